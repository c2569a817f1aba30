/*
 * Shows one user's monthly training courses for a single organization as a paged list with
 * pull-to-refresh, and checks the organization's and user's flags before a row's study, exam, sign
 * or certificate action. requestData first asks for the user's organization list (reply mark 7).
 * Only after the entry matching orgId is found and its flags are copied into fields does it
 * request a page of rows (mark 1), the price and balance (mark 2) and the full row list (mark 3).
 * A separate request sets pfType (mark 8). All replies arrive in onSuccess, which writes shared
 * fields that the row adapter reads when it binds a row and when a button is tapped. A tap runs
 * orgStatus, userStatus, a make-up-month rule, an optional earlier-months-first rule and a fee
 * path that may post to the server before it opens the next screen.
 */
package com.garsalix.drivertransport.safelearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.MemberMsgActivity;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.DailyPriceBean;
import com.garsalix.drivertransport.bean.FindPfTypeBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceFindBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.bean.UserMtCostBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.WechatShareManager;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most of the state is plain fields filled by server replies and read by the inner adapter, which
 * is why the adapter is a non-static inner class.
 */
public class SpecifiedLearningHomeActivity extends TwoBaseAty {

    @BindView(R.id.img_safeback)
    ImageView img_safeback;
    @BindView(R.id.lv_specified)
    LRecyclerView lv_specified;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_company)
    TextView tv_company;

    /**
     * Data changes are made on this adapter, but redraws are requested through the
     * LRecyclerViewAdapter wrapper below, because the wrapper is what the list holds.
     */
    private SpecifiedLearningHomeApt specifiedLearningHomeApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * orgId and orgName come from the starting intent, userId comes from the logged-in user and
     * adId comes from preferences. adId defaults to an empty string, so startsWith("50") is false
     * and rows show the "学时" unit.
     */
    String orgId, orgName,userId,adId;
    String photoUrl = "";
    long ccMark;
    /**
     * firstIndex is the start index sent with the page request, and the value 1 marks the first
     * page. Load-more adds pageSize, so successive pages start at 1, 16, 31 and so on, and a reply
     * shorter than pageSize ends paging.
     */
    private long firstIndex = 1;
    private long pageSize = 15;
    /**
     * Most of these are copied from orgInfo in the mark 7 reply. mtIndvPayWay and mtPeriodMark are
     * read from preferences in initData instead, and the click handlers test this mtPeriodMark,
     * not the one userStatus reads from orgInfo.
     */
    long    signMark,feeType,faceRecgMark,mtPeriodMark,mtSeqMark,mtMuMark,mtIndvPayWay;
    /**
     * Mark and photoMark are copied from orgInfo and passed on in each row's bundle; Mark is not
     * the same value that userStatus re-reads from orgInfo.getMark().
     */
    private long Mark,photoMark;
    /**
     * Balance from the mark 2 reply, clamped to zero or more. The pay dialog compares it with the
     * row's amount to choose between the course pay helper and the pay screen.
     */
    float balance;
    private long minPer,readInterval,otpSn,qnSn;
    /**
     * Null until a mark 7 reply contains an entry whose orgId matches. The row buttons and
     * userStatus read it, so they depend on that reply having arrived first.
     */
    LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    /**
     * Scratch lists reused by every tap. specifielist collects the rows of months before the
     * tapped one, and specifielist1 narrows them to unfinished rows; a non-empty specifielist1
     * blocks the tap.
     */
    ArrayList<SpecifiedLearnIngHomeBean.RowsBean> specifielist = new ArrayList<SpecifiedLearnIngHomeBean.RowsBean>();
    ArrayList<SpecifiedLearnIngHomeBean.RowsBean> specifielist1 = new ArrayList<SpecifiedLearnIngHomeBean.RowsBean>();
    /**
     * The whole course list from the mark 3 reply, which asks for up to 10000 rows from index 1 so
     * the month-order rule can see every month, not just the loaded pages. It stays null until
     * that reply, and taps that need it show a "loading" dialog meanwhile.
     */
    List<SpecifiedLearnIngHomeBean.RowsBean> rowList;
    /**
     * Appended in parentheses to each refusal dialog in userStatus and orgStatus.
     */
    private String contactPhone = "000-00000000";
    private String forbidHour = "";
    private Bitmap bitmap;
    /**
     * Per-hour price from the mark 2 reply. Each row multiplies it by its own hour count to get
     * the amount it shows in the pay dialog.
     */
    private float satPrice;
    /**
     * Defaults to 1 until the mark 8 reply arrives. Only the value 2 sends payments to
     * HelpUtil.goToMiniMemberPay or goToMiniCoursePay; any other value opens the in-app member or
     * pay screen.
     */
    int pfType = 1;
    /**
     * Stays null until a mark 2 reply is parsed. The per-course pay dialog refuses to open without
     * it and offers to request it again.
     */
    DailyPriceBean.DataBean dailydata;


    @Override
    public int getLayoutId() {
        return R.layout.activity_specified_learning_home;
    }

    @Override
    public void initData() {
        // The "StaticData" preferences are written elsewhere. When a key is missing the defaults
        // apply: an empty adId, mtIndvPayWay 1 and mtPeriodMark 0.
        SharedPreferences   sp2     = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sp2.getString("adId","");
        mtIndvPayWay = sp2.getLong("mtIndvPayWay",1);
        mtPeriodMark = sp2.getLong("mtPeriodMark",0);

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));


        // Kept as the thumbnail for the share pages built in showsharepopwindow.
        bitmap = HelpUtil.getBitmap(this, 2131231167);

        // initUi runs last, so adId and the pay settings are already read before its refresh can
        // bring in rows to bind.
        initUi();
    }
    @Override
    public void requestData() {


        // The intent extras are read again on every call, so a refresh or page load repeats the
        // whole chain from the organization list down.
        Bundle bundle = getIntent().getExtras();

        orgId = bundle.getString("orgId");
        orgName = bundle.getString("orgName");

        photoUrl = bundle.getString("personphotoUrl");
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // ccMark is only passed on, as a string, to the member pay helper when pfType is 2.
        ccMark = sp.getLong("ccMark",0);

        tv_company.setText(orgName);

        // With no stored user data the method returns before any request, so no organization flags
        // or rows are loaded.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null)
            return;
        tv_name.setText(data.getUserName());
        userId = data.getUserId();
        // useData's reply (mark 7) starts the row, price and full-list requests.
        // sysConfigFindPfType runs alongside it and only sets pfType.
        useData();
        sysConfigFindPfType();


    }
    @Override
    @OnClick({R.id.img_safeback})
    public void onClick(View v){
        // Only the back image is bound here; tapping it closes the screen.
        switch (v.getId()) {
            case R.id.img_safeback:
                finish();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, for example after studying, paying or signing, starts a list
        // refresh and a fresh requestData, so row states and balance are reloaded.
        lv_specified.refresh();
        requestData();
    }    @Override
    public void onSuccess(String result, Call call, Response response, int mark) {
        // Each reply is routed by the mark it was requested with: 1 for a page of rows, 2 for
        // price and balance, 3 for the full list, 6 for fees, 7 for the organization list and 8
        // for pfType.
        super.onSuccess(result, call, response, mark);
        if (mark == 1) {
            SpecifiedLearnIngHomeBean bean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            if (bean != null) {
                try {
                    // An empty first page clears stale rows and shows the empty view. An empty
                    // later page only tells the list there is nothing more to load.
                    if (bean.getRows() == null || bean.getRows().size() <= 0)
                    {
                        if (firstIndex == 1) {
                            lv_specified.setEmptyView(empty_view);
                            specifiedLearningHomeApt.clear();
                        }else {
                            lv_specified.setNoMore(true);
                        }
                    }else {
                        lv_specified.setVisibility(View.VISIBLE);
                        // The first page replaces the adapter's data, and later pages are
                        // appended, so pull-to-refresh never duplicates rows.
                        if (firstIndex == 1)
                        {
                            specifiedLearningHomeApt.clear();
                            specifiedLearningHomeApt.setDataList(bean.getRows());
                        }else {
                            specifiedLearningHomeApt.addAll(bean.getRows());
                        }
                        // A short page means the end. For example, 9 rows with a pageSize of 15
                        // switches the footer to its "all shown" text.
                        if (bean.getRows().size() < pageSize)
                        {
                            lv_specified.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This call sits outside the try, so the refresh header or load footer stops even
                // if updating the adapter threw. A null row list counts as 0.
                lv_specified.refreshComplete(bean.getRows() != null?bean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();


            }
        }else  if (mark == 2) {//日常培训报价
             DailyPriceBean dailyPriceBean = JSON.parseObject(result, DailyPriceBean.class);
            dailydata = dailyPriceBean.getData();
            // A negative balance is stored as 0, so -3.5 becomes 0. The later check balance -
            // amount < 0 is then true for any positive amount.
            balance = dailydata.getBalance()>= 0?dailydata.getBalance():0;
            satPrice = dailydata.getMtPrice();
            // The rebind lets rows recompute their amount with the new satPrice.
            lRecyclerViewAdapter1.notifyDataSetChanged();
        }else  if (mark == 3) {
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            // Only the full list is kept; this reply does not touch the visible adapter.
            rowList = specifiedLearnIngHomeBean.getRows();
        }else  if (mark == 6) {//查询日常培训费用
            TrainingIndvPriceFindBean trainingIndvPriceFindBean = JSON.parseObject(result, TrainingIndvPriceFindBean.class);
            List<TrainingIndvPriceFindBean.RowsBean> rows = trainingIndvPriceFindBean.getRows();
            if (rows != null && rows.size() > 0)
            {

            }
        }else if(mark == 7){//查询企业是否又从业权限

            UserBean userBean = JSON.parseObject(result, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> posiBeanRows = userBean.getRows();
            // The loop does not stop at the first match, so if orgId appears twice the last entry
            // wins.
            for (int i = 0; i < posiBeanRows.size(); i++) {
                if (orgId.equals(posiBeanRows.get(i).getOrgId())) {
                    orgInfo = posiBeanRows.get(i);
                }
            }
            // Without a matching organization the spinner is stopped with a count of 0 and no rows
            // are requested, so the list stays as it was.
            if (orgInfo == null) {
                lv_specified.refreshComplete(0);
                return;
            }
            // These flags feed the row display (signMark), the tap checks (feeType, mtSeqMark,
            // mtMuMark) and the bundle handed to the next screen (minPer, readInterval,
            // forbidHour, faceRecgMark).
            minPer = orgInfo.getMinPer();
            readInterval = orgInfo.getReadInterval();
            signMark = orgInfo.gettSignMark();
            Mark = orgInfo.getMark();
            photoMark = orgInfo.gettPhotoMark();
            feeType = orgInfo.getFeeType();
            forbidHour = orgInfo.getForbidHour();
            faceRecgMark = orgInfo.getFaceRecgMark();
            mtSeqMark = orgInfo.getMtSeqMark();
            mtMuMark = orgInfo.getMtMuMark();
            // The page request uses the current firstIndex and pageSize and is tagged 1. The price
            // request is tagged 2. The full-list request starts at index 1 with size 10000 and is
            // tagged 3. Because both refresh and load-more go through requestData, each page load
            // also fetches the price and the full list again.
            new Login().getSpecifiedLearningTwo(orgId, userId, (long) 1, 0, firstIndex, pageSize, SpecifiedLearningHomeActivity.this, 1);
            new Login().getUserDailytraining(orgId, userId, this, 2);
            new Login().getSpecifiedLearningTwo(orgId,userId , 1,0,1, 10000,this,3);

        }else if(mark == 8){
            FindPfTypeBean findPfTypeBean = JSON.parseObject(result, FindPfTypeBean.class);
            // Stored for the payment branches; the reply does not redraw the list.
            pfType = findPfTypeBean.getData();
        }
    }
    private void initUi() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_specified.setLayoutManager(manager);
        specifiedLearningHomeApt = new SpecifiedLearningHomeApt(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(specifiedLearningHomeApt);

        lv_specified.setAdapter(lRecyclerViewAdapter1);
        // The three hint texts mean "loading", "everything is shown" and "network problem, tap to
        // retry".
        lv_specified.setFooterViewColor(2131099720, 2131099735, android.R.color.white);

        lv_specified.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        lv_specified.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to the first page, which makes the mark 1 reply
                // replace the list instead of appending.
                firstIndex = 1;
                requestData();
            }
        });

        lv_specified.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the start index forward one page before fetching, for example from 1 to
                // 16.
                firstIndex += pageSize;
                requestData();
            }
        });

        //设置空数据的处理
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries the same way as pulling down.
                lv_specified.refresh();
            }
        });
        // The first refresh loads data at startup; onResume also starts one.
        lv_specified.refresh();
    }
   /**
    * Returns whether the user may start training for roleType, and shows a dialog for each
    * refusal. The check reads eeMark, the user status (getMark), feeType, mtPeriodMark and
    * chNoMark fresh from orgInfo. For example, status 1, feeType 1, roleType 1, mtPeriodMark 0 and
    * chNoMark 0 gives false with the "not enough class hours" dialog, while the same values with
    * chNoMark 1 give true. The row buttons pass roleType 1.
    */
   final boolean  userStatus(long roleType){
       // These locals shadow the fields of the same names, so feeType and mtPeriodMark here come
       // from orgInfo, not from the mark 7 copies or from preferences.
       long eeMark = orgInfo.getEeMark();
       long userStatus = orgInfo.getMark();
        long feeType = orgInfo.getFeeType();
       long mtPeriodMark = orgInfo.getMtPeriodMark();
       long chNoMark = orgInfo.getChNoMark();

       // Without eeMark 1, any roleType below 4 is refused. A roleType of 4 or more skips this
       // check.
       if (eeMark != 1 && roleType < 4){//从业权限

           HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "此功能仅供从业人员使用");
           return false;
       }
       // Status 0 means the administrator has disabled the user, and it is refused for every
       // roleType.
       if (userStatus == 0) {
           HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您已被企业管理员禁用,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
           return false;
       } else if (userStatus == 1) {//用户状态 是否审核，是否有学时

           // All four conditions must hold to refuse. Any one of them differing, such as
           // mtPeriodMark 1, lets status 1 pass.
           if (feeType == 1 && roleType == 1 && mtPeriodMark ==0 && chNoMark ==0) {

               HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在的企业学时不足，请联系企业管理人员或者平台管理员（" + contactPhone + "）");
               return false;

           } else {

               return true;
           }
       } else if (userStatus == 2) {
           // Status 2 is refused with the "no company" dialog whatever roleType is.
           HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "无企业,请联系企业管理人员或者平台管理员（" + contactPhone + "）");
           return false;

       } else if (userStatus == 3) {
           // Status 3 (awaiting company review) blocks only fee type 1 with roleType 1; every
           // other combination passes.
           if (feeType ==1 && roleType == 1) {

               HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您需要企业审核后才能继续使用，请联系企业管理人员或者平台管理员（" + contactPhone + "）");
               return false;

           } else {
               return true;
           }
       } else if (userStatus == 4) {
           // Status 4 refuses roleType 1 and allows the rest.
           if (roleType == 1) {

               HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您暂不能参加安全培训，若有疑问请联系企业管理人员或者平台管理员（" + contactPhone + "）" );
               return false;
           }
           return true;
       } else {
           // Any other status value returns false without a dialog, so the tap silently does
           // nothing.
           return false;
       }
    }

   /**
    * Returns false and shows a dialog naming the organization for statuses 0, 2, 3 and 4. Any
    * other value, such as 1, returns true. The row buttons pass orgInfo.getOrgMark().
    */
   final boolean  orgStatus(long status, String orgName){
        if (status == 0) {
            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在的企业 '"+orgName+" '" +"是无效状态，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        }
        else if (status == 2) {
            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this,"您所在的企业 '"+orgName+" '" + "是待审核状态，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        }
        else if (status == 3) {
            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this,"您所在的企业 '"+orgName+" '" + "还未审核通过，请联系管理员或者平台管理员（"+contactPhone+"）");
            return false;
        }else if (status==4){
            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this,"您 '"+orgName+" '" +"“余额”或者“学时”不足，请联系企业管理员/平台管理员（"+contactPhone+"）,或者下拉刷新重试");
            return false;
        }else {
            return true;
        }
    }
    /**
     * Binds one row per monthly course record. It resets each view and then sets the status texts,
     * progress and button label from the record's marks. It also builds the bundle that its click
     * listeners hand to the study, pay, exam and sign screens.
     */
    public class SpecifiedLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {

        /**
         * Kept for Glide, which loads the exam icon into rows.
         */
        protected Context context = null;

        public SpecifiedLearningHomeApt(Context context)
        {
            super(context);
            this.context = context;

        }
        @Override
        public int getLayoutId() {
            return R.layout.specified_learninghome_apt;
        }

        @Override
        public void onBindItemHolder(final SuperViewHolder holder, final int position) {
            // The position indexes the adapter's own list, which holds the pages merged in by the
            // mark 1 replies.
            final SpecifiedLearnIngHomeBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_lessontime = holder.getView(R.id.tv_lessontime);
            TextView tv_chname = holder.getView(R.id.tv_chname);
            TextView tv_statusdaily = holder.getView(R.id.tv_statusdaily);
            TextView tv_signStatus = holder.getView(R.id.tv_signStatus);
            TextView tv_checkStatus = holder.getView(R.id.tv_checkStatus);
            TextView tv_spotStatus = holder.getView(R.id.tv_spotStatus);
            TextView tv_proportiondaily = holder.getView(R.id.tv_proportiondaily);
            TextView tv_prtDaily = holder.getView(R.id.tv_prtDaily);
            TextView tv_bgDaily = holder.getView(R.id.tv_bgDaily);
            TextView tv_actDaily = holder.getView(R.id.tv_actDaily);
            ImageView img_share = holder.getView(R.id.img_share);
            RelativeLayout rl_subbtn = holder.getView(R.id.rl_subbtn);
            ImageView img_exam = holder.getView(R.id.img_exam);
            TextView tv_exam = holder.getView(R.id.tv_exam);
            RelativeLayout rl_centerbtn = holder.getView(R.id.rl_centerbtn);//学习
            RelativeLayout rl_btnright = holder.getView(R.id.rl_btnright);//证明
            // Holders are recycled, so every view is first reset to the unfinished, no-exam,
            // no-sign defaults. The branches below only change what differs, and skipping a reset
            // would leak one row's state into another.
            tv_prtDaily.setVisibility(View.VISIBLE);
            tv_proportiondaily.setVisibility(View.VISIBLE);
            rl_btnright.setVisibility(View.GONE);
            String signPicUrl = HelpUtil.judgeStrNull(rowsBean.getSignPicUrl());
            long checkMark = rowsBean.getCheckMark();
            // learnsn and utchSn are both the row's sn. learnsn goes to the study, exam, sign and
            // certificate screens, while utchSn goes to the payment calls.
            long learnsn = rowsBean.getSn();
            // chlength is the row's chNo, used for the hour label and the price. The chNo local on
            // the next lines is a different value.
            long chlength = rowsBean.getChNo();
            long  finishMark = rowsBean.getFinishMark();
            long qpSn = rowsBean.getQpSn();
            long actualChLength = rowsBean.getActualChLength();
            // chNo is the larger of miNo and setChLength, so 3 and 4 give 4. It is the denominator
            // of the progress percentage and is sent under the key "setChLength".
            long   chNo = rowsBean.getMiNo()>rowsBean.getSetChLength()?rowsBean.getMiNo():rowsBean.getSetChLength();
            long   payMark = rowsBean.getPayMark();
            long   utchSn = rowsBean.getSn();
            String statYm = rowsBean.getStatYm();
            // The price is the per-hour price times the row's hours, formatted to two decimals.
            // For example, 12.5 × 4 gives "50.00". It uses the satPrice held when the row is
            // bound; the mark 2 reply rebinds the rows.
            String amount = String.format(Locale.US, "%.2f",satPrice*chlength);

            img_exam.setVisibility(View.GONE);
            tv_exam.setVisibility(View.INVISIBLE);
            // The unit is "小时" when adId starts with "50" and "学时" otherwise. A zero hour count
            // shows the unit alone, without a number.
            if (chlength==0){
                if (adId.startsWith("50")) {

                    tv_lessontime.setText( "小时" );
                }else {
                    tv_lessontime.setText( "学时" );
                }
            }else {
                if (adId.startsWith("50")) {

                    tv_lessontime.setText( chlength+"小时" );
                }else {
                    tv_lessontime.setText( chlength+"学时" );
                }
            }

            String chName = rowsBean.getChName();

            // A null or empty course name shows as blank text instead of "null".
            if (TextUtils.isEmpty(chName)) {
                tv_chname.setText("");
            }else {
                tv_chname.setText(chName);
            }
            // The default action label "学习" is what the middle button's click handler treats as a
            // study request.
            tv_actDaily.setText("学习");
            tv_prtDaily.setTextColor(getResources().getColor(R.color.gray_666));
            img_share.setVisibility(View.INVISIBLE);
            tv_checkStatus.setVisibility(View.GONE);
            tv_signStatus.setVisibility(View.GONE);
            tv_statusdaily.setText("未完成");
            tv_statusdaily.setBackgroundResource(R.drawable.orage_xian);
            tv_bgDaily.setBackgroundResource(2131099936);
            // For unfinished rows the progress is actualChLength / chNo. If either is 0 the row
            // shows 0%, which also avoids dividing by zero.
            if (finishMark == 0)
            {
                if (actualChLength == 0 || chNo == 0)
                {
                    tv_prtDaily.setText("0%");
                }else {
                    // The percentage is truncated, not rounded: 3 of 4 shows 75%, and 2 of 3 shows
                    // 66%. At 100% or more the label switches to "开始考试" (start exam) only when the
                    // row has an exam set (qpSn not 0).
                    float percent = (float) actualChLength/chNo;
                    if (percent < 1)
                    {
                        tv_prtDaily.setText(((long) (percent*100))+"%");
                    }else {
                        if (qpSn == 0)
                        {
                            tv_prtDaily.setText("100%");
                        }else {
                            tv_actDaily.setText("开始考试");
                            img_exam.setVisibility(View.VISIBLE);
                            tv_exam.setVisibility(View.VISIBLE);
                            Glide.with(context).load(2131231004).into(img_exam);
                            tv_prtDaily.setText("100%");
                        }
                    }
                }

            }else {
                // For finished rows the action label depends on whether the row has an exam and
                // whether signing is on. The review and spot-check marks then set the badges.
                tv_statusdaily.setText("已完成");

                tv_statusdaily.setBackgroundResource(R.drawable.share_blue_xian);
                tv_bgDaily.setBackgroundResource(2131099793);
                if (qpSn > 0)
                {
                    // finishMark 2 on a finished row with an exam shows "查看考试" (view exam); any
                    // other finished value offers "开始考试".
                    if (finishMark == 2) {
                        tv_actDaily.setText("查看考试");
                        img_exam.setVisibility(View.GONE);
                    } else {
                        tv_actDaily.setText("开始考试");
                        img_exam.setVisibility(View.VISIBLE);
                        tv_exam.setVisibility(View.VISIBLE);
                        Glide.with(context).load(2131231004).into(img_exam);

                    }
                    // With an exam present the sign badge is only informational, because the
                    // action label stays on the exam.
                    if (signMark > 0) {
                        tv_signStatus.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(signPicUrl)) {
                            tv_signStatus.setBackgroundResource(R.drawable.orage_xian);
                            tv_signStatus.setText("未签名");
                        } else {
                            tv_bgDaily.setBackgroundResource(R.color.share_blue);
                            tv_signStatus.setBackgroundResource(R.drawable.share_blue_xian);
                            tv_signStatus.setText("已签名");

                        }
                    }
                } else {
                    // Without an exam the action becomes signing, "签名" or "查看签名" depending on
                    // whether a signature image exists. With signing off it becomes "已完成", which
                    // matches no branch of the middle button's dispatch.
                    if (signMark > 0) {
                        tv_signStatus.setVisibility(View.VISIBLE);
                        if (android.text.TextUtils.isEmpty(signPicUrl)) {
                            tv_signStatus.setText("未签名");
                            tv_actDaily.setText("签名");
                            tv_signStatus.setBackgroundResource(R.drawable.orage_xian);
                        } else {

                            tv_signStatus.setText("已签名");
                            tv_actDaily.setText("查看签名");
                            tv_bgDaily.setBackgroundResource(R.color.share_blue);
                            tv_signStatus.setBackgroundResource(R.drawable.share_blue_xian);

                        }
                    } else {
                        tv_bgDaily.setBackgroundResource(R.color.share_blue);
                        tv_actDaily.setText("已完成");
                    }
                }
                // checkMark 1 means approved. It shows the certificate button and hides the
                // progress texts. Any other positive value shows "审核未通过" (rejected), and 0 or less
                // shows "待审核" (pending review).
                if (checkMark > 0) {
                    tv_checkStatus.setVisibility(View.VISIBLE);
                    if (checkMark == 1) {
                        tv_bgDaily.setBackgroundResource(R.color.share_blue);
                        tv_checkStatus.setBackgroundResource(R.drawable.share_blue_xian);
                        tv_checkStatus.setText("审核通过");
                        rl_btnright.setVisibility(View.VISIBLE);
                        tv_prtDaily.setVisibility(View.GONE);
                        tv_proportiondaily.setVisibility(View.GONE);
                    } else {
                        tv_checkStatus.setBackgroundResource(R.drawable.orage_xian);
                        tv_bgDaily.setBackgroundResource(2131099936);
                        tv_checkStatus.setText("审核未通过");
                    }
                } else {
                    tv_checkStatus.setVisibility(View.VISIBLE);
                    tv_bgDaily.setBackgroundResource(2131099793);
                    tv_checkStatus.setBackgroundResource(R.drawable.dark_blue_xian);
                    tv_checkStatus.setText("待审核");
                }
                // Finished rows show 100% in blue whatever their hour counts are.
                tv_prtDaily.setText("100%");
                tv_prtDaily.setTextColor(getResources().getColor(R.color.share_blue));
            }
            // Spot-check mark 1 shows "通过抽查" (passed), mark 2 shows "未通过抽查" (failed), and any
            // other value hides the badge while keeping its space.
            if (rowsBean.getSpotCheckMark() == 1){
                tv_spotStatus.setVisibility(View.VISIBLE);
                tv_spotStatus.setText("通过抽查");
                tv_spotStatus.setBackgroundResource(R.drawable.share_blue_xian);
            }else if (rowsBean.getSpotCheckMark() == 2){
                tv_spotStatus.setVisibility(View.VISIBLE);
                tv_spotStatus.setText("未通过抽查");
                tv_spotStatus.setBackgroundResource(R.drawable.orage_xian);
            }else {
                tv_spotStatus.setVisibility(View.INVISIBLE);
            }

            // The bundle is built at bind time and captured by the listeners below. It therefore
            // carries field values such as balance and Mark as they were at the last bind, which
            // is the case for any value the mark 2 rebind does not refresh.
            Bundle bundle = new Bundle();
            bundle.putLong("Mark", Mark);
            bundle.putLong("photoMark", photoMark);
            bundle.putLong("signMark", signMark);
            bundle.putLong("minPer", minPer);//学习完成百分比
            bundle.putLong("readInterval", readInterval);//间隔时间
            bundle.putString("orgId", orgId);//企业编号
            bundle.putLong("sn", learnsn);
            bundle.putString("statYm", statYm);
            bundle.putString("forbidHour", forbidHour);
            bundle.putString("chName", chName);//课程名称

            bundle.putLong("actualChLength", actualChLength);//已学习课时
            // The key "setChLength" receives the larger chNo, while the key "chNo" just below
            // receives the row's raw hour count.
            bundle.putLong("setChLength", chNo);//总课时

            bundle.putLong("checkMark", checkMark);//审核参数

            bundle.putLong("finishMark", finishMark);
            bundle.putLong("faceRecgMark", faceRecgMark);//是否跳过人脸识别
            bundle.putString("photoUrl", photoUrl);//个人头像
            bundle.putLong("chNo", chlength);
            bundle.putLong("mtMuMark",mtMuMark);
            bundle.putLong("rtype", otpSn);
            bundle.putLong("qnSn", qnSn);//模拟考试试题套数
            bundle.putLong("qpSn", qpSn);//正式考试试题套数
            bundle.putLong("utchSn", utchSn);
            bundle.putString("amount", amount);
            bundle.putFloat("balance", balance);
            bundle.putLong("learnsn",learnsn);

            bundle.putLong("mtSeqMark",mtSeqMark);


                    // The bottom button runs the full check chain and then the fee path for this
                    // row. The middle button's "学习" branch repeats the same chain.
                    rl_subbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Taps too close together are dropped, so one tap cannot start two
                            // requests or open a screen twice.
                            if (Utils.isFastClicker()) {
                                return;
                            }

                            // orgInfo must already hold the mark 7 entry here, because its
                            // organization status is the first thing checked.
                            if (!orgStatus(orgInfo.getOrgMark(),orgName))
                                return;

                            if (!userStatus(1)){
                                return;
                            }

                            // mtMuMark 1 skips the make-up check. Otherwise
                            // HelpUtil.judgeIsAllowMut decides for this row's month, and any
                            // result other than -1 refuses the tap. With mtMuMark 0 the dialog
                            // says make-up study is not allowed; otherwise it quotes the returned
                            // number of months.
                            if (mtMuMark != 1){
                                long judgeIsAllowMut = HelpUtil.judgeIsAllowMut(statYm,mtMuMark);
                                if (judgeIsAllowMut != -1){
                                    if(mtMuMark == 0){
                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在企业不允许补学");
                                    }else {
                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在企业仅允许补学"+judgeIsAllowMut+"个月的课程");
                                    }
                                    return;
                                }
                            }

                            // The month-order rule needs the full list, so unfinished rows wait
                            // for the mark 3 reply when mtSeqMark is 1 or 3.
                            if (finishMark == 0 && rowList == null && (mtSeqMark == 1 || mtSeqMark == 3)){
                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "课程列表加载中，请稍后重试");
                                return;
                            }

                            // Fee type 2 is the individual-payment path. For an unfinished row the
                            // server decides whether a membership covers this month.
                            if (feeType==2) {

                                if (finishMark == 0) {
                                    // The body carries the row's month as "setYm", the key the
                                    // check expects.
                                    JSONObject data = new JSONObject();
                                    try {
                                        data.put("userId", userId);
                                        data.put("orgId", orgId);
                                        data.put("setYm", rowsBean.getStatYm());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    LogUtils.e("测试", "onClick: " + data.toString());
                                    RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/userVip/check");
                                    params.setAsJsonContent(true);
                                    params.setBodyContent(data.toString());
                                    XUtil.http().post(params, new Callback.CommonCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            UserVipCheckBean userBean = JSON.parseObject(result, UserVipCheckBean.class);
                                           boolean userVip = userBean.isResult();//result    true  不需扣费       false   需扣费


                                            // A covering membership marks the hours as paid
                                            // through a request tagged 5. No screen is opened from
                                            // this branch.
                                            if (userVip){

                                                new Login().useTcHourUpdatePayMark(utchSn + "","2", SpecifiedLearningHomeActivity.this, 5);//会员
                                            }
                                            else if (payMark == 0){

                                                // With an unpaid row (payMark 0), mtIndvPayWay 2
                                                // asks the user to buy a monthly membership. Any
                                                // other value asks them to pay for this course.
                                                if (mtIndvPayWay == 2) {
                                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所属企业需购买包月会员", "买会员", "取消", new DialogListener() {
                                                        @Override
                                                        public void onSure() {
                                                            // pfType 2 sends the purchase to
                                                            // HelpUtil.goToMiniMemberPay; any other value opens
                                                            // MemberMsgActivity.
                                                            if (pfType == 2) {
                                                                HelpUtil.goToMiniMemberPay(SpecifiedLearningHomeActivity.this, userId, orgId, orgName, ccMark + "");
                                                            } else {
                                                                startActivity(MemberMsgActivity.class, null);
                                                            }
                                                        }

                                                        @Override
                                                        public void onFail() {
                                                        }
                                                    });
                                                }
                                                else {
                                                    // Without a price reply the amount is not
                                                    // trustworthy, so the dialog's confirm button
                                                    // requests the price again (mark 2) and the tap
                                                    // ends.
                                                    if (dailydata ==null){
                                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "查询日常培训价格失败，请重试", new DialogSingleListener() {
                                                            @Override
                                                            public void onSure() {
                                                                new Login().getUserDailytraining(orgId,userId,SpecifiedLearningHomeActivity.this,2);

                                                            }
                                                        });
                                                        return;
                                                    }
                                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所属企业需要您自己付费学习，学习花费"+amount+"元", "去付费", "取消", new DialogListener() {
                                                        @Override
                                                        public void onSure() {
                                                            // For example, a balance of 30 and an amount of
                                                            // "50.00" give -20. With pfType 2 that goes to the
                                                            // course pay helper with the balance, amount and
                                                            // utchSn; in every other case
                                                            // SpecifiedLearningPayActivity opens with the row's
                                                            // bundle.
                                                            if ((balance-Float.parseFloat(amount) )< 0 && pfType == 2) {
                                                                HelpUtil.goToMiniCoursePay(SpecifiedLearningHomeActivity.this, "1", userId, orgId, adId, balance + "", amount + "", "" + utchSn, "", "");
                                                            }else {
                                                                startActivity(SpecifiedLearningPayActivity.class, bundle);
                                                            }


                                                        }

                                                        @Override
                                                        public void onFail() {
                                                        }
                                                    });
                                                }

                                                }else {
                                                // Already-paid rows still follow the month order
                                                // when mtSeqMark is 1 or 3. Any earlier month left
                                                // unfinished blocks this one.
                                                if (mtSeqMark == 1 || mtSeqMark == 3){
                                                    DateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                                    specifielist.clear();
                                                    for (int j = 0; j < rowList.size(); j++) {

                                                        try {
                                                            // Months are parsed as "yyyy-MM" and compared in
                                                            // milliseconds. The comparison is strict, so the
                                                            // tapped month itself is never counted, and a month
                                                            // that fails to parse is logged and skipped.
                                                            if (sdf.parse(rowList.get(j).getStatYm()).getTime() <sdf.parse(statYm).getTime()){
                                                                specifielist.add(rowList.get(j));
                                                            }

                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                    specifielist1.clear();
                                                    for (int h = 0; h < specifielist.size(); h++) {
                                                        if (specifielist.get(h).getFinishMark()==0){
                                                            specifielist1.add(specifielist.get(h));
                                                        }
                                                    }

                                                    // A non-empty result shows the "finish earlier
                                                    // months first" dialog; an empty one opens the study
                                                    // screen.
                                                    if (specifielist1.size()>0 ){
                                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "请先学习上月或以往未完成月份的日常培训");

                                                    }else {

                                                        startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                                    }
                                                }else {
                                                    startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                                }
                                            }
                                        }
                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            // A failed check only shows a retry message; nothing
                                            // is opened or charged.
                                            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "网络请求失败，请重试");
                                        }

                                        @Override
                                        public void onCancelled(Callback.CancelledException cex) {
                                        }

                                        @Override
                                        public void onFinished() {
                                        }

                                    });


                                } else {

                                    // Finished rows open the study screen directly, with no
                                    // payment or order checks.
                                    startActivity(SubSpecifiedLearningHomeActivity.class, bundle);

                                }
                            } else if (feeType==1){
                                // Fee type 1 is the company-paid path. Unfinished rows first go
                                // through the month-order rule and then possibly a company balance
                                // check.
                                if (finishMark == 0) {
                                    specifielist.clear();
                                    if (mtSeqMark == 1 || mtSeqMark == 3){
                                        DateFormat sdf = new SimpleDateFormat("yyyy-MM");

                                        for (int j = 0; j < rowList.size(); j++) {
                                            LogUtils.e("测试", "onClick: "+ rowList.get(j).getStatYm()+"  "+statYm);
                                            try {
                                                if (sdf.parse(rowList.get(j).getStatYm()).getTime() <sdf.parse(statYm).getTime()){
                                                    specifielist.add(rowList.get(j));
                                                }

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        specifielist1.clear();
                                        for (int h = 0; h < specifielist.size(); h++) {
                                            if (specifielist.get(h).getFinishMark()==0){
                                                specifielist1.add(specifielist.get(h));
                                            }
                                        }
                                    }
                                    if (specifielist1.size()>0 ){
                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "请先学习上月或以往未完成月份的日常培训");
                                    } else {




                                        // This compares the preferences value of mtPeriodMark, not
                                        // the one in orgInfo. When it and the row's payMark are
                                        // both 0, the server is asked whether the company can
                                        // cover this row; otherwise the study screen opens at
                                        // once.
                                        if(mtPeriodMark==0 && payMark==0){


                                            //查询企业费用是否够
                                            JSONObject data = new JSONObject();
                                            try {
                                                // The request identifies the row by its sn under the
                                                // key "utchSn".
                                                data.put("utchSn", learnsn);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/firmAccount/userMtCost");
                                            params.setAsJsonContent(true);
                                            params.setBodyContent(data.toString());
                                            LogUtils.e("测试", "onClick: "+data.toString() );
                                            XUtil.http().post(params, new Callback.CommonCallback<String>() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    UserMtCostBean userBean = JSON.parseObject(result, UserMtCostBean.class);
                                                    // When result is true the company balance is enough
                                                    // and the course opens. A failed request shows a
                                                    // dialog, and a cancelled one ends in the empty
                                                    // callback below.
                                                    boolean userMtCost = userBean.isResult();//result    true  余额够       false   余额不够
                                                    if (userMtCost){
                                                        startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                                    }else {
                                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "企业学时不足，请联系管理员");
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback) {
                                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "网络请求失败，请重试");
                                                }

                                                @Override
                                                public void onCancelled(Callback.CancelledException cex) {
                                                }

                                                @Override
                                                public void onFinished() {
                                                }

                                            });
                                        }else {
                                            startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                        }

                                    }

                                } else {

                                    // Finished company-paid rows open the study screen directly.
                                    startActivity(SubSpecifiedLearningHomeActivity.class, bundle);

                                }
                            }


                        }
                    });
            // The middle button runs the same organization, user and make-up checks and then
            // dispatches on the action label that the bind chose.
            rl_centerbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    if (!orgStatus(orgInfo.getOrgMark(),orgName))
                        return;

                    if (!userStatus(1)){
                        return;
                    }

                    if (mtMuMark != 1){
                        long judgeIsAllowMut = HelpUtil.judgeIsAllowMut(statYm,mtMuMark);
                        if (judgeIsAllowMut != -1){
                            if(mtMuMark == 0){
                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在企业不允许补学");
                            }else {
                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所在企业仅允许补学"+judgeIsAllowMut+"个月的课程");
                            }
                            return;
                        }
                    }
                    // The label text acts as the row's state here, so changing any label string in
                    // the bind code without matching it here breaks the dispatch. A label that
                    // matches no branch, such as "已完成", does nothing.
                    String tv_ractDaily = tv_actDaily.getText().toString().trim();
                    if (tv_ractDaily.equals("学习")) {
                        // The "学习" branch repeats the bottom button's loading guard, fee paths and
                        // month-order rule exactly.
                        if (finishMark == 0 && rowList == null && (mtSeqMark == 1 || mtSeqMark == 3)){
                            HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "课程列表加载中，请稍后重试");
                            return;
                        }


                        // This is the individual-payment path again, with the same membership
                        // check and pay dialogs as the bottom button.
                        if (feeType==2) {

                            if (finishMark == 0) {
                                JSONObject data = new JSONObject();
                                try {
                                    data.put("userId", userId);
                                    data.put("orgId", orgId);
                                    data.put("setYm", rowsBean.getStatYm());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                LogUtils.e("测试", "onClick: " + data.toString());
                                RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/userVip/check");
                                params.setAsJsonContent(true);
                                params.setBodyContent(data.toString());
                                XUtil.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        UserVipCheckBean userBean = JSON.parseObject(result, UserVipCheckBean.class);
                                        boolean userVip = userBean.isResult();//result    true  不需扣费       false   需扣费
                                        if (userVip){

                                            new Login().useTcHourUpdatePayMark(utchSn + "","2", SpecifiedLearningHomeActivity.this, 5);//会员
                                        }else if (payMark == 0){

                                            if (mtIndvPayWay == 2) {
                                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所属企业需购买包月会员", "买会员", "取消", new DialogListener() {
                                                    @Override
                                                    public void onSure() {
                                                        if (pfType == 2) {
                                                            HelpUtil.goToMiniMemberPay(SpecifiedLearningHomeActivity.this, userId, orgId, orgName, ccMark + "");
                                                        } else {
                                                            startActivity(MemberMsgActivity.class, null);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail() {
                                                    }
                                                });
                                            }
                                            else {
                                                if (dailydata ==null){
                                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "查询日常培训价格失败，请重试", new DialogSingleListener() {
                                                        @Override
                                                        public void onSure() {
                                                            // The retry asks only for the price; the user must
                                                            // tap again once it arrives.
                                                            new Login().getUserDailytraining(orgId,userId,SpecifiedLearningHomeActivity.this,2);

                                                        }
                                                    });
                                                    return;
                                                }
                                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "您所属企业需要您自己付费学习，学习花费"+amount+"元", "去付费", "取消", new DialogListener() {
                                                    @Override
                                                    public void onSure() {

                                                        // The same example holds: a balance of 30 against an
                                                        // amount of "50.00" with pfType 2 opens the course
                                                        // pay helper, and any other case opens the pay
                                                        // screen.
                                                        if ((balance-Float.parseFloat(amount) )< 0 && pfType == 2) {
                                                            HelpUtil.goToMiniCoursePay(SpecifiedLearningHomeActivity.this, "1", userId, orgId, adId, balance + "", amount + "", "" + utchSn, "", "");
                                                        }else {
                                                            startActivity(SpecifiedLearningPayActivity.class, bundle);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail() {
                                                    }
                                                });
                                            }
                                        }else {
                                            // This applies the same strict earlier-month rule to
                                            // paid rows.
                                            if (mtSeqMark == 1 || mtSeqMark == 3){
                                                DateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                                specifielist.clear();
                                                for (int j = 0; j < rowList.size(); j++) {

                                                    try {
                                                        if (sdf.parse(rowList.get(j).getStatYm()).getTime() <sdf.parse(statYm).getTime()){
                                                            specifielist.add(rowList.get(j));
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                                specifielist1.clear();
                                                for (int h = 0; h < specifielist.size(); h++) {
                                                    if (specifielist.get(h).getFinishMark()==0){
                                                        specifielist1.add(specifielist.get(h));
                                                    }
                                                }

                                                if (specifielist1.size()>0 ){
                                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "请先学习上月或以往未完成月份的日常培训");

                                                }else {

                                                    startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                                }
                                            }else {
                                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                            }
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable ex, boolean isOnCallback) {
                                        HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "网络请求失败，请重试");
                                    }

                                    @Override
                                    public void onCancelled(Callback.CancelledException cex) {
                                    }

                                    @Override
                                    public void onFinished() {
                                    }

                                });


                            } else {

                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle);

                            }
                        } else if (feeType==1){
                            // This is the company-paid path again, with the month-order rule and
                            // then the company balance check for unpaid rows.
                            if (finishMark == 0) {
                                specifielist.clear();
                               if (mtSeqMark == 1 || mtSeqMark == 3){
                                   DateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                   for (int j = 0; j < rowList.size(); j++) {
                                       LogUtils.e("测试", "onClick: "+ rowList.get(j).getStatYm()+"  "+statYm);
                                       try {
                                           if (sdf.parse(rowList.get(j).getStatYm()).getTime() <sdf.parse(statYm).getTime()){
                                               specifielist.add(rowList.get(j));
                                           }

                                       } catch (ParseException e) {
                                           e.printStackTrace();
                                       }

                                   }
                                   specifielist1.clear();
                                   for (int h = 0; h < specifielist.size(); h++) {
                                       if (specifielist.get(h).getFinishMark()==0){
                                           specifielist1.add(specifielist.get(h));
                                       }
                                   }
                               }


                                if (specifielist1.size()>0 ){
                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "请先学习上月或以往未完成月份的日常培训");
                                } else {



                                    // As in the bottom button, the preferences mtPeriodMark and
                                    // the row's payMark must both be 0 to ask the server about
                                    // company cost.
                                    if (mtPeriodMark == 0 && payMark == 0) {
                                        //查询企业费用是否够
                                        JSONObject data = new JSONObject();
                                        try {
                                            data.put("utchSn", learnsn);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/firmAccount/userMtCost");
                                        params.setAsJsonContent(true);
                                        params.setBodyContent(data.toString());
                                        LogUtils.e("测试", "onClick: " + data.toString());
                                        XUtil.http().post(params, new Callback.CommonCallback<String>() {
                                            @Override
                                            public void onSuccess(String result) {
                                                UserMtCostBean userBean = JSON.parseObject(result, UserMtCostBean.class);
                                                boolean userMtCost = userBean.isResult();//result    true  余额够       false   余额不够
                                                if (userMtCost) {
                                                    startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                                } else {
                                                    HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "企业学时不足，请联系管理员");
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable ex, boolean isOnCallback) {
                                                HelpUtil.showTiShiDialog(SpecifiedLearningHomeActivity.this, "网络请求失败，请重试");
                                            }

                                            @Override
                                            public void onCancelled(Callback.CancelledException cex) {
                                            }

                                            @Override
                                            public void onFinished() {
                                            }

                                        });
                                    }else {
                                        startActivity(SubSpecifiedLearningHomeActivity.class, bundle);
                                    }

                                }

                            } else {

                                startActivity(SubSpecifiedLearningHomeActivity.class, bundle);

                            }
                        }

                    } else if (tv_ractDaily.equals("开始考试")|| tv_ractDaily.equals("查看考试")) {

                            // Exam screens get a smaller bundle with examType 0. The same screen
                            // handles both starting a new exam and viewing a finished one.
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId", orgId);
                            bundle.putLong("qpSn", qpSn);
                            bundle.putLong("learnsn", learnsn);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            bundle.putLong("examType", 0);
                            bundle.putLong("checkMark", checkMark);
                            startActivity(DailyTrainingExaminationItemActivity.class, bundle);

                    } else if (tv_ractDaily.equals("签名")||tv_ractDaily.equals("查看签名")){

                        // The sign screen receives the current signature URL, which is blank when
                        // none exists, together with the review mark.
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", learnsn);
                        bundle.putLong("signMark", signMark);
                        bundle.putLong("checkMark", checkMark);

                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignActivity.class, bundle);
                    }
                }
            });
            // This listener is wired on every bind, but the button is only visible on rows whose
            // checkMark is 1.
            rl_btnright.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The certificate page is addressed by the row's sn on the API base URL and
                    // shown in AdministratorcertificateActivity.
                    String url = AppInterfaceConfig.BASE_URL+ "app/course/utchCert?sn="+learnsn;
                    Bundle bundle = new Bundle();
                    bundle.putString("certUrl", url);
                    startActivity(AdministratorcertificateActivity.class, bundle);
                }
            });
            img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The user's name is read again from the stored login data at tap time, not
                    // taken from the header text.
                    String name = UserManger.getUserInfo().getData().getUserName();
                    showsharepopwindow(chName,name);

                }
            });
        }
        /**
         * Opens a full-screen popup with two share buttons. Both build the same page text from the
         * user's name and the shortened course name and send it with WechatShareManager, passing 0
         * or 1 as the second argument.
         */
        private void showsharepopwindow(String chName,String name) {
            // Share text uses at most the first 8 characters of the course name
            String chname = chName.length() > 8 ? chName.substring(0,8) : chName;
            View popupView = LayoutInflater.from(SpecifiedLearningHomeActivity.this).inflate(R.layout.popu_share_app, null);

            // The popup fills the screen and is focusable, so it takes key input while it is
            // shown.
            final PopupWindow mPopWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            final ImageView img_weixinshare1 = popupView.findViewById(R.id.img_weixinshare1);
            final ImageView img_pengypouyouquanshare = popupView.findViewById(R.id.img_pengypouyouquanshare);
            LinearLayout ll_hidepopu = popupView.findViewById(R.id.ll_hidepopu);
            RelativeLayout rl_sharepopu = popupView.findViewById(R.id.rl_sharepopu);
            // On Android, setting a listener, even a null one, makes the view clickable, so taps
            // on the sharing panel are consumed by it.
            rl_sharepopu.setOnClickListener(null);

            // Tapping this area closes the popup without sharing.
            ll_hidepopu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopWindow.dismiss();
                }
            });
            mPopWindow.showAtLocation(img_weixinshare1, Gravity.BOTTOM, 0, 0);
            // Each share button dismisses the popup before sharing, and the bitmap loaded in
            // initData is used as the thumbnail.
            img_weixinshare1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mPopWindow.dismiss();

                    WechatShareManager mgr = WechatShareManager.getInstance(SpecifiedLearningHomeActivity.this);
                    WechatShareManager.ShareContentWebpage webPage = (WechatShareManager.ShareContentWebpage) mgr.getShareContentWebpag("我" + name + "正在使用驾运宝，已完成" + chname + "的日常培训！", "驾运宝，专为互联网道路安全教育而生，快来看看吧！", "https://app.example/gd", bitmap);
                    mgr.shareByWebchat(webPage,0);
                }
            });

            img_pengypouyouquanshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopWindow.dismiss();

                   WechatShareManager mgr = WechatShareManager.getInstance(SpecifiedLearningHomeActivity.this);
                    WechatShareManager.ShareContentWebpage webPage = (WechatShareManager.ShareContentWebpage) mgr.getShareContentWebpag("我" + name + "正在使用驾运宝，已完成" + chname + "的日常培训！", "驾运宝，专为互联网道路安全教育而生，快来看看吧！", "https://app.example/gd", bitmap);
                    // This button differs from the other only in passing 1 instead of 0 as the
                    // second argument to shareByWebchat.
                    mgr.shareByWebchat(webPage,1);
                }
            });

        }
   }
    /**
     * The organization-list request tagged 7; its reply is what starts the row, price and
     * full-list requests.
     */
    private void useData() {
            new Login().getUseData(userId, (long) 1, SpecifiedLearningHomeActivity.this, 7);

    }
    /**
     * Without an orgId the request is skipped and pfType keeps its default of 1, so the in-app
     * member and pay screens are used.
     */
    private void sysConfigFindPfType() {
        if(TextUtils.isEmpty(orgId)){
            return;
        }
        new Login().sysConfigFindPfType(orgId, "",this, 8);

    }


}
