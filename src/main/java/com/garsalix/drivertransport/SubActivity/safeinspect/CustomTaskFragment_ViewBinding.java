/*
 * Connects CustomTaskFragment's acNormalTaskRv field to its view: the constructor looks the view
 * up under source and assigns it, and unbind clears it. unbind works once; a second call finds
 * target already null and throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity.safeinspect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class CustomTaskFragment_ViewBinding implements Unbinder {
  private CustomTaskFragment target;

  @UiThread
  public CustomTaskFragment_ViewBinding(CustomTaskFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.acNormalTaskRv = Utils.findRequiredViewAsType(source, R.id.ac_normal_task_rv, "field 'acNormalTaskRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above.
    this.target = null;

    target.acNormalTaskRv = null;
  }
}
