/*
 * Binds MaintenanceItemTypeFgt's view fields to the views found in a layout and routes clicks on
 * its search and confirm views to onViewClicked. The constructor does all lookups and listener
 * wiring at once; unbind undoes them and may be called only once.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;

public class MaintenanceItemTypeFgt_ViewBinding implements Unbinder {
  private MaintenanceItemTypeFgt target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners.
   */
  private View view2131296864;

  private View view2131296867;

  @UiThread
  public MaintenanceItemTypeFgt_ViewBinding(final MaintenanceItemTypeFgt target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent from source; the quoted string names
    // the field in that error.
    target.acMaintenanceItemEtTerm = Utils.findRequiredViewAsType(source, R.id.ac_maintenance_item_et_term, "field 'acMaintenanceItemEtTerm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_maintenance_item_ll_search, "field 'acMaintenanceItemLlSearch' and method 'onViewClicked'");
    target.acMaintenanceItemLlSearch = Utils.castView(view, R.id.ac_maintenance_item_ll_search, "field 'acMaintenanceItemLlSearch'", LinearLayout.class);
    view2131296864 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, then hands the
    // view to onViewClicked, which switches on its id.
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
    MaintenanceItemTypeFgt target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acMaintenanceItemEtTerm = null;
    target.acMaintenanceItemLlSearch = null;
    target.acMaintenanceItemRvLeft = null;
    target.acMaintenanceItemRvRight = null;
    target.acMaintenanceItemTvConfirm = null;

    // Removing the listeners drops their references to target, along with the fields cleared
    // above.
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}
