/*
 * Binds views from a source view hierarchy onto fields of a FreightCarMaintenActivity and routes
 * clicks on the back image and the save text to the target's onClick. The constructor looks up
 * each view by id and fails with a message naming the field if a view is missing or of the wrong
 * type. It also keeps the two clickable views so their listeners can be removed later. unbind
 * nulls the target's view fields and detaches those listeners, and a second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

//货车维护界面
public class FreightCarMaintenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FreightCarMaintenActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View acWhiteTitleIvBackView;

  private View itemFreightOrderTvSaveView;

  public FreightCarMaintenActivity_ViewBinding(final FreightCarMaintenActivity target,
      View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // Both clickable views call the same onClick, so the target must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_freight_order_tv_save, "field 'itemFreightOrderTvSave' and method 'onClick'");
    target.itemFreightOrderTvSave = Utils.castView(view, R.id.item_freight_order_tv_save, "field 'itemFreightOrderTvSave'", TextView.class);
    itemFreightOrderTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.acFreightCarRvType = Utils.findRequiredViewAsType(source, R.id.ac_freight_car_rv_type, "field 'acFreightCarRvType'", RecyclerView.class);
    target.acFreightCarRvSize = Utils.findRequiredViewAsType(source, R.id.ac_freight_car_rv_size, "field 'acFreightCarRvSize'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FreightCarMaintenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the throw above.
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.itemFreightOrderTvSave = null;
    target.acFreightCarRvType = null;
    target.acFreightCarRvSize = null;

    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    itemFreightOrderTvSaveView.setOnClickListener(null);
    itemFreightOrderTvSaveView = null;
  }
}
