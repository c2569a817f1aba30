/*
 * Binds NewHiddentroubleinvestigationActivity's views in two ways. Eight views are stored in the
 * activity's own fields, and seven of those also get a debouncing click listener that forwards to
 * the activity's onClick. source must already hold the inflated layout, because every lookup is
 * required and throws on a missing id. unbind() first nulls the activity's fields, then removes
 * the listeners through private copies of the clickable views.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.ShowGridView;

/**
 * Binds NewHiddentroubleinvestigationActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class NewHiddentroubleinvestigationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null means the binding has already been released.
   */
  private NewHiddentroubleinvestigationActivity target;

  /**
   * Private copies of the clickable views. They let unbind remove the listeners even after the
   * activity's own fields have been nulled.
   */
  private View backIvView;

  private View nextIvView;

  private View calendarTitleView;

  private View imgHiddenbackView;

  private View tvHiddensureView;

  private View acHiddenTvNotDrivingView;

  private View acHiddenTvDelView;

  public NewHiddentroubleinvestigationActivity_ViewBinding(final NewHiddentroubleinvestigationActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once as a plain View and then cast to the field's declared
    // type. castView throws if the layout holds a different widget class under the id, for example
    // an ImageView where a TextView is expected.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", TextView.class);
    backIvView = view;
    // The listeners capture target, which is why the parameter is final. They pass the clicked
    // view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'next_iv' and method 'onClick'");
    target.next_iv = Utils.castView(view, R.id.next_iv, "field 'next_iv'", TextView.class);
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_title, "field 'calendar_title' and method 'onClick'");
    target.calendar_title = Utils.castView(view, R.id.calendar_title, "field 'calendar_title'", TextView.class);
    calendarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // le_date has no click handler. It is looked up and cast in one step and gets no private copy.
    target.le_date = Utils.findRequiredViewAsType(source, R.id.le_date, "field 'le_date'", ShowGridView.class);
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    imgHiddenbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hiddensure, "field 'tv_hiddensure' and method 'onClick'");
    target.tv_hiddensure = Utils.castView(view, R.id.tv_hiddensure, "field 'tv_hiddensure'", TextView.class);
    tvHiddensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout uses the lower-case ids ac_hidden_tv_not_driving and ac_hidden_tv_del. Resource
    // names must match exactly.
    view = Utils.findRequiredView(source, R.id.ac_hidden_tv_not_driving, "field 'acHiddenTvNotDriving' and method 'onClick'");
    target.acHiddenTvNotDriving = Utils.castView(view, R.id.ac_hidden_tv_not_driving, "field 'acHiddenTvNotDriving'", TextView.class);
    acHiddenTvNotDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_hidden_tv_del, "field 'acHiddenTvDel' and method 'onClick'");
    target.acHiddenTvDel = Utils.castView(view, R.id.ac_hidden_tv_del, "field 'acHiddenTvDel'", TextView.class);
    acHiddenTvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The check runs before any clearing, so a second unbind throws instead of failing on a null
    // view field.
    NewHiddentroubleinvestigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first. Any later activity code that reads them gets
    // null rather than a view from a released layout.
    target.back_iv = null;
    target.next_iv = null;
    target.calendar_title = null;
    target.le_date = null;
    target.img_hiddenback = null;
    target.tv_hiddensure = null;
    target.acHiddenTvNotDriving = null;
    target.acHiddenTvDel = null;

    // Listeners are removed through the private copies, because the target's fields above are
    // already null.
    backIvView.setOnClickListener(null);
    backIvView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
    calendarTitleView.setOnClickListener(null);
    calendarTitleView = null;
    imgHiddenbackView.setOnClickListener(null);
    imgHiddenbackView = null;
    tvHiddensureView.setOnClickListener(null);
    tvHiddensureView = null;
    acHiddenTvNotDrivingView.setOnClickListener(null);
    acHiddenTvNotDrivingView = null;
    acHiddenTvDelView.setOnClickListener(null);
    acHiddenTvDelView = null;
  }
}
