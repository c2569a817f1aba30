/*
 * Lets a logged-in user pick an organisation, view its membership packages and past membership
 * periods, and pay for a package through WeChat. requestData asks for the user's organisations
 * (request type 5), and the response picks a default organisation or opens a chooser popup. Each
 * organisation choice, and each onResume once orgId is set, fires three requests: packages (type
 * 1), payment records (type 2) and membership check (type 3). onSuccess and onFail dispatch on
 * that type code. The fields money, tivpSn, orgId and checkResult carry state between these
 * callbacks and the confirm button, which sends the purchase (type 4) and hands the returned order
 * to the WeChat SDK.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceFindBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.bean.UserVipFindBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberInfoActivity extends TwoBaseAty {

    @BindView(R.id.img_main_back)
    ImageView imgMainBack;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ac_member_info_rv_setmeal)
    RecyclerView acMemberInfoRvSetmeal;
    @BindView(R.id.ac_member_info_tv_confirm)
    TextView acMemberInfoTvConfirm;
    @BindView(R.id.ac_member_info_rv_pay_record)
    RecyclerView acMemberInfoRvPayRecord;
    @BindView(R.id.ac_member_info_tv_setmeal_hint)
    TextView acMemberInfoTvSetmealHint;
    @BindView(R.id.ac_member_info_tv_pay_record_hint)
    TextView acMemberInfoTvPayRecordHint;
    @BindView(R.id.ac_member_tv_org_name)
    TextView acMemberTvOrgName;
    @BindView(R.id.ac_member_ll_org_choose)
    LinearLayout acMemberLlOrgChoose;
    /**
     * Price of the chosen package as a two-decimal string; empty means no package is chosen, and
     * confirm then stops with a toast.
     */
    private String money = "";
    private PopupWindow mPopWindow;
    /**
     * Serial of the chosen package as a string, sent with the purchase; cleared when the
     * organisation changes.
     */
    private String tivpSn;
    private String userId;
    /**
     * Organisation the membership is bought for; stays null until a type 5 response or a popup
     * choice sets it, and onResume skips its refresh until then.
     */
    private String orgId;
    /**
     * Result of the last type 3 check; when true, confirm shows a dialog instead of buying, and a
     * failed check resets it to false.
     */
    private boolean checkResult;
    private IWXAPI api;
    /**
     * Cached by getUUID so later calls reuse the stored value.
     */
    private String uuid;
    /**
     * Built only when the user has more than one eligible organisation; showPopupWindow relies on
     * it being set first.
     */
    private PopWindowApt popWindowApt;
    /**
     * Organisations whose mark is 1, 3 or 4, rebuilt on each type 5 response; its size decides
     * whether a chooser is offered.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();

    private void showPopupWindow() {
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_vehicle_model, null);
        // Full-screen and focusable, so touches outside the list go to the popup rather than the
        // activity.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView listView = view.findViewById(R.id.pop_listview);
        TextView tvTitle = view.findViewById(R.id.pop_title);
        tvTitle.setText("请选择需购会员的企业");
        listView.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popWindowApt != null) {
                    String orgName = popWindowApt.getItem(position).getOrgName();
                    orgId = popWindowApt.getItem(position).getOrgId();
                    acMemberTvOrgName.setText(orgName);
                    // Clears the previous organisation's package choice so its price and serial
                    // cannot be sent with the new orgId.
                    money = "";
                    tivpSn = null;
                    // Same three requests as onResume, so packages, records and membership state
                    // all follow the new organisation.
                    new Login().trainingIndvPriceFind(orgId, MemberInfoActivity.this,1);
                    new Login().userVipFind(userId, orgId, "1", MemberInfoActivity.this,2);
                    new Login().userVipCheck(userId, orgId, "", "1", MemberInfoActivity.this,3);
                }
                mPopWindow.dismiss();
            }
        });
    }

    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try {

            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }

            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }


        return deviceId.toString();
    }

    /**
     * Returns a random UUID kept in the private "uuid" preferences, creating and committing one on
     * first use so later calls get the same value.
     */
    public String getUUID() {
        final SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // userId is read once here and reused by every request in this activity.
        userId = UserManger.getUserInfo().getData().getUserId();


    }

    @Override
    @OnClick({R.id.img_main_back, R.id.ac_member_info_tv_confirm, R.id.ac_member_ll_org_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_main_back:
                finish();
                break;
            case R.id.ac_member_info_tv_confirm:
                // Ignores taps that come too close together, so a double tap cannot send two
                // purchases.
                if (Utils.isFastClicker()) {
                    return;
                }
                if (checkResult){
                    HelpUtil.showTiShiDialog(this,"您的会员未到期，无需重复购买");
                }else {
                    if (TextUtils.isEmpty(money)) {
                        showToast("请选择包月套餐");
                        return;
                    }
                    // minimum WeChat SDK version that supports payment
                    boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                    if (!isPaySupported) {
                        HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付");
                        return;
                    }
                    // Payment method "2" and channel "APP" are passed with the package serial,
                    // price, organisation and device tag from getPhoneSign; the reply arrives in
                    // onSuccess as type 4.
                    new Login().buyVIP(tivpSn, userId, orgId, "2", money, "APP", "WX_APP_ID_PLACEHOLDER", getPhoneSign(), this,4);
                }
                break;
            case R.id.ac_member_ll_org_choose:
                // With a single organisation the choice is fixed, so the chooser only opens when
                // there are at least two.
                if (cusList1.size()>1){
                    showPopupWindow();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Types 21 and 22 report the purchase outcome posted through the event bus; any other type
        // is ignored.
        if (event.getType() == 21) {
            HelpUtil.showTiShiDialog(this, "会员购买成功");

        } else if (event.getType() == 22) {
            HelpUtil.showTiShiDialog(this, "会员购买失败");
        }
    }

    @Override
    public void onFail(int code, String url, String title, String message, int type) {
        super.onFail(code, url, title, message, type);
        // A failed membership check counts as not a member, so buying stays possible; any other
        // failure shows the server message.
        if (type==3){
            checkResult = false;
        }else {
            HelpUtil.showTiShiDialog(this, message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the three lists when the user returns to this screen, which is skipped while
        // orgId is null or blank.
        if (orgId != null && !TextUtils.isEmpty(orgId.trim())) {
            new Login().trainingIndvPriceFind(orgId, this,1);
            new Login().userVipFind(userId, orgId, "1", this,2);
            new Login().userVipCheck(userId, orgId, "", "1", this,3);
        }
    }

    @Override
    public void onSuccess(String content, Call call, Response response, int type) {
        super.onSuccess(content, call, response, type);
        LogUtils.e("测试", "onSuccess: " + content);
        if (type == 1) {
            // The adapter is built even when rows is null or empty; only the hint and list
            // visibility change.
            List<TrainingIndvPriceFindBean.RowsBean> rows = JSON.parseObject(content, TrainingIndvPriceFindBean.class).getRows();
            if (rows != null && rows.size() > 0) {
                acMemberInfoTvSetmealHint.setVisibility(View.GONE);
                acMemberInfoRvSetmeal.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvSetmealHint.setVisibility(View.VISIBLE);
                acMemberInfoRvSetmeal.setVisibility(View.GONE);
            }
            // Packages are laid out four per row.
            GridLayoutManager mMallLayout = new GridLayoutManager(this, 4);
            acMemberInfoRvSetmeal.setLayoutManager(mMallLayout);
            SetMealAdapter setMealAdapter = new SetMealAdapter(this, rows);
            acMemberInfoRvSetmeal.setAdapter(setMealAdapter);
        } else if (type == 2) {
            // Payment records follow the same pattern: hint shown when there are no rows, list
            // shown otherwise.
            List<UserVipFindBean.RowsBean> rows = JSON.parseObject(content, UserVipFindBean.class).getRows();
            LogUtils.e("测试", "onSuccess: " + (rows == null ? 0 : rows.size()) + " " + (rows == null));
            if (rows != null && rows.size() > 0) {
                acMemberInfoTvPayRecordHint.setVisibility(View.GONE);
                acMemberInfoRvPayRecord.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                acMemberInfoRvPayRecord.setVisibility(View.GONE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acMemberInfoRvPayRecord.setLayoutManager(manager);
            PayRecordAdapter adapter = new PayRecordAdapter(this,rows);
            acMemberInfoRvPayRecord.setAdapter(adapter);
        } else if (type==3) {
            UserVipCheckBean userVipCheckBean = JSON.parseObject(content, UserVipCheckBean.class);
            // Stored for the confirm button, which checks it before any purchase.
            checkResult = userVipCheckBean.isResult();
        }else if (type==4) {
            PayMentBean payMentBean = JSON.parseObject(content, PayMentBean.class);
            String msg = payMentBean.getMsg();
            final PayMentBean.DataBean data = payMentBean.getData();
            // Without order data no payment is launched and the activity stays open.
            if (data != null) {
                api.registerApp("WX_APP_ID_PLACEHOLDER");
                //调起微信支付
                PayReq req = new PayReq();
                req.appId = "WX_APP_ID_PLACEHOLDER";
                req.packageValue = "Sign=WXPay";//触发微信APP支付的关键参数 必须传
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                // Hands the signed order to the WeChat app; the outcome is expected back through
                // the event bus as types 21 or 22.
                api.sendReq(req);
                //关闭当前支付界面
                MemberInfoActivity.this.finish();
            }

        }else if (type==5){
            // The type 5 reply is read as a UserBean whose rows are the user's organisations.
            List<LoginUserBean.DataBean.CurUserOrgBean> curUserOrg = JSON.parseObject(content, UserBean.class).getRows();
            cusList1.clear();
            for (int i = 0; i < curUserOrg.size(); i++) {
                // Only organisations with mark 1, 3 or 4 are offered for purchase.
                if (curUserOrg.get(i).getMark() == 1 || curUserOrg.get(i).getMark() == 3 || curUserOrg.get(i).getMark() == 4)
                    cusList1.add(curUserOrg.get(i));
            }

            // With no eligible organisation nothing is requested and orgId keeps its earlier
            // value.
            if (cusList1.isEmpty()) {
                return;
            }
            // The first eligible organisation is shown by default, even when the chooser will open
            // next.
            orgId = cusList1.get(0).getOrgId();
            String orgName = cusList1.get(0).getOrgName();
            acMemberTvOrgName.setText(orgName);
            // One organisation loads its data at once; with more, loading waits for a choice in
            // the popup.
            if (cusList1.size() == 1) {
                new Login().trainingIndvPriceFind(orgId, this,1);
                new Login().userVipFind(userId, orgId, "1", this,2);
                LogUtils.e("测试", "onSuccess: "+ userId + " " + orgId);
                new Login().userVipCheck(userId, orgId, "", "1", this,3);
            } else {
                popWindowApt = new PopWindowApt(this, cusList1, R.layout.item_pop_lv);
                showPopupWindow();
            }
        }
    }

    @Override
    public void requestData() {
       // Starts the chain: the organisation list comes back as type 5 and decides which
       // organisation the other requests use.
       new Login().getUseData(userId,1L, this,5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_info;
    }

    /**
     * Lists membership periods with their begin and end dates, newest styling on the first row.
     */
    class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder>{

        private Context context;
        private List<UserVipFindBean.RowsBean> lists;
        public PayRecordAdapter(Context context, List<UserVipFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            // Row 0 gets a highlighted background and color_ff text; later rows use black text on
            // alternating backgrounds, e.g. row 3 is odd and gets color_ff, row 2 gets gray3.
            if (position == 0) {
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.red_gray));
                viewHolder.payTime.setTextColor(context.getResources().getColor(R.color.color_ff));
                viewHolder.expireTime.setTextColor(context.getResources().getColor(R.color.color_ff));
            } else {
                viewHolder.payTime.setTextColor(context.getResources().getColor(R.color.black_text));
                viewHolder.expireTime.setTextColor(context.getResources().getColor(R.color.black_text));
                if (position % 2 != 0) {
                    viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_ff));
                } else {
                    viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                }
            }

            // Each row's begin and end dates are formatted as year-month-day.
            viewHolder.payTime.setText("充值时间："+new SimpleDateFormat("yyyy-MM-dd").format(lists.get(position).getBeginDate()));
            viewHolder.expireTime.setText("到期时间："+new SimpleDateFormat("yyyy-MM-dd").format(lists.get(position).getEndDate()));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_pay_record, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            private TextView payTime;
            private TextView expireTime;

            public ViewHolder(View view) {
                super(view);
                payTime = view.findViewById(R.id.item_member_pay_record_tv_pay_time);
                expireTime = view.findViewById(R.id.item_member_pay_record_tv_expire_time);
            }
        }
    }

    /**
     * Shows the packages as selectable tiles and records the tapped one in the activity's tivpSn
     * and money.
     */
    class SetMealAdapter extends RecyclerView.Adapter<SetMealAdapter.ViewHolder> {

        private Context context;
        private List<TrainingIndvPriceFindBean.RowsBean> lists;

        public SetMealAdapter(Context context, List<TrainingIndvPriceFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_set_meal, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            viewHolder.price.setText(lists.get(i).getPrice() + "元");
            viewHolder.day.setText(lists.get(i).getMonthNo()+"个月");
            // The background reflects the checked flag kept in the row bean, so the selection
            // survives rebinding.
            if (lists.get(i).isChecked()) {
                viewHolder.itemView.setBackgroundResource(R.drawable.blue_normal_bg_main);
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.blue_normal_no_bg_main);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time rather than the bound index, so it matches
                    // the row currently shown.
                    int mPosition = viewHolder.getLayoutPosition();
                    tivpSn = lists.get(mPosition).getSn()+"";
                    // Formats the price with two decimals, e.g. 30 becomes "30.00" and 9.5 becomes
                    // "9.50".
                    money = new DecimalFormat("#0.00").format(lists.get(mPosition).getPrice());
                    // Keeps exactly one package checked, then redraws every tile so the previous
                    // highlight is cleared.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == mPosition) {
                            lists.get(i).setChecked(true);
                        }else {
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

            private TextView price;
            private TextView day;

            public ViewHolder(View view) {
                super(view);
                price = view.findViewById(R.id.item_member_set_meal_tv_price);
                day = view.findViewById(R.id.item_member_set_meal_tv_day);
            }
        }
    }

    /**
     * Adds space on the left and bottom of each grid cell, counting count cells per row.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;
        private int count;

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // no left space for the first item of each row
            outRect.left = space;
            outRect.bottom = space;

            // For example with count 4, positions 0, 4 and 8 start a row and get no left offset.
            if (parent.getChildLayoutPosition(view) % count == 0) {
                outRect.left = 0;
            }
        }
    }
}
