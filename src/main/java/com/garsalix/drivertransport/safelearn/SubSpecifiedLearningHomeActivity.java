/*
 * Shows one assigned study batch as a list of courses, with the learner's progress shown as a
 * percentage. Settings arrive once in the launching Intent extras during initData. Each onResume
 * fetches the batch photos, the user profile and the course list, and onSuccess uses the course
 * list to rebuild the adapter and the progress label. A row tap and a row's button go through the
 * same gates before opening the course details screen: the forbidden-hour check, the permission
 * check, the make-up rule and the order rule. The activity and the inner adapters share
 * courseList, courseList1, photoList, photoMark and pwPermissDesc, so a change to one of them is
 * seen by both sides.
 */
package com.garsalix.drivertransport.safelearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//指定学习
public class SubSpecifiedLearningHomeActivity extends TwoBaseAty {

    /**
     * Its text also serves as the toggle state: onClick compares the current label to choose
     * whether to show or hide gv_parent, so the label strings must match exactly.
     */
    @BindView(R.id.tv_learnphoto1)
    /*查看学习照片*/      TextView tv_learnphoto1;
    /**
     * Fed by a new MyGridViewSpecifiedAdapter each time the batch photo request succeeds.
     */
    @BindView(R.id.gv_parent)
    /*学习照片GridView*/ ShowGridView gv_parent;
    /**
     * Shown only when finishMark >= 1 and qnSn != 0. Nothing here hides it again, so otherwise it
     * keeps its layout visibility.
     */
    @BindView(R.id.tv_questions_inves)
    /*问卷调查*/         TextView tv_questionsInves;
    @BindView(R.id.tv_title)    TextView tv_title;
    @BindView(R.id.lv_course)  MyListView lv_course;
    /**
     * Holds whichever popup HelpUtil.checkPermission returned last, and each new check overwrites
     * it. It is dismissed after the permission result arrives and again in onDestroy.
     */
    private   PopupWindow pwPermissDesc; //权限说明
    @BindView(R.id.img_safeback)
    ImageView img_safeback;
    /**
     * Its text is also read back in onClick, where "0%" selects the branch that forwards
     * actualChLength as 0.
     */
    @BindView(R.id.tv_actualChLength)
    TextView tv_actualChLength;
    /**
     * Displays chNo rather than setChLength.
     */
    @BindView(R.id.tv_setChLength)
    TextView tv_setChLength;
    /**
     * Unit label whose text is chosen from the adId prefix in initData.
     */
    @BindView(R.id.tv_setChLength1)
    TextView tvSetChLength1;
    @BindView(R.id.empty_view)
    /*空数据*/ View empty_view;

    /**
     * Only forwarded to the next screens and never read here.
     */
    private long     minPer;
    /**
     * Sent as a string with the course list request in onResume.
     */
    private long     rtype;
    private long     qnSn;//qnSn=0 时不显示问卷调查
    private long     readInterval;
    /**
     * Starts from the extras, and applyPlanPhotoMark overwrites it before each course launch
     * whenever mtPhotoNo is nonzero.
     */
    private long photoMark = 0;     //控制拍照
    private long signMark  = 0;      //电子签名mark
    private long Mark      = 0;
    /**
     * Batch key used in the batch photo URL, the course list request and the questionnaire's
     * relSn. When it is 0, requestData sends nothing.
     */
    private long sn ;
    /**
     * Copied from sn in initData and only forwarded.
     */
    private long learnsn   = 0;

    private String orgId      ;
    /**
     * The initializer is replaced by the extra, which can be null when the key is absent. It is
     * passed to HelpUtil.judgeIsAllowMut for the make-up rule.
     */
    private String statYm = ""; //年月
    /**
     * Forwarded unchanged to later screens. The percentage shown here is recomputed from the
     * course list, not from this value.
     */
    private long   actualChLength; //已学学时
    /**
     * Denominator of the progress percentage. When it is 0, progress shows "0%".
     */
    private long   setChLength   ; //需学学时
    private long chNo          ; //应学时长
    @BindView(R.id.supermarket)
    TextView supermarket;
    /**
     * Read only by the adapter when finishMark is nonzero. In that case a value of exactly 1 hides
     * the button on finished rows.
     */
    private long   checkMark                 ; //审核标志
    /**
     * When nonzero, the progress label shows 100% no matter how much has been studied, and the
     * adapter switches to its checkMark branches.
     */
    private long   finishMark                ; //完成考试的标志
    private long   faceRecgMark              ; //人脸标志
    /**
     * A value of 1 skips the make-up check. A value of 0 shows the "not allowed" message when the
     * check fails. Any other value shows the month count returned by the check.
     */
    private long   mtMuMark                  ;//是否允许补学
    /**
     * Passed to HelpUtil.judgeIsForbidHour before every study action, and forwarded to the course
     * supermarket.
     */
    private String forbidHour                ; //禁止学习时段
    /**
     * Created again on each non-empty course response. Row click handlers call getItem on it,
     * including getItem(0) for the order rule.
     */
    private SpecifiedLearningAdapter specifiedLearningAdapter; //指定学习课程
    /**
     * Starts from the extras and is replaced by the profile photo URL when the user request (index
     * 2) succeeds. Bundles built later carry the newer value.
     */
    private          String           photoUrl;
    private          long             qpSn; //真题问卷
    /**
     * A value of 2 or 3 turns on the order rule used in the click handlers.
     */
    private          long             mtSeqMark = 0;  //补学顺序标志
    /**
     * Read from the "StaticData" preferences with a default of "", so the startsWith call in
     * initData never sees null.
     */
    private          String           adId;

