/*
 * Binds HaveDailyTrainingExaminationActivity's views by id from a source view into its fields.
 * Clicks on the back image and on the two text views that open the exam photo and the signature go
 * to the activity's onClick through debounced listeners. The constructor must run before any of
 * those fields are read. unbind may be called only once: it sets the ten fields to null and
 * removes the three listeners.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class HaveDailyTrainingExaminationActivity_ViewBinding implements Unbinder {
  private HaveDailyTrainingExaminationActivity target;

  /**
   * One saved view for each clickable id; unbind uses these only to remove the listener, because
   * the target's fields are already null by then.
   */
  private View imgExambackView;

  private View tvHavetest8View;

  private View tvHavetest9View;

  public HaveDailyTrainingExaminationActivity_ViewBinding(
      final HaveDailyTrainingExaminationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout missing the view
    // fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_examback, "field 'img_examback' and method 'onClick'");
    target.img_examback = Utils.castView(view, R.id.img_examback, "field 'img_examback'", ImageView.class);
    imgExambackView = view;
    // The debouncing listener lets only one of several quick taps through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For views without listeners, findRequiredViewAsType finds and casts in one step and fails if
    // the id is missing or the view is of the wrong type.
    target.listview_havetesttest = Utils.findRequiredViewAsType(source, R.id.listview_havetesttest, "field 'listview_havetesttest'", ListView.class);
    target.tv_creatdate = Utils.findRequiredViewAsType(source, R.id.tv_creatdate, "field 'tv_creatdate'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_jigescore = Utils.findRequiredViewAsType(source, R.id.tv_jigescore, "field 'tv_jigescore'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_havetest8, "field 'tv_havetest8' and method 'onClick'");
    target.tv_havetest8 = Utils.castView(view, R.id.tv_havetest8, "field 'tv_havetest8'", TextView.class);
    tvHavetest8View = view;
    // The photo and signature text views get the same debounced routing, and the activity's
    // onClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_havetest9, "field 'tv_havetest9' and method 'onClick'");
    target.tv_havetest9 = Utils.castView(view, R.id.tv_havetest9, "field 'tv_havetest9'", TextView.class);
    tvHavetest9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as an ImageView, because the activity calls setImageResource on it to show the pass or
    // fail image.
    target.tv_jige = Utils.findRequiredViewAsType(source, R.id.tv_jige, "field 'tv_jige'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaveDailyTrainingExaminationActivity target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_examback = null;
    target.listview_havetesttest = null;
    target.tv_creatdate = null;
    target.tv_name = null;
    target.tv_total = null;
    target.tv_jigescore = null;
    target.tv_score = null;
    target.tv_havetest8 = null;
    target.tv_havetest9 = null;
    target.tv_jige = null;

    // Listeners are removed after the fields are cleared, using the saved view references; once
    // this finishes, no click can reach the old target.
    imgExambackView.setOnClickListener(null);
    imgExambackView = null;
    tvHavetest8View.setOnClickListener(null);
    tvHavetest8View = null;
    tvHavetest9View.setOnClickListener(null);
    tvHavetest9View = null;
  }
}
