/*
 * Binds a small vehicle search form (two text fields, one spinner), an add icon, a search label, a
 * list and an empty placeholder onto the fragment's fields. The add icon and the search label both
 * forward taps to the fragment's onClick through debouncing listeners. unbind clears the fields
 * and listeners and throws if the bindings were already cleared.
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

public class UserManagementFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as released.
   */
  private UserManagementFragment target;

  /**
   * Kept so unbind can detach the add icon's listener.
   */
  private View view2131298350;

  private View view2131300829;

  public UserManagementFragment_ViewBinding(final UserManagementFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the quoted field, if the id is absent or the view is of another
    // class.
    target.ed_vehicle = Utils.findRequiredViewAsType(source, R.id.ed_vehicle, "field 'ed_vehicle'", EditText.class);
    target.ed_vehicle1 = Utils.findRequiredViewAsType(source, R.id.ed_vehicle1, "field 'ed_vehicle1'", EditText.class);
    target.sp_vehicle = Utils.findRequiredViewAsType(source, R.id.sp_vehicle, "field 'sp_vehicle'", Spinner.class);
    // Fetched before the cast so the raw view can be kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view2131298350 = view;
    // The debouncing wrapper lets a double tap reach onClick only once.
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
    UserManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.ed_vehicle = null;
    target.ed_vehicle1 = null;
    target.sp_vehicle = null;
    target.img_add = null;
    target.tv_serach = null;
    target.lv_vehicle = null;
    target.empty_view = null;

    // Dropping the listener removes the view's hold on the captured fragment.
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131300829.setOnClickListener(null);
    view2131300829 = null;
  }
}
