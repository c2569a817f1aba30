/*
 * Binds the views of a course-details screen into the fields of
 * SpecifiedLearningCourseDetailsAgainActivity and routes clicks on eight of them to the activity's
 * single onClick method. The constructor does all the lookups at once from a root view, and unbind
 * later clears them. The activity object is the only shared state: the constructor writes its view
 * fields, and unbind sets them back to null. Construction must come first, and unbind may run only
 * once per instance. A second unbind throws instead of quietly doing nothing.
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

import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class SpecifiedLearningCourseDetailsAgainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose view fields are filled. It is set to null by unbind, and that null is what
   * marks the bindings as already cleared.
   */
  private SpecifiedLearningCourseDetailsAgainActivity target;

  /**
   * Each viewNNN field keeps a clickable view with its listener, so unbind can still reach it and
   * detach the listener after the activity's own field for that view has been nulled.
   */
  private View view2131298345;

  private View view2131300314;

  private View view2131300312;

  private View view2131298382;

  private View view2131298491;

  private View view2131296840;

  private View view2131296837;

  private View view2131296838;

  /**
   * Searches source by view id for each field. ButterKnife's findRequiredView and
   * findRequiredViewAsType throw if an id is missing or the view has another class, so the layout
   * behind source must hold every id with a compatible view type. If a lookup throws partway
   * through, the fields bound before it stay set.
   */
  public SpecifiedLearningCourseDetailsAgainActivity_ViewBinding(
      final SpecifiedLearningCourseDetailsAgainActivity target, View source) {
    this.target = target;

    // Scratch variable that holds each clickable view between its lookup, its cast into the typed
    // activity field and its storage in a viewNNN field.
    View view;
    target.web = Utils.findRequiredViewAsType(source, 2131301050, "field 'web'", WebView.class);
    target.le_parement = Utils.findRequiredViewAsType(source, 2131299283, "field 'le_parement'", LinearLayout.class);
    // Clickable views are found untyped first and then cast, so the same View object can be kept
    // for unbind and also given a listener.
    view = Utils.findRequiredView(source, 2131298345, "field 'img_Courseback' and method 'onClick'");
    target.img_Courseback = Utils.castView(view, 2131298345, "field 'img_Courseback'", ImageView.class);
    view2131298345 = view;
    // All eight listeners forward to the one target.onClick, which must tell the sources apart by
    // the clicked view. DebouncingOnClickListener drops a second click that arrives before the
    // first has finished being handled, so fast double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.totalle_course = Utils.findRequiredViewAsType(source, 2131300150, "field 'totalle_course'", LinearLayout.class);
    target.le_course1 = Utils.findRequiredViewAsType(source, 2131299281, "field 'le_course1'", LinearLayout.class);
    target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, 2131300318, "field 'tv_cumulativeLength'", TextView.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, 2131298317, "field 'surfaceSv'", SurfaceView.class);
    view = Utils.findRequiredView(source, 2131300312, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, 2131300312, "field 'tv_sure'", TextView.class);
    view2131300312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.re_course = Utils.findRequiredViewAsType(source, 2131299741, "field 're_course'", RelativeLayout.class);
    target.re_course2 = Utils.findRequiredViewAsType(source, 2131299743, "field 're_course2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131298382, "field 'img_course' and method 'onClick'");
    // This field is bound as a TextView, so the view under this id must be a TextView or a
    // subclass of it, whatever its name suggests.
    target.img_course = Utils.castView(view, 2131298382, "field 'img_course'", TextView.class);
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_course11 = Utils.findRequiredViewAsType(source, 2131300313, "field 'tv_course11'", TextView.class);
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
    target.acMainRvStar = Utils.findRequiredViewAsType(source, 2131296843, "field 'acMainRvStar'", RecyclerView.class);
    // A LinearLayout gets a click listener here too, so onClick can be called with a layout as
    // well as with image and text views.
    view = Utils.findRequiredView(source, 2131296840, "field 'acMainLlIsShow' and method 'onClick'");
    target.acMainLlIsShow = Utils.castView(view, 2131296840, "field 'acMainLlIsShow'", LinearLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296837, "field 'acMainIvCancel' and method 'onClick'");
    target.acMainIvCancel = Utils.castView(view, 2131296837, "field 'acMainIvCancel'", ImageView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The chat and star lists, input box and panels below are only looked up, with no listener, so
    // their clicks never reach onClick through this class.
    target.acMainRvChat = Utils.findRequiredViewAsType(source, 2131296842, "field 'acMainRvChat'", RecyclerView.class);
    target.acMainEtInputStr = Utils.findRequiredViewAsType(source, 2131296836, "field 'acMainEtInputStr'", EditText.class);
    view = Utils.findRequiredView(source, 2131296838, "field 'acMainIvSend' and method 'onClick'");
    target.acMainIvSend = Utils.castView(view, 2131296838, "field 'acMainIvSend'", ImageView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.acMainLlChatPanel = Utils.findRequiredViewAsType(source, 2131296839, "field 'acMainLlChatPanel'", LinearLayout.class);
    target.acMainLlShowStar = Utils.findRequiredViewAsType(source, 2131296841, "field 'acMainLlShowStar'", LinearLayout.class);
    // Last lookup. The constructor returns only once all thirty-three fields and eight listeners
    // are in place.
    target.pdfView = Utils.findRequiredViewAsType(source, 2131299543, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    SpecifiedLearningCourseDetailsAgainActivity target = this.target;
    // target is read into a local and the field is nulled right away, so a repeated call sees null
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so the view tree can
    // be collected while the activity object is still reachable.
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
    target.surfaceSv = null;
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
    target.acMainRvStar = null;
    target.acMainLlIsShow = null;
    target.acMainIvCancel = null;
    target.acMainRvChat = null;
    target.acMainEtInputStr = null;
    target.acMainIvSend = null;
    target.acMainLlChatPanel = null;
    target.acMainLlShowStar = null;
    target.pdfView = null;

    // Each listener captured the final target parameter, so a view that kept its listener would
    // keep the activity reachable. Clearing the listeners cuts that path. This works after the
    // fields above are nulled only because these views were kept in their own fields.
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
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
  }
}
