/*
 * Shows a course package price and the user's balance, then starts a WeChat payment for it.
 * initData reads the intent extras and copies orgId, plateNo, sn and the price ("difference") into
 * the "IllegalLearningPaymentActivity" preferences file. The buy click reads these back and sends
 * a pre-order request with request type 2. For type 2, onSuccess turns the returned data into a
 * PayReq for the WeChat SDK. Payment outcomes arrive as MessageEvent types 11 and 10 over
 * EventBus, and onDestroy unregisters and wipes the preferences file.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.garsalix.drivertransport.bean.IllegalLearningPaymentBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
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

public class IllegalLearningPaymentActivity extends TwoBaseAty {


    @Override
    public int getLayoutId() {
        return R.layout.illegallearningcoursepackagepaymentactivity;
    }
    /**
     * "#0.00" always gives two decimals and at least one integer digit, so 12.5 becomes "12.50"
     * and 0.4 becomes "0.40".
     */
    private String getTwoDecimal(double num) {
        DecimalFormat dFormat=new DecimalFormat("#0.00");
        return dFormat.format(num) ;
    }

    /**
     * Builds a device tag that starts with "a". It is "aimei" plus the device id if one is
     * returned, otherwise "asn" plus the SIM serial, otherwise "aid" plus the stored UUID. Any
     * exception, such as a SecurityException without phone-state permission, also falls back to
     * "aid" plus the UUID. The result is sent as the imei argument of the pre-order request.
     */
    public String getPhoneSign() {
        StringBuilder sign = new StringBuilder();
        sign.append("a");
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
            @SuppressLint("MissingPermission") String szImei = TelephonyMgr.getDeviceId();
            if(!TextUtils.isEmpty(szImei)){
                sign.append("imei");
                sign.append(szImei);
            }else{
                @SuppressLint("MissingPermission") String m_szDevIDShortimei = TelephonyMgr.getSimSerialNumber();
                if(!TextUtils.isEmpty(m_szDevIDShortimei)){
                    sign.append("sn");
                    sign.append(m_szDevIDShortimei);
                }else{
                    String uuid = getUUID();
                    if(!TextUtils.isEmpty(uuid)){
                        sign.append("id");
                        sign.append(uuid);
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            sign.append("id");
            sign.append(getUUID());
        }
        return sign.toString();
    }


    private String uuid;

    /**
     * Reads a UUID from the "uuid" preferences file. On first use it generates a random one and
     * saves it, so later calls return the same value until app data is cleared.
     */
    public String getUUID() {
        //有些手机仍然获取不到唯一标识码，
        //这个时候只好生成UUID
        SharedPreferences sharedPref = null;
        sharedPref = getSharedPreferences(
                "uuid", android.content.Context.MODE_PRIVATE);
        if (sharedPref != null) {
            uuid = sharedPref.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sharedPref.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
    @BindView(R.id.img_payback)
    ImageView img_payback;
    @BindView(R.id.radioButton_pay1)
    RadioButton radioButton_pay1;
    @BindView(R.id.tv_money) TextView tv_money;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_balance) TextView tv_balance;
    @BindView(R.id.rg) LiumRadioGroup rg;
    @BindView(R.id.img_yu)ImageView img_yu;
    @BindView(R.id.tv_pay2) TextView tv_pay2;
    @BindView(R.id.tv_pay3) TextView tv_pay3;
    private IWXAPI api = null;
    /**
     * sn is stored in preferences and sent with the order; qpSn is only forwarded to
     * SubIllegalLearningActivity after a type-1 success.
     */
    private long sn,qpSn;
    private String adId = "",plateNo = "";
    private String jumpType;
    @Override
    public void initData() {
        // Paired with unregister in onDestroy; onEventMainThread receives payment results only
        // while this registration holds.
        EventBus.getDefault().register(this);
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", this.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");

        Bundle bundle = getIntent().getExtras();
        String price1 = null ;
        String balance1 = null ;
        String orgId = bundle.getString("orgId");
        plateNo = bundle.getString("plateNo");
        jumpType = bundle.getString("jumpType");
        sn = bundle.getLong("sn");
        qpSn = bundle.getLong("qpSn");
        // The key is spelled "vtPirce" and must match what the caller puts; getFloat returns 0
        // when the key is absent.
        float vtPrice = bundle.getFloat("vtPirce");
        float balance = bundle.getFloat("balance");
        SharedPreferences sharedPreferences2 = getSharedPreferences("IllegalLearningPaymentActivity",  Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        edit.putString("orgId",orgId);
        edit.putString("plateNo",plateNo);
        edit.putLong("sn",sn);
        // The same editor is reused below to add "difference", and the second commit writes it.
        edit.commit();



        price1 =getTwoDecimal(vtPrice) ;
        tv_price.setText(price1+"元");
        balance1 = getTwoDecimal(balance);
        tv_balance.setText(balance1 + "元");
        // Unlike the price label, this prints the raw float, so a price of 12.5 shows as "12.5"
        // rather than "12.50".
        tv_money.setText("需付金额："+vtPrice+"元");
        edit.putFloat("difference",vtPrice);
        edit.commit();

        img_yu.setImageResource(2131624690);
        tv_pay2.setText("微信支付");
        // The buy handler checks this exact text before starting payment, so any other text here
        // turns the button into a no-op.
        tv_pay3.setText("购买");

    }

    @Override
    @OnClick({R.id.img_payback,R.id.tv_pay3})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_payback://返回
                finish();
                break;
            case R.id.tv_pay3://购买
                // Returns early when Utils.isFastClicker reports a rapid repeat tap.
                if(Utils.isFastClicker())
                    return;
               if(tv_pay3.getText().toString().trim().equals("购买")){
                   // Compares the WeChat API level reported by the SDK with a fixed minimum. Lower
                   // values stop here with a dialog saying WeChat pay is unsupported or WeChat is
                   // not installed.
                   boolean is = api.getWXAppSupportAPI() >= 570425345;
                   if (!is) {

                       TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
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
                   SharedPreferences sharedPreferences = getSharedPreferences("IllegalLearningPaymentActivity",  Context.MODE_PRIVATE);
                   // These values come from the file written in initData; if the file was cleared,
                   // the defaults 0 and "" are sent instead.
                   float difference = sharedPreferences.getFloat("difference", 0);
                   String orgId = sharedPreferences.getString("orgId", "");

                   LoginUserBean.DataBean bean = UserManger.getUserInfo().getData();
                   if(bean == null)
                       return;
                   String userId = bean.getUserId();
                   String imei = getPhoneSign();
                   Toast.makeText(IllegalLearningPaymentActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                   // Stays disabled until onFail for type 1 or 2 or onSuccess for type 2
                   // re-enables it, so a second order cannot start meanwhile.
                   tv_pay3.setEnabled(false);
                   Login login = new Login();
                   // The trailing 2 is the request type routed back to onSuccess and onFail; sn is
                   // sent as its decimal string.
                   login.appCourseBuyPreForUvt(userId,orgId,2L,"APP",difference, imei,"YOUR_WECHAT_APP_ID",adId,"",sn+"",plateNo,this,2);
               }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //  订阅者unregister 后，将永远无法收到消息。
        EventBus.getDefault().unregister(this);
        SharedPreferences sharedPreferences2 = getSharedPreferences("IllegalLearningPaymentActivity",  Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        edit.clear();
        edit.commit();
    }
    @Override
    public void requestData() {

    }

    //接收到EventBus发来的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 11 reports a successful purchase and type 10 a failed one; other event types are
        // ignored.
        if(event.getType() == 11){
            HelpUtil.showTiShiDialog(this, "违章培训购买成功", new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                    finish();
                }
            });

        }
        else if(event.getType() == 10){
            HelpUtil.showTiShiDialog(this, "违章培训购买失败");
        }
    }

    @Override
    public void onFail(int code, String message, String responseStr, String url, int requestType) {
        super.onFail(code, message, responseStr, url, requestType);

        // Re-enables the buy text so the user can retry after a failed request.
        if (requestType == 1 || requestType == 2) {
            tv_pay3.setEnabled(true);
        }
        HelpUtil.showTiShiDialog(this, url);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        // Type 1 parses an IllegalLearningPaymentBean whose data is the uvtSn and shows a
        // non-cancelable success dialog. On confirm it opens SubIllegalLearningActivity with
        // uvtSn, jumpType "homeFgt", qpSn and finishMark 0, then closes this screen.
        if (requestType == 1) {
            dismissLoadingDialog();
            IllegalLearningPaymentBean illegalLearningPaymentBean = JSON.parseObject(result, IllegalLearningPaymentBean.class);
            long uvtSn = illegalLearningPaymentBean.getData();
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            View inflate = View.inflate(this, R.layout.success_exit_dialog, null);
            TextView message = (TextView) inflate.findViewById(R.id.message);
            message.setText("违章培训购买成功");
            TextView confirm = (TextView) inflate.findViewById(R.id.confirm);
            TextView cancel = (TextView) inflate.findViewById(R.id.cancel);

            confirm.setText("我知道");
            cancel.setVisibility(View.GONE);
            final AlertDialog alertDialog = dialog.create();
            alertDialog.show();
            // The custom layout is set on the window after show(), replacing the default dialog
            // content. The transparent background lets the layout's own shape show through.
            alertDialog.getWindow().setContentView(inflate);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCancelable(false);
            confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    alertDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putLong("uvtSn",uvtSn);
                    bundle.putString("jumpType","homeFgt");
                    bundle.putLong("qpSn",qpSn);
                    bundle.putLong("finishMark",0);
                    startActivity(SubIllegalLearningActivity.class,bundle);
                    finish();

                }
            });
        } else if (requestType == 2) {
            // Type 2 is the pre-order reply; its data carries the fields WeChat needs to open the
            // payment page.
            PayMentBean paymentBean = JSON.parseObject(result, PayMentBean.class);
            String msg = paymentBean.getMsg();
            // Saves the server message and a paytag of 7 in the "msg" preferences file before the
            // payment is launched.
            SharedPreferences sharedPreferences = getSharedPreferences("msg",  this.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("msg", msg);
            edit.putLong("paytag",7);
            edit.commit();
            LogUtils.e("测试","onSuccess: "+msg);

            PayMentBean.DataBean data = paymentBean.getData();
            // With no data, no payment request is sent; the screen stays open and the buy text is
            // re-enabled below.
            if(data!=null){
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                // packageValue is the fixed "Sign=WXPay" that the WeChat SDK expects. The other
                // fields are copied unchanged from the server reply, since the server's sign is
                // computed over them.
                request.packageValue = "Sign=WXPay";
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                api.sendReq(request);
                // sendReq hands the request to WeChat, and this screen then closes.
                finish();
            }
            tv_pay3.setEnabled(true);

        }
        // The base onSuccess runs last, after the request-type handling above.
        super.onSuccess(result, call, response, requestType);
    }
}
