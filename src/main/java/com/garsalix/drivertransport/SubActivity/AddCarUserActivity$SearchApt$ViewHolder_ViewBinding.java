/*
 * Binds the name, phone, department and checkbox views of one row in the user list to the holder's
 * fields by resource id, and clears those fields on unbind; findRequiredViewAsType throws if a
 * view is missing from the row layout or has a different type.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class AddCarUserActivity$SearchApt$ViewHolder_ViewBinding implements Unbinder {
  private AddCarUserActivity.SearchApt.ViewHolder target;

  public AddCarUserActivity$SearchApt$ViewHolder_ViewBinding(
      AddCarUserActivity.SearchApt.ViewHolder target, View source) {
    // The target is kept so that unbind can later null the same four fields.
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.mCbCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_checkbox, "field 'mCbCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddCarUserActivity.SearchApt.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_name3 = null;
    target.mCbCheckbox = null;
  }
}
