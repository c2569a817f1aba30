/*
 * Lets the user pick a top-up amount and start a WeChat payment. initData stores the orgId extra
 * in the "PaybalanceActivity" preferences. Each amount tile's click writes its amount there under
 * "balance" and highlights only that tile. The pay button reads both values back and checks the
 * installed WeChat API level and that an amount was chosen. onSuccess with type 1 parses the
 * payment order, saves its message and hands the WeChat SDK a PayReq built from its fields.
 * onDestroy clears those preferences, so a choice does not outlive the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 微信充值
 */

public class PaybalanceActivity extends TwoBaseAty {
    @BindView(R.id.img_payback)
    ImageView img_payback;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_balance1)
    TextView tv_balance1;
    @BindView(R.id.tv_balance2)
    TextView tv_balance2;
    @BindView(R.id.tv_pay3)
    TextView tv_pay3;
    /**
     * Created only in initData; the pay branch of onClick and onSuccess both use it, so they
     * assume initData has run.
     */
    private IWXAPI api;
    /**
     * Cache for getUUID; each call overwrites it from preferences before deciding whether to
     * generate a new one.
     */
    private String uuid;



    @BindView(R.id.tv_balance3)
    TextView tv_balance3;
    @BindView(R.id.tv_balance4)
    TextView tv_balance4;
    @BindView(R.id.tv_balance5)
    TextView tv_balance5;
    @BindView(R.id.tv_balance6)
    TextView tv_balance6;


    /**
     * Builds a device tag that starts with "a", then a marker and a value from the first source
     * that yields a non-empty string: "imei" plus the device id, else "sn" plus the SIM serial,
     * else "id" plus the stored UUID. For example, an IMEI of 123 gives "aimei123". Any exception,
     * such as one thrown when the phone-state permission is missing, falls back to "a" + "id" +
     * UUID.
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try {
            TelephonyManager telephony = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);

            String imei =  telephony.getDeviceId();
            if(imei!=null && !TextUtils.isEmpty(imei))
            {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }

            String sn = telephony.getSimSerialNumber();
            if(sn!=null
                    && !TextUtils.isEmpty(sn))
            {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }

            String uuid = getUUID();
            if(uuid!=null
                    && !TextUtils.isEmpty(uuid))
            {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The builder holds only "a" at this point, because every earlier append is followed
            // directly by a return, so the result is "aid" plus the UUID.
            deviceId.append("id").append(getUUID());
        }

        return deviceId.toString();
    }


    /**
     * Returns the UUID kept in the "uuid" preferences file, creating and committing a random one
     * on first use, so the same value comes back across launches until app data is cleared.
     */
    public String getUUID(){
        SharedPreferences mShare = getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if(mShare != null){
            uuid = mShare.getString("uuid", "");
        }
        if(TextUtils.isEmpty(uuid)){
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the new id is already stored when it is returned.
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_payback;
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The API object is only created here; onSuccess registers the app id before it sends a
        // request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // The launching intent must carry extras, because the bundle is used without a check.
        Bundle bundle = getIntent().getExtras();

        String id = bundle.getString("orgId");
        // The orgId shares the "PaybalanceActivity" file with the chosen amount; the pay branch
        // reads both from there, and onDestroy wipes both together.
        SharedPreferences sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("orgId", id);
        editor.commit();
    }

    /**
     * Left empty: this screen sends no request when it opens.
     */
    @Override
    public void requestData() {

    }


    /**
     * Every bound view reaches this method through the generated binding, and the switch picks the
     * branch by view id. Each amount tile commits its amount to "balance" and gives only itself
     * the shape_money_bg_02 background, so the last tile tapped is both the stored choice and the
     * highlighted one.
     */
    @OnClick({R.id.img_payback, R.id.tv_pay3, R.id.tv_balance, R.id.tv_balance1, R.id.tv_balance2, R.id.tv_balance3, R.id.tv_balance4, R.id.tv_balance5, R.id.tv_balance6})
    @Override
    public void onClick(View v) {
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        int resid = v.getId();
        switch (resid) {
            case R.id.img_payback:
                finish();
                break;
            case R.id.tv_balance://10
                sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
                editor = sp.edit();
                // The amount is stored as a long, and the pay branch reads it with getLong;
                // storing it with another type here would make that read throw ClassCastException.
                editor.putLong("balance", 10);
                editor.commit();
                tv_balance.setBackgroundResource(R.drawable.shape_money_bg_02);
                tv_balance1.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance2.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance3.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance4.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance5.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance6.setBackgroundResource(R.drawable.shape_money_bg_01);
                break;
            case R.id.tv_balance1://20
                sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
                editor = sp.edit();
                editor.putLong("balance", 20);
                editor.commit();
                tv_balance.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance1.setBackgroundResource(R.drawable.shape_money_bg_02);
                tv_balance2.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance3.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance4.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance5.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance6.setBackgroundResource(R.drawable.shape_money_bg_01);
                break;
            case R.id.tv_balance2://120
                sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
                editor = sp.edit();
                editor.putLong("balance", 120);
                editor.commit();
                tv_balance.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance1.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance2.setBackgroundResource(R.drawable.shape_money_bg_02);
                tv_balance3.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance4.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance5.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance6.setBackgroundResource(R.drawable.shape_money_bg_01);
                break;
            case R.id.tv_balance3://4
                sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
                editor = sp.edit();
                editor.putLong("balance", 4);
                editor.commit();
                tv_balance.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance1.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance2.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance3.setBackgroundResource(R.drawable.shape_money_bg_02);
                tv_balance4.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance5.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance6.setBackgroundResource(R.drawable.shape_money_bg_01);
                break;
            case R.id.tv_balance4://6
                sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
                editor = sp.edit();
                editor.putLong("balance", 6);
                editor.commit();
                tv_balance.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance1.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance2.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance3.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance4.setBackgroundResource(R.drawable.shape_money_bg_02);
                tv_balance5.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance6.setBackgroundResource(R.drawable.shape_money_bg_01);
                break;
            case R.id.tv_balance5://8
                sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
                editor = sp.edit();
                editor.putLong("balance", 8);
                editor.commit();
                tv_balance.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance1.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance2.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance3.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance4.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance5.setBackgroundResource(R.drawable.shape_money_bg_02);
                tv_balance6.setBackgroundResource(R.drawable.shape_money_bg_01);
                break;
            case R.id.tv_balance6://240
                sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
                editor = sp.edit();
                editor.putLong("balance", 240);
                editor.commit();
                tv_balance.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance1.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance2.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance3.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance4.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance5.setBackgroundResource(R.drawable.shape_money_bg_01);
                tv_balance6.setBackgroundResource(R.drawable.shape_money_bg_02);
                break;
            case R.id.tv_pay3://微信充值
                // When Utils.isFastClicker returns true, the tap is dropped before any check or
                // dialog.
                if (Utils.isFastClicker())
                    return;
                // getWXAppSupportAPI reports the installed WeChat client's API level; any value
                // below 0x22000001 ends the tap with a notice dialog.
                int wxSdkVersion = api.getWXAppSupportAPI();
                boolean isPayV3 = wxSdkVersion >= 0x22000001;
                if (!isPayV3) {
                    TiShiDialog.Builder builder2 = new TiShiDialog.Builder(this);
                    builder2.setMessage("该微信版本不支持微信支付");
                    builder2.setTitle("提示:");
                    builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder2.create().show();
                    return;
                }

                sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
                // 0 is the default when no tile has been tapped since the screen opened, because
                // onDestroy cleared the file; the next check treats 0 as no choice.
                long recharge = sp.getLong("balance", 0);
                // Reads back as "" when the launching extra was null, since putString with null
                // removes the key.
                String orgId = sp.getString("orgId", "");

                if (recharge == 0) {
                    TiShiDialog.Builder builder2 = new TiShiDialog.Builder(this);
                    builder2.setMessage("请您选中充值金额");
                    builder2.setTitle("提示:");
                    builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder2.create().show();
                    return;
                }

                // A null user data object ends the tap without any message.
                LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
                if (user == null) {
                    return;
                }
                String userId = user.getUserId();
                String ip = getPhoneSign();

                Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }



    /**
     * Clears the whole "PaybalanceActivity" file, amount and orgId alike, so a later visit starts
     * with no amount chosen and needs a fresh orgId extra.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences sp = getSharedPreferences("PaybalanceActivity", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Shows the failure message in a dialog after the base class has handled the failure.
     */
    @Override
    public void onFail(int mode, String keyId, String result, String msg, int type) {
        super.onFail(mode, keyId, result, msg, type);
        HelpUtil.showTiShiDialog(this, msg);

    }

    /**
     * Only type 1 is handled here. The result JSON is parsed into PayMentBean, and its message is
     * committed to the "msg" preferences together with paytag 4. When the payload has data, a
     * PayReq is filled from it and sent through the WeChat API. The base onSuccess still runs for
     * every type, after this switch.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        switch (type) {
            case 1:
                PayMentBean pay = JSON.parseObject(result, PayMentBean.class);
                String msg = pay.getMsg();
                SharedPreferences sp2 = getSharedPreferences("msg", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp2.edit();
                editor.putString("msg", msg);
                editor.putLong("paytag", 4);
                editor.commit();
                PayMentBean.DataBean data = pay.getData();
                if (data != null) {
                    // registerApp runs before sendReq, and the request carries the same app id
                    // string.
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq req = new PayReq();

                    req.appId = "YOUR_WECHAT_APP_ID";
                    // The package value is a fixed string; the partner, prepay, nonce, timestamp
                    // and sign fields are copied unchanged from the parsed data.
                    req.packageValue = "Sign=WXPay";
                    req.partnerId = data.getPartnerid();
                    req.prepayId = data.getPrepayid();
                    req.nonceStr = data.getNoncestr();
                    req.timeStamp = data.getTimestamp();
                    req.sign = data.getSign();
                    api.sendReq(req);
                    // The activity finishes as soon as the request is handed to the SDK; it does
                    // not wait for the payment outcome.
                    finish();
                }
                // The pay button is re-enabled whether or not the payload had data.
                tv_pay3.setEnabled(true);
                break;
        }
        super.onSuccess(result, call, response, type);
    }
}
