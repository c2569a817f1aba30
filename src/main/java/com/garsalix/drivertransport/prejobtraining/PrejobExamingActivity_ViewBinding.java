/*
 * Binds eleven views of PrejobExamingActivity for ButterKnife: seven TextViews, a LinearLayout, a
 * SurfaceView and three ImageViews. Each is looked up in source, checked against its declared type
 * and stored in the activity's field. No click handlers are wired, so unbind only clears the
 * target reference and nulls each of those fields, and it throws if called a second time.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;

public class PrejobExamingActivity_ViewBinding implements Unbinder {
    private PrejobExamingActivity target;

    public PrejobExamingActivity_ViewBinding(PrejobExamingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails on a missing id or a view of the wrong type, with the
        // quoted field name in the message. The activity's layout must therefore contain every one
        // of these ids with the matching view class.
        target.tv_qpName = Utils.findRequiredViewAsType(source, R.id.tv_qpName, "field 'tv_qpName'", TextView.class);
        target.le_course = Utils.findRequiredViewAsType(source, R.id.le_course, "field 'le_course'", LinearLayout.class);
        target.tv_qptName = Utils.findRequiredViewAsType(source, R.id.tv_qptName, "field 'tv_qptName'", TextView.class);
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
        target.tv_overtime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tv_overtime'", TextView.class);
        target.tv_sonce = Utils.findRequiredViewAsType(source, R.id.tv_sonce, "field 'tv_sonce'", TextView.class);
        target.tv_examiantion = Utils.findRequiredViewAsType(source, R.id.tv_examiantion, "field 'tv_examiantion'", TextView.class);
        target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surface_sv, "field 'surfaceSv'", SurfaceView.class);
        target.id_show_camera_iv = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'", ImageView.class);
        target.id_show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'", ImageView.class);
        target.id_show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'", ImageView.class);
    }

    @Override
    public void unbind() {
        PrejobExamingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields is what makes a repeated unbind hit the check above.
        this.target = null;

        target.tv_qpName = null;
        target.le_course = null;
        target.tv_qptName = null;
        target.tv_process = null;
        target.tv_overtime = null;
        target.tv_sonce = null;
        target.tv_examiantion = null;
        target.surfaceSv = null;
        target.id_show_camera_iv = null;
        target.id_show_camera_iv1 = null;
        target.id_show_camera_iv2 = null;
    }
}
