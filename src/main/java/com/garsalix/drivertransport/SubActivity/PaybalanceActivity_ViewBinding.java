/*
 * Binds PaybalanceActivity's back image, pay button and seven amount tiles from the source view
 * and casts each one to its field type. All nine get the same debouncing listener path into the
 * activity's single onClick, which tells them apart by view id. Each view is also kept in a field
 * of its own so that unbind can detach its listener. unbind may run only once: it nulls the target
 * first, so a second call throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PaybalanceActivity_ViewBinding implements Unbinder {
  private PaybalanceActivity target;

  /**
   * One field per clickable view, each set in the constructor and cleared in unbind; unbind relies
   * on the constructor having completed so that none is null.
   */
  private View view2131298475;

  private View view2131300717;

  private View view2131300228;

  private View view2131300229;

  private View view2131300230;

  private View view2131300231;

  private View view2131300232;

  private View view2131300233;

  private View view2131300234;

  /**
   * Each block finds a required view, which throws if the id is missing from the layout, casts it
   * to the field's type, keeps it for unbind and attaches a listener; the blocks do not depend on
   * one another's order.
   */
  public PaybalanceActivity_ViewBinding(final PaybalanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
    view2131298475 = view;
    // ButterKnife's debouncing listener keeps one shared enabled flag, so further clicks on any
    // bound view are dropped until the main thread re-enables it, and a quick double tap reaches
    // onClick once.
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
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tv_balance' and method 'onClick'");
    target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view2131300228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance1, "field 'tv_balance1' and method 'onClick'");
    target.tv_balance1 = Utils.castView(view, R.id.tv_balance1, "field 'tv_balance1'", TextView.class);
    view2131300229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance2, "field 'tv_balance2' and method 'onClick'");
    target.tv_balance2 = Utils.castView(view, R.id.tv_balance2, "field 'tv_balance2'", TextView.class);
    view2131300230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance3, "field 'tv_balance3' and method 'onClick'");
    target.tv_balance3 = Utils.castView(view, R.id.tv_balance3, "field 'tv_balance3'", TextView.class);
    view2131300231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance4, "field 'tv_balance4' and method 'onClick'");
    target.tv_balance4 = Utils.castView(view, R.id.tv_balance4, "field 'tv_balance4'", TextView.class);
    view2131300232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance5, "field 'tv_balance5' and method 'onClick'");
    target.tv_balance5 = Utils.castView(view, R.id.tv_balance5, "field 'tv_balance5'", TextView.class);
    view2131300233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance6, "field 'tv_balance6' and method 'onClick'");
    target.tv_balance6 = Utils.castView(view, R.id.tv_balance6, "field 'tv_balance6'", TextView.class);
    view2131300234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the target's fields be cleared after this.target is nulled; nulling it
    // first is what makes a repeat call throw.
    PaybalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views, so activity code must
    // not touch them after unbind.
    target.img_payback = null;
    target.tv_pay3 = null;
    target.tv_balance = null;
    target.tv_balance1 = null;
    target.tv_balance2 = null;
    target.tv_balance3 = null;
    target.tv_balance4 = null;
    target.tv_balance5 = null;
    target.tv_balance6 = null;

    // Setting each listener to null stops the views from holding the anonymous listeners, each of
    // which captures the activity.
    view2131298475.setOnClickListener(null);
    view2131298475 = null;
    view2131300717.setOnClickListener(null);
    view2131300717 = null;
    view2131300228.setOnClickListener(null);
    view2131300228 = null;
    view2131300229.setOnClickListener(null);
    view2131300229 = null;
    view2131300230.setOnClickListener(null);
    view2131300230 = null;
    view2131300231.setOnClickListener(null);
    view2131300231 = null;
    view2131300232.setOnClickListener(null);
    view2131300232 = null;
    view2131300233.setOnClickListener(null);
    view2131300233 = null;
    view2131300234.setOnClickListener(null);
    view2131300234 = null;
  }
}
