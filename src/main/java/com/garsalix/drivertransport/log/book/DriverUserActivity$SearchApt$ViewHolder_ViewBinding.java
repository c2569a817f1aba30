/*
 * Binds the four widgets of one search-result row to its holder and releases them again. The
 * constructor looks up each view by id in the inflated row and throws if one is missing or of the
 * wrong type; unbind nulls those fields and may run only once.
 */
package com.garsalix.drivertransport.log.book;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class DriverUserActivity$SearchApt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DriverUserActivity.SearchApt.ViewHolder target;

  public DriverUserActivity$SearchApt$ViewHolder_ViewBinding(DriverUserActivity.SearchApt.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.mCbCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_checkbox, "field 'mCbCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DriverUserActivity.SearchApt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_name3 = null;
    target.mCbCheckbox = null;
  }
}
