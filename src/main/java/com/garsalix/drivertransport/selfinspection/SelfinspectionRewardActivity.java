/*
 * Shows a form for one reward entry of a self-inspection, lets the user add or update it, and
 * shows at most one attached file for it. initData reads selfCheckId and rewardId from the intent.
 * requestData then either prepares an empty form or loads the entry (tag 1) and its attachment
 * list (tag 5). Every server reply lands in onSuccess and is routed by the tag given to the Login
 * call: 2 is add, 3 is update, 4 is attachment registered, 5 is attachment list and 6 is
 * attachment deleted. The attach button reads sn: when it is 0 it may first add the entry so that
 * rewardId exists, then picks a file, uploads it to storage, registers it and reloads the list;
 * otherwise it deletes the shown attachment.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AttachListBean;
import com.garsalix.drivertransport.bean.CommendAddBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.RewardDetailBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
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

public class SelfinspectionRewardActivity extends TwoBaseAty {
   @BindView(R.id.img_back)
   ImageView      imgBack;
   @BindView(R.id.ac_self_ins_et_reward_name)
   EditText       acSelfInsEtRewardName;
   @BindView(R.id.ac_self_ins_et_reward_org)
   EditText       acSelfInsEtRewardOrg;
   @BindView(R.id.ac_self_ins_tv_reward_date)
   TextView       acSelfInsTvRewardDate;
   @BindView(R.id.ac_self_ins_tv_reward_upload_file1)
   TextView       acSelfInsTvRewardUploadFile1;
   @BindView(R.id.ac_self_ins_tv_reward_commit)
   TextView       acSelfInsTvRewardCommit;
   @BindView(R.id.ac_self_inspection_ll_reward)
   LinearLayout   acSelfInspectionLlReward;
   @BindView(R.id.ac_self_ins_rb_reward_delete)
   RadioButton    acSelfInsRbRewardDelete;
   @BindView(R.id.ac_self_ins_rb_reward_un_delete)
   RadioButton    acSelfInsRbRewardUnDelete;
   @BindView(R.id.ac_self_ins_iv_reward_upload_img)
   ImageView      acSelfInsIvRewardUploadImg;
   @BindView(R.id.ac_self_ins_tv_reward_uploadfile)
   TextView       acSelfInsTvRewardUploadfile;
   /**
    * Passed in the intent and sent unchanged with every add and update.
    */
   private String selfCheckId   = null;
   /**
    * Empty means no entry exists yet, so submit adds instead of updating. It is filled from the
    * intent or from the add reply, and it is also the owner id given to attachAdd and
    * attachListForT.
    */
   private String rewardId      = null;
   /**
    * Required for submit; it is set as yyyy-MM-dd by the date picker or copied from a loaded
    * entry.
    */
   private String rewardDate    = null;
   /**
    * 0 or 1, as chosen by the two radio buttons or loaded with the entry, and sent to the server
    * as a string.
    */
   private long   isDeleted     = 0;
   /**
    * 0 while no attachment is shown; otherwise it holds the shown attachment's sn, which the
    * attach button then deletes.
    */
   private long   sn            = 0;
   /**
    * Set by the first press of the attach button and not reset here. Once it is true, an add reply
    * no longer closes the activity, so the upload can follow.
    */
   private boolean isUpdateFile = false;

   /**
    * The text is trimmed, so a field holding only spaces counts as empty in the checks of
    * modifyRewardInfo.
    */
   private String getString(EditText eidtText) {
      return eidtText.getText().toString().trim();
   }


   @SuppressLint("Range")
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 10, the file picker started from onClick, is handled, and a result
      // without data is ignored.
      switch (requestCode) {
         case 10:
            if (data == null) return;
            Uri     uri = data.getData();
            String  filePath;
            Cursor  cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
               uri.getPath();
               return;
            }
            // The path comes from the MediaStore DATA column of the first row; a provider without
            // one leaves nothing to upload.
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
               filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } else {
               filePath = null;
            }
            cursor.close();
            if (filePath == null) return;
            File file = new File(filePath);
            // 2 * 1024 * 1024 is 2,097,152 bytes. A file of that size or larger is refused with a
            // toast before any dialog is shown.
            if (file.length() >= 2 * 1024 * 1024) {
               showToast("所选文件过大，请重新选择");
               return;
            }
            // The name is split at its last dot: "scan.v2.pdf" gives attachName "scan.v2" and
            // fileType "pdf"; a name without a dot is the attachName whole, with an empty fileType.
            int      dot           = file.getName().lastIndexOf('.');
            String   attachName    = dot < 0 ? file.getName() : file.getName().substring(0, dot);
            String   fileType      = dot < 0 ? "" : file.getName().substring(dot + 1);
            SharedPreferences sp    = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            String            orgId = sp.getString("orgId", "");
            showLoadingDialog("文件上传中...");
            // The loading dialog opened here is closed in parseAttachListData once the list reload
            // answers, or by a failed upload.
            uploadFile(this, file, 16, "2", attachName, fileType);
         default:
            break;
      }
   }

   /**
    * The tag 4 reply posts message 0 here, and the attachment list is then requested again with
    * tag 5 from the main thread's queue.
    */
   private   Handler   handler        = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         if (0 == msg.what) {
            new Login().attachListForT(rewardId, SelfinspectionRewardActivity.this, 5);
         }
      }
   };

   @Override
   public void onSuccess(String json, Call call, Response response, int tag) {
      super.onSuccess(json, call, response, tag);
      switch (tag) {
         case 1:
            parseRewardData(json);
            break;
         case 2:
            // The new reward's id comes back in data: an upload then attaches to it, and a later
            // submit updates it instead of adding it again.
            rewardId = JSON.parseObject(json, CommendAddBean.class).getData();
            if(!isUpdateFile) {
               showToast("自检奖励信息添加成功");
               finish();
            }
            break;
         case 3:
            showToast("自检奖励信息提交成功");
            finish();
            break;
         case 5:
            parseAttachListData(json);
            break;
         // An attachment was registered. The list reload that shows it goes through handler rather
         // than being called here.
         case 4:
            Message message = new Message();
            message.what = 0;
            handler.sendMessage(message);
            break;
         case 6:
            showToast("附件删除成功");
            // Setting sn back to 0 makes the next attach press pick a new file instead of
            // deleting.
            sn = 0;
            acSelfInsIvRewardUploadImg.setVisibility(View.GONE);
            acSelfInsTvRewardUploadfile.setVisibility(View.GONE);
            acSelfInsTvRewardUploadFile1.setText("上传附件");
            break;
         default:
            break;
      }
   }

   /**
    * Shows the first row of the attachment list and stores its sn; any further rows are not shown.
    */
   private void parseAttachListData(String json) {
      AttachListBean bean = JSON.parseObject(json, AttachListBean.class);
      if (bean == null) return;
      // The upload's loading dialog closes here once the list parses, even when the list is empty.
      // An empty list leaves sn and the views as they were.
      dismissLoadingDialog();
      if (bean.getRows() == null || bean.getRows().isEmpty()) return;
      AttachListBean.RowsBean rowsBean   = bean.getRows().get(0);
      // Name and type are joined again, so attachName "scan.v2" and fileType "pdf" display as
      // "scan.v2.pdf".
      String                  fileName   = rowsBean.getAttachName() + "." + rowsBean.getFileType();
      String                  fileType   = rowsBean.getFileType();
      String                  data       = rowsBean.getData();
      sn = rowsBean.getSn();
      acSelfInsTvRewardUploadFile1.setText("删除附件");
      // Only the exact lowercase types jpg and png are drawn as an image through Picasso; every
      // other type is shown as a line of text naming the file.
      if (fileType.equals("jpg") || fileType.equals("png")) {
         acSelfInsIvRewardUploadImg.setVisibility(View.VISIBLE);
         Picasso.with(this).load(Uri.parse(data)).placeholder(2131624462).into(acSelfInsIvRewardUploadImg);
      } else {
         acSelfInsTvRewardUploadfile.setVisibility(View.VISIBLE);
         acSelfInsTvRewardUploadfile.setText(fileName + " 上传成功");
      }
   }

   /**
    * Fills the form from a loaded entry and copies its date and isDeleted into the fields, so a
    * submit without changes sends them back as they were.
    */
   private void parseRewardData(String json) {
      RewardDetailBean.DataBean data           = JSON.parseObject(json, RewardDetailBean.class).getData();
      String                    projectName    = data.getProjectName();
      String                    issueAgency    = data.getIssueAgency();
      rewardDate = data.getRewardDate();
      isDeleted = data.getIsDeleted();

      acSelfInsTvRewardDate.setText(rewardDate);
      acSelfInsEtRewardName.setText(projectName);
      acSelfInsEtRewardOrg.setText(issueAgency);
      // 0 checks the un-delete button; any other value checks the delete button.
      if (isDeleted == 0) {
         acSelfInsRbRewardUnDelete.setChecked(true);
      } else {
         acSelfInsRbRewardDelete.setChecked(true);
      }
   }

   /**
    * 修改奖励信息
    */
   private boolean modifyRewardInfo() {
      LoginUserBean.DataBean userInfo    = UserManger.getUserInfo().getData();
      SharedPreferences sp    = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
      String            orgId = sp.getString("orgId", "");
      //获得用户id
      String userId = userInfo.getUserId();
      //获取项目名称
      String projectName = getString(acSelfInsEtRewardName);
      //获取发布机构
      String issueAgency = getString(acSelfInsEtRewardOrg);
      // The checks run in order: name, agency, date. The first empty one shows a toast, nothing
      // is sent and false is returned.
      if (TextUtils.isEmpty(projectName)) {
         showToast("请填写获得奖励项目名称");
         return false;
      }
      if (TextUtils.isEmpty(issueAgency)) {
         showToast("请填写奖励发布单位全称");
         return false;
      }
      //奖励日期 (必填)
      if(TextUtils.isEmpty(rewardDate)){
        showToast("请选择获奖日期");
        return false;
      }
      // No rewardId yet means an add with tag 2, whose reply stores the new id; otherwise the
      // existing entry is updated with tag 3.
      if (TextUtils.isEmpty(rewardId)) {
         //添加接口
         new Login().checkRewardAdd(
               selfCheckId,
               userId,
               orgId,
               projectName,
               issueAgency,
               rewardDate + "",
               isDeleted+"",
               this, 2);
      } else {
         //修改接口
         new Login().checkRewardUpdate(
               rewardId, selfCheckId, projectName, issueAgency,
               rewardDate + "", isDeleted+"",
               this, 3);
      }
      return true;
   }
   @Override
   public int getLayoutId() {
      return 2131493170;
   }

   @Override
   public void initData() {
      StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
      Bundle bundle = getIntent().getExtras();
      selfCheckId = bundle.getString("selfCheckId");
      rewardId = bundle.getString("rewardId");
   }

   @Override
   public void requestData() {
      // The detail and attachment requests are sent together, and their replies may arrive in
      // either order.
      if (TextUtils.isEmpty(rewardId)) {
         acSelfInsTvRewardCommit.setText("提  交");
      } else {
         //查看数据详情，接口
         new Login().checkRewardFindById(rewardId, SelfinspectionRewardActivity.this, 1);
         //获取已上传附件
         new Login().attachListForT(rewardId, SelfinspectionRewardActivity.this, 5);
         acSelfInsTvRewardCommit.setText("修  改");

      }

   }

   /**
    * 选择日期
    *
    * @param view
    */
   private void showDateYearpopwindow(TextView view) {
      // Picking a date writes it both to the shown text and to rewardDate, which is the value
      // submit checks and sends.
      TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
         @Override
         public void onTimeSelect(Date date, View v) {
            String time = getTime(date);
            view.setText(time);
            rewardDate = time;
         }
      });
      // The six flags show year, month and day and hide hour, minute and second.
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
      TimePickerView pvTime = builder.build(); //TimePicker init attributes
      Calendar       c      = Calendar.getInstance();
      // The picker always opens on the current date, not on a date already chosen or loaded.
      pvTime.setDate(c); //init current time
      pvTime.show();
   }

   /**
    * 将日期格式化为 yyyy-MM-dd
    *
    * @param date
    * @return
    */
   public String getTime(Date date) {
      // Month and day are padded to two digits, so the third month and ninth day end in "-03-09".
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      return format.format(date);
   }

   @OnClick({R.id.img_back, R.id.ac_self_ins_tv_reward_date, R.id.ac_self_ins_tv_reward_upload_file1, R.id.ac_self_ins_tv_reward_commit,
             R.id.ac_self_ins_rb_reward_delete,R.id.ac_self_ins_rb_reward_un_delete})
   @Override
   public void onClick(View v) {
      // Butter Knife's binding calls this for all six bound views, so the view id chooses the
      // action.
      switch (v.getId()) {
         case R.id.img_back:
            finish();
            break;
         case R.id.ac_self_ins_tv_reward_date:
            showDateYearpopwindow(acSelfInsTvRewardDate);
            break;
         case R.id.ac_self_ins_rb_reward_delete:
            // Only the field changes here; the choice reaches the server with the next add or
            // update.
            isDeleted = 1 ;
            break;
         case R.id.ac_self_ins_rb_reward_un_delete:
            isDeleted = 0 ;
            break;
         case R.id.ac_self_ins_tv_reward_upload_file1:
            isUpdateFile = true;
            // An sn of 0 means no attachment is shown, so the press uploads; otherwise it deletes
            // the shown one.
            if(sn == 0) {
               // With a required field empty no add is sent, and no file is picked.
               if (TextUtils.isEmpty(rewardId)) {
                  if (!modifyRewardInfo()) {
                     break;
                  }
               }
               // The picker opens right after the add request is sent, before its reply sets
               // rewardId. attachAdd reads rewardId only when the storage upload finishes.
               Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
               intent.addCategory(Intent.CATEGORY_OPENABLE);
               intent.setType("*/*");
               startActivityForResult(intent, 10);
            } else {
               // The delete reply arrives as tag 6, which resets sn and hides the attachment
               // views.
               new Login().attachDelete(sn+"", this,6);
            }
            break;
         case R.id.ac_self_ins_tv_reward_commit:
            // The boolean result is not needed here, because a failed check has already shown its
            // toast.
            modifyRewardInfo();
            break;
         default:
            break;
      }
   }

   /**
    * Sends the file to storage through HelpUtil. On success, the returned access URL is registered
    * as an attachment of rewardId with tag 4, and that reply reloads the list.
    */
   public void uploadFile(Context context, File file, int tag, String attType,String attachName,String fileType) {
      HelpUtil.uploadFile(context, file, tag, new OSSUpFileListener() {
         @Override
         public void onSuccess(WriterBean writerBean) {
            String url = writerBean.getData().getObjectAcsUrl();
            new Login().attachAdd(attType, rewardId, attachName,fileType,url,SelfinspectionRewardActivity.this,4);
         }
         @Override
         public void onFail(String errorMes, WriterBean writerBean) {
            // One failed upload calls onFail up to three times, the last always with "上传失败"
            // and maybe on the store's own thread: that call takes the wait down and says so.
            if ("上传失败".equals(errorMes)) {
               runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     dismissLoadingDialog();
                     showToast(errorMes);
                  }
               });
            }
         }
      });
   }
}
