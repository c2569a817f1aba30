/*
 * Shows the exam records of one selected topic-study item, sets the single action button to view
 * the certificate, await review, continue an exam or apply for one, and routes the user to exam,
 * certificate, info-completion and payment screens. requestData copies the fragment arguments into
 * the "ExaminationthematiclearningFragment" preferences, which most other methods read back, and
 * then starts the study-record (what 5) and user (what 4) requests. A what 5 reply can start the
 * exam-list request (what 2), which fills the row lists, sets the button and binds the adapter.
 * Button clicks pass through the exam-time check (7) or the info check (8) before ApplyExamtion,
 * whose apply request (1) opens the exam. The retake purchase goes through an order request (9), a
 * payment SDK call and an EventBus message that ends in a new apply request.
 */
package com.garsalix.drivertransport.thematic.learning.finishedfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignExaminationthematiclearningActivity;
import com.garsalix.drivertransport.bean.CheckExamtimeBean;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.PayMentSencondBean;
import com.garsalix.drivertransport.bean.ThematicLearnRecordBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.header.WindmillHeader;
import com.garsalix.drivertransport.http.Course;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.AdministratorInformationcompletionActivity;
import com.garsalix.drivertransport.thematic.learning.NewPaymentActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.CertificateCompletionActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.ContinuingEducationActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.ExaminationthematiclearningActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.HaveExaminationthematiclearningActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.InitialposttrainingActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专题学习
 */
public class ExaminationthematiclearnedFragment extends TwoBaseFgt{
    /**
     * Pull-to-refresh container; its handler waits two seconds and then reloads the study record
     * and the user.
     */
    @BindView(R.id.ptr_main)
    PtrClassicFrameLayout ptr_main;
    /**
     * Exam-record list; its adapter is built again on each what 2 reply, so it shows only the rows
     * from the latest reply.
     */
    @BindView(R.id.lv_exam)
    LinearListView lv_exam;
    /**
     * Notice line that becomes visible with the "not passed yet" text when finished rows exist but
     * none of them passed.
     */
    @BindView(R.id.tv_exam3)
    TextView tv_exam3;
    @BindView(R.id.tv_exam4)
    TextView tv_exam4;
    /**
     * The single action button. onClick picks its action by comparing this button's trimmed text,
     * so the texts set in onSuccess are the state and must match the literals in onClick exactly.
     */
    @BindView(R.id.tv_exam_learning)
    TextView tv_exam_learning;
    @BindView(R.id.tv_test3)
    TextView tv_test3;
    /**
     * Container around the list and button; hidden when the exam list comes back empty and shown
     * otherwise.
     */
    @BindView(R.id.re_test)
    RelativeLayout re_test;
    /**
     * Retake-purchase popup; showpurchasepopwindow creates a new one on each call and the confirm
     * and cancel listeners dismiss it.
     */
    private PopupWindow mPurchasePopWindow;
    /**
     * Incremented once per completed pull-to-refresh.
     */
    private long ptrTimes;
    /**
     * Item clicks read rows through this adapter, so the position maps into whichever list was
     * last bound: finishrows in the finished-only mode, newrows in the other modes.
     */
    private ExamationAdapter examationAdapter;
    /**
     * Taken from the arguments in requestData and sent as a string in the exam-list request from
     * the what 5 reply.
     */
    private long sn;
    /**
     * Same source and use as sn: read from the arguments and sent as a string in the exam-list
     * request.
     */
    private long stsSn;
    /**
     * Rows whose finishMark is 1. The what 8 reply also reads this list to count failed attempts,
     * so that count comes from the last what 2 reply.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<DaikaoBean.RowsBean>();
    /**
     * Rows whose finishMark is not 1, that is exams not yet finished; they go ahead of finished
     * rows in newrows.
     */
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<DaikaoBean.RowsBean>();
    /**
     * Finished rows that passed (passMark 1). Its first element decides between certificate and
     * review, and supplies uqpSn.
     */
    List<DaikaoBean.RowsBean> finishrowslist = new ArrayList<DaikaoBean.RowsBean>();
    /**
     * Finished rows that did not pass; the what 8 reply fills it and compares its size with the
     * defExamNo preference.
     */
    List<DaikaoBean.RowsBean> finishrowsfaillist = new ArrayList<DaikaoBean.RowsBean>();

    /**
     * Payment SDK handle created in initData; the what 9 reply registers the app id and sends the
     * pay request through it.
     */
    private IWXAPI api;
    /**
     * Set from the first passed row when the button shows the certificate text; used as the uqpSn
     * query parameter of the certificate URL in the default branch.
     */
    private long uqpSn;
    /**
     * Read from the arguments in requestData and passed to every apply request (what 1).
     */
    private long uschSn;
    /**
     * Cache for getUUID: it holds the stored or newly generated id once that method has run.
     */
    private String uuid;
    /**
     * Permission-explanation popup returned by HelpUtil.checkPermission; it is dismissed when the
     * permission result arrives and in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    /**
     * Unfinished rows first, then finished rows, in server order inside each group. The "continue
     * exam" action opens newrows.get(0), so it resumes the first unfinished exam whenever one
     * exists.
     */
    List<DaikaoBean.RowsBean> newrows = new ArrayList<DaikaoBean.RowsBean>();

