/*
 * Binds the views of DailyTrainingExaminationItemActivity by id from a source view and assigns
 * them to the activity's fields. Clicks on the back image and the application text go to the
 * activity's onClick through debounced listeners. The constructor does all of the binding. unbind
 * reverses it and may be called only once: it clears the fields and removes the two click
 * listeners.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

public class DailyTrainingExaminationItemActivity_ViewBinding implements Unbinder {
  private DailyTrainingExaminationItemActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view, because by then the target's
   * matching field has already been set to null.
   */
  private View imgDailybackView;

  private View tvApplicationView;

  public DailyTrainingExaminationItemActivity_ViewBinding(
      final DailyTrainingExaminationItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout that lacks the view
    // fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_dailyback, "field 'img_dailyback' and method 'onClick'");
    target.img_dailyback = Utils.castView(view, R.id.img_dailyback, "field 'img_dailyback'", ImageView.class);
    imgDailybackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_application, "field 'tv_application' and method 'onClick'");
    target.tv_application = Utils.castView(view, R.id.tv_application, "field 'tv_application'", TextView.class);
    tvApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two lists and three text views get no listeners, so each needs only a typed lookup and a
    // field assignment.
    target.lv_daikaotest = Utils.findRequiredViewAsType(source, R.id.lv_daikaotest, "field 'lv_daikaotest'", LinearListView.class);
    target.lv_havetest = Utils.findRequiredViewAsType(source, R.id.lv_havetest, "field 'lv_havetest'", LinearListView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_nodata1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata1, "field 'tv_nodata1'", TextView.class);
    target.acSiDailyTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_tv_title, "field 'acSiDailyTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyTrainingExaminationItemActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_dailyback = null;
    target.tv_application = null;
    target.lv_daikaotest = null;
    target.lv_havetest = null;
    target.tv_nodata = null;
    target.tv_nodata1 = null;
    target.acSiDailyTvTitle = null;

    // The saved view references are needed here, because the target's fields were cleared just
    // above.
    imgDailybackView.setOnClickListener(null);
    imgDailybackView = null;
    tvApplicationView.setOnClickListener(null);
    tvApplicationView = null;
  }
}
