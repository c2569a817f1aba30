/*
 * Connects the activity's annotated fields to the views in its layout by ID, and routes clicks on
 * the back, search and confirm views to onViewClicked. The constructor does all the binding, and
 * unbind undoes it by clearing the fields and detaching the three click listeners.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;

public class ManagerMaintenanceItemActivity_ViewBinding implements Unbinder {
  private ManagerMaintenanceItemActivity target;

  /**
   * The three clickable views are each kept in a field so that unbind can remove their listeners.
   */
  private View view2131297644;

  private View view2131296864;

  private View view2131296867;

  public ManagerMaintenanceItemActivity_ViewBinding(final ManagerMaintenanceItemActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife fails with an exception that names the field if the layout has no view with this
    // ID or the view is of another type.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // ButterKnife's debouncing listener drops a click that follows too closely on another, then
    // passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text field is only bound, with no click handling.
    target.acMaintenanceItemEtTerm = Utils.findRequiredViewAsType(source, R.id.ac_maintenance_item_et_term, "field 'acMaintenanceItemEtTerm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_maintenance_item_ll_search, "field 'acMaintenanceItemLlSearch' and method 'onViewClicked'");
    target.acMaintenanceItemLlSearch = Utils.castView(view, R.id.ac_maintenance_item_ll_search, "field 'acMaintenanceItemLlSearch'", LinearLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acMaintenanceItemRvLeft = Utils.findRequiredViewAsType(source, R.id.ac_maintenance_item_rv_left, "field 'acMaintenanceItemRvLeft'", RecyclerView.class);
    target.acMaintenanceItemRvRight = Utils.findRequiredViewAsType(source, R.id.ac_maintenance_item_rv_right, "field 'acMaintenanceItemRvRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_maintenance_item_tv_confirm, "field 'acMaintenanceItemTvConfirm' and method 'onViewClicked'");
    target.acMaintenanceItemTvConfirm = Utils.castView(view, R.id.ac_maintenance_item_tv_confirm, "field 'acMaintenanceItemTvConfirm'", TextView.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerMaintenanceItemActivity target = this.target;
    // Because target is cleared below, a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acMaintenanceItemEtTerm = null;
    target.acMaintenanceItemLlSearch = null;
    target.acMaintenanceItemRvLeft = null;
    target.acMaintenanceItemRvRight = null;
    target.acMaintenanceItemTvConfirm = null;

    // Removing the listeners means the views no longer call into the activity after unbinding.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}
