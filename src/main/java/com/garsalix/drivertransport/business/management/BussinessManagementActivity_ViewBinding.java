/*
 * Binds the activity's views by id from a source view into its fields, failing when a view is
 * missing or has the wrong type. Clicks on img_back and tv_serach are routed to target.onClick
 * through DebouncingOnClickListener. unbind reverses this: it nulls the fields, detaches both
 * click listeners and drops the target.
 */
package com.garsalix.drivertransport.business.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class BussinessManagementActivity_ViewBinding implements Unbinder {
    private BussinessManagementActivity target;

    /**
     * Kept so unbind can detach the click listeners set on img_back and tv_serach.
     */
    private View view7f09083d;
    private View view7f0911dd;

    public BussinessManagementActivity_ViewBinding(final BussinessManagementActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failure message shows what
        // needed this view.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        view7f09083d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sp_busness = Utils.findRequiredViewAsType(source, R.id.sp_busness, "field 'sp_busness'", Spinner.class);
        target.sp_busness1 = Utils.findRequiredViewAsType(source, R.id.sp_busness1, "field 'sp_busness1'", Spinner.class);
        target.sp_busness2 = Utils.findRequiredViewAsType(source, R.id.sp_busness2, "field 'sp_busness2'", Spinner.class);
        target.sp_busness3 = Utils.findRequiredViewAsType(source, R.id.sp_busness3, "field 'sp_busness3'", Spinner.class);
        target.ed_business = Utils.findRequiredViewAsType(source, R.id.ed_business, "field 'ed_business'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tv_serach' and method 'onClick'");
        target.tv_serach = Utils.castView(view, R.id.tv_serach, "field 'tv_serach'", TextView.class);
        view7f0911dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.lv_bussiness = Utils.findRequiredViewAsType(source, R.id.lv_bussiness, "field 'lv_bussiness'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        BussinessManagementActivity target = this.target;
        // Clearing target first makes unbind one-shot; a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.sp_busness = null;
        target.sp_busness1 = null;
        target.sp_busness2 = null;
        target.sp_busness3 = null;
        target.ed_business = null;
        target.tv_serach = null;
        target.lv_bussiness = null;
        target.empty_view = null;

        // Removing the listeners stops later clicks from reaching the released activity.
        view7f09083d.setOnClickListener(null);
        view7f09083d = null;
        view7f0911dd.setOnClickListener(null);
        view7f0911dd = null;
    }
}
