/*
 * Hosts a tabbed screen of record lists. initData() builds two filter spinners, reads orgId,
 * userType and ftId from the launching intent, and creates four or five fragments that share one
 * argument Bundle. It then attaches those fragments to a ViewPager linked with a TabLayout. The
 * time-range spinner recomputes the datetime field and the category spinner recomputes the topMark
 * field, and each change is posted as a MessageEvent on the default EventBus rather than passed to
 * the fragments directly. setIndicator() then reaches into TabLayout's private tab strip by
 * reflection to give every tab equal width and side margins, and the back image closes the
 * activity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.fragment.HiddentroubleFragment;
import com.garsalix.drivertransport.fragment.IndustryInspectFragment;
import com.garsalix.drivertransport.fragment.LogdrivierbookFragment;
import com.garsalix.drivertransport.fragment.RoutineExaminationFragment;
import com.garsalix.drivertransport.fragment.SafetyExampleFragment;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class ListhiddendangersActivity extends TwoBaseAty {
    @BindView(R.id.ac_listhidden_sp_year)
    Spinner acListhiddenSpYear;
    @BindView(R.id.ac_listhidden_sp_type)
    Spinner acListhiddenSpType;
    /**
     * Pages for the ViewPager. Index i must match index i of list_title, since both lists are
     * filled in the same order and handed together to the adapter.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.TabLayout2)
    TabLayout TabLayout2;
    private LearnCarAdapter adapter;
    @BindView(R.id.img_listback)
    ImageView img_listback;
    /**
     * Read from the intent extras; the value 1 adds the fifth tab.
     */
    private long userType;

    /**
     * Fills a DisplayMetrics from the default display of the context's window. The context must be
     * an Activity because of the cast.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Side margin in dp that setIndicator() applies to each tab, once on the left and once on the
     * right.
     */
    private long TAB_MARGIN_DIP = 12;
    @Override
    public void initData() {
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
            // The initial start date is seven days back, which matches spinner position 0, so the
            // fragments get a one-week range before any selection is made.
            Calendar ctime=Calendar.getInstance();
            ctime.add(Calendar.DAY_OF_MONTH, -7);
            // Formats year, month and day with the Chinese unit characters between them, using the
            // default locale and time zone.
            datetime=new SimpleDateFormat("yyyy年MM月dd日").format(ctime.getTime());
            String[] data_year={"最近一周","最近一月","最近一年","最近三年"};
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, data_year);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            acListhiddenSpYear.setAdapter(adapter1);
            acListhiddenSpYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A fresh Calendar is used on each selection so the offset is taken from now,
                    // not from the previous choice.
                    Calendar ctime1=Calendar.getInstance();
                    // Positions 0 to 3 go back 7 days, 1 month, 12 months and 36 months.
                    // Calendar.add keeps the day of month where it can and clamps it otherwise, so
                    // going back one month from March 31 gives the last day of February.
                    switch (position){
                        case 0:
                            ctime1.add(Calendar.DAY_OF_MONTH, -7);
                            datetime=new SimpleDateFormat("yyyy年MM月dd日").format(ctime1.getTime());
                            break;
                        case 1:
                            ctime1.add(Calendar.MONTH, -1);
                            datetime=new SimpleDateFormat("yyyy年MM月dd日").format(ctime1.getTime());
                            break;
                        case 2:
                            ctime1.add(Calendar.MONTH, -12);
                            datetime=new SimpleDateFormat("yyyy年MM月dd日").format(ctime1.getTime());
                            break;
                        case 3:
                            ctime1.add(Calendar.MONTH, -36);
                            datetime=new SimpleDateFormat("yyyy年MM月dd日").format(ctime1.getTime());
                            break;
                    }
                    // Posted with code 0 after every selection, carrying the new datetime string.
                    EventBus.getDefault().post(new MessageEvent(0,datetime));
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            String[] data_type={"全部隐患","一般事故隐患","重大事故隐患"};
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, data_type);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            acListhiddenSpType.setAdapter(adapter2);
            acListhiddenSpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps positions 0, 1 and 2 to topMark 0, 1 and 3. The value is not the
                    // position itself, so the third entry sends 3.
                    switch (position){
                        case 0:
                            topMark=0;
                            break;
                        case 1:
                            topMark=1;
                            break;
                        case 2:
                            topMark=3;
                            break;
                    }
                    // Posted with code 1, with topMark converted to a string.
                    EventBus.getDefault().post(new MessageEvent(1,""+topMark));
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The intent must carry extras. orgId and the two longs are read from them, and
            // Bundle.getLong returns 0 for a missing key.
            Bundle bundle = getIntent().getExtras();
            String orgId = bundle.getString("orgId");
            userType = bundle.getLong("userType");
            long ftId = bundle.getLong("ftId");
            fragments = new ArrayList<>();
            final Fragment hiddentroubleFragment = new HiddentroubleFragment();
            fragments.add(hiddentroubleFragment);
            final Fragment routineExaminationFragment = new RoutineExaminationFragment();
            fragments.add(routineExaminationFragment);
            final Fragment safetyExampleFragment = new SafetyExampleFragment();
            fragments.add(safetyExampleFragment);
            final Fragment logdrivierbookFragment = new LogdrivierbookFragment();
            fragments.add(logdrivierbookFragment);
            final Fragment inspectFragment = new IndustryInspectFragment();
            // One Bundle instance is shared by every fragment and holds the values datetime and
            // topMark have at this point. Later spinner changes don't update these arguments; they
            // reach the fragments only through EventBus.
            Bundle bundle1=new Bundle();
            bundle1.putString("orgId", orgId);
            bundle1.putString("datetime", datetime);
            bundle1.putLong("userType", userType);
            bundle1.putString("topMark", "" + topMark);
            bundle1.putLong("ftId", ftId);
            hiddentroubleFragment.setArguments(bundle1);
            routineExaminationFragment.setArguments(bundle1);
            safetyExampleFragment.setArguments(bundle1);
            logdrivierbookFragment.setArguments(bundle1);
        // The fifth fragment gets arguments even when it is not added below.
        inspectFragment.setArguments(bundle1);
            // 第一次进来的参数
            list_title=new ArrayList<>();
            list_title.add("日排查");
            list_title.add("车辆三检");
            list_title.add("安全例检");
            list_title.add("行车日志");
            // Only userType 1 gets the fifth tab and page. Its title and fragment are appended
            // together so both lists stay aligned.
            if (userType==1){
                list_title.add("行业检查");
                fragments.add(inspectFragment);
            }

        for (int i = 0; i < list_title.size(); i++) {
            TabLayout.Tab tab = TabLayout2.newTab();
            tab.setText(list_title.get(i));
            TabLayout2.addTab(tab);

        }//添加tab选项卡

        // The adapter receives the same fragments and list_title lists, so their sizes must match.
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments,list_title);

            myviewpager.setAdapter(adapter);
            // A limit of 4 keeps four pages on each side of the current one alive. With at most
            // five pages, every fragment stays created while the user swipes.
            myviewpager.setOffscreenPageLimit(4);

            TabLayout2.setupWithViewPager(myviewpager);//将TabLayout和ViewPager关联起来。
            // Runs after setupWithViewPager, which rebuilds the tabs from the adapter, so the
            // margins land on the tab views that are finally shown.
            setIndicator(this,TabLayout2,TAB_MARGIN_DIP,TAB_MARGIN_DIP);

    }


    /**
     * Left empty; all setup happens in initData().
     */
    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.listhidden_layout;
    }

    /**
     * Bound both by this annotation and by the view binding. Only the back image is handled, and
     * it finishes the activity.
     */
    @OnClick(R.id.img_listback)
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.img_listback){
            finish();
        }
    }
    /**
     * getDeclaredField searches only the exact runtime class, so tabs must be a plain TabLayout
     * for the lookup to succeed. Otherwise the method prints the exception and returns without
     * changing anything.
     */
    public void setIndicator (Context context, TabLayout tabs, long leftDip, long rightDip) {
        // Reach the private tab strip by reflection to set equal-width tabs with side margins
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

        // Converts dp to pixels by multiplying by density and truncating. With density 2.75 and 12
        // dp this gives 33 px per side.
        int left = (int) (this.getDisplayMetrics(context).density * leftDip);
        int right = (int) (this.getDisplayMetrics(context).density * rightDip);

        // Each tab view gets zero width and weight 1, so the strip splits its width equally among
        // the tabs. Padding is cleared and the computed margins are set on both sides.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    /**
     * Shared state: the spinner listeners write these fields, and they are read when the fragment
     * arguments are built.
     */
    private String datetime;
    private long topMark;
}
