/*
 * Looks up the fragment's empty view and course list in the inflated source view and assigns them
 * to its fields; unbind clears both fields and the stored target.
 */
package com.garsalix.drivertransport.illegallearningfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class AdditionalCoursesFragment_ViewBinding implements Unbinder {

    private AdditionalCoursesFragment target;

    public AdditionalCoursesFragment_ViewBinding(AdditionalCoursesFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the layout.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.lv_additioncourse = Utils.findRequiredViewAsType(source, R.id.lv_additioncourse, "field 'lv_additioncourse'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        AdditionalCoursesFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.lv_additioncourse = null;
    }
}
