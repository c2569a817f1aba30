/*
 * Connects the fragment's four view fields to views in the inflated layout and sends taps on
 * tv_course to the fragment's onClick. unbind reverses all of it. Every lookup is required, so the
 * constructor must run after the layout holding these ids is inflated.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CourseSupermarketFragment_ViewBinding implements Unbinder {
  private CourseSupermarketFragment target;

  /**
   * Holds the tv_course view so unbind can still detach its click listener after the target's
   * field is cleared.
   */
  private View view2131300321;

  public CourseSupermarketFragment_ViewBinding(final CourseSupermarketFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tv_course' and method 'onClick'");
    target.tv_course = Utils.castView(view, R.id.tv_course, "field 'tv_course'", TextView.class);
    view2131300321 = view;
    // The debouncing listener drops rapid repeat taps before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", LRecyclerView.class);
    target.img_coursesupermarket = Utils.findRequiredViewAsType(source, R.id.img_coursesupermarket, "field 'img_coursesupermarket'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseSupermarketFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course = null;
    target.empty_view = null;
    target.lv_course = null;
    target.img_coursesupermarket = null;

    view2131300321.setOnClickListener(null);
    view2131300321 = null;
  }
}
