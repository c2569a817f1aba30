/*
 * Connects the annotated fields of CompanyLearningConditionActivity to views found in a source
 * view and sends clicks on the back image, the search text and the month filter to the activity's
 * onClick. The constructor must run before the activity uses those fields. unbind reverses it by
 * nulling the fields and removing the three click listeners, and a second unbind throws.
 */
package com.garsalix.drivertransport.learning.condition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CompanyLearningConditionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings are already cleared.
   */
  private CompanyLearningConditionActivity target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners.
   */
  private View view7f090889;

  private View view7f0911dd;

  private View view7f090fcf;

  public CompanyLearningConditionActivity_ViewBinding(final CompanyLearningConditionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the message, if the layout has no
    // view with this id, so a missing view fails at binding time.
    view = Utils.findRequiredView(source, R.id.img_learnback, "field 'img_learnback' and method 'onClick'");
    target.img_learnback = Utils.castView(view, R.id.img_learnback, "field 'img_learnback'", ImageView.class);
    view7f090889 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, then passes the clicked view to onClick, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tv_serach' and method 'onClick'");
    target.tv_serach = Utils.castView(view, R.id.tv_serach, "field 'tv_serach'", TextView.class);
    view7f0911dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_condition = Utils.findRequiredViewAsType(source, R.id.lv_condition, "field 'lv_condition'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_condition1, "field 'tv_condition1' and method 'onClick'");
    target.tv_condition1 = Utils.castView(view, R.id.tv_condition1, "field 'tv_condition1'", TextView.class);
    view7f090fcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyLearningConditionActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_learnback = null;
    target.tv_serach = null;
    target.empty_view = null;
    target.lv_condition = null;
    target.tv_condition1 = null;

    // Removing the listeners drops their references to the activity.
    view7f090889.setOnClickListener(null);
    view7f090889 = null;
    view7f0911dd.setOnClickListener(null);
    view7f0911dd = null;
    view7f090fcf.setOnClickListener(null);
    view7f090fcf = null;
  }
}
