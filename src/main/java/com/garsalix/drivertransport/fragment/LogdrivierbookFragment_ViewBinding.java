/*
 * Butter Knife binding that fills the fragment's list view and empty view from the inflated layout
 * and nulls both on unbind, which may be called only once.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class LogdrivierbookFragment_ViewBinding implements Unbinder {
  private LogdrivierbookFragment target;

  public LogdrivierbookFragment_ViewBinding(LogdrivierbookFragment target, View source) {
    this.target = target;

    target.listview_log = Utils.findRequiredViewAsType(source, R.id.listview_log, "field 'listview_log'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    LogdrivierbookFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview_log = null;
    target.empty_view = null;
  }
}
