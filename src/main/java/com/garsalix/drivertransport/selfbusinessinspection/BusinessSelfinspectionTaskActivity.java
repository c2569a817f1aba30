/*
 * Lets the user create or edit one task record tied to a self-check, with at most one attachment
 * shown. An empty taskId from the launching intent means add mode, where requestData only labels
 * the button. A present taskId loads the task (request id 1) and its attachments (id 5) into the
 * form. The commit button checks four inputs and sends an add (id 2) or an update (id 3), and
 * onSuccess routes each reply by the id sent with its request. A picked file goes through
 * onActivityResult to a store upload, then attachAdd (id 4), whose reply reloads the list through
 * the handler; sn then lets the same button delete that attachment (id 6).
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.garsalix.drivertransport.bean.OwnerTaskFindByIdBean;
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

import okhttp3.Call;
import okhttp3.Response;

/**
 * Views are injected by the binder class below, which also sends the six clickable ids to onClick.
 */
@SuppressLint("NonConstantResourceId")
public class BusinessSelfinspectionTaskActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title_name)
    TextView titleName;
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
    @BindView(R.id.ac_self_ins_tv_comm_upload_file1)
    TextView acSelfInsTvCommUploadFile1;
    @BindView(R.id.ac_self_ins_tv_task_commit)
    TextView acSelfInsTvTaskCommit;
    @BindView(R.id.ac_self_ins_iv_task_upload_img)
    ImageView acSelfInsIvTaskUploadImg;
    @BindView(R.id.ac_self_ins_tv_task_uploadfile)
    TextView acSelfInsTvTaskUploadfile;

    /**
     * Self-check this task belongs to, read from the intent and sent only with an add request.
     */
    private String selfCheckId = null;
    /**
     * Empty means the task has no server record yet; filled from the intent or from an add reply,
     * and every attachment request uses it.
     */
    private String taskId = null;
    /**
     * Kept as the text the date picker writes, or as loaded with the task; a save is refused while
     * it is empty.
     */
    private String completeDate = null;
    /**
     * 1 after the delete radio is tapped, 0 after the other, and sent as the string "1" or "0".
     */
    private long isDeleted = 0;
    /**
     * Number of the shown attachment, 0 when none; it decides whether the attachment button
     * uploads or deletes.
     */
    private long sn = 0;
    /**
     * Set when the attachment button is tapped and cleared by the commit button, so an add
     * response (case 2) opens the picker for the upload instead of finishing.
     */
    private boolean isUpdateFile = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_selfinspection_task;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        titleName.setText("企业自检保障任务信息");
        Bundle bundle = this.getIntent().getExtras();
        selfCheckId = bundle.getString("selfCheckId");
        taskId = bundle.getString("taskId");
    }


    /**
     * Created with the activity on the main thread, so the reload it performs runs later from that
     * thread's message queue rather than inside the reply callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0 is the only message sent, from case 4 of onSuccess.
            if (msg.what == 0) {
                new Login().attachListForT(taskId, BusinessSelfinspectionTaskActivity.this, 5);
            }
        }
    };


    /**
     * Radio taps only change isDeleted; the value reaches the server with the next save.
     */
    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_complete_date, R.id.ac_self_ins_rb_task_delete, R.id.ac_self_ins_rb_task_un_delete,
            R.id.ac_self_ins_tv_comm_upload_file1, R.id.ac_self_ins_tv_task_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_tv_complete_date:
                showDateYearpopwindow(acSelfInsTvCompleteDate);
                break;
            case R.id.ac_self_ins_rb_task_delete:
                isDeleted = 1;
                break;
            case R.id.ac_self_ins_rb_task_un_delete:
                isDeleted = 0;
                break;
            case R.id.ac_self_ins_tv_comm_upload_file1:
                isUpdateFile = true;
                if (sn == 0) {
                    // An attachment is linked to taskId, so in add mode the task is created first.
                    // The picker opens once its response (case 2) has filled taskId; with a field
                    // missing nothing is sent and no picker opens.
                    if (TextUtils.isEmpty(taskId)) {
                        modifyTaskInfo();
                        break;
                    }
                    // Any file type may be picked; the result comes back to onActivityResult with
                    // request code 10.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, 10);
                } else {
                    // With an attachment shown, the same button deletes it by sn; the reply (id 6)
                    // resets the button.
                    new Login().attachDelete(sn + "", BusinessSelfinspectionTaskActivity.this, 6);
                }

                break;
            case R.id.ac_self_ins_tv_task_commit:
                isUpdateFile = false;
                modifyTaskInfo();
                break;
        }
    }


    /**
     * Trims the text, so input of only spaces counts as empty in the checks that follow.
     */
    private String getString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Checks the four inputs in form order and stops at the first empty one with its own prompt,
     * so each tap shows at most one message. After that it sends an add with selfCheckId and orgId
     * when taskId is empty, or else an update keyed by taskId.
     */
    private void modifyTaskInfo() {
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // orgId comes from the StaticData preferences, and a missing key sends an empty string.
        String orgId = sp.getString("orgId", "");
        dataBean.getUserId();
        String taskName = getString(acSelfInsEtTaskName);
        String dispatchOrg = getString(acSelfInsEtDispatchOrg);
        String completion = getString(acSelfInsEtCompletion);


        if (TextUtils.isEmpty(taskName)) {
            showToast("请填写保障任务名称");
            return;
        } else if (TextUtils.isEmpty(dispatchOrg)) {
            showToast("请填写派遣单位");
            return;
        } else if (TextUtils.isEmpty(completion)) {
            showToast("请填写完成情况");
            return;
        } else if (TextUtils.isEmpty(completeDate)) {
            showToast("请选择完成日期");
            return;
        }

        if (TextUtils.isEmpty(taskId)) {

            new Login().ownerTaskAdd(selfCheckId, orgId, taskName, dispatchOrg, completion, completeDate, isDeleted + "", BusinessSelfinspectionTaskActivity.this, 2);
        } else {
            new Login().ownerTaskUpdate(taskId, taskName, dispatchOrg, completion, completeDate, isDeleted + "", this, 3);
        }
    }

    /**
     * Only request code 10, the picker launched from onClick, is handled; a cancelled pick arrives
     * with null data and is ignored.
     */
    @SuppressLint("Range")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (data == null) return;
            Uri uri = data.getData();
            ContentResolver contentResolver = getContentResolver();
            // Reads the picked content's _data column from the first row; the cursor is closed
            // before every return below except the one for a null cursor.
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            String path = null;
            if (cursor == null) {
                uri.getPath();
                return;
            }
            if (cursor.moveToFirst() && cursor.getColumnIndex("_data") != -1) {
                path = cursor.getString(cursor.getColumnIndex("_data"));
            }
            cursor.close();
            // Many document providers give no path; then nothing is uploaded either.
            if (path == null) {
                return;
            }
            File file = new File(path);
            long fileSize = file.length();
            // The limit is 1024 × 1024 × 2 = 2,097,152 bytes, and a file of exactly that size is
            // refused too.
            if (fileSize >= 1024 * 1024 * 2) {
                showToast("所选文件过大，请重新选择");
                return;
            }
            String fileName = file.getName();
            // Splits at the last dot: "report.v2.pdf" gives name "report.v2" and type "pdf"; a
            // name without a dot is the name whole, with an empty type.
            int dot = fileName.lastIndexOf('.');
            String attachName = dot < 0 ? fileName : fileName.substring(0, dot);
            String fileType = dot < 0 ? "" : fileName.substring(dot + 1);
            SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            String orgId = sp.getString("orgId", "");
            // The dialog is dismissed in parseAttachListData, after the list reload that follows a
            // successful attachAdd, or by a failed upload.
            showLoadingDialog("文件上传中...");
            // The upload callback reads taskId, which is already set because onClick opens the
            // picker only when taskId is non-empty.
            uploadFile(BusinessSelfinspectionTaskActivity.this, file, 16, "8", attachName, fileType);
        }
    }

    /**
     * Passes t straight to the store upload; on success the file's object URL is registered
     * against taskId with attType as request id 4.
     */
    public void uploadFile(Context context, File content, int t, String attType, String attachName, String fileType) {
        HelpUtil.uploadFile(context, content, t, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                String objectName = writerBean.getData().getObjectAcsUrl();
                new Login().attachAdd(attType, taskId, attachName, fileType, objectName, BusinessSelfinspectionTaskActivity.this, 4);
            }

            @Override
            public void onFail(String content, WriterBean writerBean) {
                // One failed upload calls onFail up to three times, the last always with "上传失败"
                // and maybe on the store's own thread: that call takes the wait down and says so.
                if ("上传失败".equals(content)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showToast(content);
                        }
                    });
                }
            }
        });
    }

    /**
     * Routes each reply by the id this class passed with its Login request: 1 load, 2 add, 3
     * update, 4 attachment added, 5 attachment list, 6 attachment deleted; any other id does
     * nothing here.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);
        switch (id) {
            case 1:
                parseTaskData(json);
                break;
            case 2:
                parseTaskAddData(json);
                // An add started by the commit button finishes the screen; one started by the
                // upload button stores taskId and then opens the picker for the attachment.
                if (!isUpdateFile) {
                    showToast("自检保障任务信息添加成功");
                    finish();
                } else if (!TextUtils.isEmpty(taskId)) {
                    // Re-entering onClick sets isUpdateFile again and, with taskId now filled and
                    // sn still 0, opens the picker; an add reply without data leaves taskId empty
                    // and nothing opens.
                    onClick(acSelfInsTvCommUploadFile1);
                }
                break;
            case 3:
                showToast("自检保障任务信息提交成功");
                finish();
                break;
            case 4:
                // Posting the message instead of calling attachListForT here makes the reload run
                // later from the main thread's queue.
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
                break;
            case 5:
                parseAttachListData(json);
                break;
            case 6:
                showToast("附件删除成功");
                // Back to 0 so the next tap on the button uploads instead of deleting.
                sn = 0;
                acSelfInsIvTaskUploadImg.setVisibility(View.GONE);
                acSelfInsTvTaskUploadfile.setVisibility(View.GONE);
                acSelfInsTvCommUploadFile1.setText("上传附件");
                break;

        }
    }

    /**
     * Used for the three text fields only; the date is set without it.
     */
    private String judgeNull(String value) {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * Only the first row is shown and its sn kept, so with several attachments the rest stay
     * hidden and delete acts on the first one.
     */
    private void parseAttachListData(String json) {
        AttachListBean attachListBean = JSON.parseObject(json, AttachListBean.class);
        if (attachListBean == null) return;
        // The wait dialog closes on any parsed reply, including one with no rows, since this comes
        // before the empty check.
        dismissLoadingDialog();
        // a task may have no attachment yet
        if (attachListBean.getRows() == null || attachListBean.getRows().isEmpty()) return;
        AttachListBean.RowsBean rowsBean = attachListBean.getRows().get(0);
        // Joins name and type again, so name "report" with type "pdf" reads "report.pdf".
        String attachName = rowsBean.getAttachName() + "." + rowsBean.getFileType();
        String fileType = rowsBean.getFileType();
        String fileUrl = rowsBean.getData();
        sn = rowsBean.getSn();
        acSelfInsTvCommUploadFile1.setText("删除附件");
        // Only lowercase jpg and png are treated as images and loaded from the URL, with the
        // default head picture as placeholder; every other type shows its file name as text.
        if (!fileType.equals("jpg") && !fileType.equals("png")) {
            acSelfInsTvTaskUploadfile.setVisibility(View.VISIBLE);
            acSelfInsTvTaskUploadfile.setText(attachName + " 上传成功");
        } else {
            acSelfInsIvTaskUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(fileUrl)).placeholder(R.mipmap.ic_driver_head_default).into(acSelfInsIvTaskUploadImg);
        }
    }

    /**
     * The add reply's data becomes the new task's id; a null parse result leaves taskId as it was.
     */
    private void parseTaskAddData(String json) {
        CommendAddBean commendAddBean = JSON.parseObject(json, CommendAddBean.class);
        if (commendAddBean == null) return;
        taskId = commendAddBean.getData();
    }

    /**
     * Sets completeDate and isDeleted as well as the form, so saving without touching them sends
     * the loaded values again.
     */
    private void parseTaskData(String json) {
        OwnerTaskFindByIdBean ownerTaskFindByIdBean = JSON.parseObject(json, OwnerTaskFindByIdBean.class);
        OwnerTaskFindByIdBean.DataBean dataBean = ownerTaskFindByIdBean.getData();
        completeDate = dataBean.getCompleteDate();
        isDeleted = dataBean.getIsDeleted();
        acSelfInsTvCompleteDate.setText(completeDate);
        acSelfInsEtTaskName.setText(judgeNull(dataBean.getTaskName()));
        acSelfInsEtDispatchOrg.setText(judgeNull(dataBean.getDispatchOrg()));
        acSelfInsEtCompletion.setText(judgeNull(dataBean.getCompletion()));
        // Any nonzero isDeleted checks the delete radio.
        if (isDeleted == 0) {
            acSelfInsRbTaskUnDelete.setChecked(true);
        } else {
            acSelfInsRbTaskDelete.setChecked(true);
        }
    }

    @Override
    public void requestData() {
        if (TextUtils.isEmpty(taskId)) {
            acSelfInsTvTaskCommit.setText("提  交");
        } else {
            new Login().ownerTaskFindById(taskId, this, 1);
            new Login().attachListForT(taskId, this, 5);
            acSelfInsTvTaskCommit.setText("修  改");
        }

    }

    /**
     * The chosen date goes both to the given text view and to completeDate, the value the save
     * checks; the wheels start at the current date.
     */
    private void showDateYearpopwindow(TextView tvTime) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String mDate = getTime(date);
                tvTime.setText(mDate);
                completeDate = mDate;
            }
        });
        // Shows year, month and day wheels only, matching the date-only pattern of getTime.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setCancelText("取消");//取消按钮文字
        timePickerBuilder.setSubmitText("确定");//确认按钮文字
        timePickerBuilder.setTitleSize(20);//标题文字大小
        timePickerBuilder.setTitleText("请选择日期");//标题文字
        timePickerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(true);//是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats as a four-digit year and two-digit month and day joined by hyphens, using the
     * device's default locale.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
