/*
 * Connects the fragment's annotated view fields and its onClick handler to the inflated layout,
 * and undoes this on unbind. The constructor looks up each required view, stores it in the
 * matching fragment field, and routes taps on the add icon and the search text to onClick. unbind
 * clears those fields and removes the two click listeners, and it may be called only once.
 */
package com.garsalix.drivertransport.business.management.fragment;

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

public class VehicleOwnerFragment_ViewBinding implements Unbinder {
  private VehicleOwnerFragment target;

  /**
   * Kept so unbind can detach the add icon's listener.
   */
  private View view2131298350;

  private View view2131300829;

  public VehicleOwnerFragment_ViewBinding(final VehicleOwnerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.ed_vehicle = Utils.findRequiredViewAsType(source, R.id.ed_vehicle, "field 'ed_vehicle'", EditText.class);
    target.ed_vehicle1 = Utils.findRequiredViewAsType(source, R.id.ed_vehicle1, "field 'ed_vehicle1'", EditText.class);
    target.sp_vehicle = Utils.findRequiredViewAsType(source, R.id.sp_vehicle, "field 'sp_vehicle'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view2131298350 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before forwarding
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tv_serach' and method 'onClick'");
    target.tv_serach = Utils.castView(view, R.id.tv_serach, "field 'tv_serach'", TextView.class);
    view2131300829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_vehicle = Utils.findRequiredViewAsType(source, R.id.lv_vehicle, "field 'lv_vehicle'", LRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    VehicleOwnerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_vehicle = null;
    target.ed_vehicle1 = null;
    target.sp_vehicle = null;
    target.img_add = null;
    target.tv_serach = null;
    target.lv_vehicle = null;
    target.empty_view = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131300829.setOnClickListener(null);
    view2131300829 = null;
  }
}
