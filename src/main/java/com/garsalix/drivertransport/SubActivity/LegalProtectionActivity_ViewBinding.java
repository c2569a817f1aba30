/*
 * Wires a LegalProtectionActivity to its inflated layout. The constructor looks up every widget
 * the activity needs by resource id, stores each one in the activity's fields, and hooks nine
 * clickable views to the activity's single onClick(View) handler. The views that carry listeners
 * are also kept in this object's own fields so that unbind() can detach them later. unbind()
 * reverses the constructor by nulling the activity's fields and clearing those listeners. It may
 * run only once per binding; a second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;

/**
 * Implements Unbinder so the owner can release all view references through one unbind() call when
 * the screen is torn down.
 */
public class LegalProtectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LegalProtectionActivity target;

  /**
   * Each of these View fields holds a view that got a click listener in the constructor, kept only
   * so unbind() can remove that listener. The activity's typed fields are nulled first in
   * unbind(), so they can't be used for this.
   */
  private View acWhiteTitleIvBackView;

  private View acLegalProtectionTvMoreCourseView;

  private View acLegalProtectionTvSingleBuyView;

  private View acLegalProtectionTvMobileBuyView;

  private View acLegalProtectionTvConsultBuyView;

  private View acLegalProtectionTvBaseRiskBuyView;

  private View acLegalProtectionTvMoreIntroduceView;

  private View acLegalProtectionTvMobile1View;

  private View acLegalProtectionTvMobile2View;

  /**
   * Performs every lookup eagerly, in layout order, under the source root. Any id that is missing,
   * or that is found with an unexpected class, makes the Utils helper throw, so the layout and
   * these ids must stay in step.
   */
  public LegalProtectionActivity_ViewBinding(final LegalProtectionActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, from its lookup through the cast to the
    // listener assignment.
    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Clickable views are fetched untyped first so the same View object can be cast into the
    // activity field, saved for unbind() and given a listener. The description string names both
    // the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches onClick once. Every clickable view forwards to the
    // same target.onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display views only get a typed lookup. They receive no listener and so have no
    // companion field here.
    target.acLegalProtectionTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_tv_title, "field 'acLegalProtectionTvTitle'", TextView.class);
    target.acLegalProtectionTvContent = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_tv_content, "field 'acLegalProtectionTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_legal_protection_tv_more_course, "field 'acLegalProtectionTvMoreCourse' and method 'onClick'");
    target.acLegalProtectionTvMoreCourse = Utils.castView(view, R.id.ac_legal_protection_tv_more_course, "field 'acLegalProtectionTvMoreCourse'", TextView.class);
    acLegalProtectionTvMoreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Price labels are bound for the activity to fill; the binding attaches nothing to them.
    target.acLegalProtectionTvSingleOldPrice = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_tv_single_old_price, "field 'acLegalProtectionTvSingleOldPrice'", TextView.class);
    target.acLegalProtectionTvSinglePrice = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_tv_single_price, "field 'acLegalProtectionTvSinglePrice'", TextView.class);
    target.acLegalProtectionTvMobilePrice = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_tv_mobile_price, "field 'acLegalProtectionTvMobilePrice'", TextView.class);
    target.acLegalProtectionTvMemberPrice1 = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_tv_member_price_1, "field 'acLegalProtectionTvMemberPrice1'", TextView.class);
    target.acLegalProtectionTvMemberPrice2 = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_tv_member_price_2, "field 'acLegalProtectionTvMemberPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_legal_protection_tv_single_buy, "field 'acLegalProtectionTvSingleBuy' and method 'onClick'");
    target.acLegalProtectionTvSingleBuy = Utils.castView(view, R.id.ac_legal_protection_tv_single_buy, "field 'acLegalProtectionTvSingleBuy'", TextView.class);
    acLegalProtectionTvSingleBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_legal_protection_tv_mobile_buy, "field 'acLegalProtectionTvMobileBuy' and method 'onClick'");
    target.acLegalProtectionTvMobileBuy = Utils.castView(view, R.id.ac_legal_protection_tv_mobile_buy, "field 'acLegalProtectionTvMobileBuy'", TextView.class);
    acLegalProtectionTvMobileBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_legal_protection_tv_consult_buy, "field 'acLegalProtectionTvConsultBuy' and method 'onClick'");
    target.acLegalProtectionTvConsultBuy = Utils.castView(view, R.id.ac_legal_protection_tv_consult_buy, "field 'acLegalProtectionTvConsultBuy'", TextView.class);
    acLegalProtectionTvConsultBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_legal_protection_tv_base_risk_buy, "field 'acLegalProtectionTvBaseRiskBuy' and method 'onClick'");
    target.acLegalProtectionTvBaseRiskBuy = Utils.castView(view, R.id.ac_legal_protection_tv_base_risk_buy, "field 'acLegalProtectionTvBaseRiskBuy'", TextView.class);
    acLegalProtectionTvBaseRiskBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both RecyclerViews are bound by type only. No adapter or layout manager is set here, so the
    // activity has to supply them before any content appears.
    target.acLegalProtectionRvStandard = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_rv_standard, "field 'acLegalProtectionRvStandard'", RecyclerView.class);
    target.acLegalProtectionRvLitigation = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_rv_litigation, "field 'acLegalProtectionRvLitigation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_legal_protection_tv_more_introduce, "field 'acLegalProtectionTvMoreIntroduce' and method 'onClick'");
    target.acLegalProtectionTvMoreIntroduce = Utils.castView(view, R.id.ac_legal_protection_tv_more_introduce, "field 'acLegalProtectionTvMoreIntroduce'", TextView.class);
    acLegalProtectionTvMoreIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acLegalProtectionIvWxCode = Utils.findRequiredViewAsType(source, R.id.ac_legal_protection_iv_wx_code, "field 'acLegalProtectionIvWxCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_legal_protection_tv_mobile_1, "field 'acLegalProtectionTvMobile1' and method 'onClick'");
    target.acLegalProtectionTvMobile1 = Utils.castView(view, R.id.ac_legal_protection_tv_mobile_1, "field 'acLegalProtectionTvMobile1'", TextView.class);
    acLegalProtectionTvMobile1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_legal_protection_tv_mobile_2, "field 'acLegalProtectionTvMobile2' and method 'onClick'");
    target.acLegalProtectionTvMobile2 = Utils.castView(view, R.id.ac_legal_protection_tv_mobile_2, "field 'acLegalProtectionTvMobile2'", TextView.class);
    acLegalProtectionTvMobile2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The video player is bound as the custom MyJZVideoPlayerStandard class, so the layout element
    // with this id must be that class or a subclass, or the typed lookup throws.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jc_video_player_standard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
  }

  /**
   * Releases the binding: it checks and clears the target reference, nulls every activity field
   * the constructor set, then detaches and drops the nine stored click views.
   */
  @Override
  public void unbind() {
    LegalProtectionActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails loudly instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field writes marks the binding as spent even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected along with the layout, even
    // if the activity object itself is still referenced.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acLegalProtectionTvTitle = null;
    target.acLegalProtectionTvContent = null;
    target.acLegalProtectionTvMoreCourse = null;
    target.acLegalProtectionTvSingleOldPrice = null;
    target.acLegalProtectionTvSinglePrice = null;
    target.acLegalProtectionTvMobilePrice = null;
    target.acLegalProtectionTvMemberPrice1 = null;
    target.acLegalProtectionTvMemberPrice2 = null;
    target.acLegalProtectionTvSingleBuy = null;
    target.acLegalProtectionTvMobileBuy = null;
    target.acLegalProtectionTvConsultBuy = null;
    target.acLegalProtectionTvBaseRiskBuy = null;
    target.acLegalProtectionRvStandard = null;
    target.acLegalProtectionRvLitigation = null;
    target.acLegalProtectionTvMoreIntroduce = null;
    target.acLegalProtectionIvWxCode = null;
    target.acLegalProtectionTvMobile1 = null;
    target.acLegalProtectionTvMobile2 = null;
    target.jcVideoPlayerStandard = null;

    // Listeners are removed from the saved views because each anonymous listener captures target.
    // Leaving them in place would keep the activity reachable from the view tree.
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acLegalProtectionTvMoreCourseView.setOnClickListener(null);
    acLegalProtectionTvMoreCourseView = null;
    acLegalProtectionTvSingleBuyView.setOnClickListener(null);
    acLegalProtectionTvSingleBuyView = null;
    acLegalProtectionTvMobileBuyView.setOnClickListener(null);
    acLegalProtectionTvMobileBuyView = null;
    acLegalProtectionTvConsultBuyView.setOnClickListener(null);
    acLegalProtectionTvConsultBuyView = null;
    acLegalProtectionTvBaseRiskBuyView.setOnClickListener(null);
    acLegalProtectionTvBaseRiskBuyView = null;
    acLegalProtectionTvMoreIntroduceView.setOnClickListener(null);
    acLegalProtectionTvMoreIntroduceView = null;
    acLegalProtectionTvMobile1View.setOnClickListener(null);
    acLegalProtectionTvMobile1View = null;
    acLegalProtectionTvMobile2View.setOnClickListener(null);
    acLegalProtectionTvMobile2View = null;
  }
}
