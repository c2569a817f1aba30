/*
 * Looks up the pay screen's views in the source view, stores them on the ManagerCoursePayActivity
 * fields, and sends taps on two of them to its onClick. The constructor does every lookup in one
 * pass. A missing id or a wrong widget type makes the ButterKnife lookup throw, so the layout must
 * contain each id listed here. unbind reverses the work: it clears the target's view fields and
 * removes the two click listeners, and it may run only once per binding.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ManagerCoursePayActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the target's fields. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private ManagerCoursePayActivity target;

  /**
   * Holds the back image only so unbind can remove its click listener later.
   */
  private View view2131298475;

  private View view2131300717;

  public ManagerCoursePayActivity_ViewBinding(final ManagerCoursePayActivity target, View source) {
    this.target = target;

    View view;
    // Uses a raw lookup followed by castView instead of the single typed lookup, because the
    // untyped View is also needed for the listener and the cached field.
    view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
    view2131298475 = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The pay button's listener calls the same onClick as the back image's, with the clicked view
    // as the argument.
    view = Utils.findRequiredView(source, R.id.tv_pay3, "field 'tv_pay3' and method 'onClick'");
    target.tv_pay3 = Utils.castView(view, R.id.tv_pay3, "field 'tv_pay3'", TextView.class);
    view2131300717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tvMoney1, "field 'tvMoney1'", TextView.class);
    target.lePrejob1 = Utils.findRequiredViewAsType(source, R.id.le_prejob_1, "field 'lePrejob1'", LinearLayout.class);
    target.lePrejob2 = Utils.findRequiredViewAsType(source, R.id.le_prejob_2, "field 'lePrejob2'", LinearLayout.class);
    target.imgPay = Utils.findRequiredViewAsType(source, R.id.img_pay, "field 'imgPay'", ImageView.class);
    target.tvPay2 = Utils.findRequiredViewAsType(source, R.id.tv_pay2, "field 'tvPay2'", TextView.class);
    target.tvPay4 = Utils.findRequiredViewAsType(source, R.id.tv_pay4, "field 'tvPay4'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, because the field is cleared before the view fields are nulled
    // through this local.
    ManagerCoursePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_payback = null;
    target.tv_content = null;
    target.tv_price = null;
    target.tv_pay3 = null;
    target.tv_money2 = null;
    target.tvMoney1 = null;
    target.lePrejob1 = null;
    target.lePrejob2 = null;
    target.imgPay = null;
    target.tvPay2 = null;
    target.tvPay4 = null;

    // Removing the listeners makes the views stop referencing the activity through the captured
    // target.
    view2131298475.setOnClickListener(null);
    view2131298475 = null;
    view2131300717.setOnClickListener(null);
    view2131300717 = null;
  }
}
