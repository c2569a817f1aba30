/*
 * Connects UnitLearningConditionActivitySeeuserActivity's annotated fields to the views in its
 * layout and routes the back and search clicks to its onClick. The constructor finds each view by
 * id, so it must run after the layout holding them is set. unbind later clears the fields and
 * detaches both click listeners.
 */
package com.garsalix.drivertransport.learning.condition;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class UnitLearningConditionActivitySeeuserActivity_ViewBinding implements Unbinder {
  private UnitLearningConditionActivitySeeuserActivity target;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  private View view2131298441;

  /**
   * Kept so unbind can remove the search view's listener.
   */
  private View view2131300829;

  public UnitLearningConditionActivitySeeuserActivity_ViewBinding(
      final UnitLearningConditionActivitySeeuserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and this text names the field
    // in the message.
    view = Utils.findRequiredView(source, R.id.img_learnback, "field 'img_learnback' and method 'onClick'");
    target.img_learnback = Utils.castView(view, R.id.img_learnback, "field 'img_learnback'", ImageView.class);
    view2131298441 = view;
    // The debouncing listener ignores a click that comes right after another before it forwards to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tv_serach' and method 'onClick'");
    target.tv_serach = Utils.castView(view, R.id.tv_serach, "field 'tv_serach'", TextView.class);
    view2131300829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only looked up and typed; none of them gets a listener here.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_condition = Utils.findRequiredViewAsType(source, R.id.lv_condition, "field 'lv_condition'", LRecyclerView.class);
    target.sp_condition = Utils.findRequiredViewAsType(source, R.id.sp_condition, "field 'sp_condition'", Spinner.class);
    target.ed_condition = Utils.findRequiredViewAsType(source, R.id.ed_condition, "field 'ed_condition'", EditText.class);
    target.ed_condition1 = Utils.findRequiredViewAsType(source, R.id.ed_condition1, "field 'ed_condition1'", EditText.class);
    target.ed_condition2 = Utils.findRequiredViewAsType(source, R.id.ed_condition2, "field 'ed_condition2'", EditText.class);
  }

  @Override
  public void unbind() {
    UnitLearningConditionActivitySeeuserActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_learnback = null;
    target.tv_serach = null;
    target.empty_view = null;
    target.lv_condition = null;
    target.sp_condition = null;
    target.ed_condition = null;
    target.ed_condition1 = null;
    target.ed_condition2 = null;

    // Detaching the listeners drops the references to target that they hold.
    view2131298441.setOnClickListener(null);
    view2131298441 = null;
    view2131300829.setOnClickListener(null);
    view2131300829 = null;
  }
}
