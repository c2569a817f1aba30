/*
 * Binds the views of a course-record screen into SpecifiedLearningCourseDetailsRecordActivity,
 * using one constructor that does every lookup and an unbind that reverses it. Only two views, the
 * back image and the play/pause image, get listeners, and both forward to the activity's onClick.
 * The activity's view fields are the only shared state. The constructor fills them and unbind
 * empties them, once.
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

import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;
import com.taobao.accs.R;

public class SpecifiedLearningCourseDetailsRecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled in unbind, which turns any later unbind call into an
   * IllegalStateException.
   */
  private SpecifiedLearningCourseDetailsRecordActivity target;

  /**
   * Holds the back image so unbind can remove its listener after target.img_Courseback has been
   * cleared.
   */
  private View view2131298345;

  /**
   * Holds the play/pause image for the same reason.
   */
  private View view2131298491;

  /**
   * Each lookup throws if the id is missing under source or the view is of the wrong class. The
   * layout therefore needs all twenty-six ids, including the two camera images and the PDF view.
   */
  public SpecifiedLearningCourseDetailsRecordActivity_ViewBinding(
      final SpecifiedLearningCourseDetailsRecordActivity target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, 2131301050, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, 2131299283, "field 'le_parement'", LinearLayout.class);
    // Looked up untyped and then cast, so the same object serves as the typed field and as the
    // view whose listener unbind detaches.
    view = Utils.findRequiredView(source, 2131298345, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, 2131298345, "field 'img_Courseback'", ImageView.class);
    view2131298345 = view;
    // Forwards to target.onClick. The debouncing base class drops a repeat click that comes in
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, 2131299417, "field 'lv_coursedetail'", RecyclerView.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, 2131301029, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, 2131300311, "field 'tv_courseName'", TextView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, 2131300317, "field 'tv_courseLength'", TextView.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, 2131300318, "field 'tv_cumulativeLength'", TextView.class);
    target.show_camera_iv = Utils.findRequiredViewAsType(source, 2131298321, "field 'show_camera_iv'", ImageView.class);
    target.show_camera_iv1 = Utils.findRequiredViewAsType(source, 2131298322, "field 'show_camera_iv1'", ImageView.class);
    // tv_sure and tv_save are bound only as TextViews, with no listener, so this class sends none
    // of their clicks to onClick.
    target.tv_sure = Utils.findRequiredViewAsType(source, 2131300312, "field 'tv_sure'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, 2131300314, "field 'tv_save'", TextView.class);
    target.re_course = Utils.findRequiredViewAsType(source, 2131299741, "field 're_course'", RelativeLayout.class);
    target.re_course1 = Utils.findRequiredViewAsType(source, 2131299280, "field 're_course1'", LinearLayout.class);
    // Bound as a TextView, so the view under this id must be a TextView or a subclass.
    target.img_course = Utils.findRequiredViewAsType(source, 2131298382, "field 'img_course'", TextView.class);
    target.tv_course11 = Utils.findRequiredViewAsType(source, 2131300313, "field 'tv_course11'", TextView.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, 2131299743, "field 're_course2'", RelativeLayout.class);
    // The second and last click-routed view here, so onClick in this activity receives clicks from
    // only two sources through this binding.
    view = Utils.findRequiredView(source, 2131298491, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, 2131298491, "field 'playOrPauseFab'", ImageView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.musicSeekBar = Utils.findRequiredViewAsType(source, 2131299492, "field 'musicSeekBar'", SeekBar.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, 2131300763, "field 'tv_playorpause'", TextView.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, 2131299570, "field 'progress_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, 2131300149, "field 'total_tv'", TextView.class);
    // This id comes from R.id.scrollView of the imported R class rather than from a literal, and
    // the view it finds must be a ScrollView.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scroll_view'", ScrollView.class);
    target.le_course2 = Utils.findRequiredViewAsType(source, 2131299282, "field 'le_course2'", LinearLayout.class);
    target.tv_course13 = Utils.findRequiredViewAsType(source, 2131300315, "field 'tv_course13'", TextView.class);
    target.tv_course14 = Utils.findRequiredViewAsType(source, 2131300316, "field 'tv_course14'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, 2131299543, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    SpecifiedLearningCourseDetailsRecordActivity target = this.target;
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
    target.le_course2 = null;
    target.tv_course13 = null;
    target.tv_course14 = null;
    target.pdfView = null;

    // The listeners hold the activity through the captured target, so they are detached here.
    // Otherwise the views would keep the activity reachable.
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
  }
}
