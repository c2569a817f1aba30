/*
 * Connects the back-arrow image, a RecyclerView and a TextView from the given source view to the
 * fields of a SelfinspectionScoreEducListActivity, and sends debounced clicks on the arrow to the
 * target's onClick(). Each lookup is required, so a missing id fails in the constructor. unbind()
 * reverses this once and throws if called a second time.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionScoreEducListActivity_ViewBinding implements Unbinder {
  private SelfinspectionScoreEducListActivity target;

  /**
   * Holds the back-arrow view so unbind() can detach its click listener after the target's fields
   * are cleared.
   */
  private View view2131298365;

  public SelfinspectionScoreEducListActivity_ViewBinding(final SelfinspectionScoreEducListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acSelfInsEduListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_list_rv, "field 'acSelfInsEduListRv'", RecyclerView.class);
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfinspectionScoreEducListActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsEduListRv = null;
    target.acSelfInsIv = null;

    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
