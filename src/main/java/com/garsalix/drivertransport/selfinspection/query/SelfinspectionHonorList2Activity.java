/*
 * Shows a practitioner's honor records for one credit year, split over three tabs. initData reads
 * orgId, idcNo and userId from the launching intent's extras and shows the current year.
 * requestData and the query button both send queryPracHonorList with request id 1, and onSuccess
 * builds one fragment per tab from the response text. Picking a year only changes creditYear and
 * its label; the list is refreshed only when the query button is pressed. A failed id-1 request
 * shows a dialog whose confirm button closes the screen.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.DiscoverViewPagerAdapter;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.selfinspection.query.fragment.HonorListFragment;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 从业人员荣誉查询（2）
 */
public class SelfinspectionHonorList2Activity extends TwoBaseAty {

    /**
     * These view fields are filled by the matching ViewBinding class and set back to null by its
     * unbind.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ac_date_query_tv_date)
    TextView acSelfInsHonorListTvDate;
    @BindView(R.id.ac_date_query_tv_query)
    TextView acSelfInsHonorListTvQuery;
    @BindView(R.id.at_my_order_tab)
    TabLayout atMyOrderTab;
    @BindView(R.id.at_my_order_vp)
    ViewPager atMyOrderVp;

    /**
     * Four-digit year sent as the query's credit year; it starts as the current year and later
     * changes only through the year picker.
     */
    private String creditYear = getTime(new Date());
    private String orgId, idcNo, userId;

    @Override
    public int getLayoutId() {
        // Layout resource id handed to the base class as a raw number.
        return 2131493165;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsHonorListTvDate.setText(creditYear + "年");
        // 通过跳转的页面 取值
        Bundle b = getIntent().getExtras(); //得到传过来的bundle
        // orgId, idcNo and userId are read once here and reused unchanged by every query.
        orgId = b.getString("orgId");
        idcNo = b.getString("idcNo");
        userId = b.getString("userId");
    }

    @Override
    public void requestData() {
        // The dialog is dismissed in onSuccess; request id 1 ties the reply to case 1 in onSuccess
        // and onFail.
        showLoadingDialog("");
        // 查询 从业人员荣誉信息列表
        new Login().queryPracHonorList(userId, orgId, creditYear, idcNo, this, 1);
    }

    /**
     * The annotation lists the same three ids that the binding class wires to this method.
     */
    @OnClick({R.id.img_back, R.id.ac_date_query_tv_date, R.id.ac_date_query_tv_query})
    @Override
    public void onClick(View v) {
        // All three clicks arrive through the binding's listeners and are told apart by view id.
        switch (v.getId()) {
            case R.id.img_back: // 返回
                finish();
                break;
            case R.id.ac_date_query_tv_date: // 选择时间
                showDateYearpopwindow(acSelfInsHonorListTvDate);
                break;
            case R.id.ac_date_query_tv_query: //查询
                showLoadingDialog("");
                // Sends the query again with the current creditYear, which the picker may have
                // changed since the first load.
                new Login().queryPracHonorList(userId, orgId, creditYear, idcNo, this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // The base class handles the reply first; the switch below then acts only on request ids
        // it knows.
        super.onSuccess(result, call, response, id);
        switch (id) {
            case 1: // 查询 从业人员荣誉信息列表
                dismissLoadingDialog();

                // Titles and fragments pair by position, so the order 0, 1, 2 must stay the same
                // in both lists.
                List<String> titleList = new ArrayList<>();
                titleList.add("表彰信息");
                titleList.add("奖励信息");
                titleList.add("指令性运输任务");
                List<Fragment> fragments = new ArrayList<>();
                // Each fragment gets the whole response text plus its tab index as a long, 0 to 2.
                fragments.add(new HonorListFragment().newIntent(result, 0L));
                fragments.add(new HonorListFragment().newIntent(result, 1L));
                fragments.add(new HonorListFragment().newIntent(result, 2L));
                // 配置每个 tab 项的 fragment
                DiscoverViewPagerAdapter mDiscoverViewPagerAdapter
                        = new DiscoverViewPagerAdapter(getSupportFragmentManager(), this, titleList, fragments);
                // A repeated query replaces the adapter with one built from the new reply; the
                // pager returns to the first tab and the tab strip is rebuilt from the pager's
                // pages.
                atMyOrderVp.setAdapter(mDiscoverViewPagerAdapter);
                atMyOrderVp.setCurrentItem(0);
                atMyOrderTab.setupWithViewPager(atMyOrderVp);
                break;
        }
    }

    @Override
    public void onFail(int requestId, String isSuccess, String errorCode, String errorMessage, int id) {
        super.onFail(requestId, isSuccess, errorCode, errorMessage, id);
        switch (id) {
            case 1: // 查询 从业人员荣誉信息列表
                // For the list query, confirming the dialog closes the activity, so a failed load
                // leaves the screen instead of keeping an empty pager.
                HelpUtil.showTiShiDialog(this, errorMessage, new DialogSingleListener() {

                    @Override
                    public void onSure() {
                        finish();
                    }
                });
                break;
            default:
                // Any other request id only shows the message and keeps the screen open.
                HelpUtil.showTiShiDialog(this, errorMessage);
                break;
        }
    }

    /**
     * 选择日期的popwindow
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                // Only the year of the picked date is kept; any day in the same year yields the
                // same string.
                String time = getTime(date);
                tv_time.setText(time + "年");
                // Changes the year for the next query only; no request is sent here.
                creditYear = time;
            }
        });
        // Only the first wheel is turned on; getTime discards the rest of the picked date anyway.
        pvTime.setType(new boolean[]{true, false, false, false, false, false});
        pvTime.setCancelText("取消");//取消按钮文字
        pvTime.setSubmitText("确定");//确认按钮文字
        pvTime.setTitleSize(20);//标题文字大小
        pvTime.setTitleText("请选择年份");//标题文字
        pvTime.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        pvTime.isCyclic(true);//是否循环滚动
        pvTime.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        pvTime.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        pvTime.isCenterLabel(false);
        TimePickerView mTimePickerView = pvTime.build();
        // The picker opens on today's date, not on the year currently held in creditYear.
        mTimePickerView.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可能会使列表滚动到具体时间上
        mTimePickerView.show();
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call, using the default locale and time zone; "yyyy"
        // pads the year to four digits, so year 5 gives "0005".
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }
}
