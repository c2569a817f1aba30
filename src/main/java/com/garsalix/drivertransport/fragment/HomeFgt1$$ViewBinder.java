/*
 * Binds the views of a HomeFgt1 layout to the fragment's fields through the ButterKnife finder and
 * wires the clickable ones to the fragment's onClick. bind looks up each view by its integer
 * resource ID in source, casts it to the field's declared type and stores it on target. Nine of
 * the views also get a DebouncingOnClickListener that forwards the clicked view to target.onClick.
 * unbind sets the same fields back to null, so bind must run before any of them is used, and they
 * must not be read after unbind.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets this binder fill a HomeFgt1 or any subclass of it, since it only touches
 * fields and the onClick method reachable through that type.
 */
public class HomeFgt1$$ViewBinder<T extends HomeFgt1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable lookup so that one view instance is both cast into the field and
    // given the listener.
    View view;
    // findRequiredView throws, naming the description string, when the ID is absent from source,
    // and castView throws in the same way when the view is not of the field's type; the string
    // only feeds those messages.
    target.fgHomeTvUserName = finder.castView((View) finder.findRequiredView(source, 2131297865, "field 'fgHomeTvUserName'"), 2131297865, "field 'fgHomeTvUserName'");
    target.fgHomeTvOrgName = finder.castView((View) finder.findRequiredView(source, 2131297860, "field 'fgHomeTvOrgName'"), 2131297860, "field 'fgHomeTvOrgName'");
    // One lookup serves both the field and the click handler, which is why this description names
    // both.
    view = finder.findRequiredView(source, 2131297855, "field 'fgHomeTvChangeOrg' and method 'onClick'");
    target.fgHomeTvChangeOrg = finder.castView(view, 2131297855, "field 'fgHomeTvChangeOrg'");
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the main
    // thread, so a rapid double tap reaches onClick once. Every listener here calls the same
    // onClick, which has to tell the views apart by the v it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself, the same object just stored in fgHomeTvChangeOrg.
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
    view = finder.findRequiredView(source, 2131297850, "field 'fgHomeRlRecruit' and method 'onClick'");
    target.fgHomeRlRecruit = finder.castView(view, 2131297850, "field 'fgHomeRlRecruit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgHomeSgvStudy = finder.castView((View) finder.findRequiredView(source, 2131297853, "field 'fgHomeSgvStudy'"), 2131297853, "field 'fgHomeSgvStudy'");
    // A failure at any lookup stops bind there, leaving the fields assigned before it set and the
    // later ones unassigned.
    target.ptrMain = finder.castView((View) finder.findRequiredView(source, 2131299032, "field 'ptrMain'"), 2131299032, "field 'ptrMain'");
    target.fgHomeTvUnit = finder.castView((View) finder.findRequiredView(source, 2131297864, "field 'fgHomeTvUnit'"), 2131297864, "field 'fgHomeTvUnit'");
    view = finder.findRequiredView(source, 2131297854, "field 'fgHomeTvCarowner' and method 'onClick'");
    target.fgHomeTvCarowner = finder.castView(view, 2131297854, "field 'fgHomeTvCarowner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgHomeLlStudy = finder.castView((View) finder.findRequiredView(source, 2131297847, "field 'fgHomeLlStudy'"), 2131297847, "field 'fgHomeLlStudy'");
    view = finder.findRequiredView(source, 2131297845, "field 'fgHomeLlSeeMore' and method 'onClick'");
    target.fgHomeLlSeeMore = finder.castView(view, 2131297845, "field 'fgHomeLlSeeMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgHomeLtv = finder.castView((View) finder.findRequiredView(source, 2131297848, "field 'fgHomeLtv'"), 2131297848, "field 'fgHomeLtv'");
    target.fgHomeTvNeedDealNum = finder.castView((View) finder.findRequiredView(source, 2131297858, "field 'fgHomeTvNeedDealNum'"), 2131297858, "field 'fgHomeTvNeedDealNum'");
    target.fgHomeSgvNeedDeal = finder.castView((View) finder.findRequiredView(source, 2131297851, "field 'fgHomeSgvNeedDeal'"), 2131297851, "field 'fgHomeSgvNeedDeal'");
    target.fgHomeLlNeedDeal = finder.castView((View) finder.findRequiredView(source, 2131297843, "field 'fgHomeLlNeedDeal'"), 2131297843, "field 'fgHomeLlNeedDeal'");
    // These two fields with the fgManage prefix are bound here; their IDs do not appear in
    // ManageFgt1's binder.
    target.fgManageSgvDoubleControl = finder.castView((View) finder.findRequiredView(source, 2131297900, "field 'fgManageSgvDoubleControl'"), 2131297900, "field 'fgManageSgvDoubleControl'");
    target.fgHomeLlDoubleControl = finder.castView((View) finder.findRequiredView(source, 2131297841, "field 'fgHomeLlDoubleControl'"), 2131297841, "field 'fgHomeLlDoubleControl'");
    target.fgManageSgvManage = finder.castView((View) finder.findRequiredView(source, 2131297901, "field 'fgManageSgvManage'"), 2131297901, "field 'fgManageSgvManage'");
    target.fgHomeLlManage = finder.castView((View) finder.findRequiredView(source, 2131297842, "field 'fgHomeLlManage'"), 2131297842, "field 'fgHomeLlManage'");
    view = finder.findRequiredView(source, 2131297862, "field 'fgHomeTvShowAllTask' and method 'onClick'");
    target.fgHomeTvShowAllTask = finder.castView(view, 2131297862, "field 'fgHomeTvShowAllTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fgHomeTvNoNeedDeal = finder.castView((View) finder.findRequiredView(source, 2131297859, "field 'fgHomeTvNoNeedDeal'"), 2131297859, "field 'fgHomeTvNoNeedDeal'");
    target.fgHomeIvRecruit = finder.castView((View) finder.findRequiredView(source, 2131297840, "field 'fgHomeIvRecruit'"), 2131297840, "field 'fgHomeIvRecruit'");
    // The field is already a plain View, so the found view is assigned directly, without the
    // castView type check.
    target.fgHomeViewRedPoint = (View) finder.findRequiredView(source, 2131297866, "field 'fgHomeViewRedPoint'");
    view = finder.findRequiredView(source, 2131297849, "field 'fgHomeRlNotice' and method 'onClick'");
    target.fgHomeRlNotice = finder.castView(view, 2131297849, "field 'fgHomeRlNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, dropping the view references; the click listeners set in
   * bind are not removed and still hold target.
   */
  @Override
  public void unbind(T target) {
    target.fgHomeTvUserName = null;
    target.fgHomeTvOrgName = null;
    target.fgHomeTvChangeOrg = null;
    target.fgHomeTvPractitioner = null;
    target.fgHomeTvManager = null;
    target.fgHomeTvHeader = null;
    target.fgHomeRlRecruit = null;
    target.fgHomeSgvStudy = null;
    target.ptrMain = null;
    target.fgHomeTvUnit = null;
    target.fgHomeTvCarowner = null;
    target.fgHomeLlStudy = null;
    target.fgHomeLlSeeMore = null;
    target.fgHomeLtv = null;
    target.fgHomeTvNeedDealNum = null;
    target.fgHomeSgvNeedDeal = null;
    target.fgHomeLlNeedDeal = null;
    target.fgManageSgvDoubleControl = null;
    target.fgHomeLlDoubleControl = null;
    target.fgManageSgvManage = null;
    target.fgHomeLlManage = null;
    target.fgHomeTvShowAllTask = null;
    target.fgHomeTvNoNeedDeal = null;
    target.fgHomeIvRecruit = null;
    target.fgHomeViewRedPoint = null;
    target.fgHomeRlNotice = null;
  }
}
