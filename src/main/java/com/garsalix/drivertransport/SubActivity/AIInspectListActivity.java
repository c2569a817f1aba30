/*
 * Lists the user's AI hazard-inspection records for one organisation and month, one page at a
 * time, and lets the user create a record or delete one. initData reads the user, saved
 * preferences and launch extras, and builds the month range. It then calls initUi, which ends with
 * a list refresh that runs the refresh listener and so requestData. Every server reply comes back
 * to this activity through onSuccess, onFail, onFailure or onError, and the request code tells
 * them apart: 1 is a list page, 2 a new record and 3 a delete. The paging state lives in
 * firstIndex and pageSize: a refresh resets firstIndex, load-more advances it, and onSuccess
 * replaces or appends rows depending on its value.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.AIUserLoopholeBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SecionInspectionBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.ResultListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * AI识隐患
 */
public class AIInspectListActivity extends TwoBaseAty {

    /**
     * AIInspectListActivity_ViewBinding fills these fields from the layout. tvNodata uses an id
     * from the recycler library's own resources, not from this app's.
     */
    @BindView(R.id.lv_section)
    LRecyclerView lv_section;
    @BindView(R.id.tv_section)
    TextView tv_section;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.back)
    ImageView acWhiteTitleIvBack;
    @BindView(com.github.jdsjlzx.R.id.tv_nodata)
    ImageView tvNodata;

    /**
     * sectionApt holds the record rows. lRecyclerViewAdapter wraps it so the LRecyclerView can add
     * its refresh header and load-more footer around them.
     */
    private SectionApt sectionApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Start row of the next page, counted from 1. With pageSize 10 it goes 1, 11, 21 as more pages
     * load, and the value 1 tells onSuccess to replace the list instead of appending to it.
     */
    private long firstIndex = 1;
    private long pageSize = 10;

    private String orgId, beginTime, endTime;
    private String dateTimeStr;
    private String userName, userId = "", adId = "";
    private String orgName = "";
    private String photoUrl = "";
    private String postName = "";
    private long itemPhotoMark;
    /**
     * Target sent when a new record is created. It keeps the last choice made in the type popup,
     * even after the popup has closed.
     */
    private String examTarget = "1";//1.车辆隐患 2.区域隐患
    private String warningType = "0";
    /**
     * Launch flag. A value of 1 sends an empty user id in list queries, and only 0 lets rows show
     * the delete button.
     */
    private long inspectRecord;

    /**
     * Sets up the list, its paging listeners, the empty-view retry and row taps, then starts the
     * first load. It must run after the views are bound and after initData has set orgId and the
     * month range, because the final refresh requests data straight away.
     */
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_section.setLayoutManager(layoutManager);
        sectionApt = new SectionApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(sectionApt);
        lv_section.setAdapter(lRecyclerViewAdapter);
        lv_section.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_section.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_section.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {//刷新
                // A refresh always restarts from row 1, so onSuccess drops the old rows instead of
                // appending to them.
                firstIndex = 1;
                requestData();
            }
        });
        lv_section.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {//上拉加载更多
                // Moves to the next page before the request is sent; with pageSize 10, a start of
                // 11 becomes 21.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries through a full refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_section.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap that comes too soon after the previous one is ignored, so the detail
                // screen is not opened twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Passes the tapped record's sn and photo flag, together with the current
                // warningType, to the detail screen.
                long sn = sectionApt.getDataList().get(position).getSn();
                long itemPhotoMark = sectionApt.getDataList().get(position).getItemPhotoMark();
                Bundle bundle = new Bundle();
                bundle.putLong("inspectSn", sn);
                bundle.putLong("itemPhotoMark", itemPhotoMark);
                bundle.putString("warningType", warningType);
                startActivity(AIInspectDetailActivity.class, bundle);
            }
        });
        lv_section.refresh();
    }

    /**
     * 选择检查类型
     */
    private void showInspectType() {
        // Full-screen popup with focus. Tapping an option only changes examTarget and the
        // highlight; confirm is the step that creates the record.
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_select_type, null);
        PopupWindow mPopWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView ivClose = view1.findViewById(R.id.iv_close);
        TextView tvConfirm = view1.findViewById(R.id.tv_confirm);
        TextView typeCar = view1.findViewById(R.id.type_car);
        TextView typeArea = view1.findViewById(R.id.type_area);
        mPopWindow.showAtLocation(tv_section, Gravity.CENTER, 0, 0);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        typeCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examTarget = "1";
                typeCar.setBackgroundResource(R.drawable.bg_inspect_selected);
                typeCar.setTextColor(getResources().getColor(com.android.frame.R.color.white));
                typeArea.setBackgroundResource(R.drawable.bg_inspect_unselect);
                typeArea.setTextColor(getResources().getColor(R.color.c_666666));
            }
        });
        typeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examTarget = "2";
                typeArea.setBackgroundResource(R.drawable.bg_inspect_selected);
                typeArea.setTextColor(getResources().getColor(com.android.frame.R.color.white));
                typeCar.setBackgroundResource(R.drawable.bg_inspect_unselect);
                typeCar.setTextColor(getResources().getColor(R.color.c_666666));
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard for an empty target. The field starts as "1" and the options only ever set
                // "1" or "2".
                if (TextUtils.isEmpty(examTarget)) {
                    showToast("请选择检查类型");
                    return;
                }
                mPopWindow.dismiss();
                // Sent as request code 2. The reply in onSuccess opens the detail screen for the
                // newly created record.
                vehUserLoopholeAddAi();
            }
        });
    }

    private void vehUserLoopholeAddAi() {
        Login login = new Login();
        // The reply comes back to this activity as request code 2.
        login.vehUserLoopholeAddAi(adId, orgId, userId, userName, examTarget, this, 2);
    }

    /**
     * Binds one record row. As an inner class it reads the enclosing activity's orgName,
     * inspectRecord, orgId and userId.
     */
    public class SectionApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {

        private Context context = null;

        public SectionApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ship_inspect_record;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tvDelete = holder.getView(R.id.tvDelete);
            TextView tvTime = holder.getView(R.id.tv_time);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvPlate = holder.getView(R.id.tv_plate);
            TextView tvInspector = holder.getView(R.id.tv_inspector);
            TextView tvOrg = holder.getView(R.id.tv_org);
            LinearLayout llTargetB = holder.getView(R.id.ll_target_B);
            LinearLayout llTargetA = holder.getView(R.id.ll_target_A);
            LinearLayout llOrg = holder.getView(R.id.ll_org);
            SecionInspectionBean.RowsBean bean = getDataList().get(position);
            long passMark = bean.getPassMark();
            long creationDate = bean.getCreationDate();//创建时间
            String beeUserName = bean.getBeeUserName();
            String beeUserName2 = bean.getBeeUserName2();
            long sn = bean.getSn();//ID

            String plateNo = bean.getPlateNo();//车辆
            long examTarget = bean.getExamTarget();//考核对象 1.车辆 2.区域
            String beeOrgName = bean.getBeeOrgName();
            String userName = bean.getUserName();

            // The organisation row is hidden at the start of each bind because holders are reused.
            // It is shown again below only when the record needs it.
            llOrg.setVisibility(View.GONE);
            //考核时间
            if (creationDate > 0) {
                tvTime.setText(HelpUtil.getTime(new Date(creationDate), "yyyy年MM月dd日 HH时"));
            }
            // Area records (target 2) hide both target rows; every other value shows them.
            if (examTarget == 2) {
                llTargetA.setVisibility(View.GONE);
                llTargetB.setVisibility(View.GONE);
            } else {
                llTargetA.setVisibility(View.VISIBLE);
                llTargetB.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(userName)) {
                tvName.setText(userName);
            }
            if (!TextUtils.isEmpty(plateNo)) {
                tvPlate.setText(plateNo);
            }
            // Two inspectors are joined with a comma, as in "A,B"; with only the first name, that
            // name is shown alone. Without a first name the text stays as it is.
            if (!TextUtils.isEmpty(beeUserName)) {
                if (!TextUtils.isEmpty(beeUserName2)) {
                    tvInspector.setText(beeUserName + "," + beeUserName2);
                } else {
                    tvInspector.setText(beeUserName);
                }
            }
            // The organisation row appears only for a record whose organisation differs from the
            // one saved in preferences. orgName is never null because it defaults to "".
            if (!orgName.equals(beeOrgName) && !TextUtils.isEmpty(beeOrgName)) {
                llOrg.setVisibility(View.VISIBLE);
                tvOrg.setText(beeOrgName);
            }
            // Delete is offered only for records with passMark 0, and only when the screen was not
            // opened with inspectRecord set.
            if (passMark == 0 && inspectRecord == 0) {
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(AIInspectListActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The row leaves the list before the server answers. Request code
                                // 3 shows a toast, and a failed delete reloads the list.
                                getDataList().remove(position);
                                sectionApt.notifyDataSetChanged();
                                Login login = new Login();
                                // context is this activity, since initUi built the adapter with
                                // it, so the reply arrives here.
                                login.getdeletSectionCourse(sn, orgId, userId, (HttpListener) context, 3);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });
            } else {
                // Reused holders must hide the button again for rows that do not qualify.
                tvDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1;
    }

    @Override
    protected void onResume() {
        // Reloads the list from the first page each time the screen returns to the foreground.
        lv_section.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Assumes a logged-in user, since getData() is used without a null check.
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        userId = dataBean.getUserId();
        userName = dataBean.getUserName();
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sp.getString("adId", "");
        orgName = sp.getString("orgName", "");
        long dpcMark = sp.getLong("dpcMark", 0L);
        long asiFaceMark = sp.getLong("asiFaceMark", 0L);
        photoUrl = sp.getString("personphotoUrl", "");
        long useSysCamera = sp.getLong("useSysCamera", 0L);
        // The screen must be launched with extras, because they supply orgId, warningType and
        // inspectRecord. A missing orgId makes requestData show the empty view.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        long ftId = bundle.getLong("ftId");
        warningType = bundle.getString("warningType");
        inspectRecord = bundle.getLong("inspectRecord");//是否是检查记录
        acWhiteTitleTvTitle.setText("AI识隐患");
        // The month text shown on screen is also the input from which HelpUtil derives beginTime
        // (flag 1) and endTime (flag 0).
        dateTimeStr = HelpUtil.getTime(new Date(), "yyyy年MM月");
        tv_year.setText(dateTimeStr);
        endTime = HelpUtil.getMonthFirstLastDay(dateTimeStr, 0);
        beginTime = HelpUtil.getMonthFirstLastDay(dateTimeStr, 1);
        initUi();
    }

    @Override
    public void requestData() {
        // With no organisation, no request is made: the empty view shows and the refresh stops
        // with 0 rows.
        if (TextUtils.isEmpty(orgId)) {
            lv_section.setEmptyView(empty_view);
            lv_section.refreshComplete(0);
            return;
        }
        Login login = new Login();
        String id = userId;
        if (inspectRecord == 1) {
            id = "";
        }
        //人员id
        login.getSectionCourse(id, "", null,
                null, null, orgId, beginTime, endTime,
                firstIndex, pageSize, 5, "", warningType,
                this, 1);
    }

    @Override
    public void onFail(int requestCode, String method, String json, String message, int isMainThread) {
        super.onFail(requestCode, method, json, message, isMainThread);
        if (isMainThread == 3) {
            lv_section.refresh();
        }
        // Every business failure is shown in a dialog that carries the server's message.
        HelpUtil.showTiShiDialog(this, message);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 3) {
            lv_section.refresh();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        if (requestCode == 3) {
            lv_section.refresh();
        }
    }

    @Override
    public void onSuccess(String resulet, Call call, Response response, int requestCode) {
        super.onSuccess(resulet, call, response, requestCode);
        if (requestCode == 1) {
            // If parsing gives null, nothing changes and the refresh is not completed.
            SecionInspectionBean bean = JSON.parseObject(resulet, SecionInspectionBean.class);
            if (bean != null) {
                try {
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        lv_section.setVisibility(View.VISIBLE);
                        // The first page replaces the list, and later pages are appended.
                        if (firstIndex == 1) {
                            sectionApt.clear();
                            sectionApt.setDataList(bean.getRows());
                        } else {
                            sectionApt.addAll(bean.getRows());
                        }
                        // A short page turns load-more off. For example, 7 rows with pageSize 10
                        // means there is nothing further to load.
                        if (bean.getRows().size() < pageSize) {
                            lv_section.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view and clears the old rows. An
                        // empty later page only turns load-more off.
                        if (firstIndex == 1) {
                            lv_section.setEmptyView(empty_view);
                            sectionApt.clear();
                        } else {
                            lv_section.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ends the refresh or load-more with the number of rows received, or 0 when rows
                // is null.
                lv_section.refreshComplete(bean.getRows() != null ? bean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2) {
            // Reply to the create request: the detail screen opens for the new record's sn.
            AIUserLoopholeBean loopholeBean = JSON.parseObject(resulet, AIUserLoopholeBean.class);
            long sn = loopholeBean.getData().getSn();
            Bundle bundle = new Bundle();
            bundle.putLong("inspectSn", sn);
            bundle.putLong("itemPhotoMark", itemPhotoMark);
            bundle.putString("warningType", warningType);
            startActivity(AIInspectDetailActivity.class, bundle);
        } else if (requestCode == 3) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles the taps that the binding class forwards: the type popup, back, and the month
     * picker.
     */
    @OnClick({R.id.tv_year, R.id.tv_section, R.id.back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_section:
                // Stops a second popup opening from a quick double tap.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                showInspectType();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_year:
                // Choosing a date rebuilds the range from its year and month only, through the
                // "yyyy年MM月" format, then reloads from the first page.
                HelpUtil.showDateYearpopwindow(this, new boolean[]{true, true, false, false, false, false}, new ResultListener() {
                    @Override
                    public void onSure(Date data) {
                        String time = HelpUtil.getTime(data, "yyyy年MM月");
                        tv_year.setText(time);
                        endTime = HelpUtil.getMonthFirstLastDay(time, 0);
                        beginTime = HelpUtil.getMonthFirstLastDay(time, 1);
                        lv_section.refresh();
                        requestData();
                    }
                });
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            long useSysCamera = sp.getLong("useSysCamera", 0L);//使用系统相机
        }

    }
}
