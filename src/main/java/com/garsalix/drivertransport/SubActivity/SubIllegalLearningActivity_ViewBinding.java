/*
 * Looks up five views of a SubIllegalLearningActivity under source and assigns them to its fields,
 * and unbind nulls them again; no click listeners are attached, since the activity wires its back
 * button itself.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class SubIllegalLearningActivity_ViewBinding implements Unbinder {
  private SubIllegalLearningActivity target;

  public SubIllegalLearningActivity_ViewBinding(SubIllegalLearningActivity target, View source) {
    this.target = target;

    target.TabLayout1 = Utils.findRequiredViewAsType(source, R.id.TabLayout1, "field 'TabLayout1'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The two marker views are bound as plain View, so only their presence is checked.
    target.acSubIllegalView1 = Utils.findRequiredView(source, R.id.acSubIllegalView1, "field 'acSubIllegalView1'");
    target.acSubIllegalView2 = Utils.findRequiredView(source, R.id.acSubIllegalView2, "field 'acSubIllegalView2'");
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubIllegalLearningActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout1 = null;
    target.title = null;
    target.acSubIllegalView1 = null;
    target.acSubIllegalView2 = null;
    target.myviewpager = null;
  }
}
