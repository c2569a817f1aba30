/*
 * Connects DailyInspecManageActivity's view fields to views found under a root view by id. Each
 * lookup throws if the view is missing or has the wrong type. The back image's clicks go to
 * target.onClick through a debouncing listener. unbind reverses the wiring and can be called only
 * once.
 */
package com.garsalix.drivertransport.SubActivity.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class DailyInspecManageActivity_ViewBinding implements Unbinder {
  private DailyInspecManageActivity target;

  /**
   * Holds the back image so unbind can detach its click listener after the target's fields have
   * been cleared.
   */
  private View view2131298446;

  @UiThread
  public DailyInspecManageActivity_ViewBinding(final DailyInspecManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.TabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    // The description string is used only in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_log_back, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = Utils.castView(view, R.id.img_log_back, "field 'img_log_back'", ImageView.class);
    view2131298446 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's
    // dispatch has finished, so a double tap does not call finish twice.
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
    DailyInspecManageActivity target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;

    // Removing the listener drops the anonymous class's reference to the activity so the activity
    // can be collected.
    view2131298446.setOnClickListener(null);
    view2131298446 = null;
  }
}
