/*
 * Lists an organization's assigned learning plans as expandable groups, with each plan's courses
 * as children, and opens a course when the user taps one that has not been studied. initCompany
 * stores minPer, readInterval and Mark from the arguments in three SharedPreferences files, shows
 * orgName, and calls initUiData, which caches orgId and requests the plans. onResume repeats that
 * request with the cached orgId. onSuccess rebuilds ParentList and the dataset map and installs a
 * fresh adapter. The child click handler reads Mark and the cached values back from preferences,
 * so initCompany must have written them first.
 */
package com.garsalix.drivertransport.fragment;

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
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningBusinessDetailsActivity;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningBusinessBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SpecifiedLearningCompanyFragment extends TwoBaseFgt {

    @BindView(R.id.specified_lv)
    ExpandableListView specified_lv;
    @BindView(R.id.tv_specified_learning)
    TextView tv_specified_learning;
    @BindView(R.id.empty_view)
    View empty_view;

    private MyExpandableListViewAdapter adapter;
    /**
     * Group order here defines group positions. The adapter is given this same list and map, so
     * clearing and refilling them in onSuccess changes what it reads.
     */
    private List<SpecifiedLearningBusinessBean.RowsBean> ParentList = new ArrayList<>();//一级目录
    Map<SpecifiedLearningBusinessBean.RowsBean, List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean>> dataset = new HashMap<>();//二级目录
    /**
     * Other unstudied courses of the tapped plan, passed to the details screen; it is cleared and
     * rebuilt on each tap.
     */
    ArrayList<SpecifiedLearningBusinessBean.RowsBean.CourseListBean>sbcourselist=new ArrayList<>();
    /**
     * Popup returned by HelpUtil.checkPermission, kept so it can be dismissed on a permission
     * result or on destroy.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public void initData() {
        // initCompany runs first because it sends the request, and initUi then attaches the click
        // listener and the empty view.
        initCompany();
        initUi();
    }

    private void initCompany(){
        // The fragment must be created with arguments, since getArguments is read without a check;
        // missing long keys come back as 0.
        String orgName= getArguments().getString("orgName");
        String orgId=getArguments().getString("orgId");
        long minper=getArguments().getLong("minPer");
        long readInterval=getArguments().getLong("readInterval");
        long Mark=getArguments().getLong("Mark");
        // The file "orgId12" holds minPer here and orgId from initUiData. commit writes
        // synchronously, so both values are on disk before any click reads them.
        SharedPreferences preferences=getActivity().getSharedPreferences("orgId12", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putLong("minPer",minper);
        editor.commit();
        SharedPreferences timePreferences=getActivity().getSharedPreferences("readInterval7", Context.MODE_PRIVATE);
        SharedPreferences.Editor  timeEditor=timePreferences.edit();
        timeEditor.putLong("readInterval",readInterval);
        timeEditor.commit();
        // The click handler reads Mark with a default of 1, but a missing argument is stored as 0
        // here, and 0 makes every course tap show the disabled dialog.
        SharedPreferences MarkPreferences=getActivity().getSharedPreferences("Mark7", Context.MODE_PRIVATE);
        SharedPreferences.Editor  MarkEditor=MarkPreferences.edit();
        MarkEditor.putLong("Mark",Mark);
        MarkEditor.commit();
        tv_specified_learning.setText(orgName);
        initUiData(orgId);
    }

    private void initUi() {
        // Drops the built-in group indicator, because getGroupView draws its own arrow image.
        specified_lv.setGroupIndicator(null);
        specified_lv.setEmptyView(empty_view);
        specified_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // A stored Mark of 0 blocks every course tap; any other value lets the tap go on
                // to the study-state check.
                long planMark=getActivity().getSharedPreferences("Mark7", Context.MODE_PRIVATE).getLong("Mark",1);
                if(planMark==0){
                    HelpUtil.showTiShiDialog(getActivity(),"您已被企业管理员禁用,请联系企业管理员");
                }else {
                    // creationDate 0 leads to the permission check and then the course; a value
                    // above 0 shows an "already studied" dialog; a negative value does nothing.
                    if(dataset.get(ParentList.get(groupPosition)).get(childPosition).getCreationDate()==0){
                        // Opening the course happens inside the listener's isGrantPermission, and
                        // the returned popup is kept in pwPermissDesc.
                        pwPermissDesc= HelpUtil.checkPermission(getCurrentFgt(),0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                // tcsn and atcSn come from the tapped course and atpSn from its
                                // plan; they are read again here because the listener runs later
                                // than the click.
                                long tcsn=dataset.get(ParentList.get(groupPosition)).get(childPosition).getTcSn();
                                long atcsn=dataset.get(ParentList.get(groupPosition)).get(childPosition).getSn();
                                long atpsn=ParentList.get(groupPosition).getSn();
                                List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean>courselist=ParentList.get(groupPosition).getCourseList();
                                sbcourselist.clear();
                                // Keeps the plan's other courses whose creationDate is 0. For
                                // courses with sn 5 and 6 (both 0) and 7 (above 0), tapping 5
                                // yields [6].
                                for (int a=0;a<courselist.size();a++){
                                    if(courselist.get(a).getSn()!=atcsn){
                                        if(courselist.get(a).getCreationDate()==0){
                                            sbcourselist.add(courselist.get(a));
                                        }
                                    }
                                }

                                SharedPreferences timePreferences=getActivity().getSharedPreferences("readInterval7", Context.MODE_PRIVATE);
                                // Defaults of 0 and "" apply only if initCompany or initUiData
                                // never wrote these keys.
                                long readinterval=timePreferences.getLong("readInterval",0);
                                SharedPreferences preferences=getActivity().getSharedPreferences("orgId12", Context.MODE_PRIVATE);
                                String orgid=preferences.getString("orgId","");
                                long minPer=preferences.getLong("minPer",0);
                                Bundle bundle=new Bundle();
                                bundle.putLong("readInterval",readinterval);
                                bundle.putLong("tcsn",tcsn);
                                bundle.putLong("atcSn",atcsn);
                                bundle.putLong("atpSn",atpsn);
                                bundle.putString("orgId",orgid);
                                bundle.putLong("minPer",minPer);
                                // sbcourselist is an ArrayList, which is Serializable, so it can
                                // travel in the Bundle.
                                bundle.putSerializable("sbcourselist", sbcourselist);
                                startActivity(SpecifiedLearningBusinessDetailsActivity.class,bundle);
                            }
                        });
                    }else {
                        if(dataset.get(ParentList.get(groupPosition)).get(childPosition).getCreationDate()>0){
                       HelpUtil.showTiShiDialog(getContext(),"该课程已学习");
                        }
                    }
                }
                // Returning true marks the click as handled in every branch.
                return true;
            }
        });
    }

    public void initUiData(String orgid){
        LoginUserBean.DataBean loginUserData=UserManger.getUserInfo().getData();
        // With no logged-in user the method returns before caching orgId or sending any request.
        if(null==loginUserData){
            return;
        }
        String  uerId=loginUserData.getUserId();
        /**
         * 将orgId缓存
         */
        SharedPreferences preferences=getActivity().getSharedPreferences("orgId12", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("orgId",orgid);
        editor.commit();

        // Request code 1 matches the branch in onSuccess; the numeric arguments are fixed.
        new Login().getSpecifiedBusinessLearning(orgid,uerId,1L,1L,1L,1000L,this,1);
}
    @Override
    public void requestData() {



    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onClick(View v) {
        // Has no effect; the fragment does nothing on its own clicks.
        v.getId();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open permission popup with the fragment and drops the reference.
        if(pwPermissDesc!=null){
            pwPermissDesc.dismiss();
            pwPermissDesc=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences preferences=getActivity().getSharedPreferences("orgId12", Context.MODE_PRIVATE);
        // Reloads on every resume with the cached orgId, which is "" if initUiData has not yet
        // stored one.
        String orgid=preferences.getString("orgId","");
        initUiData(orgid);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Other request codes go straight to the superclass.
        if (requestCode==1){
            SpecifiedLearningBusinessBean specifiedLearningBusinessBean= JSON.parseObject(result,SpecifiedLearningBusinessBean.class);
            List<SpecifiedLearningBusinessBean.RowsBean>rowsBeans=specifiedLearningBusinessBean.getRows();
            // Both structures are cleared before refilling so plans from an earlier reply do not
            // linger.
            ParentList.clear();
            dataset.clear();
            ParentList.addAll(rowsBeans);
            for (int i = 0; i < ParentList.size(); i++) { //获取每个二级列表
                List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean> device = ParentList.get(i).getCourseList(); //获取一级分类下的二级列表
                // Each plan maps to the same list that getCourseList returns, so child lookups and
                // the click handler's loop see the same courses.
                dataset.put(ParentList.get(i), device);
            }
            // A new adapter is installed on every reply rather than notifying the old one.
            adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
            specified_lv.setAdapter(adapter);
        }

        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specified_learning_company;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Finds children by looking up ParentList.get(group) in the dataset map, so both must describe
     * the same plans. getGroupCount uses the map's size.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        private List<SpecifiedLearningBusinessBean.RowsBean> ParentList;
        private Map<SpecifiedLearningBusinessBean.RowsBean, List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean>> dataset;


        public MyExpandableListViewAdapter(Context context, List<SpecifiedLearningBusinessBean.RowsBean> list,
                                           Map<SpecifiedLearningBusinessBean.RowsBean, List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean>> device) {
            this.ParentList = list;
            this.dataset =device;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, final  ViewGroup parent) {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.specified_learning_ilst_item, null);
            }
            // The tags store the group and child positions under layout ids; group views store -1
            // as the child position.
            view.setTag(R.layout.classify_item, groupPosition);
            view.setTag(R.layout.specified_learning_ilst_item, childPosition);
            TextView ttname = view.findViewById(R.id.ttname);
            TextView courseName = view.findViewById(R.id.classify_name);

            TextView courseinfo = view.findViewById(R.id.classify_info);

            ImageView classify_type = view.findViewById(R.id.classify_type);
            //填充布局
            ttname.setText(dataset.get(ParentList.get(groupPosition)).get(childPosition).getTtName());
            courseName.setText(dataset.get(ParentList.get(groupPosition)).get(childPosition).getCourseName());
            // A course length of 30 shows as "课程时长:30分钟".
            courseinfo.setText("课程时长:"+dataset.get(ParentList.get(groupPosition)).get(childPosition).getCourseLength()+"分钟");

            // An unstudied course (0) gets the plain star and a studied one (above 0) the gray
            // star; a negative value sets no image.
            if (dataset.get(ParentList.get(groupPosition)).get(childPosition).getCreationDate()==0){
                classify_type.setImageResource(R.mipmap.ic_starsty1);
            }else if (dataset.get(ParentList.get(groupPosition)).get(childPosition).getCreationDate()>0) {
                classify_type.setImageResource(R.mipmap.ic_starysty_gray);
            }


            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's course list rather than the plan object.
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public int getGroupCount() {
            // The group count comes from the map, while getGroupView reads ParentList by position.
            return dataset.size();
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }


        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.classify_item, null);
            }
            view.setTag(R.layout.classify_item, groupPosition); //跟据子列表获取父类的位置，并设置tag
            view.setTag(R.layout.specified_learning_ilst_item, -1);

            ImageView lookover_imager = view.findViewById(R.id.lookover_imager); //显示箭头
            TextView classifyType = view.findViewById(R.id.group_line);
            TextView title_online = view.findViewById(R.id.content_study1);        //指定学习的主题名字
            TextView acronym = view.findViewById(R.id.content_study);   //指定学习的起止时间
            LinearLayout learning_tt_layout=view.findViewById(R.id.learning_tt_layout);//展开且没有课程时显示
           // The bounds check keeps a position beyond ParentList from being read.
           if( ParentList!=null && groupPosition< ParentList.size()){
               title_online.setText(ParentList.get(groupPosition).getPlanName());
               long BeginDate=ParentList.get(groupPosition).getBeginDate();//指定学习开始时间日期
               long endDate=ParentList.get(groupPosition).getEndDate();//指定学习结束时间日期
               Date date=new Date(BeginDate);
               Date date2=new Date(endDate);
               String time="",time1="";
               try{
                   // Both timestamps are epoch milliseconds, formatted as yyyy/MM/dd and joined
                   // with "--".
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                   time= sdf.format(date);
                    time1= sdf.format(date2);
               }catch(Exception e){
                   e.printStackTrace();
               }
               acronym.setText(time+"--"+time1);
               LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) classifyType.getLayoutParams();
               // An expanded plan shows the up arrow and a 3-pixel divider, plus the no-course
               // hint when its list is empty. A collapsed plan hides the hint and uses a 13-pixel
               // divider.
               if (isExpanded) {
                   if(ParentList.get(groupPosition).getCourseList().size()==0){
                       learning_tt_layout.setVisibility(View.VISIBLE);
                   }else {
                       learning_tt_layout.setVisibility(View.GONE);
                   }
                   lookover_imager.setImageResource(R.mipmap.ic_location_day2);
                   layoutParams.height=3;
                   classifyType.setLayoutParams(layoutParams);
               } else {
                   learning_tt_layout.setVisibility(View.GONE);
                   lookover_imager.setImageResource(R.mipmap.ic_location_day1);
                   layoutParams.height=13;
                   classifyType.setLayoutParams(layoutParams);
               }
            }
            return view;
        }




        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }


        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /*添加权限申请*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any permission result first closes the explanation popup. Code 1000 then calls
        // HelpUtil.isGrantPermission with 0, the same type passed to checkPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(getContext(),0);
                break;
            default:
                break;
        }
    }

}
