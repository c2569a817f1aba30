/*
 * Wires the same vehicle filter layout as the unit user screen onto this fragment: four spinners,
 * three text fields, an add icon, a search label, a list and an empty placeholder. The constructor
 * finds and casts each view and attaches debouncing click handlers that forward to the fragment's
 * onClick. unbind nulls every field and removes both handlers, and a second call throws. Every id
 * must exist in source, or binding stops at the first gap.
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

public class UnitVehicleOwnerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the bindings are already released.
   */
  private UnitVehicleOwnerFragment target;

  /**
   * Held so unbind can find the add icon again and clear its listener.
   */
  private View view2131298350;

  private View view2131300829;

  public UnitVehicleOwnerFragment_ViewBinding(final UnitVehicleOwnerFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with IllegalStateException if the id is missing or the view is not a
    // Spinner.
    target.sp_vehicle = Utils.findRequiredViewAsType(source, R.id.sp_vehicle, "field 'sp_vehicle'", Spinner.class);
    target.sp_vehicle1 = Utils.findRequiredViewAsType(source, R.id.sp_vehicle1, "field 'sp_vehicle1'", Spinner.class);
    target.sp_vehicle2 = Utils.findRequiredViewAsType(source, R.id.sp_vehicle2, "field 'sp_vehicle2'", Spinner.class);
    target.ed_vehicle = Utils.findRequiredViewAsType(source, R.id.ed_vehicle, "field 'ed_vehicle'", EditText.class);
    target.ed_vehicle1 = Utils.findRequiredViewAsType(source, R.id.ed_vehicle1, "field 'ed_vehicle1'", EditText.class);
    target.ed_vehicle2 = Utils.findRequiredViewAsType(source, R.id.ed_vehicle2, "field 'ed_vehicle2'", EditText.class);
    target.sp_vehicle3 = Utils.findRequiredViewAsType(source, R.id.sp_vehicle3, "field 'sp_vehicle3'", Spinner.class);
    // Looked up uncast first so that one reference serves the field, the listener and the unbind
    // handle.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view2131298350 = view;
    // Repeat taps arriving before the debouncer re-enables are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search label shares the same onClick, so the fragment must distinguish the two views by
    // id.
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
    UnitVehicleOwnerFragment target = this.target;
    // A repeated unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_vehicle = null;
    target.sp_vehicle1 = null;
    target.sp_vehicle2 = null;
    target.ed_vehicle = null;
    target.ed_vehicle1 = null;
    target.ed_vehicle2 = null;
    target.sp_vehicle3 = null;
    target.img_add = null;
    target.tv_serach = null;
    target.lv_vehicle = null;
    target.empty_view = null;

    // The anonymous listener captures the fragment, so it is cleared to let the fragment be
    // released.
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131300829.setOnClickListener(null);
    view2131300829 = null;
  }
}
