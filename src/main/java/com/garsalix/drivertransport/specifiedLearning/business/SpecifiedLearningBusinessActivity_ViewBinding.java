/*
 * Binds the SpecifiedLearningBusinessActivity's back image, course list, empty-state view and
 * title from the source view, and forwards taps on the back image to the activity's onClick. Every
 * lookup is required, so a layout that lacks any of these ids fails in the constructor. unbind
 * clears the four fields and the one listener, and it throws if called twice.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SpecifiedLearningBusinessActivity_ViewBinding implements Unbinder {
  private SpecifiedLearningBusinessActivity target;

  private View view2131298498;

  public SpecifiedLearningBusinessActivity_ViewBinding(
      final SpecifiedLearningBusinessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
    view2131298498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", ListView.class);
    // empty_view is stored as a plain View, so no type check is applied to it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecifiedLearningBusinessActivity target = this.target;
    // Makes unbind one-shot. The first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_safeback = null;
    target.lv_course = null;
    target.empty_view = null;
    target.tv_title = null;

    // Clearing the listener stops the back image from holding the activity through the captured
    // target.
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
  }
}
