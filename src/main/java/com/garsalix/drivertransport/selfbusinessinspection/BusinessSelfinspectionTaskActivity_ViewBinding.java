/*
 * Binds the activity's view fields to the views of a layout and routes six clickable ids to its
 * onClick. The constructor looks up each id in source, checks its class and stores it on target.
 * For each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener that forwards the clicked view. unbind reverses this, clearing the target's fields and
 * the listeners, and can be called once only.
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

public class BusinessSelfinspectionTaskActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private BusinessSelfinspectionTaskActivity target;

    /**
     * Each of these fields keeps one clickable view only so unbind can later detach its listener.
     */
    private View view7f09083d;
    private View view7f090442;
    private View view7f090436;
    private View view7f090437;
    private View view7f090440;
    private View view7f090454;

    public BusinessSelfinspectionTaskActivity_ViewBinding(final BusinessSelfinspectionTaskActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method from the description string, when
        // the id is absent from source, so a layout without any of these ids fails at binding.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f09083d = view;
        // ButterKnife's debouncing listener drops a click that follows another before the main
        // thread's next turn, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks are found and type-checked in one call and need no stored
        // field here.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.acSelfInsEtTaskName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_task_name, "field 'acSelfInsEtTaskName'", EditText.class);
        target.acSelfInsEtDispatchOrg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_dispatch_org, "field 'acSelfInsEtDispatchOrg'", EditText.class);
        target.acSelfInsEtCompletion = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_completion, "field 'acSelfInsEtCompletion'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_complete_date, "field 'acSelfInsTvCompleteDate' and method 'onClick'");
        target.acSelfInsTvCompleteDate = Utils.castView(view, R.id.ac_self_ins_tv_complete_date, "field 'acSelfInsTvCompleteDate'", TextView.class);
        view7f090442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_task_delete, "field 'acSelfInsRbTaskDelete' and method 'onClick'");
        target.acSelfInsRbTaskDelete = Utils.castView(view, R.id.ac_self_ins_rb_task_delete, "field 'acSelfInsRbTaskDelete'", RadioButton.class);
        view7f090436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_task_un_delete, "field 'acSelfInsRbTaskUnDelete' and method 'onClick'");
        target.acSelfInsRbTaskUnDelete = Utils.castView(view, R.id.ac_self_ins_rb_task_un_delete, "field 'acSelfInsRbTaskUnDelete'", RadioButton.class);
        view7f090437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // acSelfInsLrgComm is bound but gets no listener.
        target.acSelfInsLrgComm = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_lrg_comm, "field 'acSelfInsLrgComm'", LiumRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_comm_upload_file1, "field 'acSelfInsTvCommUploadFile1' and method 'onClick'");
        target.acSelfInsTvCommUploadFile1 = Utils.castView(view, R.id.ac_self_ins_tv_comm_upload_file1, "field 'acSelfInsTvCommUploadFile1'", TextView.class);
        view7f090440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_task_commit, "field 'acSelfInsTvTaskCommit' and method 'onClick'");
        target.acSelfInsTvTaskCommit = Utils.castView(view, R.id.ac_self_ins_tv_task_commit, "field 'acSelfInsTvTaskCommit'", TextView.class);
        view7f090454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.acSelfInsIvTaskUploadImg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv_task_upload_img, "field 'acSelfInsIvTaskUploadImg'", ImageView.class);
        target.acSelfInsTvTaskUploadfile = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_task_uploadfile, "field 'acSelfInsTvTaskUploadfile'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessSelfinspectionTaskActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views of the layout.
        target.imgBack = null;
        target.titleName = null;
        target.acSelfInsEtTaskName = null;
        target.acSelfInsEtDispatchOrg = null;
        target.acSelfInsEtCompletion = null;
        target.acSelfInsTvCompleteDate = null;
        target.acSelfInsRbTaskDelete = null;
        target.acSelfInsRbTaskUnDelete = null;
        target.acSelfInsLrgComm = null;
        target.acSelfInsTvCommUploadFile1 = null;
        target.acSelfInsTvTaskCommit = null;
        target.acSelfInsIvTaskUploadImg = null;
        target.acSelfInsTvTaskUploadfile = null;

        // Each listener is removed before its stored view is dropped, so the views no longer hold
        // listeners that point back at the activity.
        view7f09083d.setOnClickListener(null);
        view7f09083d = null;
        view7f090442.setOnClickListener(null);
        view7f090442 = null;
        view7f090436.setOnClickListener(null);
        view7f090436 = null;
        view7f090437.setOnClickListener(null);
        view7f090437 = null;
        view7f090440.setOnClickListener(null);
        view7f090440 = null;
        view7f090454.setOnClickListener(null);
        view7f090454 = null;
    }
}
