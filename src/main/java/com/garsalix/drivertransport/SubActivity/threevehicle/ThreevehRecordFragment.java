/*
 * Shows one month of vehicle three-inspection records as a paged, pull-to-refresh list, with
 * filters for name, plate and department. Each list request goes through getThreevihicleList with
 * request id 1, and each delete goes through userVehThreeExamDel with id 2; the network callbacks
 * tell the two apart by that id. Paging state lives in firstIndex, which is reset to 1 for a new
 * query (search, month change, pull to refresh) and advanced by pageSize for load-more. onSuccess
 * uses firstIndex == 1 to decide whether to replace the rows or append to them. Each row opens
 * SubThreeVehiclesActivity with a Bundle that describes that record.
 */
package com.garsalix.drivertransport.SubActivity.threevehicle;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.garsalix.drivertransport.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TimeUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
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

public class ThreevehRecordFragment extends TwoBaseFgt {

    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_daily_et_depart)
    EditText acSiDailyEtDepart;
    @BindView(R.id.ac_si_threevihicle_et_name)
    EditText acSiThreevihicleEtName;
    @BindView(R.id.ac_si_threevihicle_et_plate_no)
    EditText acSiThreevihicleEtPlateNo;
    @BindView(R.id.ac_si_threevihicle_tv_search)
    TextView acSiThreevihicleTvSearch;
    @BindView(R.id.ac_si_threevihicle_tv_date)
    TextView acSiThreevihicleTvDate;
    @BindView(R.id.ac_si_threevihicle_ll_date)
    LinearLayout acSiThreevihicleLlDate;
    @BindView(R.id.ac_si_threevihicle_lrv)
    LRecyclerView acSiThreevihicleLrv;
    @BindView(R.id.empty_view)
    View empty_view;

    private SiThreevihicleAdapter siThreevihicleAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * This is the start index of the next request, not a page number: 1 for the first page, then
     * 11, 21 and so on with pageSize 10.
     */
    private long firstIndex = 1;
    /**
     * Rows requested per call; a reply shorter than this marks the end of the list.
     */
    private long pageSize = 10;
    /**
     * Read from the StaticData preferences in initData (empty string if absent). It is sent with
     * list and delete requests and placed in each row bundle.
     */
    private String orgId;
    /**
     * The three filter values stay null until the first search copies them from the text fields.
     */
    private String departName;
    private String userName;
    private String plateNo;
    /**
     * The first and last day of the selected month, from TimeUtils; they start as the current
     * month.
     */
    private String beginTime;
    private String endTime;
    /**
     * Taken from the logged-in user in initData and sent with delete requests.
     */
    private String userId = "";
    /**
     * From preferences (0 if absent); passed on to the detail screen in each row bundle.
     */
    private long ftId;
    /**
     * Keeps only the year and month of the date for the month label; the day and time are dropped.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public int getLayoutId() {
        return 2131493181;
    }

    @Override
    public void initData() {
        // Preference values and the month range are set before refreshData wires up the list, so
        // any request made afterwards already carries them.
        SharedPreferences staticData = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = staticData.getString("orgId", "");
        ftId = staticData.getLong("ftId", 0);
        userId = UserManger.getUserInfo().getData().getUserId();
        acThemeRl.setVisibility(View.GONE);
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());
        acSiThreevihicleTvDate.setText(getTime(new Date()));
        refreshData();
    }

    @Override
    public void requestData() {
        // Loads from the current firstIndex. Callers set firstIndex first: 1 for a fresh list, or
        // a later value for load-more.
        getThreevihicleList();
    }

    @Override
    public void onUserVisible() {

    }

    @OnClick({R.id.ac_si_threevihicle_ll_date, R.id.ac_si_threevihicle_tv_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The date row opens the month picker.
            case R.id.ac_si_threevihicle_ll_date:
                showDateYearpopwindow();
                break;
            case R.id.ac_si_threevihicle_tv_search:
                userName = acSiThreevihicleEtName.getText().toString().trim();
                plateNo = acSiThreevihicleEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                // A search resets firstIndex to 1, so its results replace the current list instead
                // of being appended.
                firstIndex = 1;
                getThreevihicleList();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so touch events are not consumed here.
        return false;
    }

    /**
     * 获取三检记录列表
     */
    private void getThreevihicleList() {
        // Request id 1 ties the reply to the list handling in onSuccess. The current filters,
        // month range and paging values are sent as they stand.
        new Login().getThreeVehiclesCourse("1", orgId, null, userName, plateNo, "", beginTime, endTime, firstIndex, pageSize, departName, this, 1);
    }

    /**
     * Wires up the list: a vertical layout manager, the row adapter wrapped in an
     * LRecyclerViewAdapter that the view is given, the footer colors and texts, and the refresh
     * and load-more listeners.
     */
    private void refreshData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiThreevihicleLrv.setLayoutManager(layoutManager);
        siThreevihicleAdapter = new SiThreevihicleAdapter(getContext());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(siThreevihicleAdapter);
        acSiThreevihicleLrv.setAdapter(lRecyclerViewAdapter);
        //设置底部加载颜色
        acSiThreevihicleLrv.setFooterViewColor(R.color.holo_orange_light, R.color.darker_gray, android.R.color.white);
        //设置底部加载文字提示
        acSiThreevihicleLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acSiThreevihicleLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh starts over at the first page.
                firstIndex = 1;
                requestData();
            }
        });
        acSiThreevihicleLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more moves the start forward by one page: from 1 to 11, then to 21.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view asks the list to refresh again.
                acSiThreevihicleLrv.refresh();
            }
        });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == 1) {
            VehThreeExamMessagesBean vehThreeExamMessagesBean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
            if (vehThreeExamMessagesBean != null) {
                try {
                    // No rows on the first page means nothing matches the month and filters, so
                    // the empty view is shown and old rows are cleared. No rows on a later page
                    // means the end was reached.
                    if (vehThreeExamMessagesBean.getRows() == null || vehThreeExamMessagesBean.getRows().size() <= 0) {
                        if (firstIndex == 1) {
                            acSiThreevihicleLrv.setEmptyView(empty_view);
                            siThreevihicleAdapter.clear();
                        } else {
                            acSiThreevihicleLrv.setNoMore(true);
                        }
                    } else {
                        acSiThreevihicleLrv.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            siThreevihicleAdapter.clear();
                            siThreevihicleAdapter.setDataList(vehThreeExamMessagesBean.getRows());
                        } else {
                            siThreevihicleAdapter.addAll(vehThreeExamMessagesBean.getRows());
                        }
                        // A short page ends paging: for example, 7 rows with pageSize 10 marks the
                        // list as having no more rows.
                        if (vehThreeExamMessagesBean.getRows().size() < pageSize) {
                            acSiThreevihicleLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the try even when it threw, so the loading state is always ended. The
                // count passed is 0 when rows is null.
                acSiThreevihicleLrv.refreshComplete(vehThreeExamMessagesBean.getRows() != null ? vehThreeExamMessagesBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (id == 2) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        if (requestCode == 2) {
            acSiThreevihicleLrv.refresh();
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 2) {
            acSiThreevihicleLrv.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 2) {
            acSiThreevihicleLrv.refresh();
        }
    }

    /**
     * Binds one inspection record per row from getDataList, which onSuccess fills or extends.
     */
    class SiThreevihicleAdapter extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {
        public SiThreevihicleAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_siihicle;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tvDelete = holder.getView(R.id.tv_delete);
            TextView tvDetail = holder.getView(R.id.tv_detail);
            TextView tvItemBegindate = holder.getView(R.id.tv_item_begindate);
            TextView tvItemName = holder.getView(R.id.tv_item_name);
            TextView tvItemNumber = holder.getView(R.id.tv_item_number);
            TextView tvItemState = holder.getView(R.id.tv_item_state);
            TextView tvItemLine = holder.getView(R.id.tv_item_line);
            TextView tvItemBrake = holder.getView(R.id.tv_item_brake);
            ImageView ivItemState = holder.getView(R.id.iv_item_state);
            ImageView ivItemLine = holder.getView(R.id.iv_item_line);
            ImageView ivItemBrake = holder.getView(R.id.iv_item_brake);
            LinearLayout llItemState = holder.getView(R.id.ll_item_state);
            LinearLayout llItemLine = holder.getView(R.id.ll_item_line);
            LinearLayout llItemBrake = holder.getView(R.id.ll_item_brake);
            TextView tv_item_manage_text = holder.getView(R.id.tv_item_manage);
            TextView tvSpotCheckMark = holder.getView(R.id.tv_item_spot_check_mark);
            LinearLayout tv_all_item = holder.getView(R.id.tv_all_item);
            TextView split_line = holder.getView(R.id.split_line);
            LinearLayout btn_item_bottom = holder.getView(R.id.btn_item_bottom);

            // Each field is read once into a final local, so the click handlers below use the
            // values from the moment of binding.
            final long spotCheckMark = getDataList().get(position).getSpotCheckMark();//是否审查
            final String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();//审查人
            final long beginDate = getDataList().get(position).getBeginDate();//检测开始时间
            final long endDate = getDataList().get(position).getEndDate();//检测结束时间
            final String userName = getDataList().get(position).getUserName();//用户名字
            final String plateNo = getDataList().get(position).getPlateNo();//车牌号
            final String plateNo2 = getDataList().get(position).getPlateNo2();//挂车牌号
            final long rowSn = getDataList().get(position).getSn();//记录编号
            final long eTimeMark1 = getDataList().get(position).getETimeMark1();//出车前检测
            final long eTimeMark2 = getDataList().get(position).getETimeMark2();//途中检测
            final long eTimeMark3 = getDataList().get(position).getETimeMark3();//收车后检测

            // When the first mark is 2, the row collapses to just a split line: the body and the
            // bottom buttons are hidden, and the click handlers below ignore taps.
            if (eTimeMark1 == 2) {
                tv_all_item.setVisibility(View.GONE);
                split_line.setVisibility(View.VISIBLE);
                btn_item_bottom.setVisibility(View.GONE);
            } else {
                tv_all_item.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                btn_item_bottom.setVisibility(View.VISIBLE);
            }

            tvItemName.setText(userName);
            tvItemNumber.setText(plateNo);
            // beginDate is read as epoch milliseconds and shown in the device's time zone; for
            // example, 0 becomes 1970-01-01 00:00:00 in UTC.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(beginDate));
            tvItemBegindate.setText(time);
            // A null or empty reviewer name shows the label with nothing after it.
            tv_item_manage_text.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName) ? "" : spotCheckUserName));
            // Only marks 0 and 1 change the review label; any other value leaves it as it was.
            if (spotCheckMark == 0) {
                tvSpotCheckMark.setTextColor(getResources().getColor(R.color.red_gray));
                tvSpotCheckMark.setText("未审查");
            } else if (spotCheckMark == 1) {
                tvSpotCheckMark.setTextColor(getResources().getColor(R.color.green_gray));
                tvSpotCheckMark.setText("已审查");
            }

            // The three stage marks drive the three status text and icon pairs, using the mapping
            // in showItemStatus.
            showItemStatus(eTimeMark1, tvItemState, ivItemState);
            showItemStatus(eTimeMark2, tvItemLine, ivItemLine);
            showItemStatus(eTimeMark3, tvItemBrake, ivItemBrake);

            // Delete is offered while any stage mark is 0: marks 1, 1, 0 show it, and 1, 1, 1 hide
            // it.
            if (eTimeMark1 == 0 || eTimeMark2 == 0 || eTimeMark3 == 0) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }

            // A new bundle is built on each bind and shared by all click handlers of this row.
            // "data" carries the record's sn, currentItem 0 opens the detail screen at its first
            // stage, and type "manager" is passed as it is.
            final Bundle bundle = new Bundle();
            bundle.putString("plateNo", plateNo);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("orgId", orgId);
            bundle.putLong("data", rowSn);
            bundle.putLong("eTimeMark1", eTimeMark1);
            bundle.putLong("eTimeMark2", eTimeMark2);
            bundle.putLong("eTimeMark3", eTimeMark3);
            bundle.putLong("currentItem", 0);
            bundle.putLong("ftId", ftId);
            bundle.putString("type", "manager");
            bundle.putLong("otlSn", 0);
            // Tapping the row, or the detail text below, opens the detail screen unless the row is
            // collapsed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eTimeMark1 == 2) {
                        return;
                    }
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });

            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eTimeMark1 == 2) {
                        return;
                    }
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final long sn = rowSn;
                    // Nothing is deleted unless the dialog's confirm callback runs; choosing to
                    // give up does nothing.
                    HelpUtil.showTiShiDialog(ThreevehRecordFragment.this.getContext(), "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row is removed from the list at once, before the server delete;
                            // a failed delete reloads the list. position is the one captured when
                            // the row was bound.
                            getDataList().remove(position);
                            siThreevihicleAdapter.notifyDataSetChanged();
                            userVehThreeExamDel(sn);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
            });
            /**
             * 操作事件
             */
            startActivity(llItemState, bundle, 0, eTimeMark1);
            // Together with the call above, the stage rows map to currentItem 0, 1 and 2 in order.
            startActivity(llItemLine, bundle, 1, eTimeMark2);
            startActivity(llItemBrake, bundle, 2, eTimeMark3);
        }
    }

    /**
     * 显示检查状态
     */
    private void showItemStatus(long eTimeMark, TextView textView, ImageView imageView) {
        // Only 1 counts as checked and shows blue; 0, 2 or any other value shows unchecked in
        // orange.
        if (eTimeMark == 1) {
            textView.setText("已检查");
            textView.setTextColor(Color.parseColor("#4193CC"));
            imageView.setImageResource(R.mipmap.stast_blue);
        } else {
            textView.setText("未检查");
            textView.setTextColor(Color.parseColor("#F2B45C"));
            imageView.setImageResource(R.mipmap.stast_end);
        }

    }

    //自定义时间选择器
    private void showDateYearpopwindow() {
        // Choosing a month sets the range to that month's first and last day, updates the label,
        // and reloads from the first page.
        TimePickerBuilder builder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                beginTime = TimeUtils.monthFirstDay(date);
                endTime = TimeUtils.monthEndDay(date);
                acSiThreevihicleTvDate.setText(getTime(date));
                firstIndex = 1;
                requestData();
            }
        });
        // Only the year and month columns are shown; the four false flags hide day, hour, minute
        // and second.
        builder.setType(new boolean[]{true, true, false, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setTitleText("请选择日期");
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);
        TimePickerView timePickerView = builder.build();
        // The picker always opens at the current date, not at the month chosen before.
        Calendar calendar = Calendar.getInstance();
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    private void userVehThreeExamDel(long sn) {
        // Request id 2; onSuccess shows a toast for it, and a failure reloads the list.
        new Login().getdeletThreeVehiclesCourse(sn, orgId, userId, this, 2);
    }

    /**
     * Only attaches a click handler to one stage row. The detail screen opens only when that
     * stage's mark is 1, and position is written into the row bundle's currentItem so the screen
     * opens at that stage.
     */
    private void startActivity(LinearLayout llItemState, final Bundle bundle, final int position, final long eTimeMark) {
        //车辆检查
        llItemState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eTimeMark != 1) {
                    return;
                }
                bundle.putLong("currentItem", position);
                startActivity(SubThreeVehiclesActivity.class, bundle);
            }
        });
    }
}
