/*
 * Binds the views of the examination layout to fields of ExaminationActivity, and unbind clears
 * them again. The constructor fetches every view by id from the given root with ButterKnife's
 * required lookup, which fails when an id is absent or its view has a different type. The bound
 * views include title and progress texts, a SurfaceView and three camera image views. Unlike the
 * user-info binding, no click listeners are attached here, so unbind only has to null the fields.
 * The target reference is cleared before the fields, so a second unbind throws instead of running
 * twice.
 */
package com.garsalix.drivertransport.examination;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind relies on this.
   */
  private ExaminationActivity target;

  public ExaminationActivity_ViewBinding(ExaminationActivity target, View source) {
    this.target = target;

    // Every lookup below names its field in the message, so a layout lacking an id produces an
    // error that points to the exact field.
    target.tv_qpName = Utils.findRequiredViewAsType(source, R.id.tv_qpName, "field 'tv_qpName'", TextView.class);
    target.le_course = Utils.findRequiredViewAsType(source, R.id.le_course, "field 'le_course'", LinearLayout.class);
    target.tv_qptName = Utils.findRequiredViewAsType(source, R.id.tv_qptName, "field 'tv_qptName'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    target.tv_overtime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tv_overtime'", TextView.class);
    target.tv_sonce = Utils.findRequiredViewAsType(source, R.id.tv_sonce, "field 'tv_sonce'", TextView.class);
    // The SurfaceView is only bound here; the code that draws or previews into it lies outside
    // this class.
    target.surfaceSv = Utils.findRequiredViewAsType(source, R.id.surfaceSv, "field 'surfaceSv'", SurfaceView.class);
    target.id_show_camera_iv = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv, "field 'id_show_camera_iv'", ImageView.class);
    target.id_show_camera_iv1 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv1, "field 'id_show_camera_iv1'", ImageView.class);
    target.id_show_camera_iv2 = Utils.findRequiredViewAsType(source, R.id.id_show_camera_iv2, "field 'id_show_camera_iv2'", ImageView.class);
    target.tv_examiantion = Utils.findRequiredViewAsType(source, R.id.tv_examiantion, "field 'tv_examiantion'", TextView.class);
    target.img_course2 = Utils.findRequiredViewAsType(source, R.id.img_course2, "field 'img_course2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the field loop so the activity reference is gone even if a later step fails.
    this.target = null;

    // Each bound field is set back to null, so the activity no longer holds views from the
    // released layout.
    target.tv_qpName = null;
    target.le_course = null;
    target.tv_qptName = null;
    target.tv_process = null;
    target.tv_overtime = null;
    target.tv_sonce = null;
    target.surfaceSv = null;
    target.id_show_camera_iv = null;
    target.id_show_camera_iv1 = null;
    target.id_show_camera_iv2 = null;
    target.tv_examiantion = null;
    target.img_course2 = null;
  }
}
