/*
 * Wires the views of a BehalfChargeActivity layout into the activity's fields and sends clicks on
 * five of them to the activity's single onClick method. The constructor finds each view in the
 * source view and casts it to the field's type. For each clickable view it also keeps a reference
 * in one of the view fields, so that the listener can be removed later. unbind undoes this once:
 * it nulls every field on the activity, removes the listeners and drops the stored views.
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

import com.garsalix.drivertransport.R;

public class BehalfChargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private BehalfChargeActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners. The constructor fills
   * all five and unbind clears them.
   */
  private View view2131298450;

  private View view2131296912;

  private View view2131296910;

  private View view2131296934;

  private View view2131296924;

  public BehalfChargeActivity_ViewBinding(final BehalfChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. The quoted string names the field in that error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    // For views that also get a click handler, the lookup and the cast are split. findRequiredView
    // fetches the raw view, castView types it for the field, and the raw view is then stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_main_back, "field 'imgMainBack' and method 'onClick'");
    target.imgMainBack = Utils.castView(view, R.id.img_main_back, "field 'imgMainBack'", ImageView.class);
    view2131298450 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks and passes the accepted click to
    // onClick with the clicked view. The activity then tells the five sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoTvChooseOrg = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_choose_org, "field 'acMemberInfoTvChooseOrg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_member_info_ll_choose_org, "field 'acMemberInfoLlChooseOrg' and method 'onClick'");
    target.acMemberInfoLlChooseOrg = Utils.castView(view, R.id.ac_member_info_ll_choose_org, "field 'acMemberInfoLlChooseOrg'", LinearLayout.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler and price views from here on only get field assignments and no listener, so
    // unbind has nothing to detach for them.
    target.acMemberInfoRvMemberItem = Utils.findRequiredViewAsType(source, R.id.ac_member_info_rv_member_item, "field 'acMemberInfoRvMemberItem'", RecyclerView.class);
    target.acMemberInfoTvServeTime = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_serve_time, "field 'acMemberInfoTvServeTime'", TextView.class);
    target.acMemberInfoTvCoursePrice = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_course_price, "field 'acMemberInfoTvCoursePrice'", TextView.class);
    target.acMemberInfoRvCourseContent = Utils.findRequiredViewAsType(source, R.id.ac_member_info_rv_course_content, "field 'acMemberInfoRvCourseContent'", RecyclerView.class);
    target.acMemberInfoTvCollectPrice = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_collect_price, "field 'acMemberInfoTvCollectPrice'", TextView.class);
    target.acMemberInfoRvCollectContent = Utils.findRequiredViewAsType(source, R.id.ac_member_info_rv_collect_content, "field 'acMemberInfoRvCollectContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_member_info_iv_read_statement, "field 'acMemberInfoIvReadStatement' and method 'onClick'");
    target.acMemberInfoIvReadStatement = Utils.castView(view, R.id.ac_member_info_iv_read_statement, "field 'acMemberInfoIvReadStatement'", ImageView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_member_info_tv_statement, "field 'acMemberInfoTvStatement' and method 'onClick'");
    target.acMemberInfoTvStatement = Utils.castView(view, R.id.ac_member_info_tv_statement, "field 'acMemberInfoTvStatement'", TextView.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoTvAllPrice = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_all_price, "field 'acMemberInfoTvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_member_info_tv_buy_member, "field 'acMemberInfoTvBuyMember' and method 'onClick'");
    target.acMemberInfoTvBuyMember = Utils.castView(view, R.id.ac_member_info_tv_buy_member, "field 'acMemberInfoTvBuyMember'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoTvNoMember = Utils.findRequiredViewAsType(source, R.id.ac_member_info_tv_no_member, "field 'acMemberInfoTvNoMember'", TextView.class);
  }

  @Override
  public void unbind() {
    BehalfChargeActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imgMainBack = null;
    target.acMemberInfoTvChooseOrg = null;
    target.acMemberInfoLlChooseOrg = null;
    target.acMemberInfoRvMemberItem = null;
    target.acMemberInfoTvServeTime = null;
    target.acMemberInfoTvCoursePrice = null;
    target.acMemberInfoRvCourseContent = null;
    target.acMemberInfoTvCollectPrice = null;
    target.acMemberInfoRvCollectContent = null;
    target.acMemberInfoIvReadStatement = null;
    target.acMemberInfoTvStatement = null;
    target.acMemberInfoTvAllPrice = null;
    target.acMemberInfoTvBuyMember = null;
    target.acMemberInfoTvNoMember = null;

    // The anonymous listeners capture the activity, so removing them from the stored views drops
    // that reference.
    view2131298450.setOnClickListener(null);
    view2131298450 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
  }
}
