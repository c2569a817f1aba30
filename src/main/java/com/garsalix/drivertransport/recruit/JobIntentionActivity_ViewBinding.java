/*
 * Fills JobIntentionActivity's empty_view, lv_jobintenttion and img_recruitback from the given
 * source view. Back-icon clicks go to the activity's onClick through a debouncing listener.
 * unbind, which is allowed once, nulls those fields and removes the listener from the stored view.
 */
package com.garsalix.drivertransport.recruit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class JobIntentionActivity_ViewBinding implements Unbinder {
    private JobIntentionActivity target;

    /**
     * The one view given a click listener, kept so unbind can detach it.
     */
    private View view2131298495;

    public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
        this.target = target;

        View view;
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.lv_jobintenttion = Utils.findRequiredViewAsType(source, R.id.lv_jobintenttion, "field 'lv_jobintenttion'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_recruitback, "field 'img_recruitback' and method 'onClick'");
        target.img_recruitback = Utils.castView(view, R.id.img_recruitback, "field 'img_recruitback'", ImageView.class);
        view2131298495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JobIntentionActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.lv_jobintenttion = null;
        target.img_recruitback = null;

        view2131298495.setOnClickListener(null);
        view2131298495 = null;
    }
}
