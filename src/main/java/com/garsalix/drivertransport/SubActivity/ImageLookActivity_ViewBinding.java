/*
 * Binds the image viewer's back icon, index text and view pager from a layout into the activity's
 * fields by id, and clears those fields again on unbind.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageLookActivity_ViewBinding implements Unbinder {
  private ImageLookActivity target;

  public ImageLookActivity_ViewBinding(ImageLookActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the error message
    // names the field given in the string.
    target.acImgLookIvBack = Utils.findRequiredViewAsType(source, R.id.ac_img_look_iv_back, "field 'acImgLookIvBack'", ImageView.class);
    target.acImgLookTvIndex = Utils.findRequiredViewAsType(source, R.id.ac_img_look_tv_index, "field 'acImgLookTvIndex'", TextView.class);
    target.acImgLookVp = Utils.findRequiredViewAsType(source, R.id.ac_img_look_vp, "field 'acImgLookVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImageLookActivity target = this.target;
    // Because this.target is nulled before the fields are cleared, a second unbind call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acImgLookIvBack = null;
    target.acImgLookTvIndex = null;
    target.acImgLookVp = null;
  }
}
