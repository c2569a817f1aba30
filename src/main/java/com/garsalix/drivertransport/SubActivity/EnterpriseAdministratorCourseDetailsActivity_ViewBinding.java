/*
 * Binds views found under source to fields of EnterpriseAdministratorCourseDetailsActivity and
 * routes clicks on five of them to the activity's single onClick. The constructor looks up each
 * view by ID, checks its type and stores it in the activity. For each clickable view it also keeps
 * a private reference and attaches a debouncing listener. unbind reverses all of this once: it
 * clears every activity field and detaches each stored listener.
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

public class EnterpriseAdministratorCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private EnterpriseAdministratorCourseDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view. The four fields below
   * serve the same purpose for the other clickable views.
   */
  private View view2131298345;

  private View view2131300314;

  private View view2131300312;

  private View view2131298382;

  private View view2131298491;

  /**
   * Must run once the layout exists under source. Each ButterKnife Utils lookup throws
   * IllegalStateException if the ID is missing or the view has the wrong type, and the message
   * quotes the description string. One absent view therefore aborts the whole binding.
   */
  public EnterpriseAdministratorCourseDetailsActivity_ViewBinding(
      final EnterpriseAdministratorCourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, 2131301050, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, 2131299283, "field 'le_parement'", LinearLayout.class);
    // Clickable views are looked up untyped first, so the same View object can be both cast into
    // the field and kept for listener removal.
    view = Utils.findRequiredView(source, 2131298345, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, 2131298345, "field 'img_Courseback'", ImageView.class);
    view2131298345 = view;
    // Each click goes to the activity's one onClick, which must tell views apart by ID. The
    // debouncing base class drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_course2 = Utils.findRequiredViewAsType(source, 2131298383, "field 'img_course2'", ImageView.class);
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, 2131299417, "field 'lv_coursedetail'", RecyclerView.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, 2131301029, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, 2131300311, "field 'tv_courseName'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, 2131299955, "field 'scroll_view'", ScrollView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, 2131300317, "field 'tv_courseLength'", TextView.class);
    view = Utils.findRequiredView(source, 2131300314, "field 'tv_course12' and method 'onClick'");
    target.tv_course12 = Utils.castView(view, 2131300314, "field 'tv_course12'", TextView.class);
    view2131300314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalle_course = Utils.findRequiredViewAsType(source, 2131300150, "field 'totalle_course'", LinearLayout.class);
    target.le_course1 = Utils.findRequiredViewAsType(source, 2131299281, "field 'le_course1'", LinearLayout.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, 2131300318, "field 'tv_cumulativeLength'", TextView.class);
    view = Utils.findRequiredView(source, 2131300312, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, 2131300312, "field 'tv_sure'", TextView.class);
    view2131300312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, 2131299741, "field 're_course'", RelativeLayout.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, 2131299743, "field 're_course2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131298382, "field 'img_course' and method 'onClick'");
    // Bound as a TextView, so castView fails unless the layout has a TextView at this ID.
    target.img_course = Utils.castView(view, 2131298382, "field 'img_course'", TextView.class);
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_course11 = Utils.findRequiredViewAsType(source, 2131300313, "field 'tv_course11'", TextView.class);
    view = Utils.findRequiredView(source, 2131298491, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, 2131298491, "field 'playOrPauseFab'", ImageView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.musicSeekBar = Utils.findRequiredViewAsType(source, 2131299492, "field 'musicSeekBar'", SeekBar.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, 2131300763, "field 'tv_playorpause'", TextView.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, 2131299570, "field 'progress_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, 2131300149, "field 'total_tv'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, 2131299543, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a repeated call throws
    // instead of clearing a second time.
    EnterpriseAdministratorCourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views, so they can be collected
    // even if the activity outlives them.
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

    // Each anonymous listener holds the activity. Detaching them stops any view kept elsewhere
    // from keeping the activity reachable.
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
