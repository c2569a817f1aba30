/*
 * Drives one screen that fills in and submits a meeting. It loads the current user, the
 * organization id, two dictionary option lists, the live and video prices and the organization
 * balance, and keeps the chosen times and options in fields. It saves through Login requests whose
 * results come back to onSuccess, tagged by the request-type number passed as each call's last
 * argument. Choosing participants first saves the meeting with optionType 1, so a meeting serial
 * (meetSn) exists before the participant screen opens. Live meetings go through a cost query and a
 * fee dialog before saving, then a batch add of users. Video upload needs a saved meeting and may
 * need a paid purchase first, which yields fbSn before the file is uploaded and recorded.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.bean.CreateMeetBean;
import com.garsalix.drivertransport.bean.LivePriceBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MeetBuyVideoBean;
import com.garsalix.drivertransport.bean.OrgAccountInfoBean;
import com.garsalix.drivertransport.bean.QueryLiveCostBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Extends BaseAty, which calls initData, requestData and getLayoutId and routes Login responses
 * into the onSuccess override below by request type.
 */
public class MymeetingCreateActivity extends BaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_my_meeting_create_et_meet_name)
    EditText acMyMeetingCreateEtMeetName;
    @BindView(R.id.ac_my_meeting_create_tv_start_time)
    TextView acMyMeetingCreateTvStartTime;
    @BindView(R.id.ac_my_meeting_create_tv_end_time)
    TextView acMyMeetingCreateTvEndTime;
    @BindView(R.id.ac_my_meeting_create_sp_meet_dur)
    Spinner acMyMeetingCreateSpMeetDur;
    @BindView(R.id.ac_my_meeting_create_sp_meet_type)
    Spinner acMyMeetingCreateSpMeetType;
    @BindView(R.id.ac_my_meeting_create_sp_mf_name)
    Spinner acMyMeetingCreateSpMfName;
    @BindView(R.id.ac_my_meeting_create_ll_meet_address)
    LinearLayout acMyMeetingCreateLlMeetAddress;
    @BindView(R.id.ac_my_meeting_create_rb_force)
    RadioButton acMyMeetingCreateRbForce;
    @BindView(R.id.ac_my_meeting_create_rb_un_force)
    RadioButton acMyMeetingCreateRbUnForce;
    @BindView(R.id.ac_my_meeting_create_ll_live)//'直播'布局
            LinearLayout acMyMeetingCreateLlLive;
    @BindView(R.id.ac_my_meeting_create_tv_live_name)
    TextView acMyMeetingCreateTvLiveName;
    @BindView(R.id.ac_my_meeting_create_ll_un_live)//'非直播'布局
            LinearLayout acMyMeetingCreateLlUnLive;
    @BindView(R.id.ac_my_meeting_create_et_comments)
    EditText acMyMeetingCreateEtComments;
    @BindView(R.id.ac_my_meeting_create_et_meet_address)
    EditText acMyMeetingCreateEtMeetAddress;
    @BindView(R.id.ac_my_meeting_create_et_content)
    EditText acMyMeetingCreateEtContent;
    @BindView(R.id.ac_my_meeting_create_et_moderator)//主持人
            EditText acMyMeetingCreateEtModerator;
    @BindView(R.id.ac_my_meeting_create_et_recorder)//记录人
            EditText acMyMeetingCreateEtRecorder;
    @BindView(R.id.ac_my_meeting_create_et_trainer)//培训人
            EditText acMyMeetingCreateEtTrainer;
    @BindView(R.id.ac_my_meeting_create_tv_choose_meet_user)/*参会人员*/
            TextView acMyMeetingCreateTvChooseMeetUser;
    @BindView(R.id.ac_my_meeting_create_tv_choose_video)
    TextView acMyMeetingCreateTvChooseVideo;
    @BindView(R.id.ac_my_meeting_create_tv_choose_moderator)
    TextView acMyMeetingCreateTvChooseModerator;
    @BindView(R.id.ac_my_meeting_create_tv_add_all_employ)
    TextView acMyMeetingCreateTvAddAllEmploy;
    @BindView(R.id.ac_my_meeting_create_tv_add_all_user)
    TextView acMyMeetingCreateTvAddAllUser;
    @BindView(R.id.ac_my_meeting_create_tv_confirmbtn)
    TextView acMyMeetingCreateTvConfirmbtn;

    /**
     * Duration of the picked video as returned by HelpUtil.getDuration, later sent as text with
     * the video record.
     */
    private long videoDur;
    private Date startDate;
    private Date endDate;
    /**
     * Size of the picked video in whole megabytes, rounded up; used for both the displayed price
     * and the purchase request.
     */
    private long videoSize;
    private double durHour = 1;//会议时长
    /**
     * Stays 0 until the type spinner reports a selection, which happens once its dictionary has
     * loaded.
     */
    private long mtId;//会议类型
    /**
     * Initial value used until the format spinner selects a dictionary id; compared with 112003 to
     * choose the live branch on confirm and after saving.
     */
    private long mfId = 112001;//会议名称
    private long forcePhotoMark = 1;//强制拍照标识
    /**
     * Cleared on every format selection; set to the current user for spinner index 2 or to the
     * host returned from the host chooser.
     */
    private String liveUserId;
    private String liveUserName;
    private String userId;
    private String userName;
    private String orgId;
    /**
     * Read in onSuccess after a save: 0 finishes or batch-adds users, 1 opens the participant
     * chooser with the new meetSn.
     */
    private long optionType = 0; /*0创建会议  1继续选择人员*/
    private long addUserType = 4; /*添加用户类型 1为全部用户  4为全部员工，新建会议默认员工*/
    /**
     * Empty until a save returns a serial; gates video picking and the non-live confirm.
     */
    private String meetSn = "";
    /**
     * Filled by the cost query (request type 1) right before showMeetDialog reads it.
     */
    private QueryLiveCostBean.DataBean addMeetCost;
    /**
     * Empty until a video purchase returns its value in the msg field; once set, later picks
     * upload without a new purchase.
     */
    private String fbSn = "";
    /**
     * Null until getLivePrice succeeds; both dialogs read prices from it.
     */
    private LivePriceBean.DataBean liveInfo;
    /**
     * Set by getOrgBalance and compared only against the video purchase total.
     */
    private double orgBalance;
    private File videoFile;
    /**
     * Description popup returned by HelpUtil.checkPermission; dismissed when the permission result
     * arrives and on destroy.
     */
    private PopupWindow pwPermissDesc;//权限说明弹窗

    @Override
    public void initData() {//初始化一些数据
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("创建会议");
        // Name and id come from the stored login data and are sent as the creator and default live
        // host.
        LoginUserBean userInfo = UserManger.getUserInfo();
        userId = userInfo.getData().getUserId();
        userName = userInfo.getData().getUserName();
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Falls back to an empty value when not stored; orgId is appended to request URLs and
        // passed to every Login call.
        orgId = sharedPreferences.getString("orgId", "");

        startDate = new Date();
        acMyMeetingCreateTvStartTime.setText(HelpUtil.getTime(startDate, "yyyy-MM-dd HH:mm"));
        // End is start plus durHour hours in milliseconds; with the default 1 hour that adds 1 ×
        // 60 × 60 × 1000 = 3,600,000 ms.
        endDate = new Date(startDate.getTime() + (long) (durHour * 60 * 60 * 1000));
        acMyMeetingCreateTvEndTime.setText(HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm"));

        // The default title takes year and month from the end date, so a meeting running past
        // midnight into a new month gets that month.
        String dfName = HelpUtil.getTime(endDate, "yyyy年MM月") + "安全例会";
        acMyMeetingCreateEtMeetName.setText(dfName);
    }

    @Override
    public void requestData() {
        // Only the duration spinner is filled locally; the two dictionaries, the live price and
        // the balance arrive asynchronously, so the fields they set may still be unset if the user
        // acts quickly.
        super.requestData();
        initDurSpinner();
        getDataDict(111);//会议类型数据
        getDataDict(112);//会议方式数据
        getLivePrice();
        getOrgBalance();
    }

    /**
     * Two parallel arrays: the values parsed into durHour and the labels shown, matched by
     * position.
     */
    private void initDurSpinner() {
        final String[] meetDurs = new String[]{"1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5"};
        final String[] meetDursDesc = new String[]{"1小时", "1.5小时", "2小时", "2.5小时", "3小时", "3.5小时", "4小时", "4.5小时", "5小时"};
        //建立数据源
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.layout_spinner, meetDursDesc);
        //为适配器设置下拉列表下拉时的菜单样式。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //为spinner绑定我们定义好的数据适配器
        acMyMeetingCreateSpMeetDur.setAdapter(adapter);
        acMyMeetingCreateSpMeetDur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each pick recomputes the end from the current start; position 3 gives "2.5", so
                // 2.5 × 3,600,000 = 9,000,000 ms and an end 2 h 30 min after the start.
                durHour = Double.parseDouble(meetDurs[i]);//会议时长变化，结束时间需要设置
                endDate = new Date(startDate.getTime() + (long) (durHour * 60 * 60 * 1000));
                String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvEndTime.setText(endTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * mtIds and mtNames come from the same dictionary rows in the same order, so the selected
     * position maps straight to its id.
     */
    private void initMeetTypeSpinner(final int[] mtIds, String[] mtNames) {
        //建立数据源
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.layout_spinner, mtNames);
        //为适配器设置下拉列表下拉时的菜单样式。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //为spinner绑定我们定义好的数据适配器
        acMyMeetingCreateSpMeetType.setAdapter(adapter);
        acMyMeetingCreateSpMeetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mtId = mtIds[i];//会议类型设置
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills the format spinner and switches the visible sections by position, not by id.
     */
    private void initMfNameSpinner(final int[] mfIds, String[] mfNames) {
        //建立数据源
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.layout_spinner, mfNames);
        //为适配器设置下拉列表下拉时的菜单样式。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //为spinner绑定我们定义好的数据适配器
        acMyMeetingCreateSpMfName.setAdapter(adapter);
        acMyMeetingCreateSpMfName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mfId = mfIds[i];//会议名称设置
                // Every pick first resets to the non-live layout with no address and an empty
                // host, so switching away from live clears a previously chosen host.
                acMyMeetingCreateLlMeetAddress.setVisibility(View.GONE);
                acMyMeetingCreateLlLive.setVisibility(View.GONE);
                acMyMeetingCreateLlUnLive.setVisibility(View.VISIBLE);
                liveUserId = "";
                liveUserName = "";
                // Position 0 also shows the address row; position 2 makes the current user the
                // host and swaps in the live section.
                if (i == 0) {//定期
                    acMyMeetingCreateLlMeetAddress.setVisibility(View.VISIBLE);
                } else if (i == 2) {//直播（默认主播为参会人）
                    liveUserId = userId;
                    liveUserName = userName;
                    acMyMeetingCreateTvLiveName.setText(liveUserName);
                    acMyMeetingCreateLlLive.setVisibility(View.VISIBLE);
                    acMyMeetingCreateLlUnLive.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_my_meeting_create_tv_start_time,
            R.id.ac_my_meeting_create_rb_force, R.id.ac_my_meeting_create_rb_un_force,
            R.id.ac_my_meeting_create_tv_choose_meet_user, R.id.ac_my_meeting_create_tv_choose_video,
            R.id.ac_my_meeting_create_tv_choose_moderator, R.id.ac_my_meeting_create_tv_add_all_employ,
            R.id.ac_my_meeting_create_tv_add_all_user, R.id.ac_my_meeting_create_tv_confirmbtn})
    public void onViewClicked(View view) {
        // Handles every view registered in the @OnClick list; ids not listed there never reach
        // this method.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_my_meeting_create_tv_start_time:
                showDateYearpopwindow();
                break;
            case R.id.ac_my_meeting_create_rb_force:
                // Sent to the server as the text "1" or "0" when the meeting is saved.
                forcePhotoMark = 1;
                break;
            case R.id.ac_my_meeting_create_rb_un_force:
                forcePhotoMark = 0;
                break;
            case R.id.ac_my_meeting_create_tv_choose_meet_user:
                // Setting optionType 1 before saving makes onSuccess open the participant chooser
                // instead of finishing; each tap saves again with the current meetSn.
                optionType = 1;
                confirmData();
                break;
            case R.id.ac_my_meeting_create_tv_choose_video:
                // A video can only be attached to a meeting that already has a serial from a save.
                if (TextUtils.isEmpty(meetSn)) {
                    HelpUtil.showTiShiDialog(this, "请选择参会人员");
                } else {
                    // The listener runs only once HelpUtil reports the storage permission as
                    // granted.
                    pwPermissDesc = HelpUtil.checkPermission(this, 1, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            //高版本需要单独处理
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                // On Android 11 and later without all-files access, the app's
                                // system settings page opens under request code 1101, which
                                // onActivityResult does not branch on, so the picker opens only on
                                // a later tap.
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 1101);
                            } else {
                                Intent intent = new Intent();
                                intent.setType("video/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                // Result arrives in onActivityResult under request code 101.
                                startActivityForResult(intent, 101);
                            }
                        }
                    });
                }
                break;
            case R.id.ac_my_meeting_create_tv_choose_moderator:
                // The host chooser answers with result code 1 and the extras liveUserId and
                // liveUserName.
                startActivityForResult(MymeetingChooseliverActivity.class, null, 0);
                break;
            case R.id.ac_my_meeting_create_tv_add_all_employ:
                // addUserType 4 or 1 is sent to batchAddUsers; the two buttons swap filled and
                // outlined styles to show the current choice.
                addUserType = 4;
                acMyMeetingCreateTvAddAllEmploy.setTextColor(getResources().getColor(R.color.white));
                acMyMeetingCreateTvAddAllEmploy.setBackgroundResource(R.drawable.tv_shape_radius_1f80c4);
                acMyMeetingCreateTvAddAllUser.setTextColor(getResources().getColor(R.color.bt_shape));
                acMyMeetingCreateTvAddAllUser.setBackgroundResource(R.drawable.tv_shape_radius_frame_1f80c4);
                break;
            case R.id.ac_my_meeting_create_tv_add_all_user:
                addUserType = 1;
                acMyMeetingCreateTvAddAllUser.setTextColor(getResources().getColor(R.color.white));
                acMyMeetingCreateTvAddAllUser.setBackgroundResource(R.drawable.tv_shape_radius_1f80c4);
                acMyMeetingCreateTvAddAllEmploy.setTextColor(getResources().getColor(R.color.bt_shape));
                acMyMeetingCreateTvAddAllEmploy.setBackgroundResource(R.drawable.tv_shape_radius_frame_1f80c4);
                break;
            case R.id.ac_my_meeting_create_tv_confirmbtn:
                // Marks this save as final so onSuccess finishes, or batch-adds users for a live
                // meeting.
                optionType = 0;
                String meetModerator = acMyMeetingCreateEtModerator.getText().toString().trim();
                // Live meetings need a host, then go through queryCost and the fee dialog, which
                // calls confirmData only if the balance covers the fee.
                if (mfId == 112003) {//是直播
                    if (TextUtils.isEmpty(liveUserId)) {
                        showToast("请选择主播");
                    } else {
                        queryCost();
                    }
                } else {//非直播
                    // Non-live meetings must already have a meetSn from the participant step;
                    // confirmData then passes that serial in the second save.
                    if (!TextUtils.isEmpty(meetSn)) {
                        confirmData();
                    } else {
                        HelpUtil.showTiShiDialog(this, "请选择参会人员");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the trimmed text of every form field and hands it to addOrModMeeting, which also pulls
     * times and selections from fields.
     */
    private void confirmData() {
        String meetName = acMyMeetingCreateEtMeetName.getText().toString().trim();
        String meetAddress = acMyMeetingCreateEtMeetAddress.getText().toString().trim();
        String meetModerator = acMyMeetingCreateEtModerator.getText().toString().trim();
        String meetRecorder = acMyMeetingCreateEtRecorder.getText().toString().trim();
        String meetTrainer = acMyMeetingCreateEtTrainer.getText().toString().trim();
        String content = acMyMeetingCreateEtContent.getText().toString().trim();
        String comments = acMyMeetingCreateEtComments.getText().toString().trim();
        addOrModMeeting(comments, meetAddress, content, meetName, meetModerator, meetRecorder, meetTrainer);
    }

    private void queryCost() {
        // Sends the chosen start and end as epoch milliseconds; the response comes back as request
        // type 1.
        new Login().sysQueryCost(orgId, startDate.getTime(), endDate.getTime(), this, 1);
    }

    private void addOrModMeeting(String meetComments, String meetAddress, String content, String meetName, String meetModerator, String meetRecorder, String meetTrainer) {
        // Times go as epoch milliseconds and numeric choices as strings; meetSn is empty on the
        // first save and filled on later ones. The result comes back as request type 2.
        new Login().appMeetAddOrMod(startDate.getTime(), meetComments, endDate.getTime(), null, null, null,
                "0", "" + forcePhotoMark, liveUserId, meetAddress, content, meetName,
                "" + mfId, meetModerator, "" + mtId, orgId, meetRecorder, meetSn, meetTrainer, userId, this, 2);
    }

    private void batchAddUsers() {
        // Uses the meetSn from the latest save and the current addUserType; the result comes back
        // as request type 3 and closes the screen.
        new Login().batchAddUsers(orgId, meetSn, "" + addUserType, this, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the host chooser and 101 the video picker; other codes fall through.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) return;
                liveUserId = data.getStringExtra("liveUserId");
                liveUserName = data.getStringExtra("liveUserName");
                acMyMeetingCreateTvLiveName.setText(liveUserName);
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column, since the upload and size helpers take a File.
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Video.Media.DATA};

                Cursor cursor = getContentResolver().query(
                        uri, filePathColumn, null, null, null);
                if (cursor == null) return;
                String videoPath = null;
                // try/finally closes the cursor even when reading the column throws.
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0) videoPath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
                // Stops silently when the provider returns no row or no path for the URI.
                if (TextUtils.isEmpty(videoPath)) return;
                videoFile = new File(videoPath);
                try {
                    long fileSize = HelpUtil.getFileSize(videoFile);
                    // Bytes become megabytes rounded up: 5,500,000 bytes / 1024 / 1024 ≈ 5.25, so
                    // videoSize is 6.
                    videoSize = (long) Math.ceil(fileSize / 1024.0 / 1024.0);
                    videoDur = HelpUtil.getDuration(videoPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Without fbSn the purchase dialog runs first; its confirm buys space, and the
                // type 4 result then calls uploadVideo.
                if (TextUtils.isEmpty(fbSn)) {
                    showVideoDialog();//显示购买会议影像弹窗
                } else {
                    uploadVideo(videoFile);//直接上传文件
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Dismisses the permission popup so it is not left attached to a destroyed window.
        super.onDestroy();
        if (pwPermissDesc != null) {
            if (pwPermissDesc.isShowing()) pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The description popup is hidden whatever the request code.
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        if (requestCode == 1001) {
            // After a grant on request 1001, Android 11 and later still needs all-files access,
            // granted in system settings; the picker itself is not opened here.
            if (HelpUtil.isGrantPermission(this, 1)) {//权限授权成功
                //高版本需要单独处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1101);
                }
            }
        }
    }

    private void uploadVideo(File file) {
        // Uploads through HelpUtil with type 5; only a successful upload leads to saving the video
        // record.
        HelpUtil.uploadFile(this, file, 5, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                // The object access URL of the stored file is what gets recorded against the
                // meeting.
                String waybillFileUrl = writerBean.getData().getObjectAcsUrl();
                meetingVideoSave(waybillFileUrl);
            }

            @Override
            public void onFail(String msg, WriterBean writerBean) {
            }
        });
    }

    private void meetingVideoSave(String waybillFileUrl) {
        // Records the uploaded file for meetSn with the duration and the purchase serial fbSn, as
        // request type 5.
        new Login().meetingVideoAdd(meetSn, waybillFileUrl, "" + videoDur, fbSn, this, 5);
    }

    private void getDataDict(long pdId) {
        // pdId selects the dictionary: 111 fills the meeting type spinner and 112 the format
        // spinner; the request is tagged with this activity.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + pdId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        // Names and ids are copied from the same rows in order into parallel
                        // arrays for the spinner helpers.
                        CompanyDictBean bean = JSON.parseObject(result, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rows = bean.getRows();
                        if (pdId == 111) {
                            String[] mtNames = new String[rows.size()];
                            int[] mtIds = new int[rows.size()];
                            for (int i = 0; i < rows.size(); i++) {
                                mtNames[i] = rows.get(i).getDname();
                                // Dictionary ids are narrowed to int here and widened back to long
                                // when selected.
                                mtIds[i] = (int) rows.get(i).getDdId();
                            }
                            initMeetTypeSpinner(mtIds, mtNames);
                        } else if (pdId == 112) {
                            String[] mfNames = new String[rows.size()];
                            int[] mfIds = new int[rows.size()];
                            for (int i = 0; i < rows.size(); i++) {
                                mfNames[i] = rows.get(i).getDname();
                                mfIds[i] = (int) rows.get(i).getDdId();
                            }
                            initMfNameSpinner(mfIds, mfNames);
                        }
                    }
                });
    }

    /**
     * 获取直播价格
     */
    private void getLivePrice() {
        // Stores the organization's prices in liveInfo; the video dialog uses the out-video price
        // and the live dialog the play price.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/meetingVedioPrice/findByOrgId/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        LivePriceBean bean = JSON.parseObject(result, LivePriceBean.class);
                        liveInfo = bean.getData();
                    }
                });
    }

    /**
     * 获取机构账户信息
     */
    private void getOrgBalance() {
        // Stores the organization balance, later compared against the video purchase total.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        OrgAccountInfoBean bean = JSON.parseObject(result, OrgAccountInfoBean.class);
                        OrgAccountInfoBean.DataBean orgAInfo = bean.getData();
                        orgBalance = orgAInfo.getBalance();
                    }
                });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        if (requestType == 1) {//资费明细
            QueryLiveCostBean bean = JSON.parseObject(result, QueryLiveCostBean.class);
            // The cost data is stored before the dialog is shown because the dialog and its
            // confirm both read addMeetCost.
            addMeetCost = bean.getData();
            showMeetDialog();
        } else if (requestType == 2) {//新建会议返回数据
            CreateMeetBean bean = JSON.parseObject(result, CreateMeetBean.class);
            // The returned data is turned into text and kept as meetSn, so each later save, batch
            // add or upload refers to this meeting.
            meetSn = bean.getData() + "";
            if (optionType == 0) {
                // A final save of a live meeting adds users of addUserType before closing; other
                // final saves close at once.
                if (mfId == 112003) {
                    batchAddUsers();
                } else {
                    finish();
                }
            } else {
                // The participant chooser receives the serial under the key "sn".
                Bundle bundle = new Bundle();
                bundle.putString("sn", meetSn);
                startActivity(MymeetingChooseActivity.class, bundle);
            }
        } else if (requestType == 3) {
            finish();
        } else if (requestType == 4) {
            MeetBuyVideoBean bean = JSON.parseObject(result, MeetBuyVideoBean.class);
            // The purchase serial arrives in the msg field; with it set, the pending videoFile is
            // uploaded.
            fbSn = bean.getMsg();
            uploadVideo(videoFile);
        }
    }

    private void showVideoDialog() {
        View showBottomView = LayoutInflater.from(this).inflate(R.layout.dl_meeting_video, null);
        // Full-screen focusable popup, so touches outside its content do not reach the form
        // underneath.
        PopupWindow mPopWindow = new PopupWindow(showBottomView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        mPopWindow.showAtLocation(showBottomView, Gravity.CENTER, 0, 0);
        TextView tvVideoSize = showBottomView.findViewById(R.id.dl_meeting_video_size);
        TextView tvVideoPrice = showBottomView.findViewById(R.id.dl_meeting_video_price);
        TextView tvVideoAllPrice = showBottomView.findViewById(R.id.dl_meeting_video_en_price);
        TextView tvOrgBalance = showBottomView.findViewById(R.id.dl_meeting_video_balance);
        TextView tvCancel = showBottomView.findViewById(R.id.dl_meeting_video_cancel);
        TextView tvConfirm = showBottomView.findViewById(R.id.dl_meeting_video_confirm);

        // Total is size times price per MB; 6 MB at 0.5 per MB gives 3.0, shown as 3.00 by
        // getTwoDecimal.
        double allPrice = videoSize * liveInfo.getOutVideoPrice();
        tvVideoSize.setText(videoSize + "MB");
        tvVideoPrice.setText(liveInfo.getOutVideoPrice() + "元/MB");
        tvVideoAllPrice.setText(HelpUtil.getTwoDecimal(allPrice) + "元");
        tvOrgBalance.setText(HelpUtil.getTwoDecimal(orgBalance) + "元");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                // The popup is dismissed first; the purchase is sent only when orgBalance covers
                // the total, otherwise a toast asks for a top-up.
                if (orgBalance < allPrice) {
                    showToast("企业余额不足，请充值");
                } else {
                    buyMVideo();
                }
            }
        });
    }

    private void buyMVideo() {
        // Buys videoSize MB for meetSn; the result comes back as request type 4 and carries fbSn.
        new Login().sysFirmBillBuyVideo(orgId, userId, meetSn, "" + videoSize, this, 4);
    }

    /**
     * Shows the live-meeting fee breakdown from addMeetCost and, on confirm, saves the meeting
     * only if the balance in that cost response covers the fee.
     */
    private void showMeetDialog() {
        View showBottomView = LayoutInflater.from(this).inflate(R.layout.dl_meeting_add, null);
        PopupWindow mPopWindow = new PopupWindow(showBottomView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        mPopWindow.showAtLocation(showBottomView, Gravity.CENTER, 0, 0);
        TextView tvTitle = showBottomView.findViewById(R.id.dl_meeting1_title);
        TextView tvDuration = showBottomView.findViewById(R.id.dl_meeting1_duration);
        TextView tvStartMoney = showBottomView.findViewById(R.id.dl_meeting1_start_money);
        TextView tvOutMoney = showBottomView.findViewById(R.id.dl_meeting1_out_money);
        TextView tvAllMoney = showBottomView.findViewById(R.id.dl_meeting1_all_money);
        TextView tvNote = showBottomView.findViewById(R.id.dl_meeting1_note);
        TextView tvCancel = showBottomView.findViewById(R.id.dl_meeting1_cancel);
        TextView tvConfirm = showBottomView.findViewById(R.id.dl_meeting1_confirm);


        // Fee type 1 charges the push and play costs together; any other type shows the push cost
        // as the total and the play price per person in the note.
        if (addMeetCost.getLmFeeType() == 1) {//1为企业付费，2为个人付费
            tvTitle.setText("直播会议-企业付费");
            tvOutMoney.setText(addMeetCost.getPlayCost() + "元");
            tvAllMoney.setText((addMeetCost.getPushCost() + addMeetCost.getPlayCost()) + "元");
            tvNote.setText("注：若实际直播超出预定时长，系统将自动从余额中扣除超出费用");
        } else {
            tvOutMoney.setText("0元");
            tvAllMoney.setText(addMeetCost.getPushCost() + "元");
            tvTitle.setText("直播会议-个人付费");
            tvNote.setText("注：从业人员需个人支付" + liveInfo.getPlayPrice() + "元/人；若实际直播超出预定时长，系统将自动从余额中扣除超出费用");
        }
        // The duration shown is the durHour value picked in the spinner, for example "2.5小时".
        tvDuration.setText(durHour + "小时");
        tvStartMoney.setText(addMeetCost.getPushCost() + "元");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                if (addMeetCost.getLmFeeType() == 1) {//1为企业付费，2为个人付费
                    // For fee type 1 with push 20 and play 30 the fee is 50; a balance of 40 fails
                    // the check and stops before saving.
                    double monCost = addMeetCost.getPushCost() + addMeetCost.getPlayCost();
                    if (addMeetCost.getBalance() < monCost) {
                        HelpUtil.showTiShiDialog(MymeetingCreateActivity.this, "'企业账户余额不足'");
                        return;
                    }
                } else {
                    // For other fee types only the push cost must be covered.
                    if (addMeetCost.getBalance() < addMeetCost.getPushCost()) {
                        HelpUtil.showTiShiDialog(MymeetingCreateActivity.this, "'企业账户余额不足'");
                        return;
                    }
                }
                // Saves with optionType 0 as set on confirm, so success leads to batchAddUsers.
                confirmData();
            }
        });
    }

    private void showDateYearpopwindow() {
        // On selection the start is replaced and the end recomputed from the current durHour,
        // keeping the duration spinner's value.
        TimePickerBuilder builder = new TimePickerBuilder(MymeetingCreateActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                startDate = date;
                String startTime = HelpUtil.getTime(startDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvStartTime.setText(startTime);
                endDate = new Date(startDate.getTime() + (long) (durHour * 60 * 60 * 1000));
                String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvEndTime.setText(endTime);
            }
        });
        // Flags for year, month, day, hour, minute and second; seconds are hidden.
        boolean[] isShow = {true, true, true, true, true, false};
        builder.setType(isShow);
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        // Wheels wrap around at both ends.
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);
        TimePickerView timePickerView = builder.build();

        Calendar calendar = Calendar.getInstance();
        // The picker always opens at the current time rather than at the previously chosen start.
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    @Override
    public int getLayoutId() {
        // Layout that supplies every view bound by the @BindView fields above.
        return R.layout.ac_my_meeting_create;
    }
}
