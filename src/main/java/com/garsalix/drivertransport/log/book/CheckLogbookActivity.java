/*
 * Shows a vehicle check log as three swipeable pages under a fixed tab bar. initData reads the
 * launching intent's extras and gives each of three fragments its own arguments bundle. It pairs
 * the fragments by index with three titles in a LearnCarAdapter, attaches that adapter to the
 * ViewPager, links the tabs to the pager and then restyles the tabs through setIndicator. Tapping
 * the back image finishes the activity, and onDestroy empties two SharedPreferences files named
 * after the first two fragments.
 */
package com.garsalix.drivertransport.log.book;

import android.app.Activity;
import android.content.Context;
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
import com.garsalix.drivertransport.log.book.fragment.AferLogbookFragment;
import com.garsalix.drivertransport.log.book.fragment.BeforeLogbookFragment;
import com.garsalix.drivertransport.log.book.fragment.MidlleLogbookFragment;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class CheckLogbookActivity extends TwoBaseAty {

  @BindView(R.id.TabLayout2) TabLayout TabLayout2;
  @BindView(R.id.myviewpager) ViewPager myviewpager;
  @BindView(R.id.img_log_back) ImageView img_log_back;

  /**
   * Reads the current display's metrics. The context must be an Activity, because it is cast to
   * one to reach its window manager; any other context throws ClassCastException.
   */
  public static DisplayMetrics getDisplayMetrics(Context context) {
    DisplayMetrics outMetrics = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics;
  }

  /**
   * Margin in dip that setIndicator puts on each side of every tab; at density 2.0 it becomes 10
   * px.
   */
  private static long TAB_MARGIN_DIP = 5;

  // Sets equal-width tabs with the given left/right margins via the TabLayout's internal indicator strip.
  public static void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip) {
    Class<?> tabLayout = tabs.getClass();
    Field tabStrip = null;
    try {
      // Reads TabLayout's private child container by field name. If the library has no field of
      // that name, the stack trace is printed and the tabs keep their default look.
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

    // Converts dip to pixels by multiplying by density and truncating: 5 dip at density 1.5 gives
    // 7.5, which the cast turns into 7 px.
    int left = (int) (getDisplayMetrics(context).density * leftDip);
    int right = (int) (getDisplayMetrics(context).density * rightDip);

    for (int i = 0; i < llTab.getChildCount(); i++) {
      View child = llTab.getChildAt(i);
      // Clearing the padding lets each tab's content use its whole equal share of the strip.
      child.setPadding(0, 0, 0, 0);
      // Width 0 with weight 1 gives every tab an equal share of the strip's width whatever its
      // text length, less the margins set below.
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
      params.leftMargin = left;
      params.rightMargin = right;
      child.setLayoutParams(params);
      child.invalidate();
    }
  }

  /**
   * Pages and titles match by index: fragment 0 goes with title 0, and so on for all three.
   */
  private ArrayList<Fragment> fragments;
  private ArrayList<String> list_title;
  private LearnCarAdapter adapter;

  @Override
  public void requestData() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_check_logbook;
  }

  @Override
  public void initData() {
    StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    // The "type" extra is passed on to every page under the same key. vid, plateNo and orgId go
    // only to the first page.
    Bundle bundle = getIntent().getExtras();
    long data = bundle.getLong("data");
    String vid = bundle.getString("vid");
    String plateNo = bundle.getString("plateNo");
    String orgId = bundle.getString("orgId");
    String checkdriveid = bundle.getString("type");
    fragments = new ArrayList<>();

    Fragment mDangerLogBookFragment = new BeforeLogbookFragment();
    fragments.add(mDangerLogBookFragment);

    Fragment mFindPswFragment = new MidlleLogbookFragment();
    fragments.add(mFindPswFragment);

    Fragment mFindPswFragment2 = new AferLogbookFragment();
    fragments.add(mFindPswFragment2);

    // Each fragment gets its own Bundle, so the arguments set here are not shared between pages.
    Bundle bundle2 = new Bundle();
    bundle2.putLong("data", data);
    bundle2.putString("plateNo", plateNo);
    bundle2.putString("vid", vid);
    bundle2.putString("orgId", orgId);
    bundle2.putString("type", checkdriveid);
    mDangerLogBookFragment.setArguments(bundle2);

    Bundle bundle3 = new Bundle();
    bundle3.putLong("data", data);
    bundle3.putString("type", checkdriveid);
    mFindPswFragment.setArguments(bundle3);

    Bundle bundle4 = new Bundle();
    bundle4.putLong("data", data);
    bundle4.putString("type", checkdriveid);
    mFindPswFragment2.setArguments(bundle4);

    list_title = new ArrayList<>();
    list_title.add("出车前");
    list_title.add("行车中");
    list_title.add("收车后");

    TabLayout2.setTabMode(TabLayout.MODE_FIXED);// 固定模式 不能滚动
    // These tabs don't last: setupWithViewPager below makes TabLayout rebuild its tabs from the
    // adapter's pages.
    TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
    TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
    TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));

    adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
    myviewpager.setAdapter(adapter);//设置viewpager的适配器
    // With three pages, a limit of 3 keeps every page attached while the user swipes, so no page
    // is recreated.
    myviewpager.setOffscreenPageLimit(3);//设置viewpager预加载的页面数
    TabLayout2.setupWithViewPager(myviewpager);//将tablayout与viewpager连接起来
    // Must run after setupWithViewPager. It restyles only the tab views present when it is called,
    // so tabs built later would keep their default widths.
    setIndicator(CheckLogbookActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
  }

  @Override
  @OnClick({ R.id.img_log_back }) public void onClick(View view) {
    // Only the back image is handled; any other id falls through and nothing happens.
    switch (view.getId()) {
      case R.id.img_log_back:
        finish();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Both files are emptied with commit, which writes synchronously, before the base class's
    // onDestroy runs.
    SharedPreferences sp = getSharedPreferences("BeforeLogbookFragment", MODE_PRIVATE);
    SharedPreferences.Editor ed = sp.edit();
    ed.clear();
    ed.commit();

    SharedPreferences sp2 = getSharedPreferences("MidlleLogbookFragment", MODE_PRIVATE);
    SharedPreferences.Editor ed2 = sp2.edit();
    ed2.clear();
    ed2.commit();
    super.onDestroy();
  }
}
