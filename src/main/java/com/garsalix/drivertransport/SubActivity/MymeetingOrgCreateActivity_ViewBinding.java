/*
 * Finds each view MymeetingOrgCreateActivity uses by id in source, casts it to the expected widget
 * type and stores it in the activity's fields. Eight of them (choose attendees, back arrow, choose
 * moderator, start time, both force radio buttons, choose video, confirm) also send clicks to
 * onViewClicked. A missing id or a wrong widget type throws during the constructor, so the layout
 * and these fields must change together. Each clickable view is also held here, so unbind() can
 * detach its listener after nulling the activity's fields.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds MymeetingOrgCreateActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class MymeetingOrgCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null check in unbind() rejects a second
   * release.
   */
  private MymeetingOrgCreateActivity target;

  /**
   * These listener owners are kept here rather than read back from target, because unbind() nulls
   * the activity fields before it removes the listeners.
   */
  private View acMyMeetingCreateTvChooseMeetUserView;

  private View acWhiteTitleIvBackView;

  private View acMyMeetingCreateTvChooseModeratorView;

  private View acMyMeetingCreateTvStartTimeView;

  private View acMyMeetingCreateRbForceView;

  private View acMyMeetingCreateRbUnForceView;

  private View acMyMeetingCreateTvChooseVideoView;

  private View acMyMeetingCreateTvConfirmbtnView;

  /**
   * target is final so that each anonymous listener can capture it, and source is the root
   * searched for every id.
   */
  public MymeetingOrgCreateActivity_ViewBinding(final MymeetingOrgCreateActivity target, View source) {
    this.target = target;

    // One scratch variable, reused for each clickable view through its lookup, cast and listener
    // setup.
    View view;
    target.acMyMeetingCreateLlLive = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_ll_live, "field 'acMyMeetingCreateLlLive'", LinearLayout.class);
    target.acMyMeetingCreateTvLiveName = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_tv_live_name, "field 'acMyMeetingCreateTvLiveName'", TextView.class);
    // The description names both the field and the method, so the exception for a missing view
    // says which binding broke.
    view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_choose_meet_user, "field 'acMyMeetingCreateTvChooseMeetUser' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseMeetUser = Utils.castView(view, R.id.ac_my_meeting_create_tv_choose_meet_user, "field 'acMyMeetingCreateTvChooseMeetUser'", TextView.class);
    acMyMeetingCreateTvChooseMeetUserView = view;
    // All eight listeners forward to the one onViewClicked, which has to branch on the view's id.
    // The debouncing drops a tap that arrives while an earlier debounced tap is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow takes the same listener path as the form controls. Nothing here handles
    // closing the page.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the right-hand title text are display only, so each is found and cast in one
    // call with no listener.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acMyMeetingCreateEtMeetName = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_meet_name, "field 'acMyMeetingCreateEtMeetName'", EditText.class);
    // Spinners are bound only as fields. No adapter or selection listener is attached here.
    target.acMyMeetingCreateSpMeetType = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_sp_meet_type, "field 'acMyMeetingCreateSpMeetType'", Spinner.class);
    target.acMyMeetingCreateLlMeetAddress = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_ll_meet_address, "field 'acMyMeetingCreateLlMeetAddress'", LinearLayout.class);
    target.acMyMeetingCreateEtMeetAddress = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_meet_address, "field 'acMyMeetingCreateEtMeetAddress'", EditText.class);
    target.acMyMeetingCreateSpMfName = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_spMfName, "field 'acMyMeetingCreateSpMfName'", Spinner.class);
    target.acMyMeetingCreateLlUnLive = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_ll_unlive, "field 'acMyMeetingCreateLlUnLive'", LinearLayout.class);
    target.acMyMeetingCreateEtModerator = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_moderator, "field 'acMyMeetingCreateEtModerator'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_choose_moderator, "field 'acMyMeetingCreateTvChooseModerator' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseModerator = Utils.castView(view, R.id.ac_my_meeting_create_tv_choose_moderator, "field 'acMyMeetingCreateTvChooseModerator'", TextView.class);
    acMyMeetingCreateTvChooseModeratorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acMyMeetingCreateEtContent = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_content, "field 'acMyMeetingCreateEtContent'", EditText.class);
    target.acMyMeetingCreateEtRecorder = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_recorder, "field 'acMyMeetingCreateEtRecorder'", EditText.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    // Only the start time takes clicks. The end time below is bound as a plain TextView with no
    // listener.
    view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_startTime, "field 'acMyMeetingCreateTvStartTime' and method 'onViewClicked'");
    target.acMyMeetingCreateTvStartTime = Utils.castView(view, R.id.ac_my_meeting_create_tv_startTime, "field 'acMyMeetingCreateTvStartTime'", TextView.class);
    acMyMeetingCreateTvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acMyMeetingCreateTvEndTime = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_tv_endTime, "field 'acMyMeetingCreateTvEndTime'", TextView.class);
    target.acMyMeetingCreateEtTrainer = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_trainer, "field 'acMyMeetingCreateEtTrainer'", EditText.class);
    target.acMyMeetingCreateSpMeetDur = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_sp_meet_dur, "field 'acMyMeetingCreateSpMeetDur'", Spinner.class);
    // Both radio buttons send clicks to onViewClicked through a click listener, not a
    // checked-change listener, so the handler sees taps rather than state changes.
    view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_rb_force, "field 'acMyMeetingCreateRbForce' and method 'onViewClicked'");
    target.acMyMeetingCreateRbForce = Utils.castView(view, R.id.ac_my_meeting_create_rb_force, "field 'acMyMeetingCreateRbForce'", RadioButton.class);
    acMyMeetingCreateRbForceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_rb_unForce, "field 'acMyMeetingCreateRbUnForce' and method 'onViewClicked'");
    target.acMyMeetingCreateRbUnForce = Utils.castView(view, R.id.ac_my_meeting_create_rb_unForce, "field 'acMyMeetingCreateRbUnForce'", RadioButton.class);
    acMyMeetingCreateRbUnForceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acMyMeetingCreateEtComments = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_comments, "field 'acMyMeetingCreateEtComments'", EditText.class);
    // The type label gets no listener, unlike the video chooser that follows.
    target.acMyMeetingCreateTvChooseType = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_tv_choose_type, "field 'acMyMeetingCreateTvChooseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_choose_video, "field 'acMyMeetingCreateTvChooseVideo' and method 'onViewClicked'");
    target.acMyMeetingCreateTvChooseVideo = Utils.castView(view, R.id.ac_my_meeting_create_tv_choose_video, "field 'acMyMeetingCreateTvChooseVideo'", TextView.class);
    acMyMeetingCreateTvChooseVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is the last binding. If any earlier lookup throws, the constructor stops and no
    // later listener is set.
    view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_confirmbtn, "field 'acMyMeetingCreateTvConfirmbtn' and method 'onViewClicked'");
    target.acMyMeetingCreateTvConfirmbtn = Utils.castView(view, R.id.ac_my_meeting_create_tv_confirmbtn, "field 'acMyMeetingCreateTvConfirmbtn'", TextView.class);
    acMyMeetingCreateTvConfirmbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MymeetingOrgCreateActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 27 view fields set by the constructor are all nulled, so the activity holds no view
    // references after this.
    target.acMyMeetingCreateLlLive = null;
    target.acMyMeetingCreateTvLiveName = null;
    target.acMyMeetingCreateTvChooseMeetUser = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleTvRight = null;
    target.acMyMeetingCreateEtMeetName = null;
    target.acMyMeetingCreateSpMeetType = null;
    target.acMyMeetingCreateLlMeetAddress = null;
    target.acMyMeetingCreateEtMeetAddress = null;
    target.acMyMeetingCreateSpMfName = null;
    target.acMyMeetingCreateLlUnLive = null;
    target.acMyMeetingCreateEtModerator = null;
    target.acMyMeetingCreateTvChooseModerator = null;
    target.acMyMeetingCreateEtContent = null;
    target.acMyMeetingCreateEtRecorder = null;
    target.acThemeRl = null;
    target.acMyMeetingCreateTvStartTime = null;
    target.acMyMeetingCreateTvEndTime = null;
    target.acMyMeetingCreateEtTrainer = null;
    target.acMyMeetingCreateSpMeetDur = null;
    target.acMyMeetingCreateRbForce = null;
    target.acMyMeetingCreateRbUnForce = null;
    target.acMyMeetingCreateEtComments = null;
    target.acMyMeetingCreateTvChooseType = null;
    target.acMyMeetingCreateTvChooseVideo = null;
    target.acMyMeetingCreateTvConfirmbtn = null;

    // Removing each listener releases the anonymous class holding target, and then the view
    // reference itself is dropped.
    acMyMeetingCreateTvChooseMeetUserView.setOnClickListener(null);
    acMyMeetingCreateTvChooseMeetUserView = null;
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acMyMeetingCreateTvChooseModeratorView.setOnClickListener(null);
    acMyMeetingCreateTvChooseModeratorView = null;
    acMyMeetingCreateTvStartTimeView.setOnClickListener(null);
    acMyMeetingCreateTvStartTimeView = null;
    acMyMeetingCreateRbForceView.setOnClickListener(null);
    acMyMeetingCreateRbForceView = null;
    acMyMeetingCreateRbUnForceView.setOnClickListener(null);
    acMyMeetingCreateRbUnForceView = null;
    acMyMeetingCreateTvChooseVideoView.setOnClickListener(null);
    acMyMeetingCreateTvChooseVideoView = null;
    acMyMeetingCreateTvConfirmbtnView.setOnClickListener(null);
    acMyMeetingCreateTvConfirmbtnView = null;
  }
}
