package com.garsalix.drivertransport.fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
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
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.marquee.LooperBean;
import com.garsalix.drivertransport.utils.marquee.LooperTextView;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.ContactBean;
import com.garsalix.drivertransport.bean.OrgConfigBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.LogUtils;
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.garsalix.drivertransport.SubActivity.MaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.NoticeItemActivity;
import com.garsalix.drivertransport.SubActivity.TwoLevelMaintenanceActivity;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.UserManger;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;
import android.webkit.WebViewClient;
import android.widget.EditText;
import com.baidu.idl.face.platform.FaceConfig;
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.accident.training.AccidentTrainingActivity;
import com.garsalix.drivertransport.bean.NoticeBirthDayBean;
import com.garsalix.drivertransport.prejobtraining.SubPreJobTrainingActivity1;
import com.garsalix.drivertransport.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.drivertransport.thirdparty.facerecognition.manager.QualityConfigManager;
import com.garsalix.drivertransport.thirdparty.facerecognition.model.QualityConfig;
import com.garsalix.drivertransport.thirdparty.facerecognition.utils.SharedPreferencesUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import java.io.IOException;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.SubActivity.DailyInspecStaticActivity;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.superinspect.SiDailyActivity;
import com.garsalix.drivertransport.superinspect.SiLogbookActivity;
import com.garsalix.drivertransport.superinspect.SiThreevihicleActivity;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import com.android.frame.application.BaseApplication;
import com.garsalix.drivertransport.SubActivity.DataStatisticsActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlManagerActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlRecordActivity;
import com.garsalix.drivertransport.SubActivity.EnterpriseAuditActivity;
import com.garsalix.drivertransport.SubActivity.EpidemicControlActivity;
import com.garsalix.drivertransport.SubActivity.GovernmentHiddenDangerStatisticsActivity;
import com.garsalix.drivertransport.SubActivity.HiddenNotificationActivity;
import com.garsalix.drivertransport.SubActivity.ListhiddendangersActivity;
import com.garsalix.drivertransport.SubActivity.MajorRiskAnnounceActivity;
import com.garsalix.drivertransport.SubActivity.MyMeetingActivity;
import com.garsalix.drivertransport.SubActivity.OnlineEducationActivity;
import com.garsalix.drivertransport.SubActivity.OnsiteTrainActivity;
import com.garsalix.drivertransport.SubActivity.PsychometricsTypeActivity;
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
import com.garsalix.drivertransport.SubActivity.ZSYThreeRegularActivity;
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
import com.garsalix.drivertransport.learning.condition.CompanyLearningConditionActivity;
import com.garsalix.drivertransport.learning.condition.UnitLearningConditionActivity;
import com.garsalix.drivertransport.log.book.LogbookListActivity;
import com.garsalix.drivertransport.passenger.record.PassengerRecordActivity;
import com.garsalix.drivertransport.selfbusinessinspection.BusinessInspectionStatisActivity;
import com.garsalix.drivertransport.selfbusinessinspection.BusinessSelfinspectionListActivity;
import com.garsalix.drivertransport.selfbusinessinspection.query.BusinessSelfinspectionQueryActivity;
import com.garsalix.drivertransport.selfinspection.SelfinspectionListActivity;
import com.garsalix.drivertransport.selfinspection.SelfinspectionStaticActivity;
import com.garsalix.drivertransport.selfinspection.query.SelfinspectionQueryActivity;
import com.garsalix.drivertransport.thematic.learning.AlltopicsActivity;
import com.garsalix.drivertransport.thirdparty.tbs.ExceptionHandler;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import android.app.Activity;
import android.graphics.BitmapFactory;
import butterknife.OnClick;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.SubActivity.NoticeListActivity;
import com.garsalix.drivertransport.recruit.RecruitActivity;
import com.garsalix.drivertransport.utils.ImageUtil;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.SysUserDeptQuerBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceCheckBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import android.view.MotionEvent;



/**
 * The fragment passes itself and a request code to every Login request, and onSuccess branches on
 * that same code. Many fields below are therefore filled asynchronously, and click handlers read
 * whatever the latest reply left in them. initData wires the handlers, requestData sends the first
 * org and flag requests, and onResume and onHiddenChanged refresh the profile and the org list.
 */
public class HomeFgt1 extends TwoBaseFgt {
    @BindView(R.id.fg_home_tv_orgName)
    TextView fgHomeTvOrgName;
    @BindView(R.id.fg_home_tv_changeOrg)
    TextView fgHomeTvChangeOrg;
    @BindView(R.id.fg_home_tv_header)
    TextView fgHomeTvHeader;
    @BindView(R.id.fg_home_tv_userName)
    TextView fgHomeTvUserName;
    @BindView(R.id.fg_home_tv_practitioner)
    TextView fgHomeTvPractitioner;
    @BindView(R.id.fg_home_tv_manager)
    TextView fgHomeTvManager;
    @BindView(R.id.fg_home_tv_carowner)
    TextView fgHomeTvCarowner;
    @BindView(R.id.fg_home_tv_unit)
    TextView fgHomeTvUnit;
    @BindView(R.id.fg_home_ll_manage)
    LinearLayout fgHomeLlManage;
    /**
     * Hidden by the request-code 4 branch of onSuccess when no study module remains after
     * filtering; shown again when the next reply brings at least one.
     */
    @BindView(R.id.fg_home_lll_study)
    LinearLayout fgHomeLlStudy;//课程学习位置
    @BindView(R.id.fg_home_sgv_study)
    ShowGridView fgHomeSgvStudy;

    /**
     * Hidden when the double-control list built from the module reply is empty; its grid's adapter
     * is replaced on each module reply.
     */
    @BindView(R.id.fg_home_lll_doubleControl)
    LinearLayout fgHomeLlDoubleControl;//双控机制管理
    @BindView(R.id.fg_manage_sgv_manage)
    ShowGridView fgManageSgvManage;
    @BindView(R.id.fg_manage_sgv_double_control)
    ShowGridView fgManageSgvDoubleControl;

    @BindView(R.id.fg_home_tv_needDeal_num)
    TextView fgHomeTvNeedDealNum;
    @BindView(R.id.fg_home_sgv_needDeal)
    ShowGridView fgHomeSgvNeedDeal;
    /**
     * Pull-to-refresh container; initData sets a windmill header and a handler that reloads orgs,
     * profile, org config and departments two seconds after the pull begins.
     */
    @BindView(R.id.fg_home_sv1)
    PtrClassicFrameLayout ptrMain;//下拉刷新

    /**
     * Shown in place of the task grid when the code 28 reply has no tasks, and hidden when it has
     * at least one.
     */
    @BindView(R.id.fg_home_tv_noneed_deal)
    TextView fgHomeTvNoNeedDeal;
    /**
     * Visible only when there are more than three tasks; its text flips between expand and
     * collapse according to isShowAllTask.
     */
    @BindView(R.id.fg_home_tv_show_allTask)
    TextView fgHomeTvShowAllTask;
    @BindView(R.id.fg_home_ll_needDeal)
    LinearLayout fgHomeLlNeedDeal;

    @BindView(R.id.fg_home_iv_recruit)
    ImageView fgHomeIvRecruit;
    @BindView(R.id.fg_home_rl_notice)
    RelativeLayout fgHomeRlNotice;
    /**
     * Marquee of notice titles fed from looperBeans; its current index is used as an index into
     * newsListRowsBean when tapped, so both lists must stay in the same order.
     */
    @BindView(R.id.ltv)
    LooperTextView fgHomeLtv;
    @BindView(R.id.fg_home_rl_recruit)
    RelativeLayout fgHomeRlRecruit;
    /**
     * Red dot shown when the notice reply holds at least one row.
     */
    @BindView(R.id.fg_home_view_redPoint)
    View fgHomeViewRedPoint;
    @BindView(R.id.fg_home_ll_seeMore)
    LinearLayout fgHomeLlSeeMore;

    /**
     * Content type for the head-photo part in uploadImg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private PopWindowApt popWindowApt;
    private SubCarApt subCarApt;
    private int qnSn;
    /**
     * Set in initData to a timestamp-named path under the external cache "/image/" folder; save()
     * treats it as a directory, creating it if absent and writing the signature file inside it.
     */
    private File fileDir;
    /**
     * The handler and runnable that rotate the permission texts; showDescPopWindow replaces them
     * and cancels the old pair, and onDestroy clears them.
     */
    private Handler permHandler;
    private Runnable permRunnable;
    private int ptrTimes;//下拉次数
    /**
     * Copied from orgInfo in getAndSaveOrgInfo as ints; orgMark drives orgStatus, userMark and
     * headMark drive the role tabs, and faceRecgMark decides whether a photo is required.
     */
    private int ihveMark, orgMark, userMark, headMark, faceRecgMark;
    /**
     * Mark and ftId come from orgInfo; eeMark starts as the org value but roleItemChoose rewrites
     * it to 1 for the practitioner role and 0 otherwise before the module request.
     */
    private int Mark, eeMark, ftId, reapplyMark, dpcMark;
    /**
     * canCheck skips all purchase checks when this is non-zero.
     */
    private int examFreeMark;
    /**
     * Purchase flag checked by canCheck for the manager and head roles; 1 means allowed.
     */
    private int adminExamPeriodMark;
    /**
     * Purchase flag checked by canCheck for practitioners whose eeFeeType is 1.
     */
    private int eeExamPeriodMark;
    /**
     * Purchase flag checked by canCheck for practitioners whose eeFeeType is not 1.
     */
    private int eeExamPeriodMark2;
    /**
     * Selects which of the two practitioner purchase flags canCheck consults.
     */
    private int eeFeeType;
    /**
     * Together with mtIndvPayWay and checkResult, decides in buyMemberCheck whether a membership
     * purchase is required.
     */
    private int feeType;
    private int mtIndvPayWay;
    /**
     * Read from the fragment arguments in initData; when it is 1, the code 6 reply does not copy
     * the server's last login date into the stored user.
     */
    private int loginToActivity;
    private boolean mIsInitSuccess;
    /**
     * Toggled by the user_task click; refreshUserTask binds the full task list when true and at
     * most three tasks when false.
     */
    private boolean isShowAllTask;
    /**
     * The agree icon of the disclaimer popup, kept as a field so showDisclaimersPw can tick it
     * when the statement is confirmed.
     */
    private ImageView ivAgree;
    /**
     * The confirm row and countdown label of the statement popup, kept as fields because
     * StatementTimeCount updates them on each tick.
     */
    private LinearLayout pwStatementLl;
    private TextView pwStatementTime;
    private StatementTimeCount statementTime;
    /**
     * Set each time showUserSignPopwindow opens; save() reads it to check for strokes and to write
     * the image.
     */
    private LinePathView signatureview;
    /**
     * Read by the request-code 11 branch of onSuccess, together with specPosition, to build the
     * thematic-learning bundle.
     */
    private SpecifiedLearnAllBean.RowsBean specInfo;
    private int specPosition;
    /**
     * Holds the web view of the most recently opened notice or birthday popup; runn copies it when
     * constructed, so each worker thread keeps its own target.
     */
    private WebView webViewMod;
    /**
     * Rows of the code 27 notice reply, in the same order as looperBeans; the marquee click reads
     * the tapped row from here.
     */
    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;
    /**
     * Rebuilt on every refreshUserTask; the task grid click reads the item from it, so positions
     * match the tasks on screen rather than the whole list.
     */
    private NeedDealGVAdapter needDealGvAdapter;

    private SysUserTaskFindBean.RowsBean userTaskInfo;
    /**
     * The organisation currently selected; getAndSaveOrgInfo, userStatus and the click bundles
     * read it, so it must be assigned before any of them run.
     */
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    private PopupWindow mPopWindow;
    /**
     * 0 selects the face-liveness capture flow and any other value the plain
     * TakefacePhotoActivity; initLicense sets it from the SDK set-up result and gotoCamera and
     * onActivityResult branch on it.
     */
    private int useSysCamera = 0;
    /**
     * Profile values filled by the code 1 reply; photoUrl and signUrl gate the study entries,
     * idcNo gates the ID-number checks. contactPhone starts with a default number and
     * getConnectPhone replaces it when the server returns one.
     */
    private String userId = "", idcNo = "", photoUrl = "", signUrl = "", userName = "", contactPhone = "023-55501234";
    /**
     * cusList holds the orgs with mark 1, 3 or 4 from the login data; useList takes the raw rows
     * of the code 6 and 8 replies; cusList1 the filtered rows of the code 7 reply.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<LoginUserBean.DataBean.CurUserOrgBean>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> useList = new ArrayList<>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();
    /**
     * Index into cusList of the selected org; saved to StaticData by getAndSaveOrgInfo and
     * restored by onHiddenChanged so a reload keeps the same org.
     */
    private int orgListPosition = 0;
    /**
     * orgId starts empty; onResume skips the task query until an org has set it.
     */
    private String orgId = "", orgName = "", adId = "", roleName = "";
    /**
     * Starts at 1 and is replaced by the org config reply; the module reply uses it to decide
     * which double-control modules stay.
     */
    private int esiType = 1;
    /**
     * Replaced wholesale by each whitelist reply in judgeData.
     */
    ArrayList<OrgIdBean.RowsBean> orgidlist = new ArrayList<>();
    /**
     * Starts true, so the disclaimer confirm works unless the user unticks the agree icon;
     * confirming the statement popup sets it back to true.
     */
    private boolean isReadStatement = true;
    private MaintAdapter maintAdapter;
    /**
     * Set by the code 28 reply; refreshUserTask reads it, so it must be filled before the task
     * toggle is used.
     */
    private List<SysUserTaskFindBean.RowsBean> userTaskList;
    private PopupWindow pwPermissDesc;
    /**
     * Parallel arrays indexed by currentTextIndex: index 0 is the camera text, 1 storage, 2
     * location.
     */
    private String[] permissionTitle = {"摄像头权限使用说明", "读写权限使用说明", "位置权限使用说明"};
    private String[] permissionDesc = {"为了您使用摄像头，并在人脸认证、传头像等功能使用拍着照片，我们需要访问您终端设备的摄像头权限",
            "为了您保存照片信息到相册，我们需要访问您终端设备的文件存储权限",
            "为了您使用定位，并在日排查、车辆三检、安全例检等功能获取位置，我们需要访问您的位置信息"};
    /**
     * Requested under code 101; onRequestPermissionsResult then checks camera and write storage.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Requested under code 102 by the location-needing entries; the result check covers camera,
     * storage and coarse location.
     */
    private static String[] PERMISSIONS_STORAGE_LOCATION = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * isYCJT compares it with one fixed channel value to decide whether to block clicks with its
     * popup.
     */
    private String channelId;
    /**
     * Starts false and is set by the VIP check reply (code 15); until that reply arrives
     * buyMemberCheck treats the user as not a member.
     */
    private boolean checkResult;

    /**
     * Client used by uploadImg; uploadFile builds a client of its own for each call.
     */
    private final OkHttpClient client = new OkHttpClient();

    // Wraps the received HTML fragment in a page and shows it in the module web view
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // runn puts the notice HTML under "value" and the target WebView in message.obj;
            // getNewContent then sizes the images before the page is loaded with no base URL.
            String s = "<html><body>" + message.getData().getString("value") + "</body></html>";
            ((WebView) message.obj).loadDataWithBaseURL(null, getNewContent(s), "text/html", "utf-8", null);
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public HomeFgt1() {
    }

    /**
     * Sends the area, org, userMark and eeMark under code 4; the reply is split into study,
     * management and double-control grids. roleItemChoose calls this right after rewriting eeMark
     * and userMark, so the request carries the role the user picked, not the raw org values.
     */
    private void appModule() {
        new Login().getAppModule(adId, orgId, userMark, eeMark, this, 4);
    }

