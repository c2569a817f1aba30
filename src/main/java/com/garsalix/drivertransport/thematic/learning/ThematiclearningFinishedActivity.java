/*
 * Shows the finished state of a thematic learning item as a tabbed pager, with one page for each
 * launch flag equal to 1. initData does all the work after the layout is bound. It reads the
 * extras, saves the four menu flags to preferences and fills one argument bundle shared by four
 * fragments. It then appends only the enabled fragments and titles, in a fixed order, to the lists
 * that feed LearnCarAdapter. A tab listener bolds the selected tab and moves the highlighted
 * background onto the matching one of four marker views, and setIndicator then resizes the tab
 * strip through reflection.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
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
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.thematic.learning.finishedfragment.ExaminationthematiclearnedFragment;
import com.garsalix.drivertransport.thematic.learning.finishedfragment.ExercisesthematiclearnedFragment;
import com.garsalix.drivertransport.thematic.learning.finishedfragment.LearnthematiclearnedFragment;
import com.garsalix.drivertransport.thematic.learning.finishedfragment.TestthematiclearnedFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ThematiclearningFinishedActivity extends TwoBaseAty{


    @BindView(R.id.TabLayout2)
    TabLayout TabLayout2;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_thematicle)
    ImageView img_thematicle;
    @BindView(R.id.tv_thembgm4)
    TextView tv_thembgm4;
    @BindView(R.id.tv_thembgm5)
    TextView tv_thembgm5;
    @BindView(R.id.tv_thembgm6)
    TextView tv_thembgm6;
    @BindView(R.id.tv_thembgm7)
    TextView tv_thembgm7;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    private LearnCarAdapter adapter;
    /**
     * Read from the launch extras in initData and passed on to every fragment in their shared
     * arguments.
     */
    private long seqTMark;
    /**
     * Reads the metrics of the default display through the activity's WindowManager; context must
     * be an Activity, or the cast throws ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context){
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager windowManager = ((Activity)context).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Reaches into TabLayout's private slidingTabIndicator field to get the strip that holds the
     * tab views, then gives every tab an equal width and the given side margins. Margins are
     * converted from dip to pixels with the display density and truncated: density 2.75 and 35 dip
     * give 96 px. If TabLayout has no such field, the exception is printed and the tabs stay
     * untouched.
     */
    public static void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip){
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        // Needed because the field is private; without it, get throws IllegalAccessException.
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Padding is cleared so that only the margins set below decide the space around each
            // tab's content.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width equally among all tabs, whatever the
            // length of their text.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thematiclearning_finished;
    }
    @Override
    public void initData() {
        // On API 21 and up the content is laid out under a transparent status bar: the two flags
        // let the layout extend behind the bar while the bar stays visible.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Numeric extras read with getLong fall back to 0 when absent, which the flag checks below
        // treat as disabled; string extras fall back to null.
        Bundle bundle1 = getIntent().getExtras();
        String orgId=bundle1.getString("orgId");
        String orgName=bundle1.getString("orgName");
        long stId=bundle1.getLong("stId");
        String rolename=bundle1.getString("rolename");
        String adId=bundle1.getString("adId");
        long position=bundle1.getLong("position");
        long tmenuMark=bundle1.getLong("tmenuMark");
        long qmenuMark=bundle1.getLong("qmenuMark");
        long peMenuMark=bundle1.getLong("peMenuMark");
        long emenuMark=bundle1.getLong("emenuMark");
        long sn=bundle1.getLong("sn");
        seqTMark=bundle1.getLong("seqTMark");

        long uschSn=bundle1.getLong("uschSn");
        String iconUrl2=bundle1.getString("iconUrl2");
        // The header image is loaded only for a non-empty URL; otherwise the image view keeps its
        // layout-defined content, and the placeholder shows while loading.
        if (!TextUtils.isEmpty(iconUrl2)){
            Picasso.with(this).load(Uri.parse(iconUrl2)).placeholder(R.mipmap.ic_course_learning).into(img_thematicle);
        }

        // The four menu flags are saved to the preferences file named ThematiclearningActivity;
        // commit writes them synchronously before the tabs are built.
        SharedPreferences.Editor edActivity= getSharedPreferences("ThematiclearningActivity", Context.MODE_PRIVATE).edit();
        edActivity.putLong("tmenuMark",tmenuMark);
        edActivity.putLong("qmenuMark",qmenuMark);
        edActivity.putLong("peMenuMark",peMenuMark);
        edActivity.putLong("emenuMark",emenuMark);
        edActivity.commit();

        //fragments数据
        Bundle bundle = new Bundle();
        bundle.putLong("sn", sn);
        bundle.putLong("stId", stId);
        bundle.putString("orgId",orgId);
        bundle.putString("orgName",orgName);
        bundle.putString("rolename",rolename);
        bundle.putString("adId",adId);
        bundle.putLong("position",position);
        bundle.putLong("seqTMark",seqTMark);
        bundle.putLong("uschSn",uschSn);
        // All four fragments get the same Bundle instance as arguments, so they see identical
        // values; a fragment is created even when its flag is not 1, and it is then never added.
        Fragment learnf = new LearnthematiclearnedFragment();
        Fragment examf = new ExaminationthematiclearnedFragment();
        Fragment testf = new TestthematiclearnedFragment();
        Fragment exercif = new ExercisesthematiclearnedFragment();
        learnf.setArguments(bundle);
        examf.setArguments(bundle);
        testf.setArguments(bundle);
        exercif.setArguments(bundle);

        //注意：这里判断tmenuMark不是1--->0
        TextView[] tv_thembg =  {tv_thembgm4,tv_thembgm5,tv_thembgm6,tv_thembgm7};

        // Every marker starts hidden, and each enabled menu below shows its own marker, so the
        // visible markers line up with the tabs that exist.
        for (int i = 0; i< tv_thembg.length; i++){
            tv_thembg[i].setVisibility(View.GONE);
        }

        // Titles and fragments are appended together, so index i of list_title names page i of
        // fragments, in the fixed order tmenuMark, emenuMark, peMenuMark, qmenuMark. Example: if
        // only emenuMark and qmenuMark equal 1, there are two pages, examf then exercif, and only
        // tv_thembgm5 and tv_thembgm7 are shown.
        list_title=new ArrayList<>();
        if (tmenuMark==1) {
            list_title.add("学习");
            fragments.add(learnf);
            tv_thembg[0].setVisibility(View.VISIBLE);
        }if (emenuMark==1) {
            list_title.add("考试");
            fragments.add(examf);
            tv_thembg[1].setVisibility(View.VISIBLE);
        }
        if (peMenuMark==1) {
            list_title.add("模拟");
            fragments.add(testf);
            tv_thembg[2].setVisibility(View.VISIBLE);
        }if (qmenuMark==1) {
            list_title.add("习题练习");
            fragments.add(exercif);
            tv_thembg[3].setVisibility(View.VISIBLE);
        }

        // Fixed mode spreads the tabs over the full width instead of scrolling them.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        for(int i=0;i<list_title.size();i++){
            TabLayout.Tab tab = TabLayout2.newTab();
            tab.setText(list_title.get(i));
            TabLayout2.addTab(tab);
        }
        adapter=new LearnCarAdapter( getSupportFragmentManager(),fragments,list_title);
        myviewpager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every page's fragment alive while
        // switching tabs.
        myviewpager.setOffscreenPageLimit(list_title.size());
        //选中的标签加粗，并切换对应的背景标记
        TabLayout2.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is inflated once per tab, on its first selection; TabLayout
                // writes the tab's text into a custom view's android.R.id.text1, which is why the
                // text comparisons below work.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.sec_tab_item_layout);
                }
                View customView = tab.getCustomView();
                TextView tv = customView.findViewById(android.R.id.text1);
                tv.setTextColor(TabLayout2.getTabTextColors());
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                // Selection is matched by title text, so these strings must stay identical to
                // those added to list_title; the matching marker gets thembgcar and the other
                // three get them.
                if (tv.getText().toString().trim().equals("学习")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.thembgcar);
                    tv_thembgm5.setBackgroundResource(R.drawable.them);
                    tv_thembgm6.setBackgroundResource(R.drawable.them);
                    tv_thembgm7.setBackgroundResource(R.drawable.them);
                } else if (tv.getText().toString().trim().equals("考试")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.them);
                    tv_thembgm5.setBackgroundResource(R.drawable.thembgcar);
                    tv_thembgm6.setBackgroundResource(R.drawable.them);
                    tv_thembgm7.setBackgroundResource(R.drawable.them);
                }else if (tv.getText().toString().trim().equals("模拟")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.them);
                    tv_thembgm5.setBackgroundResource(R.drawable.them);
                    tv_thembgm6.setBackgroundResource(R.drawable.thembgcar);
                    tv_thembgm7.setBackgroundResource(R.drawable.them);
                }else if (tv.getText().toString().trim().equals("习题练习")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.them);
                    tv_thembgm5.setBackgroundResource(R.drawable.them);
                    tv_thembgm6.setBackgroundResource(R.drawable.them);
                    tv_thembgm7.setBackgroundResource(R.drawable.thembgcar);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only the typeface is reset here; the text color set on selection is left in
                // place.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.sec_tab_item_layout);
                }
                View customView = tab.getCustomView();
                TextView tv = customView.findViewById(android.R.id.text1);
                tv.setTypeface(Typeface.DEFAULT);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Links paging and tab selection both ways and rebuilds the tabs from the adapter's pages,
        // replacing those added in the loop above; the listener added earlier stays registered.
        TabLayout2.setupWithViewPager(myviewpager);
        // Runs after the tabs exist, so the strip has children to resize. The margin on each side
        // is 45 - 10 * (n - 1) dip for n tabs: 45 for one tab, 25 for three and 15 for four, so
        // fewer, wider tabs get larger margins.
        setIndicator(this, TabLayout2, 45 - 10 * (list_title.size() - 1), 45 - 10 * (list_title.size() - 1));
    }

    @Override
    public void requestData() {}

    /**
     * Only img_back is bound to this handler, and it closes the screen; any other id does nothing.
     */
    @Override
    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

}
