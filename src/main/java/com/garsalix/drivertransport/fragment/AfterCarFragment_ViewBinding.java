/*
 * Connects AfterCarFragment's view fields and click handlers to views found under a root view. The
 * constructor looks up each view by id with Butterknife helpers that fail when an id is missing or
 * the view has a different type. Five of the views also get a listener that forwards to
 * target.onClick, and the binding keeps these views so unbind can detach the listeners. unbind
 * clears every field and listener and can run only once.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class AfterCarFragment_ViewBinding implements Unbinder {
  private AfterCarFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the matching fragment fields are set to
   * null separately.
   */
  private View sureClickView;
  private View after1ClickView;
  private View checkerSaveClickView;
  private View manageReSignClickView;
  private View manageSaveClickView;

  public AfterCarFragment_ViewBinding(final AfterCarFragment target, View source) {
    this.target = target;

    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    View view;
    // findRequiredView followed by castView both looks up the view and checks its type, with the
    // click handler's name included in the error text if either step fails.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureClickView = view;
    // Butterknife's DebouncingOnClickListener drops rapid repeated clicks before forwarding to
    // onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tv_after1' and method 'onClick'");
    target.tv_after1 = Utils.castView(view, R.id.tv_after1, "field 'tv_after1'", TextView.class);
    after1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.img_sign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'img_sign2'", ImageView.class);
    target.fgInCarTvCheckerSave = Utils.findRequiredViewAsType(source, R.id.fg_in_car_tv_checker_save, "field 'fgInCarTvCheckerSave'", TextView.class);
    // The checker save area is a RelativeLayout, not the TextView inside it, so taps anywhere in
    // the area reach the save case in onClick.
    view = Utils.findRequiredView(source, R.id.fg_in_car_rl_checker_save, "field 'fgInCarRlCheckerSave' and method 'onClick'");
    target.fgInCarRlCheckerSave = Utils.castView(view, R.id.fg_in_car_rl_checker_save, "field 'fgInCarRlCheckerSave'", RelativeLayout.class);
    checkerSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_after_car_tv_manage_re_sign, "field 'fgAfterCarTvManageReSign' and method 'onClick'");
    target.fgAfterCarTvManageReSign = Utils.castView(view, R.id.fg_after_car_tv_manage_re_sign, "field 'fgAfterCarTvManageReSign'", TextView.class);
    manageReSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fgAfterCarLpvManagePanel = Utils.findRequiredViewAsType(source, R.id.fg_after_car_lpv_manage_panel, "field 'fgAfterCarLpvManagePanel'", LinePathView.class);
    target.fgAfterCarIvManageSignPic = Utils.findRequiredViewAsType(source, R.id.fg_after_car_iv_manage_sign_pic, "field 'fgAfterCarIvManageSignPic'", ImageView.class);
    target.fgAfterCarTvManageSave = Utils.findRequiredViewAsType(source, R.id.fg_after_car_tv_manage_save, "field 'fgAfterCarTvManageSave'", TextView.class);
    // The manager save area is likewise bound as a RelativeLayout and routed to the manager save
    // case in onClick.
    view = Utils.findRequiredView(source, R.id.fg_after_car_rl_manage_save, "field 'fgAfterCarRlManageSave' and method 'onClick'");
    target.fgAfterCarRlManageSave = Utils.castView(view, R.id.fg_after_car_rl_manage_save, "field 'fgAfterCarRlManageSave'", RelativeLayout.class);
    manageSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fgAfterCarLlManagerSign = Utils.findRequiredViewAsType(source, R.id.fg_after_car_ll_manager_sign, "field 'fgAfterCarLlManagerSign'", LinearLayout.class);
    target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tv_car1, "field 'tvCar1'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterCarFragment target = this.target;
    // The target is set to null on the first call, so a second unbind throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year = null;
    target.tv_month = null;
    target.tv_sure = null;
    target.tv_car = null;
    target.tv_after1 = null;
    target.signatureview = null;
    target.img_sign2 = null;
    target.fgInCarTvCheckerSave = null;
    target.fgInCarRlCheckerSave = null;
    target.fgAfterCarTvManageReSign = null;
    target.fgAfterCarLpvManagePanel = null;
    target.fgAfterCarIvManageSignPic = null;
    target.fgAfterCarTvManageSave = null;
    target.fgAfterCarRlManageSave = null;
    target.fgAfterCarLlManagerSign = null;
    target.tvCar1 = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment after unbinding.
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    after1ClickView.setOnClickListener(null);
    after1ClickView = null;
    checkerSaveClickView.setOnClickListener(null);
    checkerSaveClickView = null;
    manageReSignClickView.setOnClickListener(null);
    manageReSignClickView = null;
    manageSaveClickView.setOnClickListener(null);
    manageSaveClickView = null;
  }
}
