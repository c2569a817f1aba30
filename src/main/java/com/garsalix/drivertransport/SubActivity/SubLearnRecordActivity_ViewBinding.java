/*
 * Binds SubLearnRecordActivity's back image, expandable list, text view and empty view from the
 * inflated layout, and sends clicks on the back image to the activity's onClick. The constructor
 * assigns the fields; unbind clears them and removes the listener, and it may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubLearnRecordActivity_ViewBinding implements Unbinder {
    private SubLearnRecordActivity target;
    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View view2131298493;

    public SubLearnRecordActivity_ViewBinding(final SubLearnRecordActivity target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id, and the description string names the
        // field in the error.
        View view = Utils.findRequiredView(source, 2131298493, "field 'img_recordback' and method 'onClick'");
        target.img_recordback = Utils.castView(view, 2131298493, "field 'img_recordback'", ImageView.class);
        this.view2131298493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.record_lv = Utils.findRequiredViewAsType(source, 2131299896, "field 'record_lv'", ExpandableListView.class);
        target.tv_record = Utils.findRequiredViewAsType(source, 2131300784, "field 'tv_record'", TextView.class);
        target.empty_view = Utils.findRequiredView(source, 2131298101, "field 'empty_view'");
    }

    @Override
    public void unbind() {
        SubLearnRecordActivity target = this.target;
        // The first unbind sets target to null, so a second call ends up here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.img_recordback = null;
        target.record_lv = null;
        target.tv_record = null;
        target.empty_view = null;
        this.view2131298493.setOnClickListener(null);
        this.view2131298493 = null;
    }
}
