/*
 * Shows one thematic course as a row of tabs over a ViewPager, set up from the extras the
 * launching intent carries. initData copies part of those extras into one shared Bundle. It adds a
 * study, exam, simulation, question-bank or survey fragment, each with a matching title and
 * background view, only when its flag allows it. It then wires the tabs to the pager, highlights
 * the background view of the selected tab and spaces the tabs through a reflective margin helper.
 * A later intent can switch the pager to a tab by its title.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.ChooseMajorActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.fragment.QuestionnaireFrg;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ThematiclearningActivity extends TwoBaseAty {

    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.TabLayout2)
    TabLayout TabLayout2;
    @BindView(R.id.tv_thembgm4)
    TextView tv_thembgm4;
    @BindView(R.id.tv_thembgm5)
    TextView tv_thembgm5;
    @BindView(R.id.tv_thembgm6)
    TextView tv_thembgm6;
    @BindView(R.id.tv_thembgm7)
    TextView tv_thembgm7;
    @BindView(R.id.tv_thembgm8)
    TextView tv_thembgm8;
    @BindView(R.id.le_thematic1)
    LinearLayout le_thematic1;
    @BindView(R.id.img_thematicle)
    ImageView img_thematicle;
    @BindView(R.id.img_back)
    LinearLayout img_back;
    private LearnCarAdapter adapter;

    /**
     * Kept in step with list_title: index i of each list holds the title and fragment of the same
     * tab, because initData adds both in the same branch.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    /**
     * Holds the launching intent's full extras, which the choose-name button forwards. The local
     * Bundle built in initData shadows this field inside that method.
     */
    private Bundle bundle;
    @BindView(R.id.ac_two_type_person_iv_back)
    ImageView acTwoTypePersonIvBack;
    @BindView(R.id.ac_two_type_person_tv_stsName)
    TextView acTwoTypePersonTvStsName;
    @BindView(R.id.ac_two_type_person_rl)
    RelativeLayout acTwoTypePersonRl;
    @BindView(R.id.ac_two_type_person_tv_chooseStsName)
    TextView acTwoTypePersonTvChooseStsName;

    @Override
    public void initData() {
        // From API 21 on, the content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        String orgName = bundle.getString("orgName");
        String iconUrl2 = bundle.getString("iconUrl2");
        long stId = bundle.getLong("stId");
        String rolename = bundle.getString("rolename");
        String adId = bundle.getString("adId");
        // Bundle.getLong returns 0 for a missing key. When launched from the record list,
        // ihveMark, seqTMark, reapplyMark, qnSn and stsSn are not supplied and read as 0, and
        // position arrives as -1.
        long position = bundle.getLong("position");
        long ihveMark = bundle.getLong("ihveMark");
        long tmenuMark = bundle.getLong("tmenuMark");
        long qmenuMark = bundle.getLong("qmenuMark");
        long peMenuMark = bundle.getLong("peMenuMark");
        long emenuMark = bundle.getLong("emenuMark");
        long seqTMark = bundle.getLong("seqTMark");
        long reapplyMark = bundle.getLong("reapplyMark");
        long qnSn = bundle.getLong("qnSn");
        long stsSn = bundle.getLong("stsSn");
        long uschSn = bundle.getLong("uschSn");
        long chNo = bundle.getLong("chNo");
        long finishMark = bundle.getLong("finishMark");
        String stsName = bundle.getString("stsName");
        // The icon loads only for a non-empty URL. The placeholder shows until the image arrives,
        // and with no URL the view keeps its layout image.
        if (!TextUtils.isEmpty(iconUrl2)) {
            Picasso.with(this).load(Uri.parse(iconUrl2)).placeholder(R.mipmap.img_default).into(img_thematicle);
        }

        // The name bar and its choose button are shown only for stId 700107. For any other stId
        // they are hidden.
        if (stId == 700107) {
            acTwoTypePersonRl.setVisibility(View.VISIBLE);
            acTwoTypePersonTvStsName.setText(stsName);
        } else {
            acTwoTypePersonRl.setVisibility(View.GONE);
        }

        // This Bundle becomes the fragments' arguments. It carries qmenuMark, peMenuMark, iconUrl2
        // and stsName no further, though they were read above.
        Bundle bundle = new Bundle();
        bundle.putLong("stId", stId);
        bundle.putString("orgId", orgId);
        bundle.putString("rolename", rolename);
        bundle.putString("adId", adId);
        bundle.putLong("position", position);
        bundle.putLong("seqTMark", seqTMark);
        bundle.putLong("reapplyMark", reapplyMark);
        bundle.putString("orgName", orgName);
        bundle.putLong("ihveMark", ihveMark);
        bundle.putLong("qnSn", qnSn);
        bundle.putLong("stsSn", stsSn);
        bundle.putLong("uschSn", uschSn);
        bundle.putLong("chNo", chNo);
        bundle.putLong("tmenuMark", tmenuMark);
        bundle.putLong("emenuMark", emenuMark);
        bundle.putLong("finishMark", finishMark);

        //学习  考试 模拟   题库
        Fragment learnthematiclearningFragment = new LearnthematiclearningFragment();
        Fragment examinationthematiclearningFragment = new ExaminationthematiclearningFragment();
        Fragment testthematiclearningFragment = new TestthematiclearningFragment();
        Fragment exercisesthematiclearingFragment = new ExercisesthematiclearingFragment();
        Fragment questionnaireFrg = new QuestionnaireFrg();
        learnthematiclearningFragment.setArguments(bundle);
        examinationthematiclearningFragment.setArguments(bundle);
        testthematiclearningFragment.setArguments(bundle);
        exercisesthematiclearingFragment.setArguments(bundle);
        questionnaireFrg.setArguments(bundle);
        TextView[] textViews = {tv_thembgm4, tv_thembgm5, tv_thembgm6, tv_thembgm7, tv_thembgm8};
        //tab页签显示隐藏
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setVisibility(View.GONE);
        }
        list_title = new ArrayList<>();
        // The order of these checks fixes the tab order. For example, tmenuMark=1, emenuMark=0,
        // peMenuMark=0, qmenuMark=1 and qnSn=0 give the titles [学习, 题库] with the learn and
        // exercises fragments, and only tv_thembgm4 and tv_thembgm7 are shown. The survey tab
        // depends on a non-zero qnSn rather than a flag of 1.
        if (tmenuMark == 1) {
            list_title.add("学习");
            fragments.add(learnthematiclearningFragment);
            tv_thembgm4.setVisibility(View.VISIBLE);
        }
        if (emenuMark == 1) {
            list_title.add("考试");
            fragments.add(examinationthematiclearningFragment);
            tv_thembgm5.setVisibility(View.VISIBLE);
        }
        if (peMenuMark == 1) {
            list_title.add("模拟");
            fragments.add(testthematiclearningFragment);
            tv_thembgm6.setVisibility(View.VISIBLE);
        }
        if (qmenuMark == 1) {
            list_title.add("题库");
            fragments.add(exercisesthematiclearingFragment);
            tv_thembgm7.setVisibility(View.VISIBLE);
        }
        if (qnSn != 0) {
            list_title.add("调查");
            fragments.add(questionnaireFrg);
            tv_thembgm8.setVisibility(View.VISIBLE);
        }


        // These manually added tabs are rebuilt from the adapter's pages when setupWithViewPager
        // runs below.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);//设置tabmode固定，这样平分屏幕
        for (int i = 0; i < list_title.size(); i++) {
            TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(i)));
        }

        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive while the user switches tabs.
        myviewpager.setOffscreenPageLimit(list_title.size());
        TabLayout2.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is set lazily on the first select or unselect event. Its text is
                // expected at android.R.id.text1 inside tab_test_item.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_test_item);
                }
                View customView = tab.getCustomView();
                TextView tab1 = (TextView) customView.findViewById(android.R.id.text1);
                tab1.setTextColor(TabLayout2.getTabTextColors());
                tab1.setTypeface(Typeface.DEFAULT_BOLD);

                // The tab is matched by its trimmed title. Each branch gives the matching
                // background view the clicked shape and resets the other four, so exactly one
                // appears highlighted.
                if (tab1.getText().toString().trim().equals("学习")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.shape_thematic_click_bgm);
                    tv_thembgm5.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm6.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm7.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm8.setBackgroundResource(R.drawable.shape_thematic_bgm);
                } else if (tab1.getText().toString().trim().equals("考试")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm5.setBackgroundResource(R.drawable.shape_thematic_click_bgm);
                    tv_thembgm6.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm7.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm8.setBackgroundResource(R.drawable.shape_thematic_bgm);
                } else if (tab1.getText().toString().trim().equals("模拟")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm5.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm6.setBackgroundResource(R.drawable.shape_thematic_click_bgm);
                    tv_thembgm7.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm8.setBackgroundResource(R.drawable.shape_thematic_bgm);
                } else if (tab1.getText().toString().trim().equals("题库")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm5.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm6.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm7.setBackgroundResource(R.drawable.shape_thematic_click_bgm);
                    tv_thembgm8.setBackgroundResource(R.drawable.shape_thematic_bgm);
                } else if (tab1.getText().toString().trim().equals("调查")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm5.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm6.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm7.setBackgroundResource(R.drawable.shape_thematic_bgm);
                    tv_thembgm8.setBackgroundResource(R.drawable.shape_thematic_click_bgm);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_test_item);
                }
                View customView = tab.getCustomView();
                TextView tab1 = (TextView) customView.findViewById(android.R.id.text1);
                // Unselecting restores only the normal typeface. The text color set on selection
                // stays.
                tab1.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayout2.setupWithViewPager(myviewpager);
        // The margin on each side, in dp, shrinks by 10 per extra tab: 1 tab gives 60, 3 tabs give
        // 40 and 5 tabs give 20.
        setIndicator(this, TabLayout2, 60 - (list_title.size() - 1) * 10, 60 - (list_title.size() - 1) * 10);

    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_thematic_learn;
    }

    /**
     * @return 获取手机宽高
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 外层padding
     */
    public static void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip) {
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

        // The dp values are turned into pixels by the screen density and truncated. For example, a
        // density of 3 and leftDip 40 give 120 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the row's remaining width evenly between the tabs after
            // their margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Both back controls only close the screen. The choose-name button opens ChooseMajorActivity
     * with the original intent extras and then closes this screen.
     */
    @OnClick({R.id.img_back, R.id.ac_two_type_person_tv_chooseStsName, R.id.ac_two_type_person_iv_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.ac_two_type_person_iv_back:
                finish();
                break;
            case R.id.ac_two_type_person_tv_chooseStsName:
                startActivity(ChooseMajorActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Picks the tab whose title equals the "flagName" extra. If there is no match, or the
        // extra is missing, the first tab is chosen. For titles [学习, 考试, 调查] and flagName 调查,
        // position becomes 2.
        String fName = intent.getStringExtra("flagName");
        int position = 0;
        for (int i = 0; i < list_title.size(); i++) {
            if (list_title.get(i).equals(fName)) {
                position = i;
            }
        }
        myviewpager.setCurrentItem(position);
    }

}
