/*
 * Binds SectionInspectionActivity's list, empty view and three clickable text views into the
 * activity's fields. tv_section, sectionstatic and tv_year each serve both as a field and as a
 * click source forwarded to onClick. unbind nulls the five fields, then removes the three
 * listeners.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds SectionInspectionActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class SectionInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value makes a repeat call
   * throw.
   */
  private SectionInspectionActivity target;

  private View tvSectionView;

  private View sectionstaticView;

  private View tvYearView;

  public SectionInspectionActivity_ViewBinding(final SectionInspectionActivity target, View source) {
    this.target = target;

    View view;
    // The list is a field only and gets no click listener here.
    target.lv_section = Utils.findRequiredViewAsType(source, R.id.lv_section, "field 'lv_section'", LRecyclerView.class);
    // findRequiredView throws if the id is missing, and castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_section, "field 'tv_section' and method 'onClick'");
    target.tv_section = Utils.castView(view, R.id.tv_section, "field 'tv_section'", TextView.class);
    // Kept apart from target.tv_section so that unbind can still reach the view after nulling the
    // activity's field.
    tvSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sectionstatic, "field 'sectionstatic' and method 'onClick'");
    target.sectionstatic = Utils.castView(view, R.id.sectionstatic, "field 'sectionstatic'", TextView.class);
    sectionstaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as a plain View, so any widget works for this id.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SectionInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_section = null;
    target.tv_section = null;
    target.sectionstatic = null;
    target.empty_view = null;
    target.tv_year = null;

    // Listeners are removed last, through the private copies, because the activity fields are
    // already null by this point.
    tvSectionView.setOnClickListener(null);
    tvSectionView = null;
    sectionstaticView.setOnClickListener(null);
    sectionstaticView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
