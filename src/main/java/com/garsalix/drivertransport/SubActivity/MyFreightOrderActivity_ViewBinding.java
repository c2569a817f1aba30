/*
 * Connects MyFreightOrderActivity's bound fields to views found under source, and sends clicks on
 * the back arrow and the right title text to its onClick through debouncing listeners. The
 * constructor has to run before the activity uses those fields. unbind nulls every field and
 * detaches both listeners, and a second call throws IllegalStateException.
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

public class MyFreightOrderActivity_ViewBinding implements Unbinder {
  private MyFreightOrderActivity target;

  /**
   * Kept so unbind can take the click listener off this view.
   */
  private View view2131297644;

  private View view2131297645;

  public MyFreightOrderActivity_ViewBinding(final MyFreightOrderActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // findRequiredView throws if the id is missing, and the quoted description appears in the
    // error message.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before target.onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acFreightOrderTvMyCar = Utils.findRequiredViewAsType(source, R.id.ac_freight_order_tv_my_car, "field 'acFreightOrderTvMyCar'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFreightOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.tvNodata = null;
    target.acWaybillRv = null;
    target.acWaybillSp = null;
    target.acWhiteTitleTvRight = null;
    target.acFreightOrderTvMyCar = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
  }
}
