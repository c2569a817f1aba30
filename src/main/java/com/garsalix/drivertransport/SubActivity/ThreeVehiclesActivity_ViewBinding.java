/*
 * Binds ThreeVehiclesActivity's list, an empty-state view and four clickable text views from the
 * layout, and sends every click to the activity's onClick method. The clickable views are also
 * kept in private fields, which unbind uses to detach their listeners before clearing the
 * activity's fields. Each binding supports a single unbind; calling it again throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ThreeVehiclesActivity_ViewBinding implements Unbinder {
    private ThreeVehiclesActivity target;

    /**
     * These four views are stored only so that unbind can remove their listeners.
     */
    private View tvVehiclesClickView;
    private View tvYearClickView;
    private View notDrivingClickView;
    private View suppleCheckClickView;

    public ThreeVehiclesActivity_ViewBinding(ThreeVehiclesActivity target, View source) {
        this.target = target;

        View view;
        // The list is an LRecyclerView from the com.github.jdsjlzx library. The layout must use
        // that class under this id, or the cast fails.
        target.lv_vehicles = Utils.findRequiredViewAsType(source, R.id.lv_vehicles, "field 'lv_vehicles'", LRecyclerView.class);

        // If tv_vehicles is missing or is not a TextView, binding throws here. Its clicks, like
        // the other three, reach the shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_vehicles, "field 'tv_vehicles' and method 'onClick'");
        target.tv_vehicles = Utils.castView(view, R.id.tv_vehicles, "field 'tv_vehicles'", TextView.class);
        tvVehiclesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
        target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
        tvYearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // empty_view is bound as a plain View with no cast, so any widget type under that id is
        // accepted.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");

        view = Utils.findRequiredView(source, R.id.acThreeVeh_tvNotDriving, "field 'acThreeVehTvNotDriving' and method 'onClick'");
        target.acThreeVehTvNotDriving = Utils.castView(view, R.id.acThreeVeh_tvNotDriving, "field 'acThreeVehTvNotDriving'", TextView.class);
        notDrivingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.acThreeVeh_tvSuppleCheck, "field 'acThreeVehTvSuppleCheck' and method 'onClick'");
        target.acThreeVehTvSuppleCheck = Utils.castView(view, R.id.acThreeVeh_tvSuppleCheck, "field 'acThreeVehTvSuppleCheck'", TextView.class);
        suppleCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThreeVehiclesActivity target = this.target;
        // Nulling this.target right after the check is what makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_vehicles = null;
        target.tv_vehicles = null;
        target.tv_year = null;
        target.empty_view = null;
        target.acThreeVehTvNotDriving = null;
        target.acThreeVehTvSuppleCheck = null;

        // Listeners are cleared before the views are released, so no click can reach the activity
        // after its fields are nulled.
        tvVehiclesClickView.setOnClickListener(null);
        tvVehiclesClickView = null;
        tvYearClickView.setOnClickListener(null);
        tvYearClickView = null;
        notDrivingClickView.setOnClickListener(null);
        notDrivingClickView = null;
        suppleCheckClickView.setOnClickListener(null);
        suppleCheckClickView = null;
    }
}
