/*
 * Drives the exam tab of one thematic learning course. It loads the user's course rows (tag 3),
 * picks the current row, copies its charge, pay and exam flags into fields, and then loads that
 * course's exam records (tag 2). The exam records are split into finished, unfinished and passed
 * lists, and these lists decide the text and enabled state of the main button. A click on that
 * button branches on its current text: it opens a certificate, resumes an exam, or starts an exam
 * application. An application may pass through a wait-time check (7), an info check (8), a retake
 * purchase via WeChat pay (9) and the apply request (1). Each response returns to onSuccess or
 * onFail keyed by its request tag, and payment outcomes arrive later as EventBus messages.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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
import com.garsalix.drivertransport.bean.SpecifiedLearnAllBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.header.WindmillHeader;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.CertificateCompletionActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.ExaminationthematiclearningActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.HaveExaminationthematiclearningActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.InitialposttrainingActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.SharePerferenceUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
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
 * @ 描述：考试(专题学习)
 */

public class ExaminationthematiclearningFragment extends TwoBaseFgt {
    /**
     * Hint under the button; shown when finished records exist but none has passed, hidden once a
     * pass exists or when the course has finished.
     */
    @BindView(R.id.tv_exam3)
    TextView tv_exam3;

    @BindView(R.id.tv_exam4)
    TextView tv_exam4;

    /**
     * Contact hint whose text requestData picks from the adId prefix; tapping it dials the number
     * matching areaType.
     */
    @BindView(R.id.tv_exam5)
    TextView tvExam5;

    /**
     * Relearn entry, made visible only in the branches that set the main button to the certificate
     * state (first passed record has checkMark 3).
     */
    @BindView(R.id.tv_exam_relearn)
    TextView tvExamRelearn;

    @BindView(R.id.tv_test3)
    TextView tv_test3;

    /**
     * Main action button; its displayed text is the state that onClick compares against, so the
     * strings set in onSuccess and the strings tested in onClick must stay identical.
     */
    @BindView(R.id.tv_exam_learning)
    TextView tv_exam_learning;

    /**
     * Exam record list, rebound to a new ExamationAdapter on each tag-2 response.
     */
    @BindView(R.id.lv_exam)
    LinearListView lv_exam;

    /**
     * Container of the record list, hidden whenever the tag-2 response has no rows.
     */
    @BindView(R.id.re_test)
    RelativeLayout re_test;

    @BindView(R.id.ptr_main)
    PtrClassicFrameLayout ptr_main;

    /**
     * Incremented after each pull-to-refresh reload.
     */
    private long ptrTimes;

    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; dismissed when the
     * permission result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    private ExamationAdapter examationAdapter;

    /**
     * Records with finishMark >= 1, rebuilt on each tag-2 response; the tag-8 handler later counts
     * the failed ones among them.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();

    /**
     * Records not yet finished (finishMark 0), rebuilt in the two branches that show unfinished
     * records.
     */
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();

    /**
     * Finished records with passMark 1; only its first element's checkMark is read to choose
     * between certificate and pending review.
     */
    List<DaikaoBean.RowsBean> finishrowslist = new ArrayList<>();

    /**
     * Finished records whose passMark is not 1, counted against defExamNo to decide whether a
     * retake must be bought.
     */
    List<DaikaoBean.RowsBean> finishrowsfaillist = new ArrayList<>();

    /**
     * Unfinished records first, then finished ones, so index 0 is an unfinished record whenever
     * one exists; "continue exam" resumes newrows.get(0).
     */
    List<DaikaoBean.RowsBean> newrows = new ArrayList<>();

    /**
     * Course rows with showTrml other than 3; themaPosition indexes this filtered list, not the
     * raw response.
     */
    List<SpecifiedLearnAllBean.RowsBean> jiayunbaoSpecified = new ArrayList<>();

    private String orgId = "";
    private String adId = "";
    private String orgName = "";
    private String rolename = "";
    private String userId = "";
    private String idcNo = "";
    private long stId;
    /**
     * finishMark and the flags after it are copied from the selected course row on every tag-3
     * response; finishMark and onlyExamMark choose the branch of the tag-2 handler.
     */
    private long finishMark;
    private long payMark;
    private String stName = "";
    /**
     * Course price formatted by getTwoDecimal; ApplyExamtion parses it back into the price passed
     * to the payment screen.
     */
    private String twoDecimal = "";
    /**
     * 1 or 2 lets ApplyExamtion apply directly; 3 makes the decision depend on payMark.
     */
    private long chargeMark;
    private long onlyExamMark;
    private long apromptMark;
    /**
     * Starts from the "position" argument and is replaced by the filtered index of the row whose
     * uschSn matches.
     */
    private long themaPosition;
    /**
     * Course enrolment serial sent with the apply, certificate, can-apply and reset requests;
     * overwritten from the selected row so later refreshes match the same row.
     */
    private long uschSn;
    private long questionQnSn;
    private IWXAPI api;
    private long stsSn;
    private PopupWindow mPurchasePopWindow;
    /**
     * defExamNo is the count of failed finished attempts at which a retake must be bought;
     * oneExamPrice is that retake's price, and a price of 0 or less never triggers the purchase
     * popup.
     */
    private long defExamNo;
    private float oneExamPrice;

