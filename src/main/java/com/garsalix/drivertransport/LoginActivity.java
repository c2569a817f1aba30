/*
 * Runs the login screen: a password or SMS-code login, the routes to registration and password
 * recovery, and the user's consent to the platform statement. initData binds views and sends an
 * already logged-in user straight to SplashActivity. Otherwise it shows a sign-out notice when a
 * token is still saved, then checks the stored consent status. requestData fetches server flags
 * into singleLogin. Taps go through onClick, which starts Login requests tagged 1 (password), 2
 * (send code) or 3 (code login), and the replies come back to onSuccess or onFail under the same
 * number. A successful login saves the token to "StaticData", marks the user logged in and opens
 * SplashActivity.
 */
package com.garsalix.drivertransport;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.config.BaseUserManger;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.SubActivity.DriverRegistrationActivity;
import com.garsalix.drivertransport.SubActivity.ForgetPasswordActivity;
import com.garsalix.drivertransport.SubActivity.FreightOrgregActivity;
import com.garsalix.drivertransport.SubActivity.IndustrypersonnelRegisterActivity;
import com.garsalix.drivertransport.SubActivity.SecretActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import okhttp3.Call;
import okhttp3.Response;

public class LoginActivity extends TwoBaseAty {
    /**
     * Resend countdown for the send-code button. It is created in initData, started on each
     * accepted send and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Whether the password is shown as plain text. The show-password case flips it and picks the
     * matching transformation and icon.
     */
    private boolean isPwdVisible;
    @BindView(R.id.ac_login_et_mobile)
    EditText acLoginEtMobile;
    @BindView(R.id.ac_login_et_pwd)
    EditText acLoginEtPwd;
    @BindView(R.id.ac_login_et_yzm)
    EditText acLoginEtYzm;
    @BindView(R.id.ac_login_tv_pwd)
    TextView acLoginTvPwd;
    @BindView(R.id.ac_login_ll_pwd)
    LinearLayout acLoginLlPwd;
    @BindView(R.id.ac_login_tv_yzm)
    TextView acLoginTvYzm;
    @BindView(R.id.ac_login_ll_yzm)
    LinearLayout acLoginLlYzm;

    @BindView(R.id.ac_login_rv_pwd)
    LinearLayout acLoginRvPwd;
    @BindView(R.id.ac_login_rv_yzm)
    LinearLayout acLoginRvYzm;
    @BindView(R.id.ac_login_ll_pwd_login)
    LinearLayout acLoginLlPwdLogin;
    @BindView(R.id.ac_login_ll_yzm_login)
    LinearLayout acLoginLlYzmLogin;

    @BindView(R.id.ac_login_iv_show_pwd)
    ImageView acLoginIvShowPwd;
    @BindView(R.id.ac_login_tv_send_code)
    TextView acLoginTvSendCode;
    @BindView(R.id.ac_login_tv_confirm)
    TextView acLoginTvConfirm;
    @BindView(R.id.ac_individual_reg_ll_statement)
    LinearLayout acIndividualRegLlStatement;
    @BindView(R.id.ac_individual_reg_iv)
    ImageView acIndividualRegIv;
    @BindView(R.id.ac_login_iv_reg_driver)
    ImageView acLoginIvRegDriver;
    @BindView(R.id.ac_login_iv_reg_freight_org)
    ImageView acLoginIvRegFreightOrg;

    @BindView(R.id.ac_login_ll_industry_reg)
    LinearLayout acLoginLlIndustryReg;
    @BindView(R.id.ac_login_ll_forget_pwd)
    LinearLayout acLoginLlForgetPwd;


    /**
     * Login mode: 0 means password (the default value of an unset long) and 1 means SMS code. The
     * confirm case acts on no other value.
     */
    private long loginType;

