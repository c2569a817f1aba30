/*
 * Shows the daily inspection screen as two swipeable pages, a statistics fragment and a records
 * fragment, under a fixed two-tab bar. initData builds the fragment list and the title list in the
 * same order and hands both to LearnCarAdapter, so page i gets title i. It gives both fragments
 * the launch extras as their arguments, links the TabLayout to the ViewPager, and then widens the
 * tab indicator by reflection through setIndicator. setIndicator has to run after the tabs exist,
 * because it works on the tab views already inside the strip. The back image closes the activity.
 */
package com.garsalix.drivertransport.SubActivity.daily;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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
 * 日排查
 */
public class DailyInspecManageActivity extends TwoBaseAty {

    @BindView(R.id.TabLayout2)
    TabLayout TabLayout2;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.img_log_back)
    ImageView img_log_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Kept in the same order as list_title: index 0 is the statistics page and index 1 is the
     * records page.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title; //页卡标题集合
    /**
     * Given in dp and turned into pixels with the screen density, so 5 dp on a density 3.0 screen
     * becomes a 15 px margin on each side of every tab.
     */
    private static long TAB_MARGIN_DIP = 5L; //tab的margin值
    private LearnCarAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_inspec_manage;
    }

    @Override
    public void requestData() {

    }

    /**
     * 获取屏幕密度，用于指示线的margin值转换
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // getMetrics fills this object in place. The cast requires the context to be an Activity,
        // and any other Context throws ClassCastException.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Reaches the TabLayout's non-public "slidingTabIndicator" container through reflection and
     * restyles every tab view in it: padding set to zero, equal width shares, and the given left
     * and right margins. If the Material library in use has no field by that name, the method logs
     * the error and returns, and the tabs keep their default look.
     */
    public static void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        // Required before reading a field that is not public; without it, get throws
        // IllegalAccessException.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The int cast truncates the pixel value, so 5 dp at density 2.75 gives 13 px rather than
        // 14.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 makes every tab take an equal share of the strip,
            // whatever its text length.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Asks each tab view to redraw so the new padding and margins show at once.
            child.invalidate();
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(DailyInspecManageActivity.this, Color.parseColor("#1F80C4"));

        // This may be null if the activity was started without extras. The same Bundle instance
        // becomes the arguments of both fragments.
        Bundle bundle = getIntent().getExtras();
        tvTitle.setText("日排查");

        fragments = new ArrayList<>();
        DailyStaticFragment siStaticFragment = new DailyStaticFragment();
        fragments.add(siStaticFragment);

        DailyRecordFragment siDailyFragment = new DailyRecordFragment();
        fragments.add(siDailyFragment);
        // Arguments are set here, before the adapter is created and the fragments are attached.
        siStaticFragment.setArguments(bundle);
        siDailyFragment.setArguments(bundle);

        list_title = new ArrayList<>();
        list_title.add("统计");
        list_title.add("记录");

        //设置Tablayout的模式
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);

        TabLayout.Tab tab = TabLayout2.newTab();
        tab.setText(list_title.get(0));
        TabLayout2.addTab(tab);
        TabLayout.Tab tab1 = TabLayout2.newTab();
        tab1.setText(list_title.get(1));
        TabLayout2.addTab(tab1);

        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild a page and reload its data.
        myviewpager.setOffscreenPageLimit(2);

        // After this link, tapping a tab changes the page and swiping a page moves the tab
        // selection.
        TabLayout2.setupWithViewPager(myviewpager);

        // Called last so the tab views added by the pager link already exist and receive the
        // margins.
        setIndicator(DailyInspecManageActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }

    @Override
    @OnClick({R.id.img_log_back})
    public void onClick(View v) {
        // Only the back image is bound to this handler, and tapping it closes the screen.
        switch (v.getId()) {
            case R.id.img_log_back:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
