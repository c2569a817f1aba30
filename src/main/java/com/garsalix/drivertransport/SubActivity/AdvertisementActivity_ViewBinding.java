/*
 * Binds the back image to AdvertisementActivity.img_advertisingback and sends its clicks,
 * debounced, to the activity's onClick. unbind clears the field and the listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  private View view2131298354;

  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_advertisingback, "field 'img_advertisingback' and method 'onClick'");
    target.img_advertisingback = Utils.castView(view, R.id.img_advertisingback, "field 'img_advertisingback'", ImageView.class);
    // Kept only so unbind can remove the listener.
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_advertisingback = null;

    view2131298354.setOnClickListener(null);
    view2131298354 = null;
  }
}
