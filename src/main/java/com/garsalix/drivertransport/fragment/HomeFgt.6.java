package com.garsalix.drivertransport.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.android.frame.application.BaseApplication;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.AIInspectListActivity;
import com.garsalix.drivertransport.SubActivity.DailyInspecStaticActivity;
import com.garsalix.drivertransport.SubActivity.DataStatisticsActivity;
import com.garsalix.drivertransport.SubActivity.DeepEvaluationListActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlManagerActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlRecordActivity;
import com.garsalix.drivertransport.SubActivity.EnterpriseAuditActivity;
import com.garsalix.drivertransport.SubActivity.EpidemicControlActivity;
import com.garsalix.drivertransport.SubActivity.FreightOrderActivity;
import com.garsalix.drivertransport.SubActivity.GovernmentHiddenDangerStatisticsActivity;
import com.garsalix.drivertransport.SubActivity.HiddenNotificationActivity;
import com.garsalix.drivertransport.SubActivity.HiddenTheatmentActivity;
import com.garsalix.drivertransport.SubActivity.InspectRecordActivity;
import com.garsalix.drivertransport.SubActivity.LaborProtectionActivity;
import com.garsalix.drivertransport.SubActivity.LearningRegulationActivity;
import com.garsalix.drivertransport.SubActivity.MajorRiskAnnounceActivity;
import com.garsalix.drivertransport.SubActivity.ManageFreightorderListActivity;
import com.garsalix.drivertransport.SubActivity.MyMeetingActivity;
import com.garsalix.drivertransport.SubActivity.OnlineEducationActivity;
import com.garsalix.drivertransport.SubActivity.OnsiteTrainActivity;
import com.garsalix.drivertransport.SubActivity.PassengerTransportLogActivity;
import com.garsalix.drivertransport.SubActivity.PsychometricsTypeActivity;
import com.garsalix.drivertransport.SubActivity.ReportListActivity;
import com.garsalix.drivertransport.SubActivity.SectionInspectionActivity;
import com.garsalix.drivertransport.SubActivity.SecurityCheckActivity;
import com.garsalix.drivertransport.SubActivity.SecurityCheckDangerActivity;
import com.garsalix.drivertransport.SubActivity.SubBusinessManagemenSafeLearnActivity;
import com.garsalix.drivertransport.SubActivity.SubCompanyLearnActivity;
import com.garsalix.drivertransport.SubActivity.SubLearnRecordActivity;
import com.garsalix.drivertransport.SubActivity.ThreeVehiclesActivity;
import com.garsalix.drivertransport.SubActivity.TwoOrderCardsActivity;
import com.garsalix.drivertransport.SubActivity.UnitToEnterpriseCheckActivity;
import com.garsalix.drivertransport.SubActivity.UnloadingRecordListActivity;
import com.garsalix.drivertransport.SubActivity.ViolationSystemActivity;
import com.garsalix.drivertransport.SubActivity.WaybillListActivity;
import com.garsalix.drivertransport.SubActivity.ZSYThreeRegularActivity;
import com.garsalix.drivertransport.SubActivity.threevehicle.ThreevehManageActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.driver.VehicleMaintenrecordActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerVehicleMaintenrecordActivity;
import com.garsalix.drivertransport.adapter.MaintControlAdapter;
import com.garsalix.drivertransport.adapter.MaintSecondAdapter;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.business.management.BranchOfficeActivity;
import com.garsalix.drivertransport.business.management.BussinessManagementActivity;
import com.garsalix.drivertransport.business.management.PersonnelManagementActivity;
import com.garsalix.drivertransport.business.management.UnitPersonnelManagementActivity;
import com.garsalix.drivertransport.dangerlogbook.DangerDriverLogActivity;
import com.garsalix.drivertransport.enterpricelearningaudit.EnterpriseLearnListActivity;
import com.garsalix.drivertransport.enterpricelearningaudit.NoticeAuditActivity;
import com.garsalix.drivertransport.header.WindmillHeader;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleRegularActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationActivity;
import com.garsalix.drivertransport.learning.condition.UnitLearningConditionActivity;
import com.garsalix.drivertransport.passenger.record.PassengerRecordActivity;
import com.garsalix.drivertransport.prejobtraining.SubPreJobTrainingActivity;
import com.garsalix.drivertransport.thematic.learning.AlltopicsActivity;
import com.garsalix.drivertransport.thirdparty.tbs.ExceptionHandler;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.ShowGridView;
import com.facebook.drawee.backends.pipeline.Fresco;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.io.File;

