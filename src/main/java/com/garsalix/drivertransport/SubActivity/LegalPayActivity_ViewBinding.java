/*
 * Attaches LegalPayActivity's views to their fields and routes four of them to its onClick. The
 * constructor looks up each id in the source view and assigns the field; for the back, checkbox,
 * statement and buy views it also keeps the view and sets a debouncing click listener. unbind
 * reverses this by nulling every field and detaching each stored listener, and it may run only
 * once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class LegalPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LegalPayActivity target;

  /**
   * Kept only so unbind can remove this view's listener later.
   */
  private View view7f09056c;

  private View view7f090bbb;

  private View view7f0910d4;

  private View view7f0911ea;

  public LegalPayActivity_ViewBinding(final LegalPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, so the layout must contain every bound view.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f09056c = view;
    // The debouncing listener drops rapid repeat taps before forwarding a click to the activity's
    // single onClick, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three price and name labels get no listener, because onClick does not handle them.
    target.tvLegalPayProductName = Utils.findRequiredViewAsType(source, R.id.tv_legal_pay_product_name, "field 'tvLegalPayProductName'", TextView.class);
    target.tvLegalPayProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_legal_pay_product_price, "field 'tvLegalPayProductPrice'", TextView.class);
    target.tvLegalPayProductAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_legal_pay_product_all_price, "field 'tvLegalPayProductAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_legal_pay_read_statement, "field 'ivLegalPayReadStatement' and method 'onClick'");
    target.ivLegalPayReadStatement = Utils.castView(view, R.id.iv_legal_pay_read_statement, "field 'ivLegalPayReadStatement'", ImageView.class);
    view7f090bbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_legal_pay_product_statement, "field 'tvLegalPayProductStatement' and method 'onClick'");
    target.tvLegalPayProductStatement = Utils.castView(view, R.id.tv_legal_pay_product_statement, "field 'tvLegalPayProductStatement'", TextView.class);
    view7f0910d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single_buy, "field 'tvSingleBuy' and method 'onClick'");
    target.tvSingleBuy = Utils.castView(view, R.id.tv_single_buy, "field 'tvSingleBuy'", TextView.class);
    view7f0911ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LegalPayActivity target = this.target;
    // A second call to unbind fails fast instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.tvLegalPayProductName = null;
    target.tvLegalPayProductPrice = null;
    target.tvLegalPayProductAllPrice = null;
    target.ivLegalPayReadStatement = null;
    target.tvLegalPayProductStatement = null;
    target.tvSingleBuy = null;

    // Each listener is detached so these views no longer call into the activity after unbinding.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f090bbb.setOnClickListener(null);
    view7f090bbb = null;
    view7f0910d4.setOnClickListener(null);
    view7f0910d4 = null;
    view7f0911ea.setOnClickListener(null);
    view7f0911ea = null;
  }
}
