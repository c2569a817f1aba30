/*
 * Wires the views of a course details layout into the fields of a CourseDetailsActivity and sends
 * clicks on eight of those views to its single onClick method. The constructor looks up each view
 * under the given source view, checks its type and stores it on the target. For each clickable
 * view it also keeps its own reference and attaches a debouncing listener. unbind reverses this:
 * it clears every target field, then detaches the listeners through the kept references, and may
 * run only once per binding.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CourseDetailsActivity target;

  /**
   * Each view field below holds one clickable view. unbind uses it to remove that view's listener
   * after the matching target field has already been nulled.
   */
  private View view2131298345;

  private View view2131300312;

  private View view2131298382;

  private View view2131300314;

  private View view2131298491;

  private View view2131296840;

  private View view2131296837;

  private View view2131296838;

  /**
   * Every lookup is required. If source has no view with the id, or the view is not of the stated
   * class, the Butter Knife lookup helpers throw IllegalStateException quoting the description
   * string, so the layout must contain all of these views. Lookups run in the order listed, so a
   * failure partway through leaves the earlier fields already set on the target.
   */
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. The raw view is fetched first so it can be both cast into
    // the target field and kept for unbind.
    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
    view2131298345 = view;
    // The listener passes the clicked view to target.onClick, so the activity must tell sources
    // apart by view id. DebouncingOnClickListener drops clicks that arrive before its posted reset
    // runs, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", RecyclerView.class);
    // The player is bound as the project's MyJZVideoPlayerStandard class, so the layout element
    // must be that class or a subclass for the type check to pass.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jc_video_player_standard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
    target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
    target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
    target.show_camera_iv = Utils.findRequiredViewAsType(source, R.id.show_camera_iv, "field 'show_camera_iv'", ImageView.class);
    target.show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv1, "field 'show_camera_iv1'", ImageView.class);
    target.show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv2, "field 'show_camera_iv2'", ImageView.class);
    target.show_camera_iv3 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv3, "field 'show_camera_iv3'", ImageView.class);
    target.show_camera_iv4 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv4, "field 'show_camera_iv4'", ImageView.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surfaceSv, "field 'surfaceSv'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131300312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_course'", RelativeLayout.class);
    target.totalle_course = Utils.findRequiredViewAsType(source, R.id.totalle_course, "field 'totalle_course'", LinearLayout.class);
    target.re_course1 = Utils.findRequiredViewAsType(source, R.id.re_course1, "field 're_course1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
    // img_course is bound as a TextView. The type check follows the class given here, not the
    // field name.
    target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course12, "field 'tv_course12' and method 'onClick'");
    target.tv_course12 = Utils.castView(view, R.id.tv_course12, "field 'tv_course12'", TextView.class);
    view2131300314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
    // The field name playOrPauseFab differs from the id play_or_pause_fab. The description strings
    // use the field name, so lookup errors point at the Java field.
    view = Utils.findRequiredView(source, R.id.play_or_pause_fab, "field 'playOrPauseFab' and method 'onClick'");
    target.playOrPauseFab = Utils.castView(view, R.id.play_or_pause_fab, "field 'playOrPauseFab'", ImageView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.music_seek_bar, "field 'musicSeekBar'", SeekBar.class);
    target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.acMainRvStar = Utils.findRequiredViewAsType(source, R.id.ac_main_rv_star, "field 'acMainRvStar'", RecyclerView.class);
    target.acMainLlShowStar = Utils.findRequiredViewAsType(source, R.id.ac_main_ll_show_star, "field 'acMainLlShowStar'", LinearLayout.class);
    // A LinearLayout can take clicks too. This listener makes taps anywhere on the acMainLlIsShow
    // layout reach onClick.
    view = Utils.findRequiredView(source, R.id.ac_main_ll_is_show, "field 'acMainLlIsShow' and method 'onClick'");
    target.acMainLlIsShow = Utils.castView(view, R.id.ac_main_ll_is_show, "field 'acMainLlIsShow'", LinearLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_main_iv_cancel, "field 'acMainIvCancel' and method 'onClick'");
    target.acMainIvCancel = Utils.castView(view, R.id.ac_main_iv_cancel, "field 'acMainIvCancel'", ImageView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMainRvChat = Utils.findRequiredViewAsType(source, R.id.ac_main_rv_chat, "field 'acMainRvChat'", RecyclerView.class);
    target.acMainEtInputStr = Utils.findRequiredViewAsType(source, R.id.ac_main_et_input_str, "field 'acMainEtInputStr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_main_iv_send, "field 'acMainIvSend' and method 'onClick'");
    target.acMainIvSend = Utils.castView(view, R.id.ac_main_iv_send, "field 'acMainIvSend'", ImageView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMainLlChatPanel = Utils.findRequiredViewAsType(source, R.id.ac_main_ll_chat_panel, "field 'acMainLlChatPanel'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before anything else. A repeated call then hits
    // the null check and throws instead of clearing twice.
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views, so the views are
    // no longer reached through the activity after unbinding.
    target.web = null;
    target.le_parement = null;
    target.img_Courseback = null;
    target.img_course2 = null;
    target.lv_coursedetail = null;
    target.jcVideoPlayerStandard = null;
    target.tv_courseName = null;
    target.tv_courseLength = null;
    target.tv_course11 = null;
    target.tv_cumulativeLength = null;
    target.show_camera_iv = null;
    target.show_camera_iv1 = null;
    target.show_camera_iv2 = null;
    target.show_camera_iv3 = null;
    target.show_camera_iv4 = null;
    target.surfaceSv = null;
    target.tv_sure = null;
    target.re_course = null;
    target.totalle_course = null;
    target.re_course1 = null;
    target.img_course = null;
    target.tv_course12 = null;
    target.re_course2 = null;
    target.playOrPauseFab = null;
    target.musicSeekBar = null;
    target.tv_playorpause = null;
    target.progress_tv = null;
    target.total_tv = null;
    target.acMainRvStar = null;
    target.acMainLlShowStar = null;
    target.acMainLlIsShow = null;
    target.acMainIvCancel = null;
    target.acMainRvChat = null;
    target.acMainEtInputStr = null;
    target.acMainIvSend = null;
    target.acMainLlChatPanel = null;
    target.pdfView = null;

    // Each anonymous listener captures the target activity, so it must be detached from its view;
    // otherwise a view that outlives the activity would keep the activity reachable. The kept view
    // fields are used here because the matching target fields were nulled above.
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
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
  }
}
