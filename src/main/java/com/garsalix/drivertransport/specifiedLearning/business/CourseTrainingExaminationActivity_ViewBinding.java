/*
 * Looks up twelve views of CourseTrainingExaminationActivity and assigns them to its fields: text
 * views, a LinearLayout, a SurfaceView and three image views. unbind sets all twelve back to null
 * and can run only once. No click listeners are attached.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class CourseTrainingExaminationActivity_ViewBinding implements Unbinder {
  private CourseTrainingExaminationActivity target;

  @UiThread
  public CourseTrainingExaminationActivity_ViewBinding(CourseTrainingExaminationActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails when the id is missing from source or the view is not
    // of the given class.
    target.tv_qpName = Utils.findRequiredViewAsType(source, R.id.tv_qpName, "field 'tv_qpName'", TextView.class);
    target.le_course = Utils.findRequiredViewAsType(source, R.id.le_course, "field 'le_course'", LinearLayout.class);
    // tv_qptName is looked up by the tv_search id, so it refers to whichever view carries that id
    // in this layout.
    target.tv_qptName = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_qptName'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.tv_overtime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tv_overtime'", TextView.class);
    target.tv_sonce = Utils.findRequiredViewAsType(source, R.id.tv_sonce, "field 'tv_sonce'", TextView.class);
    target.tv_examiantion = Utils.findRequiredViewAsType(source, R.id.tv_examiantion, "field 'tv_examiantion'", TextView.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surface_sv, "field 'surfaceSv'", SurfaceView.class);
    target.id_show_camera_iv = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'", ImageView.class);
    target.id_show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'", ImageView.class);
    target.id_show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'", ImageView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTrainingExaminationActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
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
    target.id_show_camera_iv = null;
    target.id_show_camera_iv1 = null;
    target.id_show_camera_iv2 = null;
    target.tv9 = null;
  }
}
