/*
 * Assigns the TabLayout, ViewPager and back image of PersonnelManagementActivity from the inflated
 * layout and sends back-image taps to its onClick; unbind undoes this and may run only once.
 */
package com.garsalix.drivertransport.business.management;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class PersonnelManagementActivity_ViewBinding implements Unbinder {
  private PersonnelManagementActivity target;

  /**
   * Keeps the back image so unbind can remove its click listener.
   */
  private View view7f0908b2;

  public PersonnelManagementActivity_ViewBinding(final PersonnelManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type, so a layout mismatch fails at
    // bind time.
    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.TabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_person_back, "field 'img_person_back' and method 'onClick'");
    target.img_person_back = Utils.castView(view, R.id.img_person_back, "field 'img_person_back'", ImageView.class);
    view7f0908b2 = view;
    // The debouncing listener ignores repeated taps in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonnelManagementActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_person_back = null;

    view7f0908b2.setOnClickListener(null);
    view7f0908b2 = null;
  }
}
