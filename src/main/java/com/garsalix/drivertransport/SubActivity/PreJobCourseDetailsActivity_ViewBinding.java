/*
 * Binds the course-details screen's views to fields of PreJobCourseDetailsActivity and routes taps
 * on eight of them to its onClick(View), then undoes all of it on unbind. The constructor looks up
 * each view by id in the source view, casts it to the field's type and stores it on the activity.
 * Clickable views are also kept in this class's own fields so that unbind can detach their
 * listeners later. Binding happens once, in the constructor; unbind must run at most once after
 * that.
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

public class PreJobCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and a second unbind uses that null
   * to detect that the bindings were already cleared.
   */
  private PreJobCourseDetailsActivity target;

  /**
   * Each *ClickView field keeps the exact view that received a listener, because unbind clears the
   * activity's fields first and can no longer reach the views through them.
   */
  private View imgCourseBackClickView;

  private View tvSureClickView;

  private View tvSaveClickView;

  private View imgCourseClickView;

  private View playOrPauseFabClickView;

  private View acMainLlIsShowClickView;

  private View acMainIvCancelClickView;

  private View acMainIvSendClickView;

  /**
   * Every lookup is required, so an id missing from the layout, or a view of the wrong class,
   * makes ButterKnife throw here before the activity can use a half-bound screen; the quoted text
   * names the field and method in that error.
   */
  public PreJobCourseDetailsActivity_ViewBinding(PreJobCourseDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast for views that are only read and
    // never clicked.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    // A single local is reused for each clickable view, because that view is needed three times:
    // for the cast, for the *ClickView field and for the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
    imgCourseBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap on back, save or send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners forward to the same target.onClick(View), which has to tell the
        // buttons apart by the id of v.
        target.onClick(v);
      }
    });
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", RecyclerView.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jc_video_player_standard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    target.le_course1 = Utils.findRequiredViewAsType(source, R.id.le_course1, "field 'le_course1'", LinearLayout.class);
    target.totalle_course = Utils.findRequiredViewAsType(source, R.id.totalle_course, "field 'totalle_course'", LinearLayout.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surface_sv, "field 'surfaceSv'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    target.re_course1 = Utils.findRequiredViewAsType(source, R.id.re_course1, "field 're_course1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
    // The img_course field is declared and cast as a TextView, so the layout must use a TextView
    // (or a subclass) for this id or the cast throws.
    target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
    imgCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.playorpause_fab, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, R.id.playorpause_fab, "field 'playOrPauseFab'", ImageView.class);
    playOrPauseFabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.music_seek_bar, "field 'musicSeekBar'", SeekBar.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    // Field and id names differ here: the field scroll_view is bound to R.id.scrollView.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scroll_view'", ScrollView.class);
    target.acMainRvStar = Utils.findRequiredViewAsType(source, R.id.ac_main_rv_star, "field 'acMainRvStar'", RecyclerView.class);
    target.acMainLlShowStar = Utils.findRequiredViewAsType(source, R.id.ac_main_ll_show_star, "field 'acMainLlShowStar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_main_ll_is_show, "field 'acMainLlIsShow' and method 'onClick'");
    target.acMainLlIsShow = Utils.castView(view, R.id.ac_main_ll_is_show, "field 'acMainLlIsShow'", LinearLayout.class);
    acMainLlIsShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_main_iv_cancel, "field 'acMainIvCancel' and method 'onClick'");
    target.acMainIvCancel = Utils.castView(view, R.id.ac_main_iv_cancel, "field 'acMainIvCancel'", ImageView.class);
    acMainIvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acMainRvChat = Utils.findRequiredViewAsType(source, R.id.ac_main_rv_chat, "field 'acMainRvChat'", RecyclerView.class);
    target.acMainEtInputStr = Utils.findRequiredViewAsType(source, R.id.ac_main_et_input_str, "field 'acMainEtInputStr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_main_iv_send, "field 'acMainIvSend' and method 'onClick'");
    target.acMainIvSend = Utils.castView(view, R.id.ac_main_iv_send, "field 'acMainIvSend'", ImageView.class);
    acMainIvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acMainLlChatPanel = Utils.findRequiredViewAsType(source, R.id.ac_main_ll_chat_panel, "field 'acMainLlChatPanel'", LinearLayout.class);
    // The PDF view is the last lookup; any earlier failure stops binding before this point,
    // leaving later fields null.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so the fields can still be
    // cleared through the local while this binding already counts as released.
    PreJobCourseDetailsActivity target = this.target;
    // Calling unbind twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views after its
    // layout is gone.
    target.web = null;
    target.le_parement = null;
    target.img_Courseback = null;
    target.img_course2 = null;
    target.lv_coursedetail = null;
    target.jcVideoPlayerStandard = null;
    target.tv_courseName = null;
    target.tv_courseLength = null;
    target.tv_cumulativeLength = null;
    target.le_course1 = null;
    target.totalle_course = null;
    target.surfaceSv = null;
    target.tv_sure = null;
    target.tv_save = null;
    target.re_course = null;
    target.re_course1 = null;
    target.img_course = null;
    target.tv_course11 = null;
    target.re_course2 = null;
    target.playOrPauseFab = null;
    target.musicSeekBar = null;
    target.tv_playorpause = null;
    target.progress_tv = null;
    target.total_tv = null;
    target.scroll_view = null;
    target.acMainRvStar = null;
    target.acMainLlShowStar = null;
    target.acMainLlIsShow = null;
    target.acMainIvCancel = null;
    target.acMainRvChat = null;
    target.acMainEtInputStr = null;
    target.acMainIvSend = null;
    target.acMainLlChatPanel = null;
    target.pdfView = null;

    // Listeners are removed as well, because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its view.
    imgCourseBackClickView.setOnClickListener(null);
    imgCourseBackClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    imgCourseClickView.setOnClickListener(null);
    imgCourseClickView = null;
    playOrPauseFabClickView.setOnClickListener(null);
    playOrPauseFabClickView = null;
    acMainLlIsShowClickView.setOnClickListener(null);
    acMainLlIsShowClickView = null;
    acMainIvCancelClickView.setOnClickListener(null);
    acMainIvCancelClickView = null;
    acMainIvSendClickView.setOnClickListener(null);
    acMainIvSendClickView = null;
  }
}
