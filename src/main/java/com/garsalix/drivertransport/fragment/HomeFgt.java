package com.garsalix.drivertransport.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DriverCheckActivity;
import com.garsalix.drivertransport.SubActivity.MemberMsgActivity;
import com.garsalix.drivertransport.adapter.MaintControlAdapter;
import com.garsalix.drivertransport.adapter.MaintSecondAdapter;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.adapter.SubCarApt;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.HomeNewsListViewBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OrgIdBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnAllBean;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.marquee.LooperBean;
import com.garsalix.drivertransport.utils.marquee.LooperTextView;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.squareup.picasso.Picasso;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.config.BaseUserManger;
import com.android.frame.http.OkGoUtil;
import com.android.frame.util.SPUtils;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.garsalix.drivertransport.LoginActivity;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.ContactBean;
import com.garsalix.drivertransport.bean.OrgConfigBean;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import okhttp3.Call;
import okhttp3.Response;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.garsalix.drivertransport.SubActivity.MaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.NoticeItemActivity;
import com.garsalix.drivertransport.SubActivity.TwoLevelMaintenanceActivity;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import android.graphics.Color;
import android.webkit.WebViewClient;
import android.widget.EditText;
import com.baidu.idl.face.platform.FaceConfig;
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.bean.NoticeBirthDayBean;
import com.garsalix.drivertransport.prejobtraining.SubPreJobTrainingActivity;
import com.garsalix.drivertransport.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.drivertransport.thirdparty.facerecognition.manager.QualityConfigManager;
import com.garsalix.drivertransport.thirdparty.facerecognition.model.QualityConfig;
import com.garsalix.drivertransport.thirdparty.facerecognition.utils.SharedPreferencesUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import java.io.IOException;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;
import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.SubActivity.ViolationSystemActivity;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.android.frame.application.BaseApplication;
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
import com.garsalix.drivertransport.SubActivity.WaybillListActivity;
import com.garsalix.drivertransport.SubActivity.ZSYThreeRegularActivity;
import com.garsalix.drivertransport.SubActivity.threevehicle.ThreevehManageActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.driver.VehicleMaintenrecordActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerVehicleMaintenrecordActivity;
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
import com.garsalix.drivertransport.thematic.learning.AlltopicsActivity;
import com.garsalix.drivertransport.thirdparty.tbs.ExceptionHandler;
import com.garsalix.drivertransport.utils.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import android.app.Activity;
import android.graphics.BitmapFactory;
import butterknife.OnClick;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.SubActivity.NoticeListActivity;
import com.garsalix.drivertransport.recruit.RecruitActivity;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.githang.statusbar.StatusBarCompat;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import com.garsalix.drivertransport.SubActivity.LegalProtectionActivity;
import com.garsalix.drivertransport.bean.FindPfTypeBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.PaymentResultBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.SysUserDeptQuerBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceCheckBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import android.view.MotionEvent;



public class HomeFgt extends TwoBaseFgt {


    @BindView(R.id.fg_home_tv_carowner)
    TextView fgHomeTvCarowner;
    @BindView(R.id.fg_home_tv_manager)
    TextView fgHomeTvManager;
    @BindView(R.id.fg_main_home_ll)
    LinearLayout fgMainHomeLl;
    @BindView(R.id.fg_home_ptr)
    PtrClassicFrameLayout ptrMain;
    @BindView(R.id.main_home_fl_ad)
    FrameLayout mainHomeFlAd;
    @BindView(R.id.fg_home_tv_practitioner)
    TextView fgHomeTvPractitioner;
    @BindView(R.id.fg_home_rl_recruit)
    LinearLayout fgHomeRlRecruit;
    @BindView(R.id.fg_home_iv_recruit)
    ImageView fgHomeIvRecruit;
    @BindView(R.id.fg_home_ll_orderInfo)
    LinearLayout fgHomeLlOrderInfo;
    @BindView(R.id.fg_home_tv_org_name)
    TextView fgHomeTvOrgName;
    @BindView(R.id.fg_home_tv_change_org)
    TextView fgHomeTvChangeOrg;
    @BindView(R.id.fg_home_iv_legalaid)
    ImageView fgHomeIvLegalaid;

    @BindView(R.id.fg_home_tv_need_deal_num)
    TextView fgHomeTvNeedDealNum;
    @BindView(R.id.fg_home_ll_need_deal)
    LinearLayout fgHomeLlNeedDeal;
    @BindView(R.id.fg_home_sgv_need_deal)
    ShowGridView fgHomeSgvNeedDeal;
    @BindView(R.id.fg_home_tv_no_need_deal)
    TextView fgHomeTvNoNeedDeal;
    @BindView(R.id.fg_home_ll_study)
    LinearLayout fgHomeLlStudy;
    @BindView(R.id.fg_home_sgv_study)
    ShowGridView fgHomeSgvStudy;
    @BindView(R.id.fg_home_ll_manage)
    LinearLayout fgHomeLlManage;
    @BindView(R.id.fg_manage_sgv_manage)
    ShowGridView fgManageSgvManage;
    @BindView(R.id.fg_manage_sgv_double_control)
    ShowGridView fgManageSgvDoubleControl;
    @BindView(R.id.fg_home_ll_double_control)
    LinearLayout fgHomeLlDoubleControl;
    @BindView(R.id.fg_home_ll_see_more)
    LinearLayout fgHomeLlSeeMore;
    @BindView(R.id.fg_home_view_red_point)
    View fgHomeViewRedPoint;
    @BindView(R.id.fg_home_rl_notice)
    RelativeLayout fgHomeRlNotice;
    @BindView(R.id.fg_home_ltv)
    LooperTextView fgHomeLtv;
    @BindView(R.id.fg_home_tv_unit)
    TextView fgHomeTvUnit;
    @BindView(R.id.fg_home_tv_header)
    TextView fgHomeTvHeader;
    @BindView(R.id.fg_home_tv_order_num)
    TextView fgHomeTvOrderNum;
    @BindView(R.id.fg_home_tv_show_all_task)
    TextView fgHomeTvShowAllTask;
    @BindView(R.id.fg_home_tv_user_name)
    TextView fgHomeTvUserName;
    private boolean checkResult;
    private WebView webViewMod;
    private long eeFeeType;
    private long feeType;
    private long eeExamPeriodMark;

    private long mtIndvPayWay;
    private boolean mIsInitSuccess;
    private String channelId;
    private long adminExamPeriodMark;
    private long Mark;
    private long faceRecgMark;
    private long userMark;
    private long ihveMark;

    private long ptrTimes;
    private String[] citys;

    private Handler permHandler;
    private long dpcMark;
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    private long examFreeMark;
    private long orgMark;
    private long reapplyMark;
    private long qnSn;
    private long ftId;
    private long headMark;
    private long useSysCamera = 0;
    private String userId = "";
    private String idcNo = "";
    private String nation = "";
    private String address = "";
    private String photoUrl = "";
    private String signUrl = "";
    private String userName = "";
    private String tmoName = "";
    private File fileDir;
    private String contactPhone = "000-00000000";
    private LinePathView signatureview;
    private ImageView ivAgree;
    private String userRole = "";
    private Runnable permRunnable;
    private long eeExamPeriodMark2;
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<LoginUserBean.DataBean.CurUserOrgBean>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> useList = new ArrayList<LoginUserBean.DataBean.CurUserOrgBean>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<LoginUserBean.DataBean.CurUserOrgBean>();
    private long loginToActivity;
    /**
     * These titles line up by index with permissionDesc, so both arrays must keep the same order
     * and length.
     */
    private String[] permissionTitle = {
            "摄像头权限使用说明",
            "读写权限使用说明",
            "位置权限使用说明"};
    private String[] permissionDesc = {
            "为了您使用摄像头，并在人脸认证、传头像等功能使用拍着照片，我们需要访问您终端设备的摄像头权限",
            "为了您保存照片信息到相册或选择相册照片，我们需要访问您终端设备的文件存储权限",
            "为了您使用定位，并在日排查、车辆三检、安全例检等功能获取位置，我们需要访问您的位置信息"};
    private long orgListPosition = 0;
    private MaintAdapter maintAdapter;
    private String orgId = "";
    private String orgName = "";
    private SubCarApt subCarApt;
    private PopupWindow mPopWindow;
    private PopWindowApt popWindowApt;
    private String adId = "";
    private long esiType = 1;
    private NeedDealGVAdapter needDealGvAdapter;
    private List<SysUserTaskFindBean.RowsBean> userTaskList;
    private String roleName = "";
    ArrayList<OrgIdBean.RowsBean> orgidlist = new ArrayList<OrgIdBean.RowsBean>();
    private PopupWindow pwPermissDesc;
    private PermissionListener storageGrantListener;
    private boolean isReadStatement = true;
    private StatementTimeCount statementTime;
    private LinearLayout pwStatementLl;
    private TextView pwStatementTime;
    private MaintControlAdapter mainDoubleAdapter;
    private ArrayList<AppModule.RowsBean> studyModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> mangeModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> doubleMoudleList = new ArrayList<>();
    private MaintSecondAdapter mainManageAdapter;
    //判断是否显示全部任务
    private boolean isShowAllTask;
    private long specPosition;
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();

    private List<LooperBean> looperBeans = new ArrayList<>();
    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;
    private long eeMark;
    /**
     * The ids are joined by commas with no spaces, so any membership test must split or match on
     * that exact format.
     */
    private String doubleControlStr = "20200042,20200038,20200009,20200001,20200010,20200003,20200041,20200002,20200022,20200039,20200023,20200024,20200015,20200043,20200044,20200045,20200049,20200050"; //两重点控管模块id
    private SysUserTaskFindBean.RowsBean userTaskInfo;
    private SpecifiedLearnAllBean.RowsBean specInfo;
    private List<SysUserTaskFindBean.RowsBean> rulesList = new ArrayList<>();
    private int pfType = 1;
    private final OkHttpClient client;
    Handler handler;

