/*
 * Binds views from a layout into fields of SubMyMeetingActivity and sends clicks on eleven of them
 * to the activity's one onClick method, then undoes all of this in unbind. The constructor looks
 * up each view by resource id under the given source view and casts it to the field's type. For
 * each clickable view it also keeps a private reference so the listener can be removed later. The
 * constructor and unbind share the target reference and those saved views, and unbind may run only
 * once after construction.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.github.barteksc.pdfviewer.PDFView;

public class SubMyMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; unbind treats null here as a sign
   * that it has already run.
   */
  private SubMyMeetingActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, because unbind nulls the
   * target's fields first and still needs these views to detach their listeners.
   */
  private View imgMeetbackBound;
  private View tvMeet21Bound;
  private View tvMeet32Bound;
  private View showCameraIv1Bound;
  private View acMyMeetingTvToLiveBound;
  private View acMyMeetingTvToLivePushBound;
  private View acMyMeetingTvToEndLiveBound;
  private View acMyMeetingTvToVideoListBound;
  private View acSubmeetTvImportSignBound;
  private View acSubmeetTvResetBound;
  private View acSubmeetRlSaveBtnBound;

  /**
   * The source is the root that every id is searched under. A missing id makes findRequiredView
   * throw an exception whose message uses the description string, and a view of the wrong class
   * makes castView throw. Either way the constructor stops partway, with some fields already
   * assigned.
   */
  public SubMyMeetingActivity_ViewBinding(SubMyMeetingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only message text for lookup failures. It names the field and, for
    // clickable views, the onClick method as well.
    view = Utils.findRequiredView(source, R.id.img_meetback, "field 'imgMeetback' and method 'onClick'");
    target.imgMeetback = Utils.castView(view, R.id.img_meetback, "field 'imgMeetback'", ImageView.class);
    imgMeetbackBound = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another handled
    // click, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same onClick and passes the view that was clicked,
        // so onClick has to tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meet21, "field 'tv_meet21' and method 'onClick'");
    target.tv_meet21 = Utils.castView(view, R.id.tv_meet21, "field 'tv_meet21'", TextView.class);
    tvMeet21Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handling are found and cast in one call, and no local reference to
    // them is kept because unbind has no listener to remove for them.
    target.tv_meetingName = Utils.findRequiredViewAsType(source, R.id.tv_meetingName, "field 'tv_meetingName'", TextView.class);
    target.tv_beginDate = Utils.findRequiredViewAsType(source, R.id.tv_beginDate, "field 'tv_beginDate'", TextView.class);
    target.tv_endDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tv_endDate'", TextView.class);
    target.tv_mtName = Utils.findRequiredViewAsType(source, R.id.tv_mtName, "field 'tv_mtName'", TextView.class);
    target.tv_mfName = Utils.findRequiredViewAsType(source, R.id.tv_mfName, "field 'tv_mfName'", TextView.class);
    target.tv_meetingAddr = Utils.findRequiredViewAsType(source, R.id.tv_meetingAddr, "field 'tv_meetingAddr'", TextView.class);
    target.tv_moderator = Utils.findRequiredViewAsType(source, R.id.tv_moderator, "field 'tv_moderator'", TextView.class);
    target.tv_recorder = Utils.findRequiredViewAsType(source, R.id.tv_recorder, "field 'tv_recorder'", TextView.class);
    target.tv_setNo = Utils.findRequiredViewAsType(source, R.id.tv_setNo, "field 'tv_setNo'", TextView.class);
    target.tv_actualNo = Utils.findRequiredViewAsType(source, R.id.tv_actualNo, "field 'tv_actualNo'", TextView.class);
    // The lookup checks the view against WebView, so the layout must declare a WebView, or a
    // subclass of it, under this id.
    target.wb_meetingContent = Utils.findRequiredViewAsType(source, R.id.wb_meetingContent, "field 'wb_meetingContent'", WebView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    // ShowGridView and MyListView are the project's own view classes, and the layout has to use
    // exactly these classes, or subclasses of them, for the cast to pass.
    target.meet_gv = Utils.findRequiredViewAsType(source, R.id.meet_gv, "field 'meet_gv'", ShowGridView.class);
    target.listview_meetting = Utils.findRequiredViewAsType(source, R.id.listview_meetting, "field 'listview_meetting'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_meet32, "field 'tv_meet32' and method 'onClick'");
    target.tv_meet32 = Utils.castView(view, R.id.tv_meet32, "field 'tv_meet32'", TextView.class);
    tvMeet32Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_camera_iv1, "field 'show_camera_iv1' and method 'onClick'");
    target.show_camera_iv1 = Utils.castView(view, R.id.show_camera_iv1, "field 'show_camera_iv1'", ImageView.class);
    showCameraIv1Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_submyMeeting_tv_toLive, "field 'acMyMeetingTvToLive' and method 'onClick'");
    target.acMyMeetingTvToLive = Utils.castView(view, R.id.ac_submyMeeting_tv_toLive, "field 'acMyMeetingTvToLive'", TextView.class);
    acMyMeetingTvToLiveBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_submyMeeting_tv_toLivePush, "field 'acMyMeetingTvToLivePush' and method 'onClick'");
    target.acMyMeetingTvToLivePush = Utils.castView(view, R.id.ac_submyMeeting_tv_toLivePush, "field 'acMyMeetingTvToLivePush'", TextView.class);
    acMyMeetingTvToLivePushBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_submyMeeting_tv_toEndLive, "field 'acMyMeetingTvToEndLive' and method 'onClick'");
    target.acMyMeetingTvToEndLive = Utils.castView(view, R.id.ac_submyMeeting_tv_toEndLive, "field 'acMyMeetingTvToEndLive'", TextView.class);
    acMyMeetingTvToEndLiveBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container is only bound as a field. It gets no listener, unlike the live-stream text
    // views around it.
    target.acMyMeetingLl = Utils.findRequiredViewAsType(source, R.id.ac_submyMeeting_ll, "field 'acMyMeetingLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_submyMeeting_tv_toVideoList, "field 'acMyMeetingTvToVideoList' and method 'onClick'");
    target.acMyMeetingTvToVideoList = Utils.castView(view, R.id.ac_submyMeeting_tv_toVideoList, "field 'acMyMeetingTvToVideoList'", TextView.class);
    acMyMeetingTvToVideoListBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three containers and the text view have no click handling here, so any visibility or
    // content changes for them happen in the activity itself.
    target.acSubmeetTvMiniRead = Utils.findRequiredViewAsType(source, R.id.ac_submeet_tv_miniRead, "field 'acSubmeetTvMiniRead'", TextView.class);
    target.acSubmeetLlMiniRead = Utils.findRequiredViewAsType(source, R.id.ac_submeet_ll_miniRead, "field 'acSubmeetLlMiniRead'", LinearLayout.class);
    target.acSubMyMeetingLlTakePhoto = Utils.findRequiredViewAsType(source, R.id.ac_submyMeeting_ll_takePhoto, "field 'acSubMyMeetingLlTakePhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_submeet_tv_import_sign, "field 'acSubmeetTvImportSign' and method 'onClick'");
    target.acSubmeetTvImportSign = Utils.castView(view, R.id.ac_submeet_tv_import_sign, "field 'acSubmeetTvImportSign'", TextView.class);
    acSubmeetTvImportSignBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_submeet_tv_reset, "field 'acSubmeetTvReset' and method 'onClick'");
    target.acSubmeetTvReset = Utils.castView(view, R.id.ac_submeet_tv_reset, "field 'acSubmeetTvReset'", TextView.class);
    acSubmeetTvResetBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // LinePathView is the project's own view class. It is bound like the others, and this code
    // sets no listener or other state on it.
    target.acSubmeetLpv = Utils.findRequiredViewAsType(source, R.id.ac_submeet_lpv, "field 'acSubmeetLpv'", LinePathView.class);
    target.acSubmeetIvSignedImg = Utils.findRequiredViewAsType(source, R.id.ac_submeet_iv_signed_img, "field 'acSubmeetIvSignedImg'", ImageView.class);
    target.acSubmeetTvSaveStr = Utils.findRequiredViewAsType(source, R.id.ac_submeet_tv_saveStr, "field 'acSubmeetTvSaveStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_submeet_rl_saveBtn, "field 'acSubmeetRlSaveBtn' and method 'onClick'");
    // The save control is checked against RelativeLayout, not TextView, so the layout must keep
    // this id on a RelativeLayout for the cast to pass.
    target.acSubmeetRlSaveBtn = Utils.castView(view, R.id.ac_submeet_rl_saveBtn, "field 'acSubmeetRlSaveBtn'", RelativeLayout.class);
    acSubmeetRlSaveBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSubmeetLlShowSign = Utils.findRequiredViewAsType(source, R.id.ac_submeet_ll_showSign, "field 'acSubmeetLlShowSign'", LinearLayout.class);
    // PDFView comes from the barteksc PDF viewer library and is the last lookup. If it fails,
    // every field above is already set on the activity but unbind is never reachable through this
    // object.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, because the nulling steps below still
    // need the activity.
    SubMyMeetingActivity target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, which marks this binding as used up even if a
    // later step throws.
    this.target = null;

    // Nulling every view field drops the activity's references to the views, so they can be
    // collected once the layout is gone. Any activity code that runs after unbind must expect
    // these fields to be null.
    target.imgMeetback = null;
    target.tv_meet21 = null;
    target.tv_meetingName = null;
    target.tv_beginDate = null;
    target.tv_endDate = null;
    target.tv_mtName = null;
    target.tv_mfName = null;
    target.tv_meetingAddr = null;
    target.tv_moderator = null;
    target.tv_recorder = null;
    target.tv_setNo = null;
    target.tv_actualNo = null;
    target.wb_meetingContent = null;
    target.tv_comments = null;
    target.meet_gv = null;
    target.listview_meetting = null;
    target.tv_meet32 = null;
    target.show_camera_iv1 = null;
    target.tv_title = null;
    target.acMyMeetingTvToLive = null;
    target.acMyMeetingTvToLivePush = null;
    target.acMyMeetingTvToEndLive = null;
    target.acMyMeetingLl = null;
    target.acMyMeetingTvToVideoList = null;
    target.acSubmeetTvMiniRead = null;
    target.acSubmeetLlMiniRead = null;
    target.acSubMyMeetingLlTakePhoto = null;
    target.acSubmeetTvImportSign = null;
    target.acSubmeetTvReset = null;
    target.acSubmeetLpv = null;
    target.acSubmeetIvSignedImg = null;
    target.acSubmeetTvSaveStr = null;
    target.acSubmeetRlSaveBtn = null;
    target.acSubmeetLlShowSign = null;
    target.pdfView = null;

    // Each listener captured the activity through the constructor parameter, not through the
    // cleared field. Removing the listeners breaks that link from view to activity. These
    // references are all non-null here, because a finished constructor set each one.
    imgMeetbackBound.setOnClickListener(null);
    imgMeetbackBound = null;
    tvMeet21Bound.setOnClickListener(null);
    tvMeet21Bound = null;
    tvMeet32Bound.setOnClickListener(null);
    tvMeet32Bound = null;
    showCameraIv1Bound.setOnClickListener(null);
    showCameraIv1Bound = null;
    acMyMeetingTvToLiveBound.setOnClickListener(null);
    acMyMeetingTvToLiveBound = null;
    acMyMeetingTvToLivePushBound.setOnClickListener(null);
    acMyMeetingTvToLivePushBound = null;
    acMyMeetingTvToEndLiveBound.setOnClickListener(null);
    acMyMeetingTvToEndLiveBound = null;
    acMyMeetingTvToVideoListBound.setOnClickListener(null);
    acMyMeetingTvToVideoListBound = null;
    acSubmeetTvImportSignBound.setOnClickListener(null);
    acSubmeetTvImportSignBound = null;
    acSubmeetTvResetBound.setOnClickListener(null);
    acSubmeetTvResetBound = null;
    acSubmeetRlSaveBtnBound.setOnClickListener(null);
    acSubmeetRlSaveBtnBound = null;
  }
}
