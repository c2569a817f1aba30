/*
 * Shows the signed-in user's learning records as an expandable list and lets the user switch
 * between their organisations. The chosen organisation's orgId and minPer are kept in the
 * "orgId100" SharedPreferences file. initCompany and the popup's item click write that file, and
 * requestData, onUserVisible and the course-launch handler read it back. Loading starts with
 * initData, which calls initCompany before initUi. Once orgId is stored, requestData sends request
 * code 1. onSuccess parses the JSON reply, maps each row to its course list and installs a new
 * MyExpandableListViewAdapter. Group rows show status icons and links to signing, and child rows
 * can open a course screen after a permission check.
 */
package com.garsalix.drivertransport.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.NewPrejobCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.NewSpecifiedAndCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.adapter.MyGridViewAdapter;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.LearnRecordBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.ShowGridView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class LearnRecordsFgt extends TwoBaseFgt {
    /**
     * These view fields are filled by LearnRecordsFgt_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.record_lv)
    ExpandableListView record_lv;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.img_down)
    TextView img_down;
    @BindView(R.id.empty_view)  //列表为空
            View empty_view;
    private PopupWindow mPopWindow;//组织机构选择窗口
    private PopWindowApt popWindowApt;//组织机构的适配器
    /**
     * Replaced by a new instance on each successful load, not updated in place.
     */
    private MyExpandableListViewAdapter adapter;
    /**
     * Holds the popup returned by HelpUtil.checkPermission. It is dismissed in onDestroy and in
     * onRequestPermissionsResult.
     */
    private PopupWindow pwPermissDesc;
//初始化组织机构信息
    private void initCompany() {
        // Without user data nothing is set up, so no request is sent.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null){return;}
        final List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = data.getCur_userOrg();
        // With no organisations the arrow is hidden and the method returns before popWindowApt is
        // created. onClick's null check then keeps the picker closed, and no records are requested
        // from here.
        if (cur_userOrg.size() == 0) {
            img_down.setVisibility(View.INVISIBLE);
            return;
        }
        // The first organisation is the default selection.
        String orgName = cur_userOrg.get(0).getOrgName();
        String orgId = cur_userOrg.get(0).getOrgId();
        long minPer = cur_userOrg.get(0).getMinPer();
        tv_record.setText(orgName);
        //存 取组织机构id
        SharedPreferences orgId100 = getActivity().getSharedPreferences("orgId100", Context.MODE_PRIVATE);
        // Written before requestData runs, because requestData reads orgId back from this same
        // file.
        SharedPreferences.Editor edit = orgId100.edit();
        edit.putString("orgId", orgId);
        edit.putLong("minPer", minPer);
        edit.commit();
        //获取学习记录的数据
        requestData();
        //创建组织机构的适配器
        popWindowApt = new PopWindowApt(getActivity(), cur_userOrg,R.layout.hhsoft_item_pop_window);
        // With a single organisation the arrow is hidden, which matches the count != 1 guard in
        // onClick.
        if (popWindowApt.getCount() == 1){
            img_down.setVisibility(View.INVISIBLE);
        }else {
            img_down.setVisibility(View.VISIBLE);
        }
    }
    private void initUi(){
        //分组指示器
        record_lv.setGroupIndicator(null);
        // The list shows empty_view whenever the adapter reports no groups, including before the
        // first reply arrives.
        record_lv.setEmptyView(empty_view);
        //子布局的监听
        record_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Returning true marks a child tap as handled without doing anything. Navigation
                // comes only from the is_courseware_tv button inside the child view.
                return true;
            }
        });
    }
    /**
     * Groups are the rows in list order, and each group's children are found by using the row
     * object itself as the key into dataset. Each key must therefore match a row in rows, or the
     * lookups return null.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private List<LearnRecordBean.RowsBean> rows;
        private Map<LearnRecordBean.RowsBean, List<LearnRecordBean.RowsBean.ListCourseBean>> dataset;

        public MyExpandableListViewAdapter(Context context,
                                           List<LearnRecordBean.RowsBean> rows, Map<LearnRecordBean.RowsBean, List<LearnRecordBean.RowsBean.ListCourseBean>> dataset) {
            this.rows = rows;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Child lookup goes position, then row, then that row's course list, then
            // childPosition.
            LearnRecordBean.RowsBean rowsBean = rows.get(groupPosition);
            return dataset.get(rowsBean).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // IDs are plain positions, which is consistent with hasStableIds returning false.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
            // A recycled view is reused rather than inflated again, so every branch below resets
            // the visibility it touches.
            if (view == null) {
                LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = mInflater.inflate(R.layout.learn_child_item, null);
            }
            // Both positions are stored as tags keyed by layout IDs. Group views store -1 under
            // the child key, so the two kinds of row can be told apart.
            view.setTag(R.layout.learn_group_item, groupPosition);
            view.setTag(R.layout.learn_child_item, childPosition);
            TextView learn_name_tv = (TextView) view.findViewById(R.id.learn_name_tv);
            TextView learn_time_tv = (TextView) view.findViewById(R.id.learn_time_tv);
            TextView is_courseware_tv = (TextView) view.findViewById(R.id.is_courseware_tv);
            ImageView jz_img = (ImageView) view.findViewById(R.id.jz_img);
            LearnRecordBean.RowsBean rowsBean = rows.get(groupPosition);
            // Declared final so the click listeners below can capture it.
            final LearnRecordBean.RowsBean.ListCourseBean listCourseBean = dataset.get(rowsBean).get(childPosition);

            learn_name_tv.setText(listCourseBean.getCourseName());
            //课程的时间
            long creationDate = listCourseBean.getCreationDate();
            // creationDate is treated as epoch milliseconds and formatted as year-month-day with
            // hyphens in the device's default time zone.
            Date date2 = new Date(creationDate);
            //设置显示的时间格式
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
            // The empty string is shown if formatting throws.
            String dateStr2 = "";
            try {
                dateStr2 = df2.format(date2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            learn_time_tv.setText(dateStr2);

            // jz_img appears only when getMuMark is exactly 1.
            if (listCourseBean.getMuMark()==1) {
                jz_img.setVisibility(View.VISIBLE);
            }else {
                jz_img.setVisibility(View.INVISIBLE);
            }
            // The course button is offered only while the row's checkMark is 0. Otherwise it is
            // GONE, so any listener left over from a recycled view can't be tapped.
            if (rowsBean.getCheckMark()==0) {
                is_courseware_tv.setVisibility(View.VISIBLE);
                is_courseware_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用检查权限的方法
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                // The row's pjtMark chooses the target screen. A value of 1 opens
                                // NewPrejobCourseDetailsActivity, and any other value opens
                                // NewSpecifiedAndCourseDetailsActivity. Both receive the same four
                                // bundle values.
                                if (rowsBean.getPjtMark()==1) {
                                    showLoadingDialog("正在加载");
                                    //岗前培训
                                    long sn = rowsBean.getSn();
                                    long sn1 = listCourseBean.getSn();
                                    long tcSn = listCourseBean.getTcSn();
                                    // minPer falls back to 0 if no organisation has been stored
                                    // yet.
                                    long minPer = getActivity().getSharedPreferences("orgId100", Context.MODE_PRIVATE).getLong("minPer", 0L);
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("utchSn", sn);     //插入记录的id
                                    bundle.putLong("sn", sn1);        //课程id
                                    bundle.putLong("tcSn", tcSn);
                                    bundle.putLong("minPer", minPer);
                                    startActivity(NewPrejobCourseDetailsActivity.class, bundle);
                                }else {
                                    showLoadingDialog("正在加载");
                                    //一键学习
                                    long sn = rowsBean.getSn();
                                    long sn1 = listCourseBean.getSn();
                                    long tcSn = listCourseBean.getTcSn();
                                    // Same as the branch above, reading minPer stored for the
                                    // current organisation.
                                    long minPer = getActivity().getSharedPreferences("orgId100", Context.MODE_PRIVATE).getLong("minPer", 0L);
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("utchSn", sn);     //插入记录的id
                                    bundle.putLong("sn", sn1);        //课程id
                                    bundle.putLong("tcSn", tcSn);
                                    bundle.putLong("minPer", minPer);
                                    startActivity(NewSpecifiedAndCourseDetailsActivity.class, bundle);
                                }
                            }
                        });
                    }
                });
            }else {
                is_courseware_tv.setVisibility(View.GONE);
            }
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            LearnRecordBean.RowsBean rowsBean = rows.get(groupPosition);
            // Child count is the size of the row's mapped course list.
            return dataset.get(rowsBean).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the course list mapped to the row at this position.
            return dataset.get(rows.get(groupPosition));
        }

        @Override
        public int getGroupCount() {
            // The group count is the number of map entries.
            return dataset.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
            if (view == null) {
                LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = mInflater.inflate(R.layout.learn_group_item, null);
            }
            view.setTag(R.layout.learn_group_item, i);
            // -1 under the child key marks this view as a group row.
            view.setTag(R.layout.learn_child_item, -1);
            ImageView jt_img = (ImageView) view.findViewById(R.id.jt_img);
            TextView baoxian_name = (TextView) view.findViewById(R.id.baoxian_name);
            TextView learn_date = (TextView) view.findViewById(R.id.learn_date);
            TextView student_view = (TextView) view.findViewById(R.id.student_view);  //实际分钟/规定分钟
            TextView ji_shi = (TextView) view.findViewById(R.id.ji_shi);  //学时
            ImageView renzheng = (ImageView) view.findViewById(R.id.renzheng);  //课程的认证状态
            ImageView shenqian_img = (ImageView) view.findViewById(R.id.shenqian_img);  //课程的学习状态
            ImageView ksqm_img = (ImageView) view.findViewById(R.id.ksqm_img);  //课程的签名状态
            TextView look_click_tv = (TextView) view.findViewById(R.id.look_click_tv);
            //签名
            TextView sign_qian = (TextView) view.findViewById(R.id.sign_qian);
            //不通过原因的信息
            RelativeLayout reason_for_nopass = (RelativeLayout) view.findViewById(R.id.reason_for_nopass);
            TextView reason_for_nopass_tv = (TextView) view.findViewById(R.id.reason_for_nopass_tv);
            //签名的照片
            GridView gridview = (ShowGridView) view.findViewById(R.id.gridview);
            //随机抽取的标志图
            ImageView person_img = (ImageView) view.findViewById(R.id.person_img);
            //没有数据的提示
            LinearLayout no_data = (LinearLayout) view.findViewById(R.id.no_data);
            // The photo grid is made non-clickable and disabled so it does not react to presses
            // inside the group row.
            gridview.setClickable(false);
            gridview.setPressed(false);
            gridview.setEnabled(false);
            LearnRecordBean.RowsBean rowsBean = rows.get(i);
            // Rows with pjtMark 1 get a "岗前培训 · " prefix before the course name.
            if (rowsBean.getPjtMark()==1) {
                baoxian_name.setText("岗前培训 · " + rowsBean.getChName());  //课程的名称
            }else {
                baoxian_name.setText(rowsBean.getChName());  //课程的名称
            }
            //开始时间
            long creationDate = rowsBean.getCreationDate();
            Date date2 = new Date(creationDate);
            //设置显示的时间格式
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy/MM/dd");
            String dateStr2 = "";
            try {
                dateStr2 = df2.format(date2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            learn_date.setText("开始时间: " + dateStr2);
            // For example, a getChNo of 2 shows "2学时".
            ji_shi.setText(rowsBean.getChNo() + "学时"); //学时
            // Shows actual and set minutes side by side. For example, 30 and 45 give "30分钟/45分钟".
            student_view.setText(rowsBean.getActualChLength() + "分钟/" + rowsBean.getSetChLength() + "分钟");    //分钟差
            //课程认证的状态
            if (rowsBean.getCheckMark() == 2) {
                renzheng.setImageResource(R.drawable.hhsoft_designated_not_certified);
            } else if (rowsBean.getCheckMark() == 1) {
                renzheng.setImageResource(R.drawable.hhsoft_already_certified_training);
            } else if (rowsBean.getCheckMark() == 0) {
                renzheng.setImageResource(R.drawable.hhsoft_designated_certified);
            }
          //签名的状态
            if (rowsBean.getFinishMark()==1) {
                shenqian_img.setImageResource(R.drawable.hhsoft_studying);
                renzheng.setVisibility(View.VISIBLE);
                ksqm_img.setVisibility(View.VISIBLE);
                ksqm_img.setImageResource(R.drawable.hhsoft_not_signed);
                sign_qian.setVisibility(View.VISIBLE);
                sign_qian.setText("签名");
                sign_qian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap is ignored when Utils.isFastDoubleClick returns true.
                        if (Utils.isFastDoubleClick()) {
                            return;
                        } else {
                            long sn = rowsBean.getSn();
                            Bundle bundle = new Bundle();
                            bundle.putLong("sn", sn);
                            startActivity(SignActivity.class,bundle);
                        }
                    }
                });
            } else if (rowsBean.getFinishMark() == 2) {
                shenqian_img.setImageResource(R.drawable.hhsoft_studying);
                renzheng.setVisibility(View.VISIBLE);
                ksqm_img.setVisibility(View.VISIBLE);
                ksqm_img.setImageResource(R.drawable.hhsoft_already_signed);
                sign_qian.setVisibility(View.VISIBLE);
                sign_qian.setText("查看签名");
                sign_qian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        } else {
                            long sn = rowsBean.getSn();
                            Bundle bundle = new Bundle();
                            bundle.putLong("sn", sn);
                            startActivity(SignActivity.class,bundle);
                        }
                    }
                });
            } else if (rowsBean.getFinishMark() == 0) {
                // finishMark 0 hides the certification icon, the signature icon and the sign
                // button.
                shenqian_img.setImageResource(R.drawable.hhsoft_not_study);
                renzheng.setVisibility(View.GONE);
                ksqm_img.setVisibility(View.GONE);
                sign_qian.setVisibility(View.GONE);
            }
            // Spot-check mark 1 shows the pass image and 2 shows the not-pass image. Any other
            // value hides the image but keeps its space.
            if (rowsBean.getSpotCheckMark()==1) {
                person_img.setVisibility(View.VISIBLE);
                person_img.setImageResource(R.drawable.hhsoft_examination_pass);
            }else if (rowsBean.getSpotCheckMark()==2) {
                person_img.setVisibility(View.VISIBLE);
                person_img.setImageResource(R.drawable.hhsoft_examination_not_pass);
            }else {
                person_img.setVisibility(View.INVISIBLE);
            }
            // Expanded rows show the photo grid, the no-course hint when listCourse is empty, and
            // a downward arrow. Collapsed rows hide all of these and show look_click_tv instead.
            if (isExpanded) {
                if (rowsBean.getListCourse().size() == 0) {
                    no_data.setVisibility(View.VISIBLE);
                } else {
                    no_data.setVisibility(View.GONE);
                }
                //签名的照片
                gridview.setVisibility(View.VISIBLE);
                List<LearnRecordBean.RowsBean.PhotoListBean> photoList = rows.get(i).getPhotoList();
                //得到签名记录的适配器
                MyGridViewAdapter adapter = new MyGridViewAdapter(getActivity(), photoList);
                gridview.setAdapter(adapter);
                jt_img.setImageResource(R.drawable.yj_jt);
                look_click_tv.setVisibility(View.GONE);
                // The failure reason from getCheckDesc is shown only when checkMark is 2.
                if (rowsBean.getCheckMark() == 2) {
                    //课程认证的状态
                    reason_for_nopass.setVisibility(View.VISIBLE);
                    reason_for_nopass_tv.setText(rows.get(i).getCheckDesc());
                } else if (rowsBean.getCheckMark() == 1) {
                    reason_for_nopass.setVisibility(View.GONE);
                } else if (rowsBean.getCheckMark() == 0) {
                    reason_for_nopass.setVisibility(View.GONE);
                }
            } else {
                // Collapsed state also hides the failure-reason block, whatever the row's
                // checkMark is.
                no_data.setVisibility(View.GONE);
                gridview.setVisibility(View.GONE);
                reason_for_nopass.setVisibility(View.GONE);
                jt_img.setImageResource(R.drawable.yj_lt);
                look_click_tv.setVisibility(View.VISIBLE);
            }
            return view;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }
        @Override
        public boolean isChildSelectable(int i, int i1) {
            // Children must be selectable for ExpandableListView to deliver child clicks to the
            // listener set in initUi.
            return true;
        }
    }
// 显示PopupWindow
    private void showPopupWindow() {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.hhsoft_item_pop_window_listview, null);
        // A full-screen, focusable popup is created anew each time the picker opens, centred
        // relative to tv_record's window.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //listview集合
        ListView lv = (ListView) contentView.findViewById(R.id.pop_lv);
        lv.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(tv_record, Gravity.CENTER, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected organisation becomes current in the same way as initCompany's
                // default: the label changes, orgId and minPer are stored, and records are
                // requested again.
                if (popWindowApt != null) {
                    String orgName = popWindowApt.getItem(i).getOrgName();
                    String orgId = popWindowApt.getItem(i).getOrgId();
                    long minPer = popWindowApt.getItem(i).getMinPer();
                    mPopWindow.dismiss();
                    tv_record.setText(orgName);
                    //把组织机构信息存入到本地
                    SharedPreferences orgId100 = getActivity().getSharedPreferences("orgId100", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = orgId100.edit();
                    edit.putString("orgId", orgId);
                    edit.putLong("minPer", minPer);
                    edit.commit();
                    // Runs after commit, so the request reads the newly stored orgId.
                    requestData();
                }
            }
        });
    }
    @Override
    public void initData() {
        // initCompany runs first and may already start a request before the list's empty view and
        // listeners are set.
        initCompany();
        initUi();
    }
    @OnClick({R.id.tv_record})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                // Opens the picker only after initCompany has built the adapter and more than one
                // organisation exists.
                if (popWindowApt != null && popWindowApt.getCount() != 1) {
                    showPopupWindow();
                }
            default:
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the permission popup so it isn't left showing once the fragment is destroyed.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission popup is closed whatever the result. Only request code 1000 is passed on
        // to HelpUtil.isGrantPermission.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        }
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events unconsumed.
        return false;
    }
    /**
     * 重新请求数据
     */
    @Override
    public void requestData() {
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null){return;}
        String userId = data.getUserId();
        //存 取组织机构id
        SharedPreferences orgId100 = getActivity().getSharedPreferences("orgId100", Context.MODE_PRIVATE);
        // If no organisation was ever stored, the request is sent with an empty orgId.
        String orgIdList = orgId100.getString("orgId", "");
        showLoadingDialog("加载 . . .");
        // Request code 1 is the one onSuccess parses into the list.
        new Login().getrRecordLearning(userId, orgIdList, this, 1);
    }
    /**
     * 可见时刷新数据
     */
    @Override
    public void onUserVisible() {
        // Same request as requestData but without the loading dialog.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null){return;}
        String userId = data.getUserId();
        SharedPreferences orgId100 = getActivity().getSharedPreferences("orgId100", Context.MODE_PRIVATE);
        String orgIdList = orgId100.getString("orgId", "");
        new Login().getrRecordLearning(userId, orgIdList, this, 1);
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            // Each row is mapped to its own listCourse, so the adapter can look up children by
            // row.
            Map<LearnRecordBean.RowsBean, List<LearnRecordBean.RowsBean.ListCourseBean>> dataset = new HashMap<>();
            LearnRecordBean learnRecordBean = JSON.parseObject(result, LearnRecordBean.class);
            List<LearnRecordBean.RowsBean> rows = learnRecordBean.getRows();
            for (int i = 0; i < rows.size(); i++) {
                List<LearnRecordBean.RowsBean.ListCourseBean> listCourse = rows.get(i).getListCourse();
                dataset.put(rows.get(i), listCourse);
            }
            //创建适配器
            adapter = new MyExpandableListViewAdapter(getActivity(), rows, dataset);
            // A fresh adapter replaces the previous one, which resets all group expansion.
            record_lv.setAdapter(adapter);
        }
        // The base class receives every reply, including ones with other request codes.
        super.onSuccess(result, call, response, requestCode);
    }
    @Override
    public int getLayoutId() {
        return R.layout.hhsoft_learn_records_layout;
    }
}
