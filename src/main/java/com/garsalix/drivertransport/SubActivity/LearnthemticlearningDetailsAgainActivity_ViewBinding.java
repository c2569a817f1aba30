/*
 * Attaches the repeat-study layout to its activity: twenty-seven views become fields, and only the
 * back icon and the play/pause control forward taps to onClick(View). The constructor does every
 * lookup in one pass and saves those two clickable views for listener removal. unbind() can run
 * only once, and afterwards the activity's fields and both saved views are null. Unlike the
 * first-study binding, tv_save, tv_sure and img_course get no listeners here, and lv_coursedetail
 * is a LinearListView.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binds LearnthemticlearningDetailsAgainActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class LearnthemticlearningDetailsAgainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which treats null as already cleared.
   */
  private LearnthemticlearningDetailsAgainActivity target;

  /**
   * Only two clicks are bound here, so only two views are saved for listener removal.
   */
  private View imgCoursebackView;

  private View playOrPauseFabView;

  public LearnthemticlearningDetailsAgainActivity_ViewBinding(final LearnthemticlearningDetailsAgainActivity target, View source) {
    this.target = target;

    View view;
    // Must be a TextView in this layout, and this binding gives it no listener.
    target.img_course = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'img_course'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
    imgCoursebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Filled from R.id.scrollView, an id that does not match the field name.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scroll_view'", ScrollView.class);
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    target.re_course1 = Utils.findRequiredViewAsType(source, R.id.re_course1, "field 're_course1'", LinearLayout.class);
    // Both camera image views are plain fields, and nothing in this class sets their content.
    target.show_camera_iv = Utils.findRequiredViewAsType(source, R.id.show_camera_iv, "field 'show_camera_iv'", ImageView.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    // Checked against the app's own player class, so the layout must use that class or a subclass.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayerStandard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
    target.tv_course13 = Utils.findRequiredViewAsType(source, R.id.tv_course13, "field 'tv_course13'", TextView.class);
    target.tv_course14 = Utils.findRequiredViewAsType(source, R.id.tv_course14, "field 'tv_course14'", TextView.class);
    // Play/pause forwards to the shared onClick, debounced like the back icon.
    view = Utils.findRequiredView(source, R.id.playOrPauseFab, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, R.id.playOrPauseFab, "field 'playOrPauseFab'", ImageView.class);
    playOrPauseFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.le_course2 = Utils.findRequiredViewAsType(source, R.id.le_course2, "field 'le_course2'", LinearLayout.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", SeekBar.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    target.show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv1, "field 'show_camera_iv1'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    // tv_save and tv_sure are bound as fields only, so a tap on them reaches no handler through
    // this class.
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    // Typed as the frame library's LinearListView here, so this activity's layout must use that
    // widget at lv_coursedetail.
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", LinearListView.class);
  }

  @Override
  public void unbind() {
    LearnthemticlearningDetailsAgainActivity target = this.target;
    // A second call throws here instead of working on fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's hold on all twenty-seven bound views.
    target.img_course = null;
    target.img_Courseback = null;
    target.scroll_view = null;
    target.re_course = null;
    target.tv_course11 = null;
    target.re_course1 = null;
    target.show_camera_iv = null;
    target.tv_courseName = null;
    target.tv_courseLength = null;
    target.jcVideoPlayerStandard = null;
    target.re_course2 = null;
    target.tv_course13 = null;
    target.tv_course14 = null;
    target.playOrPauseFab = null;
    target.le_course2 = null;
    target.progress_tv = null;
    target.musicSeekBar = null;
    target.total_tv = null;
    target.tv_playorpause = null;
    target.pdfView = null;
    target.le_parement = null;
    target.show_camera_iv1 = null;
    target.web = null;
    target.tv_cumulativeLength = null;
    target.tv_save = null;
    target.tv_sure = null;
    target.lv_coursedetail = null;

    // Only the two views that received listeners need them removed, since each listener reaches
    // the activity through target.
    imgCoursebackView.setOnClickListener(null);
    imgCoursebackView = null;
    playOrPauseFabView.setOnClickListener(null);
    playOrPauseFabView = null;
  }
}
