/*
 * Connects MineFgt1's view fields to the views in its layout and sends their clicks to its
 * onClick. bind looks up each view by numeric id inside source, casts it into the matching field,
 * and for nine of the eleven views attaches a debouncing listener that forwards the tapped view to
 * target.onClick. unbind clears all eleven fields but leaves the listeners attached, so it only
 * makes sense after bind has run on the same target.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implements ButterKnife's ViewBinder for MineFgt1 or any subclass of it, so the fields it writes
 * must remain visible to this class.
 */
public class MineFgt1$$ViewBinder<T extends com.garsalix.drivertransport.fragment.MineFgt1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from source, so a
    // layout without one of these views fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, 2131297902, "field 'fgMineIvUserPhoto' and method 'onClick'");
    target.fgMineIvUserPhoto = finder.castView(view, 2131297902, "field 'fgMineIvUserPhoto'");
    // The DebouncingOnClickListener drops rapid repeat clicks before they reach onClick; onClick
    // tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user name and current-point views are only bound to fields, with no click listener,
    // because the fragment writes to them but does not react to taps.
    view = finder.findRequiredView(source, 2131297913, "field 'fgMineTvUserName'");
    target.fgMineTvUserName = finder.castView(view, 2131297913, "field 'fgMineTvUserName'");
    view = finder.findRequiredView(source, 2131297912, "field 'fgMineTvDailySign' and method 'onClick'");
    target.fgMineTvDailySign = finder.castView(view, 2131297912, "field 'fgMineTvDailySign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297911, "field 'fgMineTvCurPointNo'");
    target.fgMineTvCurPointNo = finder.castView(view, 2131297911, "field 'fgMineTvCurPointNo'");
    view = finder.findRequiredView(source, 2131297903, "field 'fgMineLlPointRecord' and method 'onClick'");
    target.fgMineLlPointRecord = finder.castView(view, 2131297903, "field 'fgMineLlPointRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297904, "field 'fgMineRlAccount' and method 'onClick'");
    target.fgMineRlAccount = finder.castView(view, 2131297904, "field 'fgMineRlAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297907, "field 'fgMineRlMember' and method 'onClick'");
    target.fgMineRlMember = finder.castView(view, 2131297907, "field 'fgMineRlMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297908, "field 'fgMineRlMessage' and method 'onClick'");
    target.fgMineRlMessage = finder.castView(view, 2131297908, "field 'fgMineRlMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297906, "field 'fgMineRlCurriculumVitae' and method 'onClick'");
    target.fgMineRlCurriculumVitae = finder.castView(view, 2131297906, "field 'fgMineRlCurriculumVitae'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297910, "field 'fgMineRlSetting' and method 'onClick'");
    target.fgMineRlSetting = finder.castView(view, 2131297910, "field 'fgMineRlSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297909, "field 'fgMineRlPromotionCode' and method 'onClick'");
    target.fgMineRlPromotionCode = finder.castView(view, 2131297909, "field 'fgMineRlPromotionCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs when the fragment's views are torn down; after it, any code that touches these fields
   * hits null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.fgMineIvUserPhoto = null;
    target.fgMineTvUserName = null;
    target.fgMineTvDailySign = null;
    target.fgMineTvCurPointNo = null;
    target.fgMineLlPointRecord = null;
    target.fgMineRlAccount = null;
    target.fgMineRlMember = null;
    target.fgMineRlMessage = null;
    target.fgMineRlCurriculumVitae = null;
    target.fgMineRlSetting = null;
    target.fgMineRlPromotionCode = null;
  }
}
