/*
 * Shows a paged, pull-to-refresh list of vehicle three-check records for one organization and
 * month, filtered by name, plate number and department. Every load (start-up, resume, search,
 * month pick, refresh or scroll) sets firstIndex and calls getThreevihicleList. The reply comes
 * back through onSuccess with request code 1: it replaces the rows when firstIndex is 1 and
 * appends them otherwise. The inner adapter draws each record's three check stages and opens
 * SubThreeVehiclesActivity with a Bundle of that record's keys. A delete removes the row locally
 * first, then sends request code 2.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.garsalix.drivertransport.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.http.Login;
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

//超级管理员三检
public class SiThreevihicleActivity extends TwoBaseAty {
    @BindView(R.id.ac_white_title_tvTitle)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_ivBack)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_si_threevihicle_lrv)
    LRecyclerView acSiThreevihicleLrv;
    @BindView(R.id.ac_si_threevihicle_tvDate)
    TextView acSiThreevihicleTvDate;
    @BindView(R.id.ac_si_threevihicle_etName)
    EditText acSiThreevihicleEtName;
    @BindView(R.id.ac_si_threevihicle_etPlateNo)
    EditText acSiThreevihicleEtPlateNo;
    @BindView(R.id.ac_si_daily_et_depart)
    EditText acSiDailyEtDepart;
    /**
     * Wraps siThreevihicleAdapter for the LRecyclerView. It is notified after each list reply, in
     * addition to the inner adapter's own changes.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String orgId;//查询 机构 id
    /**
     * Filled from the logged-in user in initData and sent only with delete requests.
     */
    private String userId = ""; //用户ID
    /**
     * Start index sent with each list request. A value of 1 means the first page, and onSuccess
     * replaces rows only in that case. Load-more adds pageSize, so with pageSize 10 it runs 1, 11,
     * 21.
     */
    private long firstIndex = 1;
    /**
     * Rows asked for per request, and also the cutoff: a reply with fewer rows than this marks the
     * list as ended.
     */
    private long pageSize = 10;
    @BindView(R.id.ac_si_threevihicle_ll_date)
    LinearLayout acSiThreevihicleLlDate;
    @BindView(R.id.ac_si_threevihicle_tvSearch)
    TextView acSiThreevihicleTvSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    private SiThreevihicleAdapter siThreevihicleAdapter;

    /**
     * Query window for the month in the date label, computed by TimeUtils. Both bounds are always
     * set together, in initData and when a month is picked.
     */
    private String beginTime;
    private String endTime;

    /**
     * userName, plateNo and departName are read from the inputs only when Search is tapped. Until
     * then they are null and are sent as null in list requests.
     */
    private String userName;

    private String plateNo;// 车牌号

    private String departName;//部门名称
    /**
     * Read from the launch extras and only passed on to the detail screen in each row's Bundle.
     */
    private long ftId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_si_threevihicle;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆三检");
        // getExtras() is used without a null check, so the launching Intent must carry extras
        // holding orgId and ftId.
        Bundle bundleExtra = getIntent().getExtras();
        orgId = bundleExtra.getString("orgId");
        ftId = bundleExtra.getLong("ftId");
        userId = UserManger.getUserInfo().getData().getUserId();

        // The window starts as the current month's bounds and the label shows the same month via
        // getTime, so the two agree until another month is picked.
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());
        acSiThreevihicleTvDate.setText(getTime(new Date()));//获取当前日期
        // Creates the adapters and listeners. onSuccess writes into siThreevihicleAdapter, so this
        // setup must exist before any list reply is handled.
        refreshData();
    }


    /**
     * Single handler for the back, date and search views; the click bindings route all three here.
     */
    @OnClick({R.id.ac_white_title_ivBack, R.id.ac_si_threevihicle_ll_date, R.id.ac_si_threevihicle_tvSearch})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_ivBack:
                finish();
                break;
            case R.id.ac_si_threevihicle_ll_date:
                showDateYearpopwindow();
                break;
            case R.id.ac_si_threevihicle_tvSearch:
                // Filters are captured only here, so refresh and load-more keep using the last
                // searched values even if the inputs are edited afterwards.
                userName = acSiThreevihicleEtName.getText().toString().trim();
                plateNo = acSiThreevihicleEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                // Back to the first page with the end-of-list flag cleared, so the new result set
                // replaces the old rows and can page again.
                firstIndex = 1;
                acSiThreevihicleLrv.setNoMore(false);
                getThreevihicleList();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the screen resumes, which brings in status changes made
        // on the detail screen opened from a row.
        firstIndex = 1;
        acSiThreevihicleLrv.setNoMore(false);
        getThreevihicleList();
    }

    private void refreshData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        acSiThreevihicleLrv.setLayoutManager(layoutManager);
        siThreevihicleAdapter = new SiThreevihicleAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(siThreevihicleAdapter);
        acSiThreevihicleLrv.setAdapter(lRecyclerViewAdapter);
        acSiThreevihicleLrv.setFooterViewColor(2131099720, 2131099735, android.R.color.white);        //设置底部加载颜色
        // The three hints are the footer texts for loading, all rows shown, and tap-to-retry after
        // a network failure.
        acSiThreevihicleLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acSiThreevihicleLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at index 1, so onSuccess clears and replaces the rows instead
                // of appending.
                firstIndex = 1;
                requestData();
            }
        });
        acSiThreevihicleLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the start index by one page; with pageSize 10, index 1 becomes 11.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triggers the list's own refresh, which reaches the onRefresh listener above and
                // reloads page one.
                acSiThreevihicleLrv.refresh();
            }
        });
    }

    @Override
    public void requestData() {
        // Base-class hook used by the list listeners and the month picker; it only forwards to the
        // list request.
        getThreevihicleList();
    }

    //三检列表
    private void getThreevihicleList() {
        // Sends the current filters, month window and paging values. The final 1 is the request
        // code that routes the reply to the i == 1 branch of onSuccess.
        new Login().getThreeVehiclesCourse("1", orgId, null, userName, plateNo, "", beginTime, endTime, firstIndex, pageSize, departName, this, 1);
    }


    @Override
    public void onSuccess(String s, Call call, Response response, int i) {
        super.onSuccess(s, call, response, i);
        // Code 1 is a list reply and code 2 a delete reply; other codes get only the base-class
        // handling.
        if (i == 1) {
            VehThreeExamMessagesBean vehThreeExamMessagesBean = JSON.parseObject(s, VehThreeExamMessagesBean.class);
            if (vehThreeExamMessagesBean != null) {
                try {
                    // Non-empty page: the first page replaces the data, and later pages are
                    // appended to it.
                    if (vehThreeExamMessagesBean.getRows() != null && vehThreeExamMessagesBean.getRows().size() > 0) {
                        acSiThreevihicleLrv.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            siThreevihicleAdapter.clear();
                            siThreevihicleAdapter.setDataList(vehThreeExamMessagesBean.getRows());
                        } else {
                            siThreevihicleAdapter.addAll(vehThreeExamMessagesBean.getRows());
                        }
                        // A short page means nothing follows it; for example, 7 rows with pageSize
                        // 10 stops further load-more.
                        if (vehThreeExamMessagesBean.getRows().size() < pageSize) {
                            acSiThreevihicleLrv.setNoMore(true);
                        }
                    } else {
                        // No rows: on the first page the empty view is shown and old rows are
                        // cleared; on a later page the list is only marked as ended.
                        if (firstIndex == 1) {
                            acSiThreevihicleLrv.setEmptyView(empty_view);
                            siThreevihicleAdapter.clear();
                        } else {
                            acSiThreevihicleLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the block above threw, so the refresh or load indicator is still
                // stopped. The count passed is 0 when rows is null.
                acSiThreevihicleLrv.refreshComplete(vehThreeExamMessagesBean.getRows() != null ? vehThreeExamMessagesBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (i == 2) {
            // The row was already removed in onSure, so a successful delete only shows a toast.
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }

    }

    //适配器
    class SiThreevihicleAdapter extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {

        public SiThreevihicleAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_si_threevihicl;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {

            TextView acItemSiThreevehiclesTvDelete = holder.getView(R.id.ac_item_si_threevehicles_tvDelete);
            TextView acItemSiThreevehiclesTvStartwork = holder.getView(R.id.ac_item_si_threevehicles_tvStartwork);
            TextView acItemSiThreevihicleTvDate = holder.getView(R.id.ac_item_si_threevihicle_tvDate);
            TextView acItemSiThreevihicleTvPerson = holder.getView(R.id.ac_item_si_threevihicle_tvPerson);
            TextView acItemSiThreevihicleTvLicensePlate = holder.getView(R.id.ac_item_si_threevihicle_tvLicensePlate);
            TextView acItemSiThreevihicleTvDriver = holder.getView(R.id.ac_item_si_threevihicle_tvDriver);
            TextView acItemSiThreevihicleTvBeforWork = holder.getView(R.id.ac_item_si_threevihicle_tvBeforWork);
            TextView acItemSiThreevihicleTvDuringWork = holder.getView(R.id.ac_item_si_threevihicle_tvDuringWork);
            TextView acItemSiThreevihicleTvAfterWork = holder.getView(R.id.ac_item_si_threevihicle_tvAfterWork);
            ImageView acItemSiThreevihicleIvBeforWork = holder.getView(R.id.ac_item_si_threevihicle_ivBeforWork);
            ImageView acItemSiThreevihicleIvDuringWork = holder.getView(R.id.ac_item_si_threevihicle_ivDuringWork);
            ImageView acItemSiThreevihicleIvAfterWork = holder.getView(R.id.ac_item_si_threevihicle_ivAfterWork);
            LinearLayout acItemSiThreevihicleLlBeforeWork = holder.getView(R.id.ac_item_si_threevihicle_llBeforeWork);
            LinearLayout acItemSiThreevihicleLlDuringWork = holder.getView(R.id.ac_item_si_threevihicle_llDuringWork);
            LinearLayout acItemSiThreevihicleLlAfterWork = holder.getView(R.id.ac_item_si_threevihicle_llAfterWork);
            TextView acItemSiThreevihicleTvExamine = holder.getView(R.id.ac_item_si_threevihicle_tvExamine);
            LinearLayout acItemSiThreevihicleLlstartview = holder.getView(R.id.ac_item_si_llstartview);
            TextView acItemSiThreevihicleTvBtnOk = holder.getView(R.id.ac_item_si_threevihicle_tv_btn_ok);
            LinearLayout acItemPreturnllstartview = holder.getView(R.id.ac_item_llstartview);

            long spotCheckMark = getDataList().get(position).getSpotCheckMark();
            String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();
            long beginDate = getDataList().get(position).getBeginDate();
            long endDate = getDataList().get(position).getEndDate();
            String userName = getDataList().get(position).getUserName();
            String plateNo = getDataList().get(position).getPlateNo();
            String plateNo2 = getDataList().get(position).getPlateNo2();
            long sn = getDataList().get(position).getSn();
            long eTimeMark1 = getDataList().get(position).getETimeMark1();
            long eTimeMark2 = getDataList().get(position).getETimeMark2();
            long eTimeMark3 = getDataList().get(position).getETimeMark3();
            // An eTimeMark1 of 2 switches the row to the OK-button layout. The row and start-work
            // click handlers below then return without opening anything.
            if (2 == eTimeMark1) {
                acItemSiThreevihicleLlstartview.setVisibility(View.GONE);
                acItemSiThreevihicleTvBtnOk.setVisibility(View.VISIBLE);
                acItemPreturnllstartview.setVisibility(View.GONE);
            } else {
                acItemSiThreevihicleLlstartview.setVisibility(View.VISIBLE);
                acItemSiThreevehiclesTvStartwork.setVisibility(View.VISIBLE);
                acItemSiThreevihicleTvBtnOk.setVisibility(View.GONE);
                acItemPreturnllstartview.setVisibility(View.VISIBLE);
            }
            //驾驶员姓名
            acItemSiThreevihicleTvDriver.setText(userName);
            // 车牌号
            acItemSiThreevihicleTvLicensePlate.setText(plateNo);
            //开始时间
            acItemSiThreevihicleTvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(beginDate)));
            //设置管理人员姓名
            acItemSiThreevihicleTvPerson.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName) ? "" : spotCheckUserName));
            // Only 0 and 1 set the review label; any other value leaves its text and colour as
            // they were.
            if (spotCheckMark == 0) {
                acItemSiThreevihicleTvExamine.setTextColor(SiThreevihicleActivity.this.getResources().getColor(R.color.red_gray));
                acItemSiThreevihicleTvExamine.setText("未审查");
            } else if (spotCheckMark == 1) {
                acItemSiThreevihicleTvExamine.setTextColor(SiThreevihicleActivity.this.getResources().getColor(R.color.green_gray));
                acItemSiThreevihicleTvExamine.setText("已审查");
            }
            // eTimeMark1, eTimeMark2 and eTimeMark3 drive the before-, during- and after-work
            // views, in that order.
            showItemStatus(eTimeMark1, acItemSiThreevihicleTvBeforWork, acItemSiThreevihicleIvBeforWork);
            showItemStatus(eTimeMark2, acItemSiThreevihicleTvDuringWork, acItemSiThreevihicleIvDuringWork);
            showItemStatus(eTimeMark3, acItemSiThreevihicleTvAfterWork, acItemSiThreevihicleIvAfterWork);


            // Delete is hidden only when all three marks are non-zero; marks 1, 1, 0, for example,
            // still show it.
            if (eTimeMark1 != 0 && eTimeMark2 != 0 && eTimeMark3 != 0) {
                acItemSiThreevehiclesTvDelete.setVisibility(View.GONE);
            } else {
                acItemSiThreevehiclesTvDelete.setVisibility(View.VISIBLE);
            }
            // A new Bundle is built on each bind. The record's sn travels under the key data,
            // currentItem starts at 0, and type is fixed to manager.
            Bundle bundle = new Bundle();
            bundle.putString("plateNo", plateNo);
            bundle.putString("plateNo2", plateNo2);//挂车牌号
            bundle.putString("orgId", orgId);
            bundle.putLong("data", sn);
            bundle.putLong("eTimeMark1", eTimeMark1);
            bundle.putLong("eTimeMark2", eTimeMark2);
            bundle.putLong("eTimeMark3", eTimeMark3);
            bundle.putLong("currentItem", 0);
            bundle.putLong("ftId", ftId);
            bundle.putString("type", "manager");
            bundle.putLong("otlSn", 0);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (2 == eTimeMark1) {
                        return;
                    }
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });
            acItemSiThreevehiclesTvStartwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (2 == eTimeMark1) {
                        return;
                    }
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });
            acItemSiThreevehiclesTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除 提示框
                    HelpUtil.showTiShiDialog(SiThreevihicleActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row is removed before the server answers, using the position
                            // captured at bind time.
                            getDataList().remove(position);
                            siThreevihicleAdapter.notifyDataSetChanged();
                            // The delete reply comes back with request code 2.
                            userVehThreeExamDel(sn);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
            // Each stage section opens the detail at its own index (0, 1 or 2), but only when that
            // stage's mark is 1.
            startActivity(acItemSiThreevihicleLlBeforeWork, bundle, 0, eTimeMark1);
            startActivity(acItemSiThreevihicleLlDuringWork, bundle, 1, eTimeMark2);
            startActivity(acItemSiThreevihicleLlAfterWork, bundle, 2, eTimeMark3);
        }

    }

    /**
     * A value of exactly 1 shows the checked text, colour and icon; 0, 2 or any other value shows
     * unchecked.
     */
    private void showItemStatus(long value, TextView textView, ImageView imageView) {
        if (value == 1) {
            textView.setText("已检查");
            textView.setTextColor(Color.parseColor("#4193CC"));
            imageView.setImageResource(R.mipmap.ic_has_been_examine);
        } else {
            textView.setText("未检查");
            textView.setTextColor(Color.parseColor("#F2B45C"));
            imageView.setImageResource(R.mipmap.ic_not_been_examine);
        }
    }

    //点击 item 跳转到对应的三检详情
    private void startActivity(LinearLayout linearLayout, Bundle bundle, int currentItem, long eTimeMark) {
        // Overload of the base startActivity(Class, Bundle). It writes currentItem into the Bundle
        // that this row's other listeners also hold, then opens the detail.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sections whose mark is not 1 still get this listener, but their clicks do
                // nothing.
                if (eTimeMark == 1) {
                    bundle.putLong("currentItem", currentItem);
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            }
        });
    }


    //删除三检
    private void userVehThreeExamDel(long sn) {
        // Deletes by sn within orgId for the current user; the reply arrives as request code 2.
        new Login().getdeletThreeVehiclesCourse(sn, orgId, userId, this, 2);
    }

    private void showDateYearpopwindow() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked month resets the window to that month, updates the label, and reloads
                // from the first page with the end-of-list flag cleared.
                beginTime = TimeUtils.monthFirstDay(date);
                endTime = TimeUtils.monthEndDay(date);
                acSiThreevihicleTvDate.setText(getTime(date));
                firstIndex = 1;
                acSiThreevihicleLrv.setNoMore(false);
                requestData();
            }
        });
        // The six flags are year, month, day, hour, minute and second, so only year and month
        // columns are shown.
        TimePickerView timePickerView = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();

        // The picker always opens at the current date, not at the month picked last.
        Calendar calendar = Calendar.getInstance();
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * 按年月格式化日期
     */
    public String getTime(Date date) {
        // Year followed by 年 and a two-digit month followed by 月; a March date ends in 03月.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // A delete that fails reloads the list, so its row shows again.
        if (requestCode == 2) {
            acSiThreevihicleLrv.refresh();
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        // Handles the second base-class failure path: a delete (code 2) gets the same reload as
        // onFail, while list requests get only the base handling.
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 2) {
            acSiThreevihicleLrv.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        // The third failure path, treated the same way, so each of the three failure callbacks
        // restores the rows after a failed delete.
        super.onError(result, call, response, requestCode);
        if (requestCode == 2) {
            acSiThreevihicleLrv.refresh();
        }
    }
}
