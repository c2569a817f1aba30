/*
 * Wires SelfinspectionTaskActivity's annotated fields to the views of its layout and later undoes
 * that wiring. The constructor finds each required view by id in source and casts it into the
 * matching activity field. For the six clickable views it also installs a debouncing listener that
 * forwards to target.onClick and keeps each such view in a field. unbind clears every activity
 * field, detaches those six listeners and drops the target, so a second call throws.
 */
package com.garsalix.drivertransport.selfinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class SelfinspectionTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already released.
   */
  private SelfinspectionTaskActivity target;

  /**
   * Each view field holds one clickable view, here img_back, so that unbind can remove its
   * listener; the others follow in binding order.
   */
  private View view2131298365;

  private View view2131297346;

  private View view2131297334;

  private View view2131297335;

  private View view2131297344;

  private View view2131297364;

  public SelfinspectionTaskActivity_ViewBinding(final SelfinspectionTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener ignores clicks on any bound view until the re-enable it posts after
    // a click has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no view field.
    target.acSelfInsEtTaskName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_task_name, "field 'acSelfInsEtTaskName'", EditText.class);
    target.acSelfInsEtDispatchOrg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_dispatch_org, "field 'acSelfInsEtDispatchOrg'", EditText.class);
    target.acSelfInsEtCompletion = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_completion, "field 'acSelfInsEtCompletion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_complete_date, "field 'acSelfInsTvCompleteDate' and method 'onClick'");
    target.acSelfInsTvCompleteDate = Utils.castView(view, R.id.ac_self_ins_tv_complete_date, "field 'acSelfInsTvCompleteDate'", TextView.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_task_delete, "field 'acSelfInsRbTaskDelete' and method 'onClick'");
    target.acSelfInsRbTaskDelete = Utils.castView(view, R.id.ac_self_ins_rb_task_delete, "field 'acSelfInsRbTaskDelete'", RadioButton.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_task_un_delete, "field 'acSelfInsRbTaskUnDelete' and method 'onClick'");
    target.acSelfInsRbTaskUnDelete = Utils.castView(view, R.id.ac_self_ins_rb_task_un_delete, "field 'acSelfInsRbTaskUnDelete'", RadioButton.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group is bound for the activity's use but gets no listener here.
    target.acSelfInsLrgComm = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_lrg_comm, "field 'acSelfInsLrgComm'", LiumRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_comm_upload_file, "field 'acSelfInsTvCommUploadFile1' and method 'onClick'");
    target.acSelfInsTvCommUploadFile1 = Utils.castView(view, R.id.ac_self_ins_tv_comm_upload_file, "field 'acSelfInsTvCommUploadFile1'", TextView.class);
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_task_commit, "field 'acSelfInsTvTaskCommit' and method 'onClick'");
    target.acSelfInsTvTaskCommit = Utils.castView(view, R.id.ac_self_ins_tv_task_commit, "field 'acSelfInsTvTaskCommit'", TextView.class);
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two preview views are bound last and get no listener; the activity toggles their
    // visibility when attachment replies arrive.
    target.acSelfInsIvTaskUploadImg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv_task_upload_img, "field 'acSelfInsIvTaskUploadImg'", ImageView.class);
    target.acSelfInsTvTaskUploadfile = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_task_uploadfile, "field 'acSelfInsTvTaskUploadfile'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfinspectionTaskActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbind.
    target.imgBack = null;
    target.acSelfInsEtTaskName = null;
    target.acSelfInsEtDispatchOrg = null;
    target.acSelfInsEtCompletion = null;
    target.acSelfInsTvCompleteDate = null;
    target.acSelfInsRbTaskDelete = null;
    target.acSelfInsRbTaskUnDelete = null;
    target.acSelfInsLrgComm = null;
    target.acSelfInsTvCommUploadFile1 = null;
    target.acSelfInsTvTaskCommit = null;
    target.acSelfInsIvTaskUploadImg = null;
    target.acSelfInsTvTaskUploadfile = null;

    // Removing each listener breaks the path from the view back to target through the anonymous
    // listener classes.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
  }
}
