/*
 * Binds LogbookListActivity's views from its inflated layout and sends taps on the add, year, back
 * and not-driving views to the activity's onClick. unbind undoes all of it. The constructor needs
 * the layout to exist already, because every lookup is required and fails on a missing id or a
 * wrong view type. unbind may run only once. The four clickable views are kept in fields only so
 * that unbind can detach their listeners.
 */
package com.garsalix.drivertransport.log.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LogbookListActivity_ViewBinding implements Unbinder {
  private LogbookListActivity target;

  private View view2131300581;

  private View view2131300573;

  private View view2131298365;

  private View view2131297042;

  /**
   * target is final because the anonymous listeners below capture it and call its onClick.
   */
  public LogbookListActivity_ViewBinding(final LogbookListActivity target, View source) {
    this.target = target;

    View view;
    target.lv_log = Utils.findRequiredViewAsType(source, R.id.lv_log, "field 'lv_log'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_logadd, "field 'tv_logadd' and method 'onClick'");
    target.tv_logadd = Utils.castView(view, R.id.tv_logadd, "field 'tv_logadd'", TextView.class);
    view2131300581 = view;
    // Each bound view forwards to the same onClick, so the activity tells the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    view2131300573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // empty_view is bound as a plain View, with no cast and no listener.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_normal_log_tv_not_driving, "field 'acNormalLogTvNotDriving' and method 'onClick'");
    target.acNormalLogTvNotDriving = Utils.castView(view, R.id.ac_normal_log_tv_not_driving, "field 'acNormalLogTvNotDriving'", TextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogbookListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_log = null;
    target.tv_logadd = null;
    target.tv_year = null;
    target.empty_view = null;
    target.img_back = null;
    target.acNormalLogTvNotDriving = null;

    // The listeners hold the activity through the captured target, so they are detached before
    // their views are dropped.
    view2131300581.setOnClickListener(null);
    view2131300581 = null;
    view2131300573.setOnClickListener(null);
    view2131300573 = null;
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
  }
}
