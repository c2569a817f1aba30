/*
 * Connects SiThreevihicleActivity's annotated view fields to views found by id under the source
 * view, and wires the back, date and search views to its onClick. Each lookup is required: a
 * missing view, or one of the wrong type, fails with a message naming the field. unbind clears
 * every field and removes the three click listeners, and it may be called only once.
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

public class SiThreevihicleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it first so that a second unbind hits the null check.
   */
  private SiThreevihicleActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View view2131297644;

  private View view2131297407;

  private View view2131297410;

  public SiThreevihicleActivity_ViewBinding(final SiThreevihicleActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tvTitle, "field 'acWhiteTitleTvTitle'", TextView.class);
    // A view that has both a field and a click handler is looked up once, then cast to the field's
    // type.
    view = Utils.findRequiredView(source, R.id.ac_white_title_ivBack, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_ivBack, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // Debouncing listener: rapid repeat taps are dropped before reaching target.onClick, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_si_threevihicle_ll_date, "field 'acSiThreevihicleLlDate' and method 'onClick'");
    target.acSiThreevihicleLlDate = Utils.castView(view, R.id.ac_si_threevihicle_ll_date, "field 'acSiThreevihicleLlDate'", LinearLayout.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSiThreevihicleEtName = Utils.findRequiredViewAsType(source, R.id.ac_si_threevihicle_etName, "field 'acSiThreevihicleEtName'", EditText.class);
    target.acSiThreevihicleEtPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_si_threevihicle_etPlateNo, "field 'acSiThreevihicleEtPlateNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_si_threevihicle_tvSearch, "field 'acSiThreevihicleTvSearch' and method 'onClick'");
    target.acSiThreevihicleTvSearch = Utils.castView(view, R.id.ac_si_threevihicle_tvSearch, "field 'acSiThreevihicleTvSearch'", TextView.class);
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSiThreevihicleLrv = Utils.findRequiredViewAsType(source, R.id.ac_si_threevihicle_lrv, "field 'acSiThreevihicleLrv'", LRecyclerView.class);
    target.acSiThreevihicleTvDate = Utils.findRequiredViewAsType(source, R.id.ac_si_threevihicle_tvDate, "field 'acSiThreevihicleTvDate'", TextView.class);
    // Bound as a plain View, so no type cast is applied.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.acSiDailyEtDepart = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_depart, "field 'acSiDailyEtDepart'", EditText.class);
  }

  @Override
  public void unbind() {
    SiThreevihicleActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acSiThreevihicleLlDate = null;
    target.acSiThreevihicleEtName = null;
    target.acSiThreevihicleEtPlateNo = null;
    target.acSiThreevihicleTvSearch = null;
    target.acSiThreevihicleLrv = null;
    target.acSiThreevihicleTvDate = null;
    target.empty_view = null;
    target.acSiDailyEtDepart = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
  }
}
