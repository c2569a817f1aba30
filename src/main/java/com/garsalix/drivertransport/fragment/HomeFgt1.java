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

import butterknife.Bind;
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

public class HomeFgt1 extends TwoBaseFgt {
    @Bind(R.id.fg_home_tv_orgName)
    TextView fgHomeTvOrgName;
    @Bind(R.id.fg_home_tv_changeOrg)
    TextView fgHomeTvChangeOrg;
    @Bind(R.id.fg_home_tv_header)
    TextView fgHomeTvHeader;
    @Bind(R.id.fg_home_tv_userName)
    TextView fgHomeTvUserName;
    @Bind(R.id.fg_home_tv_practitioner)
    TextView fgHomeTvPractitioner;
    @Bind(R.id.fg_home_tv_manager)
    TextView fgHomeTvManager;
    @Bind(R.id.fg_home_tv_carowner)
    TextView fgHomeTvCarowner;
    @Bind(R.id.fg_home_tv_unit)
    TextView fgHomeTvUnit;
    @Bind(R.id.fg_home_ll_manage)
    LinearLayout fgHomeLlManage;
    @Bind(R.id.fg_home_lll_study)
    LinearLayout fgHomeLlStudy;//课程学习位置
    @Bind(R.id.fg_home_sgv_study)
    ShowGridView fgHomeSgvStudy;

    @Bind(R.id.fg_home_lll_doubleControl)
    LinearLayout fgHomeLlDoubleControl;//双控机制管理
    @Bind(R.id.fg_manage_sgv_manage)
    ShowGridView fgManageSgvManage;
    @Bind(R.id.fg_manage_sgv_double_control)
    ShowGridView fgManageSgvDoubleControl;

    @Bind(R.id.fg_home_tv_needDeal_num)
    TextView fgHomeTvNeedDealNum;
    @Bind(R.id.fg_home_sgv_needDeal)
    ShowGridView fgHomeSgvNeedDeal;
    @Bind(R.id.fg_home_sv1)
    PtrClassicFrameLayout ptrMain;//下拉刷新

    @Bind(R.id.fg_home_tv_noneed_deal)
    TextView fgHomeTvNoNeedDeal;
    @Bind(R.id.fg_home_tv_show_allTask)
    TextView fgHomeTvShowAllTask;
    @Bind(R.id.fg_home_ll_needDeal)
    LinearLayout fgHomeLlNeedDeal;

    @Bind(R.id.fg_home_iv_recruit)
    ImageView fgHomeIvRecruit;
    @Bind(R.id.fg_home_rl_notice)
    RelativeLayout fgHomeRlNotice;
    @Bind(R.id.ltv)
    LooperTextView fgHomeLtv;
    @Bind(R.id.fg_home_rl_recruit)
    RelativeLayout fgHomeRlRecruit;
    @Bind(R.id.fg_home_view_redPoint)
    View fgHomeViewRedPoint;
    @Bind(R.id.fg_home_ll_seeMore)
    LinearLayout fgHomeLlSeeMore;

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private PopWindowApt popWindowApt;
    private SubCarApt subCarApt;
    private int qnSn;
    private File fileDir;
    private Handler permHandler;
    private Runnable permRunnable;
    private int ptrTimes;//下拉次数
    private int ihveMark, orgMark, userMark, headMark, faceRecgMark;
    private int Mark, eeMark, ftId, reapplyMark, dpcMark;
    private int examFreeMark;
    private int adminExamPeriodMark;
    private int eeExamPeriodMark;
    private int eeExamPeriodMark2;
    private int eeFeeType;
    private int feeType;
    private int mtIndvPayWay;
    private int loginToActivity;
    private boolean mIsInitSuccess;
    private boolean isShowAllTask;
    private ImageView ivAgree;
    private LinearLayout pwStatementLl;
    private TextView pwStatementTime;
    private StatementTimeCount statementTime;
    private LinePathView signatureview;
    private SpecifiedLearnAllBean.RowsBean specInfo;
    private int specPosition;
    private WebView webViewMod;
    private List<HomeNewsListViewBean.RowsBean> newsListRowsBean;
    private NeedDealGVAdapter needDealGvAdapter;

    private SysUserTaskFindBean.RowsBean userTaskInfo;
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    private PopupWindow mPopWindow;
    private int useSysCamera = 0;
    private String userId = "", idcNo = "", photoUrl = "", signUrl = "", userName = "", contactPhone = "023-55501234";
    /**
     * cusList, useList and cusList1 are built once with the fragment and are reused for its whole
     * life.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<LoginUserBean.DataBean.CurUserOrgBean>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> useList = new ArrayList<>();
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();
    private int orgListPosition = 0;
    private String orgId = "", orgName = "", adId = "", roleName = "";
    private int esiType = 1;
    ArrayList<OrgIdBean.RowsBean> orgidlist = new ArrayList<>();
    private boolean isReadStatement = true;
    private MaintAdapter maintAdapter;
    private List<SysUserTaskFindBean.RowsBean> userTaskList;
    private PopupWindow pwPermissDesc;
    /**
     * Index-aligned with permissionDesc: 0 is camera, 1 is storage, 2 is location. Keep both
     * arrays in the same order.
     */
    private String[] permissionTitle = {"摄像头权限使用说明", "读写权限使用说明", "位置权限使用说明"};
    private String[] permissionDesc = {"为了您使用摄像头，并在人脸认证、传头像等功能使用拍着照片，我们需要访问您终端设备的摄像头权限",
            "为了您保存照片信息到相册，我们需要访问您终端设备的文件存储权限",
            "为了您使用定位，并在日排查、车辆三检、安全例检等功能获取位置，我们需要访问您的位置信息"};
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * The same three permissions as PERMISSIONS_STORAGE, with fine and coarse location added.
     */
    private static String[] PERMISSIONS_STORAGE_LOCATION = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    private String channelId;
    private boolean checkResult;

