/*
 * Shows the user's freight orders for one calendar year in a pull-to-refresh, load-more list, and
 * lets the user publish, delete or open each order and pick or change its driver from a popup.
 * Every list load goes through requestData, then sysFreightQueryManage, then a Login call tagged
 * with a request code; onSuccess then branches on that code. Paging state (firstIndex, pageSize)
 * and the year window (beginTime, endTime) are shared by every list query. The popup, the
 * driver-list adapter and onSuccess share itemSn, itemUserId, choosedUser and rvUserList. A row's
 * change-driver click fills these before the popup and its driver query run.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.FreightDriverBean;
import com.garsalix.drivertransport.bean.SysFreightQueryManageBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.ResultListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**我的货运订单的管理（订单记录）
 *
 */
public class ManageFreightorderListActivity extends TwoBaseAty {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    /**
     * Pull-to-refresh list of orders; its refresh and load-more callbacks drive the paging state
     * below.
     */
    @BindView(R.id.ac_mfreightorder_list_lrv)
    LRecyclerView acMfreightorderListLrv;
    @BindView(R.id.ac_mfreightorder_list_tv_date)
    TextView acMfreightorderListTvDate;
    @BindView(R.id.ac_mfreightorder_list_tv_add)
    TextView acMfreightorderListTvAdd;
    //当前起始位置
    private int firstIndex=1;
    //每页条目
    private int pageSize=10;
    /**
     * Holds the order rows; onSuccess clears, replaces or appends its data depending on
     * firstIndex.
     */
    private ManageFreightorderAdapter manageFreightorderAdapter;
    /**
     * Wraps manageFreightorderAdapter for the LRecyclerView, which is given this wrapper rather
     * than the inner adapter, so onSuccess notifies this one after data changes.
     */
    private LRecyclerViewAdapter commonAdapter;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    private String adId="";
    /**
     * orgId and userId are sent with every order-list query and with deletes; both default to
     * empty strings if the preference or user data is missing.
     */
    private String orgId="";
    private String userId="";
    //查询的起始时间
    private String beginTime="";
    //查询的截至时间
    private String endTime="";
    /**
     * Date pattern shared with the row adapter, which appends " HH:mm:ss" to format release times.
     */
    private String formatType="yyyy-MM-dd";
    //托运人
    private String shipper="";
    //当前选择的托运条目编号
    private String itemSn="";

    /**
     * Assigned only inside showChooseUserPopwindow, so a driver-query response (request code 2)
     * can fill it only after a popup has been opened.
     */
    private RecyclerView rvUserList;
    private RegisterUserListAdapter registerUserListAdapter;

    //被选中的注册用户条目
    private FreightDriverBean.RowsBean choosedUser=null;
    /**
     * User id of the driver to highlight in the popup list: first the order's current driver, then
     * whichever row the user taps.
     */
    private String itemUserId="";
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("货运订单记录");

