/*
 * Hosts a two-page screen for vehicle three-inspection management: a statistics fragment and a
 * record fragment in a ViewPager that is linked to a TabLayout. initData builds both fragments and
 * gives each the same Intent extras Bundle as its arguments. It then attaches them through
 * LearnCarAdapter, links the tabs to the pager, and finally restyles the tab views through
 * reflection. The back image finishes the activity, and no data is requested at this level.
 */
package com.garsalix.drivertransport.SubActivity.threevehicle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ThreevehManageActivity extends TwoBaseAty {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout2)
    TabLayout TabLayout2;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.img_log_back)
    ImageView img_log_back;

    private LearnCarAdapter adapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;

    /**
     * dip<p>Tab间隔距离</p>
     */
    private static long TAB_MARGIN_DIP = 5;


    /**
     * Reads the default display's metrics through the window manager. The context is cast to
     * Activity, so any other kind of context throws a ClassCastException here.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = ((Activity) context).getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * Reads the TabLayout's private field named slidingTabIndicator by reflection and treats it as
     * the LinearLayout that holds the tab views. Each tab then gets zero padding, an equal share
     * of the width and left and right margins converted from dip to pixels. If the field does not
     * exist, the stack trace is printed and the tabs stay as they were.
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
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Dip is turned into pixels by the screen density and truncated: at density 3.0, 5 dip
        // gives 15 px; at 2.75 it gives 13 px (13.75 cut down).
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab as wide as the others, whatever the length of
            // its text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_threevin_manage;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        tvTitle.setText("车辆三检");
        fragments = new ArrayList<Fragment>();
        ThreevehStaticFragment staticFragment = new ThreevehStaticFragment();
        fragments.add(staticFragment);
        ThreevehRecordFragment recordFragment = new ThreevehRecordFragment();
        fragments.add(recordFragment);
        // Both fragments receive the same extras Bundle object, so whatever the caller put in the
        // Intent reaches both pages.
        staticFragment.setArguments(extras);
        recordFragment.setArguments(extras);

        list_title = new ArrayList<String>();
        list_title.add("统计");
        list_title.add("记录");
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither page is dropped when the user switches tabs.
        myviewpager.setOffscreenPageLimit(2);
        // Links the tabs and the pager both ways: tapping a tab changes the page, and swiping
        // changes the selected tab.
        TabLayout2.setupWithViewPager(myviewpager);
        // Runs last so that it restyles the tab views that exist after the pager is attached.
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.img_log_back})
    @Override
    public void onClick(View v) {
        // Only the back image is bound to this handler, and it closes the screen.
        switch (v.getId()){
            case R.id.img_log_back://返回
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
