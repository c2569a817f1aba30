/*
 * Shows the violation courses assigned to a user as an expandable list, with one group per
 * returned row and that row's courses as children, and routes taps into the course-study or
 * study-record screens. initData loads settings from the "StaticData" preferences and the fragment
 * arguments, saves uvtSn to the "uvtSnandmark" preferences and wires up the list. Each onResume
 * then calls requestData, which reads that uvtSn back, refills ParentList and dataset, rebuilds
 * the adapter and separately fetches the taken-photo count. A child tap and the relearn button
 * both build a Bundle from the shared fields minPer, qpSn and photoMark and from the loaded lists,
 * so these must be filled before any tap.
 */
package com.garsalix.drivertransport.illegallearningfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.SubActivity.IllegallearningCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.drivertransport.bean.ClassLearningBean;
import com.garsalix.drivertransport.bean.LearnphotoBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

//道路违章-课程学习列表界面
public class ClassLearningFragment extends TwoBaseFgt {

    /**
     * Package-private so ClassLearningFragment_ViewBinding can assign it when the view is bound.
     */
    @BindView(R.id.illegal_lv)
    ExpandableListView illegal_lv;

    //为空显示的视图
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Group rows in server order; adapter positions index into this list, and its entries are also
     * the keys of dataset.
     */
    private List<ClassLearningBean.RowsBean> ParentList = new ArrayList<>();

    /**
     * Maps each group row to its course list; the adapter and click handlers always reach children
     * through ParentList.get(group) as the key, so requestData clears and refills both structures
     * together.
     */
    Map<ClassLearningBean.RowsBean, List<ClassLearningBean.RowsBean.CourseListBean>> dataset = new HashMap<>();

    /**
     * Replaced with a new instance on every successful reload instead of being notified of
     * changes.
     */
    private MyExpandableListViewAdapter adapter;

    //每次进入此界面都重新请求数据
    @Override
    public void onResume() {
        super.onResume();
        // Closes any loading dialog left open by a tap that launched the course screen, then
        // reloads so finish marks and studied time reflect what was just done.
        dismissLoadingDialog();
        requestData();
    }




    //该课程的最低播放比例
    private long minPer ;
    /**
     * Taken from the fragment arguments and passed unchanged into every course-study Bundle.
     */
    private long qpSn;
    //下发课程总数
    private long allCourseNum;
    //违章课程类型
    private long illegalCourseType;
    //点击重新学习的课程
    private ClassLearningBean.RowsBean.CourseListBean courseListBean;
    //检查标记(为1时不显示重新学习)
    private long checkMark;


    /**
     * Filled asynchronously by getIllegalPhoto; until that response arrives it keeps its previous
     * value, which is 0 on the first load.
     */
    private long takedPhotoNum =0;//已拍摄照片张数
    /**
     * Starts from the "photoMark" preference and is recalculated when a course is opened while
     * mtPhotoNo is non-zero; this value is what the course screen receives.
     */
    private long photoMark = 0;//拍照比例
    /**
     * Read from the "mtPhotoNo" preference; 0 skips the per-course recalculation and leaves
     * photoMark as it was loaded.
     */
    private long mtPhotoNo = 0;//每个课程摄像数量

