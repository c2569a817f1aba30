/*
 * Butter Knife view binding for SiDailyActivity: the constructor finds each bound view in source
 * and stores it in the activity's field. It also gives the back button, month row and search
 * button click listeners that forward to the activity's onClick. unbind clears those fields and
 * listeners and can run only once. The three View fields keep the clickable views so their
 * listeners can still be removed after the activity's fields are nulled.
 */
package com.garsalix.drivertransport.superinspect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SiDailyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private SiDailyActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view7f09056c;

  /**
   * Month row, kept so unbind can remove its listener.
   */
  private View view7f090472;

  /**
   * Search button, kept so unbind can remove its listener.
   */
  private View view7f090475;

  public SiDailyActivity_ViewBinding(final SiDailyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from source, and the quoted string
    // names the field in that error.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f09056c = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_si_daily_ll_date, "field 'acSiDailyLlDate' and method 'onClick'");
    target.acSiDailyLlDate = Utils.castView(view, R.id.ac_si_daily_ll_date, "field 'acSiDailyLlDate'", LinearLayout.class);
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acSiDailyEtName = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_name, "field 'acSiDailyEtName'", EditText.class);
    target.acSiDailyEtPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_plateNo, "field 'acSiDailyEtPlateNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_si_daily_tv_search, "field 'acSiDailyTvSearch' and method 'onClick'");
    target.acSiDailyTvSearch = Utils.castView(view, R.id.ac_si_daily_tv_search, "field 'acSiDailyTvSearch'", TextView.class);
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acSiDailyLrv = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_lrv, "field 'acSiDailyLrv'", LRecyclerView.class);
    target.acSiDailyTvDate = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_tv_date, "field 'acSiDailyTvDate'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.acSiDailyEtDepart = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_depart, "field 'acSiDailyEtDepart'", EditText.class);
  }

  @Override
  public void unbind() {
    SiDailyActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acSiDailyLlDate = null;
    target.acSiDailyEtName = null;
    target.acSiDailyEtPlateNo = null;
    target.acSiDailyTvSearch = null;
    target.acSiDailyLrv = null;
    target.acSiDailyTvDate = null;
    target.empty_view = null;
    target.acSiDailyEtDepart = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
  }
}
