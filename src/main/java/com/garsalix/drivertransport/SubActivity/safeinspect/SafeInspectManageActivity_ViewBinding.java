/*
 * Binds SafeInspectManageActivity's title, tab layout, pager and back-button fields from the
 * source view, and routes back-button clicks to target.onClick. unbind nulls those fields and
 * removes the click listener. It may run only once, because a second call finds target already
 * null and throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity.safeinspect;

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

public class SafeInspectManageActivity_ViewBinding implements Unbinder {
  private SafeInspectManageActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View imgLogBackView;

  @UiThread
  public SafeInspectManageActivity_ViewBinding(final SafeInspectManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    // Looked up once and used both for the field and for the click listener; the message names
    // both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.img_log_back, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = Utils.castView(view, R.id.img_log_back, "field 'img_log_back'", ImageView.class);
    imgLogBackView = view;
    // DebouncingOnClickListener ignores clicks arriving right after an accepted one, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the constructor so this anonymous listener can capture it.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeInspectManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;

    // Removing the listener drops its captured reference to the activity.
    imgLogBackView.setOnClickListener(null);
    imgLogBackView = null;
  }
}