    // Joins the values with trailing commas and stores them as "thematicStr"
    private void bundleToString(String... ss) {
        // Each value gets a trailing comma, including the last. Example: ("a", "b") stores "a,b,",
        // so a reader splitting on commas sees an empty final field.
        String s = "";
        for (int i = 0; i < ss.length; i++) {
            s = s + ss[i] + ",";
        }
        // commit() writes synchronously, so the thematic screen opened right after can read the
        // value.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("ThematicData", Context.MODE_PRIVATE).edit();
        editor.putString("thematicStr", s);
        editor.commit();
    }

    /**
     * Returns true, after showing a buy-membership dialog, only when the role is practitioner,
     * feeType is 2, mtIndvPayWay is 2 and checkResult is false; callers stop on true. Example:
     * feeType 2, pay way 2, VIP reply not yet received → dialog and true. Any other role or fee
     * setting returns false without a dialog.
     */
    private boolean buyMemberCheck() {
        if (roleName.equals("我是从业人员")
                && feeType == 2 && mtIndvPayWay == 2 && !checkResult) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("您所属企业需购买会员");
            builder.setTitle("提示:");
            builder.setPositiveButton("买会员", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(MemberMsgActivity.class, null);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return true;
        }

        return false;
    }

    /**
     * Starts from true and turns false only when examFreeMark is 0 and the current role lacks its
     * purchase flag: managers and heads need adminExamPeriodMark 1, practitioners need
     * eeExamPeriodMark 1 if eeFeeType is 1 and eeExamPeriodMark2 1 otherwise. The unit and
     * car-owner roles always pass. On false a dialog offers to dial support or, for the
     * eeFeeType-not-1 case, to open DriverCheckActivity.
     */
    private boolean canCheck() {
        boolean result = true;
        if (examFreeMark == 0) {
            if (roleName.equals("我是企业管理人员") || roleName.equals("我是企业负责人")) {
                if (adminExamPeriodMark == 1) {

                } else {
                    result = false;
                    HelpUtil.showTiShiDialog(getContext(), "您所在的企业未购买该功能，请联系管理人员或平台客服023-55501234", "去联系", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:02355501234"));
                            startActivity(intent);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            } else if (roleName.equals("我是从业人员")) {
                if (eeFeeType == 1) {
                    if (eeExamPeriodMark == 1) {

                    } else {
                        result = false;
                        HelpUtil.showTiShiDialog(getContext(), "您所在的企业未购买该功能，请联系管理人员或平台客服023-55501234", "去联系", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:02355501234"));
                                startActivity(intent);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                } else {
                    if (eeExamPeriodMark2 == 1) {

                    } else {
                        result = false;
                        HelpUtil.showTiShiDialog(getContext(), "您未购买该功能，是否前往购买", "去购买", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                startActivity(DriverCheckActivity.class, null);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }

            }

        }
        return result;
    }

    /**
     * Binds each study module's name and icon into the item_home_center cells; it keeps its own
     * reference to the list so convert reads by position.
     */
    public class MaintAdapter extends CommonAdapter<AppModule.RowsBean> {
        private final List<AppModule.RowsBean> mList;

        public MaintAdapter(Context context, List<AppModule.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, AppModule.RowsBean item, int position) {
            ImageView pic = (ImageView) holder.getView(R.id.maint_iv_pic);
            TextView tv = (TextView) holder.getView(R.id.maint_tv_text);

            // Reading by position from mList gives the same row as the item argument, since both
            // come from the list passed to the constructor.
            String picUrl = mList.get(position).getIconUrl();
            tv.setText(mList.get(position).getModuleName());
            // When the icon URL is null, the ImageView shows the placeholder.
            if (picUrl != null) {
                // Picasso shows the default background while the icon downloads and loads it into
                // the cell when done.
                RequestCreator load = Picasso.with(mContext).load(Uri.parse(picUrl));
                load.placeholder(R.mipmap.image_def_bg);
                load.into(pic);
            } else {
                pic.setImageResource(R.mipmap.image_def_bg);
            }
        }
    }

    /**
     * Created by the module reply and read by the management and double-control grid clicks, so
     * those clicks need a module reply to have arrived first.
     */
    private MaintControlAdapter mainDoubleAdapter;
    private MaintSecondAdapter mainManageAdapter;


    /**
     * Shows each pending task's description; the time view is looked up but its text is not set
     * here.
     */
    public class NeedDealGVAdapter extends CommonAdapter<SysUserTaskFindBean.RowsBean> {
        private final List<SysUserTaskFindBean.RowsBean> mList;

        public NeedDealGVAdapter(Context context, List<SysUserTaskFindBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, SysUserTaskFindBean.RowsBean rowsBean, int position) {
            TextView tvTitle = (TextView) holder.getView(R.id.item_fg_home_tv_task);
            TextView tvTime = (TextView) holder.getView(R.id.item_fg_home_tv_time_task);
            tvTitle.setText(mList.get(position).getTaskDesc());
        }
    }

    /**
     * Shared across permission popups, so a new popup resumes the rotation from the index the
     * previous one left.
     */
    private int currentTextIndex = 0;
    /**
     * The three lists are cleared and refilled by every code 4 reply.
     */
    private ArrayList<AppModule.RowsBean> studyModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> mangeModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> doubleMoudleList = new ArrayList<>();
    /**
     * Built by the code 13 reply: index 0 is a placeholder label and the city names follow, so the
     * array is one longer than the reply's list.
     */
    private String[] citys;
    /**
     * Vehicles of the current org; the vehicle picker's adapter wraps this list.
     */
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();

    /**
     * Rebuilt from the code 27 reply in the same order as newsListRowsBean.
     */
    private List<LooperBean> looperBeans = new ArrayList<>();


    /**
     * A module counts as double-control when the decimal text of its id occurs anywhere in this
     * string, because the check is indexOf rather than an exact match. Example: 20200038 is found,
     * so it goes to the double-control grid; 20100001 is not, so it stays in the study or
     * management grid.
     */
    private String doubleControlStr = "20200042,20200038,20200009,20200001,20200010,20200003,20200041,20200002,20200022,20200039,20200023,20200024,20200015,20200043,20200044,20200045";
    /**
     * Collects the type-7 tasks of the latest code 28 reply.
     */
    private List<SysUserTaskFindBean.RowsBean> rulesList = new ArrayList<>();

    //倒计时类
    class StatementTimeCount extends CountDownTimer {
        /**
         * Created in showDisclaimersPw with 15000 ms total and 1000 ms steps.
         */
        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When time runs out the label clears and the confirm row becomes clickable with the
            // enabled background.
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(R.drawable.confirm_btn_shape_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 14,999 ms left shows "(14s)"; each tick also keeps
            // the row unclickable with the disabled background.
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(R.drawable.simple_cab_button_bg);
        }
    }
    /**
     * Asks the server whether the user holds a VIP status for vipUserId (callers pass orgId) under
     * code 15; the reply sets checkResult for buyMemberCheck.
     */
    private void userMember(String vipUserId) {
        new Login().userVipCheck(userId, vipUserId, "", "1", this, 15);
    }

    private void getConnectPhone() {//获取联系电话
        OkGoUtil.getInstance();
        String url = AppInterfaceConfig.BASE_URL + "sys/config/findContact/"+orgId;
        GetRequest getRequest = OkGoUtil.get(url);
        getRequest.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                ContactBean contactBean = JSON.parseObject(s, ContactBean.class);
                // When the reply has no phone the default stays; orgStatus, userStatus and the
                // vehicle dialogs insert this value into their messages.
                if (contactBean.getData().getContactPhone()!=null){
                    contactPhone = contactBean.getData().getContactPhone();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    /**
     * Fetches two app-wide flags and stores them as strings under "login_single" and "tc_anser" in
     * StaticData; a key missing from the JSON is stored as null.
     */
    private void getTottgal() {
        OkGoUtil.getInstance();
        String url = AppInterfaceConfig.BASE_URL +"app/flag";
        GetRequest getRequest = OkGoUtil.get(url);
        getRequest.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                String loginTag = jsonObject.getString("login_single");
                String tcTag = jsonObject.getString("tc_anser");
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("login_single",loginTag);
                edit.putString("tc_anser",tcTag);
                edit.commit();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Returns early only when orgId is null; an empty orgId still sends the request. The reply
     * sets esiType, stores four display marks in StaticData and reruns initroleData, which
     * requests the module list again so it is filtered with the new esiType.
     */
    private void getOrgConfig() {
        if(orgId==null){
            return;
        }
        OkGoUtil.getInstance();
        String url = AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findByOrgId/"+orgId;
        GetRequest getRequest = OkGoUtil.get(url);
        getRequest.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrgConfigBean orgConfigBean = JSON.parseObject(s, OrgConfigBean.class);
                OrgConfigBean.DataBean data = orgConfigBean.getData();
                // The config values are cast to int before use and storage.
                esiType = (int) data.getEsiType();


                int siPhotoMark = (int) data.getSiPhotoMark();
                int leMuMark = (int) data.getLeMuMark();
                int mtqMark = (int) data.getMtqMark();
                int mobileFuMark = (int) data.getMobileFuMark();

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("siPhotoMark",siPhotoMark);
                edit.putInt("leMuMark",leMuMark);
                edit.putInt("mtqMark",mtqMark);
                edit.putInt("mobileFuMark",mobileFuMark);
                edit.commit();

                // Reruns the role set-up so the code 4 reply that follows is filtered with the
                // esiType just received; the module list is therefore requested twice after each
                // org change.
                initroleData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    /**
     * Asks for the subdivisions of a fixed area code under code 13; the reply fills citys.
     */
    private void getSubAdid() {
        Login login = new Login();
        login.getstrationDivision("510000",this,13);
    }
    /**
     * Runs after each org selection: it copies orgInfo's flags into fields, sends the requests
     * that depend on orgId, sets up the role tabs, and mirrors the flags into StaticData for other
     * screens. orgInfo must already be set; initCompany, initSecondCompany and the chooser click
     * each assign it just before calling.
     */
    private void getAndSaveOrgInfo() {
        orgId = orgInfo.getOrgId();
        orgName = orgInfo.getOrgName();
        ftId = (int) orgInfo.getFtId();


        adId = orgInfo.getAdId();
        ihveMark = (int) orgInfo.getIhveMark();
        feeType = (int) orgInfo.getFeeType();
        Mark = (int) orgInfo.getMark();
        mtIndvPayWay = (int) orgInfo.getMtIndvPayWay();
        userMark = (int) orgInfo.getUserMark();
        eeMark = (int) orgInfo.getEeMark();
        headMark = (int) orgInfo.getHeadMark();

        int voMark = (int) orgInfo.getVoMark();
        orgMark = (int) orgInfo.getOrgMark();

        int chNoMark = (int) orgInfo.getChNoMark();


        channelId = orgInfo.getChannelId();
        faceRecgMark = (int) orgInfo.getFaceRecgMark();
        examFreeMark = (int) orgInfo.getExamFreeMark();
        adminExamPeriodMark = (int) orgInfo.getAdminExamPeriodMark();

        eeFeeType = (int) orgInfo.getEeFeeType();
        eeExamPeriodMark = (int) orgInfo.getEeExamPeriodMark();
        eeExamPeriodMark2 = (int) orgInfo.getEeExamPeriodMark2();

        dpcMark = (int) orgInfo.getDpcMark();

        // These requests go out one after another but answer asynchronously; the config reply
        // arrives later and calls initroleData a second time.
        getOrgConfig();
        //获取部门信息
        sysUserDeptQuery();
        //获取联系电话
        getConnectPhone();
        // The VIP check is keyed by orgId, and its reply sets checkResult.
        userMember(orgId);
        //角色显示
        initroleData();
        //公告
        getNoticeList();
        sysUserTaskFind();

        fgHomeTvOrgName.setText(orgName);


        // Other screens read these keys; orgListPosition written here is what onHiddenChanged
        // restores, and the orgId written here replaces the empty one that initCompany stores when
        // no org qualifies.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("userId",userId);
        edit.putInt("Mark",(int) orgInfo.getMark());
        edit.putInt("eeMark",(int) orgInfo.getEeMark());
        edit.putString("orgId",orgInfo.getOrgId());
        edit.putString("orgName",orgInfo.getOrgName());
        edit.putInt("minPer",(int) orgInfo.getMinPer());
        edit.putInt("pjtMinPer",(int) orgInfo.getPjtMinPer());
        edit.putInt("readInterval",(int) orgInfo.getReadInterval());
        edit.putString("adId",orgInfo.getAdId());
        edit.putInt("mtPhotoNo",(int) orgInfo.getMtPhotoNo());
        edit.putString("forbidHour",orgInfo.getForbidHour());
        edit.putInt("userMark",(int) orgInfo.getUserMark());
        edit.putInt("orgMark",(int) orgInfo.getOrgMark());
        edit.putInt("signMark",(int) orgInfo.gettSignMark());
        edit.putInt("photoMark",(int) orgInfo.gettPhotoMark());
        edit.putInt("headMark",(int) orgInfo.getHeadMark());
        edit.putInt("faceRecgMark",(int) orgInfo.getFaceRecgMark());
        edit.putInt("ihveMark",(int) orgInfo.getIhveMark());
        edit.putInt("feeType",(int) orgInfo.getFeeType());
        edit.putInt("voMark",(int) orgInfo.getVoMark());
        edit.putInt("mtPeriodMark",(int) orgInfo.getMtPeriodMark());
        edit.putInt("chNoMark",(int) orgInfo.getChNoMark());
        edit.putInt("mtSeqMark",(int) orgInfo.getMtSeqMark());
        edit.putInt("allowMuT",(int) orgInfo.getAllowMuT());
        edit.putString("channelId",orgInfo.getChannelId());
        edit.putInt("ftId",(int) orgInfo.getFtId());
        edit.putInt("uoSn",(int) orgInfo.getUoSn());
        edit.putString("userId",userId);
        edit.putInt("repairMark",(int) orgInfo.getRepairMark());
        edit.putInt("lmFeeType",(int) orgInfo.getLmFeeType());
        edit.putInt("pjtPhotoNo",(int) orgInfo.getPjtPhotoNo());
        edit.putInt("subMark",(int) orgInfo.getSubMark());
        edit.putInt("mtIndvPayWay",(int) orgInfo.getMtIndvPayWay());
        edit.putInt("orgListPosition",orgListPosition);
        edit.putInt("dpcMark",dpcMark);
        edit.putString("signUrl",signUrl);
        edit.putInt("leVehRuleMark",(int) orgInfo.getLeVehRuleMark());
        edit.putInt("leLocMark",(int) orgInfo.getLeLocMark());

        edit.commit();
    }

    /**
     * Picks the default role: userMark 0 with eeMark 0 or 1 gives the practitioner tab only;
     * userMark 1 the unit tab; userMark 2 or 3 gives the manager role when eeMark is 0, or the
     * practitioner role with the manager tab also shown when eeMark is 1, plus the head tab when
     * headMark is 1 or 2. Other combinations keep the previous roleName with every tab hidden.
     * roleItemChoose rewrites eeMark and turns userMark 3 into 2, so a later call reads those
     * rewritten values.
     */
    private void initroleData() {
        // All five tabs are hidden first so only the ones chosen below become visible.
        fgHomeTvCarowner.setVisibility(View.GONE);
        fgHomeTvUnit.setVisibility(View.GONE);
        fgHomeTvPractitioner.setVisibility(View.GONE);
        fgHomeTvManager.setVisibility(View.GONE);
        fgHomeTvHeader.setVisibility(View.GONE);
        if (userMark == 0 && (eeMark == 0 || eeMark == 1)) {
            roleName = "我是从业人员";
            fgHomeTvPractitioner.setVisibility(View.VISIBLE);
            roleItemChoose();
            return;
        } else if (userMark == 1) {
            roleName = "我是单位人员";
            fgHomeTvUnit.setVisibility(View.VISIBLE);
        } else if (userMark == 2 || userMark == 3) {
            if (eeMark == 0) {
                roleName = "我是企业管理人员";
                fgHomeTvManager.setVisibility(View.VISIBLE);
                if (headMark == 1 || headMark == 2) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }
            } else if (eeMark == 1) {
                roleName = "我是从业人员";
                fgHomeTvManager.setVisibility(View.VISIBLE);
                fgHomeTvPractitioner.setVisibility(View.VISIBLE);
                if (headMark == 1 || headMark == 2) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }
            }
        }
        roleItemChoose();
    }

    /**
     * 跳转到拍照页面
     */
    private void gotoCamera() {
        // Request code 100 is used for both capture screens; onActivityResult case 100 branches on
        // useSysCamera the same way to know where the image comes back.
        Log.e("测试", "gotoCamera: 跳转到拍照页面");
        // 跳转到 拍照页面
        Bundle bundle = new Bundle();
        // faceRecgMark 0 and the current photo URL go to the capture screen.
        bundle.putInt("faceRecgMark",0);
        bundle.putString("photoUrl",photoUrl);
        if (useSysCamera != 0) {

            this.startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Resets the stored loadFaceToolsTimes counter to 0 before each liveness session.
            edit.putInt("loadFaceToolsTimes",0);
            edit.commit();
            // 活体动作：眨眼
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            this.startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
        }
    }
    /**
     * 打开图库选择图片
     */
    private void gotoPhoto() {

        // Request code 101 also names a permission request, but activity results and permission
        // results come back through different callbacks, so they do not collide.
        Log.d("evan", "*****************打开图库********************");

        //直接从图库中获得图片，返回当前界面
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser returns a content Uri that onActivityResult case 101 turns into a file path.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);

    }

    // 初始化单位
    private void initCompany(LoginUserBean loginUserBean) {
        // Keeps the orgs whose mark is 1, 3 or 4 and selects the first. With no qualifying org it
        // hides the switch link, clears the org name and stores Mark 2 and an empty orgId in
        // StaticData. Called from the code 6 reply.
        LoginUserBean.DataBean dataBean = loginUserBean.getData();
        if (dataBean == null) {
            return;
        }
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = dataBean.getCur_userOrg();
        cusList.clear();
        // An empty org list also removes the study grid's adapter so stale modules disappear.
        if(cur_userOrg.size()==0){
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            fgHomeSgvStudy.setAdapter(null);
            return;
        }else{
            for (int i=0;i<cur_userOrg.size();i++){
                // Marks other than 1, 3 and 4 are dropped here; userStatus later only lets these
                // same three marks through.
                if(cur_userOrg.get(i).getMark()==1||cur_userOrg.get(i).getMark()==3||cur_userOrg.get(i).getMark()==4){
                    cusList.add(cur_userOrg.get(i));
                }
            }
            if (cusList.size()==0){
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("Mark", 2);
                edit.putString("orgId","");
                edit.commit();
                fgHomeTvOrgName.setText("");
                return;
            }
            // The first qualifying org becomes current; initSecondCompany uses the saved position
            // instead.
            orgInfo = cusList.get(0);
            getAndSaveOrgInfo();
        }
        // The adapter is built over cusList, which initSecondCompany and the next reply will clear
        // and refill.
        popWindowApt = new PopWindowApt(getContext(), cusList,2131493700);
        // The switch link appears only when more than one org qualifies.
        if (popWindowApt.getCount()==1) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        } else {
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
        }

    }
    private void initSecondCompany(LoginUserBean loginUserBean) {
        // Same filtering as initCompany, but it keeps the previously chosen org through
        // orgListPosition; used by the code 8 reply after pull-to-refresh and when the fragment is
        // shown again.
        LoginUserBean.DataBean dataBean = loginUserBean.getData();
        if (dataBean == null){
            return;
        }
        // Sent before the org is reselected below, so it uses the old orgId; getAndSaveOrgInfo
        // requests it again for the selected org.
        getOrgConfig();
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = dataBean.getCur_userOrg();
        cusList.clear();
        if(cur_userOrg.size()==0){
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            return;
        }else{
            for (int i=0;i<cur_userOrg.size();i++){
                if(cur_userOrg.get(i).getMark()==1||cur_userOrg.get(i).getMark()==3||cur_userOrg.get(i).getMark()==4){
                    cusList.add(cur_userOrg.get(i));
                }
            }
            if (cusList.size()==0){
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("Mark", 2);
                edit.putString("orgId","");
                edit.commit();
                fgHomeTvOrgName.setText("");
                return;
            }
            // orgListPosition must be a valid index into the filtered cusList. If the list shrank
            // since the position was saved, the first entry is used instead.
            if (orgListPosition >= cusList.size()) {
                orgListPosition = 0;
            }
            orgInfo = cusList.get(orgListPosition);
            getAndSaveOrgInfo();
        }
        popWindowApt = new PopWindowApt(getContext(), cusList,2131493700);
        if (popWindowApt.getCount()==1) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        } else {
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
        }



    }
    /**
     * 初始化人脸识别授权
     */
    private void initLicense() {
        // setFaceConfig runs first; if it cannot load a quality preset, the SDK is not initialised
        // and useSysCamera is set to 1 and stored as userSysCamera, so capture uses the system
        // camera. Otherwise the init callbacks set useSysCamera 0 on success or 1 on failure and
        // store it.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        boolean success = setFaceConfig();
        if (!success) {
            showToast( "初始化失败 = json配置文件解析出错");
            useSysCamera = 1;
            edit.putInt("userSysCamera",1);
            edit.commit();
            return;
        }
        // Until a callback arrives, useSysCamera keeps its earlier value, 0 by default, so
        // gotoCamera still chooses the liveness flow. Both callbacks share the editor created
        // above and write on the UI thread.
        FaceSDKManager.getInstance().initialize(this.getContext(), "YOUR_FACE_LICENSE_ID",
                "idl-license.faceexample-face-android-1", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mIsInitSuccess = true;
                                useSysCamera = 0;
                                edit.putInt("userSysCamera",0);
                                edit.commit();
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
                                edit.putInt("userSysCamera",1);
                                edit.commit();
                            }
                        });
                    }
                });
    }
    /**
     * Stores the uploaded signature URL for the user under code 18; the reply refreshes the
     * profile so signUrl is filled.
     */
    private void initModySign(String url) {
        Login login = new Login();
        login.getmodySignUrl(userId,url,this,18);
    }

