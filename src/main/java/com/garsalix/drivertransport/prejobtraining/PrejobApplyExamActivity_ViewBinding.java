/*
 * Binds the views of PrejobApplyExamActivity for ButterKnife. The constructor looks up seven views
 * in source, assigns them to the activity's fields and routes clicks on img_dailyback and
 * tv_application to the activity's onClick. The two clickable views are also kept in this object's
 * own fields, because unbind detaches their listeners after it has nulled the activity's fields.
 * unbind may run only once.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.github.jdsjlzx.R;

public class PrejobApplyExamActivity_ViewBinding implements Unbinder {
    private PrejobApplyExamActivity target;

    private View view2131298391;
    private View view2131300202;

    public PrejobApplyExamActivity_ViewBinding(final PrejobApplyExamActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_dailyback, "field 'img_dailyback' and method 'onClick'");
        target.img_dailyback = Utils.castView(view, R.id.img_dailyback, "field 'img_dailyback'", ImageView.class);
        view2131298391 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, then forwards the view
        // to target.onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_application, "field 'tv_application' and method 'onClick'");
        target.tv_application = Utils.castView(view, R.id.tv_application, "field 'tv_application'", TextView.class);
        view2131300202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lv_daikaotest = Utils.findRequiredViewAsType(source, R.id.lv_daikaotest, "field 'lv_daikaotest'", LinearListView.class);
        target.lv_havetest = Utils.findRequiredViewAsType(source, R.id.lv_havetest, "field 'lv_havetest'", LinearListView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.tv_nodata1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata1, "field 'tv_nodata1'", TextView.class);
        target.acSiDailyTvTitle = Utils.findRequiredViewAsType(source, R.id.acSiDailyTvTitle, "field 'acSiDailyTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PrejobApplyExamActivity target = this.target;
        // Clearing target before the fields makes a second unbind call fail with this exception
        // instead of touching the activity again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_dailyback = null;
        target.tv_application = null;
        target.lv_daikaotest = null;
        target.lv_havetest = null;
        target.tv_nodata = null;
        target.tv_nodata1 = null;
        target.acSiDailyTvTitle = null;

        // Removing the listeners drops the anonymous listeners' references to target.
        view2131298391.setOnClickListener(null);
        view2131298391 = null;
        view2131300202.setOnClickListener(null);
        view2131300202 = null;
    }
}
