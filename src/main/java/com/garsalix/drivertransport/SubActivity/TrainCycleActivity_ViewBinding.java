/*
 * Connects TrainCycleActivity's annotated fields to views in a layout and forwards their clicks to
 * its onClick. The constructor looks up each view in source and assigns it to the target. For the
 * five clickable views it also stores the view and attaches a debouncing listener. unbind later
 * walks the same views to null the fields and detach those listeners. The constructor must run
 * before the target touches its views, and unbind may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * Holds the target only until unbind, so a cleared binding no longer reaches the activity.
 */
public class TrainCycleActivity_ViewBinding implements Unbinder {
  private TrainCycleActivity target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove the listener set on it.
   */
  private View view2131297644;

  private View view2131297551;

  private View view2131297554;

  private View view2131297555;

  private View view2131297552;

  public TrainCycleActivity_ViewBinding(final TrainCycleActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the given description when the id is missing, so a layout
    // lacking any of these views fails at bind time.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // Ignores further clicks until the first has been handled, then passes the clicked view to
    // target.onClick, whose id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acTrainCycleTvStartDate = Utils.findRequiredViewAsType(source, R.id.ac_trainCycle_tv_start_date, "field 'acTrainCycleTvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_trainCycle_ll_choose_start, "field 'acTrainCycleLlChooseStart' and method 'onClick'");
    target.acTrainCycleLlChooseStart = Utils.castView(view, R.id.ac_trainCycle_ll_choose_start, "field 'acTrainCycleLlChooseStart'", LinearLayout.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acTrainCycleTvEndDate = Utils.findRequiredViewAsType(source, R.id.ac_trainCycle_tv_end_date, "field 'acTrainCycleTvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_trainCycle_tv_mobile1, "field 'acTrainCycleTvMobile1' and method 'onClick'");
    target.acTrainCycleTvMobile1 = Utils.castView(view, R.id.ac_trainCycle_tv_mobile1, "field 'acTrainCycleTvMobile1'", TextView.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_trainCycle_tv_mobile2, "field 'acTrainCycleTvMobile2' and method 'onClick'");
    target.acTrainCycleTvMobile2 = Utils.castView(view, R.id.ac_trainCycle_tv_mobile2, "field 'acTrainCycleTvMobile2'", TextView.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_trainCycle_tv_confirm, "field 'acTrainCycleTvConfirm' and method 'onClick'");
    target.acTrainCycleTvConfirm = Utils.castView(view, R.id.ac_trainCycle_tv_confirm, "field 'acTrainCycleTvConfirm'", TextView.class);
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainCycleActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acTrainCycleTvStartDate = null;
    target.acTrainCycleLlChooseStart = null;
    target.acTrainCycleTvEndDate = null;
    target.acTrainCycleTvMobile1 = null;
    target.acTrainCycleTvMobile2 = null;
    target.acTrainCycleTvConfirm = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
  }
}
