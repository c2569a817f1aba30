/*
 * Hosts a two-page learning screen. initData reads options from the launching Intent, gives each
 * of two fragments its own copy of them, and puts the fragments in a ViewPager linked to a
 * TabLayout. It then selects the page named by currentItem, and setIndicator reaches into the
 * TabLayout's tab strip by reflection to give each tab fixed side margins. TabLayout1 and
 * myviewpager must be filled by the binder before initData runs.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnPagerAdapter;
import com.garsalix.drivertransport.fragment.CourseSupermarketHomeFragment;
import com.garsalix.drivertransport.fragment.SpecifiedLearningHomeFragment;
import com.githang.statusbar.StatusBarCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SubSafeLearnActivity extends TwoBaseAty {

    /**
     * Used as both the left and right margin of each tab; at density 2.0 it becomes 70 px per
     * side.
     */
    private int TAB_MARGIN_DIP = 35;
    /**
     * Package-private because the binder in this package assigns it directly.
     */
    @BindView(R.id.tab_FindFragment_title1)
    TabLayout TabLayout1;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;

    private LearnPagerAdapter adapter;
    private ArrayList<Fragment> fragments;//fragment集合
    private ArrayList<String> list_title;
    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Intent it1 = getIntent();
        Bundle bundle = it1.getExtras();
        // A missing int extra reads as 0 and a missing string as null, so without currentItem the
        // first page is shown.
        int currentItem=bundle.getInt("currentItem");
        final int minPer=bundle.getInt("minPer");
        final int readInterval=bundle.getInt("readInterval");
        final int signMark=bundle.getInt("signMark");
        final int Mark=bundle.getInt("Mark");
        final int photoMark=bundle.getInt("photoMark");
        final String orgId=bundle.getString("orgId");
        final String orgName=bundle.getString("orgName");

        ImageView img_safeback=(ImageView) this.findViewById(R.id.img_safeback);
        img_safeback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //添加Fragment
        fragments = new ArrayList<>();

        // List order fixes page order: SpecifiedLearningHomeFragment is page 0 and
        // CourseSupermarketHomeFragment is page 1, matching currentItem 0 and 1.
        SpecifiedLearningHomeFragment specifiedLearningFragment = new SpecifiedLearningHomeFragment();
        fragments.add(specifiedLearningFragment);
        CourseSupermarketHomeFragment courseSupermarketFragment = new CourseSupermarketHomeFragment();
        fragments.add(courseSupermarketFragment);

        //添加数据
        Bundle bundle1=new Bundle();
        // Each fragment gets its own Bundle holding the same seven values, so the two do not share
        // one arguments object.
        bundle1.putString("orgName",orgName);
        bundle1.putString("orgId",orgId);
        bundle1.putInt("minPer",minPer);
        bundle1.putInt("readInterval",readInterval);
        bundle1.putInt("signMark",signMark);
        bundle1.putInt("Mark",Mark);
        bundle1.putInt("photoMark",photoMark);
        specifiedLearningFragment.setArguments(bundle1);

        Bundle bundle2=new Bundle();
        bundle2.putString("orgName",orgName);
        bundle2.putString("orgId",orgId);
        bundle2.putInt("minPer",minPer);
        bundle2.putInt("readInterval",readInterval);
        bundle2.putInt("signMark",signMark);
        bundle2.putInt("Mark",Mark);
        bundle2.putInt("photoMark",photoMark);
        courseSupermarketFragment.setArguments(bundle2);

        list_title = new ArrayList<>();
        list_title.add("指定学习");
        list_title.add("课程超市");
        TabLayout1.setTabMode(TabLayout.MODE_FIXED);//少量TAB
        // setupWithViewPager below rebuilds the tabs from the adapter's pages and replaces these
        // two.
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(0)));
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(1)));

        //创建adapter
        adapter = new LearnPagerAdapter(getSupportFragmentManager(), fragments, list_title);

        myviewpager.setAdapter(adapter);

        TabLayout1.setupWithViewPager(myviewpager);
        // Only 0 and 1 are handled; any other value leaves the pager on the page it already shows.
        if(currentItem==0){
            myviewpager.setCurrentItem(0);
            TabLayout1.getTabAt(0).select();//设置默认选中
        }else if(currentItem==1){
            myviewpager.setCurrentItem(1);
            TabLayout1.getTabAt(1).select();//设置默认选中
        }
        // Runs last because it edits only the tab views that exist at this point; tabs created
        // later would not get the margins.
        setIndicator(this,TabLayout1,TAB_MARGIN_DIP,TAB_MARGIN_DIP);
    }
    //动态设置tabLayout指示器宽度
    public void  setIndicator (Context context,TabLayout tabs,int leftDip,int rightDip){
        // The field is looked up on the runtime class of tabs only; if that class lacks it, the
        // method prints the error and returns with the tabs unchanged.
        Class<?>tabLayout= tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab= null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to px by density and truncates: 35 dp at density 2.75 gives 96.25, so 96 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i=0;i<ll_tab.getChildCount();i++){
            View child=ll_tab.getChildAt(i);
            child.setPadding(0,0,0,0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and the margins
            // are then taken from each tab's share.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,1);
            params.leftMargin=left;
            params.rightMargin=right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context must be an Activity, because it is cast to reach the window manager; the metrics
     * describe the default display.
     */
    public DisplayMetrics getDisplayMetrics(Context context){
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
    //dp转px
    public float getPXfromDP(float dp,Context context){
        // Keeps the fraction, unlike the truncating math in setIndicator: 10 dp at density 1.5
        // gives 15.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources().getDisplayMetrics());
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_safe_learn;
    }
}