        // The query window starts as the whole current year, in the same "year-01-01" to
        // "year-12-31" form the year picker writes later.
        Calendar c = Calendar.getInstance();
        int itemYear=c.get(Calendar.YEAR);
        beginTime=itemYear+"-01-01";
        endTime=itemYear+"-12-31";
        acMfreightorderListTvDate.setText(itemYear+"年");
        SharedPreferences sp=getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId=sp.getString("adId", "");
        orgId=sp.getString("orgId", "");
        // Assumes user info is already loaded; the chained getters are not null-checked.
        userId= UserManger.getUserInfo().getData().getUserId();
        // Runs after the year window and ids are set, because initUi ends by starting the first
        // load.
        initUi();
    }

    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acMfreightorderListLrv.setLayoutManager(layoutManager);
        manageFreightorderAdapter = new ManageFreightorderAdapter(this);
        // The inner adapter must exist before wrapping, and the wrapper is what the list view is
        // given.
        commonAdapter = new LRecyclerViewAdapter(manageFreightorderAdapter);
        acMfreightorderListLrv.setAdapter(commonAdapter);
        acMfreightorderListLrv.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        acMfreightorderListLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acMfreightorderListLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                firstIndex=1;
                requestData();
            }
        });
        acMfreightorderListLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // firstIndex is a 1-based starting row, not a page number: with pageSize 10
                // successive loads start at 1, 11, 21, and so on.
                firstIndex=firstIndex+pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries the first-page load.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acMfreightorderListLrv.refresh();
            }
        });
        // Starts the first load as soon as the list is set up.
        acMfreightorderListLrv.refresh();
    }

    /**
     * Builds a full-screen, focusable popup for choosing the driver of the order in itemSn. fmark
     * 1 titles it for choosing a driver; any other value titles it for changing one and shows a
     * republish button. The popup's list is empty until a driver-query response arrives with code
     * 2.
     */
    private void showChooseUserPopwindow(int fmark) {
        View popView=LayoutInflater.from(ManageFreightorderListActivity.this).inflate(2131493810, null);
        final PopupWindow mPopWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//获取焦点
        mPopWindow.showAtLocation(popView,
                Gravity.CENTER, 0, 0);

        TextView tvTitle=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_tv_title);
        ImageView ivClose=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_iv_close);
        final EditText etDriver=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_et_driver);
        final EditText etPlateNo=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_et_plateno);
        TextView tvSearch=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_tv_query);
        TextView tvReset=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_tv_reset);
        // Stored in the field so onSuccess can attach a new adapter to it when driver results
        // arrive.
        rvUserList=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_rv);
        TextView tvConfirm=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_tv_confirm);
        TextView tvRepublish=popView.findViewById(R.id.et_freightrder_popup_choose_register_user_tv_republish);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvUserList.setLayoutManager(layoutManager);
        if (fmark==1){
            tvTitle.setText("选择驾驶员");
            tvRepublish.setVisibility(View.GONE);
        }else {
            tvTitle.setText("修改驾驶员");
            tvRepublish.setVisibility(View.VISIBLE);
        }

        // Searches by the trimmed driver-name and plate text; empty fields go through as empty
        // filters.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etDriverName=etDriver.getText().toString().trim();
                String etPlateNoStr=etPlateNo.getText().toString().trim();
                sysFreightDriverQuery(etDriverName, etPlateNoStr);
            }
        });
        // Clears both filters in the UI and re-queries with empty strings, the same query a row
        // click sends when it opens the popup.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDriver.setText("");
                etPlateNo.setText("");
                sysFreightDriverQuery("", "");
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choosedUser is set only by tapping a driver row, and the row click clears it
                // before opening the popup, so confirm is blocked until a driver is tapped in this
                // popup.
                if (choosedUser==null){
                    HelpUtil.showTiShiDialog(ManageFreightorderListActivity.this, "请选择驾驶员");
                    return;
                }
                // The driver's sn, user id and plate are sent together with itemSn; the popup
                // closes right away, without waiting for the response (code 5).
                sysFreightDriverConfirm(choosedUser.getSn()+"", choosedUser.getUserId(), choosedUser.getPlateNo());
                mPopWindow.dismiss();

            }
        });
        tvRepublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the user confirms, the order in itemSn is sent status value 1 (code 6),
                // which onSuccess follows with a reload from the first page.
                HelpUtil.showTiShiDialog(ManageFreightorderListActivity.this, "是否重新发布该订单", "重新发布", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        mPopWindow.dismiss();
                        sysFreightFmark(itemSn, 1);
                    }

                    @Override
                    public void onFail() {

                    }
                });

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }



    /**货运订单删除
     */
    private void sysFreightDelete(String sn) {
        // The last argument is the request code that onSuccess branches on; code 4 reloads the
        // list from the first page.
        new Login().sysFreightDelete(sn, orgId, userId, ManageFreightorderListActivity.this,4 );
    }

    /**货运订单变更终端用户确认
     */
    private void sysFreightDriverConfirm(String driverSn,String driverUserId,String plateNo) {
        // Uses itemSn from the row whose change-driver button opened the popup.
        new Login().sysFreightDriverConfirm(driverSn, itemSn, driverUserId, plateNo, ManageFreightorderListActivity.this, 5);
    }

    /**货运信息司机查询
     */
    private void sysFreightDriverQuery(String uName,String pNo) {
        // Filters drivers for the current order by name and plate; the other filter slots are
        // always sent empty here.
        new Login().sysFreightDriverQuery(itemSn, uName, "", pNo, "", "", ManageFreightorderListActivity.this, 2);
    }

    /**货运订单变更终端认证
     */
    private void sysFreightFmark(String sn,int fmark) {
        // fmark goes over as a string; on success (code 6) the list reloads from the first page.
        new Login().sysFreightFmark(sn,fmark+"", ManageFreightorderListActivity.this, 6);
    }

    /**我的发货订单管理
     */
    private void sysFreightQueryManage() {

        // Sends the year window and paging values as strings; the response returns with code 1.
        new Login().sysFreightQueryManage(orgId, userId, beginTime, endTime, firstIndex+"", pageSize+"", ManageFreightorderListActivity.this, 1);
    }

    @Override
    public int getLayoutId() {
        return 2131493075;
    }

    @Override
    public void requestData() {
        sysFreightQueryManage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        acMfreightorderListLrv.refresh();
        requestData();
    }

    @Override
    public void onSuccess(String responseStr, Call call, Response response, int REQUEST_CODE) {
        super.onSuccess(responseStr, call, response, REQUEST_CODE);
        // Code 1 is the order-list page; a null parse result skips the list update entirely,
        // including refreshComplete.
        if (REQUEST_CODE==1){
            SysFreightQueryManageBean sysFreightQueryManageBean= JSON.parseObject(responseStr, SysFreightQueryManageBean.class);
            if (sysFreightQueryManageBean!=null){

                try {
                    // A non-empty page is shown; an empty one goes to the empty-view or no-more
                    // handling below.
                    if (sysFreightQueryManageBean.getRows()!=null&&sysFreightQueryManageBean.getRows().size()>0){
                        acMfreightorderListLrv.setVisibility(View.VISIBLE);
                        // Only firstIndex 1 (a refresh or reload) replaces the list; any later index
                        // appends the rows to what is already shown.
                        if (firstIndex==1){
                            manageFreightorderAdapter.clear();
                            manageFreightorderAdapter.setDataList(sysFreightQueryManageBean.getRows());
                        }else {
                            manageFreightorderAdapter.addAll(sysFreightQueryManageBean.getRows());
                        }
                        // A short page means the server has no more rows; for example 7 rows with
                        // pageSize 10 turns off further load-more.
                        if (sysFreightQueryManageBean.getRows()!=null&&sysFreightQueryManageBean.getRows().size()<pageSize){
                            acMfreightorderListLrv.setNoMore(true);
                        }
                    }else {
                        // An empty first page shows the placeholder and clears stale rows; an
                        // empty later page only ends paging.
                        if (firstIndex==1){
                            acMfreightorderListLrv.setEmptyView(emptyView);
                            manageFreightorderAdapter.clear();
                        }else {
                            acMfreightorderListLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Tells the list view how many rows arrived, or 0 when rows is null, so its
                // refresh state ends after every code-1 response.
                acMfreightorderListLrv.refreshComplete(sysFreightQueryManageBean.getRows()!=null? sysFreightQueryManageBean.getRows().size():0);
                commonAdapter.notifyDataSetChanged();
            }
        }
        // Code 2 fills the popup's driver list; each response builds a fresh adapter, so checked
        // flags from earlier results are not carried over.
        if (REQUEST_CODE==2){
            FreightDriverBean freightDriverBean=JSON.parseObject(responseStr, FreightDriverBean.class);
            List<FreightDriverBean.RowsBean> rowsBeans=freightDriverBean.getRows();
            registerUserListAdapter = new RegisterUserListAdapter(ManageFreightorderListActivity.this, rowsBeans);
            rvUserList.setAdapter(registerUserListAdapter);
            registerUserListAdapter.notifyDataSetChanged();
        }
        if (REQUEST_CODE==3){
            sysFreightQueryManage();
        }
        // Codes 4, 5 and 6 (delete, driver confirm, status change) all reset to the first page
        // before reloading, so the list is replaced rather than appended to.
        if (REQUEST_CODE==4){
            firstIndex=1;
            sysFreightQueryManage();
        }
        if (REQUEST_CODE==5){
            firstIndex=1;
            sysFreightQueryManage();
        }
        if (REQUEST_CODE==6){
            firstIndex=1;
            sysFreightQueryManage();
        }

    }


    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_mfreightorder_list_tv_date, R.id.ac_mfreightorder_list_tv_add})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_mfreightorder_list_tv_add:
                bundle = new Bundle();
                // A null order tells the detail screen that a new order is being created.
                bundle.putSerializable("freightOrderInfo", null);
                startActivity(ManageFreightorderDetailActivity.class, bundle);
                break;
            case R.id.ac_mfreightorder_list_tv_date:
                // Only the first flag is true; the chosen date is used just for its year.
                boolean[] type = {true, false, false, false, false, false};
                HelpUtil.showDateYearpopwindow(ManageFreightorderListActivity.this, type, new ResultListener() {
                    @Override
                    public void onSure(Date date) {
                        // Date.getYear() counts years from 1900, so adding 1900 gives the full
                        // year used in the query window.
                        int publishDateInt=date.getYear()+1900;
                        beginTime=publishDateInt+"-01-01";
                        endTime=publishDateInt+"-12-31";
                        acMfreightorderListTvDate.setText(publishDateInt+"年");
                        // A new year starts again at the first page so its rows replace the old
                        // year's.
                        firstIndex=1;
                        sysFreightQueryManage();
                    }
                });
                break;
        }
    }

    /**
     * Binds one order row. The fmark value picks the status label and which action buttons appear,
     * and each button's handler starts a request tagged with its code.
     */
    public class ManageFreightorderAdapter extends ListBaseAdapter<SysFreightQueryManageBean.RowsBean>{

        public ManageFreightorderAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return 2131493572;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // rowsBean is final so the click handlers below act on this exact row.
            final SysFreightQueryManageBean.RowsBean rowsBean = getDataList().get(position);

            LinearLayout itemLl=holder.getView(R.id.item_manage_freightorder_list_ll_item);
            TextView tvReleaseDate=holder.getView(R.id.item_manage_freightorder_list_tv_date);
            TextView tvStatus=holder.getView(R.id.item_manage_freightorder_list_tv_status);
            TextView tvDetail=holder.getView(R.id.item_manage_freightorder_list_tv_goodsdesc);
            TextView tvChangeDriver=holder.getView(R.id.item_manage_freightorder_list_tv_changedriver);
            TextView tvGoodsName=holder.getView(R.id.item_manage_freightorder_list_tv_goodsname);
            TextView tvUserName=holder.getView(R.id.item_manage_freightorder_list_tv_username);
            TextView tvUserTel=holder.getView(R.id.item_manage_freightorder_list_tv_usertel);
            TextView tvPlateNo=holder.getView(R.id.item_manage_freightorder_list_tv_plateno);
            TextView tvRepublish=holder.getView(R.id.item_manage_freightorder_list_tv_republish);
            TextView tvDelete=holder.getView(R.id.item_manage_freightorder_list_tv_delete);
            // A release date of 0 is treated as unset and shown blank, not formatted.
            long releaseDate=rowsBean.getReleaseDate();
            if (releaseDate==0){
                tvReleaseDate.setText("");
            }else {
                tvReleaseDate.setText(HelpUtil.getTime(new Date(releaseDate), ManageFreightorderListActivity.this.formatType+" HH:mm:ss"));
            }
            tvGoodsName.setText(rowsBean.getGoodsName());
            tvUserName.setText(rowsBean.getUserName());

            tvUserTel.setText(rowsBean.getUserMobile());
            String remark=rowsBean.getComments();
            // The remark is added in parentheses only when both plate and remark are non-empty,
            // e.g. plate "A1" with remark "x" shows "A1(x)".
            if (TextUtils.isEmpty(rowsBean.getPlateNo())||TextUtils.isEmpty(remark)) {
                tvPlateNo.setText(rowsBean.getPlateNo());
            } else {
                tvPlateNo.setText(rowsBean.getPlateNo() + "(" + remark + ")");

            }
            // Captured so the change-driver popup opens in choose mode for status 1 and in change
            // mode otherwise.
            final int fmark=rowsBean.getFmark();
            tvChangeDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores this order's sn and current driver before the popup opens, so its
                    // search, confirm and republish actions and the driver highlight all refer to
                    // this row.
                    itemSn=rowsBean.getSn()+"";
                    itemUserId=rowsBean.getUserId();
                    choosedUser=null;
                    showChooseUserPopwindow(fmark);
                    sysFreightDriverQuery("", "");
                }
            });
            // Held views are reused, so visibility and status styling are reset here before each
            // fmark branch sets only what it needs.
            tvChangeDriver.setVisibility(View.GONE);
            tvStatus.setBackgroundResource(2131231408);
            tvStatus.setTextColor(Color.parseColor("#F59CA6"));
            // Status 0 is the only state with publish, delete and detail buttons; every other
            // status hides them.
            if (fmark==0){
                tvRepublish.setText("发布");
                tvRepublish.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                tvStatus.setText("待发布");
            }else {
                tvDelete.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                tvRepublish.setVisibility(View.GONE);
                // Only statuses 1 and 2 show the driver button; 3 and 4 change only the status
                // label, with 4 also restyled.
                if (fmark==1){
                    tvChangeDriver.setVisibility(View.VISIBLE);
                    tvChangeDriver.setText("选择驾驶员");
                    tvChangeDriver.setTextColor(Color.parseColor("#086BB1"));
                    tvChangeDriver.setBackgroundResource(2131230918);
                    tvStatus.setText("待确认");
                }else
                    if (fmark==2) {
                        tvChangeDriver.setVisibility(View.VISIBLE);
                        tvChangeDriver.setText("修改驾驶员");
                        tvChangeDriver.setTextColor(Color.parseColor("#5E28C9"));
                        tvChangeDriver.setBackgroundResource(2131230920);
                        tvStatus.setText("待装货");
                    }else
                        if (fmark==3){
                        tvStatus.setText("已装货");
                    }else
                        if (fmark==4){
                            tvStatus.setText("已完成");
                            tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                            tvStatus.setBackgroundResource(2131230931);
                        }
            }


            // The detail button and a tap anywhere on the row open the same detail screen with
            // this order.
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("freightOrderInfo", rowsBean);
                    startActivity(ManageFreightorderDetailActivity.class, bundle);
                }
            });
            itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("freightOrderInfo", rowsBean);
                    startActivity(ManageFreightorderDetailActivity.class, bundle);
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(ManageFreightorderListActivity.this, "是否删除该订单", "确认删除", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Deletion runs only after the dialog's confirm; cancel does nothing.
                            sysFreightDelete(rowsBean.getSn()+"");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
            tvRepublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(ManageFreightorderListActivity.this, "是否确认发布该订单", "确认发布", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Publishing sends status value 1, the value this adapter labels as
                            // awaiting confirmation, and the reload then shows the new state.
                            sysFreightFmark(rowsBean.getSn()+"",1);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });

        }
    }

    /**
     * Lists driver results in the popup and records the single tapped driver in the activity's
     * choosedUser and itemUserId.
     */
    public class RegisterUserListAdapter extends RecyclerView.Adapter<RegisterUserListAdapter.ViewHolder> {
        private Context context;

        private List<FreightDriverBean.RowsBean> lists;

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public RegisterUserListAdapter(Context context, List<FreightDriverBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            final FreightDriverBean.RowsBean itemInfo = lists.get(position);
            holder.tvName.setText(itemInfo.getUserName() + "");
            holder.tvMobile.setText(itemInfo.getUserMobile() + "");
            holder.tvPlateNo.setText(itemInfo.getPlateNo() + "");
            // A row is highlighted when it is checked or is the driver in itemUserId, so the
            // order's current driver is marked before any tap.
            if (itemInfo.isChecked()|| itemInfo.getUserId().equals(itemUserId)){
                holder.llItemView.setBackgroundResource(2131230934);
            }else {
                holder.llItemView.setBackgroundResource(2131230926);
            }
            // A length of 0 shows a placeholder; otherwise the length divided by 1000 is appended
            // to the vehicle type name.
            if (itemInfo.getCiLength() == 0) {
                holder.tvCartype.setText("无");
            } else {
                // The quotient's string is split at the decimal point: "9.6" becomes "9米6", and
                // "13.0" becomes "13米" because a fraction of "0" is dropped.
                String cilen = "" + itemInfo.getCiLength() / 1000;
                String lenDataStr = "";
                String[] result = cilen.split("\\.");
                if (result.length > 0) {
                    lenDataStr = result[0] + "米" + (result.length > 1 && !"0".equals(result[1]) ? result[1] : "");

                }
                if (!TextUtils.isEmpty(lenDataStr)) {
                    holder.tvCartype.setText(itemInfo.getVsName() + "(" + lenDataStr + ")");
                } else {
                    holder.tvCartype.setText(itemInfo.getVsName() + "");
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks only the tapped row as checked and moves itemUserId to it, so the
                    // previous driver's highlight goes away as well.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            itemUserId=lists.get(i).getUserId();
                            choosedUser=lists.get(i);
                            lists.get(i).setChecked(true);

                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    // A full redraw is needed because the previously highlighted row must repaint
                    // too.
                    RegisterUserListAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(2131493550, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Looks up the row's views once so each bind only sets text and background.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;
            private TextView tvMobile;
            private TextView tvPlateNo;
            private TextView tvCartype;
            private LinearLayout llItemView;


            public ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.item_register_user_list_tv_name);
                tvMobile = itemView.findViewById(R.id.item_register_user_list_tv_mobile);
                tvPlateNo = itemView.findViewById(R.id.item_register_user_list_tv_plateno);
                tvCartype = itemView.findViewById(R.id.item_register_user_list_tv_cartype);
                llItemView = itemView.findViewById(R.id.item_register_user_list_ll);


            }
        }
    }
}
