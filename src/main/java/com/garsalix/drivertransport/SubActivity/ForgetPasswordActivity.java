package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 忘记密码：手机号收验证码（与验证码登录同一种码），验证码核对通过后为该账号设置新密码。
 * 核对验证码用验证码登录 pLogincode，它回复账号的 userId；新密码再经 getsureModifypassword 保存。
 */
public class ForgetPasswordActivity extends TwoBaseAty {

    private EditText etMobile;
    private EditText etCode;
    private EditText etPwd;
    private EditText etPwdSure;
    private TextView tvSendCode;
    private TimeCount time;
    private String newPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        etMobile = findViewById(R.id.ac_forget_pwd_et_mobile);
        etCode = findViewById(R.id.ac_forget_pwd_et_code);
        etPwd = findViewById(R.id.ac_forget_pwd_et_pwd);
        etPwdSure = findViewById(R.id.ac_forget_pwd_et_pwd_sure);
        tvSendCode = findViewById(R.id.ac_forget_pwd_tv_send_code);
        tvSendCode.setOnClickListener(this);
        findViewById(R.id.ac_forget_pwd_tv_confirm).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        // 60 s resend countdown, as on the login screen.
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        String mobile = etMobile.getText().toString().trim();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_forget_pwd_tv_send_code:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!Utils.isMobile(mobile)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                time.start();
                String now = System.currentTimeMillis() / 1000 + "";
                new Login().getCode(mobile, 6, now, HelpUtil.getCodeSign(mobile, now), this, 1);
                break;
            case R.id.ac_forget_pwd_tv_confirm:
                if (Utils.isFastClicker()) {
                    return;
                }
                String code = etCode.getText().toString().trim();
                newPwd = etPwd.getText().toString().trim();
                String pwdSure = etPwdSure.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                    return;
                }
                if (newPwd.length() < 6) {
                    showToast("新密码不少于6位");
                    return;
                }
                if (TextUtils.isEmpty(pwdSure)) {
                    showToast("请输入确认新密码");
                    return;
                }
                if (!newPwd.equals(pwdSure)) {
                    showToast("两次密码输入不一致，请确认");
                    return;
                }
                showLoadingDialog("");
                new Login().pLogincode(mobile, code, 1, this, 2);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case 1://获取验证码
                showToast("获取验证码成功");
                break;
            case 2://验证码核对通过，保存新密码
                LoginUserBean bean = JSON.parseObject(result, LoginUserBean.class);
                new Login().getsureModifypassword(bean.getData().getUserId(), newPwd, 2L, this, 3);
                break;
            case 3:
                dismissLoadingDialog();
                CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
                if (checkBean.getCode() == 0) {
                    showToast("修改密码成功");
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    protected void onDestroy() {
        time.cancel();
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSendCode.setText("重新发送");
            tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setClickable(false);
            tvSendCode.setText("重新发送" + "(" + (millisUntilFinished / 1000) + "s)");
        }
    }
}
