/*
 * Wires the views of a DoublePrevControlCourseActivity screen to that activity's fields and click
 * handling, then undoes it. The constructor finds each view by resource id inside source and
 * stores it on the activity. For eight clickable views it also attaches a listener that forwards
 * the tap to target.onClick, and keeps those eight views in its own fields. unbind later clears
 * every activity field and detaches the eight listeners, after which the binding holds no target
 * and rejects a second call.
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

public class DoublePrevControlCourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and cleared by unbind, which treats a null
   * value here as a repeated unbind.
   */
  private DoublePrevControlCourseActivity target;

  /**
   * These eight fields hold the clickable views apart from the activity's fields, so unbind can
   * still reach them to remove listeners after it has nulled the activity's references.
   */
  private View imgCourseBackView;
  private View tvCourse12View;
  private View tvSureView;
  private View imgCourseView;
  private View playOrPauseFabView;
  private View acMainLlIsShowView;
  private View acMainIvCancelView;
  private View acMainIvSendView;

  /**
   * Must run once the activity's layout is present under source. Every lookup is required: a
   * missing id or a view of another class makes the ButterKnife helper throw, with the quoted
   * description naming the field, and binding stops at that view.
   */
  public DoublePrevControlCourseActivity_ViewBinding(final DoublePrevControlCourseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step for views that only need a field.
    // Clickable views instead go through findRequiredView and then castView, so the untyped view
    // can be kept for listener removal.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
    imgCourseBackView = view;
    // Every listener here forwards to the same target.onClick, so that method has to tell the
    // views apart by the view passed in. The debouncing base class drops further clicks until the
    // reset it posts to the main thread runs, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", RecyclerView.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayer, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_course12, "field 'tv_course12' and method 'onClick'");
    target.tv_course12 = Utils.castView(view, R.id.tv_course12, "field 'tv_course12'", TextView.class);
    tvCourse12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalle_course = Utils.findRequiredViewAsType(source, R.id.totalle_course, "field 'totalle_course'", LinearLayout.class);
    target.le_course1 = Utils.findRequiredViewAsType(source, R.id.le_course1, "field 'le_course1'", LinearLayout.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surface_sv, "field 'surfaceSv'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
    // The view under this id is cast to TextView, so the activity's img_course field must be
    // declared with a type that accepts a TextView.
    target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
    imgCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playOrPauseFab, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, R.id.playOrPauseFab, "field 'playOrPauseFab'", ImageView.class);
    playOrPauseFabView = view;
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
    target.rv_star = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'rv_star'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_is_show, "field 'll_is_show' and method 'onClick'");
    target.ll_is_show = Utils.castView(view, R.id.ll_is_show, "field 'll_is_show'", LinearLayout.class);
    acMainLlIsShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onClick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    acMainIvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_chat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rv_chat'", RecyclerView.class);
    target.et_input_str = Utils.findRequiredViewAsType(source, R.id.et_input_str, "field 'et_input_str'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'iv_send' and method 'onClick'");
    target.iv_send = Utils.castView(view, R.id.iv_send, "field 'iv_send'", ImageView.class);
    acMainIvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field ll_chat_panel is filled from the id ll_ll_chat_panel; the names differ, so
    // renaming either one must keep this pairing intact.
    target.ll_chat_panel = Utils.findRequiredViewAsType(source, R.id.ll_ll_chat_panel, "field 'll_chat_panel'", LinearLayout.class);
    target.ll_show_list_star = Utils.findRequiredViewAsType(source, R.id.ll_show_list_star, "field 'll_show_list_star'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // This is the last lookup; only after it succeeds is every field set, and unbind relies on
    // that full state.
    target.acDpcCourseTvMeasure = Utils.findRequiredViewAsType(source, R.id.ac_dpc_course_tv_measure, "field 'acDpcCourseTvMeasure'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the rest of the method can
    // still clear its fields.
    DoublePrevControlCourseActivity target = this.target;
    // A second unbind fails here instead of running into null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding the view tree once it is unbound.
    // Activity code that reads these fields afterwards sees null.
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
    target.rv_star = null;
    target.ll_is_show = null;
    target.iv_cancel = null;
    target.rv_chat = null;
    target.et_input_str = null;
    target.iv_send = null;
    target.ll_chat_panel = null;
    target.ll_show_list_star = null;
    target.pdfView = null;
    target.acDpcCourseTvMeasure = null;

    // Each anonymous listener captures target, so a view that stays alive with its listener
    // attached would keep the activity reachable. Detaching the listeners first, then dropping the
    // stored views, removes that link.
    imgCourseBackView.setOnClickListener(null);
    imgCourseBackView = null;
    tvCourse12View.setOnClickListener(null);
    tvCourse12View = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    imgCourseView.setOnClickListener(null);
    imgCourseView = null;
    playOrPauseFabView.setOnClickListener(null);
    playOrPauseFabView = null;
    acMainLlIsShowView.setOnClickListener(null);
    acMainLlIsShowView = null;
    acMainIvCancelView.setOnClickListener(null);
    acMainIvCancelView = null;
    acMainIvSendView.setOnClickListener(null);
    acMainIvSendView = null;
  }
}
