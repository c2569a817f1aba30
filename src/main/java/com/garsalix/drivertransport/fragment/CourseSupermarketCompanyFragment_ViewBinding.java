/*
 * Links the fragment's three bound fields to views found by id under the given root view, and sets
 * them back to null on unbind.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CourseSupermarketCompanyFragment_ViewBinding implements Unbinder {
  private CourseSupermarketCompanyFragment target;

  public CourseSupermarketCompanyFragment_ViewBinding(CourseSupermarketCompanyFragment target,
      View source) {
    this.target = target;

    // Butterknife's findRequired helpers throw an IllegalStateException naming the field when the
    // id is not found.
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSupermarketCompanyFragment target = this.target;
    // unbind works only once: the target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course = null;
    target.empty_view = null;
    target.lv_course = null;
  }
}
