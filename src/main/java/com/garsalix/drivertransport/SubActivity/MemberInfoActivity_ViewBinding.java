/*
 * Connects the activity's annotated view fields and click handler to the inflated layout and
 * undoes that link on unbind. The constructor looks up each required view by id and casts it to
 * the field's type. The three clickable views are kept in fields so unbind can remove their
 * listeners. Each of those three forwards its click to the activity's onClick through a debouncing
 * listener.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131298450;

  private View view2131296928;

  private View view2131296935;

  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_main_back, "field 'imgMainBack' and method 'onClick'");
    target.imgMainBack = Utils.castView(view, R.id.img_main_back, "field 'imgMainBack'", ImageView.class);
    view2131298450 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoRvSetmeal = Utils.findRequiredViewAsType(source, R.id.ac_member_info_rv_setmeal, "field 'acMemberInfoRvSetmeal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_member_info_tv_confirm, "field 'acMemberInfoTvConfirm' and method 'onClick'");
    target.acMemberInfoTvConfirm = Utils.castView(view, R.id.ac_member_info_tv_confirm, "field 'acMemberInfoTvConfirm'", TextView.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoRvPayRecord = Utils.findRequiredViewAsType(source, R.id.ac_member_info_rv_pay_record, "field 'acMemberInfoRvPayRecord'", RecyclerView.class);
    target.acMemberInfoTvSetmealHint = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_setmeal_hint, "field 'acMemberInfoTvSetmealHint'", TextView.class);
    target.acMemberInfoTvPayRecordHint = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_pay_record_hint, "field 'acMemberInfoTvPayRecordHint'", TextView.class);
    target.acMemberTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_member_tv_org_name, "field 'acMemberTvOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_member_ll_org_choose, "field 'acMemberLlOrgChoose' and method 'onClick'");
    target.acMemberLlOrgChoose = Utils.castView(view, R.id.ac_member_ll_org_choose, "field 'acMemberLlOrgChoose'", LinearLayout.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views after unbinding.
    target.textView = null;
    target.imgMainBack = null;
    target.acMemberInfoRvSetmeal = null;
    target.acMemberInfoTvConfirm = null;
    target.acMemberInfoRvPayRecord = null;
    target.acMemberInfoTvSetmealHint = null;
    target.acMemberInfoTvPayRecordHint = null;
    target.acMemberTvOrgName = null;
    target.acMemberLlOrgChoose = null;

    // Detaches each listener, since each listener holds the activity as target.
    view2131298450.setOnClickListener(null);
    view2131298450 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
