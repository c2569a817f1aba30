/*
 * Shows news grouped by type, with a TabLayout over a ViewPager and one JournalismFragment per
 * news type. When a stored user is present, requestData shows a loading dialog and asks
 * Login.getNewstypes for the types. onSuccess for request code 1 hides the dialog, replaces
 * newsstypelist with the parsed rows and calls initTablayout. initTablayout builds the fragments,
 * titles and tabs in the same order and hands them to LearnCarAdapter. It then links the tabs to
 * the pager, and setIndicator resizes the tab strip by reflection.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.NewstypesBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.subfragment.JournalismFragment;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *   新闻类型
 */
public class NewsListActivity extends TwoBaseAty {

    /**
     * Holds the types from the latest response only; onSuccess clears it before refilling it, and
     * initTablayout reads it.
     */
    private ArrayList<NewstypesBean.RowsBean> newsstypelist = new ArrayList<>();//新闻类型

    /**
     * fragments and list_title are index-aligned: entry i of each belongs to entry i of
     * newsstypelist.
     */
    private ArrayList<Fragment> fragments;  //存放切换的页面集合
    private ArrayList<String> list_title;  //存放标题集合
    private LearnCarAdapter adapter; //适配器

    @BindView(2131300057)
    TabLayout TabLayout2;
    @BindView(2131299493)
    ViewPager myviewpager;

    /**
     * Margin in dip that setIndicator applies on both sides of each tab.
     */
    private static long TAB_MARGIN_DIP = 5;
    @BindView(2131298446)
    ImageView img_log_back;

    /**
     * Casts context to Activity to read the default display's metrics, so callers must pass an
     * Activity.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
    /**
     * 初始化 标签栏
     */
    private void initTablayout() {
        fragments = new ArrayList<>();
        list_title = new ArrayList<>();
        for (int i = 0; i < newsstypelist.size(); i++) {
            Fragment journalismFragment = new JournalismFragment();
            fragments.add(journalismFragment);
            Bundle bundle = new Bundle();
            // Each fragment learns its type only through the ntId argument, which is set before
            // the fragment is attached.
            bundle.putLong("ntId", newsstypelist.get(i).getNtId());
            journalismFragment.setArguments(bundle);
            list_title.add(newsstypelist.get(i).getNtName());
            TabLayout2.setTabMode(TabLayout.MODE_FIXED);
            TabLayout.Tab tab = TabLayout2.newTab();
            tab.setText(list_title.get(i));
            TabLayout2.addTab(tab);
        }
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        // After the adapter is set, the offscreen limit is raised to the number of types; with 4
        // types, every page stays created while the user swipes.
        myviewpager.setAdapter(adapter);
        //设置预加载个数
        myviewpager.setOffscreenPageLimit(newsstypelist.size());
        //tablayout和viewpager进行关联
        TabLayout2.setupWithViewPager(myviewpager);
        //设置tablaout邻间距
        setIndicator(NewsListActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }
    /**
     * 设置间距
     */
    public static void setIndicator(Context context, TabLayout tabs, long leftDip, long rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private "slidingTabIndicator" field by reflection, so it depends
            // on the material library's internals. If the field is absent, the tabs are left as
            // they are.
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
        // Converts dip to pixels through the display density and truncates with the int cast; for
        // example, density 3.0 times 5 dip gives 15 px on each side.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip width evenly among the tabs, and these new
            // params replace any earlier ones along with the cleared padding.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }



    @Override
    public void initData() {
        // Only sets the status bar colour; the tabs are built later from the network response.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

    }


    @OnClick(2131298446)
    @Override
    public void onClick(View view) {
        // Only the back view is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case 2131298446:
                finish();
                break;

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {//请求新闻类型
            // Dismisses the loading dialog that requestData showed, before parsing.
            dismissLoadingDialog();
            NewstypesBean newstypesBean = JSON.parseObject(result, NewstypesBean.class);
            List<NewstypesBean.RowsBean> rowsBeans = newstypesBean.getRows();
            // Clearing first keeps newsstypelist equal to this response's rows.
            newsstypelist.clear();
            newsstypelist.addAll(rowsBeans);
            initTablayout();
        }

    }

    @Override
    public void requestData() {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();//获取本地保存的用户信息的data
        // Without stored user data, no request is made and no loading dialog is shown.
        if (data == null) return;
        data.getUserId();
        showLoadingDialog("");
        Login login = new Login();
        // The trailing 1 is the requestCode that onSuccess matches.
        login.getNewstypes(1,this,1);
    }

    @Override
    public int getLayoutId() {
        return 2131492898;
    }
}
