/*
 * Connects the views of BusinessSelfinspectionQueryActivity's inflated layout to its fields, and
 * removes those links again later. The constructor looks up the back image by id and wires its
 * clicks to the activity's onClick. It then looks up ten LinearLayout sections, a GridView and the
 * title TextView and stores each one on the activity. unbind() reverses this and may run only once
 * per binding. Between the constructor and unbind, the activity's fields point at live views and
 * the back image's listener keeps the activity reachable.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class BusinessSelfinspectionQueryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() runs; a null value means the bindings have already
     * been cleared.
     */
    private BusinessSelfinspectionQueryActivity target;

    /**
     * Kept separately from target.imgBack so that unbind() can detach the click listener after the
     * activity's field has been set to null.
     */
    private View imgBackClickView;

    public BusinessSelfinspectionQueryActivity_ViewBinding(final BusinessSelfinspectionQueryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, and
        // the description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // Clicks reach target.onClick through ButterKnife's debouncing listener, which drops a
        // second click arriving while the first is still being handled. The anonymous class
        // captures target, so the view keeps the activity alive until the listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup both finds and casts the view, so a missing id or a view of the wrong class
        // fails here while the screen is being bound, not later as a NullPointerException or
        // ClassCastException.
        target.acSelfInsQueryLlBaseInfo = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_baseInfo, "field 'acSelfInsQueryLlBaseInfo'", LinearLayout.class);
        target.acSelfInsQueryLlJudgeInfo = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_judgeInfo, "field 'acSelfInsQueryLlJudgeInfo'", LinearLayout.class);
        target.acSelfInsQueryLlPenalDishInfo = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_penalDishInfo, "field 'acSelfInsQueryLlPenalDishInfo'", LinearLayout.class);
        target.acSelfInsQueryLlOtherDishInfo = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_otherDishInfo, "field 'acSelfInsQueryLlOtherDishInfo'", LinearLayout.class);
        target.acSelfInsQueryLlHonorInfo = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_honorInfo, "field 'acSelfInsQueryLlHonorInfo'", LinearLayout.class);
        target.acSelfInsQueryLlRedList = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_redList, "field 'acSelfInsQueryLlRedList'", LinearLayout.class);
        target.acSelfInsQueryLlBlackList = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_blackList, "field 'acSelfInsQueryLlBlackList'", LinearLayout.class);
        target.acSelfInsQueryLlUserAndEduCycle = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_userAndEduCycle, "field 'acSelfInsQueryLlUserAndEduCycle'", LinearLayout.class);
        target.acSelfInsQueryLlScoreEducList = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_scoreEducList, "field 'acSelfInsQueryLlScoreEducList'", LinearLayout.class);
        target.acSelfInsQueryLlPracSelfCheck = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_ll_practSelfCheck, "field 'acSelfInsQueryLlPracSelfCheck'", LinearLayout.class);
        target.acSelfInsQueryGv = Utils.findRequiredViewAsType(source, R.id.ac_selfInsQuery_gv, "field 'acSelfInsQueryGv'", GridView.class);
        target.acTitle = Utils.findRequiredViewAsType(source, R.id.ac_title, "field 'acTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessSelfinspectionQueryActivity target = this.target;
        // A second unbind() call fails fast at this point, which stops the listener cleanup below
        // from dereferencing the already-cleared imgBackClickView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding drops its reference to the activity even
        // if a later step throws.
        this.target = null;

        target.imgBack = null;
        target.acSelfInsQueryLlBaseInfo = null;
        target.acSelfInsQueryLlJudgeInfo = null;
        target.acSelfInsQueryLlPenalDishInfo = null;
        target.acSelfInsQueryLlOtherDishInfo = null;
        target.acSelfInsQueryLlHonorInfo = null;
        target.acSelfInsQueryLlRedList = null;
        target.acSelfInsQueryLlBlackList = null;
        target.acSelfInsQueryLlUserAndEduCycle = null;
        target.acSelfInsQueryLlScoreEducList = null;
        target.acSelfInsQueryLlPracSelfCheck = null;
        target.acSelfInsQueryGv = null;
        target.acTitle = null;

        // Removing the listener breaks the view-to-activity reference held by the anonymous
        // listener above.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
    }
}
