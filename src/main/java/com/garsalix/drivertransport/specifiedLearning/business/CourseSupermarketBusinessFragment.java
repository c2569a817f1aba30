/*
 * Shows one organisation's business courses for the signed-in user as a paged, pull-to-refresh
 * list, and routes each course tap to learning, exam, signature or payment screens. requestData
 * reads the organisation and the course marks from the fragment arguments and the "StaticData"
 * preferences. It then asks for the pay-page type (flag 3), one page of courses (flag 1) and the
 * user's profile (flag 2); each reply comes back through onSuccess and is handled by its flag. The
 * adapter turns each row's marks into labels and a button caption, and that caption later decides
 * which screen opens. A tap first fetches the organisation's fee account: a self-paying user with
 * an unfinished, unpaid course is offered payment, while other users must pass the bill check in
 * checkUtchSn. A camera or gallery pick goes through cropping (codes 100, 101, 102) and is
 * uploaded as the head photo, after which the profile is fetched again.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.ClipImageActivity;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CommonBean;
import com.garsalix.drivertransport.bean.FindPfTypeBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.OrgAccountInfoBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Login requests made with this fragment as listener report back to onSuccess, carrying the
 * integer given as their last argument; 1, 2 and 3 are the flags handled here.
 */
public class CourseSupermarketBusinessFragment extends TwoBaseFgt {

    /**
     * The list that hosts the course rows, bound from the layout returned by getLayoutId.
     */
    @BindView(R.id.lv_course)
    LRecyclerView lv_course;
    /**
     * Set as the list's empty view only when the first page comes back with no rows; tapping it
     * reloads.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Wraps the course adapter so LRecyclerView can add its refresh header and load-more footer;
     * notifyDataSetChanged is called on this wrapper, not on the inner adapter.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private SpecifiedLearningHomeApt specifiedLearningHomeApt;
    /**
     * Offset of the first row to request. It starts at 1 and moves by pageSize on each load-more
     * (1, 16, 31 with pageSize 15); the value 1 marks a fresh load that replaces the list instead
     * of appending to it.
     */
    private long firstIndex = 1;
    /**
     * Rows per request; a reply with fewer rows than this is taken as the last page.
     */
    private long pageSize = 15;
    /**
     * Read from the arguments in requestData; when it is null or empty, the pay-type lookup is
     * skipped.
     */
    String orgId = "";
    /**
     * Starts at 1 and is replaced by the flag-3 reply; only a value of 2 together with a positive
     * price sends payment to goToMiniCoursePay.
     */
    int pfType=1;
    /**
     * Read from the "StaticData" preferences on each requestData and passed through to
     * goToMiniCoursePay.
     */
    String adId="";

    /**
     * Taken from the logged-in user on each requestData and used in the list request and in the
     * payment calls.
     */
    String userId;

    /**
     * Camera output file. Its path is saved in onSaveInstanceState and restored in onCreate, so
     * result code 100 can still find it if the fragment was recreated while the camera was open.
     */
    private File tempFile;
    /**
     * Passed to ClipImageActivity as the "type" extra.
     */
    private long type;

    /**
     * Content type given to the "headPhoto" part in uploadImg.
     */
    private static final MediaType MEDIA_TYPE_JPEG  = MediaType.parse("image/jpeg");
    /**
     * Used only by uploadImg, which posts the multipart upload directly instead of going through
     * Login.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void onUserVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.business_fragment_course_supermarket;
    }

    /**
     * initUi ends with lv_course.refresh(), which fires the refresh listener and so calls
     * requestData; no separate load is started here.
     */
    @Override
    public void initData() {
        initUi();
    }