    private AlertDialog dialog;
    /**
     * Consent status kept under "aStatus" in "agreeStatementData": 0 when never answered, 1 after
     * agreeing, 2 after refusing. Both 0 and 2 make initData show the statement dialog again.
     */
    private int aStatus;
    /**
     * Starts as "", so the "1".equals checks in onSuccess stay false until the app/flag reply
     * arrives. A login that finishes before that reply sends no push message.
     */
    private String singleLogin ="";
    private String tcAnser;
    /**
     * Checkbox state for the statement. The confirm case refuses to log in while it is false.
     */
    private boolean isReadStatement = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void initData() {
        // Must run before anything else here, because the statement check at the end of initData
        // uses the bound acIndividualRegIv.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // The token is written only by the login success cases in onSuccess. A non-empty value
        // here, with the user not logged in, means an earlier session has ended.
        String token = preferences.getString("token", "");
        // Runs 60000 ms in total and ticks every 1000 ms, which gives the 60-second resend lock.
        time = new TimeCount(60000, 1000);
        if (BaseUserManger.isLogin()) {
            // dialog is only assigned by showStatementPopupWindow further down, so this is null on
            // a first initData call. The statement check below still runs in this branch, but
            // the finishing screen shows no statement dialog.
            if (null != dialog)
                dialog.dismiss();
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();

        } else {
            // The notice below has no cancel path. Its only button clears every key in
            // "StaticData", not just the token, so the notice will not appear again on the next
            // launch.
            if (!TextUtils.isEmpty(token)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("下线通知");
                builder.setMessage("您的帐号在另一台设备登录。如非本人操作，请重新登录并修改密码。");
                builder.setCancelable(false);
                builder.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.clear().commit();

                    }
                });