    /**
     * Undoes the EventBus registration from initData so that no events reach a destroyed fragment,
     * and closes any open permission popup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(pwPermissDesc != null){
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.include_todolist;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(getActivity(),"WX_APP_ID_PLACEHOLDER");//微信
/**
 *
 * 下拉刷新
 */
        final WindmillHeader header = new WindmillHeader(getActivity());
        ptr_main.setHeaderView(header);
        ptr_main.addPtrUIHandler(header);
        ptr_main.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The reload is posted with a 2000 ms delay. The activity check inside guards
                // against the fragment being detached while the delay runs, because initpredata
                // needs getActivity().
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        // Starts the study-record and user requests again. Their replies refresh
                        // the list through what 5 and then what 2.
                        initpredata();
                        ptrTimes++;
                        // Closes the refresh header right away; it does not wait for the network
                        // replies started above.
                        ptr_main.refreshComplete();
                    }
                },2000);
            }
        });
/**
 *
 * 进入详情
*/
        lv_exam.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // Drops taps that Utils.isFastClicker reports as too close together, so the same
                // exam screen is not opened twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Reads orgId and apromptMark from the shared preference file. orgId is written in
                // requestData; apromptMark is only read here and defaults to 0.
                SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                        Activity.MODE_PRIVATE);
                String myorgId = msharedPreferences.getString("orgId", "");
                long mapromptMark = msharedPreferences.getLong("apromptMark", 0);
                // Finished rows (finishMark 1) open the read-only result screen with the row's
                // scores, dates and signature URL. Any other row opens the exam screen to take or
                // resume that exam.
                if(examationAdapter.getItem(position).getFinishMark() == 1){
                    Bundle bundle = new Bundle();
                    bundle.putLong("havesn", examationAdapter.getItem(position).getSn());
                    bundle.putLong("havecreation",examationAdapter.getItem(position).getCreationDate());
                    bundle.putLong("haveqpsn",examationAdapter.getItem(position).getQpSn());
                    bundle.putString("haveqptName",examationAdapter.getItem(position).getQptName());
                    bundle.putString("haveqpName", examationAdapter.getItem(position).getQpName());
                    bundle.putLong("havetotalScore",examationAdapter.getItem(position).getTotalScore());
                    bundle.putLong("havepassScore",examationAdapter.getItem(position).getPassScore());
                    bundle.putLong("havescore",examationAdapter.getItem(position).getScore());
                    bundle.putLong("havepassMark", examationAdapter.getItem(position).getPassMark());
                    bundle.putLong("testEndDate",examationAdapter.getItem(position).getTestEndDate());
                    bundle.putString("signPicUrl",examationAdapter.getItem(position).getSignPicUrl());
                    /**
                     * 已经考试
                     */
                    startActivity(HaveExaminationthematiclearningActivity.class,bundle);
                }else{
                    // The loading dialog is shown before the exam screen starts; this method does
                    // not dismiss it.
                    showLoadingDialog("");
                    Bundle bundle = new Bundle();
                    /**
                     * 查询当前套卷名称的数据
                     */
                    bundle.putLong("sn", examationAdapter.getItem(position).getSn());
                    bundle.putString("orgId", myorgId);
                    bundle.putLong("qpsn",examationAdapter.getItem(position).getQpSn());
                    bundle.putLong("apromptMark", mapromptMark);
                    /**
                     * 正在考试
                     */
                    startActivity(ExaminationthematiclearningActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (requestCode == 0 && resultCode == 1) {
            ApplyExamtion();
        }
    }

    @Override
    @OnClick({R.id.tv_exam_learning})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exam_learning:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Certificate branch. The stored stId picks the certificate screen: 500001,
                // 100101, 100102/100103 and 100001 each have a screen, and any other value builds
                // the topic-study certificate URL.
                if(tv_exam_learning.getText().toString().trim().equals("查看结业证书")){
                    SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                            Activity.MODE_PRIVATE);
                    String myorgId = msharedPreferences.getString("orgId", "");
                    String myDay = msharedPreferences.getString("stName", "");
                    long myorgPrice = msharedPreferences.getLong("stId", 0);
                    // uschSn here comes from the preferences under the key "uschSn", not from the
                    // uschSn field set in requestData.
                    long myordNo = msharedPreferences.getLong("uschSn", 0);
                    if(myorgPrice == 500001){
                        /**
                         * 继续教育
                         */
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", myorgId);
                        bundle.putLong("stId", myorgPrice);
                        bundle.putLong("uschSn", myordNo);
                        startActivity(ContinuingEducationActivity.class, bundle);
                    }else if(myorgPrice == 100101l || myorgPrice == 100102l || myorgPrice == 100103l){
                        /**
                         * 通用
                         */
                        if(myorgPrice == 100101l){
                            /**
                             * 初任
                             */
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId", myorgId);
                            bundle.putLong("stId", myorgPrice);
                            bundle.putLong("uschSn", myordNo);
                            startActivity(InitialposttrainingActivity.class,bundle);
                        }else if(myorgPrice == 100102l || myorgPrice == 100103l){
                            /**
                             * 一年再培或者三年在培
                             */
                            String myUsercount = UserManger.getUserInfo().getData().getUserId();
                            // For stId 100102 this builds BASE_URL +
                            // "app/spec/toSpecTCert?userId=<id>&orgId=<org>&stId=100102&uschSn=<n>",
                            // which the certificate screen receives as certUrl.
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append(AppInterfaceConfig.BASE_URL).append("app/spec/toSpecTCert").append("?userId=").append(myUsercount).append("&orgId=")
                                    .append(myorgId).append("&stId=").append(myorgPrice).append("&uschSn=").append(myordNo);
                            String mCertUrl = stringBuffer.toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("certUrl", mCertUrl);
                            startActivity(AdministratorcertificateActivity.class, bundle);
                        }
                    }else if(myorgPrice == 100001){
                        /**
                         * 资格
                         */
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", myorgId);
                        bundle.putString("stName", myDay);
                        bundle.putLong("stId", myorgPrice);
                        bundle.putLong("uschSn", myordNo);
                        startActivity(CertificateCompletionActivity.class, bundle);
                    } else{
                        /**
                         * 专题学习的证书
                         */
                        StringBuffer stringBuffer = new StringBuffer();
                        // This URL uses the uqpSn field, which is set only when the what 2 reply
                        // put the certificate text on the button.
                        stringBuffer.append(AppInterfaceConfig.BASE_URL).append("app/spec/toSpecTCertNew").append("?uschSn=").append(myordNo).append("&uqpSn=").append(uqpSn);
                        String mCertUrl = stringBuffer.toString();
                        Bundle bundle = new Bundle();
                        bundle.putString("certUrl", mCertUrl);
                        startActivity(AdministratorcertificateActivity.class, bundle);
                    }
                }else if(tv_exam_learning.getText().toString().trim().equals("我知道了，继续考试")){
                    // The permission check runs first. The exam screen for the first row of
                    // newrows opens only after the listener reports the permission as granted.
                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                                    Activity.MODE_PRIVATE);
                            String myorgId = msharedPreferences.getString("orgId", "");
                            long mapromptMark = msharedPreferences.getLong("apromptMark", 0);
                            showLoadingDialog("");
                            Bundle bundle = new Bundle();
                            bundle.putLong("sn", newrows.get(0).getSn());
                            bundle.putString("orgId", myorgId);
                            bundle.putLong("qpsn",newrows.get(0).getQpSn());
                            bundle.putLong("apromptMark", mapromptMark);
                            startActivity(ExaminationthematiclearningActivity.class,bundle);
                        }
                    });
                }else if(tv_exam_learning.getText().toString().trim().equals("我知道了，申请考试")){
                    SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                            Activity.MODE_PRIVATE);
                    long myorgPrice = msharedPreferences.getLong("stId", 0);
                    String myorgId = msharedPreferences.getString("orgId", "");
                    String myuserId = UserManger.getUserInfo().getData().getUserId();
                    if(myorgPrice == 500001){
                        /**
                         * 继续教育
                         */
                        new Login().getcheckExamTime(myuserId, myorgId, myorgPrice, this,7);
                    }else if(myorgPrice == 100101l || myorgPrice == 100102l || myorgPrice == 100103l){
                        /**
                         * 通用
                         */
                        new Login().getuserStCertfind(myuserId, myorgId, myorgPrice, this,8);
                    } else{
                        /**
                         * 专题学习
                         */
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                ApplyExamtion();
                            }
                        });
                    }
                }
                break;
        }
    }
    /**
     * 申请考试，需要支付时进入支付页面
     */
    public void ApplyExamtion(){
        SharedPreferences tsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                Activity.MODE_PRIVATE);
        long orgPrice = tsharedPreferences.getLong("stId", 0);
        String orgId = tsharedPreferences.getString("orgId", "");
        String orgoneExamPrice = tsharedPreferences.getString("twoDecimal", "");
        String ordDay = tsharedPreferences.getString("stName", "");
        // The twoDecimal preference is parsed with Float.parseFloat before any branch, so it must
        // hold a decimal string such as "12.50", which gives 12.5f, even on paths that never use
        // the price.
        float oneExamPrice = Float.parseFloat(orgoneExamPrice);
        long orgpayMark = tsharedPreferences.getLong("payMark", 0);
        long orgchargeMark = tsharedPreferences.getLong("chargeMark", 0);
        String userId = UserManger.getUserInfo().getData().getUserId();
        if(orgchargeMark == 1 || orgchargeMark == 2){
            showLoadingDialog("");
            new Login().getApplyExamtionthematiclear(userId, orgId, orgPrice, uschSn, this,1);
        }else if(orgchargeMark == 3){
            if(orgpayMark == 2 || orgpayMark == 1){
                showLoadingDialog("");
                new Login().getApplyExamtionthematiclear(userId, orgId, orgPrice, uschSn, this,1);
            }else if(orgpayMark == 0){
                /**
                 * 进入支付页面
                 */
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("stId", orgPrice);
                bundle.putLong("paytag", 3);
                bundle.putFloat("price",oneExamPrice);
                bundle.putString("stName", ordDay);
                bundle.putString("uqcSn", null);
                startActivity(NewPaymentActivity.class,bundle);
            }
        }
    }

    /**
     * 获取手机标识
     * @return
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign(){
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint("MissingPermission") String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            //序列号（sn）
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            //如果上面都没有
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }
        return deviceId.toString();
    }

    /**
     * 读取保存的UUID，没有则生成并保存
     * @return
     */
    public String getUUID(){
        // Returns the UUID saved under "uuid" in the "uuid" preference file. When none is stored,
        // it makes a random one and commits it, so later calls and later sessions get the same
        // value.
        SharedPreferences mShare = getActivity().getSharedPreferences("uuid", Activity.MODE_PRIVATE);
        if(mShare != null) {
            uuid = mShare.getString("uuid", "");
        }
        if(TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
    /**
     * 购买单次考试费用的弹框
     */
    private void showpurchasepopwindow(float mychargeMoney){
        // Shows the retake-purchase prompt with the price formatted by getTwoDecimal, for example
        // 20f gives "¥ 20.00". Confirm closes the popup and starts an order for stId with the
        // device tag. Cancel only closes the popup.
        String prices = getTwoDecimal(mychargeMoney);
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_purchase_examthematic, null);
        mPurchasePopWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout pop_ll = (LinearLayout) view1.findViewById(R.id.pop_ll);
        TextView tv_word = (TextView) view1.findViewById(R.id.tv_word);
        tv_word.setText("如需继续补考，请先购买单次考试费用，是否支付 ¥ " + prices + "?");
        TextView tv_surepurchase = (TextView) view1.findViewById(R.id.tv_surepurchase);
        TextView tv_cancle = (TextView) view1.findViewById(R.id.tv_cancle);
        // With focusable and outside-touch both off, taps outside the window do not dismiss it.
        // Only the two buttons close it.
        mPurchasePopWindow.setFocusable(false);
        mPurchasePopWindow.setOutsideTouchable(false);
        mPurchasePopWindow.showAtLocation(pop_ll, Gravity.CENTER, 0, 0);
        tv_surepurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPurchasePopWindow.dismiss();
                SharedPreferences tsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                        Activity.MODE_PRIVATE);
                String myuschorgId = tsharedPreferences.getString("orgId", "");
                long mychchSn = tsharedPreferences.getLong("stId", 0);
                String myuserId = UserManger.getUserInfo().getData().getUserId();
                /**
                 * 手机标识
                 */
                String userIphone = getPhoneSign();
                initpayment(myuserId, myuschorgId, mychchSn, mychargeMoney, userIphone);

            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPurchasePopWindow.dismiss();
            }
        });
    }

    /**
     * Turns seconds into hours and whole minutes, and drops the leftover seconds. For example,
     * 5400 gives hour 1 and mine 30, so the result is "01小时30分"; 59 gives "00小时00分".
     */
    private String getStringTime(long cc_time) {
        String retStr = "";
        long hour = cc_time / 3600;
        long mine = cc_time % 3600 / 60;
        retStr = String.format(Locale.CHINA, "%02d小时%02d分", hour, mine);
        return retStr;
    }

    /**
     * 保留两位小数
     *
     * @return
     */
    private String getTwoDecimal(double mydouble) {
        /**
         * 保留两位小数点
         */
        DecimalFormat df = new DecimalFormat("#0.00");
        String retStr = df.format(mydouble);
        return retStr;
    }
    /**
     * 购买单次考试费用
     */
    private void initpayment(String userid, String mOrgCode, long mevaluateSn, float mtotal_amount,  String mIphone){
        showToast("获取订单中...");
        String appid = "WX_APP_ID_PLACEHOLDER";//微信
        new Login().getUserBuyStQp(userid, mOrgCode, 2, mevaluateSn, "APP", mtotal_amount,mIphone, appid, this, 9);
    }
    /**
     * Requests the user's study records with argument 12. The reply is handled as what 5.
     */
    private void getThematicLearnRecord(){
        String myuserId = UserManger.getUserInfo().getData().getUserId();
        new Course().findByCond(myuserId, 12, this, 5);
    }
    /**
     * Sends the same apply request (what 1) as ApplyExamtion but skips its charge and pay checks.
     * It is used after the purchase-success event.
     */
    private void initApplyExamtion(String myuserId,  String mOrgCode, long mevaluateSn){
        showLoadingDialog("");
        new Login().getApplyExamtionthematiclear(myuserId, mOrgCode, mevaluateSn, uschSn, this,1);
    }
    /**
     * The three preference reads have no effect because their results are discarded. The method
     * then starts the record (what 5) and user (what 4) requests.
     */
    private void initpredata(){
        SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                Activity.MODE_PRIVATE);
        msharedPreferences.getString("orgId", "");
        msharedPreferences.getString("rolename", "");
        msharedPreferences.getString("adId", "");
        String myuserId = UserManger.getUserInfo().getData().getUserId();
        getThematicLearnRecord();
        new Login().getUser(myuserId, this, 4);
    }
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                Activity.MODE_PRIVATE);
        msharedPreferences.getString("orgId", "");
        msharedPreferences.getString("rolename", "");
        msharedPreferences.getString("adId", "");
        String myuserId = UserManger.getUserInfo().getData().getUserId();
        getThematicLearnRecord();
        new Login().getUser(myuserId, this, 4);
    }
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        return false;
    }

    @Override
    public void requestData() {
        Bundle bundle = getArguments();
        String mOrgCode = bundle.getString("orgId");
        String eOrgName = bundle.getString("orgName");
        sn = bundle.getLong("sn");
        stsSn = bundle.getLong("stsSn");
        uschSn = bundle.getLong("uschSn");
        long mstId = bundle.getLong("stId");
        String mrolename = bundle.getString("rolename");
        String madId = bundle.getString("adId");
        long mposition = bundle.getLong("position");
        long mihveMark = bundle.getLong("ihveMark");
        SharedPreferences stsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = stsharedPreferences.edit();
        editor.putLong("stId", mstId);
        editor.putLong("position", mposition);
        editor.putLong("ihveMark", mihveMark);
        editor.putString("orgId", mOrgCode);
        editor.putString("orgName", eOrgName);
        editor.putString("rolename", mrolename);
        editor.putString("adId", madId);
        // commit writes the editor synchronously, so the values are stored before the requests
        // below start.
        editor.commit();
        String myuserId = UserManger.getUserInfo().getData().getUserId();
        getThematicLearnRecord();
        new Login().getUser(myuserId, this, 4);
    }
    @Override
    public void onUserVisible() {
    }
    @Override
    public void onSuccess(String result, Call call, Response response, final int what) {

        // Apply reply. The exam screen opens only when the returned qpSn is non-zero; otherwise
        // nothing follows apart from closing the loading dialog.
        if (what == 1) {
            dismissLoadingDialog();
            SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                    Activity.MODE_PRIVATE);
            String myorgId = msharedPreferences.getString("orgId", "");
            long mapromptMark = msharedPreferences.getLong("apromptMark", 0);
            DaiKaoCourseBean isuccessBean = JSON.parseObject(result, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean dataBean = isuccessBean.getData();
            long qpSnBean = dataBean.getQpSn();
            long snBean = dataBean.getSn();
            if (qpSnBean != 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("sn", snBean);
                bundle.putString("orgId", myorgId);
                bundle.putLong("qpsn", qpSnBean);
                bundle.putLong("apromptMark", mapromptMark);
                startActivity(ExaminationthematiclearningActivity.class, bundle);
            }
        }else if(what == 2){
            // Exam-list reply. The stored finishMark and onlyExamMark pick the display mode:
            // finishMark 0 with onlyExamMark 0 shows finished rows only, while onlyExamMark 1, or
            // finishMark 1 or 2, shows all rows with unfinished ones first.
            dismissLoadingDialog();
            DaikaoBean receivedBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = receivedBean.getRows();

            SharedPreferences msharedPreferences = getContext().getSharedPreferences("ExaminationthematiclearningFragment",
                    Activity.MODE_PRIVATE);
            long mifinishMark = msharedPreferences.getLong("finishMark", 0);
            long monlyExamMark = msharedPreferences.getLong("onlyExamMark", 0);
            // Finished-only mode. finishrows is cleared first because it is a field kept across
            // replies.
            if(mifinishMark == 0){
                if(monlyExamMark == 0){
                    finishrows.clear();
                    /**
                     * 进行中
                     */
                    if (rows.size() == 0) {
                        /**
                         * 待获取
                         */
                        tv_exam_learning.setEnabled(false);
                        tv_exam_learning.setBackgroundResource(R.drawable.lawexamgray);
                        re_test.setVisibility(View.GONE);
                        return;
                    } else {
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getFinishMark() == 1) {
                                finishrows.add(rows.get(i));
                            }
                        }
                        // Rows exist but none finished. The button is disabled, and the list is
                        // then bound to the empty finishrows below.
                        if (finishrows.size() == 0) {
                            /**
                             * 待获取
                             */
                            tv_exam_learning.setEnabled(false);
                            tv_exam_learning.setBackgroundResource(R.drawable.lawexamgray);
                            re_test.setVisibility(View.GONE);
                            lv_exam.setAdapter(null);
                        } else if (finishrows.size() > 0) {
                            /**
                             * 已完成
                             */
                            re_test.setVisibility(View.VISIBLE);
                            // Only passed rows go into finishrowslist. Its first row decides the
                            // button: checkMark 3 shows the enabled certificate text, and any
                            // other checkMark shows the disabled "待审核".
                            finishrowslist.clear();
                            for (int j = 0; j < finishrows.size(); j++) {
                                if (finishrows.get(j).getPassMark() == 1) {
                                    finishrowslist.add(finishrows.get(j));
                                }
                            }
                            if (finishrowslist.size() > 0) {
                                tv_exam3.setVisibility(View.GONE);
                                if (finishrowslist.get(0).getCheckMark() == 3) {
                                    /**
                                     * 查看结业证书
                                     */
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setText("查看结业证书");
                                    tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                } else {
                                    /**
                                     * 审核中
                                     */
                                    tv_exam_learning.setEnabled(false);
                                    tv_exam_learning.setText("待审核");
                                    tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                }
                            } else if (finishrowslist.size() == 0) {
                                /**
                                 * 待获取
                                 */
                                tv_exam3.setVisibility(View.VISIBLE);
                                tv_exam_learning.setEnabled(false);
                                tv_exam_learning.setBackgroundResource(R.drawable.lawexamgray);
                            }
                        }
                        examationAdapter = new ExamationAdapter(getContext(), finishrows, R.layout.include_item_examiationthematiclearn);
                        lv_exam.setAdapter(examationAdapter);
                    }

                }else if(monlyExamMark == 1){
                    finishrows.clear();
                    finishnorows.clear();
                    newrows.clear();
                    if (rows.size() == 0) {
                        /**
                         * 申请考试
                         */
                        tv_exam_learning.setEnabled(true);
                        tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                        re_test.setVisibility(View.GONE);
                        return;
                    } else {
                        /**
                         * 考试列表的集合
                         */
                        re_test.setVisibility(View.VISIBLE);
                        // Splits the reply by finishMark. Only 1 counts as finished; every other
                        // value goes to the unfinished group.
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getFinishMark() == 1) {
                                /**
                                 * 已经考试的集合
                                 */
                                finishrows.add(rows.get(i));
                            } else {
                                /**
                                 * 没有考试的集合
                                 */
                                finishnorows.add(rows.get(i));
                            }
                        }
                        // Example: rows [A unfinished, B finished and failed] give finishnorows
                        // [A], finishrows [B] and newrows [A, B]. No row passed, so the button
                        // reads "continue exam", and clicking it opens A.
                        newrows.addAll(finishnorows);
                        newrows.addAll(finishrows);
                        // Unfinished and finished rows both present: a passed row gives
                        // certificate or review, otherwise "continue exam". Unfinished rows only:
                        // "continue exam". Finished rows only: a passed row gives certificate or
                        // review, otherwise the "apply exam" text.
                        if (finishnorows.size() >= 1) {
                            if (finishrows.size() >= 1) {
                                finishrowslist.clear();
                                /**
                                 * 已经考试的集合不为零
                                 */
                                for (int j = 0; j < finishrows.size(); j++) {
                                    if (finishrows.get(j).getPassMark() == 1) {
                                        finishrowslist.add(finishrows.get(j));
                                    }
                                }
                                if (finishrowslist.size() > 0) {
                                    /**
                                     * 已经合格的集合不为零
                                     */
                                    if (finishrowslist.get(0).getCheckMark() == 3) {
                                        /**
                                         * 查看结业证书
                                         */
                                        tv_exam_learning.setEnabled(true);
                                        tv_exam_learning.setText("查看结业证书");
                                        tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                    } else {
                                        /**
                                         * 审核中
                                         */
                                        tv_exam_learning.setEnabled(false);
                                        tv_exam_learning.setText("待审核");
                                        tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                    }
                                } else if (finishrowslist.size() == 0) {
                                    /**
                                     * 去考试
                                     */
                                    tv_exam3.setVisibility(View.VISIBLE);
                                            tv_exam3.setText("您考试还未合格，请继续考试！");
                                            tv_exam_learning.setEnabled(true);
                                            tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                            tv_exam_learning.setText("我知道了，继续考试");
                                }

                            } else if (finishrows.size() == 0) {
                                /**
                                 * 已经考试的集合为零
                                 */
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                tv_exam_learning.setText("我知道了，继续考试");
                            }
                        } else if (finishnorows.size() == 0) {
                            /**
                             * 没有考试的集合为零的情况下
                             */
                            finishrowslist.clear();
                            for (int j = 0; j < finishrows.size(); j++) {
                                if (finishrows.get(j).getPassMark() == 1) {
                                    finishrowslist.add(finishrows.get(j));
                                }
                            }

                            if (finishrowslist.size() > 0) {
                                if (finishrowslist.get(0).getCheckMark() == 3) {
                                    /**
                                     * 查看结业证书
                                     */
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setText("查看结业证书");
                                    tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                } else {
                                    /**
                                     * 审核中
                                     */
                                    tv_exam_learning.setEnabled(false);
                                    tv_exam_learning.setText("待审核");
                                    tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                }
                            } else if (finishrowslist.size() == 0) {
                                /**
                                 * 去考试
                                 */
                                tv_exam3.setVisibility(View.VISIBLE);
                                        tv_exam3.setText("您考试还未合格，请继续考试！");
                                        tv_exam_learning.setEnabled(true);
                                        tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                        tv_exam_learning.setText("我知道了，申请考试");
                                // The apply text is set and the button is then hidden in this same
                                // branch; the visibility step at the end also hides every text
                                // except the certificate text.
                                tv_exam_learning.setVisibility(View.GONE);
                            }

                        }
                        examationAdapter = new ExamationAdapter(getContext(), newrows, R.layout.include_item_examiationthematiclearn);
                        lv_exam.setAdapter(examationAdapter);
                    }
                }
            }else if(mifinishMark == 1 || mifinishMark == 2){
                finishrows.clear();
                finishnorows.clear();
                newrows.clear();
                if (rows.size() == 0) {
                    /**
                     * 申请考试
                     */
                    tv_exam_learning.setEnabled(true);
                    tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                    re_test.setVisibility(View.GONE);
                    return;
                } else {
                    /**
                     * 考试列表的集合
                     */
                    re_test.setVisibility(View.VISIBLE);
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getFinishMark() == 1) {
                            /**
                             * 已经考试的集合
                             */
                            finishrows.add(rows.get(i));
                        } else {
                            /**
                             * 没有考试的集合
                             */
                            finishnorows.add(rows.get(i));
                        }
                    }
                    newrows.addAll(finishnorows);
                    newrows.addAll(finishrows);
                    if (finishnorows.size() >= 1) {
                        if (finishrows.size() >= 1) {
                            finishrowslist.clear();
                            /**
                             * 已经考试的集合不为零
                             */
                            for (int j = 0; j < finishrows.size(); j++) {
                                if (finishrows.get(j).getPassMark() == 1) {
                                    finishrowslist.add(finishrows.get(j));
                                }
                            }
                            if (finishrowslist.size() > 0) {
                                /**
                                 * 已经合格的集合不为零
                                 */
                                if (finishrowslist.get(0).getCheckMark() == 3) {
                                    /**
                                     * 查看结业证书
                                     */
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setText("查看结业证书");
                                    tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                } else {
                                    /**
                                     * 审核中
                                     */
                                    tv_exam_learning.setEnabled(false);
                                    tv_exam_learning.setText("待审核");
                                    tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                }
                            } else if (finishrowslist.size() == 0) {
                                /**
                                 * 去考试
                                 */
                                tv_exam3.setVisibility(View.VISIBLE);
                                tv_exam3.setText("您考试还未合格，请继续考试！");
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                                tv_exam_learning.setText("我知道了，继续考试");
                            }

                        } else if (finishrows.size() == 0) {
                            /**
                             * 已经考试的集合为零
                             */
                            tv_exam_learning.setEnabled(true);
                            tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                            tv_exam_learning.setText("我知道了，继续考试");
                        }
                    } else if (finishnorows.size() == 0) {
                        /**
                         * 没有考试的集合为零的情况下
                         */
                        finishrowslist.clear();
                        for (int j = 0; j < finishrows.size(); j++) {
                            if (finishrows.get(j).getPassMark() == 1) {
                                finishrowslist.add(finishrows.get(j));
                            }
                        }

                        if (finishrowslist.size() > 0) {
                            if (finishrowslist.get(0).getCheckMark() == 3) {
                                /**
                                 * 查看结业证书
                                 */
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setText("查看结业证书");
                                tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                            } else {
                                /**
                                 * 审核中
                                 */
                                tv_exam_learning.setEnabled(false);
                                tv_exam_learning.setText("待审核");
                                tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                            }
                        } else if (finishrowslist.size() == 0) {
                            /**
                             * 去考试
                             */
                            tv_exam3.setVisibility(View.VISIBLE);
                            tv_exam3.setText("您考试还未合格，请继续考试！");
                            tv_exam_learning.setEnabled(true);
                            tv_exam_learning.setBackgroundResource(R.drawable.test_button_bg);
                            tv_exam_learning.setText("我知道了，申请考试");
                            tv_exam_learning.setVisibility(View.GONE);
                        }

                    }
                    examationAdapter = new ExamationAdapter(getContext(), newrows, R.layout.include_item_examiationthematiclearn);
                    lv_exam.setAdapter(examationAdapter);
                }
            }
            // Runs after every non-empty reply. The button stays visible only with the certificate
            // text, and in that case uqpSn is taken from the first passed row for the certificate
            // URL.
            if (!tv_exam_learning.getText().toString().equals("查看结业证书")) {
                tv_exam_learning.setVisibility(View.GONE);
            } else {
                tv_exam_learning.setVisibility(View.VISIBLE);
                uqpSn = finishrowslist.get(0).getUqpSn();
            }
        }else if(what == 4){
            /**
             * 保存当前用户的身份证号
             */
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean userbeanData = mineUseBean.getData();
            String idcNo = userbeanData.getIdcNo();
            if(TextUtils.isEmpty(idcNo)){
                SharedPreferences msh1are = getContext().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = msh1are.edit();
                /**
                 * 保存身份证
                 */
                editor.putString("idcNo", "");
                editor.commit();
            }else {
                SharedPreferences msh1are = getContext().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = msh1are.edit();
                /**
                 * 保存身份证
                 */
                editor.putString("idcNo", idcNo);
                editor.commit();
            }
        }else if(what == 5){
            // Study-record reply. The record at the stored position is read; for example, position
            // 2 uses the third row.
            ThematicLearnRecordBean thematicLearnRecordBean = JSON.parseObject(result, ThematicLearnRecordBean.class);
            List<ThematicLearnRecordBean.RowsBean> thematiclearnrows = thematicLearnRecordBean.getRows();
            /**
             * 专题学习的时候考试
             */
            SharedPreferences msharedPreferences = getContext().getSharedPreferences("ExaminationthematiclearningFragment",
                    Activity.MODE_PRIVATE);
            int mposition = (int)msharedPreferences.getLong("position", 0);
            long mfinishMark = thematiclearnrows.get(mposition).getFinishMark();
            long mpayMark = thematiclearnrows.get(mposition).getPayMark();
            String mstName = thematiclearnrows.get(mposition).getStName();
            // Only finishMark 1 or 2 starts the exam-list request (what 2), with status 0 and sn
            // and stsSn as strings. Any other value leaves the list as it was.
            if(mfinishMark == 1 || mfinishMark == 2){
                tv_exam3.setVisibility(View.GONE);
                SharedPreferences nsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                        Activity.MODE_PRIVATE);
                String nmyorgId = nsharedPreferences.getString("orgId", "");
                long nmytchSn= nsharedPreferences.getLong("stId", 0);
                String myuserId = UserManger.getUserInfo().getData().getUserId();
                showLoadingDialog("");
                new Login().getTestandexamination(myuserId,nmyorgId, nmytchSn, 0, sn+"", stsSn+"", this, 2);
            }
        }else if(what == 7){
            /**
             * 检测考试时间是否够了
             */
            CheckExamtimeBean checkExamtimeBean = JSON.parseObject(result, CheckExamtimeBean.class);
            CheckExamtimeBean.DataBean dataBean = checkExamtimeBean.getData();
            long mallowMark = dataBean.getAllowMark();
            long checkSecond = dataBean.getMin();
            String myscondeTime = checkSecond * 60+"";
            long longscondeTime = Long.parseLong(myscondeTime);
            String stringscondeTime = getStringTime(longscondeTime);
            if(mallowMark == 0){
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("还需要 " + stringscondeTime + " 才能申请考试");
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                return;
            }else{
                ApplyExamtion();
            }
        }else if(what == 8){
            /**
             * 检查管理员信息是否完整
             */
            CheckExamtimeBean checkExamtimeBean = JSON.parseObject(result, CheckExamtimeBean.class);
            CheckExamtimeBean.DataBean dataBean = checkExamtimeBean.getData();
            String morgName =dataBean.getOrgName();
            String muserName =dataBean.getUserName();
            String midcNo =dataBean.getIdcNo();
            String maddress = dataBean.getAddress();
            String muserPost= dataBean.getUserPost();

            SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                    Activity.MODE_PRIVATE);
            String mmyorgId = msharedPreferences.getString("orgId", "");
            long mmytchSn = msharedPreferences.getLong("stId", 0);
            long mtmytopThree = msharedPreferences.getLong("defExamNo", 0);
            float mmyoneExamPrice = msharedPreferences.getFloat("oneExamPrice", 0);

            if(!TextUtils.isEmpty(morgName) && !TextUtils.isEmpty(muserName) && !TextUtils.isEmpty(midcNo)
                    && !TextUtils.isEmpty(maddress) && !TextUtils.isEmpty(muserPost)){
                finishrowsfaillist.clear();
                /**
                 * 不及格次数达到上限时弹出购买框
                 */
                for(int j = 0;j < finishrows.size(); j++){
                    if(finishrows.get(j).getPassMark() != 1){
                        finishrowsfaillist.add(finishrows.get(j));
                    }
                }
                // The purchase popup opens when the failed-attempt count reaches defExamNo and the
                // single-exam price is positive. For example, with defExamNo 3, three failed rows
                // and price 20 it shows "¥ 20.00". With the default defExamNo of 0, any positive
                // price opens it.
                if(finishrowsfaillist.size() >= mtmytopThree && mmyoneExamPrice > 0){
                    showpurchasepopwindow(mmyoneExamPrice);
                    return;
                }else{
                    ApplyExamtion();
                }
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("orgId", mmyorgId);
                bundle.putLong("stId", mmytchSn);
                startActivityForResult(AdministratorInformationcompletionActivity.class, bundle, 0);
                return;
            }
        }else if(what == 9){
            /**
             * 判断订单生成是否成功
             */
            PayMentSencondBean paydataBean = JSON.parseObject(result, PayMentSencondBean.class);
            String msg = paydataBean.getMsg();
            SharedPreferences.Editor msg1are = getActivity().getSharedPreferences("msg", Context.MODE_PRIVATE).edit();
            msg1are.putString("msg", msg);
            msg1are.putLong("paytag", 8);
            msg1are.commit();
            PayMentSencondBean.DataBean dataBean = paydataBean.getData();
            if (dataBean != null) {
                {
                    api.registerApp("WX_APP_ID_PLACEHOLDER");
                    PayReq request = new PayReq();
                    request.appId = "WX_APP_ID_PLACEHOLDER";//微信
                    request.packageValue = "Sign=WXPay"; //微信
                    request.partnerId = dataBean.getPartnerid();
                    request.prepayId = dataBean.getPrepayid();
                    request.nonceStr = dataBean.getNoncestr();
                    request.timeStamp = dataBean.getTimestamp();
                    request.sign = dataBean.getSign();
                    api.sendReq(request);
                }
            }
        }
        // Called at the end of the handled paths. Returns inside the branches above, for example
        // an empty list or a blocked time check, skip it.
        super.onSuccess(result, call, response, what);


    }
    /**
     * 申请考试返回的内容 成功或者失败更新数据
     */
    @Override
    public void onFail(int code, String message, String requestUrl, String result, int what) {
        super.onFail(code, message, requestUrl, result, what);
        if(what == 1 && code == 1880){
            tv_exam_learning.setEnabled(false);
            tv_exam_learning.setBackgroundResource(R.drawable.lawexamgray);
        }else if(what == 8 && code == 9004){
            SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                    Activity.MODE_PRIVATE);
            String mmyorgId = msharedPreferences.getString("orgId", "");
            long mmytchSn = msharedPreferences.getLong("stId", 0);
            Bundle bundle = new Bundle();
            bundle.putString("orgId", mmyorgId);
            bundle.putLong("stId", mmytchSn);
            startActivityForResult(AdministratorInformationcompletionActivity.class, bundle, 0);
        }else{
            HelpUtil.showTiShiDialog(getContext(), result);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if(event.getType() == 14) {
            SharedPreferences tsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                    Activity.MODE_PRIVATE);
            String dorg = tsharedPreferences.getString("stName", "");
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("你已成功购买 " + "[专题学习]"+dorg + "。");
            builder.setTitle("提示:");
            builder.setPositiveButton("确认",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            /**
                             * 申请考试
                             */
                            SharedPreferences msharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment",
                                    Activity.MODE_PRIVATE);
                            String orgCode = msharedPreferences.getString("orgId", "");
                            long orgTchSn = msharedPreferences.getLong("stId", 0);
                            String myuserId = UserManger.getUserInfo().getData().getUserId();
                            initApplyExamtion(myuserId, orgCode, orgTchSn);
                        }
                    });
            builder.create().show();
        }
        // This check is a separate if, not part of the chain above, so a type 14 event is handled
        // only by the first block.
        if(event.getType() == 16) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("你已成功购买");
            builder.setTitle("提示:");
            builder.setPositiveButton("确认",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }else if(event.getType() == 3) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("你购买失败");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }else if(event.getType() == 17) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("你购买失败");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }
    /**
     * 考试记录列表的适配器
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;
        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> mDatas,
                                int layoutId) {
            super(context, mDatas, layoutId);
            mList = mDatas;
        }
        @Override
        public void convert(ViewHolder holder, final DaikaoBean.RowsBean item, int position) {
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_score = holder.getView(R.id.tv_score);
            TextView tv_passornot = holder.getView(R.id.tv_passornot);
            TextView tv_sign = holder.getView(R.id.tv_sign);
            // Finished rows show their date, score, pass or fail text, and the signature link only
            // when passed. Unfinished rows show placeholder text and hide the pass and signature
            // views.
            if (mList.get(position).getFinishMark() == 1) {
                long creationDate = mList.get(position).getCreationDate();
                String data = "";
                // The date line is set only when creationDate is positive; otherwise tv_time keeps
                // whatever text it already had.
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    // For example, a creationDate for 5 March 2021 formats as "2021年03月05日" with
                    // the device's default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        data = simpleDateFormat.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间 : "+ data);
                }
                tv_score.setText(mList.get(position).getScore() + "分");
                tv_score.setTextColor(getResources().getColor(R.color.normalpurple));
                tv_passornot.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {
                    tv_passornot.setText("及格");
                    tv_passornot.setTextColor(getResources().getColor(R.color.green));
                    tv_sign.setVisibility(View.VISIBLE);
                } else {
                    tv_passornot.setText("不及格");
                    tv_passornot.setTextColor(getResources().getColor(R.color.tishibaidialogcolor));
                    tv_sign.setVisibility(View.GONE);
                }
            } else {
                tv_time.setText("考试时间 :");
                tv_score.setText("未完成考试");
                tv_score.setTextColor(getResources().getColor(R.color.red));
                tv_passornot.setVisibility(View.GONE);
                tv_sign.setVisibility(View.GONE);
            }
            // sn and signPicUrl are copied into final locals so the click listener opens the
            // signature screen for this row, not for whatever row the view shows later.
            final long sn = mList.get(position).getSn();

            final String signPicUrl = mList.get(position).getSignPicUrl();
            tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 签名界面
                     */
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignExaminationthematiclearningActivity.class,bundle);
                }
            });
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(getContext(), 0);
                break;
        }
    }

}
