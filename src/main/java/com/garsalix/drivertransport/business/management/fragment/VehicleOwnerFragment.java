/*
 * Shows a paged, filterable list of vehicle owners for one organization, and lets the user add or
 * delete owners. initData reads orgId and argusType from the arguments, fills the status spinner
 * and sets up the list. Every query goes through onrefreshData, which reads the saved status
 * filter and the two text fields. Results come back through onSuccess, onFail or onFailure, keyed
 * by request type: 1 is the list, 2 a generic operation, 3 a delete. The spinner and the queries
 * share state only through the "mark" value in the private preferences file, and firstIndex is
 * shared by the paging listeners and onSuccess.
 */
package com.garsalix.drivertransport.business.management.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.bean.UserStatusBean;
import com.garsalix.drivertransport.business.management.AddNewOwnerActivity;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**   车主
 * 车主界面
 */
public class VehicleOwnerFragment extends TwoBaseFgt {

    @BindView(R.id.ed_vehicle)
    EditText ed_vehicle;
    @BindView(R.id.ed_vehicle1)
    EditText ed_vehicle1;
    /**
     * Holds the owner rows shown in lv_vehicle; onSuccess either replaces or extends its data
     * depending on firstIndex.
     */
    VehicleoweneritemAdatper vehicleoweneritemAdatper;
    private VehicleownerApt vehicleownerApt;
    @BindView(R.id.sp_vehicle)
    Spinner sp_vehicle;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.tv_serach)
    TextView tv_serach;
    @BindView(R.id.lv_vehicle)
    LRecyclerView lv_vehicle;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * 1-based start of the requested page: a refresh resets it to 1 and each load-more adds
     * pageSize, so pages start at 1, 11, 21 and so on; onSuccess treats 1 as the first page.
     */
    private long firstIndex = 1L;
    /**
     * Rows per request, and also the end test: a returned page shorter than this stops further
     * load-more.
     */
    private long pageSize = 10L;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * Organization id from the fragment arguments, sent with every list query and delete and
     * passed to the add screen.
     */
    private String orgId;
    /**
     * Must be present, because onrefreshData calls equals on it; "parOrgId" moves orgId into the
     * first organization slot of the query.
     */
    private String argusType;

    /**
     * Spinner options whose marks (1 and 0) become the status filter saved to preferences.
     */
    ArrayList<UserStatusBean> userStatuslist = new ArrayList<>();

    @Override
    @OnClick({R.id.img_add, R.id.tv_serach})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                // Returns early when Utils.isFastClicker reports a rapid repeat tap, so a double
                // tap does not open the add screen twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                startActivity(AddNewOwnerActivity.class, bundle);
                break;
            case R.id.tv_serach:
                // Reruns the query with the current text fields and saved status, using the
                // current firstIndex.
                showLoadingDialog("");
                lv_vehicle.refresh();
                onrefreshData();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void initData() {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // holding these keys.
        orgId = getArguments().getString("orgId");
        argusType = getArguments().getString("argusType");
        // Both touch listeners only reveal the cursor on press and return false, so focus and
        // normal editing still happen.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_vehicle1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle1.setCursorVisible(true);
                }
                return false;
            }
        });

        // Clearing first keeps the two options from being added again if initData runs more than
        // once.
        userStatuslist.clear();
        userStatuslist.add(new UserStatusBean(1, "正常"));
        userStatuslist.add(new UserStatusBean(0, "禁用"));
        vehicleownerApt = new VehicleownerApt(getActivity(), userStatuslist, R.layout.spinner_item_layout);
        sp_vehicle.setAdapter(vehicleownerApt);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehicleOwnerFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Saves mark 1, matching position 0 ("正常"), so the first query filters normal owners even
        // if no selection callback has fired; commit writes synchronously before initUi starts
        // loading.
        edit.putLong("mark", 1);
        edit.commit();
        sp_vehicle.setSelection(0, true);
        // Choosing a status only saves its mark; the list is not reloaded until search, refresh or
        // resume.
        sp_vehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                long mark = vehicleownerApt.getItem(position).getMark();
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehicleOwnerFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong("mark", mark);
                edit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Called last so the first list load already has orgId, argusType and the saved mark.
        initUi();
    }

    @Override
    public int getLayoutId() {
        return R.layout.vehicleowner_pause_layout;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onUserVisible() {

    }

    /**     初始化界面
     * 初始化界面
     */
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_vehicle.setLayoutManager(layoutManager);
        vehicleoweneritemAdatper = new VehicleoweneritemAdatper(getActivity());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(vehicleoweneritemAdatper);
        lv_vehicle.setAdapter(lRecyclerViewAdapter1);
        lv_vehicle.setFooterViewColor(com.garsalix.drivertransport.R.color.white, com.garsalix.drivertransport.R.color.loading_background, android.R.color.white);
        lv_vehicle.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // The refresh listener resets paging to the first page so onSuccess replaces rows instead
        // of appending.
        lv_vehicle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1L;
                onrefreshData();
            }
        });
        lv_vehicle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the start to the next page, e.g. from 1 to 11 with pageSize 10.
                firstIndex += pageSize;
                onrefreshData();
            }
        });
        // Tapping the empty placeholder retries the load.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_vehicle.refresh();
            }
        });
        lv_vehicle.refresh();
    }

    /**
     * Binds each owner row to its texts and a delete action that asks for confirmation before
     * sending the delete request.
     */
    public class VehicleoweneritemAdatper extends ListBaseAdapter<PractionerBean.RowsBean> {

        public VehicleoweneritemAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.vehicleownerpaues_item_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            PractionerBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_item_psyname = holder.getView(R.id.tv_item_psyname);
            TextView tv_item_phone = holder.getView(R.id.tv_item_phone);
            TextView tv_item_vehicle = holder.getView(R.id.tv_item_vehicle);
            TextView tv_item_occa = holder.getView(R.id.tv_item_occa);
            TextView tv_item_status = holder.getView(R.id.tv_item_status);
            TextView tv_item_succ = holder.getView(R.id.tv_item_succ);
            TextView tv_item_action = holder.getView(R.id.tv_item_action);
            // The success column is always hidden in this list.
            tv_item_succ.setVisibility(View.GONE);

            tv_item_psyname.setText(rowsBean.getUserName());
            tv_item_phone.setText(rowsBean.getUserMobile());
            tv_item_vehicle.setText(rowsBean.getPlateNo());
            tv_item_occa.setText(rowsBean.getIdcNo());
            // Maps marks 0 to 4 to status labels; the filter spinner only offers 1 and 0.
            long mark = rowsBean.getMark();
            if (mark == 1) {
                tv_item_status.setText("正常");
            } else if (mark == 0) {
                tv_item_status.setText("禁用");
            } else if (mark == 2) {
                tv_item_status.setText("离职");
            } else if (mark == 3) {
                tv_item_status.setText("自己注册待确认");
            } else if (mark == 4) {
                tv_item_status.setText("非包年日常培训用户");
            }
            tv_item_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                    builder.setMessage("确定删除该车主吗?");
                    builder.setTitle("提示:");
                    // Only the positive button sends the delete, using the id of the row captured
                    // when it was bound.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String userId = rowsBean.getUserId();
                            initdeluser(userId);
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }

    }

    /**     删除车主
     * 删除车主
     */
    private void initdeluser(String userId) {
        // Sends the logged-in user's id with the target owner's id; the reply arrives in onSuccess
        // with type 3.
        String userId1 = UserManger.getUserInfo().getData().getUserId();
        Login login = new Login();
        login.getdeluser(orgId, userId,userId1, this, 3);
    }

    private void onrefreshData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehicleOwnerFragment", Context.MODE_PRIVATE);
        // Falls back to 0 ("禁用") if nothing was saved, though initData always saves 1 first.
        long mark = sharedPreferences.getLong("mark", 0);
        // The first field is sent as the mobile number and the second as the name.
        String userMobile = ed_vehicle.getText().toString().trim();
        String userName = ed_vehicle1.getText().toString().trim();
        Login login = new Login();
        // Only where orgId goes differs: with "parOrgId" it fills the first organization argument,
        // otherwise the second.
        if (argusType.equals("parOrgId")) {
            login.getOwnerAndvehiclelist(orgId, null, userName, userMobile, mark, "", "", "1", firstIndex, pageSize, this, 1);
        } else {
            login.getOwnerAndvehiclelist(null, orgId, userName, userMobile, mark, "", "", "1", firstIndex, pageSize, this, 1);
        }
    }

    /**
     * Spinner adapter that shows each status option's label.
     */
    public class VehicleownerApt extends CommonAdapter<UserStatusBean> {

        private final List<UserStatusBean> mList;

        public VehicleownerApt(Context context, List<UserStatusBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, UserStatusBean driverplanbean, int position) {
            TextView tv_classhour = holder.getView(R.id.tv_classhour);
            // Reads from the stored list by position rather than the passed item; both come from
            // the same list.
            tv_classhour.setText(mList.get(position).getStatus());
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        // List results: a first page replaces the rows, later pages are appended.
        if (type == 1) {
            dismissLoadingDialog();
            PractionerBean vechilelistbean = JSON.parseObject(result, PractionerBean.class);
            if (vechilelistbean != null) {
                try {
                    if (vechilelistbean.getRows() != null && vechilelistbean.getRows().size() > 0) {
                        lv_vehicle.setVisibility(View.VISIBLE);
                        if (firstIndex == 1L) {
                            vehicleoweneritemAdatper.clear();
                            vehicleoweneritemAdatper.setDataList(vechilelistbean.getRows());
                        } else {
                            vehicleoweneritemAdatper.addAll(vechilelistbean.getRows());
                        }
                        // For example, 7 rows with pageSize 10 means this was the last page, so
                        // load-more is turned off.
                        if (vechilelistbean.getRows().size() < pageSize) {
                            lv_vehicle.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the placeholder and clears stale rows; an
                        // empty later page just ends paging.
                        if (firstIndex == 1L) {
                            lv_vehicle.setEmptyView(empty_view);
                            vehicleoweneritemAdatper.clear();
                        } else {
                            lv_vehicle.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed outside the try so the refresh state always ends, even when updating the
                // rows threw; the count is 0 when there are no rows.
                lv_vehicle.refreshComplete(vechilelistbean.getRows() != null ? vechilelistbean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (type == 2) {
            showToast("操作成功");
            lv_vehicle.refresh();
            onrefreshData();
        } else if (type == 3) {
            showToast("删除成功");
            lv_vehicle.refresh();
            onrefreshData();
        }
        super.onSuccess(result, call, response, type);
    }

    @Override
    public void onFail(int errorType, String errorId, String errorMsg, String result, int type) {
        super.onFail(errorType, errorId, errorMsg, result, type);
        if (type == 1) {
            // Ends the refreshing state of the list after a failed list request; every failure
            // type then shows the raw result in a dialog.
            lv_vehicle.refreshComplete((int) pageSize);
        }
        HelpUtil.showTiShiDialog(getContext(), result);

    }

    @Override
    public void onFailure(Call call, String errorMsg, int type) {
        super.onFailure(call, errorMsg, type);
        // Transport failures stop the list refresh but show no dialog here.
        if (type == 1) {
            lv_vehicle.refreshComplete((int) pageSize);
        }
    }

    @Override
    public void onResume() {
        // Reloads each time the fragment resumes, e.g. after returning from the add screen, so a
        // new owner appears.
        lv_vehicle.refresh();
        onrefreshData();
        super.onResume();
    }
}
