/*
 * Shows a paged, pull-to-refresh list of news items and opens BannerItemAty for a tapped item.
 * initData connects an LRecyclerView to MoreRecyclerapt through an LRecyclerViewAdapter and starts
 * a refresh. The refresh and load-more listeners set firstIndex and call requestData, which asks
 * Login.getNewsList for news from the past year with this activity as the callback. onSuccess then
 * replaces or appends rows depending on whether firstIndex is back at 1, so firstIndex is the
 * state that links each request to its response.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.BannerItemAty;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.ToolsUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.CustomRoundAngleImageView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新闻活动
 */
public class NewsList1Activity extends TwoBaseAty {
    @BindView(2131298446)
    ImageView imgLogBack;
    @BindView(2131300079)
    TextView textView;
    @BindView(2131299367)
    LRecyclerView listviewMessage;

    //空布局
    @BindView(2131298101)
    View empty_view;
    /**
     * Wraps moreAdapter for LRecyclerView; item clicks are registered on this wrapper rather than
     * on moreAdapter.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.tv_nodata)
    ImageView tvNodata;
    private MoreRecyclerapt moreAdapter;//课程
    /**
     * Paging cursor sent with each request. It is 1 on the first page and after a refresh, then
     * raised by pageSize on each load-more, giving 1, 11, 21 with a page size of 10; onSuccess
     * compares it with 1 to choose between replacing and appending.
     */
    private long firstIndex = 1;
    /**
     * Rows asked for per request; a response with fewer rows than this marks the list as having no
     * more pages.
     */
    private long pageSize = 10;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //设置RecyclerView 的样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(NewsList1Activity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listviewMessage.setLayoutManager(layoutManager);
        moreAdapter = new MoreRecyclerapt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(moreAdapter);
        listviewMessage.setAdapter(lRecyclerViewAdapter);
        listviewMessage.setFooterViewColor(2131099720, 2131099735, android.R.color.white); //设置加载中样式
        listviewMessage.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //下拉刷新
        listviewMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess clear the adapter and replace its rows instead of
                // appending.
                firstIndex = 1;
                requestData();
            }
        });
        //设置加载更多
        listviewMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty view retries by starting a fresh refresh, which resets firstIndex
        // through onRefresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listviewMessage.refresh();
            }
        });


        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps that Utils.isFastClicker reports as too close together, so one tap
                // does not open BannerItemAty twice.
                if(Utils.isFastClicker ()){
                    return;
                }
                String topPicUrl = moreAdapter.getDataList().get(position).getTopPicUrl();
                Bundle bundle=new Bundle();
                bundle.putLong("sn",moreAdapter.getDataList().get(position).getSn());
                bundle.putLong("topMark",moreAdapter.getDataList().get(position).getTopMark());
                // A null or empty image URL is passed on as an empty string, so the bundle always
                // carries a non-null topPicUrl.
                if(TextUtils.isEmpty(topPicUrl)){
                    bundle.putString("topPicUrl","");
                }else {
                    bundle.putString("topPicUrl",topPicUrl);
                }
                startActivity(BannerItemAty.class,bundle);
            }

        });

        // Starts the first load through the refresh listener rather than by calling requestData
        // directly.
        listviewMessage.refresh();
    }

    @OnClick(2131298446)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes back to the foreground.
        listviewMessage.refresh();
        requestData();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only responses tagged 1 are handled; that is the code requestData passes to getNewsList.
        if (requestCode == 1) {
            CourseBean courseBean = JSON.parseObject(result, CourseBean.class);
            if (courseBean != null) {
                int dataSize = 0;
                try {
                    if (courseBean.getRows() != null && courseBean.getRows().size() > 0) {
                        listviewMessage.setVisibility(View.VISIBLE);
                        // Page 1 replaces the whole list, so a refresh keeps no old rows; later
                        // pages are appended.
                        if (firstIndex == 1) {
                            moreAdapter.clear();
                            moreAdapter.setDataList(courseBean.getRows());
                        } else {
                            moreAdapter.addAll(courseBean.getRows());
                        }
                        // Example: a page of 7 rows when pageSize is 10 means nothing is left to
                        // fetch, so load-more is turned off.
                        if (courseBean.getRows().size() < pageSize)
                            listviewMessage.setNoMore(true);

                    } else {
                        if (firstIndex == 1) { //当一页就显示不完的时候不应该显示空页面
                            // On page 1 with no rows, the empty view is shown and old rows are
                            // dropped; on a later page an empty result only stops further loading.
                            listviewMessage.setEmptyView(empty_view);
                            moreAdapter.clear();
                        } else {
                            listviewMessage.setNoMore(true); //当请求没有数据的时候，滚动到底部不会再触发加载更多
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Ends the refresh or load-more state with the number of rows received, or 0 when
                // rows is null; this runs even if the block above threw.
                listviewMessage.refreshComplete(courseBean.getRows() != null ? courseBean.getRows().size() : dataSize);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 发起请求
     */
    @Override
    public void requestData() {
        // Builds the time window: the start is exactly one year before now, formatted as
        // yyyy-MM-dd HH:mm:ss, and the end is now, as formatted by ToolsUtils.millis2String.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -1);
        Date time = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String s = sdf.format(time);
        Login login = new Login();
        String s1 = ToolsUtils.millis2String(System.currentTimeMillis());
        // Sends the window with the current firstIndex and pageSize; the final 1 is the
        // requestCode that onSuccess checks.
        login.getNewsList(s,s1, "", firstIndex, pageSize, 1, 2, this, 1);
    }

    @Override
    public int getLayoutId() {
        return 2131492899;
    }

    /**
     * Binds CourseBean.RowsBean items into rows showing the title, the creation time formatted by
     * Utils.getTimeFormatText, a cover image and a pin marker.
     */
    public class MoreRecyclerapt extends ListBaseAdapter<CourseBean.RowsBean> {

        protected Context context = null;

        public MoreRecyclerapt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return 2131493720;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final CourseBean.RowsBean item = getDataList().get(position);
            CustomRoundAngleImageView layout_imgLogo = holder.getView(2131298460);
            TextView itemTitleTv = holder.getView(2131300656);//新闻标题
            TextView itemTimeTv = holder.getView(2131300652);//创建时间
            ImageView imgTop = holder.getView(2131298461);//置顶

            itemTitleTv.setText(item.getNewsTitle());
            // creationDate is read as epoch milliseconds when it is turned into a Date.
            long creationDate = item.getCreationDate();
            Date date = new Date(creationDate);
            itemTimeTv.setText(com.garsalix.drivertransport.utils.Utils.getTimeFormatText(date));
            if (!TextUtils.isEmpty(item.getTopPicUrl())) {
                // URLs containing this host string are loaded as given, and any other value is
                // first passed through AppInterfaceConfig.getRequestUrl; both paths show the same
                // placeholder while loading.
                if (item.getTopPicUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(item.getTopPicUrl())).placeholder(2131624462).into(layout_imgLogo);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(item.getTopPicUrl()))).placeholder(2131624462).into(layout_imgLogo);
                }
            } else {
                // Items with no image get a fixed drawable instead of a Picasso load.
                layout_imgLogo.setImageResource(2131624468);
            }

            // topMark 1 shows the pin icon, and 0 hides it while keeping its space; any other
            // value leaves the icon as it was.
            if (item.getTopMark() == 1){
                imgTop.setVisibility(View.VISIBLE);
            }else if (item.getTopMark() == 0){
                imgTop.setVisibility(View.INVISIBLE);
            }
        }
    }
}
