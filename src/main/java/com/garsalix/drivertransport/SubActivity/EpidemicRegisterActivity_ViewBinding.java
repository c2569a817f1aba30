/*
 * Connects an EpidemicRegisterActivity to its layout and wires eleven clickable widgets to the
 * activity's single onViewClicked handler. The constructor finds each widget under a root view by
 * resource id, casts it and stores it in the activity's matching field. Clickable widgets are also
 * remembered in private fields, so unbind can take their listeners off after it has nulled the
 * activity's fields. The object is single-use: unbind clears the target on its first call and
 * throws on any later one.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * One instance per bound activity; it owns only the listeners it installs and the private
 * references to their views.
 */
public class EpidemicRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind's null check relies on this.
     */
    private EpidemicRegisterActivity target;

    /**
     * These eleven View fields match the clickable activity fields one to one, and they are
     * unbind's only way to reach those views once the activity's copies are null.
     */
    private View imgBack2View;
    private View acEpidmicRegisterTvChooseTime1View;
    private View acEpidmicRegisterTvNowTime1View;
    private View acEpidmicRegisterTvChooseTime2View;
    private View acEpidmicRegisterTvNowTime2View;
    private View acEpidmicRegisterRlArea1View;
    private View acEpidmicRegisterRlArea2View;
    private View acEpidmicRegisterRlArea3View;
    private View acEpidmicRegisterTvChooseTime3View;
    private View acEpidmicRegisterTvNowTime3View;
    private View acEpidmicRegisterTvSaveView;

    /**
     * Lookups run top to bottom and stop at the first missing id or wrong type with an
     * IllegalStateException naming the field, so a failure leaves the earlier fields and listeners
     * in place on the activity.
     */
    public EpidemicRegisterActivity_ViewBinding(final EpidemicRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        // findRequiredView is used here instead of findRequiredViewAsType because a listener is
        // needed, so the untyped View is kept alongside the cast one.
        view = Utils.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
        target.imgBack2 = Utils.castView(view, R.id.img_back2, "field 'imgBack2'", ImageView.class);
        imgBack2View = view;
        // The listener holds the final target parameter; detaching it in unbind is what lets the
        // activity be collected while the view lives on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable widget ends up here with itself as the argument, so the only way
                // the handler learns which of the eleven was tapped is from that view.
                target.onViewClicked(clicked);
            }
        });
        target.acEpidmicRegisterTvDate = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_date, "field 'acEpidmicRegisterTvDate'", TextView.class);
        target.acEpidmicRegisterTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_org_name, "field 'acEpidmicRegisterTvOrgName'", TextView.class);
        target.acEpidmicRegisterTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_user_name, "field 'acEpidmicRegisterTvUserName'", TextView.class);
        target.acEpidmicRegisterRv = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_rv, "field 'acEpidmicRegisterRv'", RecyclerView.class);
        target.acEpidmicRegisterEtPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_et_plate_no, "field 'acEpidmicRegisterEtPlateNo'", EditText.class);
        // Time entry comes in three choose/now pairs, each made of two separately clickable
        // TextViews, and both members of a pair share onViewClicked like everything else.
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_tv_choose_time1, "field 'acEpidmicRegisterTvChooseTime1' and method 'onViewClicked'");
        target.acEpidmicRegisterTvChooseTime1 = Utils.castView(view, R.id.ac_epidmic_register_tv_choose_time1, "field 'acEpidmicRegisterTvChooseTime1'", TextView.class);
        acEpidmicRegisterTvChooseTime1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_tv_now_time1, "field 'acEpidmicRegisterTvNowTime1' and method 'onViewClicked'");
        target.acEpidmicRegisterTvNowTime1 = Utils.castView(view, R.id.ac_epidmic_register_tv_now_time1, "field 'acEpidmicRegisterTvNowTime1'", TextView.class);
        acEpidmicRegisterTvNowTime1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_tv_choose_time2, "field 'acEpidmicRegisterTvChooseTime2' and method 'onViewClicked'");
        target.acEpidmicRegisterTvChooseTime2 = Utils.castView(view, R.id.ac_epidmic_register_tv_choose_time2, "field 'acEpidmicRegisterTvChooseTime2'", TextView.class);
        acEpidmicRegisterTvChooseTime2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_tv_now_time2, "field 'acEpidmicRegisterTvNowTime2' and method 'onViewClicked'");
        target.acEpidmicRegisterTvNowTime2 = Utils.castView(view, R.id.ac_epidmic_register_tv_now_time2, "field 'acEpidmicRegisterTvNowTime2'", TextView.class);
        acEpidmicRegisterTvNowTime2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each area row binds a label TextView and an arrow ImageView without listeners, then a
        // RelativeLayout with one, so in this class only the RelativeLayout of each row is
        // clickable.
        target.acEpidmicRegisterTvArea1 = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_area1, "field 'acEpidmicRegisterTvArea1'", TextView.class);
        target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_rl_area1, "field 'acEpidmicRegisterRlArea1' and method 'onViewClicked'");
        target.acEpidmicRegisterRlArea1 = Utils.castView(view, R.id.ac_epidmic_register_rl_area1, "field 'acEpidmicRegisterRlArea1'", RelativeLayout.class);
        acEpidmicRegisterRlArea1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Second area row, bound in the same three steps: label, arrow, clickable RelativeLayout.
        target.acEpidmicRegisterTvArea2 = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_area2, "field 'acEpidmicRegisterTvArea2'", TextView.class);
        target.imgDown1 = Utils.findRequiredViewAsType(source, R.id.img_down1, "field 'imgDown1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_rl_area2, "field 'acEpidmicRegisterRlArea2' and method 'onViewClicked'");
        target.acEpidmicRegisterRlArea2 = Utils.castView(view, R.id.ac_epidmic_register_rl_area2, "field 'acEpidmicRegisterRlArea2'", RelativeLayout.class);
        acEpidmicRegisterRlArea2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.acEpidmicRegisterTvArea3 = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_area3, "field 'acEpidmicRegisterTvArea3'", TextView.class);
        target.imgDown2 = Utils.findRequiredViewAsType(source, R.id.img_down2, "field 'imgDown2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_rl_area3, "field 'acEpidmicRegisterRlArea3' and method 'onViewClicked'");
        target.acEpidmicRegisterRlArea3 = Utils.castView(view, R.id.ac_epidmic_register_rl_area3, "field 'acEpidmicRegisterRlArea3'", RelativeLayout.class);
        acEpidmicRegisterRlArea3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The third time pair is bound after the area rows, so a missing id here is reported only
        // once all three area rows have been found.
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_tv_choose_time3, "field 'acEpidmicRegisterTvChooseTime3' and method 'onViewClicked'");
        target.acEpidmicRegisterTvChooseTime3 = Utils.castView(view, R.id.ac_epidmic_register_tv_choose_time3, "field 'acEpidmicRegisterTvChooseTime3'", TextView.class);
        acEpidmicRegisterTvChooseTime3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_tv_now_time3, "field 'acEpidmicRegisterTvNowTime3' and method 'onViewClicked'");
        target.acEpidmicRegisterTvNowTime3 = Utils.castView(view, R.id.ac_epidmic_register_tv_now_time3, "field 'acEpidmicRegisterTvNowTime3'", TextView.class);
        acEpidmicRegisterTvNowTime3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Save goes through the same debounce as the other widgets, so a repeat tap that arrives
        // before the previous click has been handled is dropped.
        view = Utils.findRequiredView(source, R.id.ac_epidmic_register_tv_save, "field 'acEpidmicRegisterTvSave' and method 'onViewClicked'");
        target.acEpidmicRegisterTvSave = Utils.castView(view, R.id.ac_epidmic_register_tv_save, "field 'acEpidmicRegisterTvSave'", TextView.class);
        acEpidmicRegisterTvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound last and without a listener; this class never reads its text.
        target.acEpidmicRegisterEtSubStreet = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_et_sub_street, "field 'acEpidmicRegisterEtSubStreet'", EditText.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the field can be cleared first; from this point on, a repeat call
        // sees null.
        EpidemicRegisterActivity target = this.target;
        // Throws on a second call rather than returning quietly, so a double release shows up as
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 24 activity fields set in the constructor, including the display-only ones, so
        // no view of the old layout stays reachable through the activity.
        target.textView = null;
        target.imgBack2 = null;
        target.acEpidmicRegisterTvDate = null;
        target.acEpidmicRegisterTvOrgName = null;
        target.acEpidmicRegisterTvUserName = null;
        target.acEpidmicRegisterRv = null;
        target.acEpidmicRegisterEtPlateNo = null;
        target.acEpidmicRegisterTvChooseTime1 = null;
        target.acEpidmicRegisterTvNowTime1 = null;
        target.acEpidmicRegisterTvChooseTime2 = null;
        target.acEpidmicRegisterTvNowTime2 = null;
        target.acEpidmicRegisterTvArea1 = null;
        target.imgDown = null;
        target.acEpidmicRegisterRlArea1 = null;
        target.acEpidmicRegisterTvArea2 = null;
        target.imgDown1 = null;
        target.acEpidmicRegisterRlArea2 = null;
        target.acEpidmicRegisterTvArea3 = null;
        target.imgDown2 = null;
        target.acEpidmicRegisterRlArea3 = null;
        target.acEpidmicRegisterTvChooseTime3 = null;
        target.acEpidmicRegisterTvNowTime3 = null;
        target.acEpidmicRegisterTvSave = null;
        target.acEpidmicRegisterEtSubStreet = null;

        // Each listener comes off before its private reference is dropped. The references cannot
        // be null here, since construction either set all eleven or threw.
        imgBack2View.setOnClickListener(null);
        imgBack2View = null;
        acEpidmicRegisterTvChooseTime1View.setOnClickListener(null);
        acEpidmicRegisterTvChooseTime1View = null;
        acEpidmicRegisterTvNowTime1View.setOnClickListener(null);
        acEpidmicRegisterTvNowTime1View = null;
        acEpidmicRegisterTvChooseTime2View.setOnClickListener(null);
        acEpidmicRegisterTvChooseTime2View = null;
        acEpidmicRegisterTvNowTime2View.setOnClickListener(null);
        acEpidmicRegisterTvNowTime2View = null;
        acEpidmicRegisterRlArea1View.setOnClickListener(null);
        acEpidmicRegisterRlArea1View = null;
        acEpidmicRegisterRlArea2View.setOnClickListener(null);
        acEpidmicRegisterRlArea2View = null;
        acEpidmicRegisterRlArea3View.setOnClickListener(null);
        acEpidmicRegisterRlArea3View = null;
        acEpidmicRegisterTvChooseTime3View.setOnClickListener(null);
        acEpidmicRegisterTvChooseTime3View = null;
        acEpidmicRegisterTvNowTime3View.setOnClickListener(null);
        acEpidmicRegisterTvNowTime3View = null;
        // Last pair; after it this instance holds no references at all, and the next unbind call
        // throws.
        acEpidmicRegisterTvSaveView.setOnClickListener(null);
        acEpidmicRegisterTvSaveView = null;
    }
}
