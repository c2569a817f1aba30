/*
 * Adds or edits one self-inspection task record and shows one attachment for it. Server calls go
 * through Login, and their replies return to onSuccess tagged 2 to 6. An empty taskId means a new
 * record: submitting sends an add, and the add's reply stores the new taskId. A taskId from the
 * intent prefills the form and makes requestData fetch the attachment list. Uploading runs picker,
 * size check, storage upload, attachment add, then a refetch through the handler; the list reply
 * sets sn, which turns the attachment button into delete until a delete reply resets it to 0.
 */
package com.garsalix.drivertransport.selfinspection;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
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
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionTaskActivity extends TwoBaseAty {

    /**
     * Message 0 refetches the attachment list (reply tag 5) for the current taskId. onSuccess
     * posts it after an attachment add succeeds, so the list is reread with the new file.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    new Login().attachListForT(taskId, SelfinspectionTaskActivity.this, 5);
                    break;
                default:
                    break;
            }
        }
    };

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_et_task_name)
    EditText acSelfInsEtTaskName;
    @BindView(R.id.ac_self_ins_et_dispatch_org)
    EditText acSelfInsEtDispatchOrg;
    @BindView(R.id.ac_self_ins_et_completion)
    EditText acSelfInsEtCompletion;
    @BindView(R.id.ac_self_ins_tv_complete_date)
    TextView acSelfInsTvCompleteDate;
    @BindView(R.id.ac_self_ins_rb_task_delete)
    RadioButton acSelfInsRbTaskDelete;
    @BindView(R.id.ac_self_ins_rb_task_un_delete)
    RadioButton acSelfInsRbTaskUnDelete;
    @BindView(R.id.ac_self_ins_lrg_comm)
    LiumRadioGroup acSelfInsLrgComm;
    @BindView(R.id.ac_self_ins_iv_task_upload_img)
    ImageView acSelfInsIvTaskUploadImg;
    @BindView(R.id.ac_self_ins_tv_task_uploadfile)
    TextView acSelfInsTvTaskUploadfile;
    @BindView(R.id.ac_self_ins_tv_comm_upload_file)
    TextView acSelfInsTvCommUploadFile1;
    @BindView(R.id.ac_self_ins_tv_task_commit)
    TextView acSelfInsTvTaskCommit;

    /**
     * Read from the intent and sent only with the add request.
     */
    private String selfCheckId = null;
    /**
     * Empty or null means the record is not saved yet, so modifyTaskInfo sends an add instead of
     * an update and the add's reply fills it in. Attachment add and list requests also use it.
     */
    private String taskId = null;
    /**
     * Required before any add or update; the date picker sets it as yyyy-MM-dd, and the intent
     * supplies it for an existing record.
     */
    private String completeDate = null;
    /**
     * Holds 0 or 1 and is sent as "0" or "1"; the radio buttons set it, and initData checks the
     * matching button.
     */
    private long isDeleted = 0;
    /**
     * Server sn of the attachment on show. At 0 the attachment button uploads; any other value
     * makes it delete that attachment.
     */
    private long sn = 0;
    /**
     * Set by the attachment button and never cleared. While true, a successful add keeps the
     * activity open so the upload can attach to the new taskId.
     */
    private boolean isUpdateFile = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_ins_task_info;
    }


    /**
     * Checks fields in order: name, dispatching unit, completion, date. It stops at the first
     * empty one with a toast, sends nothing and returns false.
     */
    private boolean modifyTaskInfo() {
        // Expects a logged-in user in UserManger; orgId falls back to an empty string when the
        // preference is absent.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        String orgId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "");
        String userId = userInfo.getUserId();
        String taskName = getString(acSelfInsEtTaskName);
        String dispatchOrg = getString(acSelfInsEtDispatchOrg);
        String completion = getString(acSelfInsEtCompletion);
        if (TextUtils.isEmpty(taskName)) {
            showToast("请填写保障任务名称");
            return false;
        }
        if (TextUtils.isEmpty(dispatchOrg)) {
            showToast("请填写派遣单位");
            return false;
        }
        if (TextUtils.isEmpty(completion)) {
            showToast("请填写完成情况");
            return false;
        }
        if (TextUtils.isEmpty(completeDate)) {
            showToast("请选择完成日期");
            return false;
        }

        // True means a request was sent, not that it succeeded; the reply arrives in onSuccess as
        // tag 2 for an add or 3 for an update.
        if (TextUtils.isEmpty(taskId)) {
            new Login().checkTaskAdd(selfCheckId, userId, orgId, taskName, dispatchOrg, completion, completeDate, isDeleted + "", this, 2);
            return true;
        }
        new Login().checkTaskUpdate(taskId, taskName, dispatchOrg, completion, completeDate, isDeleted + "", this, 3);
        return true;
    }

    /**
     * Trimming makes a field of only spaces count as empty in the checks above.
     */
    private String getString(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry extras, because they are read without a null check.
        Bundle extras = getIntent().getExtras();
        String rowsBeans = extras.getString("rowsBeans");

        selfCheckId = extras.getString("selfCheckId");
        taskId = extras.getString("taskId");
        // Only an existing record takes completeDate and isDeleted from the intent. getLong gives
        // 0 for a missing key, which checks the not-deleted button.
        if (!TextUtils.isEmpty(taskId)) {
            completeDate = extras.getString("completeDate");
            isDeleted = extras.getLong("isDeleted");

            acSelfInsTvCompleteDate.setText(completeDate);

            acSelfInsEtTaskName.setText(extras.getString("taskName"));
            acSelfInsEtDispatchOrg.setText(extras.getString("dispatchOrg"));
            acSelfInsEtCompletion.setText(extras.getString("completion"));
            if (isDeleted == 0) {
                acSelfInsRbTaskUnDelete.setChecked(true);
            } else {
                acSelfInsRbTaskDelete.setChecked(true);
            }
        }

    }

    @Override
    @SuppressLint("Range")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            final ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            String filePath = null;
            if (cursor == null) {
                uri.getPath();
                return;
            } else {
                if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                    filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
            // The path comes from the MediaStore DATA column of the first row; a provider without
            // one leaves nothing to upload.
            if (filePath == null) {
                return;
            }
            File file = new File(filePath);
            long length = file.length();
            // The limit is 2 × 1024 × 1024 = 2,097,152 bytes; a file of exactly that size is
            // refused too, because the test is >=.
            if (length >= 2 * 1024 * 1024) {
                showToast("所选文件过大，请重新选择");
                return;
            }
            String fileName = file.getName();
            // Split at the last dot: for "report.v2.pdf", attachName is "report.v2" and fileType is
            // "pdf"; a name without a dot is the attachName whole, with an empty fileType.
            int dot = fileName.lastIndexOf('.');
            String attachName = dot < 0 ? fileName : fileName.substring(0, dot);
            String fileType = dot < 0 ? "" : fileName.substring(dot + 1);
            // The dialog is dismissed in parseAttachListData after the refreshed list arrives, or
            // by a failed upload.
            showLoadingDialog("文件上传中...");
            // 16 goes to the storage upload as its data type, and "10" goes to the later
            // attachment add as its type; both pass through unchanged.
            uploadFile(this, file, 16, "10", attachName, fileType);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_complete_date, R.id.ac_self_ins_rb_task_delete, R.id.ac_self_ins_rb_task_un_delete, R.id.ac_self_ins_tv_comm_upload_file, R.id.ac_self_ins_tv_task_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_tv_complete_date:
                showDateYearpopwindow(acSelfInsTvCompleteDate);
                break;
            case R.id.ac_self_ins_rb_task_delete:
                // These cases only set the flag; it reaches the server with the next add or
                // update.
                isDeleted = 1;
                break;
            case R.id.ac_self_ins_rb_task_un_delete:
                isDeleted = 0;
                break;
            case R.id.ac_self_ins_tv_comm_upload_file:
                isUpdateFile = true;
                // At 0 this starts an upload; any other sn deletes the shown attachment by that
                // sn, with reply tag 6.
                if (sn == 0) {
                    // A new task is submitted first so it gets a taskId. The picker opens at once
                    // without waiting for that reply, but not when a required field is empty and
                    // nothing was sent.
                    if (TextUtils.isEmpty(taskId)) {
                        if (!modifyTaskInfo()) {
                            break;
                        }
                    }
                    Intent fileIntent = new Intent("android.intent.action.GET_CONTENT");
                    fileIntent.addCategory("android.intent.category.OPENABLE");
                    fileIntent.setType("*/*"); // 设置类型 任意类型
                    startActivityForResult(fileIntent, 10);
                } else {
                    new Login().attachDelete(sn + "", this, 6);
                }
                break;
            case R.id.ac_self_ins_tv_task_commit:
                // The result is ignored here because a failed check has already shown its toast,
                // and a sent request is answered in onSuccess.
                modifyTaskInfo();
                break;
            default:
                break;
        }
    }

    /**
     * @param type 2:添加检查信息 3:修改检查信息 4：添加附件 5：附件列表 6:删除附件
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        super.onSuccess(result, call, response, type);
        // Tag 4 does not refetch directly; it posts message 0, so the list request is made from
        // the handler.
        switch (type) {
            case 2:
                parseTaskAddData(result);
                // In the upload flow the add was sent only to get a taskId, so the activity stays
                // open for the attachment.
                if (!isUpdateFile) {
                    showToast("自检保障任务信息添加成功");
                    finish();
                }
                break;
            case 3:
                showToast("自检保障任务信息提交成功");
                finish();
                break;
            case 5:
                parseAttachListData(result);
                break;
            case 4:
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
                break;
            case 6:
                showToast("附件删除成功");
                // Resetting sn puts the button back in upload mode; both previews are hidden,
                // whichever one was shown.
                sn = 0;
                acSelfInsIvTaskUploadImg.setVisibility(View.GONE);
                acSelfInsTvTaskUploadfile.setVisibility(View.GONE);
                acSelfInsTvCommUploadFile1.setText("上传附件");
                break;
            default:
                break;
        }
    }

    /**
     * The reply's data field is the new taskId. A reply that does not parse leaves taskId
     * unchanged, so a later submit sends another add.
     */
    private void parseTaskAddData(String result) {
        CommendAddBean commendAddBean = com.alibaba.fastjson.JSON.parseObject(result, CommendAddBean.class);
        if (commendAddBean == null) {
            return;
        }
        taskId = commendAddBean.getData();
    }

    private void parseAttachListData(String result) {
        AttachListBean attachListBean = com.alibaba.fastjson.JSON.parseObject(result, AttachListBean.class);
        if (attachListBean == null) {
            return;
        }
        // The wait dialog is closed only when the reply parses, and before the empty check, so an
        // empty list still closes it.
        dismissLoadingDialog();
        List<AttachListBean.RowsBean> rows = attachListBean.getRows();
        // A task without an attachment keeps the upload button as it is.
        if (rows == null || rows.isEmpty()) {
            return;
        }
        // Only the first row is shown and its sn stored. For example, attachName "report" and
        // fileType "pdf" display as "report.pdf" followed by the success text.
        AttachListBean.RowsBean rowsBean = rows.get(0);
        String fileName = rowsBean.getAttachName() + "." + rowsBean.getFileType();
        String fileType = rowsBean.getFileType();
        String data = rowsBean.getData();
        sn = rowsBean.getSn();
        acSelfInsTvCommUploadFile1.setText("删除附件");
        // Only an exact lowercase "jpg" or "png" gets an image preview loaded from the row's data
        // URL; "JPG" or "jpeg" fall through to the text line.
        if (fileType.equals("jpg") || fileType.equals("png")) {
            acSelfInsIvTaskUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(data)).placeholder(R.drawable.image_bg).into(acSelfInsIvTaskUploadImg);
        } else {
            acSelfInsTvTaskUploadfile.setVisibility(View.VISIBLE);
            acSelfInsTvTaskUploadfile.setText(fileName + " 上传成功");
        }


    }


    /**
     * On success, the storage service's access URL is registered as an attachment of taskId with
     * reply tag 4. taskId is read when the upload finishes, not when it starts.
     */
    public void uploadFile(Context mContent, File fileData, int dataType, final String attType, String attachName, String fileType) {
        HelpUtil.uploadFile(mContent, fileData, dataType, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                String fileUrl = bean.getData().getObjectAcsUrl();
                new Login().attachAdd(attType, taskId, attachName, fileType, fileUrl, SelfinspectionTaskActivity.this, 4);
            }

            @Override
            public void onFail(String error, WriterBean errorBean) {
                // One failed upload calls onFail up to three times, the last always with "上传失败"
                // and maybe on the store's own thread: that call takes the wait down and says so.
                if ("上传失败".equals(error)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showToast(error);
                        }
                    });
                }
            }

        });
    }


    /**
     * Shows a year-month-day picker with hour, minute and second turned off, starting at today and
     * wrapping at each column's ends. A choice is formatted by getTime and written to the given
     * view and to completeDate; cancelling or tapping outside changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private void showDateYearpopwindow(final TextView view) {
        //选择
        TimePickerBuilder builder = new TimePickerBuilder(SelfinspectionTaskActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                view.setText(time);
                completeDate = time;
            }
        });
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setTitleText("请选择日期");
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);
        TimePickerView pvTime = builder.build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * The pattern zero-pads month and day to two digits and joins the parts with hyphens; each
     * call builds a new formatter in the default locale.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Only an existing record fetches its attachment list, and that reply may switch the
     * attachment button to delete; the commit button is labelled for add or modify to match.
     */
    @Override
    public void requestData() {
        if (TextUtils.isEmpty(taskId)) {
            acSelfInsTvTaskCommit.setText("提  交");
        } else {
            new Login().attachListForT(taskId, SelfinspectionTaskActivity.this, 5);
            acSelfInsTvTaskCommit.setText("修  改");
        }

    }
}
