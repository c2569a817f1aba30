/*
 * Connects the honor list screen to its layout. The constructor finds the back image, title, year
 * text, query text, tab strip and pager under the source view, casts each one to its field's type
 * and stores it on the activity. The back, year and query views also get a debouncing listener
 * that hands the clicked view to the activity's onClick, and each of these three views is kept in
 * a field for later cleanup. unbind reverses this once: it sets the activity's fields to null and
 * detaches the three listeners, and a second call throws.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

/**
 * 从业人员荣誉查询（2）
 */
public class SelfinspectionHonorList2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelfinspectionHonorList2Activity target;

  /**
   * These three view fields exist only so unbind can remove each view's click listener.
   */
  private View view2131298365;

  private View view2131296593;

  private View view2131296594;

  public SelfinspectionHonorList2Activity_ViewBinding(final SelfinspectionHonorList2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The text names the field, so a missing or wrongly typed view reports
    // acSelfInsHonorListTvDate in its error.
    view = Utils.findRequiredView(source, R.id.ac_date_query_tv_date, "field 'acSelfInsHonorListTvDate' and method 'onClick'");
    target.acSelfInsHonorListTvDate = Utils.castView(view, R.id.ac_date_query_tv_date, "field 'acSelfInsHonorListTvDate'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_date_query_tv_query, "field 'acSelfInsHonorListTvQuery' and method 'onClick'");
    target.acSelfInsHonorListTvQuery = Utils.castView(view, R.id.ac_date_query_tv_query, "field 'acSelfInsHonorListTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab strip and pager get no listener; the activity links them itself once the query
    // succeeds.
    target.atMyOrderTab = Utils.findRequiredViewAsType(source, R.id.at_my_order_tab, "field 'atMyOrderTab'", TabLayout.class);
    target.atMyOrderVp = Utils.findRequiredViewAsType(source, R.id.at_my_order_vp, "field 'atMyOrderVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelfinspectionHonorList2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means a second unbind call is caught by the check
    // above.
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.acSelfInsHonorListTvDate = null;
    target.acSelfInsHonorListTvQuery = null;
    target.atMyOrderTab = null;
    target.atMyOrderVp = null;

    // Removing the listeners drops the anonymous classes that capture the activity, before the
    // saved views are released.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
