/*
 * Looks up the list and empty view by id under the given root and stores them in
 * JournalismFragment's fields, failing if either is missing. unbind nulls those fields again.
 */
package com.garsalix.drivertransport.subfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class JournalismFragment_ViewBinding implements Unbinder {
  private JournalismFragment target;

  public JournalismFragment_ViewBinding(JournalismFragment target, View source) {
    this.target = target;

    target.listviewMessage = Utils.findRequiredViewAsType(source, R.id.listview_message, "field 'listviewMessage'", LRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    JournalismFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewMessage = null;
    target.empty_view = null;
  }
}
