/*
 * Binds SelfinspectionDishinfoActivity's fields to the views of its layout and sends clicks on the
 * back and apply-repair views to the activity's onClick. The constructor must find every id under
 * source. It keeps the two clickable views so unbind can remove their listeners. unbind clears the
 * target's fields, detaches both listeners and may be called only once.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionDishinfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the start of unbind relies on this.
     */
    private SelfinspectionDishinfoActivity target;

    private View imgBackClick;
    private View applyRepairClick;

    public SelfinspectionDishinfoActivity_ViewBinding(SelfinspectionDishinfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not an
        // ImageView. Each message names the field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClick = view;
        // The listener passes the tapped view to onClick so the activity's switch on getId picks
        // the action. The debouncing wrapper ignores a second tap until the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.acSelfInsDishInfoTvScoreDate = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_scoreDate, "field 'acSelfInsDishInfoTvScoreDate'", TextView.class);
        target.acSelfInsDishInfoTvLocation = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_location, "field 'acSelfInsDishInfoTvLocation'", TextView.class);
        target.acSelfInsDishInfoTvOwnerName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_ownerName, "field 'acSelfInsDishInfoTvOwnerName'", TextView.class);
        target.acSelfInsDishInfoTvContent = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_content, "field 'acSelfInsDishInfoTvContent'", TextView.class);
        target.acSelfInsDishInfoTvPenalties = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_penalties, "field 'acSelfInsDishInfoTvPenalties'", TextView.class);
        target.acSelfInsDishInfoTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_orgName, "field 'acSelfInsDishInfoTvOrgName'", TextView.class);
        target.acSelfInsDishInfoTvScore = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_score, "field 'acSelfInsDishInfoTvScore'", TextView.class);
        target.acSelfInsDishInfoTvDiscreditLevel = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_discreditLevel, "field 'acSelfInsDishInfoTvDiscreditLevel'", TextView.class);
        target.acSelfInsDishInfoTvRepairState = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_repairState, "field 'acSelfInsDishInfoTvRepairState'", TextView.class);
        target.acSelfInsDishInfoTvIsRepairable = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_isRepairable, "field 'acSelfInsDishInfoTvIsRepairable'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ac_self_ins_dish_info_tv_applyRepair, "field 'acSelfInsDishInfoTvApplyRepair' and method 'onClick'");
        target.acSelfInsDishInfoTvApplyRepair = Utils.castView(view, R.id.ac_self_ins_dish_info_tv_applyRepair, "field 'acSelfInsDishInfoTvApplyRepair'", TextView.class);
        applyRepairClick = view;
        // Setting this listener makes the view clickable. parseDishData can later call
        // setClickable(false) on it to block taps for records that cannot be repaired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.acSelfInsDishInfoTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_refuse_reason, "field 'acSelfInsDishInfoTvRefuseReason'", TextView.class);

    }

    @Override
    public void unbind() {
        SelfinspectionDishinfoActivity source = target;
        // A second call throws because target is already null.
        if (source == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        source.imgBack = null;
        source.acSelfInsDishInfoTvScoreDate = null;
        source.acSelfInsDishInfoTvLocation = null;
        source.acSelfInsDishInfoTvOwnerName = null;
        source.acSelfInsDishInfoTvContent = null;
        source.acSelfInsDishInfoTvPenalties = null;
        source.acSelfInsDishInfoTvOrgName = null;
        source.acSelfInsDishInfoTvScore = null;
        source.acSelfInsDishInfoTvDiscreditLevel = null;
        source.acSelfInsDishInfoTvRepairState = null;
        source.acSelfInsDishInfoTvIsRepairable = null;
        source.acSelfInsDishInfoTvApplyRepair = null;
        source.title = null;
        source.acSelfInsDishInfoTvRefuseReason = null;


        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reference it.
        imgBackClick.setOnClickListener(null);
        imgBackClick = null;

        applyRepairClick.setOnClickListener(null);
        applyRepairClick = null;

    }
}