    /**
     * Returning false leaves the touch event unconsumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void requestData() {
        // Runs on every refresh, on every load-more and in onResume, so arguments and preferences
        // are read again and all three requests are sent again each time.
        adId=getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId","");

        // The fragment must be created with an arguments bundle. Missing long keys read as 0, and
        // a missing "orgId" reads as null.
        orgId=getArguments().getString("orgId");
        minPer=getArguments().getLong("minPer");
        faceRecgMark = getArguments().getLong("faceRecgMark",0);
        photoMark = getArguments().getLong("photoMark");
        // signMark and the photo address come from the shared "StaticData" file, not from the
        // arguments.
        SharedPreferences preferences = getActivity().getSharedPreferences("StaticData",Context.MODE_PRIVATE);
        signMark = preferences.getLong("signMark",0);
        photoUrl = preferences.getString("personphotoUrl","");
        // Requires a logged-in user, since the id is read through UserManger on every call.
        userId=UserManger.getUserInfo().getData().getUserId();
        sysConfigFindPfType();
        // The trailing 1 is the flag that sends the reply to the list branch of onSuccess.
        // firstIndex and pageSize select the page.
        new Login().getSpecifiedLearningTwo(orgId,userId,6,0, firstIndex, pageSize,this, 1);
        // Fetches the profile; its reply arrives with flag 2.
        usefacephoto();
    }

    /**
     * Its reply arrives with flag 3 and sets pfType. With no orgId nothing is sent, and pfType
     * keeps its previous value, which is 1 at first.
     */
    private void sysConfigFindPfType() {
        if (TextUtils.isEmpty(orgId)) {
            return;
        }
        new Login().sysConfigFindPfType(orgId, "", this, 3);
    }

