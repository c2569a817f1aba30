/*
 * Copies views of a ContinuingEducationActivity out of a source view into its fields and sends
 * clicks on the back image to the activity's onClick. unbind reverses both steps. Each lookup is a
 * ButterKnife required lookup, which throws when the id is missing or the view has another type.
 * The binding keeps the target until unbind, and unbind may run only once.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContinuingEducationActivity_ViewBinding implements Unbinder {
  private ContinuingEducationActivity target;

  /**
   * Kept so unbind can still reach the view and remove its click listener after the target's field
   * has been nulled.
   */
  private View backView;

  public ContinuingEducationActivity_ViewBinding(ContinuingEducationActivity target, View source) {
    this.target = target;

    View backButton = Utils.findRequiredView(source, 2131298401, "field 'img_education_back' and method 'onClick'");
    target.img_education_back = Utils.castView(backButton, 2131298401, "field 'img_education_back'", ImageView.class);
    backView = backButton;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls onClick once.
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_education1 = Utils.findRequiredViewAsType(source, 2131300402, "field 'tv_education1'", TextView.class);
    target.tv_education2 = Utils.findRequiredViewAsType(source, 2131300404, "field 'tv_education2'", AppCompatTextView.class);
    target.tv_education3 = Utils.findRequiredViewAsType(source, 2131300405, "field 'tv_education3'", AppCompatTextView.class);
    target.tv_education4 = Utils.findRequiredViewAsType(source, 2131300406, "field 'tv_education4'", AppCompatTextView.class);
    target.img_code = Utils.findRequiredViewAsType(source, 2131298378, "field 'img_code'", ImageView.class);
    target.tv_education11 = Utils.findRequiredViewAsType(source, 2131300403, "field 'tv_education11'", TextView.class);
  }

  @Override
  public void unbind() {
    ContinuingEducationActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_education_back = null;
    target.tv_education1 = null;
    target.tv_education2 = null;
    target.tv_education3 = null;
    target.tv_education4 = null;
    target.img_code = null;
    target.tv_education11 = null;

    // Removing the listener drops its reference to the activity, so the view no longer holds on to
    // it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
