/*
 * Binds fourteen views of ThreecardsEmergeActivity's layout to its fields and attaches debounced
 * click listeners to two of them, the back icon and the confirm row. Both listeners forward the
 * clicked view to onViewClicked. The constructor runs every lookup once against the source view.
 * unbind reverses this by nulling every field and detaching both listeners, and it works only once
 * per instance.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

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

public class ThreecardsEmergeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as cleared.
   */
  private ThreecardsEmergeActivity target;

  /**
   * This field and the next keep the two clickable views so unbind can remove their listeners,
   * which hold a reference to the activity.
   */
  private View view2131297644;

  private View view2131297471;

  /**
   * Each required lookup throws if source has no view with that id, or, for typed lookups, if the
   * view has another type; the field name appears in the message.
   */
  public ThreecardsEmergeActivity_ViewBinding(final ThreecardsEmergeActivity target,
      View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // The description names both the field and the click method, since this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding p0 lets onViewClicked tell the back icon from the confirm row by id.
        target.onViewClicked(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acTcEmergeTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_tv_org_name, "field 'acTcEmergeTvOrgName'", TextView.class);
    target.acTcEmergeTvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_tv_plate_no, "field 'acTcEmergeTvPlateNo'", TextView.class);
    target.acTcEmergeTvPortName = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_tv_port_name, "field 'acTcEmergeTvPortName'", TextView.class);
    target.acTcEmergeTvTransportMedium = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_tv_transport_medium, "field 'acTcEmergeTvTransportMedium'", TextView.class);
    target.acTcEmergeRv = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_rv, "field 'acTcEmergeRv'", RecyclerView.class);
    target.acTcEmergeTvOrgMobile = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_tv_org_mobile, "field 'acTcEmergeTvOrgMobile'", TextView.class);
    target.acTcEmergeTvLocalMobile = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_tv_local_mobile, "field 'acTcEmergeTvLocalMobile'", TextView.class);
    target.acTcEmergeTvConfirm = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_tv_confirm, "field 'acTcEmergeTvConfirm'", TextView.class);
    target.acTcEmergeTvCountdown = Utils.findRequiredViewAsType(source, R.id.ac_tc_emerge_tv_countdown, "field 'acTcEmergeTvCountdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tc_emerge_ll_confirm, "field 'acTcEmergeLlConfirm' and method 'onViewClicked'");
    target.acTcEmergeLlConfirm = Utils.castView(view, R.id.ac_tc_emerge_ll_confirm, "field 'acTcEmergeLlConfirm'", LinearLayout.class);
    view2131297471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThreecardsEmergeActivity target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcEmergeTvOrgName = null;
    target.acTcEmergeTvPlateNo = null;
    target.acTcEmergeTvPortName = null;
    target.acTcEmergeTvTransportMedium = null;
    target.acTcEmergeRv = null;
    target.acTcEmergeTvOrgMobile = null;
    target.acTcEmergeTvLocalMobile = null;
    target.acTcEmergeTvConfirm = null;
    target.acTcEmergeTvCountdown = null;
    target.acTcEmergeLlConfirm = null;

    // Listeners are detached through the saved views, because the activity's own fields have just
    // been nulled.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
  }
}
