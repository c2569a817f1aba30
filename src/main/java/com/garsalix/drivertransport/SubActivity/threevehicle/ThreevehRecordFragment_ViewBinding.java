/*
 * Looks up the fragment's views inside the given root view, stores them into the fragment's
 * fields, and sends clicks on the date row and the search text to the fragment's onClick. The
 * constructor does all binding at once. unbind undoes it by clearing all nine fields it set and
 * detaching both listeners. It may run only once, because a second call finds target already null
 * and throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity.threevehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ThreevehRecordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. It is nulled first in unbind, which is how a
     * repeated unbind is detected.
     */
    private ThreevehRecordFragment target;

    /**
     * Kept only so unbind can detach the click listener from the date row, and the next field does
     * the same for the search text.
     */
    private View view2131297407;
    private View view2131297410;

    public ThreevehRecordFragment_ViewBinding(final ThreevehRecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, with a message naming the
        // field, so the layout and the fragment must stay in step.
        view = Utils.findRequiredView(source, R.id.ac_si_threevihicle_ll_date, "field 'acSiThreevihicleLlDate' and method 'onClick'");
        target.acSiThreevihicleLlDate = Utils.castView(view, R.id.ac_si_threevihicle_ll_date, "field 'acSiThreevihicleLlDate'", LinearLayout.class);
        view2131297407 = view;
        // The debouncing listener ignores further clicks until it is re-enabled on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onClick, so the fragment has to tell the date row
                // and the search text apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.acSiThreevihicleEtName = Utils.findRequiredViewAsType(source, R.id.ac_si_threevihicle_et_name, "field 'acSiThreevihicleEtName'", EditText.class);
        target.acSiThreevihicleEtPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_si_threevihicle_et_plateNo, "field 'acSiThreevihicleEtPlateNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_si_threevihicle_tv_search, "field 'acSiThreevihicleTvSearch' and method 'onClick'");
        target.acSiThreevihicleTvSearch = Utils.castView(view, R.id.ac_si_threevihicle_tv_search, "field 'acSiThreevihicleTvSearch'", TextView.class);
        view2131297410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acSiThreevihicleLrv = Utils.findRequiredViewAsType(source, R.id.ac_si_threevihicle_lrv, "field 'acSiThreevihicleLrv'", LRecyclerView.class);
        target.acSiThreevihicleTvDate = Utils.findRequiredViewAsType(source, R.id.ac_si_threevihicle_tv_date, "field 'acSiThreevihicleTvDate'", TextView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.acSiDailyEtDepart = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_et_depart, "field 'acSiDailyEtDepart'", EditText.class);
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ThreevehRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second call stops at the check above.
        this.target = null;

        target.acSiThreevihicleLlDate = null;
        target.acSiThreevihicleEtName = null;
        target.acSiThreevihicleEtPlateNo = null;
        target.acSiThreevihicleTvSearch = null;
        target.acSiThreevihicleLrv = null;
        target.acSiThreevihicleTvDate = null;
        target.empty_view = null;
        target.acSiDailyEtDepart = null;
        target.acThemeRl = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the fragment after unbind.
        view2131297407.setOnClickListener(null);
        view2131297407 = null;
        view2131297410.setOnClickListener(null);
        view2131297410 = null;
    }
}
