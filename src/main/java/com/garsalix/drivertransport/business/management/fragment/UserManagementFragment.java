/*
 * Lists an organisation's users in a paged, searchable list, lets a row be deleted, and lets a
 * pre-job training plan be granted to the picked user. Searches read the name and plate boxes plus
 * a status mark kept in SharedPreferences, and go through Login with request code 1. Replies come
 * back through onSuccess, onFail and onFailure, which branch on request codes 1 to 6. Granting a
 * plan is a chain of calls: the account lookup, then the price (code 5), then the plan lookup
 * (code 4), then a popup or a direct confirm, then the grant (code 6). The chosen user, the org,
 * the balance, the price and the plan serial live in shared fields set along that chain.
 */
package com.garsalix.drivertransport.business.management.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.DailyPriceBean;
import com.garsalix.drivertransport.bean.OrgAccountInfoBean;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.bean.PrejobPlanBean;
import com.garsalix.drivertransport.bean.UserStatusBean;
import com.garsalix.drivertransport.business.management.AddNewUsersActivity;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户管理
 */

public class UserManagementFragment extends TwoBaseFgt {

    /**
     * Name search box; its trimmed text is sent as the owner name in onrefreshData.
     */
    @BindView(R.id.ed_vehicle)
    EditText ed_vehicle;

    /**
     * Plate search box; its trimmed text is sent as the plate number in onrefreshData.
     */
    @BindView(R.id.ed_vehicle1)
    EditText ed_vehicle1;

    @BindView(R.id.lv_vehicle)
    LRecyclerView lv_vehicle;

