/*
 * Binds the self-inspection list screen's back button and list view to the activity's fields.
 * unbind later clears both, and it may be called only once.
 */
package com.garsalix.drivertransport.selfinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there turns a second unbind into an exception.
   */
  private SelfinspectionListActivity target;

  public SelfinspectionListActivity_ViewBinding(SelfinspectionListActivity target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing view or a view of the wrong class fails
    // binding immediately.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.acSelfInslistLv = Utils.findRequiredViewAsType(source, R.id.ac_self_inslist_lv, "field 'acSelfInslistLv'", ListView.class);
  }

  @Override
  public void unbind() {
    SelfinspectionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInslistLv = null;
  }
}
