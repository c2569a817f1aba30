/*
 * Lists the courses of one special-learning assignment for the signed-in user, shows a
 * learned-versus-required percentage, and sends taps to the study screen or the read-only record
 * screen. Launch extras are copied into the private "SubCourseLearnBusinessItemActivity"
 * preferences file, which later callbacks and the inner adapter read back as shared state. Each
 * resume requests the learner list (type 2) to refresh finishMark, then requestData fetches the
 * photo list and the course list (type 1), whose handler rebuilds the adapter and the progress
 * label. Each bound row fetches its own photos and caches up to five URLs under keys ending in its
 * sn, which the row's photo button reads.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.AutonomousLearningCourseDetailActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.MyListView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/***
 *专项学习 主体认定人员  课程列表页面
 */
public class SubCourseLearnBusinessItemActivity extends TwoBaseAty {
    @BindView(R.id.img_safeback)
    ImageView img_safeback;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Course list; its adapter is replaced on every non-empty type 1 response, and both click
     * paths index into the data by row position.
     */
    @BindView(R.id.lv_course)
    MyListView lv_course;
    /**
     * Attached as the list's empty view only when a type 1 response comes back with no rows.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Set once in initData from the chNo extra, not from the setChLength extra that the percentage
     * uses.
     */
    @BindView(R.id.tv_setChLength)
    TextView tv_setChLength;//应学课时
    /**
     * Receives the percentage text and its colour in the type 1 branch of onSuccess, or "0%" when
     * there are no rows.
     */
    @BindView(R.id.tv_actualChLength)
    TextView tv_actualChLength;//实学课时
    /**
     * Latest course rows from the type 1 response, cleared and refilled there and handed to the
     * adapter as its list, so the adapter's mList is this same object.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList=new ArrayList<SpecifiedLearningCourseBean.RowsBean>();
    /**
     * Scratch list rebuilt on each navigation to the study screen: the courses not yet finished,
     * minus those sharing the tapped row's otcSn. It is then put into the bundle as
     * CourseDetailList.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList1=new ArrayList<SpecifiedLearningCourseBean.RowsBean>();
    /**
     * Lengths of the rows whose mark is 1, collected in the type 1 branch only so they can be
     * summed into actualChLength.
     */
    ArrayList<Long> LengthList=new ArrayList<>();
    /**
     * Created on each non-empty type 1 response and null before the first one; the row-click path
     * calls getItem and getCount on it.
     */
    private SpecifiedLearningAdapter specifiedLearningAdapter;
    /**
     * Holds the popup returned by HelpUtil.checkPermission so onRequestPermissionsResult and
     * onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;//是否获取权限弹框
    /**
     * Sum of the lengths of courses with mark 1, recomputed on each non-empty type 1 response and
     * sent to the study screen.
     */
    private long actualChLength;
    /**
     * Sum of every course's length, reset to zero and recomputed on each non-empty type 1
     * response.
     */
    private long allChLength;
    /**
     * Read from the minPer extra in initData and forwarded unchanged in every study-screen bundle.
     */
    private long minPer;
    /**
     * Rows from the course/userTcPhoto/find request for learnsn; its size is sent as photoNum and
     * compared with mtPhotoNo when photoMark is chosen.
     */
    private List<SpecifiedPhotoBean.RowsBean> photoList=new ArrayList<>();
    /**
     * Read from the StaticData preferences in initData, 0 when the key is absent; at 0 the stored
     * photoMark is passed on as is.
     */
    private long mtPhotoNo = 0;
    @Override
    public int getLayoutId() {
        return R.layout.sub_course_learn_business_item;
    }

