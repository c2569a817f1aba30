/*
 * Connects the activity's annotated view fields to views found in the given source view. It routes
 * clicks on the back image and the date row to the activity's onClick through debouncing
 * listeners. The two clickable views are kept in fields so unbind can remove their listeners;
 * unbind then clears every bound field and may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SecurityCheckDangerActivity_ViewBinding implements Unbinder {
  private SecurityCheckDangerActivity target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View view2131298445;

  /**
   * Kept so unbind can detach the click listener from the date row.
   */
  private View view2131299759;

  public SecurityCheckDangerActivity_ViewBinding(final SecurityCheckDangerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.img_listback, "field 'img_listback' and method 'onClick'");
    target.img_listback = Utils.castView(view, R.id.img_listback, "field 'img_listback'", ImageView.class);
    view2131298445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_date, "field 're_date' and method 'onClick'");
    target.re_date = Utils.castView(view, R.id.re_date, "field 're_date'", RelativeLayout.class);
    view2131299759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.acListhiddenSpType = Utils.findRequiredViewAsType(source, R.id.ac_list_hidden_sp_type, "field 'acListhiddenSpType'", Spinner.class);
    target.lv_hole = Utils.findRequiredViewAsType(source, R.id.lv_hole, "field 'lv_hole'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    SecurityCheckDangerActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_listback = null;
    target.re_date = null;
    target.tv_date = null;
    target.acListhiddenSpType = null;
    target.lv_hole = null;
    target.empty_view = null;

    // Removes the listeners so the views no longer call into the released activity.
    view2131298445.setOnClickListener(null);
    view2131298445 = null;
    view2131299759.setOnClickListener(null);
    view2131299759 = null;
  }
}
