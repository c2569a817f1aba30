/*
 * Shows the same three-tab layout as the organisation screen, but with the unit variants of the
 * practitioner, user-management and vehicle-owner fragments, each handed the "adId" and
 * "channelId" extras of the launching intent. initData assembles fragments and titles, gives them
 * to a pager adapter, ties the pager to the TabLayout and last calls setIndicator, which reads the
 * tab strip reflectively and sizes margins from getDisplayMetrics. Tapping the back image finishes
 * the screen, and onDestroy clears the three preference files named after the unit fragments
 * before the base teardown.
 */
package com.garsalix.drivertransport.business.management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.business.management.fragment.UnitPractitionersFragment;
import com.garsalix.drivertransport.business.management.fragment.UnitUserManagementFragment;
import com.garsalix.drivertransport.business.management.fragment.UnitVehicleOwnerFragment;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class UnitPersonnelManagementActivity extends TwoBaseAty {
    @BindView(R.id.TabLayout2)
    TabLayout TabLayout2;
    /**
     * Created in initData from the fragments and list_title lists, then set as the pager adapter.
     */
    private LearnCarAdapter adapter;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;

    @BindView(R.id.img_person_back)
    ImageView img_person_back;

    // 设置间距,单位dp;
    private static long TAB_MARGIN_DIP = 5;
    /**
     * 屏幕相关信息
     *
     * @param context 上下文
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // Reads metrics of the window's default display into a new DisplayMetrics; callers must
        // pass an Activity, since the context is cast to one.
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 根据TAB设置margin
     *
     * @param context       上下文
     * @param tabs          TabLayout
     * @param leftDip       左边距 单位:dp
     * @param rightDip      右边距 单位:dp
     */
    public static void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip;
        try {
            // Looks up the private strip field on the runtime class of tabs; when it is not
            // declared there, the trace is printed and the method exits leaving tab spacing as it
            // was.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            tabStrip = null;
            e.printStackTrace();
            return;
        }

        // Needed because the field is private; without it the get below would fail with
        // IllegalAccessException.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;

        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // dp times density, truncated to int: 5 dp at density 1.5 gives 7.5, stored as 7 px; at
        // density 2.0 it gives 10 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Zero padding leaves the margins as the only spacing around each tab view.
            child.setPadding(0, 0, 0, 0);
            // Zero width plus weight 1 splits the strip evenly, so each of the three tabs takes a
            // third of the space left after margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493271;
    }

    @Override
    public void requestData() {

    }

    /**
     * Ordered to match list_title, so the fragment and title at the same index form one tab.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Intent intent = getIntent();
        // Takes extras as they come; an absent key gives null, which is stored into the fragment
        // arguments unchanged.
        Bundle bundle = intent.getExtras();
        String adId = bundle.getString("adId");
        String channelId = bundle.getString("channelId");
        fragments = new ArrayList<>();
        UnitPractitionersFragment fg1 = new UnitPractitionersFragment();
        fragments.add(fg1);
        UnitUserManagementFragment fg2 = new UnitUserManagementFragment();
        fragments.add(fg2);
        UnitVehicleOwnerFragment fg3 = new UnitVehicleOwnerFragment();
        fragments.add(fg3);
        // The same Bundle object serves as arguments for all three fragments, so each sees
        // identical adId and channelId values.
        Bundle bundle1 = new Bundle();
        bundle1.putString("adId", adId);
        bundle1.putString("channelId", channelId);
        fg1.setArguments(bundle1);
        fg2.setArguments(bundle1);
        fg3.setArguments(bundle1);
        list_title = new ArrayList<>();
        list_title.add("从业人员");
        list_title.add("用户管理");
        list_title.add("车主管理");
        // Fixed mode keeps the three tabs spread over the whole width rather than scrolling.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // A limit of 3 with only three pages retains every created fragment, so moving between
        // tabs keeps their views.
        myviewpager.setOffscreenPageLimit(3);
        TabLayout2.setupWithViewPager(myviewpager);
        // Placed after setupWithViewPager so it changes the tab views that exist once the pager is
        // attached; 5 dp per side puts 10 dp between adjacent tabs.
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }

    @OnClick({R.id.img_person_back})
    @Override
    public void onClick(View v) {
        // Only the back image id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.img_person_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // clear removes every key in each file and commit writes at once, so the three unit
        // preference files are empty before the activity finishes and a later visit begins with
        // nothing stored.
        SharedPreferences sharedPreferences1 = getSharedPreferences("UnitPractitionersFragment",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedPreferences1.edit();
        editor1.clear();
        editor1.commit();

        SharedPreferences sharedPreferences2 = getSharedPreferences("UnitVehicleOwnerFragment",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        editor2.clear();
        editor2.commit();

        SharedPreferences sharedPreferences3 = getSharedPreferences("UnitUserManagementFragment",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        editor3.clear();
        editor3.commit();
        super.onDestroy();
    }
}
