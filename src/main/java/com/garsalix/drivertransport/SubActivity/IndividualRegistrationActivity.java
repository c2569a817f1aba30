/*
 * Runs a registration form for an individual user, collecting a three-level administrative
 * division, an industry category, name, gender, a password typed twice, a phone number and an SMS
 * code, then submitting them through Login. requestData starts the chain: the top-level division
 * reply auto-selects its first entry and requests the next level, and each level's reply rebuilds
 * the list and popup adapter for the level below. Choices made in the popups are kept both in
 * labels and in a private SharedPreferences file named after the class; the submit handler reads
 * the ids back from that file, and onDestroy clears it. Replies from Login arrive in onSuccess and
 * are told apart by the RequestType number passed with each call. Submitting first requires
 * opening a statement popup whose confirm area only becomes clickable after a 15-second countdown.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ChoiceCompayApt;
import com.garsalix.drivertransport.adapter.SexApt;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.bean.SexBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:个人注册界面
 */

public class IndividualRegistrationActivity extends TwoBaseAty {


    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.img_registration_back)
    ImageView img_registration_back;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.re_registration)
    RelativeLayout re_registration;
    @BindView(R.id.tv_registration1)
    TextView tv_registration1;
    @BindView(R.id.re_registration1)
    RelativeLayout re_registration1;
    @BindView(R.id.tv_registration2)
    TextView tv_registration2;
    @BindView(R.id.re_registration2)
    RelativeLayout re_registration2;
    @BindView(R.id.tv_registration3)
    TextView tv_registration3;
    @BindView(R.id.re_registration3)
    RelativeLayout re_registration3;
    @BindView(R.id.tv_registration5)
    TextView tv_registration5;
    @BindView(R.id.re_registration4)
    RelativeLayout re_registration4;
    @BindView(R.id.tv_registration8)
    TextView tv_registration8;
    @BindView(R.id.et_registration)
    EditText et_registration;
    @BindView(R.id.et_registration1)
    EditText et_registration1;
    @BindView(R.id.et_registration2)
    EditText et_registration2;
    @BindView(R.id.et_registration3)
    EditText et_registration3;
    @BindView(R.id.et_registration4)
    EditText et_registration4;
    @BindView(R.id.et_registration5)
    EditText et_registration5;
    @BindView(R.id.ac_individual_reg_ll)
    LinearLayout acIndividualRegLl;
    /**
     * Top-level divisions in display order: entries from nextDatayesList first, then those from
     * nextDatanoList; backs strationCityApt.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    /**
     * Scratch list for the two top-level entries that are moved to the front in the RequestType 1
     * branch.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList = new ArrayList<>();
    /**
     * Second-level divisions with a prompt entry at index 0; empty until the first RequestType 2
     * reply, which keeps its popup closed.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    /**
     * Third-level divisions with a prompt entry at index 0; stays empty when the chosen second
     * level has no children, so its popup will not open.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    /**
     * Rebuilt with two entries each time the gender popup opens, so repeated opens do not add
     * duplicates.
     */
    ArrayList<SexBean> sexlist = new ArrayList<>();
    private StrationCityApt strationCityApt;
    /**
     * Shared by all three division popups; each show call replaces it, and the item listeners
     * dismiss whichever one is current.
     */
    private PopupWindow mStratisCityPopWindow;
    private ListView lv_choicecompany;
    private PopupWindow mchoiceCompanyPopWindow;
    private ChoiceCompayApt choiceCompayApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    private ListView lv_strationcity2;
    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * Countdown for the SMS-code button, created once in initData and restarted on each code
     * request.
     */
    private TimeCount time;
    private SexApt sexApt;
    private PopupWindow mchoiceSEXPopWindow;

    @BindView(R.id.ac_individual_reg_iv)
    ImageView acIndividualRegIv;

    /**
     * Becomes true only when the statement popup's confirm area is tapped, and is never reset, so
     * the statement is shown at most until the first confirmation.
     */
    private boolean isReadStatement;
    private TextView pwStatementTime;
    private LinearLayout pwStatementLl;
    /**
     * Held in a field so that a new statement popup, the back paths and onDestroy can cancel the
     * running countdown.
     */
    private StatementTimeCount statementTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_individuallregistration;
    }

    /**
     * Sets a white status bar and prepares the 60-second code countdown with 1-second ticks; it is
     * created here but not started.
     */
    @Override
    public void initData() {
        //============状态栏=====================
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        time = new TimeCount(60000, 1000);


    }


    //=============验证码===============
    public void initrequestData(String MOBLEPhone) {
        // The countdown starts before the request is sent, so the button is locked for 60 seconds
        // whether or not the code arrives. The local String declared next is also named time and
        // shadows the field from that point on.
        time.start();//启动倒计时
        //时间戳(秒)
        String time = System.currentTimeMillis() / 1000 + "";
        //签名
        String sign = HelpUtil.getCodeSign(MOBLEPhone, time);
        // RequestType 5 is handled in onSuccess with a toast only.
        new Login().getCode(MOBLEPhone, 5, time, sign, this, 5);


    }


    /**
     * Cancels both countdowns so their ticks do not update views after the screen closes, then
     * reports RESULT_CANCELED and finishes itself instead of calling super.
     */
    @Override
    public void onBackPressed() {
        if (time != null) {
            time.cancel();
        }
        if (statementTime != null) {
            statementTime.cancel();
        }
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * ButterKnife routes every listed view's click to this one method, which switches on the view
     * id.
     */
    @OnClick(value = {R.id.img_registration_back, R.id.re_registration,
            R.id.re_registration1, R.id.re_registration2, R.id.re_registration3,
            R.id.re_registration4,
            R.id.tv_code, R.id.tv_sure, R.id.tv_back, R.id.ac_individual_reg_ll})

    @Override
    public void onClick(View view) {
        // Shared empty Intent used only as the result payload for the cancel paths.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_registration_back:
                if (time != null) {
                    time.cancel();
                }
                if (statementTime != null) {
                    statementTime.cancel();
                }
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.re_registration:
                // No top-level list yet (reply not in or empty), so the popup is not opened.
                if (nextDataList.size() == 0) {
                    return;
                }
                showStrationCityPopwindow();
                break;
            case R.id.re_registration1:
                // Empty until the RequestType 2 reply arrives, so tapping before then does
                // nothing.
                if (nextDataList1.size() == 0) {
                    return;
                }
                showStrationCityPopwindow1();
                break;
            case R.id.re_registration2:
                // Also empty when the chosen second level has no children, in which case the
                // county label already says there is none.
                if (nextDataList2.size() == 0) {
                    return;
                }
                showStrationCityPopwindow2();
                break;
            case R.id.re_registration3:

                showCompanyPopwindow();
                break;
            case R.id.re_registration4:
                showSEXPopwindow();

                break;
            case R.id.tv_code:                    //验证码


                // Only the code request validates the phone format via isPanduan1; the submit path
                // below checks the phone number only for emptiness.
                final String MOBLEPhone = et_registration4.getText().toString().trim();
                if (!isPanduan1(MOBLEPhone)) return;
                //获取验证码
                initrequestData(MOBLEPhone);
                break;

            case R.id.tv_sure: //确认
                // The first tap on confirm only opens the statement; the user must tap confirm
                // again after accepting it.
                if (!isReadStatement) {
                    showStatementPopupWindow();
                    return;
                }
                // Division, industry and gender are read from preferences rather than from the
                // labels, because the labels show names while the request needs ids and type
                // codes.
                SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                String nextAdId2 = sharedPreferences.getString("nextAdId2", "");
                // A default of 0 means no industry was picked, since getLong falls back to 0 for a
                // missing key.
                long ddId = sharedPreferences.getLong("ddId", 0);
                String etRegistration = et_registration.getText().toString().trim();
                String etRegistration1 = et_registration1.getText().toString().trim();
                String tvRegistration2 = tv_registration8.getText().toString().trim();
                String sexTYPE = sharedPreferences.getString("sexTYPE", "");
                // nextAdId2 is set by picking a county, or filled in with the second-level id when
                // that level has no counties; a new second- or first-level choice removes it.
                if (TextUtils.isEmpty(nextAdId2)) {
                    showAlertDialog("请您选择到市区划");
                    return;
                }
                if (ddId == 0) {
                    showAlertDialog("请您选择行业分类");
                    return;
                }
                if (TextUtils.isEmpty(etRegistration)) {
                    showAlertDialog("请您输入姓名");
                    return;
                }
                // A name that is present but rejected by HelpUtil.unRealName gets a separate
                // warning dialog.
                if (HelpUtil.unRealName(etRegistration)) {
                    HelpUtil.showTiShiDialog(this, "请正确填写姓名");
                    return;
                }
                // showSEXPopwindow overwrites this label with the chosen name, so still seeing the
                // fixed prompt text means no gender was chosen.
                if (tvRegistration2.equals("点此选择")) {

                    showAlertDialog("请您选择性别");
                    return;
                }
                String passward = et_registration2.getText().toString().trim();

                String passward1 = et_registration3.getText().toString().trim();

                if (TextUtils.isEmpty(passward)) {
                    showAlertDialog("请输入新密码");
                    return;
                }
                // Passwords of 1 to 5 characters are rejected; six or more pass.
                if (passward.length() < 6) {
                    showAlertDialog("新密码不少于6位");
                    return;
                }

                if (TextUtils.isEmpty(passward1)) {
                    showAlertDialog("请输入确认新密码");
                    return;
                }
                // Only reached when both fields are non-empty, so the mismatch message never fires
                // for a blank confirmation.
                if (!passward.equals(passward1)) {
                    showAlertDialog("两次密码输入不一致，请确认");
                    return;
                }

                final String MOBLEPhone1 = et_registration4.getText().toString().trim();    //手机号
                if (TextUtils.isEmpty(MOBLEPhone1)) {
                    showAlertDialog("手机号码不为空");
                    return;
                }
                String code = et_registration5.getText().toString().trim();     //验证码
                if (TextUtils.isEmpty(code)) {
                    showAlertDialog("验证码不为空");
                    return;
                }


                // The loading dialog is dismissed in the RequestType 4 branch of onSuccess.
                showLoadingDialog("");
                // passward1 is sent, which equals passward at this point; RequestType 4 ends the
                // screen with RESULT_FIRST_USER on success.
                new Login().getregistration(nextAdId2, ddId, passward1, MOBLEPhone1, etRegistration, sexTYPE, null, code, this, 4);
                break;
            case R.id.tv_back:
                if (time != null) {
                    time.cancel();
                }
                if (statementTime != null) {
                    statementTime.cancel();
                }
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.ac_individual_reg_ll:
                // Lets the user reopen the statement at any time, restarting its 15-second
                // countdown.
                showStatementPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false and shows a toast for an empty number or one that Utils.isMobile rejects; true
     * otherwise.
     */
    private boolean isPanduan1(String loginPhone) {
        if (TextUtils.isEmpty(loginPhone)) {

            Toast.makeText(IndividualRegistrationActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utils.isMobile(loginPhone)) {


            Toast.makeText(IndividualRegistrationActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Cancels both countdowns and wipes the whole preferences file, so a later visit starts with
     * no division, industry or gender stored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
        if (statementTime != null) {
            statementTime.cancel();
        }
        //清空行业字段和行政
        SharedPreferences sharedPreferences = this.getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

    }

    /**
     * Shows the top-level list under its row. Picking an entry stores its id as nextAdId and
     * requests the second level, whose reply resets the lower levels.
     */
    private void showStrationCityPopwindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.me_pw_stracity, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = view.findViewById(R.id.lv_strationcity);
        // strationCityApt is built in the RequestType 1 branch; the size check in onClick keeps
        // this from running before that.
        lv_strationcity.setAdapter(strationCityApt);

        mStratisCityPopWindow.showAsDropDown(re_registration);

        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStratisCityPopWindow.dismiss();
                String nextAdName = strationCityApt.getItem(i).getNextAdName();
                String nextAdId = strationCityApt.getItem(i).getNextAdId();
                //数据持久化
                SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("nextAdId", nextAdId);
                edit.commit();
                tv_registration1.setText(nextAdName);
                initadid(nextAdId);   //进行下一级

            }
        });

    }

    /**
     * Second-level request; the reply is handled by the RequestType 2 branch.
     */
    private void initadid(String nextAdId) {
        new Login().getstrationDivision(nextAdId, this, 2);   //第二级的网络

    }

    //市级选择
    private void showStrationCityPopwindow1() {

        // Shows the second-level list. Picking an entry, including the prompt entry whose id is
        // the top-level id, stores it as nextAdId1 and requests the third level.
        View view = LayoutInflater.from(this).inflate(R.layout.me_pw_stracity, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = view.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt1);

        mStratisCityPopWindow.showAsDropDown(re_registration1);

        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStratisCityPopWindow.dismiss();
                String nextAdName = strationCityApt1.getItem(i).getNextAdName();
                String nextAdId = strationCityApt1.getItem(i).getNextAdId();
                //数据持久化
                SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("nextAdId1", nextAdId);
                edit.commit();
                tv_registration2.setText(nextAdName);
                initadid1(nextAdId);   //进行下一级

            }
        });

    }

    /**
     * Third-level request; the reply is handled by the RequestType 3 branch.
     */
    private void initadid1(String nextAdId) {  //市级

        new Login().getstrationDivision(nextAdId, this, 3);
    }


    //县区的
    private void showStrationCityPopwindow2() {

        // Shows the third-level list. Picking an entry stores its id as nextAdId2, the value the
        // submit check needs; the prompt entry carries the second-level id, so picking it submits
        // that level.
        View view = LayoutInflater.from(this).inflate(R.layout.me_pw_stracity, null);
        mStratisCityPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = view.findViewById(R.id.lv_strationcity);
        lv_strationcity2.setAdapter(strationCityApt2);

        mStratisCityPopWindow.showAsDropDown(re_registration2);

        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStratisCityPopWindow.dismiss();
                String nextAdName = strationCityApt2.getItem(i).getNextAdName();
                String nextAdId = strationCityApt2.getItem(i).getNextAdId();
                //数据持久化
                SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("nextAdId2", nextAdId);
                edit.commit();
                tv_registration3.setText(nextAdName);
            }
        });

    }


    /**
     * 行业分类
     */
    private void showCompanyPopwindow() {

        // Shows the industry list built in requestData and stores the chosen entry's numeric id as
        // ddId, which the submit check treats as unset while it is 0.
        View view = LayoutInflater.from(this).inflate(R.layout.me_pw_companyoption, null);
        mchoiceCompanyPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_choicecompany = view.findViewById(R.id.lv_choice);
        lv_choicecompany.setAdapter(choiceCompayApt);

        mchoiceCompanyPopWindow.showAsDropDown(tv_registration5);


        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mchoiceCompanyPopWindow.dismiss();
                String dname = choiceCompayApt.getItem(i).getDname();
                long ddId = choiceCompayApt.getItem(i).getDdId();
                //数据持久化
                SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong("ddId", ddId);
                edit.commit();
                tv_registration5.setText(dname);
            }
        });

    }

    /**
     * 性别
     */

    private void showSEXPopwindow() {

        // Builds the two-entry gender list fresh each time, stores the chosen type code as sexTYPE
        // for the request and shows the display name in the label.
        View view = LayoutInflater.from(this).inflate(R.layout.me_pw_companyoption, null);
        mchoiceSEXPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_choicecompany = view.findViewById(R.id.lv_choice);
        sexlist.clear();
        sexlist.add(new SexBean("M", "男"));
        sexlist.add(new SexBean("F", "女"));

        sexApt = new SexApt(this, sexlist, R.layout.item_sex);
        lv_choicecompany.setAdapter(sexApt);

        mchoiceSEXPopWindow.showAsDropDown(tv_registration8);

        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mchoiceSEXPopWindow.dismiss();
                String SEX = sexApt.getItem(i).getSex();
                String SEXTtpe = sexApt.getItem(i).getSexType();
                //数据持久化
                SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("sexTYPE", SEXTtpe);
                edit.commit();
                tv_registration8.setText(SEX);
            }
        });

    }


    /**
     * After the base handling, shows the code argument in a hint dialog for every failed request
     * type.
     */
    @Override
    public void onFail(int RequestType, String disPlayMessage, String data, String code, int message) {
        super.onFail(RequestType, disPlayMessage, data, code, message);
        HelpUtil.showTiShiDialog(this, code);
    }

    /**
     * Dispatches on the RequestType number that each Login call in this class was given: 1 to 3
     * are the division levels, 4 is registration and 5 is the code request.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int RequestType) {

        // Top level: the two named entries are moved to the front while all others keep their
        // server order, then the first entry of the reordered list is selected automatically.
        if (RequestType == 1) {
            StrationCityBean strationCityBean = com.alibaba.fastjson.JSON.parseObject(result, StrationCityBean.class);

            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            for (int i = 0; i < nextList.size(); i++) {
                if (nextList.get(i).getNextAdName().equals("重庆市") || nextList.get(i).getNextAdName().equals("四川省")) {

                    nextDatayesList.add(nextList.get(i));
                } else {
                    nextDatanoList.add(nextList.get(i));
                }

            }
            nextDataList.addAll(nextDatayesList);
            nextDataList.addAll(nextDatanoList);
            // Indexes the first entry of the reordered list, so the auto-selection favours one of
            // the two moved entries when the reply contains them.
            String nextAdName = nextDataList.get(0).getNextAdName();
            String nextAdId = nextDataList.get(0).getNextAdId();
            //数据持久化
            SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("nextAdId", nextAdId);
            edit.commit();

            // Auto-selecting triggers the second-level request without any user tap, so the second
            // list fills on screen load.
            initadid(nextAdId);   //进行下一级
            tv_registration1.setText(nextAdName);
            strationCityApt = new StrationCityApt(this, nextDataList, R.layout.item_commany_pw);


        } else if (RequestType == 2) {
            // Second level: reverse, append, reverse puts a prompt entry first while the server
            // entries keep their order, e.g. [A,B] becomes [B,A], then [B,A,P], then [P,A,B].
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList1.clear();
            nextDataList1.addAll(nextList);
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean();
            nextListBean.setNextAdName("选择市");

            SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
            String nextAdId = sharedPreferences.getString("nextAdId", "");
            // A new second-level list invalidates any earlier county choice, so nextAdId2 is
            // removed and the third list and label are reset.
            sharedPreferences.edit().remove("nextAdId2").commit();
            nextDataList2.clear();
            tv_registration3.setText("选择区县");
            // The prompt entry carries the top-level id, so choosing it requests the top level's
            // own children again.
            nextListBean.setNextAdId(nextAdId);
            nextDataList1.add(nextListBean);
            Collections.reverse(nextDataList1);
            String nextAdName = nextDataList1.get(0).getNextAdName();
            // Shows the prompt entry's name, since it is at index 0; nextAdId1 is not written
            // until the user picks from this list.
            tv_registration2.setText(nextAdName);
            strationCityApt1 = new StrationCityApt(this, nextDataList1, R.layout.item_commany_pw);
        } else if (RequestType == 3) {
            StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = strationCityBean.getData().getNextList();
            nextDataList2.clear();

            // An empty third level means the second-level choice is final: its id is copied into
            // nextAdId2 so the submit check passes, and the label says there are no counties.
            if (nextList.size() == 0) {//说明当前是市
                SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                String nextAdId1 = sharedPreferences.getString("nextAdId1", "");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("nextAdId2", nextAdId1);
                edit.commit();
                tv_registration3.setText("暂无区县");
                // This early return also skips the super.onSuccess call at the end of the method.
                return;

            } else {                              // 说明当前是再县级
                // Same reverse, append, reverse trick as level 2, placing the prompt entry first
                // with the second-level id.
                nextDataList2.addAll(nextList);
                Collections.reverse(nextDataList2);
                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean();
                nextListBean.setNextAdName("选择区县");

                SharedPreferences sharedPreferences = getSharedPreferences("IndividualRegistrationActivity", Context.MODE_PRIVATE);
                String nextAdId1 = sharedPreferences.getString("nextAdId1", "");
                // Removing nextAdId2 forces an explicit pick from the new third-level list before
                // submitting.
                sharedPreferences.edit().remove("nextAdId2").commit();
                nextListBean.setNextAdId(nextAdId1);
                nextDataList2.add(nextListBean);
                Collections.reverse(nextDataList2);
                String nextAdName = nextDataList2.get(0).getNextAdName();
                tv_registration3.setText(nextAdName);
                strationCityApt2 = new StrationCityApt(this, nextDataList2, R.layout.item_commany_pw);
            }
        } else if (RequestType == 4) {//注册
            // Registration succeeded: the caller gets RESULT_FIRST_USER, which it can tell apart
            // from the RESULT_CANCELED of the back paths.
            dismissLoadingDialog();
            setResult(Activity.RESULT_FIRST_USER, new Intent());
            showToast("注册成功");
            finish();

        } else if (RequestType == 5) {//获取验证码
            showToast("验证码获取成功");

        }
        super.onSuccess(result, call, response, RequestType);
    }


    /**
     * Fires two independent requests: the top-level divisions (parent id "1", RequestType 1) and
     * the industry dictionary, whose reply builds the industry adapter directly here instead of
     * going through onSuccess.
     */
    @Override
    public void requestData() {
        new Login().getstrationDivision("1", this, 1);

        //行业分类网络
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CompanyDictBean companyDictBean = com.alibaba.fastjson.JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rows = companyDictBean.getRows();
                        // Only rows whose name matches one of twelve fixed names are kept, in the
                        // order the server returned them; other rows are dropped.
                        companydictlist.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getDname().equals("道路城市客运") ||
                                    rows.get(i).getDname().equals("道路普通货运") ||
                                    rows.get(i).getDname().equals("道路危货运输") ||
                                    rows.get(i).getDname().equals("道路旅客运输") ||
                                    rows.get(i).getDname().equals("出租汽车") ||
                                    rows.get(i).getDname().equals("网约车") ||
                                    rows.get(i).getDname().equals("水路旅客运输") ||
                                    rows.get(i).getDname().equals("水路普货运输") ||
                                    rows.get(i).getDname().equals("水路危货运输") ||
                                    rows.get(i).getDname().equals("交通建筑施工") ||
                                    rows.get(i).getDname().equals("驾校") ||
                                    rows.get(i).getDname().equals("汽车租赁")) {
                                companydictlist.add(rows.get(i));
                            }

                        }
                        // Resets the industry label to the prompt text once the list is ready,
                        // without clearing any ddId already in preferences.
                        tv_registration5.setText("点此选择");
                        choiceCompayApt = new ChoiceCompayApt(IndividualRegistrationActivity.this, companydictlist, R.layout.item_commany_pw);

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    /**
     * One-button hint dialog used by the submit checks; the button only dismisses it.
     */
    public void showAlertDialog(String msg) {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
        builder.setMessage(msg);
        builder.setTitle("提示:");
        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


            }
        });

        builder.create().show();
    }

    //验证码
    class TimeCount extends CountDownTimer {
        /**
         * Arguments are the total length and the tick interval in milliseconds; initData passes
         * 60000 and 1000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Re-enables the code button and restores its active background when the 60 seconds run
         * out.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.btn_verification_button);

        }

        /**
         * Keeps the button unclickable and shows whole seconds left, e.g. 59500 ms left shows 59.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_code.setClickable(false);
            tv_code.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.btn_verification_been);
        }
    }

    /**
     * Opens a full-screen statement popup and starts a 15-second countdown that decides when its
     * confirm area can be tapped.
     */
    private void showStatementPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_statement, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);  // 在屏幕中央
        // Called after showAtLocation, so it changes the flag on a popup that was shown as
        // focusable.
        mPopWindow.setFocusable(false);
        pwStatementLl = view.findViewById(R.id.pw_statement_ll);
        pwStatementTime = view.findViewById(R.id.pw_statement_time);

        // A running countdown from an earlier popup is cancelled first, since the view fields it
        // updates are about to be replaced by this popup's views.
        if (statementTime != null) {
            statementTime.cancel();
        }
        statementTime = new StatementTimeCount(15000, 1000);
        statementTime.start();

        // Tapping the confirm area, which the countdown only allows after onFinish, marks the
        // statement as read and swaps the checkbox image.
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                isReadStatement = true;
                acIndividualRegIv.setImageResource(R.drawable.rb_default);

            }
        });


    }

    /**
     * Same timing scheme as TimeCount but drives the statement popup's confirm area;
     * showStatementPopupWindow creates it with 15000 and 1000.
     */
    class StatementTimeCount extends CountDownTimer {
        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Clears the seconds label and makes the confirm area clickable, which is the only way
            // isReadStatement becomes true.
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(R.drawable.btn_verification_button);

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick shows the remaining seconds and keeps the confirm area unclickable, e.g.
            // 14200 ms left shows "(14s)".
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(R.drawable.btn_verification_been);
        }
    }




}
