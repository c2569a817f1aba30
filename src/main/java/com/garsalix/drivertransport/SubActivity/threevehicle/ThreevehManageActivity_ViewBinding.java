/*
 * Binds the activity's annotated view fields to views found by id under the given root, and sends
 * clicks on the back image to the activity's onClick through a debouncing listener. unbind
 * reverses this: it sets the four fields to null, removes the click listener, and may run only
 * once.
 */
package com.garsalix.drivertransport.SubActivity.threevehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;
import com.google.android.material.tabs.TabLayout;

public class ThreevehManageActivity_ViewBinding implements Unbinder {
  private ThreevehManageActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View imgLogBackView;

  public ThreevehManageActivity_ViewBinding(final ThreevehManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_log_back, "field 'img_log_back' and method 'onClick'");
    target.img_log_back = Utils.castView(view, R.id.img_log_back, "field 'img_log_back'", ImageView.class);
    imgLogBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThreevehManageActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_log_back = null;

    imgLogBackView.setOnClickListener(null);
    imgLogBackView = null;
  }
}
