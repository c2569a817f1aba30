/*
 * Fills a HiddendangerActivity.MyAdapter.ViewHolder's title and checkbox fields from a list row
 * view, and nulls them again on unbind(). A missing or mistyped view makes the lookup throw.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class HiddendangerActivity$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HiddendangerActivity.MyAdapter.ViewHolder target;

  public HiddendangerActivity$MyAdapter$ViewHolder_ViewBinding(HiddendangerActivity.MyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCbCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_checkbox, "field 'mCbCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    HiddendangerActivity.MyAdapter.ViewHolder target = this.target;
    // Throws on a second unbind() so double clearing is caught at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mCbCheckbox = null;
  }
}
