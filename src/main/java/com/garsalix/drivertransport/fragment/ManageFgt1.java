/*
 * Runs the logged-in user's home screen: it loads the user's organizations, selects one by a saved
 * position, copies its flags into the "StaticData" preferences and, from the derived role, queries
 * app modules and the topic-learning grid. Server calls go through Login with this fragment as
 * listener and an integer id; onSuccess branches on that id, so responses chain into further
 * requests (org list, org info, role, modules, topics). Fields such as orgId, orgInfo, userMark,
 * eeMark, roleName and specInfo are shared state read by later callbacks, so the calls that set
 * them must come first. A topic tap passes permission, photo, ID-card and payment checks before a
 * screen opens.
 */
package com.garsalix.drivertransport.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.CertListActivity;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.NewsList1Activity;
import com.garsalix.drivertransport.SubActivity.NoticeItemActivity;
import com.garsalix.drivertransport.SubActivity.NoticeListActivity;
import com.garsalix.drivertransport.SubActivity.ShanDongCheckActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.SubActivity.TrainCycleActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.ContactBean;
import com.garsalix.drivertransport.bean.HomeNewsListViewBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.NoticeBirthDayBean;
import com.garsalix.drivertransport.bean.OrgConfigBean;
import com.garsalix.drivertransport.bean.OrgIdBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnAllBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.SysUserDeptQuerBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceCheckBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.header.WindmillHeader;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.NewPaymentActivity;
import com.garsalix.drivertransport.thematic.learning.ThematicLearnRecordActivity;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.utils.CameraCanUseUtils;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.SharePerferenceUtils;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.marquee.LooperBean;
import com.garsalix.drivertransport.utils.marquee.LooperTextView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Inherits from TwoBaseFgt the onSuccess hook, startActivity(Class, Bundle),
 * startActivityForResult(Class, Bundle, int), toasts and the loading dialog used below; onSuccess
 * here calls the inherited version first and then branches on the request id.
 */
public class ManageFgt1 extends TwoBaseFgt {
    @BindView(R.id.fg_home_tv_userName)
    TextView fgHomeTvUserName;
    @BindView(R.id.fg_home_tv_orgName)
    TextView fgHomeTvOrgName;
    @BindView(R.id.fg_home_tv_changeOrg)
    TextView fgHomeTvChangeOrg;
    @BindView(R.id.fg_home_tv_carowner)
    TextView fgHomeTvCarowner;
    @BindView(R.id.fg_home_tv_unit)
    TextView fgHomeTvUnit;
    @BindView(R.id.fg_home_tv_practitioner)
    TextView fgHomeTvPractitioner;
    @BindView(R.id.fg_home_tv_manager)
    TextView fgHomeTvManager;
    @BindView(R.id.fg_home_tv_header)
    TextView fgHomeTvHeader;
    @BindView(R.id.fg_home_sgv_special)
    ShowGridView fgHomeSgvSpecial;
    @BindView(R.id.fg_home_iv_news)
    ImageView fgHomeIvNews;
    @BindView(R.id.fg_home_ll_specail)
    LinearLayout fgHomeLlSpec;
    @BindView(R.id.fg_home_ll_no_special)
    LinearLayout fgHomeLlNoSpecial;
    @BindView(R.id.fg_home_tv_Special_Record)
    TextView fgHomeTvSpecialRecord;
    @BindView(R.id.fg_home_tv_see_more)
    LinearLayout fgHomeLlSeeMore;
    @BindView(R.id.fg_home_ltv)
    LooperTextView fgHomeLtv;
    /**
     * Points at the WebView of the notice popup opened last; the handler below loads HTML into
     * whatever this field holds when its message arrives, so content posted for an earlier popup
     * lands in a later one if both open before the message is handled.
     */
    private WebView webViewMod;
    /**
     * Empty until getAndSaveOrgInfo copies it from orgInfo; getOrgConfig stops only on null, so
     * requests issued before an organization is chosen carry the empty string.
     */
    private String orgId = "";
    private String orgName = "";
    private String adId = "";
    private String userId = "";
    private String roleName = "";
    private String signUrl = "";
    /**
     * These four flags are copied from orgInfo by getAndSaveOrgInfo, but roleItemChoose then
     * rewrites eeMark from the chosen role and turns userMark 3 into 2, so initroleData and
     * appModule see the rewritten values until the next getAndSaveOrgInfo.
     */
    private int eeMark;
    private int userMark;
    private int headMark;
    private int ihveMark;
    /**
     * Read in the id 4 module split: ftId 100009 or 100007, with a role other than practitioner,
     * drops module 20200009 from the double-control list whatever esiType is.
     */
    private int ftId;
    /**
     * Counts pull-to-refresh runs; the delayed refresh runnable is where it is incremented.
     */
    private int ptrTimes;

    /**
     * -1 means the saved position has not been read yet; onResume uses that to load it from
     * preferences once and request the org list, while later resumes only re-query modules.
     */
    private int orgListPosition = -1;
    /**
     * Organizations from the cached login user whose mark is 1, 3 or 4, rebuilt by initCompany and
     * initSecondCompany; orgListPosition indexes into it.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();
    /**
     * Raw organization rows of the id 6 and id 8 responses, stored back into the cached login user
     * before they are filtered.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> useList = new ArrayList<>();
    /**
     * Organizations of the id 7 response filtered by the same mark rule as cusList, used to build
     * the first switch-organization adapter.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();
    /**
     * Selected organization; getAndSaveOrgInfo reads every per-organization value from it, and the
     * topic tap reads its name and adId.
     */
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    /**
     * Topic tapped last; the id 11 response and event type 12 build their bundles from it, so they
     * rely on a grid tap having set it.
     */
    private SpecifiedLearnAllBean.RowsBean specInfo;
    /**
     * Set from the org config; the id 4 split keeps both double-control modules for 0 or 1, drops
     * 20200001 for 2, drops 20200009 for 3 and adds none of them for other values.
     */
    private int esiType = 1;    //单位人员专题分类
    @BindView(R.id.ptr_main)
    PtrClassicFrameLayout ptrMain;


    /**
     * Backing list of the topic grid adapter; the id 10 branch clears and refills it before a new
     * adapter is built over it.
     */
    ArrayList<SpecifiedLearnAllBean.RowsBean> speciledList = new ArrayList<>();
    /**
     * Filled by judgeData from the white-list endpoint; it is cleared before each refill so a
     * repeated call does not duplicate rows.
     */
    ArrayList<OrgIdBean.RowsBean> orgidlist = new ArrayList<>();
    private SpecifiedLearnGVAdapter specifiedLearnGVAdapter;
    /**
     * Shared by the organization switch, birthday notice, channel, ID-card and user-info popups;
     * each show replaces the reference, and their close handlers dismiss whatever it holds at
     * click time.
     */
    private PopupWindow mPopWindow;
    /**
     * Null until the id 7 response or initCompany/initSecondCompany builds it; onClick checks for
     * null and for a single entry before opening the switch popup.
     */
    private PopWindowApt popWindowApt;

    private String userName = "";
    private String phoneSign = "";

    /**
     * Set by getConnectPhone only when the server returns a non-null phone, so a null reply keeps
     * the earlier number.
     */
    private String contactPhone;

    /**
     * Copied from orgInfo; isYCJT compares it with one fixed id to decide whether a topic tap
     * opens the channel popup instead.
     */
    private String channelId;

    /**
     * When 1, the id 6 branch leaves the cached lastLoginDate as it is.
     */
    private int loginToActivity;

    private String idcNo = "";
    private String nation = "";
    private String address = "";
    /**
     * City names from the id 13 response with the placeholder "选择市" at index 0; showUserMsgDialog
     * builds its spinner from it, so that response must have arrived first.
     */
    private String[] citys;
    /**
     * Empty means no photo on file, which sends a topic tap to the photo dialog; set by the id 1
     * branch and by both upload callbacks.
     */
    private String photoUrl = "";
    //循环显示公告
    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;

    /**
     * Grid position of the last tapped topic, passed on as "position" by the id 11 and event 12
     * bundles.
     */
    private int specPosition;
    /**
     * Copied from the tapped topic and reused by the id 11 and event 12 bundles, which read these
     * fields rather than the topic again.
     */
    private int reapplyMark;
    private int qnSn;

