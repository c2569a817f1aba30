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
                // webViewMod must be assigned before any message reaches this handler, or this
                // line throws a NullPointerException. With a null base URL, relative links and
                // images in the fragment have nothing to resolve against.
                webViewMod.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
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


    class StatementTimeCount extends CountDownTimer {

        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // pwStatementTime and pwStatementLl must already be bound before the timer starts.
            // Both onTick and onFinish use them without a null check.
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(R.drawable.bg_circle_gradient);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 4999 ms remaining shows "(4s)" and the last second
            // shows "(0s)". onFinish then clears the text.
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s" + ")");
            // The button is disabled again on every tick and is re-enabled only in onFinish.
            // Cancelling the timer early therefore leaves it unclickable.
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(R.drawable.bg_circle_gray);
        }
    }

    public class MaintAdapter extends CommonAdapter<AppModule.RowsBean> {

        private final List<AppModule.RowsBean> mList;

        public MaintAdapter(Context context, List<AppModule.RowsBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
            // The list given to the constructor is kept as is, and rows are read from it by
            // position rather than from the item argument.
            this.mList = mDatas;

        }

        @Override
        public void convert(ViewHolder holder, AppModule.RowsBean item, int position) {
            ImageView imageView = holder.getView(R.id.item_iv);
            TextView textView = holder.getView(R.id.item_text);

            String iconUrl = mList.get(position).getIconUrl();
            textView.setText(mList.get(position).getModuleName());
            // An icon is requested only for a non-empty URL, and the placeholder shows until
            // Picasso finishes loading.
            if (!TextUtils.isEmpty(iconUrl)) {
                Uri uri = Uri.parse(iconUrl);
                Picasso.with(mContext)
                        .load(uri)
                        .placeholder(R.drawable.main_all_apps_nor)
                        .into(imageView);
            }

        }
    }

    public class NeedDealGVAdapter extends CommonAdapter<SysUserTaskFindBean.RowsBean> {

        private final List<SysUserTaskFindBean.RowsBean> mList;

        public NeedDealGVAdapter(Context context, List<SysUserTaskFindBean.RowsBean> rowsBeans, int layoutId) {
            super(context, rowsBeans, layoutId);
            this.mList = rowsBeans;

        }

        @Override
        public void convert(ViewHolder holder, SysUserTaskFindBean.RowsBean item, int position) {
            TextView tvName = holder.getView(R.id.item_tv_name);
            TextView tvTime = holder.getView(R.id.item_tv_time);
            // Only the task description is filled in. The time view is looked up but left as the
            // layout sets it.
            tvName.setText(mList.get(position).getTaskDesc());
        }
    }
}