    /**
     * The same list instance is handed to SpecifiedLearningAdapter, which reads rows from it as
     * mList. It is cleared and refilled on each non-empty response.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList = new ArrayList<>(); //获取课程数据列表

    /**
     * Rebuilt by fillOtherUnfinishedCourses just before each launch and passed as
     * "CourseDetailList". Its size plus one is the course count used to plan photos.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList1 = new ArrayList<>(); //除当前课程外未学完的课程

    /**
     * Lengths of the rows with mark == 1. onSuccess sums them into the studied total.
     */
    ArrayList<Long> LengthList = new ArrayList<>();  //已学课程的时长


    /**
     * Batch photos filled by requestData. Its size is sent as "photoNum" and is the starting count
     * for photo planning.
     */
    private List<SpecifiedPhotoBean.RowsBean> photoList=new ArrayList<>();  //学习照片
    /**
     * Planned photo total read from preferences. A value of 0 leaves photoMark as it came in the
     * extras.
     */
    private long   mtPhotoNo = 0       ;//照片数量
    private String userId = ""           ;
    private String channelId = "";


    @Override
    public int getLayoutId() {
        return R.layout.aty_sub_specified_learning_home;
    }

    /**
     * Runs once to copy the extras into fields. getLong returns 0 for any absent key, and
     * getString returns null, so a missing key behaves like a zero or empty setting everywhere
     * below.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras     = getIntent().getExtras();
        minPer            = extras.getLong("minPer");
        rtype             = extras.getLong("rtype");
        qnSn              = extras.getLong("qnSn");
        readInterval      = extras.getLong("readInterval");
        signMark          = extras.getLong("signMark");
        Mark              = extras.getLong("Mark");
        photoMark         = extras.getLong("photoMark");
        orgId             = extras.getString("orgId");
        sn                = extras.getLong("sn");
        statYm            = extras.getString("statYm");
        actualChLength    = extras.getLong("actualChLength");
        setChLength       = extras.getLong("setChLength");
        chNo              =extras.getLong("chNo");
        checkMark         = extras.getLong("checkMark");
        finishMark        = extras.getLong("finishMark");
        faceRecgMark      =extras.getLong("faceRecgMark");
        mtMuMark          =extras.getLong("mtMuMark");
        forbidHour        = extras.getString("forbidHour");
        photoUrl          = extras.getString("photoUrl");
        String chName=extras.getString("chName") ;
        qpSn              = extras.getLong("qpSn");
        mtSeqMark         = extras.getLong("mtSeqMark");
        learnsn           =sn;

        // This user id is used for both the course list request and the user profile request.
        userId = UserManger.getUserInfo().getData().getUserId();

        if (finishMark >= 1 && qnSn != 0) {
            tv_questionsInves.setVisibility(View.VISIBLE);
        }

        // mtPhotoNo, adId and channelId come from the shared "StaticData" preferences, not from
        // the Intent, with defaults of 0, "" and "".
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        mtPhotoNo =preferences.getLong("mtPhotoNo",0);
        adId =preferences.getString("adId","");
        channelId =preferences.getString("channelId","");

        if (TextUtils.isEmpty(chName)){
            tv_title.setText("");
        }else {
            tv_title.setText(chName);
        }

        // The text is "0" when chNo is 0 and chNo as a string otherwise.
        if (chNo==0){
            tv_setChLength.setText("0");
        }else {
            tv_setChLength.setText(chNo+"");
        }

        // The adId prefix alone picks which unit word is shown after the required length.
        if (adId.startsWith("50")){
            tvSetChLength1.setText("小时");

        }else {
            tvSetChLength1.setText("学时");
        }
        initUi();
    }

    /**
     * Registers the row tap handler. All its checks run at tap time, so they use the field values
     * current then, including a photoUrl refreshed by a later request.
     */
    private void initUi() {
        //点击进入指定学习课程
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The rest-time check runs before any permission prompt, so during forbidden hours
                // no permission dialog appears.
                if (HelpUtil.judgeIsForbidHour(forbidHour)) {

                    HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                } else {
                    //检测权限
                    pwPermissDesc = HelpUtil.checkPermission(SubSpecifiedLearningHomeActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {//已经获取到权限
                            // Unstudied rows (mark 0) open the details screen, finished rows (mark
                            // 1) offer the read-only record, and any other mark does nothing.
                            if (specifiedLearningAdapter.getItem(position).getMark()==0) {  //未学习
                                // Any value from judgeIsAllowMut other than -1 blocks the launch.
                                // For example, with mtMuMark 3 and a returned 3, the dialog
                                // reports a three-month make-up limit.
                                if (mtMuMark!=1){
                                    long num = HelpUtil.judgeIsAllowMut(statYm, mtMuMark);
                                    if (num != -1) {
                                        if (mtMuMark==0){
                                            HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在企业不允许补学");
                                        }else {
                                            HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在企业仅允许补学" + num + "个月的课程");
                                        }
                                        return;
                                    }
                                }

                                // With rows [A mark 0, B mark 0], tapping B is refused until A's
                                // mark becomes 1. Only the first row is checked, so rows after it
                                // can be opened in any order once it is done.
                                if ((mtSeqMark == 2 ||mtSeqMark == 3||  channelId.equals("500102001")) && position != 0 && specifiedLearningAdapter.getItem(0).getMark() == 0) { //需按顺序学习
                                    HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "请按顺序进行学习");
                                    return;
                                }

                                showLoadingDialog(""); //显示加载中...

                                long evaluationLevel = specifiedLearningAdapter.getItem(position).getEvaluationLevel();
                                long tcsn = specifiedLearningAdapter.getItem(position).getTcSn();
                                long otcSn = specifiedLearningAdapter.getItem(position).getOtcSn();
                                long sn1 = specifiedLearningAdapter.getItem(position).getSn();
                                double readLength = specifiedLearningAdapter.getItem(position).getReadLength();

                                //在这添加除当前课程之外的课程集合
                                fillOtherUnfinishedCourses(otcSn);
                                // Example: with mtPhotoNo 5, two photos already taken and two
                                // other unfinished courses, the three remaining photos over three
                                // courses give a photoMark of 1.
                                applyPlanPhotoMark(photoList.size(), courseList1.size() + 1);
                                Bundle bundle = new Bundle();
                                bundle.putLong("actualChLength",actualChLength);
                                bundle.putLong("photoNum", photoList.size());
                                bundle.putLong("tcsn", tcsn);
                                bundle.putLong("otcSn", otcSn);
                                bundle.putLong("sn", sn1);
                                // The row's own readLength is passed, so the details screen can
                                // resume partial progress.
                                bundle.putDouble("readLength", readLength);
                                bundle.putSerializable("CourseDetailList", courseList1);
                                bundle.putString("orgId", orgId);
                                bundle.putString("statYm", statYm);
                                bundle.putLong("minPer", minPer);
                                bundle.putLong("photoMark", photoMark);
                                bundle.putLong("signMark", signMark);
                                bundle.putLong("learnsn", learnsn);
                                bundle.putLong("faceRecgMark",faceRecgMark );
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putLong("qpSn", qpSn);
                                bundle.putLong("evaluationLevel", evaluationLevel);
                                startActivity(SpecifiedLearningCourseDetailsActivity.class, bundle);
                            } else if (specifiedLearningAdapter.getItem(position).getMark() == 1) {  //点击是否继续进入学习

                                // Confirming opens the record screen with only the course's tcsn.
                                // Cancelling does nothing.
                                HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        long tcsn = specifiedLearningAdapter.getItem(position).getTcSn();
                                        //跳转到课程记录详情界面
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putLong("tcsn", tcsn);
                                        startActivity(SpecifiedLearningCourseDetailsRecordActivity.class, bundle1);
                                    }

                                    @Override
                                    public void onFail() {
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }


    //按剩余照片数和课程数计算每门课程需拍照数
    private void applyPlanPhotoMark(long photoStart, int courseNum) {
        // A planned total of 0 turns planning off and keeps the photoMark that came from the
        // extras.
        if (mtPhotoNo==0){
            return;
        }
        long photoNo=mtPhotoNo-photoStart;

        if (photoNo>0 && courseNum>0){
            photoMark=(long) Math.ceil((photoNo*1.0)/(courseNum*1.0));  //向上取整
        }else {
            photoMark=0;
        }

    }
    //统计除当前课程外未学完的课程集合
    private void fillOtherUnfinishedCourses(long currentOtcSn) {
        courseList1.clear();
        for (int i = 0; i < courseList.size(); i++) {
            if (courseList.get(i).getOtcSn() != currentOtcSn && courseList.get(i).getMark() != 1) {
                courseList1.add(courseList.get(i));
            }
        }

    }

    /**
     * Both supermarket branches open the same screen with the same keys and differ only in the
     * actualChLength they send.
     */
    @Override
    @OnClick({R.id.img_safeback, R.id.supermarket, R.id.tv_learnphoto1, R.id.tv_questions_inves})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_safeback:
                finish();
                break;

            case R.id.supermarket:     //课程集点击进入
                // Only this case has the fast-click guard. The other cases react to every click.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The label reads "0%" after an empty course list, a studied total of 0, or a
                // setChLength of 0, and in those cases 0 is forwarded instead of the field.
                if (tv_actualChLength.getText().toString().trim().equals("0%")) { //无课
                    Bundle bundle = new Bundle();
                    bundle.putLong("readInterval",readInterval );
                    bundle.putString("orgId", orgId);
                    bundle.putLong("minPer", minPer);
                    bundle.putLong("photoMark", photoMark);
                    bundle.putLong("signMark", signMark);
                    bundle.putLong("Mark", Mark);
                    bundle.putLong("actualChLength", 0);
                    bundle.putLong("setChLength", setChLength);
                    bundle.putLong("learnsn", learnsn);
                    bundle.putLong("faceRecgMark",faceRecgMark );
                    bundle.putString("statYm", statYm);
                    bundle.putString("forbidHour", forbidHour);
                    bundle.putString("photoUrl", photoUrl);
                    bundle.putLong("qpSn", qpSn);
                    bundle.putLong("mtMuMark", mtMuMark);
                    startActivity(CourseSupermarketHomeActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("readInterval",readInterval );
                    bundle.putString("orgId", orgId);
                    bundle.putLong("minPer", minPer);
                    bundle.putLong("photoMark", photoMark);
                    bundle.putLong("signMark", signMark);
                    bundle.putLong("Mark", Mark);
                    bundle.putLong("actualChLength", actualChLength);
                    bundle.putLong("setChLength", setChLength);
                    bundle.putString("forbidHour", forbidHour);
                    bundle.putString("statYm", statYm);
                    bundle.putLong("learnsn", learnsn);
                    bundle.putLong("faceRecgMark",faceRecgMark );
                    bundle.putString("photoUrl", photoUrl);
                    bundle.putLong("qpSn", qpSn);
                    bundle.putLong("mtMuMark", mtMuMark);
                    startActivity(CourseSupermarketHomeActivity.class, bundle);
                }
                break;
            // An empty photoList shows a toast and keeps the grid hidden, and the label stays
            // unchanged. Otherwise each tap flips the label and the grid's visibility together.
            case R.id.tv_learnphoto1:
                String txt = tv_learnphoto1.getText().toString();
                if (txt.equals("查看学习照片")) {
                    if (photoList.size()==0) {
                        showToast("暂无拍照图片");
                        gv_parent.setVisibility(View.GONE);
                        return;
                    }
                    tv_learnphoto1.setText("收起图片");
                    gv_parent.setVisibility(View.VISIBLE);
                } else if (txt.equals("收起图片")) {
                    tv_learnphoto1.setText("查看学习照片");
                    gv_parent.setVisibility(View.GONE);
                }
                break;

            // The questionnaire goes through the same permission gate and receives the batch sn as
            // relSn.
            case R.id.tv_questions_inves:
                //检测权限
                pwPermissDesc = HelpUtil.checkPermission(SubSpecifiedLearningHomeActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        //问卷调查
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putLong("relSn", sn);
                        bundle.putLong("signMark", signMark);
                        startActivity(QuestionInvestigationActivity.class, bundle);
                    }
                });

                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int requestCode, String errorType, String errorCode, String errorMsg, int index) {
        super.onFail(requestCode, errorType, errorCode, errorMsg, index);
        if (index == 1) {
            HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, errorMsg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) { //消失权限提示
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) { //通用权限返回
            HelpUtil.isGrantPermission(this, 0);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();

        requestData();
        showLoadingDialog("");
        new Login().getSpecifiedLearningcourser(userId, sn,rtype+"",this, 1);

    }


    @Override
    public void requestData() {
        if (sn==0){ //保护措施
            return;
        }
        //当前学习课程的照片信息
        OkGoUtil.getInstance();
        // Tagged with the activity so the request can be looked up or cancelled by that tag.
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/find/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // photoList is replaced with the new rows, and the grid gets a new adapter
                        // built on the response's own list rather than on photoList.
                        SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
                        List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                        photoList.clear();
                        photoList.addAll(rows);
                        MyGridViewSpecifiedAdapter myGridViewSpecifiedAdapter=new MyGridViewSpecifiedAdapter(SubSpecifiedLearningHomeActivity.this,rows);
                        gv_parent.setAdapter(myGridViewSpecifiedAdapter);
                    }
                });
        // The reply reaches onSuccess with index 2 and updates photoUrl.
        new Login().getUser(userId, this, 2);
    }

    @Override
    public void onSuccess(String str, Call call, Response response, int index) {
        if (index == 1) {
            dismissLoadingDialog();
            SpecifiedLearningCourseBean specifiedLearningBean = JSON.parseObject(str, SpecifiedLearningCourseBean.class);
            List<SpecifiedLearningCourseBean.RowsBean> rows = specifiedLearningBean.getRows();
            // An empty reply shows the empty view and "0%" but returns before courseList and the
            // adapter are touched, and without calling super.onSuccess.
            if (rows.size() == 0) {
                lv_course.setEmptyView(empty_view);
                tv_actualChLength.setText("0%");
                return;
            }

            courseList.clear();
            courseList.addAll(rows);
            // A new adapter on the shared courseList each time, so the row handlers see the latest
            // rows.
            specifiedLearningAdapter = new SpecifiedLearningAdapter(this, courseList, R.layout.item_specified_learning);
            lv_course.setAdapter(specifiedLearningAdapter);

            long  a = 0;
            float b = 0;

            // Example: with setChLength 90 and finished courses of 30 and 45, the sum is 75, so b
            // is about 0.833 and the label reads 83%, because the cast truncates.
            LengthList.clear();
            for(int i=0;i<courseList.size();i++){
                if(courseList.get(i).getMark() == 1){
                    LengthList.add(courseList.get(i).getCourseLength());
                }
            }

            for(Long get: LengthList   ){
                a+=(get);
               }

            //判断是否完成课程
            if (finishMark==0){
                // Either value being 0 shows "0%" and leaves the text colour unchanged, which also
                // avoids dividing by zero.
                if (a!=0&&setChLength!=0){
                    b=(float) a/setChLength;
                    if (b<1){
                        tv_actualChLength.setText((long) (b*100)+"%");
                        tv_actualChLength.setTextColor(getResources().getColor(R.color.golden_yellow));
                      }else {
                        if (qpSn==0){
                            tv_actualChLength.setText("100%");
                            tv_actualChLength.setTextColor(getResources().getColor(R.color.golden_yellow));
                        }else{
                            tv_actualChLength.setText("100%");
                            tv_actualChLength.setTextColor(getResources().getColor(R.color.redprixe1));
                        }
                    }
                }   else {
                    tv_actualChLength.setText("0%");
                }
            }else {
                tv_actualChLength.setText("100%");
                tv_actualChLength.setTextColor(getResources().getColor(R.color.colorYellow1));
            }

        } else if (index == 2) {
            // The newer photo URL only reaches bundles built after this point.
            MineUseBean mineUseBean = JSON.parseObject(str, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            photoUrl = data.getPhotoUrl();
        }
        super.onSuccess(str, call, response, index);

    }

    //指定学习课程列表
    public class SpecifiedLearningAdapter extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean> {
        /**
         * Replaced each time a row's photo popup opens, and the popup's back button dismisses it.
         */
        private PopupWindow mPopWindow;
        /**
         * The same instance as the activity's courseList.
         */
        private List<SpecifiedLearningCourseBean.RowsBean> mList;
        private Context context;
        public SpecifiedLearningAdapter(Context c, List<SpecifiedLearningCourseBean.RowsBean> list, int item) {
            super(c, list, item);
            context = c;
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, final SpecifiedLearningCourseBean.RowsBean item, final int positon) {
            TextView tvType = holder.getView(R.id.tv_type);                       //课题
            TextView actualChLength = holder.getView(R.id.tv_courselength);       //时间
            TextView actualChLength1 = holder.getView(R.id.tv_creationdate);           //创建时间
            TextView chapters = holder.getView(R.id.tv_chapters);                    //课程名字
            TextView courseMark = holder.getView(R.id.courseMark);               //课程标记 是否学习完成
            TextView freeMark = holder.getView(R.id.freeIsvip);        //免费vip标
            TextView otcMark = holder.getView(R.id.tv_otc_mark);        //按otcSn显示的标记
            TextView itemsRecord= holder.getView(R.id.ry_items_record); //查看课程学习照片
            TextView learn_photo= holder.getView(R.id.main_learn_photo); //学习按钮

            long otcSn = mList.get(positon).getOtcSn();

            long creationdate = mList.get(positon).getCreationDate();

            // A value of 1 means finished, 0 means not finished, and any other value sets no
            // label.
            final long   mark = mList.get(positon).getMark(); //是否学过
            final long   muMark = mList.get(positon).getMuMark();
            mList.get(positon).getTtName();
            final String courseName = mList.get(positon).getCourseName();  //课程名称
            final long courseLength = mList.get(positon).getCourseLength();//课程时长
            final double readLength = mList.get(positon).getReadLength();
            final long   sn1 = mList.get(positon).getSn();

            tvType.setText("日常培训");

            if (TextUtils.isEmpty(courseName)) {
                chapters.setText("");
            } else {
                chapters.setText(courseName);
            }
            //课程时长
            if (courseLength == 0) {
                actualChLength.setText("分钟");
            } else {
                actualChLength.setText(courseLength + "分钟");
            }

            //完成考试(控制按钮)
            if (finishMark == 0) {
                if (mark == 1) { //已学习
                    courseMark.setVisibility(View.VISIBLE);
                    courseMark.setText("已学习");
                    courseMark.setBackgroundResource(R.drawable.shape_line_get_yijiao_bg);
                    learn_photo.setText("重新学习");
                    itemsRecord.setVisibility(View.VISIBLE);

                } else if (mark == 0) { //未学习
                    // A positive readLength marks a row as partly read, which shows the record
                    // button and the continue label.
                    if (readLength >0){
                        courseMark.setVisibility(View.VISIBLE);
                        courseMark.setText("未学完");
                        courseMark.setBackgroundResource(R.drawable.shape_line_jcbc_bg);
                        learn_photo.setText("继续学习");
                        itemsRecord.setVisibility(View.VISIBLE);
                    }else {
                        courseMark.setVisibility(View.VISIBLE);
                        courseMark.setText("未学习");
                        courseMark.setBackgroundResource(R.drawable.shape_line_zb_job_bg);
                        learn_photo.setText("开始学习");
                        itemsRecord.setVisibility(View.GONE);

                    }
                }

            } else {
                if (checkMark == 0) {
                    if (mark == 1) { //已学习
                        courseMark.setVisibility(View.VISIBLE);
                        courseMark.setText("已学习");
                        courseMark.setBackgroundResource(R.drawable.shape_line_get_yijiao_bg);
                        learn_photo.setText("重新学习");
                        itemsRecord.setVisibility(View.VISIBLE);

                    } else if (mark == 0) { //未学习
                        if (readLength >0){
                            courseMark.setVisibility(View.VISIBLE);
                            courseMark.setText("未学完");
                            courseMark.setBackgroundResource(R.drawable.shape_line_jcbc_bg);
                            learn_photo.setText("继续学习");
                            itemsRecord.setVisibility(View.VISIBLE);
                        }else {
                            courseMark.setVisibility(View.VISIBLE);
                            courseMark.setText("未学习");
                            courseMark.setBackgroundResource(R.drawable.shape_line_zb_job_bg);
                            learn_photo.setText("开始学习");
                            itemsRecord.setVisibility(View.GONE);

                        }
                    }
                }else {
                    if (mark == 1) { //已学习
                        courseMark.setVisibility(View.VISIBLE);
                        courseMark.setText("已学习");
                        courseMark.setBackgroundResource(R.drawable.shape_line_get_yijiao_bg);
                        itemsRecord.setVisibility(View.VISIBLE);
                        learn_photo.setText("重新学习");
                        if (checkMark==1){
                            learn_photo.setVisibility(View.INVISIBLE);
                        }else {
                            learn_photo.setVisibility(View.VISIBLE);
                        }

                    } else if (mark == 0) { //未学习
                        if (readLength >0){
                            courseMark.setVisibility(View.VISIBLE);
                            courseMark.setText("未学完");
                            courseMark.setBackgroundResource(R.drawable.shape_line_jcbc_bg);
                            learn_photo.setVisibility(View.VISIBLE);
                            learn_photo.setText("继续学习");
                            itemsRecord.setVisibility(View.VISIBLE);
                        }else {
                            courseMark.setVisibility(View.VISIBLE);
                            courseMark.setText("未学习");
                            courseMark.setBackgroundResource(R.drawable.shape_line_zb_job_bg);
                            learn_photo.setVisibility(View.VISIBLE);
                            learn_photo.setText("开始学习");
                            itemsRecord.setVisibility(View.GONE);

                        }
                    }
                }

            }



            // A muMark of 1 shows the free or VIP badge.
            if (muMark == 1) {
                freeMark.setVisibility(View.VISIBLE);
            } else {
                freeMark.setVisibility(View.GONE);
            }

            // The otc badge appears for any otcSn that is zero or negative.
            if (otcSn == 0||otcSn<=0) {
                otcMark.setVisibility(View.VISIBLE);
            } else {
                otcMark.setVisibility(View.GONE);
            }


            // Each tap fetches this course's own photos by sn1, separately from the batch photos
            // in photoList.
            itemsRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    if (sn1 == 0) { //保护措施
                        return;
                    }

                    RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn1);
                    XUtil.http().get(params, new Callback.CommonCallback<String>() {

                        @Override
                        public void onSuccess(String str) {   //课程列表中单独附件的图片
                            SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(str, SpecifiedPhotoBean.class);
                            List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                            int num = rows.size(); //图片数量
                            // With no photos, only a dialog is shown and no popup opens.
                            if (num == 0) {
                                HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您在本课程没有学习照片。");
                                return;
                            }

                            View view1 = LayoutInflater.from(SubSpecifiedLearningHomeActivity.this).inflate(R.layout.activity_learn_photo, null);
                            // A full-screen, focusable popup centred over the title, so it takes
                            // touches until its back button is pressed.
                            mPopWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);

                            TextView tv_photo_back_item = view1.findViewById(R.id.tv_photo_back_item);

                            tv_photo_back_item.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopWindow.dismiss();
                                }
                            });

                            // The layout offers five image slots, and the loop below fills one
                            // slot per returned row in order, up to the five slots.
                            ImageView imageView[] = {view1.findViewById(R.id.img1_item),
                                    view1.findViewById(R.id.img2_item),
                                    view1.findViewById(R.id.img3_item),
                                    view1.findViewById(R.id.img4_item), view1.findViewById(R.id.img5_item)};

                            for (int j = 0; j < num && j < imageView.length; j++) { //附件单独照片查看

                                String url1 = rows.get(j).getUrl();
                                // URLs containing this host are loaded as they are, and all others
                                // go through AppInterfaceConfig.getRequestUrl first.
                                if (url1.contains("aliyuncs.com")) {
                                    Picasso.with(context).load(Uri.parse(url1)).placeholder(R.mipmap.ic_default_load).into(imageView[j]);  // 图片为空时添加默认图片
                                } else {
                                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url1))).placeholder(R.mipmap.ic_default_load).into(imageView[j]);  // 设置带http图片
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            showToast("网络连接错误");
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            });


            // Uses the same rest-time and permission gates as the row tap, but chooses its action
            // from the button label instead of from mark.
            learn_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                        HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                    } else {
                        //检测权限
                        pwPermissDesc = HelpUtil.checkPermission(SubSpecifiedLearningHomeActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {//已经获取到权限

                                        long sn2 = mList.get(positon).getTcSn();
                                        long evaluationLevel = mList.get(positon).getEvaluationLevel();
                                        // As in the row tap, the other courses are collected
                                        // before the photo plan, and photoMark is put into the
                                        // bundle afterwards so it carries the fresh plan.
                                        fillOtherUnfinishedCourses(otcSn);
                                        applyPlanPhotoMark(photoList.size(), courseList1.size() + 1);
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("actualChLength", SubSpecifiedLearningHomeActivity.this.actualChLength);
                                        bundle.putLong("photoNum", photoList.size());
                                        bundle.putLong("tcsn", sn2);
                                        bundle.putLong("otcSn", otcSn);
                                        bundle.putLong("sn", sn1);
                                        bundle.putSerializable("CourseDetailList", courseList1);
                                        bundle.putString("orgId", orgId);
                                        bundle.putString("statYm", statYm);
                                        bundle.putLong("minPer", minPer);
                                        bundle.putLong("signMark", signMark);
                                        bundle.putLong("learnsn", learnsn);
                                        bundle.putLong("faceRecgMark",faceRecgMark );
                                        bundle.putString("photoUrl", photoUrl);
                                        bundle.putLong("qpSn", qpSn);
                                        bundle.putLong("evaluationLevel", evaluationLevel);
                                        bundle.putLong("photoMark", photoMark);

                                        String str = learn_photo.getText().toString().trim();
                                        // The re-study path skips the make-up and order checks. It
                                        // launches only after getUserRelearn (index 3) succeeds,
                                        // and every failure callback is empty, so a failure does
                                        // nothing visible.
                                        if (str.equals("重新学习")) { // 恢复学习记录
                                            HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "你确定要重新学习该课程吗?", "确定", "取消", new DialogListener() {
                                                @Override
                                                public void onSure() {
                                                    new Login().getUserRelearn(sn1, new HttpListener() {
                                                        @Override
                                                        public void onSuccess(String str, Call call, Response response, int index) {

                                                            // A readLength of 0 makes the details screen start
                                                            // over instead of resuming.
                                                            bundle.putDouble("readLength",0);
                                                            startActivity(SpecifiedLearningCourseDetailsActivity.class, bundle);
                                                        }

                                                        @Override
                                                        public void onFail(int requestCode, String errorType, String errorCode, String errorMsg, int index) {

                                                        }

                                                        @Override
                                                        public void onFailure(Call call, String tag, int index) {

                                                        }

                                                        @Override
                                                        public void onParseFail() {

                                                        }

                                                        @Override
                                                        public void onError(String s, Call call, Response response, int index) {

                                                        }
                                                    },3);
                                                }

                                                @Override
                                                public void onFail() {
                                                }
                                            });
                                        } else if (str.equals("开始学习")) {
                                                // The same make-up rule as the row tap: any result
                                                // other than -1 stops the launch with a message.
                                                if (mtMuMark!=1){
                                                    long num = HelpUtil.judgeIsAllowMut(statYm, mtMuMark);
                                                    if (num != -1) {
                                                        if (mtMuMark==0){
                                                            HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在企业不允许补学");
                                                        }else {
                                                            HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在企业仅允许补学" + num + "个月的课程");
                                                        }
                                                        return;
                                                    }
                                                }

                                                // The same order rule as the row tap, which checks
                                                // only whether the first row is finished.
                                                if ((mtSeqMark == 2 ||mtSeqMark == 3|| channelId.equals("500102001")) && positon != 0 && specifiedLearningAdapter.getItem(0).getMark() == 0) { //需按顺序学习
                                                    HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "请按顺序进行学习");
                                                    return;
                                                }

                                                showLoadingDialog(""); //显示加载中...

                                            bundle.putDouble("readLength",readLength);
                                            startActivity(SpecifiedLearningCourseDetailsActivity.class, bundle);
                                        } else if (str.equals("继续学习")) {
                                            if (mtMuMark!=1){
                                                long num = HelpUtil.judgeIsAllowMut(statYm, mtMuMark);
                                                if (num != -1) {
                                                    if (mtMuMark==0){
                                                        HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在企业不允许补学");
                                                    }else {
                                                        HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在企业仅允许补学" + num + "个月的课程");
                                                    }
                                                    return;
                                                }
                                            }
                                            if ((mtSeqMark == 2 ||mtSeqMark == 3||channelId.equals("500102001")) && positon != 0 && specifiedLearningAdapter.getItem(0).getMark() == 0) { //需按顺序学习
                                                HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "请按顺序进行学习");
                                                return;
                                            }

                                            showLoadingDialog(""); //显示加载中...

                                            bundle.putDouble("readLength",readLength);
                                            startActivity(SpecifiedLearningCourseDetailsActivity.class, bundle);
                                        }

                                    }
                                });
                            }



                }
                });

            // A positive creation time is shown as a yyyy.MM.dd date, and otherwise the date line
            // is hidden.
            if (creationdate > 0) {
                actualChLength1.setVisibility(View.VISIBLE);
                String create = HelpUtil.getTime(new Date(creationdate), "yyyy.MM.dd");
                actualChLength1.setText("学习时间: " + create);
            } else {
                actualChLength1.setVisibility(View.GONE);
            }

        }

}


    /**
     *
     * 学习照片适配器
     *
     */

    public class MyGridViewSpecifiedAdapter extends BaseAdapter {
        private Context mContext;
        private List<SpecifiedPhotoBean.RowsBean> itemGridList;//图片的url

        public MyGridViewSpecifiedAdapter(Context mContext, List<SpecifiedPhotoBean.RowsBean> itemGridList) {
            this.mContext = mContext;
            this.itemGridList = itemGridList;
        }

        @Override
        public int getCount() {
            // The count follows the list given to the constructor, which is the response list from
            // requestData.
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A recycled view is reused, and only a missing one is inflated.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.gridlayoutspecified, null);
            }

            ImageView imageView=convertView.findViewById(R.id.imageview_specified);
            String url = itemGridList.get(i).getUrl();
            // Picasso shows the placeholder until the image loads into the recycled ImageView.
            Picasso.with(mContext).load(Uri.parse(url)).placeholder(R.mipmap.ic_default_load).into(imageView);
            return convertView;
        }
    }

}
