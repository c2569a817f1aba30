/*
 * Connects SubBusinessManagemenSafeLearnActivity's annotated fields to views found under source,
 * checking each one by id and type. The supermarket text and the back image each get a debouncing
 * click listener that passes the clicked view to target.onClick, where the switch on its id
 * chooses the action. The two View fields keep those clickable views so unbind can detach their
 * listeners. unbind succeeds only once, nulling the four fields and both listeners.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class SubBusinessManagemenSafeLearnActivity_ViewBinding implements Unbinder {
  private SubBusinessManagemenSafeLearnActivity target;

  private View view7f090ecf;

  private View view7f090842;

  public SubBusinessManagemenSafeLearnActivity_ViewBinding(
      final SubBusinessManagemenSafeLearnActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what findRequiredViewAsType reports if the id is absent or the
    // view is not a TabLayout, so binding fails at once instead of leaving a null field.
    target.TabLayout1 = Utils.findRequiredViewAsType(source, R.id.TabLayout1, "field 'TabLayout1'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.supermarket, "field 'supermarket' and method 'onClick'");
    target.supermarket = Utils.castView(view, R.id.supermarket, "field 'supermarket'", TextView.class);
    view7f090ecf = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it
    // re-enables, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_businesssafeback, "field 'img_businesssafeback' and method 'onClick'");
    target.img_businesssafeback = Utils.castView(view, R.id.img_businesssafeback, "field 'img_businesssafeback'", ImageView.class);
    view7f090842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubBusinessManagemenSafeLearnActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw, instead of nulling
    // already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout1 = null;
    target.supermarket = null;
    target.img_businesssafeback = null;
    target.myviewpager = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    view7f090ecf.setOnClickListener(null);
    view7f090ecf = null;
    view7f090842.setOnClickListener(null);
    view7f090842 = null;
  }
}
