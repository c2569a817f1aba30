/*
 * Lists daily inspection records for one organization, filtered by person name, plate number,
 * department and a month range, and pages through them in an LRecyclerView. initData reads orgId
 * from the intent and sets the range to the current month, and refreshData wires the list without
 * fetching. Every fetch goes through getSiDailyData, which passes this activity and request id 1;
 * onSuccess handles id 1 by replacing or appending rows. firstIndex is the shared paging cursor:
 * refresh, search, month pick and onResume reset it to 1, and load-more advances it by pageSize.
 * Tapping a row whose pass mark is not 0 or 6 opens a detail screen for that record.
 */
package com.garsalix.drivertransport.superinspect;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.TimeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class SiDailyActivity extends TwoBaseAty {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_si_daily_et_name)
    EditText acSiDailyEtName;
    @BindView(R.id.ac_si_daily_et_plateNo)
    EditText acSiDailyEtPlateNo;
    @BindView(R.id.ac_si_daily_tv_date)
    TextView acSiDailyTvDate;
    @BindView(R.id.ac_si_daily_lrv)
    LRecyclerView acSiDailyLrv;
    @BindView(R.id.ac_si_daily_ll_date)
    LinearLayout acSiDailyLlDate;
    @BindView(R.id.ac_si_daily_tv_search)
    TextView acSiDailyTvSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.ac_si_daily_et_depart)
    EditText acSiDailyEtDepart;

    /**
     * Start and end of the queried month, both from TimeUtils; initData sets them to the current
     * month and a month pick replaces them with that month's bounds.
     */
    private String beginTime, endTime;

    /**
     * Paging cursor sent with every request. It starts at 1 and load-more advances it by pageSize
     * (1, 11, 21 with pageSize 10). onSuccess replaces the list when it equals 1 and appends
     * otherwise, so every new query must reset it to 1 first.
     */
    private long firstIndex = 1;
    /**
     * Rows asked for per request; a page with fewer rows than this ends load-more.
     */
    private long pageSize = 10;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SiDailyAdapter siDailyAdapter;
    /**
     * Organization id taken from the launching intent; sent with every query and passed on to the
     * detail screen.
     */
    private String orgId;
    /**
     * These search filters stay null until the first search tap, so earlier requests send null;
     * after that they hold the trimmed text, which may be empty.
     */
    private String userName;
    private String plateNo;
    private String departName;

    @Override
    public int getLayoutId() {
        return R.layout.ac_superinspection_daily;
    }

    /**
     * Binds one inspection record per row and opens the detail screen for rows whose pass mark is
     * not 0 or 6.
     */
    class SiDailyAdapter extends ListBaseAdapter<SecionInspectionBean.RowsBean> {

        public SiDailyAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.adapter_si_daily;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView adapter_si_daily_tv_date = holder.getView(R.id.adapter_si_daily_tv_date);
            TextView adapter_si_daily_tv_car = holder.getView(R.id.adapter_si_daily_tv_car);
            TextView adapter_si_daily_tv_name = holder.getView(R.id.adapter_si_daily_tv_name);
            TextView adapter_si_daily_tv_plate = holder.getView(R.id.adapter_si_daily_tv_plate);
            TextView adapter_si_daily_tv_hidden = holder.getView(R.id.adapter_si_daily_tv_hidden);
            TextView adapter_si_daily_tv_name_manager = holder.getView(R.id.adapter_si_daily_tv_name_manager);
            TextView adapter_si_daily_tv_check = holder.getView(R.id.adapter_si_daily_tv_check);
            LinearLayout ll_check_status = holder.getView(R.id.ll_check_status);
            // sn, status and spotCheckMark are final because the click listener below captures
            // them for this row.
            final long sn = getDataList().get(position).getSn();
            long creationDate = getDataList().get(position).getCreationDate();
            String beeUserName = getDataList().get(position).getBeeUserName();
            String plateNo = getDataList().get(position).getPlateNo();
            final int status = getDataList().get(position).getPassMark();
            final long spotCheckMark = getDataList().get(position).getSpotCheckMark();
            String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();
            // creationDate is read as epoch milliseconds and formatted in the device's default
            // time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            adapter_si_daily_tv_date.setText("检查时间：" + simpleDateFormat.format(new Date(creationDate)));
            adapter_si_daily_tv_date.setText(simpleDateFormat.format(new Date(creationDate)));
            String manager = spotCheckUserName;
            // A null or empty reviewer name shows as the bare label.
            if (TextUtils.isEmpty(manager)) {
                manager = "";
            }
            adapter_si_daily_tv_name_manager.setText("管理人员：" + manager);

            // Only 0 and 1 are mapped; any other spotCheckMark leaves this view's text and color
            // as they were.
            if (spotCheckMark == 0) {
                adapter_si_daily_tv_check.setTextColor(getResources().getColor(R.color.red_gray));
                adapter_si_daily_tv_check.setText("未审查");
            } else if (spotCheckMark == 1) {
                adapter_si_daily_tv_check.setTextColor(getResources().getColor(R.color.green_gray));
                adapter_si_daily_tv_check.setText("已审查");
            }
            // Pass marks 0 and 6 hide the review row, matching the click guard below that keeps
            // those rows from opening the detail screen.
            if (status == 6 || status == 0) {
                ll_check_status.setVisibility(View.GONE);
            } else {
                ll_check_status.setVisibility(View.VISIBLE);
            }
            adapter_si_daily_tv_name.setText(beeUserName);
            adapter_si_daily_tv_plate.setText(plateNo);
            // Maps the pass mark to its label; a value not handled here, such as 5, leaves the
            // text unchanged.
            switch (status) {
                case 0:
                    adapter_si_daily_tv_hidden.setText("未检");
                    break;
                case 2:
                    adapter_si_daily_tv_hidden.setText("隐患待整改");
                    break;
                case 1:
                    adapter_si_daily_tv_hidden.setText("无隐患");
                    break;
                case 4:
                    adapter_si_daily_tv_hidden.setText("已通过");
                    break;
                case 3:
                    adapter_si_daily_tv_hidden.setText("隐患待审核");
                    break;
                case 6:
                    adapter_si_daily_tv_hidden.setText("未出车");
                    break;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets the record sn under "data", the org id, type
                    // "manager", otlSn 0, and both marks as longs; Long.parseLong(status + "")
                    // turns, for example, 3 into 3L.
                    if (status != 6 && status != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("data", sn);
                        bundle.putString("orgId", orgId);
                        bundle.putString("type", "manager");
                        bundle.putLong("otlSn", 0);
                        bundle.putLong("spotCheckMark", spotCheckMark);
                        bundle.putLong("passMark", Long.parseLong(status + ""));
                        startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                    }
                }
            });

        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("日排查");
        // getExtras() must be non-null and should carry "orgId"; with no extras this line throws a
        // NullPointerException.
        orgId = getIntent().getExtras().getString("orgId");
        // The default range is the whole current month, shown in the header as year and month.
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());
        acSiDailyTvDate.setText(getTime(new Date()));
        refreshData();
    }

    /**
     * Sets up the layout manager, the adapter chain and the refresh, load-more and empty-view
     * listeners; it sends no request itself.
     */
    private void refreshData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiDailyLrv.setLayoutManager(layoutManager);
        siDailyAdapter = new SiDailyAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(siDailyAdapter);
        acSiDailyLrv.setAdapter(lRecyclerViewAdapter);
        acSiDailyLrv.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        acSiDailyLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Pull-to-refresh goes back to the first page, so onSuccess replaces the rows.
        acSiDailyLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        acSiDailyLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by a full page before fetching, for example from 1 to 11; onSuccess
                // then appends.
                firstIndex += pageSize;
                requestData();
            }
        });

        // Tapping the empty view retries by starting the list's refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acSiDailyLrv.refresh();
            }
        });
    }

    /**
     * Sends one page request with the current filters, orgId, month range, firstIndex and
     * pageSize, passing this activity as callback and 1 as the request id that onSuccess checks.
     */
    private void getSiDailyData() {
        new Login().getSectionCourse("", "", userName, plateNo, null, orgId, beginTime, endTime, firstIndex, pageSize, 2, departName, "0", this, 1);
    }

    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_si_daily_ll_date, R.id.ac_si_daily_tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_si_daily_ll_date:
                showDateYearpopwindow();
                break;
            case R.id.ac_si_daily_tv_search:
                // The filters are trimmed, and empty strings are sent as they are. firstIndex
                // is reset to 1, so the result replaces the list.
                userName = acSiDailyEtName.getText().toString().trim();
                plateNo = acSiDailyEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                firstIndex = 1;
                // Clears a no-more state left by an earlier last page, so load-more works again
                // for the new query.
                acSiDailyLrv.setNoMore(false);
                getSiDailyData();
                break;
        }
    }

    private void showDateYearpopwindow() {
        // Any picked day selects its whole month: the range becomes that month's first and last
        // day and the list restarts from the first page.
        TimePickerBuilder pvTime = new TimePickerBuilder(SiDailyActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                //选中事件回调
                beginTime = TimeUtils.monthFirstDay(date);
                endTime = TimeUtils.monthEndDay(date);
                acSiDailyTvDate.setText(getTime(date));
                firstIndex = 1;
                acSiDailyLrv.setNoMore(false);
                requestData();
            }
        });
        //年月日时分秒 的显示与否，不设置则默认全部显示
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        pvTime.setTitleText("请选择日期");
        pvTime.setOutSideCancelable(true);
        pvTime.isCyclic(true);
        pvTime.setTextColorCenter(Color.parseColor("#767676"));
        pvTime.setTitleColor(Color.parseColor("#767676"));
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false);
        TimePickerView pvTime1 = pvTime.build();
        // The picker always opens on today's date, not on the month already chosen.
        pvTime1.setDate(Calendar.getInstance());
        pvTime1.show();
    }

    /**
     * Formats as a four-digit year, 年, a two-digit month and 月; used for the header label.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int id) {
        super.onSuccess(t, call, response, id);
        if (id == 1) {
            SecionInspectionBean bean = JSON.parseObject(t, SecionInspectionBean.class);
            if (bean != null) {
                try {
                    // For a non-empty page, page one replaces the rows and later pages are
                    // appended.
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        acSiDailyLrv.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            siDailyAdapter.clear();
                            siDailyAdapter.setDataList(bean.getRows());
                        } else {
                            siDailyAdapter.addAll(bean.getRows());
                        }
                        // A short page ends load-more, for example 7 rows with pageSize 10. A
                        // final page of exactly 10 leaves load-more on, and the next, empty page
                        // sets no-more below.
                        if (bean.getRows().size() < pageSize) {
                            acSiDailyLrv.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view and clears old rows; an empty
                        // later page only marks the end.
                        if (firstIndex == 1) {
                            acSiDailyLrv.setEmptyView(empty_view);
                            siDailyAdapter.clear();
                        } else {
                            acSiDailyLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ends the refresh or load-more indicator with the row count, 0 when rows is null;
                // if parsing gave null, none of this runs.
                acSiDailyLrv.refreshComplete(bean.getRows() != null ? bean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void requestData() {
        getSiDailyData();
    }

    @Override
    protected void onResume() {
        // Every resume re-queries the first page with the current filters and range, so changes
        // made on the detail screen show up on return.
        super.onResume();
        firstIndex = 1;
        acSiDailyLrv.setNoMore(false);
        getSiDailyData();
    }
}
