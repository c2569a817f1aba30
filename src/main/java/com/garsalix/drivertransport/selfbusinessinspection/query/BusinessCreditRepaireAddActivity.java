/*
 * Screen for a discredit-repair application that either shows the previous application or collects
 * a new one. initData reads the record's identifiers and an optional JSON result from the intent
 * extras, fills the form, and when editable is false locks every field and hides the submit
 * button. The submit button runs commitRepairApply, which checks the required fields in a fixed
 * order and sends them with the record identifiers under request code 1. onSuccess closes the
 * screen only when a response with that code comes back.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OwnerCreditRepaireFindBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 失信修复申请：showing the last application of a discredit record, or a form to apply for its
 * repair when the detail screen allows it (editable).
 */
public class BusinessCreditRepaireAddActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_tv_apply_date)
    TextView acSelfInsTvApplyDate;
    @BindView(R.id.ac_self_ins_et_owner_name)
    EditText acSelfInsEtOwnerName;
    @BindView(R.id.ac_self_ins_et_business_license)
    EditText acSelfInsEtBusinessLicense;
    @BindView(R.id.ac_self_ins_et_contact)
    EditText acSelfInsEtContact;
    @BindView(R.id.ac_self_ins_et_phone)
    EditText acSelfInsEtPhone;
    @BindView(R.id.ac_self_ins_et_address)
    EditText acSelfInsEtAddress;
    @BindView(R.id.ac_self_ins_et_email)
    EditText acSelfInsEtEmail;
    @BindView(R.id.ac_self_ins_et_rectify_situation)
    EditText acSelfInsEtRectifySituation;
    @BindView(R.id.ac_self_ins_et_comments)
    EditText acSelfInsEtComments;
    @BindView(R.id.ac_self_ins_tv_comm_commit)
    TextView acSelfInsTvCommCommit;
    @BindView(R.id.img_takephoto)
    ImageView imgTakephoto;
    @BindView(R.id.tv_job1)
    TextView tvJob1;
    @BindView(R.id.img_takephoto1)
    ImageView imgTakephoto1;
    @BindView(R.id.tv_job2)
    TextView tvJob2;
    @BindView(R.id.img_takephoto2)
    ImageView imgTakephoto2;
    @BindView(R.id.tv_job3)
    TextView tvJob3;
    @BindView(R.id.le_parent)
    LinearLayout leParent;
    @BindView(R.id.img_takephoto3)
    ImageView imgTakephoto3;
    @BindView(R.id.tv_job4)
    TextView tvJob4;
    @BindView(R.id.img_takephoto4)
    ImageView imgTakephoto4;
    @BindView(R.id.tv_job5)
    TextView tvJob5;
    @BindView(R.id.img_takephoto5)
    ImageView imgTakephoto5;
    @BindView(R.id.tv_job6)
    TextView tvJob6;
    @BindView(R.id.le_parent1)
    LinearLayout leParent1;

    //失信记录的信息，由详情页传入
    private String depName;
    /**
     * These five record values are never shown on screen; they are passed back unchanged with the
     * submission so the application refers to the same record.
     */
    private String discreditType;
    private String discreditId;
    private String discreditContent;
    private String ownerType;
    /**
     * False means view-only: fields are disabled and the submit button is hidden, so
     * commitRepairApply can only be reached while this is true.
     */
    private boolean editable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_credit_repaire_add;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getString returns null for an absent "result" extra, and the isEmpty check below treats
        // that the same as an empty string, so the form opens blank.
        Bundle bundle = getIntent().getExtras();
        String result = bundle.getString("result");
        editable = bundle.getBoolean("editable");
        depName = bundle.getString("depName");
        discreditType = bundle.getString("discreditType");
        discreditId = bundle.getString("discreditId");
        discreditContent = bundle.getString("discreditContent");
        ownerType = bundle.getString("ownerType");

        // Today's date is the default shown, and because the submission reads this TextView, it is
        // also the apply date sent for a new application.
        acSelfInsTvApplyDate.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd"));
        //已有申请记录时展示上一次的申请内容
        if (!TextUtils.isEmpty(result)) {
            // A result whose data is null leaves the form empty but still honours editable below.
            OwnerCreditRepaireFindBean.DataBean data = JSON.parseObject(result, OwnerCreditRepaireFindBean.class).getData();
            if (data != null) {
                // Only view-only mode shows the stored apply date; an editable resubmission keeps
                // today's date, so it goes out with the new date.
                if (!editable) {
                    acSelfInsTvApplyDate.setText(data.getApplyDate());
                }
                acSelfInsEtOwnerName.setText(data.getOwnerName());
                acSelfInsEtBusinessLicense.setText(data.getBusinessLicense());
                acSelfInsEtContact.setText(data.getContact());
                acSelfInsEtPhone.setText(data.getPhone());
                acSelfInsEtAddress.setText(data.getAddress());
                acSelfInsEtEmail.setText(data.getEmail());
                acSelfInsEtRectifySituation.setText(data.getRectifySituation());
                acSelfInsEtComments.setText(data.getComments());
            }
        }
        //审核中或已通过的申请只能查看
        if (!editable) {
            // Fields are filled before they are disabled, so the previous values stay visible but
            // cannot be edited.
            EditText[] ets = {acSelfInsEtOwnerName, acSelfInsEtBusinessLicense, acSelfInsEtContact, acSelfInsEtPhone,
                    acSelfInsEtAddress, acSelfInsEtEmail, acSelfInsEtRectifySituation, acSelfInsEtComments};
            for (EditText et : ets) {
                et.setEnabled(false);
            }
            acSelfInsTvCommCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Trimming makes whitespace-only input count as empty: "   " becomes "" and fails the
     * required-field checks below.
     */
    private String getString(EditText et) {
        return et.getText().toString().trim();
    }

    private void commitRepairApply() {
        String ownerName = getString(acSelfInsEtOwnerName);
        String businessLicense = getString(acSelfInsEtBusinessLicense);
        String contact = getString(acSelfInsEtContact);
        String phone = getString(acSelfInsEtPhone);
        String address = getString(acSelfInsEtAddress);
        String email = getString(acSelfInsEtEmail);
        String rectifySituation = getString(acSelfInsEtRectifySituation);
        String comments = getString(acSelfInsEtComments);
        // Required fields are checked in this order, and only the first empty one is reported
        // before returning. For example, if both contact and phone are empty, only the contact
        // toast appears. Address, email and comments may be left empty.
        if (TextUtils.isEmpty(ownerName)) {
            showToast("请填写业户名称");
            return;
        }
        if (TextUtils.isEmpty(businessLicense)) {
            showToast("请填写营业执照号");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            showToast("请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(rectifySituation)) {
            showToast("请填写整改情况");
            return;
        }
        // The trailing 1 is the request code that onSuccess matches to close the screen after a
        // successful submission.
        new Login().ownerCreditRepairAdd(discreditId, discreditType, discreditContent, depName, ownerType, ownerName,
                businessLicense, contact, phone, address, email, rectifySituation, comments,
                acSelfInsTvApplyDate.getText().toString(), this, 1);
    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_comm_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The commit button is GONE in view-only mode, so this branch only runs while the form
            // is editable.
            case R.id.ac_self_ins_tv_comm_commit:
                commitRepairApply();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The super call comes first so the base handling still runs for every request code before
        // this screen reacts to its own.
        if (requestCode == 1) {
            showToast("修复申请提交成功");
            finish();
        }
    }
}
