/*
 * Runs a checkout screen for a single purchase. initData saves the item and price from the intent
 * into the "PaymentActivity" preferences. requestData fetches the user twice, with request 1 for
 * the balance and request 4 for the identity number, and onSuccess turns the balance into either a
 * pay-from-balance choice or a top-up-by-WeChat choice shown as tv_pay3's label. Tapping tv_pay3
 * asks for an identity number through a popup when none is stored; otherwise payment() places the
 * order chosen by that label. The preferences file carries state between these callbacks and is
 * cleared in onDestroy, while EventBus messages report results out and bring top-up outcomes back.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.PayMentBean;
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
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends TwoBaseAty {

    /**
     * Used to create the WeChat API handle and sent as the appId with every order and PayReq.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @BindView(R.id.img_payback)
    ImageView img_payback;
    @BindView(R.id.tv_special)
    TextView tv_special;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay3)
    TextView tv_pay3;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_pay2)
    TextView tv_pay2;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.img_pay)
    ImageView img_pay;
    /**
     * Created only by showpopwindow. The request-5 branch of onSuccess dismisses it, so that reply
     * must follow a shown popup.
     */
    private PopupWindow mUserPopWindow;
    /**
     * Full item price from the intent. It is compared with the balance in onSuccess and is sent as
     * the order amount after a top-up (event 9).
     */
    private float price;
    /**
     * Cache for getUUID, filled from preferences or freshly generated.
     */
    private String uuid;

    @Override
    @OnClick({R.id.img_payback, R.id.tv_pay3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_payback:
                finish();
                break;
            case R.id.tv_pay3:
                // A tap that follows the previous one too closely is ignored, so a double tap
                // cannot start two flows.
                if (Utils.isFastClicker()) {
                    return;
                } else {
                    // idcNo is written only by the request-4 reply. A tap before that reply
                    // arrives finds it empty and opens the popup.
                    SharedPreferences preferences = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
                    String shenfenzhen = preferences.getString("idcNo", "");
                    if (TextUtils.isEmpty(shenfenzhen)) {
                        showpopwindow();
                    } else {
                        payment();
                    }
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. onEventMainThread relies on this to
        // receive top-up outcomes.
        EventBus.getDefault().register(this);
        StatusBarCompat.setStatusBarColor(PaymentActivity.this, Color.parseColor("#1F80C4"));
        api = WXAPIFactory.createWXAPI(PaymentActivity.this, APP_ID);
        Bundle extras = getIntent().getExtras();
        // Reads extras without a null check, so the activity must be started with these extras.
        long stId = extras.getLong("stId");
        String orgId = extras.getString("orgId");
        String stName = extras.getString("stName");
        long paytag = extras.getLong("paytag");
        float originalPrice = extras.getFloat("price");
        price = originalPrice;
        // For example, a price of 12.5 becomes "12.50", which is also stored for later use.
        String twoDecimal = getTwoDecimal(price);

        if (price < 1) {
            tv_price.setText(twoDecimal + "元");
        } else if (price >= 1) {
            tv_price.setText(twoDecimal + "元");
        }

        // These keys let payment() and onEventMainThread rebuild an order later without the
        // intent.
        SharedPreferences payment = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = payment.edit();
        edit.putString("orgId", orgId);
        edit.putLong("stId", stId);
        edit.putLong("paytag", paytag);
        edit.putString("twoDecimal", twoDecimal);
        edit.commit();

        if (TextUtils.isEmpty(stName)) {
            tv_special.setText("");
        } else {
            tv_special.setText(stName);
        }
    }

    @Override
    public void requestData() {
        // Both user requests share one callback, and the codes 1 and 4 tell onSuccess which field
        // of the reply to use.
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        new Login().getUser(userId, this, 1);
        new Login().getUser(userId, this, 4);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int RequestCode) {
        //余额
        if (RequestCode == 1) {
            // Request 1 replies with the balance. This branch also chooses the pay mode and writes
            // the amount that payment() will send.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            float balance = mineUseBean.getData().getBalance();
            String twoDecimal = getTwoDecimal(balance);
            tv_balance.setText(twoDecimal + "元");
            if (balance < price) {
                SharedPreferences payment = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = payment.edit();
                // Example: a price of 10.00 and a balance of 7.50 give a shortfall of 2.5, shown
                // as "2.5" and stored as diffentprice.
                float difference = price - balance;
                // Rounding through the formatted string keeps two decimals. The replace turns a
                // comma separator, which DecimalFormat uses in some default locales, into the dot
                // that Float.parseFloat needs.
                float differencefloat = Float.parseFloat(getTwoDecimal(difference).replace(',', '.'));
                tv_money2.setText("需付金额：" + differencefloat + "元");
                edit.putFloat("diffentprice", differencefloat);
                edit.commit();
                img_pay.setImageResource(R.mipmap.wechat);
                tv_pay2.setText("微信支付");
                // payment() compares against this exact label, so changing the text here changes
                // which order path runs.
                tv_pay3.setText("充值余额并购买");
            } else {
                SharedPreferences payment = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = payment.edit();

                // When the balance covers the price, the full price is stored as the order amount.
                edit.putFloat("diffentprice", price);
                edit.commit();
                tv_money2.setText("本次购买金额充足");
                img_pay.setImageResource(R.mipmap.toiap1);
                tv_pay2.setText("余额支付");
                tv_pay3.setText("余额购买");
            }
        } else if (RequestCode == 2) {//请求订单成功的接口
            dismissLoadingDialog();
            SharedPreferences sp = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
            // paytag comes from the intent through initData. Values 1 to 3 are forwarded as the
            // MessageEvent type and close the screen, while any other value keeps the screen open.
            long paytag = sp.getLong("paytag", 0);
            if (paytag == 1) {
                EventBus.getDefault().post(new MessageEvent(1));
                PaymentActivity.this.finish();
            } else if (paytag == 2) {
                EventBus.getDefault().post(new MessageEvent(2));
                PaymentActivity.this.finish();
            } else if (paytag == 3) {
                EventBus.getDefault().post(new MessageEvent(3));
                PaymentActivity.this.finish();
            }
            // Re-enables the button that payment() disabled before ordering.
            tv_pay3.setEnabled(true);

        } else if (RequestCode == 3) {
            //微信支付
            PayMentBean payBean = JSON.parseObject(result, PayMentBean.class);
            // Request 3 is the top-up order. The reply message and paytag 6 go to a separate "msg"
            // file, which onDestroy leaves intact.
            String msg = payBean.getMsg();
            SharedPreferences sps = getSharedPreferences("msg", Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = sps.edit();
            edit.putString("msg", msg);
            edit.putLong("paytag", 6);
            edit.commit();
            PayMentBean.DataBean data = payBean.getData();
            // Without data, no PayReq is sent and the screen stays open with the button
            // re-enabled.
            if (data != null) {
                api.registerApp(APP_ID);
                PayReq req = new PayReq();
                req.appId = APP_ID;
                req.packageValue = "Sign=WXPay";
                // Apart from appId and packageValue, every PayReq field is copied unchanged from
                // the server's reply.
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                api.sendReq(req);
                //请求支付后关闭这个activity
                PaymentActivity.this.finish();
            }
            tv_pay3.setEnabled(true);
        } else if (RequestCode == 4) {
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            // Request 4 mirrors the server's identity number into preferences. An empty value is
            // stored as "" so that onClick opens the popup.
            String shenfenzheng = mineUseBean.getData().getIdcNo();
            if (TextUtils.isEmpty(shenfenzheng)) {
                SharedPreferences sp = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("idcNo", "");
                edit.commit();
            } else {
                SharedPreferences sp = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("idcNo", shenfenzheng);
                edit.commit();
            }
        } else if (RequestCode == 5) {
            // Request 5 confirms the popup's identity upload. The popup closes, the user is
            // refetched so idcNo gets stored, and payment continues at once with the current
            // tv_pay3 label.
            dismissLoadingDialog();
            mUserPopWindow.dismiss();
            String userId = UserManger.getUserInfo().getData().getUserId();
            new Login().getUser(userId, this, 4);
            payment();
        }
        // The base class sees every reply after this activity has handled it.
        super.onSuccess(result, call, response, RequestCode);
    }

    /**
     * Builds a device tag that starts with "a": "aimei" plus the IMEI if present, else "asn" plus
     * the SIM serial, else "aid" plus the stored UUID. A device with neither IMEI nor SIM serial
     * gets "aid" followed by the UUID. Any exception, such as a refused permission, falls back to
     * that UUID form.
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder sbDeviceID = new StringBuilder();
        sbDeviceID.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                sbDeviceID.append("imei");
                sbDeviceID.append(imei);
                return sbDeviceID.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                sbDeviceID.append("sn");
                sbDeviceID.append(sn);
                return sbDeviceID.toString();
            }
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sbDeviceID.append("id");
                sbDeviceID.append(uuid);
                return sbDeviceID.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sbDeviceID.append("id").append(getUUID());
        }
        return sbDeviceID.toString();
    }

    /**
     * Returns the same random UUID across calls and launches by saving it in the "uuid" file on
     * first use. onDestroy does not clear that file.
     */
    public String getUUID() {
        SharedPreferences share = getSharedPreferences("uuid", MODE_PRIVATE);
        if (share != null) {
            uuid = share.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the UUID is on disk before it is returned.
            share.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }


    /**
     * The order placed depends on tv_pay3's label. The balance label sends request 2 through
     * getPayMentApp, and the top-up label sends request 3 through getbalanceMentApp, both using
     * diffentprice. Any other label does nothing.
     */
    @SuppressLint("SetTextI18n")
    public void payment() {
        SharedPreferences payment = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
        if (tv_pay3.getText().toString().trim().equals("余额购买")) {
            String orgId = payment.getString("orgId", "");
            // Defaults to 0 when the balance reply has not stored an amount yet.
            float diffentprice = payment.getFloat("diffentprice", 0);
            long paytag = payment.getLong("stId", 0);
            String userId = UserManger.getUserInfo().getData().getUserId();
            String phoneSign = getPhoneSign();
            showLoadingDialog("");
            new Login().getPayMentApp(userId, orgId, 3, paytag, "APP", diffentprice, phoneSign, APP_ID, null, this, 2);
            // Stays disabled until the reply to request 2 arrives or onFail runs.
            tv_pay3.setEnabled(false);
        } else if (tv_pay3.getText().toString().trim().equals("充值余额并购买")) {

            // Minimum WeChat SDK version that supports payment
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            // Stops before any order is created when the installed WeChat reports an API level
            // below the required one.
            if (!isPaySupported) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("该微信版本不支持微信支付");
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return;
            }
            String orgId = payment.getString("orgId", "");
            float diffentprice = payment.getFloat("diffentprice", 0);
            String userId = UserManger.getUserInfo().getData().getUserId();
            String phoneSign = getPhoneSign();
            Toast.makeText(PaymentActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
            // Disabled before the request goes out, so a second tap cannot create a second top-up
            // order.
            tv_pay3.setEnabled(false);
            new Login().getbalanceMentApp(userId, orgId, 2, "APP", diffentprice, phoneSign, APP_ID, this, 3);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void onFail(int requestCode, String codeStr, String message, String exception, int type) {
        super.onFail(requestCode, codeStr, message, exception, type);
        // Failures of type 2 or 3 only re-enable the pay button. Any other type shows the
        // exception text in a dialog.
        if (type == 2 || type == 3) {
            tv_pay3.setEnabled(true);
        } else {
            HelpUtil.showTiShiDialog(this, exception);
        }
    }

    /**
     * Created in initData. payment() uses it for the version check, and onSuccess uses it to send
     * the PayReq.
     */
    private IWXAPI api;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getType() == 9) {
            SharedPreferences preferences = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
            String orgId = preferences.getString("orgId", "");
            long stId = preferences.getLong("stId", 0);
            String userId = UserManger.getUserInfo().getData().getUserId();
            String phoneSign = getPhoneSign();
            showLoadingDialog("");
            // Sends the full price field and stId from preferences, not the stored diffentprice.
            new Login().getPayMentApp(userId, orgId, 3, stId, "APP", price, phoneSign, APP_ID, null, this, 2);
        } else if (event.getType() == 8) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("你充值失败");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Formats with at least one integer digit and exactly two decimals in the default locale, for
     * example 0.5 to "0.50" and 7.456 to "7.46".
     */
    private String getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#0.00");
        String yearString = dFormat.format(num);
        return yearString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every key in "PaymentActivity", including the cached identity number, so the next
        // checkout starts fresh. The "uuid" and "msg" files are left as they are.
        SharedPreferences sharedPreferences = getSharedPreferences("PaymentActivity", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * Shows a full-screen focusable popup anchored on tv_pay3 to collect an identity number.
     * Submit rejects an empty or badly formed entry before uploading it through ImputUserID.
     */
    private void showpopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow, null);
        mUserPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        EditText ed_id = view.findViewById(R.id.ed_id);
        mUserPopWindow.showAtLocation(tv_pay3, Gravity.CENTER, 0, 0);
        ed_id.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The cursor appears once the field is touched. Returning false lets the
                    // EditText still handle the touch normally.
                    ed_id.setCursorVisible(true);
                }
                return false;
            }
        });
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = ed_id.getText().toString().trim();
                if (TextUtils.isEmpty(id)) {
                    showToast("身份证不为空");
                } else {
                    boolean cardno = IsIDcard(id);
                    if (cardno) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        ImputUserID(userId, id);
                    } else {
                        showToast("身份证无效");
                    }
                }
            }
        });
    }

    private void ImputUserID(String userId, String id) {
        showLoadingDialog("");
        // The reply arrives in onSuccess under code 5, which closes the popup and resumes payment.
        new Login().getImputUserID(userId, id, "", "", this, 5);
    }

    private boolean match(String regex, String str) {
        // The pattern is compiled on each call, and matches() requires the whole string to match,
        // not just a part of it.
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(str).matches();
    }

    /**
     * Accepts an 18-character form or a 15-character form. The 18-character form is six digits not
     * starting with 0, a year beginning 18, 19, 2 or 3, a month from 01 to 12, a day, three
     * digits, and a final 0-9 or X/x. The 15-character form uses a two-digit year and two digits
     * before the final character.
     */
    public boolean IsIDcard(String idcard) {
        String lend15 = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        boolean valid = match(lend15, idcard);
        if (valid) {
            return true;
        } else {
            return false;
        }
    }
}
