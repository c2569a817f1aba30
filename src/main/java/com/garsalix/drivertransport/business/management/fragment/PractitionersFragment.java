/*
 * Lists an organization's practitioners in a paged pull-to-refresh list, filtered by phone, name,
 * plate number and a status spinner, and lets each row change status, delete the person, reset a
 * password or open pre-job training. The status filter lives in the SharedPreferences file
 * "PractitionersFragment" under "mark": the spinner writes it and onrefreshData reads it when it
 * sends request id 1 with firstIndex and pageSize. Replies from the Login calls come back through
 * onSuccess or onFail, and the int id given to each call picks the branch: 1 list page, 2 status
 * change, 3 delete, 4 training plans, 5 price, 6 training opened. Opening training runs as a chain
 * of requests that share fields. choosedUserId and choosedOrgId come from the row, pjtNo and
 * balance from the account request, pjtPrice from id 5, and ipvSn from id 4 or the plan popup.
 * buyPrejob reads them all before id 6 is sent.
 */
package com.garsalix.drivertransport.business.management.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.garsalix.drivertransport.business.management.AddNewPractitonersActivity;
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
 *    业务   从业人员
 **/
public class PractitionersFragment extends TwoBaseFgt {
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.lv_practitioners)
    LRecyclerView lv_practitioners;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_serach)
    TextView tv_serach;
    /**
     * Status filter; position 0 maps to mark 1, which is the value initData stores before the
     * first load.
     */
    @BindView(R.id.sp_practitioners)
    Spinner sp_practitioners;
    /**
     * Phone filter, sent as mobile; ed_practitioners1 is the name and ed_practitioners2 the plate
     * number, all three trimmed in onrefreshData.
     */
    @BindView(R.id.ed_practitioners)
    EditText ed_practitioners;
    @BindView(R.id.ed_practitioners1)
    EditText ed_practitioners1;
    @BindView(R.id.ed_practitioners2)
    EditText ed_practitioners2;
    /**
     * A 1-based row offset, not a page number: refresh resets it to 1 and each load-more adds
     * pageSize, so requests go 1, 11, 21 and so on. onSuccess compares it with 1 to decide between
     * replacing and appending rows.
     */
    private long firstIndex = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the list as fully
     * loaded.
     */
    private long pageSize = 10;
    /**
     * Organization id from the fragment arguments; it goes into one of two id slots of the list
     * request, depending on argusType, and is forwarded to AddNewPractitonersActivity.
     */
    private String orgId;
    /**
     * When equal to "parOrgId", orgId fills the first id slot of getPractitionerslist; any other
     * value puts it in the second.
     */
    private String argusType;
    /**
     * Wraps practionersitemAdatper for LRecyclerView; notified after every list reply.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private PractionersitemAdatper practionersitemAdatper;
    ArrayList<UserStatusBean> userStatuslist = new ArrayList<>();//  下拉

    /**
     * Spinner adapter over userStatuslist; the selection listener reads each entry's mark through
     * it.
     */
    private PractitionerApt practitionerApt;

    /**
     * Returns false so touches reaching the fragment's own listener are never consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void initData() {

        // Acting user id, sent with status change, delete, price and training requests.
        loginUserId=UserManger.getUserInfo().getData().getUserId();
        adId = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", "");//广告ID
        // argusType must be non-null before the first load, because onrefreshData calls equals on
        // it.
        orgId = getArguments().getString("orgId");
        argusType = getArguments().getString("argusType");
        // Shows the cursor on the first touch; returning false lets the EditText still take focus
        // and handle the touch normally. The two listeners below do the same for the name and
        // plate fields.
        ed_practitioners.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_practitioners.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_practitioners1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_practitioners1.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_practitioners2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_practitioners2.setCursorVisible(true);
                }
                return false;
            }
        });
        // Clearing first keeps entries from doubling if initData runs again on the same instance.
        // Each bean pairs the mark value sent to the server with its label, and the add order
        // fixes spinner positions, so position 0 is mark 1.
        userStatuslist.clear();
        userStatuslist.add(new UserStatusBean(1, "正常"));
        userStatuslist.add(new UserStatusBean(0, "禁用"));
        userStatuslist.add(new UserStatusBean(2, "离职"));
        userStatuslist.add(new UserStatusBean(3, "自己注册待确认"));
        userStatuslist.add(new UserStatusBean(4, "非包年日常培训用户"));
        practitionerApt = new PractitionerApt(getActivity(), userStatuslist, R.layout.item_txt);
        sp_practitioners.setAdapter(practitionerApt);
        // Stores mark 1 before any load so the stored filter matches spinner position 0; commit
        // writes synchronously, so the next onrefreshData already sees it.
        SharedPreferences.Editor editor1 = getActivity().getSharedPreferences("PractitionersFragment", Context.MODE_PRIVATE).edit();
        editor1.putLong("mark", 1);
        editor1.commit();
        sp_practitioners.setSelection(0, true); // 默认选中项
        // A selection only stores the chosen mark; the list is not reloaded until a search,
        // pull-to-refresh or resume.
        sp_practitioners.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                long mark = practitionerApt.getItem(position).getMark();
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("PractitionersFragment", Context.MODE_PRIVATE).edit();
                editor.putLong("mark", mark);
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        initUi();
    }

    @Override
    public void requestData() {
    }

    private void initUi() {

        // Vertical list; initUi must run after the spinner setup because its final refresh uses
        // the stored mark.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_practitioners.setLayoutManager(linearLayoutManager);
        practionersitemAdatper = new PractionersitemAdatper(getActivity());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(practionersitemAdatper);
        lv_practitioners.setAdapter(lRecyclerViewAdapter1);
        // Footer texts cover three states: loading, everything shown, and a network error with
        // tap-to-retry.
        lv_practitioners.setFooterViewColor(R.color.main_color, R.color.refresh_tx_gray, android.R.color.white);
        lv_practitioners.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_practitioners.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新下拉事件
                firstIndex = 1;
                onrefreshData();
            }
        });
        lv_practitioners.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after the first page firstIndex is 1; the first load-more makes it 11
                // and requests with firstIndex 11 and pageSize 10.
                firstIndex = firstIndex + pageSize;
                onrefreshData();
            }
        });
        // Tapping the empty placeholder retries by refreshing the list.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_practitioners.refresh();
            }
        });
        lv_practitioners.refresh();
    }

    @Override
    @OnClick({R.id.tv_serach, R.id.img_add})
    public void onClick(View v) {
        switch (v.getId()) {
            // The loading dialog shown here is dismissed in the id-1 branch of onSuccess; filter
            // values are read from the fields when the request is built.
            case R.id.tv_serach://搜索
                showLoadingDialog("");
                lv_practitioners.refresh();
                onrefreshData();
                break;
            case R.id.img_add://添加从业人员
                // Skips the tap when Utils.isFastClicker() returns true, so repeated taps do not
                // open the add screen again.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The add screen receives the same orgId this list is filtered by.
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                startActivity(AddNewPractitonersActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_practitioners;
    }

    @Override
    public void onResume() {
        // 页面加载完成刷新页面
        lv_practitioners.refresh();
        onrefreshData();
        super.onResume();
    }

    private void onrefreshData() {
        // The default 0 applies only when nothing is stored; initData always stores a mark before
        // the first load.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("PractitionersFragment", Context.MODE_PRIVATE);
        long mark = sharedPreferences.getLong("mark", 0);
        String mobile = ed_practitioners.getText().toString().trim();
        String userName = ed_practitioners1.getText().toString().trim();
        String plateNo = ed_practitioners2.getText().toString().trim();

        // The two calls differ only in which id slot receives orgId; every other filter and the
        // paging values are the same.
        if (argusType.equals("parOrgId")){
            new Login().getPractitionerslist(orgId, null, userName, mobile, mark, plateNo, firstIndex, pageSize, this, 1);
        }else {
            new Login().getPractitionerslist(null, orgId, userName, mobile, mark, plateNo, firstIndex, pageSize, this, 1);

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == 1) {
            // Only the list reply closes the loading dialog opened by the search button.
            dismissLoadingDialog();
            PractionerBean practionerBean = JSON.parseObject(result, PractionerBean.class);
            if (practionerBean != null) {
                try {
                    // Non-empty page: the first page replaces the rows, and later pages are
                    // appended in arrival order.
                    if (practionerBean.getRows() != null && practionerBean.getRows().size() > 0) {
                        lv_practitioners.setVisibility(View.VISIBLE);

                        if (firstIndex == 1) {
                            practionersitemAdatper.clear();
                            practionersitemAdatper.setDataList(practionerBean.getRows());
                        } else {
                            practionersitemAdatper.addAll(practionerBean.getRows());
                        }
                        // Example: with pageSize 10, a page of 4 rows switches the footer to its
                        // all-loaded state.
                        if (practionerBean.getRows().size() < pageSize) {
                            lv_practitioners.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows empty_view and clears the old rows; an empty
                        // later page only ends paging.
                        if (firstIndex == 1) {
                            lv_practitioners.setEmptyView(empty_view);
                            practionersitemAdatper.clear();
                        } else {
                            lv_practitioners.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Passes the number of rows in this reply, or 0 when rows is null, so the list
                // leaves its loading state in every case.
                lv_practitioners.refreshComplete(practionerBean.getRows() != null ? practionerBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (id == 2) {
            // After a status change (id 2) or a delete (id 3), the list is reloaded with the
            // current filters.
            showToast("操作成功");

            lv_practitioners.refresh();
            onrefreshData();

        } else if (id == 3) {
            showToast("删除成功");

            lv_practitioners.refresh();
            onrefreshData();

        } else if (id == 4) {
            // Branches on the number of plans: none shows a notice and ends the chain, one is
            // picked automatically, and more than one opens the chooser popup.
            PrejobPlanBean prejobPlanBean = JSON.parseObject(result, PrejobPlanBean.class);
            List<PrejobPlanBean.RowsBean> planList = prejobPlanBean.getRows();
            if (planList.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "当前企业暂无岗前培训计划！");
            } else if (planList.size() == 1) {
                // With a single plan, ipvSn comes straight from its number and no popup is shown.
                ipvSn = planList.get(0).getIppvSn() + "";
                buyPrejob();
            } else if (planList.size() > 1) {
                showPopwindow(planList);
            }

        } else if (id == 5) {
            DailyPriceBean dailyPriceBean = JSON.parseObject(result, DailyPriceBean.class);

            // pjtNo and balance were set before this request was sent, so only the plan list is
            // still missing when checkPlanPre runs.
            pjtPrice = dailyPriceBean.getData().getPjtPrice();
            checkPlanPre();
        } else if (id == 6) {
            // End of the training chain; the list is not reloaded.
            showToast("岗前培训设置成功");


        }

    }

    private void initdeluser(String orgId, String userId) {
        // Delete request answered as id 3, which reloads the list on success.
        Login login = new Login();
        login.getdeluser(orgId, userId, loginUserId, this, 3);
    }

    @Override
    public void onFail(int type, String title, String code, String msg, int id) {
        // Any failed request, whatever its id, shows the server's msg in a notice dialog.
        super.onFail(type, title, code, msg, id);
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    private void initquituser(String orgId, String userId, long mark) {
        // mark is the new status: 2 to mark someone as left, 1 to restore or confirm; the reply is
        // handled as id 2.
        Login login = new Login();
        login.getQuituser(orgId, userId, mark, loginUserId, this, 2);
    }

    /**
     * Flashes the plan list in its hint style: onTick binds a new type-1 adapter and onFinish
     * binds a type-0 one again. The rows' choosed flags survive the swap because both adapters
     * share formlist. The popup starts it when confirm is tapped with no plan chosen.
     */
    class TimeCount extends CountDownTimer {
        private RecyclerView rvPrejobPlan;
        private List<PrejobPlanBean.RowsBean> formlist;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks
         */
        public TimeCount(RecyclerView rvPrejobPlan, List<PrejobPlanBean.RowsBean> formlist, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.rvPrejobPlan = rvPrejobPlan;
            this.formlist = formlist;
        }

        /**
         * Restores the selectable style once the countdown ends.
         */
        @Override
        public void onFinish() {
            // 加载recyclerview
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvPrejobPlan.setLayoutManager(linearLayoutManager);

            PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(getContext(), formlist, 0);
            rvPrejobPlan.setAdapter(prejobPlanAdapter);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 加载recyclerview
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvPrejobPlan.setLayoutManager(linearLayoutManager);

            PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(getContext(), formlist, 1);
            rvPrejobPlan.setAdapter(prejobPlanAdapter);
        }
    }

    /**
     * Empty means no plan is chosen yet. showPopwindow and the popup's cancel reset it; a
     * single-plan reply or a type-0 bind of a chosen row fills it. It is sent with request id 6.
     */
    private String ipvSn = "";// 岗前培训计划编号
    private String loginUserId = "";// 当前登录人编号
    /**
     * choosedUserId and choosedOrgId are both set from the row whose training button was tapped.
     * Every request in the training chain uses them.
     */
    private String choosedUserId = "";// 当前选择的人的编号
    private String choosedOrgId = "";// 当前选择的企业编号
    private String adId = ""; // 广告id
    /**
     * Filled from the account reply; when positive, buyPrejob offers a free session and shows the
     * count left after deducting one.
     */
    private long pjtNo ;// 剩余次数
    /**
     * Filled by the id-5 reply; 0 makes training free in buyPrejob.
     */
    private float pjtPrice ;// 单次价格

    /**
     * Compared against pjtPrice only when no free sessions remain.
     */
    private double balance ; // 账户余额

    /**
     * Recreated each time the popup opens and bound to that popup's list.
     */
    private TimeCount time;

    private void showPopwindow(List<PrejobPlanBean.RowsBean> planList) {
        // Reset so a choice from an earlier popup cannot carry into this one.
        ipvSn = "";
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_choose_prejob_plan, null);
        // Full-screen and focusable, so it takes input focus over the fragment while the user
        // picks a plan.
        final PopupWindow mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        RecyclerView rvPrejobPlan = (RecyclerView) view.findViewById(R.id.rv_prejob_plan);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);

        // 加载recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvPrejobPlan.setLayoutManager(linearLayoutManager);

        // Type 0 is the selectable style; tapping a row updates its choosed flag.
        PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(getContext(), planList, 0);
        rvPrejobPlan.setAdapter(prejobPlanAdapter);

        // 定时器，加入数据勾选的效果
        time = new TimeCount(rvPrejobPlan, planList, 500, 500);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ipvSn is filled only when a chosen row is bound in type 0, which follows the
                // notifyDataSetChanged of an item tap. Until then, confirm just flashes the hint
                // and leaves the popup open.
                if (TextUtils.isEmpty(ipvSn)) {
                    time.start();
                } else {
                    buyPrejob();
                    mPopWindow.dismiss();
                }
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ipvSn = "";
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 岗前培训方法
     */
    private void buyPrejob() {

        /*
         * 逻辑：
         * 1.单次费用为0，提示  本岗前培训免费,是否确认开通?
         * 2.单次费用不为0，次卡有剩余，提示  企业剩余免费岗前培训***人次，扣除后剩余免费岗前培训***人次,是否确认开通?
         * 3.单次费用不为0，次卡无剩余，账户余额足够，提示  本岗前培训费用为￥单次费用额/人/次，将从企业余额中扣除,是否确认开通
         * 4.单次费用不为0，次卡无剩余，账户余额不足；不可开通，提示  企业余额不足，请使用电脑登录->费用管理->账户总览，充值
         */

        // 检查余额
        if (pjtPrice != 0){

            // Blocking case: a non-zero price, no free sessions and a balance below the price. For
            // example, price 20, pjtNo 0 and balance 15 stop here with the recharge notice, and no
            // request is sent.
            if (pjtNo <= 0){

                if (balance < pjtPrice){

                    HelpUtil.showTiShiDialog(getContext(), "企业余额不足，请使用电脑登录->费用管理->账户总览，充值");
                    return;
                }

            }
        }

        // Picks the confirmation text for the three cases that can still proceed: free, free
        // session available, or paid from the balance.
        String message = "";

        if (pjtPrice ==0){
            message = "本岗前培训免费,是否确认开通?";

        }else {

            if (pjtNo > 0){
                // Example: pjtNo 5 reads 5 remaining and 4 after deducting this one.
                message = "企业剩余免费岗前培训" + pjtNo + "人次，扣除后剩余免费岗前培训" + (pjtNo -1) + "人次,是否确认开通?";

            }else {

                // Example: price 20, pjtNo 0 and balance 30 show the charge message; a balance
                // below the price has already returned above.
                if (balance >= pjtPrice){

                    message = " 本岗前培训费用为￥" + pjtPrice + "元/人/次，将从企业余额中扣除,是否确认开通";

                }
            }
        }
        // Confirming sends request id 6; cancelling does nothing and leaves the shared fields as
        // they are.
        HelpUtil.showTiShiDialog(getContext(), message, "确定", "取消", new DialogListener() {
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
     * 单次入职培训  次卡小时数扣减接口
     */
    private void courseUseTcHourAddPreJobTCh() {
        Login login = new Login();
        // Sends the chosen organization, person and plan together with the acting user; the reply
        // is handled as id 6.
        login.courseUseTcHourAddPreJobTCh(choosedOrgId, choosedUserId, ipvSn, loginUserId, this, 6);
    }

    /**
     * 岗前培训检查
     */
    private void checkPlanPre() {

        Login login = new Login();
        // Asks for the chosen organization's plans; the reply arrives as id 4 and decides between
        // notice, direct purchase and popup.
        login.courseOrgTPlanFindPjtPlan(choosedOrgId, "1", this, 4);
    }

    /**
     * 从业人员类型适配器
     */
    public class PractitionerApt extends CommonAdapter<UserStatusBean> {
        /**
         * Same list the spinner was built from; convert reads labels from it by position.
         */
        private final List<UserStatusBean> mList;

        public PractitionerApt(Context context, List<UserStatusBean> data, int layoutId) {
            super(context, data, layoutId);
            this.mList = data;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, UserStatusBean item, int position) {
            TextView tv = holder.getView(R.id.text_item);
            // Each spinner row shows only the status label; the mark stays in the bean for the
            // selection listener.
            tv.setText(mList.get(position).getStatus());
        }

    }

    /**
     * 从业人员
     */
    public class PractionersitemAdatper extends ListBaseAdapter<PractionerBean.RowsBean> {

        public PractionersitemAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_practitioners;
        }

        /**
         * Binds one practitioner row and wires four actions. A tap on the row opens the password
         * dialog, tv_practitioners6 starts the training chain, tv_practitioners0 changes status
         * and tv_practitioners5 deletes. Listeners are set on every bind and capture this row's
         * itemBean.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final PractionerBean.RowsBean itemBean = getDataList().get(position);

            LinearLayout ll_practitioners = holder.getView(R.id.ll_practitioners);
            TextView tv_practitioners = holder.getView(R.id.tv_practitioners);
            TextView tv_practitioners0 = holder.getView(R.id.tv_practitioners0);
            TextView tv_practitioners1 = holder.getView(R.id.tv_practitioners1);
            TextView tv_practitioners2 = holder.getView(R.id.tv_practitioners2);
            TextView tv_practitioners3 = holder.getView(R.id.tv_practitioners3);
            TextView tv_practitioners4 = holder.getView(R.id.tv_practitioners4);
            TextView tv_practitioners5 = holder.getView(R.id.tv_practitioners5);
            TextView tv_practitioners6 = holder.getView(R.id.tv_practitioners6);//  岗前培训按钮

            TextView tv_org_name = holder.getView(R.id.tv_org_name);//  企业名称
            // The training button is shown on every row.
            tv_practitioners6.setVisibility(View.VISIBLE);
            String userName = itemBean.getUserName();
            tv_org_name.setText(itemBean.getOrgName());
            tv_practitioners.setText(userName);
            tv_practitioners1.setText(itemBean.getUserMobile());
            tv_practitioners2.setText(itemBean.getPlateNo());
            tv_practitioners3.setText(itemBean.getIdcNo());
            // mark decides both the status label and the action label, and the click handler below
            // branches on that action label's text. Example: mark 2 shows 离职 as the status and
            // offers 恢复, which restores the person with mark 1.
            long mark = itemBean.getMark();
            if (mark == 1) {
                tv_practitioners4.setText("正常");
                tv_practitioners0.setText("离职");
            } else if (mark == 0) {
                tv_practitioners4.setText("禁用");
                tv_practitioners0.setText("离职");
            } else if (mark == 2) {
                tv_practitioners4.setText("离职");
                tv_practitioners0.setText("恢复");
            } else if (mark == 3) {
                tv_practitioners4.setText("自己注册待确认");
                tv_practitioners0.setText("确认");
            }
            else if (mark == 4) {
                tv_practitioners4.setText("非包年日常培训用户");
                tv_practitioners0.setText("离职");
            }

            ll_practitioners.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = itemBean.getUserId();
                    // A tap on the row opens the password dialog for this person's userId.
                    showInputDg(userId);


                }
            });

            tv_practitioners6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getOrgAccountInfo fills pjtNo and balance and then calls getPrejobPrice (id
                    // 5), which leads to checkPlanPre (id 4) and then buyPrejob, which reads all
                    // three values.
                    choosedUserId = itemBean.getUserId();
                    choosedOrgId = itemBean.getOrgId();
                    getOrgAccountInfo();
                }
            });

            tv_practitioners0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branches on the shown action label: 离职 sends mark 2, while 恢复 and 确认 both
                    // send mark 1. Each asks for confirmation first.
                    if (tv_practitioners0.getText().equals("离职")) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("确定离职该从业人员吗?");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String orgId = itemBean.getOrgId();
                                String userId = itemBean.getUserId();
                                initquituser(orgId, userId, 2);
                            }
                        });
                        builder.setNegativeButton("取消",
                                new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();

                    } else if (tv_practitioners0.getText().equals("恢复")) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("确定恢复该从业人员吗?");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String orgId = itemBean.getOrgId();
                                String userId = itemBean.getUserId();
                                initquituser(orgId, userId, 1);
                            }
                        });
                        builder.setNegativeButton("取消",
                                new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        builder.create().show();
                    } else if (tv_practitioners0.getText().equals("确认")) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("确定恢复该从业人员吗?");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String orgId = itemBean.getOrgId();
                                String userId = itemBean.getUserId();
                                initquituser(orgId, userId, 1);
                            }
                        });
                        builder.setNegativeButton("取消",
                                new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        builder.create().show();
                    }
                }
            });
            tv_practitioners5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete asks for confirmation and then sends id 3 with the row's organization
                    // and user ids.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                    builder.setMessage("确定删除该从业人员吗?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String orgId = itemBean.getOrgId();
                            String userId = itemBean.getUserId();
                            initdeluser(orgId, userId);
                        }
                    });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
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
     * 获取岗前培训费用
     */
    private void getPrejobPrice() {
        Login login = new Login();
        // Price request for choosedOrgId; the reply arrives as id 5.
        login.getUserpjobtraining(choosedOrgId, loginUserId, this, 5);
    }

    /**
     * 获取账户余额及次数
     */
    private void getOrgAccountInfo() {
        // Fetches the account of choosedOrgId directly through OkGo instead of Login, so the reply
        // reaches this callback and not onSuccess. The request is tagged with the fragment.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" + choosedOrgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        OrgAccountInfoBean orgAccountInfoBean = JSON.parseObject(s, OrgAccountInfoBean.class);

                        OrgAccountInfoBean.DataBean data = orgAccountInfoBean.getData();
                        // pjtNo and balance are set before the price request, so both are in place
                        // by the time buyPrejob runs.
                        pjtNo = data.getPjtNo();
                        balance = data.getBalance();
                        getPrejobPrice();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure a notice is shown and the chain stops; no price or plan
                        // request follows.
                        super.onError(call, response, e);
                        HelpUtil.showTiShiDialog(getContext(), "获取企业账户信息失败");

                    }
                });


    }

    /**
     * 输入密码dialog
     */
    private void showInputDg(final String userId) {
        // Builds a custom dialog that reuses the name-input layout as a password prompt for the
        // given user.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.dl_name_input, null);
        final AlertDialog loginDg = builder.create();
        loginDg.show();
        // The content view is replaced after show(), so the dialog shows only the inflated layout.
        loginDg.getWindow().setContentView(view);
        // A transparent background lets the layout's own shape show.
        loginDg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside the
        // AlertDialog.
        loginDg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Not cancelable, so only the confirm and cancel buttons close it.
        loginDg.setCancelable(false);

        TextView tv_title = view.findViewById(R.id.tv_title);
        final EditText etName = view.findViewById(R.id.ed_name);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        tv_title.setText("修改密码");
        etName.setHint("请输入密码");

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String password = etName.getText().toString().trim();
                // An empty entry shows a notice and keeps the dialog open for another try.
                if (TextUtils.isEmpty(password)){
                    HelpUtil.showTiShiDialog(getContext(), "请填写要修改的密码");
                }else {

                    // The dialog closes as soon as the request is sent; a failure is shown later
                    // by onFail.
                    updateUserPwd(userId,password);
                    loginDg.dismiss();
                }




            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDg.dismiss();
            }
        });
    }

    /**
     * 修改密码
     * @param userId
     * @param password
     */
    private void updateUserPwd(String userId,String password) {

        Login login = new Login();

        // 使用独立的请求编号，避免与岗前培训计划查询（4）的回调混淆
        login.getsureModifypassword(userId, password, 2, this, 7);
    }

    /**
     * 岗前培训计划适配器
     */
    class PrejobPlanAdapter extends RecyclerView.Adapter<PrejobPlanAdapter.ViewHolder> {
        /**
         * Shared with the popup and TimeCount, so choosed flags persist when adapters are swapped.
         */
        private List<PrejobPlanBean.RowsBean> lists;
        private Context context;
        /**
         * Also selects the item layout in onCreateViewHolder.
         */
        private long type;// 0：可选样式；1：未选择时的提示样式


        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Always the default view type; the layout is chosen by the type field instead.
            return super.getItemViewType(position);
        }

        public PrejobPlanAdapter(Context context, List<PrejobPlanBean.RowsBean> lists, long type) {
            this.context = context;
            this.lists = lists;
            this.type = type;

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            holder.tvPlanVersion.setText(lists.get(position).getVerNo());
            holder.tvPlanName.setText(lists.get(position).getVerDesc());

            // orgAddMark 1 shows the enterprise-upload label; any other value shows the
            // platform-upload label.
            if (lists.get(position).getOrgAddMark() == 1) {
                holder.tvPlanType.setText("企业上传");
            } else {
                holder.tvPlanType.setText("平台上传");
            }
            // The post line appears only when post is non-empty, and the hours only when chNo is
            // non-zero.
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

            // In type 0, binding the chosen row also writes ipvSn in the fragment, so a pick
            // reaches ipvSn only once that row is bound.
            if (type == 0) {
                if (lists.get(position).isChoosed()) {
                    ipvSn = lists.get(position).getIppvSn() + "";

                    holder.ivChoose.setImageResource(R.drawable.check_2);
                    holder.itemLl.setBackgroundResource(R.drawable.shape_rectangle_white_line_green);
                } else {
                    holder.ivChoose.setImageResource(R.drawable.btn_select);
                    holder.itemLl.setBackgroundResource(R.drawable.shape_rectangle_white_line_gray_round);
                }

            } else {
                // Type 1 shows every row in the hint style, whatever has been chosen.
                holder.ivChoose.setImageResource(R.drawable.check_1);
                holder.itemLl.setBackgroundResource(R.drawable.shape_rectangle_white_line_gray_line_round_g);
            }

            // A tap marks only this position as chosen, clears the rest and rebinds all rows,
            // which in type 0 updates ipvSn. It uses the position captured at bind time.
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
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 inflates item_prejob_plan and any other type item_prejob_plan1; both are read
            // by the same ViewHolder ids.
            if (type == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_prejob_plan, parent, false);
                PrejobPlanAdapter.ViewHolder holder = new PrejobPlanAdapter.ViewHolder(view);
                return holder;
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_prejob_plan1, parent, false);
                PrejobPlanAdapter.ViewHolder holder = new PrejobPlanAdapter.ViewHolder(view);
                return holder;
            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlanVersion;
            private TextView tvPlanType;
            private TextView tvPlanName;
            private TextView tvPost;
            private TextView tvChNo;
            private LinearLayout llPost;

            private LinearLayout itemLl;
            private ImageView ivChoose;

            public ViewHolder(View view) {
                super(view);
                tvPlanVersion = (TextView) view.findViewById(R.id.tv_plan_version);
                tvPlanType = (TextView) view.findViewById(R.id.tv_plan_type);
                tvPlanName = (TextView) view.findViewById(R.id.tv_plan_name);
                tvPost = (TextView) view.findViewById(R.id.tv_post);
                tvChNo = (TextView) view.findViewById(R.id.tv_chNo);
                itemLl = (LinearLayout) view.findViewById(R.id.item_ll);
                ivChoose = (ImageView) view.findViewById(R.id.iv_choose);
                llPost = (LinearLayout) view.findViewById(R.id.ll_post);

            }
        }

    }

}
