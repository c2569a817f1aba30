/*
 * Ties the fields of SelfinspectionRewardActivity to the views of its inflated layout and sends
 * clicks on six of them to the activity's onClick. The constructor finds each view by id in
 * source, casts it to the field's type and stores it on target, keeping the six clickable views
 * here as well. unbind, which is allowed once after construction, clears the bound fields, removes
 * the six listeners and drops its own references.
 */
package com.garsalix.drivertransport.selfinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionRewardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; the null it then holds is what makes a repeat
   * unbind fail.
   */
  private SelfinspectionRewardActivity target;

  /**
   * view2131298365 and the five fields below it keep the clickable views only so that unbind can
   * take their listeners off again.
   */
  private View view2131298365;

  private View view2131297361;

  private View view2131297362;

  private View view2131297360;

  private View view2131297332;

  private View view2131297333;

  public SelfinspectionRewardActivity_ViewBinding(final SelfinspectionRewardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, naming the field and method from the
    // description string.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // After debouncing, every listener hands the clicked view to target.onClick, which picks its
    // action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text fields have no click handling, so they are found and cast in one step and no
    // view reference is kept for them.
    target.acSelfInsEtRewardName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_reward_name, "field 'acSelfInsEtRewardName'", EditText.class);
    target.acSelfInsEtRewardOrg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_reward_org, "field 'acSelfInsEtRewardOrg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_reward_date, "field 'acSelfInsTvRewardDate' and method 'onClick'");
    target.acSelfInsTvRewardDate = Utils.castView(view, R.id.ac_self_ins_tv_reward_date, "field 'acSelfInsTvRewardDate'", TextView.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The layout container is bound but gets no listener.
    target.acSelfInspectionLlReward = Utils.findRequiredViewAsType(source, R.id.ac_self_inspection_ll_reward, "field 'acSelfInspectionLlReward'", LinearLayout.class);
    // The two radio buttons also go to onClick, where each press only sets isDeleted.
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
    // The attachment preview views are bound without listeners; the activity changes their
    // visibility after uploads and deletes.
    target.acSelfInsIvRewardUploadImg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv_reward_upload_img, "field 'acSelfInsIvRewardUploadImg'", ImageView.class);
    target.acSelfInsTvRewardUploadfile = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_reward_uploadfile, "field 'acSelfInsTvRewardUploadfile'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfinspectionRewardActivity target = this.target;
    // A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity no longer points at this layout's views.
    target.imgBack = null;
    target.acSelfInsEtRewardName = null;
    target.acSelfInsEtRewardOrg = null;
    target.acSelfInsTvRewardDate = null;
    target.acSelfInsTvRewardUploadFile1 = null;
    target.acSelfInsTvRewardCommit = null;
    target.acSelfInspectionLlReward = null;
    target.acSelfInsRbRewardDelete = null;
    target.acSelfInsRbRewardUnDelete = null;
    target.acSelfInsIvRewardUploadImg = null;
    target.acSelfInsTvRewardUploadfile = null;

    // Each listener captured target, so detaching the listeners also lets these views release the
    // activity.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
