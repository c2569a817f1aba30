/*
 * Butter Knife view binding for SubThreeVehiclesActivity2: the constructor looks up each of the
 * eight annotated views in the given root view and stores it in the matching field, and unbind
 * sets those fields back to null. Until the constructor has run, the fields used in initData are
 * null.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class SubThreeVehiclesActivity2_ViewBinding implements Unbinder {
  private SubThreeVehiclesActivity2 target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is missing from the layout or the
   * view has another type, so a layout without any of these views fails at binding time.
   */
  public SubThreeVehiclesActivity2_ViewBinding(SubThreeVehiclesActivity2 target, View source) {
    this.target = target;

    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.TabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    target.img_carback = Utils.findRequiredViewAsType(source, R.id.img_carback, "field 'img_carback'", ImageView.class);
    target.img_carbefore = Utils.findRequiredViewAsType(source, R.id.img_carbefore, "field 'img_carbefore'", ImageView.class);
    target.carline = Utils.findRequiredViewAsType(source, R.id.carline, "field 'carline'", ImageView.class);
    target.img_carmiddle = Utils.findRequiredViewAsType(source, R.id.img_carmiddle, "field 'img_carmiddle'", ImageView.class);
    target.carline1 = Utils.findRequiredViewAsType(source, R.id.carline1, "field 'carline1'", ImageView.class);
    target.img_carafter = Utils.findRequiredViewAsType(source, R.id.img_carafter, "field 'img_carafter'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubThreeVehiclesActivity2 target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views after unbinding.
    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_carback = null;
    target.img_carbefore = null;
    target.carline = null;
    target.img_carmiddle = null;
    target.carline1 = null;
    target.img_carafter = null;
  }
}
