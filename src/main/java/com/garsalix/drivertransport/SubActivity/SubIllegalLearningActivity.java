/*
 * Builds a two-tab screen for study records and exam records, backed by ClassLearningFragment and
 * ExamRecordFragment in a ViewPager. initData reads ids from the launching intent and hands each
 * fragment its own argument bundle. It then links the tabs to the pager and restyles the tabs to
 * equal widths with side margins. Finally it fires two lookups keyed by uvtSn, one through
 * OkGoUtil and one through Login; each lookup reveals one of two marker views when its reply has
 * at least one row. requestData is empty, so all loading starts from initData.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnPagerAdapter;
import com.garsalix.drivertransport.bean.AddittionCourseBean;
import com.garsalix.drivertransport.bean.ClassLearningBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.illegallearningfragment.ClassLearningFragment;
import com.garsalix.drivertransport.illegallearningfragment.ExamRecordFragment;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SubIllegalLearningActivity extends TwoBaseAty {
    /**
     * Side margin in dip, applied to both sides of every tab; at density 3.0, 35 dip becomes 105
     * px.
     */
    private long TAB_MARGIN_DIP = 35;
    private ArrayList<Fragment> fragments;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myviewpager)
    ViewPager myviewpager;
    @BindView(R.id.TabLayout1)
    TabLayout TabLayout1;
    @BindView(R.id.acSubIllegalView1)
    View acSubIllegalView1;
    @BindView(R.id.acSubIllegalView2)
    View acSubIllegalView2;
    private LearnPagerAdapter adapter;
    private ArrayList<String> list_title;

    /**
     * Ids from the intent; both fragments receive all three.
     */
    private long uvtSn;
    private long qpSn;
    private long illegalCourseType;

    /**
     * Paging values for the addition course request: start index 1, up to 100 rows.
     */
    private long firstIndex = 1;
    private long pageSize = 100;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The back button is wired here by hand; the binding class attaches no listeners.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // getLong yields 0 for an absent key; jumpType decides which title is shown.
        Bundle bundle = getIntent().getExtras();
        uvtSn = bundle.getLong("uvtSn");
        qpSn = bundle.getLong("qpSn");
        illegalCourseType = bundle.getLong("illegalCourseType");
        long checkMark = bundle.getLong("checkMark");
        String jumpType = bundle.getString("jumpType");
        long learnsn = bundle.getLong("learnsn");
        long finishMark = bundle.getLong("finishMark");

        // "homeFgt" gives the violation study title; any other value gives the credit repair
        // course title.
        if (jumpType.equals("homeFgt")) {
            title.setText("违章学习");
        } else {
            title.setText("信用修复课程学习");
        }

        fragments = new ArrayList<>();
        Fragment classLearningFragment = new ClassLearningFragment();
        fragments.add(classLearningFragment);
        Fragment examRecordFragment = new ExamRecordFragment();
        fragments.add(examRecordFragment);
        // The study fragment gets only the three ids, while the exam fragment also receives
        // checkMark, learnsn and finishMark; each fragment gets a Bundle of its own.
        Bundle bundle1 = new Bundle();
        bundle1.putLong("uvtSn", uvtSn);
        bundle1.putLong("qpSn", qpSn);
        bundle1.putLong("illegalCourseType", illegalCourseType);
        classLearningFragment.setArguments(bundle1);

        Bundle bundle12 = new Bundle();
        bundle12.putLong("uvtSn", uvtSn);
        bundle12.putLong("qpSn", qpSn);
        bundle12.putLong("illegalCourseType", illegalCourseType);
        bundle12.putLong("checkMark", checkMark);
        bundle12.putLong("learnsn", learnsn);
        bundle12.putLong("finishMark", finishMark);
        examRecordFragment.setArguments(bundle12);

        list_title = new ArrayList<>();
        list_title.add("学习记录");
        list_title.add("考试记录");

        // setupWithViewPager, called below with the adapter already set, clears these tabs and
        // recreates them from the adapter's page titles.
        TabLayout1.setTabMode(TabLayout.MODE_FIXED);
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(0)));
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(1)));

        adapter = new LearnPagerAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);

        // Must come after setAdapter, so that the tabs are built from the adapter and follow page
        // swipes.
        TabLayout1.setupWithViewPager(myviewpager);

        // Runs after setupWithViewPager because the tab views it resizes are the ones created
        // there.
        setIndicator(SubIllegalLearningActivity.this, TabLayout1, TAB_MARGIN_DIP, TAB_MARGIN_DIP);

        // The two lookups are started back to back; their replies only change the visibility of
        // the two marker views.
        getLearnClass();

        getAddClass();
    }

    private void getAddClass() {
        Login login = new Login();
        // Passes this activity and id 1; onSuccess treats id 1 as this reply.
        login.getIllegalAdditionData(uvtSn, firstIndex,  pageSize, SubIllegalLearningActivity.this, 1);
    }

    private void getLearnClass() {
        // The course query appends uvtSn to the path, and tag(this) labels the request with this
        // activity.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userViolationTCourse/query/" + uvtSn)
                .tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors get only the default handling and leave acSubIllegalView1 unchanged.
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                ClassLearningBean classLearningBean = JSON.parseObject(s, ClassLearningBean.class);
                List<ClassLearningBean.RowsBean> rows = classLearningBean.getRows();
                // The marker becomes visible when the reply has at least one row; an empty or
                // missing list leaves it as it was, and nothing here hides it again.
                if (rows != null && rows.size() > 0)
                    acSubIllegalView1.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onSuccess(String response, Call call, Response response2, int id) {
        // Here the base handler runs first, before the id check.
        super.onSuccess(response, call, response2, id);

        if (id == 1){
            AddittionCourseBean addittionCourseBean = JSON.parseObject(response, AddittionCourseBean.class);
            List<AddittionCourseBean.RowsBean> rows = addittionCourseBean.getRows();
            if (rows != null && rows.size() > 0){
                acSubIllegalView2.setVisibility(View.VISIBLE);
            }
        }
    }

    // Gives every tab an equal width and the given side margins through TabLayout's private indicator strip.
    public void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // slidingTabIndicator is TabLayout's private strip, which holds one child view per
            // tab. If the field is not found, the method returns early and the tabs keep their
            // default layout.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        // Opens access to the private field so it can be read.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dip to pixels as density times dip, truncated; for example, 2.75 × 35 = 96.25
        // gives 96 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip equally, so each of the two tabs gets half
            // the width left after margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Reads the metrics of the activity's default display; context must be an Activity or the cast
     * throws.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metric);
        return metric;
    }


    /**
     * Nothing is loaded here; every request starts in initData.
     */
    @Override
    public void requestData() {
    }

    @Override
    public int getLayoutId() {
        return 2131493207;
    }
}
