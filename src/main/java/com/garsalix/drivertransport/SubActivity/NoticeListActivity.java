/*
 * Lists the notices returned for the current orgId and userId, and starts NoticeItemActivity with
 * the tapped row's fields. initData reads orgId from the "StaticData" preferences and userId from
 * UserManger once. Each onResume then sends a getNotice request tagged with code 1. onSuccess
 * refills noticeList from the reply and sets a fresh NoticeApt over it. The item-click listener
 * reads the tapped row from that same list, so the list and the adapter must stay in step.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.HomeNewsListViewBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 通知列表：首页和发现页的“更多通知”打开。列出当前企业发给本人的通知（与首页滚动通知同一查询），
 * 点一行进入 NoticeItemActivity，带上与首页滚动通知相同的参数。
 */
public class NoticeListActivity extends TwoBaseAty {

    private ListView lvNotice;
    /**
     * Backs both the adapter and the click handler, so a ListView position is an index into this
     * list.
     */
    private final List<HomeNewsListViewBean.RowsBean> noticeList = new ArrayList<>();
    private String orgId = "";
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        lvNotice = findViewById(R.id.lv_notice);
        lvNotice.setEmptyView(findViewById(R.id.empty_view));
        findViewById(R.id.img_back).setOnClickListener(this);
        // An absent key gives "", and that value is then sent as the organization filter.
        orgId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        lvNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Drops a tap that Utils.isFastDoubleClick reports as too soon after the last one,
                // so a double tap starts NoticeItemActivity only once.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                HomeNewsListViewBean.RowsBean row = noticeList.get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("sn", row.getSn());
                bundle.putLong("noticeSn", row.getNoticeSn());
                bundle.putLong("sendObject", row.getSendObject());
                bundle.putLong("viewMark", row.getViewMark());
                bundle.putLong("forceSignMark", row.getForceSignMark());
                // creationDate is a millisecond timestamp; it is passed as preformatted
                // "yyyy-MM-dd HH:mm" text, the same format the row shows.
                bundle.putString("creatime", HelpUtil.getTime(new Date(row.getCreationDate()), "yyyy-MM-dd HH:mm"));
                startActivity(NoticeItemActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a notice read on NoticeItemActivity shows as read.
        String endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
        // The window runs from a fixed start to 23:59:59 of the current day. Page 1 with size
        // 10000 asks for up to 10000 rows in one reply, and request code 1 is the one onSuccess
        // matches.
        new Login().getNotice(3, orgId, userId, "2017-01-01 00:00:00", endTime, 1, 10000, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            HomeNewsListViewBean bean = JSON.parseObject(result, HomeNewsListViewBean.class);
            // Cleared first so each resume replaces the rows rather than appending them; a reply
            // with null rows leaves the list empty and the empty view shows.
            noticeList.clear();
            if (bean.getRows() != null) {
                noticeList.addAll(bean.getRows());
            }
            // A new adapter on each reply rebinds the ListView to the refilled list.
            lvNotice.setAdapter(new NoticeApt(noticeList));
        }
    }

    public class NoticeApt extends CommonAdapter<HomeNewsListViewBean.RowsBean> {

        public NoticeApt(List<HomeNewsListViewBean.RowsBean> list) {
            super(NoticeListActivity.this, list, R.layout.item_notice_list);
        }

        /**
         * A viewMark of 1 reads as 已读; any other value, including 0, reads as 未读.
         */
        @Override
        public void convert(ViewHolder holder, HomeNewsListViewBean.RowsBean item, int position) {
            ((TextView) holder.getView(R.id.tv_notice_title)).setText(item.getNoticeTitle());
            ((TextView) holder.getView(R.id.tv_notice_time)).setText(HelpUtil.getTime(new Date(item.getCreationDate()), "yyyy-MM-dd HH:mm"));
            ((TextView) holder.getView(R.id.tv_notice_mark)).setText(item.getViewMark() == 1 ? "已读" : "未读");
        }
    }
}
