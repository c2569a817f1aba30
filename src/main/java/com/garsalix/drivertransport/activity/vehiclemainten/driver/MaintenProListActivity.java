/*
 * Shows one repair order, keyed by the "sn" intent extra, as a list of repair items and lets the
 * user edit each item's hours, urgent and night flags, note and assigned workers. The header loads
 * once through getRepairDetail. The item list reloads on every onResume and again in onSuccess
 * after any Login request with callback id 1, 2, 3, 5, 6, 8 or 9 succeeds, so each edit is shown
 * by refetching rather than by a local change. Id 4 fills the worker picker and id 7 opens the fee
 * screen. The methods share the order sn, the item key uriSn and one dialog field.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.driver;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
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

/**
 * Built on TwoBaseAty: initData, requestData and getLayoutId are its hooks, and the Login requests
 * issued here report back to onSuccess with the id each call passes as its last argument.
 */
public class MaintenProListActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_maintenPro_tv_driver)
    TextView acMaintenProTvDriver;
    @BindView(R.id.ac_maintenPro_tv_plateNo)
    TextView acMaintenProTvPlateNo;
    @BindView(R.id.ac_maintenPro_rv)
    RecyclerView acMaintenProRv;
    @BindView(R.id.ac_maintenPro_tv_addItem)
    TextView acMaintenProTvAddItem;
    @BindView(R.id.ac_maintenPro_tv_confirm)
    TextView acMaintenProTvConfirm;

    /**
     * sn is the order key, replaced in initData from the intent. uriSn is the item key that
     * addRepair and delRepairItemUser send, so it must be set before either runs.
     */
    private String sn = "", uriSn = "";
    /**
     * Both are read from the "StaticData" preferences in initData; orgId scopes the worker search
     * in getRepaire.
     */
    private String orgId, userId;
    /**
     * One field shared by the hours, note and worker dialogs; each dialog method overwrites it,
     * and every dismiss call closes whichever dialog was assigned last.
     */
    private AlertDialog dialog;
    /**
     * Assigned only when the worker picker opens; the id 4 branch of onSuccess fills it, so a
     * search result must arrive after showUserPopupWindow has run.
     */
    private RecyclerView userListRv;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        userId = sharedPreferences.getString("userId", "");
        List<String> strList = new ArrayList<>();
        // The activity expects an extras bundle holding "sn"; every request URL and Login call
        // below is built from this value.
        sn = getIntent().getExtras().getString("sn");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes items added in MaintenanceItemActivity appear when the user returns
        // from it.
        getUserRepairItemList();
    }

    @Override
    public void onSuccess(String response, Call call, Response response2, int id) {
        super.onSuccess(response, call, response2, id);
        // && binds tighter than ||, so this reads (1 to 3) or 5, 6, 8 or 9: hours, urgent flag,
        // item delete, worker add, worker delete, night flag and note. All of them simply refetch
        // the list.
        if (id >= 1 && id <= 3 || id == 5 || id == 6 || id == 8 || id == 9) {
            getUserRepairItemList();
        } else if (id == 4) {
            // Id 4 is the worker search from getRepaire; a new adapter replaces the previous
            // results on each search.
            List<RepairUserBean.RowsBean> rowsBeans = JSON.parseObject(response, RepairUserBean.class).getRows();
            UserListAdapter userListAdapter = new UserListAdapter(this, rowsBeans);
            userListRv.setAdapter(userListAdapter);
        } else if (id == 7) {
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            // Id 7 is the total from calculatAll; the fee screen opens only after that call
            // succeeds, with the same order sn.
            startActivity(MaintenFeeActivity.class, bundle);
        }
    }

    @Override
    public void requestData() {
        acWhiteTitleTvTitle.setText("车辆维修");
        // The header is fetched only here, so it is not refreshed on resume the way the item list
        // is.
        getRepairDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenpro_list;
    }

    private void getRepairDetail() {
        // GETs the order record at BASE_URL + "sys/userRepair/query/" + sn and copies its driver
        // name and plate number into the header.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL+"sys/userRepair/query/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call,
                                          Response response) {
                        MaintenUserRepairBean maintenUserRepairBean = JSON.parseObject(result, MaintenUserRepairBean.class);
                        MaintenUserRepairBean.DataBean dataBean = maintenUserRepairBean.getData();
                        acMaintenProTvDriver.setText(dataBean.getUserName());
                        acMaintenProTvPlateNo.setText(dataBean.getPlateNo());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Errors go only to the default handler, so on failure the header keeps
                        // whatever text it had.
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Reloads the repair items for sn. A null rows list leaves the current adapter and rows
     * showing.
     */
    private void getUserRepairItemList() {
        // GETs the items of the order at BASE_URL + "sys/userRepairItem/query/" + sn; each success
        // builds a fresh layout manager and ProjectAdapter instead of updating the existing one.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL+"sys/userRepairItem/query/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call,
                                          Response response) {
                        MaintenItemListBean maintenItemListBean = JSON.parseObject(result, MaintenItemListBean.class);
                        List<MaintenItemListBean.RowsBean> lists = maintenItemListBean.getRows();
                        if (lists != null) {
                            if (acMaintenProRv != null) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MaintenProListActivity.this);
                                acMaintenProRv.setLayoutManager(linearLayoutManager);
                                ProjectAdapter projectAdapter = new ProjectAdapter(MaintenProListActivity.this, lists);
                                acMaintenProRv.setAdapter(projectAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_maintenPro_tv_addItem, R.id.ac_maintenPro_tv_confirm})
    public void onViewClicked(View view) {
        // Back closes the screen; add item passes the order sn to MaintenanceItemActivity; confirm
        // requests the order total, and navigation waits for the id 7 success.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_maintenPro_tv_addItem:
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                startActivity(MaintenanceItemActivity.class, bundle);
                break;
            case R.id.ac_maintenPro_tv_confirm:
                calculatAll();
                break;
        }
    }

    /**
     * One row per repair item. Every control in a row sends a Login request with this activity as
     * callback, and the resulting reload replaces this adapter, so row data is never changed in
     * place.
     */
    class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {

        private Context context;
        private List<MaintenItemListBean.RowsBean> lists;

        public ProjectAdapter(Context context, List<MaintenItemListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            // lists is never null here because getUserRepairItemList builds the adapter only for a
            // non-null rows list.
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ProjectAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The numeric item sn turned into a String; every request from this row uses it.
            String itemSn = lists.get(position).getSn() + "";
            // The title joins the levels with dashes and adds the third only when present: L1 "A",
            // L2 "B", empty L3 gives "A-B"; L3 "C" gives "A-B-C".
            String repairL3 = TextUtils.isEmpty(lists.get(position).getRepairItemL3()) ? "" : "-" + lists.get(position).getRepairItemL3();
            holder.tvTitle.setText(lists.get(position).getRepairItemL1() + "-" + lists.get(position).getRepairItemL2() + repairL3);
            holder.tvHour.setText(lists.get(position).getActualHour() + "");
            holder.tvAmount.setText(lists.get(position).getActualAmount() + "");
            holder.tvBeizhu.setText(lists.get(position).getComments());

            holder.tvItemHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The seek bar works in tenths of an hour, so 1.5 hours becomes progress 15;
                    // the int cast truncates any fraction left after the multiply.
                    int hour = (int) (lists.get(position).getActualHour() * 10);
                    showSeekBarDg(itemSn, hour);
                }
            });
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double actualHour = lists.get(position).getActualHour();
                    // Adds one tenth and sends the HelpUtil.getOneDecimal string of the sum, e.g.
                    // 1.2 becomes a request for about 1.3.
                    actualHour = actualHour + 0.1;
                    modWorkHour(itemSn, HelpUtil.getOneDecimal(actualHour));
                }
            });
            holder.ivSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double actualHour = lists.get(position).getActualHour();
                    actualHour = actualHour - 0.1;
                    // A decrement is sent only while the result stays above zero: 0.2 goes to
                    // about 0.1 and is sent, while 0.1 gives 0.0 and nothing happens.
                    if (actualHour > 0) {
                        modWorkHour(itemSn, HelpUtil.getOneDecimal(actualHour));
                    }
                }
            });
            holder.tvDelPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion runs only from the positive button; both buttons dismiss the prompt
                    // first.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    delPro(itemSn);
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
            holder.tvAddUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // uriSn must be set before the user picker opens, because addRepair reads it
                    // when a user is chosen. It keeps its value until another row's add button or
                    // a user delete icon is pressed.
                    uriSn = lists.get(position).getSn() + "";
                    showUserPopupWindow();
                }
            });

            holder.ivCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the opposite of the current urgent flag, where 1 means set. The
                    // notifyDataSetChanged below rebinds with the old value, so the icon changes
                    // only after the id 2 reload.
                    if (lists.get(position).getUrgentMark() ==1){
                        modUrgentMark(lists.get(position).getSn()+"","0");
                    }else{

                        modUrgentMark(lists.get(position).getSn()+"","1");
                    }
                    notifyDataSetChanged();
                }
            });
            holder.ivCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle for the night flag; its new state shows after the id 8 reload.
                    if (lists.get(position).getNightMark() ==1){
                        modNightMark(lists.get(position).getSn()+"","0");
                    }else{
                        modNightMark(lists.get(position).getSn()+"","1");
                    }
                    notifyDataSetChanged();
                }
            });

            holder.tvBeizhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the note editor with the current comments preloaded so they can be
                    // edited instead of retyped.
                    showBeizhuDg(lists.get(position).getSn(),lists.get(position).getComments());
                }
            });
            // Flag value 1 shows the selected drawable; any other value shows the unselected one.
            if (lists.get(position).getUrgentMark() ==1){
                holder.ivCheckBox.setImageResource(R.drawable.xx_cur);
            }else{
                holder.ivCheckBox.setImageResource(R.drawable.xx_nor);
            }
            if (lists.get(position).getNightMark() ==1){
                holder.ivCheckBox1.setImageResource(R.drawable.xx_cur);
            }else{
                holder.ivCheckBox1.setImageResource(R.drawable.xx_nor);
            }
            // Each row gets its own horizontal worker list and adapter; itemSn is handed over so a
            // worker delete can tell which item it belongs to.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MaintenProListActivity.this,LinearLayoutManager.HORIZONTAL, false);
            holder.rvRepairUser.setLayoutManager(linearLayoutManager);
           List<MaintenItemListBean.RowsBean.UriuListBean> content = lists.get(position).getUriuList();
           RepairUserAdapter repairUserAdapter = new RepairUserAdapter(MaintenProListActivity.this,content);
           repairUserAdapter.itemSn = itemSn;
            holder.rvRepairUser.setAdapter(repairUserAdapter);
        }


        @Override
        public ProjectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_maintenprolectadapter, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvHour;
            private TextView tvAmount;
            private TextView tvAddUser;
            private TextView tvDelPro;
            private ImageView ivSub;
            private ImageView ivAdd;
            private TextView tvItemHour;
            private RecyclerView rvRepairUser;
            private TextView tvBeizhu;
            private ImageView ivCheckBox,ivCheckBox1;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(2131298893);
                tvHour = itemView.findViewById(R.id.tv_hour);
                tvAmount = itemView.findViewById(R.id.tv_amount);
                tvAddUser = itemView.findViewById(R.id.tv_addUser);
                tvDelPro = itemView.findViewById(R.id.tv_delPro);
                ivSub = itemView.findViewById(R.id.iv_sub);
                ivAdd = itemView.findViewById(R.id.iv_add);
                rvRepairUser = itemView.findViewById(R.id.rv_repairUser);
                ivCheckBox = itemView.findViewById(R.id.ivCheckBox);
                ivCheckBox1 = itemView.findViewById(R.id.ivCheckBox1);
                tvBeizhu = itemView.findViewById(R.id.tv_beizhu);
                tvItemHour = itemView.findViewById(R.id.tv_item_hour);
            }
        }
    }

    /**
     * Lists the workers assigned to one repair item and offers a delete icon per worker.
     */
    class RepairUserAdapter extends RecyclerView.Adapter<RepairUserAdapter.ViewHolder> {

        private Context context;
        private List<MaintenItemListBean.RowsBean.UriuListBean> lists;

        /**
         * Filled by ProjectAdapter right after construction; stays empty if an adapter is built
         * without that step.
         */
        String itemSn = "";

        public RepairUserAdapter(Context context, List<MaintenItemListBean.RowsBean.UriuListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RepairUserAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            // The delete icon shows only when the item has more than one worker, so the last
            // worker cannot be removed here: two workers show two icons, one worker shows none.
            if (lists.size() > 1) {
                holder.ivDel.setVisibility(View.VISIBLE);
            } else {
                holder.ivDel.setVisibility(View.GONE);
            }
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the parent item key into uriSn because delRepairItemUser reads the
                    // field, and sends it along with the worker sn and the order sn.
                    uriSn = itemSn;
                    delRepairItemUser(lists.get(position).getSn()+"");
                }
            });

        }

        @Override
        public RepairUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_maintenuseradapter, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;
            private ImageView ivDel;

            public ViewHolder(View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(2131299009);
                ivDel = itemView.findViewById(R.id.iv_del);
            }
        }
    }

    /**
     * Edits an item's hours with a seek bar whose progress counts tenths; the text and the
     * confirmed value both divide by 10, so progress 15 reads and sends 1.5.
     */
    private void showSeekBarDg(String itemSn, int progress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_modworkhour, null);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Not cancelable, so only the confirm or cancel button closes it.
        dialog.setCancelable(false);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


        seekBar.setProgress(progress);

        tvDesc.setText("已选工时：" + (double) progress / 10);
        // A one-element array lets the anonymous listener update the chosen value that the confirm
        // handler later reads.
        final double[] chooseHour = {(double) progress / 10};
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //获取滑动后SeekBar值
                chooseHour[0] = (double) progress / 10;
                tvDesc.setText("已选工时：" + chooseHour[0]);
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
            public void onClick(View view) {
                // Sends the chosen hours for this item; success under id 1 reloads the list.
                modWorkHour(itemSn + "", HelpUtil.getOneDecimal(chooseHour[0]));
                dialog.dismiss();

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Edits an item's note; sn is the item key as a long, and an existing note is preloaded.
     */
    private void showBeizhuDg(long sn,String beizhu) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_add_beizhu, null);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this custom content view bring up
        // the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        EditText etName = (EditText) view.findViewById(R.id.dgAddBeizhuEt);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


        if(!TextUtils.isEmpty(beizhu)){
            etName.setText(beizhu);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etName.getText().toString().trim();
                // A note that is empty after trimming only shows a prompt and leaves the dialog
                // open; otherwise the update is sent under id 9 and the dialog closes.
                if (TextUtils.isEmpty(name)) {
                    HelpUtil.showTiShiDialog(MaintenProListActivity.this, "请填写备注信息");
                } else {
                    sysUserRepairItemUpdateDesc(sn + "",name);
                    dialog.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Opens the worker picker for the item whose key was put into uriSn. The result list is set up
     * before the first search, because the id 4 branch of onSuccess writes into userListRv.
     */
    private void showUserPopupWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.popupwindow_addmainaddressbook, null);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);

        EditText etName = (EditText) view.findViewById(R.id.et_name);
        userListRv = (RecyclerView) view.findViewById(R.id.ac_addressBook_rv);
        LinearLayout llSearch = (LinearLayout) view.findViewById(R.id.ac_maintnAddressBook_ll_search);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(linearLayoutManager);

        // An empty name loads the first search at once; the search button repeats it with the
        // trimmed typed name.
        getRepaire("");

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userName = etName.getText().toString().trim();
                getRepaire(userName);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    private void getRepaire(String userName) {
        // Searches the organization's users with the given name filter, other arguments fixed; the
        // result returns to onSuccess as id 4.
        new Login().getSearchUser(orgId, userName, "", "", "1", "", 1L, 10000L, this, 4);
    }

    /**
     * Search results in the picker; tapping a row assigns that user to the current item.
     */
    class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {

        private Context context;
        private List<RepairUserBean.RowsBean> lists;

        public UserListAdapter(Context context, List<RepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UserListAdapter.ViewHolder viewHolder, int position) {
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addRepair(lists.get(position).getUserId());
                    // dialog still refers to the picker here, so this closes it while the add
                    // request is under way.
                    dialog.dismiss();
                }
            });
        }

        @Override
        public UserListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;

            public ViewHolder(View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.tv_username);
            }
        }
    }

    //添加维修人员
    private void addRepair(String userId) {
        // Assigns the user to item uriSn of order sn; success under id 5 reloads the list with the
        // new worker.
        new Login().userRepairItemUserAdd(sn,uriSn,userId,this,5);
    }
    //删除维修人员
    private void delRepairItemUser(String itemUserSn) {
        // Removes one worker assignment, identified by its own sn, together with order sn and item
        // uriSn; success under id 6 reloads.
        new Login().userRepairItemUserDel(itemUserSn,sn,uriSn,this,6);
    }

    //删除维修项
    private void delPro(String sn) {
        new Login().userRepairItemDel(sn,this,3);
    }
    //修改实际工时
    private void modWorkHour(String sn,String workHour) {
        new Login().userRepairItemModActualHour(sn,workHour,this,1);
    }
    //修改是否急修
    private void modUrgentMark(String sn,String urgentMark) {
        new Login().userRepairItemModUrgentMark(sn,urgentMark,this,2);
    }
    //修改是否夜修
    private void modNightMark(String sn,String nightMark) {
        new Login().userRepairModNightMark(sn,nightMark,this,8);
    }
    /**
     * Saves an item note; the sn parameter is the item key, and id 9 reloads.
     */
    private void sysUserRepairItemUpdateDesc(String sn,String desc) {

        new Login().sysUserRepairItemUpdateDesc(sn,desc,this,9);
    }
    /**
     * Requests the order total; the fee screen opens from onSuccess under id 7, so nothing opens
     * if the request fails.
     */
    private void calculatAll() {
        new Login().userRepairStatTotal(sn,this,7);
    }
}
