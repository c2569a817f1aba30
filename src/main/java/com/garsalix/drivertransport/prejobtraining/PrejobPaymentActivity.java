/*
 * Runs the payment screen for a pre-job training course. initData reads the org id, price, balance
 * and sn from the launching intent and shows the amounts. It also saves orgId and the price in the
 * "PrejobPaymentActivity" preferences, which onClick reads back when the buy button is tapped. A
 * tap sends a Login request with flag 1 (balance purchase) or flag 2 (order for WeChat Pay), and
 * the button stays disabled until onSuccess or onFail answers with that flag. For flag 2 the
 * returned order fields go into a PayReq sent through the WeChat SDK, and later payment results
 * arrive as EventBus MessageEvents until onDestroy unregisters and clears the preferences.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrejobPaymentActivity extends TwoBaseAty {

    @BindView(R.id.img_payback)
    ImageView img_payback;
    @BindView(R.id.tv_pay3)
    TextView tv_pay3;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rg)
    LiumRadioGroup rg;
    @BindView(R.id.radioButton_pay1)
    RadioButton radioButton_pay1;
    @BindView(R.id.img_yu)
    ImageView img_yu;
    @BindView(R.id.tv_pay2)
    TextView tv_pay2;
    /**
     * WeChat SDK handle created in initData; onClick checks its supported API level and onSuccess
     * sends the PayReq through it.
     */
    private IWXAPI api;

    /**
     * Value of the "sn" intent extra, sent with both purchase requests.
     */
    private String ipvSn = "";
    /**
     * Read from the "StaticData" preferences in initData, defaulting to an empty string, and sent
     * with the flag-2 order request.
     */
    private String adId = "";


    /**
     * Formats with at least one integer digit and exactly two decimals, so 12.5 becomes "12.50"
     * and 0.5 becomes "0.50".
     */
    private String getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#0.00");
        String yearString = dFormat.format(num);
        return yearString;
    }

    /**
     * Builds a device tag that starts with "a" and uses the first non-empty source: "imei" plus
     * the device id, else "sn" plus the SIM serial, else "id" plus the stored UUID. A device id of
     * 123 gives "aimei123". An exception, such as a SecurityException when the phone permission is
     * missing, falls back to "a" + "id" + UUID.
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            TelephonyManager mTelephonyMgr;
            mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String szImei = mTelephonyMgr.getDeviceId();
            if (!TextUtils.isEmpty(szImei)) {
                sb.append("imei");
                sb.append(szImei);
                return sb.toString();
            }
            String m_szAndroidID = mTelephonyMgr.getSimSerialNumber();
            if (!TextUtils.isEmpty(m_szAndroidID)) {
                sb.append("sn");
                sb.append(m_szAndroidID);
                return sb.toString();
            }
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("id");
            sb.append(getUUID());
        }
        return sb.toString();
    }
    /**
     * Cached copy of the value that getUUID persists under key "uuid".
     */
    private String uuid;

    /**
     * Returns the stored UUID, generating and committing a random one on first use so later calls
     * and later launches get the same value.
     */
    public String getUUID() {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_prejobpayment;
    }

    @Override
    public void initData() {
        adId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", "");
        // Registered here and unregistered in onDestroy, so onEventMainThread receives payment
        // results only while this screen exists.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        StatusBarCompat.setStatusBarColor(PrejobPaymentActivity.this, Color.parseColor("#1F80C4"));
        // 获取intent传过来的值
        Bundle bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        // Bundle.getFloat yields 0 for an absent key, so a missing price shows as "0.00元".
        float price = bundle.getFloat("pjtPrice");
        float balance = bundle.getFloat("balance");
        ipvSn = bundle.getString("sn");

        // orgId and the price are kept in preferences because onClick reads them from there rather
        // than from fields; onDestroy clears them.
        SharedPreferences mShare = getSharedPreferences("PrejobPaymentActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mShare.edit();
        editor.putString("orgId", orgId);
        editor.commit();

        tv_price.setText(getTwoDecimal(price) + "元");
        tv_balance.setText(getTwoDecimal(balance) + "元");
        tv_money.setText("需付金额：" + price + "元");
        // Saved as "difference", this full price is the amount sent with the flag-2 order request.
        editor.putFloat("difference", price);
        editor.commit();

        // Only the WeChat option is set up, and the label "购买" selects the WeChat branch in
        // onClick.
        img_yu.setImageResource(R.mipmap.weixin_img);
        tv_pay2.setText("微信支付");
        tv_pay3.setText("购买");
    }

    @OnClick({R.id.img_payback, R.id.tv_pay3})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_payback:
                finish();
                break;
            case R.id.tv_pay3:
                // Skips the tap when Utils.isFastClicker() returns true.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The button label picks the path: "余额购买" pays from balance with request flag 1,
                // and "购买" creates a WeChat order with flag 2.
                if (tv_pay3.getText().toString().trim().equals("余额购买")) {
                    SharedPreferences mShare = getSharedPreferences("PrejobPaymentActivity", Context.MODE_PRIVATE);
                    String orgid = mShare.getString("orgId", "");
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    showLoadingDialog("");
                    // Flag 1 routes the reply to the balance branch of onSuccess or to onFail.
                    new Login().getprejobPayMentApp(userId, orgid, ipvSn, this, 1);
                    // Disabled to block repeat submissions; onFail re-enables it for flags 1 and
                    // 2.
                    tv_pay3.setEnabled(false);

                } else if (tv_pay3.getText().toString().trim().equals("购买")) {
                    //判断微信是否安装
                    boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                    // When the installed WeChat reports a lower API level, or none, only a notice
                    // dialog is shown and no order is requested.
                    if (!isPaySupported) {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(PrejobPaymentActivity.this);
                        builder.setMessage("该微信版本不支持微信支付或者未安装微信软件");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        return;
                    }
                    SharedPreferences mShare = getSharedPreferences("PrejobPaymentActivity", Context.MODE_PRIVATE);
                    // Price saved in initData; reads 0 if the preferences were cleared.
                    float difference = mShare.getFloat("difference", 0);
                    String orgId = mShare.getString("orgId", "");
                    LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
                    // Stops without a request when there is no logged-in user data.
                    if (data == null) return;
                    String userId = data.getUserId();
                    String phoneSign = getPhoneSign();
                    Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
                    tv_pay3.setEnabled(false);
                    // Flag 2 sends the reply to the order branch of onSuccess; the button stays
                    // disabled until that reply or onFail.
                    new Login().appCourseByPreForApp("" + adId, userId, orgId,
                            (long) 2, "APP", difference, phoneSign, "YOUR_WX_APP_ID", ipvSn, this, 2);
                }
                break;
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears orgId and difference so a later launch starts without stale values.
        SharedPreferences mShare = getSharedPreferences("PrejobPaymentActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mShare.edit();
        mEditor.clear();
        mEditor.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Type 5 equals the "paytag" value stored in onSuccess; on success a dialog closes the
        // page once it is confirmed, while type 7 only reports failure.
        if (messageEvent.getType() == 5) {//岗前培训支付成功，关闭页面
            HelpUtil.showTiShiDialog(PrejobPaymentActivity.this, "岗前培训购买成功", new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else if (messageEvent.getType() == 7) {//岗前培训支付失败
            HelpUtil.showTiShiDialog(PrejobPaymentActivity.this, "岗前培训购买失败");
        }
    }

    @Override
    public void onFail(int stateCode, String resultCode, String message, String msg, int flag) {
        super.onFail(stateCode, resultCode, message, msg, flag);
        // Only the two purchase requests disable the button, so only they re-enable it; the
        // message is shown for any flag.
        if (flag == 1 || flag == 2) {
            tv_pay3.setEnabled(true);
        }
        HelpUtil.showTiShiDialog(PrejobPaymentActivity.this, msg);
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int flag) {
        // Balance purchase succeeded: the loading dialog shown in onClick is hidden and the page
        // closes after the user confirms.
        if (flag == 1) {//余额购买
            dismissLoadingDialog();
            HelpUtil.showTiShiDialog(PrejobPaymentActivity.this, "岗前培训购买成功", new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else if (flag == 2) {//订单
            // The order reply carries the prepay fields that the WeChat SDK needs to open its
            // payment screen.
            PayMentBean payMentBean = JSON.parseObject(response, PayMentBean.class);
            String msg = payMentBean.getMsg();
            // The message and paytag 5 are persisted in the "msg" preferences, which outlive this
            // activity; it finishes right after sending the request.
            SharedPreferences mShare = getSharedPreferences("msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mShare.edit();
            editor.putString("msg", msg);
            editor.putLong("paytag", 5);
            editor.commit();
            PayMentBean.DataBean data = payMentBean.getData();
            // With no data, no payment starts and the page stays open with the button re-enabled.
            if (data != null) {
                api.registerApp("YOUR_WX_APP_ID");
                PayReq req = new PayReq();
                req.appId = "YOUR_WX_APP_ID";
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                // packageValue is the fixed "Sign=WXPay" string; the other fields are copied as
                // the server returned them.
                req.packageValue = "Sign=WXPay";
                req.sign = data.getSign();
                api.sendReq(req);
                // The page closes as soon as the request is handed over, before any payment result
                // arrives.
                finish();
            }
            tv_pay3.setEnabled(true);

        }

        // The base class handles the reply after the flag-specific code.
        super.onSuccess(response, call, response1, flag);
    }
}
