/*
 * Connects an exam activity's view fields to views in its layout. bind looks up each required view
 * by resource ID in the given source and casts it into the matching field of the target. unbind
 * clears those same eleven fields. bind must run before the fields are used, and unbind drops the
 * view references afterwards.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DailyTrainingExamination1Activity$$ViewBinder<T extends DailyTrainingExamination1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with a cast. The quoted field description is used only in the error
   * Butter Knife raises when a view is absent or of the wrong type, so a missing ID stops binding
   * at that field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131299319, "field 'tv_qpName'");
    // castView's result type is inferred from the assigned field, so each cast follows that
    // field's declared type, such as the SurfaceView or ImageView imports.
    target.tv_qpName = finder.castView(view, 2131299319, "field 'tv_qpName'");
    view = finder.findRequiredView(source, 2131298558, "field 'le_course'");
    target.le_course = finder.castView(view, 2131298558, "field 'le_course'");
    view = finder.findRequiredView(source, 2131299489, "field 'tv_qptName'");
    target.tv_qptName = finder.castView(view, 2131299489, "field 'tv_qptName'");
    view = finder.findRequiredView(source, 2131299933, "field 'tv_process'");
    target.tv_process = finder.castView(view, 2131299933, "field 'tv_process'");
    view = finder.findRequiredView(source, 2131300024, "field 'tv_overtime'");
    target.tv_overtime = finder.castView(view, 2131300024, "field 'tv_overtime'");
    view = finder.findRequiredView(source, 2131300001, "field 'tv_sonce'");
    target.tv_sonce = finder.castView(view, 2131300001, "field 'tv_sonce'");
    view = finder.findRequiredView(source, 2131297898, "field 'tv_examiantion'");
    target.tv_examiantion = finder.castView(view, 2131297898, "field 'tv_examiantion'");
    view = finder.findRequiredView(source, 2131297810, "field 'surfaceSv'");
    target.surfaceSv = finder.castView(view, 2131297810, "field 'surfaceSv'");
    view = finder.findRequiredView(source, 2131297814, "field 'id_show_camera_iv'");
    target.id_show_camera_iv = finder.castView(view, 2131297814, "field 'id_show_camera_iv'");
    view = finder.findRequiredView(source, 2131297815, "field 'id_show_camera_iv1'");
    target.id_show_camera_iv1 = finder.castView(view, 2131297815, "field 'id_show_camera_iv1'");
    view = finder.findRequiredView(source, 2131297816, "field 'id_show_camera_iv2'");
    target.id_show_camera_iv2 = finder.castView(view, 2131297816, "field 'id_show_camera_iv2'");
  }

  /**
   * Nulls exactly the fields set in bind, so the target keeps no view references after unbinding.
   * Any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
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
