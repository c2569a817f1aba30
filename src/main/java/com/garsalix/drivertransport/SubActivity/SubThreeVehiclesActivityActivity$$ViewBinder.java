/*
 * Binds the eight views of SubThreeVehiclesActivityActivity by id and clears them again. bind
 * looks up each id in source and writes the cast view into the matching package-private field of
 * the target, and unbind nulls the same eight fields.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.garsalix.drivertransport.R;

public class SubThreeVehiclesActivityActivity$$ViewBinder<T extends SubThreeVehiclesActivityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here with a message
   * naming the field; castView returns the view as the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    target.TabLayout2 = finder.castView(view, R.id.tab_FindFragment_title2, "field 'TabLayout2'");
    view = finder.findRequiredView(source, R.id.myviewpager, "field 'myviewpager'");
    target.myviewpager = finder.castView(view, R.id.myviewpager, "field 'myviewpager'");
    view = finder.findRequiredView(source, R.id.img_carback, "field 'img_carback'");
    target.img_carback = finder.castView(view, R.id.img_carback, "field 'img_carback'");
    view = finder.findRequiredView(source, R.id.img_carbefore, "field 'img_carbefore'");
    target.img_carbefore = finder.castView(view, R.id.img_carbefore, "field 'img_carbefore'");
    view = finder.findRequiredView(source, R.id.carline, "field 'carline'");
    target.carline = finder.castView(view, R.id.carline, "field 'carline'");
    view = finder.findRequiredView(source, R.id.img_carmiddle, "field 'img_carmiddle'");
    target.img_carmiddle = finder.castView(view, R.id.img_carmiddle, "field 'img_carmiddle'");
    view = finder.findRequiredView(source, R.id.carline1, "field 'carline1'");
    target.carline1 = finder.castView(view, R.id.carline1, "field 'carline1'");
    view = finder.findRequiredView(source, R.id.img_carafter, "field 'img_carafter'");
    target.img_carafter = finder.castView(view, R.id.img_carafter, "field 'img_carafter'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views; this list must stay
   * in step with bind.
   */
  @Override
  public void unbind(T target) {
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
