/*
 * Screen where a user confirms name and ID number before a study theme, then goes to payment or
 * learning based on the extras in the launching Intent. requestData reads those extras and, for
 * themeType 0, fills the city spinner from a fixed list. The confirm click validates input and
 * starts one of two check requests through Login, with request id 1 or 4 and this activity as
 * callback. onSuccess dispatches on that id: a passed id 1 check runs getUpdateUser (id 2), and
 * its success or a passed id 4 check chooses NewPaymentActivity, ThematiclearningActivity, or a
 * zero-amount payment request (id 3) that then opens learning. A failure with code 1000 carries
 * candidate cities that refill the spinner, whose selection lives in tmoId, tmoName and tmoInfo.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.ShanDongCheckBean;
import com.garsalix.drivertransport.bean.ShanDongCheckBleveBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.NewPaymentActivity;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

//山东信息确认
public class ShanDongCheckActivity extends TwoBaseAty {


    /**
     * The view fields are assigned by the ShanDongCheckActivity_ViewBinding constructor and set
     * back to null by its unbind.
     */
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_sdcheck_et_name)
    EditText               acSdcheckEtName;
    @BindView(R.id.ac_sdcheck_et_idNum)
    EditText               acSdcheckEtIdNum;
    @BindView(R.id.ac_sdcheck_sp_tmoName)
    Spinner                acSdcheckSpTmoName;
    @BindView(R.id.ac_train_cycle_tv_confirm)
    TextView               acTrainCycleTvConfirm;
    @BindView(R.id.ac_sdcheck_ll)
    LinearLayout           acSdcheckLl;
    /**
     * Launch extras, kept so onSuccess can forward them to the next screen.
     */
    private Bundle bundle;
    private long   chargeMark;//是否收费 2收费
    private long   stId;//车型ID
    private long   uschSn;//购买ID 0没购买
    private long   payMark;//注册是否缴费 0未缴费
    private String orgId;//机构ID
    private String userName, idcNo;//用户姓名，身份证号
    /**
     * 1 makes confirm use webCheckBleveInfoSD, 0 shows the city picker in requestData, and any
     * other value uses webGetUserInfoSD without showing the picker.
     */
    private long   themeType;//主题类型


    //验证用户信息是否正确 网络请求
    private void webGetUserInfoSD(String userName, String idcNo){
        Login login = new Login();
        // Sends the current tmoInfo string and stId as text; the result returns to onSuccess or
        // onFail with request id 1.
        login.webGetUserInfoSD(userName, idcNo, tmoInfo, stId + "",
                ShanDongCheckActivity.this, 1);
    }

    /**
     * Current city choice: 0 and empty until the spinner listener assigns them, then joined into
     * the cityCode that getUpdateUser sends.
     */
    private String tmoName = "";
    private long tmoId = 0;
    /**
     * Parallel arrays indexed by spinner position, rebuilt on each initSpinner or initSpinner1
     * call.
     */
    private int[] tmoIds;
    private String[] tmoNames;
    private String[] tmoInfos;
    private String userId;


    /**
     * Default code_name pair sent by webGetUserInfoSD until initSpinner's listener replaces it;
     * initSpinner1's listener never changes it.
     */
    private String tmoInfo = "3716_滨州";
    //初始化信息
    private void initSpinner(final List<ShanDongCheckBean.RowsBean> list) {
        tmoIds = new int[list.size()];
        tmoNames = new String[list.size()];
        tmoInfos = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            String cityCode = list.get(i).getCityCode();
            String[] split = cityCode.split("_");
            tmoIds[i] = Integer.parseInt(split[0]);
            tmoNames[i] = split[1];
            tmoInfos[i] = cityCode;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, tmoNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a new adapter and listener replaces any earlier list, so the latest call decides
        // the choices.
        acSdcheckSpTmoName.setAdapter(adapter);
        acSdcheckSpTmoName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Position i matches the array index because the adapter was built from tmoNames
                // in list order.
                tmoId = tmoIds[i];
                tmoName = tmoNames[i];
                tmoInfo = tmoInfos[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //初始化信息
    private void initSpinner1(final List<ShanDongCheckBleveBean.RowsBean> list) {
        tmoIds = new int[list.size()];
        tmoNames = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            String cityCode = list.get(i).getCityCode();
            String[] split = cityCode.split("_");
            tmoIds[i] = Integer.parseInt(split[0]);
            tmoNames[i] = split[1];
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, tmoNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSdcheckSpTmoName.setAdapter(adapter);
        acSdcheckSpTmoName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                tmoId = tmoIds[i];
                tmoName = tmoNames[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * matches() requires the whole string to match, not just a substring; the pattern is compiled
     * on every call.
     */
    private boolean match(String regex, String str) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Sends the chosen city id as text, or an empty string while tmoId is 0, so tmoId 3701 sends
     * "3701". userName and idcNo come from the confirm click, and the result returns with request
     * id 4.
     */
    private void webCheckBleveInfoSD() {
        String strs = "";
        if (tmoId != 0) {
            strs = tmoId + "";
        }
        Login login = new Login();
        login.webCheckBleveInfoSD(userName, idcNo, strs, stId + "", ShanDongCheckActivity.this, 4);

    }

    @Override
    public int getLayoutId() {
        return 2131493178;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("信息确认");
        getSharedPreferences("StaticData", MODE_PRIVATE);
        // userId is later sent by getUpdateUser and initPayMent, so UserManger must already hold
        // user data when this runs.
        userId = UserManger.getUserInfo().getData().getUserId();
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_train_cycle_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_train_cycle_tv_confirm:
                // Edited text replaces the values from the extras, so the requests send what is on
                // screen.
                userName = acSdcheckEtName.getText().toString();
                idcNo = acSdcheckEtIdNum.getText().toString();
                // Checks run in order and stop at the first failure, so an empty name is reported
                // before an ID problem.
                if (TextUtils.isEmpty(userName)) {
                    showToast("请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(idcNo)) {
                    showToast("请输入身份证号");
                    return;
                } else if (!IsIDcard(idcNo)) {
                    showToast("身份证号不正确");
                    return;
                }
                // The dialog is dismissed in onSuccess or onFail for request ids 1 and 4.
                showLoadingDialog("加载中...");
                if (themeType == 1){
                    webCheckBleveInfoSD();
                }else {
                    webGetUserInfoSD(userName, idcNo);
                }
                break;
        }
    }

    /**
     * Accepts 18 characters (6 region + 4 year + 2 month + 2 day + 3 + check digit/X) or 15
     * characters (6 + 2 year + 2 + 2 + 2 + 1). In both forms the second-to-last character is a
     * digit, which getUpdateUser relies on for the 18-character form.
     */
    public boolean IsIDcard(String s) {
        // The day part accepts 01-29 through [0-2][1-9] plus 10, 20, 30 and 31, without checking
        // month length, so month 02 with day 31 passes.
        String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        return match(regex, s);
    }


    @Override
    public void requestData() {
        // getExtras returns null when the Intent has no extras, so this screen must be started
        // with a Bundle; long keys that are missing read as 0.
        bundle = getIntent().getExtras();
        chargeMark = bundle.getLong("chargeMark");//是否需要收费
        stId = bundle.getLong("stId");//车型ID
        uschSn = bundle.getLong("uschSn");//购买科目ID
        payMark = bundle.getLong("payMark");//是否缴费
        orgId = bundle.getString("orgId");//获取机构ID
        userName = bundle.getString("userName");//用户姓名
        idcNo = bundle.getString("idcNo");//身份证号
        themeType = bundle.getLong("themeType");


        acSdcheckEtName.setText(userName);
        acSdcheckEtIdNum.setText(idcNo);

        // Only theme 0 shows the picker up front, seeded with 17 fixed cities whose first entry
        // equals the tmoInfo default.
        if (themeType == 0) {
            acSdcheckLl.setVisibility(View.VISIBLE);
            String str = "3716_滨州,3701_济南,3702_青岛,3703_淄博,3704_枣庄,3705_东营,3706_烟台,3707_潍坊,3708_济宁,3709_泰安,3710_威海,3711_日照,3712_莱芜,3713_临沂,3714_德州,3715_聊城,3717_菏泽";
            String[] split = str.split(",");
            List<ShanDongCheckBean.RowsBean> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                ShanDongCheckBean.RowsBean rowsBean = new ShanDongCheckBean.RowsBean(split[i]);
                list.add(rowsBean);
            }
            initSpinner(list);
        }
    }


    @Override
    public void onSuccess(String response, Call call, Response response1, int clasid) {
        super.onSuccess(response, call, response1, clasid);
        if (clasid == 1) {//验证用户信息
            dismissLoadingDialog();
            getUpdateUser();

        } else if (clasid == 2) {
            // With no purchase (uschSn 0), charged items (chargeMark 2) open NewPaymentActivity
            // and others request a zero-amount payment. With a purchase, charged and unpaid
            // (payMark 0) opens payment and anything else opens learning. For example, uschSn 5,
            // chargeMark 2, payMark 1 goes to ThematiclearningActivity.
            if (uschSn == 0) {//没有购买科目的意思，显示购买科目
                if (chargeMark == 2) {//是否收费,收费为2
                    startActivity(NewPaymentActivity.class, bundle);
                } else {
                    String phoneSign = getPhoneSign();
                    initPayMent(userId, orgId, 0.0f, phoneSign, stId);
                }
            } else {//获取到了购买科目
                if (chargeMark == 2 && payMark == 0) {//是否收费，且未缴费
                    startActivity(NewPaymentActivity.class, bundle);
                } else {
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            }

        } else if (clasid == 3) {//生成付款二维码
            // After the zero-amount payment request succeeds, learning opens with the launch
            // extras.
            startActivity(ThematiclearningActivity.class, this.getIntent().getExtras());

        } else if (clasid == 4) {
            dismissLoadingDialog();
            if (uschSn == 0) {//没有购买科目的意思，显示购买科目
                if (chargeMark == 2) {//是否收费,收费为2
                    startActivity(NewPaymentActivity.class, bundle);
                } else {
                    String phoneSign = getPhoneSign();
                    initPayMent(userId, orgId, 0.0f, phoneSign, stId);
                }
            } else {//获取到了购买科目
                if (chargeMark == 2 && payMark == 0) {//是否收费，且未缴费
                    startActivity(NewPaymentActivity.class, bundle);
                } else {
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            }
        }
    }

    //获取支付二维码  payType:APP,amount:价格
    private void initPayMent(String userId, String orgId, float payPrice, String phoneSign, long stId) {

        Login login = new Login();
        // Price 0.0f is what onSuccess passes for uncharged items; completion returns as request
        // id 3.
        login.getPayMentApp(userId, orgId, 2, stId, "APP", payPrice, phoneSign, "WX_APP_ID_PLACEHOLDER", null, this, 3);

    }


    @SuppressWarnings("ResultOfMethodCallIgnored")
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneSign(){
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try{

            TelephonyManager tm =
                    (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)){
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)){
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            String uuId = getUUID();
            if (!TextUtils.isEmpty(uuId)){
                deviceId.append("id");
                deviceId.append(uuId);
                return deviceId.toString();
            }
        }catch (Exception e){
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }
        // Reached after the catch block, because the try path returns earlier: getUUID never
        // returns an empty string.
        return deviceId.toString();
    }

    /**
     * Creates a random UUID once and stores it in the private "uuid" preferences file, so later
     * calls return the same value until app data is cleared.
     */
    public String getUUID(){
        String uuId;
        final String PREFS_FILE = "uuid";
        final String PREFS_KEY = "uuid";
        SharedPreferences sp = getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        uuId = sp.getString(PREFS_KEY, "");
        if (TextUtils.isEmpty(uuId)){
            uuId = UUID.randomUUID().toString();
            sp.edit().putString(PREFS_KEY, uuId).commit();
        }
        return uuId;
    }

    @Override
    public void onFail(int aa, String response, String life, String str, int clasid) {
        super.onFail(aa, response, life, str, clasid);
        if (clasid == 1 || clasid == 4) {//1验证姓名
            dismissLoadingDialog();
            if (aa == 1000) {
                acSdcheckLl.setVisibility(View.VISIBLE);
                showToast("您的资格证有多个注册城市，请确认您的城市是否正确！");
                ShanDongCheckBean shanDongCheckBean = JSON.parseObject(response, ShanDongCheckBean.class);
                initSpinner(shanDongCheckBean.getRows());
            }
            HelpUtil.showTiShiDialog(ShanDongCheckActivity.this, str);
        } else if (clasid == 4) {
            if (aa == 1000) {
                acSdcheckLl.setVisibility(View.VISIBLE);
                initSpinner1(JSON.parseObject(response, ShanDongCheckBleveBean.class).getRows());
            }
            HelpUtil.showTiShiDialog(ShanDongCheckActivity.this, str);
        } else{
            HelpUtil.showTiShiDialog(ShanDongCheckActivity.this, str);
        }
    }

    //更新用户信息 判断是否选择课程
    private void getUpdateUser(){
        // The second-to-last character of an 18-character ID (the last of a 15-character one)
        // decides sex: even gives "F", odd gives "M". For an ID ending "…1234", '3' gives "M".
        int sexPos = idcNo.length() == 15 ? idcNo.length() - 1 : idcNo.length() - 2;
        // Character.digit gives -1 for a non-digit, but confirm runs IsIDcard first, so a digit is
        // here.
        long cars = Character.digit(idcNo.charAt(sexPos), 10);
        String sex;
        if (cars % 2 == 0) {
            sex = "F";
        } else {
            sex = "M";
        }

        // With no selection this sends "0_" (tmoId 0, empty tmoName); after choosing the 3716
        // entry it sends "3716_" plus that name.
        String cityCode = tmoId +"_"+ tmoName;
        Login login = new Login();
        // idcNo fills two parameters; success returns to onSuccess as request id 2.
        login.getupdateUser(userId, idcNo, idcNo, sex, "", cityCode, this, 2);
    }

}
