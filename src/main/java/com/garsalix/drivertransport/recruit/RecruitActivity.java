/*
 * Hosts two tabs, a RecruitmentInformationFragment and a MyjobsearchFragment, in a ViewPager
 * linked to a TabLayout, and passes both the orgId from the launching intent. initData builds the
 * fragments and their arguments, adds the two titled tabs and attaches the adapter. It then links
 * the TabLayout to the pager and reshapes its tab children with setIndicator. setIndicator reaches
 * TabLayout's private tab strip by reflection to give the tabs equal widths and side margins. When
 * destroyed, the activity wipes the RecruitmentInformationFragment preferences file.
 */
package com.garsalix.drivertransport.recruit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RecruitActivity extends TwoBaseAty {
    @BindView(R.id.TabLayout2)
    TabLayout TabLayout2;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    private LearnCarAdapter adapter;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.img_recruitback)
    ImageView img_recruitback;
    @Override
    public int getLayoutId() {
        return R.layout.activity_recruit;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        //改变顶部状态栏背景色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry extras; if getExtras() returns null, the next line
        // throws a NullPointerException.
        Bundle extras = getIntent().getExtras();
        String orgId = extras.getString("orgId");
        fragments = new ArrayList<>();
        Fragment recruitmentInformationFragment = new RecruitmentInformationFragment();
        fragments.add(recruitmentInformationFragment);
        MyjobsearchFragment myjobsearchFragment = new MyjobsearchFragment();
        fragments.add(myjobsearchFragment);
        // Each fragment gets its own Bundle holding the same orgId; MyjobsearchFragment saves it
        // to its preferences in initData.
        Bundle bundle1=new Bundle();
        bundle1.putString("orgId",orgId);
        recruitmentInformationFragment.setArguments(bundle1);
        Bundle bundle2=new Bundle();
        bundle2.putString("orgId",orgId);
        myjobsearchFragment.setArguments(bundle2);
        //----------------开始设置标题的值---------------------
        list_title = new ArrayList<>();
        list_title.add("信息广场");
        list_title.add("我的");
        //-----------适配器----------------------------
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        // Two tabs are added by hand with the titles from list_title, in fixed mode so they share
        // the full width rather than scrolling.
        TabLayout.Tab firstTab = TabLayout2.newTab();
        firstTab.setText(list_title.get(0));
        TabLayout2.addTab(firstTab);
        TabLayout.Tab secondTab = TabLayout2.newTab();
        secondTab.setText(list_title.get(1));
        TabLayout2.addTab(secondTab);

        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        myviewpager.setOffscreenPageLimit(2);//预加载
        TabLayout2.setupWithViewPager(myviewpager);//将TabLayout和ViewPager关联起来*
        // Called after setupWithViewPager, so it reshapes the tab views that the TabLayout holds
        // at that point.
        setIndicator(RecruitActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);//设置指示器宽度的方法

        img_recruitback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecruitActivity.this.finish();
            }
        });
    }
    /**
     * Private and never assigned in this class, so it keeps the default 0, and setIndicator then
     * adds no side margins.
     */
    private static long TAB_MARGIN_DIP;//指示器左右宽度

    /**
     * The context must be an Activity, since it is cast to reach the window manager's display
     * metrics.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();

        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static void setIndicator(Context activity, TabLayout tabs, long leftDip, long rightDip) {
        Class<?> tabLayout = tabs.getClass();

        Field tabStrip = null;
        try {
            // slidingTabIndicator is a private field of the material TabLayout; if it is not
            // found, the method prints the error and leaves the tabs unchanged.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);

        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Margins are converted from dip to pixels by display density: at density 3.0, 10 dip
        // gives 30 px, and the int cast drops any fraction.
        int left = (int) (getDisplayMetrics(activity).density * leftDip);
        int right = (int) (getDisplayMetrics(activity).density * rightDip);

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip regardless of its
            // text length.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the RecruitmentInformationFragment preferences file; the MyjobsearchFragment file
        // is left as it is.
        SharedPreferences sharedPreferences = getSharedPreferences("RecruitmentInformationFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
    }
}
