/*
 * Fills NewPrejobCourseDetailsActivity's view fields from its inflated layout and routes taps on
 * four of those views to the activity's onClick method. The constructor looks up each view by
 * resource id under the given root and fails at once if one is missing or has the wrong type. It
 * keeps the four clickable views in its own fields. unbind may run only once after construction:
 * it nulls the activity's view fields and removes the four click listeners so the views no longer
 * hold the activity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class NewPrejobCourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private NewPrejobCourseDetailsActivity target;

    /**
     * The four clickable views are kept only so that unbind can remove their listeners. Each is
     * assigned once in the constructor.
     */
    private View view2131298345;
    private View view2131300312;
    private View view2131298382;
    private View view2131298491;

    /**
     * source is the root of the inflated layout. Every lookup below searches under it, so the
     * layout must already contain all these ids when the binding is built.
     */
    public NewPrejobCourseDetailsActivity_ViewBinding(final NewPrejobCourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the field description, if
        // the id is absent or the view is not a WebView. A layout change therefore fails here
        // instead of leaving a null field for later.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
        // Clickable views are found and cast in two steps so that the untyped View can be kept for
        // the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
        target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
        view2131298345 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending on the main thread, so rapid taps reach onClick once. The anonymous class
        // captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share one handler, and the activity tells them apart by
                // the view passed as p0.
                target.onClick(p0);
            }
        });
        target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", LinearListView.class);
        target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayerStandard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
        target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
        target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
        target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
        target.show_camera_iv = Utils.findRequiredViewAsType(source, R.id.show_camera_iv, "field 'show_camera_iv'", ImageView.class);
        target.show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv1, "field 'show_camera_iv1'", ImageView.class);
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
        target.re_course1 = Utils.findRequiredViewAsType(source, R.id.re_course1, "field 're_course1'", LinearLayout.class);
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
        target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.playOrPauseFab, "field 'playOrPauseFab' and method 'onClick'");
        target.playOrPauseFab = Utils.castView(view, R.id.playOrPauseFab, "field 'playOrPauseFab'", ImageView.class);
        view2131298491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", SeekBar.class);
        target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
        target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
        target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        // The activity is read into a local before the field is nulled, so the clearing below can
        // still reach it.
        NewPrejobCourseDetailsActivity target = this.target;
        // On a second call the field is already null, so this throws rather than clearing twice.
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
        target.re_course2 = null;
        target.playOrPauseFab = null;
        target.musicSeekBar = null;
        target.tv_playorpause = null;
        target.progress_tv = null;
        target.total_tv = null;
        target.pdfView = null;

        // Setting the listener to null breaks the view-to-activity reference held by the anonymous
        // listener. Nulling the field then releases the view itself.
        view2131298345.setOnClickListener(null);
        view2131298345 = null;
        view2131300312.setOnClickListener(null);
        view2131300312 = null;
        view2131298382.setOnClickListener(null);
        view2131298382 = null;
        view2131298491.setOnClickListener(null);
        view2131298491 = null;
    }
}
