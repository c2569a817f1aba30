/*
 * Connects DailyRecordFragment's eight view fields to views found under the fragment's root view.
 * The date row and the search text also send their clicks to target.onClick through debouncing
 * listeners, and those two views are kept so unbind can detach them. Every lookup is required, so
 * a missing id or a wrong type throws while the bindings are being made. unbind clears the fields
 * and listeners and can be called only once.
 */
package com.garsalix.drivertransport.SubActivity.daily;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class DailyRecordFragment_ViewBinding implements Unbinder {
  private DailyRecordFragment target;

  /**
   * Holds the date row so its click listener can be removed in unbind.
   */
  private View view2131297394;

  /**
   * Holds the search text so its click listener can be removed in unbind.
   */
  private View view2131297397;

  @UiThread
  public DailyRecordFragment_ViewBinding(final DailyRecordFragment target, View source) {
    this.target = target;

    View view;
    // The field name and the method name in the description appear only in the exception message
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ac_si_daily_ll_date, "field 'acSiDailyLlDate' and method 'onClick'");
    target.acSiDailyLlDate = Utils.castView(view, R.id.ac_si_daily_ll_date, "field 'acSiDailyLlDate'", LinearLayout.class);
    view2131297394 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so the date picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSiDailyEtName = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_name, "field 'acSiDailyEtName'", EditText.class);
    target.acSiDailyEtPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_plate_no, "field 'acSiDailyEtPlateNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_si_daily_tv_search, "field 'acSiDailyTvSearch' and method 'onClick'");
    target.acSiDailyTvSearch = Utils.castView(view, R.id.ac_si_daily_tv_search, "field 'acSiDailyTvSearch'", TextView.class);
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSiDailyLrv = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_lrv, "field 'acSiDailyLrv'", LRecyclerView.class);
    target.acSiDailyTvDate = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_tv_date, "field 'acSiDailyTvDate'", TextView.class);
    // empty_view is bound as a plain View with no cast, so any view type with that id is accepted.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.acSiDailyEtDepart = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_depart, "field 'acSiDailyEtDepart'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyRecordFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSiDailyLlDate = null;
    target.acSiDailyEtName = null;
    target.acSiDailyEtPlateNo = null;
    target.acSiDailyTvSearch = null;
    target.acSiDailyLrv = null;
    target.acSiDailyTvDate = null;
    target.empty_view = null;
    target.acSiDailyEtDepart = null;

    // Detaching both listeners removes their references to the fragment, after which the two held
    // views are dropped.
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
  }
}
