/*
 * Wires the views of HoleStatisticsAllLookActivity from an inflated layout. The constructor finds
 * a tab layout, a view pager and an image view by id and stores them in the activity's fields.
 * Clicks on the image go to the activity's onClick through a debouncing listener. unbind may run
 * only once after that; it clears those fields and the click listener.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class HoleStatisticsAllLookActivity_ViewBinding implements Unbinder {
  private HoleStatisticsAllLookActivity target;

  /**
   * Keeps the clicked image view so unbind can still detach its listener after the target's field
   * has been nulled.
   */
  private View view2131298424;

  public HoleStatisticsAllLookActivity_ViewBinding(final HoleStatisticsAllLookActivity target,
      View source) {
    this.target = target;

    View view;
    target.TabLayout1 = Utils.findRequiredViewAsType(source, R.id.TabLayout1, "field 'TabLayout1'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    // findRequiredView throws when the id is missing from source, so the layout and the activity
    // must stay in step. The view is cast separately because it serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    view2131298424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HoleStatisticsAllLookActivity target = this.target;
    // A second unbind fails fast here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout1 = null;
    target.myviewpager = null;
    target.img_hiddenback = null;

    view2131298424.setOnClickListener(null);
    view2131298424 = null;
  }
}
