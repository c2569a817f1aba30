/*
 * Registration screen that creates an account under an organisation whose name, id, type, region
 * id and industry id arrive in the launching intent's extras. requestData starts two loads: a
 * three-level region tree (province, then city, then district) and an industry list. Both arrive
 * through callbacks that build the adapters for the drop-down popups. Picking an entry in a popup
 * records its id in a field and, for province and city, requests the next level down. Submitting
 * validates the form, picks the region id to send and calls the registration request. Every
 * network reply is routed by its request code into onSuccess, where code 4 means the account was
 * created.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.garsalix.drivertransport.LoginActivity;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*
* 切换行业注册
* */
public class IndustryRegistrationActivity extends TwoBaseAty {

    /**
     * All three region drop-downs share mStratisCityPopWindow; each opening replaces it with a new
     * window, so a list click always dismisses the window most recently shown.
     */
    private PopupWindow mchoiceCompanyPopWindow,mchoiceSEXPopWindow;
    private  PopupWindow mStratisCityPopWindow;
    @BindView(R.id.re_registration) RelativeLayout re_registration;
    @BindView(R.id.re_registration1) RelativeLayout re_registration1;
    @BindView(R.id.re_registration2) RelativeLayout re_registration2;
    @BindView(R.id.re_registration3) LinearLayout re_registration3;
    @BindView(R.id.re_registration4) RelativeLayout re_registration4;
    @BindView(R.id.ll_registration) LinearLayout ll_registration;
    @BindView(R.id.tv_registration1) TextView tv_registration1;
    @BindView(R.id.tv_registration5) TextView tv_registration5;
    @BindView(R.id.tv_registration2) TextView tv_registration2; //市级
    @BindView(R.id.tv_registration3) TextView tv_registration3;   //区域
    @BindView(R.id.tv_drivierregistration) TextView tv_drivierregistration;
    @BindView(R.id.imgDown) ImageView imgDown; //级别
    @BindView(R.id.img_down1) ImageView img_down1;//市
    @BindView(R.id.img_down2) ImageView img_down2;//区域
    @BindView(R.id.img_drivierregistration_back) ImageView img_drivierregistration_back;
    @BindView(R.id.et_drregistration) EditText et_drregistration;
    @BindView(R.id.et_drregistration1) EditText et_drregistration1;
    @BindView(R.id.et_drregistration2) EditText et_drregistration2;
    @BindView(R.id.et_drregistration3) EditText et_drregistration3;
    @BindView(R.id.et_drregistration4) EditText et_drregistration4;
    @BindView(R.id.et_drregistration5) EditText et_drregistration5;
    @BindView(R.id.tv_drregistration8) TextView tv_drregistration8;
    @BindView(R.id.tv_code) TextView tv_code;//验证码
    @BindView(R.id.tv_sure) TextView tv_sure;
    @BindView(R.id.tv_back) TextView tv_back;
    /**
     * nextDataList holds the provinces in display order; nextDatayesList and nextDatanoList are
     * scratch lists used only to build that order in onSuccess.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList=new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList =new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList=new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1=new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2=new ArrayList<>();//区级数据
    ArrayList<CompanyDictBean.RowsBean> companydictlist=new ArrayList<>();
    ArrayList<SexBean> sexlist=new ArrayList<>();
    private StrationCityApt strationCityApt,strationCityApt1,strationCityApt2;
    private ChoiceCompayApt choiceCompayApt;
    private SexApt sexApt;

    /**
     * Ids of the picked province, city and district; null means nothing is picked at that level.
     * Choosing a higher level resets the lower ones.
     */
    private String nextAdId = null;
    private String nextAdId1 = null;
    private String nextAdId2 = null;
    /**
     * Industry id sent on submit; it starts from the "ftId" extra and is overwritten by the
     * industry popup. 0 is treated as "no industry chosen".
     */
    private long ddId = 0;

