/*
 * Fills SubNormalTaskActivity's title TextView and RecyclerView from the source view, and clears
 * both on unbind. The constructor fails if either view is missing or of the wrong type. unbind
 * works once; a second call finds target null and throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity.safeinspect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SubNormalTaskActivity_ViewBinding implements Unbinder {
  private SubNormalTaskActivity target;

  @UiThread
  public SubNormalTaskActivity_ViewBinding(SubNormalTaskActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view's type does not match the
    // requested class.
    target.itemSubNormalTaskTvTitle = Utils.findRequiredViewAsType(source, R.id.item_sub_normal_task_tv_title, "field 'itemSubNormalTaskTvTitle'", TextView.class);
    target.itemSubNormalTaskRv = Utils.findRequiredViewAsType(source, R.id.item_sub_normal_task_rv, "field 'itemSubNormalTaskRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubNormalTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields lets the check above catch a second unbind.
    this.target = null;

    target.itemSubNormalTaskTvTitle = null;
    target.itemSubNormalTaskRv = null;
  }
}
