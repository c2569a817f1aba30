/*
 * Shows the study plans assigned to the user's current organization as an expandable list, with
 * plans as groups and their courses as children. User info, taken from UserManger in requestData
 * or from a MessageEvent, selects the first organization whose mark is not 2. That organization's
 * minPer, readInterval and mark go into shared preferences, and the plans are requested through
 * Login. onSuccess with id 1 rebuilds ParentList and dataset and sets a new adapter. A popup
 * switches organization when several exist, and tapping an unstudied course opens the course
 * details screen with the stored values.
 */
package com.garsalix.drivertransport.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CameraCanUseUtils;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecifiedLearningFragment extends TwoBaseFgt {
    @BindView(R.id.specified_expandablelistview)
    ExpandableListView specified_lv;
    @BindView(R.id.tv_specified_learning)
    TextView tv_specified_learning;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.img_specified_learning)
    TextView img_specified_learning;

    private PopupWindow mPopWindow;
    private PopWindowApt popWindowApt;
    private MyExpandableListViewAdapter adapter;
    /**
     * Organizations the user can switch between, refilled by initCompany with every entry whose
     * mark is not 2.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();
    /**
     * Plan rows in response order; the adapter reaches a group's courses by taking the row at a
     * position here and looking it up in dataset, so both must be refilled together.
     */
    private List<SpecifiedLearningBean.RowsBean> ParentList = new ArrayList<>();//存放老爹
    private List<List<SpecifiedLearningBean.RowsBean.ListCourseBean>> childrenList = new ArrayList<>();//存放孩子
    /**
     * Maps each plan row to its course list; the adapter counts groups by this map's size.
     */
    Map<SpecifiedLearningBean.RowsBean, List<SpecifiedLearningBean.RowsBean.ListCourseBean>> dataset = new HashMap<>();//父布局的每一个item中文字
    private CustomProgressDialog dialog;

    @Override
    public void initData() {
        // Registration here is undone in onDestroy; the two must stay paired, since EventBus keeps
        // a reference to every registered subscriber.
        EventBus.getDefault().register(this);
        initUi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        LoginUserBean userInfo = messageEvent.getUserInfo();
        initCompany(userInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void requestData() {
        initCompany(UserManger.getUserInfo());
    }

    private void initCompany(LoginUserBean loginUserBean) {

        // Stops without touching the views when the user info has no data part.
        LoginUserBean.DataBean dataBean = loginUserBean.getData();
        if (dataBean == null) return;
        Log.e("userId", dataBean.getUserId());
        List<LoginUserBean.DataBean.CurUserOrgBean> curUserOrgBeans = dataBean.getCur_userOrg();
        // Returns early and hides the switch arrow when there are no organizations, or below when
        // every one has mark 2. Example: marks [2, 1, 0] leave two entries, and the mark-1 entry
        // becomes current.
        if (curUserOrgBeans.size() == 0) {
            img_specified_learning.setVisibility(View.INVISIBLE);
            return;
        }
        // Cleared first so repeated calls, from requestData and from each MessageEvent, do not
        // stack duplicate entries.
        cusList.clear();
        for (int i = 0; i < curUserOrgBeans.size(); i++) {
            if (curUserOrgBeans.get(i).getMark() != 2) {
                cusList.add(curUserOrgBeans.get(i));
            }
        }
        if (cusList.isEmpty()) {
            img_specified_learning.setVisibility(View.INVISIBLE);
            return;
        }
        String orgName = cusList.get(0).getOrgName();
        String orgId = cusList.get(0).getOrgId();
        int minper = (int) cusList.get(0).getMinPer();
        int readInterval = (int) cusList.get(0).getReadInterval();
        int mark = (int) cusList.get(0).getMark();
        // The three values go into three separate preference files. commit writes them
        // synchronously, so the course click handler and onResume can read them back right away.
        // The popup item click writes the same keys.
        SharedPreferences orgId11 = getActivity().getSharedPreferences("orgId11", Context.MODE_PRIVATE);
        SharedPreferences.Editor minperEditor = orgId11.edit();
        minperEditor.putInt("minPer", minper);
        minperEditor.commit();

        SharedPreferences readInterval1 = getActivity().getSharedPreferences("readInterval1", Context.MODE_PRIVATE);
        SharedPreferences.Editor readIntervalIndexEditor = readInterval1.edit();
        readIntervalIndexEditor.putInt("readInterval", readInterval);
        readIntervalIndexEditor.commit();

        SharedPreferences mark1 = getActivity().getSharedPreferences("Mark1", Context.MODE_PRIVATE);
        SharedPreferences.Editor markIndexEditor = mark1.edit();
        markIndexEditor.putInt("Mark", mark);
        markIndexEditor.commit();

        tv_specified_learning.setText(orgName);

        // Plans load for the chosen orgId before the popup adapter is rebuilt; that adapter is
        // only read later, by onClick and showPopupWindow.
        initUiData(orgId, readInterval);
        popWindowApt = new PopWindowApt(getActivity(), cusList, R.layout.popwindow_item_layout);
        // With one entry there is nothing to switch to, so the arrow is hidden and onClick also
        // refuses to open the popup.
        if (popWindowApt.getCount() == 1) {
            img_specified_learning.setVisibility(View.INVISIBLE);
        } else {
            img_specified_learning.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 显示popWindow
     */
    private void showPopupWindow() {
        // A new focusable, full-size popup is built on each call; it reuses popWindowApt, so it
        // lists the organizations from the last initCompany.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_layout, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_company = (ListView) contentView.findViewById(R.id.lv_company);

        lv_company.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(tv_specified_learning, Gravity.CENTER, 0, 0);

        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Repeats initCompany's steps for the tapped entry: saves its minPer, readInterval
                // and mark under the same keys, closes the popup, updates the title and reloads
                // plans for its orgId.
                if (popWindowApt != null) {
                    String orgName = popWindowApt.getItem(position).getOrgName();
                    String orgId = popWindowApt.getItem(position).getOrgId();
                    int minper = (int) popWindowApt.getItem(position).getMinPer();
                    int readInterVal = (int) popWindowApt.getItem(position).getReadInterval();
                    int mark = (int) popWindowApt.getItem(position).getMark();
                    SharedPreferences orgId11 = getActivity().getSharedPreferences("orgId11", Context.MODE_PRIVATE);
                    SharedPreferences.Editor minperEditor = orgId11.edit();
                    minperEditor.putInt("minPer", minper);
                    minperEditor.commit();

                    SharedPreferences readInterval = getActivity().getSharedPreferences("readInterval1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor readIntervalEditor = readInterval.edit();
                    readIntervalEditor.putInt("readInterval", readInterVal);
                    readIntervalEditor.commit();

                    SharedPreferences mark1 = getActivity().getSharedPreferences("Mark1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor MarkIndexEditor = mark1.edit();
                    MarkIndexEditor.putInt("Mark", mark);
                    MarkIndexEditor.commit();

                    mPopWindow.dismiss();
                    tv_specified_learning.setText(orgName);
                    initUiData(orgId, readInterVal);
                }
            }
        });
    }

    @OnClick({R.id.tv_specified_learning})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_specified_learning:
                // Nothing happens until initCompany has built popWindowApt, or when that adapter
                // reports a single organization.
                if (popWindowApt != null) {
                    if (popWindowApt.getCount() == 1) return;
                    showPopupWindow();
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads plans on every resume, including a return from the course details screen. It
        // uses the orgId saved by initUiData and the saved readInterval, falling back to an empty
        // orgId and 0 before anything is stored.
        SharedPreferences orgId11 = getActivity().getSharedPreferences("orgId11", Context.MODE_PRIVATE);
        String orgId = orgId11.getString("orgId", "");
        SharedPreferences readInterval1 = getActivity().getSharedPreferences("readInterval1", Context.MODE_PRIVATE);
        int readInterval2 = readInterval1.getInt("readInterval", 0);
        initUiData(orgId, readInterval2);
    }

    /**
     * 请求指定学习接口
     */
    public void initUiData(String orgId, int readInterval) {
        // Always takes the user from UserManger, however this was reached, and stops if that user
        // has no data part.
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean dataBean = userInfo.getData();
        if (dataBean == null) return;
        String userId = dataBean.getUserId();
        // Saving orgId before the request is what lets onResume and the course click read the
        // current organization back.
        SharedPreferences orgId11 = getActivity().getSharedPreferences("orgId11", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = orgId11.edit();
        edit.putString("orgId", orgId);
        edit.commit();
        // The final argument, 1, is the request id that onSuccess checks to recognise this
        // response.
        new Login().getSpecifiedLearning(orgId, userId, readInterval, 1, 1, 1000, this, 1);
    }


    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        // Only id 1 is parsed here; every response, handled or not, is then passed to the
        // superclass.
        if (id == 1) {
            SpecifiedLearningBean specifiedLearningBean = JSON.parseObject(json, SpecifiedLearningBean.class);
            List<SpecifiedLearningBean.RowsBean> rows = specifiedLearningBean.getRows();
            // Both collections are cleared and refilled in place and then wrapped by a new
            // adapter, so no rows from the previous organization remain.
            ParentList.clear();
            dataset.clear();
            ParentList.addAll(rows);
            for (int i = 0; i < ParentList.size(); i++) {
                //获得每个一级菜单中的课程item
                List<SpecifiedLearningBean.RowsBean.ListCourseBean> listCourse = ParentList.get(i).getListCourse();
                // Rows are used as keys, so a group's courses are found through
                // ParentList.get(position) and then this map.
                dataset.put(ParentList.get(i), listCourse);//放入一级菜单中的每一个值
            }

            adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
            specified_lv.setAdapter(adapter);

        }
        super.onSuccess(json, call, response, id);
    }

    private void initUi() {
        // The default group arrow is removed because getGroupView draws its own plus/minus icon.
        // empty_view appears whenever the adapter has no groups.
        specified_lv.setGroupIndicator(null);
        specified_lv.setEmptyView(empty_view);
        specified_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Mark defaults to 1 when nothing is stored, so only a saved mark of 0 blocks
                // study, showing a notice that the organization administrator has disabled the
                // user.
                int mark = getActivity().getSharedPreferences("Mark1", Context.MODE_PRIVATE).getInt("Mark", 1);
                if (mark == 0) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                    builder.setMessage("您已被企业管理员禁用,请联系企业管理员");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    // The course opens only when the camera can be used; otherwise a toast asks
                    // the user to allow the camera in the phone settings.
                    if (!CameraCanUseUtils.isCameraCanUse()) {
                        ToastUtil.showShortToast(getActivity(), "请到手机设置界面里找驾运宝允许开启照相");
                    } else {
                        // State 0 opens the details screen, state 1 shows a dialog saying the
                        // course was already studied, and any other value does nothing.
                        if (dataset.get(ParentList.get(groupPosition)).get(childPosition).getStudyState() == 0) {
                            showLoadingDialog("正在加载");
                            int tcSn = dataset.get(ParentList.get(groupPosition)).get(childPosition).getTcSn();
                            int sn = dataset.get(ParentList.get(groupPosition)).get(childPosition).getSn();
                            // The bundle carries the course's tcSn and sn under the keys tcsn and
                            // otcSn. It also carries readInterval, minPer and orgId read back from
                            // preferences, so the details screen gets the organization chosen
                            // last.
                            Bundle bundle = new Bundle();
                            bundle.putInt("tcsn", tcSn);
                            bundle.putInt("otcSn", sn);
                            SharedPreferences readInterval1 = getActivity().getSharedPreferences("readInterval1", Context.MODE_PRIVATE);
                            int readInterval2 = readInterval1.getInt("readInterval", 0);
                            bundle.putInt("readInterval", readInterval2);
                            SharedPreferences orgId11 = getActivity().getSharedPreferences("orgId11", Context.MODE_PRIVATE);
                            String orgId = orgId11.getString("orgId", "");
                            int minper = orgId11.getInt("minPer",0);
                            bundle.putInt("minPer", minper);
                            bundle.putString("orgId", orgId);
                            startActivity(SpecifiedLearningCourseDetailsActivity.class, bundle);
                        } else if (dataset.get(ParentList.get(groupPosition)).get(childPosition).getStudyState() == 1) {
                            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                            builder.setMessage("该课程已学习");
                            builder.setTitle("提示:");
                            builder.setPositiveButton("我知道", new android.content.DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(android.content.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }
                }

                // Returning true marks the child click as handled in every branch.
                return true;
            }
        });
    }

    @Override
    public
    int getLayoutId() {
        return R.layout.fragment_specified_learning;
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * 定义一个适配器
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        /**
         * Holds the fragment's own ParentList and dataset references rather than copies, so the
         * in-place refill in onSuccess is what it reads.
         */
        private Context context;
        private List<SpecifiedLearningBean.RowsBean> ParentList;
        private Map<SpecifiedLearningBean.RowsBean, List<SpecifiedLearningBean.RowsBean.ListCourseBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<SpecifiedLearningBean.RowsBean> parentList, Map<SpecifiedLearningBean.RowsBean, List<SpecifiedLearningBean.RowsBean.ListCourseBean>> dataset) {
            this.context = context;
            this.ParentList = parentList;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Resolves the position to a row through ParentList, then the row to its course list
            // through dataset.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, consistent with hasStableIds returning false.
            return childPosition;
        }

        @Override
        public int getGroupCount() {
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's course list, not the row itself.
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Inflates only when no recycled view is offered; the code below then overwrites the
            // reused view's contents.
            if (convertView == null) {
                convertView = ((LayoutInflater) getActivity().getSystemService(getContext().LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.parent_item, null);
            }
//设置tag数据
            convertView.setTag(R.layout.parent_item, groupPosition);
            // Tags keyed by layout IDs record the group position and -1 as the child position,
            // marking a header; getChildView sets the same keys with a real child index.
            convertView.setTag(R.layout.child_item, -1);
//设置一级目录的内容
            ImageView imageView = (ImageView) convertView
                    .findViewById(R.id.img_parent);
            TextView line = (TextView) convertView.findViewById(R.id.parent_line);
            TextView title = (TextView) convertView.findViewById(R.id.tv_parent);
            TextView date = (TextView) convertView.findViewById(R.id.tv_parent2);
            LinearLayout llNodata = (LinearLayout) convertView.findViewById(R.id.re_nodata);
            // Guards against a group position beyond ParentList's size.
            if (ParentList != null && groupPosition < ParentList.size()) {
                title.setText(ParentList.get(groupPosition).getPlanName());
                long beginDate = ParentList.get(groupPosition).getBeginDate();
                long endDate = ParentList.get(groupPosition).getEndDate();
                Date comBeginDate = new Date(beginDate);
                Date comEndDate = new Date(endDate);
                SimpleDateFormat sdf = null;
                String beginTime = "";
                String endTime = "";
                try {
                    // Begin and end are epoch milliseconds shown as year/month/day joined by "--".
                    // If formatting throws, both stay empty and the text reads just "--".
                    sdf = new SimpleDateFormat("yyyy/MM/dd");
                    beginTime = sdf.format(comBeginDate);
                    endTime = sdf.format(comEndDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                date.setText(beginTime + "--" + endTime);
                LinearLayout.LayoutParams linep = (LinearLayout.LayoutParams) line.getLayoutParams();//取控件textView当前的布局参数
                // Expanded groups get the minus icon and a 3 px divider, plus the no-data row when
                // the plan has no courses. Collapsed groups get the plus icon and a 13 px divider
                // and never show the no-data row.
                if (isExpanded) {
                    if (ParentList.get(groupPosition).getListCourse().size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                    imageView.setImageResource(R.mipmap.jianhao);
                    linep.height = 3;// 控件的高强制设成3;
                    line.setLayoutParams(linep);
                } else {
                    llNodata.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.jiahao);
                    linep.height = 13;// 控件的高强制设成13;
                    line.setLayoutParams(linep);
                }
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = ((LayoutInflater) getActivity().getSystemService(getContext().LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.child_item, null);
            }
//设置tag数据
            convertView.setTag(R.layout.parent_item, groupPosition);
            // Same tag keys as the group header, here holding the real child index.
            convertView.setTag(R.layout.child_item, childPosition);
//获得每个二级目录的内容
            TextView courseName = (TextView) convertView.findViewById(R.id.tv_child);
            TextView teacherHours = (TextView) convertView.findViewById(R.id.tv_child2);
            TextView studelessLength = (TextView) convertView.findViewById(R.id.tv_child3);
            ImageView img = (ImageView) convertView.findViewById(R.id.tv_child4);
            //放入二级目录中的每一个值
            courseName.setText(dataset.get(ParentList.get(groupPosition)).get(childPosition).getTtName());
            teacherHours.setText(dataset.get(ParentList.get(groupPosition)).get(childPosition).getCourseName());
            studelessLength.setText("课程时长:" + dataset.get(ParentList.get(groupPosition)).get(childPosition).getCourseLength() + "分钟");
            // Study state 0 picks the wxx icon and state 1 the yxx icon, matching the states
            // handled in the child click listener.
            if (dataset.get(ParentList.get(groupPosition)).get(childPosition).getStudyState() == 0) {
                img.setImageResource(R.mipmap.wxx);
            } else if (dataset.get(ParentList.get(groupPosition)).get(childPosition).getStudyState() == 1) {
                img.setImageResource(R.mipmap.yxx);
            }
            return convertView;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed, so it reaches the normal view handling.
        return false;
    }
}
