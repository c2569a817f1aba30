/*
 * Connects the course-details activity's views to its fields: a web view, a PDF view, a video
 * player, a camera surface, and several image views, text views and layouts. Clicks on four of
 * these views go to the activity's onClick(View). Each required id is looked up under the source
 * view in order, and a missing one throws at that point, leaving earlier fields already assigned.
 * unbind() may run once; it nulls all 24 fields and removes the four click listeners so the views
 * stop referencing the activity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class IllegallearningCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which uses the null value to reject a second call.
   */
  private IllegallearningCourseDetailsActivity target;

  /**
   * This field and the three below keep the clickable views so unbind() can detach their
   * listeners. Each one is assigned at the point where its listener is attached.
   */
  private View view7f090829;

  private View view7f090fd8;

  private View view7f09009f;

  private View view7f09084e;

  public IllegallearningCourseDetailsActivity_ViewBinding(
      final IllegallearningCourseDetailsActivity target, View source) {
    this.target = target;

    // Reused for the four views that need both a field and a click listener. All other views go
    // through findRequiredViewAsType directly.
    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    // The back image is the first clickable view. Like the other three, it calls the same
    // target.onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
    view7f090829 = view;
    // A second click arriving before the main thread re-enables clicks is dropped, on this view
    // and on the other debounced views alike.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", LinearListView.class);
    // The view under this id must be the app's MyJZVideoPlayerStandard, or the cast inside this
    // lookup throws.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayerStandard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    target.le_course = Utils.findRequiredViewAsType(source, R.id.le_course, "field 'le_course'", LinearLayout.class);
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    target.show_camera_iv = Utils.findRequiredViewAsType(source, R.id.show_camera_iv, "field 'show_camera_iv'", ImageView.class);
    target.show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv1, "field 'show_camera_iv1'", ImageView.class);
    // The camera preview surface is bound like any other view; it has no click handler here.
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surfaceSv, "field 'surfaceSv'", SurfaceView.class);
    // The confirm view has a field and a click listener, so it is found and cast in two steps.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view7f090fd8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save view follows the same two-step pattern and calls the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_courseSave, "field 'tv_courseSave' and method 'onClick'");
    target.tv_courseSave = Utils.castView(view, R.id.tv_courseSave, "field 'tv_courseSave'", TextView.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    // This view is bound as a TextView, so the view under this id in the layout has to be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
    target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The PDF viewer comes from the barteksc pdfviewer library, and the view under this id must be
    // of that type.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // Layout ids with underscores map to camel-case field names here, for example
    // id_show_camera_iv2 to idShowCameraIv2 and le_course1 to leCourse1.
    target.idShowCameraIv2 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv2, "field 'idShowCameraIv2'", ImageView.class);
    target.idShowCameraIv3 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv3, "field 'idShowCameraIv3'", ImageView.class);
    target.idShowCameraIv4 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv4, "field 'idShowCameraIv4'", ImageView.class);
    target.idShowCameraIv5 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv5, "field 'idShowCameraIv5'", ImageView.class);
    target.leCourse1 = Utils.findRequiredViewAsType(source, R.id.le_course1, "field 'leCourse1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IllegallearningCourseDetailsActivity target = this.target;
    // Rejects a second call, because the stored views would already be null and detaching their
    // listeners would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even while this binding object is still
    // referenced.
    target.web = null;
    target.le_parement = null;
    target.img_Courseback = null;
    target.img_course2 = null;
    target.lv_coursedetail = null;
    target.jcVideoPlayerStandard = null;
    target.tv_courseName = null;
    target.tv_courseLength = null;
    target.le_course = null;
    target.tv_course11 = null;
    target.tv_cumulativeLength = null;
    target.show_camera_iv = null;
    target.show_camera_iv1 = null;
    target.surfaceSv = null;
    target.tv_sure = null;
    target.tv_courseSave = null;
    target.re_course = null;
    target.img_course = null;
    target.pdfView = null;
    target.idShowCameraIv2 = null;
    target.idShowCameraIv3 = null;
    target.idShowCameraIv4 = null;
    target.idShowCameraIv5 = null;
    target.leCourse1 = null;

    // Removing each of the four listeners drops its reference to the activity; each field is then
    // nulled.
    view7f090829.setOnClickListener(null);
    view7f090829 = null;
    view7f090fd8.setOnClickListener(null);
    view7f090fd8 = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
  }
}
