/*
 * Connects HaveCourseBusinessExamActivity to its layout. The constructor looks up each annotated
 * view in source and stores it in the matching field. It gives the back, photo and signature views
 * debouncing listeners that forward taps to the activity's onClick. unbind reverses this once,
 * clearing the fields and detaching the listeners through the view references it kept.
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

public class HaveCourseBusinessExamActivity_ViewBinding implements Unbinder {
  private HaveCourseBusinessExamActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131298407;

  private View view2131300439;

  private View view2131300440;

  public HaveCourseBusinessExamActivity_ViewBinding(final HaveCourseBusinessExamActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the view is absent
    // from the layout, so the layout and the annotations must stay in step.
    view = Utils.findRequiredView(source, R.id.img_examback, "field 'img_examback' and method 'onClick'");
    target.img_examback = Utils.castView(view, R.id.img_examback, "field 'img_examback'", ImageView.class);
    view2131298407 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, on top of the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview_havetesttest = Utils.findRequiredViewAsType(source, R.id.listview_havetesttest, "field 'listview_havetesttest'", ListView.class);
    target.tv_creatdate = Utils.findRequiredViewAsType(source, R.id.tv_creatdate, "field 'tv_creatdate'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_jigescore = Utils.findRequiredViewAsType(source, R.id.tv_jigescore, "field 'tv_jigescore'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_havetest8, "field 'tv_havetest8' and method 'onClick'");
    target.tv_havetest8 = Utils.castView(view, R.id.tv_havetest8, "field 'tv_havetest8'", TextView.class);
    view2131300439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_havetest9, "field 'tv_havetest9' and method 'onClick'");
    target.tv_havetest9 = Utils.castView(view, R.id.tv_havetest9, "field 'tv_havetest9'", TextView.class);
    view2131300440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jige = Utils.findRequiredViewAsType(source, R.id.tv_jige, "field 'tv_jige'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaveCourseBusinessExamActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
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

    view2131298407.setOnClickListener(null);
    view2131298407 = null;
    view2131300439.setOnClickListener(null);
    view2131300439 = null;
    view2131300440.setOnClickListener(null);
    view2131300440 = null;
  }
}
