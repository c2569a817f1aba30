/*
 * Connects ThreecardsRiskActivity's @BindView fields to views found in the given source view. For
 * the back button, the choose-vehicle text, the shown plate area and the confirm layout, it also
 * keeps the view and attaches a debouncing click listener that forwards to onViewClicked. unbind
 * undoes both: it nulls every field on the activity and detaches the four listeners. A second
 * unbind call throws.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;

public class ThreecardsRiskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private ThreecardsRiskActivity target;

  /**
   * This field and the next three keep the four clickable views, so unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View view2131297644;

  private View view2131297501;

  private View view2131297495;

  private View view2131297494;

  public ThreecardsRiskActivity_ViewBinding(final ThreecardsRiskActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type. The quoted text names
    // the field in that error message.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Found first as a plain View and cast afterwards, because the same view is stored for
    // listener removal and assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession before calling
    // doClick, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acTcRiskTvYear = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_tv_year, "field 'acTcRiskTvYear'", TextView.class);
    target.acTcRiskTvMonth = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_tv_month, "field 'acTcRiskTvMonth'", TextView.class);
    target.acTcRiskTvNumber = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_tv_number, "field 'acTcRiskTvNumber'", TextView.class);
    target.acTcRiskTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_tv_org_name, "field 'acTcRiskTvOrgName'", TextView.class);
    target.acTcRiskRvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_rv_plate_no, "field 'acTcRiskRvPlateNo'", RecyclerView.class);
    // Same pattern as the back button. A tap on the choose-vehicle text opens the plate dialog
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ac_tc_risk_tv_choose_org_car, "field 'acTcRiskTvChooseOrgCar' and method 'onViewClicked'");
    target.acTcRiskTvChooseOrgCar = Utils.castView(view, R.id.ac_tc_risk_tv_choose_org_car, "field 'acTcRiskTvChooseOrgCar'", TextView.class);
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acTcRiskTvOrgPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_tv_org_plate_no, "field 'acTcRiskTvOrgPlateNo'", TextView.class);
    // Same pattern for the shown plate area, whose tap clears the selection in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ac_tc_risk_rl_show_plate_no, "field 'acTcRiskRlShowPlateNo' and method 'onViewClicked'");
    target.acTcRiskRlShowPlateNo = Utils.castView(view, R.id.ac_tc_risk_rl_show_plate_no, "field 'acTcRiskRlShowPlateNo'", RelativeLayout.class);
    view2131297495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acTcRiskTvPortName = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_tv_port_name, "field 'acTcRiskTvPortName'", TextView.class);
    target.acTcRiskSp1 = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_sp1, "field 'acTcRiskSp1'", Spinner.class);
    target.acTcRiskSp2 = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_sp2, "field 'acTcRiskSp2'", Spinner.class);
    target.acTcRiskSp3 = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_sp3, "field 'acTcRiskSp3'", Spinner.class);
    target.acTcRiskRv = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_rv, "field 'acTcRiskRv'", RecyclerView.class);
    target.acTcRiskTvConfirm = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_tv_confirm, "field 'acTcRiskTvConfirm'", TextView.class);
    target.acTcRiskTvCountdown = Utils.findRequiredViewAsType(source, R.id.ac_tc_risk_tv_countdown, "field 'acTcRiskTvCountdown'", TextView.class);
    // Same pattern for the confirm layout. Its listener is attached here even though TimeCount
    // keeps the layout unclickable for the first 10 seconds.
    view = Utils.findRequiredView(source, R.id.ac_tc_risk_ll_confirm, "field 'acTcRiskLlConfirm' and method 'onViewClicked'");
    target.acTcRiskLlConfirm = Utils.castView(view, R.id.ac_tc_risk_ll_confirm, "field 'acTcRiskLlConfirm'", LinearLayout.class);
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThreecardsRiskActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds the view hierarchy after unbinding.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcRiskTvYear = null;
    target.acTcRiskTvMonth = null;
    target.acTcRiskTvNumber = null;
    target.acTcRiskTvOrgName = null;
    target.acTcRiskRvPlateNo = null;
    target.acTcRiskTvChooseOrgCar = null;
    target.acTcRiskTvOrgPlateNo = null;
    target.acTcRiskRlShowPlateNo = null;
    target.acTcRiskTvPortName = null;
    target.acTcRiskSp1 = null;
    target.acTcRiskSp2 = null;
    target.acTcRiskSp3 = null;
    target.acTcRiskRv = null;
    target.acTcRiskTvConfirm = null;
    target.acTcRiskTvCountdown = null;
    target.acTcRiskLlConfirm = null;

    // Each listener captures target, so it is detached from its view before the stored reference
    // is dropped.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
  }
}
