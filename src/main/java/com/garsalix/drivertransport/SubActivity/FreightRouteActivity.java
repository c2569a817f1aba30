/*
 * Builds a tabbed pager of page fragments. initData colours the status bar and wires the back
 * icon. It then asks addPages for index-aligned titles and fragments and gives each fragment a
 * copy of the launch extras as its arguments. Finally it attaches the fragments to the ViewPager
 * through LearnCarAdapter and links the TabLayout, so subclasses change the pages by overriding
 * addPages alone.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.LearnCarAdapter;
import com.garsalix.drivertransport.fragment.freightroute.GoodsTypeFgt;
import com.garsalix.drivertransport.fragment.freightroute.LineTypeFgtTmp;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择货运线路：检查前选车时企业线路多于五条打开（extras otlSn、lineName、data、ftId、examType、orgId、dateStr）。
 * 本页用于带货物的表单（ftId 100002、100003）：按货物类型或按运输线路逐级选择，两页都列出常用线路；选定后由各页
 * 进入检查并关闭本页。
 */
public class FreightRouteActivity extends TwoBaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.activity_freight_route;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        findViewById(R.id.img_back).setOnClickListener(this);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        addPages(titles, fragments);
        // Each page reads ftId, orgId, examType and dateStr from its arguments.
        for (Fragment fragment : fragments) {
            // A fresh Bundle per page, so the pages never share one arguments object.
            fragment.setArguments(new Bundle(getIntent().getExtras()));
        }
        ViewPager viewPager = findViewById(R.id.vp_freight_route);
        TabLayout tabLayout = findViewById(R.id.tab_freight_route);
        viewPager.setAdapter(new LearnCarAdapter(getSupportFragmentManager(), fragments, titles));
        // The tab labels come from the adapter's page titles, which is why titles and fragments
        // must be added in the same order.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The pages and their tab titles, index-aligned.
     */
    protected void addPages(List<String> titles, List<Fragment> fragments) {
        // The order of these calls is the tab order, with the goods-type page first.
        titles.add("货物类型");
        fragments.add(new GoodsTypeFgt());
        titles.add("运输线路");
        fragments.add(new LineTypeFgtTmp());
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, and it closes the page.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
