/*
 * Connects BusinessInspectionStatisActivity's annotated fields and click handler to the views
 * under a given root view, and undoes that in unbind. The constructor looks up each id through
 * Utils, which rejects a view that is missing or of the wrong type, and assigns the result into
 * the activity's fields. It gives the back icon and the year text debounced click listeners that
 * forward to the activity's onClick. Those two views are also kept in fields, so that unbind can
 * later remove their listeners.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.chart.NewPieChart1;

public class BusinessInspectionStatisActivity_ViewBinding implements Unbinder {

    private BusinessInspectionStatisActivity target;

    private View imgBackView;
    private View yearDateView;

    /**
     * Every id is searched for under sourceView, so each id listed here must exist in the
     * activity's layout or construction fails.
     */
    public BusinessInspectionStatisActivity_ViewBinding(BusinessInspectionStatisActivity target, View sourceView) {
        this.target = target;


        View view;
        // The description string is used only in the error raised when the view is missing, naming
        // both the field and the method that need it.
        view = Utils.findRequiredView(sourceView, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the back
        // icon reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The spinner gets no listener here; the activity attaches its item listener in
        // requestData.
        target.acBusinessSelfInspectionSpSp1 = Utils.findRequiredViewAsType(sourceView, R.id.ac_business_self_inspection_sp_sp1, "field 'acBusinessSelfInspectionSpSp1'", Spinner.class);

        view = Utils.findRequiredView(sourceView, R.id.ac_selfins_tv_year_date, "field 'acSelfinsTvYearDate' and method 'onClick'");
        target.acSelfinsTvYearDate = Utils.castView(view, R.id.ac_selfins_tv_year_date, "field 'acSelfinsTvYearDate'", TextView.class);
        yearDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The remaining views are only looked up and type-checked; none of them gets a listener.
        target.pieChart1 = Utils.findRequiredViewAsType(sourceView, R.id.pie_chart1, "field 'pieChart1'", NewPieChart1.class);
        target.pieChart2 = Utils.findRequiredViewAsType(sourceView, R.id.pie_chart2, "field 'pieChart2'", NewPieChart1.class);
        target.pieChart3 = Utils.findRequiredViewAsType(sourceView, R.id.pie_chart3, "field 'pieChart3'", NewPieChart1.class);
        target.pieChart4 = Utils.findRequiredViewAsType(sourceView, R.id.pie_chart4, "field 'pieChart4'", NewPieChart1.class);
        target.acBusInspecTvOwnerCount = Utils.findRequiredViewAsType(sourceView, R.id.ac_busInspec_tv_owner_count, "field 'acBusInspecTvOwnerCount'", TextView.class);
        target.acBusInspecTvOtherOwnerCount = Utils.findRequiredViewAsType(sourceView, R.id.ac_busInspec_tv_other_owner_count, "field 'acBusInspecTvOtherOwnerCount'", TextView.class);
        target.acBusInspecTvRepaireCount = Utils.findRequiredViewAsType(sourceView, R.id.ac_busInspec_tv_repaire_count, "field 'acBusInspecTvRepaireCount'", TextView.class);
        target.acBusInspecTvRepairIllCount = Utils.findRequiredViewAsType(sourceView, R.id.ac_busInspec_tv_repair_ill_count, "field 'acBusInspecTvRepairIllCount'", TextView.class);
        target.acBusInspecTvOtherRepaireCount = Utils.findRequiredViewAsType(sourceView, R.id.ac_busInspec_tv_other_repaire_count, "field 'acBusInspecTvOtherRepaireCount'", TextView.class);
        target.acBusInspecTvRepairOtherCount = Utils.findRequiredViewAsType(sourceView, R.id.ac_busInspec_tv_repair_other_count, "field 'acBusInspecTvRepairOtherCount'", TextView.class);
        target.acBusInspecTvIllOwnerCount = Utils.findRequiredViewAsType(sourceView, R.id.ac_busInspec_tv_ill_owner_count, "field 'acBusInspecTvIllOwnerCount'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessInspectionStatisActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any code that touches them after
        // unbind meets null references.
        target.imgBack = null;
        target.acBusinessSelfInspectionSpSp1 = null;
        target.acSelfinsTvYearDate = null;
        target.pieChart1 = null;
        target.pieChart2 = null;
        target.pieChart3 = null;
        target.pieChart4 = null;
        target.acBusInspecTvOwnerCount = null;
        target.acBusInspecTvOtherOwnerCount = null;
        target.acBusInspecTvRepaireCount = null;
        target.acBusInspecTvRepairIllCount = null;
        target.acBusInspecTvOtherRepaireCount = null;
        target.acBusInspecTvRepairOtherCount = null;
        target.acBusInspecTvIllOwnerCount = null;

        // Clearing the listeners stops the kept views from holding the anonymous listeners, which
        // refer to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        yearDateView.setOnClickListener(null);
        yearDateView = null;
    }
}
