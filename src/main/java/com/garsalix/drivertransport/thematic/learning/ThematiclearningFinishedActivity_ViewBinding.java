/*
 * Binds the views of an inflated ThematiclearningFinishedActivity layout into its eight annotated
 * fields. It sends debounced clicks on img_back to the activity's onClick, which finishes the
 * activity. unbind nulls the same fields and removes the listener, and it throws if called a
 * second time.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class ThematiclearningFinishedActivity_ViewBinding implements Unbinder {
  private ThematiclearningFinishedActivity target;

  /**
   * Holds the back view so unbind can still remove its listener after target.img_back has been
   * nulled.
   */
  private View view7f09083d;

  public ThematiclearningFinishedActivity_ViewBinding(final ThematiclearningFinishedActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these required lookups throw, so the layout
    // must contain all eight ids with matching view types.
    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.TabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f09083d = view;
    // The debounced listener drops repeat clicks that arrive before it is re-enabled on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.img_thematicle = Utils.findRequiredViewAsType(source, R.id.img_thematicle, "field 'img_thematicle'", ImageView.class);
    target.tv_thembgm4 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm4, "field 'tv_thembgm4'", TextView.class);
    target.tv_thembgm5 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm5, "field 'tv_thembgm5'", TextView.class);
    target.tv_thembgm6 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm6, "field 'tv_thembgm6'", TextView.class);
    target.tv_thembgm7 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm7, "field 'tv_thembgm7'", TextView.class);
  }

  @Override
  public void unbind() {
    ThematiclearningFinishedActivity target = this.target;
    // The target is cleared first, so a second unbind fails with IllegalStateException instead of
    // touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_back = null;
    target.img_thematicle = null;
    target.tv_thembgm4 = null;
    target.tv_thembgm5 = null;
    target.tv_thembgm6 = null;
    target.tv_thembgm7 = null;

    view7f09083d.setOnClickListener(null);
    view7f09083d = null;
  }
}
