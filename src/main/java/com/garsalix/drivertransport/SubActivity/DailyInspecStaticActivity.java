/*
 * Shows daily inspection statistics for one organisation and inspection type as one card per day
 * of a chosen month, and lets the user open each day's checked, unchecked and not-out lists and
 * then a record's detail screen. A refresh takes two steps: sysStatLHExamAdd posts a day with
 * request code 1, and each success of that post runs sysStatLHExamQuery over startYmd to endYmd
 * with code 2, whose rows rebuild StatMMAdapter. Tapping a section header in a card calls
 * sysStatLHExamVehQuery, which writes the fetched sub-list into the matching row of the shared
 * queryStatMM list and redraws. Tapping "查看" in a checked list sends a code 4 or code 5 request,
 * and onSuccess bundles the reply for a screen chosen by inspectType. When orgType is 0 the labels
 * and search fields refer to vehicles; any other value switches them to persons.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.SysStatLHExamQueryBean;
import com.garsalix.drivertransport.bean.SysStatLHExamVehQueryBean;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.chart.NewPieChart2;
import com.garsalix.drivertransport.chart.PieDataEntity;
import com.garsalix.drivertransport.dangerlogbook.DangerCheckActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.log.book.CheckLogbookActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 日常检查统计
 */
public class DailyInspecStaticActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Holds the shown month as yyyy年MM月. initData and the month picker write it, and tapping it
     * opens the year-month picker.
     */
    @BindView(R.id.ac_section_inspec_tv_year)
    TextView acSectionInspecTvYear;
    /**
     * Tapping it opens the year-month-day picker. The picked day is posted through
     * sysStatLHExamAdd, and that post's success requeries the month that is currently shown.
     */
    @BindView(R.id.ac_daily_inspec_static_tv_refresh)
    TextView acDailyInspecStaticTvRefresh;
    //饼图的颜色
    private int[] mColors = new int[]{0xFFFFCBA4, 0xFFA4D1FF, 0xFFCDCDCD};
    /**
     * Receives a new layout manager and a new StatMMAdapter on every code 2 success.
     */
    @BindView(R.id.ac_section_inspec_rv)
    RecyclerView acSectionInspecRv;

    /**
     * Created only when a code 2 reply arrives. Its cards are the only place that can start
     * sysStatLHExamVehQuery, so it already exists whenever that method's callbacks call
     * notifyDataSetChanged on it.
     */
    private StatMMAdapter statMMadapter;
    /**
     * Read from the "StaticData" preferences, and empty when the key is absent. It is sent with
     * every sysStatLHExamAdd post.
     */
    private String adId = "";
    /**
     * Starts as today in yyyy-MM-dd. The day picker replaces it with a picked date that is not in
     * the future.
     */
    private String choosedDate = "";
    /**
     * startYmd and endYmd are the first and last day of the shown month in yyyy-MM-dd. Only
     * sysStatLHExamQuery reads them.
     */
    private String startYmd = "";
    private String endYmd = "";
    /**
     * 0 selects vehicle wording and sends the search text as a plate. Any other value selects
     * person wording and sends the text as carUserName instead.
     */
    private long orgType = 0;
    /**
     * The same list object that StatMMAdapter displays, so the sub-lists and expand flags written
     * into its rows show up after notifyDataSetChanged.
     */
    private List<SysStatLHExamQueryBean.RowsBean> queryStatMM;
    /**
     * Set by QueryYetAdapter immediately before getSectionCourse, which reads it as its user-name
     * filter.
     */
    private String selectUserName = "";
    private String orgId;
    /**
     * Decides both the request and the next screen. Values 1 and 6 go through getDangerLogList
     * (code 5), and values 2, 3 and 4 go through getSectionCourse (code 4).
     */
    private long inspectType;
    /**
     * Forwarded only to SubThreeVehiclesActivity, when inspectType is 1.
     */
    private long ftId;
    /**
     * Yesterday in yyyy-MM-dd, computed once in initData. requestData posts it before today.
     */
    private String preDayStr = "";

    /**
     * Expects the extras orgId, orgType, inspectType and ftId; Bundle.getLong yields 0 for an
     * absent key. It also derives today, yesterday and the current month range before requestData
     * runs.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(DailyInspecStaticActivity.this, Color.parseColor("#1F80C4"));
        adId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("adId", "");
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        orgType = extras.getLong("orgType");
        inspectType = extras.getLong("inspectType");
        ftId = extras.getLong("ftId");

        // This text also feeds the range below. The year is characters 0 to 3 and the month is
        // characters 5 to 6, because 年 occupies index 4.
        String yearMonth = HelpUtil.getTime(new Date(), "yyyy年MM月");
        acSectionInspecTvYear.setText(yearMonth);

        Calendar cal_1 = Calendar.getInstance();//获取当前日期
        cal_1.set(Calendar.YEAR, Integer.parseInt(yearMonth.substring(0, 4))); // 设置年
        // Calendar months count from 0, so the 1-based month number selects the following month.
        // For 03 this gives April, and day 0 then rolls back to the last day of March.
        cal_1.set(Calendar.MONTH, Integer.parseInt(yearMonth.substring(5, 7))); // 设置月份
        cal_1.set(Calendar.DAY_OF_MONTH, 0);//设置日为0号,实际就是上月的最后一天
        // This getTime call is required. It makes the lenient calendar resolve day 0 into the real
        // month end before the next set; without it, day 1 would overwrite day 0 and the start
        // date would fall in the following month.
        Date endDate = cal_1.getTime();
        // The calendar now sits on the month's last day, so day 1 is the first day of that same
        // month.
        cal_1.set(Calendar.DAY_OF_MONTH,1);
        Date startDate = cal_1.getTime();
        endYmd = new SimpleDateFormat("yyyy-MM-dd").format(endDate);
        startYmd = new SimpleDateFormat("yyyy-MM-dd").format(startDate);

        //获取前一天
        Calendar calendar = Calendar.getInstance();
        // Subtracting through add carries across month and year boundaries, so on the first of a
        // month this gives the previous month's last day.
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        Date time = calendar.getTime();
        preDayStr = new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    @Override
    public void onFail(int requestCode, String exceptionMsg, String methodName, String message, int requestCodes) {
        super.onFail(requestCode, exceptionMsg, methodName, message, requestCodes);
        HelpUtil.showTiShiDialog(DailyInspecStaticActivity.this, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        if (requestType == 1) {
            // Every successful add reruns the month query. requestData posts two adds, so the list
            // is queried and rebuilt twice.
            sysStatLHExamQuery();
        } else if (requestType == 2) {
            // A new adapter replaces the old one on each reply. Expand flags and sub-lists stored
            // in the old rows are dropped, because queryStatMM now points to the new rows.
            SysStatLHExamQueryBean bean = JSON.parseObject(result, SysStatLHExamQueryBean.class);
            queryStatMM = bean.getRows();
            LinearLayoutManager manager = new LinearLayoutManager(DailyInspecStaticActivity.this);
            acSectionInspecRv.setLayoutManager(manager);
            statMMadapter = new StatMMAdapter(DailyInspecStaticActivity.this, queryStatMM);
            acSectionInspecRv.setAdapter(statMMadapter);
        } else if (requestType == 4) {
            SecionInspectionBean secionInspectionBean = JSON.parseObject(result, SecionInspectionBean.class);

            List<SecionInspectionBean.RowsBean> rows = secionInspectionBean.getRows();
            SecionInspectionBean.RowsBean rowsBean = null;
            long sn = 0;
            long passMark = 0;
            String plateNo = "";
            long itemPhotoMark = 0;
            // An empty or missing result opens nothing.
            if (rows != null && rows.size() > 0) {

                // Takes the first row whose passMark is 1, 2, 3 or 4 and skips any other mark. If
                // no row qualifies, the defaults (sn 0, passMark 0, empty plate) are still sent to
                // the next screen.
                for (int i = 0; i < rows.size(); i++) {
                    long mark = rows.get(i).getPassMark();
                    if (mark == 1 || mark == 2 || mark == 3 || mark == 4) {
                        rowsBean = rows.get(i);
                        break;
                    }
                }
                if (rowsBean != null) {
                    sn = rowsBean.getSn();
                    passMark = rowsBean.getPassMark();
                    itemPhotoMark = rowsBean.getItemPhotoMark();
                    plateNo = rowsBean.getPlateNo();
                }

                // data, orgId and passMark are common to every target. inspectType 3 opens the
                // hidden-trouble check, 2 opens the section inspection and 4 opens the logbook;
                // any other type opens nothing.
                Bundle bundle = new Bundle();
                bundle.putLong("data", sn);
                bundle.putString("orgId", orgId);
                bundle.putLong("passMark", passMark);
                if (inspectType==3){
                    bundle.putString("type", "manager");
                    bundle.putLong("otlSn", 0);
                    startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                }else if (inspectType==2){
                    bundle.putLong("itemPhotoMark",itemPhotoMark);
                    bundle.putString("warningType","0");

                    startActivity(SubSectionInspectionActivity.class, bundle);
                }else if (inspectType==4){
                    bundle.putString("vid", "");
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("type", "employee");
                    startActivity(CheckLogbookActivity.class, bundle);
                }

            }
        } else if (requestType == 5) {
            VehThreeExamMessagesBean vehThreeExamMessagesBean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
            List<VehThreeExamMessagesBean.RowsBean> rows = vehThreeExamMessagesBean.getRows();
            // Only the first returned row is used.
            if (rows != null && rows.size() > 0) {
                VehThreeExamMessagesBean.RowsBean rowsBean = rows.get(0);
                long sn = rowsBean.getSn();
                String plateNo = rowsBean.getPlateNo();
                String plateNo2 = rowsBean.getPlateNo2();
                String vId = rowsBean.getVId();
                String vId2 = rowsBean.getVId2();
                long eTimeMark1 = rowsBean.getETimeMark1();
                long eTimeMark2 = rowsBean.getETimeMark2();
                long eTimeMark3 = rowsBean.getETimeMark3();

                // These keys are common to both targets. inspectType 1 adds ftId, otlSn and the
                // record sn as data and opens SubThreeVehiclesActivity; 6 adds sn and opens
                // DangerCheckActivity; any other type opens nothing.
                Bundle bundle = new Bundle();
                bundle.putString("plateNo", plateNo);
                bundle.putString("plateNo2", plateNo2);
                bundle.putString("vid", vId);
                bundle.putString("vid2", vId2);
                bundle.putString("orgId", orgId);
                bundle.putString("type","employee");
                bundle.putLong("eTimeMark1", eTimeMark1);
                bundle.putLong("eTimeMark2", eTimeMark2);
                bundle.putLong("eTimeMark3", eTimeMark3);
                bundle.putLong("index", 0);
                if (inspectType==1){
                    bundle.putLong("ftId",ftId);
                    bundle.putString("type","employee");
                    bundle.putLong("otlSn",rowsBean.getOtlSn());
                    bundle.putLong("data",sn);
                    bundle.putLong("currentItem", 0);
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }else if (inspectType==6){
                    bundle.putLong("sn", sn);
                    startActivity(DangerCheckActivity.class, bundle);
                }
            }
        }
    }

    @OnClick({R.id.img_back, R.id.ac_section_inspec_tv_year, R.id.ac_daily_inspec_static_tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_section_inspec_tv_year:
                showDateYearpopwindow(0);
                break;
            case R.id.ac_daily_inspec_static_tv_refresh:
                showDateYearpopwindow(1);
                break;
        }
    }

    @Override
    public void requestData() {
        sysStatLHExamAdd(preDayStr);//先添加前一天的数据
        sysStatLHExamAdd(choosedDate);//再添加当前天的数据

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_inspec_static;
    }

    /**
     * 查询所选车辆当天的检查记录
     */
    private void getDangerLogList(String vid, String upLoadDate) {
        String beginDate = upLoadDate + " 00:00:00";
        String endDate = upLoadDate + " 23:59:59";
        String type = "";
        if (inspectType==1){
            type = "1";
        }else {
            type = "2";
        }
        new Login().getThreeVehiclesCourse(type, orgId, null, "", "", vid, beginDate, endDate, 1, 1000, "", this, 5);
    }

    /**
     * 获取统计以检查的车辆， 跳转到专项检查详情
     */
    private void getSectionCourse(String vid, String ymd) {
        String beginDate = ymd + " 00:00:00";
        String endDate = ymd + " 23:59:59";
        long checkType=2;
        if (inspectType==3){
            checkType=2;
        }else if (inspectType==2){
            checkType=1;
        }else if (inspectType==4){
            checkType=3;
        }
        new Login().getSectionCourse("", "", selectUserName, null, vid, orgId, beginDate, endDate, 1, 1000, checkType, "", "0", this, 4);
    }

    /**
     * onBindViewHolder passes the counts in the order checked, unchecked, not-out. The pie gets
     * three slices in that order, coloured mColors[1], mColors[2] and mColors[0], with the raw
     * counts as values and the percent strings as labels.
     */
    private void setPieChartData(NewPieChart2 npcChart, double yetNum, double notNum, double noDrive) {
        List<PieDataEntity> pieDataEntities = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("#0.00");
        // summary is the denominator for all three shares. The replace calls below turn a comma
        // decimal separator, which some default locales produce, into the dot that
        // Double.parseDouble accepts.
        double summary = yetNum + notNum + noDrive;
        // Each share is rounded to two decimals, then multiplied by 100 and rounded to a whole number
        // for the label. Counts 3, 1 and 0 give 75%, 25% and 0%. Counts 1, 1 and 1 give 33% each,
        // so the labels need not add up to 100.
        double itemOnePrice = Double.parseDouble(df.format(yetNum / summary).replace(',', '.'));
        double itemTwoPrice = Double.parseDouble(df.format(notNum / summary).replace(',', '.'));
        double itemThreePrice = Double.parseDouble(df.format(noDrive / summary).replace(',', '.'));

        long onePrice = Math.round(itemOnePrice * 100);
        pieDataEntities.add(new PieDataEntity(onePrice + "%", (long) yetNum, mColors[1]));

        long twoPrice = Math.round(itemTwoPrice * 100);
        pieDataEntities.add(new PieDataEntity(twoPrice + "%", (long) notNum, mColors[2]));

        long threePrice = Math.round(itemThreePrice * 100);
        pieDataEntities.add(new PieDataEntity(threePrice + "%", (long) noDrive, mColors[0]));

        // Runs on every bind, so the 2000 ms animation replays whenever a card is redrawn,
        // including after a sub-list fetch.
        npcChart.setDataList(pieDataEntities);
        npcChart.startAnimation(2000);
    }

    /**
     * The six flags of setType select the year, month, day, hour, minute and second wheels. Mode 0
     * shows year and month; any other value adds the day wheel.
     */
    private void showDateYearpopwindow(long isShowYearStatistic) {

        boolean[] str = {true, true, false, false, false, false};
        if (isShowYearStatistic == 0) {
            str = new boolean[]{true, true, false, false, false, false};
        } else {
            str = new boolean[]{true, true, true, false, false, false};
        }
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Recomputes the month range the same way initData does, using the same
                // month-index shift and the getTime call before day 1.
                if (isShowYearStatistic == 0) {//请求查询这一月的数据
                    String time = HelpUtil.getTime(date, "yyyy年MM月");
                    acSectionInspecTvYear.setText(time);

                    Calendar cal_1 = Calendar.getInstance();//获取当前日期
                    cal_1.set(Calendar.YEAR, Integer.parseInt(time.substring(0, 4))); // 设置年
                    cal_1.set(Calendar.MONTH, Integer.parseInt(time.substring(5, 7))); // 设置月份
                    cal_1.set(Calendar.DAY_OF_MONTH, 0);//设置日为0号,实际就是上月的最后一天
                    Date endDate = cal_1.getTime();
                    cal_1.set(Calendar.DAY_OF_MONTH,1);
                    Date startDate = cal_1.getTime();
                    endYmd = new SimpleDateFormat("yyyy-MM-dd").format(endDate);
                    startYmd = new SimpleDateFormat("yyyy-MM-dd").format(startDate);
                    // The two posted days succeed separately, and each success queries the new
                    // startYmd to endYmd range.
                    requestData();//获取数据
                } else {
                    // A picked moment later than now is rejected with a dialog and changes
                    // nothing. Otherwise only that day is posted, and its success queries the
                    // month already shown, which need not contain the picked day.
                    long time = date.getTime();
                    if (time > new Date().getTime()) {
                        HelpUtil.showTiShiDialog(DailyInspecStaticActivity.this, "所选日期无效,请重新选择!");
                        return;
                    }
                    choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                    sysStatLHExamAdd(choosedDate);
                }
            }
        });
        // The wheels wrap around, a tap outside the dialog cancels it, and cancelling calls no
        // callback.
        builder.setType(str);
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

        // Both modes open on the current date, not on the month or day that is currently shown.
        TimePickerView pvTime = builder.build();
        Calendar c = Calendar.getInstance();
        pvTime.setDate(c);
        pvTime.show();
    }

    /**
     * 服务器回调添加 日常检查数据
     */
    private void sysStatLHExamAdd(String choosedDate) {
        new Login().sysStatLHExamAdd(orgId, adId, choosedDate, inspectType + "", this, 1);
    }

    /**
     * 调用 查询所有的数据列表
     */
    private void sysStatLHExamQuery() {
        new Login().sysStatLHExamQuery(inspectType + "", orgId, startYmd, endYmd, this, 2);
    }

    /**
     * The single failure path for the code 3 listener. Redrawing still matters here, because the
     * click has already flipped the expand flag, and this makes the card open or close with its
     * old sub-list.
     */
    private void onVehQueryFailed(String message) {
        dismissLoadingDialog();
        statMMadapter.notifyDataSetChanged();
        HelpUtil.showTiShiDialog(DailyInspecStaticActivity.this, message);
    }

    /***
     * 调用查询某天的车辆或者人员信息
     * mark 0:未检查 1:已检查 2:未出车
     */
    private void sysStatLHExamVehQuery(int position, String statYmd, String plateNo, long mark) {
        long caType = inspectType;
        String carUserName = "";
        //判断查询的是车还是人员
        if (orgType != 0) {//当前为人员信息
            carUserName = plateNo;
            plateNo = "";
        }
        // Uses its own listener with request code 3, so the result never reaches this activity's
        // onSuccess. The failure callbacks below close the loading dialog, redraw the list and
        // show a message, leaving the previous sub-list in place.
        new Login().sysStatLHExamVehQuery(statYmd, orgId, caType + "", plateNo + "", mark + "", carUserName, new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int requestType) {
                dismissLoadingDialog();
                SysStatLHExamVehQueryBean bean = JSON.parseObject(result, SysStatLHExamVehQueryBean.class);
                List<SysStatLHExamVehQueryBean.RowsBean> rows = bean.getRows();
                // The reply replaces the selected list of that row, and a mark outside 0 to 2
                // stores nothing but still redraws.
                if (mark == 0) {
                    queryStatMM.get(position).setUnExamVehLists(rows);
                } else if (mark == 1) {
                    queryStatMM.get(position).setExamVehLists(rows);
                } else if (mark == 2) {
                    queryStatMM.get(position).setUnOutVehLists(rows);
                }
                statMMadapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int requestCode, String exceptionMsg, String methodName, String message, int requestCodes) {
                onVehQueryFailed(message);

            }

            @Override
            public void onError(String error, Call call, Response response, int requestType) {
                onVehQueryFailed("网络连接错误");

            }

            @Override
            public void onFailure(Call call, String e, int requestType) {
                onVehQueryFailed("网络连接错误");

            }

            @Override
            public void onParseFail() {
                onVehQueryFailed("数据解析失败");

            }
        }, 3);
    }

    /**
     * 三个信息的适配器
     */
    public class StatMMAdapter extends RecyclerView.Adapter<StatMMAdapter.ViewHolder> {

        private Context context;
        private List<SysStatLHExamQueryBean.RowsBean> lists;

        /**
         * Stores the list it is given; the activity passes queryStatMM, so the mutations made in
         * sysStatLHExamVehQuery show up on the next bind.
         */
        public StatMMAdapter(Context context, List<SysStatLHExamQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_section_inspec, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView allNumberHint;
            private TextView unWorkHint;
            private TextView unCheckedHint;
            private TextView checkedHint;
            private TextView noDriveHint;
            private NewPieChart2 npcChart;
            private TextView tvSectionMonth;
            private TextView tvAllCars;
            private TextView tvYetNum;
            private TextView tvNotNum;
            private TextView tvNoDrive;
            private RelativeLayout rlChecked;
            private ImageView ivCheckedShow;
            private LinearLayout llShowChecked;
            private EditText etCheckedPlateNo;
            private TextView tvCheckedSearch;
            private RecyclerView rvChecked;
            private RelativeLayout rlUnCheck;
            private ImageView ivUnCheckShow;
            private LinearLayout llShowUnCheck;
            private EditText etUnCheckPlateNo;
            private TextView tvUnCheckSearch;
            private RecyclerView rvUnCheck;
            private RelativeLayout rlUnDrive;
            private ImageView ivUnDriveShow;
            private LinearLayout llShowUnDrive;
            private EditText etUnDrivePlateNo;
            private TextView tvUnDriveSearch;
            private RecyclerView rvUnDrive;
            private TextView tvUnCheckTitle;
            private TextView tvCheckPlateTitle;
            private TextView tvNoDriveTitle;

            public ViewHolder(View view) {
                super(view);
                allNumberHint = view.findViewById(R.id.all_number_hint);
                unWorkHint = view.findViewById(R.id.un_work_hint);
                unCheckedHint = view.findViewById(R.id.un_checked_hint);
                checkedHint = view.findViewById(R.id.checked_hint);
                noDriveHint = view.findViewById(R.id.no_drive_hint);
                npcChart = view.findViewById(R.id.npc_chart);
                tvSectionMonth = view.findViewById(R.id.tv_section_month);
                tvAllCars = view.findViewById(R.id.tv_all_cars);
                tvYetNum = view.findViewById(R.id.tv_yet_num);
                tvNotNum = view.findViewById(R.id.tv_not_num);
                tvNoDrive = view.findViewById(R.id.tv_no_drive);
                rlChecked = view.findViewById(R.id.rl_checked);
                ivCheckedShow = view.findViewById(R.id.iv_checked_show);
                llShowChecked = view.findViewById(R.id.ll_show_checked);
                etCheckedPlateNo = view.findViewById(R.id.et_checked_plate_no);
                tvCheckedSearch = view.findViewById(R.id.tv_checked_search);
                rvChecked = view.findViewById(R.id.rv_checked);
                rlUnCheck = view.findViewById(R.id.rl_un_check);
                ivUnCheckShow = view.findViewById(R.id.iv_un_check_show);
                llShowUnCheck = view.findViewById(R.id.ll_show_un_check);
                etUnCheckPlateNo = view.findViewById(R.id.et_un_check_plate_no);
                tvUnCheckSearch = view.findViewById(R.id.tv_un_check_search);
                rvUnCheck = view.findViewById(R.id.rv_un_check);
                rlUnDrive = view.findViewById(R.id.rl_un_drive);
                ivUnDriveShow = view.findViewById(R.id.iv_un_drive_show);
                llShowUnDrive = view.findViewById(R.id.ll_show_un_drive);
                etUnDrivePlateNo = view.findViewById(R.id.et_un_drive_plate_no);
                tvUnDriveSearch = view.findViewById(R.id.tv_un_drive_search);
                rvUnDrive = view.findViewById(R.id.rv_un_drive);
                tvUnCheckTitle = view.findViewById(R.id.tv_un_check_title);
                tvCheckPlateTitle = view.findViewById(R.id.tv_check_plate_title);
                tvNoDriveTitle = view.findViewById(R.id.tv_no_drive_title);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            long vehNo = lists.get(position).getVehNo();
            //负数按0处理
            long examVehNo = lists.get(position).getExamVehNo() >= 0 ? lists.get(position).getExamVehNo() : 0;
            long unOutVehNo = lists.get(position).getUnOutVehNo() >= 0 ? lists.get(position).getUnOutVehNo() : 0;
            long unExamVehNo = lists.get(position).getUnExamVehNo() >= 0 ? lists.get(position).getUnExamVehNo() : 0;
            // Shows the larger of vehNo and the clamped sum. vehNo 10 with counts 4, 3 and 5 shows
            // 12, while vehNo 15 with the same counts shows 15.
            long total = examVehNo + unOutVehNo + unExamVehNo;
            if (vehNo < total) {
                viewHolder.tvAllCars.setText(total + "");
            } else {
                viewHolder.tvAllCars.setText(vehNo + "");
            }
            // statYmd must have three dash-separated parts, as yyyy-MM-dd does, which is displayed
            // as yyyy年MM月dd日.
            String s = lists.get(position).getStatYmd();
            String[] split = s.split("-");
            viewHolder.tvSectionMonth.setText(split[0]+"年"+split[1]+"月"+split[2]+"日");
            viewHolder.tvYetNum.setText(examVehNo + "");
            viewHolder.tvNoDrive.setText(unOutVehNo + "");
            viewHolder.tvNotNum.setText(unExamVehNo + "");
            // The order of the counts fixes the slice order and colours in setPieChartData.
            setPieChartData(viewHolder.npcChart, examVehNo, unExamVehNo, unOutVehNo);

            //如果为车辆信息 把字显示为车辆
            if (orgType==0){
                viewHolder.allNumberHint.setText("总车辆数");
                viewHolder.unWorkHint.setText("未出车数");
                viewHolder.unCheckedHint.setText("未检查车辆信息");
                viewHolder.checkedHint.setText("已检查车辆信息");
                viewHolder.noDriveHint.setText("未出车车辆信息");

                viewHolder.etCheckedPlateNo.setHint("请输入车牌号");
                viewHolder.etUnCheckPlateNo.setHint("请输入车牌号");
                viewHolder.etUnDrivePlateNo.setHint("请输入车牌号");
                viewHolder.tvUnCheckTitle.setVisibility(View.VISIBLE);
                viewHolder.tvCheckPlateTitle.setVisibility(View.VISIBLE);
                viewHolder.tvNoDriveTitle.setVisibility(View.VISIBLE);
            }else {
                viewHolder.allNumberHint.setText("总人员数");
                viewHolder.unWorkHint.setText("未上班数");
                viewHolder.unCheckedHint.setText("未检查人员信息");
                viewHolder.checkedHint.setText("已检查人员信息");
                viewHolder.noDriveHint.setText("未上班人员信息");
                //如果为人员信息 隐藏
                viewHolder.etCheckedPlateNo.setHint("请输入姓名");
                viewHolder.etUnCheckPlateNo.setHint("请输入姓名");
                viewHolder.etUnDrivePlateNo.setHint("请输入姓名");
                viewHolder.tvUnCheckTitle.setVisibility(View.GONE);
                viewHolder.tvCheckPlateTitle.setVisibility(View.GONE);
                viewHolder.tvNoDriveTitle.setVisibility(View.GONE);
            }
            // Each sub-list gets a fresh layout manager on every bind. An adapter is attached only
            // once that list has been fetched and is therefore non-null.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DailyInspecStaticActivity.this);
            viewHolder.rvChecked.setLayoutManager(linearLayoutManager);
            if (lists.get(position).getExamVehLists() != null) {
                QueryYetAdapter queryYetAdapter = new QueryYetAdapter(DailyInspecStaticActivity.this, lists.get(position).getExamVehLists(), lists.get(position).getStatYmd());
                viewHolder.rvChecked.setAdapter(queryYetAdapter);
            }


            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(DailyInspecStaticActivity.this);
            viewHolder.rvUnCheck.setLayoutManager(linearLayoutManager1);
            if (lists.get(position).getUnExamVehLists() != null) {
                QueryNotAdapter queryNotAdapter = new QueryNotAdapter(DailyInspecStaticActivity.this, lists.get(position).getUnExamVehLists());
                viewHolder.rvUnCheck.setAdapter(queryNotAdapter);
            }

            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(DailyInspecStaticActivity.this);
            viewHolder.rvUnDrive.setLayoutManager(linearLayoutManager2);
            if (lists.get(position).getUnOutVehLists() != null) {
                QueryNoDriveAdapter queryNoDriveAdapter = new QueryNoDriveAdapter(DailyInspecStaticActivity.this, lists.get(position).getUnOutVehLists());
                viewHolder.rvUnDrive.setAdapter(queryNoDriveAdapter);
            }

            // Each flag controls whether its section is shown and which arrow it uses: arrow_up
            // when open, pull_down when closed.
            if (lists.get(position).isShowChecked()) {//显示已检状态
                viewHolder.llShowChecked.setVisibility(View.VISIBLE);
                viewHolder.ivCheckedShow.setImageResource(R.mipmap.arrow_up);
            } else {
                viewHolder.llShowChecked.setVisibility(View.GONE);
                viewHolder.ivCheckedShow.setImageResource(R.mipmap.pull_down);
            }

            if (lists.get(position).isShowUnCheck()) {//显示未检状态
                viewHolder.llShowUnCheck.setVisibility(View.VISIBLE);
                viewHolder.ivUnCheckShow.setImageResource(R.mipmap.arrow_up);
            } else {
                viewHolder.llShowUnCheck.setVisibility(View.GONE);
                viewHolder.ivUnCheckShow.setImageResource(R.mipmap.pull_down);
            }

            if (lists.get(position).isShowUnDrive()) {//显示未出车
                viewHolder.llShowUnDrive.setVisibility(View.VISIBLE);
                viewHolder.ivUnDriveShow.setImageResource(R.mipmap.arrow_up);
            } else {
                viewHolder.llShowUnDrive.setVisibility(View.GONE);
                viewHolder.ivUnDriveShow.setImageResource(R.mipmap.pull_down);
            }

            //三个点击事件
            viewHolder.rlUnCheck.setOnClickListener(new View.OnClickListener() {//查询未检查数据
                @Override
                public void onClick(View v) {
                    // The flag flips first, and the unfiltered list is fetched whether the section
                    // is opening or closing. The card shows the new state only after the request
                    // returns or fails, because both paths call notifyDataSetChanged.
                    lists.get(position).setShowUnCheck(!lists.get(position).isShowUnCheck());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 0);
                }
            });

            viewHolder.rlChecked.setOnClickListener(new View.OnClickListener() {//查询已检查数据
                @Override
                public void onClick(View v) {
                    // Same flow for the checked list, using mark 1.
                    lists.get(position).setShowChecked(!lists.get(position).isShowChecked());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 1);
                }
            });

            viewHolder.rlUnDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//查询未出车数据
                    // Same flow for the not-out list, using mark 2.
                    lists.get(position).setShowUnDrive(!lists.get(position).isShowUnDrive());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 2);

                }
            });

            viewHolder.tvUnCheckSearch.setOnClickListener(new View.OnClickListener() {//未检查搜索
                @Override
                public void onClick(View v) {
                    // Empty text only shows a toast suited to orgType. Otherwise the filtered
                    // reply replaces the unchecked list without flipping its flag, so results are
                    // visible only if the section is already open.
                    String plateNo = viewHolder.etUnCheckPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        if (orgType == 0) {
                            showToast("请输入车牌号");
                        }else {
                            showToast("请输入姓名");
                        }
                    } else {
                        sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), plateNo, 0);
                    }
                }
            });

            viewHolder.tvCheckedSearch.setOnClickListener(new View.OnClickListener() {//已检查搜索
                @Override
                public void onClick(View v) {
                    // Same rule for the checked list, using mark 1.
                    String plateNo = viewHolder.etCheckedPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        if (orgType == 0) {
                            showToast("请输入车牌号");
                        }else {
                            showToast("请输入姓名");
                        }
                    } else {
                        sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), plateNo, 1);
                    }
                }
            });

            viewHolder.tvUnDriveSearch.setOnClickListener(new View.OnClickListener() {//未出车搜索
                @Override
                public void onClick(View v) {
                    // Same rule for the not-out list, using mark 2.
                    String plateNo = viewHolder.etUnDrivePlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        if (orgType == 0) {
                            showToast("请输入车牌号");
                        }else {
                            showToast("请输入姓名");
                        }
                    } else {
                        sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), plateNo, 2);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * Lists the checked entries of one day and offers "查看" for each. choosedYmd is the day of the
     * card that created the adapter, and it is used for the lookup window.
     */
    public class QueryYetAdapter extends RecyclerView.Adapter<QueryYetAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;
        private String choosedYmd;

        public QueryYetAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists, String statYmd) {
            this.context = context;
            this.lists = lists;
            this.choosedYmd = statYmd;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_driver_budget, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvOption;

            public ViewHolder(View view) {
                super(view);
                tvPlateNo = view.findViewById(R.id.tv_plate_no);
                tvUserName = view.findViewById(R.id.tv_user_name);
                TextView tvMobile = view.findViewById(R.id.tv_mobile);
                tvOption = view.findViewById(R.id.tv_option);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            // Unlike the other two sub-lists, this one shows the action text on every row.
            viewHolder.tvOption.setVisibility(View.VISIBLE);

            viewHolder.tvOption.setText("查看");
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
            //如果为车辆信息 把字显示为车辆
            if (orgType == 0) {
                // The plate column appears only for vehicles; for persons only the user name
                // remains.
                viewHolder.tvPlateNo.setVisibility(View.VISIBLE);
                viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            }else {
                //如果为人员信息 隐藏
                viewHolder.tvPlateNo.setVisibility(View.GONE);
            }

            viewHolder.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // inspectType 6 and 1 look up the day's three-vehicle or danger-log record
                    // (code 5); every other type looks up a section course (code 4).
                    if (inspectType == 6||inspectType==1) {
                        getDangerLogList(lists.get(position).getVid(), choosedYmd);
                    } else {
                        // Must be set before the call, because getSectionCourse reads this field
                        // rather than taking the name as an argument.
                        selectUserName = lists.get(position).getUserName();
                        getSectionCourse(lists.get(position).getVid(), choosedYmd);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * Lists the unchecked entries of one day as read-only rows. It shares the row layout with the
     * other two sub-lists but hides the action and the mobile column.
     */
    public class QueryNotAdapter extends RecyclerView.Adapter<QueryNotAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNotAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_driver_budget, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;


            public ViewHolder(View view) {
                super(view);
                tvPlateNo = view.findViewById(R.id.tv_plate_no);
                tvUserName = view.findViewById(R.id.tv_user_name);
                tvMobile = view.findViewById(R.id.tv_mobile);
                tvOption = view.findViewById(R.id.tv_option);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            // The action and mobile views are hidden on every bind, so these rows do not respond
            // to taps.
            viewHolder.tvOption.setVisibility(View.GONE);
            viewHolder.tvMobile.setVisibility(View.GONE);
            viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
            //如果为车辆信息 把字显示为车辆
            if (orgType == 0) {
                viewHolder.tvPlateNo.setVisibility(View.VISIBLE);
                viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            }else {
                //如果为人员信息 隐藏
                viewHolder.tvPlateNo.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * Lists the not-out entries of one day as read-only rows and binds them exactly like
     * QueryNotAdapter.
     */
    public class QueryNoDriveAdapter extends RecyclerView.Adapter<QueryNoDriveAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNoDriveAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_driver_budget, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View view) {
                super(view);
                tvPlateNo = view.findViewById(R.id.tv_plate_no);
                tvUserName = view.findViewById(R.id.tv_user_name);
                tvMobile = view.findViewById(R.id.tv_mobile);
                tvOption = view.findViewById(R.id.tv_option);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            // As in QueryNotAdapter, the plate column is shown only when orgType is 0.
            viewHolder.tvOption.setVisibility(View.GONE);
            viewHolder.tvMobile.setVisibility(View.GONE);
            viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
            //如果为车辆信息 把字显示为车辆
            if (orgType == 0) {
                viewHolder.tvPlateNo.setVisibility(View.VISIBLE);
                viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            }else {
                //如果为人员信息 隐藏
                viewHolder.tvPlateNo.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }
}
