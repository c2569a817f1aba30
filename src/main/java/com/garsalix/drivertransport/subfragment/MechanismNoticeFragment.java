/*
 * Shows a paged, pull-to-refresh list of notices for the signed-in user and opens
 * NoticeItemActivity for a tapped one. Refresh and load-more set the shared firstIndex cursor and
 * call requestData. requestData reads the user id, organisation and department list, then asks
 * Login.getNotice for notices up to the end of the current month. onSuccess, under request code 1,
 * keeps only rows addressed to everyone or to one of the user's departments, then replaces or
 * extends the MessageNoticeApt data depending on whether firstIndex is 1. The fragment registers
 * with EventBus in initData and unregisters in onDestroy.
 */
package com.garsalix.drivertransport.subfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.NoticeItemActivity;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.HomeNewsListViewBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.MessageEventOrgid;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MechanismNoticeFragment extends TwoBaseFgt {

    @BindView(R.id.listview_message)
    LRecyclerView listviewMessage;
    @BindView(R.id.empty_view)
    View empty_view;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * 1-based offset of the next page: 1, 16, 31 with a size of 15. onSuccess treats 1 as the
     * first page.
     */
    private long firstIndex = 1L;
    private long pageSize = 15L;
    private MessageNoticeApt messagenoticeApt;
    private String userId = "";
    /**
     * Department list text read in requestData; onSuccess matches row department numbers against
     * it as substrings.
     */
    private String userDepts;
    private String orgId = "";
    /**
     * Formatted creation time of the last tapped item, passed on to NoticeItemActivity.
     */
    private String creatime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void initData() {
        // Guarded so that running initData again does not register twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initUi();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData so the destroyed fragment receives no more events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventOrgid msgService) {
        msgService.getSeektag();
        throw new NullPointerException();
    }

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listviewMessage.setLayoutManager(linearLayoutManager);
        messagenoticeApt = new MessageNoticeApt(getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(messagenoticeApt);
        listviewMessage.setAdapter(lRecyclerViewAdapter);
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
                // Advanced before the request so onSuccess appends rather than replaces.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listviewMessage.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastClicker()) {
                    return;
                }
                // Reads the tapped row's fields and forwards them as extras, with the creation
                // time as "yyyy-MM-dd HH:mm" text.
                long sn = messagenoticeApt.getDataList().get(position).getSn();
                long createtime = messagenoticeApt.getDataList().get(position).getCreationDate();
                // creatime is cleared first, so a row with no positive date sends null.
                creatime = null;
                if (createtime > 0) {
                    Date date = new Date(createtime);
                    SimpleDateFormat format = null;

                    try {
                        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        creatime = format.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                long noticeSn = messagenoticeApt.getDataList().get(position).getNoticeSn();
                long sendObject = messagenoticeApt.getDataList().get(position).getSendObject();
                long forceSignMark = messagenoticeApt.getDataList().get(position).getForceSignMark();
                long viewMark = messagenoticeApt.getDataList().get(position).getViewMark();
                Bundle data = new Bundle();
                data.putLong("sn", sn);
                data.putLong("noticeSn", noticeSn);
                data.putLong("sendObject", sendObject);
                data.putLong("viewMark", viewMark);
                data.putLong("forceSignMark", forceSignMark);
                data.putString("creatime", creatime);
                startActivity(NoticeItemActivity.class, data);
            }
        });
        listviewMessage.refresh();

    }

    @Override
    public void onResume() {
        // Refreshes the list and also issues a request directly on every resume. requestData does
        // not reset firstIndex itself.
        listviewMessage.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void requestData() {
        // These values are read on every request, so a changed user, orgId or userDepts takes
        // effect on the next page or refresh. Both SharedPreferences objects name the same
        // "StaticData" file, and missing keys read as empty strings.
        userId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        userDepts = sharedPreferences1.getString("userDepts", "");

        orgId = sharedPreferences.getString("orgId", "");
        // ords is the four-digit year, 年, the two-digit month and 月. The first five characters
        // therefore hold the year, and the rest start with the month.
        String ords = new SimpleDateFormat("yyyy年MM月").format(new Date());
        String year = ords.substring(0, 5);
        String mouth = ords.substring(5);
        // the 1-based month set as Calendar's 0-based month, minus one day, gives the last day of the current month
        Calendar c = Calendar.getInstance();
        // For example, month "03" parses to 3, which Calendar takes as the fourth month; day 1
        // minus one day is then the last day of the third month. Month "12" rolls into January of
        // the next year and steps back to 31 December.
        c.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        c.set(Calendar.MONTH, Integer.parseInt(mouth.substring(0, 2)));
        c.set(Calendar.DATE, 1);
        c.add(Calendar.DATE, -1);
        // 23:59:59 is literal text in the pattern, so endTime is the last second of that day;
        // startTime is a fixed lower bound.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        Date d = c.getTime();
        String endTime = dateFormat.format(d);
        String startTime = "2017-01-01 00:00:00";
        // onSuccess handles only request code 1, passed last here.
        new Login().getNotice(3L, orgId, userId, startTime, endTime, firstIndex, pageSize, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int code) {
        switch (code) {
            case 1:
                HomeNewsListViewBean listBean = JSON.parseObject(result, HomeNewsListViewBean.class);
                List<HomeNewsListViewBean.RowsBean> rows = listBean.getRows();

                // When rows is null the list and footer are left as they were.
                if (rows != null) {
                    List<HomeNewsListViewBean.RowsBean> listnewrow = new ArrayList<>();
                    listnewrow.clear();
                    //筛选数据
                    for (int m = 0; m < rows.size(); m++) {
                        // A deptSn of 0 keeps the row for everyone. Any other value keeps it only
                        // when its decimal text appears inside userDepts: deptSn 3 is kept for
                        // userDepts "12,30" because "30" contains "3".
                        long sendObject = rows.get(m).getDeptSn();
                        if (sendObject != 0) {
                            if (userDepts.contains(sendObject + "")) {
                                listnewrow.add(rows.get(m));
                            }
                        } else {

                            listnewrow.add(rows.get(m));
                        }
                    }

                    try {
                        if (listnewrow.size() > 0) {
                            listviewMessage.setVisibility(View.VISIBLE);
                            if (firstIndex == 1L) {
                                messagenoticeApt.clear();
                                messagenoticeApt.setDataList(listnewrow);
                            } else {
                                messagenoticeApt.addAll(listnewrow);
                            }
                            // The server's row count is compared, so a full page with rows
                            // dropped by the filter keeps paging.
                            if (rows.size() < pageSize) {
                                listviewMessage.setNoMore(true);
                            }
                        } else {
                            // If filtering leaves nothing on the first page, the empty view shows;
                            // on later pages, paging ends once the server's page is short.
                            if (firstIndex == 1L) {
                                listviewMessage.setEmptyView(empty_view);
                                messagenoticeApt.clear();
                            } else if (rows.size() < pageSize) {
                                listviewMessage.setNoMore(true);
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Reports the filtered count to the list, not the server's.
                    listviewMessage.refreshComplete(listnewrow.size());

                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // Still completes with zero rows so the refresh or load-more indicator stops.
                    listviewMessage.refreshComplete(0);
                }
                break;
        }

        super.onSuccess(result, call, response, code);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so touches are not consumed here.
        return false;
    }

    /**
     * Binds HomeNewsListViewBean rows into item_jigoutong_layout: title, read state, creation time
     * and organisation name, each blank when missing.
     */
    public class MessageNoticeApt extends ListBaseAdapter<HomeNewsListViewBean.RowsBean> {

        public MessageNoticeApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_jigoutong_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_notice_title;
            TextView tv_read_unread;
            TextView tv_send_object;
            TextView tv_date;
            tv_notice_title = (TextView) holder.getView(R.id.tv_notice_title);
            tv_read_unread = (TextView) holder.getView(R.id.tv_read_unread);
            tv_send_object = (TextView) holder.getView(R.id.tv_send_object);
            tv_date = (TextView) holder.getView(R.id.tv_date);

            String str = getDataList().get(position).getNoticeTitle();
            if (TextUtils.isEmpty(str)) {
                tv_notice_title.setText("");
            } else {
                tv_notice_title.setText(str);
            }
            // viewMark 1 shows the read label on read_bg; any other value shows unread on
            // unread_bg.
            if (getDataList().get(position).getViewMark() == 1L) {
                tv_read_unread.setText("已读");
                tv_read_unread.setBackgroundResource(R.drawable.read_bg);

            } else {
                tv_read_unread.setText("未读");
                tv_read_unread.setBackgroundResource(R.drawable.unread_bg);
            }
            long createtime = getDataList().get(position).getCreationDate();
            // A date of 0 or below is shown blank; otherwise it is read as epoch milliseconds and
            // formatted "yyyy-MM-dd HH:mm".
            if (createtime > 0) {
                Date date = new Date(createtime);
                SimpleDateFormat format = null;

                try {
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String result1 = format.format(date);
                    tv_date.setText(result1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tv_date.setText("");
            }
            String orgName = getDataList().get(position).getOrgName();

            if (TextUtils.isEmpty(orgName)) {
                tv_send_object.setText("");
            } else
                tv_send_object.setText(orgName);
        }
    }

}
