/*
 * Shows a paged list of passenger records for one organization and one chosen month, and opens a
 * detail screen either for a tapped row or for a blank entry. initData stores the current month's
 * start and end times and the orgId from the launching intent in the private SharedPreferences
 * file "PassengerRecordActivity", then builds the list. The month picker rewrites the two stored
 * times. requestData reads those three values plus the logged-in user's id and sends a request
 * tagged id 1. Its reply arrives in onSuccess, which replaces or extends the adapter's rows
 * depending on firstIndex, and onDestroy clears the stored values.
 */
package com.garsalix.drivertransport.passenger.record;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.PassengerrecordIistBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 
 *  乘客登记
 *
 */
public class PassengerRecordActivity extends TwoBaseAty {

    @BindView(R.id.lv_passenger)
    LRecyclerView lv_passenger;
    @BindView(R.id.tv_passengeradd)
    TextView tv_passengeradd;
    @BindView(R.id.tv_date)
    TextView tv_date;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private PassengerlistApt passengerlistApt;
    /**
     * firstIndex is the start position sent with each request. It begins at 1 and grows by
     * pageSize per page, so pages begin at 1, 11, 21 with the size of 10, and onSuccess treats 1
     * as the first page.
     */
    private long  firstIndex = 1, pageSize = 10;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.img_back)
    ImageView img_back;

    /**
     * Sets up the vertical list, the footer colors and hints, and the refresh, load-more,
     * empty-view and item-click listeners, then starts a first refresh. It runs from initData only
     * after the date range and orgId are stored, because requestData reads them.
     */
    private void initUi() {
//        初始化列表
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lv_passenger.setLayoutManager(llm);

        passengerlistApt = new PassengerlistApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(passengerlistApt);
        lv_passenger.setAdapter(lRecyclerViewAdapter);

        lv_passenger.setFooterViewColor(R.color.bg_main, R.color.bg_main_hui, android.R.color.white);

        lv_passenger.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
//        刷新
        lv_passenger.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page, so onSuccess replaces the list instead
                // of appending to it.
                firstIndex = 1;
                requestData();
            }
        });
//        加载更多
        lv_passenger.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by one page, for example from 1 to 11, before requesting the next rows.
                firstIndex += pageSize;
                requestData();
            }
        });
//        点击空数据布局加载
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty layout retries by starting a refresh.
                lv_passenger.refresh();
            }
        });


        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns without opening anything when Utils.isFastClicker() reports true.
                if (Utils.isFastClicker()) return;

                // Copies the tapped row's fields from the adapter's list, using the position the
                // adapter reports.
                String orgid = passengerlistApt.getDataList().get(position).getOrgId();
                long id = passengerlistApt.getDataList().get(position).getSn();
                String pmobile = passengerlistApt.getDataList().get(position).getPmobile();
                long beginDate = passengerlistApt.getDataList().get(position).getBeginDate();
                long endDate = passengerlistApt.getDataList().get(position).getEndDate();
                String fromAddress = passengerlistApt.getDataList().get(position).getFromAddress();
                String toAddress = passengerlistApt.getDataList().get(position).getToAddress();
                String pname = passengerlistApt.getDataList().get(position).getPname();
                String idcard = passengerlistApt.getDataList().get(position).getPidcNo();

                // These keys match the ones the add button sends with blank values, so
                // SubPassengerRecordActivity receives the same set of extras from both entry
                // points.
                Bundle bundle1 = new Bundle();
                bundle1.putString("orgId", orgid);
                bundle1.putLong("sn", id);
                bundle1.putString("pmobile", pmobile);
                bundle1.putLong("beginDate", beginDate);
                bundle1.putString("fromAddress", fromAddress);
                bundle1.putLong("endDate", endDate);
                bundle1.putString("pname", pname);
                bundle1.putString("pidcNo", idcard);
                bundle1.putString("toAddress", toAddress);
                startActivity(SubPassengerRecordActivity.class, bundle1);
            }
        });

        lv_passenger.refresh();
    }
