/*
 * Connects LearningRegulationActivity's six annotated fields and its onClick handler to the views
 * of its layout. The constructor finds each view in source by id and casts it to the field's type;
 * the lookup helpers throw if a required view is missing or has another type, so the layout must
 * contain all six. Five clickable views get a DebouncingOnClickListener that calls onClick, and
 * each is stored in a field for unbind. unbind clears the activity's fields and listeners and may
 * run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class LearningRegulationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are gone.
   */
  private LearningRegulationActivity target;

  /**
   * The five View fields exist only so unbind can detach each clickable view's listener.
   */
  private View view2131297644;

  private View view2131296419;

  private View view2131296421;

  private View view2131297117;

  private View view2131297614;

  @UiThread
  public LearningRegulationActivity_ViewBinding(final LearningRegulationActivity target,
      View source) {
    this.target = target;

    View view;
    // The title is only looked up, not made clickable, so it needs no stored View field.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // The quoted text names both the field and the click method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // The debouncing listener drops a click that closely follows another, so a fast double tap
    // starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, letting the one onClick method switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acDailyTvAudit, "field 'acDailyTvAudit' and method 'onClick'");
    target.acDailyTvAudit = Utils.castView(view, R.id.acDailyTvAudit, "field 'acDailyTvAudit'", TextView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acDailyTvLearnStatus, "field 'acDailyTvLearnStatus' and method 'onClick'");
    target.acDailyTvLearnStatus = Utils.castView(view, R.id.acDailyTvLearnStatus, "field 'acDailyTvLearnStatus'", TextView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acPrejobTvAudit, "field 'acPrejobTvAudit' and method 'onClick'");
    target.acPrejobTvAudit = Utils.castView(view, R.id.acPrejobTvAudit, "field 'acPrejobTvAudit'", TextView.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acViolationTvTrainUsers, "field 'acViolationTvTrainUsers' and method 'onClick'");
    target.acViolationTvTrainUsers = Utils.castView(view, R.id.acViolationTvTrainUsers, "field 'acViolationTvTrainUsers'", TextView.class);
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningRegulationActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Emptying the fields leaves the activity without references to its old views.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acDailyTvAudit = null;
    target.acDailyTvLearnStatus = null;
    target.acPrejobTvAudit = null;
    target.acViolationTvTrainUsers = null;

    // Removing the listeners also drops their hold on the activity through target.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
  }
}
