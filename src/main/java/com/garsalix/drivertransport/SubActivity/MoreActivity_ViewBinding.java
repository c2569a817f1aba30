/*
 * Fills MoreActivity.empty_view from source by id. The constructor throws if the layout lacks that
 * id, and unbind() nulls the field and throws if it is called a second time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds MoreActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which is how a repeated unbind() is detected.
   */
  private MoreActivity target;

  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", View.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
  }
}