    /**
     * Storage and camera permissions requested together under code 101 whenever the camera or
     * storage check fails.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Content type of the headPhoto part that uploadImg posts.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Explanation popup shown beside a permission request; the 101 and 102 results dismiss it, and
     * onDestroy dismisses one still open.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Handler and runnable that rotate the explanation text; showDescPopWindow sets both together,
     * and onDestroy and the popup's dismiss listener cancel the pending run.
     */
    private Handler permHandler;
    /**
     * Index into the two text arrays; as a field it carries over from one popup to the next
     * instead of restarting at 0.
     */
    private int currentTextIndex = 0;
    private Runnable permRunnable;
    /**
     * Parallel to permissionDesc: title i heads text i. Type 0 of showDescPopWindow cycles through
     * the first two pairs (camera, storage), other types through all four.
     */
    private String[] permissionTitle = {
            "摄像头权限使用说明",
            "读写权限使用说明",
            "位置权限使用说明",
            "音频权限使用说明"};
    private String[] permissionDesc = {
            "为了您使用摄像头，并在人脸认证、传头像等功能使用拍着照片，我们需要访问您终端设备的摄像头权限",
            "为了您保存照片信息到相册，我们需要访问您终端设备的文件存储权限",
            "为了您使用定位，并在日排查、车辆三检、安全例检等功能获取位置，我们需要访问您的位置信息",
            "为了您在使用车辆维修等功能录制上传视频，我们需要访问您终端设备的音频权限"};

    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO};
    /**
     * gotoCamera picks the capture screen by it, onActivityResult picks the upload path by it, and
     * uploadFile uses it when setting faceRecgMark.
     */
    private int useSysCamera = 0; //0百度活体检测，1：系统相机

    private ArrayList<AppModule.RowsBean> studyModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> mangeModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> doubleMoudleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> specMoudleList = new ArrayList<>();
    /**
     * Module ids routed to the double-control list in the id 4 split; membership is an indexOf
     * test on the id's decimal text, not a split on the commas.
     */
    private String doubleControlStr = "20200042,20200038,20200009,20200001,20200010,20200003,20200041,20200002,20200022,20200039";
    /**
     * Marquee items built from newsListRowsBean in the same order, so the marquee's current index
     * also indexes that list on click.
     */
    private List<LooperBean> looperBeans = new ArrayList<>();
    /**
     * Shared client used by uploadImg; uploadFile builds its own client per call.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Saves the given photo URL on the user record for the current userId and orgId; the id 19
     * reply reloads the user info so photoUrl and the other profile fields follow the server.
     */
    public void modUserPhoto(String photoUrl) {
        Login login = new Login();
        login.modUserPhotoUrl(userId, orgId, photoUrl, this, 19);
    }

    @Override
    public int getLayoutId() {
        return R.layout.manger_fragment;
    }

    /**
     * Sets up the news image, the pull-to-refresh header and handler, and the topic grid's click
     * gate; the first data requests are issued from requestData and onResume.
     */
    @Override
    public void initData() {
        File cropFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");

        // Loads a fixed banner image into the news tile, which opens the news list when clicked.
        Glide.with(getContext())
                .load(Uri.parse("https://static.example/app/imgs/img_news.png"))
                .into(fgHomeIvNews);
        final WindmillHeader header = new WindmillHeader(getActivity());
        ImageLoadingListener listener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                ptrMain.refreshComplete();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                ptrMain.refreshComplete();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                ptrMain.refreshComplete();
            }
        };
        // The windmill header is both the header view and a UI handler, so it is notified of pull
        // and refresh states as well as drawn.
        ptrMain.setHeaderView(header);
        ptrMain.addPtrUIHandler(header);
        ptrMain.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh work is posted 2000 ms later on a Handler of the current thread,
                // keeping the header visible for that time before the requests go out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-requests the org list (id 8, which ends in initSecondCompany), the
                        // user info (id 1), the org config and the departments (id 23);
                        // refreshComplete follows as soon as they are queued, so the header closes
                        // before any response arrives.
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

        //专题学习条目点击监听
        fgHomeSgvSpecial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Ignores taps that Utils.isFastClicker reports as too close to the previous one,
                // so a quick double tap does not start two flows.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Camera and external-storage write must both already be granted; otherwise the
                // else branch explains and requests them under code 101 and nothing opens.
                int camera = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
                int write = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (camera == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED) {
                    // Records the topic and its position in fields, because the payment reply (id
                    // 11) and the purchase event (type 12) are handled later and need them.
                    specInfo = specifiedLearnGVAdapter.getItem(position);
                    specPosition = position;
                    int stId = (int) specInfo.getStId();
                    int disableMark = (int) specInfo.getDisableMark();
                    String disableDesc = specInfo.getDisableDesc();
                    String stName = specInfo.getStName();
                    float price = specInfo.getPrice();
                    int uschSn = (int) specInfo.getUschSn();
                    String iconUrl2 = specInfo.getIconUrl2();
                    int chargeMark = (int) specInfo.getChargeMark();
                    int payMark = (int) specInfo.getPayMark();
                    final int tmenuMark = (int) specInfo.getTmenuMark();  // 专题菜单标志
                    int qmenuMark = (int) specInfo.getQmenuMark();//专题库菜单标志
                    int peMenuMark = (int) specInfo.getPeMenuMark();//专题考试菜单标志
                    int emenuMark = (int) specInfo.getEmenuMark();//专题考试菜单标志
                    reapplyMark = (int) specInfo.getReapplyMark();
                    qnSn = (int) specInfo.getQnSn();
                    int faceRecgMark = (int) specInfo.getFaceRecgMark();
                    //写入SP
                    SharePerferenceUtils.putInt(getContext(), "thematicFaceRecgMark", faceRecgMark);
                    int seqTMark = (int) specInfo.getSeqTMark();

                    // For the special channel isYCJT shows its own popup and returns true, and the
                    // tap ends there.
                    if (isYCJT()) {
                        return;
                    }
                    // A disabled topic shows its description with HTML tags stripped and goes no
                    // further.
                    if (disableMark == 1) {
                        String s = Utils.removeHtmlTag(disableDesc);
                        HelpUtil.showTiShiDialog(getContext(), s);
                        return;
                    }
                    // Common bundle for every screen this tap can open; branches below add keys
                    // such as "province", "uschSn" or "themeType" for their screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("userName", userName);

                    bundle.putString("orgId", orgId);
                    bundle.putInt("stId", stId);
                    // Name and adId come from orgInfo, which getAndSaveOrgInfo also copied into
                    // orgName and adId, so both sources agree after a selection.
                    bundle.putString("orgName", orgInfo.getOrgName());
                    bundle.putString("adId", orgInfo.getAdId());
                    bundle.putString("rolename", roleName);
                    bundle.putString("iconUrl", iconUrl2);
                    bundle.putInt("position", position);
                    bundle.putInt("ihveMark", ihveMark);
                    //专题四大功能键
                    bundle.putInt("tmenuMark", tmenuMark);
                    bundle.putInt("qmenuMark", qmenuMark);
                    bundle.putInt("peMenuMark", peMenuMark);
                    bundle.putInt("emenuMark", emenuMark);
                    bundle.putInt("seqTMark", seqTMark);   //顺序学习1  随机学习 0

                    bundle.putInt("chargeMark", chargeMark);
                    bundle.putInt("paytag", 1);
                    bundle.putFloat("price", price);
                    bundle.putString("stName", stName);
                    bundle.putInt("reapplyMark", reapplyMark);
                    bundle.putInt("qnSn", qnSn);
                    bundle.putString("uqcSn", null);  //按用户ID清理错误题
                    bundle.putInt("payMark", payMark);
                    bundle.putString("idcNo", idcNo);  //用户身份证号码
                    //全局静态参数赋值供学习模块调用
                    bundleToString(orgId, roleName, "" + stId, orgName, iconUrl2, adId,
                            "" + position, "" + ihveMark, "" + tmenuMark, "" + qmenuMark, "" + peMenuMark, "" + emenuMark, "" + seqTMark, "" + reapplyMark);

                    // Checks run in order and the first match wins: no photo for a listed topic,
                    // then no photo when the topic requires face recognition, then no ID number
                    // for a second list, then no ID, nation or address for 510016 to 510019. For
                    // example stId 510016 with no photo stops at the first check, and only once a
                    // photo exists can it reach the info dialog.
                    if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150017, 150018, 150019, 150023, 150024, 150040, 250002, 250003, 250004, 250006, 320101, 320106, 420010, 420011, 420012, 420013, 510016, 510017, 510018, 510019, 630011, 630012, 630018, 730002, 730003, 730004, 750004, 750005, 750006) && TextUtils.isEmpty(photoUrl)) {
                        //照片信息空时跳转至拍照页面
                        showTakePhotoPopupWindow();
                    } else if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {  //照片为空且拍照模式不等于0时进入拍摄照片页面
                        // Catches topics outside the first list whose faceRecgMark is above 0
                        // while photoUrl is empty.
                        showTakePhotoPopupWindow();
                    } else if (HelpUtil.moreEqu(stId, 630011, 630012, 630018, 150011, 150012, 150013, 150014, 150017, 150018, 150019, 150023, 150024, 150040, 250002, 250003, 250004, 420010, 420011, 420012, 420013, 500001, 730002, 730003, 730004, 320101, 320106, 750004, 750005, 750006) && HelpUtil.nullValue(idcNo)) {  //身份证为空跳转至身份证弹窗
                        // The ID-card popup saves the number through a request with id 2; the
                        // topic has to be tapped again afterwards.
                        showIdcNoDialog();
                    } else if (HelpUtil.moreEqu(stId, 510016, 510017, 510018, 510019) && HelpUtil.nullValue(idcNo, nation, address)) {
                        // Asks for ID number, nation, city and address together; saving sends them
                        // with id 2 and, again, the topic has to be tapped again.
                        showUserMsgDialog();  //弹出信息补充窗口
                    } else {
                        // uschSn 0 routes by topic: 630011, 630012 and 630018 open the certificate
                        // list for Qinghai, the listed 1500xx topics open TrainCycleActivity,
                        // 250002 to 250004 and 250022 to 250024 open ShanDongCheckActivity with
                        // themeType 0 or 1, and any other topic goes to payment.
                        if (uschSn == 0) {
                            if (HelpUtil.moreEqu(stId, 630011, 630012, 630018)) {
                                bundle.putString("province", "青海");
                                bundle.putString("idcNo", idcNo);
                                startActivity(CertListActivity.class, bundle);
                            } else if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150019, 150023, 150024, 150040)) {
                                bundle.putString("idcNo", idcNo);
                                bundle.putInt("uschSn", 0);
                                startActivity(TrainCycleActivity.class, bundle);
                            } else if (HelpUtil.moreEqu(stId, 250002, 250003, 250004)) {
                                bundle.putString("idcNo", idcNo);
                                bundle.putInt("uschSn", 0);
                                bundle.putInt("themeType", 0);
                                startActivity(ShanDongCheckActivity.class, bundle);
                            } else if (HelpUtil.moreEqu(stId, 250022, 250023, 250024)) {
                                bundle.putString("idcNo", idcNo);
                                bundle.putInt("uschSn", 0);
                                bundle.putInt("themeType", 1);
                                startActivity(ShanDongCheckActivity.class, bundle);
                            } else {
                                // chargeMark 2 opens the payment screen; other values place an
                                // order at price 0 (id 11), whose reply opens the learning screen
                                // directly. E.g. an unlisted stId with chargeMark 1 goes through
                                // initPayMent.
                                if (chargeMark == 2) {
                                    startActivity(NewPaymentActivity.class, bundle);
                                } else {
                                    initPayMent(userId, orgId, 0f, phoneSign, stId);
                                }
                            }
                        } else {
                            // With a non-zero uschSn, chargeMark other than 2 opens learning at
                            // once; for chargeMark 2, payMark 1 or 2 opens learning, payMark 0
                            // reuses the per-topic routing or payment, and any other payMark opens
                            // nothing.
                            if (chargeMark == 2) {
                                if (payMark == 2) {
                                    startActivity(ThematiclearningActivity.class, bundle);
                                } else if (payMark == 0) {
                                    if (HelpUtil.moreEqu(stId, 630011, 630012, 630018)) {
                                        bundle.putString("province", "青海");
                                        bundle.putString("idcNo", idcNo);
                                        startActivity(CertListActivity.class, bundle);
                                    } else if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150019, 150023, 150024, 150040)) {
                                        bundle.putString("idcNo", idcNo);
                                        bundle.putInt("uschSn", uschSn);
                                        startActivity(TrainCycleActivity.class, bundle);
                                    } else if (HelpUtil.moreEqu(stId, 250002, 250003, 250004)) {
                                        bundle.putString("idcNo", idcNo);
                                        bundle.putInt("uschSn", 0);
                                        startActivity(ShanDongCheckActivity.class, bundle);
                                    } else {
                                        startActivity(NewPaymentActivity.class, bundle);
                                    }
                                } else if (payMark == 1) {
                                    startActivity(ThematiclearningActivity.class, bundle);
                                }
                            } else {
                                startActivity(ThematiclearningActivity.class, bundle);
                            }
                        }
                    }
                } else {
                    // Shows the rotating explanation (camera and storage texts) while the system
                    // dialog asks for PERMISSIONS_STORAGE; the grid item must be tapped again
                    // after granting.
                    showDescPopWindow(0);
                    requestPermissions(PERMISSIONS_STORAGE, 101);

                }
            }
        });
    }


    /**
     * Returns false so touch events are not consumed here and reach the views normally.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * 获取历史公告列表
     */
    private void getNoticeList() {
        // Builds the end bound of the notice query: the last second of the last day of the current
        // month.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy年MM月");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String format = formatter.format(curDate);
        // The formatted text is year, 年, month, 月, so the first four chars give the year and the
        // two after 年 give the 1-based month; e.g. month text 03 gives s = 3.
        String substring = format.substring(0, 5);
        String substring1 = format.substring(5);
        int i = Integer.parseInt(substring.substring(0, 4));
        int s = Integer.parseInt(substring1.substring(0, 2));
        // Setting the 0-based MONTH field to the 1-based month lands on the following month; day 1
        // minus one day is then the last day of the current month. DATE is set to 1 before add so
        // a long current day cannot spill into another month. For month 12 the lenient Calendar
        // rolls into January of the next year, and one day back is the last day of December.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, i);
        calendar.set(Calendar.MONTH, s);
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.DATE, -1);
        Date time = calendar.getTime();
        SimpleDateFormat formatter2 = new SimpleDateFormat(
                "yyyy-MM-dd 23:59:59");
        // The pattern's 23:59:59 is literal text, so the bound ends at 23:59:59 of that day
        // whatever the current time is.
        String last = formatter2.format(time);
        Login l = new Login();
        // Queries notices for this organization and user from a fixed start time to the end of the
        // current month; the id 27 reply fills the marquee.
        l.getNotice(3, orgId, userId, "2017-01-01 00:00:00", last, 1, 15, this, 27);
    }


    /**
     * 当组织机构list为空时设置默认orgid为空
     *
     * @param loginUserBean
     */
    private void initSecondCompany(LoginUserBean loginUserBean) {
        // Handles the org list a refresh (id 8) brings back: filters it like initCompany and
        // reselects the saved organization, but does not query departments or the contact phone.
        LoginUserBean.DataBean data = loginUserBean.getData();
        if (data == null) return;
        // getOrgConfig runs before the list is checked, so it goes out with the orgId of the
        // previous selection, or the empty default on first load.
        getOrgConfig();
        List<LoginUserBean.DataBean.CurUserOrgBean> rows = data.getCur_userOrg();
        cusList.clear();
        // No organizations: the switch link is hidden and orgId, orgInfo and preferences keep
        // their earlier values.
        if (rows.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            // Only marks 1, 3 and 4 count as selectable organizations; rows with other marks do
            // not reach cusList.
            if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 || rows.get(i).getMark() == 4) {
                cusList.add(rows.get(i));
            }
        }
        // Rows exist but none is selectable: preferences get Mark 2 and an empty orgId and the
        // name is cleared, while the orgId field keeps its value.
        if(cusList.size()==0){
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            SharedPreferences StaticData = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
            SharedPreferences.Editor edit = StaticData.edit();
            edit.putInt("Mark", 2);
            edit.putString("orgId", "");
            edit.commit();
            fgHomeTvOrgName.setText("");
            return;
        }
        // Clamps a saved position that no longer fits, e.g. position 3 with two organizations
        // becomes 0.
        if (orgListPosition >= cusList.size()) {
            orgListPosition = 0;
        }
        orgInfo = cusList.get(orgListPosition);

        // Copying the organization fields starts the role, module and notice requests, and it must
        // run before userMember reads orgId.
        getAndSaveOrgInfo();
        fgHomeTvOrgName.setText(orgName);
        userMember(orgId);
        // With one organization the switch link stays hidden, since there is nothing to switch to.
        popWindowApt = new PopWindowApt(getContext(), cusList, R.layout.pop_item);
        if (popWindowApt.getCount() == 1) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        } else {
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当组织机构list为空时设置默认orgid为空
     *
     * @param loginUserBean
     */
    private void initCompany(LoginUserBean loginUserBean) {
        // Same filtering and reselection as initSecondCompany, then it fetches org config,
        // departments and contact phone for the chosen organization; the id 6 branch calls it.
        LoginUserBean.DataBean data = loginUserBean.getData();
        if (data == null) return;
        List<LoginUserBean.DataBean.CurUserOrgBean> rows = data.getCur_userOrg();
        cusList.clear();
        if (rows.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 || rows.get(i).getMark() == 4) {
                cusList.add(rows.get(i));
            }
        }
        if(cusList.size()==0){
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            SharedPreferences StaticData = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
            SharedPreferences.Editor edit = StaticData.edit();
            edit.putInt("Mark", 2);
            edit.putString("orgId", "");
            edit.commit();
            fgHomeTvOrgName.setText("");
            return;
        }
        if (orgListPosition >= cusList.size()) {
            orgListPosition = 0;
        }
        orgInfo = cusList.get(orgListPosition);
        getAndSaveOrgInfo();
        // These requests run after getAndSaveOrgInfo so that they use the newly chosen orgId.
        getOrgConfig();
        sysUserDeptQuery();
        //获取客服联系电话
        getConnectPhone();

        fgHomeTvOrgName.setText(orgName);

        userMember(orgId);

        popWindowApt = new PopWindowApt(getContext(), cusList, R.layout.pop_item);
        if (popWindowApt.getCount() == 1) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        } else {
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
        }
    }

    private void getTottgal() {
        OkGoUtil.getInstance();
        // Fetches two global switches and stores them as strings under "login_single" and
        // "tc_anser" in StaticData; failures are only passed to the base callback.
        GetRequest request = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "app/flag").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                String loginSingle = jsonObject.getString("login_single");
                String tcAnser = jsonObject.getString("tc_anser");
                SharedPreferences thematicData = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
                SharedPreferences.Editor edit = thematicData.edit();
                edit.putString("login_single", loginSingle);
                edit.putString("tc_anser", tcAnser);
                edit.commit();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void getOrgConfig() {
        if (orgId == null) return;
        OkGoUtil.getInstance();
        // Fetches the selected organization's extra settings; the reply updates esiType and four
        // preference flags, then re-runs the role setup.
        GetRequest request = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findByOrgId/" + orgId).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrgConfigBean orgConfigBean = JSON.parseObject(s, OrgConfigBean.class);
                OrgConfigBean.DataBean data = orgConfigBean.getData();
                // esiType is kept in the field, not in preferences, and shapes the next module
                // split.
                esiType = (int) data.getEsiType();
                int mtqMark = (int) data.getMtqMark();
                int siPhotoMark = (int) data.getSiPhotoMark();  //单位管理人员信息登记采样照片功能标志 0: 无采样和识别照片   1: 有采样照片无识别照片  2: 有采样和识别照片    3: 无采样有识别照片
                int leMuMark = (int) data.getLeMuMark();  //维修业务
                int mobileFuMark = (int) data.getMobileFuMark();//启用移动执法


                // siPhotoMark, leMuMark, mtqMark and mobileFuMark are written to StaticData in one
                // commit.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("siPhotoMark", siPhotoMark);  //单位管理人员信息登记采样照片功能标志
                edit.putInt("leMuMark", leMuMark);  //维修独立采集系统标志
                edit.putInt("mtqMark", mtqMark);
                edit.putInt("mobileFuMark", mobileFuMark);
                edit.commit();

                // Re-running initroleData issues appModule again, so the id 4 split is repeated
                // with the esiType just loaded rather than the default 1.
                initroleData();

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void requestData() {
        // Registers for the EventBus events handled in onEventMainThread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // 向页面添加数据
        LoginUserBean loginUser = UserManger.getUserInfo();
        LoginUserBean.DataBean loginUserData = loginUser.getData();
        userName = loginUserData.getUserName();
        userId = loginUserData.getUserId();
        if (!TextUtils.isEmpty(userName)) {
            fgHomeTvUserName.setText("您好，" + userName);
        }
        // Starts the user info (id 1) and organization (id 7) requests, then the white list,
        // global flags and Sichuan city list requests; none of them waits for another.
        userInfo();
        useDatapop();

        judgeData();
        getTottgal();
        getSubAdid();

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // First resume: restores the saved organization index (0 if none) and requests the org
        // list, which leads to initSecondCompany; later resumes only re-query modules for the
        // current role.
        if (orgListPosition == -1) {
            //首次进入时读取上次选择的单位位置
            orgListPosition = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE).getInt("orgListPosition", 0);
            ptruseData();
        } else {
            appModule();
        }
    }

    //2.获取省市区
    private void getSubAdid() {
        // Loads the child divisions of code 510000 into citys through the id 13 reply.
        Login l = new Login();
        //510000为四川地址
        l.getstrationDivision("510000", this, 13);
    }

    /**
     * Checks membership for this user and organization; the reply arrives as id 15.
     */
    private void userMember(String orgId) {
        Login l = new Login();
        l.userVipCheck(userId, orgId, "", "1", this, 15);
    }

    /**
     * 刷新数据用户信息请求
     */
    private void ptruseData() {
        Login l = new Login();
        l.getUseData(userId, 1, this, 8);
    }


    /**
     * Same request as ptruseData but with id 7, which builds the switch adapter and reloads user
     * info without selecting an organization; it returns early when the cached user has no data.
     */
    private void useDatapop() {
        LoginUserBean loginUser = UserManger.getUserInfo();
        LoginUserBean.DataBean loginUserData = loginUser.getData();
        if (loginUserData == null) return;
        String userId = loginUserData.getUserId();
        Login l = new Login();
        l.getUseData(userId, 1, this, 7);
    }

    /**
     * Requests the user's departments in the current organization; the id 23 branch stores them in
     * preferences.
     */
    private void sysUserDeptQuery() {
        Login l = new Login();
        l.sysUserDeptQuery(orgId, userId, "1", this, 23);
    }

    /**
     * Fetches the support contact for the current organization; errors are only passed on to the
     * base callback.
     */
    private void getConnectPhone() {
        OkGoUtil.getInstance();
        GetRequest request = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/config/findContact/" + orgId).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ContactBean contactBean = JSON.parseObject(s, ContactBean.class);
                if (contactBean.getData().getContactPhone() != null) {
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
     * Requests the user's own profile; the id 1 branch copies ID number, nation, address, name,
     * photo and signature into fields.
     */
    private void userInfo() {
        Login l = new Login();
        l.getUser(userId, this, 1);
    }


    //获取个人的角色
    private void getAndSaveOrgInfo() {
        // Copies the selected organization into fields and StaticData, then rebuilds the role and
        // reloads the notice list; each path that sets orgInfo calls it right after.
        orgId = orgInfo.getOrgId();
        orgName = orgInfo.getOrgName();
        ftId = (int) orgInfo.getFtId();
        adId = orgInfo.getAdId();
        ihveMark = (int) orgInfo.getIhveMark();
        int feeType = (int) orgInfo.getFeeType();//费用类型 0:不收费 1:免费  2:收费
        int mark = (int) orgInfo.getMark();
        int mtIndvPayWay = (int) orgInfo.getMtIndvPayWay();
        userMark = (int) orgInfo.getUserMark();  //用户管理类型 1.单位人员管理 2.驾培机构人员管理 3.企业分公司管理
        eeMark = (int) orgInfo.getEeMark();  //0管理人员  1.从业人员
        headMark = (int) orgInfo.getHeadMark();  //入网安全责任人  1.是
        int voMark = (int) orgInfo.getVoMark(); //视频播放模式 0弹窗播放  1 在线播放
        int orgMark = (int) orgInfo.getOrgMark(); //组织机构类型   0超管 1普通
        int chNoMark = (int) orgInfo.getChNoMark();
        channelId = orgInfo.getChannelId();
        int faceRecgMark = (int) orgInfo.getFaceRecgMark();   //0否  1是
        int examFreeMark = (int) orgInfo.getExamFreeMark(); //默认免考核 学习免审核标志 1是
        int adminExamPeriodMark = (int) orgInfo.getAdminExamPeriodMark();//管理人员考核周期标志   0: 无考核周期   1:培训结束起 2天内考核
        int eeFeeType = (int) orgInfo.getEeFeeType();//从业人员收费类型: 0  不是学习月份， 1  非学习月份收费按月度收 2收年费
        int eeExamPeriodMark = (int) orgInfo.getEeExamPeriodMark();//从业人员考核周期标志  0: 无考核周期  1  在集中考试日补考
        int eeExamPeriodMark2 = (int) orgInfo.getEeExamPeriodMark2();//从业人员考核周期标志  0: 无考核周期  1  在集中考试周补考
        // All keys go to the "StaticData" file in one commit, so the new organization's values are
        // stored together.
        SharedPreferences StaticData = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
        SharedPreferences.Editor edit = StaticData.edit();
        edit.putString("userId", userId);
        edit.putInt("Mark", mark);
        edit.putInt("eeMark", eeMark);
        edit.putString("orgId", orgId);
        edit.putString("orgName", orgName);
        edit.putInt("minPer", (int) orgInfo.getMinPer());
        edit.putInt("pjtMinPer", (int) orgInfo.getPjtMinPer());
        edit.putInt("readInterval", (int) orgInfo.getReadInterval());
        edit.putString("adId", orgInfo.getAdId());
        edit.putInt("mtPhotoNo", (int) orgInfo.getMtPhotoNo());
        edit.putString("forbidHour", orgInfo.getForbidHour());
        edit.putInt("userMark", userMark);
        edit.putInt("orgMark", orgMark);
        edit.putInt("signMark", (int) orgInfo.gettSignMark());
        edit.putInt("photoMark", (int) orgInfo.gettPhotoMark());
        edit.putInt("headMark", headMark);
        edit.putInt("faceRecgMark", (int) orgInfo.getFaceRecgMark());
        edit.putInt("ihveMark", (int) orgInfo.getIhveMark());
        edit.putInt("feeType", feeType);
        edit.putInt("voMark", voMark);
        edit.putInt("mtPeriodMark", (int) orgInfo.getMtPeriodMark());
        edit.putInt("chNoMark", chNoMark);
        edit.putInt("mtSeqMark", (int) orgInfo.getMtSeqMark());//答题模式
        edit.putInt("allowMuT", (int) orgInfo.getAllowMuT());//拍摄不超过照片张数 0不限制
        edit.putString("channelId", channelId);
        edit.putInt("ftId", (int) orgInfo.getFtId());
        edit.putInt("uoSn", (int) orgInfo.getUoSn());
        edit.putString("userId", userId);
        edit.putInt("repairMark", (int) orgInfo.getRepairMark()); //专用维修人补考标志
        edit.putInt("lmFeeType", (int) orgInfo.getLmFeeType());  //维修人补考费用
        edit.putInt("pjtPhotoNo", (int) orgInfo.getPjtPhotoNo());
        edit.putInt("subMark", (int) orgInfo.getSubMark());  //单位标签
        //驾培独有标志个人付费方式
        edit.putInt("mtIndvPayWay", (int) orgInfo.getMtIndvPayWay());

        // Saving the index lets onResume restore this organization the next time the fragment is
        // created.
        edit.putInt("orgListPosition", orgListPosition);
        // signUrl is whatever the last id 1 reply delivered, or empty if none has arrived.
        edit.putString("signUrl", signUrl);
        edit.commit();
        Log.e("测试", "getAndSaveOrgInfo: "+StaticData.getString("orgId", ""));
        // initroleData sets roleName and triggers the module query; getNoticeList then uses the
        // new orgId for the marquee.
        initroleData();
        //获取历史公告列表

        getNoticeList();
    }

    /**
     * Hides all five role buttons, then shows the ones allowed by userMark, eeMark and headMark
     * and picks a default role.
     */
    private void initroleData() {
        fgHomeTvCarowner.setVisibility(View.GONE);
        fgHomeTvUnit.setVisibility(View.GONE);
        fgHomeTvPractitioner.setVisibility(View.GONE);
        fgHomeTvManager.setVisibility(View.GONE);
        fgHomeTvHeader.setVisibility(View.GONE);
        // userMark 0 with eeMark 0 or 1 means practitioner only; 1 means unit staff; 2 or 3 shows
        // the manager button, plus practitioner when eeMark is 1, plus head when headMark is 1.
        // Any other combination leaves roleName from before and only reselects it.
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
                if (headMark == 1) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }
            } else if (eeMark == 1) {
                roleName = "我是从业人员";
                fgHomeTvManager.setVisibility(View.VISIBLE);
                fgHomeTvPractitioner.setVisibility(View.VISIBLE);
                if (headMark == 1) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }
            }
        }
        roleItemChoose();

    }

    /**
     * The three flags say which role asks for topics; the callers in the id 4 branch set exactly
     * one to "1". The id 10 reply fills the grid.
     */
    private void getSpecified(String a, String b, String c) {
        Login login = new Login();
        login.getRolespecifiedlearn(adId, orgId, userId, a, b, c, this, 10);
    }

    /**
     * Each request started from this class passes an id, and this method branches on it; branches
     * may start further requests with other ids.
     */
    @Override
    public void onSuccess(String response, Call call, Response rawResponse, int id) {
        super.onSuccess(response, call, rawResponse, id);
        if (id == 1) {
            //用户自己的信息
            MineUseBean mineUseBean = JSON.parseObject(response, MineUseBean.class);
            // Stores the profile fields other flows check: idcNo, nation and address gate the
            // topic tap, and photoUrl decides the photo dialog.
            MineUseBean.DataBean data = mineUseBean.getData();
            idcNo = data.getIdcNo();
            nation = data.getNation();
            address = data.getAddress();
            userName = data.getUserName();
            photoUrl = data.getPhotoUrl();
            signUrl = data.getSignUrl();
            data.getTmoName();


            //存储用户头像到sp供意见反馈接口调用
            SharedPreferences StaticData = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
            SharedPreferences.Editor edit = StaticData.edit();
            edit.putString("personphotoUrl", photoUrl);
            edit.commit();

            String lastLoginDate = data.getLastLoginDate();
            if (!TextUtils.isEmpty(lastLoginDate)) {
                return;
            }

        } else if (id == 2) {
            //补全个人信息
        } else if (id == 4) {
            //模块查询
            AppModule appModule = JSON.parseObject(response, AppModule.class);
            // Sorts modules into study, management and double-control lists by moduleType and
            // doubleControlStr, then asks for topics if the topic module is present.
            List<AppModule.RowsBean> rows = appModule.getRows();
            studyModuleList.clear();
            mangeModuleList.clear();
            doubleMoudleList.clear();
            for (int i = 0; i < rows.size(); i++) {
                // Type 1 modules in the list follow esiType; e.g. module 20200009 is dropped when
                // esiType is 3 and kept when it is 2.
                if (rows.get(i).getModuleType() == 1 && doubleControlStr.indexOf("" + rows.get(i).getModuleId()) != -1) {
                    if (esiType == 1 || esiType == 0) {
                        doubleMoudleList.add(rows.get(i));
                    } else if (esiType == 2) {   //单位独立学习，单位管理人员走单位学习，从业人员走代办学习
                        if (rows.get(i).getModuleId() != 20200001) {
                            doubleMoudleList.add(rows.get(i));
                        }
                    } else if (esiType == 3) {   //代办独立学习，单位管理人员走代办学习，从业人员走单位学习
                        if (rows.get(i).getModuleId() != 20200009) {
                            doubleMoudleList.add(rows.get(i));
                        }
                    }
                } else if (rows.get(i).getModuleType() == 1) {
                    studyModuleList.add(rows.get(i));
                } else if (rows.get(i).getModuleType() == 2 && doubleControlStr.indexOf("" + rows.get(i).getModuleId()) != -1) {
                    //核查公告管理员权限；培训考核及资料领取管理员权限；机动车强制报废上缴发票管理员权限；从业人员考试权限；从业人员补考权限；驾驶员考试权限；驾驶员补考权限；驾驶员数据管理权限；基本信息管理权限
                    if ((ftId == 100009 || ftId == 100007) && !roleName.equals("我是从业人员")) {
                        // For ftId 100009 or 100007 and a non-practitioner role, module 20200009
                        // is dropped and esiType is not consulted.
                        if (rows.get(i).getModuleId() != 20200009) {
                            doubleMoudleList.add(rows.get(i));
                        }
                    } else {
                        if (esiType == 1 || esiType == 0) {
                            doubleMoudleList.add(rows.get(i));
                        } else if (esiType == 2) {   //单位独立学习，单位管理人员走单位学习，从业人员走代办学习
                            if (rows.get(i).getModuleId() != 20200001) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        } else if (esiType == 3) {   //代办独立学习，单位管理人员走代办学习，从业人员走单位学习
                            if (rows.get(i).getModuleId() != 20200009) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        }


                    }
                } else if (rows.get(i).getModuleType() == 2) {
                    // Type 2 modules outside the list go to the management list; types other than
                    // 1 and 2 go to no list.
                    mangeModuleList.add(rows.get(i));
                }
            }

            // Topic module 20100011 must appear exactly once among study modules for the grid to
            // load; when there are no study modules at all the topic section keeps its current
            // visibility.
            if (studyModuleList.size() > 0) {
                specMoudleList.clear();
                for (int i = 0; i < studyModuleList.size(); i++) {
                    if (studyModuleList.get(i).getModuleId() == 20100011) {
                        specMoudleList.add(studyModuleList.get(i));
                    }
                }
                if (specMoudleList.size() == 1) {
                    // roleName picks the flag position: practitioner or car owner first, head
                    // second, manager or unit staff third. A role outside these makes no request.
                    if (roleName.equals("我是从业人员") || roleName.equals("我是车主")) {
                        getSpecified("1", "", "");
                    } else if (roleName.equals("我是企业负责人")) {
                        getSpecified("", "1", "");
                    } else if (roleName.equals("我是企业管理人员") || roleName.equals("我是单位人员")) {
                        getSpecified("", "", "1");
                    }
                } else {
                    fgHomeLlSpec.setVisibility(View.GONE);
                }
            }

        } else if (id == 6) {
            //常用组织机构
            UserBean useBean = JSON.parseObject(response, UserBean.class);
            // Replaces the cached user's organizations with the server rows, updating
            // lastLoginDate unless loginToActivity is 1, and reselects through initCompany.
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = useBean.getRows();
            UserBean.DataBean data = useBean.getData();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean userInfo = UserManger.getUserInfo();
            if (data != null && loginToActivity != 1) {
                userInfo.getData().setLastLoginDate(data.getLastLoginDate());
            }
            userInfo.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(userInfo);
            initCompany(userInfo);
        } else if (id == 7) {
            //常用组织机构
            UserBean useBean = JSON.parseObject(response, UserBean.class);
            // An empty list, or one with no selectable organization, leaves the switch adapter and
            // user info as they were.
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = useBean.getRows();
            if (rows.size() == 0) return;
            cusList1.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 || rows.get(i).getMark() == 4) {
                    cusList1.add(rows.get(i));
                }
            }
            if (cusList1.size() == 0) return;
            // The switch adapter starts over cusList1; initCompany or initSecondCompany later
            // replaces it with one over cusList, and both lists use the same mark filter, so
            // positions agree while the rows are unchanged.
            popWindowApt = new PopWindowApt(getContext(), cusList1, R.layout.pop_item);
            judgeIsShowBirthDayDg();
            userInfo();
        } else if (id == 8) {
            //常用组织机构
            UserBean useBean = JSON.parseObject(response, UserBean.class);
            // Same update as id 6 without touching lastLoginDate, then reselects through
            // initSecondCompany.
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = useBean.getRows();
            useList.clear();
            useList.addAll(rows);

            LoginUserBean userInfo = UserManger.getUserInfo();
            userInfo.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(userInfo);
            initSecondCompany(userInfo);
        } else if (id == 11) {
            // Reply to the price-0 order from initPayMent: opens learning with values read from
            // specInfo and the fields set by the tap, and saves the same values through
            // bundleToString.
            int stId = (int) specInfo.getStId();
            int tmenuMark = (int) specInfo.getTmenuMark();
            int qmenuMark = (int) specInfo.getQmenuMark();
            int peMenuMark = (int) specInfo.getPeMenuMark();
            int emenuMark = (int) specInfo.getEmenuMark();
            int specPosition = this.specPosition;
            String iconUrl = specInfo.getIconUrl();
            int seqTMark = (int) specInfo.getSeqTMark();
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putInt("stId", stId);
            bundle.putString("orgName", orgName);
            bundle.putString("adId", adId);
            bundle.putString("rolename", roleName);
            bundle.putString("iconUrl", iconUrl);
            bundle.putInt("position", specPosition);
            bundle.putInt("ihveMark", ihveMark);
            bundle.putInt("tmenuMark", tmenuMark);
            bundle.putInt("qmenuMark", qmenuMark);
            bundle.putInt("peMenuMark", peMenuMark);
            bundle.putInt("emenuMark", emenuMark);
            bundle.putInt("seqTMark", seqTMark);
            bundle.putInt("reapplyMark", reapplyMark);
            bundle.putInt("qnSn", qnSn);
            bundleToString(orgId, roleName, "" + stId, orgName, iconUrl, adId, "" + specPosition, "" + ihveMark,
                    "" + tmenuMark, "" + qmenuMark, "" + peMenuMark, "" + emenuMark, "" + seqTMark, "" + reapplyMark);
            startActivity(ThematiclearningActivity.class, bundle);
        } else if (id == 10) {
            // Refills the topic grid; rows with showTrml 3 are left out, and a new adapter is set
            // each time.
            SpecifiedLearnAllBean specifiedLearnAllBean = JSON.parseObject(response, SpecifiedLearnAllBean.class);
            List<SpecifiedLearnAllBean.RowsBean> rows = specifiedLearnAllBean.getRows();
            speciledList.clear();
            // An empty reply hides the topic section and stops.
            if (rows.size() == 0) {
                fgHomeLlSpec.setVisibility(View.GONE);
                return;
            }
            fgHomeLlSpec.setVisibility(View.VISIBLE);
            for (int i = 0; i < rows.size(); i++) {
                // If every row has showTrml 3 the section is shown with an empty grid.
                if (rows.get(i).getShowTrml() == 3) continue;
                speciledList.add(rows.get(i));
            }
            specifiedLearnGVAdapter = new SpecifiedLearnGVAdapter(getContext(), speciledList, R.layout.home_special_item);
            fgHomeSgvSpecial.setAdapter(specifiedLearnGVAdapter);
        } else if (id == 13) {
            //省市地址 及子地址  510000 四川
            StrationCityBean strationCityBean = JSON.parseObject(response, StrationCityBean.class);
            StrationCityBean.DataBean data = strationCityBean.getData();
            List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
            // One slot more than the cities for the placeholder at 0; e.g. 21 cities give an array
            // of 22 with city i at index i + 1.
            citys = new String[nextList.size() + 1];
            citys[0] = "选择市";
            for (int i = 0; i < nextList.size(); i++) {
                citys[i + 1] = nextList.get(i).getNextAdName();
            }


        } else if (id == 15) {
            UserVipCheckBean userVipCheckBean = JSON.parseObject(response, UserVipCheckBean.class);
            userVipCheckBean.isResult();

        } else if (id == 17) {
            TrainingIndvPriceCheckBean trainingIndvPriceCheckBean = JSON.parseObject(response, TrainingIndvPriceCheckBean.class);
            long data = trainingIndvPriceCheckBean.getData();

        } else if (id == 18) {
            //人员电子签名地址
            userInfo();
        } else if (id == 19) {
            userInfo();
        } else if (id == 20) {
            userInfo();
        } else if (id == 21) {
            NoticeBirthDayBean noticeBirthDayBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = noticeBirthDayBean.getRows();
            if (rows.size() > 0) {
                showBirthDayDialog(rows.get(0));
            }
        } else if (id == 22) {
            //处理确认状态
        } else if (id == 23) {
            //人员所属部门
            SysUserDeptQuerBean sysUserDeptQuerBean = JSON.parseObject(response, SysUserDeptQuerBean.class);
            // Joins the department numbers with a comma after each, e.g. 5 and 7 give "5,7," and
            // no rows give an empty string; the result is stored as "userDepts".
            List<SysUserDeptQuerBean.RowsBean> rows = sysUserDeptQuerBean.getRows();
            String deptSn = "";
            for (int i = 0; i < rows.size(); i++) {
                deptSn = deptSn + rows.get(i).getDeptSn() + ",";
            }

            SharedPreferences StaticData = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
            SharedPreferences.Editor edit = StaticData.edit();
            edit.putString("userDepts", deptSn);
            edit.commit();
        } else if (id == 24) {
            // Shows the first returned notice in the notice popup; an empty list shows nothing.
            NoticeBirthDayBean listBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = listBean.getRows();
            if (rows.size()>0){
                showNoticeDialog(rows.get(0));
            }
        } else if (id == 25) {
            NoticeBirthDayBean listBean = JSON.parseObject(response, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = listBean.getRows();
            if (rows.size()>0){
                showNoticeDialog(rows.get(0));
            }
        } else if (id == 26) {
            //人员电子签名地址
            UpPhotoBean upPhotoBean = JSON.parseObject(response, UpPhotoBean.class);
            // A successful signature upload shows a toast and saves the returned URL through
            // initModySign (id 18), whose reply reloads the profile.
            if (upPhotoBean.isResult()) {
                showToast("上传成功");
                String data = upPhotoBean.getData();
                initModySign(data);
            } else {
                showToast("请用楷书签名，重新上传");
            }
        } else if (id == 27) {
            HomeNewsListViewBean homeNewsListViewBean = JSON.parseObject(response, HomeNewsListViewBean.class);
            //列表展现最新公告
            newsListRowsBean = homeNewsListViewBean.getRows();
            // Rebuilds looperBeans in the order of newsListRowsBean so the marquee index matches
            // the row list, then restarts the marquee.
            looperBeans.clear();
            for (HomeNewsListViewBean.RowsBean r : newsListRowsBean) {
                Log.e("测试", "onSuccess: "+r.getSn()+" "+r.getNoticeTitle());
                LooperBean looperBean = new LooperBean(r.getSn(),r.getNoticeTitle());
                looperBeans.add(looperBean);
            }
            //启动公告循环
            onStartMarceque();
        }
    }

    /**
     * 启动公告循环，点击进入当前公告详情
     */
    private void onStartMarceque() {
        // Runs on the UI thread because the marquee and its listener are view calls; each call
        // starts the marquee at item 0 and replaces the click listener.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fgHomeLtv.setTipList(looperBeans, 0);
                fgHomeLtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The marquee's current index maps into newsListRowsBean because both
                        // lists were built in the same order by the id 27 branch.
                        int nowTip = fgHomeLtv.getNowTip();
                        HomeNewsListViewBean.RowsBean rowsBean = newsListRowsBean.get(nowTip);
                        int sn = (int) rowsBean.getSn();
                        int noticeSn = (int) rowsBean.getNoticeSn();
                        int sendObject = (int) rowsBean.getSendObject();
                        int viewMark = (int) rowsBean.getViewMark();
                        int forceSignMark = (int) rowsBean.getForceSignMark();
                        long creationDate = rowsBean.getCreationDate();
                        String creatime = HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm");
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putInt("noticeSn", noticeSn);
                        bundle.putInt("sendObject", sendObject);
                        bundle.putInt("viewMark", viewMark);
                        bundle.putInt("forceSignMark", forceSignMark);
                        bundle.putString("creatime", creatime);
                        startActivity(NoticeItemActivity.class, bundle);
                    }
                });
            }
        });
    }

    private void judgeData() {
        OkGoUtil.getInstance();
        // Loads the white-listed organization rows into orgidlist; errors are only passed to the
        // base callback.
        GetRequest request = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "wx/specTWhiteOrg").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrgIdBean orgIdBean = JSON.parseObject(s, OrgIdBean.class);
                List<OrgIdBean.RowsBean> rows = orgIdBean.getRows();
                orgidlist.clear();
                orgidlist.addAll(rows);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    //每个专题传值bundle+sharpreferences
    private void bundleToString(String... orders) {//不知道有几个参数,遍历拆分重新打包

        // Joins all values with a comma after each into "thematicStr" of the ThematicData file;
        // e.g. ("a", "b") gives "a,b,". A null value becomes the text "null". Both call sites pass
        // the same fourteen values in the same order.
        int i;
        String bindStr = "";
        for (i = 0; i < orders.length; i++) {
            String result = orders[i];
            bindStr = bindStr + result + ",";
        }
        SharedPreferences thematicData = getActivity().getSharedPreferences("ThematicData", getActivity().MODE_PRIVATE);
        SharedPreferences.Editor edit = thematicData.edit();
        edit.putString("thematicStr", bindStr);
        edit.commit();

    }

    @OnClick({R.id.fg_home_tv_changeOrg, R.id.fg_home_tv_practitioner, R.id.fg_home_tv_manager,
            R.id.fg_home_tv_header,  R.id.fg_home_tv_see_more, R.id.fg_home_iv_news, R.id.fg_home_tv_Special_Record})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_home_tv_changeOrg:
                // The switch popup opens only when an adapter exists and holds more than one
                // organization.
                if (popWindowApt == null) {
                    return;
                }
                if (popWindowApt.getCount() == 1) {
                    return;
                }
                showPopupWindow();
                break;
            //身份选择
            case R.id.fg_home_tv_practitioner:
                // Role buttons set roleName and re-query modules for it; the tap does not reload
                // organization data.
                roleName = "我是从业人员";
                roleItemChoose();
                break;
            case R.id.fg_home_tv_manager:
                roleName = "我是企业管理人员";
                roleItemChoose();
                break;
            case R.id.fg_home_tv_header:
                roleName = "我是企业负责人";
                roleItemChoose();
                break;
            case R.id.fg_home_tv_see_more:
                startActivity(NoticeListActivity.class, null);
                break;
            case R.id.fg_home_iv_news:
                startActivity(NewsList1Activity.class, null);
                break;
            case R.id.fg_home_tv_Special_Record:
                Bundle bundle = new Bundle();
                bundle.putString("rolename", roleName);
                bundle.putString("adId", adId);
                startActivity(ThematicLearnRecordActivity.class, bundle);
                break;
        }
    }

    //身份选择演示
    private void roleItemChoose() {
        // Resets the five role buttons to the unselected style, highlights the chosen one and sets
        // eeMark and userMark for the module query.
        fgHomeTvCarowner.setBackgroundResource(R.drawable.paopao);
        fgHomeTvCarowner.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvUnit.setBackgroundResource(R.drawable.paopao);
        fgHomeTvUnit.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvPractitioner.setBackgroundResource(R.drawable.paopao);
        fgHomeTvPractitioner.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvManager.setBackgroundResource(R.drawable.paopao);
        fgHomeTvManager.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvHeader.setBackgroundResource(R.drawable.paopao);
        fgHomeTvHeader.setTextColor(Color.parseColor("#FFFFFF"));
        eeMark = 0;
        // userMark 3 is sent as 2, and eeMark is 1 only for the practitioner role; e.g. a userMark
        // 3 user choosing practitioner queries modules with userMark 2 and eeMark 1.
        if (userMark == 3) {  //用户管理类型	3:集团公司-分公司  查从业人员信息userMark=2、eeMark=1
            userMark = 2;
        }
        if (roleName.equals("我是从业人员")) {
            fgHomeTvPractitioner.setBackgroundResource(R.drawable.paopaor);
            fgHomeTvPractitioner.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 1;
        } else if (roleName.equals("我是企业管理人员")) {
            fgHomeTvManager.setBackgroundResource(R.drawable.paopaor);
            fgHomeTvManager.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        } else if (roleName.equals("我是企业负责人")) {
            fgHomeTvHeader.setBackgroundResource(R.drawable.paopaor);
            fgHomeTvHeader.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        } else if (roleName.equals("我是单位人员")) {
            fgHomeTvUnit.setBackgroundResource(R.drawable.paopaor);
            fgHomeTvUnit.setTextColor(Color.parseColor("#3C65D8"));
        }

        // The reply (id 4) rebuilds the module lists and, through getSpecified, the topic grid for
        // this role.
        appModule();
    }

    /**
     * Requests the modules for this organization with the current userMark and eeMark; the id 4
     * branch handles the reply.
     */
    private void appModule() {
        Login l = new Login();
        l.getAppModule(adId, orgId, userMark, eeMark, this, 4);
    }

    private void showBirthDayDialog(final NoticeBirthDayBean.RowsBean rowsBean) {


        // Shows a full-screen popup with the notice HTML; closing it by the icon or the body also
        // marks the notice through id 22.
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.notice_text_cancel, null);
        mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        webViewMod = layout.findViewById(R.id.wv_notice);
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        LinearLayout layoutBody = layout.findViewById(R.id.ll_body);

        // 设置WebView属性，能够执行Javascript脚本
        webViewMod.getSettings().setAllowFileAccess(false);
        // The WebView runs JavaScript for the image-zoom script but blocks file access, password
        // and form saving, and removes three system JavaScript interfaces before any content
        // loads.
        webViewMod.getSettings().setSavePassword(false);
        webViewMod.getSettings().setSaveFormData(false);
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");    // 禁用系统隐藏接口
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");

        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);
        webViewMod.setHorizontalScrollBarEnabled(false);//水平不显示
        webViewMod.setVerticalScrollBarEnabled(false); //垂直不显示

        // After each page load the image click script is attached under the name jsCallJavaObj;
        // returning true from shouldOverrideUrlLoading keeps link taps from navigating the
        // WebView.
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
        String noticeContent = rowsBean.getNoticeContent();
        int sn = (int) rowsBean.getSn();
        webViewMod.setVisibility(View.VISIBLE);

        // The Java bridge is added only when the HTML holds image URLs, so pages without images
        // get no bridge even though the click script still runs.
        String[] imageUrls = JSImgUtil.returnImageUrlsFromHtml(noticeContent);
        if (imageUrls != null){
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), imageUrls), "jsCallJavaObj");//图片放大展现
        }

        // 加载数据
        final Runnable runnableUi = new runn(noticeContent);
        // Content goes through runn and the handler instead of being loaded here, so the load
        // happens on the handler's looper after this method returns.
        new Thread(runnableUi).start();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                // sn was read from the notice before the listeners were set, so each popup marks
                // its own notice.
                modNoticeUserMark(sn);
            }
        });
        layoutBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                modNoticeUserMark(sn);
            }
        });
    }

    private void showNoticeDialog(final NoticeBirthDayBean.RowsBean rowsBean) {

        // Same WebView setup as showBirthDayDialog plus a title line; closing it dismisses without
        // marking the notice.
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.notice_main_cancel, null);
        final PopupWindow mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);

        webViewMod = layout.findViewById(R.id.wv_notice);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvClose = layout.findViewById(R.id.tv_close);

        // 设置WebView属性，能够执行Javascript脚本
        webViewMod.getSettings().setAllowFileAccess(false);
        webViewMod.getSettings().setSavePassword(false);
        webViewMod.getSettings().setSaveFormData(false);
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");    // 禁用系统隐藏接口
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");

        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);
        webViewMod.setHorizontalScrollBarEnabled(false);//水平不显示
        webViewMod.setVerticalScrollBarEnabled(false); //垂直不显示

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
        String noticeTitle = rowsBean.getNoticeTitle();
        String noticeContent = rowsBean.getNoticeContent();
        rowsBean.getSn();
        tvTitle.setText(noticeTitle);
        webViewMod.setVisibility(View.VISIBLE);

        String[] imageUrls = JSImgUtil.returnImageUrlsFromHtml(noticeContent);
        if (imageUrls != null){
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), imageUrls), "jsCallJavaObj");//图片放大展现
        }

        // 加载数据
        final Runnable runnableUi = new runn(noticeContent);
        new Thread(runnableUi).start();

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Marks notice sn for the user through id 22, whose branch does nothing further.
     */
    private void modNoticeUserMark(int sn) {
        Login login = new Login();
        login.modNoticUserMark(sn,null,this,22);
    }

    /**
     * Created with the fragment, so it handles messages on the looper of the thread that created
     * the fragment; that keeps WebView calls off the runn thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Wraps the notice text in html and body tags and widens its images before loading it
            // into webViewMod with no base URL.
            String value = msg.getData().getString("value");
            String htmlNoticeContent = "<html><body>" + value + "</body></html>";
            String newContent = getNewContent(htmlNoticeContent);//处理版式
            // 加载数据
            webViewMod.loadDataWithBaseURL(null, newContent, "text/html", "utf-8",null);
        }
    };
    /**
     *  对HTML文本内容进行处理
     * @param htmlText HTML文本
     * @return 处理完后的HTML文本
     */
    private String getNewContent(String htmlText) {
        // Parses the HTML with Jsoup and sets width 100% and height auto on every img, e.g. <img
        // src="a"> becomes <img src="a" width="100%" height="auto">; the returned text is the
        // whole re-serialized document.
        Document doc = Jsoup.parse(htmlText);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Carries the notice text to the handler in a Message bundle under "value"; it is run on a new
     * thread whose only work is posting that message.
     */
    public class runn implements Runnable {
        String value;
        public runn(String value){
            this.value = value;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", value);//以键值对形式存值
            message.setData(bundle);
            handler.sendMessage(message);//发送
        }

    }

    /**
     * Grid adapter for topics; it reads items from mList by position and shows the icon and a
     * status text chosen from uschSn and chargeMark.
     */
    public class SpecifiedLearnGVAdapter extends CommonAdapter<SpecifiedLearnAllBean.RowsBean> {
        private final List<SpecifiedLearnAllBean.RowsBean> mList;

        public SpecifiedLearnGVAdapter(Context context, List<SpecifiedLearnAllBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, SpecifiedLearnAllBean.RowsBean item, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.item_sgv_icon);
            TextView tvName = (TextView) holder.getView(R.id.item_sgv_btn_name);
            TextView tvStatus = (TextView) holder.getView(R.id.item_sgv_tv_status);
            // A null icon URL skips Picasso, leaving the image view as the holder had it.
            String iconUrl2 = mList.get(position).getIconUrl();
            if (iconUrl2 != null) {
                RequestCreator load = Picasso.with(mContext).load(Uri.parse(iconUrl2));
                load.placeholder(R.mipmap.empty_spec);
                load.into(imageView);
            }
            Integer uschSn = (int) mList.get(position).getUschSn();
            Integer chargeMark = (int) mList.get(position).getChargeMark();
            Integer payMark = (int) mList.get(position).getPayMark();

            // uschSn 0 shows "进入" for chargeMark 1 and "未参加" for 2 or 3; a non-zero uschSn shows
            // "进入" for 1, 2 and 3. Any other chargeMark leaves the status text unchanged.
            if (uschSn == 0) {
                if (chargeMark == 1) {
                    tvStatus.setText("进入");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.c_22c643));
                } else if (chargeMark == 2 || chargeMark == 3) {
                    tvStatus.setText("未参加");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.c_ff6630));
                }
            } else {
                if (chargeMark == 1) {
                    tvStatus.setText("进入");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.c_22c643));
                } else if (chargeMark == 3) {
                    tvStatus.setText("进入");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.c_22c643));
                } else if (chargeMark == 2) {
                    if (payMark == 2) {
                        tvStatus.setText("进入");
                        tvStatus.setTextColor(getActivity().getResources().getColor(R.color.c_22c643));
                    } else {
                        tvStatus.setText("进入");
                        tvStatus.setTextColor(getActivity().getResources().getColor(R.color.c_22c643));
                    }
                }
            }
        }
    }


    /**
     * PopWindow 切换单位
     */
    private void showPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_item_list, null);

        // Lists popWindowApt in a full-screen popup; choosing a row makes it the selected
        // organization and repeats the loading done by initCompany.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView mypop_list = contentView.findViewById(R.id.mypohiten);
        mypop_list.setAdapter(popWindowApt);
        // 设置好参数之后再show
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mypop_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Order matters: orgListPosition and orgInfo are set before getAndSaveOrgInfo
                // saves them, and org config, departments and contact phone run after it so they
                // use the new orgId.
                if (popWindowApt != null) {
                    userInfo();
                    orgListPosition = position;
                    orgInfo = popWindowApt.getItem(position);
                    getAndSaveOrgInfo();
                    getOrgConfig();
                    sysUserDeptQuery();
                    //获取客服联系电话
                    getConnectPhone();
                    mPopWindow.dismiss();
                    fgHomeTvOrgName.setText(orgName);

                    userMember(orgId);
                    judgeIsShowBirthDayDg();

                }
            }
        });
    }

    private void judgeIsShowBirthDayDg() {
    }

    /**
     * Places an order for topic stId at the given price with the fixed values 2 and "APP"; with
     * price 0 the id 11 reply opens learning directly.
     */
    private void initPayMent(String userId, String orgId, float price, String phoneSign, int stId) {
        Login login = new Login();
        String appIdSh = "YOUR_WX_APP_ID";
        login.getPayMentApp(userId, orgId, 2, stId, "APP", price, phoneSign, appIdSh, null, this, 11);
    }

    /**
     * Returns false unless channelId equals the one fixed id; for that id it shows a popup with
     * two dial links, a close icon and a long-press save of the first image, then returns true so
     * the caller stops.
     */
    private boolean isYCJT() {
        if (TextUtils.isEmpty(channelId)) return false;
        if (!channelId.equals("500118001")) return false;

        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.ycjt_dialog, null);
        mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);

        ImageView ivFirst = layout.findViewById(R.id.iv_first);
        ImageView ivSecond = layout.findViewById(R.id.iv_second);
        TextView tvFirst = layout.findViewById(R.id.tv_first);
        TextView tvSecond = layout.findViewById(R.id.tv_second);

        tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                intent1.setData(Uri.parse("tel:" + "02300000001"));
                startActivity(intent1);
            }
        });

        tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                intent1.setData(Uri.parse("tel:" + "02300000002"));
                startActivity(intent1);
            }
        });

        ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        // The first image's drawable is cast to BitmapDrawable, so the layout must give iv_first a
        // bitmap image; the bitmap is taken once and saved on each long press.
        BitmapDrawable drawable = (BitmapDrawable) ivFirst.getDrawable();
        Bitmap bitmap = drawable.getBitmap();

        ivFirst.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                FileUtil.saveImageToGallery(getContext(), bitmap);
                showToast("保存相册成功");
                return false;
            }
        });

        return true;
    }

    /**
     * 修改电子签名
     */
    private void initModySign(String modSignUrl) {
        // Saves the uploaded signature URL on the user through id 18, whose reply reloads the
        // profile.
        new Login().getmodySignUrl(userId, modSignUrl, this, 18);
    }

    /**
     * 录入身份证、民族及地址
     */
    private void showUserMsgDialog() {
        // Collects ID number, nation, city and street address, prefilled with the known ID and
        // nation, and saves them only when all pass validation.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.message_user_dialog, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //获取到对话框的确定按钮，以便于进行事件处理
        final EditText etIdcNo = view.findViewById(R.id.et_idc_no);
        final EditText etNation = view.findViewById(R.id.et_nation);
        final EditText etAddress = view.findViewById(R.id.et_address);
        TextView mBtn_save = view.findViewById(R.id.btn_save);
        TextView mBtn_cancel = view.findViewById(R.id.btn_cancel);

        Spinner spIndustry = view.findViewById(R.id.sp_block);
        if (idcNo != null && idcNo.length() != 0) {
            etIdcNo.setText(idcNo);
        }
        if (nation != null && nation.length() != 0) {
            etNation.setText(nation);
        }
        // Uses citys, so the id 13 reply must have filled it before this popup opens.
        ArrayAdapter<String> adapterIn = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, citys);
        // 为spinner指定下拉选择项显示时的样式
        adapterIn.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spIndustry.setAdapter(adapterIn);
        // A one-element array so the listener can update the choice from inside the anonymous
        // class; it starts at the placeholder.
        final String[] chosenCity = {citys[0]};
        //为spinner添加监听事件
        spIndustry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                //记录选择的城市
                chosenCity[0] = citys[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        mBtn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String idc = etIdcNo.getText().toString().trim();
                String nation = etNation.getText().toString().trim();
                String addr = etAddress.getText().toString().trim();
                // Checks in order: ID present, ID valid per HelpUtil.IsIDcard, nation present, a
                // real city chosen, address present; the first failure shows a toast and keeps the
                // popup open.
                if (idc.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                } else if (!HelpUtil.IsIDcard(idc)) {
                    showToast("身份证无效");
                    return;
                }
                if (nation.length() == 0) {
                    showToast("请填写民族");
                    return;
                }
                if (chosenCity[0].equals("选择市")) {
                    showToast("请选择所在城市");
                    return;
                }
                if (addr.length() == 0) {
                    showToast("请填写详细地址");
                    return;
                }
                idcNo = idc;
                ManageFgt1.this.nation = nation;
                // chosenCity holds the spinner choice until save. After save address holds the
                // full text: city C and detail D give "四川省" + C + D.
                address = "四川省" + chosenCity[0] + addr;
                LogUtils.e("测试", "onClick: " + address);
                Login login = new Login();
                // Saves through id 2; the fields were updated before the request, so a later topic
                // tap uses the new values even before the reply.
                login.userAccountUpdateAddNation(userId, idcNo, ManageFgt1.this.nation, address, ManageFgt1.this, 2);
                mPopWindow.dismiss();
            }
        });
        mBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the two photo sources, code 100 from the capture screen and code 101 from the
        // gallery; both end in an upload.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Result code 1 is the capture screen's success code; other codes leave the photo
            // unchanged.
            if (resultCode == 1) {//返回码固定
                showLoadingDialog("头像上传中...");
                // With the system camera the captured file is decoded, scaled by
                // ImageUtil.compressScale and written back over the same file as JPEG quality 100
                // before upload.
                if (useSysCamera != 0) {
                    String filePath = data.getStringExtra("filePath");
                    File result = new File(filePath);
                    try {
                        FileInputStream in = new FileInputStream(result);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        Bitmap bitmap2 = ImageUtil.compressScale(bitmap);
                        BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(result));
                        try {
                            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                        } finally {
                            stream.close();
                        }
                        uploadImg(result, userId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                        showToast("图片上传失败");
                    }
                } else {
                    // With the liveness screen the image comes back as a string from IntentUtils
                    // and goes to uploadFile with faceRecgMark 0.
                    String headImgStr = IntentUtils.getInstance().getBitmap();
                    Log.e("测试", "onActivityResult: 获取头像URL");
                    uploadFile(headImgStr, "", 0);
                }
            }
        } else if (requestCode == 101) {
            // 101 here is the gallery pick from gotoPhoto. Permission requests also use 101, but
            // they arrive in onRequestPermissionsResult. The rescaled JPEG goes to a new cache file;
            // the picked file stays.
            if (resultCode == Activity.RESULT_OK) {
                showLoadingDialog("头像上传中...");
                // Resolves the picked URI to a file path; the user id here comes from the cached
                // login user, not from the field.
                Uri originalUrl = data.getData();//获取数据data中的uri
                String realFilePathFromUri = FileUtil.getRealFilePathFromUri(getContext(), originalUrl);
                File myFile = new File(realFilePathFromUri);
                LoginUserBean loginUser = UserManger.getUserInfo();
                LoginUserBean.DataBean loginUserData = loginUser.getData();
                String userId = loginUserData.getUserId();
                try {
                    FileInputStream in = new FileInputStream(myFile);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    Bitmap bitmap2 = ImageUtil.compressScale(bitmap);
                    File outFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                    BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(outFile));
                    try {
                        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    } finally {
                        stream.close();
                    }
                    uploadImg(outFile, userId);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    showToast("图片上传失败");
                }
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    // 上传图片
    private void uploadImg(File file, String userId) {

        // Posts the photo file with userId and orgId as a multipart form to the head photo
        // endpoint; a successful reply reloads the profile, a rejected one explains the photo
        // rules.
        final MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            requestBuilder.addFormDataPart("headPhoto", file.getName(), body);
            requestBuilder.addFormDataPart("userId", userId);
            requestBuilder.addFormDataPart("orgId", orgId);
        }

        RequestBody body = requestBuilder.build();
        Request.Builder builder = new Request.Builder();
        builder.url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto");
        builder.post(body);
        Request request = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String stringS = response.body().string();
                final UpPhotoBean upPhotoBean = JSON.parseObject(stringS, UpPhotoBean.class);
                photoUrl = upPhotoBean.getData();
                // The OkHttp callback runs on a worker thread, so the toast and dialog are shown
                // on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (upPhotoBean.isResult()) {
                            showToast("上传成功");
                            userInfo();  //刷新个人照片信息
                        } else {
                            HelpUtil.showTiShiDialog(getContext(), "请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and cancels the pending text rotation and the permission popup
        // so they do not outlive the fragment.
        EventBus.getDefault().unregister(this);
        // The handler and runnable are set together in showDescPopWindow, so checking either is
        // enough to cancel the pending run.
        if ((permHandler != null) || permRunnable != null) {
            permHandler.removeCallbacks(permRunnable);
            permHandler = null;
            permRunnable = null;
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //放在公共包 仅主线
    public void onEventMainThread(MessageEvent event) {
        // Type 12 reports a completed purchase, 1 a failed one, 25 a change to the user's
        // organizations; other types are ignored.
        if (event.getType() == 12) {
            SharedPreferences ppp1 = getContext().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
            // The topic name shown is read from StaticData under "stName".
            String payStName = ppp1.getString("stName", "");

            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("您已成功购买 [专题学习]" + payStName + "。");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    // specInfo must have been set by an earlier grid tap.
                    bundle.putInt("stId", (int) specInfo.getStId());
                    bundle.putInt("position", specPosition);
                    bundle.putString("orgName", orgName);
                    bundle.putString("adId", adId);
                    bundle.putString("rolename", roleName);
                    bundle.putString("iconUrl", specInfo.getIconUrl());
                    bundle.putInt("ihveMark", ihveMark);
                    bundle.putInt("tmenuMark", (int) specInfo.getTmenuMark());  // 专题菜单标志
                    bundle.putInt("qmenuMark", (int) specInfo.getQmenuMark());//专题库菜单标志
                    bundle.putInt("peMenuMark", (int) specInfo.getPeMenuMark());//专题考试菜单标志
                    bundle.putInt("emenuMark", (int) specInfo.getEmenuMark());//专题考试菜单标志
                    bundle.putInt("seqTMark", (int) specInfo.getSeqTMark());   //顺序学习1  随机学习 0
                    bundle.putInt("reapplyMark", reapplyMark);
                    bundle.putInt("qnSn", qnSn);
                    startActivity(ThematiclearningActivity.class, bundle);

                }
            });
            builder.create().show();
        } else if (event.getType() == 1) {
            HelpUtil.showTiShiDialog(getContext(), "您购买失败");
        } else if (event.getType() == 25) {
            //更新人员列表
            Login login = new Login();
            // Reloads organizations with id 8, which reselects through initSecondCompany.
            login.getUseData(userId, 1, ManageFgt1.this, 8);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 104 leads to the camera, 103 to the gallery, and 101 and 102 close the explanation popup
        // and point to settings when a permission is denied and no rationale will be shown.
        if (requestCode == 104) {
            // Only the first result is read, so these codes expect a single permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户已经同意该权限
                gotoCamera();
            }
        } else if (requestCode == 103) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        } else if (requestCode == 101) {
            //已申请权限,关闭提示Pop
            pwPermissDesc.dismiss();
            // No rationale plus denied means the system will not ask again, so the dialog sends
            // the user to this app's settings page; camera or storage alone triggers it.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED
                    || !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
            ) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("应用权限被禁止，请前往设置页面,选择权限,开启相机、存储权限");
                builder.setTitle("提示:");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转至权限设置界面
                        Uri packageURI = Uri.parse("package:com.garsalix.drivertransport");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

        } else if (requestCode == 102) {
            //已申请权限,关闭提示Pop
            pwPermissDesc.dismiss();
            // Same as 101 with coarse location added to the checked permissions.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED
                    || !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                    || !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED
            ) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("应用权限被禁止，请前往设置页面,选择权限,开启电话、相机、存储、位置信息权限");
                builder.setTitle("提示:");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转至权限设置界面
                        Uri packageURI = Uri.parse("package:com.garsalix.drivertransport");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }

    }

    /**
     * 拍摄照片或者上传头像
     */
    private void showTakePhotoPopupWindow() {

        // Offers gallery, camera or skip; each path checks its permissions first and starts a
        // permission request instead of the picker when one is not granted.
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的日常培训");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //检查权限
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Without write permission the explanation shows and all three permissions are
                    // requested under 101, and the dialog stays open.
                    showDescPopWindow(0);
                    requestPermissions(PERMISSIONS_STORAGE, 101);
                    return;
                }
                // Read permission alone is requested under 103, whose result opens the gallery.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            103);
                } else {
                    gotoPhoto();
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without camera permission the same 101 request runs; with it, a camera that
                // CameraCanUseUtils reports unusable gives a toast and keeps the dialog open.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showDescPopWindow(0);
                    requestPermissions(PERMISSIONS_STORAGE, 101);
                } else {
                    if (!CameraCanUseUtils.isCameraCanUse()) {
                        ToastUtil.showShortToast(getContext(), "请到手机设置界面里找驾运宝允许开启照相");
                    } else {
                        gotoCamera();
                        dialog.dismiss();
                    }
                }

            }
        });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

    }

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库Activity
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Code 101 is shared with the permission request, but this one returns through
        // onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    private void gotoCamera() {
        Log.e("测试", "gotoCamera: 跳转到拍照页面");
        // faceRecgMark 0 is passed along with photoUrl; both capture screens return through code
        // 100.
        Bundle bun = new Bundle();
        bun.putInt("faceRecgMark", 0); //隐藏参考照片
        bun.putString("photoUrl", photoUrl);
        // Non-zero useSysCamera opens the plain capture screen; 0 resets the load counter and sets
        // the liveness steps to a single eye action before opening the liveness screen.
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, bun, 100);
        } else {
            //百度相机
            SharedPreferences ppp1 = getContext().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE);
            SharedPreferences.Editor edit = ppp1.edit();
            edit.putInt("loadFaceToolsTimes", 0);
            edit.commit();
            // livenessList is application-wide state, so clearing it here replaces any steps set
            // before.
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bun, 100);
        }
    }


    /**
     * 身份证号码填写
     */
    private void showIdcNoDialog() {
        // Asks only for the ID number and saves it through id 2 when valid.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.message_dialog, null);
        //获取到对话框的确定按钮，以便于进行事件处理
        final EditText tv_message = view.findViewById(R.id.message);
        final TextView mBtn_save = view.findViewById(R.id.btn_save);

        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        mBtn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // idcNo is overwritten with the typed text before validation, so an invalid entry
                // stays in the field while the popup is open.
                idcNo = tv_message.getText().toString().trim();
                if (idcNo.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                } else if (!HelpUtil.IsIDcard(idcNo)) {
                    showToast("身份证无效");
                    return;
                } else {
                    Login login = new Login();
                    login.getImputUserID(userId, idcNo, ManageFgt1.this, 2);
                    mPopWindow.dismiss();
                }
            }
        });
        // Tapping the popup's root view closes it and clears idcNo, so the next topic tap asks
        // again.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                idcNo = "";
            }
        });
    }

    /**
     * 权限申请说明弹窗
     */
    private void showDescPopWindow(final int type) {

        // Shows the permission explanation and slides its content down, then rotates title and
        // text every 3000 ms until the popup closes.
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.pw_permiss_desc, null);
        pwPermissDesc = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwPermissDesc.showAtLocation(layout, Gravity.CENTER, 0, 0);

        final LinearLayout contentLayout = layout.findViewById(R.id.ll_pw_common_permiss);
        final TextView tvTitle = layout.findViewById(R.id.tv_pw_common_permiss_title);
        final TextView tvDesc = layout.findViewById(R.id.tv_pw_common_permiss_content);
        // Over 500 ms the content moves linearly from 0 to 450 px down.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                contentLayout.setTranslationY(450 * progress);
            }
        });
        animator.start();
        // A previous rotation is cancelled before the fields are replaced, so only the newest
        // popup keeps rotating.
        if (permHandler != null && permRunnable != null) {
            permHandler.removeCallbacks(permRunnable);
        }
        permHandler = new Handler();
        permRunnable = new Runnable() {
            @Override
            public void run() {
                // Type 0 cycles 0, 1, 0, ...; other types 0, 1, 2, 3, 0. The first change comes
                // 3000 ms after showing and continues from where the last popup left the index.
                currentTextIndex++;
                if (type == 0) {
                    currentTextIndex = currentTextIndex % 2;
                } else {
                    currentTextIndex = currentTextIndex % 4;
                }
                tvTitle.setText(permissionTitle[currentTextIndex]);
                tvDesc.setText(permissionDesc[currentTextIndex]);
                // The runnable reschedules itself until the popup closes.
                permHandler.postDelayed(this, 3000);
            }
        };
        // The dismiss listener captures this popup's own handler and runnable, so dismissing it
        // cancels its rotation even after a newer popup has replaced the fields.
        permHandler.postDelayed(permRunnable, 3000);
        final Handler descHandler = permHandler;
        final Runnable descRunnable = permRunnable;
        pwPermissDesc.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                descHandler.removeCallbacks(descRunnable);
            }
        });
    }


    //上传图片和功能点
    public void uploadFile(String headImgStr, String estTime, int faceRecgMark) {
        // Posts the captured image string with fromType 2 and a faceRecgMark as a multipart form;
        // on reply photoUrl takes the returned URL and modUserPhoto saves it on the user.
        Log.e("测试", "uploadFile: 上传中");
        Log.e("测试", "onResponse: " + headImgStr);
        final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
        OkHttpClient okHttpClient = new OkHttpClient();
        //requestBody请求数据体
        final MultipartBody.Builder builder2 = new MultipartBody.Builder();
        builder2.setType(MultipartBody.FORM);
        builder2.addFormDataPart("headImgStr", headImgStr);
        builder2.addFormDataPart("fromType", 2 + "");
        // With the liveness screen (useSysCamera 0) any non-zero mark is sent as "1"; otherwise
        // the mark is sent as given, e.g. 0 from onActivityResult is sent as "0".
        if (useSysCamera == 0 && faceRecgMark != 0) {
            builder2.addFormDataPart("faceRecgMark", "1");
        } else {
            builder2.addFormDataPart("faceRecgMark", faceRecgMark + "");
        }
        RequestBody requestBody = builder2.build();
        Request.Builder builder = new Request.Builder();
        String url = AppInterfaceConfig.BASE_URL + "app/course/upload";
        builder.url(url);
        builder.post(requestBody);
        Request requestA = builder.build();
        Call call = okHttpClient.newCall(requestA);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                // Failure UI is posted to the main looper since OkHttp calls back on a worker
                // thread.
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
                Log.e("测试", "onResponse: 上传成功");
                //支持图片更新
                String stringS = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(stringS, UpPhotoBean.class);
                // The returned URL is stored before switching threads; modUserPhoto (id 19) then
                // saves it and its reply reloads the profile.
                photoUrl = upPhotoBean.getData();
                Log.e("测试", "onResponse: " + photoUrl);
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
}
