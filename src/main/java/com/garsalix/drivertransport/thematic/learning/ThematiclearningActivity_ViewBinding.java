/*
 * Looks up the views of an inflated ThematiclearningActivity layout by id and stores each one into
 * the activity's fields. It also routes clicks on three of those views to the activity's onClick.
 * The constructor does all of the binding in one pass. unbind reverses it: it nulls every field
 * the constructor set and detaches the three click listeners through the views kept in the private
 * View fields. A binding can be released once, because a second unbind finds target null and
 * throws.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class ThematiclearningActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * released.
   */
  private ThematiclearningActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's own field has
   * been cleared; the next two fields serve the same purpose for their views.
   */
  private View view7f09083d;

  private View view7f09051b;

  private View view7f090519;

  public ThematiclearningActivity_ViewBinding(final ThematiclearningActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view has another type,
    // so a layout change that drops or retypes one of these ids breaks the constructor.
    target.TabLayout2 = Utils.findRequiredViewAsType(source, R.id.TabLayout2, "field 'TabLayout2'", TabLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", ViewPager.class);
    // Lookup and cast are split here because the same view is both assigned to a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", LinearLayout.class);
    view7f09083d = view;
    // The same onClick receives clicks from all three listened views and is passed the clicked
    // view, so it must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.img_thematicle = Utils.findRequiredViewAsType(source, R.id.img_thematicle, "field 'img_thematicle'", ImageView.class);
    target.le_thematic1 = Utils.findRequiredViewAsType(source, R.id.le_thematic1, "field 'le_thematic1'", LinearLayout.class);
    target.tv_thembgm4 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm4, "field 'tv_thembgm4'", TextView.class);
    target.tv_thembgm5 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm5, "field 'tv_thembgm5'", TextView.class);
    target.tv_thembgm6 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm6, "field 'tv_thembgm6'", TextView.class);
    target.tv_thembgm7 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm7, "field 'tv_thembgm7'", TextView.class);
    target.tv_thembgm8 = Utils.findRequiredViewAsType(source, R.id.tv_thembgm8, "field 'tv_thembgm8'", TextView.class);
    target.acTwoTypePersonTvStsName = Utils.findRequiredViewAsType(source, R.id.ac_two_type_person_tv_stsName, "field 'acTwoTypePersonTvStsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_two_type_person_tv_chooseStsName, "field 'acTwoTypePersonTvChooseStsName' and method 'onClick'");
    target.acTwoTypePersonTvChooseStsName = Utils.castView(view, R.id.ac_two_type_person_tv_chooseStsName, "field 'acTwoTypePersonTvChooseStsName'", TextView.class);
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_two_type_person_iv_back, "field 'acTwoTypePersonIvBack' and method 'onClick'");
    target.acTwoTypePersonIvBack = Utils.castView(view, R.id.ac_two_type_person_iv_back, "field 'acTwoTypePersonIvBack'", ImageView.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.acTwoTypePersonRl = Utils.findRequiredViewAsType(source, R.id.ac_two_type_person_rl, "field 'acTwoTypePersonRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ThematiclearningActivity target = this.target;
    // The target is cleared before the fields are, so a repeated call throws instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TabLayout2 = null;
    target.myviewpager = null;
    target.img_back = null;
    target.img_thematicle = null;
    target.le_thematic1 = null;
    target.tv_thembgm4 = null;
    target.tv_thembgm5 = null;
    target.tv_thembgm6 = null;
    target.tv_thembgm7 = null;
    target.tv_thembgm8 = null;
    target.acTwoTypePersonTvStsName = null;
    target.acTwoTypePersonTvChooseStsName = null;
    target.acTwoTypePersonIvBack = null;
    target.acTwoTypePersonRl = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above; this drops the listeners' reference to the activity.
    view7f09083d.setOnClickListener(null);
    view7f09083d = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
