/*
 * A course purchase payment screen. requestData reads the price, balance and course name from the
 * intent extras and computes the amount still owed as amount minus balance. It then chooses
 * between WeChat Pay and balance payment. Tapping the pay button calls payment(), which sends
 * courseBuyMt with callback tag 1 when money is owed and tag 4 when the balance covers it.
 * onSuccess branches on that tag: tag 1 builds a WeChat PayReq from the server's prepay data, and
 * tag 4 posts an EventBus event and closes the screen. initData must run before requestData and
 * payment, because those read adId and api, which initData sets.
 */
package com.garsalix.drivertransport.safelearn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/*
 * 选课报名付款界面
 * */
public class SpecifiedLearningPayActivity extends TwoBaseAty {


    @BindView(R.id.img_payback)
    ImageView img_payback;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay3)
    TextView tv_pay3;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.le_prejob1)
    LinearLayout lePrejob1;
    @BindView(R.id.le_prejob2)
    LinearLayout lePrejob2;
    @BindView(R.id.img_pay)
    ImageView imgPay;
    @BindView(R.id.tv_pay2)
    TextView tvPay2;

    @BindView(R.id.tv_pay4)
    TextView tvPay4;

    /**
     * Created and registered in initData. payment uses it to check WeChat support, and onSuccess
     * uses it to send the PayReq.
     */
    private IWXAPI api;
    /**
     * Stored as a string built from a long extra, so a missing "utchSn" extra becomes "0" because
     * Bundle.getLong defaults to 0.
     */
    private String utchSn;
    private String orgId;
    private float amount;
    /**
     * amount minus balance. It is negative when the balance exceeds the price, and payment treats
     * any value <= 0 as a balance payment.
     */
    private float muAmount;
    private float balance;
    private String chName;
    private String adId;


    /**
     * The pattern gives at least one integer digit and exactly two decimals, and US symbols keep
     * '.' as the separator on every device locale. For example, 12.5 gives "12.50", 0.3 gives
     * "0.30" and -10 gives "-10.00".
     */
    private String getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return dFormat.format(num);
    }

    /**
     * Builds a device tag that always starts with "a", followed by "imei" plus the device id, else
     * "sn" plus the SIM serial, else "id" plus the stored UUID. For example, device id "123"
     * yields "aimei123".
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder builder = new StringBuilder();
        builder.append("a");
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            String szImei = TelephonyMgr.getDeviceId();
            if (!TextUtils.isEmpty(szImei)) {
                builder.append("imei").append(szImei);
                return builder.toString();
            }
            String m_szDevIDShort = TelephonyMgr.getSimSerialNumber();
            if (!TextUtils.isEmpty(m_szDevIDShort)) {
                builder.append("sn").append(m_szDevIDShort);
                return builder.toString();
            }
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                builder.append("id").append(uuid);
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            builder.append("id").append(getUUID());
        }
        return builder.toString();
    }

    /**
     * Cache for getUUID. It is reloaded from preferences on every call.
     */
    private String uuid;

    /**
     * Reads "uuid" from the "uuid" preference file. When that is empty, it generates a random UUID
     * and commits it synchronously, so later calls and later launches return the same value. The
     * result is therefore never empty.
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
        return R.layout.activity_specified_learning_pay;
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        SharedPreferences StaticDataF = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Defaults to "" when absent, so the startsWith check in requestData then picks the second
        // content text.
        adId = StaticDataF.getString("adId", "");
    }


    /**
     * Only request code 0 with result code 1 and non-null data starts the payment again. Any other
     * combination is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        switch (requestCode) {
            case 0:
                if (resultCode == 1) {
                    payment();

                }
                break;
        }
    }


    @Override
    @OnClick({R.id.img_payback, R.id.tv_pay3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_payback:
                finish();
                break;
            case R.id.tv_pay3:
                payment();
                break;
        }
    }


    /**
     * Clears every key in the "SpecifiedLearningPayActivity" preference file when the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences sp = this.getSharedPreferences("SpecifiedLearningPayActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }


    /**
     * A server-reported failure. The pay button is re-enabled so the user can retry, and the
     * server message is shown in a dialog.
     */
    @Override
    public void onFail(int code, String url, String method, String message, int errorState) {
        super.onFail(code, url, method, message, errorState);
        tv_pay3.setEnabled(true);
        HelpUtil.showTiShiDialog(this, message);
    }

    /**
     * A transport failure only re-enables the pay button. No dialog is shown here.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        tv_pay3.setEnabled(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onSuccess(String response, Call call, Response response2, int errorState) {
        super.onSuccess(response, call, response2, errorState);
        // errorState echoes the tag passed to courseBuyMt in payment: 1 is the WeChat order
        // request and 4 is the balance payment.
        if (errorState == 1) {
            this.getSharedPreferences("SpecifiedLearningPayActivity", Context.MODE_PRIVATE);
            PayMentBean bean = JSON.parseObject(response, PayMentBean.class);
            String msg = bean.getMsg();
            // The server message and paytag 9 are committed synchronously, so they are on disk
            // before control passes to the WeChat app.
            SharedPreferences przzt = this.getSharedPreferences("msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = przzt.edit();
            editor1.putString("msg", msg);
            editor1.putLong("paytag", 9);
            editor1.commit();
            PayMentBean.DataBean data = bean.getData();
            // Without prepay data, no PayReq is sent and the screen stays open with the button
            // re-enabled.
            if (data != null) {
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                // The WeChat SDK requires the fixed "Sign=WXPay" package value for app payments.
                // The other fields are copied unchanged from the server, because the server's sign
                // covers them.
                req.packageValue = "Sign=WXPay";
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                api.sendReq(req);
                // The screen closes right after handing off to WeChat, so the payment result is
                // not handled here.
                finish();
            }
            tv_pay3.setEnabled(true);

        } else if (errorState == 4) {
            //余额支付
            EventBus.getDefault().post(new MessageEvent(19));
            // The balance payment has completed, so MessageEvent(19) notifies EventBus subscribers
            // before the screen closes.
            finish();
        }
    }


    /**
     * Sends the purchase request. Example with amount 30 and balance 12.5: muAmount is 17.5, so it
     * sends type "2" with "30.00" and "17.50" under tag 1. With balance 40, muAmount is -10, so it
     * sends type "3" with "30.00" and "0" under tag 4.
     */
    public void payment() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        String phoneSign = getPhoneSign();
        if (muAmount > 0) {
            // The installed WeChat API level must reach PAY_SUPPORTED_SDK_INT. Otherwise a notice
            // dialog is shown and no request is sent.
            boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
            if (!isPaySupported) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningPayActivity.this);
                builder.setMessage("该微信版本不支持微信支付或者未安装微信软件");
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return;
            }
            Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
            // Disabling blocks duplicate orders while the request is pending. The errorState
            // 1 success path and any failure re-enable it.
            tv_pay3.setEnabled(false);
            new Login().courseBuyMt(userId, orgId, "2", getTwoDecimal(amount), getTwoDecimal(muAmount), utchSn + ""
                    , "APP", "YOUR_WECHAT_APP_ID", phoneSign, SpecifiedLearningPayActivity.this, 1);
        } else {
            // On the balance path only onFail and onFailure re-enable the button, because success
            // at tag 4 closes the screen.
            tv_pay3.setEnabled(false);
            new Login().courseBuyMt(userId, orgId, "3", getTwoDecimal(amount), "0", utchSn + ""
                    , "APP", "YOUR_WECHAT_APP_ID", phoneSign, SpecifiedLearningPayActivity.this, 4);
        }
    }


    /**
     * The "amount" extra must be a numeric string, because Float.parseFloat throws on null or
     * non-numeric text. A missing "balance" extra reads as 0.0f.
     */
    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        utchSn = extras.getLong("utchSn") + "";
        orgId = extras.getString("orgId");
        amount = Float.parseFloat(extras.getString("amount"));
        balance = extras.getFloat("balance");
        chName = extras.getString("chName");
        //课程价格减去余额即为需要支付的金额（muAmount）
        muAmount = amount - balance;
        tv_price.setText(getTwoDecimal(amount) + "元");
        tvMoney1.setText(getTwoDecimal(balance) + "元");
        tv_money2.setText("需付金额：" + getTwoDecimal(muAmount) + "元");
        // When money is owed, lePrejob1 is hidden and the WeChat label and icon are shown.
        // Otherwise, the amount-due text is replaced with a "balance sufficient" message and the
        // balance-payment label and icon are shown.
        if (muAmount > 0) {
            lePrejob1.setVisibility(View.GONE);
            tvPay2.setText("微信支付");
            imgPay.setImageResource(R.mipmap.wc);
        } else {
            tv_money2.setText("本次购买金额充足");
            tvPay2.setText("余额支付");
            imgPay.setImageResource(R.mipmap.yuezf);
        }
        tvPay4.setText(chName);
        // An adId starting with "50" selects the monthly-plan wording of the notice. Any other
        // value, including "", selects the general wording.
        if (adId.startsWith("50")) {
            tv_content.setText("本课程学习内容仅用于" + chName + "，如需购买其他月计划，请返回选择其他月计划。");
        } else {
            tv_content.setText("本课程学习内容仅用于" + chName + "，如需购买其他学习内容，请返回点击其他学习页面。");
        }
    }
}
