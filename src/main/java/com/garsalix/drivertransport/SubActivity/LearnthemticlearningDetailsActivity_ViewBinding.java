/*
 * Attaches the study-detail layout to its activity: twenty-four views become fields, and five of
 * them also forward taps to the activity's onClick(View). The constructor does every lookup in one
 * pass. Each clickable view is also saved in a private field, so unbind() can remove its listener
 * after the activity's fields are nulled. Every view is required, so a missing id or a wrong
 * widget type stops the bind with an exception.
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

/**
 * Binds LearnthemticlearningDetailsActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class LearnthemticlearningDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(), where null means the bindings are already
   * gone.
   */
  private LearnthemticlearningDetailsActivity target;

  /**
   * The five saved views are exactly the ones given listeners, and unbind() clears listeners only
   * on these.
   */
  private View imgCoursebackView;

  private View imgCourseView;

  private View tvSaveView;

  private View tvSureView;

  private View playOrPauseFabView;

  public LearnthemticlearningDetailsActivity_ViewBinding(final LearnthemticlearningDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup: the view must exist and be a WebView, but it gets no listener.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    target.re_course1 = Utils.findRequiredViewAsType(source, R.id.re_course1, "field 're_course1'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", RecyclerView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    // Binding goes by id, so the field scroll_view is filled from R.id.scrollView, and renaming
    // either side must keep that pairing.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scroll_view'", ScrollView.class);
    // The type check is against the app's own player class, so the layout must declare that class
    // or a subclass of it.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayerStandard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
    imgCoursebackView = view;
    // All five listeners forward to the same onClick, and as debounced listeners they ignore a tap
    // that follows another before the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
    // The field name notwithstanding, the view at this id must be a TextView or castView throws.
    target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
    imgCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
    target.le_course1 = Utils.findRequiredViewAsType(source, R.id.le_course1, "field 'le_course1'", LinearLayout.class);
    // The seek bar is bound without any listener in this class.
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.playOrPauseFab, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, R.id.playOrPauseFab, "field 'playOrPauseFab'", ImageView.class);
    playOrPauseFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnthemticlearningDetailsActivity target = this.target;
    // Calling unbind() twice fails here rather than reaching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including the WebView, the PDFView and
    // the player.
    target.web = null;
    target.img_course2 = null;
    target.re_course1 = null;
    target.pdfView = null;
    target.tv_course11 = null;
    target.lv_coursedetail = null;
    target.le_parement = null;
    target.scroll_view = null;
    target.jcVideoPlayerStandard = null;
    target.img_Courseback = null;
    target.img_course = null;
    target.re_course = null;
    target.tv_save = null;
    target.tv_sure = null;
    target.re_course2 = null;
    target.le_course1 = null;
    target.musicSeekBar = null;
    target.playOrPauseFab = null;
    target.progress_tv = null;
    target.total_tv = null;
    target.tv_playorpause = null;
    target.tv_courseName = null;
    target.tv_courseLength = null;
    target.tv_cumulativeLength = null;

    // Detaching each listener removes the link from these views back to the activity through
    // target; the saved reference is then dropped.
    imgCoursebackView.setOnClickListener(null);
    imgCoursebackView = null;
    imgCourseView.setOnClickListener(null);
    imgCourseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    playOrPauseFabView.setOnClickListener(null);
    playOrPauseFabView = null;
  }
}
