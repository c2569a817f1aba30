/*
 * Assigns the activity's TabLayout and ViewPager fields by id and type; no click listeners are
 * bound because the back image is wired in initData. unbind clears both fields once and throws
 * IllegalStateException if called again.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class SubCompanySafeLearnActivity_ViewBinding implements Unbinder {
  private SubCompanySafeLearnActivity target;

  public SubCompanySafeLearnActivity_ViewBinding(SubCompanySafeLearnActivity target, View source) {
    this.target = target;

    target.TabLayout1 = Utils.findRequiredViewAsType(source, R.id.TabLayout1, "field 'TabLayout1'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubCompanySafeLearnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout1 = null;
    target.myviewpager = null;
  }
}
