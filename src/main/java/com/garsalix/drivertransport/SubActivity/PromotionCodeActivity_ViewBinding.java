/*
 * Binds PromotionCodeActivity's back button, QR image and save text to fields, and sends clicks on
 * the back and save views to its onClick(View); unbind reverses this once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PromotionCodeActivity_ViewBinding implements Unbinder {
  private PromotionCodeActivity target;

  private View imgBackClickView;

  private View acPcodeTvClickView;

  /**
   * The QR ImageView is bound without a listener, so only the two clickable views are kept for
   * detaching later.
   */
  public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acPcodeIv = Utils.findRequiredViewAsType(source, R.id.ac_pcode_iv, "field 'acPcodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_pcode_tv, "field 'acPcodeTv' and method 'onClick'");
    target.acPcodeTv = Utils.castView(view, R.id.ac_pcode_tv, "field 'acPcodeTv'", TextView.class);
    acPcodeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionCodeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acPcodeIv = null;
    target.acPcodeTv = null;

    // Listeners are removed because each captures the activity; clearing them lets the activity be
    // released with its views.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    acPcodeTvClickView.setOnClickListener(null);
    acPcodeTvClickView = null;
  }
}
