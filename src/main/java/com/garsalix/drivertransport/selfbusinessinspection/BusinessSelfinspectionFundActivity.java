/*
 * Lets the user fill in and submit one financial-support fund record of a self-inspection and
 * attach a file to it. initData takes selfCheckId and fundId from the launching intent, and
 * requestData sets the button for a new entry or loads the record and its attachments. Each Login
 * call carries a request number that onSuccess switches on: 1 fills the form, 2 stores a new id, 3
 * ends an update, 4 asks for a reload, 5 shows the first attachment and 6 clears it. Attaching
 * runs the picker, onActivityResult, uploadFile, attachAdd and a reload through handler; a record
 * without fundId is added first.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AttachListBean;
import com.garsalix.drivertransport.bean.CommendAddBean;
import com.garsalix.drivertransport.bean.OwnerFundFindByIdBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/*  营运自查— 获得财政资金支持信息*/

public class BusinessSelfinspectionFundActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_bus_self_ins_et_fund_name)
    EditText acBusSelfInsEtFundName;
    @BindView(R.id.ac_bus_self_ins_et_project_name)
    EditText acBusSelfInsEtProjectName;
    @BindView(R.id.ac_bus_self_ins_et_fund_amount)
    EditText acBusSelfInsEtFundAmount;
    @BindView(R.id.ac_bus_self_ins_et_issue_doc_title)
    EditText acBusSelfInsEtIssueDocTitle;
    @BindView(R.id.ac_bus_self_ins_et_issue_doc_no)
    EditText acBusSelfInsEtIssueDocNo;
    @BindView(R.id.ac_bus_self_ins_et_approval_agency)
    EditText acBusSelfInsEtApprovalAgency;
    @BindView(R.id.ac_self_ins_tv_fund_date)
    TextView acSelfInsTvFundDate;
    @BindView(R.id.ac_bus_self_ins_rb_fund_delete)
    RadioButton acBusSelfInsRbFundDelete;
    @BindView(R.id.ac_bus_self_ins_rb_fund_un_delete)
    RadioButton acBusSelfInsRbFundUnDelete;
    @BindView(R.id.ac_bus_self_ins_lrg_fund)
    LiumRadioGroup acBusSelfInsLrgFund;
    @BindView(R.id.ac_bus_self_ins_tv_fund_commit)
    TextView acBusSelfInsTvFundCommit;

    @BindView(R.id.ac_bus_self_ins_iv_comm_upload_img)
    ImageView acBusSelfInsIvCommUploadImg;
    @BindView(R.id.ac_bus_self_ins_tv_comm_upload_file)
    TextView acBusSelfInsTvCommUploadfile;
    @BindView(R.id.ac_bus_self_ins_tv_comm_upload_file1)
    TextView acBusSelfInsTvCommUploadFile1;


    /**
     * Parent self-inspection id from the intent; only ownerFundAdd sends it.
     */
    private String selfCheckId = null;
    /**
     * Null or empty means the record is new: modifyFundInfo then adds instead of updating. It is
     * set from the intent or by parseFundAddData, and every attachment call is keyed by it.
     */
    private String fundId = null;
    /**
     * Holds "yyyy-MM-dd" from the picker or the value loaded by parseFundData. modifyFundInfo
     * reads this field, not the TextView, and refuses to submit while it is empty.
     */
    private String approvalDate = null;
    /**
     * 1 or 0 from the two radio buttons, or the loaded value, sent as the string "1" or "0" on add
     * and update.
     */
    private long isDeleted = 0L;
    /**
     * Id of the attachment on show; 0 means none, so the attachment button opens the picker
     * instead of deleting.
     */
    private long sn = 0L;
    /**
     * Set when the attachment button is used and cleared by the commit button, so that an add
     * response opens the picker for the upload instead of finishing.
     */
    private boolean isUpdateFile = false;


    @Override
    public int getLayoutId() {
        return 2131492934;
    }

    /**
     * Both ids come from the launching intent; without a fundId the screen stays in add mode.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        Bundle extras = getIntent().getExtras();
        selfCheckId = extras.getString("selfCheckId");
        fundId = extras.getString("fundId");
    }


    @SuppressLint("Range")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 is the request code used by startActivityForResult in onClick.
        if (requestCode == 10) {

            // A cancelled pick returns no data.
            if (data == null) {
                return;
            }

            //得到uri，后面就是将uri转化成file的过程。
            Uri uri = data.getData();
            // Resolves the picked Uri to a file path through the media DATA column, because the
            // upload needs a File.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            String filePath = null;
            if (cursor == null) {
                uri.getPath();
                return;
            }
            // The path is read only when the cursor has a first row and the provider exposes the
            // DATA column.
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) != -1) {
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
            // Many document providers give no path; then nothing is uploaded either.
            if (filePath == null) {
                return;
            }
            File file = new File(filePath);

            long length = file.length();
            // The limit is 2 × 1024 × 1024 bytes: a file of 2,097,152 bytes is refused with a
            // toast, one of 2,097,151 bytes goes on.
            if (length >= 2097152) {
                showToast("所选文件过大，请重新选择");
                return;
            }
            String fileName = file.getName();
            // Splits at the last dot. For example, "report.v2.pdf" gives name "report.v2" and type
            // "pdf"; a name without a dot is the name whole, with an empty type.
            int dot = fileName.lastIndexOf('.');
            String name = dot < 0 ? fileName : fileName.substring(0, dot);
            String fileType = dot < 0 ? "" : fileName.substring(dot + 1);

            // Stays up through upload, attachAdd and the list reload. parseAttachListData
            // dismisses it, and so does a failed upload.
            showLoadingDialog("文件上传中...");
            // 16 goes to HelpUtil as the request code and "4" becomes the attachment type that
            // attachAdd sends.
            uploadFile(this, file, 16, "4", name, fileType);

        }

    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_fund_date, R.id.ac_bus_self_ins_rb_fund_delete, R.id.ac_bus_self_ins_rb_fund_un_delete, R.id.ac_bus_self_ins_tv_fund_commit, R.id.ac_bus_self_ins_tv_comm_upload_file1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_tv_fund_date:
                showDateYearpopwindow(acSelfInsTvFundDate);
                break;
            case R.id.ac_bus_self_ins_rb_fund_delete:
                // The radio buttons only change the field; the server sees the value on the next
                // submit.
                isDeleted = 1L;
                break;
            case R.id.ac_bus_self_ins_rb_fund_un_delete:
                isDeleted = 0L;
                break;
            case R.id.ac_bus_self_ins_tv_fund_commit:
                // Clearing the flag makes the add response (case 2) finish the screen instead of
                // opening the picker.
                isUpdateFile = false;
                modifyFundInfo();
                break;
            case R.id.ac_bus_self_ins_tv_comm_upload_file1:
                isUpdateFile = true;
                // With an attachment on show the button deletes it (response 6). A second tap then
                // reaches the picker, because case 6 resets sn to 0.
                if (sn != 0) {
                    new Login().attachDelete("" + sn, this, 6);
                } else {
                    // A new record has no id for attachAdd, so the add is sent first. Its response
                    // sets fundId and then opens the picker.
                    if (TextUtils.isEmpty(fundId)) {
                        modifyFundInfo();
                        break;
                    }
                    // Accepts any openable type; the result comes back to onActivityResult with
                    // request code 10.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, 10);
                }
                break;
        }
    }

    /**
     * Created on the main thread. After attachAdd succeeds (case 4), message 0 sends the
     * attachment list request, whose response 5 redraws the attachment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    new Login().attachListForT(fundId, BusinessSelfinspectionFundActivity.this, 5);
                    break;
            }
        }
    };

    //修改财金信息
    private void modifyFundInfo() {
        String fundName = getString(acBusSelfInsEtFundName);
        String projectName = getString(acBusSelfInsEtProjectName);
        String fundAmount = getString(acBusSelfInsEtFundAmount);
        String issueDocTitle = getString(acBusSelfInsEtIssueDocTitle);
        String issueDocNo = getString(acBusSelfInsEtIssueDocNo);
        String approvalAgency = getString(acBusSelfInsEtApprovalAgency);
        // The checks stop at the first empty field, so one toast names one missing field.
        // getString trims, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(fundName)) {
            showToast("请填写财政扶持资金名称");
            return;
        }
        if (TextUtils.isEmpty(projectName)) {
            showToast("请填写获得扶持资金项目名称");
            return;
        }
        if (TextUtils.isEmpty(fundAmount)) {
            showToast("请填写获得扶持资金金额(万元)");
            return;
        }
        if (TextUtils.isEmpty(issueDocTitle)) {
            showToast("请填写扶持资金发布文件标题");
            return;
        }
        if (TextUtils.isEmpty(issueDocNo)) {
            showToast("请填写扶持资金发布文件文号");
            return;
        }
        if (TextUtils.isEmpty(approvalAgency)) {
            showToast("请填写批准机关全称");
            return;
        }

        if (TextUtils.isEmpty(approvalDate)) {
            showToast("请选择批准日期");
            return;
        }
        // Organisation id saved under "orgId" in "StaticData", empty if absent; only the add sends
        // it.
        String tenantId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "");
        if (TextUtils.isEmpty(fundId)) {
            new Login().ownerFundAdd(selfCheckId, tenantId,
                    fundName, projectName, fundAmount,
                    issueDocTitle, issueDocNo, approvalAgency,
                    approvalDate, isDeleted + "", this, 2);
        } else {
            new Login().ownerFundUpdate(fundId, fundName, projectName, fundAmount,
                    issueDocTitle, issueDocNo, approvalAgency,
                    approvalDate, isDeleted + "", this, 3);
        }
    }

    //弹出日期选择弹窗
    private void showDateYearpopwindow(TextView tv) {
        // Opens a picker starting at the current time; on confirm the chosen date is written both
        // to tv and to approvalDate.
        TimePickerBuilder timerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String selectDatetime = getTime(date);
                tv.setText(selectDatetime);
                approvalDate = selectDatetime;
            }
        });
        timerBuilder.setType(new boolean[]{true, true, true, true, true, false});// 显示年月日时分
        timerBuilder.setCancelText("取消");//取消按钮文字
        timerBuilder.setSubmitText("确定");//确认按钮文字
        timerBuilder.setTitleSize(20);//标题文字大小
        timerBuilder.setTitleText("请选择日期");//标题文字
        timerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timerBuilder.isCyclic(true);//是否循环滚动
        timerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的文字颜色
        timerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。

        TimePickerView pvTime = timerBuilder.build();
        // The wheels start at the current time.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats as zero-padded year-month-day; the hour and minute the picker also shows are
     * dropped.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The base class handles the response first, then num selects what the response means for this
     * screen.
     */
    @Override
    public void onSuccess(String content, Call call, Response response, int num) {
        super.onSuccess(content, call, response, num);
        switch (num) {
            case 1:
                parseFundData(content);
                break;
            case 2:
                parseFundAddData(content);
                // During an upload the add only creates the id. The screen stays and the picker
                // opens for the attachment steps.
                if (!isUpdateFile) {
                    showToast("获得财政资金扶持信息添加成功");
                    finish();
                } else if (!TextUtils.isEmpty(fundId)) {
                    // Runs the attachment button's branch again: sn is 0 and fundId is now set, so
                    // the picker opens.
                    onClick(acBusSelfInsTvCommUploadFile1);
                }
                break;
            case 3:
                showToast("获得财政资金扶持信息提交成功");
                finish();
                break;
            // attachAdd succeeded; the reload is posted to handler instead of being sent from
            // here.
            case 4:
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
                break;
            case 5:
                parseAttachListData(content);
                break;
            // Resets to the no-attachment state, so the next tap on the button opens the picker.
            case 6:
                showToast("附件删除成功");
                sn = 0;
                acBusSelfInsIvCommUploadImg.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadfile.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadFile1.setText("上传附件");
                break;
        }
    }

    /**
     * Shows only the first attachment row: an image preview for jpg or png, otherwise its name. It
     * keeps its sn so the button deletes it next time.
     */
    private void parseAttachListData(String json) {

        AttachListBean attachListBean = JSON.parseObject(json, AttachListBean.class);
        if(attachListBean == null){
            return;
        }
        // Takes down the wait dialog that onActivityResult opened for an upload.
        dismissLoadingDialog();
        // a fund record may have no attachment yet
        if (attachListBean.getRows() == null || attachListBean.getRows().isEmpty()) {
            return;
        }
        // Only the first row is used; later rows are ignored.
        AttachListBean.RowsBean rowsBean = attachListBean.getRows().get(0);

        String attachName = rowsBean.getAttachName();
        String fileType = rowsBean.getFileType();
        // For example, attachName "report" and fileType "pdf" give "report.pdf".
        String fullName = attachName + "." + fileType;
        String imgUrl = rowsBean.getData();
        sn = rowsBean.getSn();
        acBusSelfInsTvCommUploadFile1.setText("删除附件");
        // The match is exact and case-sensitive: "png" is previewed, while "PNG" or "jpeg" is
        // shown as a file name.
        if (fileType.equals("jpg") || fileType.equals("png")) {
            acBusSelfInsIvCommUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load(Uri.parse(imgUrl))
                    .placeholder(2131624462)
                    .into(acBusSelfInsIvCommUploadImg);
        } else {
            acBusSelfInsTvCommUploadfile.setVisibility(View.VISIBLE);
            acBusSelfInsTvCommUploadfile.setText(fullName + " 上传成功");
        }
    }

    /**
     * The add response carries the new record's id in data. Storing it in fundId turns later
     * commits into updates and gives attachAdd a record to attach to.
     */
    private void parseFundAddData(String json) {
        CommendAddBean commendAddBean = JSON.parseObject(json, CommendAddBean.class);
        if (commendAddBean == null){
            return;
        }
        fundId = commendAddBean.getData();
    }

    /**
     * Fills the form from the loaded record; text fields use judgeNull so a null field shows as
     * empty.
     */
    private void parseFundData(String json) {
        OwnerFundFindByIdBean bean = JSON.parseObject(json, OwnerFundFindByIdBean.class);
        OwnerFundFindByIdBean.DataBean fundData = bean.getData();
        String fundName = judgeNull(fundData.getFundName());
        String projectName = judgeNull(fundData.getProjectName());
        String fundAmount = judgeNull(fundData.getFundAmount() + "");
        String issueDocTitle = judgeNull(fundData.getIssueDocTitle());
        String issueDocNo = judgeNull(fundData.getIssueDocNo());
        String approvalAgency = judgeNull(fundData.getApprovalAgency());
        // Kept in fields so that a resubmit without touching the radios or the date sends the
        // loaded values.
        isDeleted = fundData.getIsDeleted();
        approvalDate = fundData.getApprovalDate();

        acBusSelfInsEtFundName.setText(fundName);
        acBusSelfInsEtProjectName.setText(projectName);
        acBusSelfInsEtFundAmount.setText(fundAmount);
        acBusSelfInsEtIssueDocTitle.setText(issueDocTitle);
        acBusSelfInsEtIssueDocNo.setText(issueDocNo);
        acBusSelfInsEtApprovalAgency.setText(approvalAgency);
        acSelfInsTvFundDate.setText(approvalDate);
        // 0 checks the not-deleted button; any other value checks the deleted one.
        if (isDeleted == 0) {
            acBusSelfInsRbFundUnDelete.setChecked(true);
        } else {
            acBusSelfInsRbFundDelete.setChecked(true);
        }


    }

    /**
     * Without fundId only the button label changes; otherwise the record (response 1) and its
     * attachments (response 5) are both requested.
     */
    @Override
    public void requestData() {
        if (TextUtils.isEmpty(fundId)) {
            acBusSelfInsTvFundCommit.setText("提  交");
        } else {
            new Login().ownerFundFindById(fundId, this, 1);
            new Login().attachListForT(fundId, this, 5);
            acBusSelfInsTvFundCommit.setText("修  改");

        }
    }

    private String judgeNull(String str) {
        if (str == null) {
            return "";
        } else {
            return str;
        }
    }

    private String getString(EditText et) {
        String trim = et.getText().toString().trim();
        return trim;

    }

    /**
     * Uploads file through HelpUtil, then registers the returned access URL with attachAdd under
     * fundId (response 4). fundId is read when the callback runs, after any add has set it.
     */
    public void uploadFile(Context context, File file, int resqueCode, String attType, String attachName, String fileType) {
        LogUtils.e("测试", "uploadFile: " + context);
        HelpUtil.uploadFile(context, file, resqueCode, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean0) {
                // The object access URL from the upload becomes the attachment's data.
                String url = bean0.getData().getObjectAcsUrl();
                new Login().attachAdd(attType, fundId, attachName, fileType, url, BusinessSelfinspectionFundActivity.this, 4);

            }

            @Override
            public void onFail(String error_msg, WriterBean bean) {
                // One failed upload calls onFail up to three times, the last always with "上传失败"
                // and maybe on the store's own thread: that call takes the wait down and says so.
                if ("上传失败".equals(error_msg)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showToast(error_msg);
                        }
                    });
                }
            }
        });
    }

}
