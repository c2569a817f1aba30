/*
 * Binds IndustryInspectFragment's list and empty-state view from a source view, and unbind clears
 * them once.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IndustryInspectFragment_ViewBinding implements Unbinder {
  private IndustryInspectFragment target;

  public IndustryInspectFragment_ViewBinding(IndustryInspectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131299364, "field 'lv_hole'");
    target.lv_hole = Utils.castView(view, 2131299364, "field 'lv_hole'", ListView.class);
    // empty_view is assigned uncast because its field is a plain View.
    view = Utils.findRequiredView(source, 2131298101, "field 'empty_view'");
    target.empty_view = view;
  }

  @Override
  public void unbind() {
    IndustryInspectFragment target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_hole = null;
    target.empty_view = null;
  }
}
