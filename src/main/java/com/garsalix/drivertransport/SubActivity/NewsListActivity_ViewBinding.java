/*
 * Connects NewsListActivity's TabLayout2, myviewpager and img_log_back fields to views in the
 * source view. Clicks on the back view are forwarded, as the clicked view, to onClick(View), which
 * switches on its id. unbind clears the fields and the listener, and throws if it is called a
 * second time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  /**
   * Held only so that unbind can detach the listener from this view.
   */
  private View view2131298446;

  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.TabLayout2 = Utils.findRequiredViewAsType(source, 2131300057, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, 2131299493, "field 'myviewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, 2131298446, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = Utils.castView(view, 2131298446, "field 'img_log_back'", ImageView.class);
    view2131298446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick switch on the id of the clicked view.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;

    view2131298446.setOnClickListener(null);
    view2131298446 = null;
  }
}
