/*
 * Binds PreviewImgActivity's photoview field to R.id.photoview and forwards taps on it, through a
 * debouncing listener, to the activity's no-argument onClick.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewImgActivity_ViewBinding implements Unbinder {
  private PreviewImgActivity target;

  private View photoviewClickView;

  public PreviewImgActivity_ViewBinding(PreviewImgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.photoview, "field 'photoview' and method 'onClick'");
    target.photoview = Utils.castView(view, R.id.photoview, "field 'photoview'", PhotoView.class);
    photoviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewImgActivity target = this.target;
    // Throws if unbind is called again. Otherwise it nulls the field and removes the listener,
    // which holds a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoview = null;

    photoviewClickView.setOnClickListener(null);
    photoviewClickView = null;
  }
}
