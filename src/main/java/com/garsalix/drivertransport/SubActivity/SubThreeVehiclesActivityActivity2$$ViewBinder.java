/*
 * Fills the eight view fields of a SubThreeVehiclesActivityActivity2 from its inflated layout, and
 * clears them again. bind looks up each view by its resource id and casts it to the field's type.
 * unbind sets the same eight fields back to null.
 */
package com.garsalix.drivertransport.SubActivity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garsalix.drivertransport.R;

/**
 * The generic bound T lets this binder serve the activity class and any subclass of it.
 */
public class SubThreeVehiclesActivityActivity2$$ViewBinder<T extends com.garsalix.drivertransport.SubActivity.SubThreeVehiclesActivityActivity2> implements ButterKnife.ViewBinder<T>
  {
    public SubThreeVehiclesActivityActivity2$$ViewBinder()
      {
      }

    /**
     * source is whatever the finder searches for views, normally the activity's view tree; the
     * order of lookups does not matter because each field is set independently.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source)
      {
        // findRequiredView fails with ButterKnife's error if the id is absent from the layout, so
        // a missing view stops binding instead of leaving a null field; the quoted field name is
        // used only in that error message.
        target.TabLayout2 = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tab_FindFragment_title2, "field 'TabLayout2'"), R.id.tab_FindFragment_title2, "field 'TabLayout2'"));
        target.myviewpager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'"), R.id.myviewpager, "field 'myviewpager'"));
        target.img_carback = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_carback, "field 'img_carback'"), R.id.img_carback, "field 'img_carback'"));
        target.img_carbefore = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_carbefore, "field 'img_carbefore'"), R.id.img_carbefore, "field 'img_carbefore'"));
        target.carline = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.carline, "field 'carline'"), R.id.carline, "field 'carline'"));
        target.img_carmiddle = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_carmiddle, "field 'img_carmiddle'"), R.id.img_carmiddle, "field 'img_carmiddle'"));
        target.carline1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.carline1, "field 'carline1'"), R.id.carline1, "field 'carline1'"));
        target.img_carafter = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_carafter, "field 'img_carafter'"), R.id.img_carafter, "field 'img_carafter'"));
      }

    /**
     * After this runs, any access to these fields on the target sees null, so it must come after
     * the last use of the views.
     */
    public void unbind(T target)
      {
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
