/*
 * Connects the activity's six view fields to their views inside the given source view, and sends
 * taps on the back image and the application label to the activity's onClick through ButterKnife's
 * DebouncingOnClickListener. unbind clears the fields and listeners again.
 */
package com.garsalix.drivertransport.accident.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.github.jdsjlzx.R;

public class AccidentTrainingExaminationItemActivity_ViewBinding implements Unbinder {
  private AccidentTrainingExaminationItemActivity target;

  /**
   * Holds the back image view so unbind can detach its listener; view7f090f6a does the same for
   * the application label.
   */
  private View view7f090857;

  private View view7f090f6a;

  public AccidentTrainingExaminationItemActivity_ViewBinding(
      final AccidentTrainingExaminationItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_dailyback, "field 'img_dailyback' and method 'onClick'");
    target.img_dailyback = Utils.castView(view, R.id.img_dailyback, "field 'img_dailyback'", ImageView.class);
    view7f090857 = view;
    // The debouncing listener drops a tap that follows another too closely, before target.onClick
    // is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_application, "field 'tv_application' and method 'onClick'");
    target.tv_application = Utils.castView(view, R.id.tv_application, "field 'tv_application'", TextView.class);
    view7f090f6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists and placeholders get no click binding here; the activity sets its own item
    // listeners on the lists.
    target.lv_daikaotest = Utils.findRequiredViewAsType(source, R.id.lv_daikaotest, "field 'lv_daikaotest'", LinearListView.class);
    target.lv_havetest = Utils.findRequiredViewAsType(source, R.id.lv_havetest, "field 'lv_havetest'", LinearListView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_nodata1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata1, "field 'tv_nodata1'", TextView.class);
  }

  @Override
  public void unbind() {
    AccidentTrainingExaminationItemActivity target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_dailyback = null;
    target.tv_application = null;
    target.lv_daikaotest = null;
    target.lv_havetest = null;
    target.tv_nodata = null;
    target.tv_nodata1 = null;

    // Removing the listeners drops the references from these views back to the activity.
    view7f090857.setOnClickListener(null);
    view7f090857 = null;
    view7f090f6a.setOnClickListener(null);
    view7f090f6a = null;
  }
}
