/*
 * Binds a layout with two recycler lists, a search box and button, two plate choosers, a reason
 * field, a signature view and several clickable rows to the fields of
 * ThreeInspectChooseCarActivity. It also routes eight clickable views to that activity's single
 * onClick method. The constructor looks up each view by id in the source hierarchy and casts it to
 * the field's declared type. Each clickable view is also kept in a private field so that unbind
 * can later remove its listener. unbind is meant to run once, after the constructor, and it
 * reverses both steps; a second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class ThreeInspectChooseCarActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled in. unbind sets this to null, and that null is
     * how a repeated unbind is detected.
     */
    private ThreeInspectChooseCarActivity target;

    /**
     * These eight fields store the clickable views only so that unbind can detach their listeners.
     * They are written here and read only in unbind.
     */
    private View backClickView;
    private View searchClickView;
    private View plateNoRlChoose1ClickView;
    private View plateNoRlChoose2ClickView;
    private View commitClickView;
    private View noDriveDateClickView;
    private View tvAfter1ClickView;
    private View employeeSaveClickView;

    public ThreeInspectChooseCarActivity_ViewBinding(ThreeInspectChooseCarActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredView throws an exception whose message
        // includes this description string. Binding therefore stops here instead of leaving a null
        // field for the activity to hit later.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        // castView checks that the found view is an ImageView. If a different widget type sits
        // under this id, binding fails here with a clear error rather than with a
        // ClassCastException at first use.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being delivered, so a fast double tap reaches onClick once. The tapped view is passed
        // on, which lets target.onClick tell the eight sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views without a click handler are found and cast in one call. They get no private field,
        // because unbind only has to null them on the target.
        target.acChooseCarRvBindCark = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_rv_bind_cark, "field 'acChooseCarRvBindCark'", RecyclerView.class);
        target.acChooseCarEtCarNum = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_et_car_num, "field 'acChooseCarEtCarNum'", EditText.class);

        // The search text follows the same pattern as back. It is stored for unbind and its clicks
        // go to the shared onClick.
        view = Utils.findRequiredView(source, R.id.ac_choose_car_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
        target.acChooseCarTvSearch = Utils.castView(view, R.id.ac_choose_car_tv_search, "field 'acChooseCarTvSearch'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.acChooseCarRvUnBindCark = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_rv_un_bind_cark, "field 'acChooseCarRvUnBindCark'", RecyclerView.class);
        target.acChooseCarTvNoCar = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_tv_no_car, "field 'acChooseCarTvNoCar'", TextView.class);
        target.acChooseCarTvNoResult = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_tv_no_result, "field 'acChooseCarTvNoResult'", TextView.class);
        target.acChooseCarLl = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_ll, "field 'acChooseCarLl'", LinearLayout.class);
        // The two plate text views only display values. The relative layouts bound just below
        // carry the clicks for these choosers.
        target.acPlateNoTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose1, "field 'acPlateNoTvChoose1'", TextView.class);
        target.acPlateNoTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose2, "field 'acPlateNoTvChoose2'", TextView.class);

        // Both plate chooser layouts feed the same onClick. The handler must branch on the view id
        // to know which chooser was tapped.
        view = Utils.findRequiredView(source, R.id.ac_plate_no_rl_choose1, "field 'acPlateNoRlChoose1' and method 'onClick'");
        target.acPlateNoRlChoose1 = Utils.castView(view, R.id.ac_plate_no_rl_choose1, "field 'acPlateNoRlChoose1'", RelativeLayout.class);
        plateNoRlChoose1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ac_plate_no_rl_choose2, "field 'acPlateNoRlChoose2' and method 'onClick'");
        target.acPlateNoRlChoose2 = Utils.castView(view, R.id.ac_plate_no_rl_choose2, "field 'acPlateNoRlChoose2'", RelativeLayout.class);
        plateNoRlChoose2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The commit text goes to onClick like the other buttons, so any submit logic lives in the
        // activity and not in this binding.
        view = Utils.findRequiredView(source, R.id.ac_choose_two_car_tv_commit, "field 'acChooseTwoCarTvCommit' and method 'onClick'");
        target.acChooseTwoCarTvCommit = Utils.castView(view, R.id.ac_choose_two_car_tv_commit, "field 'acChooseTwoCarTvCommit'", TextView.class);
        commitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The no-drive date text is clickable as well as displayed. Its clicks share the one
        // onClick entry point.
        view = Utils.findRequiredView(source, R.id.ac_choose_car_tv_no_drive_date, "field 'acChooseCarTvNoDriveDate' and method 'onClick'");
        target.acChooseCarTvNoDriveDate = Utils.castView(view, R.id.ac_choose_car_tv_no_drive_date, "field 'acChooseCarTvNoDriveDate'", TextView.class);
        noDriveDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.acNoDrivingEtReason = Utils.findRequiredViewAsType(source, R.id.ac_no_driving_et_reason, "field 'acNoDrivingEtReason'", EditText.class);
        target.acNoDrivingLlReason = Utils.findRequiredViewAsType(source, R.id.ac_no_driving_ll_reason, "field 'acNoDrivingLlReason'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_after1, "field 'tvAfter1' and method 'onClick'");
        target.tvAfter1 = Utils.castView(view, R.id.tv_after1, "field 'tvAfter1'", TextView.class);
        tvAfter1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // LinePathView is the app's own view class. The layout must declare that class, or a
        // subclass of it, under this id, or castView fails.
        target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
        target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
        target.acSiDailyDetailTvEmployeeSave = Utils.findRequiredViewAsType(source, R.id.ac_si_daily_detail_tv_employee_save, "field 'acSiDailyDetailTvEmployeeSave'", TextView.class);

        // The save TextView bound just above gets no listener. Instead, this surrounding
        // RelativeLayout receives the save click.
        view = Utils.findRequiredView(source, R.id.ac_si_daily_detail_rl_employee_save, "field 'acSiDailyDetailRlEmployeeSave' and method 'onClick'");
        target.acSiDailyDetailRlEmployeeSave = Utils.castView(view, R.id.ac_si_daily_detail_rl_employee_save, "field 'acSiDailyDetailRlEmployeeSave'", RelativeLayout.class);
        employeeSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.acChooseCarLlSign = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_ll_sign, "field 'acChooseCarLlSign'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local and this.target is nulled before anything else. A second
        // call then fails at the check instead of clearing fields again.
        ThreeInspectChooseCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled so the activity no longer references the
        // view tree. This list has to match the constructor's assignments one for one when views
        // are added or removed.
        target.back = null;
        target.acChooseCarRvBindCark = null;
        target.acChooseCarEtCarNum = null;
        target.acChooseCarTvSearch = null;
        target.acChooseCarRvUnBindCark = null;
        target.acChooseCarTvNoCar = null;
        target.acChooseCarTvNoResult = null;
        target.acChooseCarLl = null;
        target.acPlateNoTvChoose1 = null;
        target.acPlateNoTvChoose2 = null;
        target.acPlateNoRlChoose1 = null;
        target.acPlateNoRlChoose2 = null;
        target.acChooseTwoCarTvCommit = null;
        target.acChooseCarTvNoDriveDate = null;
        target.acNoDrivingEtReason = null;
        target.acNoDrivingLlReason = null;
        target.tvAfter1 = null;
        target.signatureview = null;
        target.imgSign2 = null;
        target.acSiDailyDetailTvEmployeeSave = null;
        target.acSiDailyDetailRlEmployeeSave = null;
        target.acChooseCarLlSign = null;

        // Each stored view has its listener removed before the reference is dropped. A click
        // delivered after unbind therefore cannot call onClick on an activity whose view fields
        // are now null.
        backClickView.setOnClickListener(null);
        backClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        plateNoRlChoose1ClickView.setOnClickListener(null);
        plateNoRlChoose1ClickView = null;
        plateNoRlChoose2ClickView.setOnClickListener(null);
        plateNoRlChoose2ClickView = null;
        commitClickView.setOnClickListener(null);
        commitClickView = null;
        noDriveDateClickView.setOnClickListener(null);
        noDriveDateClickView = null;
        tvAfter1ClickView.setOnClickListener(null);
        tvAfter1ClickView = null;
        employeeSaveClickView.setOnClickListener(null);
        employeeSaveClickView = null;
    }
}
