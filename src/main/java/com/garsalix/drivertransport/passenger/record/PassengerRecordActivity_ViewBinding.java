/*
 * Connects PassengerRecordActivity's fields to views in its layout and routes clicks on the add,
 * date and back views to its onClick. The constructor looks up each view by id and fails when a
 * required view is absent. It keeps the three clickable views so that unbind can detach their
 * listeners. unbind clears the activity's fields and listeners and may run only once.
 */
package com.garsalix.drivertransport.passenger.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PassengerRecordActivity_ViewBinding implements Unbinder {
  private PassengerRecordActivity target;

  private View view2131300711;

  private View view2131300704;

  private View view2131298365;

  public PassengerRecordActivity_ViewBinding(final PassengerRecordActivity target, View source) {
    this.target = target;

    View view;
    target.lv_passenger = Utils.findRequiredViewAsType(source, R.id.lv_passenger, "field 'lv_passenger'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_passengeradd, "field 'tv_passengeradd' and method 'onClick'");
    target.tv_passengeradd = Utils.castView(view, R.id.tv_passengeradd, "field 'tv_passengeradd'", TextView.class);
    view2131300711 = view;
    // The debouncing listener forwards the click to the activity's onClick and passes the view,
    // whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view2131300704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PassengerRecordActivity target = this.target;
    // target is set to null right after this check, which is how a second unbind is detected and
    // rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_passenger = null;
    target.tv_passengeradd = null;
    target.tv_date = null;
    target.empty_view = null;
    target.img_back = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    view2131300711.setOnClickListener(null);
    view2131300711 = null;
    view2131300704.setOnClickListener(null);
    view2131300704 = null;
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
