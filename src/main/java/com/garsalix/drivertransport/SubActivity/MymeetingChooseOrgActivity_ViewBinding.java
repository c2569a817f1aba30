/*
 * Binds MymeetingChooseOrgActivity's ten annotated fields to views in its layout and sends clicks
 * on six of them to the activity's onViewClicked, which picks the action by view id. The
 * constructor finds each view by id and casts it to the field's type. For the six clickable views
 * it also stores the View and attaches a debouncing listener. unbind clears the fields, then
 * removes those listeners and forgets the stored Views. It may run once after construction, and a
 * second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class MymeetingChooseOrgActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this reference, and a null value marks the bindings as already released.
   */
  private MymeetingChooseOrgActivity target;

  /**
   * These six View fields mirror the clickable fields, so listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View acWhiteTitleIvBackView;

  private View acMyMeetOrgChooseTvChooseOrgView;

  private View acMyMeetOrgChooseRbAllView;

  private View acMyMeetOrgChooseRbChargerView;

  private View acMyMeetOrgChooseRbManagerView;

  private View acMyMeetOrgChooseRbDriverView;

  /**
   * A missing id or a wrong view type makes the ButterKnife helper throw with the quoted field
   * description. Earlier fields are then left set and later ones unset.
   */
  public MymeetingChooseOrgActivity_ViewBinding(MymeetingChooseOrgActivity target, View source) {
    this.target = target;

    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    View view;
    // Found as a plain View, so one reference serves the cast field, the stored View and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // The debouncing listener drops extra clicks that come before the main thread resets it, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_my_meet_org_choose_tv_choose_org, "field 'acMyMeetOrgChooseTvChooseOrg' and method 'onViewClicked'");
    target.acMyMeetOrgChooseTvChooseOrg = Utils.castView(view, R.id.ac_my_meet_org_choose_tv_choose_org, "field 'acMyMeetOrgChooseTvChooseOrg'", TextView.class);
    acMyMeetOrgChooseTvChooseOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The radio buttons get click listeners rather than checked-change listeners. Only user taps
    // reach onViewClicked; setChecked calls made in code do not.
    view = Utils.findRequiredView(source, R.id.ac_my_meet_org_choose_rb_all, "field 'acMyMeetOrgChooseRbAll' and method 'onViewClicked'");
    target.acMyMeetOrgChooseRbAll = Utils.castView(view, R.id.ac_my_meet_org_choose_rb_all, "field 'acMyMeetOrgChooseRbAll'", RadioButton.class);
    acMyMeetOrgChooseRbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_org_choose_rb_charger, "field 'acMyMeetOrgChooseRbCharger' and method 'onViewClicked'");
    target.acMyMeetOrgChooseRbCharger = Utils.castView(view, R.id.ac_my_meet_org_choose_rb_charger, "field 'acMyMeetOrgChooseRbCharger'", RadioButton.class);
    acMyMeetOrgChooseRbChargerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_org_choose_rb_manager, "field 'acMyMeetOrgChooseRbManager' and method 'onViewClicked'");
    target.acMyMeetOrgChooseRbManager = Utils.castView(view, R.id.ac_my_meet_org_choose_rb_manager, "field 'acMyMeetOrgChooseRbManager'", RadioButton.class);
    acMyMeetOrgChooseRbManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meet_org_choose_rb_driver, "field 'acMyMeetOrgChooseRbDriver' and method 'onViewClicked'");
    target.acMyMeetOrgChooseRbDriver = Utils.castView(view, R.id.ac_my_meet_org_choose_rb_driver, "field 'acMyMeetOrgChooseRbDriver'", RadioButton.class);
    acMyMeetOrgChooseRbDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list is bound last and without a listener. Its rows handle their own delete clicks in
    // the activity's adapter.
    target.acMyMeetOrgChooseRv = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_org_choose_rv, "field 'acMyMeetOrgChooseRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MymeetingChooseOrgActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on View fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor. Keep the two lists in step when
    // adding a binding.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMyMeetOrgChooseTvChooseOrg = null;
    target.acMyMeetOrgChooseRbAll = null;
    target.acMyMeetOrgChooseRbCharger = null;
    target.acMyMeetOrgChooseRbManager = null;
    target.acMyMeetOrgChooseRbDriver = null;
    target.acMyMeetOrgChooseRv = null;

    // Removing each listener drops the reference to the activity that it holds through target,
    // before the stored View is forgotten.
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acMyMeetOrgChooseTvChooseOrgView.setOnClickListener(null);
    acMyMeetOrgChooseTvChooseOrgView = null;
    acMyMeetOrgChooseRbAllView.setOnClickListener(null);
    acMyMeetOrgChooseRbAllView = null;
    acMyMeetOrgChooseRbChargerView.setOnClickListener(null);
    acMyMeetOrgChooseRbChargerView = null;
    acMyMeetOrgChooseRbManagerView.setOnClickListener(null);
    acMyMeetOrgChooseRbManagerView = null;
    acMyMeetOrgChooseRbDriverView.setOnClickListener(null);
    acMyMeetOrgChooseRbDriverView = null;
  }
}
