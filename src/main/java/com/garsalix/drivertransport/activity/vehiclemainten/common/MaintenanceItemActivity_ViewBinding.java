/*
 * Finds the tab layout, title text and pager in the source view and stores them on
 * MaintenanceItemActivity, failing if any of them is missing or has the wrong type. unbind clears
 * those fields once and throws if it is called again.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.common;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MaintenanceItemActivity_ViewBinding implements Unbinder {
  private MaintenanceItemActivity target;

  public MaintenanceItemActivity_ViewBinding(MaintenanceItemActivity target, View source) {
    this.target = target;

    target.TabLayout1 = Utils.findRequiredViewAsType(source, 2131300056, "field 'TabLayout1'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, 2131299493, "field 'myviewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaintenanceItemActivity target = this.target;
    // target is nulled on the first unbind, so this check stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout1 = null;
    target.title = null;
    target.myviewpager = null;
  }
}
