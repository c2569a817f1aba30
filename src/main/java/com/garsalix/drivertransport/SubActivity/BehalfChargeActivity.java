/*
 * Lets the user pick one of their organisations, shows that organisation's paid membership plans
 * and a fixed list of included services, and starts a WeChat SDK payment for the chosen plan. Org
 * data arrives through the Login helper with request type 4, the membership check with type 2 and
 * the payment parameters with type 3; all three land in onSuccess or onFail and are told apart by
 * that number. Choosing an org sets orgId, which the plan list, the membership check and the
 * purchase all read. Tapping a plan sets money and tivpSn, which the buy button needs before it
 * will call getPayResult.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OrgCollChargeBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BehalfChargeActivity extends TwoBaseAty {

    @BindView(R.id.img_main_back)
    ImageView imgMainBack;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.ac_member_info_tv_choose_org)
    TextView acMemberInfoTvChooseOrg;//选择机构
    @BindView(R.id.ac_member_info_ll_choose_org)
    LinearLayout acMemberInfoLlChooseOrg;
    @BindView(R.id.ac_member_info_rv_member_item)
    RecyclerView acMemberInfoRvMemberItem;//会员列表

    @BindView(R.id.ac_member_info_tv_server_time)
    TextView acMemberInfoTvServeTime;//服务时间
    @BindView(R.id.ac_member_info_tv_course_price)
    TextView acMemberInfoTvCoursePrice;//课程作业
    @BindView(R.id.ac_member_info_tv_collect_price)
    TextView acMemberInfoTvCollectPrice;//代收代缴
    @BindView(R.id.ac_member_info_tv_all_price)
    TextView acMemberInfoTvAllPrice;//合计
    @BindView(R.id.ac_member_info_rv_course_content)
    RecyclerView acMemberInfoRvCourseContent;//课程作业
    @BindView(R.id.ac_member_info_rv_all_content)
    RecyclerView acMemberInfoRvCollectContent;//代收代缴

    @BindView(R.id.ac_member_info_tv_buy_member)
    TextView acMemberInfoTvBuyMember;//购买会员
    @BindView(R.id.ac_member_info_tv_statement)
    TextView acMemberInfoTvStatement;//阅读了解协议
    @BindView(R.id.ac_member_info_iv_read_statement)
    ImageView acMemberInfoIvReadStatement;//选择同意协议
    @BindView(R.id.ac_member_info_tv_no_member)
    TextView acMemberInfoTvNoMember;
    /**
     * Read once in initData from the logged-in user and sent with the org list, membership check
     * and purchase requests.
     */
    private String userId = "";
    /**
     * Plan serial of the tapped plan; null until a plan is chosen and cleared again on every
     * plan-list load.
     */
    private String tivpSn;
    /**
     * Empty string means no plan is chosen, which blocks the buy button; otherwise it holds the
     * plan total with two decimals.
     */
    private String money = "";
    private List<String> courseList = new ArrayList<>();
    private List<String> serveList = new ArrayList<>();
    /**
     * Set by the type 2 membership check; true makes the buy button show a dialog instead of
     * paying, and a failed check resets it to false.
     */
    private boolean checkResult;
    private PopWindowApt popWindowApt;
    private PopupWindow mPopWindow;
    private IWXAPI api;

    /**
     * Only the user's orgs whose mark is 1, 3 or 4; its size decides whether the org picker opens.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();
    private String orgId;
    /**
     * Start and end of the service period, rebuilt each time a plan is tapped.
     */
    private String nowDate = "";
    private String nextDate = "";
    /**
     * Fixed labels for the two service grids, copied into courseList and serveList in initData.
     */
    private String[] courses = new String[]{"人脸识别", "app访问", "公众号访问", "身份验证", "课件管理", "课程超市", "企业自主上传",
            "图文课件", "状态查询", "企业报表", "个人报表", "报表打印", "云流量", "云存储", "随机抓拍", "视频课件",
            "音频课件", "试卷打印"};
    private String[] serves = new String[]{"功能培训", "培训辅导", "培训服务", "日排查", "车辆技术档案", "规章制度", "会议管理",
            "车辆维护", "信息发布", "代收代缴", "云流量", "云存储", "车辆三检", "车辆维修"};
    /**
     * Cache of the id kept in SharedPreferences, filled by getUUID.
     */
    private String uuid;

    /**
     * 检查会员有效期
     */
    private void checkVip() {
        // The trailing 2 tags the reply, so the result is handled by the requesttype == 2 branches
        // of onSuccess and onFail.
        new Login().userVipCheck(userId, orgId, "", "1", this, 2);
    }

    /**
     * 查看显示会员列表
     */
    private void getMemberList() {
        OkGoUtil.getInstance();
        // orgId is appended to the URL as a path segment, so the list always belongs to the
        // currently selected org; tag(this) ties the request to this activity.
        GetRequest tag = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/orgCollCharge/findForT/" + orgId).tag(this);
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrgCollChargeBean orgCollChargeBean = JSON.parseObject(s, OrgCollChargeBean.class);
                final List<OrgCollChargeBean.RowsBean> rows = orgCollChargeBean.getRows();
                // A null or empty row list shows the "no member" text in place of the grid.
                if (rows != null && rows.size() > 0) {
                    acMemberInfoTvNoMember.setVisibility(View.GONE);
                    acMemberInfoRvMemberItem.setVisibility(View.VISIBLE);
                } else {
                    acMemberInfoTvNoMember.setVisibility(View.VISIBLE);
                    acMemberInfoRvMemberItem.setVisibility(View.GONE);
                }
                // Plans are laid out two per row.
                GridLayoutManager memberLayoutManager = new GridLayoutManager(BehalfChargeActivity.this, 2);
                acMemberInfoRvMemberItem.setLayoutManager(memberLayoutManager);
                // A new adapter is built on every load, so no plan is highlighted afterwards, and
                // money and tivpSn are cleared so a plan must be chosen again.
                money = "";
                tivpSn = null;
                SetMealAdapter setMealAdapter = new SetMealAdapter(BehalfChargeActivity.this, rows);
                acMemberInfoRvMemberItem.setAdapter(setMealAdapter);
            }
        });
    }

    //获取机构信息
    private void getOrgList() {
        // Tagged 4; onSuccess filters the reply into cusList and picks the default org.
        new Login().getUseData(userId, 1L, this, 4);
    }

    /**
     * 购买会员，获取微信支付参数
     */
    private void getPayResult() {
        // Tagged 3; money is the two-decimal string set by a plan tap, and getPhoneSign supplies
        // the device identifier sent with the order.
        new Login().buyVIP(tivpSn, userId, orgId, "2", money, "APP", "WX_APP_ID_PLACEHOLDER", getPhoneSign(), this, 3);
    }

    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.poputwindow_option_select_sex, null);
        // The last argument makes the popup focusable, so it takes touches until dismissed.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView sct_option_lv_sex = contentView.findViewById(R.id.sct_option_lv_sex);
        TextView sct_option_tv_option = contentView.findViewById(R.id.sct_option_tv_option);
        sct_option_tv_option.setText("请选择需购会员的企业");
        // popWindowApt is created in the type 4 branch only when cusList holds more than one org,
        // which is also the only case in which this method is called.
        sct_option_lv_sex.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        sct_option_lv_sex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popWindowApt != null) {
                    String orgNameStr = popWindowApt.getItem(position).getOrgName();
                    // Switching org reloads that org's plans, clearing any chosen plan, and
                    // re-runs the membership check for it.
                    orgId = popWindowApt.getItem(position).getOrgId();
                    acMemberInfoTvChooseOrg.setText(orgNameStr);
                    getMemberList();
                    checkVip();
                }
                mPopWindow.dismiss();
            }
        });
    }

    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder devIDShort = new StringBuilder();
        devIDShort.append("a");
        try {
            String imei;
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                devIDShort.append("imei");
                devIDShort.append(imei);
                return devIDShort.toString();
            }
            imei = tm.getSimSerialNumber();

            if (!TextUtils.isEmpty(imei)) {
                devIDShort.append("sn");
                devIDShort.append(imei);
                return devIDShort.toString();
            }

            // Used when neither telephony value is present, which yields "aid" followed by the
            // stored UUID.
            imei = getUUID();
            if (!TextUtils.isEmpty(imei)) {
                devIDShort.append("id");
                devIDShort.append(imei);
                return devIDShort.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the telephony calls lands here and falls back to the stored UUID,
            // so the result still gets an "id" part.
            devIDShort.append("id").append(getUUID());

        }
        return devIDShort.toString();
    }

    public String getUUID() {
        // The id lives in a private preferences file, so the same value comes back on later calls
        // and later launches until app data is cleared.
        SharedPreferences mShare = getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the new id is on disk before it is returned.
            mShare.edit().putString("uuid", uuid).commit();
        }

        return uuid;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The same app id is used again when registering the app and building the payment request.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        userId = UserManger.getUserInfo().getData().getUserId();
        // Copies the fixed labels into the lists that the two grid adapters show.
        for (int i = 0; i < courses.length; i++) {
            courseList.add(courses[i]);
        }
        for (int j = 0; j < serves.length; j++) {
            serveList.add(serves[j]);
        }

        // Both service grids use four columns, with adapters built once and never refreshed.
        GridLayoutManager managerDriver = new GridLayoutManager(this, 4);
        acMemberInfoRvCourseContent.setLayoutManager(managerDriver);
        ServerContentAdapter adapterDriver = new ServerContentAdapter(this, courseList);
        acMemberInfoRvCourseContent.setAdapter(adapterDriver);

        GridLayoutManager managerTeach = new GridLayoutManager(this, 4);
        acMemberInfoRvCollectContent.setLayoutManager(managerTeach);
        ServerContentAdapter adapterTeach = new ServerContentAdapter(this, serveList);
        acMemberInfoRvCollectContent.setAdapter(adapterTeach);
    }

    @Override
    @OnClick({R.id.img_main_back, R.id.ac_member_info_ll_choose_org, R.id.ac_member_info_iv_read_statement,
            R.id.ac_member_info_tv_statement, R.id.ac_member_info_tv_buy_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_main_back:
                finish();
                break;
            case R.id.ac_member_info_tv_buy_member:
                // Ignores repeated fast taps so one press cannot start two purchases.
                if (Utils.isFastClicker()) {
                    return;
                }
                // A membership that is still valid, according to the last check, blocks buying
                // again.
                if (checkResult) {
                    HelpUtil.showTiShiDialog(this, "您的会员未到期，无需重复购买");
                } else {
                    // Payment needs a chosen plan; money stays empty until a plan tile is tapped.
                    if (TextUtils.isEmpty(money)) {
                        showToast(this, "请选择会员充值类型");
                        return;
                    }
                    // Payment is only attempted when the installed WeChat app reports an API level
                    // at least the SDK's pay-supported level.
                    boolean isPaySupported = api.getWXAppSupportAPI()
                            >= Build.PAY_SUPPORTED_SDK_INT;
                    if (!isPaySupported) {
                        HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付");
                        return;
                    }
                    getPayResult();
                }
                break;
            case R.id.ac_member_info_ll_choose_org:
                // With one org there is nothing to choose, so the picker only opens for two or
                // more.
                if (cusList.size() > 1) {
                    showPopupWindow();
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Type 21 reports a successful purchase and 22 a failed one; delivery runs on the main
        // thread so the dialogs can touch views.
        if (messageEvent.getType() == 21) {
            HelpUtil.showTiShiDialog(this, "会员购买成功");
        } else if (messageEvent.getType() == 22) {
            HelpUtil.showTiShiDialog(this, "会员购买失败");
        }
    }

    @Override
    public void onFail(int requestCode, String response, String msg, String url, int requesttype) {
        super.onFail(requestCode, response, msg, url, requesttype);
        // A failed membership check counts as "not a member", leaving buying open; any other
        // failure shows a dialog built from the url argument.
        if (requesttype == 2) {
            checkResult = false;
        } else {
            HelpUtil.showTiShiDialog(BehalfChargeActivity.this, url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both reload on every resume with whatever orgId is current, so a return from another
        // screen shows fresh plans and status.
        getMemberList();
        checkVip();
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int requesttype) {
        super.onSuccess(response, call, response1, requesttype);
        if (requesttype == 2) {
            UserVipCheckBean checkBean = JSON.parseObject(response, UserVipCheckBean.class);
            checkResult = checkBean.isResult();
        } else if (requesttype == 3) {
            // Type 3 carries the signed payment fields; with no data block nothing is sent and the
            // screen stays open.
            PayMentBean payMentBean = JSON.parseObject(response, PayMentBean.class);
            payMentBean.getMsg();
            PayMentBean.DataBean data = payMentBean.getData();
            if (data != null) {
                // The app is registered before sendReq, and the request copies each server-signed
                // field unchanged, with the fixed package value "Sign=WXPay".
                api.registerApp("WX_APP_ID_PLACEHOLDER");
                PayReq request = new PayReq();
                request.appId = "WX_APP_ID_PLACEHOLDER";
                request.packageValue = "Sign=WXPay";
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                api.sendReq(request);
                // The screen closes right after the payment request is handed off; the outcome is
                // reported later by message events 21 or 22.
                finish();
            }
        } else if (requesttype == 4) {
            UserBean userInfoBean = JSON.parseObject(response, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> cusBean = userInfoBean.getRows();
            cusList.clear();
            for (int i = 0; i < cusBean.size(); i++) {
                // Keeps only orgs whose mark is 1, 3 or 4; other marks never appear in the picker.
                if (cusBean.get(i).getMark() == 1L || cusBean.get(i).getMark() == 3L || cusBean.get(i).getMark() == 4L) {
                    cusList.add(cusBean.get(i));
                }
            }
            // With no qualifying org, orgId and the org label keep their previous values and no
            // plan list is requested.
            if (cusList.isEmpty()) {
                return;
            }
            // The first qualifying org is the default, so a single org is loaded straight away
            // without a picker.
            orgId = cusList.get(0).getOrgId();
            String orgNameStr = cusList.get(0).getOrgName();
            acMemberInfoTvChooseOrg.setText(orgNameStr);
            if (cusList.size() == 1) {
                getMemberList();
                checkVip();
            } else {
                // With several orgs the picker opens at once, and the chosen item replaces the
                // default orgId.
                popWindowApt = new PopWindowApt(this, cusList, R.layout.adapter_popwindow_org_select);
                showPopupWindow();
            }

        }
    }

    @Override
    public void requestData() {
        // Startup work beyond initData is the org request; the plan list and membership check
        // follow from its reply or from onResume.
        getOrgList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_service_member_info;
    }

    /**
     * Read-only grid of plain text labels; each cell shows one string from the given list.
     */
    class ServerContentAdapter extends RecyclerView.Adapter<ServerContentAdapter.ViewHolder> {

        private Context context;
        private List<String> list;

        public ServerContentAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.contentTxt.setText(list.get(position));
        }

        @NonNull
        @Override
        public ServerContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_info_content, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView contentTxt;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                contentTxt = itemView.findViewById(R.id.item_mem_info_content_tv);
            }
        }

    }

    /**
     * Grid of membership plans with single selection; tapping a tile writes the plan, price and
     * period back into the activity's fields and views.
     */
    class SetMealAdapter extends RecyclerView.Adapter<SetMealAdapter.ViewHolder> {

        private Context context;
        private List<OrgCollChargeBean.RowsBean> lists;

        public SetMealAdapter(Context context, List<OrgCollChargeBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            // A null list from the server is shown as an empty grid.
            return lists == null ? 0 : lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final SetMealAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            viewHolder.price.setText(lists.get(position).getTotalPrice() + "元");
            viewHolder.duration.setText(lists.get(position).getMonthNo() + "个月充值套餐");
            // The checked flag lives on the row bean, so the highlight survives rebinding and the
            // notifyDataSetChanged in the click handler.
            if (lists.get(position).isChecked()) {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_vip_checked);
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_cousre_select);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time from the holder, because the bound
                    // position may be stale after the list is redrawn.
                    int position = viewHolder.getLayoutPosition();
                    tivpSn = lists.get(position).getTivpSn() + "";
                    // Formats the total with two decimals for the payment request: 120 becomes
                    // "120.00" and 0.5 becomes "0.50".
                    money = new DecimalFormat("#0.00").format(lists.get(position).getTotalPrice());
                    // Clears every other plan so exactly one is checked after a tap.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    acMemberInfoTvCoursePrice.setText(lists.get(position).getVipPrice() + "");
                    acMemberInfoTvCollectPrice.setText(lists.get(position).getCollPrice() + "");
                    acMemberInfoTvAllPrice.setText(lists.get(position).getTotalPrice() + "");
                    // Service period starts on the first day of the current month.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    nowDate = format.format(calendar.getTime());
                    // Adds the plan's month count, then rolls the day back by one; rolling from
                    // day 1 wraps within that month to its last day, so a 3-month plan runs from
                    // the 1st of this month to the last day of the month three months later.
                    calendar.add(Calendar.MONTH, (int) lists.get(position).getMonthNo());
                    calendar.roll(Calendar.DAY_OF_MONTH, -1);
                    nextDate = format.format(calendar.getTime());
                    acMemberInfoTvServeTime.setText(nowDate + " 至 " + nextDate);
                    // Redraws every tile so the old highlight clears and the new one shows.
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public SetMealAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_apply_jurisdiction, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView price, duration;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                price = itemView.findViewById(R.id.item_apply_tv_price);
                duration = itemView.findViewById(R.id.item_apply_tv_duration);
            }
        }

    }
}
