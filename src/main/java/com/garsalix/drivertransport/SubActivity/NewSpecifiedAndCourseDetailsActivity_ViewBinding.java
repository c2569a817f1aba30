/*
 * Connects NewSpecifiedAndCourseDetailsActivity's fields to the views of its inflated layout and
 * forwards taps on four of them to the activity's onClick method. The constructor resolves each id
 * under the root view and fails right away if a view is missing or has an unexpected type. It
 * stores the four clickable views so that unbind can later remove their listeners. unbind must
 * follow construction exactly once: it nulls every bound field and detaches the listeners so no
 * view keeps a reference to the activity.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.github.barteksc.pdfviewer.PDFView;

public class NewSpecifiedAndCourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views. unbind sets it to null, and a later unbind call then throws.
     */
    private NewSpecifiedAndCourseDetailsActivity target;

    /**
     * The four clickable views, retained only for unbind to clear their listeners.
     */
    private View view2131298345;
    private View view2131300312;
    private View view2131298382;
    private View view2131298491;

    /**
     * source must be the inflated root containing every id used below, because any absent id
     * throws IllegalStateException during construction.
     */
    public NewSpecifiedAndCourseDetailsActivity_ViewBinding(final NewSpecifiedAndCourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts. A wrong view type fails with a message
        // quoting the field name.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.le_parement = Utils.findRequiredViewAsType(source, R.id.le_parement, "field 'le_parement'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_Courseback, "field 'img_Courseback' and method 'onClick'");
        target.img_Courseback = Utils.castView(view, R.id.img_Courseback, "field 'img_Courseback'", ImageView.class);
        view2131298345 = view;
        // Debounced listener: a second tap while the first is still pending on the main thread is
        // ignored. It captures target, so unbind has to detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This lookup expects a RecyclerView, so the activity's lv_coursedetail field must accept
        // that type.
        target.lv_coursedetail = Utils.findRequiredViewAsType(source, R.id.lv_coursedetail, "field 'lv_coursedetail'", RecyclerView.class);
        target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayerStandard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
        target.tv_courseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tv_courseName'", TextView.class);
        target.tv_courseLength = Utils.findRequiredViewAsType(source, R.id.tv_courseLength, "field 'tv_courseLength'", TextView.class);
        target.tv_cumulativeLength = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeLength, "field 'tv_cumulativeLength'", TextView.class);
        target.show_camera_iv = Utils.findRequiredViewAsType(source, R.id.show_camera_iv, "field 'show_camera_iv'", ImageView.class);
        target.show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv1, "field 'show_camera_iv1'", ImageView.class);
        // show_camera_iv through show_camera_iv4 are five separate image views, each required to
        // exist in the layout.
        target.show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv2, "field 'show_camera_iv2'", ImageView.class);
        target.show_camera_iv3 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv3, "field 'show_camera_iv3'", ImageView.class);
        target.show_camera_iv4 = Utils.findRequiredViewAsType(source, R.id.show_camera_iv4, "field 'show_camera_iv4'", ImageView.class);
        target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surface_sv, "field 'surfaceSv'", SurfaceView.class);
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
        target.re_course1 = Utils.findRequiredViewAsType(source, 2131299281, "field 're_course1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_course, "field 'img_course' and method 'onClick'");
        target.img_course = Utils.castView(view, R.id.img_course, "field 'img_course'", TextView.class);
        view2131298382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.re_course2 = Utils.findRequiredViewAsType(source, R.id.re_course2, "field 're_course2'", RelativeLayout.class);
        // Both the find and the cast use the id play_or_pause_fab, while the quoted text gives the
        // field name playOrPauseFab for error messages.
        view = Utils.findRequiredView(source, R.id.play_or_pause_fab, "field 'playOrPauseFab' and method 'onClick'");
        target.playOrPauseFab = Utils.castView(view, R.id.play_or_pause_fab, "field 'playOrPauseFab'", ImageView.class);
        view2131298491 = view;
        // As with the other clickable views, the activity distinguishes this one through the
        // passed view in its shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The SeekBar is bound without a listener here, so any seek handling must be attached by
        // the activity itself.
        target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.music_seekBar, "field 'musicSeekBar'", SeekBar.class);
        target.tv_playorpause = Utils.findRequiredViewAsType(source, R.id.tv_playorpause, "field 'tv_playorpause'", TextView.class);
        target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
        target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
        target.tv_course11 = Utils.findRequiredViewAsType(source, R.id.tv_course11, "field 'tv_course11'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        // The activity is copied to a local first so the fields can still be cleared after
        // this.target is nulled.
        NewSpecifiedAndCourseDetailsActivity target = this.target;
        // A repeated unbind is rejected here instead of running the clearing again.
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
        target.show_camera_iv2 = null;
        target.show_camera_iv3 = null;
        target.show_camera_iv4 = null;
        target.surfaceSv = null;
        target.tv_sure = null;
        target.re_course = null;
        target.totalle_course = null;
        target.re_course1 = null;
        target.img_course = null;
        target.re_course2 = null;
        target.playOrPauseFab = null;
        target.musicSeekBar = null;
        target.tv_playorpause = null;
        target.progress_tv = null;
        target.total_tv = null;
        target.tv_course11 = null;
        target.pdfView = null;

        // Each listener is removed before its view field is dropped, so neither the view nor the
        // listener keeps the activity reachable.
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
