/*
 * Wires AccidentTrainingCourseDetalisActivity to its inflated layout. The constructor looks up
 * thirty views in source and stores each in a field of target. It then finds five more views and
 * gives each a click listener that forwards to target.onClick. Those five views are also kept in
 * fields of this binding so that unbind can later remove their listeners. unbind nulls every
 * target field and detaches each listener, and a later unbind throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.view.SurfaceView;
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

/**
 * Binds AccidentTrainingCourseDetalisActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class AccidentTrainingCourseDetalisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind knows the
   * bindings are already gone.
   */
  private AccidentTrainingCourseDetalisActivity target;

  /**
   * Each of these five fields holds one clickable view so unbind can remove its listener; all five
   * are null after unbind.
   */
  private View view2131298345;

  private View view2131300312;

  private View view2131298382;

  private View view2131300314;

  private View view2131298491;

  public AccidentTrainingCourseDetalisActivity_ViewBinding(final AccidentTrainingCourseDetalisActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and its value is copied into the matching field
    // before the next lookup overwrites it.
    View view;
    // Each lookup throws if source has no view under that id or the view is not of the requested
    // class, so the layout must hold all thirty views with exactly these types.
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    target.le_course1 = Utils.findRequiredViewAsType(source, R.id.le_course1, "field 'le_course1'", LinearLayout.class);
    target.totalle_course = Utils.findRequiredViewAsType(source, R.id.totalle_course, "field 'totalle_course'", LinearLayout.class);
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surfaceSv, "field 'surfaceSv'", SurfaceView.class);
    // The field name and the layout id differ here (img_Courseback versus img_coursccback), so
    // renaming either one must keep this line in step.
    target.img_Courseback = Utils.findRequiredViewAsType(source, R.id.img_coursccback, "field 'img_Courseback'", ImageView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    // Although named like the image fields, img_course is bound as a TextView, so the layout
    // element must be a TextView.
    target.img_course = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'img_course'", TextView.class);
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    target.playOrPauseFab = Utils.findRequiredViewAsType(source, R.id.playOrPauseFab, "field 'playOrPauseFab'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", SeekBar.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    // tv_course11 and tv_course12 are filled from the ids tv_course1 and tv_course2, not from ids
    // matching their field names.
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course1, "field 'tv_course11'", TextView.class);
    target.tv_course12 = Utils.findRequiredViewAsType(source, R.id.tv_course2, "field 'tv_course12'", TextView.class);
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", RecyclerView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.show_camera_iv = Utils.findRequiredViewAsType(source, R.id.show_camera_iv, "field 'show_camera_iv'", ImageView.class);
    target.show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv1, "field 'show_camera_iv1'", ImageView.class);
    target.show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv2, "field 'show_camera_iv2'", ImageView.class);
    target.show_camera_iv3 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv3, "field 'show_camera_iv3'", ImageView.class);
    target.show_camera_iv4 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv4, "field 'show_camera_iv4'", ImageView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // The clickable views are looked up by plain number rather than through R.id; the text
    // argument only describes the view in the failure raised when it is missing.
    view = Utils.findRequiredView(source, 2131298345, "method 'onClick'");
    view2131298345 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share target.onClick, which receives the tapped view as p0.
        target.onClick(p0);
      }
    });
    // The remaining four views get the same lookup, stored field and forwarding listener as the
    // one above.
    view = Utils.findRequiredView(source, 2131300312, "method 'onClick'");
    view2131300312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298382, "method 'onClick'");
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300314, "method 'onClick'");
    view2131300314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298491, "method 'onClick'");
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any clearing makes a second call fail
    // at the null check instead of repeating the work.
    AccidentTrainingCourseDetalisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here every bound field on the activity is null, so activity code that runs after unbind
    // must not touch these views.
    target.le_parement = null;
    target.le_course1 = null;
    target.totalle_course = null;
    target.re_course = null;
    target.re_course2 = null;
    target.surfaceSv = null;
    target.img_Courseback = null;
    target.total_tv = null;
    target.progress_tv = null;
    target.img_course = null;
    target.img_course2 = null;
    target.playOrPauseFab = null;
    target.web = null;
    target.tv_playorpause = null;
    target.musicSeekBar = null;
    target.jcVideoPlayerStandard = null;
    target.tv_courseName = null;
    target.tv_cumulativeLength = null;
    target.tv_sure = null;
    target.tv_courseLength = null;
    target.tv_course11 = null;
    target.tv_course12 = null;
    target.lv_coursedetail = null;
    target.pdfView = null;
    target.show_camera_iv = null;
    target.show_camera_iv1 = null;
    target.show_camera_iv2 = null;
    target.show_camera_iv3 = null;
    target.show_camera_iv4 = null;
    target.scroll_view = null;

    // Each anonymous listener holds target, so clearing it from the view cuts the view's reference
    // back to the activity before this binding drops its own reference to the view.
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131300312.setOnClickListener(null);
    view2131300312 = null;
    view2131298382.setOnClickListener(null);
    view2131298382 = null;
    view2131300314.setOnClickListener(null);
    view2131300314 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
  }
}
