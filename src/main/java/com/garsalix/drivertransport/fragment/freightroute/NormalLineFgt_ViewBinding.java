/*
 * Connects NormalLineFgt's three view fields to views in the inflated layout and sends clicks on
 * the next button to onViewClicked. The constructor looks each view up by id and casts it,
 * throwing if a view is missing or of the wrong type. It keeps the next button so unbind can
 * remove its listener. unbind clears the fields and throws IllegalStateException on a second call.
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

public class NormalLineFgt_ViewBinding implements Unbinder {
  private NormalLineFgt target;

  private View viewNext;

  @UiThread
  public NormalLineFgt_ViewBinding(final NormalLineFgt target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fg_goods_type_normal_tv_next, "field 'fgGoodsTypeTvNext' and method 'onViewClicked'");
    target.fgGoodsTypeTvNext = Utils.castView(view, R.id.fg_goods_type_normal_tv_next, "field 'fgGoodsTypeTvNext'", TextView.class);
    viewNext = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // starts one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fgGoodsTypeNormalRv = Utils.findRequiredViewAsType(source, R.id.fg_goods_type_normal_rv, "field 'fgGoodsTypeNormalRv'", RecyclerView.class);
    target.fgGoodsTypeTvHint = Utils.findRequiredViewAsType(source, R.id.fg_goods_type_tv_hint, "field 'fgGoodsTypeTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalLineFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.fgGoodsTypeTvNext = null;
    target.fgGoodsTypeNormalRv = null;
    target.fgGoodsTypeTvHint = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
