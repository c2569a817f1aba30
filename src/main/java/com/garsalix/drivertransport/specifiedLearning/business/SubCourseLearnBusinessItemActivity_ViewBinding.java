/*
 * Binds the SubCourseLearnBusinessItemActivity's back image, title, two length labels, course list
 * and empty-state view, and forwards back-image taps to the activity's onClick. lv_course is
 * checked as the app's MyListView rather than a framework ListView, so the layout must use that
 * widget for this id. unbind nulls all six fields, removes the single listener, and rejects a
 * second call.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;

public class SubCourseLearnBusinessItemActivity_ViewBinding implements Unbinder {
  private SubCourseLearnBusinessItemActivity target;

  /**
   * Holds the back image, which has the same id and field name as in the
   * SpecifiedLearningBusinessActivity binding, only so unbind can clear its listener.
   */
  private View view2131298498;

  public SubCourseLearnBusinessItemActivity_ViewBinding(
      final SubCourseLearnBusinessItemActivity target, View source) {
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
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_setChLength = Utils.findRequiredViewAsType(source, R.id.tv_setChLength, "field 'tv_setChLength'", TextView.class);
    target.tv_actualChLength = Utils.findRequiredViewAsType(source, R.id.tv_actualChLength, "field 'tv_actualChLength'", TextView.class);
    // Cast to MyListView, so a plain ListView under this id fails the cast and throws here.
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", MyListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    SubCourseLearnBusinessItemActivity target = this.target;
    // Guards against a repeated unbind. target is nulled on the first call, so the second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_safeback = null;
    target.tv_title = null;
    target.tv_setChLength = null;
    target.tv_actualChLength = null;
    target.lv_course = null;
    target.empty_view = null;

    // Can run after the fields are nulled, because this reference is kept in the binding, not on
    // the target.
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
  }
}
