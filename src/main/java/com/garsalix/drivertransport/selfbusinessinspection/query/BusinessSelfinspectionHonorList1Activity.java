/*
 * Shows an organisation's honour records for one chosen year, split over five tabs. initData reads
 * the organisation id from the intent and labels the current year. The year picker changes only
 * the stored year, and a query from requestData or the query button sends both values to
 * Login.ownerHonorFind with request id 1. A success builds five BusinessHonorListFragment pages
 * from the same raw response, each with its own index 0 to 4, and wires them into a scrollable
 * TabLayout and ViewPager. A failure shows the message and closes the screen on confirm.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.DiscoverViewPagerAdapter;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.selfinspection.query.fragment.BusinessHonorListFragment;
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
 * @Descrip: 企业荣誉列表
 */

public class BusinessSelfinspectionHonorList1Activity extends TwoBaseAty {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_date_query_tv_date)
    TextView acSelfInsHonorListTvDate;
    @BindView(R.id.ac_date_query_tv_query)
    TextView acSelfInsHonorListTvQuery;
    @BindView(R.id.at_my_order_tab)
    TabLayout atMyOrderTab;
    @BindView(R.id.at_my_order_vp)
    ViewPager atMyOrderVp;


    /**
     * Holds the four-digit year for the query. It is set from new Date() during construction and
     * later replaced by the picker.
     */
    private String creditYear=getTime(new Date());
    private String orgId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_business_self_ins_honor_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsHonorListTvDate.setText(creditYear+"年");
        // The activity must be started with an "orgId" extra, which is sent unchanged with each
        // honour query.
        orgId = getIntent().getExtras().getString("orgId");
    }

    @OnClick({R.id.img_back,R.id.ac_date_query_tv_date,R.id.ac_date_query_tv_query})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_date_query_tv_date:
                // Choosing a year does not reload anything. The pages keep the earlier year's data
                // until the query button is pressed.
                showDateYearpopwindow(acSelfInsHonorListTvDate);
                break;
            case R.id.ac_date_query_tv_query:
                showLoadingDialog("");
                // Id 1 is the only request id that onSuccess acts on.
                new Login().ownerHonorFind(orgId, creditYear, this, 1);
                break;
        }
    }

    @Override
    public void onFail(int requestCode, String message, String message1, String message2, int requestId) {
        super.onFail(requestCode, message, message1, message2, requestId);
        // When the honour query fails, confirming the dialog closes the screen. A failure with any
        // other id only shows the message.
        if(requestId == 1){
            HelpUtil.showTiShiDialog(BusinessSelfinspectionHonorList1Activity.this, message2, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }else {
            HelpUtil.showTiShiDialog(BusinessSelfinspectionHonorList1Activity.this, message2);
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int requestId) {
        super.onSuccess(response, call, response1, requestId);
        if(requestId==1){
            dismissLoadingDialog();
            // Titles and fragments are added at matching positions in their lists: for example,
            // 奖励信息 is the second title and the second fragment is built with index 1L.
            List<String> mTitles = new ArrayList<>();
            mTitles.add("表彰信息");
            mTitles.add("奖励信息");
            mTitles.add("指令性运输任务");
            mTitles.add("财政资金扶持");
            mTitles.add("示范试点项目");
            List<Fragment> fragments = new ArrayList<>();
            // Every page gets the full response string plus its position as a long from 0L to 4L.
            // newIntent is called on a fresh instance, and its return value is what gets added.
            fragments.add(new BusinessHonorListFragment().newIntent(response, 0L));
            fragments.add(new BusinessHonorListFragment().newIntent(response, 1L));
            fragments.add(new BusinessHonorListFragment().newIntent(response, 2L));
            fragments.add(new BusinessHonorListFragment().newIntent(response, 3L));
            fragments.add(new BusinessHonorListFragment().newIntent(response, 4L));
            // A new adapter is built on each success, so a later query replaces all five pages.
            DiscoverViewPagerAdapter adapter = new DiscoverViewPagerAdapter(getSupportFragmentManager(), this, mTitles, fragments);
            // Scrollable mode lets the five tabs run wider than the screen instead of being
            // squeezed to fit.
            atMyOrderTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            atMyOrderVp.setAdapter(adapter);
            atMyOrderVp.setCurrentItem(0);
            // setupWithViewPager runs after setAdapter and setCurrentItem, so the tabs are built
            // from the adapter now in place and start on the first page.
            atMyOrderTab.setupWithViewPager(atMyOrderVp);
        }

    }


    @Override
    public void requestData() {
        showLoadingDialog("");
        // This is the same call the query button makes, using the current orgId and creditYear.
        new Login().ownerHonorFind(orgId, creditYear, this, 1);
    }

    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerBuilder builder = new TimePickerBuilder(BusinessSelfinspectionHonorList1Activity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time+"年");
                creditYear=time;
            }
        });
        // Of the year, month, day, hour, minute and second flags, only the year is true, so the
        // picker shows one column.
        builder .setType(new boolean[]{true, false, false, false, false, false});
        builder .setCancelText("取消");
        builder .setSubmitText("确定");
        builder .setTitleSize(20);
        builder .setTitleText("请选择年份");
        builder .setOutSideCancelable(true);
        builder .isCyclic(true);
        builder .setTextColorCenter(Color.parseColor("#767676"));
        builder .setTitleColor(Color.parseColor("#767676"));
        builder .setSubmitColor(Color.parseColor("#1F80C4"));
        builder .setCancelColor(Color.parseColor("#1F80C4"));
        builder .isCenterLabel(false);
        TimePickerView pvTime = builder .build();
        // The wheel opens on today's date, not on the year currently held in creditYear.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
    public String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is created on each call, so no SimpleDateFormat is shared between calls.
        // It formats with the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

}