/**
 * Home tab. Each of its four grids (to-do, study, manage, double prevention) runs a chain of
 * early-return checks whose order differs per grid, then fills a Bundle and opens a screen picked
 * by task type or module ID.
 */
public class HomeFgt extends TwoBaseFgt {
    @BindView(R.id.fg_home_sgv_need_deal)//待办
    ShowGridView fgHomeSgvNeedDeal;//待办gv
    @BindView(R.id.fg_home_rl_recruit)//招募
    LinearLayout fgHomeRlRecruit;
    @BindView(R.id.fg_home_tv_user_name)//问候语
    TextView fgHomeTvUserName;
    @BindView(R.id.fg_manage_sgv_manage)//管理gv
    ShowGridView fgManageSgvManage;
    @BindView(R.id.fg_manage_sgv_double_control)//双重预防机制gv
    ShowGridView fgManageSgvDoubleControl;
    @BindView(R.id.fg_home_sgv_study)//学习
    ShowGridView fgHomeSgvStudy;
    @BindView(R.id.ptrMain)
    PtrClassicFrameLayout ptrMain;

    private String roleName;//角色名字
    private SysUserTaskFindBean.RowsBean userTaskInfo; //用户待办信息
    private long ftId; //行业id
    private String photoUrl = ""; //个人头像
    private String signUrl = "";
    private String orgId;
    private String orgName;
    private NeedDealGVAdapter needDealGvAdapter;
    @BindView(R.id.main_home_fl_ad)
    FrameLayout mainHomeFlAd;
    private String userName = "";
    private String userId = "";
    private String adId;
    private String idcNo = "";

    private File fileDir;
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    private MaintControlAdapter mainDoubleAdapter;
    private MaintSecondAdapter mainManageAdapter;
    private MaintAdapter maintAdapter;
    private long Mark;
    private long loginToActivity;
    private long ptrTimes;
    private String channelId;
    private long esiType;
    private long orgMark;
    private long faceRecgMark;
    private long feeType;
    private long ihveMark;

