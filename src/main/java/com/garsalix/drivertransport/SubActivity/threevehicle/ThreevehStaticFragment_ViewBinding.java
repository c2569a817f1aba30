/*
 * Finds the fragment's year text, list, refresh text and title bar in the given root view and
 * assigns them to the fragment's fields. It also wires three clickable views to the fragment's
 * single onViewClicked handler through debouncing listeners. The view with id text_left only gets
 * a listener and is never stored on the fragment. unbind clears the four fields and detaches all
 * three listeners, and it throws IllegalStateException if called twice.
 */
package com.garsalix.drivertransport.SubActivity.threevehicle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class ThreevehStaticFragment_ViewBinding implements Unbinder {
    private ThreevehStaticFragment target;

    /**
     * The three views that have listeners are held here only so unbind can remove those listeners.
     */
    private View view2131297203;
    private View view2131296417;
    private View view2131298365;

    public ThreevehStaticFragment_ViewBinding(final ThreevehStaticFragment target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field if the id is missing from source.
        view = Utils.findRequiredView(source, R.id.ac_session_inspect_tv_year, "field 'acSectionInspecTvYear' and method 'onViewClicked'");
        target.acSectionInspecTvYear = Utils.castView(view, R.id.ac_session_inspect_tv_year, "field 'acSectionInspecTvYear'", TextView.class);
        view2131297203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners route to onViewClicked, which must branch on the clicked
                // view.
                target.onViewClicked(p0);
            }
        });
        target.acSectionInspecRv = Utils.findRequiredViewAsType(source, R.id.ac_session_inspect_rv, "field 'acSectionInspecRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ac_daily_inspec_static_tv_refresh, "field 'acDailyInspecStaticTvRefresh' and method 'onViewClicked'");
        target.acDailyInspecStaticTvRefresh = Utils.castView(view, R.id.ac_daily_inspec_static_tv_refresh, "field 'acDailyInspecStaticTvRefresh'", TextView.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acDailyInspecStaticRlTitle = Utils.findRequiredViewAsType(source, R.id.ac_daily_inspec_static_rl_title, "field 'acDailyInspecStaticRlTitle'", RelativeLayout.class);
        // Bound for its click only, so nothing is cast or assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.text_left, "method 'onViewClicked'");
        view2131298365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThreevehStaticFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields makes any later unbind fail at the check above.
        this.target = null;

        target.acSectionInspecTvYear = null;
        target.acSectionInspecRv = null;
        target.acDailyInspecStaticTvRefresh = null;
        target.acDailyInspecStaticRlTitle = null;

        // Detaching the listeners drops the references the anonymous listeners keep to the
        // fragment.
        view2131297203.setOnClickListener(null);
        view2131297203 = null;
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131298365.setOnClickListener(null);
        view2131298365 = null;
    }
}
