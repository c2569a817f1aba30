/*
 * Connects AbountMeActivity to its layout. The constructor finds the required img_back view,
 * stores it in the activity's field and attaches a debouncing listener that forwards taps to
 * onClick. unbind clears the field and detaches the listener, and it throws if it is called a
 * second time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AbountMeActivity_ViewBinding implements Unbinder {
  private AbountMeActivity target;

  private View imgBackView;

  public AbountMeActivity_ViewBinding(AbountMeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbountMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
