/*
 * Shows the signed-in user's meetings for one organization as a paged, pull-to-refresh list, and
 * sends the user on to a meeting's detail screen, a sign-in screen, creation screens or a WeChat
 * payment. Each backend call is sent through Login with a numeric tag, and onSuccess branches on
 * that tag (1 list page, 2 paid purchase, 3 free purchase, 4 new meeting user, 5 scanned meeting
 * lookup). The fields firstIndex, itemData, costInfo and ootSn carry state between the click
 * handlers, the request methods and those reply branches. A row or a QR scan sets itemData before
 * toMeetDetail reads it, and costInfo must be loaded before a paid live meeting can be priced.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.AddMeetUserBean;
import com.garsalix.drivertransport.bean.LivePriceBean;
import com.garsalix.drivertransport.bean.MeettingItemBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.chris.zxing.library.CaptureActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * 描述：会议列表
 */
public class MyMeetingActivity extends TwoBaseAty {


    @BindView(R.id.img_meetback)
    ImageView imgMeetback;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.lv_meetting)
    LRecyclerView lv_meetting;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * 第一页下标值
     */
    private long firstIndex = 1;
    /**
     * 每页数据条数
     */
    private long pageSize = 10;

    /**
     * Wraps meetingItemAdapter for the LRecyclerView; item clicks and notifyDataSetChanged go
     * through this wrapper, while data changes go to meetingItemAdapter.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private MeetingItemAdapter meetingItemAdapter;
    private String orgId;
    private String orgName;
    private String userId;
    /**
     * Holds the most recent permission-explanation popup from HelpUtil.checkPermission, so later
     * permission callbacks and onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;
    /**
     * The row currently being opened. It is set by an item click or by the first row of a scan
     * lookup, and toMeetDetail reads every meeting field from it, so it must be set before
     * toMeetDetail runs.
     */
    private MeettingItemBean.RowsBean itemData;
    /**
     * Meeting number read from the scanned QR code; it is sent as the filter in the tag-5 lookup
     * and passed on to the sign-in screen.
     */
    private String ootSn ="";
    /**
     * Random id made on first use by getUUID and kept only in this field, so each new instance of
     * the activity makes a new one.
     */
    private String uuid;
    @BindView(R.id.ac_meet_iv_scan)
    ImageView acOnsiteTrainIvScan;
    private String adId;
    private long userType;
    @BindView(R.id.ac_my_meeting_tv_create)
    TextView acMyMeetingTvCreate;
    private long faceRecgMark;
    private String personphotoUrl;
    /**
     * Live-stream prices for orgId. It stays null until a getLivePrice reply arrives, and the paid
     * branch of toMeetDetail cannot run without it.
     */
    private LivePriceBean.DataBean costInfo;
    /**
     * Read from the "StaticData" preferences; only the value 2 makes toMeetDetail consider the
     * paid live-meeting branch.
     */
    private long lmFeeType;
    /**
     * WeChat API handle, created once in initData and used by the tag-2 reply to send the payment
     * request.
     */
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.ac_my_meeting;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Fee type and adId come from shared preferences, and both default to 0 and "" when the
        // keys are missing; adId is later sent with every purchase request.
        SharedPreferences preferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        lmFeeType = preferences.getLong("lmFeeType", 0);
        adId = preferences.getString("adId","");
        userId = UserManger.getUserInfo().getData().getUserId();
        // The activity requires launch extras; orgId may be missing, and requestData then shows
        // the empty view instead of querying.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        orgName = bundle.getString("orgName");
        personphotoUrl = bundle.getString("personphotoUrl");
        faceRecgMark = bundle.getLong("faceRecgMark");
        userType = bundle.getLong("userType");

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        tv_company.setText(orgName);
        // initUi ends with lv_meetting.refresh(), so the list can load as soon as the data above
        // is in place.
        initUi();

        // userType 0 hides the create button; any other value shows it, and onClick then picks the
        // organization creation screen for userType 2 and the ordinary one otherwise.
        if(userType==0){
            acMyMeetingTvCreate.setVisibility(View.GONE);
        }else{
            acMyMeetingTvCreate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scanner started from the scan button and from
        // onRequestPermissionsResult; a cancelled scan returns null data and is ignored.
        if(requestCode==1 && data != null){
            String zxingScanResult = data.getStringExtra("zxingScanResult");
            // The scanned text is split into a key/value map, and only its "omSn" entry is used.
            Map zxingMap = HelpUtil.getSplitResult(zxingScanResult);
            ootSn = (String) zxingMap.get("omSn");
            // Looks up the scanned meeting with ootSn as the filter; tag 5 sends the reply to the
            // requestName 5 branch of onSuccess.
            new Login().getMeetingItem(userId, orgId,ootSn, firstIndex, pageSize, this, 5);
        }
    }

    @Override
    @OnClick({R.id.img_meetback,R.id.ac_my_meeting_tv_create,R.id.ac_meet_iv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_meetback:
                finish();
                break;
            case R.id.ac_my_meeting_tv_create:
                if(userType==2){
                    startActivity(MymeetingOrgCreateActivity.class,null);
                }else{
                    startActivity(MymeetingCreateActivity.class,null);
                }
                break;
            case R.id.ac_meet_iv_scan:
                // Two permission checks are chained: the type-0 check must be granted before the
                // type-2 check runs, and only that second grant opens the scanner with request
                // code 1.
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {

                        pwPermissDesc = HelpUtil.checkPermission(MyMeetingActivity.this, 2, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Intent intent = new Intent(MyMeetingActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 1);
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup here keeps a permission popup from staying attached to a destroyed
        // activity.
        if (pwPermissDesc!=null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup explaining the permission is closed whatever the result, before any follow-up
        // check is started.
        if(pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        // For request code 1000, the type-2 check is run again so that its grant still opens the
        // scanner; request code 1002 only passes type 2 to HelpUtil.isGrantPermission.
        if(requestCode == 1000){
            pwPermissDesc = HelpUtil.checkPermission(MyMeetingActivity.this, 2, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Intent intent = new Intent(MyMeetingActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 1);
                }
            });
            HelpUtil.isGrantPermission(MyMeetingActivity.this,0);
        }else if (requestCode == 1002){
            HelpUtil.isGrantPermission(MyMeetingActivity.this,2);
        }
    }

    /**
     * Binds each meeting row: start date, status, creating organization, name, moderator and
     * place, plus a "view signature" button shown only when the row has a signature image.
     */
    public class MeetingItemAdapter extends ListBaseAdapter<MeettingItemBean.RowsBean> {

        protected Context context = null;

        /**
         * Shared by all rows; if formatting ever failed, the previous row's date would be shown
         * again.
         */
        private String dateStr;  //开始时间

        public MeetingItemAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_meetting_new;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {

            MeettingItemBean.RowsBean bean = getDataList().get(position);
            TextView tv_calendar = holder.getView(R.id.tv_calendar);
            TextView tv_status = holder.getView(R.id.tv_status);
            TextView tv_facename = holder.getView(R.id.tv_facename);
            TextView tv_person = holder.getView(R.id.tv_person);
            TextView tv_site = holder.getView(R.id.tv_site);
            TextView btn_sign = holder.getView(R.id.btn_sign);
            TextView tv_create_org = holder.getView(R.id.tv_create_org);

            long beginDate = bean.getBeginDate();

            // A start date of 0 or less means none is set, and the calendar text is cleared so a
            // recycled holder does not keep an old date.
            if (beginDate > 0) {
                Date dateTime = new Date(beginDate);
                try {
                    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
                    dateStr = date.format(dateTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_calendar.setText(dateStr);
            } else {
                tv_calendar.setText("");
            }
            //finishMark：结束标记 0：未结束 1：已结束
            //signPicUrl：签名图片，为空时不显示签名按钮
            //omuSn：会议未参加时为0
            final long finishmark = bean.getFinishMark();
            final String signPicUrl = bean.getSignPicUrl();
            final long omuSn = bean.getOmuSn();

            String orgName = bean.getOrgName();
            tv_create_org.setText("创建机构："+orgName);
            // Only finishMark 0 and 1 are handled; any other value leaves tv_status and btn_sign
            // as the recycled holder last had them.
            if (finishmark == 0) {
                //会议中
                tv_status.setText("会议中");
                tv_status.setTextColor(context.getResources().getColor(R.color.text_blue95));
                if (TextUtils.isEmpty(signPicUrl)) {
                    //无签名时隐藏签名按钮
                    btn_sign.setVisibility(View.INVISIBLE);
                } else {
                    // In an ongoing meeting, the text "已参与" replaces "会议中" when a signature
                    // exists, but it keeps the blue color set just above.
                    tv_status.setText("已参与");
                    //显示签名按钮
                    btn_sign.setVisibility(View.VISIBLE);
                    btn_sign.setBackgroundResource(R.drawable.shape_btn_bg2);
                    btn_sign.setText("查看签名");
                    btn_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ignores a second tap that comes quickly after the first, so the
                            // signature screen is not opened twice.
                            if (Utils.isFastDoubleClick()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("signPicUrl", signPicUrl);
                            startActivity(SignCourseActivity.class, bundle);
                        }
                    });
                }
            } else if (finishmark == 1) {
                //已结束
                tv_status.setText("已结束");
                tv_status.setTextColor(context.getResources().getColor(R.color.text_gray98));
                if (TextUtils.isEmpty(signPicUrl)) {
                    //无签名时隐藏签名按钮
                    btn_sign.setVisibility(View.INVISIBLE);
                } else {
                    //显示查看签名
                    btn_sign.setVisibility(View.VISIBLE);
                    btn_sign.setBackgroundResource(R.drawable.shape_btn_bg2);
                    btn_sign.setText("查看签名");
                    btn_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastDoubleClick()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("signPicUrl", signPicUrl);
                            startActivity(SignCourseActivity.class, bundle);
                        }
                    });
                }
            }
            String meetingName = bean.getMeetingName();
            if (TextUtils.isEmpty(meetingName)) {
                tv_facename.setText("");
            } else {
                tv_facename.setText(meetingName);
            }

            String moderator = bean.getModerator();  //会议主持
            if (TextUtils.isEmpty(moderator)) {
                tv_person.setText("会议主持：");
            } else {
                tv_person.setText("会议主持："+moderator);
            }

            String mtName = bean.getMtName();
            if (TextUtils.isEmpty(mtName)) {
                tv_site.setText("");
            } else {
                tv_site.setText(mtName);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder sb = new StringBuilder();
        // Builds an id from the first source that gives a value: "a" + "imei" + device id, then
        // "a" + "sn" + SIM serial, then "a" + "id" + the cached UUID. For example, a device with
        // no readable IMEI or SIM gives "aid" followed by the UUID.
        sb.append("a");
        try {
            TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            String imeil = tm.getDeviceId();
            if (!TextUtils.isEmpty(imeil)) {
                sb.append("imei");
                sb.append(imeil);
                return sb.toString();
            }
            // Despite the variable name, this is the SIM serial number; it is used only when no
            // device id was returned.
            String subscriberId = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(subscriberId)) {
                sb.append("sn");
                sb.append(subscriberId);
                return sb.toString();
            }
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }
        } catch (Exception e) {
            // If reading the telephony ids throws, for example because the phone-state permission
            // is missing, the code falls back to the UUID and still returns a "aid…" value.
            e.printStackTrace();
            sb.append("id");
            sb.append(getUUID());
        }
        return sb.toString();
    }


    public String getUUID() {
        // Made lazily and reused, so repeated calls within this activity return the same id.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }


    /**
     * 初始化UI
     */
    private void initUi() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_meetting.setLayoutManager(linearLayoutManager);

        meetingItemAdapter = new MeetingItemAdapter(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(meetingItemAdapter);
        lv_meetting.setAdapter(lRecyclerViewAdapter1);

        // The three footer hints are for loading, for no more data and for a network error, in
        // that order.
        lv_meetting.setFooterViewColor(R.color.colorPrimary, R.color.main_btn_bg_gray2, android.R.color.white);
        lv_meetting.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_meetting.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A refresh resets the start index to 1; onSuccess treats firstIndex == 1 as the
                // first page and replaces the list instead of appending to it.
                firstIndex = 1;
                requestData();
            }
        });

        lv_meetting.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The index moves forward by pageSize, so successive loads ask for start positions
                // 1, 11, 21 and so on.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the empty view retries by running the same refresh path as a pull-down.
                lv_meetting.refresh();
            }
        });

        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Stores the tapped row for toMeetDetail, or for the tag-4 reply, which calls
                // toMeetDetail once the user is added.
                itemData = meetingItemAdapter.getDataList().get(position);
                final long omuSn = itemData.getOmuSn();
                final long orsSn = itemData.getSn();
                // omuSn 0 means the user has no record for this meeting yet, so one is created
                // first (tag 4) and the meeting opens when that reply arrives; otherwise it opens
                // at once.
                if(omuSn==0){
                    //新增会议用户
                    addMeetUser(orsSn);
                }else{
                    toMeetDetail(omuSn);
                }
            }
        });

        lv_meetting.refresh();

    }

    //新增会议用户
    private void addMeetUser(long orsSn) {
        // Sends the meeting's sn as a string with two empty values; tag 4 routes the reply, whose
        // data is the new omuSn, to toMeetDetail.
        new Login().courseOrgMeetingUserAdd(userId, orgId, orsSn+"","", "", this, 4);
    }

    private void appMeetBuy(long omuSn, double price) {

        // The device id built by getPhoneSign goes with both purchase kinds.
        String phoneSign = getPhoneSign();
        // An exact price of 0 sends purchase type "3" with tag 4 routed to the free branch (tag
        // 3); any other price sends type "2" with tag 2, whose reply starts a WeChat payment.
        if(price==0){
            //直播免费观看
            new Login().appMeetBuy(omuSn+"", adId, userId, orgId, "3", "APP", price+"", "YOUR_WECHAT_APP_ID", phoneSign, this, 3);

        }else{
           //直播收费观看
            new Login().appMeetBuy(omuSn+"", adId, userId, orgId, "2", "APP", price+"", "YOUR_WECHAT_APP_ID", phoneSign, this, 2);
        }
    }


    private void getLivePrice() {

        // Asks for the live-stream prices of the current orgId; the request is tagged with this
        // activity.
        String url = AppInterfaceConfig.BASE_URL+"sys/meetingVedioPrice/findByOrgId/" + orgId;
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(url)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        // On failure, costInfo keeps its earlier value, which stays null if no
                        // price has ever loaded.
                        super.onError(call, response, e);
                    }


                    @Override
                    public void onSuccess(String response, Call call, Response response1) {

                        // The price data replaces costInfo on every successful reply; a reply with
                        // no data sets costInfo to null.
                        LivePriceBean livePriceBean = JSON.parseObject(response, LivePriceBean.class);
                        costInfo = livePriceBean.getData();
                    }
                });
    }

    @Override
    protected void onResume() {

        // Reloads on each return to the screen, so changes made in the meeting, creation or
        // payment screens show up in the list.
        lv_meetting.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void requestData() {

        // The user id is read again here rather than taken from the userId field.
        String userId = UserManger.getUserInfo().getData().getUserId();
        // With no organization there is nothing to ask for: the empty view is shown and the
        // refresh spinner is stopped with a count of 0.
        if (TextUtils.isEmpty(orgId)) {
            lv_meetting.setEmptyView(empty_view);
            lv_meetting.refreshComplete(0);
            return;
        }
        // Prices are fetched again with each list load, so costInfo follows the organization's
        // current prices.
        getLivePrice();
        new Login().getMeetingItem(userId, orgId,"", firstIndex,  pageSize, this, 1);

    }

    //功能:跳转相应的页面
    private void toMeetDetail(long omuSn) {

        final String signPicUrl = itemData.getSignPicUrl();  //签名图片
        final long omSn = itemData.getSn();  //会议sn
        final String photoUrl = itemData.getPhotoUrl();
        final long distanceType = itemData.getMinMi();
        final long mfId = itemData.getMfId(); //会议形式
        final long finishMark = itemData.getFinishMark();  //会议是否结束
        final long payMark = itemData.getPayMark();  //付费标记
        final String livePushUserId = itemData.getLivePushUserId();  //推流用户Id
        final String livePushUrl = itemData.getLivePushUrl();  //直播推流url
        final String livePlayUrl = itemData.getLivePlayUrl();  //直播播放url
        final long beginDate = itemData.getBeginDate(); //开始时间
        final long endDate = itemData.getEndDate(); //结束时间

        // Missing signature and photo urls become "" before they go into the bundle.
        final String signUrl = TextUtils.isEmpty(signPicUrl) ? "" : signPicUrl;
        final String signPhotoUrl = TextUtils.isEmpty(photoUrl) ? "" : photoUrl;

        // Only a row with mfId 112003, with the stored fee type 2 and payMark 0 goes to pricing;
        // every other row opens directly once its start time has passed.
        if (mfId == 112003 && lmFeeType ==2 && payMark==0) {
            //收费直播
            if (costInfo == null) {
                // Without prices the user cannot be charged, so a new price request starts and the
                // user is told to try again.
                getLivePrice();
                HelpUtil.showTiShiDialog(MyMeetingActivity.this,"正在获取直播价格，请稍后重试！");
                return;
            }
            double meetLivePrice = costInfo.getPlayPrice();

            //会议时长（小时），不足一小时按一小时计
            double livet = (endDate - beginDate) / 1000.0 / 60 / 60;
            // Duration is rounded up to whole hours. For example, a 9:00 to 10:30 meeting is 1.5
            // h, which becomes 2, so a play price of 5 gives 10 and a push price of 8 gives 16.
            double dominatorLive = Math.ceil(livet);
            double meetPlayPrice = meetLivePrice * dominatorLive;  //进入会议
            double meetLivePushPrice = costInfo.getPushPrice();  //开启会议
            double meetPushPrice = meetLivePushPrice * Math.ceil(livet);
            // The user whose id matches the row's livePushUserId pays the push (start broadcast)
            // price; everyone else pays the play (watch) price.
            if(!livePushUserId.equals(userId)){
                showMeetLiveDialog(omuSn, meetPlayPrice,"进入直播会议，您需要付费"+meetPlayPrice+"元");
            }else{
                showMeetLiveDialog(omuSn, meetPushPrice,"开启直播会议，您需要付费"+meetPushPrice+"元");
            }

        } else {

            // A meeting whose start time is still ahead is not opened; the user is shown a wait
            // message.
            long currentTime = System.currentTimeMillis();
            if(currentTime<beginDate){
                HelpUtil.showTiShiDialog(MyMeetingActivity.this,"会议暂未开始，请等待！");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("signPicUrl", signUrl);
            bundle.putString("photoUrl", signPhotoUrl);
            bundle.putString("personphotoUrl", personphotoUrl);
            bundle.putLong("faceRecgMark", faceRecgMark);
            bundle.putLong("omuSn", omuSn);
            bundle.putLong("sn", omSn);
            bundle.putLong("minMi", distanceType);
            bundle.putLong("mfId", mfId);
            bundle.putLong("finishMark", finishMark);
            bundle.putString("livePushUserId", livePushUserId);
            bundle.putString("livePushUrl", livePushUrl);
            bundle.putString("livePlayUrl", livePlayUrl);
            // The end time is sent under the key "endTime"; SubMyMeetingActivity receives the
            // row's fields together with this screen's personphotoUrl, faceRecgMark and orgId.
            bundle.putLong("endTime", endDate);
            bundle.putString("orgId", orgId);
            startActivity(SubMyMeetingActivity.class, bundle);
        }

    }

    //功能:直播进入会议提示框
    private void showMeetLiveDialog(final long omuSn, final double price,String tishi) {

        // Builds a full-screen, focusable popup showing the price message; confirming closes it
        // and starts appMeetBuy with the same omuSn and price.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_meetlive_meeting, null);
        final PopupWindow mPopWindow = new PopupWindow(
                contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER,0,0);
        TextView tv_tishi = (TextView) contentView.findViewById(R.id.dialog_meetlive_meeting_tv_tishi);
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.dialog_meetlive_meeting_tv_cancle);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.dialog_meetlive_meeting_tv_ok);
        tv_tishi.setText(tishi);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        // The popup is dismissed before appMeetBuy so it does not stay open while the purchase
        // request runs.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                //点击加入会议，进行购买
                appMeetBuy(omuSn, price);

            }
        });
    }


    @Override
    public void onSuccess(String response, Call call, Response response1, int requestName) {
        super.onSuccess(response, call, response1, requestName);
        // Tag 1 is a list page. Non-empty rows replace the list on the first page or are appended
        // on later pages, and an empty reply shows the empty view on page one or ends paging later
        // on.
        if (requestName == 1) {
            MeettingItemBean meetingItemData = JSON.parseObject(response, MeettingItemBean.class);
            if (null != meetingItemData) {
                try {

                    if ((null != meetingItemData.getRows()) && meetingItemData.getRows().size() > 0) {
                        lv_meetting.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {

                            meetingItemAdapter.clear();
                            meetingItemAdapter.setDataList(meetingItemData.getRows());

                        } else {

                            meetingItemAdapter.addAll(meetingItemData.getRows());

                        }

                        // A short page means the server has no more rows. For example, 7 rows with
                        // pageSize 10 stops further load-more calls.
                        if (meetingItemData.getRows().size() < pageSize) {

                            lv_meetting.setNoMore(true);

                        }
                    } else {

                        if (firstIndex == 1) {

                            lv_meetting.setEmptyView(empty_view);
                            meetingItemAdapter.clear();

                        } else {

                            lv_meetting.setNoMore(true);

                        }
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
                // Stops the refresh or load-more indicator with the number of rows received, or 0
                // if there were none, whichever branch ran above.
                lv_meetting.refreshComplete((null != meetingItemData.getRows()) ? meetingItemData.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }

        } else if (requestName == 2) {
            // Tag 2 is a paid purchase: the server's message is saved with paytag 11 under the
            // "msg" preferences, and the returned fields are copied into a WeChat PayReq.
            PayMentBean payMentBean = JSON.parseObject(response, PayMentBean.class);
            String msg = payMentBean.getMsg();
            SharedPreferences.Editor editor = getSharedPreferences("msg", MODE_PRIVATE).edit();
            editor.putString("msg", msg);
            editor.putLong("paytag", 11);
            // commit() writes the preferences at once, before finish() closes this screen.
            editor.commit();
            PayMentBean.DataBean dataBean = payMentBean.getData();
            if (null != dataBean) {
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.packageValue="Sign=WXPay";
                req.partnerId = dataBean.getPartnerid();
                req.prepayId = dataBean.getPrepayid();
                req.nonceStr = dataBean.getNoncestr();
                req.timeStamp = dataBean.getTimestamp();
                req.sign = dataBean.getSign();
                api.sendReq(req);
                // The activity closes right after the payment request is handed to WeChat, so the
                // payment result is not handled here.
                finish();

            }
        } else if (requestName == 3) {
            // Tag 3 is a free purchase: other subscribers are notified with MessageEvent(23) and
            // the list is reloaded at the current firstIndex.
            EventBus.getDefault().post(new MessageEvent(23));
            new Login().getMeetingItem(userId, orgId,"", firstIndex, pageSize, this, 1);
        }else if (requestName == 4) {
            //新增会议用户后进入会议
            AddMeetUserBean meetingLiveBean = JSON.parseObject(response, AddMeetUserBean.class);
            // Tag 4 returns the new meeting-user number, which toMeetDetail uses as omuSn while it
            // reads the other fields from the itemData set by the item click.
            long orsSn = meetingLiveBean.getData();
            toMeetDetail(orsSn);
        }else if(requestName==5){
            // Tag 5 is the scanned meeting lookup; with no matching row the user goes straight to
            // the sign-in screen with the scanned ootSn.
            MeettingItemBean meetingItemData = JSON.parseObject(response, MeettingItemBean.class);
            List<MeettingItemBean.RowsBean> rows = meetingItemData.getRows();
            if(rows==null || rows.size() ==0){
                //会议签到
                Bundle bundle = new Bundle();
                bundle.putString("ootSn", ootSn);
                startActivity(MyMeetingSignActivity.class, bundle);
                return;
            }
            // Only the first matching row is used.
            itemData = rows.get(0);
            long amMark = itemData.getAmMark();
            // Only amMark 1 opens the detail, passing ootSn as the omuSn. A missing or non-numeric
            // ootSn goes to the sign-in screen instead. itemData is replaced with the scanned row so that
            // toMeetDetail reads its fields.
            if(amMark==1 && !TextUtils.isEmpty(ootSn) && TextUtils.isDigitsOnly(ootSn)){
                toMeetDetail(Long.parseLong(ootSn));
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("ootSn", ootSn);
                startActivity(MyMeetingSignActivity.class, bundle);
            }

        }

    }

}
