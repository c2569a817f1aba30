/*
 * Binds the views of HaveExaminationthematiclearningActivity from a root view into the activity's
 * fields, and unbind later undoes the binding. The constructor looks up each required id in the
 * source view and stores it in the matching activity field. Clicks on img_examback, tv_havetest8
 * and tv_havetest9 are routed to the activity's onClick. unbind nulls those fields and detaches
 * the three listeners, and it may be called only once.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class HaveExaminationthematiclearningActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here also marks the binding as already cleared.
   */
  private HaveExaminationthematiclearningActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the view and remove its listener
   * after the activity fields are nulled.
   */
  private View imgExambackView;

  private View tvHavetest8View;

  private View tvHavetest9View;

  public HaveExaminationthematiclearningActivity_ViewBinding(
      final HaveExaminationthematiclearningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_examback, "field 'img_examback' and method 'onClick'");
    target.img_examback = Utils.castView(view, R.id.img_examback, "field 'img_examback'", ImageView.class);
    imgExambackView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, then forwards the view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, and is used here for
    // views that need no click handler.
    target.listview_havetesttest = Utils.findRequiredViewAsType(source, R.id.listview_havetesttest, "field 'listview_havetesttest'", ListView.class);
    target.tv_creatdate = Utils.findRequiredViewAsType(source, R.id.tv_creatdate, "field 'tv_creatdate'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_jigescore = Utils.findRequiredViewAsType(source, R.id.tv_jigescore, "field 'tv_jigescore'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_havetest8, "field 'tv_havetest8' and method 'onClick'");
    target.tv_havetest8 = Utils.castView(view, R.id.tv_havetest8, "field 'tv_havetest8'", TextView.class);
    tvHavetest8View = view;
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
    // The cast checks the type, so the view with this id in the layout must be an ImageView or
    // binding fails.
    target.tv_jige = Utils.findRequiredViewAsType(source, R.id.tv_jige, "field 'tv_jige'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaveExaminationthematiclearningActivity target = this.target;
    // A second unbind call fails here instead of acting on a cleared binding.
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

    // The listeners are removed through the saved View references, because the activity's fields
    // were nulled just above.
    imgExambackView.setOnClickListener(null);
    imgExambackView = null;
    tvHavetest8View.setOnClickListener(null);
    tvHavetest8View = null;
    tvHavetest9View.setOnClickListener(null);
    tvHavetest9View = null;
  }
}
