/*
 * Connects the fragment's fields to views in the inflated layout: each required view is looked up
 * in source, cast and assigned, and taps on tv_application go through a debouncing listener to
 * target.onClick. unbind reverses this by nulling every field and removing the click listener. A
 * second unbind throws because the target reference is cleared on the first.
 */
package com.garsalix.drivertransport.illegallearningfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

public class ExamRecordFragment_ViewBinding implements Unbinder {
  private ExamRecordFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f090f6a;

  public ExamRecordFragment_ViewBinding(final ExamRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_application, "field 'tv_application' and method 'onClick'");
    target.tv_application = Utils.castView(view, R.id.tv_application, "field 'tv_application'", TextView.class);
    view7f090f6a = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgExamRecordHint = Utils.findRequiredViewAsType(source, R.id.fg_exam_record_hint, "field 'fgExamRecordHint'", TextView.class);
    target.fgExamRecordLl = Utils.findRequiredViewAsType(source, R.id.fg_exam_record_ll, "field 'fgExamRecordLl'", LinearLayout.class);
    target.lv_daikaotest = Utils.findRequiredViewAsType(source, R.id.lv_daikaotest, "field 'lv_daikaotest'", LinearListView.class);
    target.lv_havetest = Utils.findRequiredViewAsType(source, R.id.lv_havetest, "field 'lv_havetest'", LinearListView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_nodata1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata1, "field 'tv_nodata1'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamRecordFragment target = this.target;
    // this.target is nulled just below, so calling unbind a second time ends here with the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_application = null;
    target.fgExamRecordHint = null;
    target.fgExamRecordLl = null;
    target.lv_daikaotest = null;
    target.lv_havetest = null;
    target.tv_nodata = null;
    target.tv_nodata1 = null;

    view7f090f6a.setOnClickListener(null);
    view7f090f6a = null;
  }
}
