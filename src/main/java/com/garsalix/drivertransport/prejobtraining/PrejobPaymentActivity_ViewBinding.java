/*
 * Wires PrejobPaymentActivity's annotated fields to views found in the given source view. Clicks
 * on img_payback and tv_pay3 are routed to target.onClick through DebouncingOnClickListener.
 * unbind reverses this by nulling the fields and removing both listeners, and it may be called
 * only once.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class PrejobPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PrejobPaymentActivity target;

  /**
   * The img_payback view, kept so unbind can remove its click listener.
   */
  private View view2131298475;

  /**
   * The tv_pay3 view, kept for the same reason.
   */
  private View view2131300717;

  public PrejobPaymentActivity_ViewBinding(final PrejobPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
    view2131298475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay3, "field 'tv_pay3' and method 'onClick'");
    target.tv_pay3 = Utils.castView(view, R.id.tv_pay3, "field 'tv_pay3'", TextView.class);
    view2131300717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step, with no listener attached.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LiumRadioGroup.class);
    target.radioButton_pay1 = Utils.findRequiredViewAsType(source, R.id.radioButton_pay1, "field 'radioButton_pay1'", RadioButton.class);
    target.img_yu = Utils.findRequiredViewAsType(source, R.id.img_yu, "field 'img_yu'", ImageView.class);
    target.tv_pay2 = Utils.findRequiredViewAsType(source, R.id.tv_pay2, "field 'tv_pay2'", TextView.class);
  }

  @Override
  public void unbind() {
    PrejobPaymentActivity target = this.target;
    // A second unbind throws instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_payback = null;
    target.tv_pay3 = null;
    target.tv_price = null;
    target.tv_balance = null;
    target.tv_money = null;
    target.rg = null;
    target.radioButton_pay1 = null;
    target.img_yu = null;
    target.tv_pay2 = null;

    // Listeners are removed so the views no longer call into the released activity.
    view2131298475.setOnClickListener(null);
    view2131298475 = null;
    view2131300717.setOnClickListener(null);
    view2131300717 = null;
  }
}
