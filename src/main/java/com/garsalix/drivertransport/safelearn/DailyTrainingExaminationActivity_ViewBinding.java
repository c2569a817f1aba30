/*
 * Wires the activity's view fields to views found in a layout root and later releases them. The
 * constructor looks up each view by resource id in the given source view, checks its type and
 * stores it on the target activity. unbind() reverses this once and then refuses further calls.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class DailyTrainingExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(). A null value means the bindings were already
   * released, which unbind() checks before doing anything.
   */
  private DailyTrainingExaminationActivity target;

  public DailyTrainingExaminationActivity_ViewBinding(DailyTrainingExaminationActivity target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's tree by id and casts the result to the stated class.
    // If the view is missing, it fails with an error built from the quoted field description.
    target.tv_qpName = Utils.findRequiredViewAsType(source, R.id.tv_qp_name, "field 'tv_qpName'", TextView.class);
    target.le_course = Utils.findRequiredViewAsType(source, R.id.le_course, "field 'le_course'", LinearLayout.class);
    target.tv_qptName = Utils.findRequiredViewAsType(source, R.id.tv_qpt_name, "field 'tv_qptName'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.tv_overtime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tv_overtime'", TextView.class);
    target.tv_sonce = Utils.findRequiredViewAsType(source, R.id.tv_sonce, "field 'tv_sonce'", TextView.class);
    target.tv_examiantion = Utils.findRequiredViewAsType(source, R.id.tv_examiantion, "field 'tv_examiantion'", TextView.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surface_sv, "field 'surfaceSv'", SurfaceView.class);
    target.id_show_camera_iv = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'", ImageView.class);
    target.id_show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'", ImageView.class);
    target.id_show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'", ImageView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before any view field is cleared. A second
    // unbind() call therefore hits the null check and throws.
    DailyTrainingExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null drops the activity's references to the views, so the layout
    // can be collected even if the activity object lives on.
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
    target.tv9 = null;
  }
}
