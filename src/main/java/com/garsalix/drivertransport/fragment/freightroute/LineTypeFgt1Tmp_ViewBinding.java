/*
 * Connects `LineTypeFgt1Tmp`'s two recycler views and next button to views in the inflated layout,
 * and sends clicks on that button to `onViewClicked`. `unbind` clears those fields and the
 * listener, and it may run only once per binding.
 */
package com.garsalix.drivertransport.fragment.freightroute;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class LineTypeFgt1Tmp_ViewBinding implements Unbinder {
  private LineTypeFgt1Tmp target;

  /**
   * Kept so `unbind` can detach the click listener from the next button.
   */
  private View view2131298237;

  @UiThread
  public LineTypeFgt1Tmp_ViewBinding(final LineTypeFgt1Tmp target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws when the id is missing from the layout or has a different
    // view type, so a layout mismatch fails at bind time.
    target.fgLineTypeRv = Utils.findRequiredViewAsType(source, R.id.fg_line_type_rv, "field 'fgLineTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fg_line_type_tv_next, "field 'fgLineTypeTvNext' and method 'onViewClicked'");
    target.fgLineTypeTvNext = Utils.castView(view, R.id.fg_line_type_tv_next, "field 'fgLineTypeTvNext'", TextView.class);
    view2131298237 = view;
    // `DebouncingOnClickListener` ignores further clicks until the main thread re-enables it, so
    // one tap starts the next activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fgGoodsTypeNormalRv = Utils.findRequiredViewAsType(source, R.id.fg_goods_type_normal_rv, "field 'fgGoodsTypeNormalRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineTypeFgt1Tmp target = this.target;
    // A second `unbind` throws instead of silently doing nothing, because `target` was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgLineTypeRv = null;
    target.fgLineTypeTvNext = null;
    target.fgGoodsTypeNormalRv = null;

    // Removing the listener stops a late click from calling into a fragment whose views have been
    // released.
    view2131298237.setOnClickListener(null);
    view2131298237 = null;
  }
}
