/*
 * Connects DriverCheckActivity's annotated fields to views in its layout and routes taps on the
 * back, confirm and organization views to onViewClicked. The constructor looks up each view by id,
 * fails if any is missing, and casts it to the field's type. The three clickable views get
 * debouncing listeners and are kept in fields here. unbind clears the activity's fields and those
 * listeners, and may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;

public class DriverCheckActivity_ViewBinding implements Unbinder {
  private DriverCheckActivity target;

  private View acWhiteTitleIvBackView;

  private View acDriverCheckTvConfirmView;

  private View acMemberLlOrgChooseView;

  /**
   * All ten views must be present in source; the three clickable ones are remembered so unbind can
   * detach their listeners.
   */
  public DriverCheckActivity_ViewBinding(final DriverCheckActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked; the
    // confirm case also has its own fast-click check in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_tl_title_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acDriverCheckRv = Utils.findRequiredViewAsType(source, R.id.ac_driver_check_rv, "field 'acDriverCheckRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_driver_check_tv_confirm, "field 'acDriverCheckTvConfirm' and method 'onViewClicked'");
    target.acDriverCheckTvConfirm = Utils.castView(view, R.id.ac_driver_check_tv_confirm, "field 'acDriverCheckTvConfirm'", TextView.class);
    acDriverCheckTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acMemberInfoTvPayRecordHint = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_PayRecord_hint, "field 'acMemberInfoTvPayRecordHint'", TextView.class);
    target.acMemberInfoRvPayRecord = Utils.findRequiredViewAsType(source, R.id.ac_member_info_rv_PayRecord, "field 'acMemberInfoRvPayRecord'", RecyclerView.class);
    target.acMemberTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_member_tv_orgName, "field 'acMemberTvOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_member_ll_org_choose, "field 'acMemberLlOrgChoose' and method 'onViewClicked'");
    target.acMemberLlOrgChoose = Utils.castView(view, R.id.ac_member_ll_org_choose, "field 'acMemberLlOrgChoose'", LinearLayout.class);
    acMemberLlOrgChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverCheckActivity target = this.target;
    // Nulling target first makes a second call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acDriverCheckRv = null;
    target.acDriverCheckTvConfirm = null;
    target.acMemberInfoTvPayRecordHint = null;
    target.acMemberInfoRvPayRecord = null;
    target.acMemberTvOrgName = null;
    target.acMemberLlOrgChoose = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acDriverCheckTvConfirmView.setOnClickListener(null);
    acDriverCheckTvConfirmView = null;
    acMemberLlOrgChooseView.setOnClickListener(null);
    acMemberLlOrgChooseView = null;
  }
}
