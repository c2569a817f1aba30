/*
 * Binds PayRecordActivity's empty view, list and back image from a source view, and routes clicks
 * on the back image to the activity's onClick through a debouncing listener. unbind reverses this
 * and may run only once, because a second call finds the target already null and throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PayRecordActivity_ViewBinding implements Unbinder {
  private PayRecordActivity target;

  /**
   * Holds the clicked view so that unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view2131298475;

  public PayRecordActivity_ViewBinding(final PayRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so every field is non-null once the
    // constructor returns.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_pay = Utils.findRequiredViewAsType(source, R.id.lv_pay, "field 'lv_pay'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_payback, "field 'img_payback' and method 'onClick'");
    target.img_payback = Utils.castView(view, R.id.img_payback, "field 'img_payback'", ImageView.class);
    view2131298475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.lv_pay = null;
    target.img_payback = null;

    view2131298475.setOnClickListener(null);
    view2131298475 = null;
  }
}
