/*
 * Connects RoutineExaminationFragment's list and empty view to views in its inflated layout, and
 * clears them again in unbind.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class RoutineExaminationFragment_ViewBinding implements Unbinder {
  private RoutineExaminationFragment target;

  public RoutineExaminationFragment_ViewBinding(RoutineExaminationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a ListView.
    target.lv_hole = Utils.findRequiredViewAsType(source, R.id.lv_hole, "field 'lv_hole'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    RoutineExaminationFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_hole = null;
    target.empty_view = null;
  }
}
