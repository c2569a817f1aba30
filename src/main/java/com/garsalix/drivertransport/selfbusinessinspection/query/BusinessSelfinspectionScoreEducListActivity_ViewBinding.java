/*
 * Connects BusinessSelfinspectionScoreEducListActivity's back image, list, no-data text and
 * empty-state layout to views found in a source hierarchy. Clicks on the back image are sent to
 * the activity's no-argument onClick, which finishes it. unbind clears those fields and detaches
 * the listener.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;

public class BusinessSelfinspectionScoreEducListActivity_ViewBinding implements Unbinder {
  private BusinessSelfinspectionScoreEducListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View view2131298365;

  public BusinessSelfinspectionScoreEducListActivity_ViewBinding(
      final BusinessSelfinspectionScoreEducListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the target onClick takes no arguments.
        target.onClick();
      }
    });
    target.acSelfInsEduListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_list_rv, "field 'acSelfInsEduListRv'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.acSelfInsLl = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_ll, "field 'acSelfInsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionScoreEducListActivity target = this.target;
    // Binding can be cleared once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsEduListRv = null;
    target.tvNodata = null;
    target.acSelfInsLl = null;

    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
