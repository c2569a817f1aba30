/*
 * Looks up the list view and the empty view in the inflated layout and assigns them to the
 * fragment's fields, failing if either id is missing. unbind nulls both fields and the stored
 * target, so a second call throws.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SafetyExampleFragment_ViewBinding implements Unbinder {
  private SafetyExampleFragment target;

  public SafetyExampleFragment_ViewBinding(SafetyExampleFragment target, View source) {
    this.target = target;

    target.lv_hole = Utils.findRequiredViewAsType(source, R.id.lv_hole, "field 'lv_hole'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    SafetyExampleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_hole = null;
    target.empty_view = null;
  }
}
