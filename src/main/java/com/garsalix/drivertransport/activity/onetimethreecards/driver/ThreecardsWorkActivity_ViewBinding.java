/*
 * Connects the eight view fields of ThreecardsWorkActivity to the views with matching IDs under a
 * given root view, and disconnects them again. The constructor looks up each ID with
 * findRequiredViewAsType and keeps the target so that unbind can clear it later. unbind nulls
 * every view field and then drops the target.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class ThreecardsWorkActivity_ViewBinding implements Unbinder {
  private ThreecardsWorkActivity target;

  public ThreecardsWorkActivity_ViewBinding(ThreecardsWorkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing from the root view or if the view is not
    // of the stated class; the quoted text names the field in that error.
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
    ThreecardsWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind call hits the null
    // check above and throws IllegalStateException.
    this.target = null;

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
