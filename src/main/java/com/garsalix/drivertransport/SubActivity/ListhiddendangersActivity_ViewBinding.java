/*
 * Binds ListhiddendangersActivity's views. The constructor finds the tab layout, pager, back image
 * and two spinners under source, assigns them to the activity, and routes back-image clicks to its
 * onClick(View). unbind() nulls those fields, removes the listener, and works only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class ListhiddendangersActivity_ViewBinding implements Unbinder {
  private ListhiddendangersActivity target;

  /**
   * Kept so unbind() can remove the click listener after the activity field has been nulled.
   */
  private View imgListbackView;

  public ListhiddendangersActivity_ViewBinding(final ListhiddendangersActivity target,
      View source) {
    this.target = target;

    View view;
    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.TabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    // Fetched untyped so one object serves as the cast field, the view saved for unbind() and the
    // listener host.
    view = Utils.findRequiredView(source, R.id.img_listback, "field 'img_listback' and method 'onClick'");
    target.img_listback = Utils.castView(view, R.id.img_listback, "field 'img_listback'", ImageView.class);
    imgListbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acListhiddenSpYear = Utils.findRequiredViewAsType(source, R.id.ac_listhidden_sp_year, "field 'acListhiddenSpYear'", Spinner.class);
    target.acListhiddenSpType = Utils.findRequiredViewAsType(source, R.id.ac_listhidden_sp_type, "field 'acListhiddenSpType'", Spinner.class);
  }

  @Override
  public void unbind() {
    ListhiddendangersActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_listback = null;
    target.acListhiddenSpYear = null;
    target.acListhiddenSpType = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    imgListbackView.setOnClickListener(null);
    imgListbackView = null;
  }
}
