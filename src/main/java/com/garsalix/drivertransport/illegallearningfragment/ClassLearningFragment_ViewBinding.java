/*
 * Assigns ClassLearningFragment's illegal_lv and empty_view fields from views found by id in the
 * source view, failing if either is missing, and clears both fields again on unbind.
 */
package com.garsalix.drivertransport.illegallearningfragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.frame.R;

public class ClassLearningFragment_ViewBinding implements Unbinder {
    private ClassLearningFragment target;

    public ClassLearningFragment_ViewBinding(ClassLearningFragment target, View source) {
        this.target = target;

        target.illegal_lv = Utils.findRequiredViewAsType(source, R.id.illegal_lv, "field 'illegal_lv'", ExpandableListView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    public void unbind() {
        ClassLearningFragment target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.illegal_lv = null;
        target.empty_view = null;
    }
}
