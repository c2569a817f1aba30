/*
 * Connects a SpecifiedLearningCourseDetailsActivity to its layout. It assigns thirty-three view
 * fields, including video, PDF, audio seek bar and chat panel views, and routes clicks on eight of
 * them to the activity's onClick. Lookups run in source order, so a missing view throws partway
 * through, and no binding is then returned that could later be unbound. The unbind method is the
 * single teardown. It nulls all thirty-three fields and then detaches the eight listeners through
 * the views this class kept, which the activity's nulled fields can no longer provide.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class SpecifiedLearningCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until the first unbind; a second
   * unbind sees null and throws.
   */
  private SpecifiedLearningCourseDetailsActivity target;

  /**
   * The eight clickable views are each stored here so their listeners can be detached in unbind
   * without going through the activity's fields.
   */
  private View viewImgCourseBack;

  private View viewTvCourse12;

  private View viewTvSure;

  private View viewImgCourse;

  private View viewPlayOrPauseFab;

  private View viewAcMainLlIsShow;

  private View viewAcMainIvCancel;

  private View viewAcMainIvSend;

  public SpecifiedLearningCourseDetailsActivity_ViewBinding(
      final SpecifiedLearningCourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If any id is absent from source, or resolves to a view that is not of the requested class,
    // the call throws an IllegalStateException whose message names the quoted field.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    // Clickable views are fetched as plain View first because the same object is needed three
    // ways: cast into the field, saved for unbind, and given a click listener.
    view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
    viewImgCourseBack = view;
    // Every one of the eight listeners forwards to the same target.onClick with the clicked view.
    // The debouncing base drops extra clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    // Bound here as a RecyclerView, so the layout's lv_coursedetail must be a RecyclerView or one
    // of its subclasses.
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", RecyclerView.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayerStandard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_course12, "field 'tv_course12' and method 'onClick'");
    target.tv_course12 = Utils.castView(view, R.id.tv_course12, "field 'tv_course12'", TextView.class);
    viewTvCourse12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalle_course = Utils.findRequiredViewAsType(source, R.id.totalle_course, "field 'totalle_course'", LinearLayout.class);
    target.le_course1 = Utils.findRequiredViewAsType(source, R.id.le_course1, "field 'le_course1'", LinearLayout.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surfaceSv, "field 'surfaceSv'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
    // The click target img_course must be a TextView in the layout, or castView throws.
    target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
    viewImgCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playOrPauseFab, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, R.id.playOrPauseFab, "field 'playOrPauseFab'", ImageView.class);
    viewPlayOrPauseFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", SeekBar.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.acMainRvStar = Utils.findRequiredViewAsType(source, R.id.ac_main_rv_star, "field 'acMainRvStar'", RecyclerView.class);
    // A LinearLayout can take clicks like any View, so the whole container forwards its clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ac_main_ll_is_show, "field 'acMainLlIsShow' and method 'onClick'");
    target.acMainLlIsShow = Utils.castView(view, R.id.ac_main_ll_is_show, "field 'acMainLlIsShow'", LinearLayout.class);
    viewAcMainLlIsShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_main_iv_cancel, "field 'acMainIvCancel' and method 'onClick'");
    target.acMainIvCancel = Utils.castView(view, R.id.ac_main_iv_cancel, "field 'acMainIvCancel'", ImageView.class);
    viewAcMainIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMainRvChat = Utils.findRequiredViewAsType(source, R.id.ac_main_rv_chat, "field 'acMainRvChat'", RecyclerView.class);
    target.acMainEtInputStr = Utils.findRequiredViewAsType(source, R.id.ac_main_et_input_str, "field 'acMainEtInputStr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_main_iv_send, "field 'acMainIvSend' and method 'onClick'");
    target.acMainIvSend = Utils.castView(view, R.id.ac_main_iv_send, "field 'acMainIvSend'", ImageView.class);
    viewAcMainIvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMainLlChatPanel = Utils.findRequiredViewAsType(source, R.id.ac_main_ll_chat_panel, "field 'acMainLlChatPanel'", LinearLayout.class);
    target.acMainLlShowStar = Utils.findRequiredViewAsType(source, R.id.ac_main_ll_show_star, "field 'acMainLlShowStar'", LinearLayout.class);
    // The id looked up is de_PDFView, not pdfView. The quoted text only names the field in the
    // error message.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.de_PDFView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    SpecifiedLearningCourseDetailsActivity target = this.target;
    // Guards against a double unbind. Because this.target is nulled on the next line, only the
    // first call proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views for collection even if the activity instance outlives its
    // layout.
    target.web = null;
    target.le_parement = null;
    target.img_Courseback = null;
    target.img_course2 = null;
    target.lv_coursedetail = null;
    target.jcVideoPlayerStandard = null;
    target.tv_courseName = null;
    target.scroll_view = null;
    target.tv_courseLength = null;
    target.tv_course12 = null;
    target.totalle_course = null;
    target.le_course1 = null;
    target.tv_cumulativeLength = null;
    target.surfaceSv = null;
    target.tv_sure = null;
    target.re_course = null;
    target.re_course2 = null;
    target.img_course = null;
    target.tv_course11 = null;
    target.playOrPauseFab = null;
    target.musicSeekBar = null;
    target.tv_playorpause = null;
    target.progress_tv = null;
    target.total_tv = null;
    target.acMainRvStar = null;
    target.acMainLlIsShow = null;
    target.acMainIvCancel = null;
    target.acMainRvChat = null;
    target.acMainEtInputStr = null;
    target.acMainIvSend = null;
    target.acMainLlChatPanel = null;
    target.acMainLlShowStar = null;
    target.pdfView = null;

    // Listener removal uses the kept views rather than the activity's fields, which were already
    // nulled above. Removing the listeners breaks the reference each anonymous class holds to the
    // activity.
    viewImgCourseBack.setOnClickListener(null);
    viewImgCourseBack = null;
    viewTvCourse12.setOnClickListener(null);
    viewTvCourse12 = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewImgCourse.setOnClickListener(null);
    viewImgCourse = null;
    viewPlayOrPauseFab.setOnClickListener(null);
    viewPlayOrPauseFab = null;
    viewAcMainLlIsShow.setOnClickListener(null);
    viewAcMainLlIsShow = null;
    viewAcMainIvCancel.setOnClickListener(null);
    viewAcMainIvCancel = null;
    viewAcMainIvSend.setOnClickListener(null);
    viewAcMainIvSend = null;
  }
}
