/*
 * Connects VehicleMaintenActivity's twenty view fields to the views under a source view and routes
 * clicks on eight of them to the activity's single onViewClicked method. The eight are the back
 * icon, the choose text, the next text, the choose-day layout, the choose-user text, the
 * choose-org-car text and the two show-plate-number layouts. The other twelve, including the
 * explanation EditText, the plate-number RecyclerView and the year, month and day texts, are only
 * looked up. The constructor binds everything in one pass. unbind is allowed just once; it nulls
 * all twenty fields, then detaches the eight listeners through the references it kept.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.driver;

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

public class VehicleMaintenActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind clears it, so a repeated unbind is caught by
     * the null check.
     */
    private VehicleMaintenActivity target;

    /**
     * One reference per clickable view, kept apart from the activity's fields because unbind nulls
     * those fields before it detaches the listeners.
     */
    private View view2131297644;
    private View view2131297600;
    private View view2131297605;
    private View view2131297595;
    private View view2131297602;
    private View view2131297601;
    private View view2131297597;
    private View view2131297598;

    public VehicleMaintenActivity_ViewBinding(final VehicleMaintenActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is fetched as a plain View, stored in the
        // activity field after a checked cast, saved in its own view field and then given a
        // listener.
        View view;
        // A missing id or a view of the wrong type makes these lookups throw IllegalStateException
        // carrying the quoted field description, so a layout that lacks one of these ids fails
        // here rather than later.
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        view2131297644 = view;
        // Every listener in this constructor forwards to onViewClicked, so that method must switch
        // on the clicked view's id. The debouncing base class ignores a repeat click until the
        // first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acVehicleMaintenTvRepair = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_tv_repair, "field 'acVehicleMaintenTvRepair'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_mainten_tv_choose, "field 'acVehicleMaintenTvChoose' and method 'onViewClicked'");
        target.acVehicleMaintenTvChoose = Utils.castView(view, R.id.ac_vehicle_mainten_tv_choose, "field 'acVehicleMaintenTvChoose'", TextView.class);
        view2131297600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acVehicleMaintenEtExplain = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_et_explain, "field 'acVehicleMaintenEtExplain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_mainten_tv_next, "field 'acVehicleMaintenTvNext' and method 'onViewClicked'");
        target.acVehicleMaintenTvNext = Utils.castView(view, R.id.ac_vehicle_mainten_tv_next, "field 'acVehicleMaintenTvNext'", TextView.class);
        view2131297605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The plate-number list and the year, month and day texts get no listener; only the
        // choose-day layout bound after them reports clicks.
        target.acVehicleMaintenRvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_rv_plateNo, "field 'acVehicleMaintenRvPlateNo'", RecyclerView.class);
        target.acVehicleMaintenTvYear = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_tv_year, "field 'acVehicleMaintenTvYear'", TextView.class);
        target.acVehicleMaintenTvMonth = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_tv_month, "field 'acVehicleMaintenTvMonth'", TextView.class);
        target.acVehicleMaintenTvDay = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_tv_day, "field 'acVehicleMaintenTvDay'", TextView.class);
        // Here a LinearLayout rather than a text view is the click target, so a tap anywhere
        // inside its bounds reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.ac_vehicle_mainten_ll_chooseDay, "field 'acVehicleMaintenLlChooseDay' and method 'onViewClicked'");
        target.acVehicleMaintenLlChooseDay = Utils.castView(view, R.id.ac_vehicle_mainten_ll_chooseDay, "field 'acVehicleMaintenLlChooseDay'", LinearLayout.class);
        view2131297595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acVehicleMaintenTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_tv_user_name, "field 'acVehicleMaintenTvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_mainten_tv_chooseUser, "field 'acVehicleMaintenTvChooseUser' and method 'onViewClicked'");
        target.acVehicleMaintenTvChooseUser = Utils.castView(view, R.id.ac_vehicle_mainten_tv_chooseUser, "field 'acVehicleMaintenTvChooseUser'", TextView.class);
        view2131297602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only bound, with no click handler, unlike the choose-user text just before it.
        target.acVehicleMaintenLlDriver = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_ll_driver, "field 'acVehicleMaintenLlDriver'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_mainten_tv_chooseOrgCar, "field 'acVehicleMaintenTvChooseOrgCar' and method 'onViewClicked'");
        target.acVehicleMaintenTvChooseOrgCar = Utils.castView(view, R.id.ac_vehicle_mainten_tv_chooseOrgCar, "field 'acVehicleMaintenTvChooseOrgCar'", TextView.class);
        view2131297601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two org plate-number texts are plain fields. The two RelativeLayouts that follow are
        // clickable, each with its own saved view reference.
        target.acVehicleMaintenTvOrgPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_tv_orgPlateNo, "field 'acVehicleMaintenTvOrgPlateNo'", TextView.class);
        target.acVehicleMaintenTvOrgPlateNo1 = Utils.findRequiredViewAsType(source, R.id.ac_vehicle_mainten_tv_orgPlateNo1, "field 'acVehicleMaintenTvOrgPlateNo1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_vehicle_mainten_rl_showPlateNo, "field 'acVehicleMaintenRlShowPlateNo' and method 'onViewClicked'");
        target.acVehicleMaintenRlShowPlateNo = Utils.castView(view, R.id.ac_vehicle_mainten_rl_showPlateNo, "field 'acVehicleMaintenRlShowPlateNo'", RelativeLayout.class);
        view2131297597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the layout above, with a separate view field so unbind can detach this
        // listener on its own.
        view = Utils.findRequiredView(source, R.id.ac_vehicle_mainten_rl_showPlateNo1, "field 'acVehicleMaintenRlShowPlateNo1' and method 'onViewClicked'");
        target.acVehicleMaintenRlShowPlateNo1 = Utils.castView(view, R.id.ac_vehicle_mainten_rl_showPlateNo1, "field 'acVehicleMaintenRlShowPlateNo1'", RelativeLayout.class);
        view2131297598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VehicleMaintenActivity target = this.target;
        // Fails fast on a second unbind instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound, so the activity must not use them
        // after this.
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
        target.acVehicleMaintenLlDriver = null;
        target.acVehicleMaintenTvChooseOrgCar = null;
        target.acVehicleMaintenTvOrgPlateNo = null;
        target.acVehicleMaintenTvOrgPlateNo1 = null;
        target.acVehicleMaintenRlShowPlateNo = null;
        target.acVehicleMaintenRlShowPlateNo1 = null;

        // Each anonymous listener captures the activity, so detaching it stops these views from
        // keeping the activity reachable. Nulling the view fields then drops this object's own
        // hold on the views.
        view2131297644.setOnClickListener(null);
        view2131297644 = null;
        view2131297600.setOnClickListener(null);
        view2131297600 = null;
        view2131297605.setOnClickListener(null);
        view2131297605 = null;
        view2131297595.setOnClickListener(null);
        view2131297595 = null;
        view2131297602.setOnClickListener(null);
        view2131297602 = null;
        view2131297601.setOnClickListener(null);
        view2131297601 = null;
        view2131297597.setOnClickListener(null);
        view2131297597 = null;
        view2131297598.setOnClickListener(null);
        view2131297598 = null;
    }
}
