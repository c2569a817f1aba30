package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds DoublePrevControlMainActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class DoublePrevControlMainActivity_ViewBinding implements Unbinder {
  private DoublePrevControlMainActivity target;

  private View imgBack2View;

  public DoublePrevControlMainActivity_ViewBinding(final DoublePrevControlMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'onViewClicked'");
    imgBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DoublePrevControlMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    imgBack2View.setOnClickListener(null);
    imgBack2View = null;
  }
}