    @BindView(R.id.tv_serach)
    TextView tv_serach;
    /**
     * Status filter; picking an item stores that item's mark in SharedPreferences rather than in a
     * field.
     */
    @BindView(R.id.sp_vehicle)
    Spinner sp_vehicle;
    /**
     * Spinner adapter over userStatuslist; onItemSelected reads the picked item's mark through it.
     */
    private VehicleownerApt VehicleownerApt;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.img_add)
    ImageView img_add;

    /**
     * Wraps vehicleoweneritemAdatper so LRecyclerView can add its refresh header and load-more
     * footer; onSuccess calls notifyDataSetChanged on this wrapper.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * Start index sent to the list request, reset to 1 on refresh and raised by pageSize on each
     * load-more (1, 11, 21…), and lowered again when that load fails.
     */
    private long firstIndex = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the list as finished.
     */
    private long pageSize = 10;
    private VehicleoweneritemAdatper vehicleoweneritemAdatper;

    /**
     * Spinner items, rebuilt in initData as mark 1 "正常" and mark 0 "禁用".
     */
    ArrayList<UserStatusBean> userStatuslist = new ArrayList<>();

    /**
     * Org id from the arguments; onrefreshData sends it as the parent or the own org id, depending
     * on argusType, and delete requests use it too.
     */
    private String orgId;
    private String argusType;
    /**
     * Serial of the training plan to grant: set from a single-plan reply, by binding a chosen
     * popup row, and cleared when the popup opens or is cancelled.
     */
    private String ipvSn = "";
    /**
     * User and org of the row whose choose button was tapped; every later step of the grant chain
     * sends choosedOrgId.
     */
    private String choosedUserId = "";
    private String choosedOrgId = "";
    private String loginUserId = "";
    /**
     * Org balance and free pre-job count from the account lookup, and the unit price from the code
     * 5 reply; buyPrejob compares all three.
     */
    private double balance;
    private long pjtNo;
    private float pjtPrice;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_management;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        // Login user id, later sent with the price lookup and the grant.
        loginUserId = UserManger.getUserInfo().getData().getUserId();
        // getArguments() must carry "orgId" and "argusType"; onrefreshData calls argusType.equals,
        // so argusType must be set.
        orgId = getArguments().getString("orgId");
        argusType = getArguments().getString("argusType");
        // On touch down the cursor is shown again; returning false lets the EditText still take
        // focus and handle the touch as usual.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_vehicle1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle1.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        // Cleared first so a second initData call does not duplicate the two status entries.
        userStatuslist.clear();
        userStatuslist.add(new UserStatusBean(1, "正常"));
        userStatuslist.add(new UserStatusBean(0, "禁用"));

        VehicleownerApt = new VehicleownerApt(getActivity(), userStatuslist, R.layout.simple_spinner_item);
        sp_vehicle.setAdapter(VehicleownerApt);
        // Seeds mark 1 so the first load filters on "正常", matching position 0 selected just below;
        // onrefreshData would otherwise read the default 0.
        SharedPreferences spf = getActivity().getSharedPreferences("UserManagementFragment", getActivity().MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putLong("mark", 1);
        editor.commit();

        // Selecting with animate=true before the listener is attached means this initial selection
        // does not run the listener.
        sp_vehicle.setSelection(0, true);
        sp_vehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen item's mark (1 or 0) is written to prefs, and the next onrefreshData
                // reads it from there.
                long mark = VehicleownerApt.getItem(position).getMark();
                SharedPreferences spf = getActivity().getSharedPreferences("UserManagementFragment", getActivity().MODE_PRIVATE);
                SharedPreferences.Editor editor = spf.edit();
                editor.putLong("mark", mark);
                editor.commit();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // initUi ends with lv_vehicle.refresh(), so setting up the list also starts the first
        // load.
        initUi();

    }

    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lv_vehicle.setLayoutManager(layoutManager);
        vehicleoweneritemAdatper = new VehicleoweneritemAdatper(getActivity());

        // The inner adapter holds the rows, and the wrapper is what the LRecyclerView actually
        // shows.
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(vehicleoweneritemAdatper);
        lv_vehicle.setAdapter(lRecyclerViewAdapter1);

        lv_vehicle.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_vehicle.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // A pull-to-refresh starts again at index 1, so onSuccess sees firstIndex == 1 and
        // replaces the list instead of appending.
        lv_vehicle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新
                firstIndex = 1;
                onrefreshData();
            }
        });
        // Load-more moves the start index forward one page, e.g. from 1 to 11 when pageSize is 10,
        // and onSuccess then appends.
        lv_vehicle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 加载更多
                firstIndex += pageSize;
                onrefreshData();
            }
        });
        // Tapping the empty view starts a fresh refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_vehicle.refresh();
            }
        });
        lv_vehicle.refresh();
    }

    /**
     * Search reloads with the current filters; the add button opens AddNewUsersActivity for this
     * org.
     */
    @OnClick({R.id.img_add, R.id.tv_serach})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_serach:
                // Search does not reset firstIndex here; it calls lv_vehicle.refresh() and then
                // requests directly, and the code 1 reply dismisses this loading dialog.
                showLoadingDialog("");
                lv_vehicle.refresh();
                onrefreshData();

                break;
            case R.id.img_add:
                // Returns at once when Utils.isFastClicker() reports true, so a quick second tap
                // opens nothing.
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The new-user screen gets the same orgId that this list filters on.
                bundle.putString("orgId", orgId);
                startActivity(AddNewUsersActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onUserVisible() {

    }

    /**
     * Reloads each time the fragment resumes, e.g. after AddNewUsersActivity closes, before the
     * superclass onResume runs.
     */
    @Override
    public void onResume() {
        lv_vehicle.refresh();
        onrefreshData();
        super.onResume();
    }

    /**
     * Builds the list query from the stored mark (default 0 if unset), both search boxes and the
     * paging fields, and sends it with request code 1. The reply comes back to this fragment's
     * callbacks.
     */
    private void onrefreshData() {
        SharedPreferences spf1sp = getActivity().getSharedPreferences("UserManagementFragment", getActivity().MODE_PRIVATE);
        long mark = spf1sp.getLong("mark", 0);
        String ownername = ed_vehicle.getText().toString().trim();
        String plateNo = ed_vehicle1.getText().toString().trim();
        // When argusType is "parOrgId", orgId goes in the first id slot and the second is null;
        // otherwise orgId goes in the second slot and the first is null.
        if (argusType.equals("parOrgId")) {
            new Login().getOwnerAndvehiclelist(orgId, null, plateNo, ownername, mark, "123", "", "", firstIndex, pageSize, this, 1);
        } else {
            new Login().getOwnerAndvehiclelist(null, orgId, plateNo, ownername, mark, "123", "", "", firstIndex, pageSize, this, 1);
        }

    }

    /**
     * Server-reported failure: for the list request it closes the loading dialog and undoes the
     * page step. A message dialog is shown for every request code.
     */
    @Override
    public void onFail(int code, String url, String functionName, String message, int requestCode) {
        super.onFail(code, url, functionName, message, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            // Only a load-more raised firstIndex, so only then is it stepped back (11 → 1), and a
            // retry asks for the same page; the first page stays at 1.
            if (firstIndex != 1) {
                firstIndex -= pageSize;
            }
            lv_vehicle.refreshComplete(0);
        }
        // Runs for every request code, not only the list.
        HelpUtil.showTiShiDialog(getContext(), message);
    }

    /**
     * Network-level failure: only the list request is handled, undoing the page step and ending
     * the refresh spinner, with no dialog.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 1) {
            if (firstIndex != 1) {
                firstIndex -= pageSize;
            }
            lv_vehicle.refreshComplete(0);
        }
    }

    /**
     * Dispatches on request code: 1 fills the list, 2 and 3 reload it after an action, 4 handles
     * the plan lookup, 5 stores the price and goes on to the plan lookup, and 6 confirms the
     * grant.
     */
    @Override
    public void onSuccess(String s, Call call, Response response, int requestCode) {
        super.onSuccess(s, call, response, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            PractionerBean Practionerobj = JSON.parseObject(s, PractionerBean.class);
            if (Practionerobj != null) {
                try {
                    // A non-empty page replaces the rows on the first page and is appended after
                    // that.
                    if (Practionerobj.getRows() != null && Practionerobj.getRows().size() > 0) {
                        lv_vehicle.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            vehicleoweneritemAdatper.clear();
                            vehicleoweneritemAdatper.setDataList(Practionerobj.getRows());
                        } else {
                            vehicleoweneritemAdatper.addAll(Practionerobj.getRows());
                        }
                        // A short page ends paging, e.g. 7 rows with pageSize 10 turns on the "no
                        // more" footer.
                        if (Practionerobj.getRows().size() < pageSize) {
                            //the end
                            lv_vehicle.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows empty_view and clears old rows; an empty later
                        // page only ends paging.
                        if (firstIndex == 1) {
                            lv_vehicle.setEmptyView(empty_view);
                            vehicleoweneritemAdatper.clear();
                        } else {
                            //the end
                            lv_vehicle.setNoMore(true);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the block above threw, so the refresh spinner always stops once
                // the reply parses to an object; the count is 0 when rows is null.
                lv_vehicle.refreshComplete(Practionerobj.getRows() != null ? Practionerobj.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }

        } else if (requestCode == 2) {
            // Shows "操作成功" and reloads the list with the current filters.
            showToast("操作成功");
            lv_vehicle.refresh();
            onrefreshData();
        } else if (requestCode == 3) {
            // Reply to initdeluser: shows "删除成功" and reloads the list.
            showToast("删除成功");
            lv_vehicle.refresh();
            onrefreshData();
        } else if (requestCode == 4) {
            //下发前岗培计划
            List<PrejobPlanBean.RowsBean> rows = JSON.parseObject(s, PrejobPlanBean.class).getRows();
            // No plan means a notice and a stop; one plan is taken directly; more than one opens
            // the picker popup.
            if (rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "当前企业暂无岗前培训计划！");
                return;
            }
            if (rows.size() == 1) {
                ipvSn = rows.get(0).getIppvSn() + "";
                buyPrejob();
            } else if (rows.size() > 1) {
                showPopwindow(rows);
            }
        } else if (requestCode == 5) {
            // Keeps the unit price and then asks for the plan list (code 4), so pjtPrice is set
            // before buyPrejob can run.
            DailyPriceBean dailyPriceBean = JSON.parseObject(s, DailyPriceBean.class);
            pjtPrice = dailyPriceBean.getData().getPjtPrice();
            checkPlanPre();
        } else if (requestCode == 6) {
            showToast("岗前培训设置成功");
        }
    }

    /**
     * Plan lookup for the chosen org with type "2"; the reply comes back as request code 4.
     */
    private void checkPlanPre() {
        new Login().courseOrgTPlanFindPjtPlan(choosedOrgId, "2", this, 4);
    }

    /**
     * Price lookup for the chosen org and the login user; the reply comes back as request code 5.
     */
    private void getPrejobPrice() {
        new Login().getUserpjobtraining(choosedOrgId, loginUserId, this, 5);
    }

    /**
     * Needs pjtNo and balance from getOrgAccountInfo and pjtPrice from the code 5 reply. It blocks
     * with a top-up notice when the plan costs money, no free uses are left and the balance is
     * short. Otherwise it shows a confirm dialog whose text depends on which way the grant is
     * paid.
     */
    private void buyPrejob() {
        // Example: price 5.0, pjtNo 0, balance 3.0 leads to the top-up notice; with pjtNo 2 it
        // goes on to the free-use text instead.
        if (pjtPrice != 0.0f && pjtNo <= 0 && balance < pjtPrice) {
            HelpUtil.showTiShiDialog(getContext(), "企业余额不足，请使用电脑登录->费用管理->账户总览，充值");
            return;
        }
        String content;
        // The texts are checked in order: a free plan first, then remaining free uses, then
        // payment from the balance.
        if (pjtPrice == 0.0f) {
            content = "本岗前培训免费,是否确认开通?";
        } else if (pjtNo > 0L) {
            // With pjtNo 3 the text says 3 free uses remain and 2 are left after this one.
            content = "企业剩余免费岗前" + pjtNo + "人次，扣除后剩余免费岗前" + (pjtNo - 1) + "人次,是否确认开通?";
        } else if (balance >= pjtPrice) {
            content = " 本岗前培训费用为￥" + pjtPrice + "元/人/次，将从企业余额中扣除,是否确认开通";
        } else {
            //企业费用余额不足，请充值
            return;
        }
        // Only "确定" sends the grant; cancelling does nothing, and ipvSn keeps its value.
        HelpUtil.showTiShiDialog(getContext(), content, "确定", "取消", new DialogListener() {
            @Override
            public void onSure() {
                courseUseTcHourAddPreJobTCh();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Sends the grant for the chosen user and plan ipvSn on behalf of the login user; a success
     * comes back as request code 6.
     */
    private void courseUseTcHourAddPreJobTCh() {
        // The grant is sent with the chosen row's orgId, as are the price and plan lookups.
        new Login().courseUseTcHourAddPreJobTCh(choosedOrgId, choosedUserId, ipvSn, loginUserId, this, 6);
    }

    /**
     * Fetches the chosen org's account straight over OkGo, not through Login, so its reply goes to
     * the inline callback rather than to onSuccess.
     */
    private void getOrgAccountInfo() {
        // choosedOrgId is appended as the last path segment.
        String url = AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" + choosedOrgId;
        OkGoUtil.getInstance().get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        HelpUtil.showTiShiDialog(getContext(), "获取企业账户信息失败");
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrgAccountInfoBean orgAccountInfoBean = JSON.parseObject(s, OrgAccountInfoBean.class);
                        OrgAccountInfoBean.DataBean data = orgAccountInfoBean.getData();
                        // Stores the free pre-job count and the balance before asking for the
                        // price, so buyPrejob later sees values for this org.
                        pjtNo = data.getPjtNo();
                        balance = data.getBalance();
                        getPrejobPrice();

                    }
                });
    }

    /**
     * Deletes a user from this fragment's orgId, not the row's org, with the login user id sent as
     * the one doing the delete; the reply is request code 3.
     */
    private void initdeluser(String userId) {
        String deleUserId = UserManger.getUserInfo().getData().getUserId();
        new Login().getdeluser(orgId, userId, deleUserId, this, 3);
    }

    /**
     * Spinner adapter showing each status bean's label.
     */
    public class VehicleownerApt extends CommonAdapter<UserStatusBean> {

        private final List<UserStatusBean> mList;

        public VehicleownerApt(Context context, List<UserStatusBean> mList, int mLayoutId) {
            super(context, mList, mLayoutId);
            this.mList = mList;
        }

        /**
         * The label is read from mList by position, which is the same list handed to the
         * superclass.
         */
        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, UserStatusBean item, int position) {
            TextView tv1 = holder.getView(R.id.tv_titlespr);
            tv1.setText(mList.get(position).getStatus());
        }

    }

    /**
     * Row adapter for the user list; each row shows user details and the status text, and offers
     * choose and delete buttons.
     */
    public class VehicleoweneritemAdatper extends ListBaseAdapter<PractionerBean.RowsBean> {

        public VehicleoweneritemAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.vehicleowner_list_item;
        }

        /**
         * Fills a row from the bean at the given position and wires its two buttons to that bean.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final PractionerBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_name = ((TextView) holder.getView(R.id.tv_name));
            TextView tv_phonenumber = ((TextView) holder.getView(R.id.tv_phonenumber));
            TextView tv_idcNo = ((TextView) holder.getView(R.id.tv_idcNo));
            TextView tv_idcNo1 = ((TextView) holder.getView(R.id.tv_idcNo1));
            TextView tv_status = ((TextView) holder.getView(R.id.tv_status));
            TextView tv_see = ((TextView) holder.getView(R.id.tv_see));
            TextView tv_choose = ((TextView) holder.getView(R.id.tv_choose));
            TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
            // In this list the view button is hidden and the choose button is always shown.
            tv_see.setVisibility(View.GONE);
            tv_choose.setVisibility(View.VISIBLE);
            tv_name.setText(rowsBean.getUserName());
            tv_phonenumber.setText(rowsBean.getUserMobile());
            // tv_idcNo shows the plate number and tv_idcNo1 shows the id card number.
            tv_idcNo.setText(rowsBean.getPlateNo());
            tv_idcNo1.setText(rowsBean.getIdcNo());
            // Marks 0 to 4 map to fixed status texts; any other value sets no text.
            long mark = rowsBean.getMark();
            if (mark == 1) {
                tv_status.setText("正常");
            } else {
                if (mark == 0) {
                    tv_status.setText("禁用");
                } else if (mark == 2) {
                    tv_status.setText("离职");
                } else if (mark == 3) {
                    tv_status.setText("自己注册待确认");
                } else if (mark == 4) {
                    tv_status.setText("非包年日常培训用户");
                }
            }

            tv_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking a user starts the account lookup, which fills pjtNo and balance and
                    // then requests the price. The price reply (code 5) leads to the plan lookup
                    // (code 4), which in turn reaches buyPrejob or the plan popup.
                    choosedUserId = rowsBean.getUserId();
                    choosedOrgId = rowsBean.getOrgId();
                    getOrgAccountInfo();
                }
            });
            // Asks for confirmation before deleting; only the positive button calls initdeluser,
            // with this row's user id.
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());

                    builder.setMessage("确定删除该用户吗?");

                    builder.setTitle("提示:");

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

    /**
     * Shows a full-screen plan picker over the plan rows. Confirm needs a chosen plan, so ipvSn
     * must be set; it then calls buyPrejob and closes. Cancel clears the choice.
     */
    private void showPopwindow(List<PrejobPlanBean.RowsBean> rows) {
        // Cleared so a serial from an earlier choice cannot pass the confirm check; binding a row
        // flagged as chosen sets it again.
        ipvSn = "";
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_prejobplan, null);
        // Focusable and match_parent in both directions, so the popup covers the screen and takes
        // input until it is dismissed.
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        RecyclerView rvPlan = contentView.findViewById(R.id.rv_prejob_plan);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
        rvPlan.setLayoutManager(layoutmanager);

        // Type 0 draws normal rows and records the chosen row's serial as the rows are bound.
        PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(getContext(), rows, 0);
        rvPlan.setAdapter(prejobPlanAdapter);
        // A 500 ms timer with a 500 ms interval, used on confirm to flash the rows grey when
        // nothing is chosen.
        time = new TimeCount(rvPlan, rows, 500, 500);//构造CountDownTimer对象

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty serial means no row is chosen, so the timer runs instead of the
                // purchase.
                if (TextUtils.isEmpty(ipvSn)) {//选择计划为空
                    time.start();
                } else {
                    //有选择
                    buyPrejob();//购买岗前培训
                    mPopWindow.dismiss();

                }

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {//取消按钮
            @Override
            public void onClick(View v) {
                // Clears the choice, so a later popup or confirm does not reuse it.
                ipvSn = "";//选择为空
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Timer for the popup that is open now; each showPopwindow call replaces it.
     */
    private TimeCount time;

    /**
     * Brief warning effect: ticks swap in a grey type-1 adapter over the same rows, and the finish
     * puts the normal type-0 adapter back.
     */
    class TimeCount extends CountDownTimer {
        private RecyclerView rvPrejobPlan;
        private List<PrejobPlanBean.RowsBean> formlist;

        /**
         * Holds the popup's list view and rows so each tick and the finish can build a new adapter
         * over them.
         */
        public TimeCount(RecyclerView rvPrejobPlan, List<PrejobPlanBean.RowsBean> formlist, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.rvPrejobPlan = rvPrejobPlan;
            this.formlist = formlist;
        }

        /**
         * Restores the normal rows. They share the same list, so chosen flags survive, and binding
         * a chosen row sets ipvSn again.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
            rvPrejobPlan.setLayoutManager(layoutmanager);
            PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(getContext(), formlist, 0);
            rvPrejobPlan.setAdapter(prejobPlanAdapter);

        }

        /**
         * Shows the rows with the grey layout and unchecked icons, and sets no serial.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
            rvPrejobPlan.setLayoutManager(layoutmanager);

            PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(getContext(), formlist, 1);
            rvPrejobPlan.setAdapter(prejobPlanAdapter);
        }
    }

    /**
     * Plan rows for the popup; type 0 draws normal, selectable rows and type 1 draws grey rows
     * used by TimeCount.
     */
    class PrejobPlanAdapter extends RecyclerView.Adapter<PrejobPlanAdapter.ViewHolder> {
        private Context context;
        private List<PrejobPlanBean.RowsBean> lists;
        private long type;//0正常，1灰色背景

        public PrejobPlanAdapter(Context context, List<PrejobPlanBean.RowsBean> lists, long type) {
            this.context = context;
            this.lists = lists;
            this.type = type;
        }

        /**
         * The layout is picked by the adapter-wide type, not per row: rv_prejob_item for 0,
         * rv_prejob_item2 otherwise.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (type == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.rv_prejob_item, parent, false);
                ViewHolder holder = new ViewHolder(view);
                return holder;
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.rv_prejob_item2, parent, false);
                ViewHolder holder = new ViewHolder(view);
                return holder;
            }

        }

        /**
         * Returns the superclass value, 0 for every row, so all rows share one view type and
         * onCreateViewHolder depends only on type.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Shows the version and description; orgAddMark 1 reads as uploaded by the company,
            // any other value as uploaded by the platform.
            holder.tvPlanVersion.setText(lists.get(position).getVerNo());
            holder.tvPlanName.setText(lists.get(position).getVerDesc());
            if (lists.get(position).getOrgAddMark() == 1) {
                holder.tvPlanType.setText("企业上传");
            } else {
                holder.tvPlanType.setText("平台上传");
            }
            // The post line shows only when a post is set, with the hours added when chNo is not
            // 0, e.g. chNo 8 gives "8学时".
            if (!TextUtils.isEmpty(lists.get(position).getPost())) {
                holder.llPost.setVisibility(View.VISIBLE);
                holder.tvPost.setText("岗位：" + lists.get(position).getPost());
                if (lists.get(position).getChNo() != 0) {
                    holder.tvChNo.setVisibility(View.VISIBLE);
                    holder.tvChNo.setText(lists.get(position).getChNo() + "学时");
                } else {
                    holder.tvChNo.setVisibility(View.GONE);
                }
            } else {
                holder.llPost.setVisibility(View.GONE);
            }

            // In normal mode, binding the chosen row writes its serial into the fragment's ipvSn,
            // so choosing a row both marks it and sets what buyPrejob will grant.
            if (type == 0) {
                if (lists.get(position).isChoosed()) {
                    ipvSn = lists.get(position).getIppvSn() + "";
                    holder.ivChoose.setImageResource(R.mipmap.icon_yes_checked);
                    holder.itemLl.setBackgroundResource(R.mipmap.icon_item_bg1);
                } else {
                    holder.ivChoose.setImageResource(R.mipmap.normal_1);
                    holder.itemLl.setBackgroundResource(R.mipmap.icon_item_bg);

                }
            } else {
                holder.ivChoose.setImageResource(R.mipmap.icon_yes_unchecked);
                holder.itemLl.setBackgroundResource(R.mipmap.icon_item_bg2);
            }
            // Tapping a row makes it the only chosen one and rebinds all rows, which updates the
            // checkmarks and ipvSn.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChoosed(true);
                        } else {
                            lists.get(i).setChoosed(false);
                        }
                    }
                    PrejobPlanAdapter.this.notifyDataSetChanged();
                }
            });
        }

        /**
         * One row per plan in the list passed to the constructor.
         */
        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Caches the row's views once so each bind does not look them up again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlanVersion, tvPlanType, tvPlanName, tvPost, tvChNo;
            private LinearLayout itemLl, llPost;
            private ImageView ivChoose;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlanVersion = itemView.findViewById(R.id.tv_plan_version);
                tvPlanType = itemView.findViewById(R.id.tv_plan_type);
                tvPlanName = itemView.findViewById(R.id.tv_plan_name);
                tvPost = itemView.findViewById(R.id.tv_post);
                tvChNo = itemView.findViewById(R.id.tv_chNo);
                itemLl = itemView.findViewById(R.id.item_ll);
                ivChoose = itemView.findViewById(R.id.iv_choose);
                llPost = itemView.findViewById(R.id.ll_post);
            }
        }
    }

}
