/*
 * Builds a month view of daily inspection statistics for the vehicle category sent to the server
 * as "3", one card per day with counts, a pie chart and three fold-out vehicle lists. initData
 * reads the organisation ids from preferences and works out today's date and the current month's
 * first and last days. requestData asks the server to add the statistic for choosedDate (request
 * flag 1); only when that succeeds does onSuccess query the month's rows (flag 2) and rebuild the
 * list. queryStatMM is shared with StatMMAdapter, so per-row fold state and vehicle lists loaded
 * by sysStatLHExamVehQuery are written into the same row objects the adapter draws. Tapping "查看"
 * on a checked vehicle fetches that day's inspection records (flag 4) and opens the inspection
 * screen.
 */
package com.garsalix.drivertransport.SubActivity.threevehicle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.SysStatLHExamQueryBean;
import com.garsalix.drivertransport.bean.SysStatLHExamVehQueryBean;
import com.garsalix.drivertransport.chart.NewPieChart2;
import com.garsalix.drivertransport.chart.PieDataEntity;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*** 三定车 */
public class ThreevehStaticFragment extends TwoBaseFgt {
    /*** 查看日期年月 */
    @BindView(R.id.ac_session_inspect_tv_year)
    TextView acSectionInspecTvYear;
    /*** 刷新 */
    @BindView(R.id.ac_daily_inspec_static_tv_refresh)
    TextView acDailyInspecStaticTvRefresh;
    /*** 标题栏 */
    @BindView(R.id.ac_daily_inspec_static_rl_title)
    RelativeLayout acDailyInspecStaticRlTitle;

    @BindView(R.id.ac_session_inspect_rv)
    RecyclerView acSectionInspecRv;

    /**
     * Pie slice colours; setPieChartData takes them in the order 1, 2, 0, so the first slice gets
     * index 1 and the third gets index 0.
     */
    private int mColors[] = {0xFFFFCBA4, 0xFFA4D1FF, 0xFFCDCDCD};
    /**
     * Read from the "StaticData" preferences in initData and sent with the add request; it
     * defaults to "" when that key was never saved.
     */
    private String adId = "";
    /**
     * Organisation id from the same preferences, sent with every request here and passed on to the
     * inspection screen.
     */
    private String orgId;
    /*** 选中的日期的yyyy-MM-dd */
    private String choosedDate = "";
    /*** 开始时间 */
    private String startYmd = "";
    /*** 结束时间 */
    private String endYmd = "";

    /**
     * Adapter over queryStatMM; it is replaced on each successful month query and notified after
     * each vehicle-list reply.
     */
    private StatMMAdapter statMMadapter;

    /**
     * Rows of the latest month query, one per day. The adapter holds this same list, and
     * sysStatLHExamVehQuery compares against this reference to drop replies that arrive after a
     * newer query.
     */
    private List<SysStatLHExamQueryBean.RowsBean> queryStatMM;

    @Override
    public int getLayoutId() {
        return R.layout.ac_three_vehicle_statistics_fgt;
    }

