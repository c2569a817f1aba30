/*
 * Connects BusinessSelfinspectionHonorList1Activity to its layout. The constructor fills the
 * activity's back, title, year, query, tab and pager fields by id. It also routes clicks on the
 * back, year and query views through debounced listeners to the activity's onClick. unbind clears
 * those fields and listeners and may be called only once.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.google.android.material.tabs.TabLayout;

public class BusinessSelfinspectionHonorList1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private BusinessSelfinspectionHonorList1Activity target;

  /**
   * These views are held only so that unbind can detach their listeners.
   */
  private View imgBackClickView;
  private View acSelfInsHonorListTvDateClickView;
  private View acSelfInsHonorListTvQueryClickView;

  public BusinessSelfinspectionHonorList1Activity_ViewBinding(
      final BusinessSelfinspectionHonorList1Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if img_back is missing. The same view
    // serves as both the imgBack field and a click source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debounced listener drops a repeat click that comes in before the previous one has been
    // reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_date_query_tv_date, "field 'acSelfInsHonorListTvDate' and method 'onClick'");
    target.acSelfInsHonorListTvDate = Utils.castView(view, R.id.ac_date_query_tv_date, "field 'acSelfInsHonorListTvDate'", TextView.class);
    acSelfInsHonorListTvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_date_query_tv_query, "field 'acSelfInsHonorListTvQuery' and method 'onClick'");
    target.acSelfInsHonorListTvQuery = Utils.castView(view, R.id.ac_date_query_tv_query, "field 'acSelfInsHonorListTvQuery'", TextView.class);
    acSelfInsHonorListTvQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and type-checks in one step, failing if the view is missing
    // or is not a TabLayout.
    target.atMyOrderTab = Utils.findRequiredViewAsType(source, R.id.at_my_order_tab, "field 'atMyOrderTab'", TabLayout.class);
    target.atMyOrderVp = Utils.findRequiredViewAsType(source, R.id.at_my_order_vp, "field 'atMyOrderVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionHonorList1Activity target = this.target;
    // Guards against a second unbind, after which target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.acSelfInsHonorListTvDate = null;
    target.acSelfInsHonorListTvQuery = null;
    target.atMyOrderTab = null;
    target.atMyOrderVp = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    acSelfInsHonorListTvDateClickView.setOnClickListener(null);
    acSelfInsHonorListTvDateClickView = null;
    acSelfInsHonorListTvQueryClickView.setOnClickListener(null);
    acSelfInsHonorListTvQueryClickView = null;
  }
}
