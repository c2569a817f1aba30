/*
 * Binds the views of a course details layout into a CourseSupermarketBusinessDetailsActivity and
 * forwards clicks on three of them to its onClick method. The constructor finds, type-checks and
 * assigns each view. For each clickable view it also attaches a debouncing listener and keeps its
 * own reference. unbind clears the target fields, then detaches those listeners, and throws if
 * called a second time.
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

public class CourseSupermarketBusinessDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. The null check in unbind depends on
   * this.
   */
  private CourseSupermarketBusinessDetailsActivity target;

  /**
   * Kept so unbind can remove this view's listener after target.img_Courseback has been nulled.
   */
  private View view2131298345;

  private View view2131300312;

  private View view2131298382;

  /**
   * Any missing view or wrong type makes the lookup helpers throw IllegalStateException naming the
   * field, so the layout must hold all of these views.
   */
  public CourseSupermarketBusinessDetailsActivity_ViewBinding(
      final CourseSupermarketBusinessDetailsActivity target, View source) {
    this.target = target;

    View view;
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
    // Here lv_coursedetail must be a LinearListView, unlike the RecyclerView-typed field of the
    // same name in CourseDetailsActivity_ViewBinding. The type check uses the class given on this
    // line.
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", LinearListView.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jc_video_player_standard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    target.show_camera_iv = Utils.findRequiredViewAsType(source, R.id.show_camera_iv, "field 'show_camera_iv'", ImageView.class);
    target.show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv1, "field 'show_camera_iv1'", ImageView.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surfaceSv, "field 'surfaceSv'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131300312 = view;
    // Clicks on tv_sure reach the same onClick as the back image, so the activity tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    target.re_course1 = Utils.findRequiredViewAsType(source, 2131299280, "field 're_course1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
    target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. A second call finds
    // null and throws.
    CourseSupermarketBusinessDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.le_parement = null;
    target.img_Courseback = null;
    target.lv_coursedetail = null;
    target.jcVideoPlayerStandard = null;
    target.tv_courseName = null;
    target.tv_courseLength = null;
    target.tv_cumulativeLength = null;
    target.show_camera_iv = null;
    target.show_camera_iv1 = null;
    target.surfaceSv = null;
    target.tv_sure = null;
    target.re_course = null;
    target.re_course1 = null;
    target.img_course = null;
    target.tv_course11 = null;
    target.pdfView = null;

    // Detaching the listeners breaks the link from each view to the activity captured by its
    // anonymous listener.
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131300312.setOnClickListener(null);
    view2131300312 = null;
    view2131298382.setOnClickListener(null);
    view2131298382 = null;
  }
}
