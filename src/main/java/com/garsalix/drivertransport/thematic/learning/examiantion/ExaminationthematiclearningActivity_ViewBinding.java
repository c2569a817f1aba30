/*
 * Binds twelve views of an ExaminationthematiclearningActivity from a source view into the
 * activity's fields, among them a SurfaceView, a LinearLayout and four ImageViews. unbind clears
 * them again. Every lookup is a required one, so a view missing from the layout, or of another
 * type, makes the constructor throw. No listeners are attached, so unbind has only fields to null.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExaminationthematiclearningActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between the constructor and unbind; null afterwards marks the binding
   * as cleared.
   */
  private ExaminationthematiclearningActivity target;

  public ExaminationthematiclearningActivity_ViewBinding(ExaminationthematiclearningActivity target,
      View source) {
    // Stored before the lookups so unbind can later reach the same activity whose fields are
    // filled below.
    this.target = target;

    target.tv_qpName = Utils.findRequiredViewAsType(source, 2131300134, "field 'tv_qpName'", TextView.class);
    target.le_course = Utils.findRequiredViewAsType(source, 2131299280, "field 'le_course'", LinearLayout.class);
    target.tv_qptName = Utils.findRequiredViewAsType(source, 2131300311, "field 'tv_qptName'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, 2131300772, "field 'tv_process'", TextView.class);
    target.tv_overtime = Utils.findRequiredViewAsType(source, 2131300873, "field 'tv_overtime'", TextView.class);
    target.tv_sonce = Utils.findRequiredViewAsType(source, 2131300845, "field 'tv_sonce'", TextView.class);
    target.tv_examiantion = Utils.findRequiredViewAsType(source, 2131298408, "field 'tv_examiantion'", TextView.class);
    target.img_course2 = Utils.findRequiredViewAsType(source, 2131298383, "field 'img_course2'", ImageView.class);
    target.surfaceSv = Utils.findRequiredViewAsType(source, 2131298317, "field 'surfaceSv'", SurfaceView.class);
    target.id_show_camera_iv = Utils.findRequiredViewAsType(source, 2131298321, "field 'id_show_camera_iv'", ImageView.class);
    target.id_show_camera_iv1 = Utils.findRequiredViewAsType(source, 2131298322, "field 'id_show_camera_iv1'", ImageView.class);
    target.id_show_camera_iv2 = Utils.findRequiredViewAsType(source, 2131298323, "field 'id_show_camera_iv2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExaminationthematiclearningActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, while the activity
    // object itself stays usable.
    target.tv_qpName = null;
    target.le_course = null;
    target.tv_qptName = null;
    target.tv_process = null;
    target.tv_overtime = null;
    target.tv_sonce = null;
    target.tv_examiantion = null;
    target.img_course2 = null;
    target.surfaceSv = null;
    target.id_show_camera_iv = null;
    target.id_show_camera_iv1 = null;
    target.id_show_camera_iv2 = null;
  }
}
