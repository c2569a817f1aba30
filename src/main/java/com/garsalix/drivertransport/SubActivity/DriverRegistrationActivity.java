/*
 * Runs the driver sign-up screen. The driver picks a company from a server search popup, picks a
 * sex from a dropdown, and enters a name, a password twice, a mobile number and an SMS code. The
 * chosen company id and sex code are kept in a private SharedPreferences file named after the
 * activity. The submit handler reads them back and onDestroy clears them. Three network calls
 * report back through onSuccess with flags 1 (company search), 2 (registration) and 3 (code
 * request), and any failure goes to onFail. Submitting is blocked until the statement popup has
 * been confirmed after its 15-second countdown.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.SexApt;
import com.garsalix.drivertransport.bean.CompanyDriverRegistrationBean;
import com.garsalix.drivertransport.bean.SexBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DriverRegistrationActivity extends TwoBaseAty {
    /**
     * Countdown for the SMS-code button; created once in initData and restarted on each code
     * request.
     */
    private TimeCount time;
    @BindView(R.id.et_drregistration)
    EditText et_drregistration;
    @BindView(R.id.et_drregistration1)
    EditText et_drregistration1;
    @BindView(R.id.et_drregistration2)
    EditText et_drregistration2;
    @BindView(R.id.et_drregistration3)
    EditText et_drregistration3;
    @BindView(R.id.et_drregistration4)
    EditText et_drregistration4;
    @BindView(R.id.et_drregistration5)
    EditText et_drregistration5;
    @BindView(R.id.img_drivierregistration_back)
    ImageView img_drivierregistration_back;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ac_individual_reg_iv)
    ImageView acIndividualRegIv;
    @BindView(R.id.ac_individual_reg_ll)
    LinearLayout acIndividualRegLl;

    @BindView(R.id.tv_drivierregistration)
    TextView tv_drivierregistration;
    /**
     * Holds the most recent company popup so its inner listeners can dismiss it.
     */
    private PopupWindow mCompanyPopWindow;
    private PopupWindow mchoiceSEXPopWindow;
    /**
     * Empty-result view inside the company popup; onSuccess flag 1 shows it when the search
     * returns no rows.
     */
    private RelativeLayout driver_re3;
    /**
     * List in the latest company popup; search results are bound to it in onSuccess, so results
     * land in whichever popup was opened last.
     */
    private ListView lv_driver;
    /**
     * Adapter for the current search results; the list item click reads the chosen row's orgName
     * and orgId from it.
     */
    private SubCompanyDriverApt subCompanyDriverApt;
    @BindView(R.id.tv_drregistration8)
    TextView tv_drregistration8;
    @BindView(R.id.re_registration4)
    RelativeLayout re_registration4;
    @BindView(R.id.tv_code)
    TextView tv_code;

    private SexApt sexApt;


    /**
     * Reused for every sex popup; cleared and refilled each time so the two options never
     * duplicate.
     */
    ArrayList<SexBean> sexlist=new ArrayList<>();
    private StatementTimeCount statementTime;
    /**
     * Points at the countdown label of the statement popup opened most recently;
     * StatementTimeCount writes into it on each tick.
     */
    private TextView pwStatementTime;
    private LinearLayout pwStatementLl;
    /**
     * Becomes true only when the statement popup's confirm area is tapped and is never reset, so
     * one confirmation unlocks submission for the rest of this activity's life.
     */
    private boolean isReadStatement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_registration;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(DriverRegistrationActivity.this,
                Color.parseColor("#ffffff"));
        // 60 s total with a 1 s tick, driving the SMS-code button's disabled state and countdown
        // label.
        time = new TimeCount(60000, 1000);
    }

    /**
     * Starts a company search whose JSON reply arrives in onSuccess with flag 1, where the loading
     * dialog is dismissed.
     */
    private void initsouData(String CompanyName) {
        showLoadingDialog("");
        new Login().getCompanyItem(CompanyName, 9L, 1L, 10000L, this,1);

    }

    @Override
    public void requestData() {

    }

    /**
     * Requests an SMS code for an already-validated mobile; the button countdown starts before the
     * request, so the button is disabled even while the call is in flight.
     */
    public void initrequestData(String mobile) {

        time.start();
        // Current time in whole seconds as text, e.g. 12345678 ms gives "12345"; it is sent along
        // with a signature HelpUtil builds from the mobile and this same value.
        String now = (System.currentTimeMillis() / 1000) + "";
        String codeSign = HelpUtil.getCodeSign(mobile, now);
        // Flag 3 routes the reply to the code-success toast in onSuccess.
        new Login().getCode(mobile, 5L, now, codeSign, this,3);

    }

    @Override
    public void onBackPressed() {
        // Both timers are cancelled before leaving so their callbacks stop touching this screen's
        // views.
        if (time != null) {
            time.cancel();
        }
        if(statementTime!=null){
            statementTime.cancel();
        }
        Intent intent = new Intent();
        // Result code 0 equals Activity.RESULT_CANCELED; only a successful registration returns 1.
        setResult(0, intent);
        finish();
    }

    @Override
    @OnClick({R.id.re_registration4,R.id.tv_drivierregistration,R.id.img_drivierregistration_back, R.id.tv_sure, R.id.tv_code,R.id.tv_back,R.id.ac_individual_reg_ll})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ac_individual_reg_ll:
                showStatementPopupWindow();
                break;
            case R.id.tv_back:
                if (time != null) {
                    time.cancel();
                }
                if(statementTime!=null){
                    statementTime.cancel();
                }
                setResult(0, intent);
                finish();
                break;
            case R.id.img_drivierregistration_back:
                if (time != null) {
                    time.cancel();
                }
                if(statementTime!=null){
                    statementTime.cancel();
                }
                setResult(0, intent);
                finish();
                break;
            case R.id.tv_drivierregistration:
                showCompanyPopWindow();
                break;
            case R.id.tv_sure:
                // The statement must be confirmed first; otherwise the popup is shown again and
                // nothing is sent.
                if(!isReadStatement){
                    showStatementPopupWindow();
                    return;
                }
                // orgId and sexTYPE come from the private prefs written by the company and sex
                // popups; an empty default means no choice has been made yet.
                SharedPreferences sharedPreferences = getSharedPreferences("DriverRegistrationActivity",
                        MODE_PRIVATE);
                String orgId = sharedPreferences.getString("orgId", "");
                String trimname = et_drregistration.getText().toString().trim();
                String SEX = tv_drregistration8.getText().toString().trim();
                String sexTYPE = sharedPreferences.getString("sexTYPE", "");
                if (TextUtils.isEmpty(orgId)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("请选择您的企业");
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
                if (TextUtils.isEmpty(trimname)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("请您输入姓名");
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
                // A non-empty name can still be rejected by HelpUtil.unRealName, which shows a
                // one-line dialog instead of the builder form.
                if (HelpUtil.unRealName(trimname)) {
                    HelpUtil.showTiShiDialog(this, "请正确填写姓名");
                    return;
                }
                // The sex label is compared with a fixed prompt string; a match means the sex
                // popup has not yet replaced the label text.
                if (SEX.equals("点此选择")) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("请您选择性别");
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
                // Checks run in a fixed order (company, name, sex, password, confirmation, mobile,
                // code) and the first failure shows a dialog and returns, so only one message
                // appears per tap.
                String pasword2 = et_drregistration2.getText().toString().trim();
                String pasword3 = et_drregistration3.getText().toString().trim();
                if (TextUtils.isEmpty(pasword2)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("请输入新密码");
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
                // Length counts the trimmed text, so "abc12" (5 characters) fails here before the
                // character-mix check runs.
                if (pasword2.length() < 6) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("新密码不少于6位");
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
                if (!HelpUtil.validatePassword(pasword2)) {
                    HelpUtil.showTiShiDialog(this, "密码需要包含大小写字母和数字");
                    return;
                }
                if (TextUtils.isEmpty(pasword3)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("请输入确认密码");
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
                // Reaching the request below guarantees pasword3 equals pasword2, so sending
                // pasword3 sends the checked password.
                if (!pasword2.equals(pasword3)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("两次密码输入不一致，请确认");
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
                // At submit time the mobile is checked only for emptiness; its format is checked
                // by isPanduan1 when a code is requested.
                String Mobile = et_drregistration4.getText().toString().trim();
                if (TextUtils.isEmpty(Mobile)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("手机号码不为空");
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
                String msgCode = et_drregistration5.getText().toString().trim();
                if (TextUtils.isEmpty(msgCode)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("验证码不为空");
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
                showLoadingDialog("");
                // Flag 2 sends the reply to onSuccess, which returns result 1 and closes the
                // screen.
                new Login().getdrvierregistration(pasword3, Mobile, trimname, sexTYPE, orgId, null, null, msgCode, this,2);
                break;
            case R.id.tv_code:
                String checkmobile = et_drregistration4.getText().toString().trim();
                // isPanduan1 shows its own toast when it fails, so the code request simply stops
                // here.
                if (!isPanduan1(checkmobile)) {
                    return;
                }
                initrequestData(checkmobile);
                break;
            case R.id.re_registration4:
                showSEXPopwindow();
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timers are cancelled so a pending tick does not update views of a destroyed
        // activity.
        if (time != null) {
            time.cancel();
        }
        if(statementTime!=null){
            statementTime.cancel();
        }
        SharedPreferences sharedPreferences = getSharedPreferences("DriverRegistrationActivity",
                MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Clears the whole prefs file, so the next visit starts with no company or sex stored and
        // the submit checks ask for them again.
        edit.clear();
        edit.commit();
    }

    /**
     * Inner class so its callbacks can reach tv_code; each tick keeps the button unclickable and
     * onFinish makes it clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.input_bgright2);
        }

        public void onTick(long millisUntilFinished) {
            tv_code.setClickable(false);
            // Integer division drops the remainder, e.g. 42500 ms left shows 42s.
            tv_code.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.input_bgg);
        }
    }

    //隐私声明提示倒计时
    class StatementTimeCount extends CountDownTimer {
        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Clears the countdown label and makes the confirm area clickable again; until then onTick
         * keeps it disabled with the grey background.
         */
        public void onFinish() {
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(R.drawable.shape_btn);
        }

        public void onTick(long millisUntilFinished) {
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(R.drawable.shape_btn_gray);

        }
    }

    /**
     * 提示
     */
    private void showStatementPopupWindow() {

        // Each call builds a new full-screen popup and rebinds pwStatementLl and pwStatementTime
        // to its views, so the running countdown always updates the newest popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_register_statement, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mPopWindow.setFocusable(false);

        pwStatementLl = contentView.findViewById(R.id.pw_statement_ll);
        pwStatementTime = contentView.findViewById(R.id.pw_statement_time);

        // The previous countdown is cancelled first so two timers never write to the shared label
        // fields at once.
        if(statementTime!=null){
            statementTime.cancel();
        }
        // 15 s countdown, e.g. 9800 ms left shows "(9s)".
        statementTime = new StatementTimeCount(15000, 1000);
        statementTime.start();

        // Confirming is the only path that sets isReadStatement and switches the agreement icon.
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                isReadStatement = true;
                acIndividualRegIv.setImageResource(R.drawable.icon_yes);
            }
        });
    }

    //选择性别弹窗
    private void showSEXPopwindow() {
        // The dropdown is rebuilt from scratch on each tap, with two fixed SexBean entries.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_choiceindustry, null);
        mchoiceSEXPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView sex_listview =  contentView.findViewById(R.id.lisview_choiceindstry);
        sexlist.clear();
        sexlist.add(new SexBean("M", "男"));
        sexlist.add(new SexBean("F", "女"));
        sexApt = new SexApt(this, sexlist, R.layout.item_listsex);
        sex_listview.setAdapter(sexApt);
        mchoiceSEXPopWindow.showAsDropDown(tv_drregistration8);
        sex_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code value is written to prefs for the submit request and the display text
                // goes to the label, which is what the placeholder check reads.
                mchoiceSEXPopWindow.dismiss();
                String sex = sexApt.getItem(position).getSex();
                String sextype = sexApt.getItem(position).getSexType();
                SharedPreferences sharedPreferences =  getSharedPreferences("DriverRegistrationActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("sexTYPE", sextype);
                edit.commit();
                tv_drregistration8.setText(sex);
            }
        });

    }

    //查询并选择公司popupwindow
    private void showCompanyPopWindow() {
        // Full-screen search popup; its list and empty view are stored in fields so onSuccess can
        // fill them when the search reply arrives.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_company, null);
        mCompanyPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        lv_driver =  contentView.findViewById(R.id.lisview);
        LinearLayout back = contentView.findViewById(R.id.back);
        RelativeLayout re2 = contentView.findViewById(R.id.re2);
        // Passing null still marks re2 clickable in Android's View, so taps on that area are
        // consumed without doing anything.
        re2.setOnClickListener(null);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompanyPopWindow.dismiss();
            }
        });
        driver_re3 = (RelativeLayout) contentView.findViewById(R.id.driver_re3);
        final ImageView img_delet = contentView.findViewById(R.id.img_delet);
        final EditText et_company_name = contentView.findViewById(R.id.et_company_name);
        TextView tvClose = contentView.findViewById(R.id.tv_close);
        final TextView tv_mess1 = contentView.findViewById(R.id.tv_mess1);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompanyPopWindow.dismiss();
            }
        });
        et_company_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the search field holds text.
                if (s.length() == 0) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //按下EditText时显示光标
        et_company_name.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    et_company_name.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch, so only cursor
                // visibility is added.
                return false;
            }
        });
        img_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length 0, which also hides the icon;
                // the explicit GONE matches that.
                et_company_name.setText("");
                img_delet.setVisibility(View.GONE);
            }
        });
        TextView tvSearch = contentView.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty trimmed query is still sent to the search.
                tv_mess1.setVisibility(View.GONE);
                String trim = et_company_name.getText().toString().trim();
                initsouData(trim);
            }
        });
        mCompanyPopWindow.showAtLocation(tv_drivierregistration, Gravity.CENTER, 0, 0);
        lv_driver.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCompanyPopWindow.dismiss();
                // getItem indexes the adapter's current rows, so position matches the row that was
                // tapped.
                String orgName = subCompanyDriverApt.getItem(position).getOrgName();
                String orgId = subCompanyDriverApt.getItem(position).getOrgId();
                SharedPreferences sharedPreferences = getSharedPreferences("DriverRegistrationActivity",
                        MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Only orgId is stored; the name lives only in the label, which is cleared when
                // the activity is recreated.
                edit.putString("orgId", orgId);
                edit.commit();

                tv_drivierregistration.setText(orgName);
            }
        });

    }

    @Override
    public void onSuccess(String content, Call call, Response response, int flag) {
        // flag identifies which request answered: 1 company search, 2 registration, 3 SMS code.
        if (flag == 1) {
            dismissLoadingDialog();
            // fastjson maps the reply onto CompanyDriverRegistrationBean, and its rows feed the
            // company list.
            CompanyDriverRegistrationBean companyDriverBean = JSON.parseObject(content, CompanyDriverRegistrationBean.class);
            List<CompanyDriverRegistrationBean.RowsBean> rows = companyDriverBean.getRows();
            // With no rows the list is emptied and the empty view shown; this branch returns
            // before super.onSuccess is reached.
            if(rows.size()==0){
                driver_re3.setVisibility(View.VISIBLE);
                lv_driver.setAdapter(null);
                return;
            }else{
                driver_re3.setVisibility(View.GONE);
                subCompanyDriverApt = new SubCompanyDriverApt(this, rows, R.layout.item_companydrvier);
                lv_driver.setAdapter(subCompanyDriverApt);
            }

        } else if (flag == 2) {
            dismissLoadingDialog();
            // Result code 1 tells the caller registration succeeded, as opposed to 0 on every back
            // path.
            setResult(1, new Intent());
            showToast("注册成功");
            finish();

        }else if (flag == 3) {
            // The loading dialog is not involved here, since initrequestData never shows one.
            showToast("验证码获取成功");
        }
        super.onSuccess(content, call, response, flag);
    }

    //选择公司  dialog Adapter
    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {

        /**
         * Keeps the same list passed to the base adapter so convert can read rows by position.
         */
        private final List<CompanyDriverRegistrationBean.RowsBean> mList;

        public SubCompanyDriverApt(Context context, List<CompanyDriverRegistrationBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, CompanyDriverRegistrationBean.RowsBean t, int pos) {


            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            // Row title is the company's orgName, read from mList at the given position.
            tvTitle.setText(mList.get(pos).getOrgName());


        }


    }

    //手机号码规则校验
    private boolean isPanduan1(String mobile) {

        // An empty number and a bad format produce different toasts; Utils.isMobile decides the
        // format.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utils.isMobile(mobile)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onFail(int i, String status, String code, String message, int flag) {
        // The base handling runs first, then the server's message is shown in a dialog for every
        // flag.
        super.onFail(i, status, code, message, flag);
        HelpUtil.showTiShiDialog(this, message);

    }

}
