/*
 * Shows a paged, pull-to-refresh list of point records for one calendar month, which the user
 * picks from a year-month picker. Both initData and the picker callback turn the month into a
 * start and end timestamp and write them to the "beginTime6" preferences. requestData reads those
 * timestamps back, so they must be stored before any fetch. Refresh resets firstIndex to 1 and
 * load-more advances it by pageSize, and requestData sends both with request code 1. onSuccess
 * then replaces or appends adapter rows, depending on whether firstIndex is still 1, and reports
 * how many rows arrived.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.IntegralRecrodApt;
import com.garsalix.drivertransport.bean.IntegralRecordBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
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
 * 积分记录
 */
public class IntegralRecordActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView img_back; //返回按钮

    @BindView(R.id.lv_integral)
    LRecyclerView lv_integral; //积分记录列表

    @BindView(R.id.tv_date)
    TextView tv_date; //月份

    /**
     * Shown by the list when the first page comes back empty; tapping it starts a refresh again.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Holds the row data; the list shows it through lRecyclerViewAdapter, which wraps it, so
     * onSuccess notifies the wrapper after changing rows.
     */
    private IntegralRecrodApt integralRecrodApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Start position sent with each request: 1 for a fresh load, then grown by pageSize on each
     * load-more (1, 11, 21, ...); onSuccess treats exactly 1 as a fresh load.
     */
    private long firstIndex = 1L; //页码
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the list as fully
     * loaded.
     */
    private long pageSize = 10L; //页容量

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //月份
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        // Formats today as a four-digit year, the 年 character, a two-digit month and 月, which
        // gives both the tv_date label and the fixed offsets parsed below.
        String format = simpleDateFormat.format(new Date());

        tv_date.setText(format);

        // Chars 0-4 are the year plus 年 and chars from 5 on are the two-digit month plus 月, so the
        // year is chars 0-3 and the month chars 0-1 of the remainder.
        String newitem1_startdate = format.substring(0, 5);
        String newitem1_startmonth = format.substring(5);

        Calendar cale = Calendar.getInstance();
        int year = Integer.parseInt(newitem1_startdate.substring(0, 4));
        int month = Integer.parseInt(newitem1_startmonth.substring(0, 2));
        cale.set(Calendar.YEAR, year);
        // Calendar months count from 0, so setting the 1-based month number selects the following
        // month. For example, "03" sets April, and day 1 minus one day gives the 31st of March,
        // the last day of the chosen month. For "12" the lenient calendar rolls over to January of
        // the next year and still lands on December 31.
        cale.set(Calendar.MONTH, month);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        cale.add(Calendar.DATE, -1);
        Date date = cale.getTime();
        // Stepping back to day 1 of the same month gives the start of the range.
        cale.set(Calendar.DAY_OF_MONTH, 1);
        Date date2 = cale.getTime();
        // Only the date comes from the Calendar; the times are literal text in the patterns, so
        // the range spans whole days from 00:00:00 to 23:59:59.
        SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String endTime = endFormat.format(date);
        String startTime = startFormat.format(date2);
        //存储
        SharedPreferences sp=getSharedPreferences("beginTime6",MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("beginTime",startTime);
        editor.putString("endTime",endTime);
        editor.commit();

        initUi();
    }

    private void initUi() {
        //初始化积分记录列表
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_integral.setLayoutManager(linearLayoutManager);
        integralRecrodApt=new IntegralRecrodApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(integralRecrodApt);
        lv_integral.setAdapter(lRecyclerViewAdapter);
        lv_integral.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_integral.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
        //设置下拉刷新监听
        lv_integral.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from the first position, which also makes onSuccess
                // replace the rows rather than append them.
                firstIndex = 1;
                requestData();
            }
        });
        //加载更多
        lv_integral.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves past the rows already requested, e.g. from 1 to 11 with pageSize 10.
                firstIndex += pageSize;
                requestData();
            }
        });
        //点击了重试
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_integral.refresh(); //重新加载
            }
        });
        //加载开始会显示正在加载
        lv_integral.refresh();
    }

    @Override
    @OnClick({R.id.img_back,R.id.tv_date})
    public  void onClick(View v){
        // The generated view binding routes clicks on img_back and tv_date to this method.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                showDateYearpopwindow();
                break;
        }
    }

    /**
     * 选择日期的popwindow
     */
    private void showDateYearpopwindow(){
        // The callback repeats initData's month-to-range conversion for the picked date, so
        // getTime must keep the year-年-month-月 shape for the substring offsets to hold.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String format = getTime(date);
                tv_date.setText(format);
                String newitem1_startdate = format.substring(0, 5);
                String newitem1_startmonth = format.substring(5);

                Calendar cale = Calendar.getInstance();
                int year = Integer.parseInt(newitem1_startdate.substring(0, 4));
                int month = Integer.parseInt(newitem1_startmonth.substring(0, 2));
                cale.set(Calendar.YEAR, year);
                cale.set(Calendar.MONTH, month);
                cale.set(Calendar.DAY_OF_MONTH, 1);
                cale.add(Calendar.DATE, -1);
                Date date2 = cale.getTime();
                cale.set(Calendar.DAY_OF_MONTH, 1);
                Date date1 = cale.getTime();
                SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String endTime = endFormat.format(date2);
                String startTime = startFormat.format(date1);
                //存储
                SharedPreferences sp=getSharedPreferences("beginTime6",MODE_PRIVATE);
                SharedPreferences.Editor editor=sp.edit();
                editor.putString("beginTime",startTime);
                editor.putString("endTime",endTime);
                // The range is stored before reloading, since requestData takes it only from these
                // preferences.
                editor.commit();
                lv_integral.refresh();//重新加载
                requestData();
            }
        });
        //只显示年和月
        pvTime.setType(new boolean[]{true, true, false,  false, false, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        //设置是否可以点击外部取消
        pvTime.setOutSideCancelable(true);
        //设置时间轴是否循环滚动
        pvTime.isCyclic(true);
        pvTime.setTextColorCenter(Color.BLACK);
        pvTime.setTitleColor(Color.BLACK);
        pvTime.setSubmitColor(Color.BLACK);
        pvTime.setCancelColor(Color.BLACK);
        //设置是否显示年月日时分秒的标签，false则隐藏所有标签
        pvTime.isCenterLabel(false);
        TimePickerView pvTime1 = pvTime.build();
        Calendar mCalendar = Calendar.getInstance();
        // The picker opens on the current month, not on the month chosen last.
        pvTime1.setDate(mCalendar);
        pvTime1.show();
    }

    /**
     * Produces both the label text and the string parsed in onTimeSelect: four-digit year, 年,
     * two-digit month, 月.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public void requestData() {
        LoginUserBean.DataBean dataBean=UserManger.getUserInfo().getData();
        // Without logged-in user data no request is sent, and the list keeps what it shows.
        if (dataBean==null)return;
        String userId=dataBean.getUserId();
        SharedPreferences sp=getSharedPreferences("beginTime6",MODE_PRIVATE);
        // Empty strings are sent if no range was ever stored.
        String beginTime=sp.getString("beginTime","");
        String endTime=sp.getString("endTime","");
        Login login = new Login();
        // Request code 1 is the value onSuccess checks to handle this reply.
        login.getIntegralRecord(0L,userId,beginTime,endTime,firstIndex, pageSize,this, 1);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        if (requestCode==1){
            IntegralRecordBean integralRecordBean = JSON.parseObject(json, IntegralRecordBean.class);
            if(integralRecordBean !=null) {
                try {
                    //判断数据是否为空
                    if (integralRecordBean.getRows() != null && integralRecordBean.getRows().size() > 0) {
                        lv_integral.setVisibility(View.VISIBLE);
                        //存放数据
                        if (firstIndex == 1) {
                            integralRecrodApt.clear();
                            integralRecrodApt.setDataList(integralRecordBean.getRows());
                        }else {
                            integralRecrodApt.addAll(integralRecordBean.getRows());
                        }
                        //判断是否加载完了
                        if (integralRecordBean.getRows().size() < pageSize) {
                            lv_integral.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows empty_view and clears old rows, while an empty
                        // later page only ends paging.
                        if (firstIndex == 1) {
                            lv_integral.setEmptyView(empty_view);
                            integralRecrodApt.clear();
                        } else {
                            lv_integral.setNoMore(true);
                        }
                    }

                } catch (Exception e) {
                    // A failure while updating the adapter is only logged, so the refresh state
                    // below is still completed.
                    e.printStackTrace();
                }
                // Passes the number of rows received (0 when rows is null) so the list can end its
                // refresh or load-more state.
                lv_integral.refreshComplete(integralRecordBean.getRows() != null ? integralRecordBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
        // The base class handler runs after this activity's own handling, for every request code.
        super.onSuccess(json, call, response, requestCode);
    }
}