    /**
     * Read from preferences in initData and checked by HelpUtil.judgeIsForbidHour before any
     * course can be opened.
     */
    private String forbidHour="";//禁止时间段
    //查询拍摄的照片数量
    private void getIllegalPhoto(long uvtSn) {
        // Requests the photos already taken for the whole assignment uvtSn and keeps only their
        // count in takedPhotoNum, which the photoMark calculation compares with mtPhotoNo.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"course/userVtcPhoto/findByUvtSn/"+uvtSn)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LearnphotoBean photoBean = JSON.parseObject(s, LearnphotoBean.class);
                        List<LearnphotoBean.RowsBean> rows = photoBean.getRows();
                        // A response without rows leaves the previous count in place rather than
                        // resetting it to zero.
                        if (rows == null){
                            return;
                        }
                        takedPhotoNum = rows.size();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures reach only the base callback; takedPhotoNum keeps its last
                        // value.
                        super.onError(call, response, e);
                    }
                });
    }


    //初始化列表及子项点击
    private void initUi() {
        //将箭头删除
        illegal_lv.setGroupIndicator(null);
        //为空时显示的view
        illegal_lv.setEmptyView(empty_view);
        // Every child tap returns true, so the tap counts as handled whether or not a screen is
        // opened.
        illegal_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                // The rest-time check runs first, so during forbidden hours no permission prompt
                // and no request happens.
                if (HelpUtil.judgeIsForbidHour(forbidHour))
                {
                    HelpUtil.showTiShiDialog(getContext(),"安全第一，现在是休息时间，明天再来学吧！");
                }else
                {
                    // Only course type 0 reacts to taps; any other illegalCourseType makes child
                    // taps do nothing.
                    if (illegalCourseType==0){
                        // The returned popup is kept so onRequestPermissionsResult and onDestroy
                        // can dismiss it; the course is opened only from isGrantPermission.
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                // finishMark 0 means unfinished and opens timed study; finishMark
                                // 1 opens the record screen after a confirmation; any other value
                                // does nothing.
                                if (dataset.get(ParentList.get(groupPosition)).get(childPosition).getFinishMark()==0){
                                    // Closed by onResume when the user comes back, or by onError
                                    // below.
                                    showLoadingDialog("正在加载");
                                    //课程ID
                                    final long tcsn = dataset.get(ParentList.get(groupPosition)).get(childPosition).getTcSn();

                                    //违章安全课程下发记录表Sn
                                    final long sn = dataset.get(ParentList.get(groupPosition)).get(childPosition).getSn();
                                    //已学时间
                                    final double havedLength = dataset.get(ParentList.get(groupPosition)).get(childPosition).getHavedLength();
                                    // The relearn path in onSuccess builds a Bundle with the same
                                    // keys, so both places must change together.
                                    final Bundle bundle = new Bundle();
                                    bundle.putLong("tcsn",tcsn);
                                    bundle.putLong("sn",sn);
                                    bundle.putLong("minPer",minPer);
                                    bundle.putLong("qpSn",qpSn);
                                    bundle.putDouble("havedLength",havedLength);
                                    // Worked example: mtPhotoNo 5, takedPhotoNum 2 and
                                    // allCourseNum 2 give 5 - 2 > 0, so photoMark = ceil(5 / 2.0)
                                    // = 3; the 1.0 forces floating division, since integer
                                    // division would give 2. Once takedPhotoNum reaches 5,
                                    // photoMark becomes 0.
                                    if (mtPhotoNo!=0){
                                        if (mtPhotoNo - takedPhotoNum>0){
                                            photoMark = (long)Math.ceil(mtPhotoNo * 1.0/allCourseNum);//每个课程的拍摄数量
                                        }else{
                                            photoMark = 0;
                                        }
                                    }
                                    bundle.putLong("photoMark",photoMark);
                                    // Filled by the response below; the activity starts only after
                                    // that request succeeds, so the Bundle carries the list.
                                    final List<UserTcPhoto> photoList = new ArrayList<>();

                                    // Asks for the photos of this single course record sn (path
                                    // findByUvtcSn), unlike getIllegalPhoto, which uses the
                                    // assignment uvtSn.
                                    OkGoUtil.getInstance();
                                    ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"course/userVtcPhoto/findByUvtcSn/"+sn)
                                            .tag(this))
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    LearnphotoBean photoBean = JSON.parseObject(s, LearnphotoBean.class);
                                                    List<LearnphotoBean.RowsBean> rows = photoBean.getRows();

                                                    // The null check sits in the loop condition, so a
                                                    // response without rows still opens the course with
                                                    // an empty list.
                                                    for (int i = 0; rows != null && i < rows.size(); i++) {
                                                        // Only the first five photos are copied; later rows
                                                        // are looped over but skipped.
                                                        if (i<5){
                                                            String url = rows.get(i).getUrl();
                                                            UserTcPhoto photo = new UserTcPhoto();
                                                            photo.setUrl(url);
                                                            photo.setSnapTime(rows.get(i).getSnapTime());

                                                            photoList.add(photo);
                                                        }

                                                    }

                                                    // The cast holds because photoList is an ArrayList,
                                                    // which is Serializable.
                                                    bundle.putSerializable("photoList", (Serializable) photoList);

                                                    startActivity(IllegallearningCourseDetailsActivity.class, bundle);
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    // The loading dialog is closed here because the
                                                    // course screen will not open, and the exception
                                                    // message is shown to the user.
                                                    dismissLoadingDialog();
                                                    String message = e.getMessage();
                                                    HelpUtil.showTiShiDialog(getContext(),message);
                                                }
                                            });

                                }else if (dataset.get(ParentList.get(groupPosition)).get(childPosition).getFinishMark()==1){
                                    // Reopening a finished course asks for confirmation first;
                                    // only onSure continues.
                                    HelpUtil.showTiShiDialog(getActivity(), "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            // Only tcsn is sent, so the record screen gets no sn,
                                            // studied time or photos.
                                            long tcsn = dataset.get(ParentList.get(groupPosition)).get(childPosition).getTcSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("tcsn",tcsn);
                                            startActivity(SpecifiedLearningCourseDetailsRecordActivity.class, bundle);
                                        }

                                        // Cancelling leaves the user on the list.
                                        @Override
                                        public void onFail() {
                                        }
                                    });
                                }
                            }
                        });
                    }

                }
                return true;
            }
        });
    }


    //初始化界面数据
    @Override
    public void initData() {
        // Settings are read on every initData, so a changed preference takes effect the next time
        // the fragment initialises.
        SharedPreferences sp = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        minPer = sp.getLong("minPer", 0L);
        photoMark = sp.getLong("photoMark", 0L);
        mtPhotoNo = sp.getLong("mtPhotoNo", 0L);
        forbidHour = sp.getString("forbidHour", "");
        // Without arguments, qpSn, illegalCourseType and checkMark stay 0, and requestData reuses
        // whatever uvtSn an earlier run saved.
        if (getArguments() != null) {

            long uvtSn = getArguments().getLong("uvtSn");
            qpSn = getArguments().getLong("qpSn");
            illegalCourseType = getArguments().getLong("illegalCourseType");
            checkMark = getArguments().getLong("checkMark");

            // uvtSn is persisted rather than kept in a field so requestData can read it on each
            // onResume; commit writes synchronously, so the value is stored before the first
            // request.
            SharedPreferences shar = getActivity().getSharedPreferences("uvtSnandmark", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = shar.edit();
            edit.putLong("uvtSn",uvtSn);
            edit.commit();
        }
        // initUi uses the bound illegal_lv and empty_view, so it runs after the settings are
        // loaded.
        initUi();
    }


    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; null until a type 0
     * course is tapped.
     */
    private PopupWindow pwPermissDesc;


    //释放创建的窗体引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from outliving the fragment.
        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    //获得权限临时对象进行授权判断
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed as soon as the system permission dialog answers, granted
        // or not.
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();

        // Only request code 1000 is forwarded to HelpUtil.isGrantPermission.
        if (requestCode==1000){
            HelpUtil.isGrantPermission(getContext(),0);
        }

    }



    private void illegalRelearn(String sn) {
        // Sends the relearn request with this fragment as the callback and flag 2, so its result
        // arrives in onSuccess under flag 2.
        new Login().courseUserViolationTCourseUserRelearnVtc(sn,this,2);
    }

    //网络请求成功后的回调
    @Override
    public void onSuccess(String json, Call call, Response response, int flag) {
        super.onSuccess(json, call, response, flag);
        // A flag 1 result is only logged.
        if (1==flag){
            LogUtils.e("测试","onSuccess: "+json);

        }else if (2==flag){
            // Relies on courseListBean being set in the relearn dialog before illegalRelearn is
            // called; it holds the last course chosen for relearning.
            long tcSn = courseListBean.getTcSn();
            long sn = courseListBean.getSn();
            final Bundle bundle = new Bundle();
            bundle.putLong("tcsn",tcSn);
            bundle.putLong("sn",sn);
            bundle.putLong("minPer",minPer);
            bundle.putLong("qpSn",qpSn);
            // Studied time goes out as 0 so the course starts over after the reset.
            bundle.putDouble("havedLength",0); //更新时长为0
            // Same rule as a child tap: mtPhotoNo 4, takedPhotoNum 1 and allCourseNum 3 give
            // photoMark = ceil(4 / 3.0) = 2.
            if (mtPhotoNo!=0){
                if (mtPhotoNo - takedPhotoNum>0){
                    photoMark = (long)Math.ceil(mtPhotoNo * 1.0/allCourseNum);
                }else{
                    photoMark = 0;
                }
            }
            bundle.putLong("photoMark",photoMark);
            // An empty photo list is sent so the course screen starts without earlier photos.
            bundle.putSerializable("photoList", new ArrayList<UserTcPhoto>());
            startActivity(IllegallearningCourseDetailsActivity.class, bundle);
        }
    }

    //进行网络请求（无参数）
    @Override
    public void requestData() {

        SharedPreferences shar = getActivity().getSharedPreferences("uvtSnandmark", Context.MODE_PRIVATE);
        // Falls back to 0 when initData never stored a uvtSn.
        long uvtSn = shar.getLong("uvtSn", 0);

        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"course/userViolationTCourse/query/"+uvtSn)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        ClassLearningBean stuViewBean = JSON.parseObject(s,ClassLearningBean.class);
                        List<ClassLearningBean.RowsBean> rows = stuViewBean.getRows();
                        // A response without rows keeps the old list on screen.
                        if (rows == null){
                            return;
                        }
                        // Clearing and refilling in place keeps the same list and map objects that
                        // the click handlers read from.
                        ParentList.clear();
                        dataset.clear();
                        ParentList.addAll(rows);
                        // Reset before summing so repeated reloads do not add up; groups of 3 and
                        // 2 courses give allCourseNum 5, the divisor in the photoMark calculation.
                        allCourseNum = 0L;
                        for (int i = 0; i < ParentList.size(); i++) {
                            List<ClassLearningBean.RowsBean.CourseListBean> courseList = ParentList.get(i).getCourseList();
                            dataset.put(ParentList.get(i),courseList);
                            allCourseNum += (long) ParentList.get(i).getCourseList().size();
                        }

                        // A new adapter is set on each reload, which also resets expansion, hence
                        // the expand loop below.
                        adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
                        illegal_lv.setAdapter(adapter);
                        //将所有的孩子全部展开
                        long groupCount = illegal_lv.getCount();
                        // Right after setAdapter all groups are collapsed, so getCount equals the
                        // number of groups.
                        for (int i = 0; i < groupCount; i++)
                            illegal_lv.expandGroup(i);

                    }

                    //进行网络请求失败后走的方法
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures reach only the base callback; the previous list stays.
                        super.onError(call, response, e);
                    }
                });

        // Started right after the list request without waiting for it, so the two responses may
        // arrive in either order.
        getIllegalPhoto(uvtSn);
    }


    //课程分组列表的适配器
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        /**
         * The same list and map objects as the fragment's fields, so the adapter sees the refills
         * done in requestData.
         */
        private List<ClassLearningBean.RowsBean> ParentList;
        private Map<ClassLearningBean.RowsBean, List<ClassLearningBean.RowsBean.CourseListBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<ClassLearningBean.RowsBean> list,
                                           Map<ClassLearningBean.RowsBean, List<ClassLearningBean.RowsBean.CourseListBean>> dataset) {
            this.ParentList = list;
            this.dataset = dataset;
        }

        //获取某个父项的某个子项
        public Object getChild(int groupPosition, int childPosition) {
            // Children are found through the group row as a map key, which depends on ParentList
            // and dataset being filled together.
            return (dataset.get(ParentList.get(groupPosition)).get(childPosition));
        }

        //获取某个父项的某个子项的Id
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, matching hasStableIds returning false.
            return childPosition;
        }

        //获取某个父项下子项的数目
        public int getChildrenCount(int groupPosition) {
            return (dataset.get(ParentList.get(groupPosition)).size());
        }

        //为子项设置视图
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // 设置视图
            View view;
            // Reuses convertView when given; otherwise inflates a child row with no parent.
            if (null == convertView) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.layout_stu_view_child, null);
            } else {
                view = convertView;
            }

            // Layout ids serve only as unique tag keys; a child row stores both positions, while a
            // group row stores -1 as its child position.
            view.setTag(R.layout.layout_stu_view_group, groupPosition);
            view.setTag(R.layout.layout_stu_view_child, childPosition);

            TextView TCName = (TextView) view.findViewById(R.id.tc_name_tv);
            TextView tv_course_name = (TextView) view.findViewById(R.id.tv_course_name);
            TextView tv_course_teacher = (TextView) view.findViewById(R.id.tv_course_teacher);
            final TextView tv_course_isOrNotOver = (TextView) view.findViewById(R.id.tv_course_isOrNotOver);
            TextView tv_course_havedLength = (TextView) view.findViewById(R.id.tv_course_havedLength);
            TextView tv_relearn_course = (TextView) view.findViewById(R.id.tv_reLearn_course);

            String ttName = dataset.get(ParentList.get(groupPosition)).get(childPosition).getTtName();
            String courseName = dataset.get(ParentList.get(groupPosition)).get(childPosition).getCourseName();
            long readLength = (long) dataset.get(ParentList.get(groupPosition)).get(childPosition).getReadLength();
            long finishMark = dataset.get(ParentList.get(groupPosition)).get(childPosition).getFinishMark();
            double havedLength = dataset.get(ParentList.get(groupPosition)).get(childPosition).getHavedLength();

            // The relearn button shows only for finished courses (finishMark above 0) and is
            // hidden when checkMark is 1.
            if (finishMark > 0&&checkMark!=1) {
                tv_relearn_course.setVisibility(View.VISIBLE);
            } else {
                tv_relearn_course.setVisibility(View.GONE);
            }

            // Unfinished with some time studied shows orange "未完成" and the minutes; havedLength is
            // cut to whole minutes, so 12.7 shows as 12.
            if (finishMark == 0) {
                if (havedLength > 0) {
                    tv_course_havedLength.setVisibility(View.VISIBLE);
                    tv_course_havedLength.setText("已学时长：" + (long) (havedLength) + "分钟");
                    tv_course_isOrNotOver.setBackgroundResource(R.drawable.layout_line_circle_orange);
                    tv_course_isOrNotOver.setTextColor(getResources().getColor(R.color.orange));
                    tv_course_isOrNotOver.setText("未完成");
                } else {
                    // Nothing studied yet: the time is hidden and a red "去学习" is shown.
                    tv_course_havedLength.setVisibility(View.GONE);
                    tv_course_isOrNotOver.setBackgroundResource(R.drawable.layout_line_circle_red);
                    tv_course_isOrNotOver.setTextColor(getResources().getColor(R.color.red_gray));
                    tv_course_isOrNotOver.setText("去学习");
                }
            }else if (finishMark == 1){
                // Finished: green "已学习" with the studied minutes.
                tv_course_havedLength.setVisibility(View.VISIBLE);
                tv_course_havedLength.setText("已学时长：" + (long) (havedLength) + "分钟");
                tv_course_isOrNotOver.setBackgroundResource(R.drawable.layout_line_circle_green);
                tv_course_isOrNotOver.setTextColor(getResources().getColor(R.color.green_gray));
                tv_course_isOrNotOver.setText("已学习");
            }

            TCName.setText(ttName);
            tv_course_name.setText(courseName);
            // readLength was truncated to a long above, so fractional minutes are dropped.
            tv_course_teacher.setText("课程时长:" + readLength + "分钟");

            // A new listener is set on every bind, so the positions captured here match the row
            // currently shown.
            tv_relearn_course.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Context context = getContext();
                    HelpUtil.showTiShiDialog(context, "是否重新学习该课程","重新学习","取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Stores the chosen course in the fragment field before the request,
                            // since onSuccess under flag 2 reads it back.
                            courseListBean = dataset.get(ParentList.get(groupPosition)).get(childPosition);
                            illegalRelearn(courseListBean.getSn()+"");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
            return view;
        }

        //获取某个父项
        public Object getGroup(int groupPosition) {
            // Returns the group's course list, not the group row.
            return dataset.get(ParentList.get(groupPosition));
        }

        //获取父项的数目
        public int getGroupCount() {
            // The group count comes from the map, so it matches ParentList only while each row is
            // a distinct key.
            return dataset.size();
        }

        //获取某个父项的Id
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        //为父项设置视图
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            View view;
            if (null == convertView) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.layout_stu_view_group, null);
            } else {
                view = convertView;
            }

            // Child position -1 marks this row as a group in the shared tag scheme.
            view.setTag(R.layout.layout_stu_view_group, groupPosition);
            view.setTag(R.layout.layout_stu_view_child, -1);

            //改变子级相对父级的小标
            ImageView iv = (ImageView) view.findViewById(R.id.iv_dianzhui);
            //父级的线条
            TextView tv_dianzhui = (TextView) view.findViewById(R.id.tv_dianzhui);
            //父级的内容
            TextView TCName = (TextView) view.findViewById(R.id.tv_content);
            LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_jinxingzhong);


            // Outside the bounds of ParentList, a recycled row keeps its previous text and icon.
            if (ParentList != null && groupPosition < ParentList.size()) {
                TCName.setText(ParentList.get(groupPosition).getVttName());

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tv_dianzhui.getLayoutParams();

                // A collapsed group shows the ll_jinxingzhong layout only when it has no courses;
                // an expanded group always hides it.
                if (!isExpanded) { //代表图标向下
                    if (ParentList.get(groupPosition).getCourseList().size()==0){
                        ll.setVisibility(View.VISIBLE);
                    } else {
                        ll.setVisibility(View.GONE);
                    }
                    iv.setImageResource(R.drawable.expandablelistview_down_icon);
                    // LayoutParams heights are in pixels: a 3 px connector line when collapsed and
                    // 30 px when expanded.
                    params.height = 3;
                    tv_dianzhui.setLayoutParams(params);
                } else {
                    ll.setVisibility(View.GONE);
                    iv.setImageResource(R.drawable.expandablelistview_up_icon);
                    params.height = 30;
                    tv_dianzhui.setLayoutParams(params);
                }
            }

            return view;
        }

        //子项是否可选中
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        //父项和子项的Id是否稳定
        public boolean hasStableIds() {
            return false;
        }

    }


    @Override
    public void onClick(View view) {

    }

    //点击界面的触发的功能
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events to normal handling.
        return false;
    }

    //当前Fragment可见的时候接口回调
    @Override
    public void onUserVisible() {

    }

    //当前Fragment的layout文件
    @Override
    public int getLayoutId() {
        // This layout must contain illegal_lv and empty_view for the view binding to succeed.
        return R.layout.layout_stu_view;
    }
}
