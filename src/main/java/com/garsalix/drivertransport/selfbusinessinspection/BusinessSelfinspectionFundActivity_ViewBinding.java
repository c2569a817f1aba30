/*
 * Binds the activity's annotated fields to the views with matching ids under source and sends
 * clicks on six of them to the activity's onClick. unbind undoes both: it clears the fields and
 * removes the listeners.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class BusinessSelfinspectionFundActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses the null to refuse a second call.
     */
    private BusinessSelfinspectionFundActivity target;

    /**
     * Each view that received a click listener is kept here so unbind can remove that listener.
     */
    private View view7f09083d;
    private View view7f090445;
    private View view7f09004e;
    private View view7f09004f;
    private View view7f090054;
    private View view7f090052;

    /**
     * Looks up each view by id; findRequiredView fails with a message naming the field and method
     * when an id is missing from source. Views with click handling get a listener, and the rest
     * are only cast to their field type.
     */
    public BusinessSelfinspectionFundActivity_ViewBinding(final BusinessSelfinspectionFundActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f09083d = view;
        // ButterKnife's debouncing listener lets one click through, then ignores clicks until a
        // task it posts enables them again. A quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These text fields need no click handling, so finding the view and casting it happen in
        // one call.
        target.acBusSelfInsEtFundName = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_fund_name, "field 'acBusSelfInsEtFundName'", EditText.class);
        target.acBusSelfInsEtProjectName = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_project_name, "field 'acBusSelfInsEtProjectName'", EditText.class);
        target.acBusSelfInsEtFundAmount = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_fund_amount, "field 'acBusSelfInsEtFundAmount'", EditText.class);
        target.acBusSelfInsEtIssueDocTitle = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_issue_doc_title, "field 'acBusSelfInsEtIssueDocTitle'", EditText.class);
        target.acBusSelfInsEtIssueDocNo = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_issue_doc_no, "field 'acBusSelfInsEtIssueDocNo'", EditText.class);
        target.acBusSelfInsEtApprovalAgency = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_approval_agency, "field 'acBusSelfInsEtApprovalAgency'", EditText.class);
        // Tapping the date field opens the picker through onClick.
        view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_fund_date, "field 'acSelfInsTvFundDate' and method 'onClick'");
        target.acSelfInsTvFundDate = Utils.castView(view, R.id.ac_self_ins_tv_fund_date, "field 'acSelfInsTvFundDate'", TextView.class);
        view7f090445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both radio buttons get their own listener, because onClick sets isDeleted from the id of
        // the clicked button.
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_rb_fund_delete, "field 'acBusSelfInsRbFundDelete' and method 'onClick'");
        target.acBusSelfInsRbFundDelete = Utils.castView(view, R.id.ac_bus_self_ins_rb_fund_delete, "field 'acBusSelfInsRbFundDelete'", RadioButton.class);
        view7f09004e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_rb_fund_un_delete, "field 'acBusSelfInsRbFundUnDelete' and method 'onClick'");
        target.acBusSelfInsRbFundUnDelete = Utils.castView(view, R.id.ac_bus_self_ins_rb_fund_un_delete, "field 'acBusSelfInsRbFundUnDelete'", RadioButton.class);
        view7f09004f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The radio group is bound but gets no listener; the deleted state comes only from the two
        // buttons' clicks.
        target.acBusSelfInsLrgFund = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_lrg_fund, "field 'acBusSelfInsLrgFund'", LiumRadioGroup.class);
        // The commit button shows "提  交" or "修  改", set by requestData; both labels lead to
        // onClick.
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_tv_fund_commit, "field 'acBusSelfInsTvFundCommit' and method 'onClick'");
        target.acBusSelfInsTvFundCommit = Utils.castView(view, R.id.ac_bus_self_ins_tv_fund_commit, "field 'acBusSelfInsTvFundCommit'", TextView.class);
        view7f090054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acBusSelfInsIvCommUploadImg = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_iv_comm_upload_img, "field 'acBusSelfInsIvCommUploadImg'", ImageView.class);
        target.acBusSelfInsTvCommUploadfile = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_tv_comm_upload_file, "field 'acBusSelfInsTvCommUploadfile'", TextView.class);
        // The same button deletes the current attachment or starts a new upload, depending on sn
        // in the activity.
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_tv_comm_upload_file1, "field 'acBusSelfInsTvCommUploadFile1' and method 'onClick'");
        target.acBusSelfInsTvCommUploadFile1 = Utils.castView(view, R.id.ac_bus_self_ins_tv_comm_upload_file1, "field 'acBusSelfInsTvCommUploadFile1'", TextView.class);
        view7f090052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears target first, so a repeated unbind throws. Then every bound field is set to null and
     * every listener is removed, so the views no longer hold the activity through their listeners.
     */
    @Override
    public void unbind() {
        BusinessSelfinspectionFundActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.acBusSelfInsEtFundName = null;
        target.acBusSelfInsEtProjectName = null;
        target.acBusSelfInsEtFundAmount = null;
        target.acBusSelfInsEtIssueDocTitle = null;
        target.acBusSelfInsEtIssueDocNo = null;
        target.acBusSelfInsEtApprovalAgency = null;
        target.acSelfInsTvFundDate = null;
        target.acBusSelfInsRbFundDelete = null;
        target.acBusSelfInsRbFundUnDelete = null;
        target.acBusSelfInsLrgFund = null;
        target.acBusSelfInsTvFundCommit = null;
        target.acBusSelfInsIvCommUploadImg = null;
        target.acBusSelfInsTvCommUploadfile = null;
        target.acBusSelfInsTvCommUploadFile1 = null;

        // Removing each listener stops a late click from reaching an activity whose fields are
        // already null.
        view7f09083d.setOnClickListener(null);
        view7f09083d = null;
        view7f090445.setOnClickListener(null);
        view7f090445 = null;
        view7f09004e.setOnClickListener(null);
        view7f09004e = null;
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;
        view7f090054.setOnClickListener(null);
        view7f090054 = null;
        view7f090052.setOnClickListener(null);
        view7f090052 = null;
    }
}
