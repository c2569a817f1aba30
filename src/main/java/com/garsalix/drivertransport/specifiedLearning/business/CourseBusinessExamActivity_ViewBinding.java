/*
 * Connects the activity's annotated fields to views in the given layout, and sends clicks on the
 * back image and the action button to its onClick. unbind undoes both, detaching listeners and
 * clearing every bound field.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

public class CourseBusinessExamActivity_ViewBinding implements Unbinder {
  private CourseBusinessExamActivity target;

  /**
   * The two clickable views are held here so unbind can detach their listeners.
   */
  private View view2131298391;

  private View view2131300202;

  public CourseBusinessExamActivity_ViewBinding(final CourseBusinessExamActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.img_dailyback, "field 'img_dailyback' and method 'onClick'");
    target.img_dailyback = Utils.castView(view, R.id.img_dailyback, "field 'img_dailyback'", ImageView.class);
    view2131298391 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in rapid succession before
    // passing one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_application, "field 'tv_application' and method 'onClick'");
    target.tv_application = Utils.castView(view, R.id.tv_application, "field 'tv_application'", TextView.class);
    view2131300202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_daikaotest = Utils.findRequiredViewAsType(source, R.id.lv_daikaotest, "field 'lv_daikaotest'", LinearListView.class);
    target.lv_havetest = Utils.findRequiredViewAsType(source, R.id.lv_havetest, "field 'lv_havetest'", LinearListView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_nodata1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata1, "field 'tv_nodata1'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseBusinessExamActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Bound fields are set to null so the activity holds no view references after unbinding.
    target.img_dailyback = null;
    target.tv_application = null;
    target.lv_daikaotest = null;
    target.lv_havetest = null;
    target.tv_nodata = null;
    target.tv_nodata1 = null;

    view2131298391.setOnClickListener(null);
    view2131298391 = null;
    view2131300202.setOnClickListener(null);
    view2131300202 = null;
  }
}
