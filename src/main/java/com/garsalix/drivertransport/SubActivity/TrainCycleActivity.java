/*
 * Lets a user review a training period before going on to payment or study. requestData copies the
 * launching intent's extras into fields and asks the server for the last period. A state 1 reply
 * fills the start date, derives the end date and may overwrite uschSn. The confirm button then
 * routes by uschSn, chargeMark and payMark to NewPaymentActivity, to ThematiclearningActivity, or
 * to a zero-fee payment request whose state 3 reply opens ThematiclearningActivity. initData picks
 * the contact numbers from the stored region id, and onClick dials the one that matches areaType.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.FindLastPeriodBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.NewPaymentActivity;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  培训周期
 */
public class TrainCycleActivity extends TwoBaseAty {


    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;


    @BindView(R.id.ac_trainCycle_tv_start_date)
    TextView acTrainCycleTvStartDate;
    @BindView(R.id.ac_trainCycle_ll_choose_start)
    LinearLayout acTrainCycleLlChooseStart;
    @BindView(R.id.ac_trainCycle_tv_end_date)
    TextView acTrainCycleTvEndDate;
    @BindView(R.id.ac_trainCycle_tv_mobile1)
    TextView acTrainCycleTvMobile1;
    @BindView(R.id.ac_trainCycle_tv_mobile2)
    TextView acTrainCycleTvMobile2;
    @BindView(R.id.ac_trainCycle_tv_confirm)
    TextView acTrainCycleTvConfirm;


    /**
     * Holds the period start from the server; it stays empty until a reply with data arrives, and
     * while empty no end date is computed.
     */
    private String certPeriod="";  //周期日期
    private String imRegDate="";  //培训登记日期
    private String userName;//姓名
    private String idcNo;//身份证号
    private String province;//省份
    private String adId;//区域Id
    private String userId;//用户ID
    /**
     * Set to 0, 1 or 2 in initData from the adId prefix, and used to choose the number the first
     * phone view dials.
     */
    private long areaType=0;//区域类型


    /**
     * Read from the extras; the value 2, combined with uschSn and payMark, decides whether confirm
     * opens NewPaymentActivity.
     */
    private long chargeMark; //收费状态
    /**
     * Starts as the extras value and is replaced by the server's value when findLastPeriod returns
     * data; 0 means there is no training record yet, which changes the confirm routing.
     */
    private long uschSn; //学时流水号
    private long stId;
    private long payMark;



    /**
     * Cached copy of the persisted random id, filled by getUUID.
     */
    private String uuid;

    /**
     * Tag 1 routes the reply to the state 1 branch of onSuccess or onFail; adId and userId come
     * from initData, so this must run after it.
     */
    private void findLastPeriod(){
        showLoadingDialog("加载中...");
        new Login().findLastPeriod(userId, stId,adId,this,1);
    }


    //当前产品支付
    private void initPayMent(final String userId,final String  orgId,final float orderFee,String  uid,final long sid){

        // Tag 3 sends the success reply to the state 3 branch of onSuccess, which opens
        // ThematiclearningActivity.
        new Login().getPayMentApp(userId,orgId,2,sid,"APP",orderFee,uid, "YOUR_WECHAT_APP_ID",null,this,3);
    }



    /**
     * 返回设备唯一标识
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        // The id always begins with "a", followed by a source tag and its value: "imei" plus the
        // IMEI, else "sn" plus the SIM serial, else "id" plus the persisted UUID. For example, a
        // device that reports neither an IMEI nor a SIM serial yields "aid" followed by the stored
        // UUID.
        StringBuilder deviceId = new StringBuilder();
        // 渠道标志
        deviceId.append("a");
        // Any exception, such as a missing phone permission or a null TelephonyManager, lands in
        // the catch, which still returns "aid" plus the UUID, because nothing is appended after
        // "a" before a throw can happen.
        try {

            //imei
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }

            //sn
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }

            //如果上面都没有， 则生成一个id：随机码
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id").append(uuid);
                return deviceId.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }

        return deviceId.toString();
    }

    /**
     * 得到全局唯一UUID
     */
    public String getUUID(){
        // Stored under file and key "uuid", so the same id survives restarts and is reused by
        // every later call.
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);;
        if(mShare != null){
            uuid = mShare.getString("uuid", "");
        }

        if(TextUtils.isEmpty(uuid)){
            // A new id is generated only when nothing was stored; commit writes synchronously, so
            // a quick second call reads the same value.
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }

        return uuid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_train_cycle;
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Empty when nothing was stored, which falls through to the last branch below.
        adId=getSharedPreferences("StaticData", MODE_PRIVATE).getString("adId",""); //获取区域Id

        userId= UserManger.getUserInfo().getData().getUserId();//用户ID

        //按区域Id前缀显示对应的联系电话
        if(adId.startsWith("1503")){
            areaType=0;

            // Only this region shows the second phone view, which dials a fixed number in onClick.
            acTrainCycleTvMobile2.setVisibility(View.VISIBLE);
            acTrainCycleTvMobile1.setText("（座机 0000-1234567）");

        }else if(adId.startsWith("1529")){
            areaType=1;
            acTrainCycleTvMobile2.setVisibility(View.GONE);
            acTrainCycleTvMobile1.setText("（张老师 13000000000）");
        }else{
            areaType=2;
            acTrainCycleTvMobile2.setVisibility(View.GONE);
            acTrainCycleTvMobile1.setText("（座机 000-12345678）");
        }

