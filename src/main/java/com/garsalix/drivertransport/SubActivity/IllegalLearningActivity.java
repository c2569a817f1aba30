/*
 * Shows a paged list of violation-training or credit-repair study records for the logged-in user,
 * and sends each tap either to the course screen or to a purchase flow. initData reads the
 * organisation, the catch-up setting and jumpType from the intent extras. requestData then sends
 * up to three requests through Login with this activity as listener, and onSuccess and onFail tell
 * them apart by request code: 1 is the record list, 3 is price and balance, 4 is the payment
 * platform type. toCourseListOrPay later reads the price fields that codes 3 and 4 fill, so a tap
 * before they arrive gets the retry dialog. The nested adapter draws each record's progress icons
 * and row buttons from its finish, check and spot-check marks.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.DailyPriceBean;
import com.garsalix.drivertransport.bean.FindPfTypeBean;
import com.garsalix.drivertransport.bean.IllegalLearningitemBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class IllegalLearningActivity extends TwoBaseAty {
    /**
     * Account balance from the latest price response, passed on as is to the payment screens.
     */
    private float balance;
    /**
     * Price data from request code 3, or from a 9017 failure; while it is null, toCourseListOrPay
     * treats the price as unknown.
     */
    private DailyPriceBean.DataBean dailydata;
    @BindView(R.id.empty_view)
    View empty_view;
    private IllegalLearningApt illegalLearningApt;
    @BindView(R.id.img_illegalback)
    ImageView img_illegalback;
    /**
     * Entry point from the intent. "homeFgt" selects the paged violation list; "dish" and any
     * other value select a single lookup by id in requestData. It also picks the titles and row
     * labels, and since it is read with equals it must be set before any request.
     */
    private String jumpType;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.lv_illegal)
    LRecyclerView lv_illegal;
    private String orgId;
    @BindView(R.id.title)
    TextView title;
    /**
     * Cost of the last tapped row; when positive it replaces vtPirce before payment.
     */
    private float trainingCost;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    @BindView(R.id.tv_illegal)
    TextView tv_illegal;
    private String userId;
    /**
     * Start index sent with the list request. 1 marks the first page and each load-more adds
     * pageSize, giving 1, 11, 21 with the default size of 10.
     */
    private long firstIndex = 1;
    private long pageSize = 10;
    private String adId = "";
    /**
     * Payment platform type from request code 4. 2 sends paid purchases through
     * HelpUtil.goToMiniCoursePay and any other value to IllegalOrgCoursePaymentActivity; it stays
     * 1 until the response arrives.
     */
    private int pfType = 1;
    /**
     * Set when the price request fails with code 9017, and never cleared in this class. After
     * that, both the purchase button and unpaid rows ask for confirmation before buying again.
     */
    private boolean repeatTag = false;
    /**
     * Catch-up setting from the intent: 1 skips the month check on tap, 0 forbids catch-up, and
     * other values are passed to HelpUtil.judgeIsAllowMut.
     */
    private long vtMuMark = 0;
    /**
     * Training price; 0 means free enrolment in toCourseListOrPay. Each price response resets it,
     * but a positive trainingCost overwrites it on tap.
     */
    private float vtPirce = 0.0f;

    @Override
    public int getLayoutId() {
        return 2131493037;
    }

    /**
     * Calls the list's refresh and also calls requestData directly. It runs from initData before
     * initUi attaches the refresh listener, so the direct call is what sends the first requests.
     */
    private void initCompany() {
        this.lv_illegal.refresh();
        requestData();
    }

    /**
     * Sets up the list: vertical layout, the adapter wrapped in LRecyclerViewAdapter for footer
     * and item clicks, pull-to-refresh and load-more paging, a tap on the empty view to retry, and
     * row-tap routing. It ends with refresh so a load starts once the listeners are in place.
     */
    private void initUi() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.lv_illegal.setLayoutManager(mLayoutManager);
        this.illegalLearningApt = new IllegalLearningApt(this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(this.illegalLearningApt);
        this.lRecyclerViewAdapter = lRecyclerViewAdapter;
        this.lv_illegal.setAdapter(lRecyclerViewAdapter);
        this.lv_illegal.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        // Footer texts for loading, for everything loaded, and for a network failure with tap to
        // retry.
        this.lv_illegal.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        this.lv_illegal.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at index 1 so onSuccess replaces the list instead of appending
                // to it.
                IllegalLearningActivity.this.firstIndex = 1L;
                IllegalLearningActivity.this.requestData();
            }
        });
        this.lv_illegal.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves forward one page; onSuccess appends because firstIndex is no longer 1.
                IllegalLearningActivity.this.firstIndex += IllegalLearningActivity.this.pageSize;
                IllegalLearningActivity.this.requestData();
            }
        });
        this.empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IllegalLearningActivity.this.lv_illegal.refresh();
            }
        });
        this.lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns early when Utils.isFastClicker reports a rapid repeat tap.
                if (Utils.isFastClicker()) {
                    return;
                }
                // position indexes the adapter's data list directly.
                IllegalLearningitemBean.RowsBean infor = IllegalLearningActivity.this.illegalLearningApt.getDataList().get(position);
                final long sn = infor.getSn();
                long payMark = infor.getPayMark();
                final long qpSn = infor.getQpSn();
                final long checkMark = infor.getCheckMark();
                // learnsn comes from the same getSn call as sn, so both bundle keys carry the same
                // value.
                final long learnsn = infor.getSn();
                final long finishMark = infor.getFinishMark();
                // Stored in a field so toCourseListOrPay can use the tapped row's cost.
                IllegalLearningActivity.this.trainingCost = infor.getTrainingCost();
                // The record's creation month, formatted as yyyy-MM, is what the catch-up check
                // compares.
                String month = HelpUtil.getTime(new Date(infor.getCreationDate()), "yyyy-MM");
                // Check whether the company allows catching up on this month's course
                if (IllegalLearningActivity.this.vtMuMark != 1) {
                    // A result of -1 lets the tap through. Any other result blocks it, and the
                    // field picks the message: 0 says catch-up is not allowed, anything else shows
                    // the returned value as the allowed number of months. For example, a returned
                    // 3 gives "only 3 months of courses may be made up".
                    long vtMuMark = HelpUtil.judgeIsAllowMut(month, IllegalLearningActivity.this.vtMuMark);
                    if (vtMuMark != -1) {
                        if (IllegalLearningActivity.this.vtMuMark == 0) {
                            HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "您所在企业不允许补学");
                            return;
                        }
                        HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "您所在企业仅允许补学" + vtMuMark + "个月的课程");
                        return;
                    }
                }
                // Unpaid rows go to enrolment or payment; paid rows fall through to the course
                // screen below.
                if (payMark == 0) {
                    // After a 9017 response the user must confirm buying again; cancelling does
                    // nothing.
                    if (IllegalLearningActivity.this.repeatTag) {
                        HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "您刚刚已购买违章培训，是否需要再次购买。若未查询到新购买的违章培训，请退出违章培训功能重新进入", "再次购买", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                IllegalLearningActivity.this.toCourseListOrPay(sn, qpSn, checkMark, learnsn);
                            }

                            @Override
                            public void onFail() {
                            }
                        });
                        return;
                    } else {
                        IllegalLearningActivity.this.toCourseListOrPay(sn, qpSn, checkMark, learnsn);
                        return;
                    }
                }
                // Paid row: opens the course screen with the row's ids and its actual finishMark.
                Bundle bundle = new Bundle();
                bundle.putLong("uvtSn", sn);
                bundle.putString("jumpType", IllegalLearningActivity.this.jumpType);
                bundle.putLong("qpSn", qpSn);
                bundle.putLong("checkMark", checkMark);
                bundle.putLong("learnsn", learnsn);
                bundle.putLong("finishMark", finishMark);
                IllegalLearningActivity.this.startActivity(SubIllegalLearningActivity.class, bundle);
            }
        });
        this.lv_illegal.refresh();
    }

    /**
     * Chooses one of three outcomes from state loaded earlier. With no price data yet, it shows an
     * error whose OK button requests the price again. With a price of 0 it enrols for free and
     * opens the course. Otherwise it opens a payment screen.
     */
    private void toCourseListOrPay(final long sn, final long qpSn, final long checkMark, final long learnsn) {
        if (this.dailydata == null) {
            HelpUtil.showTiShiDialog(this, "查询违章培训价格失败,请重试", new DialogSingleListener() {
                @Override
                public void onSure() {
                    IllegalLearningActivity.this.getVioPrice();
                }
            });
        } else if (this.vtPirce == 0.0f) {
            // Free training: register the purchase and open the course list directly
            String phoneData = HelpUtil.getPhoneSign(this);
            // The reply goes to its own HttpListener, and every failure callback shows the same
            // "enrolment failed, please retry" message.
            new Login().appCourseBuyPreForUvt(this.userId, this.orgId, 2L, "APP", 0.0f, phoneData, "YOUR_WECHAT_APP_ID", this.adId, sn + "", "", "", new HttpListener() {
                @Override
                public void onParseFail() {
                    HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "报名违章培训失败,请重试");
                }

                @Override
                public void onError(String errorMsg, Call call, Response response, int httpCode) {
                    HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "报名违章培训失败,请重试");
                }

                @Override
                public void onSuccess(String result, Call call, Response response, int httpCode) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("uvtSn", sn);
                    bundle1.putString("jumpType", IllegalLearningActivity.this.jumpType);
                    bundle1.putLong("qpSn", qpSn);
                    bundle1.putLong("checkMark", checkMark);
                    bundle1.putLong("learnsn", learnsn);
                    // finishMark is fixed at 0 here, unlike the paid-row path, which passes the
                    // row's value.
                    bundle1.putLong("finishMark", 0L);
                    IllegalLearningActivity.this.startActivity(SubIllegalLearningActivity.class, bundle1);
                }

                @Override
                public void onFailure(Call call, String errorMsg, int httpCode) {
                    HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "报名违章培训失败,请重试");
                }

                @Override
                public void onFail(int errorCode, String msg, String msg2, String msg3, int requestType) {
                    HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "报名违章培训失败,请重试");
                }
            }, 4);
        } else {
            // A positive row cost replaces the server price; for example, price 30 with
            // trainingCost 25 sends 25, while a cost of 0 keeps 30. The replaced value stays in
            // vtPirce until the next price response.
            float f = this.trainingCost;
            if (f > 0.0f) {
                this.vtPirce = f;
            }
            // pfType 2 hands payment to HelpUtil.goToMiniCoursePay with the amounts as strings;
            // other types open the in-app payment screen.
            if (this.pfType == 2) {
                HelpUtil.goToMiniCoursePay(this, "3", this.userId, this.orgId, this.adId, this.balance + "", this.vtPirce + "", sn + "", "", "");
                return;
            }
            Bundle bundle1 = new Bundle();
            bundle1.putString("orgId", this.orgId);
            bundle1.putFloat("vtPirce", this.vtPirce);
            bundle1.putFloat("balance", this.balance);
            bundle1.putString("plateNo", "");
            bundle1.putLong("sn", sn);
            bundle1.putString("jumpType", this.jumpType);
            bundle1.putLong("qpSn", qpSn);
            startActivity(IllegalOrgCoursePaymentActivity.class, bundle1);
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Requests send the adId from the shared StaticData preferences; the intent's adId is only
        // saved for the purchase button.
        this.adId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", "");
        LoginUserBean.DataBean mLoginData = UserManger.getUserInfo().getData();
        // Without logged-in user data, nothing is set up: no extras are read and the list is not
        // wired.
        if (mLoginData == null) {
            return;
        }
        this.userId = mLoginData.getUserId();
        // Extras are used without a null check, so the launching screen must supply them; jumpType
        // in particular is dereferenced later.
        Bundle bundle = getIntent().getExtras();
        this.orgId = bundle.getString("orgId");
        this.vtMuMark = bundle.getLong("vtMuMark");
        String adId = bundle.getString("adId");
        String orgName = bundle.getString("orgName");
        this.jumpType = bundle.getString("jumpType");
        this.tv_illegal.setText(orgName);
        // orgId and the intent's adId are saved so the purchase button can read them back; both
        // close paths clear this file.
        SharedPreferences.Editor edit = getSharedPreferences("IllegalLearningActivity", Context.MODE_PRIVATE).edit();
        edit.putString("orgId", this.orgId);
        edit.putString("adId", adId);
        edit.commit();
        // Only the home entry shows the purchase button from the start; for other entries
        // onSuccess shows or hides it depending on whether any records exist.
        if (this.jumpType.equals("homeFgt")) {
            this.tvGoumai.setVisibility(View.VISIBLE);
            this.title.setText("违章学习列表");
            this.tvGoumai.setText("申请违章培训");
        } else {
            this.title.setText("信用修复");
            this.tvGoumai.setText("申请");
        }
        initCompany();
        initUi();
    }

    @Override
    public void onBackPressed() {
        // Clears the saved orgId and adId so the next entry starts from its own extras.
        SharedPreferences.Editor edit = getSharedPreferences("IllegalLearningActivity", Context.MODE_PRIVATE).edit();
        edit.clear();
        edit.commit();
        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.img_illegalback, R.id.tv_goumai})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_illegalback) {
            SharedPreferences.Editor edit = getSharedPreferences("IllegalLearningActivity", Context.MODE_PRIVATE).edit();
            edit.clear();
            edit.commit();
            finish();
        } else if (id == R.id.tv_goumai) {
            if (Utils.isFastClicker()) {
                return;
            }
            // After a 9017 response, confirmation is needed before the training-type picker opens
            // again.
            if (this.repeatTag) {
                HelpUtil.showTiShiDialog(this, "您刚刚已购买违章培训，是否需要再次购买。若未查询到新购买的违章培训，请退出违章培训功能重新进入", "再次购买", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        SharedPreferences sharedPreferences = IllegalLearningActivity.this.getSharedPreferences("IllegalLearningActivity", Context.MODE_PRIVATE);
                        String orgId = sharedPreferences.getString("orgId", "");
                        String adId = sharedPreferences.getString("adId", "");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("adId", adId);
                        bundle1.putString("orgId", orgId);
                        bundle1.putString("jumpType", IllegalLearningActivity.this.jumpType);
                        IllegalLearningActivity.this.startActivity(TypesofViolationTrainingActivity.class, bundle1);
                    }

                    @Override
                    public void onFail() {
                    }
                });
                return;
            }
            // Reads back the values saved in initData rather than the fields.
            SharedPreferences sharedPreferences = getSharedPreferences("IllegalLearningActivity", Context.MODE_PRIVATE);
            String orgId = sharedPreferences.getString("orgId", "");
            String adId = sharedPreferences.getString("adId", "");
            Bundle bundle1 = new Bundle();
            bundle1.putString("adId", adId);
            bundle1.putString("orgId", orgId);
            bundle1.putString("jumpType", this.jumpType);
            startActivity(TypesofViolationTrainingActivity.class, bundle1);
        }
    }

    /**
     * Adds one case to the base failure handling; other codes and request types only get the base
     * behaviour.
     */
    @Override
    public void onFail(int errorCode, String msg, String msg2, String msg3, int requestType) {
        super.onFail(errorCode, msg, msg2, msg3, requestType);
        // 9017 marks a training bought just before; the response still carries the price data
        if (requestType == 3 && errorCode == 9017) {
            this.repeatTag = true;
            // msg is parsed with the same DailyPriceBean as a success body, so price and balance
            // end up as they would after a normal code 3 reply.
            this.dailydata = JSON.parseObject(msg, DailyPriceBean.class).getData();
            this.balance = this.dailydata.getBalance();
            this.vtPirce = this.dailydata.getVtPirce();
        }
    }

    @Override
    protected void onResume() {
        this.lv_illegal.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        if (requestType == 1) {
            IllegalLearningitemBean bean = JSON.parseObject(result, IllegalLearningitemBean.class);
            // For non-home entries, the purchase button shows only while there are no records.
            if (!this.jumpType.equals("homeFgt")) {
                if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                    this.tvGoumai.setVisibility(View.GONE);
                } else {
                    this.tvGoumai.setVisibility(View.VISIBLE);
                }
            }
            if (bean != null) {
                try {
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        this.lv_illegal.setVisibility(View.VISIBLE);
                        // The first page replaces the adapter contents; later pages append to it.
                        if (this.firstIndex == 1) {
                            this.illegalLearningApt.clear();
                            this.illegalLearningApt.setDataList(bean.getRows());
                        } else {
                            this.illegalLearningApt.addAll(bean.getRows());
                        }
                        // A short page ends paging: with pageSize 10, a page of 7 rows sets
                        // no-more.
                        if (bean.getRows().size() < this.pageSize) {
                            this.lv_illegal.setNoMore(true);
                        }
                    } else if (this.firstIndex == 1) {
                        this.lv_illegal.setEmptyView(this.empty_view);
                        this.illegalLearningApt.clear();
                    } else {
                        this.lv_illegal.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // refreshComplete gets the number of rows received, or 0 when rows are null, which
                // ends the loading state.
                this.lv_illegal.refreshComplete(bean.getRows() != null ? bean.getRows().size() : 0);
                this.lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestType == 3) {
            this.dailydata = JSON.parseObject(result, DailyPriceBean.class).getData();
            this.balance = this.dailydata.getBalance();
            this.vtPirce = this.dailydata.getVtPirce();
        } else if (requestType == 4) {
            this.pfType = JSON.parseObject(result, FindPfTypeBean.class).getData();
        }
    }

    @Override
    public void requestData() {
        SharedPreferences myShared = getSharedPreferences("BusinessSelfinspectionDishinfoActivity", Context.MODE_PRIVATE);
        String disCreditId = myShared.getString("discreditId", "");
        SharedPreferences myShared1 = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", Context.MODE_PRIVATE);
        String scoreEducId = myShared1.getString("scoreEducId", "");
        if (this.jumpType.equals("homeFgt")) {
            new Login().getIllegalData(this.adId, this.orgId, this.userId, "", "", "", "", "", "", this.firstIndex, this.pageSize, this, 1);
        } else if (this.jumpType.equals("dish")) {
            new Login().vioTrainFindById(disCreditId, "", this, 1);
        } else {
            new Login().vioTrainFindById("", scoreEducId, this, 1);
        }
        getVioPrice();
        sysConfigFindPfType();
    }

    /**
     * Takes the user id from UserManger rather than the field; the result comes back as request
     * code 3.
     */
    private void getVioPrice() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUserViolationtraining(this.orgId, userId, this, 3);
    }

    /**
     * Skipped when orgId is empty; the result comes back as request code 4.
     */
    private void sysConfigFindPfType() {
        String orgId = this.orgId;
        if (TextUtils.isEmpty(orgId)) {
            return;
        }
        new Login().sysConfigFindPfType(orgId, "", this, 4);
    }

    /**
     * Row adapter over the activity's records; it reads the activity's jumpType for titles and
     * opens screens through the activity.
     */
    public class IllegalLearningApt extends ListBaseAdapter<IllegalLearningitemBean.RowsBean> {
        /**
         * Last formatted title date; shared by all rows and overwritten on each bind.
         */
        protected String datestr;

        public IllegalLearningApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return 2131493476;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tv_itemchbk = (TextView) holder.getView(R.id.tv_illegal);
            TextView tv_itemsign = (TextView) holder.getView(R.id.tv_itemsign);
            TextView tv_itemexam = (TextView) holder.getView(R.id.tv_itemexam);
            TextView tv_itemcertificate = (TextView) holder.getView(R.id.tv_itemcertificate);
            View view_line = holder.getView(R.id.view_line);
            TextView tv_itemphoto = (TextView) holder.getView(R.id.tv_itemphoto);
            TextView mTvCreateTime = (TextView) holder.getView(R.id.tv_time);
            final ImageView img_illegalone = (ImageView) holder.getView(R.id.img_illegalone);
            final ImageView img_illegaltwo = (ImageView) holder.getView(R.id.img_illegaltwo);
            final ImageView img_illegalthree = (ImageView) holder.getView(R.id.img_illegalthree);
            ImageView icon_hc = (ImageView) holder.getView(R.id.icon_hc);
            long createTime = getDataList().get(position).getCreationDate();
            String chName = getDataList().get(position).getChName();
            final long checkMark = getDataList().get(position).getCheckMark();
            long finishMark = getDataList().get(position).getFinishMark();
            final long sn = getDataList().get(position).getSn();
            final String signUrl = getDataList().get(position).getSignPicUrl();
            long spotCheckMark = getDataList().get(position).getSpotCheckMark();
            getDataList().get(position).getViolationDesc();
            final long qpSn = getDataList().get(position).getQpSn();
            // A record name takes priority. Otherwise the title is the creation date plus a suffix
            // that depends on the entry point ("violation study" or "credit repair study"), and a
            // zero creation time leaves it blank.
            if (TextUtils.isEmpty(chName)) {
                if (createTime > 0) {
                    Date date = new Date(createTime);
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        this.datestr = format.format(date);
                        if (IllegalLearningActivity.this.jumpType.equals("homeFgt")) {
                            tv_itemchbk.setText(this.datestr + "违章学习");
                        } else {
                            tv_itemchbk.setText(this.datestr + "信用修复学习");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tv_itemchbk.setText("");
                }
            } else {
                tv_itemchbk.setText(chName);
            }
            // Unlike the title, the creation-time line is always formatted, even when createTime
            // is 0.
            mTvCreateTime.setText("创建时间：" + HelpUtil.getTime(new Date(createTime), "yyyy年MM月dd日"));
            tv_itemexam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // qpSn is read again from the list at click time instead of using the captured
                    // value; examType 2 goes to the exam screen with it.
                    long qpSn2 = IllegalLearningApt.this.getDataList().get(position).getQpSn();
                    Bundle bundle = new Bundle();
                    bundle.putLong("qpSn", qpSn2);
                    bundle.putLong("learnsn", sn);
                    bundle.putLong("examType", 2L);
                    bundle.putLong("checkMark", checkMark);
                    IllegalLearningActivity.this.startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                }
            });
            tv_itemcertificate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Certificate page URL built from BASE_URL and the record's sn.
                    String url = AppInterfaceConfig.BASE_URL + "app/course/uvtCert?sn=" + sn;
                    Bundle bundle = new Bundle();
                    bundle.putString("certUrl", url);
                    IllegalLearningActivity.this.startActivity(AdministratorcertificateActivity.class, bundle);
                }
            });
            // Every view's visibility and image is reset first because holders are recycled;
            // without this, a row could keep another record's buttons.
            icon_hc.setVisibility(View.GONE);
            tv_itemphoto.setVisibility(View.VISIBLE);
            tv_itemsign.setVisibility(View.GONE);
            img_illegaltwo.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            tv_itemexam.setVisibility(View.GONE);
            tv_itemcertificate.setVisibility(View.GONE);
            tv_itemsign.setText("查看签名");
            img_illegalone.setImageResource(2131623968);
            img_illegaltwo.setImageResource(2131623969);
            // finishMark: 0 not studied, 1 awaiting signature, 2 exam viewable, 3 exam pending
            if (finishMark == 0) {
                // Not studied: only the first step shows, with its own icon, and the photo button,
                // second step and divider are hidden.
                img_illegalone.setImageResource(2131623973);
                tv_itemphoto.setVisibility(View.GONE);
                img_illegaltwo.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            } else {
                // Any started record shows the sign button and status icon; states 1 to 3 then
                // adjust them.
                tv_itemsign.setVisibility(View.VISIBLE);
                icon_hc.setVisibility(View.VISIBLE);
                if (finishMark == 1) {
                    img_illegaltwo.setImageResource(2131230814);
                    tv_itemsign.setText("签名");
                } else if (finishMark == 2) {
                    // The exam button needs a paper, meaning a non-zero qpSn. State 2 shows "view
                    // exam"; state 3 shows "start exam" and hides signing.
                    if (qpSn != 0) {
                        tv_itemexam.setVisibility(View.VISIBLE);
                        tv_itemexam.setText("查看考试");
                        tv_itemexam.setBackgroundResource(2131230971);
                    }
                } else if (finishMark == 3) {
                    tv_itemsign.setVisibility(View.GONE);
                    if (qpSn != 0) {
                        tv_itemexam.setVisibility(View.VISIBLE);
                        tv_itemexam.setText("开始考试");
                        tv_itemexam.setBackgroundResource(2131230932);
                    }
                }
            }
            // checkMark takes priority: 1 shows the certificate button and hides signing even if
            // finishMark showed it, and other positive values only change the icon. Without a
            // check, state 3 and all other states each get their own icon.
            if (checkMark > 0) {
                if (checkMark == 1) {
                    icon_hc.setImageResource(2131623967);
                    tv_itemsign.setVisibility(View.GONE);
                    tv_itemcertificate.setVisibility(View.VISIBLE);
                } else {
                    icon_hc.setImageResource(2131623972);
                }
            } else if (finishMark == 3) {
                icon_hc.setImageResource(2131624687);
            } else {
                icon_hc.setImageResource(2131623964);
            }
            // spotCheckMark 1 or 2 shows the third image with its own icon; any other value hides
            // it.
            if (spotCheckMark == 1) {
                img_illegalthree.setVisibility(View.VISIBLE);
                img_illegalthree.setImageResource(2131623966);
            } else if (spotCheckMark == 2) {
                img_illegalthree.setVisibility(View.VISIBLE);
                img_illegalthree.setImageResource(2131623971);
            } else {
                img_illegalthree.setVisibility(View.GONE);
            }
            tv_itemphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    IllegalLearningActivity.this.startActivity(LearnphotoActivity.class, bundle);
                }
            });
            tv_itemsign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // The same signing screen opens for both labels: "sign" in state 1 and "view
                    // signature" otherwise, with sn, checkMark and the stored signature URL.
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putLong("checkMark", checkMark);
                    bundle.putString("signPicUrl", signUrl);
                    IllegalLearningActivity.this.startActivity(SignillegallearningActivity.class, bundle);
                }
            });
        }
    }
}
