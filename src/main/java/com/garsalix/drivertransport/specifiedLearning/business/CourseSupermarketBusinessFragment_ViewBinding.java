/*
 * Binds the empty view and the course list of CourseSupermarketBusinessFragment from the given
 * source view, and unbind clears both fields; no click listeners are attached.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CourseSupermarketBusinessFragment_ViewBinding implements Unbinder {
  private CourseSupermarketBusinessFragment target;

  @UiThread
  public CourseSupermarketBusinessFragment_ViewBinding(CourseSupermarketBusinessFragment target,
      View source) {
    this.target = target;

    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSupermarketBusinessFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.lv_course = null;
  }
}
