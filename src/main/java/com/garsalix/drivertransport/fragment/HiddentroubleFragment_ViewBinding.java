/*
 * Binds HiddentroubleFragment's list and its empty-state view from the layout and throws if either
 * id is missing or has the wrong class. unbind() clears both fields and may run only once. No
 * click listeners are attached, so there is nothing else to detach.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class HiddentroubleFragment_ViewBinding implements Unbinder {
  private HiddentroubleFragment target;

  public HiddentroubleFragment_ViewBinding(HiddentroubleFragment target, View source) {
    this.target = target;

    target.lv_hole = Utils.findRequiredViewAsType(source, R.id.lv_hole, "field 'lv_hole'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    HiddentroubleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_hole = null;
    target.empty_view = null;
  }
}
