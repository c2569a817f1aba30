/*
 * Builds and saves an organization meeting from a form with a start time, a duration, two
 * server-filled dictionary spinners, a photo flag and optional host, participant and video steps.
 * requestData sets up the duration spinner and starts four asynchronous reads: the two
 * dictionaries, the live price info and the organization balance. Server calls go through Login
 * with an integer tag, and onSuccess switches on it: 1 returns a live cost quote, 2 a saved
 * meeting number, 4 a video purchase result. meetSn links the steps: it stays empty until a save
 * returns, and both video upload and the non-live confirm path refuse to run while it is empty.
 * startDate, endDate and durHour are kept in step, so that every change of start time or duration
 * recomputes the end time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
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
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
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
 * Fills the BaseAty hooks (layout id, initData, requestData, onSuccess) and keeps the form's
 * working values in fields that the spinner listeners, popups and network callbacks all read and
 * write.
 */
public class MymeetingOrgCreateActivity extends BaseAty {

    @BindView(R.id.ac_my_meeting_create_ll_live)
    LinearLayout acMyMeetingCreateLlLive;
    @BindView(R.id.ac_my_meeting_create_tv_live_name)
    TextView acMyMeetingCreateTvLiveName;
    @BindView(R.id.ac_my_meeting_create_tv_choose_meet_user)
    TextView acMyMeetingCreateTvChooseMeetUser;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_my_meeting_create_et_meet_name)
    EditText acMyMeetingCreateEtMeetName;
    @BindView(R.id.ac_my_meeting_create_sp_meet_type)
    Spinner acMyMeetingCreateSpMeetType;
    @BindView(R.id.ac_my_meeting_create_ll_meet_address)
    LinearLayout acMyMeetingCreateLlMeetAddress;
    @BindView(R.id.ac_my_meeting_create_et_meet_address)
    EditText acMyMeetingCreateEtMeetAddress;
    @BindView(R.id.ac_my_meeting_create_spMfName)
    Spinner acMyMeetingCreateSpMfName;
    @BindView(R.id.ac_my_meeting_create_ll_unlive)
    LinearLayout acMyMeetingCreateLlUnLive;
    @BindView(R.id.ac_my_meeting_create_et_moderator)
    EditText acMyMeetingCreateEtModerator;
    @BindView(R.id.ac_my_meeting_create_tv_choose_moderator)
    TextView acMyMeetingCreateTvChooseModerator;
    @BindView(R.id.ac_my_meeting_create_et_content)
    EditText acMyMeetingCreateEtContent;
    @BindView(R.id.ac_my_meeting_create_et_recorder)
    EditText acMyMeetingCreateEtRecorder;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_my_meeting_create_tv_startTime)
    TextView acMyMeetingCreateTvStartTime;
    @BindView(R.id.ac_my_meeting_create_tv_endTime)
    TextView acMyMeetingCreateTvEndTime;
    @BindView(R.id.ac_my_meeting_create_et_trainer)
    EditText acMyMeetingCreateEtTrainer;
    @BindView(R.id.ac_my_meeting_create_sp_meet_dur)
    Spinner acMyMeetingCreateSpMeetDur;
    @BindView(R.id.ac_my_meeting_create_rb_force)
    RadioButton acMyMeetingCreateRbForce;
    @BindView(R.id.ac_my_meeting_create_rb_unForce)
    RadioButton acMyMeetingCreateRbUnForce;
    @BindView(R.id.ac_my_meeting_create_et_comments)
    EditText acMyMeetingCreateEtComments;
    @BindView(R.id.ac_my_meeting_create_tv_choose_type)
    TextView acMyMeetingCreateTvChooseType;
    @BindView(R.id.ac_my_meeting_create_tv_choose_video)
    TextView acMyMeetingCreateTvChooseVideo;
    @BindView(R.id.ac_my_meeting_create_tv_confirmbtn)
    TextView acMyMeetingCreateTvConfirmbtn;
    /**
     * Current user's id from UserManger, set in initData; sent as the creator and used as the
     * default host for the third format entry.
     */
    private String userId;
    private String userName;
    /**
     * startDate and endDate are never null once initData has run; endDate is always derived as
     * startDate plus durHour, never picked directly.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Read from the private "StaticData" preferences and defaulting to an empty string; every
     * request URL and Login call on this screen is scoped by it.
     */
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymeeting_org_create;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("创建会议");
        // Assumes a logged-in user; getUserInfo().getData() is dereferenced without a check.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        userId = userInfo.getUserId();
        userName = userInfo.getUserName();
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        startDate = new Date();
        String startTime = HelpUtil.getTime(startDate, "yyyy-MM-dd HH:mm");
        acMyMeetingCreateTvStartTime.setText(startTime);
        // durHour's field initializer has already run, so the default end is start plus 1 ×
        // 3,600,000 ms, for example 09:00 gives 10:00.
        endDate = new Date(startDate.getTime() + (long) (durHour * 60 * 60 * 1000));
        String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
        acMyMeetingCreateTvEndTime.setText(endTime);
        // The default meeting name uses the end date's year and month followed by a fixed suffix,
        // so a meeting ending just past midnight at month end is named after the new month.
        String str = HelpUtil.getTime(endDate, "yyyy年MM月") + "安全例会";
        acMyMeetingCreateEtMeetName.setText(str);
    }

    @Override
    public void requestData() {
        super.requestData();
        initDurSpinner();
        // Dictionary 112 fills the format spinner that drives mfId and the address, host and live
        // layouts; 111 fills the meeting type spinner.
        getDataDict(112);
        getDataDict(111);
        getLivePrice();
        getOrgBalance();
    }

    /**
     * Stores the organization's balance for the video purchase dialog, which compares it against
     * the video price; on error the balance stays 0.0.
     */
    private void getOrgBalance() {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrgAccountInfoBean bean = JSON.parseObject(s, OrgAccountInfoBean.class);
                        OrgAccountInfoBean.DataBean data = bean.getData();
                        // Only this field is updated; showMeetDialog uses the balance inside the
                        // cost quote instead.
                        orgBalance = data.getBalance();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Loads the organization's price info into costInfo, which both showMeetDialog (play price)
     * and showVideoDialog (per-MB video price) read without a null check.
     */
    private void getLivePrice() {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/meetingVedioPrice/findByOrgId/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LivePriceBean bean = JSON.parseObject(s, LivePriceBean.class);
                        costInfo = bean.getData();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Fetches one data dictionary and turns its rows into two parallel arrays, so spinner position
     * i maps to the id at index i.
     */
    private void getDataDict(long dtype) {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + dtype)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CompanyDictBean bean = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rows = bean.getRows();
                        // Only dtype 111 and 112 are handled; a reply for any other dtype is
                        // parsed and then dropped.
                        if (dtype == 111) {
                            String[] mtNames = new String[rows.size()];
                            int[] mtIds = new int[rows.size()];
                            for (int i = 0; i < rows.size(); i++) {
                                mtNames[i] = rows.get(i).getDname();
                                // ddId is narrowed to int here and widened back to long when the
                                // listener stores it.
                                mtIds[i] = (int) rows.get(i).getDdId();
                            }
                            initMeetTypeSpinner(mtIds, mtNames);
                        } else if (dtype == 112) {
                            String[] mfNames = new String[rows.size()];
                            int[] mfIds = new int[rows.size()];
                            for (int i = 0; i < rows.size(); i++) {
                                mfNames[i] = rows.get(i).getDname();
                                mfIds[i] = (int) rows.get(i).getDdId();
                            }
                            initMfNameSpinner(mfIds, mfNames);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Sent as "1" or "0" in the save request; the two radio buttons set it, and it starts at 1
     * before any tap.
     */
    private long forcePhotoMark = 1;

    /**
     * Meeting length in hours, taken from meetDurs so it can be fractional, for example 2.5.
     */
    private double durHour = 1;

    private void initDurSpinner() {
        // meetDurs and meetDurStrs are parallel: the spinner shows the labelled array while the
        // listener parses the numeric one at the same index.
        String[] meetDurs = new String[]{"1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5"};
        String[] meetDurStrs = new String[]{"1小时", "1.5小时", "2小时", "2.5小时", "3小时", "3.5小时", "4小时", "4.5小时", "5小时"};
        //适配器
        ArrayAdapter arr_adapter = new ArrayAdapter(MymeetingOrgCreateActivity.this, R.layout.my_spinner, meetDurStrs);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        acMyMeetingCreateSpMeetDur.setAdapter(arr_adapter);
        acMyMeetingCreateSpMeetDur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//添加事件Spinner事件监听
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 3 gives "2.5", so a 14:00 start ends at 14:00 + 9,000,000 ms = 16:30.
                durHour = Double.parseDouble(meetDurs[i]);
                // The cast truncates to whole milliseconds; every listed duration is a whole
                // number of half hours, so nothing is lost.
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
     * Meeting type id sent as a string in the save request; stays 0 until the type spinner reports
     * a selection.
     */
    private long mtId;

    private void initMeetTypeSpinner(int[] mtIds, String[] mtStrs) {
        //适配器
        ArrayAdapter arr_adapter = new ArrayAdapter(MymeetingOrgCreateActivity.this, R.layout.my_spinner, mtStrs);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        acMyMeetingCreateSpMeetType.setAdapter(arr_adapter);
        acMyMeetingCreateSpMeetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//添加事件Spinner事件监听
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i is the spinner position, which matches the order of rows in the
                // dictionary reply.
                mtId = mtIds[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Format id; confirm compares it with 112003 to choose between the cost-quote path and the
     * plain save path.
     */
    private long mfId;

    private void initMfNameSpinner(int[] mfIds, String[] mfNames) {
        //适配器
        ArrayAdapter arr_adapter = new ArrayAdapter(MymeetingOrgCreateActivity.this, R.layout.my_spinner, mfNames);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        acMyMeetingCreateSpMfName.setAdapter(arr_adapter);
        acMyMeetingCreateSpMfName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//添加事件Spinner事件监听
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection first resets the layout to the default (address and live hidden,
                // non-live shown) and clears any chosen host, so switching away from a live choice
                // drops the earlier host.
                mfId = mfIds[i];
                acMyMeetingCreateLlMeetAddress.setVisibility(View.GONE);
                acMyMeetingCreateLlLive.setVisibility(View.GONE);
                acMyMeetingCreateLlUnLive.setVisibility(View.VISIBLE);
                liveUserId = "";
                liveUserName = "";
                // Layout depends on position, not id: position 0 reveals the address row and
                // position 2 shows the live host row with the current user as default host; any
                // other position keeps the reset layout.
                switch (i) {
                    case 0:
                        acMyMeetingCreateLlMeetAddress.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        liveUserId = userId;
                        liveUserName = userName;
                        acMyMeetingCreateTvLiveName.setText(liveUserName);
                        acMyMeetingCreateLlLive.setVisibility(View.VISIBLE);
                        acMyMeetingCreateLlUnLive.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // The host chooser reports success with result code 1, not Activity.RESULT_OK, so a
            // RESULT_OK from that screen would be ignored.
            if (resultCode == 1) {
                if (data == null)
                    return;
                liveUserId = data.getStringExtra("liveUserId");
                liveUserName = data.getStringExtra("liveUserName");
                acMyMeetingCreateTvLiveName.setText(liveUserName);
            }
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                Uri videoUri = data.getData();
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                ContentResolver resolver = getContentResolver();
                Cursor cursor = resolver.query(videoUri, filePathColumn, null, null, null);
                if (cursor == null)
                    return;
                String picPath = null;
                int column_index = cursor.getColumnIndex(filePathColumn[0]);
                // A missing row or column leaves picPath null, and the method returns before
                // videoFile is replaced.
                if (cursor.moveToFirst() && column_index >= 0)
                    picPath = cursor.getString(column_index);
                cursor.close();
                if (picPath == null)
                    return;
                videoFile = new File(picPath);
                try {
                    // If reading the size or duration throws, the pick is dropped, so no purchase
                    // or upload uses an earlier size or duration.
                    long fileSize = HelpUtil.getFileSize(videoFile);
                    // size in MB, rounded up
                    videoSize = (long) Math.ceil(fileSize / 1024.0 / 1024.0);

                    // Stored in videoDur and later sent as text when the uploaded video is saved.
                    long durationMills = HelpUtil.getDuration(picPath);
                    videoDur = durationMills;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // fbSn stays empty until a purchase reply sets it, so the first pick goes through
                // the price dialog and later picks on the same screen upload directly.
                if (TextUtils.isEmpty(fbSn))
                    showVideoDialog();
                else {
                    uploadVideo(videoFile);
                }
            }
        }
    }

    /**
     * Video size in whole MB, rounded up: 5,500,000 bytes is 5.25 MB and becomes 6, which
     * showVideoDialog and buyMVideo use as the billed amount.
     */
    private long videoSize;
    private File videoFile;
    private long videoDur;
    /**
     * 0 means finish after the save reply; 1 means open the participant chooser with the new
     * meeting number.
     */
    private long optionType = 0;
    /**
     * Empty until an i == 2 reply; later save calls pass it back, so a saved meeting is sent again
     * under its number instead of creating another.
     */
    private String meetSn = "";
    private String liveUserId;
    private String liveUserName;
    private LivePriceBean.DataBean costInfo;
    /**
     * Filled only by getOrgBalance.
     */
    private double orgBalance;

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_my_meeting_create_tv_startTime, R.id.ac_my_meeting_create_rb_force,
            R.id.ac_my_meeting_create_rb_unForce, R.id.ac_my_meeting_create_tv_choose_meet_user,
            R.id.ac_my_meeting_create_tv_choose_video, R.id.ac_my_meeting_create_tv_choose_moderator,
            R.id.ac_my_meeting_create_tv_confirmbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_my_meeting_create_tv_startTime:
                showDateYearpopwindow();
                break;
            case R.id.ac_my_meeting_create_rb_force:
                forcePhotoMark = 1;
                break;
            case R.id.ac_my_meeting_create_rb_unForce:
                forcePhotoMark = 0;
                break;
            // Saves the form first so that a meeting number exists; the i == 2 branch of onSuccess
            // then opens MymeetingChooseOrgActivity with that number.
            case R.id.ac_my_meeting_create_tv_choose_meet_user:
                optionType = 1;
                confirmData();
                break;
            case R.id.ac_my_meeting_create_tv_choose_video:
                // An upload must attach to a saved meeting, so the user has to pick participants
                // (which saves it) before a video can be chosen.
                if (TextUtils.isEmpty(meetSn)) {
                    HelpUtil.showTiShiDialog(this, "请选择参会人员");
                    return;
                }
                // The popup returned by checkPermission is kept so that onRequestPermissionsResult
                // and onDestroy can dismiss it.
                pwPermissDesc = HelpUtil.checkPermission(this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // On Android 11 and later without all-files access, the user is sent to
                        // the settings page under request 1101 instead of the picker, so they must
                        // tap again after granting.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 1101);
                        } else {
                            Intent intent = new Intent();
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 101);
                        }
                    }
                });
                break;
            case R.id.ac_my_meeting_create_tv_choose_moderator:
                // Request 0 is matched by the first branch of onActivityResult, which reads
                // liveUserId and liveUserName from the result.
                startActivityForResult(MymeetingChooseliverActivity.class, null, 0);
                break;
            case R.id.ac_my_meeting_create_tv_confirmbtn:
                // Resets the save mode, so a confirm save finishes the screen even if the
                // participant button was used earlier.
                optionType = 0;
                String moderator = acMyMeetingCreateEtModerator.getText().toString().trim();
                // Format 112003 needs a host and a cost quote before saving; the save happens in
                // confirmData only once the cost dialog is accepted.
                if (mfId == 112003) {
                    if (TextUtils.isEmpty(liveUserId)) {
                        showToast("请选择主播");
                        return;
                    }
                    queryCost();
                } else {
                    // Other formats must already have a meeting number from the participant step;
                    // confirmData then sends the form again under that number.
                    if (TextUtils.isEmpty(meetSn)) {
                        HelpUtil.showTiShiDialog(this, "请选择参会人员");
                        return;
                    }
                    confirmData();
                }
                break;
        }
    }

    /**
     * Asks for a cost quote for the current start and end times under tag 1; the reply opens
     * showMeetDialog.
     */
    private void queryCost() {
        Login login = new Login();
        login.sysQueryCost(orgId, startDate.getTime(), endDate.getTime(), this, 1);
    }

    /**
     * Reads every text field fresh, trimmed, at call time, so edits made after a first save go out
     * with the next save.
     */
    private void confirmData() {
        String meetName = acMyMeetingCreateEtMeetName.getText().toString().trim();
        String meetAddress = acMyMeetingCreateEtMeetAddress.getText().toString().trim();
        String moderatorName = acMyMeetingCreateEtModerator.getText().toString().trim();
        String recorderName = acMyMeetingCreateEtRecorder.getText().toString().trim();
        String trainer = acMyMeetingCreateEtTrainer.getText().toString().trim();
        String content = acMyMeetingCreateEtContent.getText().toString().trim();
        String comments = acMyMeetingCreateEtComments.getText().toString().trim();
        addOrModMeeting(comments, meetAddress, content, meetName, moderatorName, recorderName, trainer);
    }

    /**
     * Argument order must match the Login method: dates as epoch millis, then the flag and id
     * values turned into strings such as "" + mfId; the reply comes back under tag 2.
     */
    private void addOrModMeeting(String comments, String meetAddress, String content, String meetName, String moderatorName, String recorderName, String trainer) {
        Login login = new Login();
        login.appMeetAddOrMod(startDate.getTime(), comments, endDate.getTime(), null, null, null, "0", "" + forcePhotoMark,
                liveUserId, meetAddress, content, meetName, "" + mfId, moderatorName, "" + mtId, orgId, recorderName, meetSn, trainer,
                userId, this, 2);
    }

    @Override
    public void onSuccess(String s, Call call, Response response, int i) {
        super.onSuccess(s, call, response, i);
        if (i == 1) {
            QueryLiveCostBean bean = JSON.parseObject(s, QueryLiveCostBean.class);
            // Stored so that the cost dialog's confirm handler can check the balance in the quote
            // without another request.
            addMeetCost = bean.getData();
            showMeetDialog();
        } else if (i == 2) {
            CreateMeetBean bean = JSON.parseObject(s, CreateMeetBean.class);
            // The returned meeting number is kept as a string and reused by later saves, the video
            // purchase and the video record.
            meetSn = bean.getData() + "";
            if (optionType == 0) {
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("sn", meetSn);
                startActivity(MymeetingChooseOrgActivity.class, bundle);
            }
        } else if (i == 3) {
            finish();
        } else if (i == 4) {
            MeetBuyVideoBean bean = JSON.parseObject(s, MeetBuyVideoBean.class);
            // The purchase reply's msg becomes fbSn, and the pending videoFile is uploaded right
            // away, so videoFile must still hold the file chosen before buying.
            fbSn = bean.getMsg();
            uploadVideo(videoFile);
        }
    }

    private QueryLiveCostBean.DataBean addMeetCost;
    /**
     * Holds the permission description popup from checkPermission; cleared in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    /**
     * Shows a full-screen focusable popup with the cost quote; the confirm button saves the
     * meeting only when the quote's balance covers the charge.
     */
    private void showMeetDialog() {
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_add_orgmeet, null);
        PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        TextView tvTitle = popView.findViewById(R.id.dialog_add_orgmeet_tv_title);
        TextView tvMeetDur = popView.findViewById(R.id.dialog_add_orgmeet_tv_duration);
        TextView tvLiveCost = popView.findViewById(R.id.dialog_add_orgmeet_tv_liveCost);
        TextView tvOutCost = popView.findViewById(R.id.dialog_add_orgmeet_tv_playCost);
        TextView tvTotalCost = popView.findViewById(R.id.dialog_add_orgmeet_tv_totalCost);
        TextView tvTips = popView.findViewById(R.id.dialog_add_orgmeet_tv_tips);
        TextView btnCancel = popView.findViewById(R.id.dialog_add_orgmeet_tv_cancelBtn);
        TextView btnConfirm = popView.findViewById(R.id.dialog_add_orgmeet_tv_confirmbtn);

        // Fee type 1 bills push and play cost to the organization; any other type bills only the
        // push cost and shows the per-person play price from costInfo.
        if (addMeetCost.getLmFeeType() == 1) {
            tvTitle.setText("直播会议-企业付费");
            tvOutCost.setText(addMeetCost.getPlayCost() + "元");
            tvTotalCost.setText((addMeetCost.getPushCost() + addMeetCost.getPlayCost()) + "元");
            tvTips.setText("注：若实际直播超出预定时长，系统将自动从余额中扣除超出费用");
        } else {
            tvOutCost.setText("0元");
            tvTotalCost.setText(addMeetCost.getPushCost() + "元");
            tvTitle.setText("直播会议-个人付费");
            tvTips.setText("注：从业人员需个人支付" + costInfo.getPlayPrice() + "元/人；若实际直播超出预定时长，系统将自动从余额中扣除超出费用");
        }
        // durHour prints as a double, for example 2.0 or 1.5, followed by the unit.
        tvMeetDur.setText(durHour + "小时");
        tvLiveCost.setText(addMeetCost.getPushCost() + "元");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                if (addMeetCost.getLmFeeType() == 1) {
                    // With push 20 and play 30, a balance of 40 is below 50 and shows the
                    // low-balance prompt; under the other fee type 40 ≥ 20 and the meeting is
                    // saved.
                    if (addMeetCost.getBalance() < (addMeetCost.getPushCost() + addMeetCost.getPlayCost())) {
                        //余额不足弹窗
                        HelpUtil.showTiShiDialog(MymeetingOrgCreateActivity.this, "'企业账户余额不足'");
                    } else {
                        confirmData();
                    }
                } else {
                    if (addMeetCost.getBalance() < (addMeetCost.getPushCost())) {
                        //余额不足弹窗
                        HelpUtil.showTiShiDialog(MymeetingOrgCreateActivity.this, "'企业账户余额不足'");
                    } else {
                        confirmData();
                    }
                }
            }
        });
    }

    private String fbSn = "";

    /**
     * Shows the video price popup; the price is the rounded-up MB count times costInfo's per-MB
     * price, checked against orgBalance.
     */
    private void showVideoDialog() {
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_upfilebuyvideo, null);
        PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        TextView tvVideoSize = popView.findViewById(R.id.dialog_upFileBuyVideo_tv_videoSize);
        TextView tvVideoPrice = popView.findViewById(R.id.dialog_upFileBuyVideo_tv_price);
        TextView tvAllPrice = popView.findViewById(R.id.dialog_upFileBuyVideo_tv_allPrice);
        TextView tvBalance = popView.findViewById(R.id.dialog_upFileBuyVideo_tv_balance);
        TextView btnCancel = popView.findViewById(R.id.dialog_upFileBuyVideo_tv_cancelBtn);
        TextView btnConfirm = popView.findViewById(R.id.dialog_upFileBuyVideo_tv_confirmbtn);
        // Example: 6 MB at 0.5 per MB gives 3.0, shown to two decimals.
        double allPrice = videoSize * costInfo.getOutVideoPrice();
        tvVideoSize.setText(videoSize + "MB");
        tvVideoPrice.setText(costInfo.getOutVideoPrice() + "元/MB");
        tvAllPrice.setText(HelpUtil.getTwoDecimal(allPrice) + "元");
        tvBalance.setText(HelpUtil.getTwoDecimal(orgBalance) + "元");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Compared with the orgBalance loaded when the screen opened, not a fresh balance.
                if (orgBalance < allPrice) {
                    showToast("企业余额不足，请充值");
                    return;
                }
                buyMVideo();
            }
        });
    }

    /**
     * Buys the video allowance for the current meeting by MB count under tag 4; the reply sets
     * fbSn and starts the upload.
     */
    private void buyMVideo() {
        Login login = new Login();
        login.sysFirmBillBuyVideo(orgId, userId, meetSn, videoSize + "", this, 4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity goes away keeps a still-showing popup from outliving its
        // window.
        if (pwPermissDesc != null) {
            if (pwPermissDesc.isShowing()) pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();
        // Only request 1001 is handled; after a grant it sends Android 11+ users without all-files
        // access to settings, and it never opens the video picker itself.
        if (requestCode == 1001) {
            boolean grant = HelpUtil.isGrantPermission(this, 1);
            if (grant) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, 1101);
                }
            }
        }
    }

    /**
     * Opens a date-time picker; picking a time replaces startDate and moves endDate so that the
     * chosen duration is kept.
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startDate = date;
                String time = HelpUtil.getTime(startDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvStartTime.setText(time);
                endDate = new Date(startDate.getTime() + (long) (durHour * 60 * 60 * 1000));
                String endTime = HelpUtil.getTime(endDate, "yyyy-MM-dd HH:mm");
                acMyMeetingCreateTvEndTime.setText(endTime);
            }
        });

        // Flags enable year, month, day, hour and minute wheels; seconds are hidden.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);

        TimePickerView pvTime = builder.build();

        // The picker starts at the current time, not at the start time already shown.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Uploads through HelpUtil; on success the returned access URL is saved against the meeting,
     * and onFail takes no action here.
     */
    private void uploadVideo(File file) {
        HelpUtil.uploadFile(this, file, 5, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                String objectAcsUrl = writerBean.getData().getObjectAcsUrl();
                meetingVideoSave(objectAcsUrl);
            }

            @Override
            public void onFail(String msg, WriterBean data) {
            }
        });
    }

    /**
     * Records the uploaded video on the meeting with its URL, videoDur as text and the purchase's
     * fbSn, under tag 5.
     */
    private void meetingVideoSave(String objectAcsUrl) {
        Login login = new Login();
        login.meetingVideoAdd(meetSn, objectAcsUrl, videoDur + "", fbSn, this, 5);
    }
}
