/*
 * Fills a list row holder's name text and check box from the inflated row view, failing if either
 * id is missing or of another type. unbind clears both fields once and throws if called again.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PlateNoActivity$PlateNOApt$ViewHolder_ViewBinding implements Unbinder {
  private PlateNoActivity.PlateNOApt.ViewHolder target;

  public PlateNoActivity$PlateNOApt$ViewHolder_ViewBinding(PlateNoActivity.PlateNOApt.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mCbCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_checkbox, "field 'mCbCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PlateNoActivity.PlateNOApt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a second unbind throw.
    this.target = null;

    target.tv_name = null;
    target.mCbCheckbox = null;
  }
}
