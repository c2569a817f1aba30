/*
 * Looks up the views of a MaintenFeeActivity screen inside a source view, stores each in a field
 * of the activity, and routes taps on five of them (back, confirm, sign confirm, re-sign, import
 * sign) to the activity's single onViewClicked method. The constructor must run before the
 * activity reads any of these fields. unbind undoes the work by nulling every bound field and
 * detaching the five listeners. It may run only once, because the target reference it clears is
 * also its marker that bindings still exist.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class MaintenFeeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; while it is null, any further unbind call fails.
   */
  private MaintenFeeActivity target;

  /**
   * This field and the four below keep the clickable views after binding, so unbind can detach
   * their listeners without looking the views up again.
   */
  private View view7f09056c;

  private View view7f090250;

  private View view7f090253;

  private View view7f090256;

  private View view7f090255;

  /**
   * Every lookup here is required: Utils.findRequiredView fails with the quoted description if the
   * id is absent from source, so a layout missing any of these ids stops binding at that point.
   */
  public MaintenFeeActivity_ViewBinding(final MaintenFeeActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Found as a plain View first and cast afterwards because the same object is needed for the
    // typed field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f09056c = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once; the listeners capture the final target
    // parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acMaintenFeeTvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_maintenFee_tv_plateNo, "field 'acMaintenFeeTvPlateNo'", TextView.class);
    target.acMaintenFeeTvDriver = Utils.findRequiredViewAsType(source, R.id.ac_maintenFee_tv_driver, "field 'acMaintenFeeTvDriver'", TextView.class);
    target.acMaintenFeeTvDate = Utils.findRequiredViewAsType(source, R.id.ac_maintenFee_tv_date, "field 'acMaintenFeeTvDate'", TextView.class);
    target.acMaintenanceFeeRvProList = Utils.findRequiredViewAsType(source, R.id.ac_maintenanceFee_rv_proList, "field 'acMaintenanceFeeRvProList'", RecyclerView.class);
    target.acMaintenFeeTvAllWorkNum = Utils.findRequiredViewAsType(source, R.id.ac_maintenFee_tv_allWorkNum, "field 'acMaintenFeeTvAllWorkNum'", TextView.class);
    target.acMaintenFeeTvAllFee = Utils.findRequiredViewAsType(source, R.id.ac_maintenFee_tv_allFee, "field 'acMaintenFeeTvAllFee'", TextView.class);
    target.acMaintenanceFeeRvSignList = Utils.findRequiredViewAsType(source, R.id.ac_maintenanceFee_rv_signList, "field 'acMaintenanceFeeRvSignList'", RecyclerView.class);
    // All five listeners call the same handler, so onViewClicked has to tell the buttons apart by
    // the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.ac_maintenFee_tv_confirm, "field 'acMaintenFeeTvConfirm' and method 'onViewClicked'");
    target.acMaintenFeeTvConfirm = Utils.castView(view, R.id.ac_maintenFee_tv_confirm, "field 'acMaintenFeeTvConfirm'", TextView.class);
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acMaintenFeeTvSignTitle = Utils.findRequiredViewAsType(source, R.id.ac_maintenFee_tv_signTitle, "field 'acMaintenFeeTvSignTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_maintenFee_tv_signConfirm, "field 'acMaintenFeeTvSignConfirm' and method 'onViewClicked'");
    target.acMaintenFeeTvSignConfirm = Utils.castView(view, R.id.ac_maintenFee_tv_signConfirm, "field 'acMaintenFeeTvSignConfirm'", TextView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_maintenFee_tv_reSign, "field 'acMaintenFeeTvReSign' and method 'onViewClicked'");
    target.acMaintenFeeTvReSign = Utils.castView(view, R.id.ac_maintenFee_tv_reSign, "field 'acMaintenFeeTvReSign'", TextView.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Signature-related views, plain field bindings with no listener attached.
    target.acMaintenFeeLpv = Utils.findRequiredViewAsType(source, R.id.ac_maintenFee_lpv, "field 'acMaintenFeeLpv'", LinePathView.class);
    target.acMaintenFeeIvImg = Utils.findRequiredViewAsType(source, R.id.ac_maintenFee_iv_img, "field 'acMaintenFeeIvImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_maintenFee_tv_importSign, "field 'acMaintenFeeTvImportSign' and method 'onViewClicked'");
    target.acMaintenFeeTvImportSign = Utils.castView(view, R.id.ac_maintenFee_tv_importSign, "field 'acMaintenFeeTvImportSign'", TextView.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenFeeActivity target = this.target;
    // A second call has nothing left to clear, so it throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance is marked unbound even if a later step fails.
    this.target = null;

    // Nulling the activity's fields leaves no view references held through them after unbinding;
    // code that reads these fields afterwards gets null.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acThemeRl = null;
    target.acMaintenFeeTvPlateNo = null;
    target.acMaintenFeeTvDriver = null;
    target.acMaintenFeeTvDate = null;
    target.acMaintenanceFeeRvProList = null;
    target.acMaintenFeeTvAllWorkNum = null;
    target.acMaintenFeeTvAllFee = null;
    target.acMaintenanceFeeRvSignList = null;
    target.acMaintenFeeTvConfirm = null;
    target.acMaintenFeeTvSignTitle = null;
    target.acMaintenFeeTvSignConfirm = null;
    target.acMaintenFeeTvReSign = null;
    target.acMaintenFeeLpv = null;
    target.acMaintenFeeIvImg = null;
    target.acMaintenFeeTvImportSign = null;

    // Removing each listener releases the anonymous listener and its captured activity from a view
    // that may live longer; the field is then nulled, so the view is no longer held here either.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
  }
}