    public HomeFgt() {
        client = new OkHttpClient();
        //把消息中的 HTML 片段包装成完整页面后加载到 webViewMod
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The text under the "value" key is wrapped in html and body tags, then passed
                // through getNewContent before loading. A message without that key puts the word
                // "null" inside the body, because string concatenation turns a null into "null".
                String html = "<html><body>" + msg.getData().getString("value") + "</body></html>";
                // The message carries the web view its runn took from webViewMod, so each popup's
                // text lands in its own view. With a null base URL, relative links and
                // images in the fragment have nothing to resolve against.
                ((WebView) msg.obj).loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
            }
        };
    }

    private void appModule() {
        // The request uses the current adId, orgId, userMark and eeMark, so those fields must be
        // set before this is called.
        new Login().getAppModule(adId, orgId, userMark, eeMark, this, 4);
    }

    private void bindUserMsg(String alias) {
        // The binding runs asynchronously. Both success and failure are only logged, and nothing
        // else in the fragment reacts to the result.
        PushServiceFactory.getCloudPushService().bindAccount(alias, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("测试", "onSuccess: " + response);

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Log.e("测试", "errorCode: " + errorCode + " errorMsg：" + errorMsg);

            }
        });
    }

    private final static MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * 保存专项数据到本地
     */
    private void bundleToString(String... thematicStr) {
        String str = "";
        for (int i = 0; i < thematicStr.length; i++) {
            // Every entry gets a trailing comma, including the last one. For example, ("a", "b")
            // is stored as "a,b,", and a call with no arguments stores "". Readers that split on
            // commas must allow for the empty last piece.
            str += thematicStr[i] + ",";
        }
        // The fragment must be attached when this runs, because getActivity() is dereferenced
        // directly.
        SharedPreferences sp = getActivity().getSharedPreferences("ThematicData", getActivity().MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // This overwrites any previously saved value under the same key rather than appending to
        // it.
        edit.putString("thematicStr", str);
        // commit() writes synchronously on the calling thread and returns only after the write
        // finishes.
        edit.commit();
    }

    /**
     * true 无权限，false有权限
     *
     * @return
     */
    private boolean buyMemberCheck() {
        // This returns true (blocked) only when all four conditions hold: the practitioner role,
        // feeType 2, mtIndvPayWay 2 and checkResult false. Any other combination returns false and
        // shows nothing.
        if (roleName.equals("我是从业人员")
                && feeType == 2 && mtIndvPayWay == 2
                && !checkResult) {
            HelpUtil.showTiShiDialog(getContext(),
                    "您所属企业需购买会员",
                    "买会员", "取消",
                    new DialogListener() {
                        @Override
                        public void onSure() {
                            // pfType 2 sends the user to the mini-program payment. Every other
                            // value opens MemberMsgActivity.
                            if (pfType == 2) {
                                // orgInfo must be non-null on this path. Its ccMark is appended to
                                // an empty string, so it is passed as text.
                                HelpUtil.goToMiniMemberPay(getContext(), userId, orgId, orgName, orgInfo.getCcMark() + "");
                            } else {
                                startActivity(MemberMsgActivity.class, null);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
            return true;
        }
        return false;
    }


    /**
     * true 满足条件，false 不满足条件
     */
    private boolean canCheck() {
        // Any nonzero examFreeMark skips every check and returns true. A roleName matching none of
        // the three role strings also returns true.
        if (examFreeMark == 0) {
            // Manager and responsible-person roles pass only when adminExamPeriodMark is exactly
            // 1.
            if (roleName.equals("我是企业管理人员") || roleName.equals("我是企业负责人")) {
                if (adminExamPeriodMark != 1) {
                    HelpUtil.showTiShiDialog(getContext(),
                            "您所在的企业未购买该功能，请联系管理人员或平台客服000-00000000",
                            "去联系", "取消",
                            new DialogListener() {
                                @Override
                                public void onSure() {
                                    HelpUtil.callPhone(getContext(), "00000000000");
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                    // The dialog is already shown before false is returned, so callers only need
                    // to stop and must not show a second prompt.
                    return false;
                }
            } else if (roleName.equals("我是从业人员")) {
                // For practitioners, eeFeeType 1 means eeExamPeriodMark decides and the dialog
                // offers a contact call. Any other eeFeeType means eeExamPeriodMark2 decides and
                // the dialog offers a purchase instead.
                if (eeFeeType == 1) {
                    if (eeExamPeriodMark != 1) {
                        HelpUtil.showTiShiDialog(getContext(),
                                "您所在的企业未购买该功能，请联系管理人员或平台客服000-00000000",
                                "去联系", "取消",
                                new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        HelpUtil.callPhone(getContext(), "00000000000");
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                        return false;
                    }
                } else {
                    if (eeExamPeriodMark2 != 1) {
                        HelpUtil.showTiShiDialog(getContext(),
                                "您未购买该功能，是否前往购买",
                                "去购买", "取消",
                                new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        if (pfType == 2) {
                                            HelpUtil.goToMiniInspectPay(getContext(), userId, orgId, orgName);
                                        } else {
                                            startActivity(DriverCheckActivity.class, null);
                                        }

                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                        return false;
                    }
                }

            }
        }
        return true;
    }

    //倒计时
    class StatementTimeCount extends CountDownTimer {

        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The countdown text is cleared and the row is re-enabled when the timer ends.
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(2131231301);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 14999 ms left shows "(14s)".
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");
            // This is set again on every tick, so the row cannot be clicked during the countdown.
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(2131231276);
        }
    }

    /**
     * Adapter for the study grid. It builds its items from the list it was given.
     */
    public class MaintAdapter extends CommonAdapter<AppModule.RowsBean> {
        private final List<AppModule.RowsBean> mList;

        public MaintAdapter(Context context, List<AppModule.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, AppModule.RowsBean rowsBean, int position) {
            ImageView itemImage = holder.getView(R.id.item_image);
            TextView itemName = holder.getView(R.id.item_name);
            // The item is read from mList by position. mList is the same list handed to the base
            // adapter.
            String iconUrl = mList.get(position).getIconUrl();
            itemName.setText(mList.get(position).getModuleName());
            // When the icon URL is empty, the view shows the placeholder.
            if (!TextUtils.isEmpty(iconUrl)) {
                String iconUrl2 = iconUrl;
                Picasso.with(mContext).load(Uri.parse(iconUrl2)).placeholder(R.mipmap.lazy_loading).into(itemImage);
            } else {
                itemImage.setImageResource(R.mipmap.lazy_loading);
            }
        }
    }

    /**
     * 需要处理的 列表
     */
    public class NeedDealGVAdapter extends CommonAdapter<SysUserTaskFindBean.RowsBean> {
        private final List<SysUserTaskFindBean.RowsBean> mList;

        public NeedDealGVAdapter(Context mContext, List<SysUserTaskFindBean.RowsBean> mList, int layoutId) {
            super(mContext, mList, layoutId);
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, final SysUserTaskFindBean.RowsBean entity, final int position) {

            TextView tv_desc = (TextView) holder.getView(R.id.need_deal_gv_item_tv_desc);
            TextView tv_number = (TextView) holder.getView(R.id.need_deal_gv_item_tv_number);

            // position indexes the list this adapter was built with, which is the truncated list
            // when collapsed.
            tv_desc.setText(mList.get(position).getTaskDesc());

        }
    }
    /**
     * 将获取到的参数赋值
     */
    private void getAndSaveOrgInfo() {
        // These fields must be filled before the requests below start, because they build their
        // URLs from orgId and getConnectPhone's callback reads adId.
        orgId = orgInfo.getOrgId();
        orgName = orgInfo.getOrgName();
        ftId = orgInfo.getFtId();
        adId = orgInfo.getAdId();
        ihveMark = orgInfo.getIhveMark();
        feeType = orgInfo.getFeeType();
        Mark = orgInfo.getMark();
        mtIndvPayWay = orgInfo.getMtIndvPayWay();
        userMark = orgInfo.getUserMark();
        eeMark = orgInfo.getEeMark();
        headMark = orgInfo.getHeadMark();
        orgInfo.getVoMark();
        orgMark = orgInfo.getOrgMark();
        orgInfo.getChNoMark();
        channelId = orgInfo.getChannelId();
        faceRecgMark = orgInfo.getFaceRecgMark();//人脸识别配置
        examFreeMark = orgInfo.getExamFreeMark();//	是否可线上操作考试
        adminExamPeriodMark = orgInfo.getAdminExamPeriodMark();//是否可以考试
        eeFeeType = orgInfo.getEeFeeType();
        eeExamPeriodMark = orgInfo.getEeExamPeriodMark();//是否开启技术培训签到功能
        eeExamPeriodMark2 = orgInfo.getEeExamPeriodMark2();//是否开启技术培训考试
        dpcMark = orgInfo.getDpcMark();
        sysConfigFindPfType();
        getOrgConfig();
        sysUserDeptQuery();
        getConnectPhone();
        userMember(orgId);
        initroleData();
        getNoticeList();
        sysUserTaskFind();//提醒待办任务
        sysFreightQueryNum();//提醒待办的货运风险
        fgHomeTvOrgName.setText(orgName);
        // The StaticData values are written only after the requests are started. The callbacks run
        // later, so none of them sees this commit missing.
        SharedPreferences.Editor userConfigEditor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
        userConfigEditor.putString("userId", userId);
        userConfigEditor.putLong("Mark", orgInfo.getMark());
        userConfigEditor.putLong("eeMark", orgInfo.getEeMark());
        userConfigEditor.putString("orgId", orgInfo.getOrgId());
        userConfigEditor.putString("orgName", orgInfo.getOrgName());
        userConfigEditor.putLong("minPer", orgInfo.getMinPer());//课程可选时间范围
        userConfigEditor.putLong("pjtMinPer", orgInfo.getPjtMinPer());//进入培训 可选择的最小的培训时间段
        userConfigEditor.putLong("readInterval", orgInfo.getReadInterval());//	阅读协议时间间隔
        userConfigEditor.putString("adId", orgInfo.getAdId());
        userConfigEditor.putLong("mtPhotoNo", orgInfo.getMtPhotoNo());
        userConfigEditor.putString("forbidHour", orgInfo.getForbidHour());
        userConfigEditor.putLong("userMark",orgInfo.getUserMark());
        userConfigEditor.putLong("orgMark", orgInfo.getOrgMark());
        userConfigEditor.putLong("signMark", orgInfo.gettSignMark());
        userConfigEditor.putLong("photoMark", orgInfo.gettPhotoMark());
        userConfigEditor.putLong("headMark", orgInfo.getHeadMark());
        userConfigEditor.putLong("faceRecgMark", orgInfo.getFaceRecgMark());//人脸识别配置
        userConfigEditor.putLong("ihveMark", orgInfo.getIhveMark());
        userConfigEditor.putLong("feeType", orgInfo.getFeeType());
        userConfigEditor.putLong("voMark", orgInfo.getVoMark());
        userConfigEditor.putLong("mtPeriodMark", orgInfo.getMtPeriodMark());
        userConfigEditor.putLong("chNoMark", orgInfo.getChNoMark());
        userConfigEditor.putLong("mtSeqMark", orgInfo.getMtSeqMark());
        userConfigEditor.putLong("mtMuMark", orgInfo.getMtMuMark());
        userConfigEditor.putLong("vtMuMark", orgInfo.getVtMuMark());
        userConfigEditor.putString("channelId", orgInfo.getChannelId());
        userConfigEditor.putLong("ftId", orgInfo.getFtId());
        userConfigEditor.putLong("uoSn", orgInfo.getUoSn());
        userConfigEditor.putString("userId", userId);
        userConfigEditor.putLong("repairMark", orgInfo.getRepairMark());
        userConfigEditor.putLong("lmFeeType", orgInfo.getLmFeeType());
        userConfigEditor.putLong("pjtPhotoNo", orgInfo.getPjtPhotoNo());
        userConfigEditor.putLong("subMark",orgInfo.getSubMark());//子账号
        userConfigEditor.putLong("mtIndvPayWay",orgInfo.getMtIndvPayWay());//个人继续教育是否开启签到1.加加密2.不加密0.不开启
        // orgListPosition is an index into cusList, the filtered list, not into the server's full
        // org list.
        userConfigEditor.putLong("orgListPosition", orgListPosition);//当前公司在列表中的位置
        userConfigEditor.putLong("dpcMark",dpcMark);//是否关闭我的模块中的选项
        userConfigEditor.putString("signUrl", signUrl);
        userConfigEditor.putLong("leVehRuleMark",orgInfo.getLeVehRuleMark());//配置车辆上路独立离线考试
        userConfigEditor.putLong("leLocMark",orgInfo.getLeLocMark());//配置考试是否允许获取定位数据
        userConfigEditor.putLong("esiFaceMark",orgInfo.getEsiFaceMark());//配置刷脸 考试 登录 签到中的那一个
        userConfigEditor.putLong("asiFaceMark",orgInfo.getAsiFaceMark());//配置签到 流程按钮 的
        userConfigEditor.putLong("asiImpSignMark",orgInfo.getAsiImpSignMark());
        userConfigEditor.putLong("ccMark",orgInfo.getCcMark());//是否允许申请改签
        userConfigEditor.putLong("vehRPhotoMark",orgInfo.getVehRPhotoMark());//车辆拍摄设置
        userConfigEditor.commit();
    }

    /**
     * 获取企业自己的联系电话
     */
    private void getConnectPhone() {
        OkGoUtil.getInstance();
        GetRequest<String> getRequest = OkGoUtil.get(com.garsalix.drivertransport.config.AppInterfaceConfig.BASE_URL + "sys/config/findContact/" + orgId);
        getRequest.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ContactBean contactBean = JSON.parseObject(s, ContactBean.class);
                        // An adId of "1" keeps the default contactPhone. The 370 and 640 prefixes
                        // get fixed numbers. Any other adId uses the server's phone, but only when
                        // it is non-empty; otherwise the previous value stays.
                        if (!adId.equals("1")) {
                            if (adId.substring(0, 3).equals("370")) {
                                contactPhone = "13000000001";
                            } else if (adId.substring(0, 3).equals("640")) {
                                contactPhone = "13000000002";
                            } else {
                                if (!TextUtils.isEmpty(contactBean.getData().getContactPhone())) {
                                    contactPhone = contactBean.getData().getContactPhone();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }
    /**
     * 获取公司全局配置
     */
    private void getOrgConfig() {
        // Without an orgId the request path would end in "findByOrgId/", so nothing is requested.
        if (TextUtils.isEmpty(orgId)) {
            return;
        }
        OkGoUtil.getInstance();
        GetRequest<String> getRequest = OkGoUtil.get(com.garsalix.drivertransport.config.AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findByOrgId/" + orgId);
        getRequest.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrgConfigBean orgConfigBean = JSON.parseObject(s, OrgConfigBean.class);
                        OrgConfigBean.DataBean data = orgConfigBean.getData();
                        esiType = data.getEsiType();
                        long mtqMark=data.getMtqMark();
                        //siPhotoMark:0不拍摄，1拍摄企业法人照片，2拍摄经办人照片
                        long siPhotoMark=data.getSiPhotoMark();
                        //车辆驾驶员流程控制
                        //1签到2考试3报名4照片5入职审核
                        long leMuMark=data.getLeMuMark();
                        SharedPreferences.Editor userConfigEditor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
                        userConfigEditor.putLong("siPhotoMark",siPhotoMark);
                        userConfigEditor.putLong("leMuMark",leMuMark);
                        userConfigEditor.putLong("mtqMark",mtqMark);
                        userConfigEditor.putLong("mobileFuMark",data.getMobileFuMark());
                        userConfigEditor.commit();
                        // initroleData has already run from getAndSaveOrgInfo. It runs again here
                        // so that it comes after these config values are committed.
                        initroleData();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    /**
     * 获取照片保存路径
     *
     * @param dir 保存目录
     * @return 以当前时间命名的 jpg 文件路径
     */
    private String getFilePath(File dir) {
        //文件名称
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        // The name has second resolution, so two calls within the same second return the same
        // path.
        String filename = format.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        //文件路径
        File file = new File(dir, filename);
        return file.getAbsolutePath();
    }
    /**
     * 设置图片宽和高
     *
     * @param t html 内容
     * @return 处理后的 html
     */

    private String getNewContent(String t) {
        // Jsoup wraps a fragment in html/head/body, so the returned string is a full document, not
        // the original fragment.
        Document doc = Jsoup.parse(t);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Every img is forced to full width with proportional height, whatever size attributes
            // it had.
            element.attr("width", "100%");
            element.attr("height", "auto");

        }
        return doc.toString();
    }
    /**
     * 获取公告列表（截止到本月最后一天）
     */
    private void getNoticeList() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月");
        String date = format1.format(new Date());
        // The pattern "yyyy年MM月" always yields 7 characters: the year and 年, then the two-digit
        // month and 月. That makes these fixed offsets valid.
        String substring = date.substring(0, 5);
        String substring1 = date.substring(5);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(substring.substring(0, 4)));
        // The "MM" value is 1-based but Calendar.MONTH is 0-based, so this selects the following
        // month. For "02" the month index becomes 2 (March), and stepping back from the 1st lands
        // on the last day of February. For "12" the lenient Calendar rolls over into January of
        // the next year, and the step back still gives December 31.
        calendar.set(Calendar.MONTH, Integer.parseInt(substring1.substring(0, 2)));//月份从0开始，这里即下个月
        calendar.set(Calendar.DATE, 1);//把日期设置为下个月第一天
        calendar.add(Calendar.DATE, -1);//日期回滚一天，也就是本月最后一天
        Date time = calendar.getTime();

        // The time part is a literal in the pattern, so the end bound is always the last second of
        // the last day of this month.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String endTime = format2.format(time);
        new Login().getNotice(3, orgId, userId, "2017-01-01 00:00:00", endTime, 1, 15, this, 27);
    }

    /**
     * 获取行政区划
     */
    private void getSubAdid() {
        new Login().getstrationDivision("510000", this, 13);
    }
    /**
     * 初始化请求公司数据
     */
    private void initCompany(LoginUserBean loginBean) {
        // With no data the fragment keeps whatever org state it already had.
        LoginUserBean.DataBean data = loginBean.getData();
        if (data == null) {
            return;
        }
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = data.getCur_userOrg();
        cusList.clear();
        // An empty org list ends the session once the dialog is confirmed. Both preference stores
        // are cleared before returning to login, so nothing from this account is carried over.
        if (cur_userOrg.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            fgHomeSgvStudy.setAdapter(null);
            HelpUtil.showTiShiDialog(getContext(), "您所在的企业是无效状态", new DialogSingleListener() {
                @Override
                public void onSure() {
                    BaseUserManger.setIsLogin(false);
                    showLoadingDialog("");
                    new SPUtils("userConfig").clear();
                    getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().clear().commit();
                    startActivity(LoginActivity.class, null);
                    getActivity().finish();
                }
            });
            return;
        }
        if (cur_userOrg.size() > 0) {
            for (int i = 0; i < cur_userOrg.size(); i++) {
                // Only orgs whose mark is 1, 3 or 4 count as valid and can be selected.
                if (cur_userOrg.get(i).getMark() == 1 || cur_userOrg.get(i).getMark() == 3 || cur_userOrg.get(i).getMark() == 4) {
                    cusList.add(cur_userOrg.get(i));
                }
            }
            // Every org was filtered out, so Mark is stored as 2 and orgId is emptied. Later reads
            // of StaticData then see no current org.
            if (cusList.size() == 0) {
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
                SharedPreferences.Editor userConfigEditor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
                userConfigEditor.putLong("Mark", 2);
                userConfigEditor.putString("orgId", "");
                userConfigEditor.commit();
                fgHomeTvOrgName.setText("");
                return;
            }
            // On first load the first valid org becomes the current one.
            orgInfo = cusList.get(0);
            getAndSaveOrgInfo();
            popWindowApt = new PopWindowApt(getContext(), cusList, R.layout.item_pop_choose_header);
            // The switch-org control appears only when there is more than one valid org to choose
            // from.
            if (popWindowApt.getCount() == 1) {
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            } else {
                fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
            }

        }
    }

 /*
    * 跳转到拍照页面
    * */
    private void gotoCamera() {
        LogUtils.e("测试", "gotoCamera: 跳转到拍照页面");
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl", photoUrl);
        // A nonzero useSysCamera means face SDK setup failed or is unusable, so the plain photo
        // activity is used. Request code 100 keeps this result apart from the gallery's 101.
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            //重置人脸工具加载次数
            SharedPreferences SPpreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor userConfigEditor = SPpreferences.edit();
            // The load counter is reset before every liveness start, so each attempt begins from
            // zero.
            userConfigEditor.putLong("loadFaceToolsTimes", 0);
            userConfigEditor.commit();
            VEApplication.livenessList.clear();
            // Liveness is limited to a single Eye action for this photo.
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);

        }
    }

    /*
      打开系统图库选择图片
     */
    private void gotoPhoto() {
        Log.d("tester", "*****************打开图库********************");
        //跳转到本地照片库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }


    /**
     * 初始化license文件
     */
    private void initLicense() {
        final SharedPreferences sp = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor loadFaceToolsTimes = sp.edit();
        Log.e("测试", "onClick: " + useSysCamera);
        // If the face config cannot be loaded, the SDK is never initialized. The system-camera
        // fallback is persisted so that it also applies outside this fragment instance.
        if (!setFaceConfig()) {
            showToast("初始化失败 = json配置文件解析出错");
            useSysCamera = 1;
            loadFaceToolsTimes.putLong("useSysCamera", 1);
            loadFaceToolsTimes.commit();
            return;
        }
        FaceSDKManager.getInstance().initialize(getContext(), "YOUR_FACE_LICENSE_ID", "idl-license.faceexample-face-android-1", new IInitCallback() {

            @Override
            public void initSuccess() {
                // The SDK callbacks switch to the UI thread before they touch fragment fields.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //初始化成功之后的操作
                        mIsInitSuccess = true;
                        // Only the field is reset here. A stored useSysCamera of 1 from an earlier
                        // failure stays in StaticData.
                        useSysCamera = 0;
                        loadFaceToolsTimes.commit();
                    }
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIsInitSuccess = false;
                        useSysCamera = 1;
                        // The failure is persisted so that later reads of StaticData also choose
                        // the system camera.
                        loadFaceToolsTimes.putLong("useSysCamera", 1);
                        loadFaceToolsTimes.commit();
                    }
                });

            }
        });


    }
    /**
     * 修改老电子签名
     */
    private void initModySign(String imgPath) {
        new Login().getmodySignUrl(userId, imgPath, this, 18);
    }
/**
     * 初始化请求公司数据
     */
    private void initSecondCompany(LoginUserBean loginBean) {
        LoginUserBean.DataBean data = loginBean.getData();
        if (data == null) {
            return;
        }
        // This runs before the org list is examined, so it uses the orgId left by the previous
        // selection.
        getOrgConfig();
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = data.getCur_userOrg();
        cusList.clear();
        if (cur_userOrg.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            HelpUtil.showTiShiDialog(getContext(), "您所在的企业是无效状态", new DialogSingleListener() {
                @Override
                public void onSure() {
                    BaseUserManger.setIsLogin(false);
                    showLoadingDialog("");
                    new SPUtils("userConfig").clear();
                    getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().clear().commit();
                    startActivity(LoginActivity.class, null);
                    getActivity().finish();
                }
            });
            return;
        }
        if (cur_userOrg.size() > 0) {
            for (int i = 0; i < cur_userOrg.size(); i++) {
                // The same mark filter as initCompany is used, so positions stay consistent
                // between both methods.
                if (cur_userOrg.get(i).getMark() == 1 || cur_userOrg.get(i).getMark() == 3 || cur_userOrg.get(i).getMark() == 4) {
                    cusList.add(cur_userOrg.get(i));
                }
            }
            if (cusList.size() == 0) {
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
                SharedPreferences.Editor userConfigEditor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
                userConfigEditor.putLong("Mark", 2);
                userConfigEditor.putString("orgId", "");
                userConfigEditor.commit();
                fgHomeTvOrgName.setText("");
                return;
            }
            // The saved position must still be below cusList's size. If the filtered list has
            // shrunk since it was stored, the first entry is used instead.
            if (orgListPosition >= cusList.size()) {
                orgListPosition = 0;
            }
            orgInfo = cusList.get((int) orgListPosition);
            getAndSaveOrgInfo();
            popWindowApt = new PopWindowApt(getContext(), cusList, R.layout.item_pop_choose_header);
            if (popWindowApt.getCount() == 1) {
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            } else {
                fgHomeTvChangeOrg.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * 查询 app/flag 配置的值
     */
    private void getTottgal() {
        OkGoUtil.getInstance();
        GetRequest<String> getRequest = OkGoUtil.get(com.garsalix.drivertransport.config.AppInterfaceConfig.BASE_URL + "app/flag");
        getRequest.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response r) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // Both flags are stored exactly as the server sends them, as strings.
                        String str = jsonObject.getString("login_single");
                        String tc_anser = jsonObject.getString("tc_anser");
                        SharedPreferences userConfig = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor userConfigEditor = userConfig.edit();
                        userConfigEditor.putString("login_single", str);
                        userConfigEditor.putString("tc_anser", tc_anser);
                        userConfigEditor.commit();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    private void initroleData() {
        // All five role labels are hidden first, so a repeated call never leaves an earlier role's
        // label showing. Each branch below then shows only its own labels.
        fgHomeTvCarowner.setVisibility(View.GONE);
        fgHomeTvUnit.setVisibility(View.GONE);
        fgHomeTvPractitioner.setVisibility(View.GONE);
        fgHomeTvManager.setVisibility(View.GONE);
        fgHomeTvHeader.setVisibility(View.GONE);
        // A userMark of 0 with an eeMark of 0 or 1 always means practitioner, whatever headMark
        // is. This branch calls roleItemChoose itself and returns early, so the enterprise checks
        // below never run for it.
        if (userMark == 0 && (eeMark == 0 || eeMark == 1)) {

            roleName = "我是从业人员";
            fgHomeTvPractitioner.setVisibility(View.VISIBLE);
            roleItemChoose();
            return;
        }
        if (userMark == 1) {
            //单位
            roleName = "我是单位人员";

            fgHomeTvUnit.setVisibility(View.VISIBLE);
        } else if (userMark == 2 || userMark == 3) {
            //企业
            if (eeMark == 0) {
                if (headMark == 1 || headMark == 2) {
                    roleName = "我是企业负责人";
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                } else {
                    roleName = "我是企业管理人员";

                    fgHomeTvManager.setVisibility(View.VISIBLE);
                }
            } else if (eeMark == 1) {
                roleName = "我是从业人员";

                fgHomeTvPractitioner.setVisibility(View.VISIBLE);

                if (headMark == 1 || headMark == 2) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                } else {
                    fgHomeTvManager.setVisibility(View.VISIBLE);
                }

            }
        }
        // Any other userMark, or userMark 2 or 3 with an eeMark other than 0 or 1, leaves every
        // label hidden. In that case roleName keeps whatever value it had before.
        roleItemChoose();
    }


    //特定渠道弹出联系方式弹窗，长按图片可保存到相册
    private boolean isYCJT() {
        // The popup appears only when channelId is non-empty and matches this exact value.
        if (!TextUtils.isEmpty(channelId) && channelId.equals("500118001")) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_ycjt, null);
            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            ImageView ivImage = view.findViewById(R.id.iv_image);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            TextView tvPhone1 = view.findViewById(R.id.tv_phone1);
            TextView tvPhone2 = view.findViewById(R.id.tv_phone2);
            tvPhone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.callPhone(getContext(),"02355500002");
                }
            });
            tvPhone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.callPhone(getContext(),"02355500001");
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopWindow.dismiss();
                }
            });
            // The bitmap is read once, when the popup is built. Every long press saves this same
            // bitmap.
            Bitmap bitmap = ((BitmapDrawable) ivImage.getDrawable()).getBitmap();
            ivImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, storageGrantListener = new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            //判断是否是android R 及以上
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                //如果没有授予权限才请求
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                    startActivityForResult(intent, 1101);
                                    return;
                                }
                                FileUtil.saveImageToGallery(getContext(), bitmap);
                                showToast("保存相册成功");
                            }else{
                                FileUtil.saveImageToGallery(getContext(), bitmap);
                                showToast("保存相册成功");
                            }

                        }
                    });
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
            // True means the contact popup was shown for this channel. False means nothing was
            // displayed.
            return true;
        }
        return false;
    }

    //获取白名单企业列表
   private void judgeData(){
       OkGoUtil.getInstance();
       ((GetRequest)OkGoUtil.get(AppInterfaceConfig.BASE_URL+"wx/specTWhiteOrg").tag(this)
        ).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrgIdBean orgIdBean = JSON.parseObject(s, OrgIdBean.class);
                List<OrgIdBean.RowsBean> data = orgIdBean.getRows();
                // Clearing before addAll makes the list mirror the latest response exactly. An
                // error response leaves the previous contents in place.
                orgidlist.clear();
                orgidlist.addAll(data);
            }
        });
   }


    /**
     * Each rejecting status shows its own dialog before returning false, so callers only check the
     * result. Status 1, and any value not listed, passes.
     */
    private boolean orgStatus(long s, String orgName) {
        /**
         * 状态：0-无效 2-待审核 3-未审核通过 4-余额或学时不足，其余视为有效
         */
        long status=s;
        boolean isMmeber = true;
        if (status == 0) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '是无效状态，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        } else if (status == 2){
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '是待审核状态，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        } else if (status == 3){
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '还未审核通过，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        } else if (status == 4) {
            HelpUtil.showTiShiDialog(getActivity(), "您 '" + orgName + " '“余额”或者“学时”不足，请联系企业管理员");
            return false;
        }
        return isMmeber;
    }

    /**
     * 判断车牌号
     *
     * @param orgId
     * @param orgName
     */
    private void plateNumber(final String orgId, final String orgName) {
        // With no logged-in user, no request is sent and nothing is shown.
        LoginUserBean.DataBean loginUser = UserManger.getUserInfo().getData();
        if (loginUser == null) {
            return;
        }
        String userid = loginUser.getUserId();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userid).tag(this)
        ).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> rows = carBean.getRows();
                // The server returns vehicles across all of the user's organisations. Both an
                // empty response and an empty result after filtering by orgId show the same "no
                // vehicle bound" dialog.
                if (rows.size() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                // carList is shared with plateNumbermaintenance. It is cleared here so only
                // vehicles of this orgId remain.
                carList.clear();

                for (int i = 0; i < rows.size(); i++) {
                    String orgId2 = rows.get(i).getOrgId();
                    if (orgId2.equals(orgId)) {
                        carList.add(rows.get(i));
                    }
                }
                if (carList.size() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                subCarApt = new SubCarApt(getActivity(), carList, R.layout.item_sub_car);
                if (subCarApt == null || subCarApt.getCount() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                // With exactly one vehicle, this opens TwoLevelMaintenanceActivity directly with
                // its vid and plateNo. With several, the user picks one from a popup.
                if (subCarApt.getCount() == 1) {
                    String vid = carList.get(0).getVid();
                    String plateNo = carList.get(0).getPlateNo();
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    bundle.putString("plateNo", plateNo);
                    startActivity(TwoLevelMaintenanceActivity.class, bundle);
                } else {
                    showPlatoPopwindow();
                }
            }
        });
    }
    /**
     *维修
     * @param orgId
     * @param orgName
     */
    private void plateNumbermaintenance(final String orgId, final String orgName) {
        LoginUserBean.DataBean loginUser = UserManger.getUserInfo().getData();
        if (loginUser == null) {
            return;
        }
        String userid = loginUser.getUserId();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userid).tag(this)
        ).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CarBean carBean = JSON.parseObject(s, CarBean.class);
                List<CarBean.RowsBean> rows = carBean.getRows();
                if (rows.size() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                carList.clear();
                for (int i = 0; i < rows.size(); i++) {
                    String orgId2 = rows.get(i).getOrgId();
                    if (orgId2.equals(orgId)) {
                        carList.add(rows.get(i));
                    }
                }
                if (carList.size() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
               subCarApt = new SubCarApt(getActivity(), carList, R.layout.item_sub_car);
                if (subCarApt == null || subCarApt.getCount() == 0) {
                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgName + "”绑定车辆,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return;
                }
                // With a single vehicle, only vid is passed to MaintenanceActivity. Unlike
                // plateNumber, plateNo is not sent.
                if (subCarApt.getCount() == 1) {
                    String vid = carList.get(0).getVid();
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    startActivity(MaintenanceActivity.class, bundle);
                } else {
                    showPlatomaintenecePopwindow();
                }
            }
        });
    }

    //判断是否提示生日
    private void judgeIsShowBirthDayDg() {
        // Only the yyyy-MM-dd parts are compared, so the time of day is ignored. For example, a
        // last login at 23:50 and an open at 00:10 the next day differ, and the prompt notice is
        // requested.
        long l = UserManger.getUserInfo().getData().getLastLoginDate();
        String time = HelpUtil.getTime(new Date(l), "yyyy-MM-dd");
        String time2 = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        if (!time2.equals(time)){
            sysNoticePmptForT();
        }
        // The normal notice request runs on every call, whether or not the prompt was requested.
        sysNoticeNormal();

    }


    private void ptruseData() {
        Login login = new Login();
        login.getUseData(userId, 1L, this, 8);
    }

    //修改公告的用户标识
    private void modNoticeUserMark(long mark) {
        Login login = new Login();
        login.modNoticUserMark( mark, null, this, 22);
    }

    // 在主线程设置滚动公告，并处理公告点击
    private void onStartMarceque() {
        // getActivity() must be non-null here, so this should only run while the fragment is
        // attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The marquee always restarts from the first tip.
                fgHomeLtv.setTipList(looperBeans, 0);
                //阅读公告
                fgHomeLtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The marquee's current index is used directly on newsListRowsBean.
                        // looperBeans and newsListRowsBean must therefore keep the same order and
                        // length.
                        int nowTip = fgHomeLtv.getNowTip();
                        long  sn = newsListRowsBean.get(nowTip).getSn();
                        long noticeSn = newsListRowsBean.get(nowTip).getNoticeSn();
                        long  sendObject = newsListRowsBean.get(nowTip).getSendObject();
                        long  viewMark = newsListRowsBean.get(nowTip).getViewMark();
                        long   forceSignMark = newsListRowsBean.get(nowTip).getForceSignMark();
                        long creationDate = newsListRowsBean.get(nowTip).getCreationDate();
                        // The creation timestamp is formatted to minute precision before being
                        // handed to NoticeItemActivity.
                        String creatime = HelpUtil.getTime(new Date(creationDate),"yyyy-MM-dd HH:mm");
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn",sn);
                        bundle.putLong("noticeSn",noticeSn);
                        bundle.putLong("sendObject",sendObject);
                        bundle.putLong("viewMark",viewMark);
                        bundle.putLong("forceSignMark",forceSignMark);
                        bundle.putString("creatime",creatime);
                        startActivity(NoticeItemActivity.class, bundle);
                    }
                });
            }
        });
    }


    //公告弹窗
    private void showNoticeDialog(NoticeBirthDayBean.RowsBean bean) {
        // Shows a notice in a full-screen focusable popup. Unlike the birthday dialog, closing it
        // does not call modNoticeUserMark.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.notice_info_dg, null);
        // This popup is a local that shadows the field, so the field keeps whatever popup was
        // shown before. Only this dialog's own cancel button dismisses it.
        final PopupWindow mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        webViewMod = (WebView) view.findViewById(R.id.wv_pw_notice_show);
        final TextView tv_title = view.findViewById(R.id.tv_dg_notice_show_title);
        final TextView tv_cancel = view.findViewById(R.id.tv_dg_notice_show_cancel);

        // These settings are applied before any content is loaded into the view.
        webViewMod.getSettings().setAllowFileAccess(false); //禁止访问文件
        webViewMod.getSettings().setSavePassword(false); //防止密码暴露
        webViewMod.getSettings().setSaveFormData(false); //是否保存表单数据

        //防止addJavascriptInterface RCE漏洞
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);

        //启用JavaScript
        webViewMod.getSettings().setJavaScriptEnabled(true);
        webViewMod.setHorizontalScrollBarEnabled(false);//水平不显示
        webViewMod.setVerticalScrollBarEnabled(false); //垂直不显示

        webViewMod.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完毕后添加点击图片放大功能
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 当webView将要加载这个url时，不跳转
                // Returning true cancels every navigation, so links in the content do nothing and
                // the dialog only ever shows the HTML passed in.
                return true;
            }
        });

        String deliveryNoStr = bean.getNoticeTitle();//标题
        final String reportOrderNoStr = bean.getNoticeContent();//内容
        final long reportOrderNo = bean.getSn();

        tv_title.setText(deliveryNoStr);

        webViewMod.setVisibility(View.VISIBLE);
        //取出内容中的图片地址
        String[] imgArr = JSImgUtil.returnImageUrlsFromHtml(reportOrderNoStr);

        //传递参数过去 设置点击图片的参数
        if (imgArr != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), imgArr), "jsCallJavaObj");
        }

        //开启线程 把内容交给 handler
        new Thread(new runn(reportOrderNoStr)).start();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });


    }


    //生日弹窗
    private void showBirthDayDialog(NoticeBirthDayBean.RowsBean bean) {
        // Shows the birthday notice. Both the top image and the bottom area dismiss it and mark
        // the notice's sn through modNoticeUserMark, so each close path must keep that call.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.birthday_show_dg, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        webViewMod = (WebView) view.findViewById(R.id.wv_dg_birthday_show);
        final ImageView iv_top = view.findViewById(R.id.iv_dg_birthday_top);
        final LinearLayout ll_cancel = view.findViewById(R.id.ll_dg_birthday);

        webViewMod.getSettings().setAllowFileAccess(false); //禁止访问文件
        webViewMod.getSettings().setSavePassword(false); //防止密码暴露
        webViewMod.getSettings().setSaveFormData(false); //是否保存表单数据

        //防止addJavascriptInterface RCE漏洞
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);

        //启用JavaScript
        webViewMod.getSettings().setJavaScriptEnabled(true);
        webViewMod.setHorizontalScrollBarEnabled(false);//水平不显示
        webViewMod.setVerticalScrollBarEnabled(false); //垂直不显示

        webViewMod.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完毕后添加点击图片放大功能
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 当webView将要加载这个url时，不跳转
                return true;
            }
        });

        final String reportOrderNoStr = bean.getNoticeContent();//内容
        final long reportOrderNo = bean.getSn();

        webViewMod.setVisibility(View.VISIBLE);
        //取出内容中的图片地址
        String[] imgArr = JSImgUtil.returnImageUrlsFromHtml(reportOrderNoStr);

        //传递参数过去 设置点击图片的参数
        if (imgArr != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), imgArr), "jsCallJavaObj");
        }

        //开启线程 把内容交给 handler
        new Thread(new runn(reportOrderNoStr)).start();

        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopWindow.dismiss();

                modNoticeUserMark(reportOrderNo);
            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopWindow.dismiss();

                modNoticeUserMark(reportOrderNo);
            }
        });


    }

    /**
     * Carries one HTML string into handler as the "value" entry of a single Message.
     */
    public class runn implements Runnable {
        String vv;
        WebView wv = webViewMod; // the popup's own web view, taken when the popup makes its runn

        public runn(String str) {
            vv = str;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            msg.setData(bundle);
            msg.obj = wv;
            // 绑定Message的内容
            handler.sendMessage(msg);
        }
    }

    /**
     * 免责声明 dialog
     */
    private void showDisClaimersDg(final Bundle bundle, final long roleMark) {
        // roleMark 0, 1 and 2 open their matching activity with the given bundle. Any other value
        // just closes the popup.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.disclaimers_dg, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_dg_disclaimers_cancel);
        ImageView ivHome = (ImageView) view.findViewById(R.id.iv_dg_disclaimers_home);
        ImageView ivCome = (ImageView) view.findViewById(R.id.iv_dg_disclaimers_come_in);
        ivAgree = view.findViewById(R.id.iv_dg_disclaimers_agree); //同意 选项
        ivAgree.setImageResource(isReadStatement ? R.mipmap.icon_ck_pre : R.mipmap.icon_ck_norm); // the choice kept from an earlier showing
        TextView tvDisclaimers = view.findViewById(R.id.tv_dg_disclaimers); //免责声明 阅读

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Entry is allowed only after the agree icon has been toggled on. isReadStatement
                // is a fragment field, so it keeps its value across showings of this dialog.
                if (isReadStatement) {

                    if (roleMark == 0) {
                        //进去 专项学习
                        startActivity(SpecifiedLearningHomeActivity.class, bundle);
                    } else if (roleMark == 1) {
                        //进去 上岗培训
                        startActivity(SubPreJobTrainingActivity.class, bundle);
                    } else if (roleMark == 2) {//违章讲评
                        startActivity(IllegalLearningActivity.class, bundle);
                    }

                } else {
                    HelpUtil.showTiShiDialog(getContext(), "请先阅读并同意《安全培训声明》");
                }

            }
        });

        // This button only closes the popup and shows the driving warning. It never opens a page.
        ivCome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //安全提示
                mPopWindow.dismiss();

                HelpUtil.showTiShiDialog(getContext(), "为了您的安全，禁止在驾驶途中学习！");
            }
        });


        //同意
        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag, and the icon follows it.
                isReadStatement = !isReadStatement;

                //选择图标
                if (isReadStatement) {
                    ivAgree.setImageResource(R.mipmap.icon_ck_pre);
                } else {
                    ivAgree.setImageResource(R.mipmap.icon_ck_norm);
                }

            }
        });

        tvDisclaimers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //免责声明
                showDisclaimersPw();
            }
        });

    }


    /**
     * 身份证号码 输入弹窗
     */
    private void showIdcNoDialog() {
        // Collects an ID card number. Empty or invalid input keeps the dialog open with a toast.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.id_card_input_dg, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        final EditText tv_message = (EditText) view.findViewById(R.id.message);

        //确认 按钮
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_dg_input_id_cancel);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // idcNo is stored before it is validated, so a rejected value stays in the field
                // until the background tap clears it.
                idcNo = tv_message.getText().toString().trim();
                if (idcNo.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                }

                boolean isAllByte = HelpUtil.IsIDcard(idcNo);
                if (!isAllByte) {
                    showToast("身份证无效");
                    return;
                }

                // The popup closes as soon as the request is sent, before any reply. The reply
                // goes to this fragment.
                new Login().getImputUserID(userId, idcNo, "", "", HomeFgt.this,2);
                mPopWindow.dismiss();


            }
        });

        // A tap on the root view, meaning the dimmed area around the form, cancels and clears
        // idcNo.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                idcNo = "";
            }
        });

    }


    /**
     * 注释：把 右侧的需要处理的列表 重新刷新一下
     */
    private void refreshUserTask() {
        // Collapsed view shows at most the first two tasks. With 5 tasks, 2 are shown and the
        // toggle is visible. With 2 or fewer, all are shown and the toggle is hidden. userTaskList
        // must not be null here.
        List<SysUserTaskFindBean.RowsBean> tempList = new ArrayList<>();
        //只显示两条数据
        if (userTaskList.size() > 2) {
            for (int i = 0; i < 2; i++) {
                tempList.add(userTaskList.get(i));
            }
            //展示 展开全部按钮
            fgHomeTvShowAllTask.setVisibility(View.VISIBLE);
        } else {
            //显示列表数据
            tempList = userTaskList;
            //不显示 展开全部 按钮
            fgHomeTvShowAllTask.setVisibility(View.GONE);
        }


        if (isShowAllTask) {
            fgHomeTvShowAllTask.setText("收起");
            needDealGvAdapter = new NeedDealGVAdapter(getContext(), userTaskList, R.layout.need_deal_gv_item);
            fgHomeSgvNeedDeal.setAdapter(needDealGvAdapter);
        } else {

            fgHomeTvShowAllTask.setText("展开全部");

            needDealGvAdapter = new NeedDealGVAdapter(getContext(), tempList, R.layout.need_deal_gv_item);
            fgHomeSgvNeedDeal.setAdapter(needDealGvAdapter);

        }

    }

    /**
     * 根据角色名 设置选中的角色样式
     */
    private void roleItemChoose() {
        // Every role tab is reset to the unselected style first, so only the matched role ends up
        // highlighted.
        fgHomeTvCarowner.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvCarowner.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvUnit.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvUnit.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvPractitioner.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvPractitioner.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvManager.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvManager.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvHeader.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvHeader.setTextColor(Color.parseColor("#FFFFFF"));

        // eeMark stays 0 for every role except "我是从业人员", including the unit role and any unmatched
        // name.
        eeMark = 0;

        //把单位人员 又给还原了
        if (userMark == 3) {
            userMark = 2;
        }

        // roleName must be non-null, and it must equal one of these texts exactly or no tab is
        // highlighted.
        if (roleName.equals("我是从业人员")) {
            fgHomeTvPractitioner.setBackgroundResource(R.drawable.shape_sim_fg_update_version);
            fgHomeTvPractitioner.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 1;
        } else if (roleName.equals("我是企业管理人员")) {
            fgHomeTvManager.setBackgroundResource(R.drawable.shape_sim_fg_update_version);
            fgHomeTvManager.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        } else if (roleName.equals("我是企业负责人")) {
            fgHomeTvHeader.setBackgroundResource(R.drawable.shape_sim_fg_update_version);
            fgHomeTvHeader.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        } else if (roleName.equals("我是单位人员")) {//单位人员
            fgHomeTvUnit.setBackgroundResource(R.drawable.shape_sim_fg_update_version);
            fgHomeTvUnit.setTextColor(Color.parseColor("#3C65D8"));
        }

        // These run only after eeMark and userMark have been updated for the chosen role.
        sysFreightQueryNum();

        appModule();

    }

    /**
     * 保存 上传服务器
     *
     * @param dir
     */
    private void save(File dir) {
        // The directory is created even when the signature is untouched and the method returns
        // early.
        if (!dir.exists()) {
            dir.mkdirs();// 创建文件夹
        }
        // The name is a 14-digit second-level timestamp plus ".jpg", so two saves in the same
        // second get the same name.
        String time = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new java.util.Date());
        String name = time + ".jpg";
        File file = new File(dir, name);
        String strPath = file.getAbsolutePath();
        boolean stutes = signatureview.getTouched();
        if (stutes) {
        } else {

            HelpUtil.showTiShiDialog(getContext(), "请先签名或修改签名");
            return;
        }
        try {
            // The signature is written to the timestamped file that the upload below gets.
            signatureview.save(strPath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        upsignloadImg(file); //上传签名文件信息

    }

    /**
     * 抓拍识别
     */
    private boolean setFaceConfig() {
        // Edits the SDK's current FaceConfig in place and writes it back. It returns false,
        // leaving the stored config unset, when no quality config can be read.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），也可以根据实际需求进行数值调整
        Integer quality_save = (Integer) new SharedPreferencesUtil(getActivity()).getSharedPreference(
                "quality_save", -1);
        int currentLevel;
        // -1 means no level has been saved, so the application default is used.
        if (quality_save == -1) {
            currentLevel = VEApplication.qualityLevel;
        } else {
            currentLevel = quality_save;
        }
        QualityConfigManager.getInstance().readQualityFile(getActivity().getApplicationContext(), currentLevel);
        QualityConfig qualityConfig = QualityConfigManager.getInstance().getConfig();
        if (qualityConfig == null) {
            return false;
        }
        // 模糊度范围 (0-1) 推荐小于0.7
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值 (0-255) 推荐大于40
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照阈值 (0-255) 推荐小于200
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡阈值范围 (0-1) 推荐小于0.5
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值范围 (0-1) 推荐小于0.5
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值范围 (0-1) 推荐小于0.5
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值范围 (0-1) 推荐小于0.5
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值范围 (0-1) 推荐小于0.8
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值范围 (0-1) 推荐小于0.8
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下颚遮挡阈值范围 (0-1) 推荐小于0.6
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 人脸姿态角阈值
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 可检测到人脸大小阈值
        config.setMinFaceSize(200);
        // 非人脸阈值
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 使用多少张图片进行活体检测
        config.setCacheImageNum(VEApplication.VALUE_CACHE_IMAGE_NUM);
        // 设置活体动作
        config.setLivenessTypeList(VEApplication.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(VEApplication.isLivenessRandom);
        // 设置开启提示音
        config.setSound(VEApplication.isOpenSound);
        // 原图缩放系数
        config.setScale(1);
        // 抠图高
        config.setCropHeight(640);
        // 抠图宽
        config.setCropWidth(480);
        // 设置抠图人脸框与实际检测人脸的比例
        config.setEnlargeRatio(1.5f);
        // 设置是否开启二次识别
        config.setSecType(0);
        // 设置检测超时 单位ms
        config.setTimeDetectModule(10000);
        // 设置人脸过远的比例阈值
        config.setFaceFarRatio(0.4f);
        // 设置人脸过近的比例阈值
        config.setFaceClosedRatio(1.0f);

        // The config is written back only once every threshold is set. The early return above
        // skips this.
        FaceSDKManager.getInstance().setFaceConfig(config);

        return true;
    }

    /**
     * Vehicle picker for TwoLevelMaintenanceActivity. The chosen vehicle is read from the
     * "MessageEvent11" preferences, not from the list.
     */
    private void showPlatoPopwindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_selectplate,
                null);
        PopupWindow mPlatoPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView listView = contentView.findViewById(R.id.lvcarplate);
        listView.setAdapter(subCarApt);
        mPlatoPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        ImageView ivdelect = (ImageView) contentView.findViewById(R.id.iv_delect);
        ivdelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlatoPopWindow.dismiss();
            }
        });
        TextView subcar = (TextView) contentView.findViewById(R.id.tv_sub);
        subcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择车辆
                SharedPreferences sp = getContext().getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                String vid = sp.getString("vid", "");
                String plateNo = sp.getString("plateNo", "");
                // With no vehicle chosen, the popup stays open and nothing is cleared.
                if (TextUtils.isEmpty(vid)) {
                    Toast.makeText(getContext(), "请选择车辆", Toast.LENGTH_LONG).show();
                    return;
                }
                Bundle bb = new Bundle();
                bb.putString("vid", vid);
                bb.putString("plateNo", plateNo);
                startActivity(TwoLevelMaintenanceActivity.class, bb);
                // The choice is cleared after it has been sent on, so the next picker opens with
                // no vehicle chosen. commit() writes synchronously before the popup closes.
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                mPlatoPopWindow.dismiss();
            }
        });
    }

    /**
     * Same flow as showPlatoPopwindow(), but it opens MaintenanceActivity.
     */
    private void showPlatomaintenecePopwindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_selectplate,
                null);
        PopupWindow mPlatomaintencePopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView listView = contentView.findViewById(R.id.lvcarplate);
        listView.setAdapter(subCarApt);
        mPlatomaintencePopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        ImageView ivdelect = (ImageView) contentView.findViewById(R.id.iv_delect);
        ivdelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlatomaintencePopWindow.dismiss();
            }
        });
        TextView subcar = (TextView) contentView.findViewById(R.id.tv_sub);
        subcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择车辆
                SharedPreferences sp = getContext().getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                String vid = sp.getString("vid", "");
                String plateNo = sp.getString("plateNo", "");
                if (TextUtils.isEmpty(vid)) {
                    Toast.makeText(getContext(), "请选择车辆", Toast.LENGTH_LONG).show();
                    return;
                }
                Bundle bb = new Bundle();
                bb.putString("vid", vid);
                bb.putString("plateNo", plateNo);
                startActivity(MaintenanceActivity.class, bb);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                mPlatomaintencePopWindow.dismiss();
            }
        });
    }


    /**
     * PopWindow数据加载
     */
    private void showPopupWindow() {
        //一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuplistlayout,
                null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView listView = contentView.findViewById(R.id.pop_lv);
        listView.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        //popwindow监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // orgInfo is assigned before getAndSaveOrgInfo() runs, and the popup is closed
                // before judgeIsShowBirthDayDg().
                if (popWindowApt == null) return;
                userInfo();
                orgListPosition = position;
                orgInfo = popWindowApt.getItem(position);
                getAndSaveOrgInfo();
                mPopWindow.dismiss();
                judgeIsShowBirthDayDg();
            }
        });
    }


    private void sysUserTaskFind() {
        // 28 is the tag of this request's reply.
        new Login().sysUserTaskFind(userId, orgId, "", "", "", "", this, 28);
    }

    /**
     * Requires rulesList to hold at least one entry and orgInfo to be non-null. Only the first
     * task's description is shown.
     */
    private void showRulesRegularDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_layout_regular, null);
        //设置view显示出来
        final AlertDialog dialog = builder.create();
        // show() comes before setContentView(). Setting the content before show() would let the
        // dialog's default layout replace the custom view.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so "去完成" is the only way to close the dialog, and it always leads to
        // ViolationSystemActivity.
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.dialog_title);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_title.setText("提示");
        tv_msg.setText(rulesList.get(0).getTaskDesc());
        tv_confirm.setText("去完成");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Bundle bb = new Bundle();
                bb.putLong("minPer", orgInfo.getMinPer());
                bb.putLong("readInterval", orgInfo.getReadInterval());
                bb.putLong("signMark", orgInfo.gettSignMark());
                bb.putLong("Mark", Mark);
                bb.putString("orgId", orgId);
                bb.putString("forbidHour", orgInfo.getForbidHour());
                bb.putLong("photoMark", orgInfo.gettPhotoMark());
                bb.putLong("faceRecgMark", orgInfo.getFaceRecgMark());
                bb.putLong("feeType", feeType);
                // photoUrl is passed under both "personphotoUrl" and "photoUrl".
                bb.putString("personphotoUrl", photoUrl);
                bb.putString("orgName", orgName);
                bb.putLong("mtSeqMark", orgInfo.getMtSeqMark());
                bb.putLong("mtMuMark", orgInfo.getMtMuMark());
                bb.putLong("vtMuMark", orgInfo.getVtMuMark());
                bb.putLong("pjtMinPer", orgInfo.getPjtMinPer());
                bb.putLong("ftId", ftId);
                bb.putString("adId", adId);
                bb.putString("channelId", orgInfo.getChannelId());
                bb.putString("jumpType", "homeFgt");
                bb.putString("rolename", roleName);
                bb.putString("photoUrl", photoUrl);//图片路径
                bb.putLong("orgMark", orgMark);
                bb.putLong("ihveMark", ihveMark);
                startActivity(ViolationSystemActivity.class, bb);
            }
        });
    }

    /**
     * 弹出选择照片Dialog弹窗
     */
    private void showTakePhotoPopupWindow() {

        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的日常培训");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Request code 1 is for picking from the gallery. The returned popup is kept in
                // pwPermissDesc so it outlives this click.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, storageGrantListener = new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // On Android 11 and later without all-files access, the user is first sent
                        // to the system settings screen. The reply comes back under request code
                        // 1101 instead of opening the gallery.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                            startActivityForResult(intent, 1101);
                        } else {
                            gotoPhoto();
                        }
                    }
                });
                dialog.dismiss();
            }
        });

        // setPositiveButton1 adds a second action button beside the first one.
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Request code 0 is for the camera.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0,
                        new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                gotoCamera();
                            }
                        });
                dialog.dismiss(); // 消失
            }
        });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); // 消失
            }
        });

        builder.create().show(); // 要记得把show()加上

    }

    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_signature,
                null);
        final PopupWindow msignPopwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, true);
        LinearLayout parentLayout = contentView.findViewById(R.id.parent_layout);
        // This overrides the focusable=true given in the constructor. Together with
        // setOutsideTouchable(false), the popup can only be closed with back or save.
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
        signatureview = contentView.findViewById(R.id.signatureview);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView subTitle = contentView.findViewById(R.id.tv_subtitle);//subTitle 不可见
        TextView tvclear = contentView.findViewById(R.id.tv_clear);
        TextView tvsave = contentView.findViewById(R.id.tv_save);
        TextView tvback = contentView.findViewById(R.id.back);
        tvback.setVisibility(View.VISIBLE);
        title.setText("请完善签名");
        subTitle.setVisibility(View.GONE);
        tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msignPopwindow.dismiss();
            }
        });

        tvclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureview.clear();
            }
        });

        tvsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The signature is saved to fileDir before the popup is dismissed.
                save(fileDir);
                msignPopwindow.dismiss();
            }
        });
    }

    private void upsignloadImg(File file) {
        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // All parts are added only for a non-null file.
        if (file != null) {
            //MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("signImg", file.getName(), body);
            builder.addFormDataPart("userName ", userName);
            builder.addFormDataPart("userId ", userId);
        }
        // 26 is the tag of this upload's reply. Each request in this class uses its own number.
        new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL + "wx/uploadUserSign", builder, this, 26);
    }


    private void uploadImg(File file, String useID) {
        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // All parts are added only for a non-null file.
            builder.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            //图片上传
            builder.addFormDataPart("userId", useID);
            builder.addFormDataPart("orgId", orgId);
        }
        // The header photo goes out through the OkHttp client directly, not through HttpUtils.
        MultipartBody body = builder.build();
        final Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                final UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                // photoUrl is taken from the reply before isResult() is checked.
                photoUrl = upPhotoBean.getData();
                // The toast and dialog are shown on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (upPhotoBean.isResult()) {
                            showToast("上传成功");
                            userInfo();
                        } else {
                            HelpUtil.showTiShiDialog(getContext(), "请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                        }
                    }
                });
            }
        });
    }


    private void userMember(String vipUserId) {
        // 15 is the tag of this request's reply.
        new Login().userVipCheck(userId, vipUserId, "", "1", this, 15);
    }

    private void sysUserLogAdd(String logvery, String basicdata, String purpose, String useID) {
        new Login().sysUserLogAdd(logvery, basicdata, purpose, useID, this, 31);
    }


    private void sysFreightQueryNum() {
        // Sends adId, orgId and userId as they stand. None of them is checked for empty here.
        new Login().sysFreightQueryNum(adId, orgId, userId, this, 30);
    }

    private void sysConfigFindPfType() {
        // Skips the request when orgId is null or empty.
        if (TextUtils.isEmpty(orgId)) return;
        new Login().sysConfigFindPfType(orgId, "", this, 29);

    }

    private void sysUserDeptQuery() {
        new Login().sysUserDeptQuery(orgId, userId, "1", this, 23);
    }


    /**
     * Uses the same request as useData() but with tag 7, and reads the user id from UserManger
     * instead of the field. The local userId hides the field. Returns without a request when the
     * stored user has no data.
     */
    private void useDatapop() {
        LoginUserBean userBean = UserManger.getUserInfo();
        LoginUserBean.DataBean userBeanGetData = userBean.getData();
        if (userBeanGetData == null) return;
        String userId = userBeanGetData.getUserId();
        Login login = new Login();
        login.getUseData(userId, 1L, this, 7);
    }

    private void useData() {
        Login login = new Login();
        // Tag 6 tells this reply apart from the one sent by useDatapop().
        login.getUseData(userId, 1L, this, 6);
    }

    private void userInfo() {
        Login login = new Login();
        login.getUser(userId, this, 1);
    }

    /**
     * Returns true only when the user may use feature ch. If eeMark is not 1, ch 1 and 3 are
     * refused first. Mark 4 refuses ch 1 only. Mark 3 refuses ch 1 when feeType is 1. Mark 1
     * refuses ch 1 when feeType is 1 and both mtPeriodMark and chNoMark are 0. A mark outside 0 to
     * 4 returns false with no dialog. Requires orgInfo to be non-null.
     */
    private boolean userStatus(long ch) {
        boolean result = false;
        long ee = orgInfo.getEeMark();
        long mark = orgInfo.getMark();
        long feeTypes = orgInfo.getFeeType();
        long mtPeriodMark = orgInfo.getMtPeriodMark();
        long chNoMark = orgInfo.getChNoMark();
        // Checked before mark, so a user with eeMark other than 1 sees this message whatever the
        // mark is.
        if (ee != 1 && (ch == 1 || ch == 3)) {
            HelpUtil.showTiShiDialog(getContext(), "此功能仅供从业人员使用");
            return result;
        }
        if (mark == 0) {
            HelpUtil.showTiShiDialog(getContext(), "您已被企业管理员禁用," +
                    "请联系企业管理人员或者平台管理员（" + contactPhone + "）");
        } else if (mark == 2) {
            HelpUtil.showTiShiDialog(getContext(), "无企业," +
                    "请联系企业管理人员或者平台管理员（" + contactPhone + "）");
        } else if (mark == 4) {
            if (ch == 1) {
                HelpUtil.showTiShiDialog(getContext(), "您暂不能参加安全培训，" +
                        "若有疑问请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                return result;
            }
        } else if (mark == 3) {// 企业待审核
            if (feeTypes == 1 && ch == 1) {
                HelpUtil.showTiShiDialog(getContext(), "您需要企业审核后才能继续使用，" +
                        "请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                return result;
            }
        } else if (mark == 1) {
            if (feeTypes == 1 && ch == 1 && mtPeriodMark == 0 && chNoMark == 0) {
                HelpUtil.showTiShiDialog(getContext(), "培训学时不足，请联系您所在企业的管理人员");
                return result;
            }
        } else {
            return result;
        }
        return true;
    }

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
                userTaskInfo = needDealGvAdapter.getItem(position);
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
                            bundle.putLong("inspectType", 3);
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
                            bundle.putLong("inspectType", 3);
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

    @Override
    public void onResume() {
        super.onResume();
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));

        userInfo();
        ptruseData();
        // Task and freight counts are queried only once an organisation id is known.
        if (!TextUtils.isEmpty(orgId)) {
            /**
             * 功能任务查询查询
             */
            sysUserTaskFind();
            /**
             * 端货运查询
             */
            sysFreightQueryNum();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://拍照

                if (resultCode == 1) {
                    showLoadingDialog("头像上传中...");

                    // Nonzero means the system camera wrote a photo file whose path arrives in the
                    // "filePath" extra; zero means the image was left in the IntentUtils singleton
                    // and is sent as a string through uploadFile.
                    if (useSysCamera != 0) {
                        String mImageFilePath = data.getStringExtra("filePath");
                        File file = new File(mImageFilePath);
                        try {
                            FileInputStream in = new FileInputStream(file);
                            Bitmap bm;
                            try {
                                bm = BitmapFactory.decodeStream(in);
                            } finally {
                                in.close();
                            }
                            bm = ImageUtil.compressScale(bm);
                            // The scaled bitmap overwrites the original file as a JPEG at quality
                            // 100 before upload, so the uploaded file is always the scaled
                            // version.
                            BufferedOutputStream out = new BufferedOutputStream(
                                    new FileOutputStream(file));
                            try {
                                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                            } finally {
                                out.close();
                            }
                            uploadImg(file, userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissLoadingDialog();
                            showToast("图片上传失败");
                        }
                    } else {

                        String baseImage = IntentUtils.getInstance().getBitmap();

                        LogUtils.e("测试", "onActivityResult: 获取头像URL");
                        uploadFile(baseImage, "", 0);
                    }
                }
                break;

            case 101://相册

                if (resultCode == Activity.RESULT_OK) {
                    showLoadingDialog("头像上传中...");
                    Uri data2 = data.getData();
                    String img_path = FileUtil.getRealFilePathFromUri(getContext(), data2);
                    File file = new File(img_path);

                    // The user id here is read from the stored user info, not from the userId
                    // field.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    try {
                        FileInputStream in = new FileInputStream(file);
                        Bitmap bm;
                        try {
                            bm = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        bm = ImageUtil.compressScale(bm);
                        // Written to a new cache file, so the picked original stays as it was.
                        File outFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                        BufferedOutputStream out = new BufferedOutputStream(
                                new FileOutputStream(outFile));
                        try {
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                        } finally {
                            out.close();
                        }
                        uploadImg(outFile, userId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                        showToast("图片上传失败");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed so the permission runnable cannot fire after the fragment
        // is destroyed.
        if (permHandler != null || permRunnable != null) {
            permHandler.removeCallbacks(permRunnable);
            permHandler = null;
            permRunnable = null;
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int tag, String Str, String failureCode, String failureMsg, int CallType) {
        super.onFail(tag, Str, failureCode, failureMsg, CallType);
        // Only call type 31 shows its failure message in a dialog. Other failures get only the
        // base class handling.
        if (CallType == 31) {
            HelpUtil.showTiShiDialog(getContext(), failureMsg);
        }
    }

    @Override
    @OnClick({R.id.switch_user, R.id.tv_roleone, R.id.tv_rolethree, R.id.tv_roletwo, 2131298207, R.id.tv_sign_aggrement
            , R.id.tv_more, R.id.tv_recruit, R.id.tv_noticelist, R.id.img_notice, R.id.fl_freight_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_home_tv_change_org:
            case R.id.switch_user://切换身份
                if (popWindowApt == null) {
                    return;
                }
                // With a single entry there is no other identity to switch to, so the popup is not
                // shown.
                if (popWindowApt.getCount() == 1) {
                    return;
                }
                showPopupWindow();
                break;

            // Each role button only sets the label text; roleItemChoose acts on whatever roleName
            // holds.
            case R.id.fg_home_tv_practitioner:
            case R.id.tv_roleone://从业人员
                roleName = "我是从业人员";
                roleItemChoose();
                break;

            case R.id.fg_home_tv_header:
            case R.id.tv_roletwo://企业负责人
                roleName = "我是企业负责人";
                roleItemChoose();
                break;

            case R.id.fg_home_tv_manager:
            case R.id.tv_rolethree://企业管理人员
                roleName = "我是企业管理人员";
                roleItemChoose();
                break;
            // Each click flips between showing all tasks and the default subset, then redraws the
            // task list.
            case 2131298207://切换是否展示全部任务
                isShowAllTask = !isShowAllTask;
                refreshUserTask();
                break;
            case R.id.fg_home_tv_carowner:
            case R.id.tv_sign_aggrement://车主
                roleName = "我是车主";
                roleItemChoose();
                break;
            case R.id.tv_recruit://招聘
                // Fast repeated taps are ignored so the recruitment screen is not opened twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                startActivity(RecruitActivity.class, bundle);
                break;
            case R.id.tv_more://法律导航
                if (Utils.isFastClicker()) {
                    return;
                }
                sysUserLogAdd(orgId, userId, "4", "ANDROID访问法律导航");
                break;
            case R.id.tv_noticelist://更多通知
            case R.id.img_notice://更多通知
                startActivity(NoticeListActivity.class, null);
                break;
            case R.id.fl_freight_order:
                startActivity(FreightOrderActivity.class, null);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-read from the "StaticData" preferences each time the fragment becomes visible. It
            // is 0 when nothing has been stored yet.
            orgListPosition = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                    .getLong("orgListPosition", 0);
            ptruseData();
        }
    }

    //处理动态权限返回事件
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is dismissed for every result, before the request code
        // is checked.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {//权限结果回调拍照
            if (HelpUtil.isGrantPermission(getActivity(), 0)) {
                gotoCamera();
            }
        } else if (requestCode == 1001) {//权限结果回调读取文件
            if (HelpUtil.isGrantPermission(getContext(), 1)) {
                // From API 30, granting the storage permission alone is not treated as enough;
                // without all-files access the user is sent to system settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The "package:" URI opens the settings page for this app only. The result
                        // comes back under request code 1101.
                        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                        startActivityForResult(intent, 1101);
                    }
                }
                if (storageGrantListener != null && (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager())) {
                    storageGrantListener.isGrantPermission();
                }
            }
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);
        if (id == 1) { //获取用户信息
            MineUseBean bean = JSON.parseObject(json, MineUseBean.class);
            MineUseBean.DataBean data = bean.getData();
            idcNo = data.getIdcNo();
            nation = data.getNation();
            address = data.getAddress();
            userName = data.getUserName();
            photoUrl = data.getPhotoUrl();
            signUrl = data.getSignUrl();
            tmoName = data.getTmoName();
            bindUserMsg(data.getUserMobile());

            // commit() writes synchronously, so the photo URL is stored before the method goes on.
            // The signature too: this reply also follows a new signature (initModySign, id 18).
            SharedPreferences.Editor edit = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            edit.putString("personphotoUrl", photoUrl);
            edit.putString("signUrl", signUrl);
            edit.commit();

            if (!TextUtils.isEmpty(data.getLastLoginDate())) {
                return;
            }
        } else if (id == 4) {//获取菜单模块
            AppModule appModule = JSON.parseObject(json, AppModule.class);
            List<AppModule.RowsBean> rows = appModule.getRows();
            // Each menu response rebuilds all three sections from scratch, so a repeated request
            // cannot duplicate items.
            studyModuleList.clear();
            mangeModuleList.clear();
            doubleMoudleList.clear();
            for (int a = 0; a < rows.size(); a++) {
                if (rows.get(a).getModuleType() == 1) {
                    // Membership is a substring test on the decimal text of the module id against
                    // doubleControlStr, not an exact list lookup. A type 1 module that is not
                    // found goes to the study section.
                    long indexModule = doubleControlStr.indexOf("" + rows.get(a).getModuleId());
                    long moduleId = rows.get(a).getModuleId();
                    if (indexModule != -1) {//模块在双重预防控制列表中

                        // esiType 0 and 1 keep every matched module. Types 2 to 4 drop it when
                        // HelpUtil.moreEqu holds for the given bounds. Any other esiType adds the
                        // matched module to no list at all, so it vanishes from the home page.
                        if (esiType == 1 || esiType == 0) {
                            doubleMoudleList.add(rows.get(a));
                        } else if (esiType == 2) {
                            if (!HelpUtil.moreEqu(moduleId, 20200001, 20200010)) {
                                doubleMoudleList.add(rows.get(a));
                            }
                        } else if (esiType == 3) {
                            if (!HelpUtil.moreEqu(moduleId, 20200009, 20200010)) {
                                doubleMoudleList.add(rows.get(a));
                            }
                        } else if (esiType == 4) {
                            if (!HelpUtil.moreEqu(moduleId, 20200001, 20200009)) {
                                doubleMoudleList.add(rows.get(a));
                            }
                        }

                    } else {
                        studyModuleList.add(rows.get(a));
                    }
                } else if (rows.get(a).getModuleType() == 2) {
                    long indexModule = doubleControlStr.indexOf("" + rows.get(a).getModuleId());
                    // A type 2 module that is not found goes to the manage section. Types other
                    // than 1 and 2 are never shown.
                    if (indexModule != -1) {//模块在双重预防控制列表中
                        long moduleId = rows.get(a).getModuleId();

                        // For ftId 100009 or 100007 with a role other than "我是从业人员", esiType is
                        // ignored and only module 20200009 is left out. roleName must be set
                        // before this response arrives.
                        if ((ftId != 100009 && ftId != 100007) || roleName.equals("我是从业人员")) {
                            if (esiType == 1 || esiType == 0) {
                                doubleMoudleList.add(rows.get(a));
                            } else if (esiType == 2) {
                                if (!HelpUtil.moreEqu(moduleId, 20200001, 20200010)) {
                                    doubleMoudleList.add(rows.get(a));
                                }
                            } else if (esiType == 3) {
                                if (!HelpUtil.moreEqu(moduleId, 20200009, 20200010)) {
                                    doubleMoudleList.add(rows.get(a));
                                }
                            } else if (esiType == 4) {
                                if (!HelpUtil.moreEqu(moduleId, 20200001, 20200009)) {
                                    doubleMoudleList.add(rows.get(a));
                                }
                            }

                        } else {
                            if (moduleId != 20200009) {
                                doubleMoudleList.add(rows.get(a));
                            }
                        }

                    } else {
                        mangeModuleList.add(rows.get(a));
                    }
                }

            }

            //如果学习模块时为空的时候应该全部隐藏掉
            if (studyModuleList.size() == 0) {
                // An empty adapter replaces the old one so the hidden grid keeps no stale items.
                // The manage and double-control sections only hide and keep their previous
                // adapter.
                fgHomeLlStudy.setVisibility(View.GONE);
                maintAdapter = new MaintAdapter(getActivity(), new ArrayList<>(), R.layout.item_sgv);
                fgHomeSgvStudy.setAdapter(maintAdapter);
            } else {
                fgHomeLlStudy.setVisibility(View.VISIBLE);
                List<AppModule.RowsBean> studyTempList = new ArrayList<>();
                studyTempList.clear();
                for (int a = 0; a < studyModuleList.size(); a++) {
                    // Module 20100011 is hidden only from the study grid. It still counts in
                    // studyModuleList, so if it is the only study module the section stays visible
                    // with an empty grid.
                    if (studyModuleList.get(a).getModuleId() != 20100011) {
                        studyTempList.add(studyModuleList.get(a));
                    }
                }

                maintAdapter = new MaintAdapter(getActivity(), studyTempList, R.layout.item_sgv);
                fgHomeSgvStudy.setAdapter(maintAdapter);
            }


            if (mangeModuleList.size() == 0) {
                fgHomeLlManage.setVisibility(View.GONE);
            } else {
                fgHomeLlManage.setVisibility(View.VISIBLE);
                mainManageAdapter = new MaintSecondAdapter(getActivity(), mangeModuleList, R.layout.item_sgv);
                fgManageSgvManage.setAdapter(mainManageAdapter);
            }

            if (doubleMoudleList.size() == 0) {
                fgHomeLlDoubleControl.setVisibility(View.GONE);
            } else {
                fgHomeLlDoubleControl.setVisibility(View.VISIBLE);
                mainDoubleAdapter = new MaintControlAdapter(getActivity(), doubleMoudleList, R.layout.item_sgv);
                fgManageSgvDoubleControl.setAdapter(mainDoubleAdapter);
            }


        } else if (id == 6) {//  切换单位
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            UserBean.DataBean data = userBean.getData();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean userInfo = UserManger.getUserInfo();

            // The server's last login date is copied only when data is present and loginToActivity
            // is not 1. The unit list is replaced either way.
            if (data != null) {
                if (loginToActivity != 1) {
                    userInfo.getData().setLastLoginDate(data.getLastLoginDate());
                }
            }
            userInfo.getData().setCur_userOrg(useList);//新切换的单位传入
            // The updated user info is stored before initCompany so the refreshed UI reads the new
            // unit.
            UserManger.setUserInfo(userInfo);
            initCompany(userInfo);//刷新首页ui
        } else if (id == 7) {//单位列表
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            // An empty unit list stops here, so neither the birthday check nor the user-info
            // request runs.
            if (rows.size() == 0) {
                return;
            }
            cusList1.clear();
            for (int a = 0; a < rows.size(); a++) {
                long mark = rows.get(a).getMark();
                // Only units with mark 1, 3 or 4 are offered. If none qualify, the flow also stops
                // here.
                if (mark == 1 || mark == 3 || mark == 4) {
                    cusList1.add(rows.get(a));
                }
            }
            if (cusList1.size() == 0) {
                return;
            }
            popWindowApt = new PopWindowApt(getContext(), cusList1, 2131493776);
            // With several units the user picks one from the popup. With exactly one, the flow
            // continues straight to the birthday check and user info.
            if (popWindowApt.getCount() > 1) {
                showPopupWindow();
            } else {
                judgeIsShowBirthDayDg();
                userInfo();
            }
        } else if (id == 8) {  //切换用户
            UserBean userBean = JSON.parseObject(json, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean userInfo = UserManger.getUserInfo();
            // Same replacement as the unit switch, but the last login date is left as it was and
            // initSecondCompany refreshes the UI.
            userInfo.getData().setCur_userOrg(useList);//新切换的单位传入
            UserManger.setUserInfo(userInfo);
            initSecondCompany(userInfo);

        } else if (id == 15) {
            UserVipCheckBean userVipCheckBean = JSON.parseObject(json, UserVipCheckBean.class);
            checkResult = userVipCheckBean.isResult();


        } else if (id == 11) { // 专题学习
            // specInfo and specPosition must be set before request 11 is sent; this branch only
            // reads them.
            long stId = specInfo.getStId();
            long tmenuMark = specInfo.getTmenuMark();
            long qmenuMark = specInfo.getQmenuMark();
            long peMenuMark = specInfo.getPeMenuMark();
            long emenuMark = specInfo.getEmenuMark();
            long position = specPosition;
            String iconUrl = specInfo.getIconUrl();
            long seqTMark = specInfo.getSeqTMark();
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putLong("stId", stId);
            bundle.putString("orgName", orgName);
            bundle.putString("adId", adId);
            // The key is spelled "rolename" in lower case, and the receiving screen must use the
            // same spelling.
            bundle.putString("rolename", roleName);
            bundle.putString("iconUrl", iconUrl);
            bundle.putLong("position", position);
            bundle.putLong("ihveMark", ihveMark);
            bundle.putLong("tmenuMark", tmenuMark);
            bundle.putLong("qmenuMark", qmenuMark);
            bundle.putLong("peMenuMark", peMenuMark);
            bundle.putLong("emenuMark", emenuMark);
            bundle.putLong("seqTMark", seqTMark);
            bundle.putLong("reapplyMark", reapplyMark);
            bundle.putLong("qnSn", qnSn);
            bundleToString(orgId, roleName, stId + "", orgName, iconUrl, adId, position + "", ihveMark + "", tmenuMark + "", qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");
            startActivity(ThematiclearningActivity.class, bundle);
        } else if (id == 13) { // 获取城市列表
            StrationCityBean strationCityBean = JSON.parseObject(json, StrationCityBean.class);
            StrationCityBean.DataBean dataBean = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = dataBean.getNextList();

            // Slot 0 holds the "选择市" placeholder, so city names are shifted by one. Three cities
            // give an array of length 4 with names at indexes 1 to 3.
            citys = new String[nextList.size() + 1];
            citys[0] = "选择市";
            for (int a = 0; a < nextList.size(); a++) {
                citys[a + 1] = nextList.get(a).getNextAdName();
            }

        } else if (id == 17) {//个人交易费用查询
            TrainingIndvPriceCheckBean trainingIndvPriceCheckBean = JSON.parseObject(json, TrainingIndvPriceCheckBean.class);
            long data = trainingIndvPriceCheckBean.getData();
            int flag = data < 0 ? -1 : (data == 0 ? 0 : 1);
        } else if (id == 18) {
            userInfo();
        } else if (id == 19) {

            userInfo();
        } else if (id == 20) {

            userInfo();
        } else if (id == 21) {  //生日信息查询
            NoticeBirthDayBean noticeTimingBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeTimingBean.getRows();
            if (rows.size() > 0) {
                showBirthDayDialog(rows.get(0));
            }
        } else if (id == 23) { //获取人员部門
            SysUserDeptQuerBean sysUserDeptBean = JSON.parseObject(json, SysUserDeptQuerBean.class);
            List<SysUserDeptQuerBean.RowsBean> rows = sysUserDeptBean.getRows();
            String userDepts = "";
            for (int a = 0; a < rows.size(); a++) {
                // Every department number is followed by a comma. Departments 5 and 8 give "5,8,",
                // and no departments give an empty string.
                userDepts = userDepts + rows.get(a).getDeptSn() + ",";
            }

            SharedPreferences.Editor edit = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            edit.putString("userDepts", userDepts);
            edit.commit();

        } else if (id == 24) {//是否现实固定消息弹窗
            NoticeBirthDayBean noticeTimingBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeTimingBean.getRows();
            if (rows.size() > 0) {
                showNoticeDialog(rows.get(0));
            }
        } else if (id == 25) {//是否现实固定消息弹窗
            NoticeBirthDayBean noticeTimingBean = JSON.parseObject(json, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeTimingBean.getRows();
            if (rows.size() > 0) {
                showNoticeDialog(rows.get(0));
            }
        } else if (id == 26) {//修改签名
            final UpPhotoBean upPhotoBean = JSON.parseObject(json, UpPhotoBean.class);
            // The reply comes on a worker thread; the toast and the follow-up request run on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (upPhotoBean.isResult()) {
                        showToast("上传成功");
                        initModySign(upPhotoBean.getData());
                    } else {
                        showToast("请用楷书签名，重新上传");
                    }
                }
            });
        } else if (id == 27) {//滚动消息
            HomeNewsListViewBean homeNewsListViewBean = JSON.parseObject(json, HomeNewsListViewBean.class);
            newsListRowsBean = homeNewsListViewBean.getRows();
            // The marquee list is rebuilt from each response. The red point shows only when at
            // least one notice came back.
            looperBeans.clear();
            for (HomeNewsListViewBean.RowsBean bean:newsListRowsBean) {
                looperBeans.add(new LooperBean(bean.getSn(),bean.getNoticeTitle()));
            }
            if (newsListRowsBean.size()>0){
                fgHomeViewRedPoint.setVisibility(View.VISIBLE);
            }else{
                fgHomeViewRedPoint.setVisibility(View.GONE);
            }
            onStartMarceque();
        } else if (id == 28) {//获取代办事宜
            SysUserTaskFindBean bean = JSON.parseObject(json, SysUserTaskFindBean.class);
            userTaskList = bean.getRows();
            // The count covers all tasks, but the rules dialog opens only when at least one task
            // has type 7.
            fgHomeTvNeedDealNum.setText(userTaskList.size() + "项待处理");
            if (userTaskList.size()>0){
                fgHomeSgvNeedDeal.setVisibility(View.VISIBLE);
                fgHomeTvNoNeedDeal.setVisibility(View.GONE);
                rulesList.clear();
                for (int a = 0; a < userTaskList.size(); a++) {
                    if (userTaskList.get(a).getTaskType() == 7) {
                        rulesList.add( userTaskList.get(a));
                    }
                }
                if (rulesList.size()>0){
                    showRulesRegularDialog();
                }
            }else{
                fgHomeSgvNeedDeal.setVisibility(View.GONE);
                fgHomeTvNoNeedDeal.setVisibility(View.VISIBLE);

            }
            // The task view is refreshed whether or not any tasks came back.
            refreshUserTask();
        } else if (id ==29){
            FindPfTypeBean bean = JSON.parseObject(json, FindPfTypeBean.class);
            pfType = bean.getData();
        }else if (id ==30){
            PaymentResultBean paymentResultBean = JSON.parseObject(json, PaymentResultBean.class);
            int data =  paymentResultBean.getData();
            // The order banner shows only for the "我是从业人员" role with a positive order count. Every
            // other case hides it.
            if (data>0&&roleName.equals("我是从业人员")) {
                fgHomeLlOrderInfo.setVisibility(View.VISIBLE);
                fgHomeTvOrderNum.setText("有"+data+"条发布订单");
            }else{
                fgHomeLlOrderInfo.setVisibility(View.GONE);
            }

        } else if (id ==31){
            //法规保护
            startActivity(LegalProtectionActivity.class,null);

        }
    }

    @Override
    public void requestData() {
        useData();
        useDatapop();
        judgeData();
        getTottgal();
        getSubAdid();
    }

    //免责声明弹窗
    public void showDisclaimersPw() {

        View rootView = LayoutInflater.from(getActivity()).inflate(2131493766, null);
        final PopupWindow mPopWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // PopupWindow applies a focusable change only on the next show or update(), so the window
        // stays focusable as built.
        mPopWindow.setFocusable(false);
        pwStatementLl = rootView.findViewById(R.id.pw_statement_ll);
        pwStatementTime = rootView.findViewById(R.id.pw_statement_time);
        // The timer runs for 15 s and ticks each second. The close row stays unclickable until
        // onFinish.
        statementTime = new StatementTimeCount(15000, 1000);
        statementTime.start();
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // This is the only place the disclaimer is marked as read. It is reachable only
                // through this row.
                isReadStatement = true;
                ivAgree.setImageResource(2131624005);
            }
        });

    }

    /**
     * 请求消息提示
     */
    public void sysNoticePmptForT() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().sysNoticePmptForT(orgId, userId, "", this, 21);
    }


    public void sysNoticeNormal() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().sysNoticePmptForT(orgId, userId, "116302", this, 24);
    }

    public void sysNoticeAdvice() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Unlike the two calls above, this one sends orgId empty.
        new Login().sysNoticePmptForT("", userId, "116303", this, 25);
    }

    /**
     * 上传头像图片
     */
    public void uploadFile(String file, String name, long length) {

        LogUtils.e("测试", "uploadFile: " + "上传中");
        LogUtils.e("测试", "onResponse: " + file);
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");

        OkHttpClient httpclient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The image goes as a plain text form field holding the passed string, not as a file part.
        builder.addFormDataPart("headImgStr", file);
        builder.addFormDataPart("userId", userId);
        builder.addFormDataPart("orgId", orgId);
//构建请求
        MultipartBody body = builder.build();
        okhttp3.Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadHeadImg")
                .post(body)
                .build();
//客户端执行访问–请求接口
        httpclient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        HelpUtil.showTiShiDialog(getContext(), "图片上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e("测试", "onResponse: " + "上传成功");
                // string() reads the whole body and closes it, so the body can be read only once.
                final UpPhotoBean upPhotoBean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                // The callback runs on an OkHttp worker thread, which has no Looper, so the toast
                // and dialog below are posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (upPhotoBean.isResult()) {
                            photoUrl = upPhotoBean.getData();
                            showToast("上传成功");
                            userInfo();
                        } else {
                            HelpUtil.showTiShiDialog(getContext(), upPhotoBean.getMsg());
                        }
                    }
                });

            }
        });
    }


    @Override
    public int getLayoutId() {
        return 2131493710;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }
}
