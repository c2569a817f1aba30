/*
 * Shows a month of daily vehicle inspection statistics for one organization, one card per day with
 * counts, a pie chart and three expandable vehicle lists. initData reads the organization ids from
 * shared preferences and sets the range to the current month. requestData asks the server to
 * generate statistics for the chosen day (request code 1); when that succeeds, the month query
 * runs (code 2) and rebuilds the card adapter over queryStatMM. Opening or searching a list on a
 * card calls the vehicle query with its own listener, which writes the rows into that day's bean
 * in queryStatMM and rebinds. Tapping the view action on an inspected vehicle fetches its orders
 * for that day (code 4) and opens NewHiddentroubleinvestigationChenckActivity with the first order
 * whose pass mark is 1 to 4.
 */
package com.garsalix.drivertransport.SubActivity.daily;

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

/**
 * 每日巡检统计
 */
public class DailyStaticFragment extends TwoBaseFgt {

    ///////////////选择年月点击///////////////////////////////
    @BindView(R.id.acDailyInspecStaticTvRefresh)
    TextView acDailyInspecStaticTvRefresh;
    /**
     * Shows the picked month as yyyy年MM月; initData and the month picker read year and month back
     * out of this format by fixed character positions.
     */
    @BindView(R.id.acSectionInspecTvYear)
    TextView acSectionInspecTvYear;
    /**
     * Outer list with one card per day row; it gets a new layout manager and adapter on each month
     * query reply.
     */
    @BindView(R.id.acSectionInspecRv)
    RecyclerView acSectionInspecRv;
    /**
     * Pie colours indexed by setPieChartData: index 1 for inspected, 2 for not inspected, 0 for
     * not driven.
     */
    private int[] mColors = new int[]{0xFFFFCBA4, 0xFFA4D1FF, 0xFFCDCDCD};
    /**
     * Day rows from the latest month reply, null until the first one. The card adapter holds this
     * same list, and vehicle-query callbacks write vehicle lists into its entries. Each month
     * reply assigns a new list rather than clearing this one, which lets pending callbacks detect
     * that they are stale.
     */
    private List<SysStatLHExamQueryBean.RowsBean> queryStatMM;
    /**
     * Read from the StaticData preferences in initData and passed only to the statistics
     * generation call; empty if nothing is stored.
     */
    private String adId = "";
    /**
     * Organization id from the same preferences, sent with every request this fragment makes.
     */
    private String orgId;
    /**
     * Created on each month reply; vehicle-query callbacks call notifyDataSetChanged on it, so
     * they depend on a month reply having arrived first.
     */
    private StatMMAdapter statMMadapter;
    /**
     * Day to generate statistics for, as yyyy-MM-dd; it starts as today and is changed only by the
     * day picker, after future times are rejected.
     */
    private String choosedDate = "";
    /**
     * First day of the shown month, yyyy-MM-dd, sent as the start of the month query.
     */
    private String startYmd = "";
    /**
     * Last day of the shown month, sent as the query's end; initData and the month picker always
     * set it together with startYmd.
     */
    private String endYmd = "";


    //获取巡检情况 执行巡检工单
    private void getSectionCourse(String mid, String date) {
        // Builds a whole-day window for the given yyyy-MM-dd date, 00:00:00 to 23:59:59, and
        // requests that vehicle's records; the reply comes back to this fragment's onSuccess as
        // request code 4.
        String subSTime = date + " 00:00:00";
        String subETime = date + " 23:59:59";
        new Login().getSectionCourse("", "", null, null, mid, orgId,
                subSTime, subETime, 1L, 1000L, 2L, "", "0", this, 4);
    }

