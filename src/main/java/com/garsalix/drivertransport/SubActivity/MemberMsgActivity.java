/*
 * Lets the user buy a membership for one of their organizations and pay for it through WeChat Pay.
 * On load it fetches the user's organizations and keeps only those whose mark is 1, 3 or 4. The
 * first of these is selected, and its ccMark decides which panel to fill. A ccMark of 1 shows the
 * collected-charge panel, filled by getMemberList. Any other value shows the member panel, filled
 * with price packages and past payment records. Tapping a package sets the shared money and tivpSn
 * fields, which getPayResult sends to the server, and a successful reply (code 3) is turned into a
 * PayReq for the WeChat SDK.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OrgCollChargeBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceFindBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.bean.UserVipFindBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberMsgActivity extends TwoBaseAty {
    @BindView(R.id.acMemberInfoTvConfirm)
    TextView acMemberInfoTvConfirm;
    @BindView(R.id.acMemberInfoLlShowCourse)
    LinearLayout acMemberInfoLlShowCourse;
    @BindView(R.id.acMemberInfoLlShowServe)
    LinearLayout acMemberInfoLlShowServe;
    @BindView(R.id.acMemberInfoIvArrow)
    ImageView acMemberInfoIvArrow;
    @BindView(R.id.acMemberInfoIvArrow1)
    ImageView acMemberInfoIvArrow1;
    @BindView(R.id.acMemberInfoRvCourseContent)
    RecyclerView acMemberInfoRvCourseContent;
    @BindView(R.id.acMemberInfoRvCollectContent)
    RecyclerView acMemberInfoRvCollectContent;
    @BindView(R.id.img_main_back)
    ImageView imgMainBack;
    @BindView(R.id.acMemberLlOrgChoose)
    LinearLayout acMemberLlOrgChoose;
    @BindView(R.id.acMemberInfoLlChooseOrg)
    LinearLayout acMemberInfoLlChooseOrg;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.acMemberTvChange)
    TextView acMemberTvChange;
    @BindView(R.id.acMemberInfoTvChange)
    TextView acMemberInfoTvChange;
    @BindView(R.id.acMemberTvOrgName)
    TextView acMemberTvOrgName;
    @BindView(R.id.acMemberInfoTvChooseOrg)
    TextView acMemberInfoTvChooseOrg;
    @BindView(R.id.acMemberInfoLlBehalfCharge)
    LinearLayout acMemberInfoLlBehalfCharge;
    @BindView(R.id.acMemberInfoLlMember)
    LinearLayout acMemberInfoLlMember;
    @BindView(R.id.acMemberInfoRvMemberItem)
    RecyclerView acMemberInfoRvMemberItem;
    @BindView(R.id.acMemberInfoTvBuyMember)
    TextView acMemberInfoTvBuyMember;
    @BindView(R.id.acMemberInfoIvReadStatement)
    ImageView acMemberInfoIvReadStatement;
    @BindView(R.id.acMemberInfoLlStatement)
    LinearLayout acMemberInfoLlStatement;
    @BindView(R.id.acMemberInfoLlShowBottom)
    LinearLayout acMemberInfoLlShowBottom;
    @BindView(R.id.acMemberInfoTvCoursePrice)
    TextView acMemberInfoTvCoursePrice;
    @BindView(R.id.acMemberInfoTvCollectPrice)
    TextView acMemberInfoTvCollectPrice;
    @BindView(R.id.acMemberInfoTvAllPrice)
    TextView acMemberInfoTvAllPrice;
    @BindView(R.id.acMemberInfoTvServeTime)
    TextView acMemberInfoTvServeTime;
    @BindView(R.id.acMemberInfoRvSetmeal)
    RecyclerView acMemberInfoRvSetmeal;
    @BindView(R.id.acMemberInfoTvNoMember)
    TextView acMemberInfoTvNoMember;
    @BindView(R.id.acMemberInfoTvSetmealHint)
    TextView acMemberInfoTvSetmealHint;
    @BindView(R.id.acMemberInfoTvPayRecordHint)
    TextView acMemberInfoTvPayRecordHint;
    @BindView(R.id.acMemberInfoRvPayRecord)
    RecyclerView acMemberInfoRvPayRecord;
    /**
     * One popup reference shared by the organization chooser and the statement dialog; whichever
     * opened last is the one its buttons dismiss.
     */
    private PopupWindow mPopWindow;
    /**
     * Starts false, so the first tap on the course header hides the list that is visible at first.
     */
    private boolean showCourse;
    private boolean showServer;
    private List<String> courseList = new ArrayList<>();
    private List<String> serveList = new ArrayList<>();
    /**
     * Organizations from the code 4 reply whose mark is 1, 3 or 4; it is cleared and refilled on
     * each reply.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();
    private PopWindowApt popWindowApt;
    /**
     * Starts from the "StaticData" preferences (empty string if absent), then is replaced by the
     * first eligible organization or the one picked in the popup; every request below reads it.
     */
    private String orgId;
    private String userId;
    /**
     * Copied from the selected organization; 1 selects the collected-charge panel, any other value
     * selects the member package panel.
     */
    private long ccMark;
    private IWXAPI api;
    /**
     * Start and end of the service period, derived when a collected-charge item is tapped; empty
     * until then.
     */
    private String nowDate = "";
    private String nextDate = "";
    /**
     * Set only by the statement dialog's buttons; the buy-member button refuses to pay until it is
     * true.
     */
    private boolean isAggre;
    /**
     * Identifier of the package or charge item last tapped, sent with money to buyVIP; cleared
     * when the organization changes.
     */
    private String tivpSn;
    /**
     * Cache for the persistent device UUID read or created by getUUID.
     */
    private String uuid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_info;
    }

    /**
     * Fixed labels shown in the two four-column grids; they are copied into courseList and
     * serveList once in initData and never change.
     */
    private String courses[] = {"人脸识别", "app访问", "公众号访问", "身份验证", "课件管理", "课程超市", "企业自主上传", "图文课件", "状态查询", "企业报表", "个人报表", "报表打印", "云流量", "云存储", "随机抓拍", "视频课件", "音频课件", "试卷打印"};
    private String[] serves = {"功能培训", "培训辅导", "培训服务", "日排查", "车辆技术档案", "规章制度", "会议管理", "车辆维护", "信息发布", "代收代缴", "云流量", "云存储", "车辆三检", "车辆维修"};

    /**
     * Runs once per activity instance: status bar color, WeChat API handle, EventBus registration,
     * stored orgId and user id, then the two static grids.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Must be paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this);
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        // Reads the user id from the stored login; every request below sends it.
        userId = UserManger.getUserInfo().getData().getUserId();
        for (int i = 0; i < courses.length; i++) {
            courseList.add(courses[i]);
        }
        for (int i = 0; i < serves.length; i++) {
            serveList.add(serves[i]);
        }
        // Four columns, so the 18 course labels fill four full rows and two cells of a fifth row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        acMemberInfoRvCourseContent.setLayoutManager(gridLayoutManager);
        ServerContentAdapter adapter = new ServerContentAdapter(this, courseList);
        acMemberInfoRvCourseContent.setAdapter(adapter);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        acMemberInfoRvCollectContent.setLayoutManager(gridLayoutManager1);
        ServerContentAdapter adapter1 = new ServerContentAdapter(this, serveList);
        acMemberInfoRvCollectContent.setAdapter(adapter1);

    }

    /**
     * Starts the organization lookup; its code 4 reply picks orgId and ccMark and then issues the
     * panel's requests itself.
     */
    @Override
    public void requestData() {
        getOrgList();
    }

    /**
     * Read-only adapter that binds one string per cell; it has no click handling and never changes
     * its list.
     */
    class ServerContentAdapter extends RecyclerView.Adapter<ServerContentAdapter.ViewHolder> {

        private Context context;
        private List<String> list;

        public ServerContentAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ServerContentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_server_content, viewGroup, false);
            return new ServerContentAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ServerContentAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            viewHolder.contentTxt.setText(list.get(i));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView contentTxt;

            public ViewHolder(View view) {
                super(view);
                contentTxt = view.findViewById(R.id.contentTxt);
            }
        }
    }

    /**
     * Single click dispatcher bound by ButterKnife to eight views; the two pay buttons share the
     * same checks apart from the statement agreement.
     */
    @OnClick({R.id.img_main_back, R.id.acMemberInfoTvConfirm, R.id.acMemberLlOrgChoose, R.id.acMemberInfoLlChooseOrg, R.id.acMemberInfoLlStatement, R.id.acMemberInfoTvBuyMember, R.id.acMemberInfoLlShowCourse, R.id.acMemberInfoLlShowServe})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggle trace: showCourse false → list hidden and flag true; next tap → list shown
            // and flag false. The arrow icon tracks the state.
            case R.id.acMemberInfoLlShowCourse:
                if (showCourse) {
                    acMemberInfoRvCourseContent.setVisibility(View.VISIBLE);
                    acMemberInfoIvArrow.setImageResource(R.drawable.cn_gray_down);
                } else {
                    acMemberInfoRvCourseContent.setVisibility(View.GONE);
                    acMemberInfoIvArrow.setImageResource(R.drawable.cn_gray_turn_down);
                }
                showCourse = !showCourse;
                break;
            case R.id.acMemberLlOrgChoose:
                // With one or no eligible organization there is nothing to switch to and
                // popWindowApt was never built, so the chooser opens only for two or more.
                if (cusList.size() > 1)
                    showPopupWindow();
                break;
            case R.id.acMemberInfoTvBuyMember:
                // Drops a second tap that arrives too soon after the first, so one order is not
                // requested twice.
                if (Utils.isFastClicker())
                    return;
                // Opens the statement instead of paying; the user must tap again after agreeing.
                if (!isAggre) {
                    showStatementPopupWindow();
                    return;
                }
                // money is empty until a package is tapped and is reset whenever the organization
                // changes.
                if (TextUtils.isEmpty(money)) {
                    showToast(this, "请选择会员充值类型");
                    return;
                }
                // Compares the installed WeChat client's API level with the SDK's minimum for
                // payments; an older client would not handle the PayReq.
                boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
                if (!isPaySupported) {
                    HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付");
                    return;
                }
                getPayResult();
                break;
            case R.id.acMemberInfoTvConfirm:
                if (Utils.isFastClicker())
                    return;
                // Same flow as the buy-member button but without the statement check.
                if (TextUtils.isEmpty(money)) {
                    showToast("请选择包月套餐");
                    return;
                }
                boolean booleanPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
                if (!booleanPaySupported) {
                    HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付");
                    return;
                }
                getPayResult();
                break;
            case R.id.acMemberInfoLlChooseOrg:
                if (cusList.size() > 1)
                    showPopupWindow();
                break;
            case R.id.acMemberInfoLlStatement:
                showStatementPopupWindow();
                break;
            case R.id.acMemberInfoLlShowServe:
                if (showServer) {
                    acMemberInfoRvCollectContent.setVisibility(View.VISIBLE);
                    acMemberInfoIvArrow1.setImageResource(R.drawable.cn_gray_down);
                } else {
                    acMemberInfoRvCollectContent.setVisibility(View.GONE);
                    acMemberInfoIvArrow1.setImageResource(R.drawable.cn_gray_turn_down);
                }
                showServer = !showServer;
                break;
            case R.id.img_main_back:
                finish();
                break;
        }
    }

    /**
     * Delivered on the main thread; type 21 reports success and opens MainActivity, type 22
     * reports failure, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getType() == 21) {
            HelpUtil.showTiShiDialog(this, "会员购买成功");
            startActivity(MainActivity.class, null);
        } else if (event.getType() == 22) {
            HelpUtil.showTiShiDialog(this, "会员购买失败");
        }
    }

    /**
     * Balances the register call in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads packages, payment records, collected-charge items and VIP status each time the
     * screen returns, using whatever orgId is current then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getTrainIndvPrice();
        getPayRecord();
        getMemberList();
        checkVip();
    }

    /**
     * Request code 2; the reply is only parsed, and onFail suppresses its error dialog.
     */
    private void checkVip() {
        new Login().userVipCheck(userId, orgId, "", "1", this, 2);
    }

    /**
     * Direct OkGo GET that puts orgId in the path; tag(this) labels the call with this activity so
     * it can be cancelled by tag.
     */
    private void getMemberList() {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/orgCollCharge/findForT/" + orgId).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrgCollChargeBean userBean = JSON.parseObject(s, OrgCollChargeBean.class);
                        List<OrgCollChargeBean.RowsBean> list = userBean.getRows();
                        // A null or empty row list shows the "no member" hint instead of the grid.
                        if (list != null && list.size() > 0) {
                            acMemberInfoTvNoMember.setVisibility(View.GONE);
                            acMemberInfoRvMemberItem.setVisibility(View.VISIBLE);
                        } else {
                            acMemberInfoTvNoMember.setVisibility(View.VISIBLE);
                            acMemberInfoRvMemberItem.setVisibility(View.GONE);
                        }
                        @SuppressLint("WrongConstant") GridLayoutManager gridLayoutManager = new GridLayoutManager(MemberMsgActivity.this, 2);
                        acMemberInfoRvMemberItem.setLayoutManager(gridLayoutManager);
                        // The adapter is set even when list is null; BehalfChargeAdapter counts a
                        // null list as zero items.
                        BehalfChargeAdapter adapter = new BehalfChargeAdapter(MemberMsgActivity.this, list);
                        acMemberInfoRvMemberItem.setAdapter(adapter);
                    }
                });
    }

    /**
     * Selected price formatted with two decimals; an empty string means nothing is selected, and
     * both pay buttons check for that.
     */
    private String money = "";

    // 所属公司
    private void getOrgList() {
        // Request code 4; the reply is handled in the what == 4 branch of onSuccess.
        new Login().getUseData(userId, 1L, this, 4);
    }

    /**
     * Two-column, single-select list of collected-charge items; a tap stores the item's price and
     * id and fills the price breakdown and service period below.
     */
    class BehalfChargeAdapter extends RecyclerView.Adapter<BehalfChargeAdapter.ViewHolder> {

        private Context context;
        private List<OrgCollChargeBean.RowsBean> lists;

        public BehalfChargeAdapter(Context context, List<OrgCollChargeBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public BehalfChargeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_behalf_charge, viewGroup, false);
            return new BehalfChargeAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BehalfChargeAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            // Shows the total price; the checked flag lives on the row bean, so the selection
            // survives rebinding.
            viewHolder.price.setText("" + lists.get(i).getTotalPrice());
            if (lists.get(i).isChecked()) {
                viewHolder.itemView.setBackgroundResource(R.drawable.ll_cn_blue_draw_bg);
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.ll_cn_white_draw_bg);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position at click time instead of the bound index
                    // i, which can be stale after the list is rebound.
                    int pos = viewHolder.getLayoutPosition();
                    tivpSn = "" + lists.get(pos).getTivpSn();
                    DecimalFormat df = new DecimalFormat("#0.00");
                    // DecimalFormat "#0.00" always gives two decimals and at least one integer
                    // digit, e.g. 120.5 → "120.50" and 0.5 → "0.50".
                    money = df.format(lists.get(pos).getTotalPrice());
                    // Exactly one row ends up checked: the tapped one is set and every other row
                    // is cleared.
                    for (int j = 0; j < lists.size(); j++) {
                        if (j == pos) {
                            lists.get(j).setChecked(true);
                        } else {
                            lists.get(j).setChecked(false);
                        }
                    }
                    // Reveals the breakdown panel, which is hidden again when a different
                    // organization is chosen.
                    acMemberInfoLlShowBottom.setVisibility(View.VISIBLE);
                    acMemberInfoTvCoursePrice.setText("" + lists.get(pos).getVipPrice());
                    acMemberInfoTvCollectPrice.setText("" + lists.get(pos).getCollPrice());
                    acMemberInfoTvAllPrice.setText("" + lists.get(pos).getTotalPrice());
                    // Builds a range of whole months that starts on the first day of the current
                    // month.
                    SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DATE, 1);
                    nowDate = dfs.format(calendar.getTime());
                    // Moves forward monthNo − 1 months from day 1, e.g. monthNo 3 in month m lands
                    // on day 1 of month m+2.
                    calendar.add(Calendar.MONTH, (int) (lists.get(pos).getMonthNo() - 1));
                    // roll changes only the day field, so going back one day from day 1 wraps to
                    // the last day of that same month. With monthNo 3 the range ends on the last
                    // day of m+2, covering three full months.
                    calendar.roll(Calendar.DATE, -1);
                    nextDate = dfs.format(calendar.getTime());
                    acMemberInfoTvServeTime.setText(nowDate + " 至 " + nextDate);
                    // Redraws every row so the old selection loses its highlight and the new one
                    // gains it.
                    BehalfChargeAdapter.this.notifyDataSetChanged();

                }
            });
        }


        @Override
        public int getItemCount() {
            // A null list from the server counts as zero items instead of throwing.
            return lists == null ? 0 : lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView price;

            public ViewHolder(View view) {
                super(view);
                price = view.findViewById(R.id.itemBehalfChargeTvPrice);
                TextView day = view.findViewById(R.id.itemBehalfChargeTvDay);
            }
        }
    }


    /**
     * Four-column, single-select list of member packages. A tap sets money and tivpSn the same way
     * as the collected-charge list, but fills no breakdown.
     */
    class SetMealAdapter extends RecyclerView.Adapter<SetMealAdapter.ViewHolder> {

        private Context context;
        private List<TrainingIndvPriceFindBean.RowsBean> lists;

        public SetMealAdapter(Context context, List<TrainingIndvPriceFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public SetMealAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_set_meal_content, viewGroup, false);
            return new SetMealAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SetMealAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            viewHolder.price.setText("" + lists.get(i).getPrice());
            // Shows the package length as the month count followed by a months suffix.
            viewHolder.day.setText(lists.get(i).getMonthNo() + "个月");
            if (lists.get(i).isChecked()) {
                viewHolder.itemView.setBackgroundResource(R.drawable.ll_yellow_draw_bg);
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.ll_theme_draw_bg);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    // Uses the package's sn as tivpSn, where the collected-charge list uses
                    // getTivpSn.
                    tivpSn = "" + lists.get(pos).getSn();
                    DecimalFormat df = new DecimalFormat("#0.00");
                    money = df.format(lists.get(pos).getPrice());
                    for (int j = 0; j < lists.size(); j++) {
                        if (j == pos) {
                            lists.get(j).setChecked(true);
                        } else {
                            lists.get(j).setChecked(false);
                        }
                    }
                    SetMealAdapter.this.notifyDataSetChanged();
                }
            });

        }


        @Override
        public int getItemCount() {
            return lists == null ? 0 : lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView price, day;

            public ViewHolder(View view) {
                super(view);
                price = view.findViewById(R.id.itemSetMealCTvPrice);
                day = view.findViewById(R.id.itemSetMealCTvDay);
            }
        }
    }

    /**
     * Lists past payments, each as a start date and an expiry date.
     */
    class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder> {

        private Context context;
        private List<UserVipFindBean.RowsBean> lists;

        public PayRecordAdapter(Context context, List<UserVipFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public PayRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_last_pay_record, viewGroup, false);
            return new PayRecordAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PayRecordAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            // Row 0 gets a red-gray background with white text; later rows have blue text, with a
            // white background for odd rows and the navigation color for even rows. E.g. rows 1
            // and 3 are white, rows 2 and 4 are tinted.
            if (i == 0) {
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.red_gray));
                viewHolder.payTime.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.expireTime.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                viewHolder.payTime.setTextColor(context.getResources().getColor(R.color.text_blue));
                viewHolder.expireTime.setTextColor(context.getResources().getColor(R.color.text_blue));
                if (i % 2 != 0) {
                    viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.text_navigation));
                }
            }
            // Formats the row's begin and end dates as year-month-day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            viewHolder.payTime.setText("充值时间：" + sdf.format(lists.get(i).getBeginDate()));
            viewHolder.expireTime.setText("到期时间：" + sdf.format(lists.get(i).getEndDate()));
        }


        @Override
        public int getItemCount() {
            return lists == null ? 0 : lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView payTime, expireTime;

            public ViewHolder(View view) {
                super(view);
                payTime = view.findViewById(R.id.itemMineLastPayTvTime);
                expireTime = view.findViewById(R.id.itemMineLastPayTvExpireTime);
            }
        }
    }

    /**
     * Request code 1; the reply fills the package grid.
     */
    private void getTrainIndvPrice() {
        new Login().trainingIndvPriceFind(orgId, this, 1);
    }

    /**
     * Request code 5; the reply fills the payment record list.
     */
    private void getPayRecord() {
        new Login().userVipFind(userId, orgId, "1", this, 5);
    }

    /**
     * Request code 3: sends the selected item id and price with the device sign from getPhoneSign;
     * the reply carries the WeChat prepay fields.
     */
    private void getPayResult() {
        new Login().buyVIP(tivpSn, userId, orgId, "2", money, "APP", "YOUR_WECHAT_APP_ID", getPhoneSign(), this, 3);
    }

    /**
     * Full-screen chooser over the eligible organizations. Picking one switches orgId and ccMark,
     * clears the current selection and reloads the matching panel.
     */
    private void showPopupWindow() {

        View view = LayoutInflater.from(MemberMsgActivity.this).inflate(R.layout.pop_choose_org, null);

        // The last argument makes the popup focusable, so it takes touch and key input while it is
        // shown.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ListView category = (ListView) view.findViewById(R.id.popListLv);
        TextView chooseTxt = view.findViewById(R.id.popListTvChoose);
        chooseTxt.setText("请选择需购会员的企业");
        // popWindowApt exists only after a code 4 reply with two or more organizations, which is
        // also the only case in which the chooser opens.
        category.setAdapter(popWindowApt);

        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popWindowApt != null) {
                    String name = popWindowApt.getItem(position).getOrgName();
                    // Switches the organization that every later request uses.
                    orgId = popWindowApt.getItem(position).getOrgId();
                    ccMark = popWindowApt.getItem(position).getCcMark();
                    acMemberInfoTvChooseOrg.setText(name);
                    acMemberTvOrgName.setText(name);
                    // Clears the price, id and breakdown so an item chosen under the previous
                    // organization cannot be paid under the new one.
                    acMemberInfoLlShowBottom.setVisibility(View.GONE);
                    money = "";
                    tivpSn = "";
                    // Names containing this marker get the member panel with empty hints and
                    // trigger no requests.
                    if (name.contains("个体户")) {
                        // Dismisses here because the return below skips the dismiss at the end of
                        // the handler.
                        mPopWindow.dismiss();
                        acMemberInfoLlBehalfCharge.setVisibility(View.GONE);
                        acMemberInfoLlMember.setVisibility(View.VISIBLE);
                        acMemberInfoRvSetmeal.setVisibility(View.GONE);
                        acMemberInfoRvPayRecord.setVisibility(View.GONE);
                        acMemberInfoTvSetmealHint.setVisibility(View.VISIBLE);
                        acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // Same branching on ccMark as the code 4 reply, but run for the picked
                        // organization.
                        checkVip();
                        if (ccMark == 1) {
                            acMemberInfoLlBehalfCharge.setVisibility(View.VISIBLE);
                            acMemberInfoLlMember.setVisibility(View.GONE);
                            getMemberList();
                        } else {
                            acMemberInfoLlBehalfCharge.setVisibility(View.GONE);
                            acMemberInfoLlMember.setVisibility(View.VISIBLE);
                            getTrainIndvPrice();
                            getPayRecord();
                        }
                    }

                }
                // Closes the chooser for every path except the marker branch, which already did
                // so.
                mPopWindow.dismiss();
            }


        });
    }

    /**
     * Statement dialog whose two buttons set isAggre and swap the checkbox image on the main
     * screen.
     */
    private void showStatementPopupWindow() {
        View view = LayoutInflater.from(MemberMsgActivity.this).inflate(R.layout.pop_download_charges, null);

        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Turns focus off after the popup is already showing.
        mPopWindow.setFocusable(false);
        TextView agreeStatement = view.findViewById(R.id.hadMakeStatement);
        TextView disAgreeStatement = view.findViewById(R.id.noMakeStatement);
        agreeStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the statement as agreed, so the next buy-member tap goes on to payment.
                isAggre = true;
                acMemberInfoIvReadStatement.setImageResource(R.drawable.cn_theme);
                mPopWindow.dismiss();
            }
        });
        disAgreeStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAggre = false;
                acMemberInfoIvReadStatement.setImageResource(R.drawable.yx_check_ck);
                mPopWindow.dismiss();
            }
        });

    }

    /**
     * Builds a device sign: "a" followed by a source tag and its value, e.g. "aimei" plus the
     * device id. It falls back to the SIM serial ("sn") and then to the stored UUID ("id").
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException without the phone-state permission; that lands
            // in the catch, which uses the UUID.
            String tmDevice = tm.getDeviceId();
            if (!TextUtils.isEmpty(tmDevice)) {
                sb.append("imei");
                sb.append(tmDevice);
                return sb.toString();
            }
            // Tried only when there is no device id.
            String tmSerial = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(tmSerial)) {
                sb.append("sn");
                sb.append(tmSerial);
                return sb.toString();
            }
            // Last fallback; getUUID creates and stores a value if none exists, so this branch
            // normally returns.
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }
        } catch (Exception e) {
            // Any failure in the telephony calls still yields "aid" plus the UUID.
            e.printStackTrace();
            sb.append("id");
            sb.append(getUUID());
        }
        return sb.toString();
    }

    /**
     * Keeps one random UUID per install in the "uuid" preferences, so the fallback sign stays the
     * same across launches.
     */
    public String getUUID() {
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null)
            uuid = mShare.getString("uuid", "");
        // Empty or missing means first use: a new random UUID is created and stored.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the value is saved before the sign is sent.
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * Shows the error text for every failed request except code 2, the background VIP check.
     */
    @Override
    public void onFail(int code, String msg, String data, String error, int what) {
        super.onFail(code, msg, data, error, what);
        if (what != 2)
            HelpUtil.showTiShiDialog(this, error);
    }

    /**
     * Dispatches each reply by the request code passed to the Login calls: 1 packages, 2 VIP
     * check, 3 payment order, 4 organizations, 5 payment records.
     */
    @Override
    public void onSuccess(String s, Call call, Response response, int what) {
        super.onSuccess(s, call, response, what);
        // Rebuilds the package grid from scratch each time, which drops any earlier selection's
        // highlight.
        if (what == 1) {
            TrainingIndvPriceFindBean indvPriceFindBean = JSON.parseObject(s, TrainingIndvPriceFindBean.class);
            List<TrainingIndvPriceFindBean.RowsBean> list = indvPriceFindBean.getRows();
            if (list != null && list.size() > 0) {
                acMemberInfoTvSetmealHint.setVisibility(View.GONE);
                acMemberInfoRvSetmeal.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvSetmealHint.setVisibility(View.VISIBLE);
                acMemberInfoRvSetmeal.setVisibility(View.GONE);
            }
            // Four columns, the same as the static feature grids.
            @SuppressLint("WrongConstant") GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            acMemberInfoRvSetmeal.setLayoutManager(gridLayoutManager);
            SetMealAdapter adapter = new SetMealAdapter(this, list);
            acMemberInfoRvSetmeal.setAdapter(adapter);
            return;

        } else if (what == 5) {
            // Logs the row count and whether the list is null before binding; the adapter accepts
            // a null list.
            UserVipFindBean userBean = JSON.parseObject(s, UserVipFindBean.class);
            List<UserVipFindBean.RowsBean> list = userBean.getRows();
            LogUtils.e("测试", "onSuccess: " + (list == null ? 0 : list.size()) + " " + (list == null));
            if (list != null && list.size() > 0) {
                acMemberInfoTvPayRecordHint.setVisibility(View.GONE);
                acMemberInfoRvPayRecord.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                acMemberInfoRvPayRecord.setVisibility(View.GONE);
            }
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
            acMemberInfoRvPayRecord.setLayoutManager(gridLayoutManager);
            PayRecordAdapter adapter = new PayRecordAdapter(this, list);
            acMemberInfoRvPayRecord.setAdapter(adapter);
            return;

        } else if (what == 2) {
            // The result is parsed but not used to change the screen.
            UserVipCheckBean bean = JSON.parseObject(s, UserVipCheckBean.class);
            bean.isResult();
            return;

        } else if (what == 3) {
            // The order reply's message is saved first, whether or not it carries payment data.
            PayMentBean bean = JSON.parseObject(s, PayMentBean.class);
            String msg = bean.getMsg();
            // Saves the message together with a paytag of 10 in the "msg" preferences.
            SharedPreferences sp = getSharedPreferences("msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("msg", msg);
            editor.putLong("paytag", 10);
            editor.commit();
            PayMentBean.DataBean dataBean = bean.getData();
            // Without data, no payment starts and the activity stays open.
            if (dataBean != null) {
                // Registers the app ID with the WeChat API before the request is sent.
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq req = new PayReq();
                // 微信开放平台审核通过的应用APPID
                req.appId = "YOUR_WECHAT_APP_ID";
                // Fixed package value that the WeChat SDK expects for app payments; the other
                // fields come straight from the server's signed order.
                req.packageValue = "Sign=WXPay";
                // 商户号
                req.partnerId = dataBean.getPartnerid();
                req.prepayId = dataBean.getPrepayid();
                // 随机字符串
                req.nonceStr = dataBean.getNoncestr();
                // 时间戳
                req.timeStamp = dataBean.getTimestamp();
                // 签名
                req.sign = dataBean.getSign();
                // Hands the request to the WeChat client, then closes this screen.
                api.sendReq(req);
                finish();
            }

        } else if (what == 4) {
            // Rebuilds cusList from the reply, keeping only rows whose mark is 1, 3 or 4.
            UserBean userBean = JSON.parseObject(s, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> list = userBean.getRows();
            cusList.clear();
            // E.g. rows with marks 1, 2 and 4 keep two organizations. The list is read without a
            // null check.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMark() == 1 || list.get(i).getMark() == 3 || list.get(i).getMark() == 4) {
                    cusList.add(list.get(i));
                }
            }
            // One organization: the change labels are hidden and that organization is selected and
            // loaded. With zero, nothing changes and the stored orgId stays in use.
            if (cusList.size() == 1) {
                acMemberInfoTvChange.setVisibility(View.GONE);
                acMemberTvChange.setVisibility(View.GONE);
                orgId = cusList.get(0).getOrgId();
                String organizationName = cusList.get(0).getOrgName();
                ccMark = cusList.get(0).getCcMark();
                acMemberInfoTvChooseOrg.setText(organizationName);
                acMemberTvOrgName.setText(organizationName);
                checkVip();
                if (ccMark == 1) {
                    acMemberInfoLlBehalfCharge.setVisibility(View.VISIBLE);
                    acMemberInfoLlMember.setVisibility(View.GONE);
                    getMemberList();
                } else {
                    acMemberInfoLlBehalfCharge.setVisibility(View.GONE);
                    acMemberInfoLlMember.setVisibility(View.VISIBLE);
                    getTrainIndvPrice();
                    getPayRecord();
                }
            } else if (cusList.size() > 1) {
                // Several organizations: the change labels are shown, the first is preselected,
                // and the chooser adapter is built so the user can switch.
                acMemberInfoTvChange.setVisibility(View.VISIBLE);
                acMemberTvChange.setVisibility(View.VISIBLE);
                orgId = cusList.get(0).getOrgId();
                String organizationName = cusList.get(0).getOrgName();
                ccMark = cusList.get(0).getCcMark();
                acMemberInfoTvChooseOrg.setText(organizationName);
                acMemberTvOrgName.setText(organizationName);
                checkVip();
                if (ccMark == 1) {
                    acMemberInfoLlBehalfCharge.setVisibility(View.VISIBLE);
                    acMemberInfoLlMember.setVisibility(View.GONE);
                    getMemberList();
                } else {
                    acMemberInfoLlBehalfCharge.setVisibility(View.GONE);
                    acMemberInfoLlMember.setVisibility(View.VISIBLE);
                    getTrainIndvPrice();
                    getPayRecord();
                }
                // Built only in this branch; the chooser's click handlers depend on it existing.
                popWindowApt = new PopWindowApt(this, cusList, R.layout.pop_choose_item);
            }

            return;

        }

    }
}
