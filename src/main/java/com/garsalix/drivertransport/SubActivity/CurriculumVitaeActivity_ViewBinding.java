/*
 * Binds the back image, the list and the empty view of the education history layout into a
 * CurriculumVitaeActivity. Clicks on the back image go through a debouncing listener to its
 * onClick. unbind nulls the three fields, detaches that listener, and throws IllegalStateException
 * if called twice.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class CurriculumVitaeActivity_ViewBinding implements Unbinder {
  private CurriculumVitaeActivity target;

  private View view2131298387;

  public CurriculumVitaeActivity_ViewBinding(final CurriculumVitaeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_curriculumback, "field 'img_curriculumback' and method 'onClick'");
    target.img_curriculumback = Utils.castView(view, R.id.img_curriculumback, "field 'img_curriculumback'", ImageView.class);
    view2131298387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_curriculum = Utils.findRequiredViewAsType(source, R.id.lv_curriculum, "field 'lv_curriculum'", ListView.class);
    // empty_view is bound as a plain View, so any view type in the layout passes. onSuccess later
    // hands it to the list as its empty view.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    CurriculumVitaeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_curriculumback = null;
    target.lv_curriculum = null;
    target.empty_view = null;

    view2131298387.setOnClickListener(null);
    view2131298387 = null;
  }
}
