/*
 * Binds the views of AccidentTrainingExaminationActivity with Butter Knife: the constructor looks
 * up each view in source by id, checks its type and assigns it to the matching field of the
 * target, and unbind() sets every one of those fields back to null. No click listeners are
 * attached here, so unbind() only has fields to clear. The target reference is dropped on the
 * first unbind(), so a second call fails instead of clearing again.
 */
package com.garsalix.drivertransport.accident.training;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AccidentTrainingExaminationActivity_ViewBinding implements Unbinder {
  private AccidentTrainingExaminationActivity target;

  /**
   * Each findRequiredViewAsType throws if the id is missing from source or the view has another
   * type, naming the field in the message, so a layout lacking any of these eleven views fails
   * here rather than later in the activity.
   */
  public AccidentTrainingExaminationActivity_ViewBinding(
      AccidentTrainingExaminationActivity target, View source) {
    this.target = target;

    target.tv_qpName = Utils.findRequiredViewAsType(source, R.id.tv_qpName, "field 'tv_qpName'", TextView.class);
    target.le_course = Utils.findRequiredViewAsType(source, R.id.le_course, "field 'le_course'", LinearLayout.class);
    target.tv_qptName = Utils.findRequiredViewAsType(source, R.id.tv_qptName, "field 'tv_qptName'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.tv_overtime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tv_overtime'", TextView.class);
    target.tv_sonce = Utils.findRequiredViewAsType(source, R.id.tv_sonce, "field 'tv_sonce'", TextView.class);
    target.tv_examiantion = Utils.findRequiredViewAsType(source, R.id.tv_examiantion, "field 'tv_examiantion'", TextView.class);
    // The field surfaceSv is filled from the layout id wish_surfaceSv; this is the one binding
    // whose field and id names differ.
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.wish_surfaceSv, "field 'surfaceSv'", SurfaceView.class);
    target.id_show_camera_iv  = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'", ImageView.class);
    target.id_show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'", ImageView.class);
    target.id_show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccidentTrainingExaminationActivity target = this.target;
    // Called a second time, unbind() throws, since this.target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qpName = null;
    target.le_course = null;
    target.tv_qptName = null;
    target.tv_process = null;
    target.tv_overtime = null;
    target.tv_sonce = null;
    target.tv_examiantion = null;
    target.surfaceSv = null;
    target.id_show_camera_iv  = null;
    target.id_show_camera_iv1 = null;
    target.id_show_camera_iv2 = null;
  }
}
