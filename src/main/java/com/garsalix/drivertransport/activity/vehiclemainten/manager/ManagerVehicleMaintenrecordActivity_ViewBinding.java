/*
 * Connects the maintenance-record activity's fields to the views of its inflated layout and sends
 * clicks on four of those views to the activity's single onViewClicked handler. The constructor
 * looks up each view by id in source and casts it to the field's declared type. For the clickable
 * ones it also installs a debouncing listener and keeps the view in a private field. unbind undoes
 * this: it nulls every bound field, detaches the four listeners and clears target. The binding is
 * made once and unbound once; a second unbind throws.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManagerVehicleMaintenrecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings are already cleared.
     */
    private ManagerVehicleMaintenrecordActivity target;

    /**
     * Each clickable view is kept so unbind can remove the listener set on it. The other views
     * need no field here because unbind only clears their target fields.
     */
    private View view7f09056c;
    private View view7f090552;
    private View view7f090539;
    private View view7f09056d;

    public ManagerVehicleMaintenrecordActivity_ViewBinding(final ManagerVehicleMaintenrecordActivity target, View source) {
        this.target = target;

        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tvTitle, "field 'acWhiteTitleTvTitle'", TextView.class);
        // findRequiredView fails with an error carrying this description when the id is absent
        // from source, so a layout missing this view breaks at binding time rather than on first
        // use.
        View view = Utils.findRequiredView(source, R.id.ac_white_title_ivBack, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_ivBack, "field 'acWhiteTitleIvBack'", ImageView.class);
        view7f09056c = view;
        // The debouncing listener drops rapid repeat clicks. It hands the clicked view on so
        // onViewClicked can tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acVmrecordRv = Utils.findRequiredViewAsType(source, R.id.ac_vmrecord_rv, "field 'acVmrecordRv'", RecyclerView.class);
        // The same local is reused for each clickable view, and its value is copied into a field
        // before being reassigned, so every listener stays reachable in unbind.
        view = Utils.findRequiredView(source, R.id.ac_vmrecord_tvAdd, "field 'acVmrecordTvAdd' and method 'onViewClicked'");
        target.acVmrecordTvAdd = Utils.castView(view, R.id.ac_vmrecord_tvAdd, "field 'acVmrecordTvAdd'", TextView.class);
        view7f090552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.acVmrecordSpChooseDate = Utils.findRequiredViewAsType(source, R.id.ac_vmrecord_spChooseDate, "field 'acVmrecordSpChooseDate'", Spinner.class);
        target.acVehManMainEtUserName = Utils.findRequiredViewAsType(source, R.id.ac_veh_man_main_etUserName, "field 'acVehManMainEtUserName'", EditText.class);
        target.acVehManMainEtPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_veh_man_main_etPlateNo, "field 'acVehManMainEtPlateNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_veh_man_main_tvSearch, "field 'acVehManMainTvSearch' and method 'onViewClicked'");
        target.acVehManMainTvSearch = Utils.castView(view, R.id.ac_veh_man_main_tvSearch, "field 'acVehManMainTvSearch'", TextView.class);
        view7f090539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_white_title_tvRight, "field 'acWhiteTitleTvRight' and method 'onViewClicked'");
        target.acWhiteTitleTvRight = Utils.castView(view, R.id.ac_white_title_tvRight, "field 'acWhiteTitleTvRight'", TextView.class);
        view7f09056d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.acVmrecordSpStatus = Utils.findRequiredViewAsType(source, R.id.ac_vmrecord_spStatus, "field 'acVmrecordSpStatus'", Spinner.class);
        target.acVehManMainEtRepairItem = Utils.findRequiredViewAsType(source, R.id.ac_veh_man_main_etRepairItem, "field 'acVehManMainEtRepairItem'", EditText.class);
    }

    @Override
    public void unbind() {
        ManagerVehicleMaintenrecordActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acThemeRl = null;
        target.acVmrecordRv = null;
        target.acVmrecordTvAdd = null;
        target.acVmrecordSpChooseDate = null;
        target.acVehManMainEtUserName = null;
        target.acVehManMainEtPlateNo = null;
        target.acVehManMainTvSearch = null;
        target.acWhiteTitleTvRight = null;
        target.acVmrecordSpStatus = null;
        target.acVehManMainEtRepairItem = null;

        // Removing the listeners drops the anonymous classes, which capture target, so the views
        // no longer hold the activity after unbinding.
        view7f09056c.setOnClickListener(null);
        view7f09056c = null;
        view7f090552.setOnClickListener(null);
        view7f090552 = null;
        view7f090539.setOnClickListener(null);
        view7f090539 = null;
        view7f09056d.setOnClickListener(null);
        view7f09056d = null;
    }
}
