/*
 * Shows a paged, pull-to-refresh list of course rows and opens BannerItemAty for a tapped row.
 * initData sets the status bar and builds the list, ending with a refresh started in code. Refresh
 * and load-more adjust firstIndex and call requestData, and onSuccess for tag 1 merges the
 * returned rows into the adapter. firstIndex and pageSize are the shared state: a firstIndex of 1
 * means the first page, which replaces the list, and any other value appends.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BannerItemAty;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.MoreRecycleradatper;
import com.garsalix.drivertransport.bean.CourseBean;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import okhttp3.Call;
import okhttp3.Response;

public class MoreActivity extends TwoBaseAty {


    @BindView(R.id.empty_view)
    View empty_view;
    private LRecyclerView lv_more;
    private MoreRecycleradatper moreAdapter;
    /**
     * Wraps moreAdapter to add the library's item-click and footer support. The rows themselves
     * live in moreAdapter, and this wrapper is notified after each update.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;

    @Override
    public int getLayoutId() {
        return R.layout.aty_more;
    }

    private void initUi() {
        lv_more = findViewById(R.id.lv_more);
        ImageView back = findViewById(R.id.img_back);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        lv_more.setLayoutManager(linearLayoutManager);
        moreAdapter = new MoreRecycleradatper(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(moreAdapter);
        lv_more.setAdapter(lRecyclerViewAdapter1);
        lv_more.setFooterViewColor(R.color.black, R.color.c4, android.R.color.white);
        // The three hints are the footer texts for loading, no more data and a network error, in
        // that order.
        lv_more.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        lv_more.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page. onSuccess relies on firstIndex == 1 to
                // clear the old rows.
                firstIndex = 1;
                requestData();
            }
        });

        lv_more.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // firstIndex advances by a whole page of rows, not by one: with pageSize 10 it
                // goes 1, 11, 21 and so on.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries through the same refresh path.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_more.refresh();
            }
        });

        //item的点击事件
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Quick repeated taps are ignored, so only one screen is opened.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // position is used directly as an index into the adapter's data list. Any failure
                // reading the row or starting the screen is printed, and the tap has no further
                // effect.
                try {
                    Bundle bundle = new Bundle();
                    CourseBean.RowsBean recomdBean = moreAdapter.getDataList().get(position);
                    String pic_url = recomdBean.getSn() + "";
                    // The row's sn, turned into a string, is passed under the key "pic_url".
                    bundle.putString("pic_url", pic_url);
                    startActivity(BannerItemAty.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Comes after the listeners are attached, so the refresh it starts has a listener to call.
        lv_more.refresh();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Expected rows per page. A shorter page marks the end of the list.
     */
    private long pageSize = 10;
    private long firstIndex = 1;

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initUi();
    }




    @Override
    public void onSuccess(String successText, Call call, Response response, int requestType) {

        // Tag 1 is the course-list response. Other tags go only to the base class call after the
        // switch.
        switch (requestType) {
            case 1:
                CourseBean courseBean = JSON.parseObject(successText, CourseBean.class);
                // A null parse skips refreshComplete, but the base class still receives the
                // response below.
                if (courseBean == null) break;
                try {
                    if (courseBean.getRows() != null && courseBean.getRows().size() > 0) {
                        lv_more.setVisibility(View.VISIBLE);
                        // The first page replaces the rows, and later pages append to them.
                        if (firstIndex == 1) {
                            moreAdapter.clear();
                            moreAdapter.addAll(courseBean.getRows());
                        } else {
                            moreAdapter.addAll(courseBean.getRows());
                        }
                        // Example: a page of 7 rows is under 10, so no further load-more is
                        // offered.
                        if (courseBean.getRows().size() < pageSize) {
                            lv_more.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the placeholder and clears the list. An empty
                        // later page only ends paging.
                        if (firstIndex == 1) {
                            lv_more.setEmptyView(empty_view);
                            moreAdapter.clear();
                        } else {
                            lv_more.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports how many rows arrived so the list can stop its refresh or load-more
                // indicator. Null rows count as 0.
                lv_more.refreshComplete(courseBean.getRows() != null ? courseBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
                break;
        }
        // The base class runs only after the list has been updated.
        super.onSuccess(successText, call, response, requestType);
    }
}
