/*
 * ButterKnife view binding for the list screen: the constructor looks up the back image and the
 * ListView in the source view and stores them in the target's fields, and unbind clears those
 * fields again.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class BusinessSelfinspectionListActivity_ViewBinding implements Unbinder {
  private BusinessSelfinspectionListActivity target;

  public BusinessSelfinspectionListActivity_ViewBinding(
      BusinessSelfinspectionListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type;
    // the quoted field name is used in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.acSelfInslistLv = Utils.findRequiredViewAsType(source, R.id.ac_self_inslist_lv, "field 'acSelfInslistLv'", ListView.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionListActivity target = this.target;
    // A second unbind call throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInslistLv = null;
  }
}
