/*
 * Shows three hazard-statistics fragments as tabbed pages in a ViewPager. initData reads adId,
 * orgId, ftId and tag from the launching intent and passes them to the fragments as arguments. tag
 * selects both the tab titles and the tag value handed to the first two fragments. Leaving through
 * the header back icon or the system back button clears the tagfirst, tagsecond and tagthree
 * preference files. setIndicator then uses reflection on TabLayout to give each tab equal width
 * with fixed side margins.
 */
package com.garsalix.drivertransport.SubActivity;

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
import com.garsalix.drivertransport.adapter.LearnPagerAdapter;
import com.garsalix.drivertransport.subfragment.CompanyHoleFirstFragment;
import com.garsalix.drivertransport.subfragment.CompanyHoleSecondFragment;
import com.garsalix.drivertransport.subfragment.CompanyHoleThreeFragment;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class HoleStatisticsAllLookActivity extends TwoBaseAty {

  /**
   * ButterKnife fills these from the layout; initData uses TabLayout1 and myviewpager directly, so
   * binding must be done before it runs.
   */
  @BindView(R.id.TabLayout1)
  TabLayout TabLayout1;
  @BindView(R.id.img_hiddenback)
  ImageView img_hiddenback;
  @BindView(R.id.myviewpager)
  ViewPager myviewpager;
  private LearnPagerAdapter adapter;
  /**
   * fragments and list_title are index-aligned: entry i of each becomes page i and its tab title.
   */
  private ArrayList<Fragment> fragments;
  private ArrayList<String> list_title;
  /**
   * Fragment references are kept so arguments can be set on them after they are already in the
   * list; arguments set this way are read when each fragment starts.
   */
  private CompanyHoleFirstFragment companyHoleFirstFragment;// 第一个隐患
  private CompanyHoleSecondFragment companyHoleSecondFragment;//第二个隐患
  private CompanyHoleThreeFragment companyHoleThreeFragment;//第三个隐患


  /**
   * Casts context to Activity to reach its window manager, so only an Activity context works here;
   * setIndicator passes this activity.
   */
  public DisplayMetrics getDisplayMetrics(Context context) {
    DisplayMetrics dm = new DisplayMetrics();
    Activity activity = (Activity) context;
    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm;
  }
  /**
   * Nothing to fetch here; each fragment loads its own data from the arguments it gets in
   * initData.
   */
  @Override
  public void requestData() {

  }

  @Override
  public void initData() {
    StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    // The launching intent must carry extras, because bundle is dereferenced at once.
    Bundle bundle = getIntent().getExtras();
    String anId = bundle.getString("adId");
    String orgId = bundle.getString("orgId");
    // getLong returns 0 when a key is absent, so an intent without tag falls through to the final
    // else branch.
    long startTime = bundle.getLong("ftId");
    long tag = bundle.getLong("tag");
    fragments = new ArrayList<>();
    companyHoleFirstFragment = new CompanyHoleFirstFragment();
    fragments.add(companyHoleFirstFragment);
    companyHoleSecondFragment = new CompanyHoleSecondFragment();
    fragments.add(companyHoleSecondFragment);
    companyHoleThreeFragment = new CompanyHoleThreeFragment();
    fragments.add(companyHoleThreeFragment);
    list_title = new ArrayList<>();
    // tag 1, 2 and 3 each pass their own tag value and titles. Any other value, for example 0 or
    // 7, uses the else branch, which sends tag 0 but the same titles as tag 1. In every branch
    // only the first fragment gets orgId, and the third fragment gets no tag.
    if(tag == 1){
      Bundle bundletwo = new Bundle();
      bundletwo.putString("adId",anId);
      bundletwo.putLong("tag",1);
      bundletwo.putLong("ftId",startTime);
      bundletwo.putString("orgId",orgId);
      companyHoleFirstFragment.setArguments(bundletwo);
      Bundle bundlethree = new Bundle();
      bundlethree.putString("adId",anId);
      bundlethree.putLong("tag",1);
      bundlethree.putLong("ftId",startTime);
      companyHoleSecondFragment.setArguments(bundlethree);
      Bundle bundlefour = new Bundle();
      bundlefour.putString("adId",anId);
      bundlefour.putLong("ftId",startTime);
      companyHoleThreeFragment.setArguments(bundlefour);
      list_title.add("企业管理隐患信息");
      list_title.add("各企业管理隐患");
      list_title.add("各企业总隐患");
    }else if(tag == 2){
      Bundle bundleone = new Bundle();
      bundleone.putString("adId",anId);
      bundleone.putLong("tag",2);
      bundleone.putLong("ftId",startTime);
      bundleone.putString("orgId",orgId);
      companyHoleFirstFragment.setArguments(bundleone);
      Bundle bundletwo = new Bundle();
      bundletwo.putString("adId",anId);
      bundletwo.putLong("tag",2);
      bundletwo.putLong("ftId",startTime);
      companyHoleSecondFragment.setArguments(bundletwo);
      Bundle bundlefour = new Bundle();
      bundlefour.putString("adId",anId);
      bundlefour.putLong("ftId",startTime);
      companyHoleThreeFragment.setArguments(bundlefour);
      list_title.add("一线从业人员隐患信息");
      list_title.add("各企业一线从业人员隐患");
      list_title.add("各企业总隐患");
    }else if(tag == 3){
      Bundle bundleone = new Bundle();
      bundleone.putString("adId",anId);
      bundleone.putLong("tag",3);
      bundleone.putLong("ftId",startTime);
      bundleone.putString("orgId",orgId);
      companyHoleFirstFragment.setArguments(bundleone);
      Bundle bundletwo = new Bundle();
      bundletwo.putString("adId",anId);
      bundletwo.putLong("tag",3);
      bundletwo.putLong("ftId",startTime);
      companyHoleSecondFragment.setArguments(bundletwo);
      Bundle bundlefour = new Bundle();
      bundlefour.putString("adId",anId);
      bundlefour.putLong("ftId",startTime);
      companyHoleThreeFragment.setArguments(bundlefour);
      list_title.add("车辆装备隐患信息");
      list_title.add("各企业车辆装备隐患");
      list_title.add("各企业总隐患");
    }else{
      Bundle bundlefirst = new Bundle();
      bundlefirst.putString("adId",anId);
      bundlefirst.putLong("tag",0);
      bundlefirst.putLong("ftId",startTime);
      bundlefirst.putString("orgId",orgId);
      companyHoleFirstFragment.setArguments(bundlefirst);
      Bundle bundlesecond = new Bundle();
      bundlesecond.putString("adId",anId);
      bundlesecond.putLong("tag",0);
      bundlesecond.putLong("ftId",startTime);
      companyHoleSecondFragment.setArguments(bundlesecond);
      Bundle bundlethree = new Bundle();
      bundlethree.putString("adId",anId);
      bundlethree.putLong("ftId",startTime);
      companyHoleThreeFragment.setArguments(bundlethree);
      list_title.add("企业管理隐患信息");
      list_title.add("各企业管理隐患");
      list_title.add("各企业总隐患");
    }
    // Each branch adds exactly three titles, so indexes 0 to 2 below always exist.
    TabLayout1.setTabMode(TabLayout.MODE_FIXED);
    TabLayout.Tab tab1 = TabLayout1.newTab();
    tab1.setText(list_title.get(0));
    TabLayout1.addTab(tab1);
    TabLayout.Tab tab2 = TabLayout1.newTab();
    tab2.setText(list_title.get(1));
    TabLayout1.addTab(tab2);
    TabLayout.Tab tab3 = TabLayout1.newTab();
    tab3.setText(list_title.get(2));
    TabLayout1.addTab(tab3);
    // The adapter gets the same three fragments and titles, in the same order as the tabs.
    adapter = new LearnPagerAdapter(getSupportFragmentManager(), fragments, list_title);
    myviewpager.setAdapter(adapter);
    // Links tab selection and page swipes so that each drives the other.
    TabLayout1.setupWithViewPager(myviewpager);
    // Must run after the tabs exist, because setIndicator only adjusts the tab views present at
    // the time of the call.
    setIndicator(this,TabLayout1,TAB_MARGIN_DIP,TAB_MARGIN_DIP);
  }

  /**
   * Margin in dip for each side of a tab; as an instance field it is already set when initData
   * runs.
   */
  private long TAB_MARGIN_DIP = 5;
  @Override
  public int getLayoutId() {
    return R.layout.activit_transport_one;
  }

  /**
   * Only the back icon is bound to this handler, so the switch has just one case.
   */
  @OnClick(R.id.img_hiddenback)
  @Override
  public void onClick(View view) {
    switch (view.getId())
    {
      case R.id.img_hiddenback:
        // commit writes synchronously, so all three preference files are empty before finish
        // closes the screen. onBackPressed does the same clearing, and the two paths should be
        // kept in step.
        SharedPreferences tagfirst = getSharedPreferences("tagfirst", Context.MODE_PRIVATE);
        SharedPreferences.Editor editortagfirst = tagfirst.edit();
        editortagfirst.clear();
        editortagfirst.commit();
        SharedPreferences tagsecond = getSharedPreferences("tagsecond", Context.MODE_PRIVATE);
        SharedPreferences.Editor editortagsecond = tagsecond.edit();
        editortagsecond.clear();
        editortagsecond.commit();

        SharedPreferences tagthree = getSharedPreferences("tagthree", Context.MODE_PRIVATE);
        SharedPreferences.Editor editortagthree = tagthree.edit();
        editortagthree.clear();
        editortagthree.commit();
        finish();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // The system back button clears the same three preference files before the default back
    // handling closes the activity.
    SharedPreferences tagfirst = getSharedPreferences("tagfirst", Context.MODE_PRIVATE);
    SharedPreferences.Editor editortagfirst = tagfirst.edit();
    editortagfirst.clear();
    editortagfirst.commit();
    SharedPreferences tagsecond = getSharedPreferences("tagsecond", Context.MODE_PRIVATE);
    SharedPreferences.Editor editortagsecond = tagsecond.edit();
    editortagsecond.clear();
    editortagsecond.commit();
    SharedPreferences tagthree = getSharedPreferences("tagthree", Context.MODE_PRIVATE);
    SharedPreferences.Editor editortagthree = tagthree.edit();
    editortagthree.clear();
    editortagthree.commit();
    super.onBackPressed();
  }
  /**
   * Reads the private slidingTabIndicator field of the TabLayout's runtime class to reach the
   * strip holding the tab views. If that class declares no such field, it logs the exception and
   * leaves the tabs unchanged.
   */
  public void setIndicator(Context context, TabLayout tabs , long leftDip, long rightDip){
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
    // dip is converted to pixels and truncated: at density 2.0, 5 dip gives 10 px; at density 1.5,
    // 7.5 becomes 7.
    int left = (int) (getDisplayMetrics(context).density * leftDip);
    int right = (int) (getDisplayMetrics(context).density * rightDip);
    for (int i = 0; i < llTab.getChildCount(); i++) {
      View child = llTab.getChildAt(i);
      // Padding is removed so the margins alone set the gap between tabs.
      child.setPadding(0, 0, 0, 0);
      // Width 0 with weight 1 gives every tab an equal share of the strip, so with three tabs each
      // gets one third of the width minus its left and right margins.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
      params.leftMargin = left;
      params.rightMargin = right;
      child.setLayoutParams(params);
      child.invalidate();
    }
  }

}