    /**
     * Copies the launch extras into the shared preferences file, loads mtPhotoNo, fills the header
     * and installs the row-click handler. The intent must carry extras: getExtras returns null
     * otherwise, and the first getLong call throws. Missing long extras read as 0 and missing
     * strings as null, and those values are what get stored.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        minPer = extras.getLong("minPer");
        long bbsMt = extras.getLong("photoMark");
        long sn = extras.getLong("sn");
        String chName = extras.getString("chName");
        long setChLength = extras.getLong("setChLength");
        final long checkMark = extras.getLong("checkMark");
        final long finishMark = extras.getLong("finishMark");
        long faceRecgMark = extras.getLong("faceRecgMark");
        String bbsUrl = extras.getString("photoUrl");
        long nxhour = extras.getLong("chNo");
        long otpSn_bl = extras.getLong("otpSn");
        long qpSn = extras.getLong("qpSn");//是否需要试卷
        String orgId = extras.getString("orgId");
        // Storing these keys lets onResume, requestData, onSuccess, the adapter and both click
        // paths read the same values later without holding the extras. commit writes synchronously
        // before initData goes on.
        SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
        SharedPreferences.Editor edit=sp.edit();
        edit.putLong("photoMark",bbsMt);
        edit.putLong("learnsn",sn);
        edit.putLong("checkMark",checkMark);
        edit.putLong("finishMark",finishMark);
        edit.putLong("setChLength",setChLength);
        edit.putLong("faceRecgMark",faceRecgMark);//是否需要人脸
        edit.putString("photoUrl",bbsUrl);//画板路径
        edit.putLong("otpSn",otpSn_bl);
        edit.putLong("qpSn",qpSn);
        edit.putString("orgId",orgId);
        edit.commit();

        // mtPhotoNo lives in a separate StaticData file that this class only reads. When it is
        // nonzero, it replaces the stored photoMark at navigation time.
        SharedPreferences photoSp = this.getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        mtPhotoNo = photoSp.getLong("mtPhotoNo", 0);
//      sn 中间表主键    nxhour  实训时长;  checkMark 是否需要老师审核;  0不需要审核  faceRecgMark是否需要人脸识别 0不需要；

        if (TextUtils.isEmpty(chName)){
            tv_title.setText("");
        }else {
            tv_title.setText(chName);
        }
        if (nxhour==0){
            tv_setChLength.setText("0");
        }else {
            tv_setChLength.setText(nxhour+"");
        }
        //列表的item点击
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (Utils.isFastClicker()) {
                    return;
                }
                // Keeping the returned popup lets it be dismissed when the permission result
                // arrives or when the screen is destroyed.
                pwPermissDesc= HelpUtil.checkPermission(SubCourseLearnBusinessItemActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // Mark 0 opens the study screen, mark 1 asks for confirmation and then
                        // opens the record screen, and any other mark does nothing.
                        if (specifiedLearningAdapter.getItem(position).getMark() ==0){//课程未学过
                            // These learning-level values come back from preferences rather than
                            // the extras, so they are whatever initData stored.
                            SharedPreferences sp = getSharedPreferences("SubCourseLearnBusinessItemActivity", Context.MODE_PRIVATE);
                            long bbsPhoto = sp.getLong("photoMark", 0);
                            long sn = sp.getLong("learnsn", 0);
                            long faceRecgMark = sp.getLong("faceRecgMark", 0);
                            long qpSn = sp.getLong("qpSn", 0);
                            String bbsUrl = sp.getString("photoUrl", "");
                            //判断跳转哪个页面
                            showLoadingDialog("");
                            long tcsn = specifiedLearningAdapter.getItem(position).getTcSn();
                            long otcsn = specifiedLearningAdapter.getItem(position).getOtcSn();
                            long sn2 = specifiedLearningAdapter.getItem(position).getSn();
                            double readLength = specifiedLearningAdapter.getItem(position).getReadLength();
                            // courseList1 is a field shared by every tap, so it is emptied first;
                            // without this, courses from an earlier tap would stay in the bundle.
                            courseList1.clear();

                            // Keeps rows whose otcSn differs from the tapped row's and whose mark
                            // is not 1. Example: A(otcSn 1, mark 0), B(otcSn 2, mark 1), C(otcSn
                            // 3, mark 0); tapping A leaves [C], because B is finished and A shares
                            // its own otcSn.
                            for (int i=0;i<courseList.size();i++){
                                if (courseList.get(i).getOtcSn()!=otcsn&&courseList.get(i).getMark()!=1){
                                    courseList1.add(courseList.get(i));
                                }
                            }
                            // Example: mtPhotoNo 5, two photos in photoList and 3 rows gives 5 − 2
                            // > 0, so photoMark = ceil(5 / 3) = 2; with 5 or more photos already
                            // taken it becomes 0. When mtPhotoNo is 0, photoMark keeps the stored
                            // value.
                            if (mtPhotoNo != 0) {
                                if (mtPhotoNo - photoList.size() > 0) {
                                    bbsPhoto = (long) Math.ceil(mtPhotoNo * 1.0 / specifiedLearningAdapter.getCount());
                                } else {  //一次拍完了
                                    bbsPhoto = 0;
                                }
                            }
                            // The bundle carries the tapped row's tcsn, otcSn, sn and readLength,
                            // the progress and photo counts, and the learning-level settings.
                            // learnsn comes from preferences, while sn is the row's own value.
                            Bundle bundle=new Bundle();
                            bundle.putLong("actualChLength",actualChLength);
                            bundle.putLong("photoNum",photoList.size());
                            bundle.putLong("tcsn",tcsn);
                            bundle.putLong("otcSn",otcsn);
                            bundle.putLong("sn",sn2);
                            bundle.putDouble("readLength",readLength);
                            bundle.putSerializable("CourseDetailList", courseList1);
                            bundle.putLong("minPer", minPer);
                            bundle.putLong("photoMark", bbsPhoto);
                            bundle.putLong("learnsn", sn);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", bbsUrl);
                            bundle.putLong("qpSn", qpSn);
                            startActivity(AutonomousLearningCourseDetailActivity.class,bundle);

                        }else if (specifiedLearningAdapter.getItem(position).getMark() ==1){//已学过
                            // A finished course can still be browsed, but only after the user
                            // confirms the notice that browsing will not record time. Cancelling
                            // does nothing.
                            HelpUtil.showTiShiDialog(SubCourseLearnBusinessItemActivity.this, "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                @Override
                                public void onSure() {
                                    // The record screen receives only the row's tcsn.
                                    long tcsn = specifiedLearningAdapter.getItem(position).getTcSn();
                                    Bundle bundle=new Bundle();
                                    bundle.putLong("tcsn",tcsn);
                                    startActivity(SpecifiedLearningCourseDetailsRecordActivity.class,bundle);

                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }


                    }
                });
            }

        });
    }

    @Override
    @OnClick({R.id.img_safeback})
    public void onClick(View view) {
        if (view.getId() ==R.id.img_safeback){//返回
            finish();
        }
    }
    /**
     * Dismisses the permission popup if it is still open.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
            // Clearing the field drops the reference to the popup and its views once the activity
            // is going away.
            pwPermissDesc=null;
        }
    }

    //重写回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Called when the system returns a permission answer.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The prompt popup is dismissed whatever the request code, but the field keeps its
        // reference here, unlike in onDestroy.
        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        // Only request code 1000 goes on to HelpUtil.isGrantPermission, with the same 0 argument
        // that checkPermission receives.
        if (requestCode==1000){
            HelpUtil.isGrantPermission(this,0);
        }
    }

    //刷新学习中人员列表
    @Override
    protected void onResume() {
        // Runs on every return to the screen, so statuses and progress refresh after a study
        // session. orgId reads as an empty string if initData never stored it.
        super.onResume();
        SharedPreferences sp = getSharedPreferences("SubCourseLearnBusinessItemActivity", MODE_PRIVATE);
        String orgId = sp.getString("orgId", "");
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        // The trailing 2 routes the reply to the type 2 branch of onSuccess, which updates
        // finishMark and only then calls requestData. The course list is therefore loaded after
        // finishMark is current whenever that request succeeds.
        new Login().getSpecifiedLearningTwo(orgId, userId, 6L, 0L, 1L, 10000L, this, 2);
    }

    //请求照片列表和课程列表
    @Override
    public void requestData() {
        // Reads the otpSn and learnsn stored by initData, then fires two independent requests: the
        // photo list for learnsn over OkGo, tagged with this activity, and the course list through
        // Login. Nothing here orders their responses.
        SharedPreferences sp = getSharedPreferences("SubCourseLearnBusinessItemActivity", Context.MODE_PRIVATE);
        long otpSn=sp.getLong("otpSn",0);
        long learnsn=sp.getLong("learnsn",0);
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        OkGoUtil.getInstance();
        GetRequest post = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/find/"+learnsn).tag(this);
        post.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // photoList is cleared before the empty check, so an empty response leaves it
                // empty instead of keeping the earlier rows.
                List<SpecifiedPhotoBean.RowsBean> rows = JSON.parseObject(s, SpecifiedPhotoBean.class).getRows();
                photoList.clear();
                 if (rows.size()==0){
                    return;
                }
                photoList.addAll(rows);
            }
        });
        // Type 1 routes this reply to the course branch of onSuccess.
        new Login().getuserCourseSpecifiedLearning(userId,learnsn,otpSn,this,1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        // The course response clears the loading dialog that onResume and requestData opened.
        if (type==1){//获取课程数据成功
            dismissLoadingDialog();
            List<SpecifiedLearningCourseBean.RowsBean> rows = JSON.parseObject(result, SpecifiedLearningCourseBean.class).getRows();
            // With no rows, the method returns before courseList, the adapter or the totals are
            // touched; it sets only the empty view and a 0% label.
            if (rows.size()==0){
                lv_course.setEmptyView(empty_view);
                tv_actualChLength.setText("0%");
                return;
            }
            courseList.clear();
            courseList.addAll(rows);
            // A fresh adapter is built over courseList for each response. Binding its rows starts
            // one photo request per row that has a nonzero sn.
            specifiedLearningAdapter = new SpecifiedLearningAdapter(this, courseList,R.layout.sub_course_learn_aty_item);
            lv_course.setAdapter(specifiedLearningAdapter);
            LengthList.clear();
            allChLength=0;
            // Example: lengths 30 (mark 1), 45 (mark 0) and 60 (mark 1) give LengthList [30, 60],
            // allChLength 135 and sum 90.
            for (int i=0;i<courseList.size();i++){
                if (courseList.get(i).getMark()==1){//已学完课程
                     LengthList.add(courseList.get(i).getCourseLength());
                }
                allChLength+=courseList.get(i).getCourseLength();
            }
            long sum=0;
            for (Long i:LengthList){
                sum+=i;
            }
            actualChLength=sum;
            //在更新进度  有进度显示  没有进度隐藏
            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
            long setChLength=sp.getLong("setChLength",0);
            long mark=sp.getLong("finishMark",0);
            long qpSn=sp.getLong("qpSn",0);
            SharedPreferences.Editor edit=sp.edit();
            // The learned total is also saved under actualChLength in the shared file.
            edit.putLong("actualChLength",sum);
            edit.commit();
            // Any nonzero finishMark skips the calculation and shows 100% in
            // app_global_text_color88, whatever the sum.
            if (mark==0){//0 显示 1 隐藏
                //实学课时  课时字段改了
                if (sum==0||setChLength==0){
                    tv_actualChLength.setText("0%");
                }else {
                    //实际课时比上应学课时
                    float i = 1.0f * sum / setChLength;
                    // A ratio of 1 or more is capped at 100%; a nonzero qpSn switches its colour
                    // from app_global_text_color71 to app_global_text_color.
                    if (i<1){
                        tv_actualChLength.setText((long)(i*100)+"%");
                        tv_actualChLength.setTextColor(getResources().getColor(R.color.app_global_text_color71));
                    }else {//达到总课时
                        if (qpSn==0){//不需要试卷
                            tv_actualChLength.setText("100%");
                            tv_actualChLength.setTextColor(getResources().getColor(R.color.app_global_text_color71));
                        }else {//需要试卷
                            tv_actualChLength.setText("100%");
                            tv_actualChLength.setTextColor(getResources().getColor(R.color.app_global_text_color));
                        }
                    }
                }

            }else {
                tv_actualChLength.setText("100%");
                tv_actualChLength.setTextColor(getResources().getColor(R.color.app_global_text_color88));

            }
        }else if (type==2){//获取学习中人员列表
            dismissLoadingDialog();
            List<SpecifiedLearnIngHomeBean.RowsBean> rows = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class).getRows();
            SharedPreferences sharedPreferences=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
            long sn = sharedPreferences.getLong("learnsn", 0);
            for (int i=0;i<rows.size();i++){
                long sn1 = rows.get(i).getSn();
                if (sn==sn1){
                    long finishMark = rows.get(i).getFinishMark();
                    SharedPreferences sp1 = getSharedPreferences("SubCourseLearnBusinessItemActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit=sp1.edit();
                    edit.putLong("finishMark",finishMark);
                    edit.commit();
                }
            }
            // Called only after finishMark is committed, so the rows bound and the progress
            // computed for type 1 see the refreshed value.
            requestData();
        }
        // The base handler runs after both branches and for any other type.
        super.onSuccess(result, call, response, type);
    }

    //专项学习课程列表页面  条目
    public class  SpecifiedLearningAdapter extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean>{
        /**
         * Used for the Picasso loads in the photo popup.
         */
        private Context context;
        /**
         * The same object as the activity's courseList; convert and the continue button both index
         * it by position.
         */
        private List<SpecifiedLearningCourseBean.RowsBean> mList;
        /**
         * The photo popup, replaced each time a photo button is tapped; its close button dismisses
         * whichever popup was created last.
         */
        private PopupWindow mPopWindow;