    /**
     * Fills a card's pie with three slices in a fixed order: the first value (inspected), the
     * second (not inspected), the third (not driven). Slice sizes use the raw counts cast to long,
     * while labels use the rounded shares.
     */
    private void setPieChartData(NewPieChart2 pcData, double val1, double val2, double val3) {
        List<PieDataEntity> mData = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("#0.00");
        // Shares are rounded to two decimals, then multiplied by 100 and rounded to a whole number.
        // For 3, 5 and 2 vehicles the total is 10 and the labels read 30%, 50% and
        // 20%. For 1, 1 and 1 each share is 0.33, so the labels add up to 99%.
        double total = val1 + val2 + val3;
        double num1 = val1 / total;
        double num2 = val2 / total;
        double num3 = val3 / total;
        // The format follows the default locale, which may print a comma as the decimal mark;
        // swapping it for a dot lets parseDouble read the value back.
        double count1 = Double.parseDouble(df.format(num1).replace(',', '.'));
        double count2 = Double.parseDouble(df.format(num2).replace(',', '.'));
        double count3 = Double.parseDouble(df.format(num3).replace(',', '.'));
        mData.add(new PieDataEntity(Math.round(count1 * 100) + "%", (long) val1, mColors[1]));    //已
        mData.add(new PieDataEntity(Math.round(count2 * 100) + "%", (long) val2, mColors[2]));    //未
        mData.add(new PieDataEntity(Math.round(count3 * 100) + "%", (long) val3, mColors[0]));    //出
        pcData.setDataList(mData);
        pcData.startAnimation(2000);
    }

