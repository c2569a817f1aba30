/*
 * Binds the manager's maintenance item list screen. Header views, plate and driver labels and a
 * RecyclerView go into the activity's fields, while the back, add-item and confirm views also get
 * debounced listeners that all call the activity's onViewClicked. The three clickable views are
 * kept in fields here only so unbind can detach their listeners. unbind works once per binding: it
 * nulls this.target first, clears the activity's fields, then removes the listeners.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ManagerMaintenProListActivity_ViewBinding implements Unbinder {
  private ManagerMaintenProListActivity target;

  private View view2131297644;

  private View view2131296857;

  private View view2131296858;

  /**
   * Lookups run in order, and each throws if its id is missing from source or has the wrong type.
   * The first failing id stops binding, with the earlier fields already set and the later ones
   * left unassigned.
   */
  public ManagerMaintenProListActivity_ViewBinding(final ManagerMaintenProListActivity target,
      View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // Debounced: a repeated tap before the first click is handled is ignored, so onViewClicked
    // runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acMaintenProTvPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_maintenPro_tv_plateNo, "field 'acMaintenProTvPlateNo'", TextView.class);
    target.acMaintenProTvDriver = Utils.findRequiredViewAsType(source, R.id.ac_maintenPro_tv_driver, "field 'acMaintenProTvDriver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_maintenPro_tv_addItem, "field 'acMaintenProTvAddItem' and method 'onViewClicked'");
    target.acMaintenProTvAddItem = Utils.castView(view, R.id.ac_maintenPro_tv_addItem, "field 'acMaintenProTvAddItem'", TextView.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is stored; no adapter, layout manager or listener is set on this list
    // here.
    target.acMaintenProRv = Utils.findRequiredViewAsType(source, R.id.ac_maintenPro_rv, "field 'acMaintenProRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_maintenPro_tv_confirm, "field 'acMaintenProTvConfirm' and method 'onViewClicked'");
    target.acMaintenProTvConfirm = Utils.castView(view, R.id.ac_maintenPro_tv_confirm, "field 'acMaintenProTvConfirm'", TextView.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerMaintenProListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acThemeRl = null;
    target.acMaintenProTvPlateNo = null;
    target.acMaintenProTvDriver = null;
    target.acMaintenProTvAddItem = null;
    target.acMaintenProRv = null;
    target.acMaintenProTvConfirm = null;

    // Detaching matters because each listener captures target. After unbind, a late click would
    // otherwise still reach onViewClicked on an activity whose view fields are now null.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
  }
}