        acWhiteTitleTvTitle.setText("培训周期");

    }


    @OnClick({R.id.ac_white_title_iv_back,  R.id.ac_trainCycle_ll_choose_start, R.id.ac_trainCycle_tv_mobile1, R.id.ac_trainCycle_tv_mobile2, R.id.ac_trainCycle_tv_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;

            case R.id.ac_trainCycle_tv_confirm:

                if (uschSn==0){ //进入周期页面前没有培训信息，流水号等于0
                    // With no record, chargeMark 2 goes to the payment page with all extras; any
                    // other mark sends a zero-fee payment request tagged with this device's id,
                    // and its reply opens the study page.
                    if(chargeMark==2){
                        startActivity(NewPaymentActivity.class, bundle);
                    }else{
                        String orgId=bundle.getString("orgId");
                        long stId=bundle.getLong("stId");
                        String vphone=this.getPhoneSign();
                        initPayMent(userId,orgId,0,vphone,stId);
                    }

                }else{ //进入周期页面前有培训信息，流水号大于0
                    if(chargeMark==2 &&  payMark==0){//未支付状态跳转到在线支付页面
                        startActivity(NewPaymentActivity.class, bundle);
                    }else{
                        startActivity(ThematiclearningActivity.class, bundle);
                    }
                }



                break;

            case R.id.ac_trainCycle_tv_mobile1:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // areaType 0, 1 and 2 map to the same numbers that initData shows for that region.
                Uri data = areaType==0 ?  Uri.parse("tel:0000-1234567") : areaType==1? Uri.parse("tel:13000000000"):Uri.parse("tel:000-12345678") ;
                intent.setData(data);
                startActivity(intent);
                break;

            case R.id.ac_trainCycle_tv_mobile2:
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                Uri data2 = Uri.parse("tel:0000-1234567");
                intent2.setData(data2);
                startActivity(intent2);
                break;

        }

    }

    /**
     * Extras of the launching intent, passed on to the next page; requestData reads them without a
     * null check, so the activity needs extras to start.
     */
    private Bundle bundle;

    @Override
    public void requestData() {
        bundle=getIntent().getExtras();
        userName=bundle.getString("userName");//姓名
        idcNo=bundle.getString("idcNo");//身份证号
        province=bundle.getString("province");//省份
        chargeMark=bundle.getLong("chargeMark");//收费状态
        stId=bundle.getLong("stId");
        uschSn=bundle.getLong("uschSn");//学时流水号
        payMark=bundle.getLong("payMark");
        findLastPeriod();
    }


    @Override
    public void onFail(int what, String url, String userId, String result, int state) {
        super.onFail(what, url, userId, result, state);
        // Only a state 1 failure with code -10001 shows a dialog whose button also closes the
        // page; every other failure shows a plain dialog and the page stays open.
        if (state==1 && what==-10001){
              TiShiDialog.Builder builder=new TiShiDialog.Builder(this);
              builder.setMessage(result);
              builder.setTitle("提示:");
              builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      dialog.dismiss();
                      finish();


                  }
              });
              builder.create().show();

        }else{
              HelpUtil.showTiShiDialog(this,result);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int state) {
        super.onSuccess(result, call, response, state);
        // state is the tag sent with the request: 1 for findLastPeriod and 3 for the payment
        // request.
        if(state==1){
           FindLastPeriodBean findLastPeriodBean= JSON.parseObject(result,FindLastPeriodBean.class);
           // dataBean may be null here, but it is used only inside the null check, so a reply
           // without data leaves the dates and uschSn unchanged.
           FindLastPeriodBean.DataBean dataBean=findLastPeriodBean.getData();
            if(findLastPeriodBean.getData()!=null){
                uschSn=dataBean.getUschSn();  //学时流水号
                certPeriod=dataBean.getCertPeriod(); //周期日期

                // Shows a prompt text when the server returns no period.
                acTrainCycleTvStartDate.setText(TextUtils.isEmpty(dataBean.getCertPeriod())?"请选择周期开始日期":dataBean.getCertPeriod());
               //计算结束日期
                if(!TextUtils.isEmpty(certPeriod)){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(certPeriod.replace("-", "/")));
                    // For example, with stId 150019 the end is one year after the start minus one
                    // day; any other stId uses two years minus one day.
                    if(stId==150019 || stId==150024){  //这两类行业分类为1年周期
                        calendar.add(Calendar.YEAR, 1);
                    }else{
                        calendar.add(Calendar.YEAR, 2);
                    }


                    // add carries into the month. The 15th becomes the 14th, and the 1st becomes
                    // the last day of the previous month.
                    calendar.add(Calendar.DATE,-1);
                    String time = sdf.format(calendar.getTime());
                    acTrainCycleTvEndDate.setText(time);
                }
            }

        }else if(state==2){
            // A reply tagged 2 runs the same routing as the confirm button.
            if (uschSn==0){ //进入周期页面前没有培训信息，流水号等于0
                if(chargeMark==2){
                    startActivity(NewPaymentActivity.class, bundle);
                }else{
                    String orgId=bundle.getString("orgId");
                    long stId=bundle.getLong("stId");
                    String vphone=this.getPhoneSign();
                    initPayMent(userId,orgId,0,vphone,stId);
                }

            }else{ //进入周期页面前有培训信息，流水号大于0
                if(chargeMark==2 &&  payMark==0){//未支付状态跳转到在线支付页面
                    startActivity(NewPaymentActivity.class, bundle);
                }else{
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            }

        } else if(state==3){  //支付成功
           startActivity(ThematiclearningActivity.class, getIntent().getExtras());
        }
    }



}
