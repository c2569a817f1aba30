/*
 * Builds the company-side two-page tabbed learning screen with the same pager-and-tabs setup as
 * the business screen. Here the specified-learning page comes first, the course supermarket
 * second, and there is no supermarket button. initData wires the back image itself, copies the
 * launching intent's extras into both fragments' arguments, and binds the pages to TabLayout1
 * through LearnPagerAdapter. setIndicator then widens each tab equally with 35 dp side margins
 * using reflection on the tab strip.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnPagerAdapter;
import com.garsalix.drivertransport.fragment.CourseSupermarketCompanyFragment;
import com.garsalix.drivertransport.fragment.SpecifiedLearningCompanyFragment;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SubCompanySafeLearnActivity extends TwoBaseAty {
    @BindView(R.id.TabLayout1)
    TabLayout TabLayout1;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    /**
     * Margin in dp for each side of every tab; at a density of 3.0 it becomes 105 px per side.
     */
    private long TAB_MARGIN_DIP=35;
    private LearnPagerAdapter adapter;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_company_safe_learn;
    }

    @Override
    public void requestData() {

    }

    /**
     * Reads the default display's metrics through the activity's WindowManager; a context that is
     * not an Activity makes the cast throw ClassCastException.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The back image is looked up by a raw numeric id, not an R constant, and that id must
        // match a view in this layout for the listener below to attach.
        ImageView imgBack = findViewById(2131298380);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Bundle extras = getIntent().getExtras();
        // Missing long keys read as 0 and missing strings as null, and those values are passed on
        // to the fragments unchanged.
        long minPer = extras.getLong("minPer");
        long readInterval = extras.getLong("readInterval");
        long mark = extras.getLong("Mark");
        String orgId = extras.getString("orgId");
        String adId = extras.getString("adId");
        String orgName = extras.getString("orgName");
        //步骤2
        fragments = new ArrayList();
        // Index 0 is the specified-learning page and index 1 the supermarket page, matching the
        // order of list_title.
        SpecifiedLearningCompanyFragment specifiedLearningCompanyFragment = new SpecifiedLearningCompanyFragment();
        fragments.add(specifiedLearningCompanyFragment);
        CourseSupermarketCompanyFragment supermarketCompanyFragment = new CourseSupermarketCompanyFragment();
        fragments.add(supermarketCompanyFragment);
        // Both bundles carry orgName, orgId, minPer, readInterval and Mark; only the supermarket
        // fragment's bundle also gets adId.
        Bundle bundle = new Bundle();
        bundle.putString("orgName", orgName);
        bundle.putString("orgId", orgId);
        bundle.putLong("minPer", minPer);
        bundle.putLong("readInterval", readInterval);
        bundle.putLong("Mark", mark);
        specifiedLearningCompanyFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putString("orgName", orgName);
        bundle1.putString("orgId", orgId);
        bundle1.putString("adId", adId);
        bundle1.putLong("minPer", minPer);
        bundle1.putLong("readInterval", readInterval);
        bundle1.putLong("Mark", mark);
        supermarketCompanyFragment.setArguments(bundle1);
        //步骤3
        list_title = new ArrayList<>();
        // Titles follow the fragment order so each tab label pairs with its page in the adapter.
        list_title.add("计划学习");
        list_title.add("课程超市");

        //步骤4：绑定
        //设置TabLayout的模式
        TabLayout1.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.Tab tab0 = TabLayout1.newTab();
        tab0.setText(list_title.get(0));
        TabLayout1.addTab(tab0);
        TabLayout.Tab tab1 = TabLayout1.newTab();
        tab1.setText(list_title.get(1));
        TabLayout1.addTab(tab1);

        // Fragments and titles go to the adapter as parallel lists, and the pager must hold the
        // adapter before setupWithViewPager links the tabs.
        adapter = new LearnPagerAdapter(getSupportFragmentManager(), fragments,
                list_title);

        //viewpager加载adapter
        myviewpager.setAdapter(adapter);
        //TabLayout加载viewpager
        TabLayout1.setupWithViewPager(myviewpager);
        //修改tablayout添加横线的宽度
        setIndicator(this, TabLayout1, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }
    /**
     * 设置tablayou的title的左右边距
     *
     * @param context
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip) {
        // Reflection looks only at the exact runtime class of tabs; if slidingTabIndicator is not
        // declared there, the method logs and returns without changing any tab.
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

        // Density times dp, truncated to int: 35 dp at density 2.75 is 96.25, which becomes 96 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 gives each tab an equal share of the strip; padding is
            // cleared so only the margins separate tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

}