    //时间
    private void showDateYearpopwindow(long type) {
        // Type 1 shows year, month and day for picking a statistics day; type 0, set below, drops
        // the day so only a month can be picked.
        boolean[] tyep = new boolean[]{true, true, true, false, false, false};//分别对应年月日时分秒，为true时表示显示对应的title
        if (type == 0) {
            tyep = new boolean[]{true, true, false, false, false, false,};
        }
        TimePickerBuilder builder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Month branch: updates the label, works out the month's first and last day and
                // reloads.
                if (type == 0) {//选择年月的
                    String time = HelpUtil.getTime(date, "yyyy年MM月");
                    acSectionInspecTvYear.setText(time);
                    //查询此月的第一天跟最后一天是几号
                    Calendar calendar = Calendar.getInstance();
                    // The text is yyyy年MM月, so characters 0 to 3 are the year and 5 to 6 the
                    // month, after the 年 at index 4.
                    int year = Integer.parseInt(time.substring(0, 4));
                    int month = Integer.parseInt(time.substring(5, 7));
                    calendar.set(Calendar.YEAR, year);
                    // Calendar.MONTH counts from 0, so the 1-based month picked lands on the
                    // following month; day 1 of that month minus one day is the last day of the
                    // picked month. For month 12, the value rolls into January of the next year,
                    // and stepping back lands on the last day of December of the picked year.
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.add(Calendar.DATE, -1);
                    Date dateMonth = calendar.getTime();
                    // The calendar is now inside the picked month, so setting day 1 gives its
                    // first day.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    Date dateMonth1 = calendar.getTime();
                    SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd");
                    String date3 = sp.format(dateMonth);
                    String date4 = sp.format(dateMonth1);
                    endYmd = date3;
                    startYmd = date4;
                    // requestData regenerates statistics for choosedDate, not for the new month;
                    // the month query with the new range runs only when that call succeeds.
                    requestData();
                } else {
                    long time = date.getTime();
                    long time1 = new Date().getTime();
                    // Day branch: any picked moment later than now is refused with a dialog, and
                    // nothing is requested.
                    if (time > time1) {
                        HelpUtil.showTiShiDialog(getContext(), "所选日期无效,请重新选择!");
                        return;
                    }
                    choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                    // On success, regenerating this day leads to a month query with the unchanged
                    // startYmd and endYmd, so the cards refresh for the month already shown.
                    sysStatLHExamAdd();
                }
            }
        });
        builder.setType(tyep);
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
        pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvTime.show();
    }

    //统计生成数据
    private void sysStatLHExamAdd() {
        // Request code 1: asks the server to generate statistics for choosedDate; onSuccess then
        // runs the month query, so the cards show the new figures.
        new Login().sysStatLHExamAdd(orgId, adId, choosedDate,"3", this, 1);
    }

    //查询接口
    private void sysStatLHExamQuery() {
        // Request code 2: fetches the day rows between startYmd and endYmd; onSuccess turns them
        // into a fresh card adapter.
        new Login().sysStatLHExamQuery("3",orgId, startYmd, endYmd, this, 2);
    }

    //mark 0 未巡检 1 已巡检 2 未出车
    private void sysStatLHExamVehQuery(int position, String statYmd, String plateNo, long mark) {
        // Mark 0, 1 or 2 selects which of the day's lists is fetched and written back. The current
        // list is captured here so the reply can tell whether a newer month reply replaced
        // queryStatMM in the meantime. Without this check, the stale rows would be written by
        // position into another day's entry, or past the end of the new list.
        final List<SysStatLHExamQueryBean.RowsBean> requestRows = queryStatMM;
        new Login().sysStatLHExamVehQuery(statYmd, orgId, "3",plateNo, mark + "", "",
                new HttpListener() {
                    @Override
                    public void onParseFail() {
                        // A reply that cannot be parsed is reported the same way as a lost
                        // connection.
                        onFailure(null, null, 3);
                    }

                    @Override
                    public void onFailure(Call call, String errorMsg, int requestCode) {
                        dismissLoadingDialog();
                        // The rebind still shows the flag that the click just flipped, so the
                        // panel opens or closes with whatever vehicle list the row already had.
                        statMMadapter.notifyDataSetChanged();
                        HelpUtil.showTiShiDialog(getContext(), "网络连接错误");
                    }

                    @Override
                    public void onFail(int requestCode, String errorMsg, String apiName, String responseStr, int stateCode) {
                        dismissLoadingDialog();
                        statMMadapter.notifyDataSetChanged();
                        HelpUtil.showTiShiDialog(getContext(), responseStr);
                    }

                    @Override
                    public void onSuccess(String response, Call call, okhttp3.Response response1, int requestCode) {
                        dismissLoadingDialog();
                        // Dropped if the month list was rebuilt while this request was pending;
                        // the identity test works because each month reply assigns a new list
                        // object.
                        if (requestRows != queryStatMM) {
                            return;
                        }
                        SysStatLHExamVehQueryBean sysStatLHExamVehQueryBean = JSON.parseObject(response, SysStatLHExamVehQueryBean.class);
                        List<SysStatLHExamVehQueryBean.RowsBean> rows = sysStatLHExamVehQueryBean.getRows();
                        // A mark outside 0 to 2 stores nothing, but the cards are still rebound.
                        if (mark == 0) {//车辆未巡检情况
                            queryStatMM.get(position).setUnExamVehLists(rows);
                        } else if (mark == 1) {//已巡检情况
                            queryStatMM.get(position).setExamVehLists(rows);
                        } else if (mark == 2) {
                            queryStatMM.get(position).setUnOutVehLists(rows);
                        }
                        // A full rebind redraws every card, including the newly loaded nested list
                        // for this row.
                        statMMadapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String result, Call call, okhttp3.Response response, int requestCode) {
                        // An error status or an unreadable reply fails the list as a lost connection does.
                        onFailure(call, result, requestCode);
                    }
                }, 3);
    }

    /**
     * Loads adId and orgId, sets the default day to today and sets the range to the current month
     * with the same month arithmetic as the month picker; it sends no request itself.
     */
    @Override
    public void initData() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        orgId = sharedPreferences.getString("orgId", "");
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        String time1 = HelpUtil.getTime(new Date(), "yyyy年MM月");
        acSectionInspecTvYear.setText(time1);
        //查询此月的第一天跟最后一天是几号
        Calendar calendar = Calendar.getInstance();
        int year = Integer.parseInt(time1.substring(0, 4));
        int month = Integer.parseInt(time1.substring(5, 7));
        calendar.set(Calendar.YEAR, year);
        // As in the picker, a 1-based month put into the 0-based field selects the next month, so
        // one day back from its first day is this month's last day.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        Date dateMonth = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date dateMonth1 = calendar.getTime();
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd");
        String date3 = sp.format(dateMonth);
        String date4 = sp.format(dateMonth1);
        endYmd = date3;
        startYmd = date4;
    }

    /**
     * Lets the base class handle the failure first, then shows the server's response text in a
     * dialog; this covers codes 1, 2 and 4, since code 3 has its own listener.
     */
    @Override
    public void onFail(int requestCode, String errorMsg, String apiName, String responseStr, int stateCode) {
        super.onFail(requestCode, errorMsg, apiName, responseStr, stateCode);
        HelpUtil.showTiShiDialog(getContext(), responseStr);
    }

    /**
     * Routes replies by request code: 1 chains into the month query, 2 rebuilds the card list and
     * 4 opens the inspection record. Other codes get only the base class handling.
     */
    @Override
    public void onSuccess(String response, Call call, okhttp3.Response response1, int requestCode) {
        super.onSuccess(response, call, response1, requestCode);
        if (requestCode == 1) {
            sysStatLHExamQuery();
        } else if (requestCode == 2) {
            // A new adapter replaces the old one, so every expand flag and loaded vehicle list
            // resets, because they live on the newly parsed beans.
            SysStatLHExamQueryBean sysStatLHExamQueryBean = JSON.parseObject(response, SysStatLHExamQueryBean.class);
            queryStatMM = sysStatLHExamQueryBean.getRows();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            acSectionInspecRv.setLayoutManager(linearLayoutManager);
            statMMadapter = new StatMMAdapter(getContext(), queryStatMM);
            acSectionInspecRv.setAdapter(statMMadapter);
        } else if (requestCode == 4) {//巡检情况
            SecionInspectionBean sectionCourse = JSON.parseObject(response, SecionInspectionBean.class);
            List<SecionInspectionBean.RowsBean> rows = sectionCourse.getRows();
            // If the vehicle has no orders for that day, nothing opens.
            if (rows == null || rows.size() <= 0) {
                return;
            }
            long secionId = 0;
            long passMark = 0;
            // Takes the first row whose pass mark is 1, 2, 3 or 4. If none matches, the activity
            // still opens with 0 for both the id and the pass mark.
            for (int i = 0; i < rows.size(); i++) {
                long pMark = rows.get(i).getPassMark();
                if ((pMark == 1) || (pMark == 2) || (pMark == 3) || (pMark == 4)) {
                    secionId = rows.get(i).getSn();
                    passMark = rows.get(i).getPassMark();
                    break;
                }
            }
            Bundle bd = new Bundle();
            bd.putLong("data", secionId);//section_id
            bd.putString("orgId", orgId);
            bd.putString("type", "manager");
            bd.putLong("otlSn", 0);
            bd.putLong("passMark", passMark);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bd);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailystatic;
    }

    /**
     * Clicks are handled by onViewClicked and by the row listeners; this interface method does
     * nothing.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Returning false leaves every touch to the views themselves.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Only the month label and the refresh label have cases; a click on any other bound id passes
     * through the switch with no action.
     */
    @OnClick({2131298365, R.id.acSectionInspecTvYear, R.id.acDailyInspecStaticTvRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acSectionInspecTvYear://选择年月
                // 0 opens the year-month picker; 1, below, opens the full-date picker, which
                // regenerates the picked day.
                showDateYearpopwindow(0);
                break;
            case R.id.acDailyInspecStaticTvRefresh://刷新
                showDateYearpopwindow(1);
                break;
        }
    }

    /**
     * Starts the generate-then-query chain for choosedDate and the current range.
     */
    @Override
    public void requestData() {
        sysStatLHExamAdd();
    }

    /**
     * One card per day row. Each card reads counts and expand flags from its bean and passes
     * clicks to the fragment's vehicle query, which writes the results into the same bean and
     * rebinds.
     */
    public class StatMMAdapter extends RecyclerView.Adapter<StatMMAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamQueryBean.RowsBean> lists;

        /**
         * The list is kept by reference, so vehicle lists written into queryStatMM entries appear
         * here on the next bind.
         */
        public StatMMAdapter(Context context, List<SysStatLHExamQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            long vehNo = lists.get(position).getVehNo();
            long examVehNo = lists.get(position).getExamVehNo();
            long unOutVehNo = lists.get(position).getUnOutVehNo();
            long unExamVehNo = lists.get(position).getUnExamVehNo();
            String statYmds = lists.get(position).getStatYmd();
            // statYmd is expected as yyyy-MM-dd; its three parts become the year, month and day of
            // the 年月日 label.
            String[] split = statYmds.split("-");
            holder.tvSectionMonth.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
            holder.tvAllCars.setText(vehNo + "");
            holder.tvYetNum.setText(examVehNo + "");
            holder.tvNoDrive.setText(unOutVehNo + "");
            holder.tvNotNum.setText(unExamVehNo + "");
            // Argument order matters: inspected, not inspected and not driven map to the slice
            // order and colours in setPieChartData.
            setPieChartData(holder.npcChart, examVehNo, unExamVehNo, unOutVehNo);

            //已巡检
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
            // A nested list gets an adapter from this bind only once its list has been loaded;
            // until a vehicle query fills it, nothing is set.
            holder.rvChecked.setLayoutManager(linearLayoutManager1);
            if (lists.get(position).getExamVehLists() != null) {
                QueryYetAdapter queryYetAdapter = new QueryYetAdapter(getContext(), lists.get(position).getExamVehLists(),
                        lists.get(position).getStatYmd());
                holder.rvChecked.setAdapter(queryYetAdapter);
            }

            //未巡检
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            holder.rvUnCheck.setLayoutManager(linearLayoutManager);
            if (lists.get(position).getUnExamVehLists() != null) {
                QueryNotAdapter queryNotAdapter = new QueryNotAdapter(getContext(), lists.get(position).getUnExamVehLists());
                holder.rvUnCheck.setAdapter(queryNotAdapter);
            }
            //未出车
            LinearLayoutManager linearLayoutManager22 = new LinearLayoutManager(getContext());
            holder.rvUnDrive.setLayoutManager(linearLayoutManager22);
            if (lists.get(position).getUnOutVehLists() != null) {
                QueryNoDriveAdapter queryNoDriveAdapter = new QueryNoDriveAdapter(getContext(), lists.get(position).getUnOutVehLists());
                holder.rvUnDrive.setAdapter(queryNoDriveAdapter);
            }
            // Panel visibility and the arrow icon follow the bean's flags, so they survive
            // recycling and rebinds.
            if (lists.get(position).isShowChecked()) {
                holder.llShowChecked.setVisibility(View.VISIBLE);
                holder.ivCheckedShow.setImageResource(R.drawable.arrowhead_up);
            } else {
                holder.llShowChecked.setVisibility(View.GONE);
                holder.ivCheckedShow.setImageResource(R.drawable.arrows);
            }
            if (lists.get(position).isShowUnCheck()) {
                holder.llShowUnCheck.setVisibility(View.VISIBLE);
                holder.ivUnCheckShow.setImageResource(R.drawable.arrowhead_up);
            } else {
                holder.llShowUnCheck.setVisibility(View.GONE);
                holder.ivUnCheckShow.setImageResource(R.drawable.arrows);
            }
            if (lists.get(position).isShowUnDrive()) {
                holder.llShowUnDrive.setVisibility(View.VISIBLE);
                holder.ivUnDriveShow.setImageResource(R.drawable.arrowhead_up);
            } else {
                holder.llShowUnDrive.setVisibility(View.GONE);
                holder.ivUnDriveShow.setImageResource(R.drawable.arrows);
            }
            // Listeners are replaced on every bind, so the captured position is the row this
            // holder currently shows.
            holder.rlUnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag flips at once, but the panel only opens or closes on screen when
                    // the vehicle query returns and triggers a rebind. Each toggle, whether
                    // opening or closing, also reloads the full list for this day with no plate
                    // filter.
                    lists.get(position).setShowUnCheck(!lists.get(position).isShowUnCheck());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 0);
                }
            });
            // Same toggle and reload as the not-inspected header, for the inspected list, mark 1.
            holder.rlChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowChecked(!lists.get(position).isShowChecked());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 1);
                }
            });
            // Same toggle and reload for the not-driven list, mark 2.
            holder.rlUnDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnDrive(!lists.get(position).isShowUnDrive());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 2);
                }
            });

            //检索车牌号，获取 车辆检查情况 mark 0 1 2
            holder.tvUnCheckSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result replaces the row's list but leaves the expand flag unchanged. If
                    // the panel is closed, the filtered list stays hidden, and the next toggle
                    // reloads the unfiltered list over it.
                    String trim = holder.etUnCheckPlateNo.getText().toString().trim();
                    // An empty or blank entry shows a toast and sends nothing.
                    if (TextUtils.isEmpty(trim)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), trim, 0);
                }
            });
            holder.tvCheckedSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plate search in the inspected list, mark 1, with the same empty-input rule.
                    String trim = holder.etCheckedPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), trim, 1);
                }
            });
            holder.tvUnDriveSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plate search in the not-driven list, mark 2, with the same empty-input rule.
                    String trim = holder.etUnDrivePlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), trim, 2);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_stat_all, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up the card's views once per holder; each of the three list groups has a header
         * row, arrow, panel, plate input, search button and nested list.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            //年月
            private TextView tvSectionMonth;
            //车辆总数
            private TextView tvAllCars;
            //已巡检
            private TextView tvYetNum;
            //未巡检
            private TextView tvNotNum;
            //未出车
            private TextView tvNoDrive;
            //饼状图
            private NewPieChart2 npcChart;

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


            public ViewHolder(View view) {
                super(view);
                npcChart = view.findViewById(R.id.npcChart);
                tvSectionMonth = view.findViewById(R.id.tvSectionMonth);
                tvAllCars = view.findViewById(R.id.tvAllCars);
                tvYetNum = view.findViewById(R.id.tvYetNum);
                tvNotNum = view.findViewById(R.id.tvNotNum);
                tvNoDrive = view.findViewById(R.id.tvNoDrive);
                //已巡检车辆清单
                rlChecked = view.findViewById(R.id.rlChecked);
                ivCheckedShow = view.findViewById(R.id.ivCheckedShow);
                llShowChecked = view.findViewById(R.id.llShowChecked);
                etCheckedPlateNo = view.findViewById(R.id.etCheckedPlateNo);
                tvCheckedSearch = view.findViewById(R.id.tvCheckedSearch);
                rvChecked = view.findViewById(R.id.rvChecked);
                //未巡检车辆清单
                rlUnCheck = view.findViewById(R.id.rlUnCheck);
                ivUnCheckShow = view.findViewById(R.id.ivUnCheckShow);
                llShowUnCheck = view.findViewById(R.id.llShowUnCheck);
                etUnCheckPlateNo = view.findViewById(R.id.etUnCheckPlateNo);
                tvUnCheckSearch = view.findViewById(R.id.tvUnCheckSearch);
                rvUnCheck = view.findViewById(R.id.rvUnCheck);
                //未出车车辆清单
                rlUnDrive = view.findViewById(R.id.rlUnDrive);
                ivUnDriveShow = view.findViewById(R.id.ivUnDriveShow);
                llShowUnDrive = view.findViewById(R.id.llShowUnDrive);
                etUnDrivePlateNo = view.findViewById(R.id.etUnDrivePlateNo);
                tvUnDriveSearch = view.findViewById(R.id.tvUnDriveSearch);
                rvUnDrive = view.findViewById(R.id.rvUnDrive);
            }
        }
    }

    /**
     * Lists the inspected vehicles for one day and offers a view action; it keeps the card's day
     * so that the action can fetch that day's records.
     */
    public class QueryYetAdapter extends RecyclerView.Adapter<QueryYetAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;
        private String choosedYmd;

        public QueryYetAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists, String choosedYmd) {
            this.context = context;
            this.lists = lists;
            this.choosedYmd = choosedYmd;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The three nested adapters share the recyclerview_home row layout, and the other two
            // hide this option, so it is shown explicitly here.
            holder.tvOption.setVisibility(View.VISIBLE);
            holder.tvOption.setText("查看");
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvUserName.setText(lists.get(position).getUserName());
            //跳转巡检记录
            holder.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the row's vid and the card's day; the reply returns to the fragment as
                    // request code 4.
                    getSectionCourse(lists.get(position).getVid(), choosedYmd);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_home, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View view) {
                super(view);
                tvPlateNo = view.findViewById(R.id.tvPlateNo);
                tvUserName = view.findViewById(R.id.tvUserName);
                // tvMobile is looked up, but this adapter leaves it as the layout defines it.
                tvMobile = view.findViewById(R.id.tvMobile);
                tvOption = view.findViewById(R.id.tvOption);
            }
        }
    }

    /**
     * Lists the vehicles not inspected on a day, with plate and user name only.
     */
    public class QueryNotAdapter extends RecyclerView.Adapter<QueryNotAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNotAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The option and mobile views of the shared row layout are hidden in this list.
            holder.tvOption.setVisibility(View.GONE);
            holder.tvMobile.setVisibility(View.GONE);
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvUserName.setText(lists.get(position).getUserName());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_home, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View view) {
                super(view);
                tvPlateNo = view.findViewById(R.id.tvPlateNo);
                tvUserName = view.findViewById(R.id.tvUserName);
                tvMobile = view.findViewById(R.id.tvMobile);
                tvOption = view.findViewById(R.id.tvOption);
            }
        }
    }

    /**
     * Lists the vehicles not driven on a day, with plate and user name only.
     */
    public class QueryNoDriveAdapter extends RecyclerView.Adapter<QueryNoDriveAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNoDriveAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The option and mobile views of the shared row layout are hidden here too.
            holder.tvOption.setVisibility(View.GONE);
            holder.tvMobile.setVisibility(View.GONE);
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvUserName.setText(lists.get(position).getUserName());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_home, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View view) {
                super(view);
                tvPlateNo = view.findViewById(R.id.tvPlateNo);
                tvUserName = view.findViewById(R.id.tvUserName);
                tvMobile = view.findViewById(R.id.tvMobile);
                tvOption = view.findViewById(R.id.tvOption);
            }
        }
    }
}
