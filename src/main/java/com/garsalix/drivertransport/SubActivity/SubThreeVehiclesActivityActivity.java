/*
 * Shows a three-step vehicle screen. initData reads the plate, organisation, three step marks and
 * a start page from the Intent, and sets the step images and the lines between them from those
 * marks. It gives three fragments arguments that grow step by step, and puts them in a ViewPager
 * tied to a TabLayout with blank titles. setIndicator then sets tab margins by reflection. Leaving
 * through the back image or the back key asks for confirmation first, and onDestroy empties three
 * preference files.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.fragment.InCarFragment;
import com.garsalix.drivertransport.fragment.MidlleCarFragment;
import com.garsalix.drivertransport.fragment.OutCarFragment;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SubThreeVehiclesActivityActivity extends TwoBaseAty {


    /**
     * Static, so every instance shares it; used as both side margins, so at density 3.0 each tab
     * gets 75 px per side.
     */
    private static int TAB_MARGIN_DIP = 25;
    /**
     * Package-private so the binder can assign it; all eight bound views must be filled before
     * initData touches them.
     */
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

    private LearnCarAdapter adapter;
    private ArrayList<Fragment> fragments;//fragment集合
    private ArrayList<String> list_title;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Intent it = getIntent();
        Bundle bundle = it.getExtras();
        // A missing int extra reads as 0, so a missing mark shows its step with the normal image
        // and a missing currentItem opens the first page.
        final String plateNo=bundle.getString("plateNo");
        String orgId=bundle.getString("orgId");
        final int data=bundle.getInt("data");
        final int eTimeMark1=bundle.getInt("eTimeMark1");
        final int eTimeMark2=bundle.getInt("eTimeMark2");
        final int eTimeMark3=bundle.getInt("eTimeMark3");
        final int currentItem=bundle.getInt("currentItem");
        int ftId=bundle.getInt("ftId");

        // Only a mark of exactly 1 picks the first image; 0 or any other value picks the normal
        // variant.
        if(eTimeMark1==1){
            img_carbefore.setImageResource(R.mipmap.carbefore);
        }else {
            img_carbefore.setImageResource(R.mipmap.carbeforenormal);
        }
        // Marks 2 and 3 also set the line leading into their step, so each line and its step image
        // change together.
        if(eTimeMark2==1){
            carline.setImageResource(R.mipmap.carline);
            img_carmiddle.setImageResource(R.mipmap.carmiddle);
        }else {
            img_carmiddle.setImageResource(R.mipmap.carmiddlenormal);
            carline.setImageResource(R.mipmap.carlinenormal);
        }
        if(eTimeMark3==1){
            carline1.setImageResource(R.mipmap.carline);
            img_carafter.setImageResource(R.mipmap.carafter);
        }else {
            img_carafter.setImageResource(R.mipmap.carafternormal);
            carline1.setImageResource(R.mipmap.carlinenormal);
        }
        fragments = new ArrayList<>();
        // List order sets page order: OutCarFragment is page 0, MidlleCarFragment page 1 and
        // InCarFragment page 2, matching the currentItem values handled below.
        OutCarFragment outcarfragment = new OutCarFragment();
        fragments.add(outcarfragment);
        MidlleCarFragment midlecarfragment = new MidlleCarFragment();
        fragments.add(midlecarfragment);
        InCarFragment incarfragment = new InCarFragment();
        fragments.add(incarfragment);

        //添加数据
        Bundle bundle1=new Bundle();
        // Each page gets the mark of its own step and of every earlier step: page 0 gets mark 1,
        // page 1 gets marks 1 and 2, and page 2 gets all three.
        bundle1.putString("plateNo",plateNo);
        bundle1.putInt("data",data);
        bundle1.putInt("eTimeMark1",eTimeMark1);
        // ftId is passed only to the first page.
        bundle1.putInt("ftId",ftId);
        bundle1.putString("orgId",orgId);
        outcarfragment.setArguments(bundle1);

        Bundle bundle2=new Bundle();
        bundle2.putString("plateNo",plateNo);
        bundle2.putInt("data",data);
        bundle2.putInt("eTimeMark1",eTimeMark1);
        bundle2.putInt("eTimeMark2",eTimeMark2);
        bundle2.putString("orgId",orgId);
        midlecarfragment.setArguments(bundle2);

        Bundle bundle3=new Bundle();
        bundle3.putString("plateNo",plateNo);
        bundle3.putInt("data",data);
        bundle3.putInt("eTimeMark1",eTimeMark1);
        bundle3.putInt("eTimeMark2",eTimeMark2);
        bundle3.putInt("eTimeMark3",eTimeMark3);
        bundle3.putString("orgId",orgId);
        incarfragment.setArguments(bundle3);

        list_title = new ArrayList<>();
        // Three empty titles, one per page, so the tabs show no text.
        list_title.add("");
        list_title.add("");
        list_title.add("");
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);//少量TAB
        // setupWithViewPager below rebuilds the tabs from the adapter and replaces these three.
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));

        //创建adapter
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment created, so a page keeps its state
        // when the user moves away; for example, on page 0, pages 1 and 2 stay alive.
        myviewpager.setOffscreenPageLimit(3);
        TabLayout2.setupWithViewPager(myviewpager);
        // Values other than 0, 1 or 2 leave the pager on the page it already shows.
        if(currentItem==0){
            myviewpager.setCurrentItem(0);
            TabLayout2.getTabAt(0).select();//设置默认选中
        }else if(currentItem==1){
            myviewpager.setCurrentItem(1);
            TabLayout2.getTabAt(1).select();//设置默认选中
        }else if(currentItem==2){
            myviewpager.setCurrentItem(2);
            TabLayout2.getTabAt(2).select();//设置默认选中
        }
        // Called after the tabs are rebuilt, since it adjusts only the tab views present at call
        // time.
        setIndicator(this,TabLayout2,TAB_MARGIN_DIP,TAB_MARGIN_DIP);

        // Same dialog as onBackPressed: the positive button dismisses and finishes, while the
        // negative button only dismisses and keeps the screen open.
        img_carback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(SubThreeVehiclesActivityActivity.this);
                builder.setMessage("是否放弃本次编辑");
                builder.setTitle("提示:");
                builder.setPositiveButton("放弃", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

    }

    //动态设置tabLayout指示器宽度
    public static void  setIndicator (Context context,TabLayout tabs,int leftDip,int rightDip){
        // The field is looked up on the runtime class only; if it is absent, the method prints the
        // error and returns, leaving the tabs as they were.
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
        // Converts dp to px by density and truncates: 25 dp at density 2.75 gives 68.75, so 68 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i=0;i<ll_tab.getChildCount();i++){
            View child=ll_tab.getChildAt(i);
            child.setPadding(0,0,0,0);
            // Width 0 and weight 1 split the strip equally among the tabs, and the margins are
            // then taken off each side of every tab.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,1);
            params.leftMargin=left;
            params.rightMargin=right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Static so that the static setIndicator can call it; the context must be an Activity, because
     * it is cast to reach the window manager.
     */
    public static DisplayMetrics getDisplayMetrics(Context context){
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
    //dp转px
    public static float getPXfromDP(float dp,Context context){
        // Keeps the fraction: 10 dp at density 1.5 gives 15.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every key from the three VehTeeUrl preference files; commit writes each change
        // synchronously before the next file is opened.
        SharedPreferences preferences1 = getSharedPreferences("VehTeeUrl", Activity.MODE_PRIVATE);
        if (preferences1 != null) {
            SharedPreferences.Editor editor1 = preferences1.edit();
            editor1.clear();
            editor1.commit();
        }
        SharedPreferences preferences6 = getSharedPreferences("VehTeeUrl1", Activity.MODE_PRIVATE);
        if (preferences6 != null) {
            SharedPreferences.Editor editor6 = preferences6.edit();
            editor6.clear();
            editor6.commit();
        }
        SharedPreferences preferences7 = getSharedPreferences("VehTeeUrl2", Activity.MODE_PRIVATE);
        if (preferences7 != null) {
            SharedPreferences.Editor editor7 = preferences7.edit();
            editor7.clear();
            editor7.commit();
        }
    }
    @Override
    public void requestData() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_three_vehicles_activity;
    }

    /**
     * Replaces the default back behaviour: super is not called, so the key alone does not close
     * the screen, and only the dialog's positive button calls finish.
     */
    @Override
    public void onBackPressed() {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(SubThreeVehiclesActivityActivity.this);
        builder.setMessage("是否放弃本次编辑");
        builder.setTitle("提示:");
        builder.setPositiveButton("放弃", new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
