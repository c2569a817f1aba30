/*
 * Binds the ten view fields of PsychometricsExamActivity by id from the source view and clears
 * them again in unbind(). The fields are text views, a course layout, a SurfaceView and image
 * views, and no click handlers are attached. Each lookup fails with a message naming the field
 * when the id is missing or the view has a different type.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PsychometricsExamActivity_ViewBinding implements Unbinder {
    private PsychometricsExamActivity target;

    /**
     * Binding happens eagerly in the constructor, so the activity's fields are usable as soon as
     * this object exists. The field names written here must match the activity's declarations
     * exactly.
     */
    public PsychometricsExamActivity_ViewBinding(PsychometricsExamActivity target, View source) {
        this.target = target;

        target.tv_qpName = Utils.findRequiredViewAsType(source, R.id.tv_qp_name, "field 'tv_qpName'", TextView.class);
        target.le_course = Utils.findRequiredViewAsType(source, R.id.le_course, "field 'le_course'", LinearLayout.class);
        target.tv_qptName = Utils.findRequiredViewAsType(source, R.id.tv_qpt_name, "field 'tv_qptName'", TextView.class);
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
        // surfaceSv is typed as a plain SurfaceView, so the view under surfaceSV in the layout
        // must be a SurfaceView or a subclass of it, or the type check fails.
        target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surfaceSV, "field 'surfaceSv'", SurfaceView.class);
        target.id_show_camera_iv = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'", ImageView.class);
        target.id_show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'", ImageView.class);
        target.id_show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'", ImageView.class);
        target.tv_examiantion = Utils.findRequiredViewAsType(source, R.id.tv_examiantion, "field 'tv_examiantion'", TextView.class);
        target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
    }

    @Override
    public void unbind() {
        PsychometricsExamActivity target = this.target;
        // The first unbind() nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are nulled, because this binder attached no listeners that would need
        // removing.
        target.tv_qpName = null;
        target.le_course = null;
        target.tv_qptName = null;
        target.tv_process = null;
        target.surfaceSv = null;
        target.id_show_camera_iv = null;
        target.id_show_camera_iv1 = null;
        target.id_show_camera_iv2 = null;
        target.tv_examiantion = null;
        target.img_course2 = null;
    }
}
