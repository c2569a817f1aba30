/*
 * Shows a three-page screen for the plate number and other values passed as Intent extras.
 * initData reads those extras, sets the header images from the three eTimeMark flags, gives each
 * page fragment its own argument Bundle, then links a fixed TabLayout to the ViewPager and opens
 * the requested page. The type extra is kept in a field because both the back arrow and the system
 * Back key read it later: for "employee" they ask for confirmation before finishing, and for any
 * other type they finish at once. onDestroy empties three SharedPreferences files, so their
 * contents do not outlive this screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.fragment.AfterCarFragment;
import com.garsalix.drivertransport.fragment.OutCarFragment;
import com.garsalix.drivertransport.fragment.SubMiddleCarFragment;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SubThreeVehiclesActivity2 extends TwoBaseAty {
    @BindView(R.id.TabLayout2)
    TabLayout TabLayout2;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.img_carback)
    ImageView img_carback;
    @BindView(R.id.img_carbefore)
    ImageView img_carbefore;
    /**
     * Holds the page fragments in the order they are added; the same list goes to the adapter
     * together with list_title, so both lists are kept at three entries.
     */
    private  ArrayList<Fragment> fragments;
    //标签List
    private ArrayList<String> list_title;
    //标签左右间距(dip)
    private static long TAB_MARGIN_DIP = 25;
    @BindView(R.id.carline)
    ImageView carline;
    @BindView(R.id.img_carmiddle)
    ImageView img_carmiddle;
    @BindView(R.id.carline1)
    ImageView carline1;
    @BindView(R.id.img_carafter)
    ImageView img_carafter;
    private LearnCarAdapter adapter;
    /**
     * Set from the extras in initData and read later by the back-arrow listener and onBackPressed,
     * so it must be set before either of them can run.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return 2131493222;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getLong returns 0 for a missing key, so absent marks, page index or ids read as 0, while
        // a missing string extra reads as null.
        Bundle bundle = getIntent().getExtras();
        String actName = bundle.getString("plateNo");
        String orgId = bundle.getString("orgId");
        long data = bundle.getLong("data");
        long eTimeMark1 = bundle.getLong("eTimeMark1");
        long eTimeMark2 = bundle.getLong("eTimeMark2");
        long eTimeMark3 = bundle.getLong("eTimeMark3");
        long currentItem = bundle.getLong("currentItem");//初始显示的页
        long ftId = bundle.getLong("ftId");
        long otlSn = bundle.getLong("otlSn");
        type = bundle.getString("type");
        // A mark equal to 1 selects the first image of each pair, and any other value, including 0
        // from a missing extra, selects the second. The middle and after marks also switch the
        // connecting line drawn before their image.
        if (eTimeMark1 == 1) {
            img_carbefore.setImageResource(2131623987);
        } else {
            img_carbefore.setImageResource(2131623988);
        }
        if (eTimeMark2 == 1) {
            carline.setImageResource(2131623989);
            img_carmiddle.setImageResource(2131623991);
        } else {
            img_carmiddle.setImageResource(2131623992);
            carline.setImageResource(2131623990);
        }
        if (eTimeMark3 == 1) {
            carline1.setImageResource(2131623989);
            img_carafter.setImageResource(2131623985);
        } else {
            img_carafter.setImageResource(2131623986);
            carline1.setImageResource(2131623990);
        }

        // The fragments are created here and get their data only through setArguments, which is
        // called below before the adapter is attached.
        fragments = new ArrayList<>();
        Fragment commitReport = new OutCarFragment();
        fragments.add(commitReport);

        Fragment sensorInputFragment = new SubMiddleCarFragment();
        fragments.add(sensorInputFragment);

        Fragment publicizeFragment = new AfterCarFragment();
        fragments.add(publicizeFragment);
        // Each later page receives more of the marks: the first gets eTimeMark1 with ftId and
        // orgId, the second adds eTimeMark2, and the third adds eTimeMark3 and otlSn.
        Bundle output = new Bundle();
        output.putString("plateNo", actName);
        output.putLong("data", data);
        output.putLong("eTimeMark1", eTimeMark1);
        output.putLong("ftId", ftId);
        output.putString("orgId", orgId);
        output.putString("type", type);
        commitReport.setArguments(output);

        Bundle bundles = new Bundle();
        bundles.putString("plateNo", actName);
        bundles.putLong("data", data);
        bundles.putLong("eTimeMark1", eTimeMark1);
        bundles.putLong("eTimeMark2", eTimeMark2);
        bundles.putString("type", type);
        sensorInputFragment.setArguments(bundles);

        Bundle bundlez = new Bundle();
        bundlez.putString("plateNo", actName);
        bundlez.putLong("data", data);
        bundlez.putLong("eTimeMark1", eTimeMark1);
        bundlez.putLong("eTimeMark2", eTimeMark2);
        bundlez.putLong("eTimeMark3", eTimeMark3);
        bundlez.putString("type", type);
        bundlez.putLong("otlSn", otlSn);
        publicizeFragment.setArguments(bundlez);

        // Three empty titles, one per fragment, so the tabs show no text and the title list
        // matches the fragment count.
        list_title = new ArrayList<>();
        list_title.add("");
        list_title.add("");
        list_title.add("");
        // MODE_FIXED spreads the tabs across the full width, and setIndicator then splits that
        // width equally by giving each tab weight 1.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive once it has been created, so
        // swiping between pages does not destroy and rebuild the fragments.
        myviewpager.setOffscreenPageLimit(3);
        // setupWithViewPager fills the tabs from the adapter's pages, replacing the tabs added
        // above, so the tab count follows the fragment list.
        TabLayout2.setupWithViewPager(myviewpager);// 将TabLayout和ViewPager关联起来。
        // A currentItem of 0, 1 or 2 selects that page and its tab. Any other value skips both
        // calls and leaves the pager on the page it already shows.
        if (currentItem == 0) {
            myviewpager.setCurrentItem(0);
            TabLayout2.getTabAt(0).select();
        } else if (currentItem == 1) {
            myviewpager.setCurrentItem(1);
            TabLayout2.getTabAt(1).select();
        } else if (currentItem == 2) {
            myviewpager.setCurrentItem(2);
            TabLayout2.getTabAt(2).select();
        }
        // Runs after setupWithViewPager, so the margins are applied to the tab views that exist at
        // that point.
        setIndicator(SubThreeVehiclesActivity2.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);

        img_carback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as in onBackPressed: the "employee" type must confirm in a dialog
                // before finishing, and onFail does nothing, so cancelling keeps the screen open.
                if (type.equals("employee")){
                    HelpUtil.showTiShiDialog(SubThreeVehiclesActivity2.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            finish();
                        }

                        @Override
                        public void onFail() { }
                    });
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only through finish() in one of the two
        // branches.
        if (type.equals("employee")){
            HelpUtil.showTiShiDialog(SubThreeVehiclesActivity2.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    finish();
                }

                @Override
                public void onFail() { }
            });
        }else{
            finish();
        }

    }
    /**
     * Casts the context to Activity, so callers must pass an Activity; fills a new DisplayMetrics
     * from the default display.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }
    /**
     * 设置tab的间隔
     *
     * @param context
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public static void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip) {
        // This reads a private TabLayout field by name, so it depends on the Material library's
        // internals. If the field is absent, the exception is printed and the tabs are left as
        // they are.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        // The field is private, so without this call get would throw IllegalAccessException.
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels and truncates the result: at density 2.0, 25 dip gives 50 px, and
        // at density 1.5, 37.5 is cut to 37 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        // Each tab view gets zero padding, zero width and weight 1, so all tabs share the strip
        // width equally, with the given margins on both sides.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Requests a redraw so the new padding and layout params take effect.
            child.invalidate();
        }
    }
    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; each of the three preference files is then cleared with
        // commit, which writes synchronously before it returns.
        super.onDestroy();
        SharedPreferences vehTee = getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
        if (vehTee != null) {
            SharedPreferences.Editor edit = vehTee.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences vehTee1 = getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
        if (vehTee1 != null) {
            SharedPreferences.Editor edit = vehTee1.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences vehTee2 = getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
        if (vehTee2 != null) {
            SharedPreferences.Editor edit = vehTee2.edit();
            edit.clear();
            edit.commit();
        }
    }
}
