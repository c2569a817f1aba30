/*
 * Binds the manager-side maintenance fee screen into the activity's fields: labels, two
 * RecyclerViews, totals, a LinePathView and an image view. It also wires five clickable views to
 * the activity's shared onViewClicked method. All five listeners call the same method, so the View
 * argument is the only thing that tells back, confirm, sign-confirm, re-sign and import-sign
 * apart. unbind undoes the constructor once: it nulls every bound field on the activity, then
 * detaches and forgets each stored clickable view.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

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

public class ManagerMaintenFeeActivity_ViewBinding implements Unbinder {
  private ManagerMaintenFeeActivity target;

  private View view2131297644;

  private View view2131296848;

  private View view2131296854;

  private View view2131296853;

  private View view2131296851;

  /**
   * source must already contain every id looked up below. Each lookup throws IllegalStateException
   * naming the field if its view is absent, so a layout missing one id fails here. Fields assigned
   * before the failing lookup stay set.
   */
  public ManagerMaintenFeeActivity_ViewBinding(final ManagerMaintenFeeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast to its field's type, stored in
    // a view field for unbind, and then given a listener.
    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not call onViewClicked twice. The anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acMaintenFeeTvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_mainten_fee_tv_plateNo, "field 'acMaintenFeeTvPlateNo'", TextView.class);
    target.acMaintenFeeTvDriver = Utils.findRequiredViewAsType(source, R.id.ac_mainten_fee_tv_driver, "field 'acMaintenFeeTvDriver'", TextView.class);
    target.acMaintenFeeTvDate = Utils.findRequiredViewAsType(source, R.id.ac_mainten_fee_tv_date, "field 'acMaintenFeeTvDate'", TextView.class);
    target.acMaintenanceFeeRvProList = Utils.findRequiredViewAsType(source, R.id.ac_maintenance_fee_rv_pro_list, "field 'acMaintenanceFeeRvProList'", RecyclerView.class);
    target.acMaintenFeeTvAllWorkNum = Utils.findRequiredViewAsType(source, R.id.ac_mainten_fee_tv_allWorkNum, "field 'acMaintenFeeTvAllWorkNum'", TextView.class);
    target.acMaintenFeeTvAllFee = Utils.findRequiredViewAsType(source, R.id.ac_mainten_fee_tv_allFee, "field 'acMaintenFeeTvAllFee'", TextView.class);
    target.acMaintenanceFeeRvSignList = Utils.findRequiredViewAsType(source, R.id.ac_maintenance_fee_rv_sign_list, "field 'acMaintenanceFeeRvSignList'", RecyclerView.class);
    // The same pattern repeats for confirm, sign-confirm, re-sign and import-sign. If one of these
    // lookups throws, the later listeners are never set and their view fields stay null.
    view = Utils.findRequiredView(source, R.id.ac_mainten_fee_tv_confirm, "field 'acMaintenFeeTvConfirm' and method 'onViewClicked'");
    target.acMaintenFeeTvConfirm = Utils.castView(view, R.id.ac_mainten_fee_tv_confirm, "field 'acMaintenFeeTvConfirm'", TextView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acMaintenFeeTvSignTitle = Utils.findRequiredViewAsType(source, R.id.ac_mainten_fee_tv_sign_title, "field 'acMaintenFeeTvSignTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_mainten_fee_tv_signConfirm, "field 'acMaintenFeeTvSignConfirm' and method 'onViewClicked'");
    target.acMaintenFeeTvSignConfirm = Utils.castView(view, R.id.ac_mainten_fee_tv_signConfirm, "field 'acMaintenFeeTvSignConfirm'", TextView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_mainten_fee_tv_reSign, "field 'acMaintenFeeTvReSign' and method 'onViewClicked'");
    target.acMaintenFeeTvReSign = Utils.castView(view, R.id.ac_mainten_fee_tv_reSign, "field 'acMaintenFeeTvReSign'", TextView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the project's LinePathView type; if the view with this id is of another class, the
    // lookup throws here instead of failing later at use.
    target.acMaintenFeeLpv = Utils.findRequiredViewAsType(source, R.id.ac_mainten_fee_lpv, "field 'acMaintenFeeLpv'", LinePathView.class);
    target.acMaintenFeeIvImg = Utils.findRequiredViewAsType(source, R.id.ac_mainten_fee_iv_img, "field 'acMaintenFeeIvImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_mainten_fee_tv_importSign, "field 'acMaintenFeeTvImportSign' and method 'onViewClicked'");
    target.acMaintenFeeTvImportSign = Utils.castView(view, R.id.ac_mainten_fee_tv_importSign, "field 'acMaintenFeeTvImportSign'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerMaintenFeeActivity target = this.target;
    // this.target is nulled right after this check, so the first unbind succeeds and any later
    // call throws with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed as well as the fields being nulled. Each anonymous listener holds
    // target, so a clickable view still referenced elsewhere would otherwise keep the activity
    // reachable and could still call onViewClicked after unbind.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
