/*
 * Connects PsychometricsListActivity's four @BindView fields to the inflated layout and routes
 * clicks on the back and start views to onViewClicked through DebouncingOnClickListener. The two
 * clickable views are kept in fields so unbind() can remove their listeners. unbind() nulls the
 * activity's fields and may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class PsychometricsListActivity_ViewBinding implements Unbinder {
    private PsychometricsListActivity target;

    /**
     * These are held only so unbind() can remove the listeners attached below.
     */
    private View imgBackView;
    private View acPsyListTvStartView;

    public PsychometricsListActivity_ViewBinding(final PsychometricsListActivity target, View source) {
        this.target = target;

        View view;
        target.acPsyListTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_psy_list_tv_title, "field 'acPsyListTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A click on the start view reaches onViewClicked, which applies for a new paper;
        // ButterKnife's debouncing runs before the activity's own isFastClicker check.
        view = Utils.findRequiredView(source, R.id.ac_psy_list_tv_start, "field 'acPsyListTvStart' and method 'onViewClicked'");
        target.acPsyListTvStart = Utils.castView(view, R.id.ac_psy_list_tv_start, "field 'acPsyListTvStart'", TextView.class);
        acPsyListTvStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The RecyclerView gets no click binding; its layout manager and adapter are attached
        // later, in the activity's onSuccess.
        target.acPsyListRv = Utils.findRequiredViewAsType(source, R.id.ac_psy_list_rv, "field 'acPsyListRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PsychometricsListActivity target = this.target;
        // A repeated unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acPsyListTvTitle = null;
        target.imgBack = null;
        target.acPsyListTvStart = null;
        target.acPsyListRv = null;

        // Detaching the listeners drops their captured reference to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        acPsyListTvStartView.setOnClickListener(null);
        acPsyListTvStartView = null;
    }
}
