package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds DaiKaoActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class DaiKaoActivity_ViewBinding implements Unbinder {
  private DaiKaoActivity target;

  private View imgDaikaobackView;

  private View tvSureView;

  private View tvViolation1View;

  public DaiKaoActivity_ViewBinding(final DaiKaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_daikaoback, "method 'onClick'");
    imgDaikaobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_violation1, "method 'onClick'");
    tvViolation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaiKaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    imgDaikaobackView.setOnClickListener(null);
    imgDaikaobackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvViolation1View.setOnClickListener(null);
    tvViolation1View = null;
  }
}
