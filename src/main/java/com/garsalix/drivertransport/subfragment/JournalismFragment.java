/*
 * Shows a paged, pull-to-refresh list of news items for the ntId in the fragment arguments, and
 * opens BannerItemAty for a tapped item. initUi builds the list and adapter and wires the refresh
 * and load-more listeners. Those listeners set the shared firstIndex cursor and call requestData,
 * which asks Login.getNewsList for the past year's items. The reply arrives in onSuccess under
 * request code 1, which replaces or extends the MoreRecyclerapt data depending on whether
 * firstIndex is back at 1, then reports the row count to the list. onResume and onSuccess use the
 * list and adapter that initUi creates.
 */
package com.garsalix.drivertransport.subfragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BannerItemAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ToolsUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.CustomRoundAngleImageView;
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

//新闻精选
public class JournalismFragment extends TwoBaseFgt {

    @BindView(R.id.listview_message)
    LRecyclerView listviewMessage;
    @BindView(R.id.empty_view)
    View empty_view;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;

    /**
     * 1-based offset of the next page's first row: refresh resets it to 1 and each load-more adds
     * pageSize, giving 1, 11, 21 with a size of 10. onSuccess treats 1 as the first page.
     */
    private long firstIndex = 1L;
    private long pageSize = 10L;
    private MoreRecyclerapt moreAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jour;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void initData() {
        initUi();
    }

    @Override
    public void onClick(View view) {
    }

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listviewMessage.setLayoutManager(linearLayoutManager);
        moreAdapter = new MoreRecyclerapt(getContext());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(moreAdapter);
        listviewMessage.setAdapter(lRecyclerViewAdapter1);
        // Sets the footer colours and the three footer texts for loading, end of list and a failed
        // load.
        listviewMessage.setFooterViewColor(R.color.colorAccent, R.color.dn_62b900, android.R.color.white);
        listviewMessage.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        listviewMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1L;
                requestData();
            }
        });
        listviewMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request, so onSuccess sees a value above 1 and appends
                // rather than replaces.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View traffic) {
                // Tapping the empty view asks the list to refresh again.
                listviewMessage.refresh();
            }
        });
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns without opening anything when Utils.isFastClicker reports true.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The item's sn, topMark and picture URL go to BannerItemAty. A null or empty URL
                // is sent as an empty string, so the extra is never null.
                String url = moreAdapter.getDataList().get(position).getTopPicUrl();
                Bundle data = new Bundle();
                data.putLong("sn", moreAdapter.getDataList().get(position).getSn());
                data.putLong("topMark", moreAdapter.getDataList().get(position).getTopMark());
                if (TextUtils.isEmpty(url)) {
                    data.putString("topPicUrl", "");
                } else {
                    data.putString("topPicUrl", url);
                }
                startActivity(BannerItemAty.class, data);
            }
        });
        listviewMessage.refresh();
    }

    @Override
    public void onResume() {
        // Refreshes the list and also issues a request directly on every resume. requestData does
        // not reset firstIndex itself, so the direct request uses whatever offset was last set.
        listviewMessage.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void requestData() {
        // The fragment needs an arguments Bundle. A missing ntId key reads as 0 from
        // Bundle.getLong.
        long ntId = getArguments().getLong("ntId");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        // The window runs from the same moment one year back to now. The start is formatted here,
        // while the end comes from ToolsUtils.millis2String.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -1);
        Date d = calendar.getTime();
        String startTime = dateFormat.format(d);
        String endTime = ToolsUtils.millis2String(System.currentTimeMillis());
        // onSuccess handles only request code 1, the last argument here.
        new Login().getNewsList(startTime, endTime, ntId + "", firstIndex, pageSize, 1, 2, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int code) {
        switch (code) {
            case 1:
                CourseBean listBean = JSON.parseObject(result, CourseBean.class);
                if (listBean != null) {
                    try {
                        if (listBean.getRows() != null && listBean.getRows().size() > 0) {
                            listviewMessage.setVisibility(View.VISIBLE);
                            // firstIndex still at 1 means this reply is the first page, so the old
                            // rows are dropped and replaced.
                            if (firstIndex == 1L) {
                                moreAdapter.clear();
                                moreAdapter.setDataList(listBean.getRows());
                            } else {
                                moreAdapter.addAll(listBean.getRows());
                            }
                            // A short page ends paging: with pageSize 10, a reply of 7 rows marks
                            // the list as having no more.
                            if (listBean.getRows().size() < pageSize) {
                                listviewMessage.setNoMore(true);
                            }
                        } else {
                            // No rows on the first page shows the empty view and clears the
                            // adapter; no rows on a later page only ends paging.
                            if (firstIndex == 1L) {
                                listviewMessage.setEmptyView(empty_view);
                                moreAdapter.clear();
                            } else {
                                listviewMessage.setNoMore(true);
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Runs even if the block above threw, so the refresh or load-more indicator is
                    // stopped whenever listBean parsed. A null rows list reports 0.
                    listviewMessage.refreshComplete(listBean.getRows() != null ? listBean.getRows().size() : 0);

                    lRecyclerViewAdapter1.notifyDataSetChanged();
                }
                break;
        }
        super.onSuccess(result, call, response, code);
    }

    @Override
    public void onFail(int code, String result, String failCode, String msg, int msgCode) {
        super.onFail(code, result, failCode, msg, msgCode);
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    /**
     * Binds CourseBean.RowsBean items into item_jou_layout and keeps the Context for Picasso
     * loads.
     */
    public class MoreRecyclerapt extends ListBaseAdapter<CourseBean.RowsBean> {

        protected Context context = null;

        public MoreRecyclerapt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_jou_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            CourseBean.RowsBean item = getDataList().get(position);
            CustomRoundAngleImageView imageView = (CustomRoundAngleImageView) holder.getView(R.id.iv_imgs);
            TextView tv_title = (TextView) holder.getView(R.id.item_title);
            TextView item_time = (TextView) holder.getView(R.id.item_time);
            ImageView item_top = (ImageView) holder.getView(R.id.item_top);
            tv_title.setText(item.getNewsTitle());
            long longTime = item.getCreationDate();

            // creationDate is read as epoch milliseconds.
            item_time.setText(Utils.getTimeFormatText(new Date(longTime)));

            if (!TextUtils.isEmpty(item.getTopPicUrl())) {
                // URLs containing that host string are loaded as given, while others are first
                // passed through AppInterfaceConfig.getRequestUrl. Both show defaultinfoimg while
                // loading, and items without a URL get malini.
                if (item.getTopPicUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(item.getTopPicUrl())).placeholder(R.drawable.defaultinfoimg).into(imageView);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(item.getTopPicUrl()))).placeholder(R.drawable.defaultinfoimg).into(imageView);
                }
            } else {
                imageView.setImageResource(R.drawable.malini);
            }

            // topMark 1 shows the top badge and 0 hides it while keeping its space. Any other
            // value leaves the visibility the recycled holder last had.
            if (item.getTopMark() == 1L) {
                item_top.setVisibility(View.VISIBLE);
            } else if (item.getTopMark() == 0L) {
                item_top.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so touches are not consumed here.
        return false;
    }
}
