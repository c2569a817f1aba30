/*
 * Attaches MaintenanceItemSearchFgt's fields to views found in the given source view, and sends
 * clicks on the search bar and the confirm text to its onViewClicked. Each lookup fails if the
 * view is missing or has the wrong type. Both clickable views are kept so that unbind can remove
 * their listeners. unbind clears the fields, and a second call throws.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaintenanceItemSearchFgt_ViewBinding implements Unbinder {
  private MaintenanceItemSearchFgt target;

  /**
   * Held only so that unbind can take the listener off again; the field below serves the same
   * purpose for the confirm text.
   */
  private View view2131296864;

  private View view2131296867;

  public MaintenanceItemSearchFgt_ViewBinding(final MaintenanceItemSearchFgt target, View source) {
    this.target = target;

    View view;
    target.acMaintenanceItemEtTerm = Utils.findRequiredViewAsType(source, 2131296863, "field 'acMaintenanceItemEtTerm'", EditText.class);
    view = Utils.findRequiredView(source, 2131296864, "field 'acMaintenanceItemLlSearch' and method 'onViewClicked'");
    target.acMaintenanceItemLlSearch = Utils.castView(view, 2131296864, "field 'acMaintenanceItemLlSearch'", LinearLayout.class);
    view2131296864 = view;
    // Passing p0 lets onViewClicked switch on the tapped view's id, and debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acMaintenanceItemRvRight = Utils.findRequiredViewAsType(source, 2131296866, "field 'acMaintenanceItemRvRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296867, "field 'acMaintenanceItemTvConfirm' and method 'onViewClicked'");
    target.acMaintenanceItemTvConfirm = Utils.castView(view, 2131296867, "field 'acMaintenanceItemTvConfirm'", TextView.class);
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
    MaintenanceItemSearchFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.acMaintenanceItemEtTerm = null;
    target.acMaintenanceItemLlSearch = null;
    target.acMaintenanceItemRvRight = null;
    target.acMaintenanceItemTvConfirm = null;

    // Clearing both listeners drops their references to the fragment once its views are released.
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}
