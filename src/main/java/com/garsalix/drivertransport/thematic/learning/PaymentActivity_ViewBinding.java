/*
 * Connects a PaymentActivity to its inflated layout. The constructor looks up eight required views
 * by id and assigns them to the activity's fields, and clicks on the back image and on the pay
 * text are routed to the activity's onClick. The binding keeps its own references to those two
 * views so that unbind can remove their listeners. unbind then nulls every bound field and the
 * target, releasing the activity.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View imgPaybackView;

  private View tvPay3View;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    // The lookup comes before the cast, so a missing id reports both the field and the onClick
    // method that needed it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
    imgPaybackView = view;
    // The debouncing listener drops rapid repeat clicks, adding to the isFastClicker check inside
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tv_special'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay3, "field 'tv_pay3' and method 'onClick'");
    target.tv_pay3 = Utils.castView(view, R.id.tv_pay3, "field 'tv_pay3'", TextView.class);
    tvPay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views only display values and get no listener.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_pay2 = Utils.findRequiredViewAsType(source, R.id.tv_pay2, "field 'tv_pay2'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.img_pay = Utils.findRequiredViewAsType(source, R.id.img_pay, "field 'img_pay'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // Unbinding twice is treated as an error because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_payback = null;
    target.tv_special = null;
    target.tv_price = null;
    target.tv_pay3 = null;
    target.tv_balance = null;
    target.tv_pay2 = null;
    target.tv_money2 = null;
    target.img_pay = null;

    // Removing the listeners drops the anonymous classes, which hold the activity.
    imgPaybackView.setOnClickListener(null);
    imgPaybackView = null;
    tvPay3View.setOnClickListener(null);
    tvPay3View = null;
  }
}
