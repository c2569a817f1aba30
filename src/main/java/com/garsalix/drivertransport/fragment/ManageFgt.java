/*
 * Loads the signed-in user's organisations, picks one, works out the user's role from that
 * organisation's flags, and fills the screen with role-specific modules, a marquee of notices and
 * a grid of topic courses. Most server calls go through Login with an integer request code, and
 * their replies come back to the shared onSuccess, which branches on that code. The main chain
 * runs from the org list replies (7, 8) through getAndSaveOrgInfo and initroleData to
 * roleItemChoose, the module list (4) and the course grid (10). Fields such as orgId, adId,
 * userMark, eeMark, roleName, photoUrl, signUrl and specInfo are shared by these callbacks, and
 * many are copied into the StaticData preferences. A course tap first demands a signature, then a
 * photo and identity details where that course needs them, then asks for the payment type (28) and
 * opens the matching screen.
 */
package com.garsalix.drivertransport.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.CertListActivity;
import com.garsalix.drivertransport.SubActivity.ChooseMajorActivity;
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
import com.garsalix.drivertransport.bean.FindPfTypeBean;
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
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.utils.marquee.LooperBean;
import com.garsalix.drivertransport.utils.marquee.LooperTextView;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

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
import org.jsoup.nodes.Element;

/**
 * Login calls that pass this fragment as the listener report back through onSuccess, tagged with
 * the integer given at the call site. Several popups, the upload callbacks and EventBus events
 * then feed results back into the same shared fields.
 */
public class ManageFgt extends TwoBaseFgt {
    /**
     * ButterKnife fills these view fields from the ids in the annotations, so code that touches
     * them must run after binding.
     */
    @BindView(R.id.fg_home_tv_user_name)
    TextView fgHomeTvUserName;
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
    @BindView(R.id.fg_home_ll_see_more)
    LinearLayout fgHomeLlSeeMore;
    @BindView(R.id.fg_home_iv_news)
    ImageView fgHomeIvNews;
    @BindView(R.id.fg_home_rl_news)
    RelativeLayout fgHomeRlNews;
    @BindView(R.id.fg_home_ll_no_special)
    LinearLayout fgHomeLlNoSpecial;
    /**
     * Shows notice titles in turn. Its current index is used to look up newsListRowsBean, so both
     * lists must keep the same order.
     */
    @BindView(R.id.fg_home_ltv)
    LooperTextView fgHomeLtv;
    /**
     * Grid of topic courses. Its adapter is replaced on each reply 10, and initData attaches its
     * click handler.
     */
    @BindView(R.id.fg_home_sgv_special)
    ShowGridView fgHomeSgvSpecial;
    @BindView(R.id.fg_home_ll_spec)
    LinearLayout fgHomeLlSpec;
    @BindView(R.id.fg_home_tv_change_org)
    TextView fgHomeTvChangeOrg;
    @BindView(R.id.fg_home_tv_org_name)
    TextView fgHomeTvOrgName;
    @BindView(R.id.fg_home_tv_special_record)
    TextView fgHomeTvSpecialRecord;
    /**
     * Pull-to-refresh container. initData sets its header and its refresh handler.
     */
    @BindView(R.id.ptr_main)
    PtrClassicFrameLayout ptrMain;

    @BindView(R.id.main_manage_fl_ad)
    FrameLayout mainManageFlAd;


    /**
     * Passed as the ip argument of initPayMent.
     */
    private String phoneSign = "";
    /**
     * Chooses the capture screen in gotoCamera and how onActivityResult reads the result for
     * request 100. Non-zero means the plain photo screen returning a file path. Zero means the
     * liveness screen, whose image comes back as a string.
     */
    private long useSysCamera = 0;

    private String userId="";
    /**
     * Identity details filled by reply 1 and by the identity dialogs. The course click checks them
     * before letting certain course ids through.
     */
    private String idcNo = "",nation = "",address = "";
    /**
     * An empty value means no personal photo on record. Courses that need a photo then open the
     * photo chooser instead.
     */
    private String photoUrl = "";
    /**
     * An empty value blocks every course tap and opens the signature pad.
     */
    private String signUrl = "";
    /**
     * Counts how many pull-to-refresh cycles have fired.
     */
    private long ptrTimes;
    private String userName = "";
    private String tmoName = "";
    /**
     * Default contact number. getConnectPhone may replace it depending on adId and the server
     * reply.
     */
    private String contactPhone = "023-55501234";
    private String userRole = "";

    /**
     * Holds the most recently opened full-screen popup. Listeners that call mPopWindow.dismiss()
     * act on whatever the field holds at the moment they run.
     */
    private PopupWindow mPopWindow;
    /**
     * WebView of the latest notice popup. The handler loads HTML into whatever this field holds
     * when its message arrives.
     */
    private WebView webViewMod;
    private Handler permHandler;
    private Runnable permRunnable;
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed when a permission result comes
     * in and in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    /**
     * headMark, eeMark, userMark and ihveMark come from the selected org in getAndSaveOrgInfo.
     * roleItemChoose then rewrites userMark and eeMark before appModule sends them. reapplyMark
     * and qnSn come from the last tapped course.
     */
    private long headMark,eeMark,userMark,ihveMark,reapplyMark,qnSn;
    /**
     * -1 means no org has been chosen yet, and onResume then restores the position from
     * StaticData. Otherwise it indexes cusList and is reset to 0 when it is out of range.
     */
    private long orgListPosition = -1;
    private String orgId = "",orgName = "",adId = "";
    /**
     * Set from the org config reply and used to filter double-control modules. Values 0 or 1 keep
     * all of them, 2 drops 20200001, and 3 drops 20200009. Before the config arrives it is 1.
     */
    private long esiType = 1;

    private SpecifiedLearnGVAdapter specifiedLearnGVAdapter;
    /**
     * One of the role label strings. It decides the highlighted role tab, the eeMark value and
     * which category flag getSpecified sends.
     */
    private String roleName = "";
    private PopWindowApt popWindowApt;
    /**
     * cusList holds the orgs with mark 1, 3 or 4 from the latest org list. useList holds the raw
     * list, and cusList1 holds the filtered list from reply 7.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> useList = new ArrayList<>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();
    /**
     * Backing list of the course grid adapter. It is cleared and refilled on each reply 10, so a
     * held adapter sees the new rows.
     */
    ArrayList<SpecifiedLearnAllBean.RowsBean> speciledList = new ArrayList<>();
    /**
     * Replaced with the rows of the whitelist request in judgeData.
     */
    ArrayList<OrgIdBean.RowsBean> orgidlist = new ArrayList<>();
    /**
     * The org whose settings are in force. getAndSaveOrgInfo copies it into fields and
     * preferences.
     */
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    /**
     * The last tapped course and its grid position. The payment reply (11) and purchase event 12
     * build their bundles from these later, so both depend on a prior tap.
     */
    private SpecifiedLearnAllBean.RowsBean specInfo;
    private long specPosition;
    /**
     * Module lists filled from reply 4. specMoudleList keeps only study modules with id 20100011
     * and decides whether the course grid is requested.
     */
    private ArrayList<AppModule.RowsBean> studyModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> mangeModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> doubleMoudleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> specMoudleList = new ArrayList<>();

    /**
     * Module ids joined into one comma string. Membership is tested with indexOf on an id's
     * decimal text, which is a substring test, not an exact match against each entry.
     */
    private String doubleControlStr = "20200042,20200038,20200009,20200001,20200010,"+
            "20200003,20200041,20200002,20200022,20200039";
    private LinePathView signatureview;



    /**
     * City names from reply 13, with a placeholder at index 0. The address dialog builds its
     * spinner from this array.
     */
    private   String[] citys;


    /**
     * Marquee items and the notice rows they came from. Both are rebuilt together on reply 27 in
     * the same order.
     */
    private List<LooperBean> looperBeans = new ArrayList<>();
    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;
    private String channelId;
    private long ftId;

    /**
     * Payment type from reply 28. A value of 2 with a price above 0 sends a course to the
     * mini-course payment.
     */
    private int pfType = 1;


    /**
     * Only compared with 1 in reply 6, where a value of 1 stops the last login date from being
     * copied.
     */
    private long loginToActivity;
    /**
     * Path created in initData with a timestamped .jpg name. save() treats it as a directory.
     */
    private File fileDir;

    /**
     * Shared by uploadImg. uploadFile builds its own client and media type.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return 2131493712;
    }


    @Override
    public void onUserVisible() {

    }

    /**
     * Appends a comma after each value, so ("a","b") gives "a,b," and no values give an empty
     * string. The result replaces thematicStr in the ThematicData preferences with a synchronous
     * commit. Values are identified only by their position, so every caller must pass them in the
     * same order.
     */
    private void bundleToString(String... stData){
        String stThematicStr = "";
        for (int i = 0; i < stData.length; i++) {
            stThematicStr = stThematicStr + stData[i] + ",";
        }
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("ThematicData", Context.MODE_PRIVATE).edit();
        editor.putString("thematicStr", stThematicStr);
        editor.commit();
    }


