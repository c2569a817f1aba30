/*
 * Binds the passenger transport log screen's list, vehicles and year text views, empty view and
 * not-driving view to the activity's fields. Three of these forward taps to the activity's onClick
 * through debouncing listeners. Each clickable view is kept so unbind can detach its listener.
 * Every lookup fails if the view is absent, and unbind may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PassengerTransportLogActivity_ViewBinding implements Unbinder {
  private PassengerTransportLogActivity target;

  /**
   * Each of these three fields holds one clickable view for unbind: vehicles, year, then
   * not-driving.
   */
  private View view7f091259;

  private View view7f09125a;

  private View view7f090149;

  @UiThread
  public PassengerTransportLogActivity_ViewBinding(final PassengerTransportLogActivity target,
      View source) {
    this.target = target;

    View view;
    // The lv_vehicles field is bound to the view with id lv_search, so the layout must use that id
    // for the list.
    target.lv_vehicles = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_vehicles'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_vehicles, "field 'tv_vehicles' and method 'onClick'");
    target.tv_vehicles = Utils.castView(view, R.id.tv_vehicles, "field 'tv_vehicles'", TextView.class);
    view7f091259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    view7f09125a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty view is bound without a type check and gets no click listener here.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.ac_danger_log_tv_not_driving, "field 'acDangerLogTvNotDriving' and method 'onClick'");
    target.acDangerLogTvNotDriving = Utils.castView(view, R.id.ac_danger_log_tv_not_driving, "field 'acDangerLogTvNotDriving'", TextView.class);
    view7f090149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerTransportLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_vehicles = null;
    target.tv_vehicles = null;
    target.tv_year = null;
    target.empty_view = null;
    target.acDangerLogTvNotDriving = null;

    // Detaching the listeners keeps the views from calling onClick on a target whose fields are
    // already null.
    view7f091259.setOnClickListener(null);
    view7f091259 = null;
    view7f09125a.setOnClickListener(null);
    view7f09125a = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
  }
}
