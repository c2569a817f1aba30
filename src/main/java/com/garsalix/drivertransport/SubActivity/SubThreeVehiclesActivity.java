/*
 * Shows three fragment pages (OutCarFragment, MidlleCarFragment, InCarFragment) in a ViewPager
 * linked to a TabLayout with blank titles. Three vehicle images act as extra tab buttons, and the
 * eTimeMark1 to eTimeMark3 extras switch each image between yellow and gray. initData reads the
 * launching Intent's extras and forwards most of them to all three fragments in one shared Bundle.
 * It then picks the starting page from currentItem and respaces the tabs through reflection. When
 * type is "employee", leaving the screen first asks for confirmation; onDestroy empties three
 * SharedPreferences files.
 */
package com.garsalix.drivertransport.SubActivity;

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

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.fragment.InCarFragment;
import com.garsalix.drivertransport.fragment.MidlleCarFragment;
import com.garsalix.drivertransport.fragment.OutCarFragment;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SubThreeVehiclesActivity extends TwoBaseAty {

    /**
     * The pager that holds the three fragment pages. Page indices 0 to 2 match the tab indices and
     * the three vehicle images.
     */
    @BindView(R.id.spacing_container)
    ViewPager myviewpager;
    @BindView(R.id.img_carbefore)
    ImageView img_carbefore;
    @BindView(R.id.img_carmiddle)
    ImageView img_carmiddle;
    @BindView(R.id.img_carafter)
    ImageView img_carafter;
    @BindView(R.id.img_carback)
    ImageView img_carback;
    @BindView(R.id.tablayout)
    TabLayout TabLayout2;
    @BindView(R.id.carline)
    ImageView carline;
    @BindView(R.id.carline1)
    ImageView carline1;
    /**
     * The adapter is built from fragments and list_title, so both lists must have the same length
     * and order; here each has three entries.
     */
    private LearnCarAdapter adapter;
    private ArrayList<String> list_title;
    private ArrayList<Fragment> fragments;
    /**
     * A margin in dp, converted to pixels in setIndicator. For example, 25 dp on a density of 3.0
     * gives 75 px on each side of every tab.
     */
    private static long TAB_MARGIN_DIP = 25;//设置Tablayout的左右边距
    /**
     * Set from the otlSn extra in initData. getLong yields 0 when the key is absent.
     */
    private long otlSn=0;
    /**
     * Read from extras in initData. The back arrow and onBackPressed both call type.equals, so the
     * launching Intent must supply a "type" string.
     */
    private String type;

    /**
     * Casts context to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * @param marginLeftInDp  设置TabLayout的左边距
     * @param marginRightInDp 设置TabLayout的右边距
     */
    public static void setIndicator(Context context, TabLayout tabs, long marginLeftInDp, long marginRightInDp) {
        // getDeclaredField looks only at the exact runtime class of tabs. If that class does not
        // declare "slidingTabIndicator", the method logs the error and returns with the tabs
        // unchanged.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        // setAccessible lets the following get() read the field even when it is not public.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Scales dp by density and truncates to int. For example, 25 dp at density 2.75 gives
        // 68.75, which becomes 68 px.
        int leftDip = (int) (getDisplayMetrics(context).density * marginLeftInDp);
        int rightDip = (int) (getDisplayMetrics(context).density * marginRightInDp);

        // Each tab view gets zero padding, width 0 and weight 1, so the tabs share the strip width
        // equally and then lose the margins on each side. invalidate requests a redraw with the
        // new layout.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftDip;
            params.rightMargin = rightDip;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_sub_threescreen;
    }

    @Override
    public void initData() {
        //修改Activity状态栏工具的
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // getString returns null and getLong returns 0 for any key the caller did not put in the
        // extras.
        Intent intent=getIntent();
        Bundle bundle = intent.getExtras();
        String plateNo=bundle.getString("plateNo");
        String plateNo2=bundle.getString("plateNo2");
        String orgId=bundle.getString("orgId");
        long data=bundle.getLong("data");
        long eTimeMark1=bundle.getLong("eTimeMark1");
        long eTimeMark2=bundle.getLong("eTimeMark2");
        long eTimeMark3=bundle.getLong("eTimeMark3");
        // 0, 1 or 2 selects the starting page below; any other value leaves the pager on its
        // default page.
        long currentItem=bundle.getLong("currentItem");//编辑的第几个
        long ftId=bundle.getLong("ftId");
        type = bundle.getString("type");// 判断是列表点击查看还是员工APP录入编辑
        otlSn = bundle.getLong("otlSn");
        // Only the value 1 gives the yellow image; 0 or any other value gives gray. The connector
        // lines carline and carline1 follow the middle and rear flags.
        if(eTimeMark1==1){
            img_carbefore.setImageResource(R.mipmap.icon_oval_yellow);
        }else{
            img_carbefore.setImageResource(R.mipmap.icon_oval_gray);
        }

        if(eTimeMark2==1){
            carline.setImageResource(R.mipmap.icon_line_yellow);
            img_carmiddle.setImageResource(R.mipmap.icon_rectangle_yellow);//小货车
        }else{
            img_carmiddle.setImageResource(R.mipmap.icon_rectangle_gray);
            carline.setImageResource(R.mipmap.icon_line_gray);
        }

        if(eTimeMark3==1){
            carline1.setImageResource(R.mipmap.icon_line_yellow);
            img_carafter.setImageResource(R.mipmap.icon_biggesttruck_yellow);//大车
        }else{
            img_carafter.setImageResource(R.mipmap.icon_biggesttruck_gray);//大车
            carline1.setImageResource(R.mipmap.icon_line_gray);
        }
        // The order of adds sets the page indices: 0 is OutCarFragment, 1 is MidlleCarFragment, 2
        // is InCarFragment. These must match the image click handlers and the currentItem values.
        fragments =  new ArrayList<Fragment>();

        OutCarFragment weekFragment=new OutCarFragment();
        fragments.add(weekFragment);
        MidlleCarFragment monthFragment=new MidlleCarFragment();
        fragments.add(monthFragment);
        InCarFragment yearFragement=new InCarFragment();
        fragments.add(yearFragement);

        // One Bundle instance is shared by all three fragments. Every extra read above except
        // currentItem is forwarded.
        Bundle bundl =new Bundle();
        bundl.putString("plateNo",plateNo);
        bundl.putString("plateNo2",plateNo2);
        bundl.putLong("data",data);
        bundl.putLong("eTimeMark1",eTimeMark1);
        bundl.putLong("eTimeMark2",eTimeMark2);
        bundl.putLong("eTimeMark3",eTimeMark3);
        bundl.putString("orgId",orgId);
        bundl.putString("type",type);
        bundl.putLong("ftId",ftId);
        bundl.putLong("otlSn", otlSn);

        weekFragment.setArguments(bundl);
        monthFragment.setArguments(bundl);
        yearFragement.setArguments(bundl);
        // One empty title per page, in the same order as fragments.
        list_title = new ArrayList<String>();
        list_title.add("");
        list_title.add("");
        list_title.add("");
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));
        adapter=new LearnCarAdapter(getSupportFragmentManager(),fragments,list_title);
        myviewpager.setAdapter(adapter);
        // Keeps every page's fragment alive so switching tabs does not recreate them.
        myviewpager.setOffscreenPageLimit(3);
        //将TabLayout和ViewPager关联起来。
        TabLayout2.setupWithViewPager(myviewpager);
        // The pager page and the tab are set together so both show the same index.
        if(currentItem==0){
            myviewpager.setCurrentItem(0);
            TabLayout2.getTabAt(0).select();
        }else if(currentItem==1){
            myviewpager.setCurrentItem(1);
            TabLayout2.getTabAt(1).select();
        }else if(currentItem==2){
            myviewpager.setCurrentItem(2);
            TabLayout2.getTabAt(2).select();
        }
        // Runs after setupWithViewPager so it adjusts the tab views that exist at that point. The
        // click handlers below call it again after each selection.
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
        // Each vehicle image selects its page and tab: front image 0, middle image 1, rear image
        // 2.
        img_carbefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myviewpager.setCurrentItem(0);
                TabLayout2.getTabAt(0).select();
                setIndicator(SubThreeVehiclesActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
            }
        });
        img_carmiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myviewpager.setCurrentItem(1);
                TabLayout2.getTabAt(1).select();
                setIndicator(SubThreeVehiclesActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
            }
        });
        img_carafter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myviewpager.setCurrentItem(2);
                TabLayout2.getTabAt(2).select();
                setIndicator(SubThreeVehiclesActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
            }
        });
        img_carback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For "employee", the screen closes only from the dialog's onSure. onFail does
                // nothing, so cancelling leaves the screen open; any other type closes at once.
                if(type.equals("employee"))
                {
                    HelpUtil.showTiShiDialog(SubThreeVehiclesActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }else{
                    finish();
                }
            }
        });

    }

    /**
     * Nothing is loaded here; all input arrives through the intent extras read in initData.
     */
    @Override
    public void requestData() {

    }
    /**
     * super.onBackPressed is not called, so the screen closes only through the finish calls below.
     * It follows the same "employee" rule as the back arrow.
     */
    @Override
    public void onBackPressed() {
        if(type.equals("employee"))
        {
            HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    finish();
                }

                @Override
                public void onFail() {

                }
            });
        }else{
            finish();
        }
    }
    /**
     * onDestroy also runs when the activity is recreated, for example after rotation, so these
     * three preference files are emptied then as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        /**
         * 需要删除一下本地缓存
         */
        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);

        if (sharedPreferences != null) {
            // commit writes to storage synchronously on the calling thread; its boolean result is
            // ignored here.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }

        // The same clearing is repeated for the second preference file.
        SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
        if (sharedPreferences1 != null) {
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
            editor1.clear();
            editor1.commit();
        }

        // The same clearing is repeated for the third preference file.
        SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
        if (sharedPreferences2 != null) {
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
            editor2.clear();
            editor2.commit();
        }
    }
}