    public ExaminationthematiclearningFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thematiclearning_exam;
    }

    /**
     * Left empty; reloading happens in onResume and on pull-to-refresh instead.
     */
    @Override
    public void onUserVisible() {

    }

    @Override
    public void initData() {
        // Registration is needed so payment results posted as MessageEvent reach
        // onEventMainThread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The WeChat API object is created once here and registered just before each pay request
        // in the tag-9 handler.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WindmillHeader header = new WindmillHeader(getActivity());
        ptr_main.setHeaderView(header);
        ptr_main.addPtrUIHandler(header);
        // Pull-to-refresh waits 2000 ms, reissues the course and user requests, and ends the
        // refresh animation at once, without waiting for the responses to arrive.
        ptr_main.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initpredata();
                        ptrTimes = ptrTimes + 1;
                        ptr_main.refreshComplete();
                    }
                }, 2000);
            }
        });

        // A record with finishMark >= 1 opens its result screen with score, pass and signature
        // data; any other record resumes the exam using its sn and qpSn.
        lv_exam.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // Repeated taps in quick succession are dropped before any permission prompt or
                // navigation.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Navigation runs inside the listener's isGrantPermission callback, and the
                // returned popup is kept so it can be dismissed later.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        if(examationAdapter.getItem(position).getFinishMark()>=1){
                            Bundle bundle = new Bundle();
                            bundle.putLong("havesn",examationAdapter.getItem(position).getSn());
                            bundle.putLong("havecreation",examationAdapter.getItem(position).getCreationDate());
                            bundle.putLong("haveqpsn",examationAdapter.getItem(position).getQpSn());
                            bundle.putString("haveqptName",examationAdapter.getItem(position).getQptName());
                            bundle.putString("haveqpName",examationAdapter.getItem(position).getQpName());
                            bundle.putLong("havetotalScore",examationAdapter.getItem(position).getTotalScore());
                            bundle.putLong("havepassScore",examationAdapter.getItem(position).getPassScore());
                            bundle.putLong("havescore",examationAdapter.getItem(position).getScore());
                            bundle.putLong("havepassMark",examationAdapter.getItem(position).getPassMark());
                            bundle.putLong("testEndDate",examationAdapter.getItem(position).getTestEndDate());
                            bundle.putString("signPicUrl",examationAdapter.getItem(position).getSignPicUrl());

                            startActivity(HaveExaminationthematiclearningActivity.class, bundle);
                        }else{
                            showLoadingDialog("");
                            Bundle bundle = new Bundle();
                            bundle.putLong("sn", examationAdapter.getItem(position).getSn());
                            bundle.putString("orgId", orgId);
                            bundle.putLong("qpsn", examationAdapter.getItem(position).getQpSn());
                            bundle.putLong("apromptMark", apromptMark);
                            bundle.putLong("stId", stId);
                            bundle.putLong("questionQnSn", questionQnSn);
                            startActivity(ExaminationthematiclearningActivity.class, bundle);
                        }

                    }

                });

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Dismisses the explanation popup whatever the outcome; request code 1000 is forwarded to
        // HelpUtil.isGrantPermission with type 0.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(getContext(), 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that closes without a result Intent leaves data null, and then nothing happens,
        // even with resultCode 1.
        if (data == null) {
            return;
        }
        // Request code 0 is the one used when opening the info-completion screen; resultCode 1
        // from it continues straight into applying.
        if (requestCode == 0 && resultCode == 1) {
            // 申请考试
            ApplyExamtion();
        }
    }

    @Override
    public void requestData() {
        // Reads the course identity from the arguments; the "ihveMark" value is read and
        // discarded.
        orgId = getArguments().getString("orgId");
        orgName = getArguments().getString("orgName");
        stId = getArguments().getLong("stId");
        rolename = getArguments().getString("rolename");
        adId = getArguments().getString("adId");
        themaPosition = getArguments().getLong("position");
        getArguments().getLong("ihveMark");
        questionQnSn = getArguments().getLong("qnSn");
        stsSn = getArguments().getLong("stsSn");
        uschSn = getArguments().getLong("uschSn");
        // The first four characters of adId choose areaType 0, 1 or 2, and with it both the hint
        // text and the number dialed in onClick; for example, adId "1529…" gives areaType 1.
        if (adId.substring(0, 4).equals("1503")) {
            areaType = 0;
            tvExam5.setText("运管所审证前请联系（座机 0000-1000001）确认学习周期是否正常");
        } else if (adId.substring(0, 4).equals("1529")) {
            areaType = 1;
            tvExam5.setText("运管所审证前请联系（李老师 10000000002）确认学习周期是否正常");
        } else {
            areaType = 2;
            tvExam5.setText("运管所审证前请联系（座机 000-10000003）确认学习周期是否正常");
        }
        // userId must be set before the requests below, because each of them sends it.
        userId = UserManger.getUserInfo().getData().getUserId();

        // The tag-3 response chains into the tag-2 records request, so the button state is settled
        // only after both have returned.
        getRolespecifiedlearn();
        new Login().getUser(userId, this, 4);
    }

    /**
     * Converts seconds into zero-padded hours and minutes and drops leftover seconds; for example,
     * 5400 gives 1 hour and 30 minutes, shown as "01小时30分".
     */
    private String getStringTime(long cssTime) {
        long houres = cssTime / 3600;
        long minute = (cssTime % 3600) / 60;
        return String.format(Locale.CHINA, "%02d小时%02d分", houres, minute);
    }

    @Override
    public void onFail(int status, String code, String path, String msg, int requestTag) {
        super.onFail(status, code, path, msg, requestTag);
        if (requestTag == 1 && status == 1880) {
            tv_exam_learning.setEnabled(false);
            tv_exam_learning.setBackgroundResource(R.drawable.c_nouse_button);
        } else if (requestTag == 8 && status == 9004) {
            //跳转完善信息
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putLong("stId", stId);
            startActivityForResult(AdministratorInformationcompletionActivity.class, bundle, 0);
        } else {
            HelpUtil.showTiShiDialog(getContext(), msg);
        }
    }

    @Override
    @OnClick({R.id.tv_exam_learning, R.id.tv_exam5, R.id.tv_exam_relearn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exam_learning:
                if (Utils.isFastClicker()) {
                    return;
                }
                // The certificate screen depends on stId: 100101 and 100001 open their own
                // activities, 320101 loads the certJSSn page, and every other id loads the
                // toSpecTCert page with userId, orgId, stId and uschSn.
                if (tv_exam_learning.getText().toString().trim().equals("查看结业证书")) {
                    if (stId == 100101) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putLong("stId", stId);
                        bundle.putLong("uschSn", uschSn);
                        startActivity(InitialposttrainingActivity.class,bundle);
                    }else if (stId == 100001) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putString("stName", stName);
                        bundle.putLong("stId", stId);
                        bundle.putLong("uschSn", uschSn);
                        startActivity(CertificateCompletionActivity.class, bundle);
                    } else if (stId == 320101) {
                        String certUrl = AppInterfaceConfig.BASE_URL + "app/spec/certJSSn?uschSn=" + uschSn;
                        Bundle bundle = new Bundle();
                        bundle.putString("certUrl", certUrl);
                        startActivity(AdministratorcertificateActivity.class, bundle);
                    } else if (stId == 100102||stId == 100103) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String certUrl = AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" + userId
                                + "&orgId=" + orgId +
                                "&stId=" + stId +
                                "&uschSn=" + uschSn;
                        Bundle bundle = new Bundle();
                        bundle.putString("certUrl", certUrl);
                        startActivity(AdministratorcertificateActivity.class, bundle);
                    } else {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String certUrl = AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" + userId + "&orgId=" + orgId +
                                "&stId=" + stId +
                                "&uschSn=" + uschSn;

                        Bundle bundle = new Bundle();
                        bundle.putString("certUrl", certUrl);
                        startActivity(AdministratorcertificateActivity.class, bundle);
                    }
                } else if (tv_exam_learning.getText().toString().trim().equals
                        ("我知道了，继续考试")) {
                    // Resumes the first entry of newrows, which the tag-2 handler ordered so that
                    // unfinished records come first.
                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            showLoadingDialog("");
                            Bundle bundle = new Bundle();
                            bundle.putLong("sn", newrows.get(0).getSn());
                            bundle.putString("orgId", orgId);
                            bundle.putLong("qpsn", newrows.get(0).getQpSn());
                            bundle.putLong("apromptMark", apromptMark);
                            bundle.putLong("stId", stId);
                            bundle.putLong("questionQnSn", questionQnSn);
                            startActivity(ExaminationthematiclearningActivity.class, bundle);
                        }

                    });

                } else if (tv_exam_learning.getText().toString().trim().equals
                        ("我知道了，申请考试")) {
                    // stId 500001 first checks the remaining wait time (tag 7); 100101, 100102 and
                    // 100103 first check the certificate info (tag 8); any other id applies once
                    // permission is granted.
                    if (stId == 500001) {
                        new Login().getcheckExamTime(userId, orgId, stId, this, 7);
                    } else {
                        if (stId==100101||stId==100102||stId==100103){
                            new Login().getuserStCertfind(userId, orgId, stId, this, 8);
                        }else {
                            pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    ApplyExamtion();
                                }
                            });
                        }


                    }
                }
                break;
            case R.id.tv_exam5:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                if (areaType == 0) {
                    Uri data = Uri.parse("tel:" + "0000-1000001");
                    intent.setData(data);
                } else if (areaType == 1) {
                    Uri data = Uri.parse("tel:" + "10000000002");
                    intent.setData(data);
                } else {
                    Uri data = Uri.parse("tel:" + "000-10000003");
                    intent.setData(data);
                }
                startActivity(intent);
                break;
            case R.id.tv_exam_relearn:
                // After confirmation, ids accepted by HelpUtil.moreEqu against the listed values
                // first ask the server whether reapplying is allowed (tag 11); other ids reset the
                // course right away.
                HelpUtil.showTiShiDialog(getContext(), "点确认后本专题会重新申请，需再次付费\n是否开始新一轮学习", "确定", "取消", new
                        DialogListener() {
                            @Override
                            public void onSure() {
                                if (HelpUtil.moreEqu(stId,500001,150011,150012,
                                        150013,150014,150019,150023,150024,150040)) {
                                    checkCanApply();
                                } else {
                                    userStcModMark();
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                break;
        }
    }

    //检查是否能重新申请
    private void checkCanApply(){
        // Posts uschSn with flag "0"; only a successful tag-11 response continues to
        // userStcModMark, and a failure falls to onFail's message dialog.
        Login login = new Login();
        login.checkCanApply(""+uschSn, "0", this, 11);
    }

    /**
     * Set in requestData from the adId prefix and read when the contact hint is tapped.
     */
    private long areaType = 0L;

    @Override
    public void onSuccess(String result, Call call, Response response, int requestTag) {
        // Apply response; the exam screen opens only when the server returned a nonzero paper
        // serial qpSn.
        if (requestTag == 1) {
            dismissLoadingDialog();
            DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(result, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean data = daiKaoCourseBean.getData();
            long qpSn = data.getQpSn();
            long sn = data.getSn();
            if (qpSn != 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("sn", sn);
                bundle.putString("orgId", orgId);
                bundle.putLong("qpsn", qpSn);
                bundle.putLong("apromptMark", apromptMark);
                bundle.putLong("stId", stId);
                bundle.putLong("questionQnSn", questionQnSn);
                startActivity(ExaminationthematiclearningActivity.class, bundle);
            }
        } else if (requestTag == 2) {
            dismissLoadingDialog();
            // Exam records response; which branch runs depends on finishMark and onlyExamMark
            // taken from the course row in the tag-3 response.
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();
            // Course not finished and not exam-only: only finished records are listed, and the
            // button is enabled only when a passed record has checkMark 3.
            if (finishMark == 0 && onlyExamMark == 0) {
                finishrows.clear();
                // Empty rows return before a new adapter is set, so the list keeps whatever
                // adapter it had.
                if (rows.size() == 0) {
                    tv_exam_learning.setEnabled(false);
                    tv_exam_learning.setBackgroundResource(R.drawable.c_nouse_button);
                    re_test.setVisibility(View.GONE);
                    return;
                } else {
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getFinishMark() >= 1) {
                            finishrows.add(rows.get(i));
                        }
                    }
                    if (finishrows.size() == 0) {
                        tv_exam_learning.setEnabled(false);
                        tv_exam_learning.setBackgroundResource(R.drawable.c_nouse_button);
                        re_test.setVisibility(View.GONE);
                        // No finished records, so the list is cleared instead of rebound.
                        lv_exam.setAdapter(null);
                    } else if (finishrows.size() > 0) {
                        re_test.setVisibility(View.VISIBLE);
                        finishrowslist.clear();
                        for (int j = 0; j < finishrows.size(); j++) {
                            if (finishrows.get(j).getPassMark() == 1) {
                                finishrowslist.add(finishrows.get(j));
                            }
                        }
                        if (finishrowslist.size() > 0) {
                            tv_exam3.setVisibility(View.GONE);
                            // Only the first passed record is checked: checkMark 3 offers the
                            // certificate and relearn, anything else shows the disabled "pending
                            // review" label.
                            if (finishrowslist.get(0).getCheckMark() == 3) {
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setText("查看结业证书");
                                tvExamRelearn.setVisibility(View.VISIBLE);
                                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            } else {
                                tv_exam_learning.setEnabled(false);
                                tv_exam_learning.setText("待审核");
                                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            }
                        } else if (finishrowslist.size() == 0) {
                            tv_exam3.setVisibility(View.VISIBLE);
                            tv_exam_learning.setEnabled(false);
                            tv_exam_learning.setBackgroundResource(R.drawable.c_nouse_button);
                        }
                    }

                    // The adapter holds the finishrows list object itself, so the next response's
                    // clear() also empties the data behind this adapter.
                    examationAdapter = new ExamationAdapter(getContext(), finishrows,
                            R.layout.item_examiantion);
                    lv_exam.setAdapter(examationAdapter);
                }
            } else if (finishMark == 0 && onlyExamMark == 1) {
                finishrows.clear();
                finishnorows.clear();
                newrows.clear();
                // With no records at all, the button is enabled but its text is left unchanged.
                if (rows.size() == 0) {
                    tv_exam_learning.setEnabled(true);
                    tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                    re_test.setVisibility(View.GONE);
                    return;
                } else {
                    re_test.setVisibility(View.VISIBLE);
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getFinishMark() >= 1) {
                            finishrows.add(rows.get(i));
                        } else {
                            finishnorows.add(rows.get(i));
                        }
                    }
                    newrows.addAll(finishnorows);
                    newrows.addAll(finishrows);
                    // With both unfinished and finished records, a pass leads to certificate or
                    // pending review, and no pass leads to "continue exam". For example, one
                    // failed finished record plus one unfinished gives finishrowslist size 0, so
                    // "continue exam" resumes the unfinished record at newrows[0].
                    if (finishnorows.size() >= 1) {
                        if (finishrows.size() >= 1) {
                            finishrowslist.clear();
                            for (int j = 0; j < finishrows.size(); j++) {
                                if (finishrows.get(j).getPassMark() == 1) {
                                    finishrowslist.add(finishrows.get(j));
                                }
                            }
                            if (finishrowslist.size() > 0) {
                                if (finishrowslist.get(0).getCheckMark() == 3) {
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setText("查看结业证书");
                                    tvExamRelearn.setVisibility(View.VISIBLE);
                                    tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                                } else {
                                    tv_exam_learning.setEnabled(false);
                                    tv_exam_learning.setText("待审核");
                                    tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                                }
                            } else if (finishrowslist.size() == 0) {
                                tv_exam3.setVisibility(View.VISIBLE);
                                tv_exam3.setText("您考试还未合格，请继续考试！");
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                                tv_exam_learning.setText("我知道了，继续考试");
                            }
                        } else if (finishrows.size() == 0) {
                            tv_exam_learning.setEnabled(true);
                            tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            tv_exam_learning.setText("我知道了，继续考试");
                        }
                    } else if (finishnorows.size() == 0) {
                        finishrowslist.clear();
                        for (int j = 0; j < finishrows.size(); j++) {
                            if (finishrows.get(j).getPassMark() == 1) {
                                finishrowslist.add(finishrows.get(j));
                            }
                        }
                        if (finishrowslist.size() > 0) {
                            if (finishrowslist.get(0).getCheckMark() == 3) {
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setText("查看结业证书");
                                tvExamRelearn.setVisibility(View.VISIBLE);
                                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            } else {
                                tv_exam_learning.setEnabled(false);
                                tv_exam_learning.setText("待审核");
                                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            }
                        } else if (finishrowslist.size() == 0) {
                            tv_exam3.setVisibility(View.VISIBLE);
                            tv_exam3.setText("您考试还未合格，请继续考试！");
                            tv_exam_learning.setEnabled(true);
                            tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            tv_exam_learning.setText("我知道了，申请考试");

                        }
                    }

                    examationAdapter = new ExamationAdapter(getContext(), newrows,
                            R.layout.item_examiantion);
                    lv_exam.setAdapter(examationAdapter);
                }
            } else if (finishMark >= 1) {
                finishrows.clear();
                finishnorows.clear();
                newrows.clear();
                if (rows.size() == 0) {
                    tv_exam_learning.setEnabled(true);
                    tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                    re_test.setVisibility(View.GONE);
                    return;
                } else {
                    re_test.setVisibility(View.VISIBLE);
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getFinishMark() >= 1) {
                            finishrows.add(rows.get(i));
                        } else {
                            finishnorows.add(rows.get(i));
                        }
                    }
                    newrows.addAll(finishnorows);
                    newrows.addAll(finishrows);
                    if (finishnorows.size() >= 1) {
                        if (finishrows.size() >= 1) {
                            finishrowslist.clear();
                            for (int j = 0; j < finishrows.size(); j++) {
                                if (finishrows.get(j).getPassMark() == 1) {
                                    finishrowslist.add(finishrows.get(j));
                                }
                            }
                            if (finishrowslist.size() > 0) {
                                if (finishrowslist.get(0).getCheckMark() == 3) {
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setText("查看结业证书");
                                    tvExamRelearn.setVisibility(View.VISIBLE);
                                    tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                                } else {
                                    tv_exam_learning.setEnabled(false);
                                    tv_exam_learning.setText("待审核");
                                    tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                                }
                            } else if (finishrowslist.size() == 0) {
                                tv_exam3.setVisibility(View.VISIBLE);
                                tv_exam3.setText("您考试还未合格，请继续考试！");
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                                tv_exam_learning.setText("我知道了，继续考试");
                            }
                        } else if (finishrows.size() == 0) {
                            tv_exam_learning.setEnabled(true);
                            tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            tv_exam_learning.setText("我知道了，继续考试");
                        }
                    } else if (finishnorows.size() == 0) {
                        finishrowslist.clear();
                        for (int j = 0; j < finishrows.size(); j++) {
                            if (finishrows.get(j).getPassMark() == 1) {
                                finishrowslist.add(finishrows.get(j));
                            }
                        }
                        if (finishrowslist.size() > 0) {
                            if (finishrowslist.get(0).getCheckMark() == 3) {
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setText("查看结业证书");
                                tvExamRelearn.setVisibility(View.VISIBLE);
                                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            } else {
                                tv_exam_learning.setEnabled(false);
                                tv_exam_learning.setText("待审核");
                                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            }
                        } else if (finishrowslist.size() == 0) {
                            tv_exam3.setVisibility(View.VISIBLE);
                            tv_exam3.setText("您考试还未合格，请继续考试！");
                            tv_exam_learning.setEnabled(true);
                            tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                            tv_exam_learning.setText("我知道了，申请考试");

                        }
                    }

                    examationAdapter = new ExamationAdapter(getContext(), newrows,
                            R.layout.item_examiantion);
                    lv_exam.setAdapter(examationAdapter);
                }
            }
            // For the listed course ids the contact hint is shown only once the certificate is
            // available.
            if (stId == 150011 || stId == 150012 || stId == 150013 || stId == 150014||stId == 150017||stId == 150018||
                    stId ==150019 || stId == 150023 || stId == 150024||stId == 150040) {
                if (tv_exam_learning.getText().toString().trim().equals("查看结业证书")) {
                    tvExam5.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestTag == 3) {
            // Rows with showTrml 3 are skipped. When uschSn is known, the loop stops at the
            // matching row and records its filtered index; for example, showTrml values [3,1,1]
            // with a match on the third row give themaPosition 1.
            SpecifiedLearnAllBean specifiedLearnAllBean = JSON.parseObject(result, SpecifiedLearnAllBean.class);
            List<SpecifiedLearnAllBean.RowsBean> rows = specifiedLearnAllBean.getRows();
            jiayunbaoSpecified = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getShowTrml() == 3) {
                } else {
                    jiayunbaoSpecified.add(rows.get(i));
                    if (uschSn != 0) {
                        if (uschSn == rows.get(i).getUschSn()) {
                            // index within the filtered list
                            themaPosition = jiayunbaoSpecified.size() - 1;
                            break;
                        }
                    }
                }
            }
            // themaPosition must be inside the filtered list; if no row matched, it keeps the
            // argument value or the value from the previous response.
            SpecifiedLearnAllBean.RowsBean rowsBean = jiayunbaoSpecified.get((int) themaPosition);
            finishMark = rowsBean.getFinishMark();
            payMark = rowsBean.getPayMark();
            stName = rowsBean.getStName();
            float price = rowsBean.getPrice();
            chargeMark = rowsBean.getChargeMark();
            onlyExamMark = rowsBean.getOnlyExamMark();
            apromptMark = rowsBean.getApromptMark();
            uschSn = rowsBean.getUschSn();
            twoDecimal = getTwoDecimal(price);
            defExamNo = rowsBean.getDefExamNo();
            oneExamPrice = rowsBean.getOneExamPrice();
            long faceRecgMark = rowsBean.getFaceRecgMark();
            // Stores the face recognition flag under the key "thematicFaceRecgMark" in
            // SharedPreferences.
            SharePerferenceUtils.putLong(getContext(), "thematicFaceRecgMark", faceRecgMark);
            // Each handled flag combination prepares the button and then loads the records;
            // finishMark 0 with an onlyExamMark other than 0 or 1 loads nothing.
            if (finishMark >= 1) {
                tv_exam3.setVisibility(View.GONE);
                getTestandexamination();
            } else if (finishMark == 0 && onlyExamMark == 0) {
                tv_exam3.setVisibility(View.VISIBLE);
                tv_exam_learning.setEnabled(false);
                tv_exam_learning.setBackgroundResource(R.drawable.c_nouse_button);
                getTestandexamination();
            } else if (finishMark == 0 && onlyExamMark == 1) {
                tv_exam3.setVisibility(View.GONE);
                tv_exam_learning.setEnabled(true);
                tv_exam_learning.setBackgroundResource(R.drawable.a_login_button_normal);
                getTestandexamination();
            }
        } else if (requestTag == 4) {
            // 获取用户信息
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            // Saved in the field; the tag-8 handler uses its own local idcNo instead.
            idcNo = mineUseBean.getData().getIdcNo();
        } else if (requestTag == 7) {
            // Wait-time check: min is in minutes and is converted to seconds for formatting. For
            // example, min 90 becomes 5400 seconds and the dialog reads "还需要 01小时30分 才能申请考试";
            // allowMark 0 stops there, and any other value applies.
            CheckExamtimeBean checkExamtimeBean = JSON.parseObject(result, CheckExamtimeBean.class);
            CheckExamtimeBean.DataBean data = checkExamtimeBean.getData();
            long allowMark = data.getAllowMark();
            long min = data.getMin();
            String stringTime = getStringTime(min * 60);
            if (allowMark == 0) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("还需要 " + stringTime + " 才能申请考试");
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return;
            } else {
                ApplyExamtion();
            }
        } else if (requestTag == 8) {
            // If any of the five profile fields is empty, info completion opens for result code 0,
            // and onActivityResult resumes applying when it returns resultCode 1.
            CheckExamtimeBean checkExamtimeBean = JSON.parseObject(result, CheckExamtimeBean.class);
            CheckExamtimeBean.DataBean data = checkExamtimeBean.getData();
            String orgName = data.getOrgName();//单位名称
            String userName = data.getUserName();//姓名
            String idcNo = data.getIdcNo();//身份证号
            String address = data.getAddress();
            String userPost = data.getUserPost();
            if (TextUtils.isEmpty(orgName) || TextUtils.isEmpty(userName)
                    || TextUtils.isEmpty(idcNo) || TextUtils.isEmpty(address) ||
                    TextUtils.isEmpty(userPost)) {
                //跳转完善信息
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("stId", stId);
                startActivityForResult(AdministratorInformationcompletionActivity.class, bundle, 0);
                return;
            } else {
                // Counts failed finished attempts; for example, defExamNo 2, two failed records
                // and oneExamPrice 15 show the purchase popup for "15.00" instead of applying.
                finishrowsfaillist.clear();
                for (int i = 0; i < finishrows.size(); i++) {
                    if (finishrows.get(i).getPassMark() != 1) {
                        finishrowsfaillist.add(finishrows.get(i));
                    }
                }
                if (finishrowsfaillist.size() >= defExamNo && oneExamPrice > 0) {
                    showpurchasepopwindow(oneExamPrice);
                    return;
                } else {
                    ApplyExamtion();
                }
            }


        } else if (requestTag == 9) {
            PayMentSencondBean payMentSencondBean = JSON.parseObject(result, PayMentSencondBean
                    .class);
            // The message and paytag 8 are committed synchronously to the "msg" preferences before
            // the pay request is sent, so they are already stored when the payment flow returns.
            String msg = payMentSencondBean.getMsg();
            SharedPreferences msgg = getActivity().getSharedPreferences("msg",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = msgg.edit();
            edit.putString("msg", msg);
            edit.putLong("paytag", 8);
            edit.commit();
            PayMentSencondBean.DataBean data = payMentSencondBean.getData();
            // Without order data no pay request is sent and nothing else happens.
            if (data != null) {
                api.registerApp("YOUR_WECHAT_APP_ID");
                // Every PayReq field except the app id and the fixed WeChat package value
                // "Sign=WXPay" comes from the server's order data.
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.packageValue = "Sign=WXPay";
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                api.sendReq(request);
            }
        } else if (requestTag == 10) {
            // Reset succeeded; the toast is shown and the host activity closes.
            showToast(getContext(), "重置成功");
            getActivity().finish();
        } else if (requestTag == 11) {
            // The server allowed reapplying, so the reset request follows.
            userStcModMark();
        }
        super.onSuccess(result, call, response, requestTag);
    }

    /**
     * Resets the course identified by uschSn with flag "0"; its tag-10 success closes the
     * activity.
     */
    private void userStcModMark() {
        Login login = new Login();
        login.userStcModMark("" + uschSn, userId, "0", this, 10);
    }


    /**
     * The loading dialog shown here is dismissed in the tag-2 handler of onSuccess.
     */
    private void getTestandexamination() {
        showLoadingDialog("");
        Login login = new Login();
        login.getTestandexamination(userId, orgId, stId, 0, null, "" + stsSn, this, 2);
    }

    //哪个单位应该购买
    private void getRolespecifiedlearn() {
        // Loads the course rows for this area and org; its tag-3 response selects the current row
        // and triggers the records request.
        Login login = new Login();
        login.getRolespecifiedlearn(adId, orgId, userId, "", "", "", this, 3);
    }

    /**
     * 判断用户是哪个单位人员,再重新获取该单位专题学习,
     * 判断,是否能考试,还是购买,还是重新学习
     */
    private void initpredata() {
        // Runs the same pair of requests as requestData and onResume.
        getRolespecifiedlearn();
        new Login().getUser(userId, this, 4);
    }

    private void initApplyExamtion(String
                                           userId, String orgId, long stId) {
        // Sends the current uschSn along with the ids; the tag-1 response dismisses the loading
        // dialog.
        showLoadingDialog("");
        new Login().getApplyExamtionthematiclear(userId, orgId, stId,
                uschSn, this, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adId is still "" until requestData has read the arguments, so a resume before that point
        // makes no request.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        getRolespecifiedlearn();
        new Login().getUser(userId, this, 4);
    }

    /**
     * 判断金额是否需要支付
     */
    public void ApplyExamtion() {
        // DecimalFormat follows the default locale, which may use a comma separator; the replace
        // turns "12,50" into "12.50" so parseFloat gives 12.5.
        float price = Float.parseFloat(twoDecimal.replace(',', '.'));
        // chargeMark 1 or 2 applies at once. chargeMark 3 applies when payMark is 1 or 2 and opens
        // the payment screen with paytag 3 when payMark is 0. Any other value does nothing.
        if (chargeMark == 1 || chargeMark == 2) {
            //直接申请考试
            initApplyExamtion(userId, orgId, stId);
        } else if (chargeMark == 3) {
            if (payMark == 2 || payMark == 1) {
                initApplyExamtion(userId, orgId, stId);
            } else if (payMark == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("stId", stId);
                bundle.putLong("paytag", 3);
                bundle.putFloat("price", price);
                bundle.putString("stName", stName);
                bundle.putString("uqcSn", null);
                startActivity(NewPaymentActivity.class, bundle);
            }
        }
    }

    /**
     * 支付
     *
     * @param userId
     * @param orgId
     * @param stId
     * @param price
     * @param phoneSign
     */
    private void initpayment(String userId, String orgId, long stId, float price, String phoneSign) {
        // Requests a retake order of type 2 through the "APP" channel; the tag-9 response carries
        // the WeChat pay parameters.
        showToast("获取订单中...");
        new Login().getUserBuyStQp(userId, orgId, 2, stId, "APP", price, phoneSign
                , "YOUR_WECHAT_APP_ID", this, 9);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch event unconsumed.
        return false;
    }

    /**
     * Renders one exam record per row, and for passed records adds a tap target that opens the
     * signature screen.
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean rowsBean, int position) {
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_examscore = holder.getView(R.id.tv_examscore);
            TextView tv_pass = holder.getView(R.id.tv_pass);
            TextView tv_signhead = holder.getView(R.id.tv_signhead);
            // Finished records show date, score and pass state, and the signature entry appears
            // only for a pass; unfinished records show a placeholder and hide both.
            if (mList.get(position).getFinishMark() >= 1) {
                //完成考试
                long creationDate = mList.get(position).getCreationDate();
                // creationDate is epoch milliseconds; 0 or a negative value leaves tv_time as it
                // was.
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    String creationTime = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        creationTime = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间 : " + creationTime);
                }
                tv_examscore.setText(mList.get(position).getScore() + "分");
                tv_examscore.setTextColor(getResources().getColor(R.color.exam_score));
                tv_pass.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {
                    tv_pass.setText("及格");
                    tv_pass.setTextColor(getResources().getColor(R.color.exam_pass));
                    tv_signhead.setVisibility(View.VISIBLE);
                } else {
                    tv_pass.setText("不及格");
                    tv_pass.setTextColor(getResources().getColor(R.color.exam_come));
                    tv_signhead.setVisibility(View.GONE);
                }
            } else {
                //未完成考试
                tv_time.setText("考试时间 :");
                tv_examscore.setText("未完成考试");
                tv_examscore.setTextColor(getResources().getColor(R.color.peidscolor));
                tv_pass.setVisibility(View.GONE);
                tv_signhead.setVisibility(View.GONE);
            }
            // Captured as finals so the click listener opens the signature screen for this row's
            // record.
            final long sn = mList.get(position).getSn();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            tv_signhead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle= new Bundle();
                    bundle.putLong("sn",sn);
                    bundle.putString("signPicUrl",signPicUrl);
                    startActivity(SignExaminationthematiclearningActivity.class, bundle);
                }
            });

        }
    }

    /**
     * Cached copy of the UUID persisted in the "uuid" preferences.
     */
    private String uuid;

    //获得手机标识
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        // Builds "a" followed by the first available of the IMEI (tagged "imei"), the SIM serial
        // (tagged "sn") or the stored UUID (tagged "id"); any exception, such as a missing
        // permission, falls back to the UUID.
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService
                    (Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                sb.append("imei");
                sb.append(imei);
                return sb.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                sb.append("sn");
                sb.append(sn);
                return sb.toString();
            }

            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("id").append(getUUID());
        }
        return sb.toString();
    }

    public String getUUID() {
        // Returns the UUID saved in the "uuid" preferences, generating and committing a random one
        // on first use so later calls return the same value.
        SharedPreferences mShare = getActivity().getSharedPreferences("uuid",Context.MODE_PRIVATE);
        if(mShare != null){
            uuid = mShare.getString("uuid", "");
        }
        if(TextUtils.isEmpty(uuid)){
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid",uuid).commit();
        }
        return uuid;
    }

    /**
     * Full-screen popup offering the retake at the given price; "pay now" closes it and requests
     * an order carrying the device sign, and "cancel" only closes it.
     */
    private void showpurchasepopwindow(final float price) {
        String twoDecimal1 = getTwoDecimal(price);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommendfragment_paypopupwp, null);
        mPurchasePopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT, true);
        final LinearLayout ll_buy = (LinearLayout) contentView.findViewById(R.id.ll_buy);
        TextView tv_textinfo3 = contentView.findViewById(R.id.tv_textinfo3);//温馨提示如下

        tv_textinfo3.setText("如需继续补考，请先购买单次考试费用，是否支付 ¥ " + twoDecimal1 + "?");
        final TextView tv_specided1 = (TextView) contentView.findViewById(R.id.tv_specided1);//立即支付
        final TextView tv_specided2 = (TextView) contentView.findViewById(R.id.tv_specided2);//取消支付

        // Overrides the focusable flag given to the constructor; together with the disabled
        // outside touch, only the two buttons close the popup.
        mPurchasePopWindow.setFocusable(false);
        mPurchasePopWindow.setOutsideTouchable(false);
        mPurchasePopWindow.showAtLocation(ll_buy, Gravity.CENTER, 0, 0);
        //立即支付
        tv_specided1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPurchasePopWindow.dismiss();
                String phoneSign = getPhoneSign();
                initpayment(userId, orgId, stId, price,phoneSign);
            }
        });
        tv_specided2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPurchasePopWindow.dismiss();
            }
        });


    }

    //保留两位小数
    private String getTwoDecimal(double value) {
        // Always two fraction digits and at least one integer digit; for example, 3.5 gives "3.50"
        // and 0 gives "0.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Type 14 confirms a course purchase, and its dialog's confirm button applies directly
        // without rechecking chargeMark or payMark. Type 16 reports success, and types 3 and 17
        // report failure.
        if (messageEvent.getType() == 14) {
            //申请考试
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("你已成功购买 [专题学习]" + stName + "。");
            builder.setTitle("提示:");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    initApplyExamtion(userId, orgId, stId);
                }
            });
            builder.create().show();
        }

        if (messageEvent.getType() == 16) {
            //完成
            HelpUtil.showTiShiDialog(getContext(), "你已成功购买");
        } else if (messageEvent.getType() == 3) {//支付失败
            HelpUtil.showTiShiDialog(getContext(), "你购买失败");
        } else if (messageEvent.getType() == 17) {//支付失败
            HelpUtil.showTiShiDialog(getContext(), "你购买失败");
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any open permission popup and undoes the EventBus registration made in
        // initData.
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