    /**
     * Looks up the organisation bill for the course sn taken from the row bundle. Only a reply
     * whose result is true leads on to enterManagerCourseList with the same type, bundle and
     * caption. Otherwise the server message is shown in a dialog. This listener is separate from
     * the fragment, so flag 10 never reaches onSuccess.
     */
    final void checkUtchSn(long type, Bundle bundle, String btnStatus){
        new Login().sysOrgChbillFindByUtchSn(bundle.getLong("sn")+"", new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int flag) {
                // A CommonBean whose result is false stops navigation, and its msg is shown to the
                // user.
                CommonBean commonBean = JSON.parseObject(result, CommonBean.class);
                if (commonBean.isResult()){
                    enterManagerCourseList(type,bundle,btnStatus);
                }else{
                    HelpUtil.showTiShiDialog(getContext(),commonBean.getMsg());
                }
            }

            @Override
            public void onFail(int status, String errorCode, String errorMsg, String httpUrl, int flag) {
                HelpUtil.showTiShiDialog(getContext(),httpUrl);
            }

            @Override
            public void onParseFail() {
            }

            @Override
            public void onError(String errorMsg, Call call, Response response, int flag) {

            }

            @Override
            public void onFailure(Call call, String strErrorMsg, int flag) {
                // A request that fails before any reply shows the error text in a dialog, and
                // nothing opens.
                HelpUtil.showTiShiDialog(getContext(),strErrorMsg);
            }
        }, 10);

    }


    //type 0:课程学习 1:考试功能
    final void enterManagerCourseList(long type, Bundle bundle, String btnStatus){
        // Type 0 (learning button) always opens the learning page, whatever the caption. Type 1
        // (exam area) chooses by caption: an exam label opens the exam, a signature label opens
        // SignActivity, and "学习" opens learning. A caption such as "已完成" matches no branch, so
        // nothing opens.
        if (type==0){
            startActivity(SubCourseLearnBusinessItemActivity.class,bundle);
        }else if (btnStatus.equals("开始考试")||btnStatus.equals("查看考试")){
            startActivity(CourseBusinessExamActivity.class,bundle);
        }else if (btnStatus.equals("查看签名")||btnStatus.equals("签名")){
            startActivity(SignActivity.class,bundle);
        }else if (btnStatus.equals("学习")){
            startActivity(SubCourseLearnBusinessItemActivity.class,bundle);
        }
    }


    /**
     * Binds one course row per RowsBean. It builds the bundle that every screen opened from that
     * row receives, and it attaches the click handlers that run the fee and bill checks.
     */
    public class SpecifiedLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {
        /**
         * Used to load the exam icon with Glide.
         */
        protected Context context = null;

        public SpecifiedLearningHomeApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.business_item_specified_learninghome_a;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Row views are recycled, so every view that a branch below may change is first put
            // back to its default state. Without these resets, a row would keep the labels of the
            // course it showed before.
            SpecifiedLearnIngHomeBean.RowsBean item = getDataList().get(position);
            //需要学习的数据

            TextView tvLesson = holder.getView(R.id.course_learn_lesson);            //学时
            TextView tvName = holder.getView(R.id.course_learn_name);                //课程名称
            TextView itemFinishStatus = holder.getView(R.id.item_finish_status);     //已完成或未完成
            TextView itemSignTextStatus = holder.getView(R.id.item_sign_status);     //已签名或未签名
            TextView checkStatus = holder.getView(R.id.item_check_status);           //审核通过或者未通过
            TextView tvSpotCheckStatus = holder.getView(R.id.item_spot_check_status);//spotCheckMark抽查通过或者不通过
            TextView id_ts = holder.getView(R.id.id_ts);                      //课程进度 显示管理员证书的时候隐藏掉
            TextView tvProgress = holder.getView(R.id.item_course_progress);         //课程进度
            TextView item_course_date = holder.getView(R.id.item_course_date);       //课程时间
            TextView btnColor = holder.getView(R.id.course_btn_color);               //课程试听或者学习按钮背景色
            TextView tvLearnBtn = holder.getView(R.id.course_btn_name);              //课程试听或者学习按钮文字
            ImageView imageView_share = holder.getView(R.id.imageView_share);        //测评合格分享
            RelativeLayout courseBtnClick = holder.getView(R.id.course_btn_click);   //课程试听或者学习按钮
            RelativeLayout managercertlay = holder.getView(R.id.manager_cert_lay);   //管理员证书
            // The certificate layout is hidden and progress shown by default; an approved
            // checkMark further down reverses this.
            id_ts.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.VISIBLE);
            managercertlay.setVisibility(View.GONE);

            String chName = item.getChName();
            long payMark = item.getPayMark(); //是否支付
            String signPicUrl = HelpUtil.judgeStrNull(item.getSignPicUrl());
            long chNo = item.getChNo();
            tvLesson.setText(chNo + "学时");
            tvName.setText(chName);
            // 课程是否完成的标识  finishMark 0: 未完成 1: 已完成
            long finishMark = item.getFinishMark();
            // 课程试卷编号  有试卷编号（qpSn）的话   完成率是100% 显示开始考试
            long qpSn = item.getQpSn();
            long sn = item.getSn();
            // The required length is the larger of miNo and setChLength. For example, miNo 40 and
            // setChLength 30 give 40, which becomes the progress denominator and the "setChLength"
            // bundle value.
            long setChLength = item.getMiNo() > item.getSetChLength() ? item.getMiNo() : item.getSetChLength();
            long checkMark = item.getCheckMark();

            long actualChLength = item.getActualChLength();
            long beginDate = item.getBeginDate();
            long endDate = item.getEndDate();
            // beginDate and endDate are treated as epoch milliseconds.
            Date dateBegin = new Date(beginDate);
            Date dateEnd = new Date(endDate);
            String strDateBegin = "";
            String strDateEnd = "";

            // If formatting throws, both strings stay empty, and the row shows only the dash
            // between them.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                strDateBegin = simpleDateFormat.format(dateBegin);
                strDateEnd = simpleDateFormat.format(dateEnd);
            } catch (Exception e) {
                e.printStackTrace();
            }

            item_course_date.setText(strDateBegin + "" + "  —  " + strDateEnd);


            long otpSn = item.getOtpSn();
            String signPicUrl1 = item.getSignPicUrl();
            // One bundle per bound row, shared by both click handlers of that row. The payment
            // path adds "atPrice" to this same bundle before it opens the pay screen.
            Bundle bundle = new Bundle();
            bundle.putLong("photoMark", photoMark);
            bundle.putLong("sn", sn); //课程sn
            bundle.putString("chName", chName); //课程名字
            bundle.putLong("setChLength", setChLength); //要求学时数
            bundle.putLong("checkMark", checkMark); //签名是否审核通过    1是通过  2是不通过
            bundle.putLong("finishMark", finishMark);
            bundle.putLong("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putString("orgId", orgId);
            bundle.putLong("chNo", chNo);
            bundle.putLong("otpSn", otpSn);
            bundle.putLong("minPer", minPer);
            bundle.putString("signPicUrl", signPicUrl1);
            bundle.putLong("signMark", signMark);
            // "learnsn" carries the same value as "sn".
            bundle.putLong("learnsn", sn);
            bundle.putLong("qpSn",qpSn);

            ImageView tvExamImg = holder.getView(R.id.imageView_kaoshi);      //开始考试  、  查看考试    这个item的img
            TextView btnText = holder.getView(R.id.item_btn1_text);              //开始考试  、  查看考试  这个item的   按钮文字
            RelativeLayout rlayout_course_exam = holder.getView(R.id.rlayout_course_exam);//开始考试  、  查看考试   这个item的  按钮
            // The exam icon and its text start hidden, and the caption starts as "学习" on a blue
            // button; the branches below reveal or change them.
            tvExamImg.setVisibility(View.GONE);
            btnText.setVisibility(View.INVISIBLE);   //   考试文字  一开始明显都是隐藏的
            imageView_share.setVisibility(View.INVISIBLE); //imageView_share 一开始都是隐藏
            itemFinishStatus.setText("未完成");
            itemFinishStatus.setBackgroundResource(R.mipmap.item_notcomnection);
            tvLearnBtn.setText("学习");
            checkStatus.setVisibility(View.GONE);
            itemSignTextStatus.setVisibility(View.GONE);
            btnColor.setBackgroundResource(R.drawable.button_common_bluenew);
            tvProgress.setTextColor(getContext().getResources().getColor(R.color.tvcommontopcolor));

            // Progress for an unfinished course. For example, actualChLength 45 and setChLength 60
            // give 0.75, shown as "75%". If either value is 0, "0%" is shown. Reaching or passing
            // the required length shows 100%, and it switches the caption to start the exam when a
            // paper exists.
            if (finishMark == 0) { //finishMark 0: 未完成   其他: 完成
                if (actualChLength != 0 && setChLength != 0) {
                    float num = (float) actualChLength / setChLength;
                    if (num < 1) {
                        float num1 = num * 100;
                        // The cast truncates, so a ratio of 0.999 shows "99%" rather than rounding
                        // up.
                        long num2 = (long) num1;
                        tvProgress.setText(num2 + "%");
                    } else {
                        // qpSn 0 means the course has no paper, so full time only shows 100% and
                        // the caption stays "学习".
                        if (qpSn == 0) {
                            tvProgress.setText("100%");
                        } else {
                            tvLearnBtn.setText("开始考试");
                            tvExamImg.setVisibility(View.VISIBLE);
                            btnText.setVisibility(View.VISIBLE);
                            Glide.with(context).load(R.mipmap.kc).into(tvExamImg);
                            tvProgress.setText("100%");
                        }

                    }
                } else {
                    tvProgress.setText("0%");
                }

            } else {
                //完成的
                itemFinishStatus.setText("已完成");
                // Any non-zero finishMark counts as finished, with a green button. Which caption
                // follows depends on qpSn, on finishMark being 2, and on signMark.
                itemFinishStatus.setBackgroundResource(R.mipmap.item_comnection);
                btnColor.setBackgroundResource(R.color.course_item_green);

                // With a paper, the caption is "查看考试" after finishMark 2 and the start-exam label
                // otherwise. The signature status label is added only when signMark is above 0,
                // and it leaves the caption unchanged.
                if (qpSn > 0) {
                    if (finishMark == 2) {//finishMark 2:已经考完或者完成所有操作  1 未考试或未完成
                        tvLearnBtn.setText("查看考试");
                        tvExamImg.setVisibility(View.GONE);
                    } else {
                        //开始考试
                        tvLearnBtn.setText("开始考试");
                        tvExamImg.setVisibility(View.VISIBLE);
                        btnText.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.mipmap.kc).into(tvExamImg);
                    }
                    if (signMark > 0) {
                        itemSignTextStatus.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(signPicUrl)) {
                            itemSignTextStatus.setBackgroundResource(R.mipmap.item_notcomnection);
                            itemSignTextStatus.setText("未签名");

                        } else {
                            itemSignTextStatus.setBackgroundResource(R.mipmap.item_comnection);
                            itemSignTextStatus.setText("已签名");
                        }
                    }
                } else {
                    // Without a paper, the caption depends on the signature. With signMark above
                    // 0, an empty signPicUrl gives "签名" and a stored one gives "查看签名". Otherwise
                    // the caption is "已完成", which the exam area does not route anywhere.
                    if (signMark > 0) {
                        itemSignTextStatus.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(signPicUrl)) {
                            itemSignTextStatus.setText("未签名");
                            tvLearnBtn.setText("签名");
                            itemSignTextStatus.setBackgroundResource(R.mipmap.item_notcomnection);
                        } else {
                            itemSignTextStatus.setText("已签名");
                            tvLearnBtn.setText("查看签名");
                            itemSignTextStatus.setBackgroundResource(R.mipmap.item_comnection);
                        }
                    } else {
                        tvLearnBtn.setText("已完成");
                    }

                }
                // A finished course always shows 100% in green, whatever the time ratio was.
                tvProgress.setText("100%");
                tvProgress.setTextColor(getContext().getResources().getColor(R.color.course_item_green));
            }


            // Runs after the progress branches, so an approved checkMark of 1 overrides them: it
            // shows the certificate layout and hides both progress views. Any other positive value
            // shows the not-approved label, and 0 hides the status.
            if (checkMark > 0) { //签名是否审核通过    1是通过  其他是不通过
                checkStatus.setVisibility(View.VISIBLE);
                if (checkMark == 1) {
                    checkStatus.setBackgroundResource(R.mipmap.item_comnection);
                    checkStatus.setText("审核通过");
                    managercertlay.setVisibility(View.VISIBLE);
                    id_ts.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                } else {
                    checkStatus.setBackgroundResource(R.mipmap.item_notcomnection);
                    checkStatus.setText("审核未通过");
                }
            }

            //spotCheckMark  1:通过抽查 2:未通过抽查
            if (item.getSpotCheckMark() == 1) {
                // Only 1 and 2 show a spot-check label. Any other value sets the label to
                // INVISIBLE, so its space in the row is kept.
                tvSpotCheckStatus.setVisibility(View.VISIBLE);
                tvSpotCheckStatus.setText("通过抽查");
                tvSpotCheckStatus.setBackgroundResource(R.mipmap.item_comnection);
            } else if (item.getSpotCheckMark() == 2) {
                tvSpotCheckStatus.setVisibility(View.VISIBLE);
                tvSpotCheckStatus.setText("未通过抽查");
                tvSpotCheckStatus.setBackgroundResource(R.mipmap.item_notcomnection);
            } else {
                tvSpotCheckStatus.setVisibility(View.INVISIBLE);
            }


            // 管理员证书
            managercertlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The certificate page URL is built from the course sn and sent in a fresh
                    // bundle, not in the row bundle.
                    String managercert = AppInterfaceConfig.BASE_URL + "app/course/manCert?sn=" + sn;
                    Bundle bundle = new Bundle();
                    bundle.putString("certUrl", managercert);
                    startActivity(AdministratorcertificateActivity.class, bundle);

                }
            });
            // 分享
            imageView_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The share popup receives the course name and the logged-in user's name.
                    String p = UserManger.getUserInfo().getData().getUserName();
                    showsharepopwindow(chName, p);

                }
            });
            // 课程学习功能条跳转
            courseBtnClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //防止连击
                    if (Utils.isFastClicker()){
                        // Taps that come in too quickly after one another are dropped, so a double
                        // tap does not start two account requests.
                        return;
                    }
                    // The caption is read when the tap happens, so routing follows whatever label
                    // the binding above left on the button.
                    String btnState = tvLearnBtn.getText().toString().trim();
                    OkGoUtil.getInstance();
                    // Fetches the organisation's fee account before anything opens; the reply
                    // decides between payment, direct entry and the bill check.
                    GetRequest accountCall = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" +orgId)
                            .tag(this);

                    accountCall.execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The reply is parsed without checks, so the account data is read from
                            // getData() directly.
                            OrgAccountInfoBean accountInfoBean = JSON.parseObject(s, OrgAccountInfoBean.class);
                            OrgAccountInfoBean.DataBean data = accountInfoBean.getData();
                            long atFeeType = data.getAtFeeType();//小程序支付:收费模式
                            Double atPrice = data.getAtPrice();//小程序支付:单价

                            // atFeeType 2 means the user pays. In that mode, only an unfinished
                            // course (finishMark 0) that is also unpaid (payMark 0) asks for
                            // payment; any other state goes straight to enterManagerCourseList
                            // with type 0. Other fee types go through checkUtchSn.
                            if (atFeeType==2) {//判断是企业收费模式是否为自己付费
                                //需要判断是否缴纳过费用,finishMark  未完成完成状态，payMark是否支付了次课程

                                if (finishMark==0&&payMark==0) {
                                    //弹框提示跳去支付
                                    HelpUtil.showTiShiDialog(getContext(), "您所属企业需要您自己付费学习，学习花费" + atPrice + "元", "去付费", "取消", new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            //判断是否要走普通的视频支付还是小程序支付
                                            if (atPrice>0&&pfType==2){
                                                // Used when pfType is 2 and the price is above 0;
                                                // the price and the course sn are passed as strings.
                                                HelpUtil.goToMiniCoursePay(getContext(), "5", userId, orgId, adId,"", "" + String.valueOf(atPrice), item.getSn()+"","","");
                                            }else {
                                                // Otherwise the price is added to the shared row
                                                // bundle and the in-app pay screen opens with all
                                                // the course details.
                                                bundle.putDouble("atPrice", atPrice);
                                                startActivity(ManagerCoursePayActivity.class, bundle);
                                            }
                                        }

                                        @Override
                                        public void onFail() {
                                        }
                                    });
                                }else {
                                    //缴费过直接允许往下走
                                    enterManagerCourseList(0,bundle,btnState);
                                }
                            }else {
                                //需要校验utchSn是否已分配 分配过才能往下走
                                checkUtchSn(0,bundle,btnState);
                            }
                        }
                    });
                }
            });
            //考试
            rlayout_course_exam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same fast-tap guard as the learning button.
                    if (Utils.isFastClicker()){
                        return;
                    }
                    String btnState = tvLearnBtn.getText().toString().trim();
                    OkGoUtil.getInstance();
                    // Same fee and payment checks as the learning button, but the later steps use
                    // type 1, so the caption decides whether the exam, the signature page or
                    // learning opens.
                    GetRequest accountCall = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" +orgId)
                            .tag(this);

                    accountCall.execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            OrgAccountInfoBean accountInfoBean = JSON.parseObject(s, OrgAccountInfoBean.class);
                            OrgAccountInfoBean.DataBean data = accountInfoBean.getData();
                            long atFeeType = data.getAtFeeType();//小程序支付:收费模式
                            Double atPrice = data.getAtPrice();//小程序支付:单价

                            // atFeeType 2 means the user pays; an unpaid, unfinished course is
                            // offered payment, and everything else continues with type 1.
                            if (atFeeType==2) {
                                //如果是自已支付,就需要判断 finishMark未完成完成状态，payMark完成是否支付了额次课程
                                if (finishMark==0&&payMark==0) {
                                    //弹框提示跳去支付
                                    HelpUtil.showTiShiDialog(getContext(), "您所属企业需要您自己付费学习，学习花费" + atPrice + "元", "去付费", "取消", new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            //判断是否要走普通的视频支付还是小程序支付
                                            if (atPrice>0&&pfType==2){
                                                // Mini-program payment is used when pfType is 2 and
                                                // the price is positive.
                                                HelpUtil.goToMiniCoursePay(getContext(), "5", userId, orgId, adId,"", "" + String.valueOf(atPrice), item.getSn()+"","","");
                                            }else {
                                                // Otherwise the price is put into the shared row
                                                // bundle for the in-app pay screen.
                                                bundle.putDouble("atPrice", atPrice);
                                                startActivity(ManagerCoursePayActivity.class, bundle);
                                            }
                                        }

                                        @Override
                                        public void onFail() {
                                        }
                                    });
                                }else {
                                    //缴费过或已完成直接往下走
                                    enterManagerCourseList(1,bundle,btnState);
                                }

                            }else {
                                //需要校验utchSn是否已分配 分配过才能往下走
                                checkUtchSn(1,bundle,btnState);
                            }
                        }
                    });
                }
            });
        }

        /**
         * Shows a full-screen share popup: tapping outside its inner panel closes it, and each
         * share icon also closes it.
         */
        private void showsharepopwindow(String name, String name2) {
            name.substring(0, 8);
            View contentView = LayoutInflater.from(getContext())
                    .inflate(R.layout.popupwindow_share, null);
            // Passing true as focusable lets the popup take key events, so the back key closes it.
            final PopupWindow mPopWindow = new PopupWindow(contentView,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, true);

            ImageView qq_share = contentView.findViewById(R.id.qq_share);
            ImageView wechart_share = contentView.findViewById(R.id.wechart_share);
            LinearLayout out_popupwindow_share = contentView.findViewById(R.id.out_popupwindow_share);
            RelativeLayout real_popupwindow_share = contentView.findViewById(R.id.real_popupwindow_share);

            out_popupwindow_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });

            // Setting a listener, even a null one, makes the inner panel clickable. Taps on the
            // panel are consumed there and never reach the outer layout that closes the popup.
            real_popupwindow_share.setOnClickListener(null);
            mPopWindow.showAtLocation(qq_share, Gravity.BOTTOM, 0, 0);
            qq_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            wechart_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
        }
    }


    private void initUi() {
        // A vertical linear layout manager, so courses stack one per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_course.setLayoutManager(layoutManager);

        specifiedLearningHomeApt = new SpecifiedLearningHomeApt(getActivity());
        // The list is given the wrapper, not the course adapter itself.
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(specifiedLearningHomeApt);
        lv_course.setAdapter(lRecyclerViewAdapter1);

        lv_course.setFooterViewColor(R.color.gary3, R.color.orange, android.R.color.white);
        // Texts for the footer's loading, no-more and error-retry states.
        lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                firstIndex = 1;
                requestData();
            }
        });
        // refresh() fires the refresh listener above, which is how the first load starts.
        lv_course.refresh();
        lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageSize 15, the offsets go 1, 16, 31, and so on. The reply is appended
                // because firstIndex is no longer 1.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts a fresh load from the first page.
                lv_course.refresh();
            }
        });

        lv_course.refresh();

    }

    /**
     * These fields are filled in requestData and copied into every row bundle during binding.
     */
    private long photoMark;
    private long faceRecgMark;
    private String photoUrl;
    /**
     * Above 0, finished courses show a signature status, and courses without a paper get signature
     * captions.
     */
    private long signMark;//是否要手写签名
    /**
     * Read from the "minPer" argument and passed on to the opened screens.
     */
    private long minPer;

    @Override
    public void onSuccess(String s, Call call, Response response, int flag) {
        // Flag 1 is the course page. A null parse result changes nothing, and the list's refresh
        // state is not completed for it.
        if (flag == 1) {
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(s, SpecifiedLearnIngHomeBean.class);
            if (specifiedLearnIngHomeBean != null) {
                try {
                    // A non-empty page replaces the list when firstIndex is 1 and is appended
                    // otherwise.
                    if (specifiedLearnIngHomeBean.getRows() != null && specifiedLearnIngHomeBean.getRows().size() > 0) {
                        lv_course.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            specifiedLearningHomeApt.clear();
                            specifiedLearningHomeApt.setDataList(specifiedLearnIngHomeBean.getRows());
                        } else {
                            specifiedLearningHomeApt.addAll(specifiedLearnIngHomeBean.getRows());
                        }
                        // A short page ends paging. For example, 9 rows against pageSize 15 turns
                        // off load-more.
                        if (specifiedLearnIngHomeBean.getRows().size() < pageSize) {
                            lv_course.setNoMore(true);
                        }
                    } else {
                        // An empty first page clears the rows and shows empty_view; an empty later
                        // page only ends paging.
                        if (firstIndex == 1) {
                            lv_course.setEmptyView(empty_view);
                            specifiedLearningHomeApt.clear();
                        } else {
                            lv_course.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports how many rows arrived, or 0 when the rows are null, so the header or
                // footer leaves its loading state.
                lv_course.refreshComplete(specifiedLearnIngHomeBean.getRows() != null ? specifiedLearnIngHomeBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }

        }else if (flag==2){
            // Flag 2 is the profile. Its photo address is written to a preferences file named
            // after this class; an empty address is also written, so an old address is cleared.
            MineUseBean mineUseBean = JSON.parseObject(s, MineUseBean.class);
            String photoUrl = mineUseBean.getData().getPhotoUrl();
            if (TextUtils.isEmpty(photoUrl)){
                SharedPreferences preferences = getContext().getSharedPreferences("CourseSupermarketBusinessFragment",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("photoUrl","");
                editor.commit();
            }else {
                SharedPreferences preferences = getContext().getSharedPreferences("CourseSupermarketBusinessFragment",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("photoUrl",photoUrl);
                editor.commit();
            }
        }else if (flag==3){
            // Flag 3 sets pfType, which chooses between the two payment routes.
            FindPfTypeBean pfTypeBean = JSON.parseObject(s, FindPfTypeBean.class);
            pfType = pfTypeBean.getData();
        }
        // The base class also receives each reply, whatever its flag.
        super.onSuccess(s, call, response, flag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path saved before recreation, so code 100 can hand the photo to
        // the cropper.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a non-null tempFile is saved; otherwise the key is absent, and onCreate leaves the
        // field unset.
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 and 101 hand the camera file or the picked image to the cropper, and 102 uploads the
        // cropped result. A cancelled result at any step ends the chain.
        switch (requestCode){
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    //裁剪图片
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery result's URI goes to the cropper; gotoClipActivity ignores a
                    // null URI.
                    gotoClipActivity(data.getData());
                }
                break;

            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // A crop result with no URI stops without uploading.
                    if (uri == null) {
                        return ;
                    }
                    // The content URI is turned into a file path, because uploadImg needs a File.
                    String path = FileUtil.getRealFilePathFromUri(getActivity(), uri);
                    // This local userId hides the field and is read again from the logged-in user.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    uploadImg(new File(path),userId);
                }
                break;
        }
    }

    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "com.garsalix.drivertransport.fileProvider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The result comes back to onActivityResult as 100, and the photo is then read from
        // tempFile, not from the returned intent.
        startActivityForResult(intent, 100);
    }

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // A chooser lets the user pick a gallery app; the result arrives as 101.
        startActivityForResult(Intent.createChooser(intent,
                "请选择图片"), 101);
    }

    /**
     * Any permission popup stored here is closed when a permission result arrives.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission popup is closed before the result is handled, whether or not access was
        // granted.
        if (pwPermissDesc != null){
            pwPermissDesc.dismiss();
        }

        // 1000 leads to the camera and 1001 to the gallery, and each goes on only if HelpUtil
        // reports the permission granted.
        if (requestCode == 1000) {
            if (HelpUtil.isGrantPermission(getContext(), 0)) {
                gotoCamera();
            }
        } else if (requestCode == 1001) {
            if (HelpUtil.isGrantPermission(getContext(), 1)) {
                //兼容android11
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 and later without all-files access, the settings page opens
                    // with code 1101 and the method returns; onActivityResult has no case for
                    // 1101, so the gallery is not opened when the user comes back.
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.parse("package:" + getContext().getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, 1101);
                        return;
                    }
                    gotoPhoto();
                } else {
                    gotoPhoto();
                }
            }
        }
    }

    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(); 
        intent.setClass(getContext(), ClipImageActivity.class);
        // The type field is forwarded to the cropper unchanged.
        intent.putExtra("type",type);
        intent.setData(uri);
        // The cropped image comes back as 102 and is then uploaded.
        startActivityForResult(intent, 102);
    }

    @Override
    public void onResume() {
        // Reloads the list each time the fragment resumes, so rows show the state left by payment,
        // exam or signature screens.
        lv_course.refresh();
        requestData();
        super.onResume();
    }

    private void uploadImg(File file,String userId) {
        // A multipart form with the image as "headPhoto", plus userId and orgId; the three parts
        // are added only when file is not null.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("headPhoto",file.getName(),RequestBody.create(MEDIA_TYPE_JPEG,file));
            builder.addFormDataPart("userId",userId);
            builder.addFormDataPart("orgId",orgId);
        }
        MultipartBody multipartBody = builder.build();
        // Posted directly to the upload endpoint on the shared client, outside Login, so onSuccess
        // never sees this reply.
        okhttp3.Request request = new okhttp3.Request.Builder().url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto").post(multipartBody).build();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // A failed upload is only logged; nothing is shown to the user.
                LogUtils.e("上传失败",e.getLocalizedMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in data, used for the log and for
                // parsing, and passed as the error message.
                String data = response.body().string();
                LogUtils.e("上传成功",data);
                UpPhotoBean upPhotoBean = null;
                if (response.isSuccessful()) {
                    try {
                        upPhotoBean = JSON.parseObject(data, UpPhotoBean.class);
                    } catch (RuntimeException e) {
                        upPhotoBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (upPhotoBean == null) {
                    onFailure(call, new IOException(data));
                    return;
                }
                // The reply's data field is only logged below.
                String byteImg = upPhotoBean.getData();

                // The callback runs on an OkHttp worker thread, so usefacephoto is posted to the
                // main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        //上传成功后重新获取头像地址
                        usefacephoto();
                    }
                });
                // Logged on the worker thread after the profile reload has been posted.
                LogUtils.e("上传图片",byteImg);
            }
        });
    }

    //获取用户信息中的头像地址
    private void usefacephoto() {
        // Fetches the user's profile; the reply comes back to onSuccess as flag 2, which stores
        // the photo address.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(userId,this,2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup reference is dropped when the fragment is destroyed.
        if (pwPermissDesc != null){
            pwPermissDesc = null;
        }
    }
}
