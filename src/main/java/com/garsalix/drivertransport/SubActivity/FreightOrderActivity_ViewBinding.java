/*
 * Binds the activity's view fields from the given view tree and sends clicks on three of those
 * views (the title back icon, the title right text and the my-car text) to the activity's onClick.
 * Each clickable view is also kept in a field so unbind can detach its listener. The constructor
 * must run before the activity uses the bound fields. After unbind the fields are null, and a
 * second unbind call throws.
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

public class FreightOrderActivity_ViewBinding implements Unbinder {
  private FreightOrderActivity target;

  /**
   * Holds a clickable view that was given a listener, so unbind can remove that listener later.
   */
  private View view2131297644;

  private View view2131297645;

  private View view2131296738;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
   * missing from source, using the quoted description in the message, so a layout without any of
   * these ids fails here at bind time.
   */
  public FreightOrderActivity_ViewBinding(final FreightOrderActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a rapid double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
    target.acWaybillRv = Utils.findRequiredViewAsType(source, R.id.ac_waybill_rv, "field 'acWaybillRv'", RecyclerView.class);
    target.acWaybillSp = Utils.findRequiredViewAsType(source, R.id.ac_waybill_sp, "field 'acWaybillSp'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight' and method 'onClick'");
    target.acWhiteTitleTvRight = Utils.castView(view, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_freight_order_tv_myCar, "field 'acFreightOrderTvMyCar' and method 'onClick'");
    target.acFreightOrderTvMyCar = Utils.castView(view, R.id.ac_freight_order_tv_myCar, "field 'acFreightOrderTvMyCar'", TextView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field nulled first, so a repeated unbind finds null and
    // throws instead of clearing twice.
    FreightOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.tvNodata = null;
    target.acWaybillRv = null;
    target.acWaybillSp = null;
    target.acWhiteTitleTvRight = null;
    target.acFreightOrderTvMyCar = null;

    // Clearing the listeners drops the anonymous listeners that still hold the activity, so the
    // views no longer keep it reachable.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
  }
}
