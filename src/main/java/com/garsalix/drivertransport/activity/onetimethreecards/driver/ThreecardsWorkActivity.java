/*
 * Hosts a three-page tab screen for a driver, with one page each for before, during and after
 * departure. initData reads orgId and ftId from the "StaticData" preferences and passes them,
 * along with three zero time marks, to every page fragment. It then connects a ViewPager and a
 * TabLayout through LearnCarAdapter. The static setIndicator uses reflection to reach into the
 * TabLayout and space out its tab views. Both the on-screen back image and the system back key ask
 * for confirmation before finishing, and onDestroy empties three "VehTeeUrl" preference files.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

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
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment.AftDepartureFragment;
import com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment.BefDepartureFragment;
import com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment.MidDepartureFragment;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ThreecardsWorkActivity extends BaseAty {

    @BindView(R.id.TabLayout2)
    TabLayout TabLayout2;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;

    @BindView(R.id.img_carback)
    ImageView img_carback;

    @BindView(R.id.img_carbefore)
    ImageView img_carbefore;
    @BindView(R.id.carline)
    ImageView carline;
    @BindView(R.id.img_carmiddle)
    ImageView img_carmiddle;
    @BindView(R.id.carline1)
    ImageView carline1;
    @BindView(R.id.img_carafter)
    ImageView img_carafter;


    //存放标题的数组
    private ArrayList<String> list_title;
    private ArrayList<Fragment> fragments;

    private LearnCarAdapter adapter;

    private String orgId;
    private long ftId;
    /**
     * Left and right margin in dp that setIndicator gives every tab; at a density of 3.0 this
     * becomes 75 px on each side.
     */
    private static long TAB_MARGIN_DIP=25;

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp2 = getSharedPreferences("StaticData",Context.MODE_PRIVATE);
        // Missing keys fall back to an empty orgId and an ftId of 0, and these defaults are passed
        // on to the fragments unchanged.
        orgId=sp2.getString("orgId", "");
        ftId=sp2.getLong("ftId", 0);

        getIntent().getExtras();

        img_carbefore.setImageResource(R.mipmap.truck_start);
        img_carmiddle.setImageResource(R.mipmap.truck_middle);
        carline.setImageResource(R.mipmap.line2);
        img_carafter.setImageResource(R.mipmap.truck_end);
        carline1.setImageResource(R.mipmap.line2);

        fragments = new ArrayList<>();
        BefDepartureFragment befDepartureFragment = new BefDepartureFragment();

        fragments.add(befDepartureFragment);
        MidDepartureFragment midDepartureFragment = new MidDepartureFragment();

        fragments.add(midDepartureFragment);
        AftDepartureFragment aftDepartureFragment = new AftDepartureFragment();

        fragments.add(aftDepartureFragment);
        // The same Bundle is set as the arguments of all three fragments, so each reads identical
        // orgId, ftId and zero eTimeMark values.
        Bundle data = new Bundle();
        data.putLong("eTimeMark1", 0);
        data.putLong("eTimeMark2", 0);
        data.putLong("eTimeMark3", 0);
        data.putString("orgId", orgId);
        data.putLong("ftId", ftId);
        befDepartureFragment.setArguments(data);
        midDepartureFragment.setArguments(data);
        aftDepartureFragment.setArguments(data);


        // One empty title per fragment, in the same order as the fragments list, because both
        // lists go to the adapter together.
        list_title = new ArrayList<>();
        list_title.add("");
        list_title.add("");
        list_title.add("");

        // Tabs added here are replaced when setupWithViewPager below rebuilds the tabs from the
        // adapter's pages.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));

        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // A limit of 3 keeps every page of this three-page pager alive, so switching tabs does not
        // recreate the fragment views.
        myviewpager.setOffscreenPageLimit(3);
        TabLayout2.setupWithViewPager(myviewpager);
        myviewpager.setCurrentItem(0);
        TabLayout2.getTabAt(0).select();
        // This call must come after setupWithViewPager, because it only adjusts the tab views that
        // exist at that moment.
        setIndicator(ThreecardsWorkActivity.this,TabLayout2,TAB_MARGIN_DIP,TAB_MARGIN_DIP);

        img_carback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only onSure closes the screen; choosing the other button leaves the activity and
                // its edits as they are.
                HelpUtil.showTiShiDialog(ThreecardsWorkActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        });
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; the metrics describe the
     * default display.
     */
    public static DisplayMetrics getDisplayMetrics (Context context) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics;
    }


    /**
     * 利用反射获取 Indicator 设置 Margin
     *
     * @param context 用于获取屏幕密度的 Activity
     * @param tabs 要设置的 TabLayout
     * @param leftDip 每个 Tab 左边的空白距离（单位：dp）
     * @param rightDip 每个 Tab 右边的空白距离（单位：dp）
     */

    public static void setIndicator (Context context ,TabLayout tabs , long leftDip , long rightDip) {

        // Looks up the private TabLayout field "slidingTabIndicator", the LinearLayout that holds
        // one child view per tab, so the lookup depends on that library field name.
        Class<?> tabLayout = tabs.getClass();

        Field tabStrip = null;

        try {

            tabStrip = tabLayout.getDeclaredField ("slidingTabIndicator");

        } catch (NoSuchFieldException e) {

            e.printStackTrace ();

        }

        tabStrip.setAccessible (true);

        LinearLayout ll_tab = null;

        try {
            ll_tab = (LinearLayout) tabStrip.get (tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace ();
        }

        // Converts dp to px by multiplying by the screen density and truncating; for example, 2.75
        // × 25 = 68.75 becomes 68 px.
        int left = (int) (getDisplayMetrics (context).density * leftDip);

        int right = (int) (getDisplayMetrics (context).density * rightDip);

        for (int i = 0; i < ll_tab.getChildCount (); i++) {

            View child = ll_tab.getChildAt (i);

            // Each tab has its padding removed and gets width 0 with weight 1, so all tabs share
            // the strip width equally and the margins are taken out of each tab's share.
            child.setPadding (0, 0, 0, 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams (0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            params.leftMargin = left;

            params.rightMargin = right;

            child.setLayoutParams (params);

            child.invalidate ();

        }

    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_threecards_work;
    }

    /**
     * Overrides the default immediate close with the same discard confirmation used by the back
     * image.
     */
    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(ThreecardsWorkActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // When the screen is destroyed, every key in the three VehTeeUrl files is cleared; commit
        // writes synchronously, so the files are already empty when onDestroy returns.
        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            //清空数据
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
        if (sharedPreferences1 != null) {
            //清空数据
            SharedPreferences.Editor editor = sharedPreferences1.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
        if (sharedPreferences2 != null) {
            //清空数据
            SharedPreferences.Editor editor = sharedPreferences2.edit();
            editor.clear();
            editor.commit();
        }
    }

}
