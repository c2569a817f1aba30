/*
 * Lets the user pay for one course. requestData reads the course number, organisation id, price
 * and name from the Intent extras, shows the price with two decimals and picks WeChat or balance
 * wording by whether the price is above zero. The pay button calls payment, which checks that the
 * installed WeChat supports payment, disables the button and sends the purchase as request id 1.
 * onSuccess either hands the returned signed order to the WeChat SDK and closes, or, for a zero
 * price, confirms the purchase; onFail re-enables the button and shows the server's text.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

public class ManagerCoursePayActivity extends TwoBaseAty {

    @BindView(R.id.img_payback)
    ImageView img_payback;
    @BindView(R.id.le_prejob1)
    LinearLayout lePrejob1;
    @BindView(R.id.le_prejob2)
    LinearLayout lePrejob2;
    @BindView(R.id.tv_pay2)
    TextView tvPay2;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay3)
    TextView tv_pay3;
    @BindView(R.id.tv_pay4)
    TextView tvPay4;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.img_pay)
    ImageView imgPay;
    /**
     * WeChat API handle created in initData; payment and onSuccess both need it to be set first.
     */
    private IWXAPI api;
    private String orgId;
    /**
     * Course price from the "atPrice" extra; its sign decides both the payment method shown and
     * the branch taken in onSuccess.
     */
    private Double amount;
    private String chName;
    private String utchSn;

    /**
     * Formats to exactly two decimal places with at least one integer digit, e.g. 3 gives "3.00"
     * and 0.5 gives "0.50"; the same string is shown on screen and sent as the amount.
     */
    private String getTwoDecimal(double num) {
        return new DecimalFormat("#0.00").format(num);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#" + "1F80C4"));
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // A result with request code 0 and result code 1 starts payment again; results without
        // data are ignored before this check.
        if (requestCode == 0 && resultCode == 1) {
            payment();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the preference file named after this screen; the "msg" file written in onSuccess
        // is a different file and is kept.
        SharedPreferences sharedPreferences = this.getSharedPreferences("ManagerCoursePayActivity", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
    }

    @Override
    public void onFail(int code, String name, String message, String Resutl, int requesid) {
        super.onFail(code, name, message, Resutl, requesid);
        // Re-enabling undoes the disable in payment so the user can retry.
        tv_pay3.setEnabled(true);
        HelpUtil.showTiShiDialog(this, Resutl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(String resultString, Call call, Response response, int requesid) {
        super.onSuccess(resultString, call, response, requesid);
        if (requesid == 1) {
            // A positive price expects a signed order in the response; a zero price means the
            // purchase went through without WeChat, so only a confirmation is shown.
            if (amount > 0) {

                PayMentBean bean = JSON.parseObject(resultString, PayMentBean.class);
                String msg = bean.getMsg();
                // The server message and a tag value go into the "msg" preferences because this
                // activity finishes right after handing off the payment.
                SharedPreferences sharedPreferences = this.getSharedPreferences("msg", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("msg", msg);
                edit.putLong("paytag", 13);
                edit.commit();
                PayMentBean.DataBean data = bean.getData();
                // Without order data no payment screen is launched, but the button is still
                // re-enabled below.
                if (data != null) {
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    // Each PayReq field is copied from the server's signed order; packageValue is
                    // the fixed value the SDK expects for app payments.
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.packageValue = "Sign=WXPay";
                    request.partnerId = data.getPartnerid();
                    request.prepayId = data.getPrepayid();
                    request.nonceStr = data.getNoncestr();
                    request.timeStamp = data.getTimestamp();
                    request.sign = data.getSign();
                    api.sendReq(request);
                    finish();

                }
                tv_pay3.setEnabled(true);
            } else {
                HelpUtil.showTiShiDialog(this, "购买成功", new DialogSingleListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }
                });
            }
        }
    }


    public void payment() {
        String phoneSign = HelpUtil.getPhoneSign(this);
        // Any price of zero or more, including zero, must pass the WeChat support check before the
        // request is sent; a negative price does nothing.
        if (amount >= 0) {
            // 570425345 is the minimum WeChat API level that supports payment
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付或者未安装微信软件");
                return;
            }
            // The button stays disabled until onSuccess or onFail answers, which blocks duplicate
            // purchase requests.
            tv_pay3.setEnabled(false);
            new Login().courseBuyAt(orgId, "2", getTwoDecimal(amount), utchSn + "", "APP", "YOUR_WECHAT_APP_ID", phoneSign, this, 1);
        }
    }

    @Override
    public void requestData() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // A missing "sn" extra reads as 0, giving utchSn "0".
        utchSn = extras.getLong("sn") + "";
        orgId = extras.getString("orgId");
        amount = extras.getDouble("atPrice");
        chName = extras.getString("chName");

        tv_price.setText(getTwoDecimal(amount) + "元");
        tvMoney1.setText(getTwoDecimal(amount) + "元");
        tv_money2.setText("需付金额：" + getTwoDecimal(amount) + "元");
        // For a positive price the first layout is hidden and the WeChat label shown; otherwise
        // the amount-due line is replaced by the balance message.
        if (amount > 0) {
            lePrejob1.setVisibility(View.GONE);
            tvPay2.setText("微信支付");
            imgPay.setImageResource(R.mipmap.payweixin);
        } else {
            tv_money2.setText("本次购买金额充足");
            tvPay2.setText("余额支付");
            imgPay.setImageResource(R.mipmap.restpay);
        }
        tvPay4.setText(chName);
        tv_content.setText("本课程学习内容仅用于" + chName + "，如需购买其他学习内容，请返回点击其他学习页面。");

    }

    @Override
    public int getLayoutId() {
        return R.layout.managercoursepay;
    }
}
