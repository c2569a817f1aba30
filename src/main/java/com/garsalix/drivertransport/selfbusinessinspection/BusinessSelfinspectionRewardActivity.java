/*
 * Adds or edits one self-inspection reward record (project name, issuing agency, award date and a
 * deleted flag) together with one attachment. initData reads selfCheckId and rewardId from the
 * intent. requestData then either leaves the form empty for a new record or fetches the record
 * under tag 1 and its attachment list under tag 5. Every server reply arrives in onSuccess with
 * the tag given to the Login call, and the switch there picks the next step. An attachment goes
 * from the picker through onActivityResult and uploadFile to attachAdd under tag 4, then through
 * the handler to a fresh list under tag 5, while rewardId, rewardDate, isDeleted, sn and
 * isUpdateFile carry the state between these steps.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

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
import com.garsalix.drivertransport.bean.OwnerRewardFindByIdBean;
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

public class BusinessSelfinspectionRewardActivity extends TwoBaseAty {

  /**
   * Parent inspection id from the intent; only an add request sends it.
   */
  private String selfCheckId = null;

  /**
   * Null or empty while the record is not yet on the server: modifyRewardInfo then adds instead of
   * updating, and requestData loads nothing. The add reply fills it in.
   */
  private String rewardId = null;

  /**
   * Date that a commit sends, in yyyy-MM-dd form; it is set from a loaded record or from the
   * picker and is never read back from the text view.
   */
  private String rewardDate = null;

  /**
   * Flag sent as a string, 0 or 1; the two radio buttons set it and a loaded record restores it.
   */
  private long isDeleted = 0;

  /**
   * Serial of the attachment on screen, 0 when there is none: the upload button then picks a file,
   * otherwise it deletes this one.
   */
  private long sn = 0;

  @BindView(R.id.img_back)
  ImageView imgBack;

  @BindView(R.id.ac_self_ins_et_project_name)
  EditText acSelfInsEtProjectName;

  @BindView(R.id.ac_self_ins_et_issue_agency)
  EditText acSelfInsEtIssueAgency;

  @BindView(R.id.ac_self_ins_tv_reward_date)
  TextView acSelfInsTvRewardDate;

  @BindView(R.id.ac_self_ins_rb_reward_delete)
  RadioButton acSelfInsRbRewardDelete;

  @BindView(R.id.ac_self_ins_rb_reward_un_delete)
  RadioButton acSelfInsRbRewardUnDelete;

  @BindView(R.id.ac_self_ins_lrg_comm)
  LiumRadioGroup acSelfInsLrgComm;

  @BindView(R.id.ac_self_ins_iv_reward_upload_img)
  ImageView acSelfInsIvRewardUploadImg;


  @BindView(R.id.ac_self_ins_tv_reward_uploadfile)
  TextView acSelfInsTvRewardUploadfile;

  @BindView(R.id.ac_self_ins_tv_reward_upload_file1)
  TextView acSelfInsTvRewardUploadFile1;

  @BindView(R.id.ac_self_ins_tv_reward_commit)
  TextView acSelfInsTvRewardCommit;

  /**
   * Set once the upload button is pressed and cleared by the commit button. Meanwhile a successful
   * add (tag 2) neither toasts nor closes, but opens the picker for the file upload.
   */
  private boolean isUpdateFile = false;

  @Override public void initData() {
    StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    // The intent must carry extras; either id may be missing and then stays null.
    Bundle extras = getIntent().getExtras();
    selfCheckId = extras.getString("selfCheckId");
    rewardId = extras.getString("rewardId");
  }

  @Override public int getLayoutId() {
    return R.layout.activity_business_selfinspection_reward;
  }

  private String judgeNull(String str){
    if(str == null){
      return "";
    }
      return str;
  }

  /**
   * Fills the form from a tag 1 reply. rewardDate and isDeleted are copied into fields, so
   * committing without touching the picker or the buttons resends the loaded values.
   */
  private void parseRewardData(String json) {
    OwnerRewardFindByIdBean rewardFindByIdBean = JSON.parseObject(json, OwnerRewardFindByIdBean.class);
    OwnerRewardFindByIdBean.DataBean data = rewardFindByIdBean.getData();
    rewardDate = data.getRewardDate();
    isDeleted = data.getIsDeleted();
    acSelfInsTvRewardDate.setText(rewardDate);
    acSelfInsEtProjectName.setText(judgeNull(data.getProjectName()));
    acSelfInsEtIssueAgency.setText(judgeNull(data.getIssueAgency()));
    if(isDeleted == 0){
      acSelfInsRbRewardUnDelete.setChecked(true);
    }else{
      acSelfInsRbRewardDelete.setChecked(true);
    }
  }

  /**
   * Message 0 follows a tag 4 reply and asks for the attachment list again under tag 5, so the
   * file just registered is shown.
   */
  private Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      if (msg.what == 0) {
        new Login().attachListForT(rewardId, BusinessSelfinspectionRewardActivity.this, 5);
      }
    }
  };

  /**
   * Tags match the Login calls: 1 load, 2 add, 3 update, 4 attachment registered, 5 attachment
   * list, 6 attachment deleted. Any other tag is ignored.
   */
  @Override public void onSuccess(String result, Call call, Response response, int id) {
    super.onSuccess(result, call, response, id);
    switch (id) {
      case 1://获取自检奖励信息
        parseRewardData(result);
        break;
      case 2://添加自检奖励信息
        // The new reward's id comes back in data. Later uploads and updates use it.
        rewardId = JSON.parseObject(result, CommendAddBean.class).getData();
        if (!isUpdateFile) {
          showToast("自检奖励信息添加成功");
          finish();
        } else if (!TextUtils.isEmpty(rewardId)) {
          onClick(acSelfInsTvRewardUploadFile1);
        }
        break;
      case 3://修改自检奖励信息
        showToast("自检奖励信息提交成功");
        finish();
        break;
      case 4:
        Message msg1 = new Message();
        msg1.what = 0;
        handler.sendMessage(msg1);
        break;
      case 5:
        parseAttachListData(result);
        break;
      case 6:
        showToast("附件删除成功");
        // Back to sn 0, so the next press of the same button picks a file again.
        sn = 0;
        acSelfInsIvRewardUploadImg.setVisibility(View.GONE);
        acSelfInsTvRewardUploadfile.setVisibility(View.GONE);
        acSelfInsTvRewardUploadFile1.setText("上传附件");
        break;
    }
  }

  /**
   * Shows the first attachment only, and its sn becomes the one a later delete removes. The name
   * is attachName and fileType joined by a dot, so "award" and "pdf" give "award.pdf". Only the
   * exact types jpg and png go to the image view, loaded from the data URL; anything else is shown
   * as text.
   */
  private void parseAttachListData(String json) {
    AttachListBean attachListBean = JSON.parseObject(json, AttachListBean.class);
    if (attachListBean == null) {
      return;
    }
    // The wait shown during the upload is taken down here once the list reply parses, including
    // when the list has no rows.
    dismissLoadingDialog();
    // no attachment yet
    if (attachListBean.getRows() == null || attachListBean.getRows().isEmpty()) {
      return;
    }
    AttachListBean.RowsBean rowsBean = attachListBean.getRows().get(0);
    String fileName = rowsBean.getAttachName() + "." + rowsBean.getFileType();
    String fileType = rowsBean.getFileType();
    String data = rowsBean.getData();
    sn = rowsBean.getSn();

    acSelfInsTvRewardUploadFile1.setText("删除附件");
    if (fileType.equals("jpg") || fileType.equals("png")) {
      acSelfInsIvRewardUploadImg.setVisibility(View.VISIBLE);
      Picasso.with(this).load(Uri.parse(data)).placeholder(R.mipmap.default_img).into(acSelfInsIvRewardUploadImg);
    } else {
      acSelfInsTvRewardUploadfile.setVisibility(View.VISIBLE);
      acSelfInsTvRewardUploadfile.setText(fileName + " 上传成功");
    }
  }

  @SuppressLint("Range")
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 10 is the picker started by the upload button; other request codes are left alone.
    if (requestCode == 10) {
      if (data == null) {
        return;
      }
      Uri uri = data.getData();
      String path;
      Cursor cursor = getContentResolver().query(uri, null, null, null, null);
      if (cursor == null) {
        uri.getPath();
        return;
      } else {
        // No row, or a provider without the DATA column, leaves path null.
        if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) != -1) {
          path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } else {
          path = null;
        }
        cursor.close();
      }
      // Many document providers give no path; then nothing is uploaded either.
      if (path == null) {
        return;
      }
      File file = new File(path);
      long length = file.length();
      // 2097152 bytes is 2 × 1024 × 1024: a file of 2097152 bytes is refused, and one of 2097151
      // goes through.
      if (length >= 2097152L) {
        showToast("所选文件过大，请重新选择");
        return;
      }
      String s = file.getName();
      // Splits at the last dot, for example "photo.2.jpg" gives "photo.2" and "jpg"; a name
      // without a dot is the attachName whole, with an empty fileType.
      int dot = s.lastIndexOf('.');
      String attachName = dot < 0 ? s : s.substring(0, dot);
      String fileType = dot < 0 ? "" : s.substring(dot + 1);
      SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
      String orgId = staticData.getString("orgId", "");
      showLoadingDialog("文件上传中...");
      uploadFile(this, file, 16, "6", attachName, fileType);
    }
  }

  /**
   * Uploads mFile to the object store through HelpUtil, then records the returned access URL
   * against rewardId with attachAdd under tag 4. rewardId is non-empty by then, because the picker
   * only opens once a reward id exists.
   */
  public void uploadFile(Context context, File mFile, int taskType, String attType, String attachName, String fileType) {
    HelpUtil.uploadFile(context, mFile, taskType, new OSSUpFileListener() {
      @Override public void onSuccess(WriterBean writerBean) {
        String url = writerBean.getData().getObjectAcsUrl();
        new Login().attachAdd(attType, rewardId, attachName, fileType, url, BusinessSelfinspectionRewardActivity.this, 4);
      }

      @Override public void onFail(String result, WriterBean writerBean) {
        // One failed upload calls onFail up to three times, the last always with "上传失败"
        // and maybe on the store's own thread: that call takes the wait down and says so.
        if ("上传失败".equals(result)) {
          runOnUiThread(new Runnable() {
            @Override public void run() {
              dismissLoadingDialog();
              showToast(result);
            }
          });
        }
      }
    });
  }

  /**
   * Checks name, agency and date in that order and stops with a toast at the first empty one; the
   * text is trimmed, so spaces alone count as empty. An empty rewardId sends an add under tag 2,
   * otherwise an update under tag 3.
   */
  private void modifyRewardInfo() {
    LoginUserBean loginBean = UserManger.getUserInfo();
    LoginUserBean.DataBean data = loginBean.getData();
    SharedPreferences staticdata = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
    String orgId = staticdata.getString("orgId", "");
    data.getUserId();
    String projectName = getString(acSelfInsEtProjectName);
    String issueAgency = getString(acSelfInsEtIssueAgency);


    if (TextUtils.isEmpty(projectName)) {
      showToast("请填写获得奖励项目名称");
      return;
    }

    if (TextUtils.isEmpty(issueAgency)) {
      showToast("请填写奖励发布单位全称");
      return;
    }

    if (TextUtils.isEmpty(rewardDate)) {
      showToast("请选择获奖日期");
      return;
    }


    if (TextUtils.isEmpty(rewardId)) {
      new Login().ownerRewardAdd(selfCheckId, orgId, projectName, issueAgency, rewardDate, isDeleted + "", this, 2);
    } else {
      new Login().ownerRewardUpdate(rewardId, projectName, issueAgency, rewardDate, isDeleted + "", this, 3);
    }
  }

  @Override
  @OnClick({
          R.id.img_back, R.id.ac_self_ins_tv_reward_date,
          R.id.ac_self_ins_rb_reward_delete, R.id.ac_self_ins_rb_reward_un_delete,
          R.id.ac_self_ins_tv_reward_upload_file1,
          R.id.ac_self_ins_tv_reward_commit
  }) public void onClick(View view) {
    // Also called from onSuccess with the upload view after an add, not only by real clicks.
    switch (view.getId()) {
      case R.id.img_back://返回
        finish();
        break;

      case R.id.ac_self_ins_tv_reward_date:
        showDateYearpopwindow(acSelfInsTvRewardDate);
        break;

      // The radio buttons only set isDeleted here; no other state changes.
      case R.id.ac_self_ins_rb_reward_delete:
        isDeleted = 1;
        break;

      case R.id.ac_self_ins_rb_reward_un_delete:
        isDeleted = 0;
        break;

      // Marks the flow as an upload, so the add reply opens the picker instead of closing the
      // screen; with an attachment present, the same button deletes it under tag 6.
      case R.id.ac_self_ins_tv_reward_upload_file1:
        isUpdateFile = true;
        if (sn == 0) {
          // A new reward is submitted first so the attachment has a record to belong to. The
          // picker opens once the add reply (tag 2) has brought rewardId.
          if (TextUtils.isEmpty(rewardId)) {
            modifyRewardInfo();
            break;
          }
          //上传附件
          Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
          intent.addCategory(Intent.CATEGORY_OPENABLE);
          intent.setType("*/*");
          // Code 10 is the one onActivityResult checks for.
          startActivityForResult(intent, 10);
        } else {
          new Login().attachDelete(sn + "", this, 6);
        }
        break;

      case R.id.ac_self_ins_tv_reward_commit:
        // Clearing the flag makes a later add reply show a toast and close the screen.
        isUpdateFile = false;
        modifyRewardInfo();
        break;
    }
  }

  /**
   * Opens a year, month and day picker set to today. Confirming writes the formatted date to both
   * tv_time and rewardDate; cancelling or tapping outside changes neither.
   */
  private void showDateYearpopwindow(final TextView tv_time) {
    TimePickerBuilder timeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        String time = getTime(date);
        tv_time.setText(time);
        rewardDate = time;//给日期赋值
      }
    });
    //时间选择器
    timeBuilder.setType(new boolean[]{true, true, true, false, false, false})
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleSize(20)//标题文字大小
            .setTitleText("请选择日期")//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//是否循环滚动
            .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
            .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
            .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
            .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
            .isCenterLabel(false);//是否只显示中间选中项的xundan标签文字

    TimePickerView timePickerView = timeBuilder.build();
    timePickerView.setDate(Calendar.getInstance());//设置当前时间
    timePickerView.show();
  }

  /**
   * Four-digit year, then two-digit month and day, joined by dashes, in the default time zone and
   * locale.
   */
  public String getTime(Date date) {//可根据需要自行截取数据显示
    String format = "yyyy-MM-dd";
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    return sdf.format(date);
  }

  /**
   * Trimmed text, so validation treats blank input as empty.
   */
  private String getString(EditText editText) {
    return editText.getText().toString().trim();
  }

  /**
   * With no rewardId, the form stays empty and the button reads submit. Otherwise the record and
   * its attachments are both requested, and each reply is handled on its own under tag 1 or 5.
   */
  @Override public void requestData() {
    if (TextUtils.isEmpty(rewardId)) {
      acSelfInsTvRewardCommit.setText("提  交");
    } else {
      new Login().ownerRewardFindById(rewardId, this, 1);
      new Login().attachListForT(rewardId, this, 5);
      acSelfInsTvRewardCommit.setText("修  改");
    }
  }
}
