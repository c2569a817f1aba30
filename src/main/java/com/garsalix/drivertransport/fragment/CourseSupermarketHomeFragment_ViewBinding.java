/*
 * Connects CourseSupermarketHomeFragment's layout views to its fields and sends taps on the search
 * text and the delete image to the fragment's onClick. The constructor looks up each view in
 * source and throws if an id is missing or has the wrong class. It keeps the two clickable views
 * so unbind() can detach their listeners. unbind() may run only once; afterwards the fragment's
 * bound fields are null.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CourseSupermarketHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second unbind() finds it null and throws.
   */
  private CourseSupermarketHomeFragment target;

  /**
   * These two are held only so unbind() can remove their listeners without looking the views up
   * again.
   */
  private View tvSearchView;
  private View imgDeletView;

  public CourseSupermarketHomeFragment_ViewBinding(final CourseSupermarketHomeFragment target,
      View source) {
    this.target = target;

    target.tv_course7 = Utils.findRequiredViewAsType(source, R.id.tv_course7, "field 'tv_course7'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", LRecyclerView.class);
    target.ed_course = Utils.findRequiredViewAsType(source, R.id.ed_course, "field 'ed_course'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // The debouncing listener ignores further taps until the main thread has run its reset, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delet, "field 'img_delet' and method 'onClick'");
    target.img_delet = Utils.castView(view, R.id.img_delet, "field 'img_delet'", ImageView.class);
    imgDeletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseSupermarketHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course7 = null;
    target.empty_view = null;
    target.lv_course = null;
    target.ed_course = null;
    target.tv_search = null;
    target.img_delet = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgDeletView.setOnClickListener(null);
    imgDeletView = null;
  }
}
