/*
 * Wires the self-check screen's views to fields on SelfinspectionSelfcheckActivity and sends
 * clicks on three of them to the activity's onClick. The constructor looks up each view by id
 * inside source and casts it to the field's type. It keeps the three clickable views so that
 * unbind can detach their listeners later. unbind may run only once: it clears the target
 * reference, nulls every bound field and removes the click listeners, and a second call throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 业户自查
 */
public class SelfinspectionSelfcheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind treats a null value here as proof that
   * the bindings were already cleared.
   */
  private SelfinspectionSelfcheckActivity target;

  /**
   * The back button is kept here, and view2 and view3 keep the date and query views, so that
   * unbind can remove their listeners.
   */
  private View view;
  private View view2;
  private View view3;

  public SelfinspectionSelfcheckActivity_ViewBinding(final SelfinspectionSelfcheckActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws an exception naming this field and method if the layout has no
    // view with this id, so a missing id fails while the binding is built rather than later as a
    // null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    this.view = view;
    // A DebouncingOnClickListener ignores a rapid repeat click, so a quick double tap reaches
    // onClick once. All three clickable views call the activity's single onClick, which must tell
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are found and cast in one step and get no listener.
    target.acSelfInsSelfCheckTvCreditYear = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_tv_credit_year, "field 'acSelfInsSelfCheckTvCreditYear'", TextView.class);
    target.acSelfInsSelfCheckTvPracName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_tv_prac_name, "field 'acSelfInsSelfCheckTvPracName'", TextView.class);
    target.acSelfInsSelfCheckTvIdCertNum = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_tv_id_cert_num, "field 'acSelfInsSelfCheckTvIdCertNum'", TextView.class);
    target.acSelfInsSelfCheckTvMobile = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_tv_mobile, "field 'acSelfInsSelfCheckTvMobile'", TextView.class);
    target.acSelfInsSelfCheckTvOwnerName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_tv_owner_name, "field 'acSelfInsSelfCheckTvOwnerName'", TextView.class);
    target.acSelfInsSelfCheckTvSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_tv_social_credit_code, "field 'acSelfInsSelfCheckTvSocialCreditCode'", TextView.class);
    target.acSelfInsSelfCheckRvPunish = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_rv_punish, "field 'acSelfInsSelfCheckRvPunish'", RecyclerView.class);
    target.acSelfInsSelfCheckRvCommend = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_rv_commend, "field 'acSelfInsSelfCheckRvCommend'", RecyclerView.class);
    target.acSelfInsSelfCheckRvReward = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_rv_reward, "field 'acSelfInsSelfCheckRvReward'", RecyclerView.class);
    target.acSelfInsSelfCheckRvTask = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_selfCheck_rv_task, "field 'acSelfInsSelfCheckRvTask'", RecyclerView.class);
    // The date view is both a bound field and a click target, so it is found once and reused for
    // the cast and for the listener.
    view2 = Utils.findRequiredView(source, R.id.ac_self_ins_selfCheck_tv_date, "field 'acSelfInsSelfCheckTvDate' and method 'onClick'");
    target.acSelfInsSelfCheckTvDate = Utils.castView(view2, R.id.ac_self_ins_selfCheck_tv_date, "field 'acSelfInsSelfCheckTvDate'", TextView.class);
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view3 = Utils.findRequiredView(source, R.id.ac_self_ins_selfCheck_tv_query, "field 'acSelfInsSelfCheckTvQuery' and method 'onClick'");
    target.acSelfInsSelfCheckTvQuery = Utils.castView(view3, R.id.ac_self_ins_selfCheck_tv_query, "field 'acSelfInsSelfCheckTvQuery'", TextView.class);
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If the layout view under this id is not a TextView, the cast fails with an exception naming
    // this field.
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
    target.acSelfInsLl = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_ll, "field 'acSelfInsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the fields below can still be nulled after
    // this.target has been cleared.
    SelfinspectionSelfcheckActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgBack = null;
    target.acSelfInsSelfCheckTvCreditYear = null;
    target.acSelfInsSelfCheckTvPracName = null;
    target.acSelfInsSelfCheckTvIdCertNum = null;
    target.acSelfInsSelfCheckTvMobile = null;
    target.acSelfInsSelfCheckTvOwnerName = null;
    target.acSelfInsSelfCheckTvSocialCreditCode = null;
    target.acSelfInsSelfCheckRvPunish = null;
    target.acSelfInsSelfCheckRvCommend = null;
    target.acSelfInsSelfCheckRvReward = null;
    target.acSelfInsSelfCheckRvTask = null;
    target.acSelfInsSelfCheckTvDate = null;
    target.acSelfInsSelfCheckTvQuery = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;

    // Removing the listeners drops the anonymous classes' reference to target, so views that
    // outlive the activity no longer keep it reachable.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
