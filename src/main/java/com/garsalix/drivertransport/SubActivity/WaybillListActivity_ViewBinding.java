/*
 * Connects a WaybillListActivity to five views of its layout and sends back-arrow clicks to its
 * onClick. unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;

public class WaybillListActivity_ViewBinding implements Unbinder {
  private WaybillListActivity target;

  /**
   * Kept only so that unbind can remove the back arrow's listener. It is non-null until unbind
   * runs.
   */
  private View view2131297644;

  public WaybillListActivity_ViewBinding(final WaybillListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in its message, if the id is missing
    // or the view has the wrong type.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
    target.acWaybillRv = Utils.findRequiredViewAsType(source, R.id.ac_waybill_rv, "field 'acWaybillRv'", RecyclerView.class);
    target.acWaybillSp = Utils.findRequiredViewAsType(source, R.id.ac_waybill_sp, "field 'acWaybillSp'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the fields can still be nulled after the guard marks
    // the bindings as cleared.
    WaybillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.tvNodata = null;
    target.acWaybillRv = null;
    target.acWaybillSp = null;

    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
