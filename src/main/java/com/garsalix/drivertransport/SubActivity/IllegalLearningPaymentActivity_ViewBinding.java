/*
 * Connects an IllegalLearningPaymentActivity's layout views to that activity's fields and sends
 * clicks on two of them to its onClick(View). The constructor looks up each id under the given
 * source view and throws as soon as one is missing. unbind() later nulls every field it set and
 * detaches both click listeners, and it may run only once per binding.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class IllegalLearningPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() so the fields can be cleared. unbind() then sets it to null, which is how
   * a second call is detected.
   */
  private IllegalLearningPaymentActivity target;

  /**
   * Kept only so that unbind() can remove the listener attached to the back image. view7f09116d
   * plays the same role for the pay text view.
   */
  private View view7f0908ab;

  private View view7f09116d;

  public IllegalLearningPaymentActivity_ViewBinding(final IllegalLearningPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // This lookup is required: if the layout lacks img_payback, binding stops with an exception
    // whose message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
    view7f0908ab = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both clickable views call the one target.onClick, so that method has to switch on the view
    // id to tell the back image from the pay view.
    view = Utils.findRequiredView(source, R.id.tv_pay3, "field 'tv_pay3' and method 'onClick'");
    target.tv_pay3 = Utils.castView(view, R.id.tv_pay3, "field 'tv_pay3'", TextView.class);
    view7f09116d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are looked up and cast in a single step.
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
    IllegalLearningPaymentActivity target = this.target;
    // Rejects a second call, because the stored views below would already be null and
    // setOnClickListener on them would throw.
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

    // Removing the listeners drops the anonymous classes' hold on the target activity.
    view7f0908ab.setOnClickListener(null);
    view7f0908ab = null;
    view7f09116d.setOnClickListener(null);
    view7f09116d = null;
  }
}
