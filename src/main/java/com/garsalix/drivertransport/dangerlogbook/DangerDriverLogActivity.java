/*
 * Shows the driver's dangerous-road driving log records for one month as a paged, pull-to-refresh
 * list, and starts a new log run ("find vehicle" or "not driving"), with an optional face check
 * first. The shown month's range is stored as text in the "beginTime2" preferences, and
 * getDangerLogbookList reads it back on every fetch, so initData and the month picker must write
 * it before a request. Server replies come back by request code: 1 is the list page, 3 a delete, 4
 * the unfinished-check gate that leads to toNextStep. The face path runs gotoCamera, then
 * onActivityResult, then uploadFile, and on a positive result chooseCar.
 */
package com.garsalix.drivertransport.dangerlogbook;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.SubActivity.ThreeInspectChooseCarActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：危险路段驾驶日志
 */
public class DangerDriverLogActivity extends TwoBaseAty {
    @BindView(R.id.ac_danger_log_tv_not_driving)
    TextView acDangerLogTvNotDriving;
    @BindView(R.id.tv_vehicles)
    TextView tv_vehicles;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.lv_vehicles)
    LRecyclerView lv_vehicles;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Wraps vehiciclesApt to give the LRecyclerView its header and footer; onSuccess notifies this
     * wrapper after each list reply.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private VehiciclesApt vehiciclesApt;
    private String orgId;

    /**
     * One-based row offset of the next page rather than a page number: refresh resets it to 1 and
     * each load-more adds pageSize, so the third page asks from row 21 with the default size of
     * 10.
     */
    private long firstIndex = 1;
    /**
     * Page length sent to the server; a reply with fewer rows than this marks the list as fully
     * loaded.
     */
    private long pageSize = 10;
    /**
     * Read from the launching intent's extras in initData and passed on unchanged to the vehicle
     * chooser.
     */
    private long ftId = 0;
    private long useSysCamera; //0使用百度，1使用系统自带的
    private long esiFaceMark; //人脸验证开关：1=需要验证 0=不需要验证
    private long confirmBtnType; //0寻找车辆 1是不出车
    /**
     * Set to today's "yyyy-MM-dd" just before each chooseCar call, so the chooser always gets the
     * day the run was started.
     */
    private String dateStr="";
    /**
     * Stored reference photo from "StaticData"; it is sent with each captured face so the server
     * can compare the two.
     */
    private String photoUrl="";
    private String userId;
    /**
     * Region code from "StaticData"; a "37" prefix adds the server-side unfinished-run check
     * before a new run and requires the during-trip check before the after-trip one.
     */
    private String adId="";

    /**
     * Opens the vehicle chooser for a dangerous-road run; every vehicle id, plate and vehicle type
     * is blank or 0 because nothing is chosen yet.
     */
    private void chooseCar(long noDrive) {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putLong("ftId", ftId);
        bundle.putLong("otlSn", 0L);
        bundle.putString("lineName", "");
        bundle.putString("modeltype", "dangerVehicle");
        // Carries confirmBtnType: 0 for the find-vehicle button, 1 for the not-driving button.
        bundle.putLong("noDrive", noDrive);

        bundle.putString("vId", "");//提前带入v_id
        bundle.putString("vId2", "");//提前带入v_id2
        bundle.putString("plateNo", "");//提前带入plateNo
        bundle.putString("plateNo2", "");//提前带入plateNo2

        bundle.putLong("vtId", 0L);//主车的vt_id
        bundle.putLong("vtId2", 0L);//挂车的vt_id

        // dateStr must be set by the caller first; toNextStep and the face-upload success branch
        // both do so.
        bundle.putString("dateStr", dateStr);//提前带入date
        bundle.putString("examType", "2");
        startActivity(ThreeInspectChooseCarActivity.class, bundle);
    }

    /**
     * Fetches one page of records for the stored month range; the reply comes back to onSuccess
     * with request code 1.
     */
    private void getDangerLogbookList() {
        SharedPreferences beginTime = getSharedPreferences("beginTime2", Context.MODE_PRIVATE);
        // Empty strings are sent if initData or the month picker has not written the range yet.
        String start = beginTime.getString("beginTime", "");

        String end = beginTime.getString("endTime", "");
        // Uses the current firstIndex, so refresh and load-more listeners set that field before
        // calling requestData.
        new Login().getThreeVehiclesCourse("2", orgId, userId, null, null, "", start, end, firstIndex, pageSize, "", this, 1);
    }

    /**
     * Starts face capture with request code 100, which onActivityResult waits for.
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0L);
        bundle.putString("photoUrl", photoUrl);
        // Any non-zero useSysCamera value picks the system camera screen; only 0 goes to the
        // liveness screen.
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            // 去百度人脸
            SharedPreferences mSharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            // Resets a stored load counter in "StaticData" before each liveness launch.
            editor.putLong("loadFaceToolsTimes", 0);
            editor.commit();
            // Both branches leave the shared liveness list holding only the eye action, whatever
            // it held before.
            if (VEApplication.livenessList.isEmpty()) {
                VEApplication.livenessList.add(LivenessTypeEnum.Eye); // 动作活体检测
            } else {
                VEApplication.livenessList.clear();
                VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            }
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_danger_driver_log;
    }

    /**
     * Reads user, region and face settings, takes orgId and ftId from the intent extras, builds
     * the list, and stores the current month's range for the first fetch.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Assumes a logged-in user; an absent user record or intent extras would throw here.
        userId=UserManger.getUserInfo().getData().getUserId();
        SharedPreferences mSharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = mSharedPreferences.getString("adId", "");
        photoUrl = mSharedPreferences.getString("personphotoUrl", "");
        useSysCamera = mSharedPreferences.getLong("useSysCamera", 0L);
        mSharedPreferences.getLong("faceRecgMark", 0L);
        esiFaceMark = mSharedPreferences.getLong("esiFaceMark", 0L);
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        ftId = extras.getLong("ftId");
        extras.getString("orgName");
        initUi();

       //返回按钮
        ImageView iv_back_four = (ImageView) findViewById(R.id.iv_back);
        iv_back_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Gives text such as "YYYY年MM月", which is both the label shown and the source the range
        // below is parsed from.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        String firstDay = simpleDateFormat.format(new Date()) + "";
        // The year text takes the first five characters (four digits plus 年) and the month text
        // the rest, so the parse below depends on this exact pattern.
        String year = firstDay.substring(0, 5);
        String month = firstDay.substring(5);
        tv_year.setText(firstDay);
        //日历获取数据
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4))); //设置年份
        // Calendar months are zero-based, so the one-based month number points at the next month;
        // a lenient Calendar rolls month 12 into the first month of the next year.
        a.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));   //设置月份
        a.set(Calendar.DATE, 1);  //设置为1号
        // Day 1 of that next month minus one day is the last day of the shown month, e.g. the 31st
        // for month 12 or the 30th for month 4.
        a.add(Calendar.DATE, -1);    //减去一天，变为所选月份最后一天
        Date time = a.getTime();
        // Setting day 1 after the step back stays within the shown month, giving its first day.
        a.set(Calendar.DATE, 1);  //设置为1号,当前日期既为本月第一天
        Date time1 = a.getTime();
        // Both patterns write the clock time as literal text, so the range spans the whole month,
        // midnight of day one to 23:59:59 of the last day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String end2 = format.format(time);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String begin2 = format1.format(time1);
        // Written with commit so the values are on disk before the first fetch in onResume reads
        // them.
        SharedPreferences beginTime = getSharedPreferences("beginTime2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = beginTime.edit();
        edit.putString("beginTime", begin2);
        edit.putString("endTime", end2);
        edit.commit();

    }

    /**
     * 拍照回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 from gotoCamera is handled; useSysCamera is re-read because the
        // capture screen can change it in "StaticData".
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            SharedPreferences mSharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
            useSysCamera = mSharedPreferences.getLong("useSysCamera", 0L);
            // Only result code 1 with a returned intent counts as a capture; any other result just
            // leaves the user on this list.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // 从Intent获取截取图的图像信息
                String bitMap = IntentUtils.getInstance().getBitmap();
                //通过接口上传图片到服务器做人脸识别
                uploadFile(bitMap, photoUrl);
            }
        }
    }
@Override
    public void onBackPressed() {
    // Clears every entry in the "MessageEvent" preferences before leaving the screen.
    SharedPreferences mSharedPreferences = getSharedPreferences("MessageEvent", MODE_PRIVATE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.clear();
        edit.commit();
        super.onBackPressed();
    }
    /**
     * Routes clicks from the month label and the two run buttons bound by ButterKnife.
     */
    @Override
    @OnClick({R.id.tv_year, R.id.ac_danger_log_tv_not_driving, R.id.tv_vehicles})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                showDateYearpopwindow();
                break;
            case R.id.ac_danger_log_tv_not_driving:
                // Drops a second tap that comes too soon after the first, so one press cannot open
                // two run flows.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Set before any request, because the reply to code 4 reaches toNextStep, which
                // reads this field to tell the two buttons apart.
                confirmBtnType = 1;
                // For "37" regions the next step waits on the server check; its success reply
                // (code 4) calls toNextStep, and a failure stops the flow in onFail.
                if (adId.startsWith("37")) {
                    // 看看有没有未完成的
                    sysVehCheckNoFinish();
                } else {
                    toNextStep();
                }
                break;
            case R.id.tv_vehicles:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                confirmBtnType = 0;
                if (adId.startsWith("37")) {
                    // 看看有没有未完成的
                    sysVehCheckNoFinish();
                } else {
                    toNextStep();
                }

                break;
        }
    }

    /**
     * Reloads from the first page each time the screen is shown, so runs saved in the check
     * screens appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lv_vehicles.refresh();
        requestData();
    }

    @Override
    public void onFail(int requert, String reason, String errorCode, String errorMsg, int failType) {
        super.onFail(requert, reason, errorCode, errorMsg, failType);
        // Refreshes only when failType is 3; the error message dialog is shown for every failure.
        if (failType == 3) {
            lv_vehicles.refresh();
        }
        HelpUtil.showTiShiDialog(this, errorMsg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A delete (code 3) removes its row locally before the server answers, so a failed delete
        // reloads the list to match the server again.
        if (requestCode == 3) {
            lv_vehicles.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 3) {
            lv_vehicles.refresh();
        }
    }

    @Override
    public void onSuccess(String successJson, Call call, Response respons, int requestCode) {
        // Code 1 is a list page: the first page replaces the adapter data and later pages are
        // appended.
        if (requestCode == 1) {//危险道路列表
            VehThreeExamMessagesBean vehDetailsBean = JSON.parseObject(successJson, VehThreeExamMessagesBean.class);
            if (vehDetailsBean != null) {
                try {
                    if (vehDetailsBean.getRows() != null && vehDetailsBean.getRows().size() > 0) {
                        lv_vehicles.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            vehiciclesApt.clear();
                            vehiciclesApt.setDataList(vehDetailsBean.getRows());
                        } else {
                            vehiciclesApt.addAll(vehDetailsBean.getRows());
                        }
                        // A short page means the server has no more rows, so load-more is switched
                        // off.
                        if (vehDetailsBean.getRows().size() < pageSize) {
                            lv_vehicles.setNoMore(true);
                        }
                    } else {
                        // No rows on the first page shows the empty view; no rows on a later page
                        // only marks the end of the list.
                        if (firstIndex == 1) {
                            lv_vehicles.setEmptyView(empty_view);
                            vehiciclesApt.clear();
                        } else {
                            lv_vehicles.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even when parsing the rows threw, so the refresh spinner always stops; a
                // null row list counts as 0 rows.
                lv_vehicles.refreshComplete(vehDetailsBean.getRows() != null ? vehDetailsBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 3) {//删除成功
            Toast makeText = Toast.makeText(this, "删除成功", Toast.LENGTH_LONG);
            makeText.show();
        } else if (requestCode == 4) {
            // Code 4 means the unfinished-run check passed, so the run flow continues with the
            // button stored in confirmBtnType.
            toNextStep();
        }
        // The base handler is called after this screen's own handling.
        super.onSuccess(successJson, call, respons, requestCode);
    }

    @Override
    public void requestData() {
        getDangerLogbookList();


    }

    /**
     * Sets up the vertical list with its footer texts and its refresh, load-more and empty-view
     * handlers.
     */
    private void initUi() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_vehicles.setLayoutManager(manager);
        vehiciclesApt = new VehiciclesApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(vehiciclesApt);

        lv_vehicles.setAdapter(lRecyclerViewAdapter);
        lv_vehicles.setFooterViewColor(R.color.colorF8, R.color.color_1f80C4, android.R.color.white);
        lv_vehicles.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        lv_vehicles.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from row 1, which onSuccess treats as a replacing
                // first page.
                firstIndex = 1;
                requestData();
            }
        });
        lv_vehicles.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the offset on by one page length, which onSuccess treats as a page to
                // append.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty view retries by refreshing the list.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_vehicles.refresh();
            }
        });
        lv_vehicles.refresh();

    }

    private void sysVehCheckNoFinish() {
        new Login().sysUserVehThreeExamCheckNoFinish("2", orgId, userId, this, 4);
    }

    /**
     * Asks for a face check first when esiFaceMark is 1; otherwise it stamps today's date and
     * opens the chooser straight away.
     */
    private void toNextStep() {
        if (esiFaceMark == 1) {
            gotoCamera();
        } else {
            dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            chooseCar(confirmBtnType);
        }
    }

    /**
     * Opens a year-and-month picker starting on the current month; confirming a choice stores that
     * month's range and reloads the list.
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime gives the same "yyyy年MM月" text as initData, so the same substring split
                // and month-end step apply.
                String time = getTime(date);
                String year = time.substring(0, 5);
                String month = time.substring(5);
                tv_year.setText(time);
                //日历获取数据
                Calendar a = Calendar.getInstance();
                a.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4))); //设置年份
                a.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));   //设置月份
                a.set(Calendar.DATE, 1);  //设置为1号
                a.add(Calendar.DATE, -1);    //减去一天，变为所选月份最后一天
                Date time1 = a.getTime();
                a.set(Calendar.DATE, 1);  //设置为1号,当前日期既为本月第一天
                Date time2 = a.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                String end2 = format.format(time1);
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String begin2 = format1.format(time2);
                SharedPreferences beginTime = getSharedPreferences("beginTime2", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = beginTime.edit();
                edit.putString("beginTime", begin2);
                edit.putString("endTime", end2);
                edit.commit();
                // The range is committed before the reload so the fetch reads the new month.
                lv_vehicles.refresh();
                requestData();
            }
        });
        // The six flags are year, month, day, hour, minute and second; only the first two are
        // shown.
        builder.setType(new boolean[]{true, true, false, false, false, false});// 只显示年和月
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        // Lets the wheels wrap around from their last value back to the first.
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pvTime = builder.build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * The pattern must stay "yyyy年MM月", because the picker callback cuts the result at character 5
     * and parses two-digit months.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * Posts the captured face with the reference photo and region code as a multipart form; a
     * loading dialog stays up until a reply or a network failure arrives.
     */
    public void uploadFile(String headImgStr, String photoUrl) {
        showLongLoadingDialog("人脸识别中...");
        MediaType.parse("image/jpeg");
        // 创建OkHttpClient
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        // Always sent as "1" here, whatever the stored faceRecgMark preference holds.
        builder.addFormDataPart("faceRecgMark", "1");
        //创建RequestBody 把多个类型参数拼接在一起
        MultipartBody mBody = builder.build();
        // 创建Request
        final Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP").post(mBody).build();
        Call call = client.newCall(request);
        // OkHttp calls these methods off the main thread, so UI work in the success path is posted
        // with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLongLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as text for both the parse and the
                // failure message.
                String string = response.body().string();
                UpPhotoBean parsed = null;
                if (response.isSuccessful()) {
                    try {
                        parsed = JSON.parseObject(string, UpPhotoBean.class);
                    } catch (RuntimeException e) {
                        parsed = null;
                    }
                }
                // An error status or an unreadable reply fails the check as a lost connection does.
                if (parsed == null) {
                    // The inner onFailure only closes the loading dialog, so the user gets no
                    // message for this case.
                    onFailure(call, new IOException(string));
                    return;
                }
                final UpPhotoBean upPhotoBean = parsed;
                // The dialog calls below run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();
                        // A positive result continues the run flow exactly as the no-face path in
                        // toNextStep does; otherwise the server's message is shown and the user
                        // stays here.
                        if (upPhotoBean.isResult()) {
                            dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                            chooseCar(confirmBtnType);

                        } else {
                            HelpUtil.showTiShiDialog(DangerDriverLogActivity.this, upPhotoBean.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds one run record per row: its date span, plates, three check states, and the buttons
     * that open each check or delete the run.
     */
    public class VehiciclesApt extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {
        /**
         * Shared by all rows and never cleared between binds, so they hold whatever the last bound
         * row with a timestamp wrote.
         */
        private String begin;
        private String end;
        protected Context context = null;

        public VehiciclesApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.adp_hazardous_road_driving_log;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView dateTv = holder.getView(R.id.tv_date);
            TextView beforeTv = holder.getView(R.id.tv_check_before);
            TextView duringTv = holder.getView(R.id.tv_check_during);
            TextView afterTv = holder.getView(R.id.tv_check_after);
            TextView deleteTv = holder.getView(R.id.tv_delete);
            LinearLayout ll_delete = holder.getView(R.id.ll_delete);
            TextView tv_delete = holder.getView(R.id.tv_del);
            TextView tvPlate = holder.getView(R.id.tvPlate);
            TextView tv_date_end = holder.getView(R.id.tv_date_end);
            SimpleDateFormat simpleDateFormat = null;
            //出车时间
            long unixTimestamp = getDataList().get(position).getBeginDate();
            //收车时间
            long endTimestamp = getDataList().get(position).getEndDate();
            String plateNo = getDataList().get(position).getPlateNo();
            String plateNo2 = getDataList().get(position).getPlateNo2();
            //主车ID
            String v_id = getDataList().get(position).getVId();
            //挂车ID
            String v_id2 = getDataList().get(position).getVId2();
            //记录ID
            long sn = getDataList().get(position).getSn();
            long eTimeMark1 = getDataList().get(position).getETimeMark1();
            long eTimeMark2 = getDataList().get(position).getETimeMark2();
            long eTimeMark3 = getDataList().get(position).getETimeMark3();
            // Timestamps are epoch milliseconds; 0 or less means the time is not set and the text
            // is not updated.
            if (unixTimestamp > 0) {
                Date date = new Date(unixTimestamp);
                try {
                    simpleDateFormat = new SimpleDateFormat("MM月dd日");
                    begin = simpleDateFormat.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (endTimestamp > 0) {
                Date date = new Date(endTimestamp);
                try {
                    simpleDateFormat = new SimpleDateFormat("MM月dd日");
                    end = simpleDateFormat.format(date);
                    // A run that begins and ends on the same day shows one date, otherwise a
                    // "start-end" span.
                    if (begin.equals(end)) {
                        dateTv.setText(begin);
                    } else {
                        dateTv.setText(begin + "-" + end);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no end time only the start date is shown and the end label is blanked.
                dateTv.setText(begin);
                tv_date_end.setText("");
            }
            if (TextUtils.isEmpty(plateNo2)) {
                tvPlate.setText(plateNo);
            } else {
                tvPlate.setText(plateNo + "," + plateNo2);
            }
            // An eTimeMark1 of 2 swaps the delete area for the separate "tv_del" label.
            if (eTimeMark1 == 2) {
                ll_delete.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                ll_delete.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
            }
            // One bundle is shared by all of this row's click handlers; each handler writes its
            // own "index" (0 before, 1 during, 2 after) just before opening the check screen.
            Bundle bundle = new Bundle();
            bundle.putLong("sn", sn);
            bundle.putString("plateNo", plateNo);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("vid", v_id);
            bundle.putString("vid2", v_id2);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putLong("eTimeMark1", eTimeMark1);
            bundle.putLong("eTimeMark2", eTimeMark2);
            bundle.putLong("eTimeMark3", eTimeMark3);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putLong("index", 0);
                    startActivity(DangerCheckActivity.class, bundle);
                }
            });
            beforeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putLong("index", 0);
                    startActivity(DangerCheckActivity.class, bundle);
                }
            });
            duringTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The during-trip check needs the before-trip mark to be non-zero.
                    if (eTimeMark1 == 0) {
                        HelpUtil.showTiShiDialog(DangerDriverLogActivity.this, "请完成出车前检查");
                        return;
                    }
                    bundle.putLong("index", 1);
                    startActivity(DangerCheckActivity.class, bundle);
                }
            });
            afterTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eTimeMark1 == 0) {
                        HelpUtil.showTiShiDialog(DangerDriverLogActivity.this, "请完成出车前检查");
                        return;
                    }
                    // The after-trip check also needs the during-trip mark, but only in "37"
                    // regions.
                    if (eTimeMark2 == 0 && adId.startsWith("37")) {
                        HelpUtil.showTiShiDialog(DangerDriverLogActivity.this, "请完成行车中检查");
                        return;
                    }
                    bundle.putLong("index", 2);
                    startActivity(DangerCheckActivity.class, bundle);
                }
            });
            // Delete is offered only for a run with no check recorded at all, or one whose
            // before-trip mark is 2.
            if (eTimeMark1 == 0L && eTimeMark2 == 0L && eTimeMark3 == 0L || eTimeMark1 == 2L) {
                deleteTv.setVisibility(View.VISIBLE);
                deleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(DangerDriverLogActivity.this, "是否删除该记录", "删除", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                //删除操作
                                getDataList().remove(position);
                                vehiciclesApt.notifyDataSetChanged();
                                // The context is the activity, so the delete reply comes back to
                                // onSuccess as request code 3.
                                new Login().getdeletThreeVehiclesCourse(sn, orgId, userId, (HttpListener) context, 3);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });
            } else {
                deleteTv.setVisibility(View.GONE);
            }
            // Only a mark of exactly 1 counts as checked; 0, 2 or any other value shows the red
            // unchecked state.
            if (getDataList().get(position).getETimeMark1() == 1L) {
                beforeTv.setTextColor(Color.parseColor("#41CBA0"));
                beforeTv.setText("已检");
                beforeTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.blue_good), null, null);
            } else {
                beforeTv.setTextColor(Color.parseColor("#F5949E"));
                beforeTv.setText("未检");
                beforeTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.red_bai), null, null);
            }
            if (getDataList().get(position).getETimeMark2() == 1L) {
                duringTv.setTextColor(Color.parseColor("#41CBA0"));
                duringTv.setText("已检");
                duringTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.blue_good), null, null);
            } else {
                // With no during-trip check but an after-trip mark of 1, the middle column shows
                // "未停车" in the green checked style.
                if (getDataList().get(position).getETimeMark3() == 1L) {
                    duringTv.setTextColor(Color.parseColor("#41CBA0"));
                    duringTv.setText("未停车");
                    duringTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.blue_good), null, null);
                } else {
                    duringTv.setTextColor(Color.parseColor("#F5949E"));
                    duringTv.setText("未检");
                    duringTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.red_bai), null, null);
                }

            }
            if (getDataList().get(position).getETimeMark3() == 1L) {
                afterTv.setTextColor(Color.parseColor("#41CBA0"));
                afterTv.setText("已检");
                afterTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.blue_good), null, null);
            } else {
                afterTv.setTextColor(Color.parseColor("#F5949E"));
                afterTv.setText("未检");
                afterTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.red_bai), null, null);
            }
        }
    }
}
