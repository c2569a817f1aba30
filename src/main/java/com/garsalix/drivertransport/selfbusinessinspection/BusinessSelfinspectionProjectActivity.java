/*
 * Lets the user add or edit one project entry of a self-check and attach one file to it. An empty
 * projectId means a new entry; otherwise requestData loads the entry (tag 1) and its attachments
 * (tag 5). Commit validates the form and sends an add (tag 2) or update (tag 3), and onSuccess
 * dispatches every reply by its tag. The attachment button deletes the current attachment (tag 6)
 * or opens a picker; the file is stored through HelpUtil, recorded with attachAdd (tag 4), and the
 * handler then reloads the list. projectId, sn and isUpdateFile carry the state between these
 * steps.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AttachListBean;
import com.garsalix.drivertransport.bean.CommendAddBean;
import com.garsalix.drivertransport.bean.OwnerProjectFindByIdBean;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionProjectActivity extends TwoBaseAty {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_et_project_name)
    EditText acSelfInsEtProjectName;
    @BindView(R.id.ac_self_ins_et_construction)
    EditText acSelfInsEtConstruction;
    @BindView(R.id.ac_self_ins_tv_project_date)
    TextView acSelfInsTvProjectDate;
    @BindView(R.id.ac_self_ins_rb_project_delete)
    RadioButton acSelfInsRbProjectDelete;
    @BindView(R.id.ac_self_ins_rb_project_un_delete)
    RadioButton acSelfInsRbProjectUnDelete;
    @BindView(R.id.ac_self_ins_lrg_project)
    LiumRadioGroup acSelfInsLrgProject;
    @BindView(R.id.ac_self_ins_sp_project_level)
    Spinner acSelfInsSpProjectLevel;
    @BindView(R.id.ac_self_ins_tv_project_commit)
    TextView acSelfInsTvProjectCommit;
    @BindView(R.id.ac_self_inspection_ll_project)
    LinearLayout acSelfInspectionLlProject;
    @BindView(R.id.ac_bus_self_ins_tv_comm_uploadfile1)
    TextView acBusSelfInsTvCommUploadFile1;
    @BindView(R.id.ac_bus_self_ins_tv_comm_uploadimg1)
    TextView acBusSelfInsTvCommUploadfile;
    @BindView(R.id.ac_bus_self_ins_iv_comm_upload_img)
    ImageView acBusSelfInsIvCommUploadImg;

    /**
     * Id of the owning self-check from the extras; it is sent only when adding a new entry.
     */
    private String selfCheckId = null;
    /**
     * Null or empty while the entry is new; parseFundAddData fills it from the add response, after
     * which commits go through the update call.
     */
    private String projectId = null;
    /**
     * Set by the date picker or by a loaded entry; commit is refused while it is empty.
     */
    private String projectDate = null;
    /**
     * 1 or 0 from the two radio buttons or the loaded entry, sent as its decimal string.
     */
    private long isDeleted = 0;
    /**
     * Equal to the spinner position, so 0 is the prompt item and 1 or 2 are the real levels;
     * commit is refused at 0.
     */
    private long projectLevel = 0;

    /**
     * Spinner entries; index 0 is a prompt, not a level.
     */
    private List<String> levels = new ArrayList<>();
    /**
     * Serial number of the attachment shown, taken from the first row of the attachment list; 0
     * means no attachment, and it decides whether the attachment button picks a file or deletes
     * one.
     */
    private long sn = 0;

    /**
     * Once the upload button is tapped (until the commit button is), a successful add opens the
     * picker instead of closing the screen. This lets the attachment go onto the new projectId.
     */
    private boolean isUpdateFile = false;

    /**
     * Created on the main thread with the activity, so handleMessage runs there; a message with
     * what 0 comes from the attachAdd reply and reloads the attachment list under tag 5.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                new Login().attachListForT(projectId, BusinessSelfinspectionProjectActivity.this, 5);
            }
        }
    };


    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The intent must carry extras; projectId may be absent, which puts the screen into add
        // mode.
        Bundle bundle = getIntent().getExtras();
        selfCheckId = bundle.getString("selfCheckId");
        projectId = bundle.getString("projectId");

        initSpinner();
    }

    /**
     * Trimmed, so a field of only spaces counts as empty in the checks of modifyProjectInfo.
     */
    private String getString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Fills the level spinner and keeps projectLevel equal to the selected position.
     */
    private void initSpinner() {
        levels.add("项目等级（部/省）");
        levels.add("部级");
        levels.add("省级");
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, levels);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSelfInsSpProjectLevel.setAdapter(spinnerAdapter);
        acSelfInsSpProjectLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is taken as the level as is, e.g. picking the second real entry
                // gives projectLevel 2.
                projectLevel = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks name, construction, date and level in that order and stops at the first missing one
     * with a toast; only a complete form reaches the server.
     */
    private void modifyProjectInfo() {

        UserManger.getUserInfo().getData();

        SharedPreferences preferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        // orgId comes from the "StaticData" preferences, empty when never stored.
        String orgId = preferences.getString("orgId", "");

        String pName = getString(acSelfInsEtProjectName);
        String pConstruction = getString(acSelfInsEtConstruction);

        if (TextUtils.isEmpty(pName)) {
            showToast("请填写承担项目名称");
            return;
        }
        if (TextUtils.isEmpty(pConstruction)) {
            showToast("请填写建设情况");
            return;
        }
        if (TextUtils.isEmpty(projectDate)) {
            showToast("请选择承担时间");
            return;
        }
        if (projectLevel == 0) {
            showToast("请选择项目等级（部/省）");
            return;
        }

        if (TextUtils.isEmpty(projectId)) {
            // Numbers go out as strings by concatenation: projectLevel 2 and isDeleted 0 become
            // "2" and "0".
            new Login().ownerProjectAdd(selfCheckId, orgId, pName, projectLevel + "", pConstruction, projectDate, isDeleted + "", BusinessSelfinspectionProjectActivity.this, 2);
        } else {
            // An update identifies the entry by projectId and sends no selfCheckId or orgId.
            new Login().ownerProjectUpdate(projectId, pName, projectLevel + "", pConstruction, projectDate, isDeleted + "", BusinessSelfinspectionProjectActivity.this, 3);
        }
    }

    /**
     * Maps null to an empty string so loaded fields fill the edit texts with text.
     */
    private String judgeNull(String data) {
        return data == null ? "" : data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_self_inspection_project;
    }

    /**
     * Range is suppressed for getColumnIndex, whose -1 result is checked before use below.
     */
    @SuppressLint("Range")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 is the request code of the picker started in onClick; a cancelled pick brings null
        // data and ends here.
        if (requestCode == 10) {
            if (data == null) {
                return;
            }

            Uri uri = data.getData();
            String path = null;
            ContentResolver resolver = getContentResolver();
            // The file path is read from the provider's "_data" column.
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null) {
                path = uri.getPath();
                return;
            } else {
                if (cursor.moveToFirst() && cursor.getColumnIndex("_data") != -1) {
                    // The path stays null if the cursor has no rows or no _data column.
                    path = cursor.getString(cursor.getColumnIndex("_data"));
                }
            }
            cursor.close();
            // Many document providers give no path; then nothing is uploaded either.
            if (path == null) {
                return;
            }

            //这里获取到的就是文件的路径
            File file = new File(path);
            // The limit is 2 × 1024 × 1024 = 2,097,152 bytes, and a file of exactly that size is
            // refused as well.
            if (file.length() >= 2 * 1024 * 1024) {
                showToast("所选文件过大，请重新选择");
                return;
            }
            // Split at the last dot. For "a.b.pdf", attachName is "a.b" and fileType is "pdf"; a
            // name without a dot is the attachName whole, with an empty fileType.
            int dot = file.getName().lastIndexOf('.');
            String attachName = dot < 0 ? file.getName() : file.getName().substring(0, dot);
            String fileType = dot < 0 ? "" : file.getName().substring(dot + 1);

            SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            String orgId = preferences.getString("orgId", "");
            // The dialog stays until parseAttachListData runs after the attachment is recorded, or
            // until onFail reports the final failure.
            showLoadingDialog("文件上传中...");
            //上传文件
            uploadFile(this, file, 16, "7", attachName, fileType);
        }
    }

    /**
     * Also called directly from onSuccess to reopen the attachment flow after an add.
     */
    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_project_date,
            R.id.ac_self_ins_rb_project_delete, R.id.ac_self_ins_rb_project_un_delete,
            R.id.ac_self_ins_tv_project_commit, R.id.ac_bus_self_ins_tv_comm_uploadfile1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_tv_project_date:
                showDateYearpopwindow(acSelfInsTvProjectDate);
                break;
            case R.id.ac_self_ins_rb_project_delete:
                // Only the field changes; the value reaches the server with the next commit.
                isDeleted = 1;
                break;
            case R.id.ac_self_ins_rb_project_un_delete:
                isDeleted = 0;
                break;
            case R.id.ac_self_ins_tv_project_commit:
                // Clearing the flag here makes a successful add close the screen instead of
                // opening the picker.
                isUpdateFile = false;
                modifyProjectInfo();
                break;
            case R.id.ac_bus_self_ins_tv_comm_uploadfile1:
                isUpdateFile = true;
                // While no attachment is shown the button uploads; once parseAttachListData has
                // set sn, the same button deletes.
                if (sn == 0) {
                    if (TextUtils.isEmpty(projectId)) {
                        // For a new project the project is added first. projectId is only filled
                        // once the add response reaches parseFundAddData; case 2 then opens the
                        // picker.
                        modifyProjectInfo();
                        break;
                    }
                    // Any openable document of any MIME type; the result returns to
                    // onActivityResult with request code 10.
                    Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
                    intent2.addCategory(Intent.CATEGORY_OPENABLE);
                    intent2.setType("*/*");
                    startActivityForResult(intent2, 10);
                } else {
                    // Deletes by the stored sn; the tag-6 reply resets sn and the attachment
                    // views.
                    new Login().attachDelete(sn + "", BusinessSelfinspectionProjectActivity.this, 6);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        super.onSuccess(result, call, response, type);
        switch (type) {
            case 1:
                parseProjectData(result);
                break;
            case 2:
                parseFundAddData(result);
                // Finish only when no upload was requested. Otherwise the user stays here and
                // the picker opens to attach the file.
                if (!isUpdateFile) {
                    showToast("自检部省级示范试点项目添加成功");
                    finish();
                } else if (!TextUtils.isEmpty(projectId)) {
                    // With projectId now set and sn still 0, this reaches the picker branch
                    // instead of adding again.
                    onClick(acBusSelfInsTvCommUploadFile1);
                }
                break;
            case 3:
                showToast("自检部省级示范试点项目提交成功");
                finish();
                break;
            case 4:
                // The reload goes through the handler rather than being sent from here.
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
                break;
            case 5:
                parseAttachListData(result);
                break;
            case 6:
                showToast("附件删除成功");
                // Back to 0 so the next tap of the button picks a new file.
                sn = 0;

                acBusSelfInsIvCommUploadImg.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadfile.setVisibility(View.GONE);
                acBusSelfInsTvCommUploadFile1.setText("上传附件");
                break;
        }
    }

    @Override
    public void requestData() {

        // In add mode nothing is loaded; in edit mode the entry and attachment requests are sent
        // together and handled by their tags in whatever order they return.
        if (TextUtils.isEmpty(projectId)) {
            acSelfInsTvProjectCommit.setText("提  交");
        } else {
            new Login().ownerProjectFindById(projectId, BusinessSelfinspectionProjectActivity.this, 1);
            new Login().attachListForT(projectId, BusinessSelfinspectionProjectActivity.this, 5);
            acSelfInsTvProjectCommit.setText("修  改");
        }
    }

    private void parseAttachListData(String result) {
        AttachListBean attachListBean = JSON.parseObject(result, AttachListBean.class);
        if (attachListBean == null) {
            return;
        }
        dismissLoadingDialog();
        List<AttachListBean.RowsBean> lists = attachListBean.getRows();
        if (lists == null || lists.isEmpty()) {
            return;
        }
        // Only the first attachment is shown and tracked.
        AttachListBean.RowsBean rowsBean = lists.get(0);
        // The label joins name and type, e.g. "report" and "pdf" give "report.pdf".
        String text = rowsBean.getAttachName() + "." + rowsBean.getFileType();
        String fileType = rowsBean.getFileType();
        String url = rowsBean.getData();
        sn = rowsBean.getSn();
        acBusSelfInsTvCommUploadFile1.setText("删除附件");
        // Only lowercase jpg and png are drawn as an image, with bg_add until Picasso loads the
        // URL; any other type shows its name as text.
        if (fileType.equals("jpg") || fileType.equals("png")) {
            acBusSelfInsIvCommUploadImg.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(url)).placeholder(R.drawable.bg_add).into(acBusSelfInsIvCommUploadImg);
        } else {
            acBusSelfInsTvCommUploadfile.setVisibility(View.VISIBLE);
            acBusSelfInsTvCommUploadfile.setText(text + " 上传成功");
        }
    }

    private void parseProjectData(String result) {
        OwnerProjectFindByIdBean bean = JSON.parseObject(result, OwnerProjectFindByIdBean.class);
        // The reply must contain data; every field below is read from it.
        OwnerProjectFindByIdBean.DataBean dataBean = bean.getData();
        isDeleted = dataBean.getIsDeleted();
        projectDate = dataBean.getProjectDate();
        projectLevel = dataBean.getProjectLevel();

        String projectName = judgeNull(dataBean.getProjectName());
        String construction = judgeNull(dataBean.getConstruction());

        acSelfInsEtProjectName.setText(projectName);
        acSelfInsEtConstruction.setText(construction);
        // The loaded level picks the matching spinner item, since positions 1 and 2 are the
        // levels.
        acSelfInsSpProjectLevel.setSelection((int) projectLevel);
        acSelfInsTvProjectDate.setText(projectDate);

        // 0 checks ac_self_ins_rb_project_un_delete; any other value checks
        // ac_self_ins_rb_project_delete.
        if (isDeleted == 0) {
            acSelfInsRbProjectUnDelete.setChecked(true);
        } else {
            acSelfInsRbProjectDelete.setChecked(true);
        }
    }

    private void parseFundAddData(String result) {
        CommendAddBean commendAddBean = JSON.parseObject(result, CommendAddBean.class);
        if (commendAddBean == null) {
            return;
        }
        // The new entry's id; from now on modifyProjectInfo sends updates and attachments are
        // recorded against this id.
        projectId = commendAddBean.getData();
    }

    /**
     * Writes the chosen date both to the given TextView and to projectDate, so validation sees it.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        //时间选择器
        TimePickerBuilder builders = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time);
                projectDate = time;
            }
        });
        // Whatever time of day the wheels show, getTime keeps only the date.
        builders.setType(new boolean[]{true, true, true, true, true, false});
        builders.setCancelText("取消");
        builders.setSubmitText("确定");
        builders.setTitleSize(20);
        builders.setTitleText("请选择日期");
        builders.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        builders.isCyclic(true);//是否循环滚动
        builders.setTextColorCenter(Color.parseColor("#767676"));
        builders.setTitleColor(Color.parseColor("#767676"));
        builders.setSubmitColor(Color.parseColor("#1F80C4"));
        builders.setCancelColor(Color.parseColor("#1F80C4"));
        builders.isCenterLabel(false);
        TimePickerView timePickerView;
        timePickerView = builders.build();//时间选择器
        Calendar calendar = Calendar.getInstance();
        // The picker opens at the current date.
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * Formats as four-digit year, two-digit month and two-digit day, joined by hyphens.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * type goes to HelpUtil for the upload; attType, attachName and fromFileType are only passed
     * on to attachAdd on success.
     */
    public void uploadFile(Context context, File file, int type, String attType, String attachName, String fromFileType) {
        LogUtils.e("测试", "uploadFile: " + context);
        HelpUtil.uploadFile(context, file, type, new OSSUpFileListener() {

            @Override
            public void onSuccess(WriterBean bean) {
                // The uploaded file's URL is recorded with attachAdd (tag 4). A failed upload
                // records nothing.
                String url = bean.getData().getObjectAcsUrl();//返回的上传文件地址
                // Uses projectId as it is when the upload finishes.
                new Login().attachAdd(attType, projectId, attachName, fromFileType, url, BusinessSelfinspectionProjectActivity.this, 4);
            }

            @Override
            public void onFail(String result, WriterBean bean) {
                // One failed upload calls onFail up to three times, the last always with "上传失败"
                // and maybe on the store's own thread: that call takes the wait down and says so.
                if ("上传失败".equals(result)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showToast(result);
                        }
                    });
                }
            }
        });
    }
}
