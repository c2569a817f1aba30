/*
 * Shows one vehicle repair order, identified by the "sn" launch extra, as a list of repair items a
 * manager can edit, and lets the manager start the order's total calculation. The item list is
 * fetched on every resume and bound to ProjectAdapter, and each row nests a RepairUserAdapter for
 * that item's assigned workers; the driver name and plate come from a separate detail request.
 * Every edit (work hour, urgent and night marks, amount, comment, deleting an item, adding or
 * removing a worker) goes through a Login call tagged with a number. When one of those tags
 * succeeds, onSuccess reloads the whole list instead of patching rows locally. The fields uriSn,
 * userListRv and dialog are shared between row click handlers, the dialogs they open and the later
 * onSuccess callback.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.activity.vehiclemainten.common.MaintenanceItemActivity;
import com.garsalix.drivertransport.bean.MaintenItemListBean;
import com.garsalix.drivertransport.bean.MaintenUserRepairBean;
import com.garsalix.drivertransport.bean.RepairUserBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ManagerMaintenProListActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_maintenPro_tv_driver)
    TextView acMaintenProTvDriver;
    @BindView(R.id.ac_maintenPro_tv_plateNo)
    TextView acMaintenProTvPlateNo;
    @BindView(R.id.ac_maintenPro_rv)
    RecyclerView acMaintenProRv;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_maintenPro_tv_addItem)
    TextView acMaintenProTvAddItem;
    @BindView(R.id.ac_maintenPro_tv_confirm)
    TextView acMaintenProTvConfirm;

    /**
     * Organisation id read from preferences; it scopes the worker search in getRepaire.
     */
    private String orgId;
    private String userId;
    /**
     * Repair order serial from the launch extras. The detail and item queries, the add-item
     * screen, the stat total and the worker add and remove calls are all keyed by it.
     */
    private String sn = "";
    /**
     * Serial of the repair item whose workers are being changed. The add-worker link sets it
     * before the picker opens, and the worker delete icon sets it before removing. addRepair and
     * delRepairItemUser read it, so it must be set before either request is sent.
     */
    private String uriSn = "";
    /**
     * List inside the worker picker dialog. It is created in showUserPopupWindow and filled when
     * the tag 4 search result arrives.
     */
    private RecyclerView userListRv;
    /**
     * The most recently opened dialog. Each of the three dialog builders overwrites it, and their
     * buttons and the worker list taps dismiss whatever it holds at that moment.
     */
    private AlertDialog dialog;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Organisation and user ids come from the "StaticData" preferences and default to empty
        // strings when absent.
        SharedPreferences sf = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sf.getString("orgId", "");
        userId = sf.getString("userId", "");
        new ArrayList<>();

        // The activity must be started with a Bundle holding "sn"; every request for this order
        // depends on it.
        sn = getIntent().getExtras().getString("sn");

    }

    @Override
    public void onFail(int code, String requestType, String errorMsg, String failMsg, int bindId) {
        // Any failed tagged request shows the server's failMsg in a prompt. Nothing is reloaded,
        // so the rows keep their previous values.
        super.onFail(code, requestType, errorMsg, failMsg, bindId);
        HelpUtil.showTiShiDialog(this, failMsg);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume, not only once, means items added in MaintenanceItemActivity
        // appear when the user comes back.
        super.onResume();
        getUserRepairItemList();
    }

    @Override
    public void onSuccess(String msg, Call call, Response response, int bindId) {
        super.onSuccess(msg, call, response, bindId);
        // These are the tags passed to the Login calls below: 1 work hour, 2 urgent mark, 3 item
        // delete, 5 worker add, 6 worker remove, 8 night mark, 9 comment, 10 amount. Each is an
        // edit, so the list is fetched again rather than changed in place.
        if (bindId == 1 || bindId == 2 || bindId == 3 || bindId == 5 || bindId == 6 || bindId == 8 || bindId == 9 || bindId == 10) {
            getUserRepairItemList();
        } else if (bindId == 4) {
            RepairUserBean repairUserBean = JSON.parseObject(msg, RepairUserBean.class);
            List<RepairUserBean.RowsBean> rowsBeans = repairUserBean.getRows();
            UserListAdapter userListAdapter = new UserListAdapter(this, rowsBeans);
            userListRv.setAdapter(userListAdapter);
        } else if (bindId == 7) {
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            startActivity(ManagerMaintenFeeActivity.class, bundle);
        }
    }

    /**
     * 维修详情
     */
    private void getRepairDetail() {
        // The request is tagged with this activity. onError does nothing beyond the default, so a
        // failed detail load leaves the driver and plate views unchanged.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String msg, Call call, Response response) {
                        // Only the driver name and plate are taken from the detail response's data
                        // object.
                        MaintenUserRepairBean.DataBean dataBean = JSON.parseObject(msg, MaintenUserRepairBean.class).getData();
                        acMaintenProTvDriver.setText(dataBean.getUserName());
                        acMaintenProTvPlateNo.setText(dataBean.getPlateNo());
                    }
                });
    }

    /**
     * 获取维修项列表
     */
    private void getUserRepairItemList() {
        // Runs on each resume and after each successful edit. A new layout manager and adapter are
        // bound every time, so the rows always show the latest server copy rather than local
        // changes.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepairItem/query/" + sn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String msg, Call call, Response response) {
                        List<MaintenItemListBean.RowsBean> rowsBeanList = JSON.parseObject(msg, MaintenItemListBean.class).getRows();
                        // A null row list returns here and leaves whatever adapter is already
                        // bound. An empty list is bound so removed items disappear.
                        if (rowsBeanList == null) return;
                        // Skips binding when the bound RecyclerView is null at the time the
                        // response arrives.
                        if (acMaintenProRv != null) {
                            LinearLayoutManager manager = new LinearLayoutManager(ManagerMaintenProListActivity.this);
                            acMaintenProRv.setLayoutManager(manager);
                            ProjectAdapter projectAdapter = new ProjectAdapter(ManagerMaintenProListActivity.this, rowsBeanList);
                            acMaintenProRv.setAdapter(projectAdapter);
                        }

                    }
                });
    }

    @Override
    public void requestData() {
        // Sets the title and loads the order header; the item list is left to onResume.
        acWhiteTitleTvTitle.setText("车辆维修");
        getRepairDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_pro_list;
    }


    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_maintenPro_tv_addItem, R.id.ac_maintenPro_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_maintenPro_tv_addItem:
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                // The new screen receives the order sn; items added there show up through the
                // onResume reload.
                startActivity(MaintenanceItemActivity.class, bundle);
                break;
            case R.id.ac_maintenPro_tv_confirm:
                calculatAll();
                break;
        }
    }

    /**
     * 全量核算
     */
    private void calculatAll() {
        // Tag 7. The fee screen is opened from onSuccess, not here, so a failed total keeps the
        // user on this list.
        new Login().userRepairStatTotal(sn, this, 7);
    }


    /**
     * Binds one row per repair item of the order. Every control in a row sends a request for that
     * item through the activity's methods and changes nothing locally. The new values appear when
     * the reload after success binds a fresh adapter.
     */
    class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {

        private List<MaintenItemListBean.RowsBean> lists;
        private Context context;

        public ProjectAdapter(Context context, List<MaintenItemListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_pro, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The item's serial as a string, captured for the click handlers below and handed to
            // the worker adapter.
            String itemSn = lists.get(position).getSn() + "";
            String str = "";
            // The third level is optional: L1 "A", L2 "B" and an empty L3 give "A-B", while a
            // non-empty L3 "C" gives "A-B-C".
            if (!TextUtils.isEmpty(lists.get(position).getRepairItemL3())) {
                str = "-" + lists.get(position).getRepairItemL3();
            }
            holder.tvTitle.setText(lists.get(position).getRepairItemL1() + "-" + lists.get(position).getRepairItemL2() + str);
            holder.tvHour.setText(lists.get(position).getActualHour() + "");
            holder.tvAmount.setText(lists.get(position).getActualAmount() + "");
            holder.tvBeizhu.setText(lists.get(position).getComments());
            holder.tvItemHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The seek bar works in tenths of an hour, so 2.5 hours becomes progress 25;
                    // the int cast truncates any fraction left by the multiplication.
                    double hour = lists.get(position).getActualHour();
                    int progress = (int) (hour * 10D);
                    showSeekBarDg(itemSn, progress);
                }
            });

            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds a tenth of an hour and passes the sum through HelpUtil.getOneDecimal,
                    // e.g. 1.2 becomes about 1.3 before formatting.
                    double hour = (lists.get(position).getActualHour() + 0.1D);
                    modWorkHour(itemSn, HelpUtil.getOneDecimal(hour));
                }
            });

            holder.ivSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double hour = (lists.get(position).getActualHour() - 0.1D);
                    // Only positive results are sent, so at 0.1 hours the minus button does
                    // nothing, because 0.1 - 0.1 is 0.
                    if (hour > 0) {
                        modWorkHour(itemSn, HelpUtil.getOneDecimal(hour));
                    }
                }
            });

            holder.tvDelPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A delete needs confirming in a TiShiDialog; only the positive button sends
                    // the tag 3 request.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定",
                            (dialog, which) -> {
                                dialog.dismiss();
                                delPro(itemSn);
                            });

                    builder.setNegativeButton("取消",
                            (dialog, which) -> dialog.dismiss());
                    builder.create().show();

                }
            });

            holder.tvAddUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records which item the picked worker is for; the picker's row tap reads
                    // uriSn through addRepair.
                    uriSn = lists.get(position).getSn() + "";

                    showUserPopupWindow();
                }
            });

            holder.ivCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the opposite of the current urgent mark: 1 sends "0" and any other
                    // value sends "1". notifyDataSetChanged rebinds from the unchanged local list,
                    // so the icon switches only after the tag 2 reload.
                    if (lists.get(position).getUrgentMark() == 1) {
                        modUrgentMark(lists.get(position).getSn() + "", "0");
                    } else {
                        modUrgentMark(lists.get(position).getSn() + "", "1");
                    }
                    notifyDataSetChanged();
                }
            });

            holder.ivCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle for the night mark under tag 8; the icon follows the reloaded
                    // value.
                    if (lists.get(position).getNightMark() == 1) {
                        modNightMark(lists.get(position).getSn() + "", "0");
                    } else {
                        modNightMark(lists.get(position).getSn() + "", "1");
                    }
                    notifyDataSetChanged();
                }
            });

            holder.tvAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 opens the amount dialog, prefilled with the current amount as text.
                    showInputDg(0, lists.get(position).getSn(), lists.get(position).getActualAmount() + "");
                }
            });

            holder.tvBeizhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 opens the comment dialog, prefilled with the current comment.
                    showInputDg(1, lists.get(position).getSn(), lists.get(position).getComments());
                }
            });

            // A mark value of 1 shows the checked icon; any other value shows the unchecked one.
            if (lists.get(position).getUrgentMark() == 1) {
                holder.ivCheckBox.setImageResource(R.drawable.cb_p);
            } else {
                holder.ivCheckBox.setImageResource(R.drawable.cb);
            }

            if (lists.get(position).getNightMark() == 1) {
                holder.ivCheckBox1.setImageResource(R.drawable.cb_p);
            } else {
                holder.ivCheckBox1.setImageResource(R.drawable.cb);
            }

            //维修用户
            LinearLayoutManager manager = new LinearLayoutManager(ManagerMaintenProListActivity.this, LinearLayoutManager.HORIZONTAL, false);
            // Each item shows its workers in a horizontal nested list. The adapter gets itemSn so
            // its delete icon can tell delRepairItemUser which item the worker belongs to.
            holder.rvRepairUser.setLayoutManager(manager);
            List<MaintenItemListBean.RowsBean.UriuListBean> uriuListBeanList = lists.get(position).getUriuList();
            RepairUserAdapter adapter = new RepairUserAdapter(ManagerMaintenProListActivity.this, uriuListBeanList);
            adapter.itemSn = itemSn;
            holder.rvRepairUser.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvTitle;
            private TextView tvHour;
            private TextView tvAmount;
            private TextView tvAddUser;
            private TextView tvDelPro;
            private ImageView ivSub;
            private ImageView ivAdd;
            private RecyclerView rvRepairUser;
            private ImageView ivCheckBox;
            private ImageView ivCheckBox1;
            private TextView tvBeizhu;
            private TextView tvItemHour;

            public ViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.item_repairProject_tv_title);
                tvHour = view.findViewById(R.id.item_repairProject_tv_hour);
                tvAmount = view.findViewById(R.id.item_repairProject_tv_amount);
                tvAddUser = view.findViewById(R.id.item_repairProject_tv_addUser);
                tvDelPro = view.findViewById(R.id.item_repairProject_tv_delPro);
                ivSub = view.findViewById(R.id.item_repairProject_iv_sub);
                ivAdd = view.findViewById(R.id.item_repairProject_iv_add);
                rvRepairUser = view.findViewById(R.id.item_repairProject_rv);
                ivCheckBox = view.findViewById(R.id.cb);
                ivCheckBox1 = view.findViewById(R.id.cb_1);
                tvBeizhu = view.findViewById(R.id.item_repairProject_tv_beizhu);
                tvItemHour = view.findViewById(R.id.item_repairProject_tv_itemHour);
            }
        }

    }

    /**
     * Lists the workers assigned to one repair item, each with a delete icon.
     */
    class RepairUserAdapter extends RecyclerView.Adapter<RepairUserAdapter.ViewHolder> {

        private List<MaintenItemListBean.RowsBean.UriuListBean> lists;
        private Context context;
        /**
         * Serial of the owning item, set by ProjectAdapter right after construction.
         */
        private String itemSn = "";

        public RepairUserAdapter(Context context, List<MaintenItemListBean.RowsBean.UriuListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repairuser, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            // The delete icon shows only when the item has two or more workers, so the last worker
            // cannot be removed from here.
            if (lists.size() > 1) {
                holder.ivDel.setVisibility(View.VISIBLE);
            } else {
                holder.ivDel.setVisibility(View.GONE);
            }

            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // uriSn is set to this row's owning item first, because delRepairItemUser
                    // reads the field rather than taking the item as a parameter.
                    uriSn = itemSn;
                    delRepairItemUser(lists.get(position).getSn() + "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;
            private ImageView ivDel;


            public ViewHolder(View view) {
                super(view);
                tvUserName = view.findViewById(R.id.item_repairUser_tv_userName);
                ivDel = view.findViewById(R.id.item_repairUser_iv_del);
            }
        }

    }

    /**
     * 删除维修项
     */
    private void delPro(String sn) {
        // Tag 3. The parameter is the item's serial, not the order's.
        new Login().userRepairItemDel(sn, this, 3);
    }

    /**
     * Rows of the worker search result shown in the picker dialog. A tap adds that user to the
     * item recorded in uriSn and then dismisses the dialog held in the dialog field.
     */
    class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {

        private List<RepairUserBean.RowsBean> lists;
        private Context context;

        public UserListAdapter(Context context, List<RepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_listuser, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addRepair(lists.get(position).getUserId());
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;

            public ViewHolder(View view) {
                super(view);
                tvUserName = view.findViewById(R.id.item_listUser_tv_userName);
            }
        }

    }

    /**
     * Searches this organisation's users by keyword under tag 4; an empty keyword is sent when the
     * picker first opens. The result is bound to userListRv in onSuccess.
     */
    private void getRepaire(String keyword) {

        new Login().getSearchUser(orgId, keyword, "",
                "", "1", "", 1L, 10000L, this, 4);
    }

    /**
     * 选择维修人员
     */
    private void showUserPopupWindow() {

        // The dialog is shown before its content is replaced with the custom layout and its
        // background made transparent. It cannot be cancelled by back or outside taps, so only
        // Cancel or picking a user closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = View.inflate(this, R.layout.dg_choosepeople, null);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);

        EditText etPeopleNane = view1.findViewById(R.id.dg_choosePeople_et_PeopleNane);
        // Stored in the field so the tag 4 result, which arrives later in onSuccess, has a list to
        // bind to.
        userListRv = view1.findViewById(R.id.dg_choosePeople_rv);
        LinearLayout llSearch = view1.findViewById(R.id.dg_choosePeople_iv);
        TextView tvCancel = view1.findViewById(R.id.dg_et_tv_cancel);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(manager);
        getRepaire("");
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // read the keyword at click time so the typed name is used
                String keyword = etPeopleNane.getText().toString().trim();
                getRepaire(keyword);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 增加维修人
     */
    private void addRepair(String userId) {

        // Tag 5. Sends the order sn, the item held in uriSn and the chosen user's id.
        new Login().userRepairItemUserAdd(sn, uriSn, userId, this, 5);
    }

    /**
     * 删除维修人
     */
    private void delRepairItemUser(String sn) {

        // The parameter sn is the repair user's own sn and shadows the field. this.sn is the
        // repair order, and uriSn is the item the removed user belongs to.
        new Login().userRepairItemUserDel(sn, this.sn, uriSn, this, 6);
    }


    /**
     * 修改工时
     */
    private void modWorkHour(String sn, String hour) {
        // Tag 1. Here sn is the item's serial and hour is the formatted string.
        new Login().userRepairItemModActualHour(sn, hour, this, 1);
    }

    /**
     * 修改加急标记
     */
    private void modUrgentMark(String sn, String mark) {
        // Tag 2, with mark "0" or "1" from the row toggle.
        new Login().userRepairItemModUrgentMark(sn, mark, this, 2);
    }

    /**
     * 修改夜间
     */
    private void modNightMark(String sn, String mark) {
        // Tag 8, with the same "0" or "1" mark.
        new Login().userRepairModNightMark(sn, mark, this, 8);
    }

    /**
     * 修改维修备注
     */
    private void sysUserRepairItemUpdateDesc(String sn, String desc) {
        // Tag 9. Sends the trimmed, non-empty comment from showInputDg.
        new Login().sysUserRepairItemUpdateDesc(sn, desc, this, 9);
    }

    /**
     * 修改金额
     */
    private void sysUserRepairItemModAmount(String sn, String amount) {
        // Tag 10. The amount is sent as the typed string.
        new Login().sysUserRepairItemModAmount(sn, amount, this, 10);
    }

    /**
     * 工时对话框
     */
    private void showSeekBarDg(String sn, int progress) {
        // Replaces the dialog field with a non-cancelable seek bar dialog over the custom layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = View.inflate(this, R.layout.dg_seekbar, null);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets an input method show for this dialog's window.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        TextView tvTitle = view1.findViewById(R.id.dg_et_rl_tv_title);
        SeekBar seekBar = view1.findViewById(R.id.dg_seekBar);
        TextView tvHour = view1.findViewById(R.id.dg_seekBar_tv_hour);
        TextView tvConfirm = view1.findViewById(R.id.dg_et_tv_confirm);
        TextView tvCancle = view1.findViewById(R.id.dg_et_tv_cancel);

        // Starts at the item's current hour in tenths, e.g. progress 25 shows 2.5.
        seekBar.setProgress(progress);

        tvHour.setText("已选工时：" + (progress / 10D));
        // A one-element array, because the anonymous listeners can capture only effectively final
        // locals but must update the chosen hour.
        double[] chooseHour = {progress / 10D};

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 7 gives 0.7 hours; the largest hour depends on the seek bar's maximum
                // in the layout.
                chooseHour[0] = progress / 10D;

                tvHour.setText("已选工时：" + chooseHour[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag 1 with the chosen hour. Unlike the minus button, this also sends a progress
                // of 0.
                modWorkHour(sn + "", HelpUtil.getOneDecimal(chooseHour[0]));
                dialog.dismiss();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 金额，备注对话框
     */
    private void showInputDg(long type, long sn, String value) {
        // Type 0 edits the amount and any other value edits the comment; sn is the item serial as
        // a number.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = View.inflate(this, R.layout.item_dg_input, null);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        TextView tvTitle = view1.findViewById(R.id.dg_et_rl_tv_title);
        EditText etName = view1.findViewById(R.id.dg_input_et_name);
        TextView tvQueding = view1.findViewById(R.id.dg_et_tv_confirm);
        TextView tvQuxiao = view1.findViewById(R.id.dg_et_tv_cancel);
        // Only non-empty current values are prefilled; otherwise the hint stays visible.
        if (!TextUtils.isEmpty(value)) {
            etName.setText(value);
        }
        if (type == 0) {
            tvTitle.setText("填写实际金额");
            etName.setHint("请填写实际金额");
            // Amounts accept digits and a decimal point; comments accept free text.
            etName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            tvTitle.setText("填写备注");
            etName.setHint("请填写备注信息");
            etName.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etStr = etName.getText().toString().trim();
                // Blank or whitespace-only input shows a prompt and returns without dismissing, so
                // the dialog stays open for another try.
                if (TextUtils.isEmpty(etStr)) {
                    if (type == 0) {
                        HelpUtil.showTiShiDialog(ManagerMaintenProListActivity.this, "请填写实际金额");
                    } else {
                        HelpUtil.showTiShiDialog(ManagerMaintenProListActivity.this, "请填写备注信息");
                    }
                    return;
                }

                if (type == 0) {
                    // sn is turned back into a string for the request: tag 10 for the amount, tag
                    // 9 for the comment.
                    sysUserRepairItemModAmount(sn + "", etStr);
                } else {
                    sysUserRepairItemUpdateDesc(sn + "", etStr);
                }

                // Dismissed right after sending, before the result returns; a failure is reported
                // through onFail.
                dialog.dismiss();
            }
        });

        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


}
