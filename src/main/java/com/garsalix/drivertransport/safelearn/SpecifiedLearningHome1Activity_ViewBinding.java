/*
 * Binds the single back image of SpecifiedLearningHome1Activity to the activity's onClick(View),
 * using the same construct-then-unbind-once pattern as the other bindings. The view is kept in a
 * field only so unbind() can remove its listener.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds SpecifiedLearningHome1Activity's views and clicks. unbind() reverses every step and may run only once.
 */
public class SpecifiedLearningHome1Activity_ViewBinding implements Unbinder {
  private SpecifiedLearningHome1Activity target;

  private View imgSafebackView;

  /**
   * The view must exist in source, or findRequiredView throws while the binding is being built.
   */
  public SpecifiedLearningHome1Activity_ViewBinding(final SpecifiedLearningHome1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_safeback, "method 'onClick'");
    imgSafebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecifiedLearningHome1Activity target = this.target;
    // A second unbind() lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    imgSafebackView.setOnClickListener(null);
    imgSafebackView = null;
  }
}
