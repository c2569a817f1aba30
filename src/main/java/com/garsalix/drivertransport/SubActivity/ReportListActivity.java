/*
 * Shows a paged list of reports for a chosen time window, lets the user open, add or delete a
 * report, and reloads when the screen comes back into view. The spinner sets beginTime and endTime
 * and resets paging. sysReportQuery then sends the window with adId, orgId, firstIndex and
 * pageSize, and sends the user id only when userType is 0. Responses reach onSuccess with tag 1
 * for a query, which fills or extends ReportListAdapter, and tag 2 for a delete. A deleted row is
 * removed locally before the request is sent, and a failed delete refreshes the list so the row
 * comes back.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.ReportQueryBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class ReportListActivity extends TwoBaseAty {
    @BindView(2131297541)
    RelativeLayout acThemeRl;
    @BindView(2131297194)
    LRecyclerView acReportlistLrv;
    @BindView(2131298101)
    LinearLayout emptyView;
    @BindView(2131297195)
    TextView acReportlistTvAdd;
    @BindView(2131297193)
    Spinner acReportListSp;
    @BindView(2131297644)
    ImageView acWhiteTitleIvBack;
    @BindView(2131297645)
    TextView acWhiteTitleTvRight;
    @BindView(2131297646)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Offset of the first item to request, counted from 1, not a page number; with pageSize 10 the
     * requests go 1, 11, 21 as more pages load.
     */
    private int firstIndex = 1;
    private int pageSize = 10;
    /**
     * adId and orgId are read from the StaticData preferences and userId from UserManger in
     * initData; all three are empty until then.
     */
    private String adId = "", orgId = "", userId = "";
    private long userType = 0;//企业：1   用户：0
    private LRecyclerViewAdapter commonAdapter;
    private ReportListAdapter reportListAdapter;
    /**
     * Both bounds are empty for 全部; sysReportQuery then sends them empty, without time-of-day suffixes.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Date-only pattern for both bounds; sysReportQuery appends the time of day when it sends
     * them.
     */
    private String formatType = "yyyy-MM-dd";

    @Override
    public int getLayoutId() {
        return 2131493149;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("举报");

        String[] strings = {"最近半年", "最近一年", "最近三年", "最近五年","全部"};

        // Presets the half-year window so the fields match spinner position 0 before any selection
        // arrives.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH,-6);
        beginTime = new SimpleDateFormat(formatType).format(c.getTime()).toString();
        endTime = new SimpleDateFormat(formatType).format(new Date()).toString();

        ArrayAdapter ad = new ArrayAdapter(this, android.R.layout.simple_spinner_item, strings);
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acReportListSp.setAdapter(ad);
        // Each selection, including the spinner's first one, recomputes the window and queries
        // again from the top.
        acReportListSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Each case moves a fresh calendar back by whole months from now; position 2 goes
                // back 36 months, so the window starts on this day three years ago and ends today.
                Calendar calendar = Calendar.getInstance();
                 switch (position) {
                     case 0:
                         calendar.add(Calendar.MONTH,-6);
                         beginTime = new SimpleDateFormat(formatType).format(calendar.getTime()).toString();
                         endTime = new SimpleDateFormat(formatType).format(new Date()).toString();
                         break;
                     case 1:
                         calendar.add(Calendar.MONTH,-12);
                         beginTime = new SimpleDateFormat(formatType).format(calendar.getTime()).toString();
                         endTime = new SimpleDateFormat(formatType).format(new Date()).toString();
                         break;
                     case 2:
                         calendar.add(Calendar.MONTH,-36);
                         beginTime = new SimpleDateFormat(formatType).format(calendar.getTime()).toString();
                         endTime = new SimpleDateFormat(formatType).format(new Date()).toString();
                         break;
                     case 3:
                         calendar.add(Calendar.MONTH,-60);
                         beginTime = new SimpleDateFormat(formatType).format(calendar.getTime()).toString();
                         endTime = new SimpleDateFormat(formatType).format(new Date()).toString();
                         break;
                     case 4:
                         beginTime = "";
                         endTime = "";
                         break;
                 }
                //新的时间范围从第一页开始查询
                firstIndex = 1;
                sysReportQuery();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // These ids are used by every query and delete, so they have to be read before a request
        // goes out.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        orgId = sharedPreferences.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // The launching intent must carry extras containing userType. It is passed on to
        // ReportDetailActivity and decides whether queries include this user's id.
        userType = getIntent().getExtras().getLong("userType");
        initUi();
    }

    /**
     * The back view closes the screen; the add view opens ReportDetailActivity with reportSn 0
     * instead of a row's sn.
     */
    @Override
    @OnClick({2131297644, 2131297195})
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131297644) {
            finish();
        } else if (id == 2131297195) {
            Bundle bundle = new Bundle();
            bundle.putLong("reportSn", 0);
            bundle.putLong("userType", userType);
            startActivity(ReportDetailActivity.class, bundle);
        }
    }

    /**
     * Reloads whenever the screen returns to the front, so changes made in ReportDetailActivity
     * appear in the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        acReportlistLrv.refresh();
        requestData();
    }

    /**
     * Wraps ReportListAdapter in LRecyclerViewAdapter so the LRecyclerView can add its loading
     * footer around the rows, then connects pull-to-refresh and load-more to the shared paging
     * state.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acReportlistLrv.setLayoutManager(linearLayoutManager);
        reportListAdapter = new ReportListAdapter(this);

        commonAdapter = new LRecyclerViewAdapter(reportListAdapter);
        acReportlistLrv.setAdapter(commonAdapter);
        //设置底部加载颜色
        acReportlistLrv.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        //设置底部加载文字提示
        acReportlistLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        acReportlistLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from the first item, which makes onSuccess replace the
                // rows instead of appending them.
                firstIndex = 1;
                requestData();
            }
        });
        acReportlistLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by one page of items, not by one item: from 1 to 11 when pageSize is
                // 10.
                firstIndex += pageSize;
                requestData();
            }
        });

        // Tapping the empty view retries the load.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acReportlistLrv.refresh();
            }
        });
        acReportlistLrv.refresh();
    }

    /**
     * Tag 1 is the list query and tag 2 the delete, matching the codes that sysReportQuery and
     * sysReportDelBySn pass to Login.
     */
    @Override
    public void onSuccess(String response, Call call, Response response1, int tag) {
        super.onSuccess(response, call, response1, tag);
        if (tag == 1) {
            ReportQueryBean reportQueryBean = JSON.parseObject(response, ReportQueryBean.class);
            if (reportQueryBean != null) {
                try {
                    if (reportQueryBean.getRows() != null && reportQueryBean.getRows().size() > 0) {
                        acReportlistLrv.setVisibility(View.VISIBLE);
                        // The first page replaces the rows; later pages are appended to them.
                        if (firstIndex == 1) {
                            reportListAdapter.clear();
                            reportListAdapter.setDataList(reportQueryBean.getRows());
                        } else {
                            reportListAdapter.addAll(reportQueryBean.getRows());
                        }
                        // A short page means there are no further rows: 7 rows against a pageSize
                        // of 10 stops load-more.
                        if (reportQueryBean.getRows().size() < pageSize) {
                            acReportlistLrv.setNoMore(true);
                        }
                    } else {
                        // An empty first page clears the list and shows emptyView; an empty later
                        // page only stops load-more.
                        if (firstIndex == 1) {
                            acReportlistLrv.setEmptyView(emptyView);
                            reportListAdapter.clear();
                        } else {
                            acReportlistLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ends the refresh or load-more state with the number of rows just received, or 0
                // when rows is null, even if the block above threw.
                acReportlistLrv.refreshComplete(reportQueryBean.getRows() != null ? reportQueryBean.getRows().size() : 0);
                commonAdapter.notifyDataSetChanged();
            }
        } else if (tag == 2) {
            // The row was already removed in onSure, so a successful delete only needs a toast.
            showToast("删除成功");
        }
    }

    /**
     * Binds one report row: the upload date, up to three names, a three-step status track and a
     * delete icon.
     */
    public class ReportListAdapter extends ListBaseAdapter<ReportQueryBean.RowsBean> {
        public ReportListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return 2131493607;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final ReportQueryBean.RowsBean rowsBean = getDataList().get(position);
            TextView tvTime = (TextView) holder.getView(2131299019);
            ImageView imgDel = (ImageView) holder.getView(2131299013);
            TextView tvStatus0 = (TextView) holder.getView(2131299017);
            TextView tvStatus1 = (TextView) holder.getView(2131299016);
            TextView tvStatus2 = (TextView) holder.getView(2131299018);
            ImageView img0 = (ImageView) holder.getView(2131299014);
            ImageView img1 = (ImageView) holder.getView(2131299012);
            ImageView img2 = (ImageView) holder.getView(2131299015);
            TextView tvUserName = (TextView) holder.getView(2131299020);
            TextView tvRuserName = (TextView) holder.getView(2131299021);
            TextView tvHuserName = (TextView) holder.getView(2131299022);

            // creationDate is taken as epoch milliseconds and shown as year.month.day.
            tvTime.setText("上传时间：" + HelpUtil.getTime(new Date(rowsBean.getCreationDate()), "yyyy.MM.dd"));
            int status = rowsBean.getRstatus();
            if (status > 2) {//状态大于2时不能删除
                imgDel.setVisibility(View.GONE);
            } else {
                imgDel.setVisibility(View.VISIBLE);
            }

            // Rows are recycled, so all three names are cleared before this row sets the ones it
            // has.
            tvUserName.setText("");
            tvRuserName.setText("");
            tvHuserName.setText("");

            String userName = rowsBean.getUserName();
            rowsBean.getOtherUsers();
            String ruserName = rowsBean.getRuserName();
            String huserName = rowsBean.getHuserName();
            int checkMark = rowsBean.getCheckMark();

            if (!TextUtils.isEmpty(userName)) {
                tvUserName.setText(userName);
            }
            // Status 1 marks the first step as pending and greys out both later steps. Any other
            // status marks the first two steps as done, then status 2 or 3 replaces the second
            // step.
            if (status == 1) {
                tvStatus0.setText("待提交");
                img0.setImageResource(2131624303);
                tvStatus0.setTextColor(Color.parseColor("#EE7A16"));

                tvStatus1.setText("待整改");
                img1.setImageResource(2131624304);
                tvStatus1.setTextColor(Color.parseColor("#C4C4C4"));//待整改

                tvStatus2.setText("待完成");
                img2.setImageResource(2131624306);
                tvStatus2.setTextColor(Color.parseColor("#C4C4C4"));
            } else {
                if (!TextUtils.isEmpty(ruserName)) {
                    tvRuserName.setText(ruserName);
                }
                tvStatus0.setText("已提交");
                img0.setImageResource(2131624296);
                tvStatus0.setTextColor(Color.parseColor("#3DD8B3"));

                tvStatus1.setText("已整改");
                img1.setImageResource(2131624297);
                tvStatus1.setTextColor(Color.parseColor("#3DD8B3"));

                tvStatus2.setText("待完成");
                img2.setImageResource(2131624306);
                tvStatus2.setTextColor(Color.parseColor("#C4C4C4"));
                // Status values outside 1 to 4 keep the done, done, pending defaults set above.
                if (status == 2) {
                    tvStatus1.setText("待整改");
                    img1.setImageResource(2131624305);
                    tvStatus1.setTextColor(Color.parseColor("#FFA456"));//待整改
                } else if (status == 3) {
                    tvStatus1.setText("正在整改");
                    img1.setImageResource(2131624298);
                    tvStatus1.setTextColor(Color.parseColor("#3091D3"));
                } else if (status == 4) {
                    // Status 4 shows completion and huserName only when checkMark is 1; otherwise
                    // the third step stays pending.
                    if (checkMark == 1) {
                        if (!TextUtils.isEmpty(huserName)) {
                            tvHuserName.setText(huserName);
                        }
                        tvStatus2.setText("已完成");
                        img2.setImageResource(2131624301);
                        tvStatus2.setTextColor(Color.parseColor("#3DD8B3"));
                    }
                }
            }
            // Deleting asks for confirmation first. On confirm it removes the item at the bound
            // position and redraws before sending the request, so the row disappears at once.
            imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final long sn = rowsBean.getSn();
                    HelpUtil.showTiShiDialog(ReportListActivity.this, "是否确定删除该记录", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            getDataList().remove(position);
                            reportListAdapter.notifyDataSetChanged();
                            sysReportDelBySn(sn);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
            });
            // Tapping a row opens ReportDetailActivity for that report's sn, passing on the
            // userType this screen received.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long sn = rowsBean.getSn();
                    Bundle bundle = new Bundle();
                    bundle.putLong("reportSn", sn);
                    bundle.putLong("userType", userType);
                    ReportListActivity.this.startActivity(ReportDetailActivity.class, bundle);
                }
            });
        }

    }

    /**
     * 通过sn删除举报信息
     *
     * @param sn
     */
    private void sysReportDelBySn(long sn) {
        // Sends the sn as a string together with orgId and userId; the reply returns with tag 2.
        Login login = new Login();
        login.sysReportDelBySn(sn + "", orgId, userId, this, 2);
    }

    /**
     * firstIndex:当前第几条（例如：item是第4条，则firstIndex是4）
     * pageSize:每页显示的条数
     * 当userType == 0 , 移动端（用户）userId:用户ID
     */
    private void sysReportQuery() {
        // The local userId shadows the field and stays empty unless userType is 0, so the
        // logged-in user's id is sent only in that case.
        String userId = "";
        if (userType == 0)
            userId = this.userId;
        Login login = new Login();
        // Each non-empty date is widened to the start or end of its day: the begin date gets
        // 00:00:00 appended and the end date 23:59:59.
        login.sysReportQuery(adId, orgId, userId, TextUtils.isEmpty(beginTime) ? "" : beginTime + " 00:00:00", TextUtils.isEmpty(endTime) ? "" : endTime + " 23:59:59", firstIndex + "", pageSize + "", this, 1);
    }

    @Override
    public void requestData() {
        sysReportQuery();
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // A delete that fails reloads the list, so its row shows again.
        if (requestCode == 2) {
            acReportlistLrv.refresh();
        }
    }

    /**
     * A delete that fails at the network level is handled the same way as in onFail, with a
     * refresh.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 2) {
            acReportlistLrv.refresh();
        }
    }

    /**
     * An error response to a delete also refreshes the list so the removed row returns.
     */
    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 2) {
            acReportlistLrv.refresh();
        }
    }
}