    @Override
    public void initData() {
        // Must run before any request, since every request reads orgId and the add request also
        // reads adId.
        SharedPreferences sp = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sp.getString("adId", "");
        orgId = sp.getString("orgId", "");

        // The day sent by the add request; the refresh picker later replaces it with the chosen
        // day.
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

        acDailyInspecStaticRlTitle.setVisibility(View.GONE);

        // The "yyyy年MM月" text is shown on the label and also parsed below: characters 0–3 hold the
        // year and 5–6 the month, with 年 at index 4.
        String currentYear = HelpUtil.getTime(new Date(), "yyyy年MM月");
        acSectionInspecTvYear.setText(currentYear);

        // Calendar.MONTH 从 0 开始，设为下月 1 日再回退一天即为本月最后一天
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(currentYear.substring(0, 4)));
        // For month text 03, MONTH becomes 3, which is April because months count from 0; day 1
        // minus one day gives March 31. For month 12 the lenient Calendar rolls MONTH 12 into
        // January of the next year, so the result is still December 31.
        calendar.set(Calendar.MONTH, Integer.parseInt(currentYear.substring(5, 7)));
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.DATE, -1);
        Date endYmdDate = calendar.getTime();

        // Moving back to day 1 of the month just reached gives the first day of the same month, so
        // startYmd and endYmd always cover one calendar month.
        calendar.set(Calendar.DATE, 1);
        Date startYmdDate = calendar.getTime();

        endYmd = new SimpleDateFormat("yyyy-MM-dd").format(endYmdDate);
        startYmd = new SimpleDateFormat("yyyy-MM-dd").format(startYmdDate);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Only the year label and the refresh button have branches below; any other id falls through
     * the switch without doing anything.
     */
    @OnClick({2131298365, R.id.ac_session_inspect_tv_year, R.id.ac_daily_inspec_static_tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_session_inspect_tv_year:
                // Type 0 opens a year-and-month picker that changes the month range. Type 1 opens
                // a year-month-day picker that changes the day to be added.
                showDateYearpopwindow(0L);
                break;
            case R.id.ac_daily_inspec_static_tv_refresh:
                showDateYearpopwindow(1L);
                break;
        }
    }


    /**
     * Starts the add-then-query chain; the list is rebuilt only after both requests succeed.
     */
    @Override
    public void requestData() {
        sysStatLHExamAdd();
    }

    @Override
    public void onFail(int requestCode, String failCode, String errorCode, String errorMsg, int errorFlag) {
        super.onFail(requestCode, failCode, errorCode, errorMsg, errorFlag);

        // Shows the server's error text for failures of requests 1, 2 and 4. The vehicle-list
        // request uses its own listener and does not come here.
        HelpUtil.showTiShiDialog(getContext(), errorMsg);
    }

    /**
     * The flag is the request code passed to Login: 1 is the add, 2 is the month query and 4 is
     * the inspection-record lookup.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int flag) {
        super.onSuccess(result, call, response, flag);
        if (flag == 1) {//添加成功
            // The query runs only after the add succeeds, so the rows it returns include the day
            // just added.
            sysStatLHExamQuery();
        } else if (flag == 2) {//数据查询成功
            SysStatLHExamQueryBean sysStatLHExamQueryBean = JSON.parseObject(result, SysStatLHExamQueryBean.class);
            queryStatMM = sysStatLHExamQueryBean.getRows();
            // A new layout manager and adapter are built on every query. Any fold state and
            // vehicle lists stored in the old rows are dropped along with them.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            acSectionInspecRv.setLayoutManager(layoutManager);
            statMMadapter = new StatMMAdapter(getContext(), queryStatMM);
            acSectionInspecRv.setAdapter(statMMadapter);
        } else if (flag == 4) {// 跳至检查页面
            SecionInspectionBean secionInspectionBean = JSON.parseObject(result, SecionInspectionBean.class);
            List<SecionInspectionBean.RowsBean> rows = secionInspectionBean.getRows();
            // With an empty or missing rows list nothing opens. With rows present the screen
            // always opens, even when no row matches.
            if (rows!=null&&rows.size()>0){
                long sn = 0;
                long passMark = 0;
                // Takes the first row whose passMark is 1 to 4. If no row matches, sn and passMark
                // stay 0 and the screen is opened with those zeros.
                for (int i = 0; i < rows.size(); i++) {
                    long rowPass = rows.get(i).getPassMark();
                    if (rowPass == 1 || rowPass == 2 || rowPass == 3 || rowPass == 4) {
                        sn = rows.get(i).getSn();
                        passMark = rows.get(i).getPassMark();
                        break;
                    }
                }
                // The inspection screen gets the chosen record number, the organisation, the
                // "manager" type, an otlSn of 0 and the passMark.
                Bundle bundle = new Bundle();
                bundle.putLong("data", sn);
                bundle.putString("orgId", orgId);
                bundle.putString("type", "manager");
                bundle.putLong("otlSn",0L);
                bundle.putLong("passMark", passMark);
                startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            }

        }
    }

    /*** 饼状图加数据 */
    private void setPieChartData(NewPieChart2 pieChartView, double longs1, double longs2, double longs3) {
        // Each count becomes a share of the total, rounded to two decimals and then to a whole
        // percent for the label. For counts 3, 1 and 0 the total is 4, the shares are 0.75, 0.25
        // and 0, and the labels are "75%", "25%" and "0%".
        List<PieDataEntity> pieDatas = new ArrayList<>();
        double scal1;
        double scal2;
        double scal3;
        double sumScal;
        DecimalFormat df = new DecimalFormat("#0.00");

        sumScal = longs1 + longs2 + longs3;
        // The comma is replaced because DecimalFormat follows the device locale and may write the
        // decimal point as ','; Double.parseDouble accepts only '.'.
        scal1 = Double.parseDouble(df.format(longs1 / sumScal).replace(',', '.'));
        scal2 = Double.parseDouble(df.format(longs2 / sumScal).replace(',', '.'));
        scal3 = Double.parseDouble(df.format(longs3 / sumScal).replace(',', '.'));
        // The raw count, truncated to long, is passed with each label. The caller supplies
        // checked, unchecked and not-out counts in that order.
        pieDatas.add(new PieDataEntity(Math.round(scal1 * 100) + "%", (long) longs1, mColors[1]));
        pieDatas.add(new PieDataEntity(Math.round(scal2 * 100) + "%", (long) longs2, mColors[2]));
        pieDatas.add(new PieDataEntity(Math.round(scal3 * 100) + "%", (long) longs3, mColors[0]));

        pieChartView.setDataList(pieDatas);
        // Replaces the chart's data and plays a 2000 ms animation each time a row is bound.
        pieChartView.startAnimation(2000);
    }


    /*** 新选择日期的弹窗 */
    private void showDateYearpopwindow(final long type) {
        // The six flags select the year, month, day, hour, minute and second wheels of the picker.
        // Type 0 shows year and month only; any other type adds the day.
        boolean[] type2;
        if (type == 0) {
            type2 = new boolean[]{true, true, false, false, false, false};
        } else {
            type2 = new boolean[]{true, true, true, false, false, false};
        }
        TimePickerBuilder build1 = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a month only changes the range and reruns the add-then-query chain;
                // choosedDate stays as it was.
                if (type == 0) {
                    String musterYear = HelpUtil.getTime(date, "yyyy年MM月");
                    acSectionInspecTvYear.setText(musterYear);
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, Integer.parseInt(musterYear.substring(0, 4)));
                    calendar.set(Calendar.MONTH, Integer.parseInt(musterYear.substring(5, 7)));
                    calendar.set(Calendar.DATE, 1);
                    calendar.add(Calendar.DATE, -1);
                    Date endYmdDate = calendar.getTime();

                    calendar.set(Calendar.DATE, 1);
                    Date startYmdDate = calendar.getTime();

                    endYmd = new SimpleDateFormat("yyyy-MM-dd").format(endYmdDate);
                    startYmd = new SimpleDateFormat("yyyy-MM-dd").format(startYmdDate);
                    requestData();
                } else {
                    Date date1 = new Date();
                    // A day later than the current moment is rejected with a dialog, and nothing
                    // changes.
                    if (date.getTime() > date1.getTime()) {
                        HelpUtil.showTiShiDialog(getContext(),
                                "所选日期无效,请重新选择!");
                        return;
                    }
                    choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                    // Only the day changes here. The query that follows still uses the month range
                    // already held in startYmd and endYmd.
                    sysStatLHExamAdd();
                }
            }
        });
        build1.setType(type2);
        build1.setCancelText("取消");
        build1.setSubmitText("确定");
        build1.setTitleSize(20);
        build1.setOutSideCancelable(true);
        build1.isCyclic(true);    //是否循环滚动
        build1.setTextColorCenter(Color.parseColor("#767676"));
        build1.setTitleColor(Color.parseColor("#767676"));
        build1.setSubmitColor(Color.parseColor("#1F80C4"));
        build1.setCancelColor(Color.parseColor("#1F80C4"));
        build1.isCenterLabel(false);
        TimePickerView pvNoLinkAge1 = build1.build();
        // The picker always opens on the current time, not on the month or day chosen before.
        Calendar nowCalendar = Calendar.getInstance();
        pvNoLinkAge1.setDate(nowCalendar);
        pvNoLinkAge1.show();
    }


    /**
     * Asks the server to compute the statistic for choosedDate in category "3". Its reply, flag 1,
     * triggers sysStatLHExamQuery.
     */
    private void sysStatLHExamAdd() {
        Login login = new Login();
        login.sysStatLHExamAdd(orgId, adId, choosedDate, "3", this, 1);
    }

    /**
     * Fetches the daily rows between startYmd and endYmd. Its reply, flag 2, rebuilds the list.
     */
    private void sysStatLHExamQuery() {
        Login login = new Login();
        login.sysStatLHExamQuery("3", orgId, startYmd, endYmd, this, 2);
    }

    private void getSectionCourse(String vid, String ymd) {
        Login login = new Login();
        // Turns a "yyyy-MM-dd" day into a range from its first to its last second, for example
        // "…-05 00:00:00" to "…-05 23:59:59".
        String startTime = ymd + " 00:00:00";
        String endTime = ymd + " 23:59:59";
        // Looks up inspection records for one vehicle on that day; the reply, flag 4, opens the
        // inspection screen.
        login.getSectionCourse("", "", null, null, vid, orgId, startTime, endTime, 1L, 1000L, 2L, "", "0", this, 4);
    }

    /**
     * Loads one vehicle list for the row at position. mark 0 is unchecked, 1 is checked and 2 is
     * not out; plateNo filters by plate, and "" fetches the whole list. It uses its own listener,
     * so its replies skip this fragment's onSuccess and onFail.
     */
    private void sysStatLHExamVehQuery(final int position, String statYmd, String plateNo, final long mark) {
        Login login = new Login();
        // Keeps the list that was current when the request started, so the reply can tell whether
        // a newer month query has replaced it.
        final List<SysStatLHExamQueryBean.RowsBean> requestRows = queryStatMM;
        login.sysStatLHExamVehQuery(statYmd, orgId, "3", plateNo, mark + "", "", new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int flag) {
                dismissLoadingDialog();
                // If the rows were replaced in the meantime, position may point at a different day
                // or beyond the end of the new list, so the reply is ignored.
                if (requestRows != queryStatMM) {
                    return;
                }
                SysStatLHExamVehQueryBean sysStatLHExamQueryBean = JSON.parseObject(result, SysStatLHExamVehQueryBean.class);
                List<SysStatLHExamVehQueryBean.RowsBean> rows = sysStatLHExamQueryBean.getRows();
                if (mark == 0) {//未检查的
                    // The loaded list is stored on the row object. onBindViewHolder picks it up
                    // and builds the matching inner adapter.
                    queryStatMM.get(position).setUnExamVehLists(rows);
                } else if (mark == 1) {//已检查的
                    queryStatMM.get(position).setExamVehLists(rows);
                } else if (mark == 2) {//未出门的
                    queryStatMM.get(position).setUnOutVehLists(rows);
                }
                // Rebinding is what shows the new list. It also shows the fold state that the
                // header click flipped before sending the request.
                statMMadapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String failCode, String errorCode, String errorMsg, int flag) {
                dismissLoadingDialog();
                // The fold state was already flipped by the click, so the list is still rebound on
                // failure to keep arrow and panel in step with it.
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(getContext(), errorMsg);
            }

            @Override
            public void onError(String errorMsg, Call call, Response response, int flag) {
                // An error status or an unreadable reply fails the list as a lost connection does.
                onFailure(call, errorMsg, flag);
            }

            @Override
            public void onParseFail() {
                // A reply that cannot be parsed is reported as a connection error, using flag 3
                // like the request itself.
                onFailure(null, null, 3);
            }

            @Override
            public void onFailure(Call call, String errorMsg, int flag) {
                // Every failure path ends here: the loading dialog closes, the list is rebound and
                // a fixed connection-error message is shown.
                dismissLoadingDialog();
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(getContext(), "网络连接错误");
            }
        }, 3);
    }

    /**
     * Draws one card per day row. It keeps the fragment's queryStatMM reference, so changes made
     * through sysStatLHExamVehQuery appear after a notify.
     */
    public class StatMMAdapter extends RecyclerView.Adapter<StatMMAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamQueryBean.RowsBean> lists;

        public StatMMAdapter(Context context, List<SysStatLHExamQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            // Throws if the server reply had no rows, since lists is then null.
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            long allCars = lists.get(position).getVehNo();
            long yetChecked = lists.get(position).getExamVehNo();
            long unDrive = lists.get(position).getUnOutVehNo();
            long unChecked = lists.get(position).getUnExamVehNo();

            // statYmd is expected to be "yyyy-MM-dd"; the three parts are shown as year 年, month 月
            // and day 日.
            String[] sectionMonth = lists.get(position).getStatYmd().split("-");
            viewHolder.tvSectionMonth.setText(sectionMonth[0] + "年" + sectionMonth[1] + "月" + sectionMonth[2] + "日");
            viewHolder.tvAllCars.setText(allCars + "");
            viewHolder.tvYetNum.setText(yetChecked + "");
            viewHolder.tvNoDrive.setText(unDrive + "");
            viewHolder.tvNotNum.setText(unChecked + "");
            // The chart receives checked, unchecked and not-out counts. The all-vehicles count is
            // shown as text only and is not part of the chart total.
            setPieChartData(viewHolder.npcChart, yetChecked, unChecked, unDrive);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            viewHolder.rvChecked.setLayoutManager(layoutManager);
            // An inner list is attached only after its vehicles have been loaded; before that, the
            // holder's RecyclerView is given no new adapter.
            if (lists.get(position).getExamVehLists() != null) {
                QueryYetAdapter queryYetAdapter = new QueryYetAdapter(getContext(), lists.get(position).getExamVehLists(), lists.get(position).getStatYmd());
                viewHolder.rvChecked.setAdapter(queryYetAdapter);
            }

            final LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            viewHolder.rvUnCheck.setLayoutManager(layoutManager1);
            if (lists.get(position).getUnExamVehLists() != null) {
                QueryNotAdapter queryNotAdapter = new QueryNotAdapter(getContext(), lists.get(position).getUnExamVehLists());
                viewHolder.rvUnCheck.setAdapter(queryNotAdapter);
            }

            final LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
            viewHolder.rvUnDrive.setLayoutManager(layoutManager2);
            if (lists.get(position).getUnOutVehLists() != null) {
                QueryNoDriveAdapter queryNoDriveAdapter = new QueryNoDriveAdapter(getContext(), lists.get(position).getUnOutVehLists());
                viewHolder.rvUnDrive.setAdapter(queryNoDriveAdapter);
            }

            // Each panel's visibility and arrow icon follow the show flags stored on the row, so
            // the state survives rebinding and scrolling.
            if (lists.get(position).isShowChecked()) {
                viewHolder.llShowChecked.setVisibility(View.VISIBLE);
                viewHolder.ivCheckedShow.setImageResource(R.drawable.top_arrow_29);
            } else {
                viewHolder.llShowChecked.setVisibility(View.GONE);
                viewHolder.ivCheckedShow.setImageResource(R.drawable.bottom_arrow_29);
            }
            if (lists.get(position).isShowUnCheck()) {
                viewHolder.llShowUnCheck.setVisibility(View.VISIBLE);
                viewHolder.ivUnCheckShow.setImageResource(R.drawable.top_arrow_29);
            } else {
                viewHolder.llShowUnCheck.setVisibility(View.GONE);
                viewHolder.ivUnCheckShow.setImageResource(R.drawable.bottom_arrow_29);
            }
            if (lists.get(position).isShowUnDrive()) {
                viewHolder.llShowUnDrive.setVisibility(View.VISIBLE);
                viewHolder.ivUnDriveShow.setImageResource(R.drawable.top_arrow_29);
            } else {
                viewHolder.llShowUnDrive.setVisibility(View.GONE);
                viewHolder.ivUnDriveShow.setImageResource(R.drawable.bottom_arrow_29);
            }

            // A header click flips that panel's flag, then reloads the full list with an empty
            // plate filter. The panel opens or closes only when the reply's notifyDataSetChanged
            // rebinds.
            viewHolder.rlUnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnCheck(!lists.get(position).isShowUnCheck());
                    // The position captured here is the bound position, and the reply writes to
                    // that index of the list.
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 0);
                }
            });
            viewHolder.rlChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowChecked(!lists.get(position).isShowChecked());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 1);
                }
            });
            viewHolder.rlUnDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnDrive(!lists.get(position).isShowUnDrive());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 2);
                }
            });

            // A search keeps the fold state as it is and reloads the list filtered by the typed
            // plate. An empty or all-blank entry shows a toast and sends nothing.
            viewHolder.tvUnCheckSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String plateNo = viewHolder.etUnCheckPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), plateNo, 0);
                }
            });

            viewHolder.tvCheckedSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String plateNo = viewHolder.etCheckedPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), plateNo, 1);
                }
            });

            viewHolder.tvUnDriveSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String plateNo = viewHolder.etUnDrivePlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), plateNo, 2);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_three_vehicle_statistics, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Holds the views of one day card. Each of the three panels has a header, an arrow, a
         * fold-out body, a plate field, a search button and a vehicle list.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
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

            public ViewHolder(View itemView) {
                super(itemView);
                npcChart = (NewPieChart2) itemView.findViewById(R.id.npc_chart);
                tvSectionMonth = (TextView) itemView.findViewById(R.id.tv_section_month);
                tvAllCars = (TextView) itemView.findViewById(R.id.tv_all_cars);
                tvYetNum = (TextView) itemView.findViewById(R.id.tv_yet_num);
                tvNotNum = (TextView) itemView.findViewById(R.id.tv_not_num);
                tvNoDrive = (TextView) itemView.findViewById(R.id.tv_no_drive);

                rlChecked = (RelativeLayout) itemView.findViewById(R.id.rl_checked);
                ivCheckedShow = (ImageView) itemView.findViewById(R.id.iv_checked_show);
                llShowChecked = (LinearLayout) itemView.findViewById(R.id.ll_show_checked);
                etCheckedPlateNo = (EditText) itemView.findViewById(R.id.et_checked_plate_no);
                tvCheckedSearch = (TextView) itemView.findViewById(R.id.tv_checked_search);
                rvChecked = (RecyclerView) itemView.findViewById(R.id.rv_checked);

                rlUnCheck = (RelativeLayout) itemView.findViewById(R.id.rl_un_check);
                ivUnCheckShow = (ImageView) itemView.findViewById(R.id.iv_un_check_show);
                llShowUnCheck = (LinearLayout) itemView.findViewById(R.id.ll_show_un_check);
                etUnCheckPlateNo = (EditText) itemView.findViewById(R.id.et_un_check_plate_no);
                tvUnCheckSearch = (TextView) itemView.findViewById(R.id.tv_un_check_search);
                rvUnCheck = (RecyclerView) itemView.findViewById(R.id.rv_un_check);

                rlUnDrive = (RelativeLayout) itemView.findViewById(R.id.rl_un_drive);
                ivUnDriveShow = (ImageView) itemView.findViewById(R.id.iv_un_drive_show);
                llShowUnDrive = (LinearLayout) itemView.findViewById(R.id.ll_show_un_drive);
                etUnDrivePlateNo = (EditText) itemView.findViewById(R.id.et_un_drive_plate_no);
                tvUnDriveSearch = (TextView) itemView.findViewById(R.id.tv_un_drive_search);
                rvUnDrive = (RecyclerView) itemView.findViewById(R.id.rv_un_drive);
            }
        }
    }

    /**
     * Lists the vehicles that have been checked. Each row has a "查看" action that looks up that
     * vehicle's inspection records for the card's day.
     */
    public class QueryYetAdapter extends RecyclerView.Adapter<QueryYetAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;
        /**
         * The day of the card this list belongs to, used as the lookup day when "查看" is tapped.
         */
        private String choosedYmd;

        public QueryYetAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists, String choosedYmd) {
            this.context = context;
            this.lists = lists;
            this.choosedYmd = choosedYmd;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // All three vehicle adapters share the item_manager_audit layout. This one makes the
            // action visible, and the other two hide it.
            viewHolder.tvOption.setVisibility(View.VISIBLE);
            viewHolder.tvOption.setText("查看");
            viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
            viewHolder.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply goes to the fragment's onSuccess with flag 4.
                    getSectionCourse(lists.get(position).getVid(), choosedYmd);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_manager_audit, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.tv_plate_no);
                tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
                tvMobile = (TextView) itemView.findViewById(R.id.tv_mobile);
                tvOption = (TextView) itemView.findViewById(R.id.tv_option);
            }
        }
    }

    /**
     * Lists the vehicles that have not been checked, showing plate and user name only.
     */
    public class QueryNotAdapter extends RecyclerView.Adapter<QueryNotAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNotAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            // The action and mobile views are hidden, so rows show only plate and user name.
            viewHolder.tvOption.setVisibility(View.GONE);
            viewHolder.tvMobile.setVisibility(View.GONE);
            viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_manager_audit, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.tv_plate_no);
                tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
                tvMobile = (TextView) itemView.findViewById(R.id.tv_mobile);
                tvOption = (TextView) itemView.findViewById(R.id.tv_option);
            }
        }
    }

    /**
     * Lists the vehicles that have not gone out, laid out the same way as the unchecked list.
     */
    public class QueryNoDriveAdapter extends RecyclerView.Adapter<QueryNoDriveAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNoDriveAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            // Hides the same views as QueryNotAdapter, so the two lists look alike.
            viewHolder.tvOption.setVisibility(View.GONE);
            viewHolder.tvMobile.setVisibility(View.GONE);
            viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_manager_audit, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.tv_plate_no);
                tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
                tvMobile = (TextView) itemView.findViewById(R.id.tv_mobile);
                tvOption = (TextView) itemView.findViewById(R.id.tv_option);
            }
        }
    }
}
