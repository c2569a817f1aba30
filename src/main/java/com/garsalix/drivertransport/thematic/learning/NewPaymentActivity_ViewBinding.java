/*
 * Connects a NewPaymentActivity to its inflated layout. The constructor looks up six views by id,
 * stores them in the activity's fields, and sends clicks on the back image and on the pay text to
 * the activity's onClick. The binding keeps its own references to those two clickable views so
 * that unbind can detach their listeners. unbind then also nulls the activity's fields and its own
 * target, so the activity is not held after teardown.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class NewPaymentActivity_ViewBinding implements Unbinder {
  private NewPaymentActivity target;

  private View imgPaybackView;

  private View tvPay3View;

  public NewPaymentActivity_ViewBinding(final NewPaymentActivity target, View source) {
    this.target = target;

    // The same local is reused for each view that needs both a field and a listener. The lookup
    // comes before the cast, so a missing id fails with a message naming both the field and the
    // method.
    View view;
    view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
    imgPaybackView = view;
    // The debouncing listener drops clicks that follow the first before the main thread moves on,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tv_special'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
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
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPaymentActivity target = this.target;
    // A second unbind has nothing left to clear, so it throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_payback = null;
    target.tv_special = null;
    target.tv_content = null;
    target.tv_price = null;
    target.tv_pay3 = null;
    target.tv_money2 = null;

    imgPaybackView.setOnClickListener(null);
    imgPaybackView = null;
    tvPay3View.setOnClickListener(null);
    tvPay3View = null;
  }
}
