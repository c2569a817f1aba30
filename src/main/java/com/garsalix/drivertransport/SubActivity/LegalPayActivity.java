/*
 * Shows a product purchase screen and starts a WeChat payment for it. initData reads the product
 * title, price and ddId from the launching intent, the orgId from preferences and the userId from
 * the logged-in user, then fills the labels. Tapping buy checks WeChat support, disables the
 * button and sends an order request tagged 1. onSuccess turns the order data into a PayReq and
 * hands it to WeChat, while onFail re-enables the button. The api field, created in initData, is
 * shared by the version check and the payment call, so initData must run before any click.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Response;

public class LegalPayActivity extends TwoBaseAty {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;

    @BindView(R.id.tv_legal_pay_product_name)
    TextView tvLegalPayProductName;
    @BindView(R.id.tv_legal_pay_product_price)
    TextView tvLegalPayProductPrice;
    @BindView(R.id.tv_legal_pay_product_all_price)
    TextView tvLegalPayProductAllPrice;
    @BindView(R.id.iv_legal_pay_read_statement)
    ImageView ivLegalPayReadStatement;
    @BindView(R.id.tv_legal_pay_product_statement)
    TextView tvLegalPayProductStatement;
    @BindView(R.id.tv_single_buy)
    TextView tvSingleBuy;


    private String title = "";//商品名称
    private long price = 0;//商品价格
    private boolean isReadStatement = false;//是否阅读并同意
    /**
     * Created in initData with the app id; registerApp is only called just before sendReq in
     * onSuccess.
     */
    private IWXAPI api;

    private String orgId = "";//机构ID

    private String userId = "";//用户ID
    /**
     * Order id taken from the intent extras and sent as a decimal string, so 0 is sent when the
     * extra is absent.
     */
    private long ddId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.aty_legal_pay;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        acWhiteTitleTvTitle.setText("购买支付");
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");

        // A missing orgId stays an empty string and is passed to the order request unchanged.
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = preferences.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // Assumes the intent carries extras, since the bundle is used without a null check; a
        // missing long key reads as 0.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        price = bundle.getLong("price");
        ddId = bundle.getLong("ddId");

        tvLegalPayProductName.setText(title);
        // The price is shown as a whole number, so price 30 shows "￥30" on one label and "30" on
        // the total.
        tvLegalPayProductPrice.setText("￥" + price);
        tvLegalPayProductAllPrice.setText(price + "");
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.iv_legal_pay_read_statement, R.id.tv_legal_pay_product_statement,R.id.tv_single_buy})
    public void onClick(View view) {
        // The base handler runs first, before this screen's own cases.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                //返回
                finish();
                break;
            case R.id.iv_legal_pay_read_statement:
                //是否同意
                isReadStatement = !isReadStatement;
                if (isReadStatement) {
                    ivLegalPayReadStatement.setImageResource(R.drawable.xview_chose_sel);
                } else {
                    ivLegalPayReadStatement.setImageResource(R.drawable.xview_chose_nor);
                }
                break;
            case R.id.tv_legal_pay_product_statement:
                //跳转免责&协议
                startActivity(SecretActivity.class,null);
                break;
            case R.id.tv_single_buy:
                //跳转支付
                boolean payOk = api.getWXAppSupportAPI() >= 570425345;//支付是否可用
                if (!payOk) {
                    HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付或者未安装微信软件");
                } else {
                    // Disabling the button blocks duplicate orders while the request is in flight;
                    // onSuccess and onFail turn it back on.
                    tvSingleBuy.setEnabled(false);
                    Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
                    appLawBuyForApp();//支付
                }

                break;
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int TAG) {
        super.onSuccess(response, call, response1, TAG);
        // Tag 1 is the value appLawBuyForApp passes with the order request.
        switch (TAG) {
            case 1:
                //支付
                PayMentBean payMentBean = JSON.parseObject(response, PayMentBean.class);
                String messag = payMentBean.getMsg();
                // The server message and a paytag of 14 are saved with commit, which writes
                // synchronously, so they are stored before the activity can finish.
                SharedPreferences.Editor editor = getSharedPreferences("msg", MODE_PRIVATE).edit();
                editor.putString("msg", messag);
                editor.putLong("paytag", 14);
                editor.commit();
                PayMentBean.DataBean dataBean = payMentBean.getData();
                // With no order data, no payment starts and the button is re-enabled below, so the
                // user can try again.
                if (dataBean != null) {
                    api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                    PayReq request = new PayReq();
                    request.appId = "WECHAT_APP_ID_PLACEHOLDER";
                    request.packageValue = "Sign=WXPay";
                    request.partnerId = dataBean.getPartnerid();
                    request.prepayId = dataBean.getPrepayid();
                    request.nonceStr = dataBean.getNoncestr();
                    request.timeStamp = dataBean.getTimestamp();
                    request.sign = dataBean.getSign();
                    api.sendReq(request);
                    // The screen closes right after handing the request to WeChat.
                    finish();
                }
                tvSingleBuy.setEnabled(true);//回调成功
                break;
        }

    }

    @Override
    public void onFail(int code, String msg, String response, String message, int TAG) {
        super.onFail(code, msg, response, message, TAG);
        // This runs for every tag, so any failed request frees the buy button.
        tvSingleBuy.setEnabled(true);//回调失败
    }

    /**
     * 方法：请求支付订单
     */
    private void appLawBuyForApp() {
        String sign = HelpUtil.getPhoneSign(this);
        Login login = new Login();
        // The price and ddId are sent as strings, along with a device sign, and the reply comes
        // back to this activity's onSuccess or onFail with tag 1.
        login.appLawBuyForApp(orgId, userId, "2", price + "", ddId + "", "APP", "WECHAT_APP_ID_PLACEHOLDER", "", sign, this, 1);
    }

}
