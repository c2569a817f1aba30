/*
 * Looks up each view of the meeting screen in the given root by id and stores it in the matching
 * field of the activity. It also attaches click handlers to the back icon, the re-sign text, the
 * save-image layout and the confirm text, and each one forwards to the activity's onViewClicked.
 * The constructor must run before unbind. unbind empties every field it filled, removes the four
 * listeners and detaches from the activity, so calling it a second time fails with
 * IllegalStateException.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.view.LinePathView;

public class ThreecardsMeetimgActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ThreecardsMeetimgActivity target;

  /**
   * Keeps the clickable back icon so unbind can remove its listener; the next three fields do the
   * same for the other clickable views.
   */
  private View view2131297644;

  private View view2131297491;

  private View view2131297486;

  private View view2131297488;

  /**
   * The source view must contain every id requested here, because the required lookups throw
   * rather than leave a field null; the activity must declare each assigned field and an
   * onViewClicked(View) method.
   */
  public ThreecardsMeetimgActivity_ViewBinding(final ThreecardsMeetimgActivity target,
      View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Clickable views are fetched untyped first, so one reference can be cast into the field and
    // also kept for unbind; castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // The debouncing listener drops a click that comes in immediately after another, so one tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acTcMeetingTvMeetingName = Utils.findRequiredViewAsType(source, R.id.ac_tc_meeting_tv_meeting_name, "field 'acTcMeetingTvMeetingName'", TextView.class);
    target.acTcMeetingVideo = Utils.findRequiredViewAsType(source, R.id.ac_tc_meeting_video, "field 'acTcMeetingVideo'", MyJZVideoPlayerStandard.class);
    target.acTcMeetingTvMsg = Utils.findRequiredViewAsType(source, R.id.ac_tc_meeting_tv_msg, "field 'acTcMeetingTvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tc_meeting_tv_reSign, "field 'acTcMeetingTvReSign' and method 'onViewClicked'");
    target.acTcMeetingTvReSign = Utils.castView(view, R.id.ac_tc_meeting_tv_reSign, "field 'acTcMeetingTvReSign'", TextView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The lookup casts to LinePathView here and to MyJZVideoPlayerStandard above, so the layout
    // must declare those classes for these ids.
    target.acTcMeetingLpv = Utils.findRequiredViewAsType(source, R.id.ac_tc_meeting_lpv, "field 'acTcMeetingLpv'", LinePathView.class);
    target.acTcMeetingIvSignImg = Utils.findRequiredViewAsType(source, R.id.ac_tc_meeting_iv_sign_img, "field 'acTcMeetingIvSignImg'", ImageView.class);
    target.acTcMeetingTvSaveImg = Utils.findRequiredViewAsType(source, R.id.ac_tc_meeting_tv_saveImg, "field 'acTcMeetingTvSaveImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tc_meeting_rl_saveImg, "field 'acTcMeetingRlSaveImg' and method 'onViewClicked'");
    target.acTcMeetingRlSaveImg = Utils.castView(view, R.id.ac_tc_meeting_rl_saveImg, "field 'acTcMeetingRlSaveImg'", RelativeLayout.class);
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tc_meeting_tv_confirm, "field 'acTcMeetingTvConfirm' and method 'onViewClicked'");
    target.acTcMeetingTvConfirm = Utils.castView(view, R.id.ac_tc_meeting_tv_confirm, "field 'acTcMeetingTvConfirm'", TextView.class);
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.acTcMeetingRvParent = Utils.findRequiredViewAsType(source, R.id.ac_tc_meeting_rv_parent, "field 'acTcMeetingRvParent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreecardsMeetimgActivity target = this.target;
    // Reading and clearing target first makes the call one-shot: afterwards target is null and any
    // further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acTcMeetingTvMeetingName = null;
    target.acTcMeetingVideo = null;
    target.acTcMeetingTvMsg = null;
    target.acTcMeetingTvReSign = null;
    target.acTcMeetingLpv = null;
    target.acTcMeetingIvSignImg = null;
    target.acTcMeetingTvSaveImg = null;
    target.acTcMeetingRlSaveImg = null;
    target.acTcMeetingTvConfirm = null;
    target.acTcMeetingRvParent = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
  }
}
