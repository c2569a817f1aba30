/*
 * Binds the course-detail screen's views to fields of AutonomousLearningCourseDetailActivity: a
 * WebView, a video player, a PDF view, a seek bar, a list and text views. Clicks on five of them
 * go to the activity's onClick. The constructor finds each view under source and checks its type,
 * throwing IllegalStateException on a missing id or a wrong class. Clickable views are also kept
 * in private fields. unbind may run once; it nulls all bound fields and detaches the five
 * listeners.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class AutonomousLearningCourseDetailActivity_ViewBinding implements Unbinder {
  private AutonomousLearningCourseDetailActivity target;

  /**
   * Holders for the five clickable views. Only unbind reads them, to remove each listener.
   */
  private View view2131298345;

  private View view2131300314;

  private View view2131300312;

  private View view2131298382;

  private View view2131298491;

  public AutonomousLearningCourseDetailActivity_ViewBinding(final AutonomousLearningCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // web and le_parement get no listener, so the activity field is the only reference to them
    // here.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
    view2131298345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", RecyclerView.class);
    // The player is requested as MyJZVideoPlayerStandard. The layout must declare that class or a
    // subclass at this id, or castView throws.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayerStandard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    // tv_course12, tv_sure, img_course and playOrPauseFab share one onClick with the back image,
    // which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_course12, "field 'tv_course12' and method 'onClick'");
    target.tv_course12 = Utils.castView(view, R.id.tv_course12, "field 'tv_course12'", TextView.class);
    view2131300314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalle_course = Utils.findRequiredViewAsType(source, R.id.totalle_course, "field 'totalle_course'", LinearLayout.class);
    target.le_course1 = Utils.findRequiredViewAsType(source, R.id.le_course1, "field 'le_course1'", LinearLayout.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131300312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names and ids differ here: re_course is found by id le_course, and re_course2 by
    // le_course2. The error message names the field, not the id.
    target.re_course = Utils.findRequiredViewAsType(source, R.id.le_course, "field 're_course'", RelativeLayout.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, R.id.le_course2, "field 're_course2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
    // img_course is cast to TextView, not ImageView, so the view under that id must be a TextView.
    target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playOrPauseFab, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, R.id.playOrPauseFab, "field 'playOrPauseFab'", ImageView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // musicSeekBar is bound without a listener; this binding registers no seek callbacks.
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", SeekBar.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    // The PDF view is the last field bound and, like the other plain fields, unbind only nulls it.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  /**
   * Reads target into a local and clears the binding's own reference, so a repeat call throws. It
   * then nulls the fields and listeners through the local.
   */
  @Override
  public void unbind() {
    AutonomousLearningCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.pdfView = null;

    // Each holder's listener is cleared before the holder is nulled. The listener holds a
    // reference to the activity, so clearing it stops the view from keeping the activity alive.
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131300314.setOnClickListener(null);
    view2131300314 = null;
    view2131300312.setOnClickListener(null);
    view2131300312 = null;
    view2131298382.setOnClickListener(null);
    view2131298382 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
  }
}
