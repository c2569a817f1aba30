/*
 * Shows one organisation's training plans as an expandable list and controls entry into each
 * course. initCompany reads the organisation's settings from the fragment arguments, saves them to
 * several SharedPreferences files, and calls initUiData; onResume calls initUiData again.
 * initUiData requests the plan list, and onSuccess with marker 1 rebuilds ParentList and dataset
 * and installs a new adapter. Tapping an unstudied course saves its numbers plus the group's other
 * unfinished courses, then asks the server (marker 2) whether it may be opened. A reply of 0
 * starts the detail activity with a bundle rebuilt from those preferences; a reply of 1 shows a
 * prompt.
 */
package com.garsalix.drivertransport.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CameraCanUseUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**指定培训课程首页类
 * **/
public class SpecifiedLearningHomeFragment extends TwoBaseFgt {
    @BindView(R.id.specified_expandablelistview)
    ExpandableListView specified_lv;
    @BindView(R.id.tv_specified_learning)
    TextView tv_specified_learning;
    @BindView(R.id.empty_view)
    View empty_view;
    private PopupWindow mPopWindow;
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();
    private PopWindowApt popWindowApt;
    private MyExpandableListViewAdapter adapter;
    /**
     * Plan rows in display order. Group positions from the list view index into this list, and
     * each row is also the key for its courses in dataset.
     */
    private List<SpecifiedLearningBean.RowsBean> ParentList=new ArrayList<>();
    /**
     * Maps each plan row to its course list. The adapter takes its group count from this map's
     * size, so the count matches ParentList only while every row is a distinct key.
     */
    Map<SpecifiedLearningBean.RowsBean,List<SpecifiedLearningBean.RowsBean.ListCourseBean>> dataset = new HashMap<>();
    /**
     * Scratch list filled on each course tap with the other unfinished courses of the tapped
     * group, then saved as JSON under "courselist".
     */
    ArrayList<SpecifiedLearningBean.RowsBean.ListCourseBean> courselist=new ArrayList<>();
    /**
     * Set only when a saved "courselist" string is found on a marker 2 reply; it is then passed to
     * the detail activity.
     */
    private List<SpecifiedLearningBean.RowsBean.ListCourseBean> CourseDetailList;
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specified_learning_home;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        initCompany();
        initUi();
    }

    /*读取传入的企业信息并保存，然后加载课程
 * */
    private void initCompany() {
        //取出企业id
        String orgName = getArguments().getString("orgName");
        String orgId = getArguments().getString("orgId");
        int minPer = getArguments().getInt("minPer");
        //取出需要学习的时长
        int readInterval = getArguments().getInt("readInterval");
        //取出是否需要签到和拍照的按钮
        int signMark = getArguments().getInt("signMark");
        int photoMark = getArguments().getInt("photoMark");
        int Mark = getArguments().getInt("Mark");
        // The settings are spread over separate preference files: "photoMarkandsignMark",
        // "orgId5", "readInterval2" and "Mark2". The marker 2 branch of onSuccess and the click
        // listener read them back under exactly these file and key names, so renaming either side
        // breaks the hand-off.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("photoMarkandsignMark", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("photoMark",photoMark);
        edit.putInt("signMark",signMark);
        edit.commit();

        // minPer goes into the same "orgId5" file where initUiData later stores orgId. The marker
        // 2 branch reads both values from this one file.
        SharedPreferences sharedPreferences5 = getActivity().getSharedPreferences("orgId5", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit5 = sharedPreferences5.edit();
        edit5.putInt("minPer",minPer);
        edit5.commit();

        SharedPreferences sharedPreferences6 = getActivity().getSharedPreferences("readInterval2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit6 = sharedPreferences6.edit();
        edit6.putInt("readInterval",readInterval);
        edit6.commit();

        // The click listener reads this value back with a default of 1. A stored 0 blocks every
        // course tap with the "disabled by the administrator" prompt.
        SharedPreferences sharedPreferences7 = getActivity().getSharedPreferences("Mark2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit7 = sharedPreferences7.edit();
        edit7.putInt("Mark",Mark);
        edit7.commit();

        tv_specified_learning.setText(orgName);
        // The organisation name is shown as the page title. The first plan request is then sent
        // with the id and read interval taken directly from the arguments.
        initUiData(orgId,readInterval);
    }
    /*  实现重新回到本页面刷新本页面
    **/
    @Override
    public void onResume() {
        // Reloads the plans whenever the fragment comes back into view, so study states changed in
        // the detail activity are shown again.
        super.onResume();
        // Uses the values saved by initUiData and initCompany. If nothing has been stored yet, the
        // request goes out with an empty orgId and a readInterval of 0.
        String orgId = getActivity().getSharedPreferences("orgId5", Context.MODE_PRIVATE).getString("orgId", "");
        int readInterval = getActivity().getSharedPreferences("readInterval2", Context.MODE_PRIVATE).getInt("readInterval", 0);
        initUiData(orgId,readInterval);
    }

    /**
     * Sends the plan-list request for the logged-in user, or does nothing when no user data is
     * available. Each call also overwrites the stored orgId, so onResume and the click listener
     * reuse whichever organisation was requested last.
     */
    public void initUiData(String orgId,int readInterval) {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) return;
        String userId = userInfo.getUserId();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("orgId5", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("orgId",orgId);
        edit.commit();
        // Marker 1 tags this request so its reply is handled by the first branch of onSuccess.
        new Login().getSpecifiedLearning(orgId,userId,readInterval,1,1,1000,this,1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int marker) {
        if (marker==1){
            // The plan list is parsed with fastjson. The saved course list is later parsed with
            // Gson, because it was written with Gson.
            SpecifiedLearningBean specifiedLearningBean = JSON.parseObject(result, SpecifiedLearningBean.class);
            List<SpecifiedLearningBean.RowsBean> rows = specifiedLearningBean.getRows();
            // ParentList and dataset are emptied before refilling, so a repeated load (for
            // example, from onResume) replaces the old plans instead of adding to them.
            ParentList.clear();
            dataset.clear();
            ParentList.addAll(rows);
            for (int i=0;i<ParentList.size();i++){
                List<SpecifiedLearningBean.RowsBean.ListCourseBean> listCourse = ParentList.get(i).getListCourse();
                dataset.put(ParentList.get(i), listCourse);
            }
            // A new adapter is created on every reply instead of notifying the old one. The list
            // view therefore redraws from scratch, and the old adapter's references to the same
            // ParentList and dataset are dropped.
            adapter = new MyExpandableListViewAdapter(getContext(),ParentList,dataset);
            specified_lv.setAdapter(adapter);
        }
         if (marker==2){
             // The check reply holds a single integer. 0 allows opening the course; 1 means
             // unfinished specified courses from earlier months must be studied first.
             CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
             Integer data = checkBean.getData();
             if (data==0){
                 // tcSn, otcSn and courselist were written by the click listener just before the
                 // check request was sent. This branch rebuilds the tapped course from them rather
                 // than from fields in memory.
                 SharedPreferences sharedPreferences = getActivity().getSharedPreferences("tcSnandotcSn", Context.MODE_PRIVATE);
                 int tcSn = sharedPreferences.getInt("tcSn", 0);
                 int otcSn = sharedPreferences.getInt("otcSn", 0);
                 String courselistsha = sharedPreferences.getString("courselist", "");
                 if (courselistsha!=""){
                     CourseDetailList = new Gson().fromJson(courselistsha, new TypeToken<List<SpecifiedLearningBean.RowsBean.ListCourseBean>>() {}.getType());
                 }
                 Bundle bundle = new Bundle();
                 bundle.putInt("tcsn",tcSn);
                 bundle.putInt("otcSn",otcSn);
                 // The List is cast to Serializable so Bundle can carry it; the cast works because
                 // Gson builds the list as an ArrayList.
                 bundle.putSerializable("CourseDetailList", (Serializable) CourseDetailList);
                 int readInterval = getActivity().getSharedPreferences("readInterval2", Context.MODE_PRIVATE).getInt("readInterval", 0);
                 bundle.putInt("readInterval",readInterval);
                 SharedPreferences sharedPreferences5 = getActivity().getSharedPreferences("orgId5", Context.MODE_PRIVATE);
                 String orgId5 = sharedPreferences5.getString("orgId", "");
                 int minPer2 = sharedPreferences5.getInt("minPer", 0);
                 bundle.putString("orgId",orgId5);
                 bundle.putInt("minPer",minPer2);
                 SharedPreferences sharedPreferences3 = getActivity().getSharedPreferences("photoMarkandsignMark", Context.MODE_PRIVATE);
                 int photoMark = sharedPreferences3.getInt("photoMark", 0);
                 int signMark = sharedPreferences3.getInt("signMark", 0);
                 bundle.putInt("photoMark",photoMark);
                 bundle.putInt("signMark",signMark);
                 // The bundle carries tcsn, otcSn, CourseDetailList, readInterval, orgId, minPer,
                 // photoMark and signMark. The key for the tapped course's tcSn is spelled "tcsn"
                 // in lower case.
                 startActivity(SpecifiedLearningCourseDetailsActivity.class,bundle);
             }
             if (data==1){
                 TiShiDialog.Builder builder=new TiShiDialog.Builder(getActivity());
                 builder.setMessage("请先学习上月或以往未完成指定课程");
                 builder.setTitle("提示:");
                 builder.setPositiveButton("我知道", new DialogInterface.OnClickListener(){
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                         dialog.dismiss();
                     }
                 });
                 builder.create().show();
             }
         }
        // The base class's onSuccess runs after either branch, and also for markers this class
        // does not handle.
        super.onSuccess(result, call, response, marker);
    }

    /**
     * Prepares the list view once. Group arrows are hidden because the adapter draws its own
     * plus/minus icon, and empty_view is shown while the adapter has no groups.
     */
    private void initUi() {
        //去除原本的箭头图标
        specified_lv.setGroupIndicator(null);
       //数据为空时显示空视图
        specified_lv.setEmptyView(empty_view);
        // Course taps are checked in this order: the stored Mark, then camera access, then the
        // course's study state. Only an unstudied course (state 0) leads to a server request.
        specified_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A missing "Mark" value counts as 1, so only an explicit 0 blocks course taps.
                int Mark = getActivity().getSharedPreferences("Mark2", Context.MODE_PRIVATE).getInt("Mark", 1);
                if (Mark==0){
                    TiShiDialog.Builder builder=new TiShiDialog.Builder(getActivity());
                    builder.setMessage("您已被企业管理员禁用,请联系企业管理员");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }else {
                    // Camera access is required before any course can be opened. Without it, the
                    // user is only told to enable the camera in the system settings.
                    if (!CameraCanUseUtils.isCameraCanUse()){
                        ToastUtil.showShortToast(getActivity(),"请到手机设置界面里找驾运宝允许开启照相");
                    }else {
                        // The course is looked up through dataset using the row at groupPosition,
                        // the same path the adapter uses to draw the child.
                        int studyState = dataset.get(ParentList.get(groupPosition)).get(childPosition).getStudyState();
                        if (studyState==0){
                            int tcSn = dataset.get(ParentList.get(groupPosition)).get(childPosition).getTcSn();
                            int sn = dataset.get(ParentList.get(groupPosition)).get(childPosition).getSn();
                            //收集同组中除当前课程外未学习的课程
                            List<SpecifiedLearningBean.RowsBean.ListCourseBean> listCourse = ParentList.get(groupPosition).getListCourse();
                            // Collects the group's courses whose sn differs from the tapped course
                            // and whose state is not 1. For example, tapping sn 5 in a group
                            // holding sn 5 (state 0), 6 (state 1) and 7 (state 0) leaves only sn 7
                            // in courselist.
                            courselist.clear();
                            for (int i=0;i<listCourse.size();i++){
                                if (listCourse.get(i).getSn()!=sn&&listCourse.get(i).getStudyState()!=1){
                                    courselist.add(listCourse.get(i));
                                }
                            }
                            // These values are saved before the request is sent because the detail
                            // activity is started only later, from the marker 2 reply. The tapped
                            // course's sn is stored as "otcSn".
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("tcSnandotcSn", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putInt("tcSn",tcSn);
                            edit.putInt("otcSn",sn);
                            edit.putString("courselist",new Gson().toJson(courselist));
                            edit.commit();
                            //判断是否有未学习的课程
                            String orgId = getActivity().getSharedPreferences("orgId5", Context.MODE_PRIVATE).getString("orgId", "");
                                initLearningCompleData(orgId,sn);
                        }if (studyState==1){
                            // An already studied course (state 1) only shows a prompt. States
                            // other than 0 and 1 do nothing.
                            TiShiDialog.Builder builder=new TiShiDialog.Builder(getContext());
                            builder.setMessage("该课程已学习");
                            builder.setTitle("提示:");
                            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }
                }
                // Returning true marks the child click as handled for every outcome.
                return true;
            }
        });


    }
    /***发送网络请求判断是否可以跳转至课程详情
     */
    private void initLearningCompleData(String orgId,int sn) {
        // Asks the server whether the user may open course sn in the given organisation. A loading
        // dialog is shown first, and the reply comes back through onSuccess with marker 2.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) return;
        String userId = userInfo.getUserId();
        showLoadingDialog("正在跳转中");
        new Login().SpecifiedLearningComple(userId,orgId,sn,this,2);
    }


    /**
     * 自定义适配器
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        /**
         * The adapter holds the fragment's own ParentList and dataset objects, not copies, so
         * clearing them in onSuccess also empties what this adapter reads.
         */
        private Context context;
        private List<SpecifiedLearningBean.RowsBean> ParentList;
        private Map<SpecifiedLearningBean.RowsBean,List<SpecifiedLearningBean.RowsBean.ListCourseBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<SpecifiedLearningBean.RowsBean> ParentList,Map<SpecifiedLearningBean.RowsBean,List<SpecifiedLearningBean.RowsBean.ListCourseBean>> dataset) {
            super();
            this.context = context;
            this.ParentList = ParentList;
            this.dataset = dataset;
        }

        /**
         * 获取某个父项的某个子项
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Children are reached in two steps: from the position to the row in ParentList, then
            // from that row to its course list in dataset.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        /**
         * 获取父项的数量
         */
        @Override
        public int getGroupCount() {
            // The group count comes from the map's size, while every lookup by position goes
            // through ParentList.
            return dataset.size();
        }

        /**
         * 获取某个父项下子项的数目
         */
        @Override
        public int getChildrenCount(int groupPosition) {

            // Looks up the row's course list. A row whose list is null would fail here.
            return dataset.get(ParentList.get((groupPosition))).size();
        }


        /**
         * 获取某个父项
         */
        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's course list from dataset, not the RowsBean row itself.
            return dataset.get(ParentList.get(groupPosition));
        }

        /**
         * 获取某个父项的id
         */
        @Override
        public long getGroupId(int groupPosition) {
            // Positions are used as ids, and hasStableIds reports false, so ids are not kept
            // across data changes.
            return groupPosition;
        }

        /**
         * 获取某个父项下某个子项的id
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * 父项和子项的id是否稳定
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * 获取父项显示的view
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            // Views are reused. A new one is inflated only when none is passed in, and every field
            // below is set again on each call so that nothing stale from the previous group
            // remains.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) getActivity()
                        .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.parent_item, null);
            }
            //如果你想单独处理某个父项则需要给convertView加上一个最尖端的东西（tag）
            convertView.setTag(R.layout.parent_item, Integer.valueOf(groupPosition));
            // A child position of -1 marks this view as a group header in the tags shared with
            // getChildView.
            convertView.setTag(R.layout.child_item, Integer.valueOf(-1));
            //建议用Tag的话，可以直接用view.findViewById找到相应的控件
            ImageView img_parent = (ImageView) convertView.findViewById(R.id.img_parent);
            TextView parent_line = (TextView) convertView.findViewById(R.id.parent_line);
            TextView tv_parent = (TextView) convertView.findViewById(R.id.tv_parent);
            TextView tv_parent2 = (TextView) convertView.findViewById(R.id.tv_parent2);
            LinearLayout re_nodata = (LinearLayout) convertView.findViewById(R.id.re_nodata);
            // If the position is outside ParentList, the view is returned with whatever text it
            // already had.
            if (ParentList == null || groupPosition>=ParentList.size()) {
                return convertView;
            }
            tv_parent.setText(ParentList.get(groupPosition).getPlanName());
            // beginDate and endDate are millisecond timestamps. They are shown as yyyy/MM/dd
            // joined by "--", and both parts stay empty if formatting throws.
            long beginData = ParentList.get(groupPosition).getBeginDate();
            long endDate = ParentList.get(groupPosition).getEndDate();
            Date date1=new Date(beginData);
            Date date2=new Date(endDate);
            String startDate="";
            String finalEnd="";
            try {
                SimpleDateFormat sim=new SimpleDateFormat("yyyy/MM/dd");
                startDate = sim.format(date1);
                finalEnd = sim.format(date2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_parent2.setText(startDate+"--"+finalEnd);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)parent_line.getLayoutParams();
            // In the expanded state, the "no data" row appears only when the plan has no courses,
            // the icon switches to the minus image, and the separator line is 3 pixels high.
            if (isExpanded) {
                int size = ParentList.get(groupPosition).getListCourse().size();
                if (size==0){
                    //提示
                    re_nodata.setVisibility(View.VISIBLE);
                } else {
                    re_nodata.setVisibility(View.GONE);
                }
                img_parent.setImageResource(R.mipmap.jianhao);
                param.height = 3;
                parent_line.setLayoutParams(param);
            } else {
                re_nodata.setVisibility(View.GONE);
                img_parent.setImageResource(R.mipmap.jiahao);
                // In the collapsed state, the icon switches to the plus image and the separator
                // line is 13 pixels high. Both branches set the height because a reused view may
                // still carry the other one.
                param.height = 13;
                parent_line.setLayoutParams(param);
            }
            return convertView;

        }


        /**
         * 获取子项显示的view
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) getActivity()
                        .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.child_item, null);
            }
            //如果你想单独处理某个子项则需要给convertView加上一个最尖端的东西（tag）,一定要注意这个tag需要组合数据，否则可能会出现中控制
            convertView.setTag(R.layout.parent_item, Integer.valueOf(groupPosition));
            // Storing both the group and child positions on the view lets a child be identified by
            // the pair, since child positions alone repeat across groups.
            convertView.setTag(R.layout.child_item, Integer.valueOf(childPosition));
            TextView tv_child = (TextView) convertView.findViewById(R.id.tv_child);
            TextView tv_child2 = (TextView) convertView.findViewById(R.id.tv_child2);
            TextView tv_child3 = (TextView) convertView.findViewById(R.id.tv_child3);
            ImageView tv_child4 = (ImageView) convertView.findViewById(R.id.tv_child4);
            tv_child.setText(dataset.get(ParentList.get(groupPosition)).get(childPosition).getTtName());
            tv_child2.setText(dataset.get(ParentList.get(groupPosition)).get(childPosition).getCourseName());
            // Shows the course length in minutes, using the number from getCourseLength unchanged.
            tv_child3.setText("课程时长:"+dataset.get(ParentList.get(groupPosition)).get(childPosition).getCourseLength()+"分钟");
            // State 0 shows the "not studied" icon and state 1 the "studied" icon. Any other state
            // leaves the image a reused view already had.
            int studyState = dataset.get(ParentList.get(groupPosition)).get(childPosition).getStudyState();
            if (studyState==0){
                tv_child4.setImageResource(R.mipmap.wxx);
            }
            if (studyState==1){
                tv_child4.setImageResource(R.mipmap.yxx);
            }
            return convertView;
        }

        /**
         * 子项是否可选中，如果需要设置子项的点击事件，需要返回true
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Must return true; otherwise ExpandableListView does not deliver child clicks to the
            // listener set in initUi.
            return true;
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch event unconsumed.
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so clicks routed here do nothing.
        switch (v.getId()) {


        }

    }

}