    private final OkHttpClient client = new OkHttpClient();

    // Wraps the received HTML fragment in a page and shows it in the module web view
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // If the message carries no "value" string, getString gives null and the page body
            // shows the literal text "null".
            String s = "<html><body>" + message.getData().getString("value") + "</body></html>";
            // With a null base URL the page loads as about:blank, so relative links and image
            // paths in the HTML will not resolve.
            webViewMod.loadDataWithBaseURL(null, getNewContent(s), "text/html", "utf-8", null);
        }
    };

    public HomeFgt1() {
    }

    private void appModule() {
        new Login().getAppModule(adId, orgId, userMark, eeMark, this, 4);
    }

    // Joins the values with trailing commas and stores them as "thematicStr"
    private void bundleToString(String... ss) {
        // Every value gets a trailing comma, so ("a", "b") is stored as "a,b," and no arguments
        // store "". Readers must allow for the final empty field.
        String s = "";
        for (int i = 0; i < ss.length; i++) {
            s = s + ss[i] + ",";
        }
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("ThematicData", 0).edit();
        editor.putString("thematicStr", s);
        // commit writes synchronously on the calling thread and returns before the caller goes on,
        // so a later read sees the new value.
        editor.commit();
    }

    /**
     * Returns true only after it has shown the buy-membership dialog, so the caller should stop
     * its own action. All four conditions must hold: practitioner role, feeType 2, mtIndvPayWay 2
     * and checkResult false.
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
     * Returns false when the current role has not paid for this check, and shows a dialog saying
     * so. When examFreeMark is not 0, every role passes. Managers and heads pass only if
     * adminExamPeriodMark is 1. Practitioners with eeFeeType 1 need eeExamPeriodMark 1, and other
     * practitioners need eeExamPeriodMark2 1. Any other roleName passes.
     */
    private boolean canCheck() {
        boolean result = true;
        if (examFreeMark == 0) {
            if (roleName.equals("我是企业管理人员") || roleName.equals("我是企业负责人")) {
                if (adminExamPeriodMark == 1) {

                } else {
                    result = false;
                    // The dialog only opens here, and canCheck returns false at once without
                    // waiting for the user's choice. ACTION_DIAL opens the dialer with the number
                    // filled in but does not place the call.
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
                    // Practitioners not on eeFeeType 1 are sent to buy the function themselves,
                    // not to contact the company.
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

    //*************************************课程学习和工作管理、双控机制*************************************
    public class MaintAdapter extends CommonAdapter<AppModule.RowsBean> {
        private final List<AppModule.RowsBean> mList;

        public MaintAdapter(Context context, List<AppModule.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, AppModule.RowsBean item, int position) {
            ImageView imgCode = holder.getView(R.id.item_maint_iv);
            TextView tvMaint = holder.getView(R.id.item_maint_tv);
            // Reads from mList, which is the same list object given to the super constructor, so
            // it tracks the adapter's data by position.
            String url = mList.get(position).getIconUrl();
            tvMaint.setText(mList.get(position).getModuleName());
            // With no icon URL the image view is left as it is. Otherwise the placeholder shows
            // until Picasso finishes loading.
            if (url != null) {
                RequestCreator creator = Picasso.with(mContext).load(Uri.parse(url));
                creator.placeholder(R.mipmap.iv_default);
                creator.into(imgCode);
            }
        }
    }

    private MaintControlAdapter mainDoubleAdapter;
    private MaintSecondAdapter mainManageAdapter;

    public class NeedDealGVAdapter extends CommonAdapter<SysUserTaskFindBean.RowsBean> {
        private final List<SysUserTaskFindBean.RowsBean> mList;

        public NeedDealGVAdapter(Context context, List<SysUserTaskFindBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, SysUserTaskFindBean.RowsBean item, int position) {
            TextView tvName = holder.getView(R.id.item_need_tv_name);
            TextView tvNum = holder.getView(R.id.item_need_tv_num);
            // Only the task description is bound to the cell.
            tvName.setText(mList.get(position).getTaskDesc());

        }


    }

    private int currentTextIndex = 0;
    private ArrayList<AppModule.RowsBean> studyModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> mangeModuleList = new ArrayList<>();
    private ArrayList<AppModule.RowsBean> doubleMoudleList = new ArrayList<>();
    private String[] citys;
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();

    private List<LooperBean> looperBeans = new ArrayList<>();


    /**
     * Comma-separated module codes, kept as one string.
     */
    private String doubleControlStr = "20200042,20200038,20200009,20200001,20200010,20200003,20200041,20200002,20200022,20200039,20200023,20200024,20200015,20200043,20200044,20200045";
    private List<SysUserTaskFindBean.RowsBean> rulesList = new ArrayList<>();

    /**
     * Countdown on the statement button: the button stays disabled while the timer runs and is
     * enabled again at the end.
     */
    class StatementTimeCount extends CountDownTimer {
        //millisInFuture总时长 countDownInterval间隔时长
        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时结束回调
            pwStatementTime.setText("");
            // Only here does the button become clickable again, so cancelling the timer early
            // leaves it disabled.
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(R.drawable.select_ll_press_down_home);
        }

        @Override
        public void onTick(long millisUntilFinished) {//每隔countDownInterval毫秒执行一次
            // Integer division drops the fraction, so 4999 ms left shows "(4s)" and the last
            // second shows "(0s)".
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");

            // This is set again on every tick, so the button stays disabled for the whole
            // countdown even if something enables it between ticks.
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(R.drawable.ll_press_undown);

        }
    }

}
