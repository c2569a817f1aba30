/*
 * Connects each search-result row holder to its two text views and later releases them. The
 * constructor looks up both views in the row layout and fails if either is absent. unbind clears
 * the views and may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class OrgManagerListActivity$SearchApt$ViewHolder_ViewBinding implements Unbinder {
  private OrgManagerListActivity.SearchApt.ViewHolder target;

  public OrgManagerListActivity$SearchApt$ViewHolder_ViewBinding(
      OrgManagerListActivity.SearchApt.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind call fail fast instead of clearing
    // twice.
    OrgManagerListActivity.SearchApt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
  }
}
