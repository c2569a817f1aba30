/*
 * Connects seven clickable views of NewHiddentroubleinvestigationActivity1 to its onClick, without
 * storing any of them on the activity. The constructor looks each view up in source, keeps it in a
 * private field and gives it a debouncing listener. unbind() needs those private fields to take
 * the listeners off again. It clears the target before anything else, which is how it detects a
 * second call.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds NewHiddentroubleinvestigationActivity1's views and clicks. unbind() reverses every step and may run only once.
 */
public class NewHiddentroubleinvestigationActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value marks the binding as already cleared.
   */
  private NewHiddentroubleinvestigationActivity1 target;

  /**
   * Each of these views is held only so that unbind can remove its listener; the activity never
   * receives them.
   */
  private View imgHiddenbackView;

  private View tvHiddensureView;

  private View backIvView;

  private View nextIvView;

  private View calendarTitleView;

  private View acHiddenTvNotDrivingView;

  private View acHiddenTvDELView;

  public NewHiddentroubleinvestigationActivity1_ViewBinding(final NewHiddentroubleinvestigationActivity1 target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id and names the onClick method in the
    // message. A layout missing any of these ids therefore fails at bind time, not at the first
    // click.
    View view;
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "method 'onClick'");
    imgHiddenbackView = view;
    // The listener ignores clicks that come in quick succession. Every view forwards to the same
    // target.onClick, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hiddensure, "method 'onClick'");
    tvHiddensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "method 'onClick'");
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_title, "method 'onClick'");
    calendarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_hidden_tv_notDriving, "method 'onClick'");
    acHiddenTvNotDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resource ids are matched exactly as written, so this layout must contain ac_hidden_tv_DEL,
    // and ac_hidden_tv_notDriving above, with this capitalisation.
    view = Utils.findRequiredView(source, R.id.ac_hidden_tv_DEL, "method 'onClick'");
    acHiddenTvDELView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other step. A repeat call
    // therefore throws IllegalStateException instead of touching view fields that are already
    // null.
    NewHiddentroubleinvestigationActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Each listener captures the target, so removing it means the view tree no longer reaches the
    // activity through it. The field is then cleared as well.
    imgHiddenbackView.setOnClickListener(null);
    imgHiddenbackView = null;
    tvHiddensureView.setOnClickListener(null);
    tvHiddensureView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
    calendarTitleView.setOnClickListener(null);
    calendarTitleView = null;
    acHiddenTvNotDrivingView.setOnClickListener(null);
    acHiddenTvNotDrivingView = null;
    acHiddenTvDELView.setOnClickListener(null);
    acHiddenTvDELView = null;
  }
}
