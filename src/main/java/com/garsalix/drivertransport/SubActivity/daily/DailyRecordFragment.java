/*
 * Lists the organisation's daily inspection records for one month, filtered by driver name, plate
 * number and department, and loads them a page at a time. The organisation id comes from the
 * "StaticData" preferences. The month starts as the current one and changes through a year-month
 * picker. Search, pull-to-refresh, load-more and the date picker all set firstIndex and the filter
 * fields, then send getSectionCourse with this fragment as the callback and request id 1.
 * onSuccess parses the reply into SecionInspectionBean rows and either replaces or extends the
 * list depending on firstIndex. Tapping a row whose passMark is neither 0 nor 6 opens the check
 * details screen for that record.
 */
package com.garsalix.drivertransport.SubActivity.daily;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.TimeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 日排查
 */
public class DailyRecordFragment extends TwoBaseFgt {

    @BindView(R.id.ac_si_daily_ll_date)
    LinearLayout acSiDailyLlDate;
    @BindView(R.id.ac_si_daily_et_name)
    EditText acSiDailyEtName;
    @BindView(R.id.ac_si_daily_et_plate_no)
    EditText acSiDailyEtPlateNo;
    @BindView(R.id.ac_si_daily_tv_search)
    TextView acSiDailyTvSearch;
    @BindView(R.id.ac_si_daily_lrv)
    LRecyclerView acSiDailyLrv;
    @BindView(R.id.ac_si_daily_tv_date)
    TextView acSiDailyTvDate;
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.ac_si_daily_et_depart)
    EditText acSiDailyEtDepart;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SiDailyAdapter siDailyAdapter;
    /**
     * A 1-based row offset, not a page number, that grows by pageSize: 1, 11, 21 and so on. The
     * value 1 tells onSuccess to replace the list instead of appending to it.
     */
    private long firstIndex = 1;
    private long pageSize = 10;

    /**
     * beginTime and endTime always hold the first and last day of one month, as strings built by
     * TimeUtils.
     */
    private String beginTime; //开始时间
    private String endTime; //结束时间
    private String orgId;//机构编号
    /**
     * userName, plateNo and departName stay null until the first search, and they are sent to the
     * query unchanged.
     */
    private String userName; //驾驶员账号
    private String plateNo; //车牌号
    private String departName; //部门

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_record;
    }

    @Override
    public void initData() {
        // If no organisation id was saved, orgId is the empty string and is sent as such.
        SharedPreferences sp = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");

        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());
        // The label uses the pattern yyyy年MM月 from getTime, matching the month that the range
        // covers.
        acSiDailyTvDate.setText(getTime(new Date()));

        // refreshData only sets up the list and its listeners; it sends no request itself.
        refreshData();
    }

    @Override
    @OnClick({R.id.ac_si_daily_ll_date, R.id.ac_si_daily_tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_si_daily_ll_date:
                showDateYearpopwindow();
                break;
            case R.id.ac_si_daily_tv_search:
                // The filters are read only when search is tapped. Later refresh and load-more
                // calls reuse these saved values, even if the text boxes have been edited since.
                userName = acSiDailyEtName.getText().toString().trim();
                plateNo = acSiDailyEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                // Going back to the first row makes onSuccess replace the list instead of
                // appending the search results to it.
                firstIndex = 1;
                getSiDailyData();
                break;
        }
    }

    //获取日排查信息
    private void getSiDailyData() {
        //日排查查询
        new Login().getSectionCourse("", "", userName, plateNo, null, orgId,
                beginTime, endTime, firstIndex, pageSize, 2, departName, "0", this, 1);
    }

    /**
     * Creates the vertical layout and wraps SiDailyAdapter in LRecyclerViewAdapter, which adds the
     * refresh header and load-more footer. It then connects pull-to-refresh, load-more and the
     * empty view's tap to new requests.
     */
    private void refreshData() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        acSiDailyLrv.setLayoutManager(layoutManager1);
        siDailyAdapter = new SiDailyAdapter(getContext());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(siDailyAdapter);

        acSiDailyLrv.setAdapter(lRecyclerViewAdapter);
        // These are the footer colours and the hint texts for the loading, no-more-data and
        // network-error states.
        acSiDailyLrv.setFooterViewColor(R.color.main_color, R.color.colorPrimaryDark, android.R.color.white);
        acSiDailyLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acSiDailyLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from row 1, so the reply replaces the current list.
                firstIndex = 1;
                requestData();
            }
        });
        acSiDailyLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves on by one page, so with pageSize 10 the offsets go 1 → 11 → 21 and each
                // reply is appended.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view asks the list to refresh, which leads back to the refresh
                // listener above and reloads from row 1.
                acSiDailyLrv.refresh();
            }
        });
    }

    @Override
    public void requestData() {
        // getSiDailyData sends the current filters, month range, firstIndex and pageSize through
        // Login.getSectionCourse with callback id 1, and the reply arrives in onSuccess.
        getSiDailyData();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets every touch event continue to the view, so this fragment consumes
        // none.
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    //日排查信息适配器
    class SiDailyAdapter extends ListBaseAdapter<SecionInspectionBean.RowsBean> {

        /**
         * Binds one SecionInspectionBean.RowsBean to each item: date, driver, plate, reviewer,
         * review mark and inspection status.
         */
        public SiDailyAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_secion_inspection;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView acSypecDate = (TextView) holder.getView(R.id.ac_sypec_tv_date);
            TextView acSypecNumber = (TextView) holder.getView(R.id.ac_sypec_tv_number);
            TextView acSypecName = (TextView) holder.getView(R.id.ac_sypec_tv_name);
            TextView acSypecPlate = (TextView) holder.getView(R.id.ac_sypec_tv_plate);
            TextView acSypecStatus = (TextView) holder.getView(R.id.ac_sypec_tv_status);
            TextView manager = (TextView) holder.getView(R.id.ac_sypec_tv_manager);

            TextView acSypecCheck = (TextView) holder.getView(R.id.ac_sypec_tv_check);
            LinearLayout apSypecLlStatus = (LinearLayout) holder.getView(R.id.ap_sypec_ll_status);

            // sn and status are final because the click listener created below captures them.
            final long sn = getDataList().get(position).getSn();
            long createDate = getDataList().get(position).getCreationDate();
            String name = getDataList().get(position).getBeeUserName();
            String plateNo = getDataList().get(position).getPlateNo();
            final int status = getDataList().get(position).getPassMark();
            long isCheck = getDataList().get(position).getSpotCheckMark();
            String manager_ment = getDataList().get(position).getSpotCheckUserName();

            // The creation date is epoch milliseconds, shown in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            acSypecDate.setText("检查时间：" + sdf.format(new Date(createDate)));

            acSypecDate.setText(sdf.format(new Date(createDate)));
            manager.setText("管理人员：" + (TextUtils.isEmpty(manager_ment) ? "" : manager_ment));
            // spotCheckMark 0 shows a red "未审查" and 1 shows a green "已审查". Any other value leaves
            // the view's text and colour as they already were.
            if (isCheck == 0) {
                acSypecCheck.setTextColor(getResources().getColor(com.android.frame.R.color.red_gray));
                acSypecCheck.setText("未审查");
            } else if (isCheck == 1) {
                acSypecCheck.setTextColor(getResources().getColor(com.android.frame.R.color.green_gray));
                acSypecCheck.setText("已审查");
            }

            //未检和未出车时隐藏状态栏，列表不跳转
            if (status == 6 || status == 0) {
                apSypecLlStatus.setVisibility(View.GONE);
            } else {
                apSypecLlStatus.setVisibility(View.VISIBLE);
            }
            acSypecName.setText(name);
            acSypecPlate.setText(plateNo);
            // Only statuses 0 to 4 and 6 have labels. Any other value, such as 5, leaves the
            // status text as it already was.
            switch (status) {
                case 0:
                    acSypecStatus.setText("未检");
                    break;
                case 1:
                    acSypecStatus.setText("无隐患");
                    break;
                case 2:
                    acSypecStatus.setText("未整改");
                    break;
                case 3:
                    acSypecStatus.setText("待审核");
                    break;
                case 4:
                    acSypecStatus.setText("已通过");
                    break;
                case 6:
                    acSypecStatus.setText("未出车");
                    break;
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the check details screen with the record's sn under "data", the
                    // organisation id, type "manager", otlSn 0 and the passMark.
                    if (status != 6 && status != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("data", sn);
                        bundle.putString("orgId", orgId);
                        bundle.putString("type", "manager");
                        bundle.putLong("otlSn", 0);
                        // Turns the int status into a long for the bundle, so status 3 is stored
                        // as 3L.
                        bundle.putLong("passMark", Long.parseLong("" + status));
                        startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                    }
                }
            });
        }
    }

    //选择日期
    private void showDateYearpopwindow() {
        // The chosen date only sets the month; the range always covers that whole month.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a date replaces the range with the chosen month's bounds and reloads from
                // the first page.
                beginTime = TimeUtils.monthFirstDay(date);
                endTime = TimeUtils.monthEndDay(date);

                acSiDailyTvDate.setText(getTime(date));
                firstIndex = 1;
                requestData();
            }
        });

        // The flags enable the year and month wheels and turn off day, hour, minute and second, so
        // only a month can be picked.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setTitleText("请选择日期");
        timePickerBuilder.setOutSideCancelable(true);
        // Cyclic wheels wrap around, so scrolling past December goes back to January.
        timePickerBuilder.isCyclic(true);
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.isCenterLabel(false);
        TimePickerView build = timePickerBuilder.build();
        // The picker always opens at today's date, not at the month chosen earlier.
        build.setDate(Calendar.getInstance());
        build.show();
    }

    /**
     * Formats a date as a year-month label, for example March 2024 becomes 2024年03月.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");

        return format.format(date);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // Id 1 is the request id sent by getSiDailyData. Replies with any other id are left to the
        // base class call above.
        if (id == 1) {
            SecionInspectionBean inspectionBean = JSON.parseObject(result, SecionInspectionBean.class);
            if (inspectionBean != null) {
                try {
                    if (inspectionBean.getRows() != null && inspectionBean.getRows().size() > 0) {
                        acSiDailyLrv.setVisibility(View.VISIBLE);
                        // Row 1 means a new query, so the rows replace the list; any later offset
                        // appends them.
                        if (firstIndex == 1) {
                            siDailyAdapter.clear();
                            siDailyAdapter.setDataList(inspectionBean.getRows());
                        } else {
                            siDailyAdapter.addAll(inspectionBean.getRows());
                        }
                        // A short page means the data has run out, for example 7 rows with
                        // pageSize 10 turns load-more off.
                        if (inspectionBean.getRows().size() < pageSize) {
                            acSiDailyLrv.setNoMore(true);
                        }
                    } else {
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page only marks that there is no more data.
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
                // Passes the number of rows in this reply, or 0 when rows is null, to end the
                // refresh or load-more state.
                acSiDailyLrv.refreshComplete(inspectionBean.getRows() != null ? inspectionBean.getRows().size() : 0);
                // Notifies the wrapping adapter, because the rows were changed on the inner
                // SiDailyAdapter.
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
