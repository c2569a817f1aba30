/*
 * Connects the fields of MymeetingChooseOrgmoreActivity to views found by id under source, and
 * routes clicks on seven of them to its single onViewClicked handler. Views that get a listener
 * are also kept in the numbered fields so unbind can detach them later. unbind clears every bound
 * field and listener in one pass and may run only once per binding.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class MymeetingChooseOrgmoreActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MymeetingChooseOrgmoreActivity target;

    /**
     * These fields keep each clickable view after construction so unbind can remove its listener;
     * nothing else reads them.
     */
    private View view2131297644;
    private View view2131296988;
    private View view2131296986;
    private View view2131296987;
    private View view2131296979;
    private View view2131296990;
    private View view2131296989;

    /**
     * Each lookup goes through a findRequired call, which throws when the id is absent under
     * source. A layout missing any of these views therefore fails here instead of at first use,
     * and the quoted text names the field in that error.
     */
    public MymeetingChooseOrgmoreActivity_ViewBinding(final MymeetingChooseOrgmoreActivity target, View source) {
        this.target = target;

        // Reused local for views that need both a typed field and a click listener: each is found
        // once, cast into its field, stored, then given a listener.
        View view;
        target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
        // Found as a plain View first, so the same reference can be stored for unbind after
        // castView checks its type.
        view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
        target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
        view2131297644 = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until a re-enable
        // posted to the main thread runs, so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view passes itself, and onViewClicked tells them apart by id.
                target.onViewClicked(p0);
            }
        });
        target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
        target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
        target.acMyMeetingCMSpMechanType = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_cm_sp_mechan_type, "field 'acMyMeetingCMSpMechanType'", Spinner.class);
        target.acMyMeetingCMSpOrgType = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_cm_sp_org_type, "field 'acMyMeetingCMSpOrgType'", Spinner.class);
        target.acMyMeetingCMEtOrgName = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_cm_et_org_name, "field 'acMyMeetingCMEtOrgName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_cm_tv_search, "field 'acMyMeetingCMTvSearch' and method 'onViewClicked'");
        target.acMyMeetingCMTvSearch = Utils.castView(view, R.id.ac_my_meeting_cm_tv_search, "field 'acMyMeetingCMTvSearch'", TextView.class);
        view2131296988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_cm_tv_add, "field 'acMyMeetingCMTvAdd' and method 'onViewClicked'");
        target.acMyMeetingCMTvAdd = Utils.castView(view, R.id.ac_my_meeting_cm_tv_add, "field 'acMyMeetingCMTvAdd'", TextView.class);
        view2131296986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acMyMeetingCMSpOrgType1 = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_cm_sp_org_type1, "field 'acMyMeetingCMSpOrgType1'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_cm_tv_add_more, "field 'acMyMeetingCMTvAddMore' and method 'onViewClicked'");
        target.acMyMeetingCMTvAddMore = Utils.castView(view, R.id.ac_my_meeting_cm_tv_add_more, "field 'acMyMeetingCMTvAddMore'", TextView.class);
        view2131296987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_cm_cb_choose_all, "field 'acMyMeetingCMCbChooseAll' and method 'onViewClicked'");
        target.acMyMeetingCMCbChooseAll = Utils.castView(view, R.id.ac_my_meeting_cm_cb_choose_all, "field 'acMyMeetingCMCbChooseAll'", ImageView.class);
        view2131296979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acMyMeetingCMRv = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_cm_rv, "field 'acMyMeetingCMRv'", RecyclerView.class);
        // The two container layouts are bound without listeners; the activity only switches their
        // visibility.
        target.acMyMeetOrgMoreLlOrg = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_org_more_ll_org, "field 'acMyMeetOrgMoreLlOrg'", LinearLayout.class);
        target.acMyMeetingCMEtUnitName = Utils.findRequiredViewAsType(source, R.id.ac_my_meeting_cm_et_unit_name, "field 'acMyMeetingCMEtUnitName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_cm_tv_unit_search, "field 'acMyMeetingCMTvUnitSearch' and method 'onViewClicked'");
        target.acMyMeetingCMTvUnitSearch = Utils.castView(view, R.id.ac_my_meeting_cm_tv_unit_search, "field 'acMyMeetingCMTvUnitSearch'", TextView.class);
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_my_meeting_cm_tv_unit_add, "field 'acMyMeetingCMTvUnitAdd' and method 'onViewClicked'");
        target.acMyMeetingCMTvUnitAdd = Utils.castView(view, R.id.ac_my_meeting_cm_tv_unit_add, "field 'acMyMeetingCMTvUnitAdd'", TextView.class);
        view2131296989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acMyMeetOrgMoreLlUnit = Utils.findRequiredViewAsType(source, R.id.ac_my_meet_org_more_ll_unit, "field 'acMyMeetOrgMoreLlUnit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MymeetingChooseOrgmoreActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding drops its own reference to the activity.
        this.target = null;

        // Nulling these fields releases the activity's references to the views.
        target.acWhiteTitleTvTitle = null;
        target.acWhiteTitleIvBack = null;
        target.acWhiteTitleTvRight = null;
        target.acThemeRl = null;
        target.acMyMeetingCMSpMechanType = null;
        target.acMyMeetingCMSpOrgType = null;
        target.acMyMeetingCMEtOrgName = null;
        target.acMyMeetingCMTvSearch = null;
        target.acMyMeetingCMTvAdd = null;
        target.acMyMeetingCMSpOrgType1 = null;
        target.acMyMeetingCMTvAddMore = null;
        target.acMyMeetingCMCbChooseAll = null;
        target.acMyMeetingCMRv = null;
        target.acMyMeetOrgMoreLlOrg = null;
        target.acMyMeetingCMEtUnitName = null;
        target.acMyMeetingCMTvUnitSearch = null;
        target.acMyMeetingCMTvUnitAdd = null;
        target.acMyMeetOrgMoreLlUnit = null;

        // Each listener is removed before its field is nulled, because the anonymous listener
        // holds a reference to the target activity.
        view2131297644.setOnClickListener(null);
        view2131297644 = null;
        view2131296988.setOnClickListener(null);
        view2131296988 = null;
        view2131296986.setOnClickListener(null);
        view2131296986 = null;
        view2131296987.setOnClickListener(null);
        view2131296987 = null;
        view2131296979.setOnClickListener(null);
        view2131296979 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
    }
}
