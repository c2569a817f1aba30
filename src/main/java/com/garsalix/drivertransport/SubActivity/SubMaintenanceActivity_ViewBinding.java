/*
 * Wires SubMaintenanceActivity's views from the inflated layout. Three views, the back image, the
 * submit view and the date view, get click listeners that forward to the activity's onClick, which
 * switches on the view id. The edit texts, photo slots and layouts are only assigned. The
 * constructor must run before the activity reads any bound field. unbind clears all fourteen
 * fields and the three listeners, and it may be called only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubMaintenanceActivity_ViewBinding implements Unbinder {
    private SubMaintenanceActivity target;
    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131298450;
    private View view2131300891;
    private View view2131300894;

    public SubMaintenanceActivity_ViewBinding(final SubMaintenanceActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing and castView checks the type. The
        // description strings name the field in those errors.
        View view = Utils.findRequiredView(source, 2131298450, "field 'img_main_back' and method 'onClick'");
        target.img_main_back = Utils.castView(view, 2131298450, "field 'img_main_back'", ImageView.class);
        this.view2131298450 = view;
        // ButterKnife's DebouncingOnClickListener calls doClick, which passes the view to onClick;
        // that same activity method serves all three views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, 2131300891, "field 'tv_two_maintennance10' and method 'onClick'");
        target.tv_two_maintennance10 = Utils.castView(view2, 2131300891, "field 'tv_two_maintennance10'", TextView.class);
        this.view2131300891 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, 2131300894, "field 'tv_two_maintennance2' and method 'onClick'");
        target.tv_two_maintennance2 = Utils.castView(view3, 2131300894, "field 'tv_two_maintennance2'", TextView.class);
        this.view2131300894 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that take no clicks are looked up and cast in one call.
        target.ed_two_maintennance = Utils.findRequiredViewAsType(source, 2131298089, "field 'ed_two_maintennance'", EditText.class);
        target.ed_two_maintennance1 = Utils.findRequiredViewAsType(source, 2131298090, "field 'ed_two_maintennance1'", EditText.class);
        target.ed_two_maintennance2 = Utils.findRequiredViewAsType(source, 2131298091, "field 'ed_two_maintennance2'", EditText.class);
        target.img_twomain = Utils.findRequiredViewAsType(source, 2131298532, "field 'img_twomain'", ImageView.class);
        target.img_twomain1 = Utils.findRequiredViewAsType(source, 2131298533, "field 'img_twomain1'", ImageView.class);
        target.img_twomain2 = Utils.findRequiredViewAsType(source, 2131298534, "field 'img_twomain2'", ImageView.class);
        target.img_twomain3 = Utils.findRequiredViewAsType(source, 2131298535, "field 'img_twomain3'", ImageView.class);
        target.img_twomain4 = Utils.findRequiredViewAsType(source, 2131298536, "field 'img_twomain4'", ImageView.class);
        target.re_twomain = Utils.findRequiredViewAsType(source, 2131299886, "field 're_twomain'", RelativeLayout.class);
        target.tvTwoMaintennanceLlAddress = Utils.findRequiredViewAsType(source, 2131300903, "field 'tvTwoMaintennanceLlAddress'", LinearLayout.class);
        target.tvTwoMaintennanceEtAddress = Utils.findRequiredViewAsType(source, 2131300902, "field 'tvTwoMaintennanceEtAddress'", EditText.class);
    }

    @Override
    public void unbind() {
        SubMaintenanceActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind finds null and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.img_main_back = null;
        target.tv_two_maintennance10 = null;
        target.tv_two_maintennance2 = null;
        target.ed_two_maintennance = null;
        target.ed_two_maintennance1 = null;
        target.ed_two_maintennance2 = null;
        target.img_twomain = null;
        target.img_twomain1 = null;
        target.img_twomain2 = null;
        target.img_twomain3 = null;
        target.img_twomain4 = null;
        target.re_twomain = null;
        target.tvTwoMaintennanceLlAddress = null;
        target.tvTwoMaintennanceEtAddress = null;
        // Removing the listeners means these views no longer call into the activity after unbind.
        this.view2131298450.setOnClickListener(null);
        this.view2131298450 = null;
        this.view2131300891.setOnClickListener(null);
        this.view2131300891 = null;
        this.view2131300894.setOnClickListener(null);
        this.view2131300894 = null;
    }
}
