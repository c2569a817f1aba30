/*
 * Adds or edits one commendation record of a self-inspection, with at most one attachment.
 * initData reads selfCheckId and commendId from the intent. requestData then either leaves an
 * empty form (no commendId) or loads the record (request type 1) and its attachment list (type 5).
 * Each server call goes through Login with this activity as callback and a type number, and
 * onSuccess dispatches on that number. An attachment passes through the file picker (request 10),
 * a size check, a storage upload, attachAdd (type 4), a list refresh (type 5) and, when deleted,
 * type 6. commendId, sn, issueDate, isDeleted and isUpdateFile carry state between these steps.
 */
package com.garsalix.drivertransport.selfinspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AttachListBean;
import com.garsalix.drivertransport.bean.CommendAddBean;
import com.garsalix.drivertransport.bean.CommendDetailBean;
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

/**
 * 自检表彰
 */
public class SelfinspectionCommendActivity extends TwoBaseAty {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_inspection_ll_commendation)
    LinearLayout acSelfInspectionLlCommendation;
    @BindView(R.id.ac_self_ins_iv_comm_upload_img)
    ImageView acSelfInsIvCommUploadImg;
    @BindView(R.id.ac_self_ins_et_comm_content)
    EditText acSelfInsEtCommContent;
    @BindView(R.id.ac_self_ins_tv_comm_commit)
    TextView acSelfInsTvCommCommit;
    @BindView(R.id.ac_self_ins_rb_comm_delete)
    RadioButton acSelfInsRbCommDelete;
    @BindView(R.id.ac_self_ins_rb_comm_un_delete)
    RadioButton acSelfInsRbCommUnDelete;
    @BindView(R.id.ac_self_ins_tv_comm_upload_file1)
    TextView acSelfInsTvCommUploadFile1;
    @BindView(R.id.ac_self_ins_lrg_comm)
    LiumRadioGroup acSelfInsLrgComm;
    @BindView(R.id.ac_self_ins_et_comm_title)
    EditText acSelfInsEtCommTitle;
    @BindView(R.id.ac_self_ins_et_comm_file_num)
    EditText acSelfInsEtCommFileNum;
    @BindView(R.id.ac_self_ins_et_comm_org)
    EditText acSelfInsEtCommOrg;
    @BindView(R.id.ac_self_ins_tv_comm_date)
    TextView acSelfInsTvCommDate;
    @BindView(R.id.ac_self_ins_tv_comm_uploadfile)
    TextView acSelfInsTvCommUploadfile;

    //传递过来的自检id和表彰id
    private String selfCheckId = null;
    /**
     * Empty or null means add mode. Filled from the intent, or from the type 2 response after an
     * add. It decides add versus update and is the owner id sent with attachment calls.
     */
    private String commendId = null;
    /**
     * Date text in yyyy-MM-dd form, taken from the picker or from the loaded record. It must be
     * non-empty before a save is sent.
     */
    private String issueDate = null;
    /**
     * 1 or 0 from the two radio buttons or the loaded record, sent as the string "1" or "0".
     */
    private long isDeleted = 0;
    /**
     * Serial of the shown attachment. 0 means none, so the attach button opens the picker; any
     * other value makes the same button delete that attachment.
     */
    private long sn = 0;
    /**
     * Set by the attach button and never reset here. Once true, a successful add (type 2) keeps
     * the screen open instead of finishing.
     */
    private boolean isUpdateFile = false;

    @Override
    public int getLayoutId() {
        return R.layout.ac_self_inspection_commendation;
    }

    /**
     * A missing commendId extra gives null, which TextUtils.isEmpty treats as add mode.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        //获取传递过来的值
        Bundle extras = getIntent().getExtras();
        selfCheckId = extras.getString("selfCheckId");
        commendId = extras.getString("commendId");
    }

    /**
     * Trims the text, so a field holding only spaces fails the empty checks below.
     */
    private String getString(@NonNull EditText et) {
        return et.getText().toString().trim();
    }

    //保存了编辑的表彰数据
    private boolean modifyCommendInfo() {
        // Returns true as soon as a request is sent, not when it succeeds; the outcome arrives in
        // onSuccess as type 2 (add) or 3 (update). The reporter comes from the logged-in user and
        // orgId from the "StaticData" preferences, defaulting to "".
        String reporter = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        String orgId = sp.getString("orgId", "");

        String title = getString(acSelfInsEtCommTitle);
        String fileNum = getString(acSelfInsEtCommFileNum);
        String org = getString(acSelfInsEtCommOrg);
        String content = getString(acSelfInsEtCommContent);

        // Checked in this order; the first missing field shows its toast, nothing is sent and false
        // is returned.
        if (TextUtils.isEmpty(title)) {
            showToast("请填写表彰文件标题");
            return false;
        }
        if (TextUtils.isEmpty(fileNum)) {
            showToast("请填写表彰文件文号");
            return false;
        }
        if (TextUtils.isEmpty(org)) {
            showToast("请填写表彰发布单位全称");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请填写表彰内容");
            return false;
        }
        if (TextUtils.isEmpty(issueDate)) {
            showToast("请选择表彰日期");
            return false;
        }

        // Only an add sends reporter and orgId. An update identifies the record by commendId and
        // keeps the owning selfCheckId.
        if (TextUtils.isEmpty(commendId)) {
            //先保存
            new Login().checkCommendAdd(selfCheckId, reporter, orgId, title, fileNum, org, content, issueDate,
                    isDeleted + "", this, 2);
        } else {
            //已存在修改
            new Login().checkCommendUpdate(commendId, selfCheckId, title, fileNum, org, content, issueDate,
                    isDeleted + "", this, 3);
        }
        return true;
    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_comm_upload_file1, R.id.ac_self_ins_tv_comm_commit, R.id.ac_self_ins_rb_comm_delete,
            R.id.ac_self_ins_rb_comm_un_delete, R.id.ac_self_ins_tv_comm_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_tv_comm_upload_file1:
                //上传表彰附件
                isUpdateFile = true;
                // With an attachment present (sn not 0), this tap deletes it by serial as type 6
                // instead of picking a new file.
                if (sn == 0) {
                    // Starts the add request; commendId is filled only when its type 2 response
                    // arrives. With a required field empty nothing is sent, and no file is picked.
                    if (TextUtils.isEmpty(commendId)) {
                        //保存一下
                        if (!modifyCommendInfo()) {
                            break;
                        }
                    }
                    // The picker accepts any MIME type but only openable content. Its result
                    // returns to onActivityResult with request code 10.
                    Intent getImage = new Intent(Intent.ACTION_GET_CONTENT);
                    getImage.addCategory(Intent.CATEGORY_OPENABLE);
                    getImage.setType("*/*");
                    startActivityForResult(getImage, 10);
                } else {
                    //删除
                    new Login().attachDelete(sn + "", this, 6);
                }
                break;
            // The boolean result is ignored: a failed check has already shown its toast, and a
            // sent request finishes the screen from onSuccess.
            case R.id.ac_self_ins_tv_comm_commit:
                //提交表彰数据
                modifyCommendInfo();
                break;
            // The radio buttons change only the local flag. The value reaches the server on the
            // next save.
            case R.id.ac_self_ins_rb_comm_delete:
                //是
                isDeleted = 1;
                break;
            case R.id.ac_self_ins_rb_comm_un_delete:
                //否
                isDeleted = 0;
                break;
            // The picker writes both the label and issueDate, which the save check requires.
            case R.id.ac_self_ins_tv_comm_date:
                //表彰日期
                showDateYearpopwindow(acSelfInsTvCommDate);
                break;
        }
    }

    //处理上传结果
    @SuppressLint("Range")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a cancelled pick returns null data and stops at the next
        // check.
        if (requestCode == 10) {
            //返回 选择的文件
            if (data == null) {
                return;
            }

            Uri uri = data.getData();
            // The file path is read from the MediaStore _data column of the picked item. With no
            // cursor, nothing is uploaded.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                String path = uri.getPath();
                return;
            }
            String imgPath = null;
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                imgPath = index >= 0 ? cursor.getString(index) : null;
            }
            cursor.close();
            // A provider that gives no file path (no row, no _data column) leaves nothing to upload.
            if (imgPath == null) {
                return;
            }
            //拿到了文件

            //判断文件大小
            File file = new File(imgPath);
            // Files of 2097152 bytes (2 × 1024 × 1024) or more are refused. A path that does not
            // exist has length 0 and passes this check.
            if (file.length() >= 2097152) {
                showToast("所选文件过大，请重新选择");
                return;
            }
            //保存起来
            String f = file.getName();
            // Split at the last dot: "photo.2.jpg" gives name "photo.2" and type "jpg"; a name
            // without a dot is the name whole, with an empty type.
            int dot = f.lastIndexOf('.');
            String name = dot < 0 ? f : f.substring(0, dot);
            String fileType = dot < 0 ? "" : f.substring(dot + 1);

            SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
            String orgId = sp.getString("orgId", "");

            // The dialog is dismissed either by parseAttachListData after the refresh or by the
            // final failure callback in uploadFile.
            showLoadingDialog("文件上传中...");
            // 16 is passed unchanged to HelpUtil as volleyRequest, and "1" becomes the attType
            // sent with attachAdd.
            uploadFile(this, file, 16, "1", name, fileType);
        }


    }

    /**
     * In edit mode the record and the attachment list are requested together. Their replies may
     * arrive in either order because they fill separate views.
     */
    @Override
    public void requestData() {
        if (TextUtils.isEmpty(commendId)) {
            //说明是添加
            acSelfInsTvCommCommit.setText("提  交");
        } else {
            //获取数据
            new Login().checkCommendFindById(commendId, this, 1);
            //获取附件
            new Login().attachListForT(commendId, this, 5);

            acSelfInsTvCommCommit.setText("修  改");
        }
    }

    /**
     * Handler built with no Looper, so it uses the thread that creates the activity. Message 0 is
     * sent after an attachment record is added (type 4) and triggers a fresh type 5 list request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //业务刷新附件数据
                new Login().attachListForT(commendId, SelfinspectionCommendActivity.this, 5);
            }
        }
    };

    /**
     * Fills the form and also stores issueDate and isDeleted, so resubmitting without touching the
     * date or radio buttons sends the loaded values. isDeleted 0 checks the "否" button; any other
     * value checks "是".
     */
    private void parseCommentData(String data) {
        CommendDetailBean cb = JSON.parseObject(data, CommendDetailBean.class);
        CommendDetailBean.DataBean db = cb.getData();
        issueDate = db.getIssueDate();
        isDeleted = db.getIsDeleted();
        //展示到界面上
        acSelfInsTvCommDate.setText(issueDate);
        acSelfInsEtCommTitle.setText(db.getCommendTitle());
        acSelfInsEtCommFileNum.setText(db.getCommendNo());
        acSelfInsEtCommOrg.setText(db.getIssueAgency());
        acSelfInsEtCommContent.setText(db.getContent());
        if (isDeleted == 0) {
            acSelfInsRbCommUnDelete.setChecked(true);
        } else {
            acSelfInsRbCommDelete.setChecked(true);
        }
    }

    /**
     * Storing the new id makes later saves updates and gives uploads an owner. An unparsable reply
     * leaves commendId unchanged.
     */
    private void parseCommentAddData(String data) {
        CommendAddBean cb = JSON.parseObject(data, CommendAddBean.class);
        if (cb == null) {
            return;
        }
        this.commendId = cb.getData();

    }

    /**
     * Only the first row is used, and it sets sn. The loading dialog is dismissed before the empty
     * check, so an empty list still clears it. Only a null parse leaves it showing. The type match
     * is case-sensitive, so "jpg" and "png" show a preview image while "JPG" shows the file name
     * text.
     */
    private void parseAttachListData(String oriData) {
        AttachListBean ab = JSON.parseObject(oriData, AttachListBean.class);
        if (ab == null) {
            return;
        }

        dismissLoadingDialog();
        //没有附件
        if (ab.getRows() == null || ab.getRows().isEmpty()) {
            return;
        }
        AttachListBean.RowsBean rb = ab.getRows().get(0);
        String fileShowName = rb.getAttachName() + "." + rb.getFileType();
        String fileType = rb.getFileType();
        String absolutePath = rb.getData();
        sn = rb.getSn();

        acSelfInsTvCommUploadFile1.setText("删除附件");
        if (fileType.equals("jpg") || fileType.equals("png")) {
            acSelfInsIvCommUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(absolutePath)).placeholder(R.drawable.loading).into(acSelfInsIvCommUploadImg);
        } else {
            //其他文件类型
            acSelfInsTvCommUploadfile.setVisibility(View.VISIBLE);
            acSelfInsTvCommUploadfile.setText(fileShowName + " 上传成功");
        }
    }

    /**
     * Maps each request type to its handling: 1 load record, 2 added, 3 updated, 4 attachment
     * record added, 5 attachment list, 6 attachment deleted.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        switch (requestType) {
            case 1:
                //处理数据
                parseCommentData(result);
                break;
            // After an add started by the attach button, the screen stays open so the picked file
            // can be uploaded against the new commendId.
            case 2:
                //新增表彰信息
                parseCommentAddData(result);
                if (!isUpdateFile) {
                    //正常提交的时候 才直接退出
                    showToast("自检表彰添加成功");
                    finish();
                }
                break;
            case 3:
                //修改表彰成功
                showToast("自检表彰信息提交成功");
                finish();
                break;
            // The list refresh is posted through handler rather than called directly, so it runs
            // after this callback returns.
            case 4:
                //单独的附件上传成功
                LogUtils.e("测试", "onSuccess: " + result);
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
                break;
            case 5:
                //请求得到附件列表
                LogUtils.e("测试", "onSuccess: " + result);
                parseAttachListData(result);
                break;
            // Returns the attachment views to the no-attachment state; sn 0 makes the next tap
            // open the picker.
            case 6:
                //删除附件成功
                showToast("附件删除成功");
                sn = 0;
                acSelfInsIvCommUploadImg.setVisibility(View.GONE);
                acSelfInsTvCommUploadfile.setVisibility(View.GONE);
                acSelfInsTvCommUploadFile1.setText("上传附件");
                break;
        }
    }

    /**
     * HelpUtil uploads the file to storage first. On success, the object's access URL is written
     * as an attachment record (type 4) under the commendId current at that moment.
     */
    public void uploadFile(Context context, File file, int volleyRequest, final String attType, final String attachName, final String fileType) {
        LogUtils.e("测试", "uploadFile: " + context);
        HelpUtil.uploadFile(context, file, volleyRequest, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean data) {
                String url = data.getData().getObjectAcsUrl();
                //写入内容服务器
                new Login().attachAdd(attType, commendId, attachName, fileType, url, SelfinspectionCommendActivity.this, 4);
            }

            @Override
            public void onFail(String msg, WriterBean writerBean) {
                // One failed upload calls onFail up to three times, the last always with "上传失败"
                // and maybe on the store's own thread: that call takes the wait down and says so.
                if ("上传失败".equals(msg)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showToast(msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a date-only wheel picker that opens at today and cycles its wheels. A confirmed choice
     * updates the given label and issueDate together.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                tv_time.setText(time);
                issueDate = time;
            }

        };
        TimePickerBuilder builder = new TimePickerBuilder(this, listener);

        // The flags cover year, month, day, hour, minute and second in that order; only the first
        // three are shown.
        boolean[] t = new boolean[]{true, true, true, false, false, false};//设置显示哪些单位
        builder.setType(t);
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
        Calendar c = Calendar.getInstance();
        pvTime.setDate(c);
        pvTime.show();
    }

    /**
     * A new formatter is built each call using the default locale and time zone. Month and day are
     * zero-padded, so the ninth day of the seventh month ends in "-07-09".
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

}
