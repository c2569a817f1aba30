/*
 * Runs a three-page editing screen keyed by the plateNo, orgId and related extras of its launching
 * intent. It has a row of status images above a tab strip that drives a pager of three fragments.
 * initData chooses images from eTimeMark1 to eTimeMark3 and gives each fragment its own argument
 * bundle. It then links the tabs to the pager and opens the page chosen by currentItem, and
 * setIndicator uses reflection to space the tabs evenly. Both the back image and the system back
 * key open the same confirm-to-discard dialog, and onDestroy empties three preference files.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.fragment.AfterCarFragment;
import com.garsalix.drivertransport.fragment.OutCarFragment;
import com.garsalix.drivertransport.fragment.SubMiddleCarFragment;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The view fields below are package-private so the generated binder in this package can assign
 * them; they hold views only between bind and unbind.
 */
public class SubThreeVehiclesActivityActivity2 extends TwoBaseAty {


    @BindView(R.id.tab_FindFragment_title2)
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

    /**
     * Margin in dip applied to both sides of every tab; at density 2.0 it becomes 50 px per side.
     */
    private static int TAB_MARGIN_DIP = 25;
    private LearnCarAdapter adapter;
    /**
     * Index order here (0, 1, 2) is the page order of the pager and the tab order.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_three_vehicles_activity2;
    }

    /**
     * Requires intent extras to be present; missing int keys read as 0 from the Bundle, so an
     * absent eTimeMark shows the normal image and an absent currentItem opens page 0.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = this.getIntent().getExtras();
        final String plateNo = bundle.getString("plateNo");
        final String orgId = bundle.getString("orgId");
        int data = bundle.getInt("data");
        int eTimeMark1 = bundle.getInt("eTimeMark1");
        int eTimeMark2 = bundle.getInt("eTimeMark2");
        int eTimeMark3 = bundle.getInt("eTimeMark3");
        int currentItem = bundle.getInt("currentItem");
        final int ftId = bundle.getInt("ftId");
        // Only the value 1 selects the highlighted image; any other value, including 0, selects
        // the normal one.
        if (eTimeMark1 == 1) {
            img_carbefore.setImageResource(R.mipmap.carbefore);
        } else {
            img_carbefore.setImageResource(R.mipmap.carbeforenormal);

        }
        // eTimeMark2 drives both the middle image and the line before it, e.g. 0 gives
        // carmiddlenormal plus carlinenormal.
        if (eTimeMark2 == 1) {
            carline.setImageResource(R.mipmap.carline);
            img_carmiddle.setImageResource(R.mipmap.carmiddle);

        } else {
            img_carmiddle.setImageResource(R.mipmap.carmiddlenormal);
            carline.setImageResource(R.mipmap.carlinenormal);
        }
        if (eTimeMark3 == 1) {
            carline1.setImageResource(R.mipmap.carline);
            img_carafter.setImageResource(R.mipmap.carafter);
        } else {
            img_carafter.setImageResource(R.mipmap.carafternormal);
            carline1.setImageResource(R.mipmap.carlinenormal);
        }

        fragments = new ArrayList<>();
        OutCarFragment zhulifragment = new OutCarFragment();
        fragments.add(zhulifragment);
        SubMiddleCarFragment mainlifragments = new SubMiddleCarFragment();
        fragments.add(mainlifragments);
        AfterCarFragment shichenfragment = new AfterCarFragment();
        fragments.add(shichenfragment);

        // Each fragment gets a different subset: the first gets ftId and orgId, the second adds
        // eTimeMark2, and only the third gets all three marks.
        Bundle bundle1 = new Bundle();
        bundle1.putString("plateNo", plateNo);
        bundle1.putInt("data", data);
        bundle1.putInt("eTimeMark1", eTimeMark1);
        bundle1.putInt("ftId", ftId);
        bundle1.putString("orgId", orgId);
        zhulifragment.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("plateNo", plateNo);
        bundle2.putInt("data", data);
        bundle2.putInt("eTimeMark1", eTimeMark1);
        bundle2.putInt("eTimeMark2", eTimeMark2);
        mainlifragments.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putString("plateNo", plateNo);
        bundle3.putInt("data", data);
        bundle3.putInt("eTimeMark1", eTimeMark1);
        bundle3.putInt("eTimeMark2", eTimeMark2);
        bundle3.putInt("eTimeMark3", eTimeMark3);
        shichenfragment.setArguments(bundle3);
        // One empty title per fragment, so the three lists stay the same length when handed to the
        // adapter.
        list_title = new ArrayList<>();
        list_title.add("");
        list_title.add("");
        list_title.add("");

        // 通过在代码里面传递模式
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every fragment alive while switching tabs.
        myviewpager.setOffscreenPageLimit(3);
        TabLayout2.setupWithViewPager(myviewpager);
        // Values outside 0 to 2 match no branch, leaving the pager on its initial page; the
        // selected tab is set explicitly to keep it in step with the pager.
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

        // 设置viewpager的指示器的宽度
        setIndicator(SubThreeVehiclesActivityActivity2.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
        // Tapping the back image asks for confirmation; only the positive button finishes the
        // activity, the negative one just closes the dialog.
        img_carback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(SubThreeVehiclesActivityActivity2.this);
                builder.setMessage("是否放弃本次编辑");
                builder.setTitle("提示:");
                builder.setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();

                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });


    }

    @Override
    public void requestData() {
    }


    /**
     * Reaches the TabLayout's private tab container by reflection, then gives every tab equal
     * width (width 0, weight 1) with pixel margins on each side; if the field is not found it
     * prints the error and leaves the tabs unchanged.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField looks only at the exact runtime class of tabs, not its
            // superclasses.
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

        // Converts dip to px by truncating density times dip, e.g. density 2.75 and 25 dip gives
        // 68 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        // Padding is zeroed and invalidate requests a redraw so the new margins take effect for
        // every existing tab.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context must be an Activity, because the cast is needed to reach its window manager.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Converts dp to px using the resources' display metrics without truncating, e.g. 25 dp at
     * density 3 returns 75.0.
     */
    public static float getPXfromDP(float dpValue, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * commit writes each cleared file synchronously, so the emptied preferences are stored before
     * destruction finishes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences preferences = getSharedPreferences("VehTeeUrl", MODE_PRIVATE);
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences preferences1 = getSharedPreferences("VehTeeUrl1", MODE_PRIVATE);
        if (preferences1 != null) {
            SharedPreferences.Editor edit = preferences1.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences preferences2 = getSharedPreferences("VehTeeUrl2", MODE_PRIVATE);
        if (preferences2!= null) {
            SharedPreferences.Editor edit = preferences2.edit();
            edit.clear();
            edit.commit();
        }
    }

    /**
     * super.onBackPressed is not called, so back never closes the screen directly; only the
     * discard button in the dialog calls finish.
     */
    @Override
    public void onBackPressed() {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(SubThreeVehiclesActivityActivity2.this);
        builder.setMessage("是否放弃本次编辑");
        builder.setTitle("提示:");
        builder.setPositiveButton("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
