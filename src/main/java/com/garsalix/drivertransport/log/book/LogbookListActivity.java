/*
 * Shows a paged list of the current user's logbook entries for one organisation and one month, and
 * starts new log entries or not-driving records after an optional face check. The month's begin
 * and end times and the org id live in the "LogbookListActivity" preferences. initData and the
 * month picker write them, requestData and the item and result handlers read them, and onDestroy
 * clears them. Server replies come back through onSuccess, onFail, onFailure and onError, sorted
 * by request code: 1 list page, 2 new record, 3 delete, 4 user posts, 5 post notices. Adding an
 * entry runs the camera result, the face upload, the post lookup and the notice lookup, then opens
 * either the notice screen or, through code 2, the logbook check screen.
 */
package com.garsalix.drivertransport.log.book;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.SubActivity.ThreeInspectChooseCarActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.SysPostnoticeBean;
import com.garsalix.drivertransport.bean.SysUserPostFindBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.VehicleOrgTypeBean;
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
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 日志本列表
 */
public class LogbookListActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_logadd)
    TextView tv_logadd;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.lv_log)
    LRecyclerView lv_log;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.ac_normal_log_tv_not_driving)
    TextView acNormalLogTvNotDriving;
    private LogApt logApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Row offset for the next page request, not a page number. A refresh resets it to 1 and each
     * load-more adds pageSize, giving 1, 11, 21 with a page size of 10.
     */
    private long firstIndex = 1;
    /**
     * Also the last-page threshold: a reply with fewer rows than this marks the list as having no
     * more.
     */
    private long pageSize = 10;
    private List<SysUserPostFindBean.RowsDTO> datalist = new ArrayList<>();
    private List<SysPostnoticeBean.RowsBean> postlist = new ArrayList<>();
    private String orgId = "", adId = "";
    /**
     * Inspection item type id set by VehicleOrgTypeData. It stays 0 until that lookup returns at
     * least one row, and it is forwarded to the car chooser and the notice screen.
     */
    private long ftId;
    private long otlSn = 0;
    private String lineName = "";
    private String dateStr = "";
    private long esiFaceMark;//是否使用人脸识别
    private String userId = "";
    /**
     * A nonzero value picks the plain photo screen in gotoCamera; zero picks the eye-blink
     * liveness screen. It is re-read from preferences after each camera result.
     */
    private long useSysCamera;
    /**
     * Reference photo url from the StaticData preferences, passed to the camera screen and sent
     * again with the captured image in the face upload form.
     */
    private String photoUrl = "";
    private long confirmBtnType;//0 日志补录，1 未出车
    /**
     * Comma-joined names of at most three of the user's posts, built from the code 4 reply and
     * used by the notice lookup and the notice screen.
     */
    private String postName = "";

    @Override
    @OnClick({R.id.img_back, R.id.tv_year, R.id.tv_logadd,R.id.ac_normal_log_tv_not_driving})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_logadd:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Records which flow the face check should resume: uploadFile reads it and picks
                // the post lookup for 0 or the car chooser for 1.
                confirmBtnType = 0;
                //判断是否需要人脸识别
                if (esiFaceMark == 1) {
                    // The face check is asynchronous; the flow continues in onActivityResult and
                    // then in uploadFile.
                    gotoCamera();
                } else {
                    sysUserPostFind();
                }
                break;
            case R.id.tv_year:
                showDateYearpopwindow();
                break;
            case R.id.ac_normal_log_tv_not_driving:
                // Not-driving records skip the post and notice lookups and go straight to the car
                // chooser with noDrive set to 1.
                confirmBtnType = 1;
                if (esiFaceMark == 1) {
                    gotoCamera();
                } else {
                    chooseCar(1);
                }
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        userId = UserManger.getUserInfo().getData().getUserId();
        // Flags cached in the StaticData preferences decide whether the face check runs and which
        // camera screen it uses.
        SharedPreferences s1 = getSharedPreferences("StaticData", MODE_PRIVATE);
        long dpcMark = s1.getLong("dpcMark", 0);
        photoUrl = s1.getString("personphotoUrl", "");
        useSysCamera = s1.getLong("useSysCamera", 0);
        long faceRecgMark = s1.getLong("faceRecgMark", 0);
        esiFaceMark = s1.getLong("esiFaceMark", 0);
        initUi();
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        adId = bundle.getString("adId");
        String orgName = bundle.getString("orgName");
        // The text has a fixed layout: substring(0,5) is the four-digit year plus 年 and
        // substring(5) is the two-digit month plus 月, so year.substring(0,4) and
        // month.substring(0,2) give the bare numbers.
        String time = new SimpleDateFormat("yyyy年MM月").format(new Date());
        String year = time.substring(0, 5);
        String month = time.substring(5);
        tv_year.setText(time);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        // Calendar months are zero-based, so setting MONTH to the displayed month number lands on
        // the following month. For month 03 that is April, and stepping back one day from its
        // first gives the last day of March. Month 12 rolls over to January of the next year in
        // the lenient Calendar, so the last day is still the 31st of December.
        c.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = c.getTime();
        // After the step back the calendar sits in the wanted month, so resetting the day to 1
        // gives that month's first day.
        c.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = c.getTime();
        // The time parts are literal text in the pattern, so the range covers whole days whatever
        // the current clock time is.
        String endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(lastDate);
        String beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(firstDate);
        // These values are the shared query state: requestData, the item click and the code 2
        // handler read them back from this store rather than from fields.
        SharedPreferences.Editor editor = getSharedPreferences("LogbookListActivity", MODE_PRIVATE).edit();
        editor.putString("beginTime", beginTime);
        editor.putString("endTime", endTime);
        editor.putString("orgId", orgId);
        editor.putString("orgName", orgName);
        editor.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logbook_list;
    }

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_log.setLayoutManager(linearLayoutManager);
        logApt = new LogApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(logApt);
        lv_log.setAdapter(lRecyclerViewAdapter);
        lv_log.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_log.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_log.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at the first row, so onSuccess replaces the list
                // instead of appending to it.
                firstIndex = 1;
                requestData();
            }
        });
        lv_log.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, the offset goes from 1 to 11 for the second page when pageSize is
                // 10.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view retries through the same refresh path.
                lv_log.refresh();
            }
        });

        //Item Cilck
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastClicker()) {
                    return;
                }
                SharedPreferences s1 = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
                String orgId = s1.getString("orgId", "");
                String orgName = s1.getString("orgName", "");
                // Rows are read from the adapter's current list, so the position matches what is
                // on screen after local deletes.
                long sn = logApt.getDataList().get(position).getSn();
                String plateNo = logApt.getDataList().get(position).getPlateNo();
                long passMark = logApt.getDataList().get(position).getPassMark();
                // Rows with passMark 6 are the ones the adapter labels 未出车; tapping them opens
                // nothing.
                if (passMark == 6) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The entry's sn goes under "data", the same key the code 2 handler fills with a
                // newly created record id, so the check screen opens this existing entry.
                bundle.putLong("data", sn);
                bundle.putString("vid", "");
                bundle.putString("plateNo", plateNo);
                bundle.putString("orgId", orgId);
                bundle.putString("type", "employee");
                startActivity(CheckLogbookActivity.class, bundle);
            }
        });

        lv_log.refresh();
    }

    private void showDateYearpopwindow() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                String year = time.substring(0, 5);
                String month = time.substring(5);
                tv_year.setText(time);

                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
                // Same month-range derivation as in initData, including the zero-based month step
                // back.
                c.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
                c.set(Calendar.DAY_OF_MONTH, 1);
                c.add(Calendar.DAY_OF_MONTH, -1);
                Date lastDate = c.getTime();
                c.set(Calendar.DAY_OF_MONTH, 1);
                Date firstDate = c.getTime();
                String endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(lastDate);
                String beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(firstDate);
                // Only the range is rewritten here; the org id and name stored by initData stay
                // unchanged.
                SharedPreferences.Editor editor = getSharedPreferences("LogbookListActivity", MODE_PRIVATE).edit();
                editor.putString("beginTime", beginTime);
                editor.putString("endTime", endTime);
                editor.commit();
                lv_log.refresh();
                requestData();
            }
        });
        // Only the year and month wheels are shown.
        builder.setType(new boolean[]{true, true, false, false, false, false});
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
        // The picker opens on the current month, not on the month picked last.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Produces the same "yyyy年MM月" text as initData, which the picker handler slices at fixed
     * positions.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    protected void onResume() {
        // The list reloads every time the screen comes back to the foreground, so entries created
        // or deleted in other screens show up.
        lv_log.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void requestData() {
        SharedPreferences s2 = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
        String beginTime = s2.getString("beginTime", "");
        String endTime = s2.getString("endTime", "");
        String orgId = s2.getString("orgId", "");
        // Without an org id no request is sent; the empty view shows and the refresh indicator
        // stops with zero rows.
        if (TextUtils.isEmpty(orgId)) {
            lv_log.setEmptyView(empty_view);
            lv_log.refreshComplete(0);
            return;
        }
        Login login = new Login();
        // Request code 1 sends the reply to the list branch of onSuccess; firstIndex and pageSize
        // select the page.
        login.getSectionCourse("", userId, null, null, null, orgId, beginTime, endTime, firstIndex, pageSize, 3L, "", "0", this, 1);
        //获取车辆检查项id
        VehicleOrgTypeData(orgId);
    }

    //获取车辆检查项id
    private void VehicleOrgTypeData(String orgId) {
        // The reply sets ftId from the first row only; an empty list or an error leaves the
        // previous value in place.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/orgVehThreeExamItem/orgType/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        VehicleOrgTypeBean bean = JSON.parseObject(s, VehicleOrgTypeBean.class);
                        List<VehicleOrgTypeBean.RowsBean> list = bean.getRows();
                        if (list.size() > 0) {
                            ftId = list.get(0).getFtId();
                        }
                    }
                });
    }


    /**
     * Adapter for the log rows. It is an inner class, so it can reach the activity's logApt and
     * orgId fields and show dialogs on the activity.
     */
    public class LogApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {
        protected Context context = null;

        public LogApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_log;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView dateTv = holder.getView(R.id.item_rv_log_date);
            TextView numTv = holder.getView(R.id.item_rv_log_num);
            TextView tvSpe = holder.getView(R.id.tv_special);
            final TextView delateTv = holder.getView(R.id.item_rv_log_delate);
            long creationDate = getDataList().get(position).getCreationDate();
            String beeUserName = getDataList().get(position).getBeeUserName();
            long passMark = getDataList().get(position).getPassMark();
            final long sn = getDataList().get(position).getSn();
            final String plateNo = getDataList().get(position).getPlateNo();
            // A creation time of zero or less leaves the date blank; otherwise the epoch millis
            // are shown as month and day.
            if (creationDate > 0) {
                Date sendDate1 = new Date(creationDate);
                String s = "";
                try {
                    SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
                    s = sf.format(sendDate1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dateTv.setText(s);
            } else {
                dateTv.setText("");
            }
            numTv.setText(plateNo);

            // passMark 6 labels the row as a not-driving record instead of a plate-number row.
            if (passMark == 6) {
                tvSpe.setText("未出车");
            } else tvSpe.setText("车牌号");
            delateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion goes ahead only after the user confirms in the dialog.
                    HelpUtil.showTiShiDialog(LogbookListActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row is removed locally right away. The server result arrives as
                            // request code 3: a toast, or on failure a reload.
                            getDataList().remove(position);
                            logApt.notifyDataSetChanged();
                            Login login = new Login();
                            // The context is the activity passed in from initUi, cast to the
                            // listener so the reply reaches the activity's handlers.
                            login.getdeletSectionCourse(sn, orgId, userId, (HttpListener) LogApt.this.context, 3);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }

    }

    @Override
    public void onSuccess(String msg, Call call, Response response, int requestCode) {
        if (requestCode == 1) {//日志列表
            SecionInspectionBean bean = JSON.parseObject(msg, SecionInspectionBean.class);
            if (bean != null) {
                try {
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        lv_log.setVisibility(View.VISIBLE);
                        // firstIndex 1 means a fresh load, so the old rows are dropped; later
                        // pages are appended.
                        if (firstIndex == 1) {
                            logApt.clear();
                            logApt.setDataList(bean.getRows());
                        } else {
                            logApt.addAll(bean.getRows());
                        }
                        // For example, a page of 7 rows with pageSize 10 is the last page.
                        if (bean.getRows().size() < pageSize) {
                            lv_log.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view; an empty later page only stops
                        // further loading.
                        if (firstIndex == 1) {
                            lv_log.setEmptyView(empty_view);
                            logApt.clear();
                        } else {
                            lv_log.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs outside the try, so the refresh indicator stops even if handling the
                // rows threw, with a count of 0 when rows is null.
                lv_log.refreshComplete(bean.getRows() != null ? bean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2) {
            // A code 2 reply carries the id of the new record in data, and that id opens the check
            // screen.
            ThreeVehiclesSureBean bean = JSON.parseObject(msg, ThreeVehiclesSureBean.class);
            long data = bean.getData();
            SharedPreferences s1 = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
            // vid and plateNo come from this store; this class itself writes only the range, the
            // org id and the org name there.
            String vid = s1.getString("vid", "");
            String plateNo = s1.getString("plateNo", "");
            String orgId = s1.getString("orgId", "");
            Bundle bundle = new Bundle();
            bundle.putLong("data", data);
            bundle.putString("vid", vid);
            bundle.putString("plateNo", plateNo);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            startActivity(CheckLogbookActivity.class, bundle);
            // The MessageEvent11 store is cleared once the screen starts; onFail clears it too for
            // option 2.
            SharedPreferences.Editor editor = getSharedPreferences("MessageEvent11", MODE_PRIVATE).edit();
            editor.clear();
            editor.commit();
        } else if (requestCode == 3) {
            // Only a toast here, because the row was already removed from the adapter.
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        } else if (requestCode == 4) {
            SysUserPostFindBean bean = JSON.parseObject(msg, SysUserPostFindBean.class);
            datalist = bean.getRows();
            if (datalist != null && datalist.size() > 0) {
                List<String> linkedList = new ArrayList<>();
                for (int i = 0; i < datalist.size(); i++) {//岗位
                    // Only the first three post names are kept; posts A, B, C and D give "A,B,C".
                    if (i < 3) {
                        linkedList.add(datalist.get(i).getPost());
                    }
                }
                postName = String.join(",", linkedList);
                // Continues with the notice lookup (code 5). With no posts the notice step is
                // skipped and the new record is requested directly through code 2.
                sysPostNoticeFindPicontent();
            } else {
                showLoadingDialog("加载中...");
                getMorehiddenSecionCourse();
            }
        }else if (requestCode == 5) {
            SysPostnoticeBean bean = JSON.parseObject(msg, SysPostnoticeBean.class);
            postlist = bean.getRows();
            // If notices exist, the user goes to the notice screen with examType "6" and data 0.
            // Otherwise the flow falls back to creating the record through code 2, as it does when
            // there are no posts.
            if (postlist != null && postlist.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("otlSn", otlSn);
                bundle.putString("lineName", lineName);
                bundle.putLong("data", 0);
                bundle.putLong("ftId", ftId);
                bundle.putString("examType", "6");
                bundle.putString("orgId", orgId);
                bundle.putLong("freight", 1);
                bundle.putString("signPicUrl", "");
                bundle.putString("dateStr", dateStr);
                bundle.putString("postName", postName);
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
            } else  {
                showLoadingDialog("加载中...");
                getMorehiddenSecionCourse();
            }
        }
        // The base handler runs after the branches, for every request code.
        super.onSuccess(msg, call, response, requestCode);
    }

    /**
     * Request code 2 makes onSuccess open the newly created record in the check screen.
     */
    private void getMorehiddenSecionCourse() {
        Login login = new Login();
        login.getMorehiddenSecionCourse(adId, userId, orgId, 3, otlSn, lineName, this, 2);
    }

    @Override
    public void onFail(int requestCode, String code, String stat, String msg, int option) {
        super.onFail(requestCode, code, stat, msg, option);
        if (option == 2) {
            SharedPreferences.Editor editor = getSharedPreferences("MessageEvent11", MODE_PRIVATE).edit();
            editor.clear();
            editor.commit();
        }
        // The reload brings back from the server a row that the delete handler had already removed
        // locally.
        if (option == 3) {
            lv_log.refresh();
        }
        // Each failure reported here ends with the server message shown in a dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A transport failure of the delete reloads the list, so the row removed locally comes
        // back.
        if (requestCode == 3) {
            lv_log.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 3) {
            lv_log.refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code both camera screens are started with in gotoCamera.
        if (requestCode == 100) {
            SharedPreferences s1 = getSharedPreferences("StaticData", MODE_PRIVATE);
            // Refreshed from preferences so the next gotoCamera uses the stored value.
            useSysCamera = s1.getLong("useSysCamera", 0);
            // The flow continues only for result code 1 with a non-null intent. The image is taken
            // as base64 from the IntentUtils singleton, not from the intent.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String base64Pic = IntentUtils.getInstance().getBitmap();
                uploadFile(base64Pic, photoUrl);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the store on exit stops the next opening from reading this session's range and
        // org.
        SharedPreferences.Editor e2 = getSharedPreferences("LogbookListActivity", MODE_PRIVATE).edit();
        e2.clear();
        e2.commit();
        super.onDestroy();
    }


    //启动摄像头
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl", photoUrl);
        // A nonzero useSysCamera opens the plain photo screen; otherwise the liveness screen is
        // used.
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sp.edit();
            // The stored counter is reset to 0 before each liveness start.
            editor1.putLong("loadFaceToolsTimes", 0);
            editor1.commit();
            // The liveness action list is static state on the application class; it is replaced
            // with a single eye action before each start.
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);

        }
    }

    /**
     * Posts the base64 capture, the reference photo url, adId and faceRecgMark "1" as a multipart
     * form on its own OkHttp client, outside the request-code routing used by Login. The reply
     * decides whether the pending flow continues.
     */
    public void uploadFile(String headImgStr, String photoUrl) {
        showLongLoadingDialog("人脸识别中...");
        final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);


        // The image goes in as a plain base64 text field, not as a file part.
        builder.addFormDataPart("headImgStr", headImgStr);

        builder.addFormDataPart("photoUrl", photoUrl);

        builder.addFormDataPart("adId", adId);

        builder.addFormDataPart("faceRecgMark", "1");
        MultipartBody requestBody = builder.build();
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // A network failure only closes the dialog; the pending flow stops without a
                // message.
                dismissLongLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultStr = response.body().string();
                UpPhotoBean baseBean = JSON.parseObject(resultStr, UpPhotoBean.class);
                // onResponse runs on an OkHttp worker thread, so the dialog calls below run on
                // the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();
                        // A successful check resumes the flow chosen by confirmBtnType; a failed
                        // one shows the server message and stops.
                        if (baseBean.isResult()) {
                            if (confirmBtnType == 0) {
                                sysUserPostFind();
                            } else {
                                chooseCar(1);
                            }

                        } else {
                            HelpUtil.showTiShiDialog(LogbookListActivity.this, baseBean.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * 跳转到选车界面
     */
    private void chooseCar(long noDrive) {
        // Vehicle fields are sent empty or zero. ftId is the value last loaded by
        // VehicleOrgTypeData, or 0 if that lookup has set nothing yet.
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putLong("ftId", ftId);
        bundle.putLong("otlSn", 0);
        bundle.putString("lineName", "");
        bundle.putString("modeltype", "logbook");
        bundle.putLong("noDrive", noDrive);
        bundle.putString("vId", "");
        bundle.putString("vId2", "");
        bundle.putString("plateNo", "");
        bundle.putString("plateNo2", "");
        bundle.putLong("vtId", 0);
        bundle.putLong("vtId2", 0);
        bundle.putString("dateStr", dateStr);
        bundle.putString("examType", "2");
        startActivity(ThreeInspectChooseCarActivity.class, bundle);
    }

    /**
     * 查询岗位名字
     */
    private void sysUserPostFind() {
        // The reply arrives as request code 4 in onSuccess.
        Login login = new Login();
        login.sysUserPostFind(userId, orgId, this, 4);
    }

    /**
     * 查询 告知书
     */
    private void sysPostNoticeFindPicontent() {
        // Uses the postName built from the code 4 reply; the answer arrives as request code 5.
        Login login = new Login();
        login.sysPostNoticeFindPicontent(orgId, postName, this, 5);
    }
}
