/*
 * Lets a user pick or type a top-up amount for an organisation and starts a WeChat Pay payment for
 * it, while showing the account's current balance. The chosen amount and the organisation id pass
 * between methods through the private preferences file "AccountbalanceActivity". initData writes
 * the incoming orgId and any prefilled amount, the text watcher and the preset buttons overwrite
 * "balance", the pay click reads both to request an order, and onDestroy clears the file. Server
 * replies come back through onSuccess and onFail, told apart by request code 1 for the balance
 * query and 2 for the order request. Payment results arrive as EventBus MessageEvents and are
 * shown as dialogs.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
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

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */

public class AccountbalanceActivity extends TwoBaseAty {
    /**
     * Views injected by AccountbalanceActivity_ViewBinding. The seven tv_balance views act as
     * preset amount buttons, and onClick highlights one of them with redshape at a time.
     */
    @BindView(R.id.img_payback)
    ImageView img_payback;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_balance1)
    TextView tv_balance1;
    @BindView(R.id.tv_balance2)
    TextView tv_balance2;
    @BindView(R.id.tv_balance3)
    TextView tv_balance3;
    @BindView(R.id.tv_balance4)
    TextView tv_balance4;
    @BindView(R.id.tv_balance5)
    TextView tv_balance5;
    @BindView(R.id.tv_balance6)
    TextView tv_balance6;
    /**
     * Declared as a TextView but used for typed input. Its text changes set the stored amount
     * through the watcher added in initData.
     */
    @BindView(R.id.et_pay)
    TextView et_pay;
    @BindView(R.id.tv_account1)
    TextView tv_account1;
    @BindView(R.id.tv_mine11)
    TextView tv_mine11;//充值记录
    @BindView(R.id.tv_paysure)
    TextView tv_paysure;//确定支付

    /**
     * Created in initData. The pay click and onSuccess dereference it, so both depend on initData
     * having already run.
     */
    private IWXAPI api;//微信支付的API

    /**
     * 保留两位小数
     */
    private String getTwoDecimal(double value) {
        // The pattern #0.00 keeps at least one integer digit and exactly two decimals, so 0.5
        // becomes "0.50" and 12 becomes "12.00". The separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(value);
    }

    /**
     * 获取手机标识符
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder builder = new StringBuilder();
        builder.append("a");
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                builder.append("imei");
                builder.append(imei);
                return builder.toString();
            }

            String sn = telephonyManager.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                builder.append("sn");
                builder.append(sn);
                return builder.toString();
            }

            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                builder.append("id");
                builder.append(uuid);
                return builder.toString();
            }
        } catch (Exception e) {
            // An exception from the telephony calls, such as a SecurityException when phone-state
            // access is not granted, falls back to the UUID form.
            e.printStackTrace();
            builder.append("id").append(getUUID());
        }

        return builder.toString();
    }

    /**
     * Holds the value last read or generated by getUUID. Each call reloads it from preferences.
     */
    private String uuid;

    /**
     * Returns a random UUID kept in the "uuid" preferences file. A new one is generated and
     * committed only when none is stored, so the same value comes back on later launches while
     * that file is kept.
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
    public void initData() {
        // Paired with the unregister in onDestroy. It lets onEventMainThread receive payment
        // results.
        EventBus.getDefault().register(AccountbalanceActivity.this);

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        api = WXAPIFactory.createWXAPI(AccountbalanceActivity.this, "YOUR_WECHAT_APP_ID");

        //获取传入的参数
        Bundle mBudel = this.getIntent().getExtras();
        // orgId and diffentprice come from the launching Intent's extras. A missing diffentprice
        // reads as 0.
        String orgId = mBudel.getString("orgId");
        long diffentPrice = mBudel.getLong("diffentprice");


        //存储准备充值的企业的orgid
        SharedPreferences mShareOrgId = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
        SharedPreferences.Editor mEditorOrgId = mShareOrgId.edit();
        // Stored in preferences because the pay click reads it back from there, not from a field.
        mEditorOrgId.putString("orgId", orgId);
        mEditorOrgId.commit();

        // A nonzero amount prefills the input. The watcher is attached only further down, so this
        // setText stores nothing and the amount must be written explicitly. When the amount is 0,
        // no "balance" key is written and the pay click reads the default 0.
        if (diffentPrice == 0) {
            et_pay.setText("");
        } else {
            et_pay.setText(diffentPrice + "");

            //存储余额
            SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
            SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
            mEditorBalance.putLong("balance", diffentPrice);
            mEditorBalance.commit();
        }

        // Returning false leaves the touch to the view's normal handling. The listener only makes
        // the cursor visible on the first touch.
        et_pay.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        et_pay.setCursorVisible(true);
                        break;
                }
                return false;
            }
        });

        et_pay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typed text resets all seven presets to shaoshape, so no preset appears
                // chosen while a typed amount is in use.
                if (s.length() != 0) {
                    tv_balance.setBackgroundResource(R.drawable.shaoshape);
                    tv_balance1.setBackgroundResource(R.drawable.shaoshape);
                    tv_balance2.setBackgroundResource(R.drawable.shaoshape);
                    tv_balance3.setBackgroundResource(R.drawable.shaoshape);
                    tv_balance4.setBackgroundResource(R.drawable.shaoshape);
                    tv_balance5.setBackgroundResource(R.drawable.shaoshape);
                    tv_balance6.setBackgroundResource(R.drawable.shaoshape);
                    String payMent = s.toString();
                    // Integer.valueOf throws NumberFormatException for text that is not a plain
                    // decimal int, including values above 2147483647. Such text is stored as 0,
                    // which the pay click treats as no amount chosen.
                    int payment;
                    try {
                        payment = Integer.valueOf(payMent);
                    } catch (NumberFormatException e) {
                        payment = 0;
                    }
                    // 存储
                    long balance = payment;
                    SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                    SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                    mEditorBalance.putLong("balance", balance);
                    mEditorBalance.commit();
                } else {
                    // Empty text stores 0. This branch also runs when a preset button clears the
                    // field, which is why each preset writes its own amount after calling setText.
                    SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                    SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                    mEditorBalance.putLong("balance", 0);
                    mEditorBalance.commit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Handles back, payment record, pay, and the seven preset amounts. Each preset case first
     * clears the input, which makes the watcher store 0, and then stores its fixed amount.
     * Swapping those two steps would leave 0 stored.
     */
    @Override
    @OnClick({R.id.img_payback, R.id.tv_mine11, R.id.tv_paysure, R.id.tv_balance, R.id.tv_balance1, R.id.tv_balance2,
            R.id.tv_balance3, R.id.tv_balance4, R.id.tv_balance5, R.id.tv_balance6})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.img_payback:{
                finish();
                break;
            }
            case R.id.tv_balance:{
                et_pay.setText("");
                //10元
                //存储余额
                SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                mEditorBalance.putLong("balance", 10);
                mEditorBalance.commit();


                // Only the tapped preset gets redshape; every case resets the other six to
                // shaoshape.
                tv_balance.setBackgroundResource(R.drawable.redshape);
                tv_balance1.setBackgroundResource(R.drawable.shaoshape);
                tv_balance2.setBackgroundResource(R.drawable.shaoshape);
                tv_balance3.setBackgroundResource(R.drawable.shaoshape);
                tv_balance4.setBackgroundResource(R.drawable.shaoshape);
                tv_balance5.setBackgroundResource(R.drawable.shaoshape);
                tv_balance6.setBackgroundResource(R.drawable.shaoshape);

                break;
            }
            case R.id.tv_balance1:{
                et_pay.setText("");
                //20元
                SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                mEditorBalance.putLong("balance", 20);
                mEditorBalance.commit();

                tv_balance.setBackgroundResource(R.drawable.shaoshape);
                tv_balance1.setBackgroundResource(R.drawable.redshape);
                tv_balance2.setBackgroundResource(R.drawable.shaoshape);
                tv_balance3.setBackgroundResource(R.drawable.shaoshape);
                tv_balance4.setBackgroundResource(R.drawable.shaoshape);
                tv_balance5.setBackgroundResource(R.drawable.shaoshape);
                tv_balance6.setBackgroundResource(R.drawable.shaoshape);
                break;
            }
            case R.id.tv_balance2:{
                et_pay.setText("");
                //120元
                SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                mEditorBalance.putLong("balance", 120);
                mEditorBalance.commit();


                tv_balance.setBackgroundResource(R.drawable.shaoshape);
                tv_balance1.setBackgroundResource(R.drawable.shaoshape);
                tv_balance2.setBackgroundResource(R.drawable.redshape);
                tv_balance3.setBackgroundResource(R.drawable.shaoshape);
                tv_balance4.setBackgroundResource(R.drawable.shaoshape);
                tv_balance5.setBackgroundResource(R.drawable.shaoshape);
                tv_balance6.setBackgroundResource(R.drawable.shaoshape);
                break;
            }
            case R.id.tv_balance3:{
                et_pay.setText("");
                //4元
                SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                mEditorBalance.putLong("balance", 4);
                mEditorBalance.commit();

                tv_balance.setBackgroundResource(R.drawable.shaoshape);
                tv_balance1.setBackgroundResource(R.drawable.shaoshape);
                tv_balance2.setBackgroundResource(R.drawable.shaoshape);
                tv_balance3.setBackgroundResource(R.drawable.redshape);
                tv_balance4.setBackgroundResource(R.drawable.shaoshape);
                tv_balance5.setBackgroundResource(R.drawable.shaoshape);
                tv_balance6.setBackgroundResource(R.drawable.shaoshape);
                break;
            }
            case R.id.tv_balance4:{
                et_pay.setText("");
                //6元
                SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                mEditorBalance.putLong("balance", 6);
                mEditorBalance.commit();
                tv_balance.setBackgroundResource(R.drawable.shaoshape);
                tv_balance1.setBackgroundResource(R.drawable.shaoshape);
                tv_balance2.setBackgroundResource(R.drawable.shaoshape);
                tv_balance3.setBackgroundResource(R.drawable.shaoshape);
                tv_balance4.setBackgroundResource(R.drawable.redshape);
                tv_balance5.setBackgroundResource(R.drawable.shaoshape);
                tv_balance6.setBackgroundResource(R.drawable.shaoshape);
                break;
            }
            case R.id.tv_balance5:{
                et_pay.setText("");
                //8元
                SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                mEditorBalance.putLong("balance", 8);
                mEditorBalance.commit();

                tv_balance.setBackgroundResource(R.drawable.shaoshape);
                tv_balance1.setBackgroundResource(R.drawable.shaoshape);
                tv_balance2.setBackgroundResource(R.drawable.shaoshape);
                tv_balance3.setBackgroundResource(R.drawable.shaoshape);
                tv_balance4.setBackgroundResource(R.drawable.shaoshape);
                tv_balance5.setBackgroundResource(R.drawable.redshape);
                tv_balance6.setBackgroundResource(R.drawable.shaoshape);
                break;
            }
            case R.id.tv_balance6:{
                et_pay.setText("");
                //240元
                SharedPreferences mShareBalance = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                SharedPreferences.Editor mEditorBalance = mShareBalance.edit();
                mEditorBalance.putLong("balance", 240);
                mEditorBalance.commit();


                tv_balance.setBackgroundResource(R.drawable.shaoshape);
                tv_balance1.setBackgroundResource(R.drawable.shaoshape);
                tv_balance2.setBackgroundResource(R.drawable.shaoshape);
                tv_balance3.setBackgroundResource(R.drawable.shaoshape);
                tv_balance4.setBackgroundResource(R.drawable.shaoshape);
                tv_balance5.setBackgroundResource(R.drawable.shaoshape);
                tv_balance6.setBackgroundResource(R.drawable.redshape);
                break;
            }

            case R.id.tv_mine11:{//充值记录
                // Ignores a tap that Utils.isFastDoubleClick reports as following the previous one
                // too closely.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                startActivity(PayRecordActivity.class, null);
                break;
            }
            case R.id.tv_paysure:{
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // 微信支付所需的最低 SDK 版本
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                // When the check fails, only a notice is shown and no order is requested.
                if (!isPaySupported) {
                    TiShiDialog.Builder builderDialog = new TiShiDialog.Builder(AccountbalanceActivity.this);
                    builderDialog
                            .setMessage("该微信版本不支持微信支付或者未安装微信软件");
                    builderDialog.setTitle("提示:");
                    builderDialog.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builderDialog.create().show();
                } else {
                    SharedPreferences mShareS = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
                    // Reads back the amount last written by initData, the watcher or a preset, and
                    // the orgId written by initData. Missing keys give 0 and an empty string.
                    long balance = mShareS.getLong("balance", 0L);
                    String orgId = mShareS.getString("orgId","");
                    // Zero covers no choice, a cleared input, and typed text that failed to parse.
                    if (balance == 0) {
                        TiShiDialog.Builder builderDialog = new TiShiDialog.Builder(AccountbalanceActivity.this);
                        builderDialog
                                .setMessage("请需要充值的金额");
                        builderDialog.setTitle("提示:");
                        builderDialog.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builderDialog.create().show();
                    } else {
                        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
                        // Without a logged-in user the click does nothing further.
                        if (userInfo == null)
                            return;
                        String paybackuserId = userInfo.getUserId();
                        String phoneSign = getPhoneSign();
                        Toast.makeText(AccountbalanceActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                        // The final 2 equals GET_MENT_LIMITTIME, so the reply goes to the order
                        // branch of onSuccess or onFail.
                        new Login().getbalanceMentApp(paybackuserId,orgId, 2L, "APP", balance,phoneSign,"YOUR_WECHAT_APP_ID", AccountbalanceActivity.this,2);
                    }
                }
                break;
            }
        }
    }

    /**
     * Request codes passed to Login calls and handed back to onSuccess and onFail. They tell the
     * balance query from the order request.
     */
    private static final int BALANCE_QUERY_BALANCE_HTTP_CODE = 1;
    private static final int GET_MENT_LIMITTIME = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_accountbalance;
    }

    @Override
    public void requestData() {
        // Queries the user record for the balance display. onResume issues the same query. The
        // loading dialog is dismissed only in the code-1 branch of onSuccess, and no dialog is
        // shown when there is no user.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null)
            return;
        String userId = userInfo.getUserId();
        showLoadingDialog("");
        new Login().getUser(userId, AccountbalanceActivity.this, BALANCE_QUERY_BALANCE_HTTP_CODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData.
        EventBus.getDefault().unregister(AccountbalanceActivity.this);
        //清空存储
        SharedPreferences mShareS = getSharedPreferences("AccountbalanceActivity", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mShareS.edit();
        mEditor.clear();
        mEditor.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent mEvent) {
        // Type 4 reports a successful top-up and type 6 a failed one; other types are ignored.
        // ThreadMode.MAIN lets the dialogs be built directly in the handler.
        if (mEvent.getType() == 4) {
            TiShiDialog.Builder builderDialog = new TiShiDialog.Builder(AccountbalanceActivity.this);
            builderDialog
                    .setMessage("你已成功充值");
            builderDialog.setTitle("提示:");
            builderDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builderDialog.create().show();
        } else if (mEvent.getType() == 6) {
            TiShiDialog.Builder builderDialog = new TiShiDialog.Builder(AccountbalanceActivity.this);
            builderDialog
                    .setMessage("你充值失败");
            builderDialog.setTitle("提示:");
            builderDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builderDialog.create().show();
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg, String exception, String helpurl, int requestCode) {
        super.onFail(errorCode, errorMsg, exception, helpurl, requestCode);
        // Only the order request re-enables the pay button. Every failure shows the help dialog
        // for helpurl.
        if (requestCode == GET_MENT_LIMITTIME){
            tv_paysure.setEnabled(true);
        }
        HelpUtil.showTiShiDialog(AccountbalanceActivity.this, helpurl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the balance query again each time the screen returns to the foreground, so the
        // shown balance is refreshed.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null)
            return;
        String userId = userInfo.getUserId();
        showLoadingDialog("");
        new Login().getUser(userId, AccountbalanceActivity.this, BALANCE_QUERY_BALANCE_HTTP_CODE);
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestCode) {
        if (requestCode == BALANCE_QUERY_BALANCE_HTTP_CODE) {
            dismissLoadingDialog();
            // The server balance goes through getTwoDecimal, so 12.5 shows as "12.50".
            MineUseBean logonUserBean = JSON.parseObject(data, MineUseBean.class);
            //----------累计充值的余额
            double balance = logonUserBean.getData().getBalance();
            String balancegetTwoDecimal = getTwoDecimal(balance);
            tv_account1.setText(balancegetTwoDecimal);

        } else if (requestCode == GET_MENT_LIMITTIME) {
            PayMentBean logonUserBean = JSON.parseObject(data, PayMentBean.class);
            //得到返回信息
            String msg = logonUserBean.getMsg();
            // Saves the reply's msg and a paytag of 4 in the separate "msg" preferences file,
            // before any payment is started.
            SharedPreferences mShareS = getSharedPreferences("msg", MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mShareS.edit();
            mEditor.putString("msg", msg);
            mEditor.putLong("paytag",4L);
            mEditor.commit();
            PayMentBean.DataBean datamhq = logonUserBean.getData();
            // Without a data object no payment is started and the activity stays open.
            if (datamhq != null) {
                api.registerApp("YOUR_WECHAT_APP_ID");

                String Appid = "YOUR_WECHAT_APP_ID";
                // Order fields from the reply are copied into the WeChat PayReq. packageValue is a
                // fixed string, not taken from the reply.
                PayReq request = new PayReq();
                request.appId = Appid;
                request.packageValue = "Sign=WXPay";
                //微信商户号
                request.partnerId = datamhq.getPartnerid();
                //微信预支付ID
                request.prepayId = datamhq.getPrepayid();
                //随机字符
                request.nonceStr = datamhq.getNoncestr();
                //时间戳
                request.timeStamp = datamhq.getTimestamp();
                //签名值
                request.sign = datamhq.getSign();

                api.sendReq(request);
                // Closes the screen once the request is handed to WeChat. onDestroy then
                // unregisters from EventBus and clears the stored amount and orgId.
                finish();

            }

            tv_paysure.setEnabled(true);
        }
        // Every request code reaches the base class handler after the branches above.
        super.onSuccess(data, call, response, requestCode);
    }
}
