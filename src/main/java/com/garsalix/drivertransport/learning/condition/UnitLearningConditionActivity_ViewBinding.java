/*
 * Connects UnitLearningConditionActivity's fields to its layout's views: three spinners, a text
 * field, the list, the empty view and three clickable views. The back, search and tv_condition1
 * views each forward their clicks to the activity's onClick through a debouncing listener.
 * Bindings must be made after the layout is set, and unbind undoes them only once.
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

public class UnitLearningConditionActivity_ViewBinding implements Unbinder {
  private UnitLearningConditionActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View view2131298441;

  private View view2131300829;

  private View view2131300303;

  public UnitLearningConditionActivity_ViewBinding(
      final UnitLearningConditionActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws when its id is absent, so the layout must contain each of these
    // views.
    view = Utils.findRequiredView(source, R.id.img_learnback, "field 'img_learnback' and method 'onClick'");
    target.img_learnback = Utils.castView(view, R.id.img_learnback, "field 'img_learnback'", ImageView.class);
    view2131298441 = view;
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
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    // Spinners and the text field are only looked up and cast, with no listeners attached.
    target.sp_condition = Utils.findRequiredViewAsType(source, R.id.sp_condition, "field 'sp_condition'", Spinner.class);
    target.sp_condition1 = Utils.findRequiredViewAsType(source, R.id.sp_condition1, "field 'sp_condition1'", Spinner.class);
    target.sp_condition2 = Utils.findRequiredViewAsType(source, R.id.sp_condition2, "field 'sp_condition2'", Spinner.class);
    target.ed_condition = Utils.findRequiredViewAsType(source, R.id.ed_condition, "field 'ed_condition'", EditText.class);
    target.lv_condition = Utils.findRequiredViewAsType(source, R.id.lv_condition, "field 'lv_condition'", LRecyclerView.class);
    // tv_condition1 is both a field and a click source, bound the same way as the back and search
    // views.
    view = Utils.findRequiredView(source, R.id.tv_condition1, "field 'tv_condition1' and method 'onClick'");
    target.tv_condition1 = Utils.castView(view, R.id.tv_condition1, "field 'tv_condition1'", TextView.class);
    view2131300303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnitLearningConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.img_learnback = null;
    target.tv_serach = null;
    target.empty_view = null;
    target.sp_condition = null;
    target.sp_condition1 = null;
    target.sp_condition2 = null;
    target.ed_condition = null;
    target.lv_condition = null;
    target.tv_condition1 = null;

    // Detaching the listeners drops the references to target that their callbacks hold.
    view2131298441.setOnClickListener(null);
    view2131298441 = null;
    view2131300829.setOnClickListener(null);
    view2131300829 = null;
    view2131300303.setOnClickListener(null);
    view2131300303 = null;
  }
}
