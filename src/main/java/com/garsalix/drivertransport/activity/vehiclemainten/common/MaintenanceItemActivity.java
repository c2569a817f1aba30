/*
 * Screen with two fixed-title tabs, each hosting a fragment that receives the sn passed in the
 * launching intent. initData reads that extra, builds the two fragments and their titles, attaches
 * them to the ViewPager through LearnPagerAdapter, and links the TabLayout to the pager.
 * setIndicator then resizes the tab views by reflection. It runs after setupWithViewPager, because
 * that call replaces the tabs; margins set earlier would be lost with the discarded tab views.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.common;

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
import butterknife.R;

import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnPagerAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 常用维修选择
 */

public class MaintenanceItemActivity extends TwoBaseAty {


    @BindView(2131300056)
    TabLayout TabLayout1;
    @BindView(2131299493)
    ViewPager myviewpager;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    private LearnPagerAdapter adapter;
    /**
     * Margin in dp for each side of every tab. setIndicator multiplies it by the display density,
     * so 35 on a density-2.0 screen gives 70 px.
     */
    private long TAB_MARGIN_DIP = 35;

    private String sn;
    @BindView(R.id.title)
    TextView title;

    /**
     * Casts context to Activity, so callers must pass an activity. Each call fills a new
     * DisplayMetrics from the default display.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {

        DisplayMetrics metric = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    @Override
    public int getLayoutId() {
        return 2131493070;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        ImageView acLHead = findViewById(2131298437);
        acLHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getExtras() is read directly, so the launching intent has to carry extras containing the
        // key sn.
        sn = getIntent().getExtras().getString("sn");

        fragments = new ArrayList<>();
        MaintenanceItemSearchFgt maintenanceItemSearchFgt = new MaintenanceItemSearchFgt();
        MaintenanceItemTypeFgt maintenanceItemTypeFgt = new MaintenanceItemTypeFgt();
        fragments.add(maintenanceItemSearchFgt);
        fragments.add(maintenanceItemTypeFgt);


        // One Bundle is shared by both fragments, so each receives the same sn under the key the
        // search fragment reads in its initData.
        Bundle bundle = new Bundle();
        bundle.putString("sn",sn);
        maintenanceItemSearchFgt.setArguments(bundle);
        maintenanceItemTypeFgt.setArguments(bundle);


        list_title = new ArrayList<>();
        list_title.add("搜索");
        list_title.add("类别");

        // MODE_FIXED spreads the tabs across the full width instead of letting them scroll.
        TabLayout1.setTabMode(TabLayout.MODE_FIXED);

        // setupWithViewPager clears these tabs and creates new ones from the adapter's page
        // titles, so the labels shown on screen come from the adapter.
        TabLayout.Tab tab1 = TabLayout1.newTab();
        tab1.setText(list_title.get(0));
        TabLayout1.addTab(tab1);
        TabLayout.Tab tab2 = TabLayout1.newTab();
        tab2.setText(list_title.get(1));
        TabLayout1.addTab(tab2);

        adapter = new LearnPagerAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);

        TabLayout1.setupWithViewPager(myviewpager);



        // Placed after setupWithViewPager so that it acts on the tab views that actually stay on
        // screen.
        setIndicator(this, TabLayout1, TAB_MARGIN_DIP, TAB_MARGIN_DIP);

    }

    // Reads the TabLayout's internal tab strip by reflection and gives every tab equal weight and the given margins
    public void setIndicator(Context context, TabLayout tabLayout, long leftDip, long rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabs = null;
        try {
            // Depends on the private field name inside the Material TabLayout. When the field is
            // missing, the exception is printed and the tabs are left as they are.
            tabs = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        assert tabs != null;
        tabs.setAccessible(true);
        LinearLayout ll_tabs = null;
        try {
            ll_tabs = (LinearLayout) tabs.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        assert ll_tabs != null;
        // Converts dp to px: with density 3.0 and leftDip 35, left becomes 105. The cast drops any
        // fraction.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < ll_tabs.getChildCount(); i++) {
            View child = ll_tabs.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, so each of the
            // two tabs gets half the width minus its margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Left empty: this screen sends no request of its own, and loading happens in the fragments.
     */
    @Override
    public void requestData() {

    }


}