    /**
     * Sets up the fixed parts of the screen: the signature output path, the news image, the
     * refresh header and the course grid click handler. Data loading itself starts from
     * requestData and onResume.
     */
    @Override
    public void initData() {
        // The timestamp keeps the name unique per call. FileUtil.checkDirPath prepares the image
        // folder under the external cache.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Glide.with(getContext()).load(Uri.parse("https://assets.example/app/imgs/img_news.png"))
                .into(fgHomeIvNews);
        // The header is registered both as the header view and as a UI handler, so it follows the
        // pull progress.
        final WindmillHeader header = new WindmillHeader(getActivity());
        ptrMain.setHeaderView(header);
        ptrMain.addPtrUIHandler(header);
        ptrMain.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // The reloads are sent after a 2000 ms delay, and refreshComplete runs right after
                // they are sent. The header therefore closes before any reply arrives, and each
                // reply then updates the screen on its own.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                       // ptruseData (reply 8) rebuilds the org list and role. userInfo (reply 1)
                       // refreshes photo and signature. The config and department lists are
                       // reloaded for the current orgId.
                       ptruseData();
                        userInfo();
                        getOrgConfig();//获取机构功能配置信息
                        sysUserDeptQuery();
                        ptrTimes++;

                        ptrMain.refreshComplete();
                    }
                }, 2000);
            }
        });



        // A tap goes through these checks in order: fast-tap guard, signature, special channel,
        // photo, ID number, then nation and address. Only after all of them does it ask for the
        // payment type. Each check that fails opens its own dialog and ends the tap.
        fgHomeSgvSpecial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Drops a tap that comes too soon after the previous one, so a double tap
                    // cannot start two flows.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // A signature is required before any course. Without one the signature pad
                    // opens and the tap ends here.
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                        return;
                    }
                    // Kept in fields because reply 11 and event 12 read the tapped course later.
                    specInfo = specifiedLearnGVAdapter.getItem(position);
                    specPosition = position;

                    final long stId = specInfo.getStId();
                    specInfo.getDisableMark();
                    specInfo.getDisableDesc();
                    final String stName = specInfo.getStName();
                    final float price = specInfo.getPrice();
                    final long uschSn = specInfo.getUschSn();
                    final String iconUrl2 = specInfo.getIconUrl2();
                    final long chargeMark = specInfo.getChargeMark();
                    final long payMark = specInfo.getPayMark();
                    final long tmenuMark = specInfo.getTmenuMark();
                    final long qmenuMark = specInfo.getQmenuMark();
                    final long peMenuMark = specInfo.getPeMenuMark();
                    final long emenuMark = specInfo.getEmenuMark();
                    final long stsSn = specInfo.getStsSn();
                    reapplyMark = specInfo.getReapplyMark();
                    qnSn = specInfo.getQnSn();
                    long faceRecgMark = specInfo.getFaceRecgMark();
                    // Saved before any check below can return, so the stored mark always matches
                    // the last tapped course.
                    SharePerferenceUtils.putLong(getContext(),"thematicFaceRecgMark",faceRecgMark);
                    final long seqTMark = specInfo.getSeqTMark();

                    // For the single channel id that isYCJT checks, a contact popup replaces the
                    // course flow entirely.
                    if (isYCJT()) {
                        return;
                    }

                    // Final because the reply-28 listener adds keys to it and starts screens with
                    // it after this method has returned.
                    final Bundle bundle = new Bundle();
                    bundle.putString("userName", userName);
                    bundle.putString("orgId", orgId);
                    bundle.putLong("stId", stId);
                    bundle.putString("orgName", orgInfo.getOrgName());
                    bundle.putString("adId", orgInfo.getAdId());
                    bundle.putString("rolename", roleName);
                    bundle.putString("iconUrl2", iconUrl2);
                    bundle.putLong("position", position);
                    bundle.putLong("ihveMark", ihveMark);
                    bundle.putLong("tmenuMark", tmenuMark);
                    bundle.putLong("qmenuMark", qmenuMark);
                    bundle.putLong("peMenuMark", peMenuMark);
                    bundle.putLong("emenuMark", emenuMark);
                    bundle.putLong("seqTMark", seqTMark);
                    bundle.putLong("chargeMark", chargeMark);
                    bundle.putLong("paytag", 1);
                    bundle.putFloat("price", price);
                    bundle.putString("stName", stName);
                    bundle.putLong("reapplyMark", reapplyMark);
                    bundle.putLong("finishMark", 0);
                    bundle.putLong("qnSn", qnSn);
                    bundle.putString("uqcSn", null);
                    bundle.putLong("payMark", payMark);
                    bundle.putString("idcNo", idcNo);
                    bundle.putLong("uschSn", specInfo.getUschSn());
                    bundle.putLong("stsSn", specInfo.getStsSn());
                    bundle.putString("stsName", specInfo.getStsName());
                    // The same values are also saved to ThematicData as a positional comma list.
                    // Numbers become text by concatenation with an empty string.
                    bundleToString(orgId, roleName, stId + "", orgName,
                            iconUrl2, adId, position + "", ihveMark + "",
                            tmenuMark + "", qmenuMark + "", peMenuMark + "",
                            emenuMark + "", seqTMark + "", reapplyMark+"", specInfo.getUschSn()+"");

                    // Courses in this id list need a personal photo, so an empty photoUrl opens
                    // the photo chooser. The next check applies the same rule to any course whose
                    // faceRecgMark is above 0.
                    if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150017, 150018, 150019, 150023, 150024,
                            150040, 250002, 250003, 250004, 250006, 250011, 250015, 320101, 320106, 420010, 420011, 420012,
                            420013, 510016, 510017, 510018, 510019, 630011, 630012, 630018, 730002, 730003, 730004, 750004,
                            750005, 750006) && TextUtils.isEmpty(photoUrl)) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
                        showTakePhotoPopupWindow();
                        return;
                    }
                    // These ids need an ID number. When HelpUtil.nullValue flags idcNo, the ID
                    // dialog opens, and it sends the number with request code 2.
                    if (HelpUtil.moreEqu(stId, 630011, 630012, 630018, 150011, 150012, 150013, 150014, 150017, 150018,
                            150019, 150023, 150024, 150040, 250002, 250003, 250004, 250006, 250011, 250015, 420010, 420011,
                            420012, 420013, 500001, 730002, 730003, 730004, 320101, 320106, 750004, 750005, 750006)
                            && HelpUtil.nullValue(idcNo)) {
                        showIdcNoDialog();
                        return;
                    }
                    // These four ids also need nation and address. When any of the three is
                    // flagged, the combined form opens, and that form builds its city spinner from
                    // citys.
                    if (HelpUtil.moreEqu(stId, 510016, 510017, 510018, 510019)
                            && HelpUtil.nullValue(idcNo, nation, address)) {
                        showUserMsgDialog();
                        return;
                    }

                    //先查询支付方式，再决定跳转页面
                    new Login().sysConfigFindPfType(orgId, stId+"", new HttpListener() {
                        @Override
                        public void onSuccess(String json, Call call, Response response, int requestType) {
                            FindPfTypeBean bean = JSON.parseObject(json, FindPfTypeBean.class);
                            pfType = bean.getData();
                            // A uschSn of 0 means not yet enrolled. Province-specific ids go to
                            // their own pre-check screens, charged courses (chargeMark 2) go to
                            // payment, and the rest go through initPayMent with price 0, whose
                            // reply 11 opens the course. Example: stId 250022 with uschSn 0 opens
                            // ShanDongCheckActivity with themeType 1.
                            if (uschSn == 0) {
                                if (HelpUtil.moreEqu(stId, 630011, 630012, 630018)) {
                                    bundle.putString("province", "青海");
                                    bundle.putString("idcNo", idcNo);
                                    startActivity(CertListActivity.class, bundle);
                                    return;
                                }
                                if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150019, 150023, 150024, 150040)) {
                                    bundle.putString("idcNo", idcNo);
                                    bundle.putLong("uschSn", 0);
                                    startActivity(TrainCycleActivity.class, bundle);
                                    return;
                                }
                                if (HelpUtil.moreEqu(stId, 250002, 250003, 250004, 250006, 250011, 250015)) {
                                    bundle.putString("idcNo", idcNo);
                                    bundle.putLong("uschSn", 0);
                                    bundle.putLong("themeType", 0);
                                    startActivity(ShanDongCheckActivity.class, bundle);
                                    return;
                                }
                                if (HelpUtil.moreEqu(stId, 250022, 250023, 250024)) {
                                    bundle.putString("idcNo", idcNo);
                                    bundle.putLong("uschSn", 0);
                                    bundle.putLong("themeType", 1);
                                    startActivity(ShanDongCheckActivity.class, bundle);
                                    return;
                                }
                                // Example: chargeMark 2, price 30.0 and pfType 2 open the
                                // mini-course payment with the price passed as the text "30.0".
                                // With pfType 1 the same course opens NewPaymentActivity.
                                if (chargeMark == 2) {
                                    if (price > 0 && pfType == 2) {
                                        HelpUtil.goToMiniCoursePay(getContext(), "4", userId, orgId, adId, "",
                                                "" + price, "" + stId, "0", "");
                                    } else {
                                        startActivity(NewPaymentActivity.class, bundle);
                                    }
                                } else {
                                    // Any other chargeMark creates a zero-price payment record,
                                    // and reply 11 then navigates into the course.
                                    initPayMent(userId, orgId, 0.0F, phoneSign, stId);
                                }
                            } else if (chargeMark == 2) {
                                if (payMark == 2) {
                                    // Course 700107 with stsSn 0 first asks for a major. Otherwise
                                    // the course screen opens.
                                    if (stId == 700107 && stsSn == 0) {
                                        startActivity(ChooseMajorActivity.class, bundle);
                                    } else {
                                        startActivity(ThematiclearningActivity.class, bundle);
                                    }
                                } else if (payMark == 0) {
                                    if (HelpUtil.moreEqu(stId, 630011, 630012, 630018)) {
                                        bundle.putString("province", "青海");
                                        bundle.putString("idcNo", idcNo);
                                        startActivity(CertListActivity.class, bundle);
                                        return;
                                    }
                                    if (HelpUtil.moreEqu(stId, 150011, 150012, 150013, 150014, 150019, 150023, 150024,
                                            150040)) {
                                        bundle.putString("idcNo", idcNo);
                                        bundle.putLong("uschSn", uschSn);
                                        startActivity(TrainCycleActivity.class, bundle);
                                        return;
                                    }
                                    if (HelpUtil.moreEqu(stId, 250002, 250003, 250004, 250006, 250011, 250015)) {
                                        bundle.putString("idcNo", idcNo);
                                        bundle.putLong("uschSn", 0);
                                        startActivity(ShanDongCheckActivity.class, bundle);
                                        return;
                                    }
                                    if (price > 0 && pfType == 2) {
                                        HelpUtil.goToMiniCoursePay(getContext(), "4", userId, orgId, adId, "",
                                                "" + price, "" + stId, "0", "");
                                    } else {
                                        startActivity(NewPaymentActivity.class, bundle);
                                    }
                                } else if (payMark == 1) {
                                    if (stId == 700107 && stsSn == 0) {
                                        startActivity(ChooseMajorActivity.class, bundle);
                                    } else {
                                        startActivity(ThematiclearningActivity.class, bundle);
                                    }
                                }
                            } else if (stId == 700107 && stsSn == 0) {
                                startActivity(ChooseMajorActivity.class, bundle);
                            } else {
                                startActivity(ThematiclearningActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onFailure(Call call, String e, int requestType) {

                        }

                        @Override
                        public void onError(String json, Call call, Response response, int requestType) {

                        }

                        @Override
                        public void onParseFail() {

                        }

                        @Override
                        public void onFail(int responceCode, String message, String tag, String json, int requestType) {

                        }
                    }, 28);
            }
        });
    }


    /**
     * 获取公告列表
     */
    private void getNoticeList() {
        // Builds the end of the query range as the last day of the current month at 23:59:59. It
        // reads year and month back from a formatted string, moves to day 1 of the next month and
        // steps back one day. Example: month text 03 gives MONTH=3, which Calendar reads as the
        // fourth month because it counts from 0. Its first day minus one day is the last day of
        // the third month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        String date = simpleDateFormat.format(new Date());
        // The format puts one character after the four-digit year, so the first five characters
        // are the year plus that character, and the month digits start at index 5.
        String substring = date.substring(0, 5);
        int year = Integer.parseInt(substring.substring(0,4));
        String substring2 = date.substring(5);
        int month = Integer.parseInt(substring2.substring(0,2));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1); //把日期设置为当月第一天
        calendar.add(Calendar.DATE, -1);//日期回滚一天，也就是本月最后一天
        Date time = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String endDate = sdf.format(time);

        // Asks for the first page of 15 notices of type 3 for the current org and user. Reply 27
        // fills the marquee.
        new Login().getNotice(3, orgId,userId, "2017-01-01 00:00:00", endDate, 1, 15, this, 27);
    }

    /**
     * 获取联系电话
     */
    private void getConnectPhone() {

        OkGoUtil.getInstance();
        // The reply only sets contactPhone. adId "1" keeps the current value, adId prefixes 370
        // and 640 get a fixed number, and any other adId takes the server number when it is not
        // empty.
        GetRequest<String> stringGetRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/config/findContact/"+orgId).tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                ContactBean bean = JSON.parseObject(response, ContactBean.class);
                if(!adId.equals("1")){
                    if(adId.substring(0,3).equals("370")){
                        contactPhone = "13900000000";
                    }else if(adId.substring(0,3).equals("640")){
                        contactPhone = "13900000000";
                    }else {
                        if(!TextUtils.isEmpty(bean.getData().getContactPhone())){
                            contactPhone = bean.getData().getContactPhone();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 设置公告已阅读
     */
    private void modNoticeUserMark(long noticeSn) {
        // Marks a notice read with request code 22. Called when a birthday popup is closed.
        new Login().modNoticUserMark(noticeSn, null, this, 22);
    }

    /**
     * Exactly one of the three flags is "1", chosen by role in the reply-4 branch. Reply 10 fills
     * the course grid.
     */
    private void getSpecified(String stCategory, String others, String privatea) {
        new Login().getRolespecifiedlearn(adId, orgId, userId, stCategory, others, privatea, this, 10);
    }

    /**
     * Runs on the UI thread because it touches views and is called from a reply branch. The click
     * listener is set again on every reload, replacing the previous one.
     */
    private void onStartMarceque() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fgHomeLtv.setTipList(looperBeans,0);
                fgHomeLtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The marquee index is used directly on newsListRowsBean, so it relies on
                        // both lists being built from the same rows in the same order.
                        int position = fgHomeLtv.getNowTip();
                        long noticeSn = newsListRowsBean.get(position).getSn();
                        long sn = newsListRowsBean.get(position).getNoticeSn();
                        long sendObject = newsListRowsBean.get(position).getSendObject();
                        long viewMark = newsListRowsBean.get(position).getViewMark();
                        long mark = newsListRowsBean.get(position).getForceSignMark();
                        long creationDate = newsListRowsBean.get(position).getCreationDate();
                        // creationDate is epoch milliseconds. It is formatted for the detail
                        // screen.
                        final String time = HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm");
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", noticeSn);
                        bundle.putLong("noticeSn",sn);
                        bundle.putLong("sendObject",sendObject);
                        bundle.putLong("viewMark",viewMark);
                        bundle.putLong("forceSignMark",mark);
                        bundle.putString("creatime", time);
                        startActivity(NoticeItemActivity.class, bundle);
                    }
                });
            }
        });
    }

    /**
     * Sends the org's area and id with userMark and eeMark as adjusted by roleItemChoose. Reply 4
     * sorts the returned modules.
     */
    private void appModule() {
        new Login().getAppModule(adId, orgId, userMark, eeMark, this, 4);
    }


    private void judgeData() {
        OkGoUtil.getInstance();
        // On success orgidlist is replaced by the returned rows. On error it keeps its old
        // contents.
        GetRequest<String> stringGetRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "wx/specTWhiteOrg").tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                OrgIdBean orgIdBean = JSON.parseObject(s, OrgIdBean.class);
                List<OrgIdBean.RowsBean> rows = orgIdBean.getRows();
                orgidlist.clear();
                orgidlist.addAll(rows);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Creates a payment record for the tapped course. The course click passes price 0 and the org
     * id as tcode, and reply 11 then opens the course from specInfo.
     */
    private void initPayMent(String userId, String tcode, float price, String ip, long stId) {
        new Login().getPayMentApp(userId, tcode, 2, stId, "APP", price, ip, "YOUR_WECHAT_APP_ID", null, this, 11);
    }

    /**
     * Sends no request without an org. The reply sets esiType and saves four feature flags to
     * StaticData, then reruns initroleData so the module filter in reply 4 uses the new esiType.
     */
    private void getOrgConfig() {
        if(TextUtils.isEmpty(orgId)){
            return;
        }
        OkGoUtil.getInstance();
        GetRequest<String> stringGetRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findByOrgId/" + orgId).tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                OrgConfigBean orgConfigBean = JSON.parseObject(s, OrgConfigBean.class);
                OrgConfigBean.DataBean data1 = orgConfigBean.getData();
                esiType = data1.getEsiType();
                long mtqMark = data1.getMtqMark();
                long siPhotoMark = data1.getSiPhotoMark();
                long leMuMark = data1.getLeMuMark();
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
                editor.putLong("siPhotoMark", siPhotoMark);
                editor.putLong("leMuMark", leMuMark);
                editor.putLong("mtqMark", mtqMark);
                editor.putLong("mobileFuMark",data1.getMobileFuMark());
                editor.commit();

                initroleData();
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 获取应用开关配置
     */
    private void getTottgal() {

        OkGoUtil.getInstance();
        // Stores two app-wide switches as raw strings in StaticData. fastjson's getString yields
        // null for a missing key, and that null is what gets stored.
        GetRequest<String> stringGetRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL+"app/flag").tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                String loginSingle = jsonObject.getString("login_single"); //单点登录
                String tcAnswer = jsonObject.getString("tc_anser");
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
                editor.putString("login_single", loginSingle);
                editor.putString("tc_anser",tcAnswer);
                editor.commit();
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }

    /**
     * 获取四川省下属市列表
     */

    private void getSubAdid() {

        // Reply 13 turns the returned subdivisions into citys for the address dialog.
        new Login().getstrationDivision("510000",this, 13);
    }

    private void sysUserDeptQuery(){
        // Reply 23 stores the user's department ids as userDepts.
        new Login().sysUserDeptQuery(orgId,userId,"1",this,23);
    }


    /**
     * Copies the selected orgInfo into fields and into StaticData in one commit. This includes
     * orgListPosition, which onResume reads back when the fragment starts fresh. initroleData then
     * recomputes the role and module list, and getNoticeList reloads notices for the new org.
     * orgInfo must be set before this call.
     */
    private void getAndSaveOrgInfo() {
        orgId = orgInfo.getOrgId();
        orgName = orgInfo.getOrgName();
         ftId = orgInfo.getFtId();
        adId = orgInfo.getAdId();
        ihveMark = orgInfo.getIhveMark();
        long feeType = orgInfo.getFeeType();
        long mark = orgInfo.getMark();
        long mtIndvPayWay = orgInfo.getMtIndvPayWay();
        userMark = orgInfo.getUserMark();
        eeMark = orgInfo.getEeMark();
        headMark = orgInfo.getHeadMark();
        long voMark = orgInfo.getVoMark();
        long orgMark = orgInfo.getOrgMark();
        long chNoMark = orgInfo.getChNoMark();
         channelId = orgInfo.getChannelId();
        long faceRecgMark = orgInfo.getFaceRecgMark();
        long examFreeMark = orgInfo.getExamFreeMark();
        long adminExamPeriodMark = orgInfo.getAdminExamPeriodMark();
        long eeFeeType = orgInfo.getEeFeeType();
        long eeExamPeriodMark = orgInfo.getEeExamPeriodMark();
        long eeExamPeriodMark2 = orgInfo.getEeExamPeriodMark2();
         SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userId",userId);
        editor.putLong("Mark", orgInfo.getMark());
        editor.putLong("eeMark",orgInfo.getEeMark());
        editor.putString("orgId", orgInfo.getOrgId());
        editor.putString("orgName", orgInfo.getOrgName());
        editor.putLong("minPer", orgInfo.getMinPer());
        editor.putLong("pjtMinPer", orgInfo.getPjtMinPer());
        editor.putLong("readInterval", orgInfo.getReadInterval());
        editor.putString("adId",orgInfo.getAdId());
        editor.putLong("mtPhotoNo",orgInfo.getMtPhotoNo());
        editor.putString("forbidHour",orgInfo.getForbidHour());
        editor.putLong("userMark",orgInfo.getUserMark());
        editor.putLong("orgMark",orgInfo.getOrgMark());
        editor.putLong("signMark",orgInfo.gettSignMark());
        editor.putLong("photoMark",orgInfo.gettPhotoMark());
        editor.putLong("headMark",orgInfo.getHeadMark());
        editor.putLong("faceRecgMark",orgInfo.getFaceRecgMark());
        editor.putLong("ihveMark",orgInfo.getIhveMark());
        editor.putLong("feeType",orgInfo.getFeeType());
        editor.putLong("voMark",orgInfo.getVoMark());
        editor.putLong("mtPeriodMark",orgInfo.getMtPeriodMark());
        editor.putLong("chNoMark",orgInfo.getChNoMark());
        editor.putLong("mtSeqMark",orgInfo.getMtSeqMark());
        editor.putLong("mtMuMark",orgInfo.getMtMuMark());
        editor.putLong("vtMuMark",orgInfo.getVtMuMark());
        editor.putString("channelId",orgInfo.getChannelId());
        editor.putLong("ftId",orgInfo.getFtId());
        editor.putLong("uoSn",orgInfo.getUoSn());
        editor.putString("userId",userId);
        editor.putLong("repairMark",orgInfo.getRepairMark());
        editor.putLong("lmFeeType", orgInfo.getLmFeeType());
        editor.putLong("pjtPhotoNo",orgInfo.getPjtPhotoNo());
        editor.putLong("subMark",orgInfo.getSubMark());
        editor.putLong("mtIndvPayWay",orgInfo.getMtIndvPayWay());
        editor.putLong("orgListPosition",orgListPosition);
        // signUrl here is whatever the last reply 1 left. It may still be empty if that reply has
        // not arrived yet.
        editor.putString("signUrl",signUrl);
        editor.commit();

        LogUtils.e("测试","getAndSaveOrgInfo: "+sharedPreferences.getString("orgId",""));


        initroleData();
        getNoticeList();

    }

    private void userInfo() {
        // Request 1. Its reply refreshes the identity fields, photoUrl and signUrl.
        new Login().getUser(userId, this, 1);
    }

    private void ptruseData() {
        // Request 8. Its reply rebuilds the org list through initSecondCompany.
        new Login().getUseData(userId, 1, this, 8);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Hides all five role tabs, shows the ones the flags allow and picks a default roleName.
     * roleItemChoose then styles the tabs and sends request 4. Example: userMark 2, eeMark 1 and
     * headMark 2 show the practitioner and head tabs and select practitioner. Flag values outside
     * these cases leave roleName unchanged and every tab hidden.
     */
    private void initroleData() {
        fgHomeTvCarowner.setVisibility(View.GONE);
        fgHomeTvUnit.setVisibility(View.GONE);
        fgHomeTvPractitioner.setVisibility(View.GONE);
        fgHomeTvManager.setVisibility(View.GONE);
        fgHomeTvHeader.setVisibility(View.GONE);

        // userMark 0 with eeMark 0 or 1 means practitioner only.
        if(userMark==0&&(eeMark==0||eeMark==1)){
            roleName="我是从业人员";
            fgHomeTvPractitioner.setVisibility(View.VISIBLE);
            roleItemChoose();
            return;
        }else if(userMark==1){
            roleName="我是单位人员";
            fgHomeTvUnit.setVisibility(View.VISIBLE);
        }else if(userMark==2||userMark==3) {
            if (eeMark == 0) {
                if (headMark == 1||headMark==2) {
                    roleName="我是企业负责人";
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }else {
                    roleName="我是企业管理人员";
                    fgHomeTvManager.setVisibility(View.VISIBLE);
                }
            }else if (eeMark==1){
                roleName="我是从业人员";
                fgHomeTvPractitioner.setVisibility(View.VISIBLE);

                if (headMark == 1||headMark==2) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }else {
                    fgHomeTvManager.setVisibility(View.VISIBLE);
                }
            }
        }
        roleItemChoose();


    }

    /**
     * Returns true after showing the contact popup when channelId equals that one value. An empty
     * or different channel id returns false, and the caller goes on.
     */
    private boolean isYCJT() {
        if (TextUtils.isEmpty(channelId)) {
            return false;
        }
        if (channelId.equals("500118001")) {
            View inflate;
            ImageView cyclose;
            inflate = LayoutInflater.from(getActivity()).inflate(2131493375, null, false);
            mPopWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    true);
            mPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

            ImageView cjimage = (ImageView) inflate.findViewById(2131297965);
            cyclose = (ImageView) inflate.findViewById(2131297966);
            TextView dialPhone1=(TextView) inflate.findViewById(2131297971);
            TextView dialPhone2=(TextView) inflate.findViewById(2131297972);

            dialPhone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:02355501234");
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            dialPhone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:02355505678");
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            cyclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            // The bitmap is taken once when the popup opens, and a long press saves that bitmap.
            BitmapDrawable drawable = (BitmapDrawable) cjimage.getDrawable();
            final Bitmap bitmap = drawable.getBitmap();
            cjimage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // On grant, devices on API 30 and later without all-files access are sent to
                    // the settings screen with request 1101, and nothing is saved on that press.
                    // Otherwise the image goes to the gallery.
                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                if (!Environment.isExternalStorageManager()) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                    startActivityForResult(intent, 1101);
                                    return;
                                }

                            }
                            FileUtil.saveImageToGallery(getContext(), bitmap);
                            showToast("保存相册成功");
                        }
                    });

                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Resets all five tabs to the unselected style and folds userMark 3 into 2. It sets eeMark to
     * 1 only for the practitioner role, highlights the tab for roleName, and requests modules. The
     * marks it writes are the ones appModule sends, so a tab change alters which modules the
     * server returns.
     */
    private void roleItemChoose(){
        fgHomeTvCarowner.setBackgroundResource(2131231395);
        fgHomeTvCarowner.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvUnit.setBackgroundResource(2131231395);
        fgHomeTvUnit.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvPractitioner.setBackgroundResource(2131231395);
        fgHomeTvPractitioner.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvManager.setBackgroundResource(2131231395);
        fgHomeTvManager.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvHeader.setBackgroundResource(2131231395);
        fgHomeTvHeader.setTextColor(Color.parseColor("#FFFFFF"));
        // eeMark is cleared first so that only the practitioner branch below can set it.
        eeMark=0;
        if(userMark==3){
            userMark=2;
        }
        // A roleName matching none of these highlights no tab but still sends request 4.
        if(roleName.equals("我是从业人员")) {
            fgHomeTvPractitioner.setBackgroundResource(2131230984);
            fgHomeTvPractitioner.setTextColor(Color.parseColor("#3C65D8"));
            eeMark=1;
        }else if(roleName.equals("我是企业管理人员")){
            fgHomeTvManager.setBackgroundResource(2131230984);
            fgHomeTvManager.setTextColor(Color.parseColor("#3C65D8"));
        }else if(roleName.equals("我是企业负责人")){
            fgHomeTvHeader.setBackgroundResource(2131230984);
            fgHomeTvHeader.setTextColor(Color.parseColor("#3C65D8"));
        }else if(roleName.equals("我是单位人员")) {
            fgHomeTvUnit.setBackgroundResource(2131230984);
            fgHomeTvUnit.setTextColor(Color.parseColor("#3C65D8"));
        }
        appModule();
    }

    /**
     * Role tabs set roleName and go through roleItemChoose. The org switch is ignored until its
     * adapter exists, and also when that adapter has a single entry.
     */
    @Override
    @OnClick({R.id.fg_home_tv_change_org,R.id.fg_home_tv_practitioner,R.id.fg_home_tv_manager,R.id.fg_home_tv_header,
            R.id.fg_home_ll_see_more,R.id.fg_home_iv_news,R.id.fg_home_tv_special_record})
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.fg_home_iv_news:  //新闻中心
                startActivity(NewsList1Activity.class, null);
                break;
            case R.id.fg_home_ll_see_more:  // 查看更多公告
                startActivity(NoticeListActivity.class,null);
                break;
            case R.id.fg_home_tv_change_org:  //选择机构
               if(popWindowApt==null){
                return;
               }
               if(popWindowApt.getCount()==1){
                return;
               }
                showPopupWindow();
                break;
            case R.id.fg_home_tv_practitioner: //从业人员
                roleName="我是从业人员";
                roleItemChoose();
                break;
            case R.id.fg_home_tv_manager: //企业管理人员
                roleName="我是企业管理人员";
                roleItemChoose();
                break;
            case R.id.fg_home_tv_header:  //企业负责人
                roleName="我是企业负责人";
                roleItemChoose();
                break;
            case R.id.fg_home_tv_special_record:
                bundle = new Bundle();
                bundle.putString("rolename", roleName);
                bundle.putString("adId",adId);
                startActivity(ThematicLearnRecordActivity.class,bundle);
                break;

        }
    }

    /**
     * Dispatches each reply by the request code given at its call. Codes without a branch do
     * nothing here beyond the base class handling.
     */
    @Override
    public void onSuccess(String itemJson, Call call, okhttp3.Response response, int requestId) {
        super.onSuccess(itemJson, call, response, requestId);
        if (requestId == 27) {
            // Reply 27: rebuilds the marquee items from the notice rows, keeping the row order,
            // and restarts the marquee.
            HomeNewsListViewBean newsListViewBean = JSON.parseObject(itemJson, HomeNewsListViewBean.class);
            newsListRowsBean = newsListViewBean.getRows();
            looperBeans.clear();
            for (HomeNewsListViewBean.RowsBean rowsBean : newsListRowsBean) {
                LogUtils.e("测试", "onSuccess: " + rowsBean.getSn() + " " + rowsBean.getNoticeTitle());
                looperBeans.add(new LooperBean(rowsBean.getSn(), rowsBean.getNoticeTitle()));
            }
            onStartMarceque();
        } else if (requestId == 10) {
            // Reply 10: rows whose showTrml is 3 are left out of the grid. A new adapter is built
            // over speciledList each time.
            SpecifiedLearnAllBean allBean = JSON.parseObject(itemJson, SpecifiedLearnAllBean.class);
            List<SpecifiedLearnAllBean.RowsBean> rows = allBean.getRows();
            speciledList.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getShowTrml() != 3) {
                    speciledList.add(rows.get(i));
                }
            }
            specifiedLearnGVAdapter = new SpecifiedLearnGVAdapter(getContext(), speciledList, 2131493295);
            fgHomeSgvSpecial.setAdapter(specifiedLearnGVAdapter);
        } else if (requestId == 1) {
            // Reply 1: identity, photo and signature fields are replaced by the server values.
            MineUseBean useBean = JSON.parseObject(itemJson, MineUseBean.class);
            MineUseBean.DataBean data = useBean.getData();
            idcNo = data.getIdcNo();
            nation = data.getNation();
            address = data.getAddress();
            userName = data.getUserName();
            photoUrl = data.getPhotoUrl();
            signUrl = data.getSignUrl();
            tmoName = data.getTmoName();

            // The signature too: the org reply (getAndSaveOrgInfo) may have stored it while still empty.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            editor.putString("personphotoUrl", photoUrl);
            editor.putString("signUrl", signUrl);
            editor.commit();
            if (!TextUtils.isEmpty(data.getLastLoginDate())) {
                return;
            }
        } else if (requestId == 4) {
            // Reply 4 splits modules by type: type 1 go to study, type 2 to management, and ids
            // found in doubleControlStr go to the double list instead, filtered by esiType. An
            // esiType outside 0 to 3 keeps none of the double-control modules.
            AppModule appModule = JSON.parseObject(itemJson, AppModule.class);
            List<AppModule.RowsBean> rows = appModule.getRows();
            studyModuleList.clear();
            mangeModuleList.clear();
            doubleMoudleList.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getModuleType() == 1) {
                    if (doubleControlStr.indexOf(rows.get(i).getModuleId() + "") != -1) {
                        if (esiType == 1|| esiType == 0) {
                            doubleMoudleList.add(rows.get(i));
                        } else if (esiType == 2) {
                            if (rows.get(i).getModuleId() != 20200001 ) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        } else if (esiType == 3) {
                            if (rows.get(i).getModuleId() != 20200009 ) {
                                doubleMoudleList.add(rows.get(i));
                            }
                        }
                    } else {
                        studyModuleList.add(rows.get(i));
                    }
                } else if (rows.get(i).getModuleType() == 2) {
                    if (doubleControlStr.indexOf(rows.get(i).getModuleId() + "") != -1) {
                        // For orgs with ftId 100009 or 100007 and a role other than practitioner,
                        // only module 20200009 is dropped, whatever esiType is.
                        if (ftId == 100009||ftId == 100007) {
                            if(roleName.equals("我是从业人员")){
                                if (esiType == 1|| esiType == 0) {
                                    doubleMoudleList.add(rows.get(i));
                                } else if (esiType == 2) {
                                    if (rows.get(i).getModuleId() != 20200001) {
                                        doubleMoudleList.add(rows.get(i));
                                    }
                                } else if (esiType == 3) {
                                    if (rows.get(i).getModuleId() != 20200009) {
                                        doubleMoudleList.add(rows.get(i));
                                    }
                                }
                            }else {
                                if (rows.get(i).getModuleId() != 20200009 ) {
                                    doubleMoudleList.add(rows.get(i));
                                }
                            }
                        } else {
                            if (esiType == 1|| esiType == 0) {
                                doubleMoudleList.add(rows.get(i));
                            } else if (esiType == 2) {
                                if (rows.get(i).getModuleId() != 20200001) {
                                    doubleMoudleList.add(rows.get(i));
                                }
                            } else if (esiType == 3) {
                                if (rows.get(i).getModuleId() != 20200009) {
                                    doubleMoudleList.add(rows.get(i));
                                }
                            }
                        }
                    }else {
                        mangeModuleList.add(rows.get(i));
                    }
                }
            }


            // The course grid is requested only when exactly one study module has id 20100011.
            // Otherwise the grid keeps its previous content.
            if (studyModuleList.size() > 0) {
                specMoudleList.clear();
                for (int i = 0; i < studyModuleList.size(); i++) {
                    if (studyModuleList.get(i).getModuleId() == 20100011) {
                        specMoudleList.add(studyModuleList.get(i));
                    }
                }
                if (specMoudleList.size() == 1) {
                    // Each role sends one category flag. Any role outside these five labels sends
                    // no request.
                    if (roleName.equals("我是从业人员")||roleName.equals("我是车主")) {
                        getSpecified("1", "", "");
                    } else if (roleName.equals("我是企业负责人")) {
                        getSpecified("", "1", "");
                    } else if (roleName.equals("我是企业管理人员")||roleName.equals("我是单位人员")) {
                        getSpecified("", "", "1");
                    }
                }
            }

        } else if (requestId == 6) {
            // Reply 6 replaces the cached org list in UserManger and reselects an org through
            // initCompany. The last login date is copied only when data is present and
            // loginToActivity is not 1.
            UserBean useBean = JSON.parseObject(itemJson, UserBean.class);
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

        } else if (requestId == 7) {
            // Reply 7 keeps only orgs with mark 1, 3 or 4. An empty reply, or no matching org,
            // leaves popWindowApt as it was. Otherwise it builds the switcher adapter and asks for
            // the user again.
            UserBean useBean = JSON.parseObject(itemJson, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = useBean.getRows();
            if (rows.size() == 0) {
                return;
            }
            cusList1.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 || (rows.get(i).getMark() == 4)) {
                    cusList1.add(rows.get(i));
                }
            }
            if (cusList1.size() == 0) {
                return;
            }
            popWindowApt = new PopWindowApt(getContext(), cusList1, 2131493776);
            judgeIsShowBirthDayDg();
                userInfo();
        } else if (requestId == 8) {
            // Reply 8 is the same as reply 6 without the login date, and it goes through
            // initSecondCompany.
            UserBean useBean = JSON.parseObject(itemJson, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = useBean.getRows();
            useList.clear();
            useList.addAll(rows);
            LoginUserBean userInfo = UserManger.getUserInfo();
            userInfo.getData().setCur_userOrg(useList);
            UserManger.setUserInfo(userInfo);
            initSecondCompany(userInfo);

        } else if (requestId == 11) {
            // Reply 11: with the payment record created, opens the course saved in specInfo.
            // Unlike the tap path, this bundle carries no userName, price or payMark.
            long stId = specInfo.getStId();
            final long stsSn = specInfo.getStsSn();
            long tmenuMark = specInfo.getTmenuMark();
            long qmenuMark = specInfo.getQmenuMark();
            long peMenuMark = specInfo.getPeMenuMark();
            long emenuMark = specInfo.getEmenuMark();
            long position = specPosition;
            String iconUrl2 = specInfo.getIconUrl2();
            long seqTMark = specInfo.getSeqTMark();
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putLong("stId", stId);
            bundle.putString("orgName", orgName);
            bundle.putString("adId", adId);
            bundle.putString("rolename", roleName);
            bundle.putString("iconUrl2", iconUrl2);
            bundle.putLong("position", position);
            bundle.putLong("ihveMark", ihveMark);
            bundle.putLong("tmenuMark", tmenuMark);
            bundle.putLong("qmenuMark", qmenuMark);
            bundle.putLong("peMenuMark", peMenuMark);
            bundle.putLong("emenuMark", emenuMark);
            bundle.putLong("seqTMark", seqTMark);
            bundle.putLong("reapplyMark", reapplyMark);
            bundle.putLong("qnSn", qnSn);
            bundle.putLong("uschSn", specInfo.getUschSn());
            bundle.putLong("stsSn", specInfo.getStsSn());
            bundle.putString("stsName", specInfo.getStsName());

            bundleToString(orgId, roleName, stId + "", orgName,
                    iconUrl2, adId, position + "", ihveMark + "",
                    tmenuMark + "", qmenuMark + "", peMenuMark + "",
                    emenuMark + "", seqTMark + "", reapplyMark + "",
                    specInfo.getUschSn() + "");

            if (stId == 700107 && stsSn == 0) {
                startActivity(ChooseMajorActivity.class, bundle);
            } else {
                startActivity(ThematiclearningActivity.class, bundle);
            }

        } else if (requestId == 13) {
            // Reply 13: n cities give an array of n + 1, with the placeholder at index 0.
            StrationCityBean cityBean = JSON.parseObject(itemJson, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextList = cityBean.getData().getNextList();
            citys = new String[nextList.size() + 1];
            citys[0] = "选择市";
            for (int i = 0; i < nextList.size(); i++) {
                citys[i + 1] = nextList.get(i).getNextAdName();
            }

        } else if (requestId == 18) {
            // Replies 18, 19 and 20 each reload the user, so new photo or signature URLs reach the
            // fields.
            userInfo();
        } else if (requestId == 19) {
            userInfo();
        } else if (requestId == 20) {
            userInfo();
        } else if (requestId == 15) {
            UserVipCheckBean vipCheckBean = JSON.parseObject(itemJson, UserVipCheckBean.class);
            vipCheckBean.isResult();

        } else if (requestId == 17) {
            TrainingIndvPriceCheckBean checkBean = JSON.parseObject(itemJson, TrainingIndvPriceCheckBean.class);
            checkBean.getData();
        } else if (requestId == 21) {
            // Reply 21: only the first row is shown.
            NoticeBirthDayBean birthDayBean = JSON.parseObject(itemJson, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = birthDayBean.getRows();
            if (rows.size() > 0) {
                showBirthDayDialog(rows.get(0));
            }
        } else if(requestId==23){
            // Reply 23 joins department serials with a trailing comma, for example 4 and 9 become
            // "4,9,". The result is stored as userDepts, and no rows store an empty string.
            SysUserDeptQuerBean sysUserDeptQuerBean = JSON.parseObject(itemJson, SysUserDeptQuerBean.class);
            List<SysUserDeptQuerBean.RowsBean> rows = sysUserDeptQuerBean.getRows();
            String deptSns="";
            for(int i=0;i<rows.size();i++){
                deptSns=deptSns+rows.get(i).getDeptSn()+",";
            }
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            editor.putString("userDepts",deptSns);
            editor.commit();

        } else if (requestId == 24) {
            // Replies 24 and 25 both show the first row in the notice popup.
            NoticeBirthDayBean birthDayBean = JSON.parseObject(itemJson, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = birthDayBean.getRows();
            if (rows.size() > 0) {
                showNoticeDialog(rows.get(0));
            }
        } else if (requestId == 25) {

            NoticeBirthDayBean birthDayBean = JSON.parseObject(itemJson, NoticeBirthDayBean.class);
            List<NoticeBirthDayBean.RowsBean> rows = birthDayBean.getRows();
            if (rows.size() > 0) {
                showNoticeDialog(rows.get(0));
            }
        } else if (requestId == 26) {
            final UpPhotoBean upPhotoBean = JSON.parseObject(itemJson, UpPhotoBean.class);
            // The reply comes on a worker thread; the toast and the follow-up request run on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (upPhotoBean.isResult()) {
                        showToast("上传成功");
                        // Saves the uploaded signature URL on the account with request 18. Its
                        // reply reloads the user, so signUrl gets filled.
                        initModySign(upPhotoBean.getData());
                    } else {
                        showToast("请用楷书签名，重新上传");
                    }
                }
            });
        }

    }

    private void initModySign(String url) {
        new Login().getmodySignUrl(userId,url,this,18);
    }


    private void judgeIsShowBirthDayDg() {
    }

    /**
     * Shows a notice's HTML in a full-screen popup. Closing it by the icon or by the blessing area
     * marks it read with request 22. The content reaches webViewMod through runn and handler.
     */
    private void showBirthDayDialog(NoticeBirthDayBean.RowsBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493369, null, false);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        webViewMod = view.findViewById(2131297955);
        ImageView ivClose = view.findViewById(2131297954);
        LinearLayout llblessing = view.findViewById(2131297953);

        // File access and password and form saving are turned off, and three built-in JavaScript
        // interfaces are removed, before JavaScript is enabled for the image click script.
        webViewMod.getSettings().setAllowFileAccess(false);
        webViewMod.getSettings().setSavePassword(false);
        webViewMod.getSettings().setSaveFormData(false);
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);//支持js
        webViewMod.setHorizontalScrollBarEnabled(false);
        webViewMod.setVerticalScrollBarEnabled(false);

        webViewMod.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Installs the image-click script after each page load. The script calls back
                // through the jsCallJavaObj interface added below.
                JSImgUtil.setWebImageClick(view,"jsCallJavaObj");
            }

            // Returning true stops any link inside the notice from navigating.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截网页内的链接跳转
                return true;
            }
        });
        String html = bean.getNoticeContent();
        final long sn = bean.getSn();
        webViewMod.setVisibility(View.VISIBLE);
        // 找到文本中含有的img图片url
        String[] picUrls = JSImgUtil.returnImageUrlsFromHtml(html);
        // The bridge object is added only when image URLs are found in the HTML.
        if (picUrls != null) {
            //设置显示网页图片JS监听器
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), picUrls), "jsCallJavaObj");
        }
        // The HTML passes through a worker thread and handler before it is loaded. The handler
        // writes into webViewMod, which now points at this popup's view.
        new Thread(new ManageFgt.runn(html)).start();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                modNoticeUserMark(sn);
            }
        });
        llblessing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                modNoticeUserMark(sn);
            }
        });

    }

    /**
     * Uses the same WebView setup as the birthday popup, but adds a title and uses a local
     * PopupWindow. Closing it does not mark the notice read.
     */
    private void showNoticeDialog(NoticeBirthDayBean.RowsBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493385, null, false);
        final PopupWindow mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        webViewMod = view.findViewById(2131298007);
        TextView tvtitle = view.findViewById(2131298006);
        TextView tvclose = view.findViewById(2131298005);

        webViewMod.getSettings().setAllowFileAccess(false);
        webViewMod.getSettings().setSavePassword(false);
        webViewMod.getSettings().setSaveFormData(false);
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);//支持js
        webViewMod.setHorizontalScrollBarEnabled(false);
        webViewMod.setVerticalScrollBarEnabled(false);
        webViewMod.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JSImgUtil.setWebImageClick(view,"jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截网页内的链接跳转
                return true;
            }
        });
        String noticeTitle = bean.getNoticeTitle();
        String noticeContent = bean.getNoticeContent();
        bean.getSn();
        tvtitle.setText(noticeTitle);
        webViewMod.setVisibility(View.VISIBLE);
        // 找到文本中含有的img图片url
        String[] picUrls = JSImgUtil.returnImageUrlsFromHtml(noticeContent);
        if (picUrls != null) {
            //设置显示网页图片JS监听器
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), picUrls), "jsCallJavaObj");
        }
        new Thread(new ManageFgt.runn(noticeContent)).start();

        tvclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();

            }
        });

    }

    /**
     * 显示身份证号码填写弹框
     */
    private void showIdcNoDialog() {
        // Confirm checks for a non-empty, valid ID number, sends it with request code 2 and
        // closes. Tapping the background closes the popup and clears idcNo.
        View view = LayoutInflater.from(getActivity()).inflate(2131493376, null, false);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        final EditText etIdcNo = (EditText) view.findViewById(R.id.message);
        TextView confirm = (TextView) view.findViewById(2131299557);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idcNo = etIdcNo.getText().toString().trim();
                if (idcNo.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                }
                if (!HelpUtil.IsIDcard(idcNo)) {
                    showToast("身份证无效");
                    return;
                }
                new Login().getImputUserID(userId, idcNo, "", "", ManageFgt.this, 2);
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
     * 显示地址弹框
     */
    private void showUserMsgDialog() {
        // citys must already be filled by reply 13 (sent from requestData), because the spinner
        // adapter is built from it. Saved ID number and nation are filled in beforehand; the
        // address starts empty.
        View view = LayoutInflater.from(getActivity()).inflate(2131493383, null, false);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        final EditText etIdcNo = (EditText) view.findViewById(2131298002);
        final EditText etNation = (EditText) view.findViewById(2131298003);
        final EditText etAddress = (EditText) view.findViewById(2131298001);
        TextView confirm = (TextView) view.findViewById(2131299557);
        TextView cancle = (TextView) view.findViewById(2131299500);
        Spinner spinner = view.findViewById(2131298004);

        if (!TextUtils.isEmpty(idcNo)) {
            etIdcNo.setText(idcNo);
        }
        if (!TextUtils.isEmpty(nation)) {
            etNation.setText(nation);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, citys);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A one-element array so the anonymous spinner listener can change the chosen city.
        final String[] city = {citys[0]};

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the chosen city apart from the address field. Index 0 is the placeholder,
                // which confirm rejects.
                city[0] = citys[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: ID number present, ID number valid, nation, a real city,
                // then the detail address. The first failure shows a toast and keeps the form
                // open.
                String idcNoStr = etIdcNo.getText().toString().trim();
                String nationStr = etNation.getText().toString().trim();
                String addressStr = etAddress.getText().toString().trim();
                if (idcNoStr.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                }

                if(!HelpUtil.IsIDcard(idcNoStr)){
                    showToast("身份证无效");
                    return;
                }

                if (nationStr.length() == 0) {
                    showToast("请填写民族");
                    return;
                }
                if (city[0].equals("选择市")) {
                    showToast("请选择所在城市");
                    return;
                }
                if (addressStr.length() == 0) {
                    showToast("请填写详细地址");
                    return;
                }
                idcNo = idcNoStr;
                nation = nationStr;
                // The stored address is the fixed province prefix, then the chosen city, then the
                // typed detail, with no separators.
                address = "四川省" + city[0] + addressStr;
                LogUtils.e("测试", "onClick: " + address);
                new Login().userAccountUpdateAddNation(userId, idcNo, nation, address, ManageFgt.this, 2);
                mPopWindow.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

    }

    /**
     * Both branches use request 100, handled in onActivityResult. faceRecgMark 0 and the current
     * photoUrl go to the capture screen.
     */
    private void gotoCamera(){
        LogUtils.e("测试", "gotoCamera: 跳转到拍照页面");
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark",0);
        bundle.putString("photoUrl", photoUrl);
        if(useSysCamera != 0){
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        }else {
            SharedPreferences.Editor editor = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            // The face-tool load counter is reset and the shared liveness list is set to the
            // single Eye action before the liveness screen opens.
            editor.putLong("loadFaceToolsTimes", 0);
            editor.commit();
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);  //眨眨眼
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
        }
    }

    private void gotoPhoto(){
        Log.d("evan", "*****************打开图库********************");
        // Gallery pick through a chooser. Request 101 is handled in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    /**
     * Offers gallery, camera or skip. Each choice dismisses the dialog at once, and the permission
     * callback starts the picker or camera later.
     */
    private void showTakePhotoPopupWindow() {
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的日常培训");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Gallery path: on API 30 and later, all-files access is checked first
                        // and, if missing, its settings screen opens with request 1101.
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                    if (!Environment.isExternalStorageManager()) {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                        startActivityForResult(intent, 1101);
                                        return;
                                    }
                                    gotoPhoto();
                                }else {
                                    gotoPhoto();
                                }
                            }
                        });

                        dialog.dismiss();
                    }
                });

        builder.setPositiveButton1("拍摄照片",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                gotoCamera();
                            }
                        });
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("跳过",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * Renders each course cell with name, icon and an entry label. It reads through mList, which
     * is the same speciledList the fragment refills.
     */
    public class SpecifiedLearnGVAdapter extends CommonAdapter<SpecifiedLearnAllBean.RowsBean> {
        private final List<SpecifiedLearnAllBean.RowsBean> mList;

        public SpecifiedLearnGVAdapter(Context context, List<SpecifiedLearnAllBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, SpecifiedLearnAllBean.RowsBean rowsBean, int position) {
            ImageView ivIcon = (ImageView) holder.getView(2131298356);
            TextView tvName = (TextView) holder.getView(2131300665);
            TextView tvState = (TextView) holder.getView(2131300542);
            tvName.setText(mList.get(position).getStName());
            String iconUrl = mList.get(position).getIconUrl();
            // An empty icon URL loads nothing, so the cell keeps whatever image its view already
            // had.
            if (!TextUtils.isEmpty(iconUrl)) {
                Picasso.with(mContext).load(Uri.parse(iconUrl)).placeholder(2131624464).into(ivIcon);
            }
            final long uschSn = mList.get(position).getUschSn();
            long chargeMark = mList.get(position).getChargeMark();
            long payMark = mList.get(position).getPayMark();
            // Not enrolled: chargeMark 1 shows the entry label, and 2 or 3 show the not-joined
            // label in another colour. Enrolled: chargeMark 1, 2 or 3 all show the entry label.
            // Any other chargeMark leaves the label unset.
            if (uschSn == 0) {
                if (chargeMark == 1) {
                    tvState.setText("进入");
                    tvState.setTextColor(getActivity().getResources().getColor(2131099904));
                } else if (chargeMark == 2||chargeMark == 3) {
                    tvState.setText("未参加");
                    tvState.setTextColor(getActivity().getResources().getColor(2131099909));

                }
            } else {
                if (chargeMark == 1) {
                    tvState.setText("进入");
                    tvState.setTextColor(getActivity().getResources().getColor(2131099904));
                }
                else if (chargeMark == 3) {
                    tvState.setText("进入");
                    tvState.setTextColor(getActivity().getResources().getColor(2131099904));
                }
                else if (chargeMark == 2) {
                    if (payMark == 2) {
                        tvState.setText("进入");
                        tvState.setTextColor(getActivity().getResources().getColor(2131099904));
                    } else {
                        tvState.setText("进入");
                        tvState.setTextColor(getActivity().getResources().getColor(2131099904));
                    }
                }
            }
        }
    }

    /**
     * Carries a string to handler in a Message bundle under the key value. It does no other work,
     * so only the handler's thread touches the WebView.
     */
    public class runn implements Runnable {
        String value;

        public runn(String val) {
            this.value = val;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", value);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the fragment. It wraps the text in html and body tags, widens its images and loads it with
     * no base URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String html = "<html><body>" + msg.getData().getString("value") + "</body></html>";
            webViewMod.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
        }
    };

    /**
     * 让网页中的图片自适应宽度
     */
    private String getNewContent(String htmltext) {
        Element doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }


    /**
     * Signature pad popup. Submit saves the drawing under fileDir and uploads it with request 26.
     */
    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        View signView = LayoutInflater.from(getContext()).inflate(2131493833, null);
        final PopupWindow msignPopwindow = new PopupWindow(signView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout signLayout = (LinearLayout)signView.findViewById(2131299323);
        // Not focusable and ignoring outside touches, so the pad stays open until one of its
        // buttons is used.
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(signLayout, Gravity.CENTER,0,0);
        //签字版
        signatureview = (LinePathView) signView.findViewById(2131299993);
        TextView signTitleTv = (TextView)signView.findViewById(2131300097);
        TextView signSubtitleTv = (TextView)signView.findViewById(2131300098);
        TextView signClearTv = (TextView)signView.findViewById(2131300963);
        TextView signSubmitTv = (TextView)signView.findViewById(2131300855);
        TextView signCancleTv = (TextView)signView.findViewById(2131300427);
        //在签名没有的时候展示取消
        signCancleTv.setVisibility(View.VISIBLE);

        signTitleTv.setText("请完善签名");
        signSubtitleTv.setVisibility(View.GONE);
        signCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msignPopwindow.dismiss();
            }
        });
        //清空
        signClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureview.clear();
            }
        });
        /**
         * 保存
         */
        signSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before saving, so the validation dialog from save() appears
                // over the screen, not over the pad.
                msignPopwindow.dismiss();
                save(fileDir);
            }
        });
    }


    /**
     * Builds a timestamped .jpg path inside dir with the same yyyyMMddHHmmss naming that save()
     * uses.
     */
    private String  getFilePath(File dir){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date())+".jpg";
        LogUtils.e("filename", "---" +filename);
        File f = new File(dir,filename);
        return f.getAbsolutePath();
    }

    /**
     * dir is fileDir, whose name ends in .jpg, so mkdirs creates a directory of that name and the
     * signature file goes inside it. An untouched pad shows a prompt and stops. A write failure is
     * only logged and nothing is uploaded.
     */
    private void save(File dir){
        if(!dir.exists()){
            dir.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date())+".jpg";
        File f = new File(dir,filename);//dir就是文件夹的File对象，将其作为父目录生成文件f
        String filePath = f.getAbsolutePath();
        if(!signatureview.getTouched()){
            HelpUtil.showTiShiDialog(getContext(),"请先签名或修改签名");
            return ;
        }
        try {
            signatureview.save(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        upsignloadImg(f);
    }

    /**
     * 检查用户在该机构的会员状态
     * @param orgId
     */
    private void userMember(String orgId){
        // Request 15 checks membership for the given org.
        new Login().userVipCheck(userId, orgId, "", "1", this, 15);
    }

    /**
     * Builds a multipart form with the signature image and user fields. These parts are added only
     * when a file is given. Reply 26 reports the result on the main thread.
     */
    private void upsignloadImg( File file) {


        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("signImg", filename, body);
            builder.addFormDataPart("userName ",userName );
            builder.addFormDataPart("userId ", userId);
        }

        new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL+"wx/uploadUserSign", builder, this, 26);

    }

    /**
     * 上传头像照片文件
     */
    private void uploadImg(File file, String postUserId) {
        // Uploads a head photo with the user and org ids, using the shared client. The OkHttp
        // callbacks run on a background thread.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("userId", postUserId);
            builder.addFormDataPart("orgId", orgId);
        }
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"wx/uploadOfHeadPhoto")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // photoUrl is set from the reply before the result flag is checked. On success
                // userInfo() then reloads it from the server.
                final UpPhotoBean bean = JSON.parseObject(response.body().string(),UpPhotoBean.class);
                photoUrl = bean.getData();
                // The callback thread has no looper of its own; the feedback calls below are
                // posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if(bean.isResult()){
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
     * 修改headImg 与后台连接
     */

    public void uploadFile(String file, String s, long type) {
        // Sends the image as a string form field rather than a file part, with its own client.
        // Both outcomes post their feedback to the main thread.
        LogUtils.e("测试", "uploadFile: 上传中");
        LogUtils.e("测试", "onResponse: " +file);
        MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("headImgStr", file);
        builder.addFormDataPart("userId", userId);
        builder.addFormDataPart("orgId", orgId);
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"wx/uploadHeadImg")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        HelpUtil.showTiShiDialog(getContext(),"图片上传失败");
                    }
                });
            }
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                LogUtils.e("测试", "onResponse: 上传成功");
                final UpPhotoBean bean = JSON.parseObject(response.body().string(),UpPhotoBean.class);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if(bean.isResult()){
                            // Here photoUrl changes only when the server reports success.
                            photoUrl = bean.getData();
                            showToast("上传成功");
                            userInfo();
                        }else {
                            HelpUtil.showTiShiDialog(getContext(),bean.getMsg());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery pick: ImageUtil rescales the picked image, and it is re-encoded as JPEG at
        // quality 100 into a new cache file before upload. The picked file on the device stays.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            showLoadingDialog("头像上传中...");
            Uri uri = data.getData();
            String realFilePath = FileUtil.getRealFilePathFromUri(getContext(), uri);
            File file = new File(realFilePath);
            String postUserId = UserManger.getUserInfo().getData().getUserId();
            try {
                FileInputStream in = new FileInputStream(file);
                Bitmap bitmap;
                try {
                    bitmap = ImageUtil.compressScale(BitmapFactory.decodeStream(in));
                } finally {
                    in.close();
                }
                File outFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(outFile));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                } finally {
                    stream.close();
                }
                uploadImg(outFile, postUserId);
            } catch (Exception e) {
                e.printStackTrace();
                dismissLoadingDialog();
                showToast("图片上传失败");
            }
        } else if (requestCode == 100 && resultCode == 1) {
            showLoadingDialog("头像上传中...");
            // Camera path: with useSysCamera set, the returned file is scaled and rewritten in
            // place, then uploaded. Otherwise the liveness screen's image string goes through
            // uploadFile.
            if (useSysCamera != 0) {
                String filePath = data.getStringExtra("filePath");
                File file = new File(filePath);
                try {
                    FileInputStream in = new FileInputStream(file);
                    Bitmap bitmap;
                    try {
                        bitmap = ImageUtil.compressScale(BitmapFactory.decodeStream(in));
                    } finally {
                        in.close();
                    }
                    BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    } finally {
                        stream.close();
                    }
                    uploadImg(file, userId);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    showToast("图片上传失败");
                }
            } else {
                // The image string is read from the IntentUtils singleton, not from the result
                // Intent.
                String bitmap = IntentUtils.getInstance().getBitmap();
                LogUtils.e("测试", "onActivityResult: 获取头像URL");
                uploadFile(bitmap, "", 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            if (HelpUtil.isGrantPermission(getContext(), 0)) {
                gotoCamera();
            }
        } else if (requestCode == 1001) {
            if (HelpUtil.isGrantPermission(getContext(), 1)) {
                // Same all-files access check as the gallery button. Without it the settings
                // screen opens and the pick waits for the next attempt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                    startActivityForResult(intent, 1101);
                    return;
                }
                gotoPhoto();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MessageEvent event) {
        if (event.getType() == 12) {
            final SharedPreferences sharedPreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            // The course name for the message is read from StaticData, not from specInfo.
            String stName = sharedPreferences.getString("stName", "");

            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("您已成功购买 [专题学习]"+stName+"。");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    long stId = specInfo.getStId();
                    long stsSn = specInfo.getStsSn();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putLong("stId", specInfo.getStId());
                    bundle.putLong("position", specPosition);
                    bundle.putString("orgName", orgName);
                    bundle.putString("adId", adId);
                    bundle.putString("rolename", roleName);
                    bundle.putString("iconUrl2", specInfo.getIconUrl2());
                    bundle.putLong("ihveMark", ihveMark);
                    bundle.putLong("tmenuMark", specInfo.getTmenuMark());
                    bundle.putLong("qmenuMark", specInfo.getQmenuMark());
                    bundle.putLong("peMenuMark", specInfo.getPeMenuMark());
                    bundle.putLong("emenuMark", specInfo.getEmenuMark());
                    bundle.putLong("seqTMark", specInfo.getSeqTMark());
                    bundle.putLong("reapplyMark", reapplyMark);
                    bundle.putLong("finishMark", 0);
                    bundle.putLong("qnSn", qnSn);
                    bundle.putLong("uschSn", specInfo.getUschSn());
                    bundle.putLong("stsSn", specInfo.getStsSn());
                    bundle.putString("stsName", specInfo.getStsName());

                    // Same 700107 special case as the tap path: no major chosen yet means the
                    // major screen opens first.
                    if (stId == 700107 && stsSn == 0) {
                        startActivity(ChooseMajorActivity.class, bundle);
                    } else {
                        startActivity(ThematiclearningActivity.class, bundle);
                    }


                }
            });
            builder.create().show();
        } else if (event.getType() == 25) {
            new Login().getUseData(userId, 1, this, 8);
        }
    }


    @Override
    public void requestData() {
        EventBus.getDefault().register(this);
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        userName = userInfo.getUserName();
        userId= userInfo.getUserId();
        if (!TextUtils.isEmpty(userName)) {
            fgHomeTvUserName.setText("您好，" + userName);
        }
        if(userId.equals("00000000-0000-0000-0000-000000000001")||userId.equals("00000000-0000-0000-0000-000000000002")){
            mainManageFlAd.setVisibility(View.GONE);
        }else {
            mainManageFlAd.setVisibility(View.GONE);
        }

        userInfo();
        useDatapop();
        judgeData();
        getTottgal();
        getSubAdid();
    }

    /**
     * Returns with no request when the cached user has no data. Otherwise reply 7 builds the org
     * switcher.
     */
    private void useDatapop() {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUserId();
        new Login().getUseData(userId, 1, this, 7);
    }


    /**
     * Keeps orgs with mark 1, 3 or 4 and selects the one at orgListPosition. It then loads config,
     * departments, contact number and membership for it. With no matching org, it saves Mark 2 and
     * an empty orgId and clears the org name.
     */
    private void initCompany(LoginUserBean userInfo) {
        LoginUserBean.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
        final List<LoginUserBean.DataBean.CurUserOrgBean> list = data.getCur_userOrg();
        cusList.clear();
        if (list.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMark() == 1 || list.get(i).getMark() == 3 || list.get(i).getMark() == 4) {
                cusList.add(list.get(i));
            }
        }
        if (cusList.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            editor.putLong("Mark", 2);
            editor.putString("orgId", "");
            editor.commit();

            fgHomeTvOrgName.setText("");
            return;
        }

        // Example: a saved position of 3 with two matching orgs falls back to 0.
        if (orgListPosition >= cusList.size()) {
            orgListPosition = 0;
        }
        orgInfo = cusList.get((int) orgListPosition);
        getAndSaveOrgInfo();
        getOrgConfig();//获取机构功能配置信息
        sysUserDeptQuery();
        getConnectPhone();
        fgHomeTvOrgName.setText(orgName);
        userMember(orgId);
        popWindowApt = new PopWindowApt(getContext(), cusList, 2131493776);
        // A single org hides the switch link, since there is nothing to switch to.
        if(popWindowApt.getCount()==1){
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        }else{
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Like initCompany, but it requests the org config first, even when the list turns out empty,
     * and it does not load departments or the contact number.
     */
    private void initSecondCompany(LoginUserBean userInfo) {
        LoginUserBean.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
        getOrgConfig();//获取机构功能配置信息
        final List<LoginUserBean.DataBean.CurUserOrgBean> list = data.getCur_userOrg();
        cusList.clear();
        if (list.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMark() == 1 || list.get(i).getMark() == 3 || list.get(i).getMark() == 4) {
                cusList.add(list.get(i));
            }
        }
        if (cusList.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            editor.putLong("Mark", 2);
            editor.putString("orgId", "");
            editor.commit();

            fgHomeTvOrgName.setText("");
            return;
        }

        if (orgListPosition >= cusList.size()) {
            orgListPosition = 0;
        }
        orgInfo = cusList.get((int) orgListPosition);
        getAndSaveOrgInfo();
        fgHomeTvOrgName.setText(orgName);
        userMember(orgId);
        popWindowApt = new PopWindowApt(getContext(), cusList, 2131493776);
        if(popWindowApt.getCount()==1){
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        }else{
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Lists the orgs from popWindowApt. Picking one stores its position, reapplies it through
     * getAndSaveOrgInfo, and reloads config, departments, phone and membership.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(2131493777, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                true);
        ListView listView = view.findViewById(2131299414);
        listView.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (popWindowApt != null) {
                    // userInfo is requested before the switch, so reply 1 may arrive after
                    // getAndSaveOrgInfo has already saved the signUrl.
                    userInfo();
                    orgListPosition = i;
                    orgInfo = popWindowApt.getItem(i);
                    getAndSaveOrgInfo();
                    getOrgConfig();//获取机构功能配置信息
                    sysUserDeptQuery();
                    getConnectPhone();
                    mPopWindow.dismiss();
                    fgHomeTvOrgName.setText(orgName);
                    userMember(orgId);
                    judgeIsShowBirthDayDg();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
            if(orgListPosition == -1){
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                orgListPosition =  sharedPreferences.getLong("orgListPosition",0);
                ptruseData();
            }else {
                appModule();
            }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(permHandler != null || permRunnable != null){
            permHandler.removeCallbacks(permRunnable);
            permHandler = null;
            permRunnable = null;
        }

        if(pwPermissDesc != null){
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
