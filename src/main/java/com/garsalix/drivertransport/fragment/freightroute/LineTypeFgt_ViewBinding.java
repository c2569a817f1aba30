/*
 * Performs the same binding for LineTypeFgt: it fills the same four fields from the same ids and
 * wires the Next view to onViewClicked. unbind clears the fields and the listener. A missing or
 * mistyped view makes the constructor throw IllegalStateException, naming the field.
 */
package com.garsalix.drivertransport.fragment.freightroute;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class LineTypeFgt_ViewBinding implements Unbinder {
  private LineTypeFgt target;

  /**
   * Holds the Next view only so that unbind can remove its click listener.
   */
  private View view7f0907bd;

  @UiThread
  public LineTypeFgt_ViewBinding(final LineTypeFgt target, View source) {
    this.target = target;

    target.fgLineTypeRv = Utils.findRequiredViewAsType(source, R.id.fg_line_type_rv, "field 'fgLineTypeRv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.fg_line_type_tv_next, "field 'fgLineTypeTvNext' and method 'onViewClicked'");
    target.fgLineTypeTvNext = Utils.castView(view, R.id.fg_line_type_tv_next, "field 'fgLineTypeTvNext'", TextView.class);
    view7f0907bd = view;
    // The debouncing listener drops rapid repeat taps on Next before they reach onViewClicked.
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
  public void unbind() {
    LineTypeFgt target = this.target;
    // unbind may run only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgLineTypeRv = null;
    target.fgLineTypeTvNext = null;
    target.fgGoodsTypeNormalRv = null;
    target.fgGoodsTypeTvHint = null;

    view7f0907bd.setOnClickListener(null);
    view7f0907bd = null;
  }
}
