/*
 * Lets the user create or edit one commendation entry of a self-inspection and attach one file to
 * it. The intent extras give the self-check id and, when editing, the commendation id. With an id,
 * requestData loads the fields (request 1) and the attachment list (request 5), and the commit
 * button sends either an add (2) or an update (3). Every server reply comes back through
 * onSuccess, which switches on the request number passed to Login. An attachment goes from the
 * file picker to object storage, then to attachAdd (4), and then a handler message reloads the
 * attachment list; commendId, sn, isDeleted, issueDate and isUpdateFile carry state between these
 * steps.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AttachListBean;
import com.garsalix.drivertransport.bean.CommendAddBean;
import com.garsalix.drivertransport.bean.OwnerCommendFindByIdBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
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

/*
 * 自检表彰界面
 */

public class BusinessSelfinspectionCommendActivity extends TwoBaseAty {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_bus_self_ins_et_commend_title)
    EditText acBusSelfInsEtCommendTitle;
    @BindView(R.id.ac_bus_self_ins_et_commend_no)
    EditText acBusSelfInsEtCommendNo;
    @BindView(R.id.ac_bus_self_ins_et_issue_agency)
    EditText acBusSelfInsEtIssueAgency;
    @BindView(R.id.ac_bus_self_ins_et_content)
    EditText acBusSelfInsEtContent;
    @BindView(R.id.ac_bus_self_ins_tv_comm_date)
    TextView acBusSelfInsTvCommDate;
    @BindView(R.id.ac_bus_self_ins_rb_comm_delete)
    RadioButton acBusSelfInsRbCommDelete;
    @BindView(R.id.ac_bus_self_ins_rb_comm_un_delete)
    RadioButton acBusSelfInsRbCommUnDelete;
    @BindView(R.id.ac_bus_self_ins_lrg_comm)
    LiumRadioGroup acBusSelfInsLrgComm;
    @BindView(R.id.ac_bus_self_ins_iv_comm_upload_img)
    ImageView acBusSelfInsIvCommUploadImg;
    @BindView(R.id.ac_bus_self_ins_tv_comm_uploadfile)
    TextView acBusSelfInsTvCommUploadfile;
    @BindView(R.id.ac_bus_self_ins_tv_comm_upload_file1)
    TextView acBusSelfInsTvCommUploadFile1;
    @BindView(R.id.ac_bus_self_ins_tv_comm_commit)
    TextView acBusSelfInsTvCommCommit;
    @BindView(R.id.ac_bus_self_inspection_ll_commendation)
    LinearLayout acBusSelfInspectionLlCommendation;

    /**
     * Read from the intent extras and sent only with an add, where it links the new commendation
     * to its self-check.
     */
    private String selfCheckId = null;
    /**
     * Null or empty means the record does not exist yet. It comes from the extras when editing or
     * from the add response; once set, commit sends an update instead of an add, and attachment
     * calls use it as the owner id.
     */
    private String commendId = null;
    /**
     * Set only by the date picker or by the loaded record, in yyyy-MM-dd form; validation refuses
     * to submit while it is empty.
     */
    private String issueDate = null;
    /**
     * Sent as its decimal string, so the server receives "0" or "1". Radio clicks and the loaded
     * record keep it matched to the checked button.
     */
    private long isDeleted = 0;     //0未被删除  1已被删除
    /**
     * Serial number of the shown attachment. 0 means there is none, so the attachment button
     * uploads; any other value makes that button delete the attachment (request 6), and the delete
     * reply resets it to 0.
     */
    private long sn = 0;
    /**
     * Set by the attachment button and cleared by the commit button, so that the add response
     * (request 2) opens the file picker instead of finishing.
     */
    private boolean isUpdateFile = false;   //是否更新附件

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_self_inspection_commend;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras() is used without a null check, so the starting intent must carry a bundle.
        Bundle bundle = getIntent().getExtras();
        selfCheckId = bundle.getString("selfCheckId");
        commendId = bundle.getString("commendId");
    }

    /**
     * 获取输入内容
     */
    private String getString(EditText et) {
        // The text is trimmed, so a field holding only spaces counts as empty in the checks below.
        String content = et.getText().toString().trim();
        return content;
    }

    /**
     * 修改表彰信息
     */
    private void modifyCommendInfo() {
        UserManger.getUserInfo().getData().getUserId();
        // The organisation id comes from the "StaticData" preferences and is "" if it was never
        // stored.
        String orgId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", "");

        String commendTitle = getString(acBusSelfInsEtCommendTitle);
        String commendNo = getString(acBusSelfInsEtCommendNo);
        String issueAgency = getString(acBusSelfInsEtIssueAgency);
        String content = getString(acBusSelfInsEtContent);

        // The checks run in form order and stop at the first blank value, so each tap shows at
        // most one toast.
        if (TextUtils.isEmpty(commendTitle)) {
            showToast("请填写表彰文件标题");
            return;
        }
        if (TextUtils.isEmpty(commendNo)) {
            showToast("请填写表彰文件文号");
            return;
        }
        if (TextUtils.isEmpty(issueAgency)) {
            showToast("请填写表彰发布单位全称");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请填写表彰内容");
            return;
        }
        if (TextUtils.isEmpty(issueDate)) {
            showToast("请选择表彰日期");
            return;
        }
        // An add carries the self-check and organisation ids, while an update carries only the
        // commendation id. Their replies return to onSuccess as 2 and 3.
        if (TextUtils.isEmpty(commendId)) {
            new Login().ownerCommendAdd(selfCheckId, orgId, commendTitle, commendNo, issueAgency, content, issueDate, isDeleted + "", this, 2);
        } else {
            new Login().ownerCommendUpdate(commendId, commendTitle, commendNo, issueAgency, content, issueDate, isDeleted + "", this, 3);
        }
    }

    @Override
    public void requestData() {
        // Without an id the screen starts blank and the button reads as submit. With an id, both
        // loads go out at once.
        if (TextUtils.isEmpty(commendId)) {
            acBusSelfInsTvCommCommit.setText("提  交");
        } else {
            // The two replies may arrive in either order, because request 1 fills the text fields
            // and request 5 fills sn and the attachment views.
            new Login().ownerCommendFindById(commendId, this, 1);
            new Login().attachListForT(commendId, this, 5);
            acBusSelfInsTvCommCommit.setText("修  改");
        }
    }

    /**
     * 解析表彰详情信息
     */
    private void parseCommentData(String result) {
        // Nulls from the server become empty strings before they reach the views. isDeleted and
        // issueDate are overwritten, so a later commit resends the loaded values unless the user
        // changes them.
        OwnerCommendFindByIdBean bean = JSON.parseObject(result, OwnerCommendFindByIdBean.class);
        OwnerCommendFindByIdBean.DataBean data = bean.getData();
        String commendTitle = judgeNull(data.getCommendTitle());
        String commendNo = judgeNull(data.getCommendNo());
        String issueAgency = judgeNull(data.getIssueAgency());
        String content = judgeNull(data.getContent());
        isDeleted = data.getIsDeleted();
        issueDate = judgeNull(data.getIssueDate());
        acBusSelfInsEtCommendTitle.setText(commendTitle);
        acBusSelfInsEtCommendNo.setText(commendNo);
        acBusSelfInsEtIssueAgency.setText(issueAgency);
        acBusSelfInsEtContent.setText(content);
        acBusSelfInsTvCommDate.setText(issueDate);
        // Any value other than 0 checks the deleted button.
        if (isDeleted == 0) {
            acBusSelfInsRbCommUnDelete.setChecked(true);
        } else {
            acBusSelfInsRbCommDelete.setChecked(true);
        }
    }

    /**
     * 解析附件信息
     */
    private void parseAttachListData(String result) {
        AttachListBean bean = JSON.parseObject(result, AttachListBean.class);
        if (bean == null) {
            return;
        }
        // This closes the wait that onActivityResult opened, because reloading this list is the
        // last step of a successful upload.
        dismissLoadingDialog();
        // a commendation may have no attachment yet
        if (bean.getRows() == null || bean.getRows().isEmpty()) {
            return;
        }
        // Only the first row is shown and tracked, even when the server lists more.
        AttachListBean.RowsBean rowsBean = bean.getRows().get(0);
        // The display name joins name and type; for example, name "report" and type "pdf" give
        // "report.pdf".
        String attachName = rowsBean.getAttachName() + "." + rowsBean.getFileType();
        String fileType = rowsBean.getFileType();
        String data = rowsBean.getData();
        sn = rowsBean.getSn();
        acBusSelfInsTvCommUploadFile1.setText("删除附件");
        // The type check is exact and case-sensitive. "jpg" and "png" load a preview through
        // Picasso, while anything else, such as "JPG" or "pdf", shows the name as text.
        if (fileType.equals("jpg") || fileType.equals("png")) {
            acBusSelfInsIvCommUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(data)).placeholder(R.drawable.bottom_main_icon04).into(acBusSelfInsIvCommUploadImg);
        } else {
            acBusSelfInsTvCommUploadfile.setVisibility(View.VISIBLE);
            acBusSelfInsTvCommUploadfile.setText(attachName + " 上传成功");
        }
    }

    /**
     * 解析表彰信息添加返回的ID
     */
    private void parseCommentAddData(String result) {
        CommendAddBean bean = JSON.parseObject(result, CommendAddBean.class);
        if (bean == null) {
            return;
        }
        // The new id is kept, so later attachment calls refer to this record and a repeated commit
        // sends an update.
        commendId = bean.getData();
    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_bus_self_ins_tv_comm_date, R.id.ac_bus_self_ins_rb_comm_delete, R.id.ac_bus_self_ins_rb_comm_un_delete,
            R.id.ac_bus_self_ins_tv_comm_commit, R.id.ac_bus_self_ins_tv_comm_upload_file1})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_bus_self_ins_tv_comm_date:
                showDateYearpopwindow(acBusSelfInsTvCommDate);
                break;
            case R.id.ac_bus_self_ins_rb_comm_delete:
                isDeleted = 1;
                break;
            case R.id.ac_bus_self_ins_rb_comm_un_delete:
                isDeleted = 0;
                break;
            case R.id.ac_bus_self_ins_tv_comm_commit:
                // With the flag cleared, a successful add closes the screen instead of opening the
                // picker.
                isUpdateFile = false;
                modifyCommendInfo();
                break;
            case R.id.ac_bus_self_ins_tv_comm_upload_file1:
                isUpdateFile = true;
                // With no attachment and no record yet, the record is added first so the upload
                // has an id. The picker opens once that response has brought the id.
                if (sn == 0) {
                    if (TextUtils.isEmpty(commendId)) {
                        modifyCommendInfo();
                        break;
                    }
                    // Any file type is offered, and the chosen file returns as request 10 in
                    // onActivityResult.
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");//无类型限制
                    startActivityForResult(intent, 10);
                } else {
                    // sn is sent as its decimal string.
                    new Login().attachDelete(sn + "", this, 6);//附件删除
                }
                break;
        }
    }


    //从文件夹中选取了文件后进行回调
    @SuppressLint("Range")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 is the file picker. A cancelled pick gives null data, and then nothing
        // happens.
        if (requestCode == 10) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String path = null;
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                uri.getPath();
                return;
            }
            // The path is read from the "_data" column of the first row, when the provider offers
            // that column.
            if (cursor.moveToFirst() && cursor.getColumnIndex("_data") != -1) {
                path = cursor.getString(cursor.getColumnIndex("_data"));
            }
            cursor.close();
            // Many document providers give no path; then nothing is uploaded either.
            if (path == null) {
                return;
            }
            File file = new File(path);
            // Files of 2 MiB (2,097,152 bytes) or more are refused, including a file of exactly
            // that size.
            if (file.length() >= 2 * 1024 * 1024) {
                showToast("所选文件过大，请重新选择");
                return;
            }
            // The name is split at its last dot, so "photo.2.jpg" gives name "photo.2" and type
            // "jpg"; a name without a dot is the name whole, with an empty type.
            int dot = file.getName().lastIndexOf('.');
            String attachName = dot < 0 ? file.getName() : file.getName().substring(0, dot);
            String fileType = dot < 0 ? "" : file.getName().substring(dot + 1);
            getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", "");
            // The dialog stays up until the attachment list is reloaded or the upload reports its
            // final failure.
            showLoadingDialog("文件上传中...");
            uploadFile(this, file, 16, "5", attachName, fileType);//表彰附件类型：5
        }
    }

    /**
     * A message with what 0 reloads the attachment list (request 5). It is handled on the thread
     * the activity was built on, where parseAttachListData then updates the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                new Login().attachListForT(commendId, BusinessSelfinspectionCommendActivity.this, 5);
            }
        }
    };

    /**
     * Sends the file to object storage through HelpUtil. On success the returned access URL is
     * registered as an attachment of commendId, with the given type, name and extension, and the
     * reply comes back as request 4.
     */
    public void uploadFile(Context ctx, File file, int orgId, String attType, String attachName, String fileType) {
        LogUtils.e("测试", "uploadFile: " + ctx);
        HelpUtil.uploadFile(ctx, file, orgId, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean data) {
                String objectAcsUrl = data.getData().getObjectAcsUrl();
                // commendId is set by now, because the picker only opens once an id exists.
                new Login().attachAdd(attType, commendId, attachName, fileType, objectAcsUrl, BusinessSelfinspectionCommendActivity.this, 4);
            }

            @Override
            public void onFail(String ossPath, WriterBean data) {
                // One failed upload calls onFail up to three times, the last always with "上传失败"
                // and maybe on the store's own thread: that call takes the wait down and says so.
                if ("上传失败".equals(ossPath)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showToast(ossPath);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int mothod) {
        // The base class sees every reply first; then the request number given with each Login
        // call picks the branch.
        super.onSuccess(result, call, response, mothod);
        switch (mothod) {
            case 1:
                parseCommentData(result);
                break;
            case 2:
                parseCommentAddData(result);
                // An add started by the attachment button runs that button's path again once the
                // id is known. This time it goes straight to the picker, because commendId is set
                // and sn is still 0.
                if (!isUpdateFile) {
                    showToast("自检表彰添加成功");
                    finish();
                } else if (!TextUtils.isEmpty(commendId)) {
                    onClick(acBusSelfInsTvCommUploadFile1);
                }
                break;
            case 3:
                showToast("自检表彰信息提交成功");
                finish();
                break;
            case 4:
                // The reload goes through the handler rather than being called here directly.
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
                break;
            case 5:
                parseAttachListData(result);
                break;
            case 6:
                showToast("附件删除成功");
                // Returns the screen to the no-attachment state, so the next tap uploads.
                sn = 0;
                acBusSelfInsIvCommUploadImg.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadfile.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadFile1.setText("上传附件");
                break;
        }
    }

    private void showDateYearpopwindow(TextView tvTime) {
        TimePickerView pvTime;
//时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tvTime.setText(time);
                issueDate = time;
            }
        });
        // Only the first three picker columns are shown: year, month and day.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setTitleText("请选择日期");
        timePickerBuilder.setOutSideCancelable(true);
        // Columns wrap around at their ends.
        timePickerBuilder.isCyclic(true);
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.isCenterLabel(false);
        pvTime = timePickerBuilder.build();
        // The picker opens at the current date, whatever was chosen before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public String getTime(Date date) {
        // Month and day are zero-padded to two digits, and the result is the same string that goes
        // into issueDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

    private String judgeNull(String str){
        // Used on every loaded field, so the views and issueDate never receive null.
        if (str == null) {
            str = "";
        }
        return str;
    }

}
