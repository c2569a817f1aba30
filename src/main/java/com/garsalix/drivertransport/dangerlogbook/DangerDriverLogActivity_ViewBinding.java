/*
 * Wires DangerDriverLogActivity to its layout. The constructor looks up five required views by id
 * and stores them in the activity's fields. It also attaches debounced click listeners to three of
 * the TextViews, and each of these calls the activity's onClick(View). The three clickable views
 * are also kept here, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.garsalix.drivertransport.dangerlogbook;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds DangerDriverLogActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class DangerDriverLogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is caught.
   */
  private DangerDriverLogActivity target;

  private View acDangerLogTvNotDrivingView;

  private View tvVehiclesView;

  private View tvYearView;

  public DangerDriverLogActivity_ViewBinding(final DangerDriverLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.ac_danger_log_tv_not_driving, "field 'acDangerLogTvNotDriving' and method 'onClick'");
    target.acDangerLogTvNotDriving = Utils.castView(view, R.id.ac_danger_log_tv_not_driving, "field 'acDangerLogTvNotDriving'", TextView.class);
    acDangerLogTvNotDrivingView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicles, "field 'tv_vehicles' and method 'onClick'");
    target.tv_vehicles = Utils.castView(view, R.id.tv_vehicles, "field 'tv_vehicles'", TextView.class);
    tvVehiclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are bound without any click handling.
    target.lv_vehicles = Utils.findRequiredViewAsType(source, R.id.lv_vehicles, "field 'lv_vehicles'", LRecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", View.class);
  }

  @Override
  public void unbind() {
    DangerDriverLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeat call fails at the check above.
    this.target = null;

    target.acDangerLogTvNotDriving = null;
    target.tv_vehicles = null;
    target.tv_year = null;
    target.lv_vehicles = null;
    target.empty_view = null;

    // Removing the listeners drops the views' path back to the activity through the anonymous
    // classes.
    acDangerLogTvNotDrivingView.setOnClickListener(null);
    acDangerLogTvNotDrivingView = null;
    tvVehiclesView.setOnClickListener(null);
    tvVehiclesView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
