/*
 * Looks up each view of HomeFgt's layout by id, stores it in the fragment's fields, and undoes
 * every step in unbind(). For six tabs and buttons the field and the click share one id, so the
 * looked-up view is cast to the field type and also gets the listener. For the other five, the
 * field takes one view and a second lookup supplies the view that is actually tapped. A missing id
 * or a wrong view class makes the constructor throw, so the layout must contain every id. All
 * listeners call the same target.onClick, so the fragment must tell the clicks apart by the view
 * it receives.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.utils.marquee.LooperTextView;
import com.garsalix.drivertransport.view.ShowGridView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds 31 views of HomeFgt and forwards eleven clicks to target.onClick: the company switch and the role tabs
 * from their bound views, 招聘, 法律导航 and 更多通知 from the views HomeFgt's @OnClick names. Each of those
 * eleven is kept in its own field here so its listener can be removed in unbind().
 */
public class HomeFgt_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); a second unbind() sees null and throws before touching any field.
   */
  private HomeFgt target;

  /**
   * These hold the views that carry listeners. For the recruit, see-more, notice, order and
   * legal-aid entries they are not the views stored in the matching target fields.
   */
  private View fgHomeTvChangeOrgView;
  private View fgHomeTvPractitionerView;
  private View fgHomeTvManagerView;
  private View fgHomeTvHeaderView;
  private View fgHomeRlRecruitView;
  private View fgHomeTvCarownerView;
  private View fgHomeLlSeeMoreView;
  private View fgHomeTvShowAllTaskView;
  private View fgHomeRlNoticeView;
  private View fgHomeLlOrderInfoView;
  private View fgHomeIvLegalaidView;

  public HomeFgt_ViewBinding(final HomeFgt target, View source) {
    this.target = target;

    target.fgHomeTvUserName = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_user_name, "field 'fgHomeTvUserName'", TextView.class);
    target.fgHomeTvOrgName = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_org_name, "field 'fgHomeTvOrgName'", TextView.class);
    // Reused for each clickable lookup; only the copy saved in a listener field survives for
    // unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.fg_home_tv_change_org, "field 'fgHomeTvChangeOrg' and method 'onClick'");
    target.fgHomeTvChangeOrg = Utils.castView(view, R.id.fg_home_tv_change_org, "field 'fgHomeTvChangeOrg'", TextView.class);
    fgHomeTvChangeOrgView = view;
    // The debouncing listener ignores taps that arrive before the main thread runs its reset, so
    // one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The practitioner, manager and header tabs follow the same pattern: one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.fg_home_tv_practitioner, "field 'fgHomeTvPractitioner' and method 'onClick'");
    target.fgHomeTvPractitioner = Utils.castView(view, R.id.fg_home_tv_practitioner, "field 'fgHomeTvPractitioner'", TextView.class);
    fgHomeTvPractitionerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_home_tv_manager, "field 'fgHomeTvManager' and method 'onClick'");
    target.fgHomeTvManager = Utils.castView(view, R.id.fg_home_tv_manager, "field 'fgHomeTvManager'", TextView.class);
    fgHomeTvManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_home_tv_header, "field 'fgHomeTvHeader' and method 'onClick'");
    target.fgHomeTvHeader = Utils.castView(view, R.id.fg_home_tv_header, "field 'fgHomeTvHeader'", TextView.class);
    fgHomeTvHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field gets fg_home_rl_recruit, but the next lookup replaces view with tv_recruit. Only
    // tv_recruit reacts to taps, and tv_recruit is the p0 that onClick receives.
    view = Utils.findRequiredView(source, R.id.fg_home_rl_recruit, "field 'fgHomeRlRecruit' and method 'onClick'");
    target.fgHomeRlRecruit = Utils.castView(view, R.id.fg_home_rl_recruit, "field 'fgHomeRlRecruit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recruit, "method 'onClick'");
    fgHomeRlRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are filled by findRequiredViewAsType, which looks up and casts in
    // one call.
    target.fgHomeSgvStudy = Utils.findRequiredViewAsType(source, R.id.fg_home_sgv_study, "field 'fgHomeSgvStudy'", ShowGridView.class);
    target.ptrMain = Utils.findRequiredViewAsType(source, R.id.fg_home_ptr, "field 'ptrMain'", PtrClassicFrameLayout.class);
    target.fgHomeTvUnit = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_unit, "field 'fgHomeTvUnit'", TextView.class);
    // The car-owner tab uses the same-id pattern, with one view for both the field and the click.
    view = Utils.findRequiredView(source, R.id.fg_home_tv_carowner, "field 'fgHomeTvCarowner' and method 'onClick'");
    target.fgHomeTvCarowner = Utils.castView(view, R.id.fg_home_tv_carowner, "field 'fgHomeTvCarowner'", TextView.class);
    fgHomeTvCarownerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgHomeLlStudy = Utils.findRequiredViewAsType(source, R.id.fg_home_ll_study, "field 'fgHomeLlStudy'", LinearLayout.class);
    // As with recruit, the see-more field is one view while tv_noticelist receives the click.
    view = Utils.findRequiredView(source, R.id.fg_home_ll_see_more, "field 'fgHomeLlSeeMore' and method 'onClick'");
    target.fgHomeLlSeeMore = Utils.castView(view, R.id.fg_home_ll_see_more, "field 'fgHomeLlSeeMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_noticelist, "method 'onClick'");
    fgHomeLlSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The marquee text and the need-deal, double-control and manage grids get no listener from
    // this class.
    target.fgHomeLtv = Utils.findRequiredViewAsType(source, R.id.fg_home_ltv, "field 'fgHomeLtv'", LooperTextView.class);
    target.fgHomeTvNeedDealNum = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_need_deal_num, "field 'fgHomeTvNeedDealNum'", TextView.class);
    target.fgHomeSgvNeedDeal = Utils.findRequiredViewAsType(source, R.id.fg_home_sgv_need_deal, "field 'fgHomeSgvNeedDeal'", ShowGridView.class);
    target.fgHomeLlNeedDeal = Utils.findRequiredViewAsType(source, R.id.fg_home_ll_need_deal, "field 'fgHomeLlNeedDeal'", LinearLayout.class);
    target.fgManageSgvDoubleControl = Utils.findRequiredViewAsType(source, R.id.fg_manage_sgv_double_control, "field 'fgManageSgvDoubleControl'", ShowGridView.class);
    target.fgHomeLlDoubleControl = Utils.findRequiredViewAsType(source, R.id.fg_home_ll_double_control, "field 'fgHomeLlDoubleControl'", LinearLayout.class);
    target.fgManageSgvManage = Utils.findRequiredViewAsType(source, R.id.fg_manage_sgv_manage, "field 'fgManageSgvManage'", ShowGridView.class);
    target.fgHomeLlManage = Utils.findRequiredViewAsType(source, R.id.fg_home_ll_manage, "field 'fgHomeLlManage'", LinearLayout.class);
    // Show-all-task also shares one id between its field and its click.
    view = Utils.findRequiredView(source, R.id.fg_home_tv_show_all_task, "field 'fgHomeTvShowAllTask' and method 'onClick'");
    target.fgHomeTvShowAllTask = Utils.castView(view, R.id.fg_home_tv_show_all_task, "field 'fgHomeTvShowAllTask'", TextView.class);
    fgHomeTvShowAllTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgHomeTvNoNeedDeal = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_no_need_deal, "field 'fgHomeTvNoNeedDeal'", TextView.class);
    target.fgHomeIvRecruit = Utils.findRequiredViewAsType(source, R.id.fg_home_iv_recruit, "field 'fgHomeIvRecruit'", ImageView.class);
    // findRequiredView returns a plain View, so the red point is stored without a cast.
    target.fgHomeViewRedPoint = Utils.findRequiredView(source, R.id.fg_home_view_red_point, "field 'fgHomeViewRedPoint'");
    // The notice field is the RelativeLayout, but the listener goes on img_notice.
    view = Utils.findRequiredView(source, R.id.fg_home_rl_notice, "field 'fgHomeRlNotice' and method 'onClick'");
    target.fgHomeRlNotice = Utils.castView(view, R.id.fg_home_rl_notice, "field 'fgHomeRlNotice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_notice, "method 'onClick'");
    fgHomeRlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgMainHomeLl = Utils.findRequiredViewAsType(source, R.id.fg_main_home_ll, "field 'fgMainHomeLl'", LinearLayout.class);
    target.mainHomeFlAd = Utils.findRequiredViewAsType(source, R.id.main_home_fl_ad, "field 'mainHomeFlAd'", FrameLayout.class);
    target.fgHomeTvOrderNum = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_order_num, "field 'fgHomeTvOrderNum'", TextView.class);
    // The order-info field is the LinearLayout; the view that is tapped is fl_freight_order.
    view = Utils.findRequiredView(source, R.id.fg_home_ll_orderInfo, "field 'fgHomeLlOrderInfo' and method 'onClick'");
    target.fgHomeLlOrderInfo = Utils.castView(view, R.id.fg_home_ll_orderInfo, "field 'fgHomeLlOrderInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_freight_order, "method 'onClick'");
    fgHomeLlOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The legal-aid field is the ImageView; its taps come from tv_more.
    view = Utils.findRequiredView(source, R.id.fg_home_iv_legalaid, "field 'fgHomeIvLegalaid' and method 'onClick'");
    target.fgHomeIvLegalaid = Utils.castView(view, R.id.fg_home_iv_legalaid, "field 'fgHomeIvLegalaid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    fgHomeIvLegalaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields means a repeat call throws at the check
    // instead of clearing twice.
    HomeFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 31 target fields so the fragment keeps no references to these views once they are
    // unbound.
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
    target.fgMainHomeLl = null;
    target.mainHomeFlAd = null;
    target.fgHomeTvOrderNum = null;
    target.fgHomeLlOrderInfo = null;
    target.fgHomeIvLegalaid = null;

    // Each stored listener view is detached and then dropped. For the five split entries these are
    // not the views cleared in the target fields above.
    fgHomeTvChangeOrgView.setOnClickListener(null);
    fgHomeTvChangeOrgView = null;
    fgHomeTvPractitionerView.setOnClickListener(null);
    fgHomeTvPractitionerView = null;
    fgHomeTvManagerView.setOnClickListener(null);
    fgHomeTvManagerView = null;
    fgHomeTvHeaderView.setOnClickListener(null);
    fgHomeTvHeaderView = null;
    fgHomeRlRecruitView.setOnClickListener(null);
    fgHomeRlRecruitView = null;
    fgHomeTvCarownerView.setOnClickListener(null);
    fgHomeTvCarownerView = null;
    fgHomeLlSeeMoreView.setOnClickListener(null);
    fgHomeLlSeeMoreView = null;
    fgHomeTvShowAllTaskView.setOnClickListener(null);
    fgHomeTvShowAllTaskView = null;
    fgHomeRlNoticeView.setOnClickListener(null);
    fgHomeRlNoticeView = null;
    fgHomeLlOrderInfoView.setOnClickListener(null);
    fgHomeLlOrderInfoView = null;
    fgHomeIvLegalaidView.setOnClickListener(null);
    fgHomeIvLegalaidView = null;
  }
}
