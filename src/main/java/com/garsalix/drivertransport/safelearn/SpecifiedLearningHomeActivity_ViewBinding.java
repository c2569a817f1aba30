/*
 * Binds SpecifiedLearningHomeActivity's back image, list, empty view and two text fields from a
 * source view, and sends clicks on the back image to the activity's onClick through a debouncing
 * listener. unbind clears those fields and the click listener. It can run only once: a second call
 * throws IllegalStateException.
 */
package com.garsalix.drivertransport.safelearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SpecifiedLearningHomeActivity_ViewBinding implements Unbinder {
    private SpecifiedLearningHomeActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View view7f0908c2;

    public SpecifiedLearningHomeActivity_ViewBinding(final SpecifiedLearningHomeActivity target, View source) {
        this.target = target;

        View view;
        // The back image is needed both as a field and as the click source, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
        target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
        view7f0908c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.lv_specified = Utils.findRequiredViewAsType(source, R.id.lv_specified, "field 'lv_specified'"
                , LRecyclerView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'"
                , TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecifiedLearningHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target marks the binding as cleared, which the check above relies on for
        // later calls.
        this.target = null;

        target.img_safeback = null;
        target.lv_specified = null;
        target.empty_view = null;
        target.tv_company = null;
        target.tv_name = null;

        view7f0908c2.setOnClickListener(null);
        view7f0908c2 = null;
    }
}
