/*
 * Binds a BusinessSelfinspectionRewardActivity to its views by looking up each required view under
 * source and casting it into the matching activity field. Six of those views also get a click
 * listener that passes the view to the activity's onClick, whose switch on the id decides what
 * happens. All fields are therefore filled before any click can be handled. unbind clears those
 * fields and strips the six listeners; it may be called only once, and after that the binding
 * refuses further use.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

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

public class BusinessSelfinspectionRewardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null on unbind; a null here marks the binding as already released.
   */
  private BusinessSelfinspectionRewardActivity target;

  /**
   * Private references to the six views with listeners, used only by unbind to detach them after
   * the activity's fields are gone.
   */
  private View view2131298365;

  private View view2131297361;

  private View view2131297332;

  private View view2131297333;

  private View view2131297362;

  private View view2131297360;

  public BusinessSelfinspectionRewardActivity_ViewBinding(
      final BusinessSelfinspectionRewardActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, the cast into the field and the listener
    // setup.
    View view;
    // The message text names the field and method and becomes part of the error if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInsEtProjectName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_project_name, "field 'acSelfInsEtProjectName'", EditText.class);
    target.acSelfInsEtIssueAgency = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_issue_agency, "field 'acSelfInsEtIssueAgency'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_reward_date, "field 'acSelfInsTvRewardDate' and method 'onClick'");
    target.acSelfInsTvRewardDate = Utils.castView(view, R.id.ac_self_ins_tv_reward_date, "field 'acSelfInsTvRewardDate'", TextView.class);
    view2131297361 = view;
    // Clicks that come close together are debounced before doClick runs, so one tap yields one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_reward_delete, "field 'acSelfInsRbRewardDelete' and method 'onClick'");
    target.acSelfInsRbRewardDelete = Utils.castView(view, R.id.ac_self_ins_rb_reward_delete, "field 'acSelfInsRbRewardDelete'", RadioButton.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_reward_un_delete, "field 'acSelfInsRbRewardUnDelete' and method 'onClick'");
    target.acSelfInsRbRewardUnDelete = Utils.castView(view, R.id.ac_self_ins_rb_reward_un_delete, "field 'acSelfInsRbRewardUnDelete'", RadioButton.class);
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the two attachment display views are only filled; none of them takes a
    // listener.
    target.acSelfInsLrgComm = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_lrg_comm, "field 'acSelfInsLrgComm'", LiumRadioGroup.class);
    target.acSelfInsIvRewardUploadImg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv_reward_upload_img, "field 'acSelfInsIvRewardUploadImg'", ImageView.class);
    target.acSelfInsTvRewardUploadfile = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_reward_uploadfile, "field 'acSelfInsTvRewardUploadfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_reward_upload_file1, "field 'acSelfInsTvRewardUploadFile1' and method 'onClick'");
    target.acSelfInsTvRewardUploadFile1 = Utils.castView(view, R.id.ac_self_ins_tv_reward_upload_file1, "field 'acSelfInsTvRewardUploadFile1'", TextView.class);
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_reward_commit, "field 'acSelfInsTvRewardCommit' and method 'onClick'");
    target.acSelfInsTvRewardCommit = Utils.castView(view, R.id.ac_self_ins_tv_reward_commit, "field 'acSelfInsTvRewardCommit'", TextView.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionRewardActivity target = this.target;
    // Stops a second release, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the ones that carry listeners.
    target.imgBack = null;
    target.acSelfInsEtProjectName = null;
    target.acSelfInsEtIssueAgency = null;
    target.acSelfInsTvRewardDate = null;
    target.acSelfInsRbRewardDelete = null;
    target.acSelfInsRbRewardUnDelete = null;
    target.acSelfInsLrgComm = null;
    target.acSelfInsIvRewardUploadImg = null;
    target.acSelfInsTvRewardUploadfile = null;
    target.acSelfInsTvRewardUploadFile1 = null;
    target.acSelfInsTvRewardCommit = null;

    // Listener removal uses the saved references because the activity's fields were nulled just
    // above.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
  }
}
