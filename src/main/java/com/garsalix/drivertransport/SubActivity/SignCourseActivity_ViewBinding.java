/*
 * Binds SignCourseActivity's views. The constructor finds both images in the source view, stores
 * them in the activity's fields and sends clicks on the back image to target.onClick through a
 * debouncing listener. unbind nulls those fields and detaches the listener, and calling it a
 * second time throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SignCourseActivity_ViewBinding implements Unbinder {
  private SignCourseActivity target;

  private View imgSignBackView;

  public SignCourseActivity_ViewBinding(final SignCourseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, using the quoted description in the error
    // message.
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_sign_back, "field 'img_sign_back' and method 'onClick'");
    target.img_sign_back = Utils.castView(view, R.id.img_sign_back, "field 'img_sign_back'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    imgSignBackView = view;
    // Passes a tap to the activity only when a previous tap is not still being handled, so rapid
    // double taps collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignCourseActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_sign = null;
    target.img_sign_back = null;

    imgSignBackView.setOnClickListener(null);
    imgSignBackView = null;
  }
}
