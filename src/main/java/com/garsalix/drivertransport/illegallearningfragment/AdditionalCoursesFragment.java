/*
 * Shows a paged list of additional courses for one uvtSn and opens a course when an item is
 * tapped. initData reads limits from the "StaticData" preferences and stores the uvtSn argument in
 * the "uvtSnandmark1" preferences, which requestData reads back on every load. requestData asks
 * Login for a page with request code 1, and onSuccess either replaces or appends rows depending on
 * firstIndex, which the refresh and load-more listeners set. Each load also counts the photos
 * already taken for the uvtSn into takedPhotoNum, and a tap later uses that count to work out
 * photoMark.
 */
package com.garsalix.drivertransport.illegallearningfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.IllegallearningCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.drivertransport.adapter.AdditionCourseApt;
import com.garsalix.drivertransport.bean.AddittionCourseBean;
import com.garsalix.drivertransport.bean.LearnphotoBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AdditionalCoursesFragment extends TwoBaseFgt{

    @BindView(R.id.lv_additioncourse)
    LRecyclerView lv_additioncourse;
    @BindView(R.id.empty_view)
    View empty_view;

    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private AdditionCourseApt additionCourseApt;

    /**
     * Row offset starting at 1 and moving by pageSize (1, 11, 21 …); onSuccess treats 1 as the
     * first page and replaces the list.
     */
    private long firstIndex = 1;
    private long pageSize = 10;
    private PopupWindow pwPermissDesc;
    private long minPer;
    private long qpSn;
    /**
     * Set only when the getIllegalPhoto reply arrives, so it stays 0 until the first reply comes
     * back.
     */
    private long takedPhotoNum=0;//已拍摄照片数
    private long photoMark=0;
    /**
     * When 0, a tap does not recompute photoMark and sends the stored or last computed value.
     */
    private long mtPhotoNo=0;//必须拍摄照片数
    private String forbidHour = "";
    private long illegalCourseType;


    public int getLayoutId() {
        return R.layout.fragment_addition_coures;
    }

    /**
     * Missing preference keys fall back to 0, or to "" for forbidHour.
     */
    public void initData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        minPer = sharedPreferences.getLong("minPer", 0);
        mtPhotoNo = sharedPreferences.getLong("mtPhotoNo", 0);
        photoMark= sharedPreferences.getLong("photoMark", 0);
        forbidHour=sharedPreferences.getString("forbidHour","");
        // Without arguments, no uvtSn is written, so requestData uses whatever uvtSn is already
        // stored, or 0.
        if (getArguments()!=null){
            long uvtSn=getArguments().getLong("uvtSn");
            qpSn=getArguments().getLong("qpSn");
            illegalCourseType=getArguments().getLong("illegalCourseType");
            //将uvtSn获取到的存储到preSnandmark中
            SharedPreferences preSnandmark = getActivity().getSharedPreferences("uvtSnandmark1", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preSnandmark.edit();
            edit.putLong("uvtSn",uvtSn);
            // commit writes synchronously, so the refresh started at the end of initUi already
            // reads this uvtSn.
            edit.commit();
        }
        initUi();
    }

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_additioncourse.setLayoutManager(linearLayoutManager);
        additionCourseApt = new AdditionCourseApt(getContext());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(additionCourseApt);
        lv_additioncourse.setAdapter(lRecyclerViewAdapter1);
        lv_additioncourse.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_additioncourse.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //下拉刷新
        lv_additioncourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to offset 1 makes onSuccess clear the old rows instead of appending.
                firstIndex = 1;
                requestData();
            }
        });
        //上拉加载
        lv_additioncourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with pageSize 10 an offset of 1 becomes 11 for the second page.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries by starting a new refresh.
                lv_additioncourse.refresh();
            }
        });

        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Only illegalCourseType 0 opens courses; for any other type, taps do nothing.
                if(illegalCourseType != 0){
                    return;
                }
                // Inside the forbidden hours a notice appears and the course is not opened.
                if(HelpUtil.judgeIsForbidHour(forbidHour)){
                    HelpUtil.showTiShiDialog(getContext(),"安全第一，现在是休息时间，明天再来学吧！");
                    return;
                }
                // The callback runs once permission is granted; the returned popup is kept so that
                // onRequestPermissionsResult and onDestroy can dismiss it.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {

                    @Override
                    public void isGrantPermission() {
                        try {
                            // The position indexes the adapter's current data list; a bad index
                            // ends up in the catch below.
                            long tcsn = additionCourseApt.getDataList().get(position).getTcSn();
                            long finishMark = additionCourseApt.getDataList().get(position).getFinishMark();
                            final long uvtcSn = additionCourseApt.getDataList().get(position).getSn();
                            double havedLength =additionCourseApt.getDataList().get(position).getHavedLength();
                            // finishMark 0 opens the study screen, 1 offers the record screen, and
                            // any other value does nothing.
                            if(finishMark == 0){
                                showLoadingDialog("正在加载");
                                Bundle bundle = new Bundle();
                                bundle.putLong("tcsn", tcsn);
                                bundle.putLong("sn", uvtcSn);
                                bundle.putLong("minPer", minPer);
                                bundle.putLong("qpSn", qpSn);
                                bundle.putDouble("havedLength", havedLength);
                                if(mtPhotoNo != 0){
                                    // Example: 6 required, 2 taken, and 4 loaded rows give
                                    // ceil(6/4) = 2 photos for this course; once taken reaches
                                    // required, photoMark becomes 0. The divisor is every row
                                    // loaded so far, so it grows with each page.
                                    if((mtPhotoNo-takedPhotoNum)>0){
                                        photoMark=(long) Math.ceil(mtPhotoNo*1.0/(additionCourseApt.getDataList().size()));
                                    }else {
                                        photoMark=0;
                                    }
                                }
                                bundle.putLong("photoMark", photoMark);

                                // Filled inside the reply callback, before startActivity uses it.
                                List<UserTcPhoto> photolist = new ArrayList<>();
                                //查询已拍照片，最多取前5张
                                OkGoUtil.getInstance();
                                // The course's uvtcSn goes into the URL path.
                                GetRequest getRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/findByUvtcSn/" + uvtcSn);
                                getRequest.tag(this).execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        // The loading dialog is dismissed on both the error path
                                        // and the success path.
                                        dismissLoadingDialog();
                                        String errMsg = e.getMessage();
                                        HelpUtil.showTiShiDialog(getContext(),errMsg);
                                    }
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        dismissLoadingDialog();
                                        LearnphotoBean learnphotoBean = JSON.parseObject(s, LearnphotoBean.class);
                                        List<LearnphotoBean.RowsBean> rows = learnphotoBean.getRows();
                                        // When rows is null the list stays empty and the screen
                                        // still opens.
                                        for (int i = 0; rows != null && i < rows.size(); i++) {
                                            // Only the first five photos are copied, even when
                                            // more rows arrive.
                                            if(i<5){
                                                String url = rows.get(i).getUrl();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(url);
                                                userTcPhoto.setSnapTime(rows.get(i).getSnapTime());
                                                photolist.add(userTcPhoto);
                                            }
                                        }
                                        // ArrayList is Serializable, so the cast lets the list
                                        // travel in the Bundle.
                                        bundle.putSerializable("photoList", (Serializable)photolist);
                                        startActivity(IllegallearningCourseDetailsActivity.class, bundle);
                                    }
                                });
                            }else if(finishMark == 1){
                                //提示已完成跳转至记录页面
                                HelpUtil.showTiShiDialog(getActivity(), "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        long tcsn = additionCourseApt.getDataList().get(position).getTcSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("tcsn", tcsn);
                                        startActivity(SpecifiedLearningCourseDetailsRecordActivity.class, bundle);
                                    }
                                    @Override
                                    public void onFail() { }
                                });
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Starts the first load through the refresh listener, with offset 1.
        lv_additioncourse.refresh();//自动刷新一次
    }


    //权限
    @Override
    public void onRequestPermissionsResult(int requestCo, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCo, permissions, grantResults);
        // The explanation popup is closed as soon as the permission answer comes in.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCo) {
            // Only request code 1000 is handled, and it passes the same 0 used in checkPermission.
            case 1000:
                //权限申请返回
                HelpUtil.isGrantPermission(getContext(), 0);
                break;
            default:
                break;
        }

    }

    //拍照状态
    private void getIllegalPhoto(long uvtSn){
        OkGoUtil.getInstance();
        GetRequest getRequest1 = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/findByUvtSn/" + uvtSn);
        getRequest1.tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
            @Override
            public void onSuccess(String s, Call call, Response response){
                LearnphotoBean learnphotoBean = JSON.parseObject(s, LearnphotoBean.class);
                List<LearnphotoBean.RowsBean> rows = learnphotoBean.getRows();
                if( rows== null){
                    return;
                }
                takedPhotoNum = rows.size();

            }
        });
    }


    @Override
    public void onUserVisible() {
        // refresh resets the offset through its listener, and requestData then sends a further
        // load with the current offset.
        lv_additioncourse.refresh();
        requestData();


    }

    @Override
    public void requestData() {
        SharedPreferences preSnandmark = getActivity().getSharedPreferences("uvtSnandmark1", Context.MODE_PRIVATE);
        // Reads back the uvtSn that initData stored; 0 if none was ever stored.
        long uvtSn = preSnandmark.getLong("uvtSn", 0);
        Login login = new Login();
        // Request code 1 matches the case in onSuccess, where the reply comes back to this
        // fragment.
        login.getIllegalAdditionData(uvtSn,firstIndex, pageSize, this,1);

        getIllegalPhoto(uvtSn);

    }

    @Override
    public void onSuccess(String s, Call call, Response response, int requestCode) {
        switch (requestCode) {
            case 1:
                AddittionCourseBean additionalCoursesBean = JSON.parseObject(s, AddittionCourseBean.class);
                // A reply that parses to null updates nothing but still reaches super.onSuccess.
                if (additionalCoursesBean != null) {
                    try {
                        if (additionalCoursesBean.getRows() != null && additionalCoursesBean.getRows().size()>0) {
                            lv_additioncourse.setVisibility(View.VISIBLE);
                            // On the first page the rows replace the list; on later pages they are
                            // appended.
                            if (firstIndex == 1) {
                                additionCourseApt.clear();
                                additionCourseApt.setDataList(additionalCoursesBean.getRows());
                            } else {
                                additionCourseApt.addAll(additionalCoursesBean.getRows());
                            }
                            // A short page, such as 7 rows when pageSize is 10, means there are no
                            // more pages.
                            if (additionalCoursesBean.getRows().size() < pageSize) {
                                lv_additioncourse.setNoMore(true);
                            }
                        } else {
                            // An empty first page shows the empty view and clears the list; an
                            // empty later page only marks the end.
                            if (firstIndex == 1) {
                                lv_additioncourse.setEmptyView(empty_view);
                                additionCourseApt.clear();
                            } else {
                                lv_additioncourse.setNoMore(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even after a caught exception, so the refresh or load-more indicator
                    // always stops, with 0 as the count when rows is null.
                    lv_additioncourse.refreshComplete(additionalCoursesBean.getRows() != null ? additionalCoursesBean.getRows().size() : 0);
                    lRecyclerViewAdapter1.notifyDataSetChanged();
                }
                break;
        }
        // Called for every request code, after this class has handled its own.
        super.onSuccess(s, call, response, requestCode);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Returning false leaves touch events unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a permission popup still showing when the fragment is destroyed.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
}
