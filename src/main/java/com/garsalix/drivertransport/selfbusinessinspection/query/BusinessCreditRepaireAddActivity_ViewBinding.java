/*
 * Connects the widgets of the credit-repair form layout to the matching fields of
 * BusinessCreditRepaireAddActivity, and routes taps on fifteen of them to that activity's single
 * onClick method. The constructor looks up every view under the given root and assigns it to the
 * activity's fields. Views that also get a click listener are kept in this object's own fields.
 * unbind reverses this work exactly once: it clears the activity's fields and removes those
 * listeners, and it throws if called again.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * Holds the target activity from construction until unbind. Each clickable view is also kept here,
 * because unbind needs them again to detach their listeners.
 */
public class BusinessCreditRepaireAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. Setting it to null in unbind is what makes
   * a second unbind call fail.
   */
  private BusinessCreditRepaireAddActivity target;

  /**
   * Each of the fifteen view2131... fields holds one view that received a click listener in the
   * constructor. They are read only in unbind.
   */
  private View view2131298365;

  private View view2131297342;

  private View view2131298518;

  private View view2131300546;

  private View view2131298519;

  private View view2131300547;

  private View view2131298522;

  private View view2131300548;

  private View view2131299302;

  private View view2131298523;

  private View view2131300549;

  private View view2131298524;

  private View view2131300550;

  private View view2131298525;

  private View view2131300551;

  /**
   * Binds views in source order. If any id is missing from source, or is of the wrong widget type,
   * the ButterKnife lookup throws, and the quoted text names the field in that error. In that case
   * no later view is bound.
   */
  public BusinessCreditRepaireAddActivity_ViewBinding(BusinessCreditRepaireAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView, then castView. This keeps the untyped View
    // in a local, so it can also be saved in a listener field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // Every listener forwards the tapped view to target.onClick, so the activity must switch on
    // the view id to tell the fifteen sources apart. ButterKnife's debouncing listener drops a
    // click that arrives while the previous one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call. No field is kept for them here, because unbind only has to null them on the target.
    target.acSelfInsTvApplyDate = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_apply_date, "field 'acSelfInsTvApplyDate'", TextView.class);
    target.acSelfInsEtOwnerName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_owner_name, "field 'acSelfInsEtOwnerName'", EditText.class);
    target.acSelfInsEtBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_business_license, "field 'acSelfInsEtBusinessLicense'", EditText.class);
    target.acSelfInsEtContact = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_contact, "field 'acSelfInsEtContact'", EditText.class);
    target.acSelfInsEtPhone = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_phone, "field 'acSelfInsEtPhone'", EditText.class);
    target.acSelfInsEtAddress = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_address, "field 'acSelfInsEtAddress'", EditText.class);
    target.acSelfInsEtEmail = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_email, "field 'acSelfInsEtEmail'", EditText.class);
    target.acSelfInsEtRectifySituation = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_rectify_situation, "field 'acSelfInsEtRectifySituation'", EditText.class);
    target.acSelfInsEtComments = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_comments, "field 'acSelfInsEtComments'", EditText.class);
    // The submit text view is bound like the back button: it is both an activity field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_comm_commit, "field 'acSelfInsTvCommCommit' and method 'onClick'");
    target.acSelfInsTvCommCommit = Utils.castView(view, R.id.ac_self_ins_tv_comm_commit, "field 'acSelfInsTvCommCommit'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, image views imgTakephoto through imgTakephoto5 alternate with text views
    // tvJob1 through tvJob6, and leParent sits among them. All of these share the same forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'imgTakephoto' and method 'onClick'");
    target.imgTakephoto = Utils.castView(view, R.id.img_takephoto, "field 'imgTakephoto'", ImageView.class);
    view2131298518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job1, "field 'tvJob1' and method 'onClick'");
    target.tvJob1 = Utils.castView(view, R.id.tv_job1, "field 'tvJob1'", TextView.class);
    view2131300546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto1, "field 'imgTakephoto1' and method 'onClick'");
    target.imgTakephoto1 = Utils.castView(view, R.id.img_takephoto1, "field 'imgTakephoto1'", ImageView.class);
    view2131298519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job2, "field 'tvJob2' and method 'onClick'");
    target.tvJob2 = Utils.castView(view, R.id.tv_job2, "field 'tvJob2'", TextView.class);
    view2131300547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto2, "field 'imgTakephoto2' and method 'onClick'");
    target.imgTakephoto2 = Utils.castView(view, R.id.img_takephoto2, "field 'imgTakephoto2'", ImageView.class);
    view2131298522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job3, "field 'tvJob3' and method 'onClick'");
    target.tvJob3 = Utils.castView(view, R.id.tv_job3, "field 'tvJob3'", TextView.class);
    view2131300548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // leParent is a clickable container, unlike leParent1 at the end, which is only assigned to a
    // field.
    view = Utils.findRequiredView(source, R.id.le_parent, "field 'leParent' and method 'onClick'");
    target.leParent = Utils.castView(view, R.id.le_parent, "field 'leParent'", LinearLayout.class);
    view2131299302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'imgTakephoto3' and method 'onClick'");
    target.imgTakephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'imgTakephoto3'", ImageView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job4, "field 'tvJob4' and method 'onClick'");
    target.tvJob4 = Utils.castView(view, R.id.tv_job4, "field 'tvJob4'", TextView.class);
    view2131300549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'imgTakephoto4' and method 'onClick'");
    target.imgTakephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'imgTakephoto4'", ImageView.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job5, "field 'tvJob5' and method 'onClick'");
    target.tvJob5 = Utils.castView(view, R.id.tv_job5, "field 'tvJob5'", TextView.class);
    view2131300550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'imgTakephoto5' and method 'onClick'");
    target.imgTakephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'imgTakephoto5'", ImageView.class);
    view2131298525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job6, "field 'tvJob6' and method 'onClick'");
    target.tvJob6 = Utils.castView(view, R.id.tv_job6, "field 'tvJob6'", TextView.class);
    view2131300551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // leParent1 is bound last and gets no listener, so it has no matching field in this class.
    target.leParent1 = Utils.findRequiredViewAsType(source, R.id.le_parent1, "field 'leParent1'", LinearLayout.class);
  }

  /**
   * Copies target to a local variable and clears the field before doing anything else. A repeat
   * call therefore reaches the IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    BusinessCreditRepaireAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-five bound fields on the activity. Any activity code that touches these
    // widgets after unbind will see null.
    target.imgBack = null;
    target.acSelfInsTvApplyDate = null;
    target.acSelfInsEtOwnerName = null;
    target.acSelfInsEtBusinessLicense = null;
    target.acSelfInsEtContact = null;
    target.acSelfInsEtPhone = null;
    target.acSelfInsEtAddress = null;
    target.acSelfInsEtEmail = null;
    target.acSelfInsEtRectifySituation = null;
    target.acSelfInsEtComments = null;
    target.acSelfInsTvCommCommit = null;
    target.imgTakephoto = null;
    target.tvJob1 = null;
    target.imgTakephoto1 = null;
    target.tvJob2 = null;
    target.imgTakephoto2 = null;
    target.tvJob3 = null;
    target.leParent = null;
    target.imgTakephoto3 = null;
    target.tvJob4 = null;
    target.imgTakephoto4 = null;
    target.tvJob5 = null;
    target.imgTakephoto5 = null;
    target.tvJob6 = null;
    target.leParent1 = null;

    // Removing each listener breaks the link from the view back to the activity. Every field here
    // is non-null, because a constructor that finishes has set all fifteen, and a failing one
    // throws first.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131300546.setOnClickListener(null);
    view2131300546 = null;
    view2131298519.setOnClickListener(null);
    view2131298519 = null;
    view2131300547.setOnClickListener(null);
    view2131300547 = null;
    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131300548.setOnClickListener(null);
    view2131300548 = null;
    view2131299302.setOnClickListener(null);
    view2131299302 = null;
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131300549.setOnClickListener(null);
    view2131300549 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131300550.setOnClickListener(null);
    view2131300550 = null;
    view2131298525.setOnClickListener(null);
    view2131298525 = null;
    view2131300551.setOnClickListener(null);
    view2131300551 = null;
  }
}