//    日期选择
    private void showDateYearpopwindow() {

        // Builds a picker that shows only year and month. On confirm it shows the chosen month in
        // tv_date, recomputes and stores that month's range, and reloads the list.
        TimePickerBuilder pvTime = new TimePickerBuilder(
                this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        String year = getTime(date);
                        // getTime gives four year digits, then 年, two month digits and 月. So the
                        // first five characters hold the year with its 年, and from index 5 on come
                        // the month digits and 月.
                        String ss = year.substring(0, 5);
                        tv_date.setText(year);
                        String tt = year.substring(5);

                        Calendar ca = Calendar.getInstance();
                        //获取当月第一天和最后一天
                        ca.set(Calendar.YEAR, Integer.parseInt(ss.substring(0, 4)));//年份
                        // Calendar counts months from zero, so this 1-based month number selects
                        // the following month. For month 03 it sets April, and day 1 minus one day
                        // below lands on the last day of March.
                        ca.set(Calendar.MONTH, Integer.parseInt(tt.substring(0, 2)));//月份
                        ca.set(Calendar.DAY_OF_MONTH, 1);
                        ca.add(Calendar.DAY_OF_MONTH, -1);
                        Date lastDate = ca.getTime();
                        // Returning to day 1 after the subtraction gives the first day of the same
                        // picked month.
                        ca.set(Calendar.DAY_OF_MONTH, 1);
                        Date firstDate = ca.getTime();

                        // The time part is fixed text in the pattern, so the range always runs
                        // from 00:00:00 on the first day to 23:59:59 on the last day.
                        String endTime = new SimpleDateFormat("yyyy-MM-dd" +" 23:59:59").format(lastDate);
                        String beginTime = new SimpleDateFormat("yyyy-MM-dd"+" 00:00:00").format(firstDate);
                        SharedPreferences sharedPreferences = getSharedPreferences("PassengerRecordActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("beginTime", beginTime);
                        editor.putString("endTime", endTime);
                        // commit writes synchronously, so requestData below reads the new range.
                        editor.commit();
                        lv_passenger.refresh();
                        requestData();

                    }
                }
        );
         // Only the year and month wheels are shown, while day, hour, minute and second are
         // hidden.
         pvTime.setType(new boolean[]{true, true, false, false, false, false});
         pvTime.setCancelText("取消");
         pvTime.setSubmitText("确定");
         pvTime.setTitleSize(20);
         pvTime.setOutSideCancelable(true);
         pvTime.isCyclic(true);
         pvTime.setTextColorCenter(Color.parseColor("#767676"));
         pvTime.setTitleColor(Color.parseColor("#767676"));
         pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
         pvTime.setCancelColor(Color.parseColor("#1F80C4"));
         pvTime.isCenterLabel(false);
        TimePickerView pvTime1 = pvTime.build();

        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current month, not on the month last chosen.
        pvTime1.setDate(calendar);
        pvTime1.show();

    }

    //        格式化日期为当月
    public String getTime(Date datetime) {
        // showDateYearpopwindow's substring offsets depend on this year-and-month pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");
        return df.format(datetime);
    }

    /**
     * Runs the same month-range calculation as the picker, but for today's date, and stores it
     * with the orgId extra before building the list. getExtras() is dereferenced directly, so the
     * activity must be started with a bundle.
     */
    @Override
    public void initData() {
        //        状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        String orgid = getIntent().getExtras().getString("orgId");
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");
        String year = df.format(new Date());
        String ss = year.substring(0, 5);
//        当前月份的开始结束日期
        tv_date.setText(year);
        String tt = year.substring(5);
        Calendar ca = Calendar.getInstance();
//获取当月第一天和最后一天
        ca.set(Calendar.YEAR, Integer.parseInt(ss.substring(0, 4)));//年份
        ca.set(Calendar.MONTH, Integer.parseInt(tt.substring(0, 2)));//月份
        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = ca.getTime();
        ca.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = ca.getTime();

        String endTime = new SimpleDateFormat("yyyy-MM-dd" +" 23:59:59").format(lastDate);
        String beginTime = new SimpleDateFormat("yyyy-MM-dd"+" 00:00:00").format(firstDate);
        SharedPreferences sharedPreferences = getSharedPreferences("PassengerRecordActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("beginTime", beginTime);
        editor.putString("endTime", endTime);
        // orgId is stored only here, so the add button and requestData use the value passed in
        // when this screen was opened.
        editor.putString("orgId", orgid);
        editor.commit();

        initUi();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_count_count;
    }

    /**
     * Handles the back, date and add views that the binding class wires to this method.
     */
    @Override
    @OnClick({R.id.img_back, R.id.tv_date, R.id.tv_passengeradd})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_passengeradd:
                if (Utils.isFastClicker()) return;
                // Reads back the orgId that initData saved.
                SharedPreferences sharedPreferences = getSharedPreferences("PassengerRecordActivity", Context.MODE_PRIVATE);
                String orgid = sharedPreferences.getString("orgId", "");
                showLoadingDialog("");
                Bundle bundle1 = new Bundle();
                bundle1.putString("orgId", orgid);
                // Zero and empty values take the place of a row's fields, under the same keys the
                // item click sends.
                bundle1.putLong("sn", 0);
                bundle1.putString("pmobile", "");
                bundle1.putLong("beginDate", 0);
                bundle1.putString("fromAddress", "");
                bundle1.putLong("endDate", 0);
                bundle1.putString("toAddress", "");
                bundle1.putString("pname", "");
                bundle1.putString("pidcNo", "");
                startActivity(SubPassengerRecordActivity.class, bundle1);
                break;
            case R.id.tv_date:
                showDateYearpopwindow();
                break;
        }
    }

    /**
     * Handles only replies for request id 1, and every id still reaches the base class afterwards.
     * The JSON is parsed into PassengerrecordIistBean, and its rows replace the list when
     * firstIndex is 1 or are appended otherwise.
     */
    @Override
    public void onSuccess(String response, Call call, Response response1, int id) {

        switch (id) {
            case 1:
                PassengerrecordIistBean passengerrecordIistBean = JSON.parseObject(response, PassengerrecordIistBean.class);
                if (passengerrecordIistBean != null) {
                    try {
                        if (passengerrecordIistBean.getRows() != null && passengerrecordIistBean.getRows().size() > 0) {
                            lv_passenger.setVisibility(View.VISIBLE);
                            if (firstIndex == 1) {
                                passengerlistApt.clear();
                                passengerlistApt.setDataList(passengerrecordIistBean.getRows());
                            } else {
                                passengerlistApt.addAll(passengerrecordIistBean.getRows());
                            }
                            // A page shorter than pageSize is taken as the last one. For example,
                            // 7 rows with a size of 10 stops further load-more.
                            if (passengerrecordIistBean.getRows().size() < pageSize) {
                                lv_passenger.setNoMore(true);
                            }
                        } else {
                            // An empty first page shows the empty view and clears old rows, while
                            // an empty later page only marks the end of the list.
                            if (firstIndex == 1) {
                                lv_passenger.setEmptyView(empty_view);
                                passengerlistApt.clear();
                            } else {
                                lv_passenger.setNoMore(true);
                            }
                        }
                    } catch ( Exception e) {
                        e.printStackTrace();
                    }

                    // Ends the refresh or load-more state with the number of rows received, or 0
                    // when rows are null. This runs even if the block above threw.
                    lv_passenger.refreshComplete(passengerrecordIistBean.getRows() != null ? passengerrecordIistBean.getRows().size() : 0);
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
                break;
        }
        super.onSuccess(response, call, response1, id);
    }
    //    请求数据 通用方法
    @Override
    public void requestData() {

        // Reads the stored range and orgId. firstIndex and pageSize choose the page, and the reply
        // returns through onSuccess with id 1.
        SharedPreferences sharedPreferences = getSharedPreferences("PassengerRecordActivity", Context.MODE_PRIVATE);
        String begintime = sharedPreferences.getString("beginTime", "");
        String endtime = sharedPreferences.getString("endTime", "");
        // UserManger.getUserInfo() and its getData() are dereferenced directly, so a logged-in
        // user is required here.
        String driverId = UserManger.getUserInfo().getData().getUserId();
        String orgId = sharedPreferences.getString("orgId", "");
        // With no stored orgId it shows the empty view and stops the refresh indicator instead of
        // sending a request.
        if (TextUtils.isEmpty(orgId)) {
            lv_passenger.setEmptyView(empty_view);
            lv_passenger.refreshComplete(0);
            return;
        }
        Login login = new Login();
        login.getPassengerRecord(driverId, orgId, begintime, endtime, firstIndex, pageSize, this, 1);
    }


    /**
     * Binds each row's passenger name and its begin and end times into the item layout.
     */
    public class PassengerlistApt extends  ListBaseAdapter<PassengerrecordIistBean.RowsBean> {


        public PassengerlistApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_myvehiclemile_recyview;
        }

        @Override
        public void onBindItemHolder(final SuperViewHolder holder, final int position) {
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_bgindate = holder.getView(R.id.tv_bgindate);
            TextView tv_enddate = holder.getView(R.id.tv_enddate);
            long bgindate = getDataList().get(position).getBeginDate();
            long enddate = getDataList().get(position).getEndDate();
            String name = getDataList().get(position).getPname();

           String begindata = "";
            // Times are milliseconds since the epoch, and a value of 0 or less shows an empty
            // field instead of a formatted date.
            if (bgindate > 0) {
                Date date = new Date(bgindate);
                try {
                   begindata = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                }catch (Exception e) {
                    e.printStackTrace();
                }

                // Both branches set text because item views are reused, and a recycled row would
                // otherwise keep the previous row's date.
                tv_bgindate.setText(begindata);
           }else {
                tv_bgindate.setText("");
            }

            String enddata = "";
            if (enddate > 0) {
                Date date = new Date(enddate);
                try {
                    enddata = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_enddate.setText(enddata);
            }else {
                tv_enddate.setText("");
            }
            tv_name.setText(name);

        }
    }


    @Override
    protected void onDestroy() {
        // Clears every value in this screen's preferences file, so a later instance starts only
        // from what initData stores.
        SharedPreferences pre = getSharedPreferences("PassengerRecordActivity", Context.MODE_PRIVATE);
        pre.edit().clear().commit();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reloads the list each time the screen comes back to the foreground, for example after
        // SubPassengerRecordActivity closes.
        lv_passenger.refresh();
        requestData();
        super.onResume();
    }
}
