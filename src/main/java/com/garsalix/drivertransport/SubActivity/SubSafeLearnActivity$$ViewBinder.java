/*
 * Looks up SubSafeLearnActivity's tab layout and view pager by id in the given source, fails with
 * a message naming the field if either id is absent, and stores them in its package-private
 * fields; unbind sets both fields back to null.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.drivertransport.R;

public class SubSafeLearnActivity$$ViewBinder<T extends SubSafeLearnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title1, "field 'TabLayout1'");
    target.TabLayout1 = finder.castView(view, R.id.tab_FindFragment_title1, "field 'TabLayout1'");
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
  }

  @Override
  public void unbind(T target) {
    target.TabLayout1 = null;
    target.myviewpager = null;
  }
}
