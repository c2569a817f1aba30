/*
 * Connects DailyTrainingExaminationItemRecordActivity's annotated fields to views in its layout,
 * and routes clicks on the back icon and the exit text to its onClick. The constructor looks up
 * each required view and fails, quoting the given description, if a view is missing or of the
 * wrong type. unbind clears the fields and listeners, and it can run only once per binding.
 */
package com.garsalix.drivertransport.curriulum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

public class DailyTrainingExaminationItemRecordActivity_ViewBinding implements Unbinder {
    private DailyTrainingExaminationItemRecordActivity target;

    /**
     * Holds the two clickable views so that unbind can detach their listeners.
     */
    private View view7f090857;
    private View view7f090f6a;

    public DailyTrainingExaminationItemRecordActivity_ViewBinding(final DailyTrainingExaminationItemRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_dailyback, "field 'img_dailyback' and method 'onClick'");
        target.img_dailyback = Utils.castView(view, R.id.img_dailyback, "field 'img_dailyback'", ImageView.class);
        view7f090857 = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession
        // before it calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lv_havetest = Utils.findRequiredViewAsType(source, R.id.lv_havetest, "field 'lv_havetest'", LinearListView.class);
        target.tv_nodata1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata1, "field 'tv_nodata1'", TextView.class);

        // tv_exit has no field in the activity. It is bound only for its click.
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
        view7f090f6a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DailyTrainingExaminationItemRecordActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_dailyback = null;

        target.lv_havetest = null;
        target.tv_nodata1 = null;

        view7f090857.setOnClickListener(null);
        view7f090857 = null;
        view7f090f6a.setOnClickListener(null);
        view7f090f6a = null;
    }
}
