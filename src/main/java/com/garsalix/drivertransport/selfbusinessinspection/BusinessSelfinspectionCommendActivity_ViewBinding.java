/*
 * Connects the activity's annotated fields and its click handler to the views under a given root
 * view, and can undo that connection. The constructor finds each view by id, checks its type and
 * stores it in the matching field of the target. Six of those views also get a listener that
 * forwards taps to the target's onClick, which then switches on the view id. These six views are
 * kept in fields, so unbind can detach their listeners later. unbind clears every field the
 * constructor set and may run only once.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class BusinessSelfinspectionCommendActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private BusinessSelfinspectionCommendActivity target;

    /**
     * Each of these six fields keeps one clickable view so its listener can be removed in unbind.
     * Their order matches the order the constructor binds them in.
     */
    private View view2131298365;
    private View view2131296337;
    private View view2131296332;
    private View view2131296333;
    private View view2131296338;
    private View view2131296336;

    public BusinessSelfinspectionCommendActivity_ViewBinding(final BusinessSelfinspectionCommendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is missing under source,
        // and castView throws when the view has another type, so a mismatched layout fails at bind
        // time.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131298365 = view;
        // The debouncing listener ignores a quick second tap on any debounced view until the main
        // loop has handled the first, so a double tap on commit sends a single request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.acBusSelfInsEtCommendTitle = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_commend_title, "field 'acBusSelfInsEtCommendTitle'", EditText.class);
        target.acBusSelfInsEtCommendNo = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_commend_no, "field 'acBusSelfInsEtCommendNo'", EditText.class);
        target.acBusSelfInsEtIssueAgency = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_issue_agency, "field 'acBusSelfInsEtIssueAgency'", EditText.class);
        target.acBusSelfInsEtContent = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_et_content, "field 'acBusSelfInsEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_tv_comm_date, "field 'acBusSelfInsTvCommDate' and method 'onClick'");
        target.acBusSelfInsTvCommDate = Utils.castView(view, R.id.ac_bus_self_ins_tv_comm_date, "field 'acBusSelfInsTvCommDate'", TextView.class);
        view2131296337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_rb_comm_delete, "field 'acBusSelfInsRbCommDelete' and method 'onClick'");
        target.acBusSelfInsRbCommDelete = Utils.castView(view, R.id.ac_bus_self_ins_rb_comm_delete, "field 'acBusSelfInsRbCommDelete'", RadioButton.class);
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_rb_comm_un_delete, "field 'acBusSelfInsRbCommUnDelete' and method 'onClick'");
        target.acBusSelfInsRbCommUnDelete = Utils.castView(view, R.id.ac_bus_self_ins_rb_comm_un_delete, "field 'acBusSelfInsRbCommUnDelete'", RadioButton.class);
        view2131296333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The radio group is only bound; the two radio buttons inside it carry the clicks that set
        // isDeleted.
        target.acBusSelfInsLrgComm = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_lrg_comm, "field 'acBusSelfInsLrgComm'", LiumRadioGroup.class);
        target.acBusSelfInsIvCommUploadImg = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_iv_comm_upload_img, "field 'acBusSelfInsIvCommUploadImg'", ImageView.class);
        target.acBusSelfInsTvCommUploadfile = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_tv_comm_uploadfile, "field 'acBusSelfInsTvCommUploadfile'", TextView.class);
        // This view is both the upload and the delete button, and the activity decides between
        // them by sn.
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_tv_comm_upload_file1, "field 'acBusSelfInsTvCommUploadFile1' and method 'onClick'");
        target.acBusSelfInsTvCommUploadFile1 = Utils.castView(view, R.id.ac_bus_self_ins_tv_comm_upload_file1, "field 'acBusSelfInsTvCommUploadFile1'", TextView.class);
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Commit is bound last among the clickable views, and it forwards to the same onClick as
        // the rest.
        view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_tv_comm_commit, "field 'acBusSelfInsTvCommCommit' and method 'onClick'");
        target.acBusSelfInsTvCommCommit = Utils.castView(view, R.id.ac_bus_self_ins_tv_comm_commit, "field 'acBusSelfInsTvCommCommit'", TextView.class);
        view2131296336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acBusSelfInspectionLlCommendation = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_inspection_ll_commendation, "field 'acBusSelfInspectionLlCommendation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BusinessSelfinspectionCommendActivity target = this.target;
        // A second unbind throws instead of acting on a binding that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to all fourteen bound views.
        target.imgBack = null;
        target.acBusSelfInsEtCommendTitle = null;
        target.acBusSelfInsEtCommendNo = null;
        target.acBusSelfInsEtIssueAgency = null;
        target.acBusSelfInsEtContent = null;
        target.acBusSelfInsTvCommDate = null;
        target.acBusSelfInsRbCommDelete = null;
        target.acBusSelfInsRbCommUnDelete = null;
        target.acBusSelfInsLrgComm = null;
        target.acBusSelfInsIvCommUploadImg = null;
        target.acBusSelfInsTvCommUploadfile = null;
        target.acBusSelfInsTvCommUploadFile1 = null;
        target.acBusSelfInsTvCommCommit = null;
        target.acBusSelfInspectionLlCommendation = null;

        // Listeners are removed from the saved views, so a tap after unbind no longer reaches the
        // activity.
        view2131298365.setOnClickListener(null);
        view2131298365 = null;
        view2131296337.setOnClickListener(null);
        view2131296337 = null;
        view2131296332.setOnClickListener(null);
        view2131296332 = null;
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
    }
}