    private String getFilePath (File cacheFile) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String filename = formatter.format(curDate) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(cacheFile, filename);
        return file.getAbsolutePath();
    }
    /**
     * Parses the HTML with jsoup and sets every img to width 100% and height auto so pictures fit
     * the web view width; returns the whole document as a string.
     */
    private String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width","100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }
    /**
     * Sends the notice query under code 27, from a fixed start time up to the last second of the
     * current month.
     */
    private void getNoticeList() {
        //截止时间为当月最后一天
        String monthTime = new SimpleDateFormat("yyyy年MM月").format(new Date());
        // The first five characters are the four-digit year plus the year character; the month
        // digits start right after.
        String year1 = monthTime.substring(0, 5);
        String nextmonthTime = monthTime.substring(5, monthTime.length());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year1.substring(0, 4)));
        // Calendar months count from 0, so the month number taken as is points at the next month.
        // Example: month 03 sets month index 3, day 1, and subtracting a day gives the last day of
        // month 3; for 12 the date rolls into the next year's January and the step back lands on
        // the 31st.
        calendar.set(Calendar.MONTH, Integer.parseInt(nextmonthTime.substring(0,2)));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);

        Date time = calendar.getTime();
        // The end bound is that last day at 23:59:59, so notices from the whole current month are
        // included.
        String resultMonthDate1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(time);


        Login login = new Login();
        login.getNotice(3, orgId, userId, "2017-01-01 00:00:00", resultMonthDate1, 1, 15, this, 27);

    }

    /**
     * For one fixed channelId it shows a full-screen popup with two dial buttons, a close icon and
     * long-press saving of its image, and returns true so the click handler stops; any other
     * channel returns false with no popup. The popup opens again on each blocked click.
     */
    private boolean isYCJT() {
        if (!TextUtils.isEmpty(channelId) && channelId.equals("500118001")) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.frg_popwindow_home1, null);
            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            ImageView mImagePopwindow = view.findViewById(R.id.frg_home_popwindow_iv_image);
            ImageView mImagePopwindowClose = view.findViewById(R.id.frg_home_popwindow_iv_close);
            TextView mTvPopwindowPhone1 = view.findViewById(R.id.frg_home_popwindow_tv_phone_1);
            TextView mTvPopwindowPhone2 = view.findViewById(R.id.frg_home_popwindow_tv_phone_2);

            mTvPopwindowPhone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:01055505678");
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            mTvPopwindowPhone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:01055501234");
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            mImagePopwindowClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            // The bitmap is taken from the drawable the layout put on the image view, which must
            // be a BitmapDrawable for the cast.
            BitmapDrawable drawable = (BitmapDrawable) mImagePopwindow.getDrawable();
            final Bitmap bitmap = drawable.getBitmap();
            mImagePopwindow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The toast is shown after saveImageToGallery returns; the long-click returns
                    // false so it is not marked as consumed.
                    FileUtil.saveImageToGallery(getContext(), bitmap);
                    showToast("保存相册成功");
                    return false;
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Replaces orgidlist with the rows of the whitelist reply; errors leave the previous list as
     * it was.
     */
    private void judgeData() {
        //白名单企业
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "wx/specTWhiteOrg")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        OrgIdBean orgIdBean = JSON.parseObject(s, OrgIdBean.class);
                        List<OrgIdBean.RowsBean> orgIdList = orgIdBean.getRows();
                        orgidlist.clear();
                        orgidlist.addAll(orgIdList);
                    }
                });

    }


    /**
     * Compares the stored last login date with today at day level; only when they differ does it
     * request the reminder notice (code 21). The normal notice request (code 24) is sent every
     * time.
     */
    private void judgeIsShowBirthDayDg() {
        long creationDate = UserManger.getUserInfo().getData().getLastLoginDate();

        String selfBirth = HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd");
        String todayBirth = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        if (!todayBirth.equals(selfBirth)) {    //上次登录不是今天
            sysNoticePmptForT();
        }
        sysNoticeNormal();
    }

    /**
     * showBirthDayDialog passes the closed notice's sn here; the reply under code 22 is not
     * processed.
     */
    private void modNoticeUserMark(int userMark) {
        Login login = new Login();
        login.modNoticUserMark(userMark, null, this, 22);
    }

    /**
     * Starts the marquee at index 0 and sets its click handler on the UI thread. The tapped index
     * is read from the marquee and used in newsListRowsBean, which is valid because both lists are
     * filled in the same order from one reply.
     */
    private void onStartMarceque() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fgHomeLtv.setTipList(looperBeans, 0);
                fgHomeLtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int nowTip = fgHomeLtv.getNowTip();
                        int sn = (int) newsListRowsBean.get(nowTip).getSn();

                        int noticeSn = (int) newsListRowsBean.get(nowTip).getNoticeSn();
                        int sendObject = (int) newsListRowsBean.get(nowTip).getSendObject();
                        int viewMark = (int) newsListRowsBean.get(nowTip).getViewMark();
                        int forceSignMark = (int) newsListRowsBean.get(nowTip).getForceSignMark();
                        long creationDate = newsListRowsBean.get(nowTip).getCreationDate();
                        // The creation time goes to the detail screen as year-month-day
                        // hours:minutes text.
                        String dateStr = HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm");
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putInt("noticeSn", noticeSn);
                        bundle.putInt("sendObject", sendObject);
                        bundle.putInt("viewMark", viewMark);
                        bundle.putInt("forceSignMark", forceSignMark);
                        bundle.putString("creatime", dateStr);
                        startActivity(NoticeItemActivity.class, bundle);
                    }
                });
            }
        });
    }


    /**
     * Returns false after a blocking dialog for orgMark 0, 2, 3 and 4, each with its own message;
     * any other value, such as 1, returns true. The messages use contactPhone, so they show the
     * default number until getConnectPhone has replied.
     */
    private boolean orgStatus(int code, String orgName) {
        if (code == 0) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '是无效状态，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (code == 2) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '是待审核状态，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (code == 3) {
            HelpUtil.showTiShiDialog(getActivity(), "您所在的企业 '" + orgName + " '还未审核通过，请联系管理员或者平台管理员（" + contactPhone + "）");
        } else if (code == 4) {
            HelpUtil.showTiShiDialog(getActivity(), "您 '" + orgName + " '“余额”或者“学时”不足，请联系企业管理员/平台管理员（" + contactPhone + "）,或者下拉刷新重试");
        } else {
            return true;
        }
        return false;
    }


    /**
     * Fetches every vehicle bound to the user and keeps those whose orgId equals orgIds. With none
     * at all, or none in this org, it shows the same not-bound dialog; with one it opens
     * TwoLevelMaintenanceActivity with that vid and plate; with several it opens the picker.
     */
    private void plateNumber(String orgIds, String orgNames) {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null) return;
        // The user id comes from the stored login data, not from the field, and shadows the field
        // inside this method.
        String userId = data.getUserId();
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(s, CarBean.class);
                        List<CarBean.RowsBean> rows = carBean.getRows();
                        if (rows.size() == 0) {
                            HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                            return;
                        } else {

                            // carList is shared with the picker's adapter, so it is cleared and
                            // refilled before a new adapter wraps it.
                            carList.clear();
                            for (int i = 0; i < rows.size(); i++) {
                                if (rows.get(i).getOrgId().equals(orgIds)) {
                                    carList.add(rows.get(i));
                                }
                            }
                            if (carList.size() == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                                return;
                            } else {
                                subCarApt = new SubCarApt(getActivity(), carList, R.layout.frg_subcar_item);
                                if (subCarApt == null || subCarApt.getCount() == 0) {
                                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                                    return;
                                } else if (subCarApt.getCount() == 1) {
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
                        }
                    }
                });
    }

    /**
     * Same flow as plateNumber, but a single vehicle opens MaintenanceActivity with only its vid,
     * and several vehicles open the maintenance picker.
     */
    private void plateNumbermaintenance(String orgIds, String orgNames) {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null) return;
        String userId = data.getUserId();
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(s, CarBean.class);
                        List<CarBean.RowsBean> rows = carBean.getRows();
                        if (rows.size() == 0) {
                            HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                            return;
                        } else {

                            carList.clear();
                            for (int i = 0; i < rows.size(); i++) {
                                if (rows.get(i).getOrgId().equals(orgIds)) {
                                    carList.add(rows.get(i));
                                }
                            }
                            if (carList.size() == 0) {
                                HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                                return;
                            } else {
                                subCarApt = new SubCarApt(getActivity(), carList, R.layout.frg_subcar_item);
                                if (subCarApt == null || subCarApt.getCount() == 0) {
                                    HelpUtil.showTiShiDialog(getContext(), "您未在企业“" + orgNames + "”绑定车辆,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                                    return;
                                } else if (subCarApt.getCount() == 1) {
                                    String vid = carList.get(0).getVid();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vid", vid);
                                    startActivity(MaintenanceActivity.class, bundle);
                                } else {
                                    showPlatomaintenecePopwindow();
                                }
                            }
                        }
                    }
                });
    }



    /**
     * Re-fetches the user's orgs under code 8, whose reply goes to initSecondCompany and keeps the
     * saved org position.
     */
    private void ptruseData() {
        Login login = new Login();
        login.getUseData(userId, 1, this, 8);
    }



    /**
     * Collapsed, shows the first three tasks and the toggle when there are more than three;
     * expanded, binds the full list. Example: 5 tasks collapsed → 3 shown, toggle visible; 2 tasks
     * → both shown, toggle hidden. userTaskList must already hold the code 28 reply.
     */
    private void refreshUserTask() {
        List<SysUserTaskFindBean.RowsBean> showList = new ArrayList<>();
        if (userTaskList.size() > 3) {
            for (int i = 0; i < 3; i++) {
                showList.add(userTaskList.get(i));
            }
            fgHomeTvShowAllTask.setVisibility(View.VISIBLE);
        } else {
            // With three or fewer tasks both modes bind the same list.
            showList = userTaskList;
            fgHomeTvShowAllTask.setVisibility(View.GONE);
        }
        if (isShowAllTask) {
            fgHomeTvShowAllTask.setText("收起");
            needDealGvAdapter = new NeedDealGVAdapter(getContext(), userTaskList, R.layout.fg_home_gv_item);
            fgHomeSgvNeedDeal.setAdapter(needDealGvAdapter);
        } else {
            fgHomeTvShowAllTask.setText("展开全部");
            needDealGvAdapter = new NeedDealGVAdapter(getContext(), showList, R.layout.fg_home_gv_item);
            fgHomeSgvNeedDeal.setAdapter(needDealGvAdapter);
        }
    }// 角色切换文字内容

    /**
     * 在后台线程中把公告内容通过 handler 发回主线程
     */
    public class runn implements Runnable {
        String vv;
        /**
         * Initialised when the runnable is created, so the WebView that was current then stays the
         * target even if a later popup replaces webViewMod.
         */
        WebView target = webViewMod;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
            // Runs on a worker thread and only builds a message; handleMessage then loads the page
            // on the looper the handler was bound to when the fragment was created.
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            message.setData(bundle);
            message.obj = target;
            handler.sendMessage(message);
        }
    }

    /**
     * Resets every tab to the unselected style, then highlights the tab matching roleName and sets
     * eeMark to 1 for the practitioner role and 0 otherwise; userMark 3 becomes 2. It ends by
     * requesting the module list, so each role switch reloads the grids. The car-owner role has no
     * matching branch, so all tabs stay unselected and eeMark is 0.
     */
    private void roleItemChoose(){
        // Background values are raw drawable resource ids: one for unselected tabs, another for
        // the selected one.
        fgHomeTvCarowner.setBackgroundResource(2131231339);
        fgHomeTvCarowner.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvUnit.setBackgroundResource(2131231339);
        fgHomeTvUnit.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvPractitioner.setBackgroundResource(2131231339);
        fgHomeTvPractitioner.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvManager.setBackgroundResource(2131231339);
        fgHomeTvManager.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvHeader.setBackgroundResource(2131231339);
        fgHomeTvHeader.setTextColor(Color.parseColor("#FFFFFF"));
        eeMark = 0;
        if(userMark==3){
            userMark = 2;
        }
        if(roleName.equals("我是从业人员")){
            fgHomeTvPractitioner.setBackgroundResource(2131230964);
            fgHomeTvPractitioner.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 1;
        }else if(roleName.equals("我是企业管理人员")){
            fgHomeTvManager.setBackgroundResource(2131230964);
            fgHomeTvManager.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        }else if(roleName.equals("我是企业负责人")){
            fgHomeTvHeader.setBackgroundResource(2131230964);
            fgHomeTvHeader.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        }else if(roleName.equals("我是单位人员")){
            fgHomeTvUnit.setBackgroundResource(2131230964);
            fgHomeTvUnit.setTextColor(Color.parseColor("#3C65D8"));
        }
        appModule();
    }


    /**
     * Shows a notice's title and its HTML in a full-screen popup. The content is loaded through
     * runn and handler, link taps are swallowed, and image taps go to a JavaScript bridge when the
     * content contains image URLs.
     */
    private void showNoticeDialog(NoticeBirthDayBean.RowsBean data) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493341, null);
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        webViewMod = (WebView) view.findViewById(R.id.web_view_mod_notice);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title_mod_notice);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close_mod_notice);
        //不允许浏览器访问本地文件系统特性
        webViewMod.getSettings().setAllowFileAccess(false);
        // 不保存密码
        webViewMod.getSettings().setSavePassword(false);
        //关闭从表单中保存值的提示
        webViewMod.getSettings().setSaveFormData(false);
        //移除系统注入的 JavaScript 接口
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        //禁止文件访问
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        // JavaScript stays on because the page-finished hook calls JSImgUtil.setWebImageClick with
        // the "jsCallJavaObj" bridge name.
        webViewMod.getSettings().setJavaScriptEnabled(true);
        // 默认true 是否显示滚动条
        webViewMod.setHorizontalScrollBarEnabled(false);
        webViewMod.setVerticalScrollBarEnabled(false);

        webViewMod.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the web view the app has handled the URL, and nothing is
                // done with it, so links do not navigate.
                return true;
            }
        });
        String noticeTitle = data.getNoticeTitle();
        String noticeContent = data.getNoticeContent();
        data.getSn();
        tv_title.setText(noticeTitle);
        webViewMod.setVisibility(View.VISIBLE);
        // The bridge is registered only when image URLs were found; otherwise the page has no
        // "jsCallJavaObj" object.
        String[] images = JSImgUtil.returnImageUrlsFromHtml(noticeContent);
        if (images != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), images), "jsCallJavaObj");
        }
        // The notice HTML is handed to a worker thread that posts it back through handler; the
        // target WebView is fixed when runn is constructed.
        new Thread(new runn(noticeContent)).start();
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }
    /**
     * Shows the permission explanation panel, slides it down 450 pixels over 500 ms at constant
     * speed, and rotates the title and description every 3 seconds. desType 0 alternates the
     * camera and storage texts; any other value cycles all three. Any earlier rotation is
     * cancelled first, and dismissing this popup stops its own rotation.
     */
    private void showDescPopWindow(int desType) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493724, null);
        pwPermissDesc = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwPermissDesc.showAtLocation(view, Gravity.CENTER, 0, 0);
        LinearLayout llPwCommonPermiss = (LinearLayout) view.findViewById(R.id.ll_pw_common_permiss);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_pw_permiss_title);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_pw_permiss_desc);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        //模拟动画时间
        valueAnimator.setDuration(500);
        //线性插值器--匀速
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        //  设置插值器
        valueAnimator.setInterpolator(linearInterpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                // animatedValue runs linearly from 0 to 1, so the panel moves from 0 to 450 pixels
                // down.
                llPwCommonPermiss.setTranslationY(animatedValue * 450f);
            }
        });
        valueAnimator.start();

        if (permHandler != null && permRunnable != null) {
            permHandler.removeCallbacks(permRunnable);
        }
        permHandler = new Handler();
        permRunnable = new Runnable() {
            @Override
            public void run() {
                currentTextIndex++;
                if (desType == 0) {
                    // Example with desType 0: index 0 → 1 after 3 s → 0 after 6 s. With desType 1,
                    // 2 → 0 wraps back to the camera text. The text shown before the first tick is
                    // whatever the layout holds.
                    currentTextIndex = currentTextIndex % 2;
                } else {
                    currentTextIndex = currentTextIndex % 3;
                }
                tvTitle.setText(permissionTitle[currentTextIndex]);
                tvDesc.setText(permissionDesc[currentTextIndex]);
                permHandler.postDelayed(this, 3000);
            }
        };
        permHandler.postDelayed(permRunnable, 3000);
        // Final copies let the dismiss listener cancel this popup's runnable even after a later
        // popup has replaced the fields.
        final Handler descHandler = permHandler;
        final Runnable descRunnable = permRunnable;
        pwPermissDesc.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                descHandler.removeCallbacks(descRunnable);
            }
        });
    }

    /**
     * Shows the pre-study disclaimer. Confirm dismisses and, if the statement is agreed, opens the
     * screen for wichFlag 0 to 3; other values only dismiss. The stop-learning button dismisses
     * and shows a driving-safety warning, and the statement text opens showDisclaimersPw.
     */
    private void showDisClaimersDg(final Bundle bundle, final int wichFlag) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493330, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        ImageView closeIv = (ImageView) view.findViewById(R.id.iv_close_disclaimers);// 关闭图标
        ImageView confirmIv = (ImageView) view.findViewById(R.id.iv_disclaimers_confirm);// 开始学习
        ImageView closeClaimersIv = (ImageView) view.findViewById(R.id.iv_disclaimers_close_learn);//不学习了
        // Kept as a field because the statement popup ticks this icon when the user confirms
        // there.
        ivAgree = (ImageView) view.findViewById(R.id.iv_disclaimers_agree);// 我已阅读并同意声明免责声明
        TextView tvClaimers = (TextView) view.findViewById(R.id.tv_disclaimers);//免责声明

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                // isReadStatement starts true, so this only blocks after the user has unticked the
                // agree icon.
                if (!isReadStatement) {
                    HelpUtil.showTiShiDialog(getContext(), "请先阅读并同意《安全培训声明》");
                    return;
                }

                if (wichFlag == 0) {   //专项学习
                    startActivity(SpecifiedLearningHomeActivity.class, bundle);
                } else if (wichFlag == 1) {//行前教育
                    startActivity(SubPreJobTrainingActivity1.class, bundle);
                } else if (wichFlag == 2) {//违章学习
                    startActivity(IllegalLearningActivity.class, bundle);
                } else if (wichFlag == 3) {//事故培训
                    startActivity(AccidentTrainingActivity.class, bundle);
                }
            }
        });

        closeClaimersIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                HelpUtil.showTiShiDialog(getContext(), "为了您的安全，禁止在驾驶途中学习！");
            }
        });

        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips agreement and swaps the icon between two raw mipmap ids, one for
                // agreed and one for not agreed.
                isReadStatement = !isReadStatement;
                if (isReadStatement) {
                    ivAgree.setImageResource(2131624003);
                } else {
                    ivAgree.setImageResource(2131624001);
                }
            }
        });

        tvClaimers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisclaimersPw();
            }
        });
    }

    /**
     * Creates the folder if needed, builds a timestamp file name, refuses with a prompt when the
     * pad has no strokes, writes the drawing, and uploads it. An IOException while writing stops
     * before the upload.
     */
    private void save(File file) {
        //判断文件夹是否存在,如果不存在则创建文件夹
        if (!file.exists()) {
            file.mkdirs();
        }
        String format = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        // The name is the fourteen digits of year, month, day, hour, minute and second plus
        // ".jpg", so two saves in the same second would target the same file.
        String imagePath = sdf.format(date) + ".jpg";
        File myCaptureFile = new File(file, imagePath);
        String pathName = myCaptureFile.getAbsolutePath();
        if (!signatureview.getTouched()) {
            HelpUtil.showTiShiDialog(getContext(), "请先签名或修改签名");
            return;
        }
        try {
            signatureview.save(pathName);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Upload goes through upsignloadImg under code 26.
        upsignloadImg(new File(pathName));
    }

    //质量分析
    private boolean setFaceConfig() {
        // Reads the saved quality level index, using VEApplication.qualityLevel when none was
        // saved (-1). It loads that preset and copies its thresholds into the SDK config together
        // with fixed values. It returns false only when no preset could be read, which initLicense
        // treats as a reason to use the system camera.
        FaceConfig mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        int index = (int) new SharedPreferencesUtil(getActivity())
                .getSharedPreference("quality_save", -1);
        if (index == -1) {
            index = VEApplication.qualityLevel;
        }
        final QualityConfigManager mManager = QualityConfigManager.getInstance();
        mManager.readQualityFile(getActivity().getApplicationContext(), index);
        QualityConfig mQualityConfig = mManager.getConfig();
        if (mQualityConfig == null) {
            return false;
        }
        // 初始化参数
        mFaceConfig.setBlurnessValue(mQualityConfig.getBlur());
        mFaceConfig.setBrightnessValue(mQualityConfig.getMinIllum());
        mFaceConfig.setBrightnessMaxValue(mQualityConfig.getMaxIllum());
        mFaceConfig.setOcclusionLeftEyeValue(mQualityConfig.getLeftEyeOcclusion());
        mFaceConfig.setOcclusionRightEyeValue(mQualityConfig.getRightEyeOcclusion());
        mFaceConfig.setOcclusionNoseValue(mQualityConfig.getNoseOcclusion());
        mFaceConfig.setOcclusionMouthValue(mQualityConfig.getMouseOcclusion());
        mFaceConfig.setOcclusionLeftContourValue(
                mQualityConfig.getLeftContourOcclusion());
        mFaceConfig.setOcclusionRightContourValue(
                mQualityConfig.getRightContourOcclusion());
        mFaceConfig.setOcclusionChinValue(mQualityConfig.getChinOcclusion());
        mFaceConfig.setHeadPitchValue(mQualityConfig.getPitch());
        mFaceConfig.setHeadYawValue(mQualityConfig.getYaw());
        mFaceConfig.setHeadRollValue(mQualityConfig.getRoll());
        // Fixed values not taken from the preset: minimum face size 200, not-face threshold 0.6,
        // eye-closed threshold 0.7, and 3 cached images.
        mFaceConfig.setMinFaceSize(200);
        mFaceConfig.setNotFaceValue(0.6f);
        mFaceConfig.setEyeClosedValue(0.7f);
        mFaceConfig.setCacheImageNum(3);
        // 活体动作
        mFaceConfig.setLivenessTypeList(VEApplication.livenessList);
        mFaceConfig.setLivenessRandom(VEApplication.isLivenessRandom);
        // 设置提示音
        mFaceConfig.setSound(VEApplication.isOpenSound);
        // 图片缩放系数
        mFaceConfig.setScale(1.0f);
        // 设置采集视屏分辨率
        mFaceConfig.setCropHeight(640);
        mFaceConfig.setCropWidth(480);

        // 检测框
        mFaceConfig.setEnlargeRatio(1.5f);
        mFaceConfig.setSecType(0);
        // 等待足够大的人脸时长
        mFaceConfig.setTimeDetectModule(15000);
        // FR落库阈值（0-1）
        mFaceConfig.setFaceFarRatio(0.4f);
        mFaceConfig.setFaceClosedRatio(1);
        // The edited config is handed back to the SDK instance so later capture sessions use it.
        FaceSDKManager.getInstance().setFaceConfig(mFaceConfig);
        return true;
    }

    /**
     * Asks for an ID number. Empty or invalid input shows a toast and keeps the popup open; a
     * valid value is sent under code 2, whose reply is not processed, and the popup closes. The
     * typed value is stored in idcNo before the checks run, and tapping the backdrop resets idcNo
     * to empty.
     */
    private void showIdcNoDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(2131493334, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        final EditText tv_message = (EditText) view.findViewById(R.id.message);
        TextView ok_confirm = (TextView) view.findViewById(R.id.ok_confirm);
        ok_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idcNo = tv_message.getText().toString().trim();
                if (idcNo.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                }
                // HelpUtil.IsIDcard decides validity; only a value that passes is sent to the
                // server.
                if (!HelpUtil.IsIDcard(idcNo)) {
                    showToast("身份证无效");
                    return;
                }
                new Login().getImputUserID(userId, idcNo, HomeFgt1.this, 2);
                mPopWindow.dismiss();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                idcNo = "";
            }
        });
    }

    /**
     * Shows the birthday notice HTML in a full-screen popup. Closing through the icon or the
     * backdrop dismisses it and reports the notice sn under code 22.
     */
    private void showBirthDayDialog(NoticeBirthDayBean.RowsBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493327, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        webViewMod = (WebView) view.findViewById(R.id.web_view_birthday);
        ImageView tv_close = (ImageView) view.findViewById(R.id.tv_close_birthday);
        LinearLayout ll_base = (LinearLayout) view.findViewById(R.id.ll_base);
        //不允许浏览器访问本地文件系统特性
        webViewMod.getSettings().setAllowFileAccess(false);
        // 不保存密码
        webViewMod.getSettings().setSavePassword(false);
        //关闭从表单中保存值的提示
        webViewMod.getSettings().setSaveFormData(false);
        //移除系统注入的 JavaScript 接口
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        //禁止文件访问
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);
        // 默认true 是否显示滚动条
        webViewMod.setHorizontalScrollBarEnabled(false);
        webViewMod.setVerticalScrollBarEnabled(false);
        webViewMod.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        String noticeContent = bean.getNoticeContent();
        final int sn = (int) bean.getSn();
        // The web view gets the same restrictions and image bridge as in showNoticeDialog, and the
        // content arrives through runn and handler.
        webViewMod.setVisibility(View.VISIBLE);
        String[] images = JSImgUtil.returnImageUrlsFromHtml(noticeContent);
        if (images != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), images), "jsCallJavaObj");
        }
        new Thread(new runn(noticeContent)).start();
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                modNoticeUserMark(sn);
            }
        });
        ll_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                modNoticeUserMark(sn);
            }
        });
    }

    /**
     * Vehicle picker over subCarApt for the second-level maintenance screen. Confirm reads "vid"
     * and "plateNo" from the "MessageEvent11" preferences, which this code only reads and clears,
     * so the selection has to be written there before confirm. An empty vid shows a toast and
     * keeps the picker open.
     */
    private void showPlatoPopwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.leader_review_plato, null);
        final PopupWindow mPlatoPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_plate = view.findViewById(R.id.lv_plate);
        lv_plate.setAdapter(subCarApt);
        mPlatoPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


        TextView tv_llp_sure = view.findViewById(R.id.tv_llp_sure);

        tv_llp_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp1 = getContext().getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                String platoId = sp1.getString("vid", "");
                String plateNo = sp1.getString("plateNo", "");
                if (TextUtils.isEmpty(platoId)) {
                    Toast.makeText(getContext(), "请选择车辆", Toast.LENGTH_LONG).show();

                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vid", platoId);
                bundle.putString("plateNo", plateNo);

                startActivity(TwoLevelMaintenanceActivity.class, bundle);

                // The stored choice is cleared after launching so an old selection cannot be
                // reused next time.
                SharedPreferences.Editor edit = sp1.edit();
                edit.clear();
                edit.commit();
                mPlatoPopWindow.dismiss();


            }
        });

    }





    /**
     * Same picker as showPlatoPopwindow, but confirm opens MaintenanceActivity with the chosen vid
     * and plate.
     */
    private void showPlatomaintenecePopwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.leader_review_plato, null);
        final PopupWindow mPlatomaintencePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_plate = view.findViewById(R.id.lv_plate);
        lv_plate.setAdapter(subCarApt);
        mPlatomaintencePopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


        TextView tv_llp_sure = view.findViewById(R.id.tv_llp_sure);

        tv_llp_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp1 = getContext().getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                String platoId = sp1.getString("vid", "");
                String plateNo = sp1.getString("plateNo", "");
                if (TextUtils.isEmpty(platoId)) {
                    Toast.makeText(getContext(), "请选择车辆", Toast.LENGTH_LONG).show();

                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vid", platoId);
                bundle.putString("plateNo", plateNo);

                startActivity(MaintenanceActivity.class, bundle);

                SharedPreferences.Editor edit = sp1.edit();
                edit.clear();
                edit.commit();
                mPlatomaintencePopWindow.dismiss();


            }
        });



    }
    /**
     * Org chooser over popWindowApt. Picking an item refreshes the profile, records the position,
     * makes that org current through getAndSaveOrgInfo, closes the popup and runs the notice
     * checks.
     */
    private void showPopupWindow(){
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View view = lif.inflate(R.layout.pop_window, null);
        mPopWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        ListView lv = view.findViewById(R.id.lv);
        lv.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(popWindowApt != null) {
                    userInfo();
                    // Set before getAndSaveOrgInfo so the new index is the value written to
                    // StaticData.
                    orgListPosition = position;
                    orgInfo = popWindowApt.getItem(position);
                    getAndSaveOrgInfo();
                    mPopWindow.dismiss();
                    judgeIsShowBirthDayDg();
                }
            }
        });
    }

    /**
     * Four entries each open an inspection screen with orgId and ftId; the statistics entry also
     * adds userType 1. Every entry, the close icon and a tap on the backdrop dismiss the popup.
     */
    private void showSuperInspect(String orgId,int ftId){
        LayoutInflater lif = LayoutInflater.from(getContext());
        View view = lif.inflate(R.layout.show_inspect_type, null);
        mPopWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        LinearLayout ll_sp_aq = view.findViewById(R.id.ll_sp_aq);
        LinearLayout ll_sp_jyrz = view.findViewById(R.id.ll_sp_jyrz);
        LinearLayout ll_sp_jl = view.findViewById(R.id.ll_sp_jl);
        LinearLayout ll_sp_log = view.findViewById(R.id.ll_sp_log);
        ImageView iv_sp_close = view.findViewById(R.id.iv_sp_close);

        // One bundle is shared by all four entries.
        Bundle bundle = new Bundle();
        bundle.putString("orgId",orgId);
        bundle.putInt("ftId",ftId);
        ll_sp_aq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SiDailyActivity.class,bundle);
                mPopWindow.dismiss();
            }
        });
        ll_sp_jyrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SiLogbookActivity.class,bundle);
                mPopWindow.dismiss();
            }
        });
        ll_sp_jl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SiThreevihicleActivity.class,bundle);
                mPopWindow.dismiss();
            }
        });
        ll_sp_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putInt("userType",1);
                startActivity(DailyInspecStaticActivity.class,bundle);
                mPopWindow.dismiss();
            }
        });
        iv_sp_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        //面板点击消失
        view.setOnClickListener( new View.OnClickListener() {
            public void  onClick(View v) {

                mPopWindow.dismiss();

            }
        });
    }
    /**
     * Photo prompt with three choices. Gallery: if write storage is missing, show the explanation
     * and request the storage set under 101, leaving the dialog open; if only read storage is
     * missing, request it alone under 103; otherwise open the gallery. Camera: request the set
     * when camera is missing, toast when the camera cannot be used, else start capture and close
     * the dialog. Skip just closes.
     */
    private void showTakePhotoPopupWindow(){
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的日常培训");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showDescPopWindow(0);
                    // Returning here skips dismiss, so the dialog stays until the user acts again.
                    HomeFgt1.this.requestPermissions(PERMISSIONS_STORAGE, 101);
                    return;
                } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // This request goes through the fragment, so the result for code 103 reaches
                    // this fragment's onRequestPermissionsResult.
                    HomeFgt1.this.requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
                } else {
                    gotoPhoto();
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showDescPopWindow(0);
                    HomeFgt1.this.requestPermissions(PERMISSIONS_STORAGE, 101);
                } else {
                    // The camera permission may be granted and still be unusable; this check
                    // catches that and leaves the dialog open with a hint.
                    if (!com.garsalix.drivertransport.utils.CameraCanUseUtils.isCameraCanUse()) {
                        ToastUtil.showShortToast(getContext(), "请到手机设置界面里找驾运宝允许开启照相");
                    } else {
                        gotoCamera();
                        dialog.dismiss();
                    }
                }
            }
        });
        builder.setNegativeButton("跳过",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
    /**
     * Signature pad in a popup that is neither focusable nor closed by outside taps, so only its
     * own buttons close it. Save needs write-storage permission, otherwise it shows a toast and
     * stays open. The popup closes after save returns, also when save only showed its no-signature
     * prompt.
     */
    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_dialog, null);
        final PopupWindow msignPopwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout ll_custom = view.findViewById(R.id.ll_custom);
        msignPopwindow.setFocusable(false);//主动关闭
        msignPopwindow.setOutsideTouchable(false);//点击外部，Popwindow不消失
        msignPopwindow.showAtLocation(ll_custom, Gravity.CENTER, 0, 0);

        signatureview = (LinePathView) view.findViewById(R.id.signatureView);
        TextView tv_title = view.findViewById(R.id.title);
        TextView tv_message = view.findViewById(R.id.message);
        TextView cleartext = view.findViewById(R.id.cleartext);
        TextView positiveButton_cle01 = view.findViewById(R.id.positiveButton_cle01);
        TextView iv_close_custom_dialog = view.findViewById(R.id.iv_close_custom_dialog);
        iv_close_custom_dialog.setVisibility(View.VISIBLE);
        tv_title.setText("请完善签名");
        tv_message.setVisibility(View.GONE);
        iv_close_custom_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msignPopwindow.dismiss();
            }
        });
        //清除
        cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the strokes; save checks getTouched to detect an empty pad.
                signatureview.clear();
            }
        });
        //保存
        positiveButton_cle01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    try {
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                            ToastUtil.showShortToast(getContext(), "请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                        } else {
                            save(fileDir);
                            msignPopwindow.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });

    }

    /**
     * Requests the profile under code 1; the reply sets idcNo, userName, photoUrl and signUrl,
     * which the click gates read.
     */
    private void userInfo() {
        new Login().getUser(userId, this, 1);
    }

    /**
     * Requests the user's departments under code 23; the reply stores their sn values as a comma
     * list under "userDepts".
     */
    private void sysUserDeptQuery() {
        new Login().sysUserDeptQuery(orgId, userId, "1", this, 23);
    }

    /**
     * Requests the pending tasks for the user and org under code 28, with the other filters empty.
     */
    private void sysUserTaskFind() {
        new Login().sysUserTaskFind(userId, orgId, "", "", "", "", this, 28);
    }

    /**
     * Requests the user's orgs under code 6; the reply replaces the stored org list and runs
     * initCompany.
     */
    private void useData() {
        new Login().getUseData(userId, 1, this, 6);
    }


    /**
     * Same org request under code 7, using the user id from the stored login data; the reply opens
     * the org chooser when more than one org qualifies.
     */
    private void useDatapop() {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if(data==null)return;
        String userId = data.getUserId();

        new Login().getUseData(userId, 1, this, 7);
    }

    /**
     * 上传图片
     * @param fileDir 文件路径
     * @param userId 用户Id
     */
    private void uploadImg(File fileDir, String userId) {
        // A null file produces a form with no parts; otherwise the parts are the image as
        // "headPhoto", the user id and the current orgId.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (fileDir != null) {
            //第一个参数键的名字 ，第二个参数是文件名字，第三个参数是body
            builder.addFormDataPart("headPhoto", fileDir.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, fileDir));
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        final RequestBody requestBody = builder.build();
        final Request.Builder builder2 = new Request.Builder();
        String uploadImg = AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto";
        builder2.url(uploadImg);
        builder2.post(requestBody);
        Request request = builder2.build();
        // enqueue runs the call on OkHttp's worker threads; failure only closes the loading dialog
        // and logs the message.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                // photoUrl is set from the reply before the result flag is checked, so a rejected
                // photo still replaces the field until the profile is reloaded.
                photoUrl = upPhotoBean.getData();
                // The toast and dialog are shown on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // A successful upload reloads the profile (code 1) so photoUrl matches the
                        // server; a rejected one asks for a real head photo.
                        if (upPhotoBean.isResult()){
                            showToast("上传成功");
                            userInfo();
                        }else {
                            HelpUtil.showTiShiDialog(getContext(),"请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                        }
                    }
                });

            }
        });
    }

    /**
     * 上传签名
     */
    private void upsignloadImg(File fileDir) {
        // Builds a form with the signature image and the user's name and id, and sends it through
        // HttpUtils under code 26; that branch of onSuccess checks the result and then stores the
        // returned URL with initModySign.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);//表单类型
        if (fileDir != null) {
            //第一个参数键的名字 ，第二个参数是文件名字，第三个参数是body
            builder.addFormDataPart("signImg", fileDir.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), fileDir));
            builder.addFormDataPart("userName ", userName);
            builder.addFormDataPart("userId ", userId);
        }


        new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL + "wx/uploadUserSign", builder, this, 26);


    }
    /**
     * Checks the org membership for a task or module type, reading orgInfo directly rather than
     * the fields that roleItemChoose rewrites. Non-practitioners are refused types 1 and 3; mark 0
     * or 2 refuses everything; mark 4 refuses type 1; marks 3 and 1 with feeType 1 refuse type 1,
     * mark 1 only when mtPeriodMark and chNoMark are both 0. Any other mark is refused at the end.
     * Example: mark 3, feeType 2, type 1 → true.
     */
    private boolean userStatus(int type) {
        int eeMark = (int) orgInfo.getEeMark();
        int mark = (int) orgInfo.getMark();
        int feeType = (int) orgInfo.getFeeType();
        int mtPeriodMark = (int) orgInfo.getMtPeriodMark();
        int chNoMark = (int) orgInfo.getChNoMark();
        // eeMark here is the org's value from orgInfo, so picking the practitioner tab does not
        // change this check.
        if (eeMark != 1) {//首先判断是不是从业人员,
            if (type == 1 || type == 3) {
                HelpUtil.showTiShiDialog(getContext(),"此功能仅供从业人员使用");
                return false;
            }
        }

        if (mark == 0) {
            HelpUtil.showTiShiDialog(getContext(),"您已被企业管理员禁用,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
            return false;
        }
        //2未关联企业，3待企业审核
        if (mark == 2) {
            HelpUtil.showTiShiDialog(getContext(),"无企业,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
            return false;
        }
        if(mark == 4){
            if(type == 1){
                HelpUtil.showTiShiDialog(getContext(),"您暂不能参加安全培训，若有疑问请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                return false;
            }
        }
        if (mark == 3) {
            if (feeType == 1) {
                if (type == 1) {
                    HelpUtil.showTiShiDialog(getContext(),"您需要企业审核后才能继续使用，请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return false;
                }
            }
        }
        if (mark == 1) {
            if (feeType == 1) {
                if (type == 1) {
                    if ((mtPeriodMark == 0&&chNoMark==0)) {//学时不足
                        HelpUtil.showTiShiDialog(getContext(),"您所在的企业学时不足，请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                        return false;
                    }
                }
            }
        }
        //其他状态不可用
        return mark == 1 || mark == 3 || mark == 4;
    }

	/**
	 * Runs once the views are bound: it reads the signed-in user, requests the profile, runs
	 * one-off SDK set-up, wires pull-to-refresh and the four grid click handlers, and finally
	 * requests the advice notice.
	 */
	@Override
	public void initData() {
		// The path names a timestamp file in the cache "/image/" folder; save() uses it as a
		// folder for signature images.
		fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"),
				System.currentTimeMillis() + ".jpg");

		// The fragment must be created with arguments; a loginToActivity of 1 stops the code 6
		// reply from replacing the stored last login date.
		loginToActivity = getArguments().getInt("loginToActivity");
		LoginUserBean userInfo = UserManger.getUserInfo();
		LoginUserBean.DataBean data = userInfo.getData();
		// Name and id come from the stored login data, so a user must be signed in before this
		// fragment starts.
		userName = data.getUserName();
		userId = data.getUserId();
		userInfo();
		Uri uri = Uri.parse("https://study-assets.example/app/imgs/img_myjob.png");
		Glide.with(getContext())
				.load(uri)
				.into(fgHomeIvRecruit);

		//初始化第一次
		boolean fistStr = getActivity().getSharedPreferences("agreeStatementData", Context.MODE_PRIVATE).getInt("aStatus", 0) == 2;
		if (!fistStr) {
			Fresco.initialize(BaseApplication.mContext);//初始化fresco
			initLicense();
			ExceptionHandler.getInstance().initConfig(BaseApplication.mContext);

			HelpUtil.getPhoneSign(getActivity());
		}

		if(!TextUtils.isEmpty(userName)){
			fgHomeTvUserName.setText("您好，" + userName);
		}

		final WindmillHeader header = new WindmillHeader(getActivity());

		ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				ptrMain.refreshComplete();
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				ptrMain.refreshComplete();
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				ptrMain.refreshComplete();
			}
		};

		userId = data.getUserId();
		// A single hard-coded user id hides the recruit row; every other user sees it.
		if (userId.equals("2300F71C-68E4-272A-2383-7367DC809A14")) {
			fgHomeRlRecruit.setVisibility(View.GONE);
		} else {
			fgHomeRlRecruit.setVisibility(View.VISIBLE);
		}


		ptrMain.setHeaderView(header);
		ptrMain.addPtrUIHandler(header);
		// The refresh waits two seconds, then re-requests orgs (code 8), profile, org config and
		// departments, and ends the spinner without waiting for those replies.
		ptrMain.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(final PtrFrameLayout frame) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						ptruseData();
						userInfo();
						getOrgConfig();
						sysUserDeptQuery();
						ptrTimes++;
						ptrMain.refreshComplete();
					}
				}, 2000);
			}

		});

		// Pending-task click. The gates run in this order: fast click, camera and storage
		// permission, the channel popup, org status, the ID number for one area prefix, then
		// userStatus for the task type; each failing gate shows its own prompt and stops.
		fgHomeSgvNeedDeal.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				if (Utils.isFastClicker()) {
					return;
				}

				int checkCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
				int checkSavePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
				// Either missing permission shows the explanation panel and requests the storage
				// set under 101; the tap is dropped and the user must tap again after granting.
				if (checkCameraPermission != PackageManager.PERMISSION_GRANTED || checkSavePermission != PackageManager.PERMISSION_GRANTED) {
					showDescPopWindow(0);
					requestPermissions(PERMISSIONS_STORAGE, 101);
					return;
				}

				if (isYCJT()) return;
				// 企业状态是否正常
				if (!orgStatus(orgMark, orgName)) {
					return;
				}

				// Outside adId "1", areas whose code starts with "500" require a practitioner to
				// enter an ID number first; adId needs at least three characters for this test.
				if (!adId.equals("1")) {
					if (adId.substring(0, 3).equals("500")
							&& roleName.equals("我是从业人员")
							&& ( idcNo == null || idcNo.length() == 0)) {

						showIdcNoDialog();
						return;
					}
				}


				Bundle bundle = new Bundle();
				bundle.putInt("minPer", (int) orgInfo.getMinPer());
				bundle.putInt("readInterval", (int) orgInfo.getReadInterval());
				bundle.putInt("signMark", (int) orgInfo.gettSignMark());
				bundle.putInt("Mark", Mark);
				bundle.putString("orgId", orgId);
				bundle.putString("forbidHour", orgInfo.getForbidHour());
				bundle.putInt("photoMark", (int) orgInfo.gettPhotoMark());
				bundle.putInt("faceRecgMark", (int) orgInfo.getFaceRecgMark());
				bundle.putInt("feeType", feeType);
				bundle.putString("personphotoUrl", photoUrl);
				bundle.putString("orgName", orgName);
				bundle.putInt("mtSeqMark", (int) orgInfo.getMtSeqMark());
				bundle.putInt("allowMuT", (int) orgInfo.getAllowMuT());
				bundle.putInt("pjtMinPer", (int) orgInfo.getPjtMinPer());
				bundle.putInt("ftId", ftId);
				bundle.putString("adId", adId);
				bundle.putString("channelId", orgInfo.getChannelId());
				bundle.putString("jumpType", "homeFgt");
				bundle.putString("rolename", roleName);
				bundle.putString("photoUrl", photoUrl);
				bundle.putInt("orgMark", orgMark);
				bundle.putInt("ihveMark", ihveMark);


				// The item comes from needDealGvAdapter, which holds only the tasks on screen, so
				// position matches what was tapped in either mode.
				userTaskInfo = needDealGvAdapter.getItem(position);
				int taskType = userTaskInfo.getTaskType();
				if (!userStatus(taskType)) {
					return;
				}
				// Type 1 also checks membership. Types 1, 2 and 3 need a photo when faceRecgMark
				// is above 0 and always a signature, then open the disclaimer with flags 0, 1 and
				// 2. Type 4 needs only the photo, type 5 both, type 7 nothing, and type 8 a photo
				// only when faceRecgMark is 1 or 2. Other types do nothing.
				if (taskType == 1) {
					if(buyMemberCheck()) return;
					if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
						showTakePhotoPopupWindow();
						return;
					}
					if (TextUtils.isEmpty(signUrl)) {
						showUserSignPopwindow();
						return;
					}
					showDisClaimersDg(bundle, 0);
				} else if (taskType == 2) {
					if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
						showTakePhotoPopupWindow();
						return;
					}
					if (TextUtils.isEmpty(signUrl)) {
						showUserSignPopwindow();
						return;
					}
					showDisClaimersDg(bundle,1);
			    } else if (taskType == 3) {
					if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
						showTakePhotoPopupWindow();
						return;
					}
					if (TextUtils.isEmpty(signUrl)) {
						showUserSignPopwindow();
						return;
					}
					showDisClaimersDg(bundle,2);
				} else if (taskType == 4) {	// 专题学习
					if (faceRecgMark > 0 && TextUtils.isEmpty(photoUrl)) {
						showTakePhotoPopupWindow();
						return;
					}
					startActivity(AlltopicsActivity.class, bundle);
				} else if (taskType == 5) {	// 安全教育主题
					if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
						showTakePhotoPopupWindow();
						return;
					}
					if (TextUtils.isEmpty(signUrl)) {
						showUserSignPopwindow();
						return;
					}
					startActivity(SubBusinessManagemenSafeLearnActivity.class, bundle);
				} else if (taskType == 7) { //车辆违规系统
					startActivity(ViolationSystemActivity.class, bundle);
				}else if (taskType == 8) {
					//重要会议，先人脸
					if ((faceRecgMark == 1 || faceRecgMark == 2) && TextUtils.isEmpty(photoUrl)) {
						showTakePhotoPopupWindow();
						return;
					}
					// userType for the meeting screen: practitioner 0, unit 2, any other role 1.
					if (roleName.equals("我是从业人员")) {
						bundle.putInt("userType", 0);
					} else if (roleName.equals("我是单位人员")) {
						bundle.putInt("userType", 2);
					} else {
						bundle.putInt("userType", 1);
					}


					startActivity(MyMeetingActivity.class, bundle);//重要会议
				}
			}
			});

		// Study-module click. Permissions are checked before the fast-click guard here, the
		// reverse of the task grid; then the channel popup, the ID number rule, and org status.
		// Unlike the task grid, most entries require a photo whatever faceRecgMark is.
		fgHomeSgvStudy.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

				int checkCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
				int checkSavePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
				if (checkCameraPermission != PackageManager.PERMISSION_GRANTED || checkSavePermission != PackageManager.PERMISSION_GRANTED) {
					showDescPopWindow(0);
					requestPermissions(PERMISSIONS_STORAGE, 101);
					return;
				}

				if (Utils.isFastClicker()) {
					return;
				}
				if (isYCJT()) return;

				if (!adId.equals("1")) {
					if (adId.substring(0, 3).equals("500")
							&& roleName.equals("我是从业人员")
							&& ( idcNo == null || idcNo.length() == 0)) {

						showIdcNoDialog();
						return;
					}
				}

				// 企业状态是否正常
				if (!orgStatus(orgMark, orgName)) {
					return;
				}

                // maintAdapter holds the study list without module 20100011, the same list the
                // grid shows, so position maps to the tapped module.
                AppModule.RowsBean data = maintAdapter.getItem(position);
                int moduleId = data.getModuleId();

				// 这两个模块不需要检查会员购买
				if (!(moduleId == 20100003 || moduleId == 20100009)) {
					if(buyMemberCheck()) return;
				}

				Bundle bundle = new Bundle();
				bundle.putInt("minPer", (int) orgInfo.getMinPer());
				bundle.putInt("readInterval", (int) orgInfo.getReadInterval());
				bundle.putInt("signMark", (int) orgInfo.gettSignMark());
				bundle.putInt("Mark", Mark);
				bundle.putString("orgId", orgId);
				bundle.putString("forbidHour", orgInfo.getForbidHour());
				bundle.putInt("photoMark", (int) orgInfo.gettPhotoMark());
				bundle.putInt("faceRecgMark", (int) orgInfo.getFaceRecgMark());
				bundle.putInt("feeType", feeType);
				bundle.putString("personphotoUrl", photoUrl);
				bundle.putString("orgName", orgName);
				bundle.putInt("mtSeqMark", (int) orgInfo.getMtSeqMark());
				bundle.putInt("allowMuT", (int) orgInfo.getAllowMuT());
				bundle.putInt("pjtMinPer", (int) orgInfo.getPjtMinPer());
				bundle.putInt("ftId", ftId);
				bundle.putString("adId", adId);
				bundle.putString("channelId", orgInfo.getChannelId());
				bundle.putString("jumpType", "homeFgt");


				// The bundle carries the org's study settings; each case adds its own gates before
				// opening a screen, and unknown ids do nothing.
				switch (moduleId) {
					case 20100001:
						if (!userStatus(1)) {
							return;
						}
						if (TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}
						showDisClaimersDg(bundle,0);
						break;
					case 20100002://学习记录
						startActivity(SubLearnRecordActivity.class, bundle);
						break;
					case 20100003: // 班前待训
						// Type 2 is refused only by marks 0 and 2, so any practitioner or
						// non-practitioner in a mark 1, 3 or 4 org passes.
						if (!userStatus(2)) {
							return;
						}
						if (TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}
						// Practitioners see the disclaimer first; other roles go straight to the
						// pre-job screen with userType 1.
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							showDisClaimersDg(bundle,1);
						} else {
							bundle.putInt("userType", 1);
							startActivity(SubPreJobTrainingActivity1.class, bundle);
						}
						break;
					case 20100004:  // 线上教育
						// Type 6 matches none of the type-specific rules, so only marks 0 and 2
						// and unlisted marks are refused.
						if (!userStatus(6)) {
							return;
						}
						if (TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						startActivity(OnlineEducationActivity.class, bundle);
						break;
					case 20100005:  // 数据统计
						startActivity(DataStatisticsActivity.class, bundle);
						break;
					case 20100006: // 安全教育主题
						if (!userStatus(5)) {
							return;
						}
						if ((faceRecgMark == 1 || faceRecgMark == 2) && TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}

						startActivity(SubBusinessManagemenSafeLearnActivity.class, bundle);
						break;
					case 20100007:  // 企业教育管理
						if (!userStatus(5)) {
							return;
						}
						startActivity(SubCompanyLearnActivity.class, bundle);
						break;
					case 20100008://企业审核
						startActivity(EnterpriseAuditActivity.class, bundle);
						break;
					case 20100009:
						if (!userStatus(3)) {
							return;
						}
						if (TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}
						showDisClaimersDg(bundle,2);
						break;
					case 20100012:
						if ((faceRecgMark == 1 || faceRecgMark == 2) && TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}
						showDisClaimersDg(bundle,3);
						break;
					case 20100013: //单位学习情况
						startActivity(UnitLearningConditionActivity.class, bundle);
						break;
					case 20100014: //企业学习情况
						startActivity(CompanyLearningConditionActivity.class, bundle);
						break;

					case 20100021://现场培训
						// The on-site training entry also needs coarse location; without it, the
						// explanation panel cycles all three texts and the location set is
						// requested under 102.
						int checkLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
						if (checkLocationPermission != PackageManager.PERMISSION_GRANTED) {
							showDescPopWindow(1);
							requestPermissions(PERMISSIONS_STORAGE_LOCATION, 102);
							return;
						} else {
							if (TextUtils.isEmpty(photoUrl)) {
								showTakePhotoPopupWindow();
								return;
							} else {
								// oprType is 1 for practitioners and 3 for every other role.
								if (roleName.equals("我是从业人员")) {
									bundle.putInt("oprType", 1);
								} else {
									bundle.putInt("oprType", 3);
								}
								startActivity(OnsiteTrainActivity.class, bundle);
							}
						}
						break;
					case 20100022: //心理测试
						startActivity(PsychometricsTypeActivity.class, bundle);
						break;

				}
			}
		});
					// Management-module click. Needs camera, storage and coarse location, and on
					// Android 11 and later all-files access; then reads the module, drops fast
					// clicks, checks membership, the channel popup and org status. Unlike the
					// study grid, membership is checked for every module.
					fgManageSgvManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

							int checkCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
							int checkSavePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
							int checkLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
							if (checkCameraPermission != PackageManager.PERMISSION_GRANTED ||
									checkSavePermission != PackageManager.PERMISSION_GRANTED||
									checkLocationPermission != PackageManager.PERMISSION_GRANTED) {
								showDescPopWindow(1);
								requestPermissions(PERMISSIONS_STORAGE_LOCATION, 102);
								return;
							}

							//安卓11
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {	// 安卓11适配
								// Without all-files access a dialog offers the system settings
								// screen; the tap is dropped either way.
								if (!Environment.isExternalStorageManager()) {
									HelpUtil.showTiShiDialog(getContext(), "请前往授予文件访问权限", new DialogSingleListener() {
										@Override
										public void onSure() {
											Intent intent1 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
											intent1.setData(Uri.parse("package:" + getContext().getPackageName()));
											startActivityForResult(intent1,1);
										}
									});
									return;
								}
							}

							// mainManageAdapter is created by the module reply; the grid has no
							// items before it, so a click implies it exists.
							AppModule.RowsBean data = mainManageAdapter.getItem(position);
							int moduleId = data.getModuleId();

							if (Utils.isFastClicker()) {
								return;
							}

							if(buyMemberCheck()) return;
							if (isYCJT()) return;
							// 企业状态是否正常
							if (!orgStatus(orgMark, orgName)) {
								return;
							}
							Bundle bundle = new Bundle();
							bundle.putString("orgId", orgId);
							bundle.putString("orgName", orgName);
							bundle.putString("adId", adId);
							bundle.putInt("faceRecgMark", faceRecgMark);
							bundle.putString("personphotoUrl", photoUrl);
							bundle.putString("channelId", channelId);
							bundle.putInt("ftId", ftId);

							// Many entries call canCheck first and stop when the org or user has
							// not bought the feature.
							switch (moduleId) {
								case 20100015:    // 自查自检
									startActivity(SelfinspectionListActivity.class, bundle);
									break;
								case 20100016:    //自查自检查询
									startActivity(SelfinspectionQueryActivity.class, bundle);
									break;
								case 20100017:    // 业务自查
									startActivity(BusinessSelfinspectionListActivity.class, bundle);
									break;
								case 20100018:    // 业务自查查询
									startActivity(BusinessSelfinspectionQueryActivity.class, bundle);
									break;
								case 20100019:    // 自查整改的统计
									startActivity(SelfinspectionStaticActivity.class, bundle);
									break;
								case 20100020:      //业务自查统计
									startActivity(BusinessInspectionStatisActivity.class, bundle);
									break;
								case 20200001:    //双重预防机制 三辆车
									if (!canCheck()) {
										return;
									}
									// Only the practitioner role opens the three-vehicle screen;
									// other roles get nothing from this entry.
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
										startActivity(ThreeVehiclesActivity.class, bundle);
									}
									break;
								case 20200002:
									if (!canCheck()) {
										return;
									}
									bundle.putString("warningType", "0");
									startActivity(SectionInspectionActivity.class, bundle);
									break;
								case 20200003://双重预防机制
									if (!canCheck()) {
										return;
									}
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
										startActivity(ListhiddendangersActivity.class, bundle);
									} else {
										bundle.putInt("userType", 1);
										startActivity(ListhiddendangersActivity.class, bundle);
									}
									break;
								case 20200004://隐患排查
									if (!canCheck()) {
										return;
									}
									plateNumber(orgId, orgName);
									break;
								case 20200005://隐患排查
									if (!canCheck()) {
										return;
									}
									plateNumbermaintenance(orgId, orgName);
									break;
								case 20200006:
									startActivity(GovernmentHiddenDangerStatisticsActivity.class, bundle);
									break;
								case 20200007://违规识别
									startActivity(ViolationSystemActivity.class, bundle);
									break;
								case 20200008:  //重要会议
									if ((faceRecgMark == 1 || faceRecgMark == 2) && TextUtils.isEmpty(photoUrl)) {
										showTakePhotoPopupWindow();
										return;
									}

									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
									} else if (roleName.equals("我是单位人员")) {
										bundle.putInt("userType", 2);
									} else {
										bundle.putInt("userType", 1);
									}

									startActivity(MyMeetingActivity.class, bundle);  //重要会议
									break;
								case 20200009:  // 隐患排查
									if (!canCheck()) {
										return;
									}
									// Practitioners in ftId 100009 or 100007 get the regular
									// variant, other practitioners the investigation screen; other
									// roles get nothing here, unlike the double-control grid.
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
										if(ftId == 100009 || ftId == 100007){
											startActivity(NewHiddentroubleRegularActivity.class,bundle);
										}else {
											startActivity(NewHiddentroubleinvestigationActivity.class, bundle);
										}
									}
									break;
								case 20200010://行车日志
									if (!canCheck()) {
										return;
									}
									// Every ftId except 100003 opens the logbook list; 100003
									// opens the dangerous-goods driver log. The return here ends
									// the handler just as break would.
									if(ftId != 100003){
										startActivity(LogbookListActivity.class, bundle);
										return;
									}
									startActivity(DangerDriverLogActivity.class, bundle);
									break;
								case 20200011:
									startActivity(BussinessManagementActivity.class, bundle);
									break;
								case 20200012://单位人员管理
									startActivity(UnitPersonnelManagementActivity.class, bundle);
									break;
								case 20200013://企业人员管理
									bundle.putString("argusType", "parOrgId");
									startActivity(PersonnelManagementActivity.class, bundle);
									break;
								case 20200014: //乘客登记
									if (!canCheck()) {
										return;
									}
									startActivity(PassengerRecordActivity.class, bundle);
									break;
								case 20200015: //出门安检记录
									startActivity(SecurityCheckActivity.class, bundle);
									break;
								case 20200019:
									startActivity(EnterpriseLearnListActivity.class, bundle);
									break;
								case 20200020: //通知审核
									startActivity(NoticeAuditActivity.class, bundle);
									break;
								case 20200021: //分公司管理
									startActivity(BranchOfficeActivity.class, bundle);
									break;
								case 20200022://督查
									showSuperInspect(orgId,ftId);
									break;
								case 20200023:  //出入门安检隐患
									startActivity(SecurityCheckDangerActivity.class, bundle);
									break;
								case 20200024:
									startActivity(UnitToEnterpriseCheckActivity.class, bundle);
									break;
								case 20200035://保养记录
									if (!canCheck()) {
										return;
									}
									// Practitioners and managers open different maintenance
									// screens; other roles get nothing.
									if(roleName.equals("我是从业人员")){
										startActivity(VehicleMaintenrecordActivity.class,bundle);
									}else if(roleName.equals("我是企业管理人员")){
										startActivity(ManagerVehicleMaintenrecordActivity.class,bundle);
									}
									break;
								case 20200037://防疫
									if (!canCheck()) {
										return;
									}
									startActivity(EpidemicControlActivity.class,bundle);
									break;
								case 20200038://双重预防机制
									if (!canCheck()) {
										return;
									}
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
										startActivity(DoublePrevControlRecordActivity.class, bundle);
									} else {
										bundle.putInt("userType", 1);
										startActivity(DoublePrevControlManagerActivity.class, bundle);
									}
									break;
								case 20200039://重大风险公告

									if (!canCheck()) {
										return;
									}
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
									} else {
										bundle.putInt("userType", 1);
									}
									startActivity(MajorRiskAnnounceActivity.class,bundle);
									break;

								case 20200040:
									startActivity(UnloadingRecordListActivity.class,bundle);
									break;
								case 20200041:
									if (!canCheck()) {
										return;
									}
									if(roleName.equals("我是从业人员")){
										bundle.putInt("userType", 0);
									} else {
										bundle.putInt("userType", 1);
									}

									startActivity(HiddenNotificationActivity.class,bundle);
									break;
								case 20200042:
									// The two-card screen needs the ID number; without it the ID
									// popup opens and the tap is dropped.
									if(idcNo == null || idcNo.length() == 0){
										showIdcNoDialog();
										return;
									}
									bundle.putString("idcNo",idcNo);
									startActivity(TwoOrderCardsActivity.class,bundle);
									break;
								case 20200043:
									if (!canCheck()) {
										return;
									}

									bundle.putString("warningType", "0");
									startActivity(SectionInspectionActivity.class, bundle);
									break;
								case 20200044:
									if (!canCheck()) {
										return;
									}
									// This screen is started with no bundle, so it receives none
									// of the org values.
									startActivity(ZSYThreeRegularActivity.class,null);
									break;
								case 20200045:
									if (!canCheck()) {
										return;
									}
									bundle.putString("warningType", "1");
									startActivity(SectionInspectionActivity.class, bundle);
									break;
								default:
									break;
							}
						}
					});

		// Double-control click with the same gates as the management grid, reading from
		// mainDoubleAdapter. Here 20200009 also serves non-practitioners, who get the daily
		// inspection statistics with userType 1.
		fgManageSgvDoubleControl.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

				int checkCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
				int checkSavePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
				int checkLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
				if (checkCameraPermission != PackageManager.PERMISSION_GRANTED ||
						checkSavePermission != PackageManager.PERMISSION_GRANTED||
						checkLocationPermission != PackageManager.PERMISSION_GRANTED) {
					showDescPopWindow(1);
					requestPermissions(PERMISSIONS_STORAGE_LOCATION, 102);
					return;
				}

				//安卓11
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {	// 安卓11适配
					if (!Environment.isExternalStorageManager()) {
						HelpUtil.showTiShiDialog(getContext(), "请前往授予文件访问权限", new DialogSingleListener() {
							@Override
							public void onSure() {
								Intent intent1 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
								intent1.setData(Uri.parse("package:" + getContext().getPackageName()));
								startActivityForResult(intent1,1);
							}
						});
						return;
					}
				}

				AppModule.RowsBean data = mainDoubleAdapter.getItem(position);
				int moduleId = data.getModuleId();

				if (Utils.isFastClicker()) {
					return;
				}
				if(buyMemberCheck()) return;
				if (isYCJT()) return;
				// 企业状态是否正常
				if (!orgStatus(orgMark, orgName)) {
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putString("orgId", orgId);
				bundle.putString("orgName", orgName);
				bundle.putString("adId", adId);
				bundle.putInt("faceRecgMark", faceRecgMark);
				bundle.putString("personphotoUrl", photoUrl);
				bundle.putString("channelId", channelId);
				bundle.putInt("ftId", ftId);

				switch (moduleId) {
					case 20200001:    //双重预防机制 三辆车
						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							startActivity(ThreeVehiclesActivity.class, bundle);
						}
						break;
					case 20200002:
						if (!canCheck()) {
							return;
						}
						bundle.putString("warningType", "0");
						startActivity(SectionInspectionActivity.class, bundle);
						break;
					case 20200003://双重预防机制
						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							startActivity(ListhiddendangersActivity.class, bundle);
						} else {
							bundle.putInt("userType", 1);
							startActivity(ListhiddendangersActivity.class, bundle);
						}
						break;
					case 20200015: //出门安检记录
						startActivity(SecurityCheckActivity.class, bundle);
						break;
					case 20200022://督查
						showSuperInspect(orgId,ftId);
						break;
					case 20200023:  //出入门安检隐患
						startActivity(SecurityCheckDangerActivity.class, bundle);
						break;
					case 20200024:
						startActivity(UnitToEnterpriseCheckActivity.class, bundle);
						break;
					case 20200039://重大风险公告

						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
						} else {
							bundle.putInt("userType", 1);
						}
						startActivity(MajorRiskAnnounceActivity.class,bundle);
						break;
					case 20200041:
						if (!canCheck()) {
							return;
						}
						if(roleName.equals("我是从业人员")){
							bundle.putInt("userType", 0);
						} else {
							bundle.putInt("userType", 1);
						}
						startActivity(HiddenNotificationActivity.class,bundle);
						break;
					case 20200042:
						if(idcNo == null || idcNo.length() == 0){
							showIdcNoDialog();
							return;
						}
						bundle.putString("idcNo",idcNo);
						startActivity(TwoOrderCardsActivity.class,bundle);
						break;
					case 20200043:
						if (!canCheck()) {
							return;
						}
						bundle.putString("warningType", "0");
						startActivity(SectionInspectionActivity.class, bundle);
						break;
					case 20200044:
						if (!canCheck()) {
							return;
						}
						startActivity(ZSYThreeRegularActivity.class,null);
						break;
					case 20200038: //双重预防机制
						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							startActivity(DoublePrevControlRecordActivity.class, bundle);
						} else {
							bundle.putInt("userType", 1);
							startActivity(DoublePrevControlManagerActivity.class, bundle);
						}
						break;
					case 20200045:
						if (!canCheck()) {
							return;
						}
						bundle.putString("warningType", "1");
						startActivity(SectionInspectionActivity.class, bundle);
						break;
					case 20200009:  // 隐患排查
						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							if(ftId == 100009 || ftId == 100007){
								startActivity(NewHiddentroubleRegularActivity.class,bundle);
							}else {
								startActivity(NewHiddentroubleinvestigationActivity.class, bundle);
							}
						} else {
							bundle.putInt("userType", 1);
							startActivity(DailyInspecStaticActivity.class, bundle);
						}
						break;
					case 20200010://行车日志
						if (!canCheck()) {
							return;
						}
						if(ftId != 100003){
							startActivity(LogbookListActivity.class, bundle);
							return;
						}
						startActivity(DangerDriverLogActivity.class, bundle);
						break;
					default:
						break;
				}
			}
		});


		Log.e("测试", "initData: 页面初始化时显示");
		// Asks for the advice notice (code 25) on every initData, regardless of the login-date
		// check that governs the reminder.
		sysNoticeAdvice();

	}

    /**
     * Handles the two photo sources. Case 100 with result code 1: with the system camera,
     * re-encode the returned file in place and upload it; with the liveness flow, take the
     * captured image string from IntentUtils and send it with uploadFile. Case 101 with RESULT_OK:
     * copy the picked image compressed into the cache and upload the copy. Any failure closes the
     * loading dialog and shows an upload-failed toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Result code 1 is the value the capture screens return here, not RESULT_OK.
                if (resultCode == 1) {
                    showLoadingDialog("头像上传中...");
                    //useSysCamera 不为0时读取返回的图片文件，为0时取人脸采集的图片
                    if (useSysCamera != 0) {
                        //获取图片路径
                        String filePath = data.getStringExtra("filePath");
                        //读取图片路径
                        File f = new File(filePath);
                        try {
                            FileInputStream in = new FileInputStream(f);
                            Bitmap imgBitmap;
                            try {
                                // The input stream is closed in finally whether decoding succeeds
                                // or throws.
                                imgBitmap = BitmapFactory.decodeStream(in);
                            } finally {
                                in.close();
                            }
                            //对资源压缩
                            imgBitmap = ImageUtil.compressScale(imgBitmap);
                            //输出到文件
                            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(f));
                            try {
                                imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                            } finally {
                                out.close();
                            }
                            //上传到服务器
                            uploadImg(f, userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissLoadingDialog();
                            showToast("图片上传失败");
                        }
                    } else {
                        String bitmap = IntentUtils.getInstance().getBitmap();
                        Log.e("测试", "onActivityResult: " + "获取头像URL");
                        // fromType 0 means uploadFile sends faceRecgMark "0".
                        uploadFile(bitmap, "", 0);
                    }
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    showLoadingDialog("头像上传中...");
                    Uri uri = data.getData();
                    // 将图片的Uri转换成绝对路径
                    String filePath = FileUtil.getRealFilePathFromUri(getContext(), uri);
                    //使用绝对路径File实例化该图片
                    File f = new File(filePath);
                    // The upload uses the user id from the stored login data rather than the
                    // field.
                    String uid = UserManger.getUserInfo().getData().getUserId();
                    try {
                        FileInputStream in = new FileInputStream(f);
                        Bitmap imgBitmap;
                        try {
                            imgBitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        //对资源压缩
                        imgBitmap = ImageUtil.compressScale(imgBitmap);
                        //输出到缓存目录的新文件，不覆盖相册原图
                        File outFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
                        try {
                            imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                        } finally {
                            out.close();
                        }
                        //上传到服务器
                        uploadImg(outFile, uid);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                        showToast("图片上传失败");
                    }
                }
                break;
        }
    }

    /**
     * Saves the new photo URL for the user and org under code 19; the reply reloads the profile.
     */
    public void modUserPhoto(String picUrl) {

        new Login().modUserPhotoUrl(userId, orgId, picUrl, this, 19);
    }

    /**
     * Handles the header controls. Permissions are read for every tap but only task_execute uses
     * them. user_head opens the org chooser only when more than one org is available; the role
     * tabs set roleName and reload modules; user_task flips between three tasks and all tasks; the
     * notice entries open the notice list.
     */
    @OnClick({R.id.user_task, R.id.user_qualify, R.id.enterprise_manager, R.id.enterprise_principal,
            R.id.task_total, R.id.gd_crashed, R.id.user_head, R.id.task_leave, R.id.task_execute})
    @Override
    public void onClick(View v) {
        //判断权限
        int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        int permission1 = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        switch (v.getId()) {
            case R.id.gd_crashed:
                startActivity(NoticeListActivity.class, null);
                break;
            case R.id.task_total:
                startActivity(NoticeListActivity.class, null);
                break;
            case R.id.user_head:
                if (popWindowApt == null) {
                    return;
                }
                if (popWindowApt.getCount() == 1) {
                    return;
                }

                showPopupWindow();
                break;
            case R.id.task_execute:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (permission != PackageManager.PERMISSION_GRANTED || permission1 != PackageManager.PERMISSION_GRANTED) {
                    showDescPopWindow(0);
                    this.requestPermissions(PERMISSIONS_STORAGE, 101);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orgId", orgId);
                    startActivity(RecruitActivity.class, bundle1);
                }
                break;
            case R.id.task_leave:
                // The car-owner role has no highlight branch in roleItemChoose, so every tab is
                // shown unselected and eeMark becomes 0.
                roleName = "我是车主";
                roleItemChoose();
                break;
            case R.id.user_task:
                isShowAllTask = !isShowAllTask;
                refreshUserTask();
                break;
            case R.id.user_qualify:
                roleName = "我是从业人员";
                roleItemChoose();
                break;
            case R.id.enterprise_manager:
                roleName = "我是企业管理人员";
                roleItemChoose();
                break;

            case R.id.enterprise_principal:
                roleName = "我是企业负责人";
                roleItemChoose();
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are assigned together in showDescPopWindow, so when either is set the other
        // is too.
        if (!(permHandler == null && permRunnable == null)) {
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden == false) {
            SharedPreferences orgSp = getActivity().getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
            orgListPosition = orgSp.getInt("orgListPosition", 0);
            //刷新数据
            ptruseData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 104) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            } else {
                return;
            }
        } else if (requestCode == 103) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            } else {
                return;
            }
        } else if (requestCode == 101) {
            pwPermissDesc.dismiss();
            if ((ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED)
                    && (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)) {

                return;
            } else {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("应用权限被禁止，请前往设置页面,选择权限,开启相机、存储权限");
                builder.setTitle("提示:");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen opens on this app's details page, identified by a
                        // fixed package name.
                        Uri packageUri = Uri.parse("package:" + "com.garsalix.drivertransport");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                builder.create().show();

            }
        } else if (requestCode == 102) {
            pwPermissDesc.dismiss();
            if ((ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED)
                    && (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)
                    && (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED)) {

                return;
            } else {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("应用权限被禁止，请前往设置页面,选择权限,开启电话、相机、存储、位置信息权限");
                builder.setTitle("提示:");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri packageUri = Uri.parse("package:" + "com.garsalix.drivertransport");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                builder.create().show();

            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        userInfo();
        if (!TextUtils.isEmpty(orgId)) {
            sysUserTaskFind();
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

    @Override
    public void onSuccess(String response, Call call, Response response1, int what) {
        super.onSuccess(response, call, response1, what);
        if (what == 1) {
            MineUseBean mineUseBean = JSON.parseObject(response, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            // The profile values feed the gates: idcNo for ID checks, photoUrl and signUrl for
            // photo and signature prompts.
            idcNo = data.getIdcNo();
            data.getNation();
            data.getAddress();
            userName = data.getUserName();
            photoUrl = data.getPhotoUrl();
            signUrl = data.getSignUrl();
            data.getTmoName();
            SharedPreferences personData = this.getActivity().getSharedPreferences("StaticData",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = personData.edit();
            // The photo URL is mirrored to StaticData under "personphotoUrl" for other screens.
            edit.putString("personphotoUrl", photoUrl);
            edit.commit();
            String lastLoginDate = data.getLastLoginDate();
            if (!TextUtils.isEmpty(lastLoginDate)) {
                return;
            }
        } else if (what == 2) {
        } else if (what == 4) {
            // Type-1 modules go to the study grid and type-2 to the management grid, unless their
            // id occurs in doubleControlStr, in which case they go to the double-control grid.
            // esiType 0 or 1 keeps all of those, 2 drops 20200001, 3 drops 20200009, and any other
            // value drops them all. For type 2 in ftId 100009 or 100007 with a non-practitioner
            // role, only 20200009 is dropped and esiType is ignored.
            List<AppModule.RowsBean> rows = JSON.parseObject(response, AppModule.class).getRows();
            //处理数据
            studyModuleList.clear();
            mangeModuleList.clear();
            doubleMoudleList.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getModuleType()==1){
                    //双控模块单独放入双控列表，其余放入学习模块
                    if (doubleControlStr.indexOf(rows.get(i).getModuleId() + "") != -1){
                        if (esiType==1||esiType==0){
                            doubleMoudleList.add(rows.get(i));
                        }else if (esiType==2){
                            if (rows.get(i).getModuleId() != 20200001) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        }else if (esiType==3){
                            if (rows.get(i).getModuleId()!=20200009){
                                doubleMoudleList.add(rows.get(i));
                            }
                        }
                    }else {
                        studyModuleList.add(rows.get(i));
                    }
                }else if (rows.get(i).getModuleType()==2){
                    if (doubleControlStr.indexOf(rows.get(i).getModuleId() + "") != -1){
                        if ((ftId==100009||ftId==100007) && !roleName.equals("我是从业人员")){
                            if (rows.get(i).getModuleId()!=20200009) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        }else {
                            if (esiType==1||esiType==0){
                                doubleMoudleList.add(rows.get(i));
                            }else if (esiType==2){
                                if (rows.get(i).getModuleId() != 20200001) {
                                    doubleMoudleList.add(rows.get(i));
                                }
                            }else if (esiType==3){
                                if (rows.get(i).getModuleId()!=20200009){
                                    doubleMoudleList.add(rows.get(i));
                                }
                            }
                        }
                    }else {
                        mangeModuleList.add(rows.get(i));
                    }
                }
            }

            // An empty study list still gets an empty adapter, so maintAdapter exists after the
            // first module reply.
            if (studyModuleList.size() == 0) {
                fgHomeLlStudy.setVisibility(View.GONE);
                List<AppModule.RowsBean> cusList = new ArrayList<>();
                maintAdapter = new MaintAdapter(getActivity(), cusList, R.layout.item_home_center);
                fgHomeSgvStudy.setAdapter(maintAdapter);
            } else {
                fgHomeLlStudy.setVisibility(View.VISIBLE);
                List<AppModule.RowsBean> cusList = new ArrayList<>();
                cusList.clear();
                for (int i = 0; i < studyModuleList.size(); i++) {
                    // Module 20100011 is never shown in the study grid.
                    if (studyModuleList.get(i).getModuleId()!=20100011) {
                        cusList.add(studyModuleList.get(i));
                    }
                }
                maintAdapter = new MaintAdapter(getActivity(), cusList, R.layout.item_home_center);
                fgHomeSgvStudy.setAdapter(maintAdapter);
            }
            if (mangeModuleList.size() == 0) {
                fgHomeLlManage.setVisibility(View.GONE);
            } else {
                fgHomeLlManage.setVisibility(View.VISIBLE);
                mainManageAdapter = new MaintSecondAdapter(getActivity(), mangeModuleList, R.layout.item_home_center);
                fgManageSgvManage.setAdapter(mainManageAdapter);
            }
            if (doubleMoudleList.size() == 0) {
                fgHomeLlDoubleControl.setVisibility(View.GONE);
            } else {
                fgHomeLlDoubleControl.setVisibility(View.VISIBLE);
                mainDoubleAdapter = new MaintControlAdapter(getActivity(), doubleMoudleList, R.layout.item_home_center);
                fgManageSgvDoubleControl.setAdapter(mainDoubleAdapter);
            }

        } else if (what == 6) {
            // The reply's org rows replace the stored user's org list, and the server's last login
            // date is copied unless loginToActivity is 1; initCompany then selects the first
            // qualifying org.
            UserBean userBean1 = JSON.parseObject(response, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows1 = userBean1.getRows();
            UserBean.DataBean data = userBean1.getData();
            useList.clear();
            useList.addAll(rows1);
            LoginUserBean currentInfo = UserManger.getUserInfo();
            if (data!=null&&loginToActivity!=1){
                currentInfo.getData().setLastLoginDate(data.getLastLoginDate());
            }
            currentInfo.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(currentInfo);
            initCompany(currentInfo);
        } else if (what == 7) {
            // No rows, or none with mark 1, 3 or 4, ends here without a popup. More than one
            // qualifying org opens the chooser; exactly one runs the notice checks and reloads the
            // profile.
            UserBean userBean1 = JSON.parseObject(response, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean1.getRows();
            if (rows.size() == 0) {
                return;
            }
            cusList1.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 || rows.get(i).getMark() == 4) {
                    cusList1.add(rows.get(i));
                }
            }
            if (cusList1.size() == 0) {
                return;
            }
            popWindowApt = new PopWindowApt(getContext(), cusList1, R.layout.pop_choose_user);
            if (popWindowApt.getCount() > 1) {
                showPopupWindow();
            } else {
                judgeIsShowBirthDayDg();
                userInfo();//刷新用户信息
            }
        } else if (what == 8) {
            // Same storage as code 6, without the login-date update, followed by initSecondCompany
            // so the previously chosen org stays selected.
            UserBean userBean1 = JSON.parseObject(response, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean1.getRows();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean currentInfo1 = UserManger.getUserInfo();
            currentInfo1.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(currentInfo1);
            initSecondCompany(currentInfo1);
        } else if (what == 11) {
            // specInfo must have been set before this reply arrives; its marks, the role and the
            // org values go to the thematic-learning screen.
            int stId = (int) specInfo.getStId();
            int tmenuMark = (int) specInfo.getTmenuMark();
            int qmenuMark = (int) specInfo.getQmenuMark();
            int peMenuMark = (int) specInfo.getPeMenuMark();
            int emenuMark = (int) specInfo.getEmenuMark();
            int position = specPosition;
            String iconUrl = specInfo.getIconUrl();
            int seqTMark = (int) specInfo.getSeqTMark();

            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putInt("stId", stId);
            bundle.putString("orgName", orgName);
            bundle.putString("adId", adId);
            bundle.putString("rolename", roleName);
            bundle.putString("iconUrl", iconUrl);
            bundle.putInt("position", position);
            bundle.putInt("ihveMark", ihveMark);
            bundle.putInt("tmenuMark", tmenuMark);
            bundle.putInt("qmenuMark", qmenuMark);
            bundle.putInt("peMenuMark", peMenuMark);
            bundle.putInt("emenuMark", emenuMark);
            bundle.putInt("seqTMark", seqTMark);
            bundle.putInt("reapplyMark", reapplyMark);
            bundle.putInt("qnSn", qnSn);

            // The same values are also saved as one comma list in a fixed order, without qnSn.
            bundleToString(orgId, roleName, stId + "", orgName, iconUrl, adId, position + "", ihveMark + "",
                    tmenuMark + "", qmenuMark + "", peMenuMark + "", emenuMark + "", seqTMark + "", reapplyMark + "");

            startActivity(ThematiclearningActivity.class, bundle);
        } else if (what == 13) {
            StrationCityBean stationBean = JSON.parseObject(response, StrationCityBean.class);
            StrationCityBean.DataBean data = stationBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
            // Example: three cities in the reply → four entries, the placeholder first.
            citys = new String[nextList.size() + 1];
            citys[0] = "选择市";
            for (int i = 0; i < nextList.size(); i++) {
                citys[i + 1] = nextList.get(i).getNextAdName();
            }
        } else if (what == 15) {
            UserVipCheckBean details = JSON.parseObject(response, UserVipCheckBean.class);
            // Sets checkResult, which buyMemberCheck reads on the next click.
            checkResult = details.isResult();
        } else if (what == 17) {
            TrainingIndvPriceCheckBean priceCheckBean = JSON.parseObject(response, TrainingIndvPriceCheckBean.class);
            priceCheckBean.getData();
        } else if (what == 18) {
            userInfo();
        } else if (what == 19) {
            userInfo();
        } else if (what == 20) {
            userInfo();//刷新用户信息
        } else if (what == 21) {//行车必备生日提醒查询
            // Only the first reminder row is shown.
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows1 = noticeBirthDayBean.getRows();
            if (rows1.size() > 0) {
                showBirthDayDialog(rows1.get(0));
            }
        } else if (what == 22) {


        } else if (what==23){
            SysUserDeptQuerBean SysUserDeptQuerBean = JSON.parseObject(response, SysUserDeptQuerBean.class);
            List<SysUserDeptQuerBean.RowsBean> rows2 = SysUserDeptQuerBean.getRows();
            String userDepts = "";
            for (int i = 0; i < rows2.size(); i++){
                // Example: departments 4 and 9 → "4,9,"; an empty reply stores "".
                userDepts += rows2.get(i).getDeptSn() + ",";
            }
            //存入部门ids
            SharedPreferences personData = this.getActivity().getSharedPreferences("StaticData",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = personData.edit();
            edit.putString("userDepts", userDepts);
            edit.commit();


        }else if (what == 24) {
            // Codes 24 and 25 each show their first notice in its own popup, so both can open one
            // after the other.
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows1 = noticeBirthDayBean.getRows();
            if (rows1.size() > 0) {
                showNoticeDialog(rows1.get(0));
            }
        } else if (what == 25) {
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows1 = noticeBirthDayBean.getRows();
            if (rows1.size() > 0) {
                showNoticeDialog(rows1.get(0));
            }
        } else if (what == 26) {
            // On success the returned URL is saved with initModySign (code 18), whose reply
            // reloads the profile so signUrl gets set; a failed result asks the user to sign again
            // in regular script.
            UpPhotoBean upPhotoBean = JSON.parseObject(response, UpPhotoBean.class);
            if (upPhotoBean.isResult()) {
                // The toast and the follow-up request run on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传成功");
                        String data = upPhotoBean.getData();
                        initModySign(data);//修改签名的图片
                    }
                });
            } else {
                showToast("请用楷书签名，重新上传");
            }

        } else if (what == 27) {//首页消息通知的接口
            // looperBeans is rebuilt in the same order as newsListRowsBean so the marquee index
            // maps back to the right row.
            HomeNewsListViewBean homeNewsListViewBean = JSON.parseObject(response, HomeNewsListViewBean.class);
            newsListRowsBean = homeNewsListViewBean.getRows();
            looperBeans.clear();
            for (HomeNewsListViewBean.RowsBean rowsBean : newsListRowsBean) {
                Log.e("测试", "onSuccess: " + rowsBean.getSn() + " " + rowsBean.getNoticeTitle());
                LooperBean looperBean = new LooperBean(rowsBean.getSn(), rowsBean.getNoticeTitle());
                looperBeans.add(looperBean);
            }

            if (newsListRowsBean.size() > 0) {
                //展示红点
                fgHomeViewRedPoint.setVisibility(View.VISIBLE);
            } else {
                //不展示
                fgHomeViewRedPoint.setVisibility(View.GONE);
            }

            onStartMarceque();
        } else if (what == 28) {
            // Updates the pending count label, switches between the grid and the nothing-pending
            // text, collects the type-7 tasks, and rebinds the grid.
            SysUserTaskFindBean sysUserTaskFindBean = JSON.parseObject(response, SysUserTaskFindBean.class);
            userTaskList = sysUserTaskFindBean.getRows();
            fgHomeTvNeedDealNum.setText(userTaskList.size() + "项待处理");
            if (userTaskList.size() > 0) {
                fgHomeSgvNeedDeal.setVisibility(View.VISIBLE);
                fgHomeTvNoNeedDeal.setVisibility(View.GONE);
                //过滤出规则的待办列表
                rulesList.clear();
                for (int i=0; i < userTaskList.size(); i++){
                    if (userTaskList.get(i).getTaskType() == 7){
                        rulesList.add(userTaskList.get(i));
                    }
                }

            } else {
                fgHomeSgvNeedDeal.setVisibility(View.GONE);
                fgHomeTvNoNeedDeal.setVisibility(View.VISIBLE);
            }
            refreshUserTask();

        }
    }


    /**
     * 授权声明弹出框
     */
    public void showDisclaimersPw() {
        //下面这些代码创建了一个弹窗并且显示
        View popLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_disclaimers_layout, null);
        // The popup sets focusable to false after it is shown.
        final PopupWindow mPopWindow = new PopupWindow(popLayoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(popLayoutView, Gravity.CENTER, 0, 0);
        mPopWindow.setFocusable(false);

        pwStatementLl = (LinearLayout) popLayoutView.findViewById(R.id.pw_statement_ll);
        pwStatementTime = (TextView) popLayoutView.findViewById(R.id.pw_statement_time);//时间
        //开启计时
        statementTime = new StatementTimeCount(15000, 1000);
        statementTime.start();

        // Confirming closes the popup, marks the statement as agreed and ticks ivAgree, which
        // showDisClaimersDg set before opening this popup.
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                isReadStatement = true;
                ivAgree.setImageResource(R.mipmap.agree_permission);//已阅读为true
            }
        });


    }

    /**
     * Requests the reminder notices for the current org with an empty type under code 21; the
     * reply opens showBirthDayDialog.
     */
    public void sysNoticePmptForT() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        //行车必备生日提醒查询
        new Login().sysNoticePmptForT(orgId, userId, "", this, 21);
    }

    /**
     * Same request with a fixed type value under code 24; the first row opens in showNoticeDialog.
     */
    public void sysNoticeNormal() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().sysNoticePmptForT(orgId, userId, "116302", this, 24);
    }

    /**
     * Same request with no org and another fixed type value under code 25; the first row opens in
     * showNoticeDialog.
     */
    public void sysNoticeAdvice() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().sysNoticePmptForT("", userId, "116303", this, 25);
    }

    /**
     * 上传文件
     *
     * @param headImgStr   上传的 headImgStr 内容
     * @param entId        未使用
     * @param fromType     作为 faceRecgMark 上传的标志
     */
    public void uploadFile(String headImgStr, String entId, int fromType) {

        // The request carries the image string, a fixed "fromType" of "2", and a faceRecgMark form
        // field holding the parameter.
        Log.e("测试", "uploadFile: 上传中");
        Log.e("测试", "onResponse: " + headImgStr);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("fromType", 2 + "");
        // useSysCamera 为 0 且标志非 0 时，统一上传 1
        if (useSysCamera == 0 && fromType != 0) {
            fromType = 1;
            builder.addFormDataPart("faceRecgMark", fromType + "");
        } else {
            builder.addFormDataPart("faceRecgMark", fromType + "");
        }


        MultipartBody body = builder.build();
        Request.Builder b = new Request.Builder();
        b.url(AppInterfaceConfig.BASE_URL + "app/course/upload");
        b.post(body);
        Request request = b.build();
        Call call = client.newCall(request);
        // Failure shows a dialog on the main thread; success stores the returned URL in photoUrl
        // and then saves it for the user with modUserPhoto.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败",e.getLocalizedMessage());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        HelpUtil.showTiShiDialog(getContext(),"图片上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                Log.e("测试", "onResponse: 上传成功");
                UpPhotoBean upPhotoBean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                photoUrl = upPhotoBean.getData();
                Log.e("测试", "onResponse: " + photoUrl);
                // onResponse runs on an OkHttp worker thread, which has no Looper, so the calls
                // below are posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showToast("上传成功");
                        modUserPhoto(photoUrl);
                    }
                });

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fgt1_layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

}
