/*
 * Links the activity's fields and click handler to views under a given root view. The constructor
 * looks up each required view by id, checks its type, and stores it into the matching field of
 * target. The back button and the year label also get a debouncing listener that forwards to
 * target.onClick. Those two views are kept in fields so that unbind can detach their listeners.
 * unbind nulls every field it set and may run only once.
 */
package com.garsalix.drivertransport.selfinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.chart.ColumnView;
import com.garsalix.drivertransport.chart.ColumnView1;
import com.garsalix.drivertransport.chart.NewPieChart1;

public class SelfinspectionStaticActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null on the first unbind.
   */
  private SelfinspectionStaticActivity target;

  /**
   * The back-button view, kept only to remove its listener in unbind.
   */
  private View view7f09083d;

  /**
   * The year-label view, kept only to remove its listener in unbind.
   */
  private View view7f09046b;

  public SelfinspectionStaticActivity_ViewBinding(final SelfinspectionStaticActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted string names the field
    // in that error.
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pie_chart1, "field 'pieChart1'", NewPieChart1.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pie_chart2, "field 'pieChart2'", NewPieChart1.class);
    target.pieChart3 = Utils.findRequiredViewAsType(source, R.id.pie_chart3, "field 'pieChart3'", NewPieChart1.class);
    target.pieChart4 = Utils.findRequiredViewAsType(source, R.id.pie_chart4, "field 'pieChart4'", NewPieChart1.class);
    // Found and cast in two steps because the same view also receives a click listener below.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f09083d = view;
    // The debouncing listener drops clicks that come in quick succession, and it hands the clicked
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.acBusinessSelfInspectionSpSp1 = Utils.findRequiredViewAsType(source, R.id.ac_business_self_inspection_sp_sp1, "field 'acBusinessSelfInspectionSpSp1'", Spinner.class);
    target.acBusinessSelfInsCv = Utils.findRequiredViewAsType(source, R.id.ac_business_self_ins_cv, "field 'acBusinessSelfInsCv'", ColumnView.class);
    target.acBusinessSelfInsCv1 = Utils.findRequiredViewAsType(source, R.id.ac_business_self_ins_cv1, "field 'acBusinessSelfInsCv1'", ColumnView1.class);
    view = Utils.findRequiredView(source, R.id.ac_selfins_tv_year_date, "field 'acSelfinsTvYearDate' and method 'onClick'");
    target.acSelfinsTvYearDate = Utils.castView(view, R.id.ac_selfins_tv_year_date, "field 'acSelfinsTvYearDate'", TextView.class);
    view7f09046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.acSelfInsTvPersionCount = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_persion_count, "field 'acSelfInsTvPersionCount'", TextView.class);
    target.acSelfInsTvIllPersionCount = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_ill_persion_count, "field 'acSelfInsTvIllPersionCount'", TextView.class);
    target.acSelfInsTvOtherPersionCount = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_other_persion_count, "field 'acSelfInsTvOtherPersionCount'", TextView.class);
    target.acSelfInsTvConEduStatData = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_con_edu_stat_data, "field 'acSelfInsTvConEduStatData'", TextView.class);
    target.acSelfInsTvRepaired = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_repaired, "field 'acSelfInsTvRepaired'", TextView.class);
    target.acSelfInsTvOtherRepaired = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_other_repaired, "field 'acSelfInsTvOtherRepaired'", TextView.class);
    target.acSelfInsTvIllCount = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_ill_count, "field 'acSelfInsTvIllCount'", TextView.class);
    target.acSelfInsTvOtherIllCount = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_other_ill_count, "field 'acSelfInsTvOtherIllCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfinspectionStaticActivity target = this.target;
    // A second call finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a later call hits the check above.
    this.target = null;

    target.pieChart1 = null;
    target.pieChart2 = null;
    target.pieChart3 = null;
    target.pieChart4 = null;
    target.imgBack = null;
    target.acBusinessSelfInspectionSpSp1 = null;
    target.acBusinessSelfInsCv = null;
    target.acBusinessSelfInsCv1 = null;
    target.acSelfinsTvYearDate = null;
    target.acSelfInsTvPersionCount = null;
    target.acSelfInsTvIllPersionCount = null;
    target.acSelfInsTvOtherPersionCount = null;
    target.acSelfInsTvConEduStatData = null;
    target.acSelfInsTvRepaired = null;
    target.acSelfInsTvOtherRepaired = null;
    target.acSelfInsTvIllCount = null;
    target.acSelfInsTvOtherIllCount = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view7f09083d.setOnClickListener(null);
    view7f09083d = null;
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
  }
}
