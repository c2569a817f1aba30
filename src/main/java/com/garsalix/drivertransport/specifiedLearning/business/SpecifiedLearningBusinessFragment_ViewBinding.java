/*
 * Binds the fragment's LRecyclerView and its empty-state view from the source view, with no click
 * handling, and unbind nulls both fields. A missing id, or a specified_lv view that is not an
 * LRecyclerView, throws during construction.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SpecifiedLearningBusinessFragment_ViewBinding implements Unbinder {
  private SpecifiedLearningBusinessFragment target;

  public SpecifiedLearningBusinessFragment_ViewBinding(
      SpecifiedLearningBusinessFragment target, View source) {
    this.target = target;

    target.specified_lv = Utils.findRequiredViewAsType(source, R.id.specified_lv, "field 'specified_lv'", LRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    SpecifiedLearningBusinessFragment target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specified_lv = null;
    target.empty_view = null;
  }
}
