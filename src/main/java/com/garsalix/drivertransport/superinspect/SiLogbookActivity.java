/*
 * Shows a paged list of logbook records for one organisation over a chosen month. It works in one
 * of two modes, picked by ftId from the "StaticData" preferences. When ftId is 100003, three-item
 * exam records are fetched with request code 0x02 and bound by SiThreevihicleAdapter. Otherwise
 * section records are fetched with code 0x01 and bound by SiLogbookAdapter. The month range, the
 * search filters and the firstIndex/pageSize paging fields are shared by every request, and
 * onSuccess routes each reply by its request code. Deleting a row sends code 0x03, and any failure
 * of that call reloads the list.
 */
package com.garsalix.drivertransport.superinspect;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.dangerlogbook.DangerCheckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.log.book.CheckLogbookActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TimeUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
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

public class SiLogbookActivity extends TwoBaseAty {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_si_log_book_tv_date)
    TextView acSiLogBookTvDate;
    @BindView(R.id.ac_si_log_book_ll_date)
    LinearLayout acSiLogBookLlDate;
    @BindView(R.id.ac_si_daily_et_depart)
    EditText acSiDailyEtDepart;
    @BindView(R.id.ac_si_log_book_et_plateNo)
    EditText acSiLogBookEtPlateNo;
    @BindView(R.id.ac_si_log_book_et_name)
    EditText acSiLogBookEtName;
    @BindView(R.id.ac_si_log_book_tv_search)
    TextView acSiLogBookTvSearch;
    @BindView(R.id.ac_si_log_book_lrv)
    LRecyclerView acSiLogBookLrv;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Start position of the next page, counting from 1, not a page number. Load more adds
     * pageSize, so successive pages start at 1, 11, 21. Every reply handler treats 1 as "replace
     * the list" and any other value as "append".
     */
    private long firstIndex = 1;
    /**
     * Rows asked for per request. A reply with fewer rows than this marks the list as finished.
     */
    private long pageSize = 10;
    /**
     * Read from the intent extras in initData. It is sent with every request and put into every
     * bundle that rows hand to the detail screens.
     */
    private String orgId;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SiLogbookAdapter siLogbookAdapter;
    /**
     * Bounds of the selected month, built by TimeUtils from a date. They start as the current
     * month and are replaced by the month picker.
     */
    private String beginTime;
    private String endTime;
    /**
     * The next three filters are read from the edit texts only when search is tapped. Before the
     * first search they are null and are passed as null.
     */
    private String userName;
    private String departName;
    private String plateNo;
    /**
     * Only created in danger mode. siLogbookAdapter is only created in the other mode, so one of
     * the two always stays null.
     */
    private SiThreevihicleAdapter siThreevihicleAdapter;
    /**
     * Sent with the delete request as the acting user.
     */
    private String userId = "";
    /**
     * Defaults to 0 when the preference is missing. The value 100003 selects danger mode in
     * initData, in search and in requestData.
     */
    private long ftId;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        ftId = sp.getLong("ftId", 0);
        userId = UserManger.getUserInfo().getData().getUserId();
        acWhiteTitleTvTitle.setText("行车日志");
        // The activity must be started with an extras bundle; orgId is read from it.
        orgId = getIntent().getExtras().getString("orgId");
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());

        // Label shows the current month as year and month, matching the beginTime/endTime just
        // set.
        acSiLogBookTvDate.setText(getTime(new Date()));
        // Both setup methods only build the list and its listeners and send no request. The first
        // load goes through requestData, which onResume calls.
        if(ftId == 100003){
            refreshDangerData();
        }else{
            refreshData();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_si_log_book;
    }

    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_si_log_book_ll_date, R.id.ac_si_log_book_tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_si_log_book_ll_date:
                showDateYearpopwindow();
                break;
            case R.id.ac_si_log_book_tv_search:
                // The search button is the only place the filters are captured. Typing without
                // tapping search changes nothing for refresh or load more.
                userName = acSiLogBookEtName.getText().toString().trim();
                plateNo = acSiLogBookEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                // Resets to the first page. setNoMore(false) re-enables load more after an earlier
                // short page had switched it off.
                firstIndex = 1;
                acSiLogBookLrv.setNoMore(false);

                // Same mode choice as requestData.
                if(ftId == 100003){
                    getDangerLogList();
                }else{
                    getLogbookDate();
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        firstIndex = 1;
        acSiLogBookLrv.setNoMore(false);
        requestData();
    }

    /**
     * Danger-mode list setup. The adapter is wrapped in an LRecyclerViewAdapter, which is what the
     * list and its header/footer work with. Refresh and load more both end in requestData.
     */
    private void refreshDangerData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiLogBookLrv.setLayoutManager(linearLayoutManager);

        siThreevihicleAdapter = new SiThreevihicleAdapter(this);

        lRecyclerViewAdapter = new LRecyclerViewAdapter(siThreevihicleAdapter);

        acSiLogBookLrv.setAdapter(lRecyclerViewAdapter);
        acSiLogBookLrv.setFooterViewColor(R.color.packBgRed, R.color.gray_666666, android.R.color.white);
        acSiLogBookLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        acSiLogBookLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });

        acSiLogBookLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageSize 10, firstIndex goes from 1 to 11, and the reply is
                // appended because it is no longer 1.
                firstIndex += pageSize;
                requestData();
            }
        });

        // Tapping the empty view asks the list to refresh, which goes through the refresh listener
        // set above.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acSiLogBookLrv.refresh();
            }
        });
    }



    /**
     * Section-mode list setup, identical to refreshDangerData except for the adapter it creates,
     * so onSuccess code 0x01 finds siLogbookAdapter set.
     */
    private void refreshData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiLogBookLrv.setLayoutManager(linearLayoutManager);

        siLogbookAdapter = new SiLogbookAdapter(this);

        lRecyclerViewAdapter = new LRecyclerViewAdapter(siLogbookAdapter);

        acSiLogBookLrv.setAdapter(lRecyclerViewAdapter);
        acSiLogBookLrv.setFooterViewColor(R.color.packBgRed, R.color.gray_666666, android.R.color.white);
        acSiLogBookLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        acSiLogBookLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });

        acSiLogBookLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex += pageSize;
                requestData();
            }
        });

        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acSiLogBookLrv.refresh();
            }
        });
    }

    /**
     * Danger-mode request with code 0x02. It uses the current filters, month bounds and paging
     * fields.
     */
    private void getDangerLogList() {
        new Login().getThreeVehiclesCourse("2", orgId, null, userName, plateNo, "", beginTime, endTime, firstIndex, pageSize, departName, this, 0x02);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        if (requestCode == 0x01) {
            SecionInspectionBean secionInspectionBean = JSON.parseObject(json, SecionInspectionBean.class);

            // When parsing gives null, nothing below runs, including refreshComplete.
            if (secionInspectionBean != null) {
                try {
                    if (secionInspectionBean.getRows() != null && secionInspectionBean.getRows().size() > 0) {
                        acSiLogBookLrv.setVisibility(View.VISIBLE);
                        // A first-page reply replaces the list. A later page is appended after the
                        // rows already shown.
                        if (firstIndex == 1) {
                            siLogbookAdapter.clear();
                            siLogbookAdapter.setDataList(secionInspectionBean.getRows());
                        } else {
                            siLogbookAdapter.addAll(secionInspectionBean.getRows());
                        }
                        // Example: pageSize 10 and 7 rows returned means there is no further page,
                        // so load more is switched off.
                        if (secionInspectionBean.getRows().size() < pageSize) {
                            acSiLogBookLrv.setNoMore(true);
                        }

                    } else {
                        // An empty first page shows the empty view and clears old rows. An empty
                        // later page only marks the end of the list.
                        if (firstIndex == 1) {
                            acSiLogBookLrv.setEmptyView(empty_view);
                            siLogbookAdapter.clear();
                        } else {
                            acSiLogBookLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    // An exception while filling the adapter is printed only. The refresh
                    // indicator below is still completed.
                    e.printStackTrace();
                }

                // Tells the list how many rows arrived, 0 when rows is null, which ends the
                // refresh or load-more state.
                acSiLogBookLrv.refreshComplete(secionInspectionBean.getRows() != null ? secionInspectionBean.getRows().size() : 0);
                // The wrapper is notified, not the inner adapter, because the list is bound to the
                // wrapper.
                lRecyclerViewAdapter.notifyDataSetChanged();
            }

        }else if(requestCode == 0x02){
            // Same handling as code 0x01, for danger-mode rows.
            VehThreeExamMessagesBean vehThreeExamMessagesBean = JSON.parseObject(json, VehThreeExamMessagesBean.class);

            if (vehThreeExamMessagesBean != null) {
                try {
                    if (vehThreeExamMessagesBean.getRows() != null && vehThreeExamMessagesBean.getRows().size() > 0) {
                        acSiLogBookLrv.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            siThreevihicleAdapter.clear();
                            siThreevihicleAdapter.setDataList(vehThreeExamMessagesBean.getRows());
                        } else {
                            siThreevihicleAdapter.addAll(vehThreeExamMessagesBean.getRows());
                        }
                        if (vehThreeExamMessagesBean.getRows().size() < pageSize) {
                            acSiLogBookLrv.setNoMore(true);
                        }

                    } else {
                        if (firstIndex == 1) {
                            acSiLogBookLrv.setEmptyView(empty_view);
                            siThreevihicleAdapter.clear();
                        } else {
                            acSiLogBookLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                acSiLogBookLrv.refreshComplete(vehThreeExamMessagesBean.getRows() != null ? vehThreeExamMessagesBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }

        }else if(requestCode == 0x03){
            // By the time this reply arrives, onSure has already removed the row, so only a toast
            // is left to show.
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Section-mode request with code 0x01. It shares the filters, month bounds and paging fields
     * with the danger-mode request.
     */
    private void getLogbookDate() {
        new Login().getSectionCourse("", "", userName, plateNo, null, orgId, beginTime, endTime, firstIndex, pageSize, 3, departName, "0", this, 0x01);
    }

    /**
     * Binds section records to si_check_item. It shows the time, user, plate, review state and a
     * pass-mark status, and rows with details open CheckLogbookActivity.
     */
    class SiLogbookAdapter extends ListBaseAdapter<SecionInspectionBean.RowsBean> {

        public SiLogbookAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView ac_si_check_item_tv_createTime = (TextView) holder.getView(R.id.ac_si_check_item_tv_createTime);
            TextView ac_si_check_item_tv_detail = (TextView) holder.getView(R.id.ac_si_check_item_tv_detail);
            TextView ac_si_check_item_tv_userName = (TextView) holder.getView(R.id.ac_si_check_item_tv_userName);
            TextView ac_si_check_item_tv_plateNo = (TextView) holder.getView(R.id.ac_si_check_item_tv_plateNo);
            TextView ac_si_check_item_tv_status = (TextView) holder.getView(R.id.ac_si_check_item_tv_status);
            TextView ac_si_check_item_tv_manager = (TextView) holder.getView(R.id.ac_si_check_item_tv_manager);
            TextView ac_si_check_item_tv_spotCheck = (TextView) holder.getView(R.id.ac_si_check_item_tv_spotCheck);
            LinearLayout ac_si_check_item_ll_detail = (LinearLayout) holder.getView(R.id.ac_si_check_item_ll_detail);

            // Values used by the click listeners are copied into finals, so each listener keeps
            // the row it was bound with.
            final long sn = getDataList().get(position).getSn();
            final String vid = getDataList().get(position).getVId();
            long creationDate = getDataList().get(position).getCreationDate();
            String beeUserName = getDataList().get(position).getBeeUserName();
            final String plateNo = getDataList().get(position).getPlateNo();
            int passMark = getDataList().get(position).getPassMark();
            long spotCheckMark = getDataList().get(position).getSpotCheckMark();
            String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();

            // creationDate is taken as epoch milliseconds and shown to the second.
            ac_si_check_item_tv_createTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(creationDate)));

            ac_si_check_item_tv_manager.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName) ? "" : spotCheckUserName));

            // Only 0 and 1 set this text. Any other value leaves whatever a previous bind put into
            // the recycled view.
            if (spotCheckMark == 0) {
                ac_si_check_item_tv_spotCheck.setTextColor(getResources().getColor(R.color.red_gray));
                ac_si_check_item_tv_spotCheck.setText("未审查");
            } else if (spotCheckMark == 1) {
                ac_si_check_item_tv_spotCheck.setTextColor(getResources().getColor(R.color.green_gray));
                ac_si_check_item_tv_spotCheck.setText("已审查");
            }

            // Rows with passMark 0 or 6 get no detail link, and the click listeners below are also
            // cleared for them.
            if (passMark == 0 || passMark == 6) {
                ac_si_check_item_ll_detail.setVisibility(View.GONE);
            } else {
                ac_si_check_item_ll_detail.setVisibility(View.VISIBLE);
            }


            ac_si_check_item_tv_userName.setText(beeUserName);
            ac_si_check_item_tv_plateNo.setText(plateNo);


            // passMark 5 or any value not listed leaves the status text from the previous bind.
            switch (passMark) {
                case 0:
                    ac_si_check_item_tv_status.setText("未检");
                    break;
                case 1:
                    ac_si_check_item_tv_status.setText("无隐患");
                    break;
                case 2:
                    ac_si_check_item_tv_status.setText("未整改");
                    break;
                case 3:
                    ac_si_check_item_tv_status.setText("待审核");
                    break;
                case 4:
                    ac_si_check_item_tv_status.setText("已通过");
                    break;
                case 6:
                    ac_si_check_item_tv_status.setText("未出车");
                    break;
            }

            // The whole row and the detail text both open CheckLogbookActivity with the same
            // values and the "manager" type.
            if (passMark != 0 && passMark != 6) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("data", sn);
                        bundle.putString("vid", vid);
                        bundle.putString("plateNo", plateNo);
                        bundle.putString("orgId", orgId);
                        bundle.putString("type", "manager");
                        startActivity(CheckLogbookActivity.class, bundle);
                    }
                });
                ac_si_check_item_tv_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("data", sn);
                        bundle.putString("vid", vid);
                        bundle.putString("plateNo", plateNo);
                        bundle.putString("orgId", orgId);
                        bundle.putString("type", "manager");
                        startActivity(CheckLogbookActivity.class, bundle);
                    }
                });
            } else {
                // Clearing both listeners matters because holders are recycled. Otherwise a row
                // without details would keep the listener of a row bound earlier.
                holder.itemView.setOnClickListener(null);
                ac_si_check_item_tv_detail.setOnClickListener(null);
            }


        }

        @Override
        public int getLayoutId() {
            return R.layout.si_check_item;
        }
    }


    /**
     * Formats a date as a year-and-month label for the date row.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * Opens a month picker. Choosing a month sets beginTime/endTime to that whole month, updates
     * the label and reloads from page one. The picker always opens at today's date, whatever month
     * is selected.
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                beginTime = TimeUtils.monthFirstDay(date);
                endTime = TimeUtils.monthEndDay(date);
                acSiLogBookTvDate.setText(getTime(date));
                firstIndex = 1;
                acSiLogBookLrv.setNoMore(false);
                requestData();
            }
        });
        // The flags follow the picker's year, month, day, hour, minute, second order, so only year
        // and month can be chosen.
        timePickerBuilder.setType(new boolean[]{true, true,
                false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false);

        TimePickerView pvTime = timePickerBuilder.build();

        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    @Override
    public void requestData() {
        if(ftId == 100003){
            getDangerLogList();
        }else{
            getLogbookDate();
        }

    }


    /**
     * Binds three-item exam records to item_danger_check_order. It shows each item's checked
     * state, hides delete once any item is checked, and opens DangerCheckActivity from the row,
     * the enter button and each checked item.
     */
    class SiThreevihicleAdapter extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {

        public SiThreevihicleAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView item_danger_check_order_tv_plateNo = (TextView) holder.getView(R.id.item_danger_check_order_tv_plateNo);
            TextView item_danger_check_order_tv_userName = (TextView) holder.getView(R.id.item_danger_check_order_tv_userName);
            TextView item_danger_check_order_tv_enter = (TextView) holder.getView(R.id.item_danger_check_order_tv_enter);
            TextView item_danger_check_order_tv_time = (TextView) holder.getView(R.id.item_danger_check_order_tv_time);
            TextView item_danger_check_order_tv_spotCheck = (TextView) holder.getView(R.id.item_danger_check_order_tv_spotCheck);
            TextView item_danger_check_order_tv_item1State = (TextView) holder.getView(R.id.item_danger_check_order_tv_item1State);
            TextView item_danger_check_order_tv_item2State = (TextView) holder.getView(R.id.item_danger_check_order_tv_item2State);
            TextView item_danger_check_order_tv_item3State = (TextView) holder.getView(R.id.item_danger_check_order_tv_item3State);
            ImageView item_danger_check_order_iv_item1 = (ImageView) holder.getView(R.id.item_danger_check_order_iv_item1);
            ImageView item_danger_check_order_iv_item2 = (ImageView) holder.getView(R.id.item_danger_check_order_iv_item2);
            ImageView item_danger_check_order_iv_item3 = (ImageView) holder.getView(R.id.item_danger_check_order_iv_item3);
            LinearLayout item_danger_check_order_ll_item1 = (LinearLayout) holder.getView(R.id.item_danger_check_order_ll_item1);
            LinearLayout item_danger_check_order_ll_item2 = (LinearLayout) holder.getView(R.id.item_danger_check_order_ll_item2);
            LinearLayout item_danger_check_order_ll_item3 = (LinearLayout) holder.getView(R.id.item_danger_check_order_ll_item3);
            TextView item_danger_check_order_tv_manager = (TextView) holder.getView(R.id.item_danger_check_order_tv_manager);
            TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
            // spotCheckMark and spotCheckUserName drive the review label exactly as in
            // SiLogbookAdapter.
            final long spotCheckMark = getDataList().get(position).getSpotCheckMark();
            final String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();
            LinearLayout item_danger_check_order_llComplete = (LinearLayout) holder.getView(R.id.item_danger_check_order_llComplete);
            TextView item_danger_check_order_tvComplete = (TextView) holder.getView(R.id.item_danger_check_order_tvComplete);
            LinearLayout item_danger_check_order_llItems = (LinearLayout) holder.getView(R.id.item_danger_check_order_llItems);

            final long beginDate = getDataList().get(position).getBeginDate();
            // The end date is read but its value is not used.
            getDataList().get(position).getEndDate();
            final String userName = getDataList().get(position).getUserName();
            final String plateNo = getDataList().get(position).getPlateNo();
            final String plateNo2 = getDataList().get(position).getPlateNo2();

            final String vid = getDataList().get(position).getVId();
            final String vid2 = getDataList().get(position).getVId2();

            final long sn = getDataList().get(position).getSn();
            final long eTimeMark1 = getDataList().get(position).getETimeMark1();
            long eTimeMark2 = getDataList().get(position).getETimeMark2();
            final long eTimeMark3 = getDataList().get(position).getETimeMark3();
            // eTimeMark1 equal to 2 collapses the row: the item list and the completion layout are
            // hidden and only the completion text shows. Any other value shows the full row.
            if (eTimeMark1 == 2) {
                item_danger_check_order_llComplete.setVisibility(View.GONE);
                item_danger_check_order_tvComplete.setVisibility(View.VISIBLE);
                item_danger_check_order_llItems.setVisibility(View.GONE);
            } else {
                item_danger_check_order_llComplete.setVisibility(View.VISIBLE);
                item_danger_check_order_tv_enter.setVisibility(View.VISIBLE);
                item_danger_check_order_tvComplete.setVisibility(View.GONE);
                item_danger_check_order_llItems.setVisibility(View.VISIBLE);
            }

            item_danger_check_order_tv_userName.setText(userName);
            item_danger_check_order_tv_plateNo.setText(plateNo);
            item_danger_check_order_tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(beginDate)));
            item_danger_check_order_tv_manager.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName) ? "" : spotCheckUserName));
            if (spotCheckMark == 0) {
                item_danger_check_order_tv_spotCheck.setTextColor(getResources().getColor(R.color.red_gray));
                item_danger_check_order_tv_spotCheck.setText("未审查");
            } else if (spotCheckMark == 1) {
                item_danger_check_order_tv_spotCheck.setTextColor(getResources().getColor(R.color.green_gray));
                item_danger_check_order_tv_spotCheck.setText("已审查");
            }

            // Each item's state comes from its own mark: 1 shows checked, any other value shows
            // unchecked.
            showItemStatus(eTimeMark1, item_danger_check_order_tv_item1State, item_danger_check_order_iv_item1);
            showItemStatus(eTimeMark2, item_danger_check_order_tv_item2State, item_danger_check_order_iv_item2);
            //有一项已检查就不显示删除
            if (eTimeMark1 == 1 || eTimeMark2 == 1 || eTimeMark3 == 1) {
                tv_delete.setVisibility(View.GONE);
            } else {
                tv_delete.setVisibility(View.VISIBLE);
            }
            showItemStatus(eTimeMark3, item_danger_check_order_tv_item3State, item_danger_check_order_iv_item3);

            // One bundle per bind is shared by the row click, the enter click and all three item
            // layouts. An item-layout click overwrites "index" in it, so a later row or enter
            // click on the same bind carries that index instead of 0.
            final Bundle bundle = new Bundle();
            bundle.putLong("sn", sn);
            bundle.putString("plateNo", plateNo);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("vid", vid);
            bundle.putString("vid2", vid2);
            bundle.putString("orgId", orgId);
            bundle.putLong("index", 0);
            bundle.putString("type", "manager");
            // Only the first and third marks go into the bundle.
            bundle.putLong("eTimeMark1", eTimeMark1);
            bundle.putLong("eTimeMark3", eTimeMark3);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(DangerCheckActivity.class, bundle);
                }
            });

            item_danger_check_order_tv_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(DangerCheckActivity.class, bundle);
                }
            });

            // Delete asks for confirmation first. Only confirming changes anything; the dialog's
            // onFail does nothing.
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(SiLogbookActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row is removed from the list immediately, before the server
                            // answers. The 0x03 reply shows a toast; a failed one reloads the list.
                            getDataList().remove(position);
                            // The inner adapter is notified here, while onSuccess notifies the
                            // wrapper.
                            siThreevihicleAdapter.notifyDataSetChanged();
                            userVehThreeExamDel(sn);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });

            // Item layouts get indices 0, 1 and 2, which are written into the bundle as "index"
            // when that item is opened.
            startActivity(item_danger_check_order_ll_item1, bundle, 0, eTimeMark1);
            startActivity(item_danger_check_order_ll_item2, bundle, 1, eTimeMark2);
            startActivity(item_danger_check_order_ll_item3, bundle, 2, eTimeMark3);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_danger_check_order;
        }
    }

    /**
     * Sets one item's label, colour and icon. Example: mark 1 gives "checked" in blue with
     * icon_checked, while marks 0 and 2 both give "unchecked" in amber with icon_nochecked.
     */
    private void showItemStatus(long mark, TextView tv, ImageView iv) {
        if (mark == 1) {
            tv.setText("已检查");
            tv.setTextColor(Color.parseColor("#4193CC"));
            iv.setImageResource(R.mipmap.icon_checked);
        } else {
            tv.setText("未检查");
            tv.setTextColor(Color.parseColor("#F2B45C"));
            iv.setImageResource(R.mipmap.icon_nochecked);
        }
    }


    /**
     * Overload that only attaches a listener. A tap does nothing unless the item's mark is 1.
     * Example: the second item with eTimeMark2 = 1 puts index 1 into the shared bundle and opens
     * DangerCheckActivity, while with 0 the tap is ignored.
     */
    private void startActivity(LinearLayout itemLayout, final Bundle bundle, final int position, final long eTimeMark) {
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eTimeMark != 1) {
                    return;
                }
                bundle.putLong("index", position);
                startActivity(DangerCheckActivity.class, bundle);
            }
        });
    }

    /**
     * Sends the delete with code 0x03, identifying the record by sn together with orgId and
     * userId.
     */
    private void userVehThreeExamDel(long sn) {
        new Login().getdeletThreeVehiclesCourse(sn, orgId, userId, this, 0x03);
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // A delete that fails reloads the list, so its row shows again.
        if (requestCode == 0x03) {
            acSiLogBookLrv.refresh();
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 0x03) {
            acSiLogBookLrv.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 0x03) {
            acSiLogBookLrv.refresh();
        }
    }
}
