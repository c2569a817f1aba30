/*
 * Binds the views of a ManagerVehicleMaintenActivity layout into that activity's fields and sends
 * clicks on eight of them to its single onViewClicked method. The constructor looks each view up
 * under the given source root and casts it to the field's type. Clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. unbind is meant to be
 * called once after construction: it clears the target's view fields and the listeners, and a
 * second call throws IllegalStateException.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ManagerVehicleMaintenActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and a null value is how a repeated unbind
     * call is detected.
     */
    private ManagerVehicleMaintenActivity target;

    /**
     * Holds the back-button view so unbind can remove its click listener; the seven fields below
     * do the same for the other clickable views.
     */
    private View view7f09056c;
    private View view7f090540;
    private View view7f090545;
    private View view7f09053b;
    private View view7f090542;
    private View view7f090541;
    private View view7f09053d;
    private View view7f09053e;

    /**
     * Each Utils.findRequired call throws if the id is missing under source or the view has the
     * wrong class, so a layout change surfaces here at bind time; the quoted text names the field
     * or method in that error.
     */
    public ManagerVehicleMaintenActivity_ViewBinding(final ManagerVehicleMaintenActivity target, View source) {
        this.target = target;
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        View view;
        // Clickable views are found once as a plain View, then cast for the field, stored in this
        // object and given a listener, which is why the message names both the field and
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        view7f09056c = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still
        // pending, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same method, so onViewClicked has to tell the views
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acVehicleMaintenTvRepair = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_tv_repair, "field 'acVehicleMaintenTvRepair'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_repaire_tv_choose, "field 'acVehicleMaintenTvChoose' and method 'onViewClicked'");
        target.acVehicleMaintenTvChoose = Utils.castView(view, R.id.ac_vehicle_repaire_tv_choose, "field 'acVehicleMaintenTvChoose'", TextView.class);
        view7f090540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acVehicleMaintenEtExplain = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_et_explain, "field 'acVehicleMaintenEtExplain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_maintain_tv_next, "field 'acVehicleMaintenTvNext' and method 'onViewClicked'");
        target.acVehicleMaintenTvNext = Utils.castView(view, R.id.ac_vehicle_maintain_tv_next, "field 'acVehicleMaintenTvNext'", TextView.class);
        view7f090545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The plate-number RecyclerView is only looked up here; it gets no click handler from this
        // binding.
        target.acVehicleMaintenRvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_rv_plate_no, "field 'acVehicleMaintenRvPlateNo'", RecyclerView.class);
        target.acVehicleMaintenTvYear = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_tv_year, "field 'acVehicleMaintenTvYear'", TextView.class);
        target.acVehicleMaintenTvMonth = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_tv_month, "field 'acVehicleMaintenTvMonth'", TextView.class);
        target.acVehicleMaintenTvDay = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_tv_day, "field 'acVehicleMaintenTvDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_maintenance_ll_choose_day, "field 'acVehicleMaintenLlChooseDay' and method 'onViewClicked'");
        target.acVehicleMaintenLlChooseDay = Utils.castView(view, R.id.ac_vehicle_maintenance_ll_choose_day, "field 'acVehicleMaintenLlChooseDay'", LinearLayout.class);
        view7f09053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acVehicleMaintenTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_tv_user_name, "field 'acVehicleMaintenTvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_maintenance_tv_choose_user, "field 'acVehicleMaintenTvChooseUser' and method 'onViewClicked'");
        target.acVehicleMaintenTvChooseUser = Utils.castView(view, R.id.ac_vehicle_maintenance_tv_choose_user, "field 'acVehicleMaintenTvChooseUser'", TextView.class);
        view7f090542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The choose-org-car view is bound exactly like the other clickable views: field cast,
        // stored reference, shared click handler.
        view = Utils.findRequiredView(source, R.id.ac_vehicle_maintenance_tv_choose_org_car, "field 'acVehicleMaintenTvChooseOrgCar' and method 'onViewClicked'");
        target.acVehicleMaintenTvChooseOrgCar = Utils.castView(view, R.id.ac_vehicle_maintenance_tv_choose_org_car, "field 'acVehicleMaintenTvChooseOrgCar'", TextView.class);
        view7f090541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acVehicleMaintenTvOrgPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_tv_org_plate_no, "field 'acVehicleMaintenTvOrgPlateNo'", TextView.class);
        target.acVehicleMaintenTvOrgPlateNo1 = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_maintenance_tv_org_plate_no_1, "field 'acVehicleMaintenTvOrgPlateNo1'", TextView.class);
        // The two plate-number RelativeLayout rows are clickable as whole containers, not through
        // a child view.
        view = Utils.findRequiredView(source, R.id.ac_vehicle_maintenance_rl_show_plate_no, "field 'acVehicleMaintenRlShowPlateNo' and method 'onViewClicked'");
        target.acVehicleMaintenRlShowPlateNo = Utils.castView(view, R.id.ac_vehicle_maintenance_rl_show_plate_no, "field 'acVehicleMaintenRlShowPlateNo'", RelativeLayout.class);
        view7f09053d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_vehicle_maintenance_rl_show_plate_no1, "field 'acVehicleMaintenRlShowPlateNo1' and method 'onViewClicked'");
        target.acVehicleMaintenRlShowPlateNo1 = Utils.castView(view, R.id.ac_vehicle_maintenance_rl_show_plate_no1, "field 'acVehicleMaintenRlShowPlateNo1'", RelativeLayout.class);
        view7f09053e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local first, so the activity's fields can still be cleared
        // after this object drops its own reference.
        ManagerVehicleMaintenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields means it stops referring to the layout's views once
        // unbinding is done.
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acThemeRl = null;
        target.acVehicleMaintenTvRepair = null;
        target.acVehicleMaintenTvChoose = null;
        target.acVehicleMaintenEtExplain = null;
        target.acVehicleMaintenTvNext = null;
        target.acVehicleMaintenRvPlateNo = null;
        target.acVehicleMaintenTvYear = null;
        target.acVehicleMaintenTvMonth = null;
        target.acVehicleMaintenTvDay = null;
        target.acVehicleMaintenLlChooseDay = null;
        target.acVehicleMaintenTvUserName = null;
        target.acVehicleMaintenTvChooseUser = null;
        target.acVehicleMaintenTvChooseOrgCar = null;
        target.acVehicleMaintenTvOrgPlateNo = null;
        target.acVehicleMaintenTvOrgPlateNo1 = null;
        target.acVehicleMaintenRlShowPlateNo = null;
        target.acVehicleMaintenRlShowPlateNo1 = null;

        // Each listener must be removed before its field is nulled, otherwise the call would hit a
        // null reference; removing them also drops the anonymous listeners that hold the target.
        view7f09056c.setOnClickListener(null);
        view7f09056c = null;
        view7f090540.setOnClickListener(null);
        view7f090540 = null;
        view7f090545.setOnClickListener(null);
        view7f090545 = null;
        view7f09053b.setOnClickListener(null);
        view7f09053b = null;
        view7f090542.setOnClickListener(null);
        view7f090542 = null;
        view7f090541.setOnClickListener(null);
        view7f090541 = null;
        view7f09053d.setOnClickListener(null);
        view7f09053d = null;
        view7f09053e.setOnClickListener(null);
        view7f09053e = null;
    }
}