        public SpecifiedLearningAdapter(Context context, List<SpecifiedLearningCourseBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context=context;
            this.mList=list;
        }
        //请求浏览照片
        private void initphotodata(long sn) {
            RequestParams entity1 = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/"+sn);
            XUtil.http().get(entity1, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                    List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                    // Removing the four later slots first means any slot the cascade below does
                    // not reach reads as absent, and the photo popup draws absent slots as the
                    // gray tile.
                    getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE).edit().remove("photourl1"+sn).remove("photourl2"+sn).remove("photourl3"+sn).remove("photourl4"+sn).commit();
                   // With no photos, the first slot is blanked too. The tv_photo click treats an
                   // empty first slot as "no photos".
                   if (rows.size()==0){
                        SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                        SharedPreferences.Editor edit=sp.edit();
                        edit.putString("photourl_"+sn,"");
                        edit.commit();
                        return;
                    }else if (rows.size()==1){
                        String url = specifiedPhotoBean.getRows().get(0).getUrl();

                        if (TextUtils.isEmpty(url)){
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,"");
                            edit.commit();
                        }else {
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,url);
                            edit.commit();
                        }

                    }else if (rows.size()==2){
                        String url = specifiedPhotoBean.getRows().get(0).getUrl();
                        String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
                        if (TextUtils.isEmpty(url)){
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,"");
                            edit.commit();
                        }else {
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,url);
                            edit.commit();
                          if (TextUtils.isEmpty(url1)){
                              SharedPreferences sp1=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                              SharedPreferences.Editor edit1=sp1.edit();
                              edit1.putString("photourl1"+sn,"");
                              edit1.commit();
                          }else {
                              SharedPreferences sp1=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                              SharedPreferences.Editor edit1=sp1.edit();
                              edit1.putString("photourl1"+sn,url1);
                              edit1.commit();
                          }
                        }
                    }else if (rows.size()==3){
                        String url = specifiedPhotoBean.getRows().get(0).getUrl();
                        String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
                        String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
                        if (TextUtils.isEmpty(url)){
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,"");
                            edit.commit();
                        }else {
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,url);
                            edit.commit();
                            if (TextUtils.isEmpty(url1)){
                                SharedPreferences sp1=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                SharedPreferences.Editor edit1=sp1.edit();
                                edit1.putString("photourl1"+sn,"");
                                edit1.commit();
                            }else {
                                SharedPreferences sp1=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                SharedPreferences.Editor edit1=sp1.edit();
                                edit1.putString("photourl1"+sn,url1);
                                edit1.commit();
                                if (TextUtils.isEmpty(url2)){
                                    SharedPreferences sp2=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                    SharedPreferences.Editor edit2=sp2.edit();
                                    edit2.putString("photourl2"+sn,"");
                                    edit2.commit();
                                }else {
                                    SharedPreferences sp2=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                    SharedPreferences.Editor edit2=sp2.edit();
                                    edit2.putString("photourl2"+sn,url2);
                                    edit2.commit();
                                }
                            }
                        }
                    }else if (rows.size()==4){
                        String url = specifiedPhotoBean.getRows().get(0).getUrl();
                        String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
                        String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
                        String url3 = specifiedPhotoBean.getRows().get(3).getUrl();
                        if (TextUtils.isEmpty(url)){
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,"");
                            edit.commit();
                        }else {
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,url);
                            edit.commit();
                            if (TextUtils.isEmpty(url1)){
                                SharedPreferences sp1=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                SharedPreferences.Editor edit1=sp1.edit();
                                edit1.putString("photourl1"+sn,"");
                                edit1.commit();
                            }else {
                                SharedPreferences sp1=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                SharedPreferences.Editor edit1=sp1.edit();
                                edit1.putString("photourl1"+sn,url1);
                                edit1.commit();
                                if (TextUtils.isEmpty(url2)){
                                    SharedPreferences sp2=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                    SharedPreferences.Editor edit2=sp2.edit();
                                    edit2.putString("photourl2"+sn,"");
                                    edit2.commit();
                                }else {
                                    SharedPreferences sp2=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                    SharedPreferences.Editor edit2=sp2.edit();
                                    edit2.putString("photourl2"+sn,url2);
                                    edit2.commit();
                                    if (TextUtils.isEmpty(url3)){
                                        SharedPreferences sp3=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                        SharedPreferences.Editor edit3=sp3.edit();
                                        edit3.putString("photourl3"+sn,"");
                                        edit3.commit();
                                    }else {
                                        SharedPreferences sp3=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                        SharedPreferences.Editor edit3=sp3.edit();
                                        edit3.putString("photourl3"+sn,url3);
                                        edit3.commit();
                                    }
                                }
                            }
                        }
                    }else if (rows.size()>=5){
                        String url = specifiedPhotoBean.getRows().get(0).getUrl();
                        String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
                        String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
                        String url3 = specifiedPhotoBean.getRows().get(3).getUrl();
                        String url4 = specifiedPhotoBean.getRows().get(4).getUrl();
                        if (TextUtils.isEmpty(url)){
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,"");
                            edit.commit();
                        }else {
                            SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                            SharedPreferences.Editor edit=sp.edit();
                            edit.putString("photourl_"+sn,url);
                            edit.commit();
                            if (TextUtils.isEmpty(url1)){
                                SharedPreferences sp1=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                SharedPreferences.Editor edit1=sp1.edit();
                                edit1.putString("photourl1"+sn,"");
                                edit1.commit();
                            }else {
                                SharedPreferences sp1=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                SharedPreferences.Editor edit1=sp1.edit();
                                edit1.putString("photourl1"+sn,url1);
                                edit1.commit();
                                if (TextUtils.isEmpty(url2)){
                                    SharedPreferences sp2=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                    SharedPreferences.Editor edit2=sp2.edit();
                                    edit2.putString("photourl2"+sn,"");
                                    edit2.commit();
                                }else {
                                    SharedPreferences sp2=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                    SharedPreferences.Editor edit2=sp2.edit();
                                    edit2.putString("photourl2"+sn,url2);
                                    edit2.commit();
                                    if (TextUtils.isEmpty(url3)){
                                        SharedPreferences sp3=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                        SharedPreferences.Editor edit3=sp3.edit();
                                        edit3.putString("photourl3"+sn,"");
                                        edit3.commit();
                                    }else {
                                        SharedPreferences sp3=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                        SharedPreferences.Editor edit3=sp3.edit();
                                        edit3.putString("photourl3"+sn,url3);
                                        edit3.commit();
                                        if (TextUtils.isEmpty(url4)){
                                            SharedPreferences sp4=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                            SharedPreferences.Editor edit4=sp4.edit();
                                            edit4.putString("photourl4"+sn,"");
                                            edit4.commit();
                                        }else {
                                            SharedPreferences sp4=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                                            SharedPreferences.Editor edit4=sp4.edit();
                                            edit4.putString("photourl4"+sn,url4);
                                            edit4.commit();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // On failure only a toast is shown. The cached slots for this sn stay as they
                // were, because removal happens in onSuccess.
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

        /**
         * Fills one row from mList by position. Each call with a nonzero sn starts initphotodata,
         * so every rebind of a row repeats that request.
         */
        @Override
        public void convert(ViewHolder holder, final SpecifiedLearningCourseBean.RowsBean item, final int positon) {
            TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            TextView tv_courseLength = (TextView) holder.getView(R.id.tv_courseLength);//分钟
            TextView tv_creationDate= (TextView) holder.getView(R.id.tv_createDate);
            TextView tv_courseName= (TextView) holder.getView(R.id.tv_courseName);
            TextView tv_status= (TextView) holder.getView(R.id.tv_status);//课程状态
            TextView tv_mark= (TextView) holder.getView(R.id.tv_mark);//必学课程标记 1是 0不是
            TextView tv_otmark= (TextView) holder.getView(R.id.tv_otmark);//非必学课程标记
            TextView tv_continue= (TextView) holder.getView(R.id.tv_continue);//继续学习
            TextView tv_photo= (TextView) holder.getView(R.id.tv_photo);//浏览照片

            long otcsn = mList.get(positon).getOtcSn();
            long creationDate = mList.get(positon).getCreationDate();
            long mark = mList.get(positon).getMark();
            long muMark = mList.get(positon).getMuMark();
            String ttName = mList.get(positon).getTtName();
            String courseName = mList.get(positon).getCourseName();
            long courseLength = mList.get(positon).getCourseLength();
            double readLength = mList.get(positon).getReadLength();
            // This per-row sn, not the learnsn in preferences, keys the photo request and the
            // cached URL slots that the photo button reads.
            final long sn = mList.get(positon).getSn();//sucerseLearnSn
            if (sn!=0){
                initphotodata(sn);//请求该课程的照片并缓存
            }

            if (TextUtils.isEmpty(ttName)){
                tv_title.setText("");
            }else {
                tv_title.setText(ttName);
            }
            if (TextUtils.isEmpty(courseName)){
                tv_courseName.setText("");
            }else {
                tv_courseName.setText(courseName);
            }
            // A zero length shows only the unit, without a number.
            if (courseLength==0){
                tv_courseLength.setText("分钟");
            }else {
                tv_courseLength.setText(courseLength+"分钟");
            }
             // checkMark and finishMark come from the shared file. For a given mark and
             // readLength, the branches below set the same views: mark 1 shows 已学习, makes continue
             // INVISIBLE so it keeps its space, and shows photos. Mark 0 with readLength above 0
             // shows 未学完 with 继续学习. Mark 0 otherwise shows 未学习 with 开始学习 and sets the photo button
             // GONE.
             SharedPreferences sp=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
            long checkMark = sp.getLong("checkMark", 0);
            long mark1= sp.getLong("finishMark", 0);
            if (mark1==0){
                if (mark == 1) {//已学完
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("已学习");
                    tv_status.setBackgroundResource(R.mipmap.btn_lblue);
                    tv_continue.setVisibility(View.INVISIBLE);
                    tv_photo.setVisibility(View.VISIBLE);

                }else if (mark ==0){//未学完
                    if (readLength>0){//已经学过了  但未学完
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText("未学完");
                        tv_status.setBackgroundResource(R.mipmap.btn_llyellow);
                        tv_continue.setVisibility(View.VISIBLE);
                        tv_continue.setText("继续学习");
                        tv_photo.setVisibility(View.VISIBLE);
                    }else {
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText("未学习");
                        tv_status.setBackgroundResource(R.mipmap.btn_lgray);
                        tv_continue.setVisibility(View.VISIBLE);
                        tv_continue.setText("开始学习");
                        tv_photo.setVisibility(View.GONE);
                    }

                }
            }else {
                if (checkMark == 0) {

                    if (mark == 1) {//已学完
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText("已学习");
                        tv_status.setBackgroundResource(R.mipmap.btn_lblue);
                        tv_continue.setVisibility(View.INVISIBLE);
                        tv_photo.setVisibility(View.VISIBLE);

                    }else if (mark ==0){//未学完
                        if (readLength>0){//已经学过了  但未学完
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setText("未学完");
                            tv_status.setBackgroundResource(R.mipmap.btn_llyellow);
                            tv_continue.setVisibility(View.VISIBLE);
                            tv_continue.setText("继续学习");
                            tv_photo.setVisibility(View.VISIBLE);
                        }else {
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setText("未学习");
                            tv_status.setBackgroundResource(R.mipmap.btn_lgray);
                            tv_continue.setVisibility(View.VISIBLE);
                            tv_continue.setText("开始学习");
                            tv_photo.setVisibility(View.GONE);
                        }

                    }
                } else {
                    if (mark == 1) {//已学完
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText("已学习");
                        tv_status.setBackgroundResource(R.mipmap.btn_lblue);
                        tv_continue.setVisibility(View.INVISIBLE);
                        tv_photo.setVisibility(View.VISIBLE);

                    }else if (mark ==0){//未学完
                        if (readLength>0){//已经学过了  但未学完
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setText("未学完");
                            tv_status.setBackgroundResource(R.mipmap.btn_llyellow);
                            tv_continue.setVisibility(View.VISIBLE);
                            tv_continue.setText("继续学习");
                            tv_photo.setVisibility(View.VISIBLE);
                        }else {
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setText("未学习");
                            tv_status.setBackgroundResource(R.mipmap.btn_lgray);
                            tv_continue.setVisibility(View.VISIBLE);
                            tv_continue.setText("开始学习");
                            tv_photo.setVisibility(View.GONE);
                        }

                    }
                }
            }
            // muMark 1 shows the required badge; any other value hides it.
            if (muMark==1){
                tv_mark.setVisibility(View.VISIBLE);
            }else {
                tv_mark.setVisibility(View.GONE);
            }
            // A positive otcsn hides the optional badge, and 0 or a negative value shows it; for
            // example, otcsn 7 hides it and 0 shows it.
            if (otcsn!=0&&otcsn>0){
                tv_otmark.setVisibility(View.GONE);
            }else {
                tv_otmark.setVisibility(View.VISIBLE);
            }

           //浏览照片
            tv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    SharedPreferences sharedPreferences=getSharedPreferences("SubCourseLearnBusinessItemActivity",MODE_PRIVATE);
                    String string = sharedPreferences.getString("photourl_" + sn, "");
                    String string1 = sharedPreferences.getString("photourl1" + sn, "");
                    String string2 = sharedPreferences.getString("photourl2" + sn, "");
                    String string3 = sharedPreferences.getString("photourl3" + sn, "");
                    String string4 = sharedPreferences.getString("photourl4" + sn, "");
                    if (TextUtils.isEmpty(string)){
                        HelpUtil.showTiShiDialog(SubCourseLearnBusinessItemActivity.this, "您在本课程没有学习照片。");
                    }else {
                        View view = LayoutInflater.from(SubCourseLearnBusinessItemActivity.this).inflate(R.layout.dialog_subcourselearn_photo,null);
                        // A full-screen, focusable popup centred on the activity's title view;
                        // tv_end inside it closes it.
                        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        mPopWindow.showAtLocation(SubCourseLearnBusinessItemActivity.this.tv_title, Gravity.CENTER,0,0);
                        TextView tv_continue = (TextView) view.findViewById(R.id.tv_end);
                        tv_continue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPopWindow.dismiss();
                            }
                        });
                        ImageView photo1 = (ImageView) view.findViewById(R.id.img_photo1);
                        ImageView photo2 = (ImageView) view.findViewById(R.id.img_photo2);
                        ImageView photo3 = (ImageView) view.findViewById(R.id.img_photo3);
                        ImageView photo4 = (ImageView) view.findViewById(R.id.img_photo4);
                        ImageView photo5 = (ImageView) view.findViewById(R.id.img_photo5);
                        if (string.contains("aliyuncs.com")) {//阿里云的链接直接加载，否则拼接服务器地址
                            Picasso.with(context).load(Uri.parse(string)).placeholder(R.mipmap.iv_default_bg).into(photo1);
                        }else{
                            Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(string))).placeholder(R.mipmap.iv_default_bg).into(photo1);
                        }

                        // Slots two to five show the gray lgray image when their cached URL is
                        // empty or absent; a course with two cached photos shows two images and
                        // three gray tiles.
                        if (!TextUtils.isEmpty(string1)){
                            if (string1.contains("aliyuncs.com")) {//阿里云的链接直接加载，否则拼接服务器地址
                                Picasso.with(context).load(Uri.parse(string1)).placeholder(R.mipmap.iv_default_bg).into(photo2);
                            }else{
                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(string1))).placeholder(R.mipmap.iv_default_bg).into(photo2);
                            }
                        }else {
                            photo2.setImageResource(R.mipmap.lgray);
                        }
                        if (!TextUtils.isEmpty(string2)){
                            if (string2.contains("aliyuncs.com")) {//阿里云的链接直接加载，否则拼接服务器地址
                                Picasso.with(context).load(Uri.parse(string2)).placeholder(R.mipmap.iv_default_bg).into(photo3);
                            }else{
                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(string2))).placeholder(R.mipmap.iv_default_bg).into(photo3);
                            }
                        }else {
                            photo3.setImageResource(R.mipmap.lgray);
                        }
                        if (!TextUtils.isEmpty(string3)){
                            if (string3.contains("aliyuncs.com")) {//阿里云的链接直接加载，否则拼接服务器地址
                                Picasso.with(context).load(Uri.parse(string3)).placeholder(R.mipmap.iv_default_bg).into(photo4);
                            }else{
                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(string3))).placeholder(R.mipmap.iv_default_bg).into(photo4);
                            }
                        }else {
                            photo4.setImageResource(R.mipmap.lgray);
                        }
                        if (!TextUtils.isEmpty(string4)){
                            if (string4.contains("aliyuncs.com")) {//阿里云的链接直接加载，否则拼接服务器地址
                                Picasso.with(context).load(Uri.parse(string4)).placeholder(R.mipmap.iv_default_bg).into(photo5);
                            }else{
                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(string4))).placeholder(R.mipmap.iv_default_bg).into(photo5);
                            }
                        }else {
                            photo5.setImageResource(R.mipmap.lgray);
                        }
                    }
                }
            });

            //继续学习
            tv_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    pwPermissDesc= HelpUtil.checkPermission(SubCourseLearnBusinessItemActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            SharedPreferences sp = getSharedPreferences("SubCourseLearnBusinessItemActivity", Context.MODE_PRIVATE);
                            long bbsPhoto = sp.getLong("photoMark", 0);
                            long sn = sp.getLong("learnsn", 0);
                            long faceRecgMark = sp.getLong("faceRecgMark", 0);
                            long qpSn = sp.getLong("qpSn", 0);
                            String bbsUrl = sp.getString("photoUrl", "");
                            //判断跳转哪个页面
                            showLoadingDialog("");
                            long tcsn = mList.get(positon).getTcSn();
                            long otcsn = mList.get(positon).getOtcSn();
                            long sn2 = mList.get(positon).getSn();
                            double readLength = mList.get(positon).getReadLength();
                            courseList1.clear();
                            for (int i=0;i<courseList.size();i++){
                                if (courseList.get(i).getOtcSn()!=otcsn&&courseList.get(i).getMark()!=1){
                                    courseList1.add(courseList.get(i));
                                }
                            }
                            // Example: mtPhotoNo 6, one photo taken and 4 rows gives 6 − 1 > 0, so
                            // photoMark = ceil(6 / 4) = 2; with 6 or more photos taken it is 0.
                            if (mtPhotoNo != 0) {
                                if (mtPhotoNo - photoList.size() > 0) {
                                    bbsPhoto = (long) Math.ceil(mtPhotoNo * 1.0 / specifiedLearningAdapter.getCount());
                                } else {  //一次拍完了
                                    bbsPhoto = 0;
                                }
                            }
                            Bundle bundle=new Bundle();
                            bundle.putLong("actualChLength",actualChLength);
                            bundle.putLong("photoNum",photoList.size());
                            bundle.putLong("tcsn",tcsn);
                            bundle.putLong("otcSn",otcsn);
                            bundle.putLong("sn",sn2);
                            bundle.putDouble("readLength",readLength);
                            bundle.putSerializable("CourseDetailList", courseList1);
                            bundle.putLong("minPer", minPer);
                            bundle.putLong("photoMark", bbsPhoto);
                            bundle.putLong("learnsn", sn);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", bbsUrl);
                            bundle.putLong("qpSn", qpSn);
                            startActivity(AutonomousLearningCourseDetailActivity.class,bundle);

                        }
                    });
                }
            });
            // SimpleDateFormat.format(Object) treats the boxed long as milliseconds since the
            // epoch, in the default time zone. If formatting throws, dateTime stays empty and the
            // label shows only its prefix. A zero or negative date hides the label.
            if (creationDate>0){//学习时间不为空
                String dateTime="";
                try {
                    dateTime=new SimpleDateFormat("yyyy.MM.dd").format(creationDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_creationDate.setVisibility(View.VISIBLE);
                tv_creationDate.setText("学习时间: "+dateTime);
            }else {
                tv_creationDate.setVisibility(View.GONE);
            }
        }
    }
}
