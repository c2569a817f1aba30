/*
 * Hosts the safety inspection screen: a title bar with a back button above two tabs, regular tasks
 * and custom tasks, that page through a ViewPager. initData builds NormalTaskFragment and
 * CustomTaskFragment and gives both the Intent's extras as arguments. It hands them with their
 * titles to a LearnCarAdapter and links the TabLayout to the pager. setIndicator then reaches the
 * TabLayout's private tab strip through reflection and gives every tab equal width and side
 * margins of TAB_MARGIN_DIP dp. The back button, wired through the view binding, finishes the
 * activity.
 */
package com.garsalix.drivertransport.SubActivity.safeinspect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 安全例检管理
 */

public class SafeInspectManageActivity extends TwoBaseAty {

    @Override
    public void requestData() {

    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    //TabLayout的表明布局
    @BindView(R.id.tabLayout2)
    TabLayout TabLayout2;
    //Fragment的容器ViewPage
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    private LearnCarAdapter adapter;
    /**
     * Side margin in dp applied to each tab by setIndicator; initData passes it for both left and
     * right.
     */
    private static long TAB_MARGIN_DIP = 5;
    //定义一个ArrayList<Fragment></>数组
    private ArrayList<Fragment> fragments;
    //定义一个ArrayList<String>手数组
    private ArrayList<String> list_title;
    @BindView(R.id.img_log_back)
    ImageView img_log_back;

    // 获取手机的像素转化利用dpi 160dpi = 1dp
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // Fills metric from the default display; the density field converts dp to pixels in
        // setIndicator.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * @param tabLayout2
     * @param leftDip
     * @param rightDip
     * @Description 动态修改指示器宽度
     */
    public static void setIndicator(Context context, TabLayout tabLayout2, long leftDip, long rightDip)
    {
        // getDeclaredField looks only at this exact runtime class, so on a TabLayout subclass the
        // field is not found and the method returns without changing anything.
        Class<?> tabLayout = tabLayout2.getClass();
        Field tabStrip = null;
        try
        {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
            return;
        }
        // The field is private, so access must be forced before get can read it.
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try
        {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout2);
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        // Converts dp to pixels and truncates: at density 2.0, 5 dp gives 10 px; at 2.75 it gives
        // 13.75, cast down to 13.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < ll_tab.getChildCount(); i++)
        {
            View child = ll_tab.getChildAt(i);
            // Padding is cleared so the margins alone set the gap around each tab.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs share the strip's width equally, e.g. two tabs
            // each take half after margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void initData() {

        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Null when the Intent carries no extras; both fragments then receive null arguments.
        Bundle bundle = this.getIntent().getExtras();

        tvTitle.setText("安全例检");

        fragments = new ArrayList<>();
        Fragment normalTaskFgt = new NormalTaskFragment();
        fragments.add(normalTaskFgt);
        Fragment customTaskFgt = new CustomTaskFragment();
        fragments.add(customTaskFgt);

        normalTaskFgt.setArguments(bundle);
        customTaskFgt.setArguments(bundle);

        list_title = new ArrayList<>();
        list_title.add("常规任务");
        list_title.add("自定义任务");

        //将tab模式设置为MODE_FIXED
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));

        //构造适配器
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);

        //设置适配器
        myviewpager.setAdapter(adapter);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // destroy and recreate either one.
        myviewpager.setOffscreenPageLimit(2);

        TabLayout2.setupWithViewPager(myviewpager);

        // Runs after setupWithViewPager so the margins apply to the tab views present once the
        // pager is attached.
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);//令TAB_MARGIN_DIP=5

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_achievement;
    }

    /**
     * Bound to img_log_back by the view binding; the switch only reacts to that id and ignores any
     * other view.
     */
    @OnClick(R.id.img_log_back)
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_log_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
