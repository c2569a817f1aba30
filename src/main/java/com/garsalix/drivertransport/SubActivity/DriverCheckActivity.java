/*
 * Lets a driver choose an organization, see its check-membership prices and past purchases, and
 * buy a plan through WeChat Pay. Each network call through Login carries a numeric tag, and
 * onSuccess and onFail branch on it: 4 loads organizations, 1 loads prices, 3 loads purchase
 * records, 5 checks the current membership and 2 places the order. The user id and orgId are
 * passed to the request methods, so an organization has to be settled before prices, records and
 * the check mean anything. That organization comes from saved preferences, from the single
 * eligible entry, or from the popup choice. Binding the price list writes the checked plan's
 * amount and number into payMoney and tivpSn, which the confirm button then reads.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.DriverCheckBean;
import com.garsalix.drivertransport.bean.LoginUserBean.DataBean.CurUserOrgBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.bean.UserVipFindBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverCheckActivity extends TwoBaseAty {
    /**
     * Formatted price of the checked plan, e.g. "30.00"; it stays empty until a checked row is
     * bound, and the confirm button will not order while it is empty.
     */
    private String payMoney = "";
    /**
     * Number of the checked plan as text, sent with the order; it is set together with payMoney.
     */
    private String tivpSn = "";
    @BindView(R.id.ac_driver_check_rv)
    RecyclerView acDriverCheckRv;
    @BindView(R.id.ac_driver_check_tv_confirm)
    TextView acDriverCheckTvConfirm;
    @BindView(R.id.ac_member_info_tv_PayRecord_hint)
    TextView acMemberInfoTvPayRecordHint;
    @BindView(R.id.ac_member_info_rv_PayRecord)
    RecyclerView acMemberInfoRvPayRecord;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_tl_title_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_member_tv_orgName)
    TextView acMemberTvOrgName;
    @BindView(R.id.ac_member_ll_org_choose)
    LinearLayout acMemberLlOrgChoose;
    private PopWindowApt popWindowApt;
    /**
     * Organizations kept from the tag 4 reply; its size decides between picking one automatically
     * and showing the chooser, and the organization row only reopens the chooser when it holds
     * more than one.
     */
    ArrayList<CurUserOrgBean> cusList=new ArrayList<>();
    private String userId;
    /**
     * Starts from the "orgId" entry in the StaticData preferences and is replaced once an
     * organization is chosen; the price, record, check and order requests all pass it.
     */
    private String orgId;
    /**
     * Whether the tag 5 check reported a current membership; a failed check resets it to false,
     * and while it is true the confirm button refuses to buy again.
     */
    private boolean checkResult;

    @Override
    public void requestData() {
        getOrgList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_driver_check;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("驾驶员检查");
        SharedPreferences staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = staticData.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        // The WeChat API object is created here, is used by the version check on confirm, and is
        // registered with the app id only when an order reply arrives.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        //注册EventBus接收支付消息
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initData, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 25 shows a success dialog and closes the screen when it is confirmed; type 26 only
        // shows a failure message.
        if (event.getType() == 25) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("您已成功购买监督检查会员");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

            builder.create().show();
        } else if (event.getType() == 26) {
            HelpUtil.showTiShiDialog(this, "您购买失败");
        }
    }
    @Override
    public void onFail(int i, String s, String s1, String s2, int requestType) {
        super.onFail(i, s, s1, s2, requestType);
        // A failed membership check (tag 5) quietly counts as no membership, so buying stays
        // possible; any other failure shows the server message s2.
        if (requestType==5){
            checkResult=false;
        }else{
            HelpUtil.showTiShiDialog(DriverCheckActivity.this, s2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the membership check every time the screen resumes, using whatever orgId holds
        // at that moment.
        checkVip();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        if (requestType == 1) {
            DriverCheckBean driverCheckBean = JSON.parseObject(result, DriverCheckBean.class);
            List<DriverCheckBean.RowsBean> rows = driverCheckBean.getRows();
            // The adapter is only replaced when the price reply has rows; an empty reply leaves
            // the recycler view as it was.
            if (rows.size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acDriverCheckRv.setLayoutManager(manager);
                DriverCheckAdapter adapter = new DriverCheckAdapter(this, rows);
                acDriverCheckRv.setAdapter(adapter);
            }
        } else if (requestType == 2) {
            PayMentBean payMentBean = JSON.parseObject(result, PayMentBean.class);
            String msg = payMentBean.getMsg();
            // commit writes synchronously, so the message and the paytag value are stored before
            // WeChat is opened and this activity finishes.
            SharedPreferences sp = getSharedPreferences("msg", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("msg", msg);
            edit.putLong("paytag", 12);
            edit.commit();
            PayMentBean.DataBean data = payMentBean.getData();
            // Without data nothing is sent and the screen stays open; otherwise the PayReq is
            // filled from the fields in the server reply, handed to WeChat, and this activity
            // finishes right after the hand-off.
            if (data != null) {
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.packageValue = "Sign=WXPay";
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                api.sendReq(req);
                finish();
            }
        } else if (requestType == 3) {
            UserVipFindBean userVipFindBean = JSON.parseObject(result, UserVipFindBean.class);
            List<UserVipFindBean.RowsBean> rows = userVipFindBean.getRows();
            // The hint and the list swap visibility depending on whether any records came back;
            // the adapter is attached either way.
            if (rows != null && rows.size() > 0) {
                acMemberInfoTvPayRecordHint.setVisibility(View.GONE);
                acMemberInfoRvPayRecord.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                acMemberInfoRvPayRecord.setVisibility(View.GONE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acMemberInfoRvPayRecord.setLayoutManager(manager);
            PayRecordAdapter adapter = new PayRecordAdapter(DriverCheckActivity.this, rows);
            acMemberInfoRvPayRecord.setAdapter(adapter);
        }else if (requestType==4){
            UserBean userBean = JSON.parseObject(result, UserBean.class);
            List<CurUserOrgBean> cub = userBean.getRows();
            // Cleared first so a repeated load does not duplicate entries; only marks 1, 3 and 4
            // are kept, e.g. marks [1, 2, 4] keep the first and third rows.
            cusList.clear();
            for (int i = 0; i<cub.size(); i++){
                if (cub.get(i).getMark() == 1 || cub.get(i).getMark() == 3 || cub.get(i).getMark() == 4){
                    cusList.add(cub.get(i));
                }
            }
            // Exactly one eligible organization is applied at once and its records, prices and
            // membership are loaded; zero or several open the chooser, which shows an empty list
            // in the zero case.
            if(cusList.size()==1){
                orgId=cusList.get(0).getOrgId();
                String orgName = cusList.get(0).getOrgName();
                acMemberTvOrgName.setText(orgName);
                getPayRecord();
                getSysExamIndvPrice();
                checkVip();
            }else{
                popWindowApt = new PopWindowApt(this, cusList, 2131493776);
                showPopupWindow();
            }
        }else if (requestType==5){
            UserVipCheckBean userVipCheckBean = JSON.parseObject(result, UserVipCheckBean.class);
            // Stores the flag that the confirm button consults before ordering.
            checkResult=userVipCheckBean.isResult();
        }
    }

    private void getOrgList() {
        // Start 1 and tag 4 send the reply to the organization branch of onSuccess.
        Long start=1L;
        new Login().getUseData(userId, start, this, 4);
    }

    private void getSysExamIndvPrice() {
        new Login().sysExamIndvPriceFind(orgId, this, 1);
    }

    private void getPayRecord() {
        // Tag 3 fills the purchase record list; the same "2" argument is also passed by the check
        // and the order requests.
        new Login().userVipFind(userId, orgId, "2", this, 3);
    }

    private void checkVip() {
        // Tag 5; its reply or its failure sets checkResult.
        new Login().userVipCheck(userId,orgId,"","2",this,5);
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_driver_check_tv_confirm,R.id.ac_member_ll_org_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_driver_check_tv_confirm:
                // The checks run in this order: rapid repeat taps are dropped, an active
                // membership blocks a second purchase, a plan must be chosen, and the installed
                // WeChat must report an API level at least the threshold before any order is
                // placed.
                if (Utils.isFastClicker()) {
                    return;
                }
                if (checkResult){
                    HelpUtil.showTiShiDialog(DriverCheckActivity.this, "您的会员未到期，无需重复购买");
                    return;
                }
                if (TextUtils.isEmpty(payMoney)){
                    showToast("请选择会员");
                    return;
                }
                boolean hasSupport = api.getWXAppSupportAPI() >= 570425345;
                if (!hasSupport) {
                    HelpUtil.showTiShiDialog(DriverCheckActivity.this, "该微信版本不支持微信支付");
                    return;
                }
                getPayResult();
                break;
            case R.id.ac_member_ll_org_choose:
                // With one or no organizations the row does nothing, because a single organization
                // was already applied.
                if (cusList.size()>1){
                    showPopupWindow();
                }
                break;
        }
    }

    private IWXAPI api;

    private void getPayResult() {
        // Tag 2 places the order with the checked plan number, its price, both ids and the device
        // tag from getPhoneSign; the reply supplies the fields for the PayReq.
        new Login().buyEeExamVip(tivpSn, userId, orgId, "2", payMoney, "APP", "YOUR_WECHAT_APP_ID", getPhoneSign(), DriverCheckActivity.this, 2);
    }

    /**
     * Shows the price plans and keeps one row checked; binding a checked row also publishes its
     * price and number to payMoney and tivpSn, so confirm uses whichever checked row was bound
     * last.
     */
    public class DriverCheckAdapter extends RecyclerView.Adapter<DriverCheckAdapter.ViewHolder> {
        private Context context;
        private List<DriverCheckBean.RowsBean> lists;

        public DriverCheckAdapter(Context context, List<DriverCheckBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_driver_check, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder( ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            DecimalFormat df = new DecimalFormat("#0.00");
            // Always two decimals, e.g. 30 becomes "30.00" and 0.5 becomes "0.50"; this formatted
            // text is also the amount sent with the order.
            String price = df.format(lists.get(position).getPrice());
            holder.itemPrice.setText(price + "元");
            // A month count of 0 is shown as a one-day plan; any other count is shown as that many
            // months.
            if (lists.get(position).getMonthNo() == 0) {
                holder.itemMonth.setText("1天");
            } else {
                holder.itemMonth.setText(lists.get(position).getMonthNo() + "个月");
            }
            if (lists.get(position).isChecked()) {
                payMoney = price;
                tivpSn=lists.get(position).getSn()+"";
                holder.itemRv.setBackgroundResource(R.drawable.shape_green_rect);
                holder.itemPrice.setTextColor(Color.parseColor("#F3852C"));
            } else {
                holder.itemRv.setBackgroundResource(R.drawable.shape_green_rect_stroke);
                holder.itemPrice.setTextColor(Color.parseColor("#40AA99"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Checks the tapped row and unchecks all the others, then rebinds the rows, so
                    // the colors update and the new row's price and number replace the old ones in
                    // payMoney and tivpSn.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout itemRv;
            private TextView itemMonth;
            private TextView itemPrice;

            public ViewHolder( View itemView) {
                super(itemView);
                itemRv = (RelativeLayout) itemView.findViewById(R.id.driver_rl);
                itemMonth = (TextView) itemView.findViewById(R.id.driver_month);
                itemPrice = (TextView) itemView.findViewById(R.id.driver_price);
            }
        }
    }

    /**
     * Lists past purchases with their start and end dates formatted as year-month-day.
     */
    class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder> {
        private Context context;
        private List<UserVipFindBean.RowsBean> lists;

        public PayRecordAdapter(Context context, List<UserVipFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pay_record, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public void onBindViewHolder( ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The first row is highlighted with white text; later rows alternate, e.g. positions 1
            // and 3 are white and positions 2 and 4 are gray.
            if (position == 0) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.red_gray));
                holder.payTime.setTextColor(context.getResources().getColor(R.color.white));
                holder.expireTime.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.payTime.setTextColor(context.getResources().getColor(R.color.BLACKFONT));
                holder.expireTime.setTextColor(context.getResources().getColor(R.color.BLACKFONT));
                if (position % 2 != 0) {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_bg));
                }
            }
            holder.payTime.setText("充值时间：" + new SimpleDateFormat("yyyy-MM-dd").format(lists.get(position).getBeginDate()));
            holder.expireTime.setText("到期时间：" + new SimpleDateFormat("yyyy-MM-dd").format(lists.get(position).getEndDate()));
        }

        @Override
        public int getItemCount() {
            // the record list may be null when nothing was found
            return lists == null ? 0 : lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView payTime;
            private TextView expireTime;

            public ViewHolder( View itemView) {
                super(itemView);
                payTime = (TextView) itemView.findViewById(R.id.item_tv_PayTime);
                expireTime = (TextView) itemView.findViewById(R.id.item_tv_expireTime);
            }
        }
    }
    /**
     * 选择使用单位
     */
    private void showPopupWindow() {
        // 利用layoutInflater获得View
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // A full-screen, focusable chooser over popWindowApt, which the tag 4 branch builds before
        // either caller can open it.
        View view = layoutInflater.inflate(R.layout.view_square_choose, null);

        final PopupWindow mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ListView listView = (ListView) mPopWindow.getContentView().findViewById(R.id.sc_choose_list);
        ((TextView)mPopWindow.getContentView().findViewById(R.id.sc_choose_titString)).setText("请选择需购会员的企业");
        listView.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an entry switches orgId and the shown name. A name containing the marker
                // text hides the purchase record list and loads nothing more; any other choice
                // reloads records, prices and the membership check for the new organization.
                if(popWindowApt!=null){
                    String orgName=popWindowApt.getItem(position).getOrgName();
                    orgId=popWindowApt.getItem(position).getOrgId();
                    acMemberTvOrgName.setText(orgName);
                    if (orgName.contains("个体户")) {
                        mPopWindow.dismiss();
                        acMemberInfoRvPayRecord.setVisibility(View.GONE);
                        acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                    } else {
                        getPayRecord();
                        getSysExamIndvPrice();
                        checkVip();
                    }
                }
                mPopWindow.dismiss();
            }
        });
    }

    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        // Builds a device tag that starts with "a": the device id prefixed "imei" if there is one,
        // else the SIM serial prefixed "sn", else the stored UUID prefixed "id". For example, an
        // empty device id and SIM serial "89" give "asn89", and any exception gives "aid" plus the
        // UUID.
        StringBuilder sbInfo = new StringBuilder();
        sbInfo.append("a");
        try {
            TelephonyManager phonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = phonyManager.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                sbInfo.append("imei");
                sbInfo.append(imei);
                return sbInfo.toString();
            }
            String imsi = phonyManager.getSimSerialNumber();
            if (!TextUtils.isEmpty(imsi)) {
                sbInfo.append("sn");
                sbInfo.append(imsi);
                return sbInfo.toString();
            }
            String sID = getUUID();
            if (!TextUtils.isEmpty(sID)) {
                sbInfo.append("id");
                sbInfo.append(sID);
                return sbInfo.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            sbInfo.append("id");
            sbInfo.append(getUUID());
        }
        return sbInfo.toString();
    }

    private String uuid;

    public String getUUID() {
        // Reads the UUID kept in the "uuid" preferences and creates and commits a random one only
        // when none is stored, so repeated calls and restarts return the same value.
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
}
