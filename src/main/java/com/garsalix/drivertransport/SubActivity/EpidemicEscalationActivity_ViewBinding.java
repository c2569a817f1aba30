/*
 * Binds the views of an inflated layout into fields of an EpidemicEscalationActivity and sends
 * clicks on seven of them to the activity's onViewClicked method. The constructor looks up each
 * view by resource id under a root view, casts it to the field's widget type and assigns it
 * straight into the activity. For each clickable view it also keeps its own reference and installs
 * a debouncing listener. unbind reverses all of this exactly once: it detaches the activity, nulls
 * every bound field and removes every listener it installed.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity it writes into, plus one View reference for each clicked widget. Those
 * references are still set after unbind has nulled the activity's fields, so unbind can use them
 * to remove the listeners.
 */
public class EpidemicEscalationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null here is what marks the
     * bindings as already released.
     */
    private EpidemicEscalationActivity target;

    /**
     * Kept apart from target.imgBack2 because unbind nulls the activity's fields before it
     * detaches listeners and still needs to reach the same views; the six fields below follow the
     * same rule.
     */
    private View imgBack2View;
    private View acEscalationIvTripCodeView;
    private View acEscalationIvHealthCodeView;
    private View acEscalationTvSamplingTimeView;
    private View acEscalationTvResultTimeView;
    private View acEscalationTvSaveView;
    private View acEscalationIvCheckCodeView;

    /**
     * Each lookup throws IllegalStateException when the id is absent under source or the view is
     * not of the expected class, and the message names the field from the description string. A
     * throw partway through leaves the fields assigned so far set on the activity, with their
     * listeners still attached.
     */
    public EpidemicEscalationActivity_ViewBinding(final EpidemicEscalationActivity target, View source) {
        this.target = target;

        // Reused for every clickable view, because the untyped View is needed both for the typed
        // field and for setOnClickListener.
        View view;
        // The activity's fields are written directly, so they must be non-private and visible from
        // this package.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
        target.imgBack2 = Utils.castView(view, R.id.img_back2, "field 'imgBack2'", ImageView.class);
        imgBack2View = view;
        // The anonymous listener captures target, so while it stays attached the view keeps the
        // activity reachable, which is why unbind removes it. DebouncingOnClickListener ignores a
        // click that arrives before the main thread has finished with a previous debounced click,
        // then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seven listeners call this one method with the clicked view, so that single
                // handler must tell the sources apart from the view it receives.
                target.onViewClicked(clicked);
            }
        });
        // Display-only fields, bound with no listener, so nothing in this class reacts to taps on
        // them.
        target.acEscalationTvDate = Utils.findRequiredViewAsType(source, R.id.ac_escalation_tv_date, "field 'acEscalationTvDate'", TextView.class);
        target.acEscalationTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_escalation_tv_org_name, "field 'acEscalationTvOrgName'", TextView.class);
        target.acEscalationTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_escalation_tv_user_name, "field 'acEscalationTvUserName'", TextView.class);
        // Only bound as a RecyclerView; this class sets no adapter or layout manager on it.
        target.acEscalationRv = Utils.findRequiredViewAsType(source, R.id.ac_escalation_rv, "field 'acEscalationRv'", RecyclerView.class);
        target.acEscalationEtPlateNo = Utils.findRequiredViewAsType(source, R.id.ac_escalation_et_plate_no, "field 'acEscalationEtPlateNo'", EditText.class);
        // Follows the same find, cast, remember and listen sequence as img_back2. The description
        // names both the field and onViewClicked, so an error for a missing view reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.ac_escalation_iv_trip_code, "field 'acEscalationIvTripCode' and method 'onViewClicked'");
        target.acEscalationIvTripCode = Utils.castView(view, R.id.ac_escalation_iv_trip_code, "field 'acEscalationIvTripCode'", ImageView.class);
        acEscalationIvTripCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Four numbered ImageView and LinearLayout pairs, bound here without listeners.
        target.acEscalationIvHealthColor1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_health_color1, "field 'acEscalationIvHealthColor1'", ImageView.class);
        target.acEscalationLlHealthColor1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_health_color1, "field 'acEscalationLlHealthColor1'", LinearLayout.class);
        target.acEscalationIvHealthColor2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_health_color2, "field 'acEscalationIvHealthColor2'", ImageView.class);
        target.acEscalationLlHealthColor2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_health_color2, "field 'acEscalationLlHealthColor2'", LinearLayout.class);
        target.acEscalationIvHealthColor3 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_health_color3, "field 'acEscalationIvHealthColor3'", ImageView.class);
        target.acEscalationLlHealthColor3 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_health_color3, "field 'acEscalationLlHealthColor3'", LinearLayout.class);
        target.acEscalationIvHealthColor4 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_health_color4, "field 'acEscalationIvHealthColor4'", ImageView.class);
        target.acEscalationLlHealthColor4 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_health_color4, "field 'acEscalationLlHealthColor4'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_escalation_iv_health_code, "field 'acEscalationIvHealthCode' and method 'onViewClicked'");
        target.acEscalationIvHealthCode = Utils.castView(view, R.id.ac_escalation_iv_health_code, "field 'acEscalationIvHealthCode'", ImageView.class);
        acEscalationIvHealthCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A clickable TextView rather than an ImageView. castView checks it against TextView, so a
        // layout that changes this widget to a non-TextView type fails here at bind time.
        view = Utils.findRequiredView(source, R.id.ac_escalation_tv_sampling_time, "field 'acEscalationTvSamplingTime' and method 'onViewClicked'");
        target.acEscalationTvSamplingTime = Utils.castView(view, R.id.ac_escalation_tv_sampling_time, "field 'acEscalationTvSamplingTime'", TextView.class);
        acEscalationTvSamplingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_escalation_tv_result_time, "field 'acEscalationTvResultTime' and method 'onViewClicked'");
        target.acEscalationTvResultTime = Utils.castView(view, R.id.ac_escalation_tv_result_time, "field 'acEscalationTvResultTime'", TextView.class);
        acEscalationTvResultTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The result, path, check and filing groups continue the numbered ImageView and
        // LinearLayout pattern, with two or three pairs each, and none of them gets a listener.
        target.acEscalationIvResult1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_result1, "field 'acEscalationIvResult1'", ImageView.class);
        target.acEscalationLlResult1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_result1, "field 'acEscalationLlResult1'", LinearLayout.class);
        target.acEscalationIvResult2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_result2, "field 'acEscalationIvResult2'", ImageView.class);
        target.acEscalationLlResult2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_result2, "field 'acEscalationLlResult2'", LinearLayout.class);
        target.acEscalationIvResult3 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_result3, "field 'acEscalationIvResult3'", ImageView.class);
        target.acEscalationLlResult3 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_result3, "field 'acEscalationLlResult3'", LinearLayout.class);
        target.acEscalationIvPath1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_path1, "field 'acEscalationIvPath1'", ImageView.class);
        target.acEscalationLlPath1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_path1, "field 'acEscalationLlPath1'", LinearLayout.class);
        target.acEscalationIvPath2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_path2, "field 'acEscalationIvPath2'", ImageView.class);
        target.acEscalationLlPath2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_path2, "field 'acEscalationLlPath2'", LinearLayout.class);
        target.acEscalationEtPathName = Utils.findRequiredViewAsType(source, R.id.ac_escalation_et_path_name, "field 'acEscalationEtPathName'", EditText.class);
        target.acEscalationIvCheck1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_check1, "field 'acEscalationIvCheck1'", ImageView.class);
        target.acEscalationLlCheck1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_check1, "field 'acEscalationLlCheck1'", LinearLayout.class);
        target.acEscalationIvCheck2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_check2, "field 'acEscalationIvCheck2'", ImageView.class);
        target.acEscalationLlCheck2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_check2, "field 'acEscalationLlCheck2'", LinearLayout.class);
        target.acEscalationIvFiling1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_filing1, "field 'acEscalationIvFiling1'", ImageView.class);
        target.acEscalationLlFiling1 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_filing1, "field 'acEscalationLlFiling1'", LinearLayout.class);
        target.acEscalationIvFiling2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_iv_filing2, "field 'acEscalationIvFiling2'", ImageView.class);
        target.acEscalationLlFiling2 = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_filing2, "field 'acEscalationLlFiling2'", LinearLayout.class);
        target.acEscalationEtRemarks = Utils.findRequiredViewAsType(source, R.id.ac_escalation_et_remarks, "field 'acEscalationEtRemarks'", EditText.class);
        // Save is bound like the other clickable views and goes through the same debounce, so a
        // second tap that lands before the first has been handled is dropped.
        view = Utils.findRequiredView(source, R.id.ac_escalation_tv_save, "field 'acEscalationTvSave' and method 'onViewClicked'");
        target.acEscalationTvSave = Utils.castView(view, R.id.ac_escalation_tv_save, "field 'acEscalationTvSave'", TextView.class);
        acEscalationTvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound after the save button, although it relates to the path-name input above. The order
        // of lookups matters only for which failure is reported first when several ids are
        // missing.
        target.acEscalationLlPathName = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_path_name, "field 'acEscalationLlPathName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_escalation_iv_check_code, "field 'acEscalationIvCheckCode' and method 'onViewClicked'");
        target.acEscalationIvCheckCode = Utils.castView(view, R.id.ac_escalation_iv_check_code, "field 'acEscalationIvCheckCode'", ImageView.class);
        acEscalationIvCheckCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last lookup; once it returns, every activity field that this class assigns is non-null.
        target.acEscalationLlCheckCode = Utils.findRequiredViewAsType(source, R.id.ac_escalation_ll_check_code, "field 'acEscalationLlCheckCode'", LinearLayout.class);
    }

    /**
     * Releases the bindings. Call it when the activity's views are being torn down, and call it
     * only once.
     */
    @Override
    public void unbind() {
        // Copied to a local so the instance field can be cleared before the activity's fields are.
        EpidemicEscalationActivity target = this.target;
        // A second call fails fast here instead of running on with a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the 43 fields assigned in the constructor, so the activity stops
        // referencing views of the released layout; reading any of them afterwards yields null.
        target.textView = null;
        target.imgBack2 = null;
        target.acEscalationTvDate = null;
        target.acEscalationTvOrgName = null;
        target.acEscalationTvUserName = null;
        target.acEscalationRv = null;
        target.acEscalationEtPlateNo = null;
        target.acEscalationIvTripCode = null;
        target.acEscalationIvHealthColor1 = null;
        target.acEscalationLlHealthColor1 = null;
        target.acEscalationIvHealthColor2 = null;
        target.acEscalationLlHealthColor2 = null;
        target.acEscalationIvHealthColor3 = null;
        target.acEscalationLlHealthColor3 = null;
        target.acEscalationIvHealthColor4 = null;
        target.acEscalationLlHealthColor4 = null;
        target.acEscalationIvHealthCode = null;
        target.acEscalationTvSamplingTime = null;
        target.acEscalationTvResultTime = null;
        target.acEscalationIvResult1 = null;
        target.acEscalationLlResult1 = null;
        target.acEscalationIvResult2 = null;
        target.acEscalationLlResult2 = null;
        target.acEscalationIvResult3 = null;
        target.acEscalationLlResult3 = null;
        target.acEscalationIvPath1 = null;
        target.acEscalationLlPath1 = null;
        target.acEscalationIvPath2 = null;
        target.acEscalationLlPath2 = null;
        target.acEscalationEtPathName = null;
        target.acEscalationIvCheck1 = null;
        target.acEscalationLlCheck1 = null;
        target.acEscalationIvCheck2 = null;
        target.acEscalationLlCheck2 = null;
        target.acEscalationIvFiling1 = null;
        target.acEscalationLlFiling1 = null;
        target.acEscalationIvFiling2 = null;
        target.acEscalationLlFiling2 = null;
        target.acEscalationEtRemarks = null;
        target.acEscalationTvSave = null;
        target.acEscalationLlPathName = null;
        target.acEscalationIvCheckCode = null;
        target.acEscalationLlCheckCode = null;

        // Removing each listener breaks the link from the view to the captured activity, and then
        // the private reference is dropped. These fields cannot be null here, because the
        // constructor either sets all seven or throws.
        imgBack2View.setOnClickListener(null);
        imgBack2View = null;
        acEscalationIvTripCodeView.setOnClickListener(null);
        acEscalationIvTripCodeView = null;
        acEscalationIvHealthCodeView.setOnClickListener(null);
        acEscalationIvHealthCodeView = null;
        acEscalationTvSamplingTimeView.setOnClickListener(null);
        acEscalationTvSamplingTimeView = null;
        acEscalationTvResultTimeView.setOnClickListener(null);
        acEscalationTvResultTimeView = null;
        acEscalationTvSaveView.setOnClickListener(null);
        acEscalationTvSaveView = null;
        acEscalationIvCheckCodeView.setOnClickListener(null);
        acEscalationIvCheckCodeView = null;
    }
}