    /**
     * Runs once per setup. It reads the arguments and login data, starts libraries unless aStatus
     * is 2, sets up pull-to-refresh, attaches the four grid listeners, and finally calls
     * sysNoticeAdvice.
     */
    @Override
    public void initData() {
        // The file name is the current time in milliseconds plus ".jpg" under the external cache
        // image folder, so each run gets a new name, e.g. 1234567890123.jpg.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Bundle loginToActivityBundle = getArguments();
        // getArguments must be non-null here; a missing loginToActivity key reads as 0.
        loginToActivity = loginToActivityBundle.getLong("loginToActivity");
        //显示用户名字
        LoginUserBean userInfo = UserManger.getUserInfo();
        // Both the login bean and its data must be non-null, since the greeting and the user ID
        // below come from them.
        LoginUserBean.DataBean data = userInfo.getData();
        userName = data.getUserName();//用户名字
        userId = data.getUserId();
        userInfo();
        SharedPreferences sp = getActivity().getSharedPreferences("agreeStatementData", Context.MODE_PRIVATE);
        int aStatus = sp.getInt("aStatus", 0);
        // aStatus reads as 0 when it was never stored, so Fresco, the license and the crash
        // handler start for every value except exactly 2.
        if (aStatus != 2) {
            Fresco.initialize(BaseApplication.mContext);
            initLicense();
            //初始化程序崩溃日志捕获
            ExceptionHandler.getInstance().initConfig(BaseApplication.mContext);
        }
        // With an empty name, the greeting keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(userName)) {
            fgHomeTvUserName.setText("您好，" + userName);//显示用户名
        }
        WindmillHeader header = new WindmillHeader(getActivity());
        userId = data.getUserId();
        // Only these two user IDs hide the recruit row. The ad frame is hidden in both branches,
        // so the recruit row is the only view that depends on the ID.
        if (userId.equals("2300F71C-68E4-272A-2383-7367DC809A14") || userId.equals("6961D4B8-4040-BA84-BE03-A25F1A8B0682")) {
            fgHomeRlRecruit.setVisibility(View.GONE);
            mainHomeFlAd.setVisibility(View.GONE);
        } else {
            fgHomeRlRecruit.setVisibility(View.VISIBLE);
            mainHomeFlAd.setVisibility(View.GONE);
        }
        // The header is registered both as the view and as a UI handler. As the view alone it
        // would get no pull-state callbacks.
        ptrMain.setHeaderView(header);
        ptrMain.addPtrUIHandler(header);
        ptrMain.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The reload runs 2000 ms after the pull starts, on the Looper of the thread that
                // ran initData. refreshComplete follows as soon as the four calls return, and
                // ptrTimes grows by one for each finished pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptruseData();
                        userInfo();
                        getOrgConfig();
                        sysUserDeptQuery();
                        ptrTimes += 1;
                        ptrMain.refreshComplete();
                    }
                }, 2000);
            }
        });
        //点击待办
        fgHomeSgvNeedDeal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Rapid repeat taps stop here, before any check runs or any screen opens.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Each gate stops the tap with a plain return, so a later gate runs only after the
                // earlier ones pass.
                if (isYCJT()) {
                    return;
                }
                if (!orgStatus(orgMark, orgName)) {
                    return;
                }
                // This runs only when adId is not "1", starts with "500" and the role is 我是从业人员;
                // then an empty idcNo stops the tap with the ID dialog. When adId is not "1" it
                // must be non-null and at least three characters long, or substring throws. For
                // example, "500101" takes this check and "510101" skips it.
                if (!adId.equals("1") && adId.substring(0, 3).equals("500") && roleName.equals("我是从业人员")) {
                    if (TextUtils.isEmpty(idcNo)) {
                        showIdcNoDialog();
                        return;
                    }
                }
                // The bundle is filled before the task type is known, so every task screen gets
                // the same base keys. orgInfo must be non-null by now, or its getters throw.
                Bundle bundle = new Bundle();
                bundle.putLong("minPer", orgInfo.getMinPer());
                bundle.putLong("readInterval", orgInfo.getReadInterval());
                bundle.putLong("signMark", orgInfo.gettSignMark());
                bundle.putLong("Mark", Mark);
                bundle.putString("orgId", orgId);
                bundle.putString("forbidHour", orgInfo.getForbidHour());
                bundle.putLong("photoMark", orgInfo.gettPhotoMark());
                bundle.putLong("faceRecgMark", orgInfo.getFaceRecgMark());
                bundle.putLong("feeType", feeType);
                bundle.putString("personphotoUrl", photoUrl);
                bundle.putString("orgName", orgName);
                bundle.putLong("mtSeqMark", orgInfo.getMtSeqMark());
                bundle.putLong("mtMuMark", orgInfo.getMtMuMark());
                bundle.putLong("vtMuMark", orgInfo.getVtMuMark());
                bundle.putLong("pjtMinPer", orgInfo.getPjtMinPer());
                bundle.putLong("ftId", ftId);
                bundle.putString("adId", adId);
                bundle.putString("channelId", orgInfo.getChannelId());
                bundle.putString("jumpType", "homeFgt");
                bundle.putString("rolename", roleName);
                bundle.putString("photoUrl", photoUrl);
                bundle.putLong("orgMark", orgMark);
                bundle.putLong("ihveMark", ihveMark);
                // The adapter item must be a SysUserTaskFindBean.RowsBean or this cast throws.
                userTaskInfo = (SysUserTaskFindBean.RowsBean) needDealGvAdapter.getItem(position);
                long taskType = userTaskInfo.getTaskType();
                //判断服务状态是否正常
                if (!userStatus(taskType)) {
                    return;
                }
                // In each branch a missing photo is asked for before a missing signature, and the
                // photo is required only when faceRecgMark > 0. Task types other than 1 to 5, 7, 8
                // and 9 (6, for example) open nothing.
                if (taskType == 1) {//重点考核
                    // In this grid only task type 1 runs buyMemberCheck, and it runs before the
                    // photo and signature prompts.
                    if (buyMemberCheck()) {
                        return;
                    }
                    if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                        return;
                    }
                    // The index passed to showDisClaimersDg is 0 here, 1 for practitioner
                    // induction, 2 for daily training, and 3 for the BNH module in the study grid.
                    showDisClaimersDg(bundle, 0);
                } else if (taskType == 2) {//入职培训
                    if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                        return;
                    }
                    // Practitioners go through the disclaimer dialog with userType 0. Every other
                    // role opens the pre-job training screen directly with userType 1.
                    if (roleName.equals("我是从业人员")) {
                        bundle.putLong("userType", 0);
                        showDisClaimersDg(bundle, 1);
                    } else {
                        bundle.putLong("userType", 1);
                        startActivity(SubPreJobTrainingActivity.class, bundle);
                    }
                } else if (taskType == 3) {//日常培训
                    if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                        return;
                    }
                    showDisClaimersDg(bundle, 2);
                } else if (taskType == 4) {//专题学习
                    if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    // Topic study checks only the photo and opens without asking for a signature.
                    startActivity(AlltopicsActivity.class, bundle);
                } else if (taskType == 5) {//企业管理安培
                    if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                        return;
                    }
                    startActivity(SubBusinessManagemenSafeLearnActivity.class, bundle);
                } else if (taskType == 7) {//违法违章
                    // Violation records open with no photo, signature or extra service check.
                    startActivity(ViolationSystemActivity.class, bundle);
                } else if (taskType == 8) {//例会学习
                    if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                        return;
                    }
                    // userType is 0 for 我是从业人员, 2 for 我是单位人员, and 1 for any other role.
                    if (roleName.equals("我是从业人员")) {
                        bundle.putLong("userType", 0);
                    } else if (roleName.equals("我是单位人员")) {
                        bundle.putLong("userType", 2);
                    } else {
                        bundle.putLong("userType", 1);
                    }
                    startActivity(MyMeetingActivity.class, bundle);
                } else if (taskType == 9) {//在线学习
                    //判断服务状态是否正常
                    if (!userStatus(6)) {
                        return;
                    }
                    if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                        return;
                    }
                    startActivity(OnlineEducationActivity.class, bundle);
                }
            }
        });

        //点击应学习
        fgHomeSgvStudy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                if (Utils.isFastClicker()) {
                    return;
                }
                if (isYCJT()) {
                    return;
                }
                // This is the same ID-number rule as the to-do grid, but here it runs before
                // orgStatus. When both would stop a tap, the two grids stop at different checks.
                if (!adId.equals("1") && adId.substring(0, 3).equals("500") && roleName.equals("我是从业人员")) {
                    if (TextUtils.isEmpty(idcNo)) {
                        showIdcNoDialog();
                        return;
                    }
                }
                if (!orgStatus(orgMark, orgName)) {
                    return;
                }
                // Module IDs not listed in the switch open nothing.
                int moduleId = maintAdapter.getItem(position).getModuleId();
                // Only module IDs 20100003 and 20100009 (入职培训 and 日常培训 below) skip buyMemberCheck.
                // Every other study module returns here when it reports true.
                if (moduleId != 20100003 && moduleId != 20100009) {
                    if (buyMemberCheck()) {
                        return;
                    }
                }
                // Unlike the to-do grid, this bundle has no rolename, photoUrl, orgMark or
                // ihveMark keys, so screens opened from here read the Bundle defaults for them.
                Bundle bundle = new Bundle();
                bundle.putLong("minPer", orgInfo.getMinPer());
                bundle.putLong("readInterval", orgInfo.getReadInterval());
                bundle.putLong("signMark", orgInfo.gettSignMark());
                bundle.putLong("Mark", Mark);
                bundle.putString("orgId", orgId);
                bundle.putString("forbidHour", orgInfo.getForbidHour());
                bundle.putLong("photoMark", orgInfo.gettPhotoMark());
                bundle.putLong("faceRecgMark", orgInfo.getFaceRecgMark());
                bundle.putLong("feeType", feeType);
                bundle.putString("personphotoUrl", photoUrl);
                bundle.putString("orgName", orgName);
                bundle.putLong("mtSeqMark", orgInfo.getMtSeqMark());
                bundle.putLong("mtMuMark", orgInfo.getMtMuMark());
                bundle.putLong("vtMuMark", orgInfo.getVtMuMark());
                bundle.putLong("pjtMinPer", orgInfo.getPjtMinPer());
                bundle.putLong("ftId", ftId);
                bundle.putString("adId", adId);
                bundle.putString("channelId", orgInfo.getChannelId());
                bundle.putString("jumpType", "homeFgt");
                switch (moduleId) {
                    // The userStatus codes here match the to-do task types: 1, 2, 3, 5 and 6 gate
                    // the same services from both grids.
                    case 20100001://重点考核
                        if (!userStatus(1)) {
                            return;
                        }
                        if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                            return;
                        }
                        showDisClaimersDg(bundle, 0);
                        break;
                    case 20100002://学习记录
                        startActivity(SubLearnRecordActivity.class, bundle);
                        break;
                    case 20100003://入职培训
                        if (!userStatus(2)) {
                            return;
                        }
                        if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                            showDisClaimersDg(bundle, 1);
                        } else {
                            bundle.putLong("userType", 1);
                            startActivity(SubPreJobTrainingActivity.class, bundle);
                        }
                        break;

                    case 20100004://在线教育
                        if (!userStatus(6)) {
                            return;
                        }
                        if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                            return;
                        }
                        startActivity(OnlineEducationActivity.class, bundle);
                        break;

                    case 20100005://数据统计
                        startActivity(DataStatisticsActivity.class, bundle);
                        break;
                    case 20100006://企业安全培训
                        if (!userStatus(5)) {
                            return;
                        }
                        if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                            return;
                        }
                        startActivity(SubBusinessManagemenSafeLearnActivity.class, bundle);
                        break;

                    // Enterprise training checks service 5 but asks for no photo or signature.
                    case 20100007://企业培训
                        if (!userStatus(5)) {
                            return;
                        }
                        startActivity(SubCompanyLearnActivity.class, bundle);
                        break;

                    case 20100008://现场培训
                        bundle.putLong("trainAuditType", 0);
                        startActivity(EnterpriseAuditActivity.class, bundle);
                        break;

                    case 20100009://日常培训
                        if (!userStatus(3)) {
                            return;
                        }
                        if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                            return;
                        }
                        showDisClaimersDg(bundle, 2);
                        break;
                    case 20100012://BNH体系
                        if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                            return;
                        }
                        showDisClaimersDg(bundle, 3);
                        break;
                    case 20100013://单位学习情况
                        startActivity(UnitLearningConditionActivity.class, bundle);
                        break;
                    case 20100014://学习规定
                        startActivity(LearningRegulationActivity.class, bundle);
                        break;
                    case 20100021://现场培训管理
                        // This module asks for a photo even when faceRecgMark is 0, unlike the
                        // other study modules.
                        if (TextUtils.isEmpty(photoUrl)) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                            return;
                        }
                        // oprType is 1 for 我是从业人员 and 3 for every other role.
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("oprType", 1);
                        } else {
                            bundle.putLong("oprType", 3);
                        }
                        startActivity(OnsiteTrainActivity.class, bundle);
                        break;
                    case 20100022://心理辅导与教育培训
                        startActivity(PsychometricsTypeActivity.class, bundle);
                        break;
                }
            }
        });
        //跳转管理
        fgManageSgvManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                if (Utils.isFastClicker()) {
                    return;
                }
                //判断服务状态是否正常
                if (buyMemberCheck()) {
                    return;
                }
                if (isYCJT()) {
                    return;
                }
                if (!orgStatus(orgMark, orgName)) {
                    return;
                }
                // Module IDs not listed in the switch open nothing.
                int moduleId = mainManageAdapter.getItem(position).getModuleId();
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putString("orgName", orgName);
                bundle.putString("adId", adId);
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("personphotoUrl", photoUrl);
                bundle.putString("channelId", channelId);
                bundle.putLong("ftId", ftId);
                bundle.putLong("minPer", orgInfo.getMinPer());
                bundle.putLong("readInterval", orgInfo.getReadInterval());
                bundle.putLong("signMark", orgInfo.gettSignMark());
                bundle.putLong("Mark", Mark);
                bundle.putString("forbidHour", orgInfo.getForbidHour());
                bundle.putLong("photoMark", orgInfo.gettPhotoMark());
                // Bundle keeps only the last value per key, so faceRecgMark here replaces the
                // field value put above with the org setting, and channelId below likewise
                // replaces the field value.
                bundle.putLong("faceRecgMark", orgInfo.getFaceRecgMark());
                bundle.putLong("feeType", feeType);

                bundle.putLong("mtSeqMark", orgInfo.getMtSeqMark());
                bundle.putLong("mtMuMark", orgInfo.getMtMuMark());
                bundle.putLong("vtMuMark", orgInfo.getVtMuMark());
                bundle.putLong("pjtMinPer", orgInfo.getPjtMinPer());
                bundle.putString("channelId", orgInfo.getChannelId());
                bundle.putString("jumpType", "homeFgt");
                bundle.putString("rolename", roleName);
                bundle.putString("photoUrl", photoUrl);
                bundle.putLong("orgMark", orgMark);
                bundle.putLong("ihveMark", ihveMark);

                switch (moduleId) {
                    case 20200001://三不动车
                        // Modules with no canCheck call, such as 20200006 and 20200011, open
                        // without it.
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                            startActivity(ThreeVehiclesActivity.class, bundle);
                        } else {
                            bundle.putLong("userType", 1);
                            startActivity(ThreevehManageActivity.class, bundle);
                        }
                        break;
                    case 20200002://人防一次性联动机制
                        if (!canCheck()) {
                            return;
                        }
                        // 20200002 and 20200043 open the same screen with the same extras;
                        // 20200045 differs only in warningType "1".
                        bundle.putLong("inspectRecord", 0);
                        bundle.putString("warningType", "0");
                        startActivity(SectionInspectionActivity.class, bundle);
                        break;
                    case 20200003://隐患整改
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                        } else {
                            bundle.putLong("userType", 1);
                        }
                        startActivity(HiddenTheatmentActivity.class, bundle);
                        break;
                    case 20200004://工商登记
                        if (!canCheck()) {
                            return;
                        }
                        plateNumber(orgId, orgName);
                        break;
                    case 20200005://维保记录
                        if (!canCheck()) {
                            return;
                        }
                        plateNumbermaintenance(orgId, orgName);
                        break;
                    case 20200006://隐患统计
                        startActivity(GovernmentHiddenDangerStatisticsActivity.class, bundle);
                        break;
                    case 20200007://违法违章
                        startActivity(ViolationSystemActivity.class, bundle);
                        break;
                    case 20200008://例会管理
                        // The meeting module is not behind canCheck. It asks for the photo only
                        // when faceRecgMark > 0, then for the signature.
                        if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                        if (TextUtils.isEmpty(signUrl)) {
                            showUserSignPopwindow();
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                        } else if (roleName.equals("我是单位人员")) {
                            bundle.putLong("userType", 2);
                        } else {
                            bundle.putLong("userType", 1);
                        }
                        startActivity(MyMeetingActivity.class, bundle);
                        break;
                    case 20200009://隐患排查
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                            // Practitioners with ftId 100009 or 100007 get the regular screen and
                            // other practitioners the investigation screen. Every other role gets
                            // the statistics screen, with no orgType extra.
                            if (ftId == 100009 || ftId == 100007) {
                                startActivity(NewHiddentroubleRegularActivity.class, bundle);
                            } else {
                                startActivity(NewHiddentroubleinvestigationActivity.class, bundle);
                            }
                        } else {
                            bundle.putLong("userType", 1);
                            startActivity(DailyInspecStaticActivity.class, bundle);
                        }
                        break;
                    case 20200010://出乘记录
                        if (!canCheck()) {
                            return;
                        }
                        // Every ftId except 100003 opens the passenger log.
                        if (ftId != 100003) {
                            startActivity(PassengerTransportLogActivity.class, bundle);
                        } else {
                            startActivity(DangerDriverLogActivity.class, bundle);//跳转危化品出乘记录
                        }
                        break;
                    case 20200011://业务管理
                        startActivity(BussinessManagementActivity.class, bundle);
                        break;
                    case 20200012://单位人员管理

                        startActivity(UnitPersonnelManagementActivity.class, bundle);
                        break;
                    case 20200013://子公司人员管理
                        // argusType is set only on this path.
                        bundle.putString("argusType", "parOrgId");
                        startActivity(PersonnelManagementActivity.class, bundle);
                        break;
                    case 20200014://旅客运输数据
                        if (!canCheck()) {
                            return;
                        }
                        startActivity(PassengerRecordActivity.class, bundle);
                        break;
                    case 20200015://安全检查
                        startActivity(SecurityCheckActivity.class, bundle);
                        break;
                    case 20200019://企业学习检查
                        startActivity(EnterpriseLearnListActivity.class, bundle);
                        break;
                    case 20200020://学习审核
                        startActivity(NoticeAuditActivity.class, bundle);
                        break;
                    case 20200021://分公司管理
                        startActivity(BranchOfficeActivity.class, bundle);
                        break;
                    case 20200022://检查记录
                        bundle.putLong("esiType", esiType);
                        startActivity(InspectRecordActivity.class, bundle);
                        break;
                    case 20200023://安全检查隐患
                        startActivity(SecurityCheckDangerActivity.class, bundle);
                        break;
                    case 20200024://单位对企业检查
                        startActivity(UnitToEnterpriseCheckActivity.class, bundle);
                        break;
                    case 20200035://维保查询
                        if (!canCheck()) {
                            return;
                        }
                        // Only 我是从业人员 and 我是企业管理人员 open a screen here; a tap from any other role
                        // does nothing.
                        if (roleName.equals("我是从业人员")) {
                            startActivity(VehicleMaintenrecordActivity.class, bundle);
                        } else if (roleName.equals("我是企业管理人员")) {
                            startActivity(ManagerVehicleMaintenrecordActivity.class, bundle);
                        }
                        break;
                    case 20200037://疫情防控管理
                        if (!canCheck()) {
                            return;
                        }
                        startActivity(EpidemicControlActivity.class, bundle);//跳转疫情防控管理（公司端）
                        break;
                    case 20200038://双重预防机制
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                            startActivity(DoublePrevControlRecordActivity.class, bundle);  //跳转双重预防机制（从业人员）
                        } else {
                            bundle.putLong("userType", 1);
                            startActivity(DoublePrevControlManagerActivity.class, bundle);//跳转双重预防机制（公司端）
                        }
                        break;
                    case 20200039://重大风险公告
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                        } else {
                            bundle.putLong("userType", 1);
                        }
                        startActivity(MajorRiskAnnounceActivity.class, bundle);
                        break;
                    case 20200040://装卸记录
                        startActivity(UnloadingRecordListActivity.class, bundle);//跳转装卸记录列表
                        break;
                    case 20200041://风险告知卡
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                        } else {
                            bundle.putLong("userType", 1);
                        }
                        startActivity(HiddenNotificationActivity.class, bundle);
                        break;
                    case 20200042://营运证卡一体化
                        // This module skips canCheck, but it needs a non-empty idcNo for every
                        // role and passes it on.
                        if (TextUtils.isEmpty(idcNo)) {
                            showIdcNoDialog();
                            return;
                        }
                        bundle.putString("idcNo", idcNo);
                        startActivity(TwoOrderCardsActivity.class, bundle);
                        break;
                    case 20200043://区间联控（进）
                        if (!canCheck()) {
                            return;
                        }
                        bundle.putLong("inspectRecord", 0);
                        bundle.putString("warningType", "0");
                        startActivity(SectionInspectionActivity.class, bundle);//跳转区间巡查机制（进）
                        break;
                    case 20200044:
                        if (!canCheck()) {
                            return;
                        }
                        // This screen starts with a null bundle, so it receives none of the extras
                        // built above.
                        startActivity(ZSYThreeRegularActivity.class, null);
                        break;
                    case 20200045://区间联控（出）
                        if (!canCheck()) {
                            return;
                        }
                        bundle.putLong("inspectRecord", 0);
                        bundle.putString("warningType", "1");
                        startActivity(SectionInspectionActivity.class, bundle);//跳转区间巡查机制（出）
                        break;
                    case 20200047://报表管理
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                        } else {
                            bundle.putLong("userType", 1);
                        }
                        startActivity(ReportListActivity.class, bundle);
                        break;
                    case 20200048://运单管理
                        if (!canCheck()) {
                            return;
                        }
                        startActivity(WaybillListActivity.class, bundle);
                        break;

                    case 20200051://货运订单
                        if (!canCheck()) {
                            return;
                        }
                        startActivity(FreightOrderActivity.class, bundle);
                        break;
                    case 20200052://货运订单管理
                        if (!canCheck()) {
                            return;
                        }
                        startActivity(ManageFreightorderListActivity.class, bundle);
                        break;
                    case 20200053://劳动保护用品
                        if (!canCheck()) {
                            return;
                        }
                        startActivity(LaborProtectionActivity.class, bundle);
                        break;
                }
            }
        });
        //跳转双重预防机制
        fgManageSgvDoubleControl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                if (Utils.isFastClicker()) {
                    return;
                }
                //判断服务状态是否正常
                if (buyMemberCheck()) {
                    return;
                }
                if (isYCJT()) {
                    return;
                }
                if (!orgStatus(orgMark, orgName)) {
                    return;
                }
                // This grid builds a shorter bundle, with no minPer, readInterval, signMark,
                // rolename or other org settings. Screens it shares with the manage grid see
                // defaults for those keys when opened from here.
                int moduleId = mainDoubleAdapter.getItem(position).getModuleId();
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putString("orgName", orgName);
                bundle.putString("adId", adId);
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("personphotoUrl", photoUrl);
                bundle.putString("channelId", channelId);
                bundle.putLong("ftId", ftId);
                switch (moduleId) {
                    case 20200001://三不动车
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                            startActivity(ThreeVehiclesActivity.class, bundle);
                        } else {
                            bundle.putLong("userType", 1);
                            startActivity(ThreevehManageActivity.class, bundle);
                        }
                        break;
                    case 20200002://人防一次性联动机制
                        if (!canCheck()) {
                            return;
                        }
                        bundle.putLong("inspectRecord", 0);
                        bundle.putString("warningType", "0");
                        startActivity(SectionInspectionActivity.class, bundle);
                        break;
                    case 20200003://隐患整改
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                        } else {
                            bundle.putLong("userType", 1);
                        }
                        startActivity(HiddenTheatmentActivity.class, bundle);
                        break;

                    case 20200009://隐患排查
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                            // Practitioner routing by ftId matches the manage grid.
                            if (ftId == 100009 || ftId == 100007) {
                                startActivity(NewHiddentroubleRegularActivity.class, bundle);
                            } else {
                                startActivity(NewHiddentroubleinvestigationActivity.class, bundle);
                            }
                        } else {
                            bundle.putLong("userType", 1);
                            // Only this grid adds orgType: 1 when ftId is 100007, 100008 or
                            // 100009, and 0 otherwise. The manage grid opens the same screen
                            // without it.
                            if (ftId == 100007 || ftId == 100008 || ftId == 100009) {
                                bundle.putLong("orgType", 1);
                            } else {
                                bundle.putLong("orgType", 0);
                            }
                            startActivity(DailyInspecStaticActivity.class, bundle);
                        }
                        break;
                    case 20200010://出乘记录
                        if (!canCheck()) {
                            return;
                        }
                        if (ftId != 100003) {
                            startActivity(PassengerTransportLogActivity.class, bundle);
                        } else {
                            startActivity(DangerDriverLogActivity.class, bundle);//跳转危化品出乘记录
                        }
                        break;
                    case 20200015://安全检查
                        startActivity(SecurityCheckActivity.class, bundle);
                        break;
                    case 20200022://检查记录
                        bundle.putLong("esiType", esiType);
                        startActivity(InspectRecordActivity.class, bundle);
                        break;
                    case 20200023://安全检查隐患
                        startActivity(SecurityCheckDangerActivity.class, bundle);
                        break;
                    case 20200024://单位对企业检查
                        startActivity(UnitToEnterpriseCheckActivity.class, bundle);
                        break;

                    case 20200038://双重预防机制
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                            startActivity(DoublePrevControlRecordActivity.class, bundle);  //跳转双重预防机制（从业人员）
                        } else {
                            bundle.putLong("userType", 1);
                            startActivity(DoublePrevControlManagerActivity.class, bundle);//跳转双重预防机制（公司端）
                        }
                        break;
                    case 20200039://重大风险公告
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                        } else {
                            bundle.putLong("userType", 1);
                        }
                        startActivity(MajorRiskAnnounceActivity.class, bundle);
                        break;

                    case 20200041://风险告知卡
                        if (!canCheck()) {
                            return;
                        }
                        if (roleName.equals("我是从业人员")) {
                            bundle.putLong("userType", 0);
                        } else {
                            bundle.putLong("userType", 1);
                        }
                        startActivity(HiddenNotificationActivity.class, bundle);
                        break;
                    case 20200042://营运证卡一体化
                        if (TextUtils.isEmpty(idcNo)) {
                            showIdcNoDialog();
                            return;
                        }
                        bundle.putString("idcNo", idcNo);
                        startActivity(TwoOrderCardsActivity.class, bundle);
                        break;
                    case 20200043://区间联控（进）
                        if (!canCheck()) {
                            return;
                        }
                        bundle.putLong("inspectRecord", 0);
                        bundle.putString("warningType", "0");
                        startActivity(SectionInspectionActivity.class, bundle);//跳转区间巡查机制（进）
                        break;
                    case 20200044:
                        if (!canCheck()) {
                            return;
                        }
                        // As in the manage grid, this screen gets a null bundle and none of the
                        // extras.
                        startActivity(ZSYThreeRegularActivity.class, null);
                        break;
                    case 20200045://区间联控（出）
                        if (!canCheck()) {
                            return;
                        }
                        bundle.putLong("inspectRecord", 0);
                        bundle.putString("warningType", "1");
                        startActivity(SectionInspectionActivity.class, bundle);//跳转区间巡查机制（出）
                        break;
                    case 20200049://AI检查
                        if (!canCheck()) {
                            return;
                        }
                        startActivity(AIInspectListActivity.class, bundle);
                        break;

                    case 20200050://深度评估
                        if (!canCheck()) {
                            return;
                        }
                        startActivity(DeepEvaluationListActivity.class, bundle);
                        break;
                }
            }
        });
        // Called after all four listeners are attached.
        sysNoticeAdvice();
    }
}
