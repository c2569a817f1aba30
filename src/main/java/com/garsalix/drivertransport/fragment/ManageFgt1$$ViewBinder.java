/*
 * Binds ManageFgt1's views to its fields with the ButterKnife finder, using the same find, cast
 * and assign steps as HomeFgt1's binder and many of the same resource IDs. Seven views get a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the sixteen fields that
 * bind sets, so the fields are valid only between the two calls.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ManageFgt1$$ViewBinder<T extends ManageFgt1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused so each clickable view is looked up once, and that same instance receives both the
    // field assignment and the listener.
    View view;
    // A view that is missing from source or has the wrong type makes the finder throw with this
    // description, leaving the fields bound before it set and later ones unassigned.
    target.fgHomeTvUserName = finder.castView((View) finder.findRequiredView(source, 2131297865, "field 'fgHomeTvUserName'"), 2131297865, "field 'fgHomeTvUserName'");
    target.fgHomeTvOrgName = finder.castView((View) finder.findRequiredView(source, 2131297860, "field 'fgHomeTvOrgName'"), 2131297860, "field 'fgHomeTvOrgName'");
    view = finder.findRequiredView(source, 2131297855, "field 'fgHomeTvChangeOrg' and method 'onClick'");
    target.fgHomeTvChangeOrg = finder.castView(view, 2131297855, "field 'fgHomeTvChangeOrg'");
    // Every listener in this binder calls the one onClick, which has to distinguish the source by
    // the view passed in; the debouncing base drops repeat clicks until its re-enable runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131297861, "field 'fgHomeTvPractitioner' and method 'onClick'");
    target.fgHomeTvPractitioner = finder.castView(view, 2131297861, "field 'fgHomeTvPractitioner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131297857, "field 'fgHomeTvManager' and method 'onClick'");
    target.fgHomeTvManager = finder.castView(view, 2131297857, "field 'fgHomeTvManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131297856, "field 'fgHomeTvHeader' and method 'onClick'");
    target.fgHomeTvHeader = finder.castView(view, 2131297856, "field 'fgHomeTvHeader'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ptrMain = finder.castView((View) finder.findRequiredView(source, 2131299032, "field 'ptrMain'"), 2131299032, "field 'ptrMain'");
    target.fgHomeTvUnit = finder.castView((View) finder.findRequiredView(source, 2131297864, "field 'fgHomeTvUnit'"), 2131297864, "field 'fgHomeTvUnit'");
    // Unlike in HomeFgt1's binder, the view with this ID is bound only as a field here and gets no
    // click listener.
    target.fgHomeTvCarowner = finder.castView((View) finder.findRequiredView(source, 2131297854, "field 'fgHomeTvCarowner'"), 2131297854, "field 'fgHomeTvCarowner'");
    view = finder.findRequiredView(source, 2131297845, "field 'fgHomeLlSeeMore' and method 'onClick'");
    target.fgHomeLlSeeMore = finder.castView(view, 2131297845, "field 'fgHomeLlSeeMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // fgHomeIvNews, fgHomeLlSpec, fgHomeTvSpecialRecord, fgHomeSgvSpecial and fgHomeLlNoSpecial
    // are bound here but not in HomeFgt1's binder.
    view = finder.findRequiredView(source, 2131297839, "field 'fgHomeIvNews' and method 'onClick'");
    target.fgHomeIvNews = finder.castView(view, 2131297839, "field 'fgHomeIvNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgHomeLtv = finder.castView((View) finder.findRequiredView(source, 2131297848, "field 'fgHomeLtv'"), 2131297848, "field 'fgHomeLtv'");
    target.fgHomeLlSpec = finder.castView((View) finder.findRequiredView(source, 2131297846, "field 'fgHomeLlSpec'"), 2131297846, "field 'fgHomeLlSpec'");
    view = finder.findRequiredView(source, 2131297863, "field 'fgHomeTvSpecialRecord' and method 'onClick'");
    target.fgHomeTvSpecialRecord = finder.castView(view, 2131297863, "field 'fgHomeTvSpecialRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgHomeSgvSpecial = finder.castView((View) finder.findRequiredView(source, 2131297852, "field 'fgHomeSgvSpecial'"), 2131297852, "field 'fgHomeSgvSpecial'");
    target.fgHomeLlNoSpecial = finder.castView((View) finder.findRequiredView(source, 2131297844, "field 'fgHomeLlNoSpecial'"), 2131297844, "field 'fgHomeLlNoSpecial'");
  }

  /**
   * Clears exactly the fields bind assigned; the listeners stay attached to their views and keep a
   * reference to target.
   */
  @Override
  public void unbind(T target) {
    target.fgHomeTvUserName = null;
    target.fgHomeTvOrgName = null;
    target.fgHomeTvChangeOrg = null;
    target.fgHomeTvPractitioner = null;
    target.fgHomeTvManager = null;
    target.fgHomeTvHeader = null;
    target.ptrMain = null;
    target.fgHomeTvUnit = null;
    target.fgHomeTvCarowner = null;
    target.fgHomeLlSeeMore = null;
    target.fgHomeIvNews = null;
    target.fgHomeLtv = null;
    target.fgHomeLlSpec = null;
    target.fgHomeTvSpecialRecord = null;
    target.fgHomeSgvSpecial = null;
    target.fgHomeLlNoSpecial = null;
  }
}