                builder.create().show();
            }

        }
        // This runs in both branches above, so a user who is already logged in still has the
        // consent status checked before the screen finishes.
        SharedPreferences preferences1 = getSharedPreferences("agreeStatementData", Context.MODE_PRIVATE);
        aStatus = preferences1.getInt("aStatus", 0);
        if (aStatus == 0) {
            showStatementPopupWindow();
        } else if (aStatus == 2) {
            showStatementPopupWindow();
        } else {
            isReadStatement = true;
            acIndividualRegIv.setImageResource(R.drawable.zhinengdigui_appdownload_check3x);
        }
    }

    @Override
    public void requestData() {
        getTottgal();

    }
    /**
     * Fetches app/flag and copies its login_single and tc_anser values into the fields and into
     * "StaticData". On error only the superclass handler runs, so singleLogin keeps its earlier
     * value.
     */
    private void getTottgal() {
        OkGoUtil.getInstance();

        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "app/flag").tag(this);
        request
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }

                    @Override
                    public void onSuccess(String o, Call call, Response response) {

                        JSONObject jsonObject = JSON.parseObject(o);
                        // If the key is missing, fastjson returns null here, and "1".equals(null)
                        // is false, so no push message is sent.
                        singleLogin = jsonObject.getString("login_single");
                        tcAnser = jsonObject.getString("tc_anser");

                        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("login_single", singleLogin);
                        editor.putString("tc_anser", tcAnser);
                        editor.commit();

                    }
                });
    }
    /**
     * Checks the number before a code is sent. An empty field and a number rejected by
     * Utils.isMobile each show their own toast and return false, so only a valid number returns
     * true.
     */
    private boolean isPanduan1(String s) {
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (Utils.isMobile(s)) {
                return true;
            } else {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
    /**
     * Inner class so that its callbacks can update acLoginTvSendCode directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }  //参数依次为总时长,和计时的时间间隔

        @Override
        public void onFinish() {
            acLoginTvSendCode.setText("重新发送");
            acLoginTvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The count uses integer division, so 59999 ms left shows "(59s)" and 999 ms shows
            // "(0s)". The button stays unclickable until onFinish.
            acLoginTvSendCode.setClickable(false);
            acLoginTvSendCode.setText("重新发送" + "(" + (millisUntilFinished / 1000) + "s)");
        }

    }

    @Override
    @OnClick({R.id.ac_login_ll_pwd_login, R.id.ac_login_ll_yzm_login, R.id.ac_login_iv_show_pwd, R.id.ac_login_tv_send_code,
            R.id.ac_login_tv_confirm, R.id.ac_login_ll_industry_reg, R.id.ac_login_ll_forget_pwd, R.id.ac_individual_reg_iv,
            R.id.ac_individual_reg_ll_statement, R.id.ac_login_iv_reg_driver, R.id.ac_login_iv_reg_freight_org})
    public void onClick(View view) {
        // All three fields are read and trimmed before the switch, even for cases that use none of
        // them.
        String mobile = getEtData(acLoginEtMobile);
        String pwd = getEtData(acLoginEtPwd);
        String yzmStr = getEtData(acLoginEtYzm);
        switch (view.getId()) {
            // Password mode allows up to 18 characters, because the hint also accepts an ID-card
            // number. Code mode below allows 11.
            case R.id.ac_login_ll_pwd_login:
                loginType = 0;
                acLoginTvPwd.setTextColor(getResources().getColor(R.color.master));
                acLoginTvYzm.setTextColor(getResources().getColor(R.color.text_black2));
                acLoginLlPwd.setVisibility(View.VISIBLE);
                acLoginLlYzm.setVisibility(View.INVISIBLE);
                acLoginRvPwd.setVisibility(View.VISIBLE);
                acLoginRvYzm.setVisibility(View.GONE);
                InputFilter[] filters2 = {new InputFilter.LengthFilter(18)};
                acLoginEtMobile.setFilters(filters2);
                acLoginEtMobile.setHint("请输入手机号或身份证号");
                break;
            case R.id.ac_login_ll_yzm_login:
                loginType = 1;
                acLoginTvPwd.setTextColor(getResources().getColor(R.color.text_black2));
                acLoginTvYzm.setTextColor(getResources().getColor(R.color.master));
                acLoginLlPwd.setVisibility(View.INVISIBLE);
                acLoginLlYzm.setVisibility(View.VISIBLE);
                acLoginRvPwd.setVisibility(View.GONE);
                acLoginRvYzm.setVisibility(View.VISIBLE);
                InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                acLoginEtMobile.setFilters(filters);
                acLoginEtMobile.setHint("请输入手机号");
                break;
            // Flips between showing and hiding the password. Changing the transformation method
            // moves the cursor, which is why the selection is set again afterwards.
            case R.id.ac_login_iv_show_pwd:
                isPwdVisible = !isPwdVisible;
                if (isPwdVisible) {
                    acLoginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    acLoginIvShowPwd.setImageResource(R.drawable.ask_pressed);
                } else {
                    acLoginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    acLoginIvShowPwd.setImageResource(R.drawable.tailor_button_x);
                }
                // pwd is trimmed, so its length never exceeds the field's text length, and this
                // offset always stays in range. With trailing spaces the cursor lands before them.
                acLoginEtPwd.setSelection(pwd.length());
                break;
            // Sends an SMS code. A fast repeated tap or an invalid number stops here before the
            // countdown starts.
            case R.id.ac_login_tv_send_code:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (!isPanduan1(mobile)) {
                    return;
                }
                // The countdown starts before the request is sent and whatever its outcome. This
                // call uses the timer field, because the local String named time is declared only
                // on the next lines.
                time.start();//发送验证码
                // A seconds-based timestamp (milliseconds divided by 1000) is signed together with
                // the number by HelpUtil.getCodeSign and sent alongside it. The reply arrives as
                // request 2.
                long tim = System.currentTimeMillis() / 1000;
                String time = tim + "";
                String codeSign = HelpUtil.getCodeSign(mobile, time);
                new Login().getCode(mobile, 6, time, codeSign, this, 2);


                break;
            // The checks run in this order: fast-click guard, statement checkbox, empty account,
            // then the mode-specific field. The account is not checked with isPanduan1 here, so
            // password mode accepts an ID number.
            case R.id.ac_login_tv_confirm:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (!isReadStatement) {
                    HelpUtil.showTiShiDialog(this, "请阅读并同意《平台使用声明》");
                    return;
                }
                if (mobile.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入手机号或身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (loginType == 0) {
                    if (pwd.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The loading dialog opened here is dismissed in onSuccess cases 1 and 3 just
                    // before leaving the screen.
                    showLoadingDialog("正在登录");
                    setHasAnimiation(false);
                    new Login().pLogin(mobile, pwd, this, 1);

                } else if (loginType == 1) {
                    if (yzmStr.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showLoadingDialog("正在登录");
                    setHasAnimiation(false);
                    new Login().pLogincode(mobile, yzmStr, 1, this, 3);

                }
                break;
            case R.id.ac_login_ll_forget_pwd:

                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(ForgetPasswordActivity.class, null);


                break;
            case R.id.ac_login_ll_industry_reg://注册

                startActivity(IndustrypersonnelRegisterActivity.class, null);

                break;
            // Flipping the checkbox is one of the ways isReadStatement changes. Confirming in the
            // statement popup also sets it to true.
            case R.id.ac_individual_reg_iv:
                isReadStatement = !isReadStatement;
                if (isReadStatement) {
                    acIndividualRegIv.setImageResource(R.drawable.zhinengdigui_appdownload_check3x);
                } else {
                    acIndividualRegIv.setImageResource(R.drawable.com_create_home_nor);
                }
                break;
            case R.id.ac_individual_reg_ll_statement:
                showPlateformStatement();
                break;
            case R.id.ac_login_iv_reg_driver://注册
                if (Utils.isFastClicker()) {
                    return;
                }
                // Both registration screens are opened with request code 0. The forget-password
                // and industry registration cases use plain startActivity.
                startActivityForResult(DriverRegistrationActivity.class, null,0);



                break;
            case R.id.ac_login_iv_reg_freight_org://注册
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivityForResult(FreightOrgregActivity.class, null,0);

                break;
        }
    }

    /**
     * Returns the text with surrounding whitespace removed, so a field holding only spaces counts
     * as empty in the isEmpty checks.
     */
    public String getEtData(EditText editText) {
        return editText.getText().toString().trim();
    }


    @Override
    public void onSuccess(String s, Call call, Response response, int requestCode) {
        super.onSuccess(s, call, response, requestCode);
        CheckBean checkBean;
        LoginUserBean bean;
        switch (requestCode) {
            // Password login succeeded: the parsed user is stored through UserManger, and its
            // onlineId is saved as "token", the value initData checks on a later launch.
            case 1://密码登录
                bean = JSON.parseObject(s, LoginUserBean.class);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                UserManger.setUserInfo(bean);
                String token = bean.getData().getOnlineId();
                String userId = bean.getData().getUserId();
                bean.getData().getLastLoginDate();

                SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("token", token);
                editor.commit();

                // A push message is sent only when the server flag login_single was "1". It
                // carries the new token and a label naming the login method.
                if ("1".equals(singleLogin)) {
                    sendPushMsg(userId, "用户密码登录", token);
                }
                intent.putExtra("loginToActivity", 1);
                dismissLoadingDialog();
                // The login flag is set before SplashActivity starts. The redirect branch at the
                // top of initData depends on that flag.
                BaseUserManger.setIsLogin(true);
                startActivity(intent);
                // Finishing removes the login screen from the back stack, and CLEAR_TOP also
                // clears any SplashActivity instance above an existing one.
                this.finish();
                break;

            case 2://获取验证码
                checkBean = JSON.parseObject(s, CheckBean.class);
                // Only a reply code of 0 shows a success toast. Other codes produce no message
                // here, while the countdown keeps running.
                if (checkBean.getCode() == 0) {
                    Toast.makeText(this, "获取验证码成功", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3://验证码登录
                // Same sequence as case 1 for the code login, with a different push label.
                Intent intent1 = new Intent(this, SplashActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LoginUserBean bean1 = JSON.parseObject(s, LoginUserBean.class);
                UserManger.setUserInfo(bean1);
                String token1 = bean1.getData().getOnlineId();
                String userId1 = bean1.getData().getUserId();
                SharedPreferences preferences1 = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = preferences1.edit();
                editor1.putString("token", token1);
                editor1.commit();
                if ("1".equals(singleLogin)) {
                    sendPushMsg(userId1, "用户验证码登录", token1);
                }
                intent1.putExtra("loginToActivity", 1);
                dismissLoadingDialog();
                BaseUserManger.setIsLogin(true);
                startActivity(intent1);
                this.finish();
                break;

        }


    }

    @Override
    public void onFail(int errorCode, String errorMsg, String e, String message, int requestCode) {
        super.onFail(errorCode, errorMsg, e, message, requestCode);
        HelpUtil.showTiShiDialog(this, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from updating the button after the screen
        // is destroyed.
        super.onDestroy();
        if (null != time)
            time.cancel();
    }

    /**
     * Sent as request 4, which onSuccess has no case for.
     */
    private void sendPushMsg(String userId, String name, String token) {

        new Login().pushWriter(userId, name, token, this, 4);

    }

    /**
     * Non-cancelable statement dialog. The dialog field is replaced on each call, so the listeners
     * dismiss the most recently shown one. A finishing screen shows none.
     */
    private void showStatementPopupWindow() {
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.popupwindow_statement_dialog, null);
        dialog = builder.create();
        // The custom view is set on the window after show(), once the dialog has installed its own
        // layout, so the custom view replaces it. The transparent background lets the layout's own
        // shape show.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView mCancle = (TextView) view.findViewById(R.id.tv_refuse);
        TextView mConfirm = (TextView) view.findViewById(R.id.tv_agree);
        LinearLayout ll_contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);

        // Tapping the text opens SecretActivity on top and leaves the dialog open.
        ll_contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SecretActivity.class, null);
            }
        });

        // Agreeing saves status 1, so later launches skip the dialog. It does not tick the
        // checkbox on this screen, so isReadStatement stays false until the user ticks it.
        mConfirm.setOnClickListener(new View.OnClickListener() {//同意使用声明
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                aStatus = 1;
                SharedPreferences preferences = getSharedPreferences("agreeStatementData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("aStatus", aStatus);
                editor.commit();
            }
        });
        // Refusing saves status 2, so the dialog returns on the next initData. A follow-up hint
        // dialog then offers another look.
        mCancle.setOnClickListener(new View.OnClickListener() {//拒绝使用声明
            public void onClick(View v) {
                dialog.dismiss();
                aStatus = 2;
                SharedPreferences preferences = getSharedPreferences("agreeStatementData", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("aStatus", aStatus);
                editor.commit();
                HelpUtil.showTiShiDialog(LoginActivity.this, "如果拒绝本隐私政策，本应用部分功能将无法使用", "我在想想", "拒绝服务", new DialogListener() {
                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        // Calls this method again, which builds a new dialog and puts it in the
                        // dialog field. The earlier listeners then act on that newest dialog.
                        showStatementPopupWindow();
                    }
                });
            }
        });
    }

    /**
     * Shows the statement in a full-screen popup. Only the confirmation area is made visible, and
     * tapping it closes the popup and ticks the statement checkbox, just as a manual tick would.
     */
    private void showPlateformStatement() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_statement, null);
        //处理popWindow 显示内容
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The popup is anchored to its own content view at centre with zero offsets. Because it is
        // full-size, it covers the whole screen.
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mPopWindow.setFocusable(false);
        LinearLayout ll_confirmLayout = (LinearLayout) contentView.findViewById(R.id.statement_ll_cancellation);
        LinearLayout ll_contentLayout = (LinearLayout) contentView.findViewById(R.id.statement_ll_content);
        ll_confirmLayout.setVisibility(View.VISIBLE);
        ll_contentLayout.setVisibility(View.GONE);
        ll_confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                isReadStatement = true;
                acIndividualRegIv.setImageResource(R.drawable.zhinengdigui_appdownload_check3x);
            }
        });
    }




}
