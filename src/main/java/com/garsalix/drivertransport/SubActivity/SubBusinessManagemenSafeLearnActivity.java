/*
 * Builds a two-page tabbed learning screen for the business side. initData reads the launching
 * intent's extras and gives each of two fragments its own argument bundle: a course-supermarket
 * page and a specified-learning page. It then binds those pages to TabLayout1 through
 * LearnPagerAdapter and the ViewPager. After binding, setIndicator reaches into the TabLayout's
 * tab strip by reflection to give every tab equal width and fixed side margins. Three extras are
 * kept in fields so that onClick can forward them to CourseLearnBusinessActivity when the
 * supermarket text is tapped; the back image closes the activity.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnPagerAdapter;
import com.garsalix.drivertransport.specifiedLearning.business.CourseLearnBusinessActivity;
import com.garsalix.drivertransport.specifiedLearning.business.CourseSupermarketBusinessFragment;
import com.garsalix.drivertransport.specifiedLearning.business.SpecifiedLearningBusinessFragment;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SubBusinessManagemenSafeLearnActivity extends TwoBaseAty {
    @BindView(R.id.TabLayout1)
    TabLayout TabLayout1;
    @BindView(R.id.supermarket)
    TextView supermarket;
    @BindView(R.id.img_businesssafeback)
    ImageView img_businesssafeback;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    /**
     * Margin in dp applied to both the left and right of each tab by setIndicator; at a density of
     * 2.0 the 25 becomes 50 px per side.
     */
    private long TAB_MARGIN_DIP=25;
    private LearnPagerAdapter adapter;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    /**
     * readInterval, mark and orgId are copied from the extras in initData only so onClick can pass
     * them on; they stay 0 or null until initData has run.
     */
    private long readInterval;
    private long mark;
    private String orgId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_business_managemen_safe_learn;
    }

    @Override
    public void requestData() {

    }

    /**
     * Fills a fresh DisplayMetrics from the default display of the activity's WindowManager; the
     * context must be an Activity or the cast throws ClassCastException.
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
        Bundle extras = getIntent().getExtras();
        // Bundle.getLong returns 0 and getString returns null for a missing key, so absent extras
        // reach the fragments as 0 or null instead of failing here.
        readInterval = extras.getLong("readInterval");
        mark = extras.getLong("Mark");
        orgId = extras.getString("orgId");
        long minPer = extras.getLong("minPer");
        long ftId = extras.getLong("ftId");
        String adId = extras.getString("adId");
        long photoMark = extras.getLong("photoMark");
        long faceRecgMark = extras.getLong("faceRecgMark");

        //步骤2
        fragments = new ArrayList();
        // List order sets page order: index 0 is the supermarket page and index 1 the
        // specified-learning page, and list_title must follow the same order.
        CourseSupermarketBusinessFragment supermarketCompanyFragment = new CourseSupermarketBusinessFragment();
        fragments.add(supermarketCompanyFragment);
        SpecifiedLearningBusinessFragment specifiedLearningCompanyFragment = new SpecifiedLearningBusinessFragment();
        fragments.add(specifiedLearningCompanyFragment);
        // Both fragments get orgId, minPer and faceRecgMark. Only the supermarket fragment gets
        // photoMark, and only the specified-learning fragment gets adId and ftId.
        Bundle bundle1 = new Bundle();
        bundle1.putString("orgId", orgId);
        bundle1.putLong("photoMark", photoMark);
        bundle1.putLong("minPer", minPer);
        bundle1.putLong("faceRecgMark", faceRecgMark);
        supermarketCompanyFragment.setArguments(bundle1);
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putString("adId", adId);
        bundle.putLong("ftId", ftId);
        bundle.putLong("minPer", minPer);
        bundle.putLong("faceRecgMark", faceRecgMark);
        specifiedLearningCompanyFragment.setArguments(bundle);
        //步骤3
        list_title = new ArrayList<>();
        // Titles are kept in the same order as fragments because the adapter takes them as
        // parallel lists.
        list_title.add("企业发布");
        list_title.add("行管发布");

        //步骤4：绑定
        //设置TabLayout的模式
        TabLayout1.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.Tab tab0 = TabLayout1.newTab();
        tab0.setText(list_title.get(0));
        TabLayout1.addTab(tab0);
        TabLayout.Tab tab1 = TabLayout1.newTab();
        tab1.setText(list_title.get(1));
        TabLayout1.addTab(tab1);

        // The adapter receives the support fragment manager, the pages and their titles. It must
        // be set on the ViewPager before setupWithViewPager is called, so the tabs can follow the
        // pager.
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
     * One handler serves both bound views; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.img_businesssafeback, R.id.supermarket})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_businesssafeback:
                finish();
                break;
            case R.id.supermarket:
                // When Utils.isFastClicker() reports true, the tap is dropped and no activity is
                // started.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Forwards the three stored values under the same keys ("readInterval", "Mark",
                // "orgId") that initData read them from.
                Bundle bundle = new Bundle();
                bundle.putLong("readInterval",readInterval);
                bundle.putLong("Mark",mark);
                bundle.putString("orgId",orgId);
                startActivity(CourseLearnBusinessActivity.class,bundle);
                break;
        }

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
        // getDeclaredField searches only tabs.getClass() itself, not its superclasses. A TabLayout
        // subclass, or a class without slidingTabIndicator, therefore ends in
        // NoSuchFieldException, and the method returns with the tabs unchanged.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        // setAccessible lets the reflective get below read a field that is not public.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to px by multiplying by density and truncating, for example 25 dp at density
        // 2.75 gives 68.75, which becomes 68 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the strip after
            // margins. Padding is cleared first, so the margins alone set the spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Requests a redraw so the new layout params take visible effect.
            child.invalidate();
        }
    }

}
