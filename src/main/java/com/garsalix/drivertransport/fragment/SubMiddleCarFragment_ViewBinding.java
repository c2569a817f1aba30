/*
 * Binds this fragment's views by id into its fields and routes clicks on tv_sure and tv_middle1 to
 * the fragment's onClick. The constructor does all the binding, and unbind undoes it. A second
 * unbind throws.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SubMiddleCarFragment_ViewBinding implements Unbinder {
  private SubMiddleCarFragment target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the fragment's
   * fields are nulled.
   */
  private View tvSureView;

  private View tvMiddle1View;

  public SubMiddleCarFragment_ViewBinding(final SubMiddleCarFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw and names the field in the message.
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_middle1, "field 'tv_middle1' and method 'onClick'");
    target.tv_middle1 = Utils.castView(view, R.id.tv_middle1, "field 'tv_middle1'", TextView.class);
    tvMiddle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_middlw = Utils.findRequiredViewAsType(source, R.id.ed_middlw, "field 'ed_middlw'", EditText.class);
    target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tv_car1, "field 'tvCar1'", TextView.class);
  }

  @Override
  public void unbind() {
    SubMiddleCarFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year = null;
    target.tv_month = null;
    target.tv_sure = null;
    target.tv_car = null;
    target.tv_middle1 = null;
    target.ed_middlw = null;
    target.tvCar1 = null;

    // Detaching the listeners stops the views from calling back into the released fragment.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvMiddle1View.setOnClickListener(null);
    tvMiddle1View = null;
  }
}
