/*
 * Connects a WaybillDetailActivity to the views of its layout and sends clicks on seven of those
 * views to the activity's onClick, then undoes both in unbind. The constructor searches the given
 * source view for each id, checks that it is the expected widget type, and assigns it to the
 * matching field of the activity. For each of the seven clickable views it also keeps its own
 * reference, so unbind can later remove that view's listener. unbind can run only once after
 * construction; a second call throws because the stored activity reference has already been
 * cleared.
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

import com.garsalix.drivertransport.R;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. Its being null is what marks the bindings as already
   * cleared.
   */
  private WaybillDetailActivity target;

  /**
   * Each of these seven fields holds one clickable view found in the constructor, so that unbind
   * can detach its listener. All seven are non-null from construction until unbind.
   */
  private View view2131297644;

  private View view2131297635;

  private View view2131297642;

  private View view2131297621;

  private View view2131297638;

  private View view2131297622;

  private View view2131297633;

  /**
   * source is the root view that every id is searched under. Each required lookup throws if the id
   * is missing or the view has the wrong type, and the quoted text names the field in that error.
   * A layout that lacks any of these ids therefore fails here, not later in the activity.
   */
  public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // A clickable view is found and cast in two separate steps because the same uncast view is
    // also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // Every listener in this constructor forwards to the same target.onClick, so that method must
    // tell the sources apart by view id. The debouncing base class drops clicks that come in rapid
    // succession instead of handling each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acWaybillTvDriver = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_driver, "field 'acWaybillTvDriver'", TextView.class);
    target.acWaybillTvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_plate_no, "field 'acWaybillTvPlateNo'", TextView.class);
    target.acWaybillTvCreateDate = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_create_date, "field 'acWaybillTvCreateDate'", TextView.class);
    target.acWaybillTvPreLoadGoodsDate = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_pre_load_goods_date, "field 'acWaybillTvPreLoadGoodsDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_waybill_tv_load_goods_add, "field 'acWaybillTvLoadGoodsAdd' and method 'onClick'");
    target.acWaybillTvLoadGoodsAdd = Utils.castView(view, R.id.ac_waybill_tv_load_goods_add, "field 'acWaybillTvLoadGoodsAdd'", TextView.class);
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_waybill_tv_unload_add, "field 'acWaybillTvUnLoadAdd' and method 'onClick'");
    target.acWaybillTvUnLoadAdd = Utils.castView(view, R.id.ac_waybill_tv_unload_add, "field 'acWaybillTvUnLoadAdd'", TextView.class);
    view2131297642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price views and the two RecyclerViews are only assigned here. No listener or adapter is
    // attached to them.
    target.acWaybillTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_unit_price, "field 'acWaybillTvUnitPrice'", TextView.class);
    target.acWaybillTvTransportPrice = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_transport_price, "field 'acWaybillTvTransportPrice'", TextView.class);
    target.acWaybillTvSubsidy = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_subsidy, "field 'acWaybillTvSubsidy'", TextView.class);
    target.acWaybillTvAllPrice = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_all_price, "field 'acWaybillTvAllPrice'", TextView.class);
    target.acWaybillRvLoadGoods = Utils.findRequiredViewAsType(source, R.id.ac_waybill_rv_load_goods, "field 'acWaybillRvLoadGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_waybill_iv_add_load_goods_pic, "field 'acWaybillIvAddLoadGoodsPic' and method 'onClick'");
    target.acWaybillIvAddLoadGoodsPic = Utils.castView(view, R.id.ac_waybill_iv_add_load_goods_pic, "field 'acWaybillIvAddLoadGoodsPic'", ImageView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_waybill_tv_set_out, "field 'acWaybillTvSetOut' and method 'onClick'");
    target.acWaybillTvSetOut = Utils.castView(view, R.id.ac_waybill_tv_set_out, "field 'acWaybillTvSetOut'", TextView.class);
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acWaybillTvSetOutTime = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_set_out_time, "field 'acWaybillTvSetOutTime'", TextView.class);
    target.acWaybillRvUnLoad = Utils.findRequiredViewAsType(source, R.id.ac_waybill_rv_un_load, "field 'acWaybillRvUnLoad'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_waybill_iv_add_un_load_pic, "field 'acWaybillIvAddUnLoadPic' and method 'onClick'");
    target.acWaybillIvAddUnLoadPic = Utils.castView(view, R.id.ac_waybill_iv_add_un_load_pic, "field 'acWaybillIvAddUnLoadPic'", ImageView.class);
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_waybill_tv_finish, "field 'acWaybillTvFinish' and method 'onClick'");
    target.acWaybillTvFinish = Utils.castView(view, R.id.ac_waybill_tv_finish, "field 'acWaybillTvFinish'", TextView.class);
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acWaybillTvFinishTime = Utils.findRequiredViewAsType(source, R.id.ac_waybill_tv_finish_time, "field 'acWaybillTvFinishTime'", TextView.class);
    // The three LinearLayouts are bound for the activity's own use and get no click handling.
    target.acWaybillLlUnLoad = Utils.findRequiredViewAsType(source, R.id.ac_waybill_ll_unload, "field 'acWaybillLlUnLoad'", LinearLayout.class);
    target.acWaybillLlFinish = Utils.findRequiredViewAsType(source, R.id.ac_waybill_ll_finish, "field 'acWaybillLlFinish'", LinearLayout.class);
    target.acWaybillLlLoad = Utils.findRequiredViewAsType(source, R.id.ac_waybill_ll_load, "field 'acWaybillLlLoad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    WaybillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field in the activity drops its references to the views, so they are not
    // held after unbinding.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acWaybillTvDriver = null;
    target.acWaybillTvPlateNo = null;
    target.acWaybillTvCreateDate = null;
    target.acWaybillTvPreLoadGoodsDate = null;
    target.acWaybillTvLoadGoodsAdd = null;
    target.acWaybillTvUnLoadAdd = null;
    target.acWaybillTvUnitPrice = null;
    target.acWaybillTvTransportPrice = null;
    target.acWaybillTvSubsidy = null;
    target.acWaybillTvAllPrice = null;
    target.acWaybillRvLoadGoods = null;
    target.acWaybillIvAddLoadGoodsPic = null;
    target.acWaybillTvSetOut = null;
    target.acWaybillTvSetOutTime = null;
    target.acWaybillRvUnLoad = null;
    target.acWaybillIvAddUnLoadPic = null;
    target.acWaybillTvFinish = null;
    target.acWaybillTvFinishTime = null;
    target.acWaybillLlUnLoad = null;
    target.acWaybillLlFinish = null;
    target.acWaybillLlLoad = null;

    // Each listener is removed before its stored view is nulled. These calls cannot hit null here,
    // because the constructor set all seven fields and the guard above stops a second run.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
  }
}
