/*
 * Screen that lists hazard records for one organisation and one calendar month, filtered by a
 * hazard type chosen in a spinner. initData reads the orgId extra and sets up the spinner, the
 * month label and the list click handler. Each month change (the default, a picker choice,
 * onResume) goes through getStartEndTime, which derives beginTime and endTime and then calls
 * getSecurityDangerList; each spinner selection also calls it. The response comes back through
 * onSuccess with id 1, which replaces the list contents, and tapping a row opens
 * UTEHiddenManageActivity for that row's relSn.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.HoleCourseApt;
import com.garsalix.drivertransport.bean.HoleCourseBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SecurityCheckDangerActivity extends TwoBaseAty {

    @BindView(R.id.img_listback)
    ImageView img_listback;

    @BindView(R.id.re_date)
    RelativeLayout re_date;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ac_list_hidden_sp_type)
    Spinner acListhiddenSpType;

    @BindView(R.id.lv_hole)
    ListView lv_hole;

    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Month label in the yyyy年MM月 pattern; getStartEndTime parses it by character position, so it
     * must keep a four-digit year, one separator character and a two-digit month.
     */
    private String datetime;
    private String beginTime; //开始日期
    private String endTime; //结束日期
    private String orgId;

    /**
     * Type filter sent with each list request as a decimal string; set from the spinner position
     * to 0, 1 or 3.
     */
    private long topMark;

    /**
     * Backing list for the adapter; cleared and refilled on every list response with id 1.
     */
    private ArrayList<HoleCourseBean.RowsBean> holeList = new ArrayList<>();
    private HoleCourseApt holeCourseApt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_securitycheck;
    }

    @Override
    public void initData() {
        // Requires the launching Intent to carry extras with orgId; it is sent with every list
        // request and forwarded on row clicks.
        orgId = getIntent().getExtras().getString("orgId");

        String[] mItems = {"全部隐患", "一般事故隐患", "重大事故隐患"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SecurityCheckDangerActivity.this, R.layout.spinner_list_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acListhiddenSpType.setAdapter(adapter);

        acListhiddenSpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 2 maps to 3, so the filter value is not the spinner index.
                switch(i){
                    case 0://全部隐患
                        topMark = 0;
                        break;
                    case 1://一般事故隐患
                        topMark = 1;
                        break;
                    case 2://重大事故隐患
                        topMark = 3;
                        break;
                    default:
                        break;
                }
                // Each selection refetches with the current beginTime and endTime.
                getSecurityDangerList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        StatusBarCompat.setStatusBarColor(SecurityCheckDangerActivity.this, Color.parseColor("#1F80C4"));

        //默认当前月
        datetime = new SimpleDateFormat("yyyy年MM月").format(new Date());
        tv_date.setText(datetime);
        // Computes the range for the default month, which also fires the first list request.
        getStartEndTime();

        lv_hole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores rapid repeated taps so the detail screen is not opened twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // holeCourseApt is only assigned when a response had rows, and only then does the
                // list have rows to tap.
                long sn = holeCourseApt.getItem(position).getRelSn();
                holeCourseApt.getItem(position).getLastRMark();
                // Only sn and orgId carry row data; the exam fields are passed blank and data as
                // 0.
                Bundle bundle = new Bundle();
                bundle.putLong("sn", sn);
                bundle.putLong("data", 0);
                bundle.putString("orgId", orgId);
                bundle.putString("examItemType", "");
                bundle.putString("examItem", "");
                bundle.putString("examItemDesc1", "");
                bundle.putString("examItemDesc2", "");
                bundle.putString("examItemDesc3", "");
                bundle.putString("examResult", "");
                bundle.putString("examItemDesc5", "");
                startActivity(UTEHiddenManageActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the date range from the current label and refetches each time the screen
        // resumes.
        getStartEndTime();

    }

    //创建年月选择器
    private void showDateYearpopwindow() {
        TimePickerBuilder pvCustomTime = new TimePickerBuilder(SecurityCheckDangerActivity.this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the pick with the same pattern as the default label so
                        // getStartEndTime can parse it.
                        datetime = getTime(date);
                        tv_date.setText(datetime);
                        getStartEndTime();
                    }
                });
        // Only the year and month columns are shown; the day and time columns are off.
        pvCustomTime.setType(new boolean[]{true, true, false, false, false, false});
        pvCustomTime.setCancelText("取消");//取消按钮文字
        pvCustomTime.setSubmitText("确定");//确认按钮文字
        pvCustomTime.setTitleSize(20);//标题文字大小
        pvCustomTime.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        pvCustomTime.isCyclic(true);//是否循环滚动
        pvCustomTime.setTextColorCenter(Color.parseColor("#767676"));
        pvCustomTime.setTitleColor(Color.parseColor("#767676"));
        pvCustomTime.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        pvCustomTime.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        pvCustomTime.isCenterLabel(false); //是否只显示中间的label

        TimePickerView build = pvCustomTime.build();
        // The picker opens on the current month, not on the month currently shown.
        build.setDate(Calendar.getInstance());
        build.show();
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    @OnClick({R.id.re_date, R.id.img_listback})
    public void onClick(View view) {
        // Handles the two views bound by @OnClick: the date row opens the month picker, the back
        // image closes the screen.
        switch (view.getId()) {
            case R.id.re_date: //日期选择
                showDateYearpopwindow();
                break;
            case R.id.img_listback:
                finish();
                break;
        }
    }
    //计算当前月的开始日期  和结束日期
    private void getStartEndTime() {
        // Splits the label by position: for month 03, substring holds the year and separator and
        // substring1 holds "03月". Calendar months count from zero, so setting MONTH to 3 selects
        // the fourth month; its day 1 minus one day is the last day of month 03, and resetting the
        // day to 1 gives its first day. For month 12 the value rolls into January of the next
        // year, and the minus one day lands on the last day of December.
        String substring = datetime.substring(0, 5);
        String substring1 = datetime.substring(5);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(substring.substring(0, 4)));
        cal.set(Calendar.MONTH, Integer.parseInt(substring1.substring(0, 2)) );
        cal.set(Calendar.DAY_OF_MONTH, 1);  // 下个月的第一天
        cal.add(Calendar.DAY_OF_MONTH, -1);  // 减去一天，变为所求之的最后一天
        Date lastDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);  // 重新把天设置为月份的第一天
        Date firstDate = cal.getTime();
        // The times are literal text in the patterns, so the range covers whole days whatever the
        // Calendar's current time of day.
        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(lastDate);
        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(firstDate);
        // Every date change ends in a new request.
        getSecurityDangerList();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // id 1 is the request id passed by getSecurityDangerList.
        if (id == 1) { //隐患列表
            HoleCourseBean holebean = JSON.parseObject(result, HoleCourseBean.class);
            List<HoleCourseBean.RowsBean> rowslist = holebean.getRows();
            holeList.clear();
            // An empty result sets the empty view and detaches the previous adapter.
            if (rowslist.size() == 0) {
                lv_hole.setAdapter(null);
                lv_hole.setEmptyView(empty_view);
            } else {
                holeList.addAll(rowslist);
                // A new adapter is created for each response rather than updating the old one.
                holeCourseApt = new HoleCourseApt(this, holeList, R.layout.item_holecourse);
                lv_hole.setAdapter(holeCourseApt);

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void getSecurityDangerList() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // The final argument 1 is the id onSuccess checks, and this activity receives the result;
        // topMark goes as a decimal string.
        new Login().getHoleCourse(userId, orgId, 5, beginTime, endTime, 1, 10000, 0, topMark+"", SecurityCheckDangerActivity.this, 1);
    }
}
