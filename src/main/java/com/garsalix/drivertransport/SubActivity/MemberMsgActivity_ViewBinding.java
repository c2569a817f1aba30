/*
 * Wires MemberMsgActivity's fields to the views of an inflated layout and sends clicks on eight of
 * those views to the activity's single onClick(View) method. The constructor looks up every view
 * by resource id under source and casts it to the declared widget type. For each clickable view it
 * also keeps a private reference and attaches a debouncing listener. unbind() may run only once
 * after construction: it nulls the activity's view fields, then uses the kept references to detach
 * each listener, so neither the views nor the listeners keep the activity reachable afterward.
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

public class MemberMsgActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value marks the binding as already cleared, and unbind() checks
   * this before doing anything else.
   */
  private MemberMsgActivity target;

  /**
   * Each of the eight View fields below holds a clickable view so unbind() can detach its
   * listener. The matching activity field cannot be used for that, because unbind() nulls it
   * before the listeners are removed.
   */
  private View imgMainBackView;

  private View acMemberInfoTvConfirmView;

  private View acMemberLlOrgChooseView;

  private View acMemberInfoLlChooseOrgView;

  private View acMemberInfoLlStatementView;

  private View acMemberInfoTvBuyMemberView;

  private View acMemberInfoLlShowCourseView;

  private View acMemberInfoLlShowServeView;

  /**
   * Takes the activity and the root view to search. Every lookup is required, so construction
   * throws if the layout lacks any of these ids or holds one as a different widget class; no field
   * is left null. The quoted descriptions only feed that error message.
   */
  public MemberMsgActivity_ViewBinding(final MemberMsgActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookup and cast with no click handling, so no extra View reference is kept.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    // Clickable views take two steps. The view is found as a plain View and kept in the private
    // field, then cast for the activity field, so the same object serves both the typed field and
    // the later listener removal.
    view = Utils.findRequiredView(source, R.id.img_main_back, "field 'imgMainBack' and method 'onClick'");
    target.imgMainBack = Utils.castView(view, R.id.img_main_back, "field 'imgMainBack'", ImageView.class);
    imgMainBackView = view;
    // The debouncing base class ignores further clicks on any debounced view until a posted
    // re-enable runs on the main thread. The clicked view is passed through unchanged, and it is
    // the only way the shared handler can tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's final target parameter, not this.target, so the listener keeps
        // the activity reachable until unbind() removes it.
        target.onClick(p0);
      }
    });
    target.acMemberInfoRvSetmeal = Utils.findRequiredViewAsType(source, R.id.acMemberInfoRvSetmeal, "field 'acMemberInfoRvSetmeal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acMemberInfoTvConfirm, "field 'acMemberInfoTvConfirm' and method 'onClick'");
    target.acMemberInfoTvConfirm = Utils.castView(view, R.id.acMemberInfoTvConfirm, "field 'acMemberInfoTvConfirm'", TextView.class);
    acMemberInfoTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoRvPayRecord = Utils.findRequiredViewAsType(source, R.id.acMemberInfoRvPayRecord, "field 'acMemberInfoRvPayRecord'", RecyclerView.class);
    target.acMemberInfoTvSetmealHint = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvSetmealHint, "field 'acMemberInfoTvSetmealHint'", TextView.class);
    target.acMemberInfoTvPayRecordHint = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvPayRecordHint, "field 'acMemberInfoTvPayRecordHint'", TextView.class);
    target.acMemberTvOrgName = Utils.findRequiredViewAsType(source, R.id.acMemberTvOrgName, "field 'acMemberTvOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acMemberLlOrgChoose, "field 'acMemberLlOrgChoose' and method 'onClick'");
    target.acMemberLlOrgChoose = Utils.castView(view, R.id.acMemberLlOrgChoose, "field 'acMemberLlOrgChoose'", LinearLayout.class);
    acMemberLlOrgChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoTvChooseOrg = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvChooseOrg, "field 'acMemberInfoTvChooseOrg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acMemberInfoLlChooseOrg, "field 'acMemberInfoLlChooseOrg' and method 'onClick'");
    target.acMemberInfoLlChooseOrg = Utils.castView(view, R.id.acMemberInfoLlChooseOrg, "field 'acMemberInfoLlChooseOrg'", LinearLayout.class);
    acMemberInfoLlChooseOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the RecyclerView, TextView, LinearLayout and ImageView fields without a click
    // binding are found and cast in one call each.
    target.acMemberInfoRvMemberItem = Utils.findRequiredViewAsType(source, R.id.acMemberInfoRvMemberItem, "field 'acMemberInfoRvMemberItem'", RecyclerView.class);
    target.acMemberInfoTvServeTime = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvServeTime, "field 'acMemberInfoTvServeTime'", TextView.class);
    target.acMemberInfoTvCoursePrice = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvCoursePrice, "field 'acMemberInfoTvCoursePrice'", TextView.class);
    target.acMemberInfoRvCourseContent = Utils.findRequiredViewAsType(source, R.id.acMemberInfoRvCourseContent, "field 'acMemberInfoRvCourseContent'", RecyclerView.class);
    target.acMemberInfoTvCollectPrice = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvCollectPrice, "field 'acMemberInfoTvCollectPrice'", TextView.class);
    target.acMemberInfoRvCollectContent = Utils.findRequiredViewAsType(source, R.id.acMemberInfoRvCollectContent, "field 'acMemberInfoRvCollectContent'", RecyclerView.class);
    target.acMemberInfoIvReadStatement = Utils.findRequiredViewAsType(source, R.id.acMemberInfoIvReadStatement, "field 'acMemberInfoIvReadStatement'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acMemberInfoLlStatement, "field 'acMemberInfoLlStatement' and method 'onClick'");
    target.acMemberInfoLlStatement = Utils.castView(view, R.id.acMemberInfoLlStatement, "field 'acMemberInfoLlStatement'", LinearLayout.class);
    acMemberInfoLlStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoTvAllPrice = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvAllPrice, "field 'acMemberInfoTvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acMemberInfoTvBuyMember, "field 'acMemberInfoTvBuyMember' and method 'onClick'");
    target.acMemberInfoTvBuyMember = Utils.castView(view, R.id.acMemberInfoTvBuyMember, "field 'acMemberInfoTvBuyMember'", TextView.class);
    acMemberInfoTvBuyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMemberInfoTvNoMember = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvNoMember, "field 'acMemberInfoTvNoMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acMemberInfoLlShowCourse, "field 'acMemberInfoLlShowCourse' and method 'onClick'");
    target.acMemberInfoLlShowCourse = Utils.castView(view, R.id.acMemberInfoLlShowCourse, "field 'acMemberInfoLlShowCourse'", LinearLayout.class);
    acMemberInfoLlShowCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acMemberInfoLlShowServe, "field 'acMemberInfoLlShowServe' and method 'onClick'");
    target.acMemberInfoLlShowServe = Utils.castView(view, R.id.acMemberInfoLlShowServe, "field 'acMemberInfoLlShowServe'", LinearLayout.class);
    acMemberInfoLlShowServeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining seven lookups have no click binding. Giving one of them a click handler also
    // needs a matching View field and a listener removal in unbind().
    target.acMemberInfoLlShowBottom = Utils.findRequiredViewAsType(source, R.id.acMemberInfoLlShowBottom, "field 'acMemberInfoLlShowBottom'", LinearLayout.class);
    target.acMemberInfoLlMember = Utils.findRequiredViewAsType(source, R.id.acMemberInfoLlMember, "field 'acMemberInfoLlMember'", LinearLayout.class);
    target.acMemberInfoLlBehalfCharge = Utils.findRequiredViewAsType(source, R.id.acMemberInfoLlBehalfCharge, "field 'acMemberInfoLlBehalfCharge'", LinearLayout.class);
    target.acMemberInfoIvArrow = Utils.findRequiredViewAsType(source, R.id.acMemberInfoIvArrow, "field 'acMemberInfoIvArrow'", ImageView.class);
    target.acMemberInfoIvArrow1 = Utils.findRequiredViewAsType(source, R.id.acMemberInfoIvArrow1, "field 'acMemberInfoIvArrow1'", ImageView.class);
    target.acMemberInfoTvChange = Utils.findRequiredViewAsType(source, R.id.acMemberInfoTvChange, "field 'acMemberInfoTvChange'", TextView.class);
    target.acMemberTvChange = Utils.findRequiredViewAsType(source, R.id.acMemberTvChange, "field 'acMemberTvChange'", TextView.class);
  }

  /**
   * Clears in a fixed order: mark the binding cleared, null every view field on the activity, then
   * detach and drop each kept clickable view.
   */
  @Override
  public void unbind() {
    MemberMsgActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing, because the first call
    // already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before the field clearing, so the guard above trips on every later call.
    this.target = null;

    target.textView = null;
    target.imgMainBack = null;
    target.acMemberInfoRvSetmeal = null;
    target.acMemberInfoTvConfirm = null;
    target.acMemberInfoRvPayRecord = null;
    target.acMemberInfoTvSetmealHint = null;
    target.acMemberInfoTvPayRecordHint = null;
    target.acMemberTvOrgName = null;
    target.acMemberLlOrgChoose = null;
    target.acMemberInfoTvChooseOrg = null;
    target.acMemberInfoLlChooseOrg = null;
    target.acMemberInfoRvMemberItem = null;
    target.acMemberInfoTvServeTime = null;
    target.acMemberInfoTvCoursePrice = null;
    target.acMemberInfoRvCourseContent = null;
    target.acMemberInfoTvCollectPrice = null;
    target.acMemberInfoRvCollectContent = null;
    target.acMemberInfoIvReadStatement = null;
    target.acMemberInfoLlStatement = null;
    target.acMemberInfoTvAllPrice = null;
    target.acMemberInfoTvBuyMember = null;
    target.acMemberInfoTvNoMember = null;
    target.acMemberInfoLlShowCourse = null;
    target.acMemberInfoLlShowServe = null;
    target.acMemberInfoLlShowBottom = null;
    target.acMemberInfoLlMember = null;
    target.acMemberInfoLlBehalfCharge = null;
    target.acMemberInfoIvArrow = null;
    target.acMemberInfoIvArrow1 = null;
    target.acMemberInfoTvChange = null;
    target.acMemberTvChange = null;

    // setOnClickListener(null) removes the anonymous listener that holds the activity. Dropping
    // the View reference afterwards stops this binding from holding the view as well.
    imgMainBackView.setOnClickListener(null);
    imgMainBackView = null;
    acMemberInfoTvConfirmView.setOnClickListener(null);
    acMemberInfoTvConfirmView = null;
    acMemberLlOrgChooseView.setOnClickListener(null);
    acMemberLlOrgChooseView = null;
    acMemberInfoLlChooseOrgView.setOnClickListener(null);
    acMemberInfoLlChooseOrgView = null;
    acMemberInfoLlStatementView.setOnClickListener(null);
    acMemberInfoLlStatementView = null;
    acMemberInfoTvBuyMemberView.setOnClickListener(null);
    acMemberInfoTvBuyMemberView = null;
    acMemberInfoLlShowCourseView.setOnClickListener(null);
    acMemberInfoLlShowCourseView = null;
    acMemberInfoLlShowServeView.setOnClickListener(null);
    acMemberInfoLlShowServeView = null;
  }
}