    private ListView lv_choicecompany,lv_strationcity2;
    private  String orgName,orgId;
    private long  orgType;
    /**
     * sexTYPE holds the code sent to the server ("M" or "F"), not the label shown on screen.
     */
    private String adId,sexTYPE;//所选区划的编号
    private TimeCount time;//60s倒计时

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));//白色显示
        // 60 s total with a tick every second. The same timer object is restarted for each code
        // request and cancelled on every exit path.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象

        Bundle bundle = getIntent().getExtras();
        orgName = bundle.getString("orgName");
        orgId = bundle.getString("orgId");
        // getLong yields 0 when the extra is missing, and 0 matches neither type branch below.
        orgType = bundle.getLong("orgType");
        adId = bundle.getString("adId");//区划的编号
        ddId = bundle.getLong("ftId");//传过来的ID

        tv_drivierregistration.setText(orgName);
        sexTYPE = "M";
        // A region id passed in the extras means the region is already fixed, so the region
        // pickers and the industry row are hidden. The visibility of ll_registration later decides
        // whether the picked region overrides adId.
        if(!TextUtils.isEmpty(adId)){
            ll_registration.setVisibility(View.GONE);
            re_registration3.setVisibility(View.GONE);
        }else{
            ll_registration.setVisibility(View.VISIBLE);
            re_registration3.setVisibility(View.VISIBLE);
        }

        // Type 1 never shows the industry row, even when the region is chosen on this screen.
        if(orgType == 1){
            re_registration3.setVisibility(View.GONE);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_industryregistration;
    }

    @Override
    public void onBackPressed() {
        time.cancel();
        // Result code 0 tells the caller nothing was registered; 1 is set only after a successful
        // registration.
        setResult(0, new Intent());
        finish();
    }

    @Override
    @OnClick({R.id.re_registration4,R.id.img_drivierregistration_back,R.id.tv_sure,R.id.tv_code,R.id.tv_back,
            R.id.re_registration,R.id.re_registration1,R.id.re_registration2,R.id.re_registration3})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.re_registration://省级区划
                // The adapters exist only after the matching network reply. An empty list means
                // the level has not loaded yet, so the tap is ignored instead of opening an empty
                // popup.
                if(nextDataList.size()==0){
                    return;
                }
                showStrationCityPopwindow();
                break;
            case R.id.re_registration1://地市级区划
                if(nextDataList1.size()==0){
                    return;
                }
                showStrationCityPopwindow1();
                break;
            case R.id.re_registration2://区县级区划
                // nextDataList2 stays empty when a city has no districts, so this row then stays
                // inert.
                if(nextDataList2.size()==0){
                    return;
                }
                showStrationCityPopwindow2();
                break;
            case R.id.re_registration4:  //性别
                showSEXPopwindow();
                break;
            case R.id.re_registration3: //行业分类
                showCompanyPopwindow();
                break;
            case R.id.img_drivierregistration_back: //退出
                time.cancel();
                setResult(0,intent);
                finish();
                break;
            case R.id.tv_back:
                time.cancel();
                setResult(0,intent);
                finish();
                break;
            case R.id.tv_code://获取验证码
                String username1 = et_drregistration4.getText().toString().trim();
                // The phone number is checked before the countdown starts, so an invalid number
                // does not lock the button for 60 s.
                if(!isPanduan1(username1))return;
                time.start();//启动倒计时
                // Unix time in whole seconds, because integer division drops the milliseconds. The
                // same string goes into the signature and the request.
                String timestamp1 = System.currentTimeMillis()/1000+"";
                String sign1 = HelpUtil.getCodeSign(username1,timestamp1);//签名
                // The last argument is the request code; its reply reaches the code 5 branch of
                // onSuccess.
                new Login().getCode(username1,5,timestamp1,sign1,this,5);
                break;
            case R.id.tv_sure: //注册
                String usename = et_drregistration.getText().toString().trim();
                String pwd = et_drregistration2.getText().toString().trim();
                String pwd1 = et_drregistration3.getText().toString().trim();
                String mobile = et_drregistration4.getText().toString().trim();
                String regisrationname = et_drregistration1.getText().toString().trim();
                String code = et_drregistration5.getText().toString().trim();

                // Region checks apply only when the user picks the region here. For type 2 both a
                // city and a district id must be set; a city with no districts passes because the
                // code 3 reply copies the city id into nextAdId2.
                if(TextUtils.isEmpty(adId)){ //说明不是添加子行业的注册
                    if(orgType ==2){//增加区域的判断，选完到区域
                        if(TextUtils.isEmpty(nextAdId1)){
                            showTishDialog("请您选择市级区划");
                            return;
                        }
                        if(TextUtils.isEmpty(nextAdId2)){
                            showTishDialog("请您选择区县级区划");
                            return;
                        }
                    }
                    if(orgType == 2 && ddId == 0){
                        showTishDialog("请您选择行业分类");
                        return;
                    }
                }if(orgType == 2 && ddId == 0){
                    showTishDialog("请您选择行业分类");
                    return;
                }

                if (TextUtils.isEmpty(usename)) {
                    showTishDialog("请您输入姓名");
                    return;
                }
                if (HelpUtil.unRealName(usename)) {
                    showTishDialog("请正确填写姓名");
                    return;
                }


                if (TextUtils.isEmpty(pwd)) {
                    showTishDialog("请输入新密码");
                    return;
                }
                if (pwd.length() < 6) {
                    showTishDialog("新密码不少于6位");
                    return;
                }

                if (TextUtils.isEmpty(pwd1)) {
                    showTishDialog("请输入确认新密码");
                    return;
                }

                if (!pwd.equals(pwd1)) {
                    showTishDialog("两次密码输入不一致，请确认");
                    return;
                }

                // The phone and code are only checked for being non-empty here; the format check
                // in isPanduan1 runs only when a code is requested.
                if (TextUtils.isEmpty(mobile)) {
                    showTishDialog("手机号码不为空");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showTishDialog("验证码不为空");
                    return;
                }
                showLoadingDialog("");
                // orgType 1 submits the deepest level the user actually picked: district, else
                // city, else province. orgType 2 submits the district id. When the region came in
                // the extras, or for any other orgType, adId keeps the value passed in the extras.
                if(orgType == 1 && ll_registration.getVisibility() == View.VISIBLE){
                    if(TextUtils.isEmpty(nextAdId1)){
                        adId = nextAdId; //省级层级
                    }else {
                        if(TextUtils.isEmpty(nextAdId2)){
                            adId = nextAdId1; //市级层级
                        }else {
                            adId = nextAdId2; //区县级层级
                        }
                    }
                }else if (orgType == 2 && ll_registration.getVisibility() == View.VISIBLE){
                    adId = nextAdId2; //区县级层级
                }

                // ddId is sent as text, so an unset industry goes out as "0". Request code 4
                // routes the reply to the success branch that closes the screen.
                new Login().userAccountRegAdmin(orgType+"",orgId,orgName,adId,ddId+"",mobile,pwd,usename,
                        sexTYPE,null,code,this,4);
                break;
        }
    }
    /**
     * Countdown shown on the code button. While it runs, each tick keeps the button unclickable;
     * onFinish restores it so a new code can be requested.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() { //计时完毕时触发
            tv_code.setText("重新发送");
            tv_code.setClickable(true);
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.bg_red);
        }
        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            tv_code.setClickable(false);
            // Integer division truncates the remaining time, so 59999 ms shows as 59s.
            tv_code.setText("重新发送("+millisUntilFinished / 1000 +"s)");
            tv_code.setTextColor(Color.WHITE);
            tv_code.setBackgroundResource(R.drawable.btn_clicked);
        }
    }
    /**
     * Reports problems with short toasts, not the dialog the submit checks use. Returns true only
     * for a non-empty number that Utils.isMobile accepts.
     */
    private boolean isPanduan1(String phone) {
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!Utils.isMobile(phone)){
            Toast.makeText(this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from updating the button after the screen is gone.
        time.cancel();
    }
    /***********************************************网络框架结果*********************************************/

    @Override
    public void onSuccess(String resultCallBack, Call call, Response response, int REQUESTCODE) {
        // Request codes: 1 is the province list, 2 the cities of nextAdId, 3 the districts of
        // nextAdId1, 4 registration and 5 the verification code. A change to a province or city
        // starts a new request for the level below.
        if(REQUESTCODE ==1){

            StrationCityBean strationCityBean = JSON.parseObject(resultCallBack, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> datanextlist = strationCityBean.getData().getNextList();
            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            // Splits the provinces into two named entries and the rest, then joins them so the
            // named ones come first. Each group keeps the server's order: [A, 四川省, B, 重庆市] becomes
            // [四川省, 重庆市, A, B].
            for(int i=0;i<datanextlist.size();i++){
                String name = datanextlist.get(i).getNextAdName();
                if(!name.equals("重庆市") && !name.equals("四川省")){
                    nextDatanoList.add(datanextlist.get(i));
                }else {
                    nextDatayesList.add(datanextlist.get(i));
                }
            }
            nextDataList.addAll(nextDatayesList);
            nextDataList.addAll(nextDatanoList);
            String yes_name = nextDataList.get(0).getNextAdName();
            // The first province becomes the default selection, and its cities are requested at
            // once so the city row fills without a tap.
            nextAdId = nextDataList.get(0).getNextAdId();
            //二级地市级的区域划法
            new Login().getstrationDivision(nextAdId,this,2);
            tv_registration1.setText(yes_name);
            strationCityApt = new StrationCityApt(this, nextDataList, R.layout.item_homepop);

        }else if(REQUESTCODE==2){
            StrationCityBean strationCityBean = JSON.parseObject(resultCallBack, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> datanextlist = strationCityBean.getData().getNextList();
            nextDataList1.clear();
            nextDataList1.addAll(datanextlist);
            // Reversing, appending and reversing again puts the placeholder at the front while
            // keeping the server order: [C1, C2] becomes [C2, C1], then [C2, C1, P], then [P, C1,
            // C2].
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean();
            nextListBean.setNextAdName("选择市");
            // The placeholder carries the province id, so choosing it sets nextAdId1 to the
            // province id.
            nextListBean.setNextAdId(nextAdId);
            nextDataList1.add(nextListBean);
            Collections.reverse(nextDataList1);
            String yes_name = nextDataList1.get(0).getNextAdName();
            tv_registration2.setText(yes_name);
            strationCityApt1 = new StrationCityApt(this, nextDataList1, R.layout.item_homepop);

        }else if(REQUESTCODE ==3){
            StrationCityBean strationCityBean2 = JSON.parseObject(resultCallBack, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> datanextlist2 = strationCityBean2.getData().getNextList();
            nextDataList2.clear();
            // With no districts, the city id stands in as the district id. The list is left empty
            // so the district row ignores taps.
            if(datanextlist2.size() == 0){
                nextAdId2 = nextAdId1;
                tv_registration3.setText("暂无区县");
                return;
            }
            nextDataList2.addAll(datanextlist2);
            Collections.reverse(nextDataList2);
            StrationCityBean.DataBean.NextListBean nextListBean2 = new StrationCityBean.DataBean.NextListBean();
            nextListBean2.setNextAdName("选择区县");
            // The district placeholder carries the city id, so choosing it submits the city as the
            // district.
            nextListBean2.setNextAdId(nextAdId1);
            nextDataList2.add(nextListBean2);
            Collections.reverse(nextDataList2);
            String yes_name2 = nextDataList2.get(0).getNextAdName();
            tv_registration3.setText(yes_name2);
            strationCityApt2 = new StrationCityApt(this, nextDataList2, R.layout.item_homepop);

        }
        else if(REQUESTCODE == 4){
            //注册接口
            dismissLoadingDialog();
            // Result 1 tells the caller that registration succeeded; the login screen is opened
            // before this one finishes.
            setResult(1, new Intent());
            showToast("注册成功");
            startActivity(LoginActivity.class,null);
            finish();
        }else if (REQUESTCODE == 5){
            showToast("验证码获取成功");
        }
    }
    @Override
    public void onFail(int REQUESTCODE, String url, String params, String message, int code) {
        // Every failing request, whatever its code, ends here and shows the server message in a
        // dialog.
        super.onFail(REQUESTCODE, url, params, message, code);
        HelpUtil.showTiShiDialog(this, message);
    }
    /**
     * Modal notice with a single dismiss button, used by every submit validation before it
     * returns.
     */
    public void showTishDialog(String msg){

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

    /**
     * 省级区划
     *
     */
    private void showStrationCityPopwindow() {

        // A new view and window are built on each tap; the window is focusable, so a tap outside
        // closes it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_homepop, null);
        mStratisCityPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        ListView lvPopupList = (ListView) contentView.findViewById(R.id.lv_popup_list);
        lvPopupList.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(re_registration);

        lvPopupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String yescityName = strationCityApt.getItem(position).getNextAdName();
                // Changing the province clears the city and district ids, so ids from the old
                // province cannot be submitted. The code 2 reply then rebuilds the city list.
                nextAdId = strationCityApt.getItem(position).getNextAdId();
                nextAdId1 = null;
                nextAdId2 = null;

                tv_registration1.setText(yescityName);

                //二级地市级的区域划法
                new com.garsalix.drivertransport.http.Login().getstrationDivision(nextAdId,IndustryRegistrationActivity.this,2);

            }
        });
    }
    /**
     * 地级市
     *
     */
    private void showStrationCityPopwindow1() {

        View contentView1 = LayoutInflater.from(this).inflate(R.layout.layout_homepop, null);
        mStratisCityPopWindow = new PopupWindow(contentView1, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        ListView lvPopupList = (ListView) contentView1.findViewById(R.id.lv_popup_list);
        lvPopupList.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(re_registration1);
        lvPopupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String yescityName = strationCityApt1.getItem(position).getNextAdName();
                // A new city clears the district pick; the code 3 reply then refills or empties
                // the district list.
                nextAdId1 = strationCityApt1.getItem(position).getNextAdId();
                nextAdId2 = null;
                tv_registration2.setText(yescityName);

                //三级区县级的区域划法
                new Login().getstrationDivision(nextAdId1,IndustryRegistrationActivity.this,3);
            }
        });
    }
    /**
     * 区域
     *
     */
    private void showStrationCityPopwindow2() {

        View contentView2 = LayoutInflater.from(this).inflate(R.layout.layout_homepop, null);
        mStratisCityPopWindow = new PopupWindow(contentView2, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = (ListView) contentView2.findViewById(R.id.lv_popup_list);
        lv_strationcity2.setAdapter(strationCityApt2);
        mStratisCityPopWindow.showAsDropDown(re_registration2);
        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mStratisCityPopWindow.dismiss();
                String yescityName = strationCityApt2.getItem(position).getNextAdName();
                nextAdId2 = strationCityApt2.getItem(position).getNextAdId();
                tv_registration3.setText(yescityName);
            }
        });
    }

    /**
     * 性别分类
     *
     */
    private void showSEXPopwindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_choicecompany, null);
        mchoiceSEXPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        ListView lvPopupList = (ListView) contentView.findViewById(R.id.lv_choicecompany);
        // The list is cleared before refilling, so reopening the popup never duplicates the two
        // entries.
        sexlist.clear();
        sexlist.add(new SexBean("M","男"));
        sexlist.add(new SexBean("F","女"));
        sexApt = new SexApt(this, sexlist, R.layout.item_id1);
        lvPopupList.setAdapter(sexApt);
        // The first entry matches the "M" default set in initData, so sexTYPE is valid even if the
        // popup is never used.
        mchoiceSEXPopWindow.showAsDropDown(tv_drregistration8);
        lvPopupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceSEXPopWindow.dismiss();
                String yescityName = sexApt.getItem(position).getSex();
                sexTYPE = sexApt.getItem(position).getSexType();
                tv_drregistration8.setText(yescityName);

            }
        });
    }

    /**
     * 行业分类
     *
     */
    private void showCompanyPopwindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_choicecompany, null);
        mchoiceCompanyPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        lv_choicecompany = (ListView) contentView.findViewById(R.id.lv_choicecompany);
        // choiceCompayApt is assigned only when the industry list reply arrives.
        lv_choicecompany.setAdapter(choiceCompayApt);
        mchoiceCompanyPopWindow.showAsDropDown(tv_registration5);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceCompanyPopWindow.dismiss();
                String dname = choiceCompayApt.getItem(position).getDname();
                // Any chosen row gives a non-zero id here, which satisfies the type 2 check on
                // submit.
                ddId = choiceCompayApt.getItem(position).getDdId();
                tv_registration5.setText(dname);

            }
        });
    }


    /**
     * 请求网络
     */
    @Override
    public void requestData() {

        // "1" asks for the top of the region tree; the reply arrives as request code 1.
        new Login().getstrationDivision("1",this,1);//获取树的最顶层行政区划
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + 100);
        // The request is tagged with this activity, and its reply comes through this inline
        // callback rather than onSuccess.
        request.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CompanyDictBean companyDictBean = JSON.parseObject(s, CompanyDictBean.class);
                List<CompanyDictBean.RowsBean> rows = companyDictBean.getRows();
                companydictlist.clear();
                // Only rows whose names are in this fixed set of eleven are kept, in the order the
                // server returns them.
                for(int i=0;i<rows.size();i++){
                    String  dname = rows.get(i).getDname();
                    if (dname.equals("道路城市客运") || dname.equals("道路普通货运") || dname.equals("道路危货运输") ||dname.equals("道路旅客运输")
                            || dname.equals("出租汽车") ||dname.equals("网约车") || dname.equals("水路旅客运输") ||dname.equals("水路普货运输")
                            || dname.equals("水路危货运输") ||dname.equals("交通建筑施工") || dname.equals("汽车租赁") ){
                        companydictlist.add(rows.get(i));
                    }
                }


                // The placeholder text is set only once the list has loaded.
                tv_registration5.setText("点此选择");
                choiceCompayApt = new ChoiceCompayApt(IndustryRegistrationActivity.this, companydictlist, R.layout.item_homepop);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Toast.makeText(IndustryRegistrationActivity.this,"行业分类获取失败，请检查网络",Toast.LENGTH_SHORT).show();
            }
        });
    }

}
