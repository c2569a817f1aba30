/*
 * Wires one list row's views into a SearchApt.ViewHolder. The constructor looks up three text
 * labels and the checkbox in the inflated row and stores them in the holder, and unbind nulls
 * those fields again. Every lookup is required, so a row layout missing any of these ids fails
 * when the holder is built rather than later in getView.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SuperiorLeaderActivity$SearchApt$ViewHolder_ViewBinding implements Unbinder {
  private SuperiorLeaderActivity.SearchApt.ViewHolder target;

  public SuperiorLeaderActivity$SearchApt$ViewHolder_ViewBinding(SuperiorLeaderActivity.SearchApt.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.mCbCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCbCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SuperiorLeaderActivity.SearchApt.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_name3 = null;
    target.mCbCheckbox = null;
  }
}
