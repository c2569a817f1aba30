/*
 * Connects MymeetingCreateActivity to its inflated layout. The constructor finds twenty-eight
 * views by id and stores each one in the matching activity field. Ten of them also get debouncing
 * click listeners that forward to the activity's onViewClicked: the back arrow, the start-time
 * text, the two radio buttons, the five choose and add-all texts, and the confirm button. unbind
 * clears every field and listener in one pass and throws if it is called again.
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

public class MymeetingCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private MymeetingCreateActivity target;

    /**
     * One reference for each of the ten clickable views, kept only so unbind can detach their
     * listeners. Views bound without a click handler are not stored here.
     */
    private View acWhiteTitleIvBackView;
    private View acMyMeetingCreateTvStartTimeView;
    private View acMyMeetingCreateRbForceView;
    private View acMyMeetingCreateRbUnForceView;
    private View acMyMeetingCreateTvChooseMeetUserView;
    private View acMyMeetingCreateTvChooseVideoView;
    private View acMyMeetingCreateTvChooseModeratorView;
    private View acMyMeetingCreateTvAddAllEmployView;
    private View acMyMeetingCreateTvAddAllUserView;
    private View acMyMeetingCreateTvConfirmbtnView;

    /**
     * Lookups run in a fixed order, and the first missing or mistyped view throws, leaving every
     * later field of target unset.
     */
    public MymeetingCreateActivity_ViewBinding(MymeetingCreateActivity target, View source) {
        this.target = target;

        // Bound without a click handler, like every findRequiredViewAsType line in this
        // constructor.
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        // view is reused for each clickable lookup, so the same View can be cast into the activity
        // field and also kept for unbind.
        View view;
        // findRequiredView checks only that the id exists, and castView then checks the type. The
        // message names the field and onViewClicked, so the error points at both bindings.
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        acWhiteTitleIvBackView = view;
        // Every listener passes the clicked view to target.onViewClicked, so the activity has to
        // tell these ten views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These title bar ids are the same ones MymeetingChooseliverActivity_ViewBinding binds for
        // its own screen.
        target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acMyMeetingCreateEtMeetName = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_meet_name, "field 'acMyMeetingCreateEtMeetName'", EditText.class);
        // The meeting type, duration and sp_mf_name Spinners are bound without listeners; any
        // selection handling has to be attached elsewhere.
        target.acMyMeetingCreateSpMeetType = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_sp_meet_type, "field 'acMyMeetingCreateSpMeetType'", Spinner.class);
        // Start time is a TextView wired to onViewClicked rather than an editable field.
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_start_time, "field 'acMyMeetingCreateTvStartTime' and method 'onViewClicked'");
        target.acMyMeetingCreateTvStartTime = Utils.castView(view, R.id.ac_my_meeting_create_tv_start_time, "field 'acMyMeetingCreateTvStartTime'", TextView.class);
        acMyMeetingCreateTvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.acMyMeetingCreateSpMeetDur = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_sp_meet_dur, "field 'acMyMeetingCreateSpMeetDur'", Spinner.class);
        // End time is bound as a plain TextView with no click handler, unlike the start time above
        // it.
        target.acMyMeetingCreateTvEndTime = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_tv_end_time, "field 'acMyMeetingCreateTvEndTime'", TextView.class);
        // The address, moderator, recorder and trainer EditTexts get no listener from this class.
        target.acMyMeetingCreateEtMeetAddress = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_meet_address, "field 'acMyMeetingCreateEtMeetAddress'", EditText.class);
        target.acMyMeetingCreateEtModerator = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_moderator, "field 'acMyMeetingCreateEtModerator'", EditText.class);
        target.acMyMeetingCreateEtRecorder = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_recorder, "field 'acMyMeetingCreateEtRecorder'", EditText.class);
        target.acMyMeetingCreateEtTrainer = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_trainer, "field 'acMyMeetingCreateEtTrainer'", EditText.class);
        // Both radio buttons report clicks through the same onViewClicked as the text buttons, in
        // addition to the checked-state change a RadioButton makes on its own.
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_rb_force, "field 'acMyMeetingCreateRbForce' and method 'onViewClicked'");
        target.acMyMeetingCreateRbForce = Utils.castView(view, R.id.ac_my_meeting_create_rb_force, "field 'acMyMeetingCreateRbForce'", RadioButton.class);
        acMyMeetingCreateRbForceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_rb_un_force, "field 'acMyMeetingCreateRbUnForce' and method 'onViewClicked'");
        target.acMyMeetingCreateRbUnForce = Utils.castView(view, R.id.ac_my_meeting_create_rb_un_force, "field 'acMyMeetingCreateRbUnForce'", RadioButton.class);
        acMyMeetingCreateRbUnForceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The choose-user, choose-video and choose-moderator texts, and the two add-all texts
        // after them, each get their own debouncing listener.
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_choose_meet_user, "field 'acMyMeetingCreateTvChooseMeetUser' and method 'onViewClicked'");
        target.acMyMeetingCreateTvChooseMeetUser = Utils.castView(view, R.id.ac_my_meeting_create_tv_choose_meet_user, "field 'acMyMeetingCreateTvChooseMeetUser'", TextView.class);
        acMyMeetingCreateTvChooseMeetUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_choose_video, "field 'acMyMeetingCreateTvChooseVideo' and method 'onViewClicked'");
        target.acMyMeetingCreateTvChooseVideo = Utils.castView(view, R.id.ac_my_meeting_create_tv_choose_video, "field 'acMyMeetingCreateTvChooseVideo'", TextView.class);
        acMyMeetingCreateTvChooseVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_choose_moderator, "field 'acMyMeetingCreateTvChooseModerator' and method 'onViewClicked'");
        target.acMyMeetingCreateTvChooseModerator = Utils.castView(view, R.id.ac_my_meeting_create_tv_choose_moderator, "field 'acMyMeetingCreateTvChooseModerator'", TextView.class);
        acMyMeetingCreateTvChooseModeratorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_add_all_employ, "field 'acMyMeetingCreateTvAddAllEmploy' and method 'onViewClicked'");
        target.acMyMeetingCreateTvAddAllEmploy = Utils.castView(view, R.id.ac_my_meeting_create_tv_add_all_employ, "field 'acMyMeetingCreateTvAddAllEmploy'", TextView.class);
        acMyMeetingCreateTvAddAllEmployView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_add_all_user, "field 'acMyMeetingCreateTvAddAllUser' and method 'onViewClicked'");
        target.acMyMeetingCreateTvAddAllUser = Utils.castView(view, R.id.ac_my_meeting_create_tv_add_all_user, "field 'acMyMeetingCreateTvAddAllUser'", TextView.class);
        acMyMeetingCreateTvAddAllUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The content and comments inputs are bound with no listeners.
        target.acMyMeetingCreateEtContent = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_content, "field 'acMyMeetingCreateEtContent'", EditText.class);
        target.acMyMeetingCreateEtComments = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_et_comments, "field 'acMyMeetingCreateEtComments'", EditText.class);
        // Confirm is the last clickable view. Like the others it is debounced, so a fast double
        // tap calls onViewClicked once.
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_create_tv_confirmbtn, "field 'acMyMeetingCreateTvConfirmbtn' and method 'onViewClicked'");
        target.acMyMeetingCreateTvConfirmbtn = Utils.castView(view, R.id.ac_my_meeting_create_tv_confirmbtn, "field 'acMyMeetingCreateTvConfirmbtn'", TextView.class);
        acMyMeetingCreateTvConfirmbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views are looked up after the confirm button, so an exception from any earlier
        // lookup leaves all of them null.
        target.acMyMeetingCreateSpMfName = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_sp_mf_name, "field 'acMyMeetingCreateSpMfName'", Spinner.class);
        // The address row and the live and non-live layouts are bound as plain LinearLayouts with
        // no handlers.
        target.acMyMeetingCreateLlMeetAddress = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_ll_meet_address, "field 'acMyMeetingCreateLlMeetAddress'", LinearLayout.class);
        target.acMyMeetingCreateLlUnLive = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_ll_un_live, "field 'acMyMeetingCreateLlUnLive'", LinearLayout.class);
        target.acMyMeetingCreateLlLive = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_ll_live, "field 'acMyMeetingCreateLlLive'", LinearLayout.class);
        target.acMyMeetingCreateTvLiveName = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_create_tv_live_name, "field 'acMyMeetingCreateTvLiveName'", TextView.class);
    }

    /**
     * Nulls all twenty-eight activity fields first, then detaches and drops the ten stored click
     * views.
     */
    @Override
    public void unbind() {
        MymeetingCreateActivity target = this.target;
        // This check stops a second call, which would otherwise reach the listener fields that
        // were already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above sees null on any later call.
        this.target = null;

        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acMyMeetingCreateEtMeetName = null;
        target.acMyMeetingCreateSpMeetType = null;
        target.acMyMeetingCreateTvStartTime = null;
        target.acMyMeetingCreateSpMeetDur = null;
        target.acMyMeetingCreateTvEndTime = null;
        target.acMyMeetingCreateEtMeetAddress = null;
        target.acMyMeetingCreateEtModerator = null;
        target.acMyMeetingCreateEtRecorder = null;
        target.acMyMeetingCreateEtTrainer = null;
        target.acMyMeetingCreateRbForce = null;
        target.acMyMeetingCreateRbUnForce = null;
        target.acMyMeetingCreateTvChooseMeetUser = null;
        target.acMyMeetingCreateTvChooseVideo = null;
        target.acMyMeetingCreateTvChooseModerator = null;
        target.acMyMeetingCreateTvAddAllEmploy = null;
        target.acMyMeetingCreateTvAddAllUser = null;
        target.acMyMeetingCreateEtContent = null;
        target.acMyMeetingCreateEtComments = null;
        target.acMyMeetingCreateTvConfirmbtn = null;
        target.acMyMeetingCreateSpMfName = null;
        target.acMyMeetingCreateLlMeetAddress = null;
        target.acMyMeetingCreateLlUnLive = null;
        target.acMyMeetingCreateLlLive = null;
        target.acMyMeetingCreateTvLiveName = null;

        // Each listener holds the activity passed to the constructor, so removing it drops that
        // reference from the view.
        acWhiteTitleIvBackView.setOnClickListener(null);
        acWhiteTitleIvBackView = null;
        acMyMeetingCreateTvStartTimeView.setOnClickListener(null);
        acMyMeetingCreateTvStartTimeView = null;
        acMyMeetingCreateRbForceView.setOnClickListener(null);
        acMyMeetingCreateRbForceView = null;
        acMyMeetingCreateRbUnForceView.setOnClickListener(null);
        acMyMeetingCreateRbUnForceView = null;
        acMyMeetingCreateTvChooseMeetUserView.setOnClickListener(null);
        acMyMeetingCreateTvChooseMeetUserView = null;
        acMyMeetingCreateTvChooseVideoView.setOnClickListener(null);
        acMyMeetingCreateTvChooseVideoView = null;
        acMyMeetingCreateTvChooseModeratorView.setOnClickListener(null);
        acMyMeetingCreateTvChooseModeratorView = null;
        acMyMeetingCreateTvAddAllEmployView.setOnClickListener(null);
        acMyMeetingCreateTvAddAllEmployView = null;
        acMyMeetingCreateTvAddAllUserView.setOnClickListener(null);
        acMyMeetingCreateTvAddAllUserView = null;
        acMyMeetingCreateTvConfirmbtnView.setOnClickListener(null);
        // After this the instance holds no views and cannot bind again; binding the activity anew
        // needs a new instance.
        acMyMeetingCreateTvConfirmbtnView = null;
    }
}
