/*
 * Shows one user's learning record for one organization as an expandable list, where each group is
 * a course-hour row and its children are the courses inside that row. Launch extras carry the
 * organization id, its name, two percentages and the sign and photo flags. initCompany writes
 * these to the private "orgId101" preferences before the first request, and every later read takes
 * them from there: the request, the sign-mark check and the course launches. requestData and
 * onResume send the same record request with the stored user id and organization id, and onSuccess
 * parses the JSON with fastjson into a row-to-course map that backs a fresh
 * MyExpandableListViewAdapter. Group views pick status icons and a sign or view-signature button
 * from each row's pjtMark, chType, checkMark and finishMark. Child views offer a continue-learning
 * text that runs a permission check and then opens the course details screen that fits the row.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.MyGridViewAdapter;
import com.garsalix.drivertransport.bean.LearnRecordBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.ShowGridView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学习记录
 *
 */
public class SubLearnRecordActivity extends TwoBaseAty {
    /**
     * Views bound by ButterKnife: the back arrow, the title that receives the organization name,
     * the record list, and the view the list shows while its adapter has no groups.
     */
    @BindView(R.id.img_recordback)
    ImageView img_recordback;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.record_lv)
    ExpandableListView record_lv;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * A fresh instance replaces this one on every successful record response, so it always
     * reflects the last parsed rows and map.
     */
    private MyExpandableListViewAdapter adapter;

    /**
     * Popup returned by HelpUtil.checkPermission when a continue-learning text is tapped. It is
     * dismissed when a permission result arrives, and again in onDestroy, where the reference is
     * also cleared.
     */
    private PopupWindow pwPermissDesc;//权限申请

    /**
     * Copies the launch extras into the "orgId101" preferences and then requests the record.
     * Bundle.getLong yields 0 for a missing key and getString yields null. Passing null to
     * putString removes the key, so a missing orgId is later read back by requestData as the
     * default empty string.
     */
    private void initCompany() {
        // getExtras returns null when the intent carries no extras, and the reads below assume it
        // is not null.
        Bundle bundle = getIntent().getExtras();
        long pjtMinPer = bundle.getLong("pjtMinPer");//岗前培训百分比
        long minPer = bundle.getLong("minPer");//必修课百分比
        long signMark = bundle.getLong("signMark");//是否显示 签名 标志(1显示，0不显示)
        long photoMark = bundle.getLong("photoMark");//拍照 标志
        String orgId = bundle.getString("orgId");//机构号
        String orgName = bundle.getString("orgName");//机构名称
        tv_record.setText(orgName);

        // requestData, onResume, the signMark check in getGroupView and the course launches in
        // getChildView all read these keys back from the same file name. The file name and the key
        // strings must stay the same in every one of those places.
        SharedPreferences sharedPreferences = getSharedPreferences("orgId101", Context
                .MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("orgId", orgId);
        editor.putLong("minPer", minPer);
        editor.putLong("pjtMinPer", pjtMinPer);
        editor.putLong("photoMark", photoMark);
        editor.putLong("signMark", signMark);
        // commit writes synchronously, so the orgId that requestData reads on the next line
        // already has the new value.
        editor.commit();
        requestData();
    }

    /**
     * Removes the default group arrow, because group views draw their own in img_right. It also
     * sets the bound view to show while there are no groups, and adds a child-click handler that
     * returns true, so the list does nothing more on a child tap. A child row's continue-learning
     * text handles its own taps.
     */
    private void initUi() {
        //去掉指示器
        record_lv.setGroupIndicator(null);
        record_lv.setEmptyView(empty_view);
        record_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int
                    groupPosition, int childPosition, long l) {
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // Tints the status bar. After that, initCompany stores the extras and sends the first
        // request before initUi sets the empty view and the child-click handler.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initCompany();
        initUi();
    }

    /**
     * ButterKnife routes taps on the back arrow here; any other id falls through the switch and is
     * ignored.
     */
    @Override
    @OnClick({R.id.img_recordback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_recordback:
                SubLearnRecordActivity.this.finish();
                break;
        }
    }

    /**
     * A popup still attached when the activity is destroyed would leak its window, so it is
     * dismissed here and the reference is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * The permission popup is dismissed for every result. Only request code 1000 is passed on to
     * HelpUtil.isGrantPermission, with 0 as its second argument, the same value used by the
     * checkPermission call in getChildView.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }

    /**
     * Sends the record request again each time the activity resumes, for example after returning
     * from SignActivity or a course screen, so the marks shown are reloaded. Unlike requestData it
     * shows no loading dialog. When UserManger holds no user data, no request is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LoginUserBean.DataBean userBean = UserManger.getUserInfo().getData();
        if (userBean == null) {
            return;
        }
        String userId = userBean.getUserId();//用户id
        SharedPreferences sharedPreferences = getSharedPreferences("orgId101", Context
                .MODE_PRIVATE);
        // An unset orgId is read as the empty string and sent as it is.
        String orgId = sharedPreferences.getString("orgId", "");//机构号
        // The trailing 1 is the id that onSuccess matches to parse the result as a learning
        // record.
        new Login().getrRecordLearning(userId, orgId, this, 1);
    }

    /**
     * Only id 1 is handled. For it, the JSON is parsed into LearnRecordBean and each row is mapped
     * to its own course list. Example: row A with three courses and row B with none give the map
     * {A: three courses, B: empty list}, so the list shows two groups with three and zero
     * children. super.onSuccess runs afterwards for every id, handled or not.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        switch (id) {
            case 1:
                // The map is keyed by the row objects themselves. The adapter's group count
                // therefore equals rows.size() only while no two rows are equal under RowsBean's
                // equals, because an equal later row replaces the earlier entry.
                Map<LearnRecordBean.RowsBean, List<LearnRecordBean.RowsBean.ListCourseBean>> map
                        = new HashMap<>();
                LearnRecordBean learnRecordBean = JSON.parseObject(result, LearnRecordBean.class);
                List<LearnRecordBean.RowsBean> rows = learnRecordBean.getRows();
                // The rows are walked in server order, and that order is the group order, because
                // the adapter indexes rows by position.
                for (int i = 0; i < rows.size(); i++) {
                    List<LearnRecordBean.RowsBean.ListCourseBean> listCourse = rows.get(i)
                            .getListCourse();
                    LearnRecordBean.RowsBean rowsBean = rows.get(i);
                    map.put(rowsBean, listCourse);
                }
                // Each response builds a new adapter over the new rows and map and installs it on
                // the list, replacing the previous one.
                adapter = new MyExpandableListViewAdapter(this, rows, map);
                record_lv.setAdapter(adapter);
                break;
        }
        super.onSuccess(result, call, response, id);
    }

    /**
     * Sends the same request as onResume, but first shows the "正在加载" loading dialog. When
     * UserManger holds no user data it returns before showing the dialog or sending anything.
     */
    @Override
    public void requestData() {
        LoginUserBean.DataBean userBean = UserManger.getUserInfo().getData();
        if (userBean == null) {
            return;
        }
        String userId = userBean.getUserId();//用户id
        SharedPreferences sharedPreferences = getSharedPreferences("orgId101", Context
                .MODE_PRIVATE);
        String orgId = sharedPreferences.getString("orgId", "");//机构号
        showLoadingDialog("正在加载");
        new Login().getrRecordLearning(userId, orgId, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sublearnrecord;
    }


    /**
     * Adapter that shows each row as a group and that row's course list as its children. Positions
     * index into rows, and dataset supplies the children for the row found at that position, so
     * both must come from the same response.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private List<LearnRecordBean.RowsBean> rows;
        private Map<LearnRecordBean.RowsBean, List<LearnRecordBean.RowsBean.ListCourseBean>>
                dataset;

        /**
         * The context parameter is not stored. The adapter inflates layouts, reads preferences and
         * starts screens through the outer activity.
         */
        public MyExpandableListViewAdapter(Context context, List<LearnRecordBean.RowsBean> rows, Map<LearnRecordBean.RowsBean, List<LearnRecordBean.RowsBean.ListCourseBean>> dataset) {
            this.rows = rows;
            this.dataset = dataset;
        }

        /**
         * Counts map entries, not rows; see onSuccess for when the two counts are equal.
         */
        @Override
        public int getGroupCount() {
            return dataset.size();
        }

        /**
         * Finds the row by position, then finds the row's course list through the map. A row that
         * maps to a null list has no size to return.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(rows.get(groupPosition)).size();
        }

        /**
         * Returns the row's course list, not the row itself; getGroupView reads the row directly
         * from rows.
         */
        @Override
        public Object getGroup(int groupPosition) {
            return dataset.get(rows.get(groupPosition));
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(rows.get(groupPosition)).get(childPosition);
        }

        /**
         * Group and child ids are plain positions, which matches hasStableIds returning false.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Binds one row. It sets the titles and times, then the status icons and sign button
         * chosen by the row's marks, then the spot-check icon, and then the expanded or collapsed
         * part. Because convertView is reused, every branch must set every widget it depends on. A
         * branch that sets nothing leaves whatever an earlier row put there.
         */
        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, View
                convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated with no parent, so the layout params on the item XML's root are not
                // applied and the list supplies its own.
                convertView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.item_learnrecord_parent, null);

            }
            // Tags keyed by the two layout ids record the group position, and -1 under the child
            // key marks this as a group row. getChildView stores a real child position under the
            // same key. setTag(int, Object) requires resource ids as keys, and layout ids are
            // resource ids.
            convertView.setTag(R.layout.item_learnrecord_parent, groupPosition);
            convertView.setTag(R.layout.item_learn_recordchild, -1);
            ImageView img_right = convertView.findViewById(R.id.img_right);
            TextView name = convertView.findViewById(2131300694);
            //最近学习时间
            TextView tv_nearlytime = convertView.findViewById(R.id.tv_nearlytime);
            //课程名和学时
            TextView tv_2 = convertView.findViewById(2131300695);
            //课程总时长
            TextView tv_3 = convertView.findViewById(R.id.tv_3);
            //左上角图标
            ImageView img_1 = convertView.findViewById(2131300697);
            //审核状态图标
            ImageView img_sign = convertView.findViewById(R.id.img_sign);
            //签名图标
            ImageView img_2 = convertView.findViewById(R.id.img_2);
            //是否抽查
            ImageView img_youcha = convertView.findViewById(R.id.img_youcha);
            //是否有展开更多字样:点击展开更多
            TextView tv_gengduo = convertView.findViewById(R.id.tv_gengduo);
            //签名按钮
            TextView btn_sign = convertView.findViewById(R.id.btn_sign);
            //后台审核说明布局
            RelativeLayout rl_desc = convertView.findViewById(R.id.rl_desc);
            //后台审核说明
            TextView tv_desc = convertView.findViewById(R.id.tv_desc);
            //照片布局
            ShowGridView gv = convertView.findViewById(R.id.gv);
            LinearLayout empty_view = convertView.findViewById(2131299820);
            // The photo grid is made non-clickable, unpressed and disabled, so tapping inside it
            // has no effect of its own.
            gv.setClickable(false);
            gv.setPressed(false);
            gv.setEnabled(false);

            // Working copies of the row's marks. checkMark2 and finishMark are assigned only
            // inside the branches that use them.
            long checkMark2, finishMark, pjtMark;
            final LearnRecordBean.RowsBean rowsBean = rows.get(groupPosition);
            pjtMark = rowsBean.getPjtMark();
            // The long course type is narrowed to int for the switch below; values other than 1 to
            // 4 match no case.
            int chTypeNum = (int) rowsBean.getChType();//课程类型 : 1.部颁指定类型课程,2.岗前培训类,3.部颁商务司,4.部颁运政司
            long creationDate = rowsBean.getCreationDate();
            //最近学习时间
            String nowtime = "";
            // SimpleDateFormat.format treats the Long as epoch milliseconds in the default time
            // zone. If formatting throws, the trace is printed and the text shows an empty date
            // after the label.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");// 设置日期格式
                nowtime = sdf.format(Long.valueOf(creationDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // In the next two texts, chNo 3 shows as "3学时", and an actual length of 45 with a set
            // length of 60 shows as "45分钟/60分钟".
            tv_nearlytime.setText("最近学习时间: " + nowtime);
            //课程名和学时（3学时）
            tv_2.setText(rowsBean.getChNo() + "学时");
            //课程总时长
            tv_3.setText(rowsBean.getActualChLength() + "分钟/" + rowsBean.getSetChLength() + "分钟");

            // Rows with pjtMark 1 are handled here whatever their chType; every other row goes
            // through the chType switch. In each path, checkMark 2 and 1 choose the status image
            // (learn_sign_3 or learn_sign_2) and then look for an existing signature, while
            // checkMark 0 falls back to finishMark.
            if (pjtMark == 1) {
                //岗前培训课程
                name.setText("岗前培训 · " + rowsBean.getChName());
                // checkMark values other than 0, 1 and 2 match no branch, so the sign widgets keep
                // their previous state.
                checkMark2 = rowsBean.getCheckMark();//设置要求的 0是 不用审核,1是通过审核,2是审核不通过
                // For checkMark 2 the status image is learn_sign_3, img_1 gets icon_yishua, and
                // the sign button is always shown; its label and target depend on signPicUrl.
                if (checkMark2 == 2) {
                    //审核不通过-----显示签名标志，显示签名左上角图标
                    img_sign.setVisibility(View.VISIBLE);
                    img_sign.setImageResource(R.mipmap.learn_sign_3);
                    img_1.setImageResource(R.mipmap.icon_yishua);
                    btn_sign.setVisibility(View.VISIBLE);
                    img_2.setVisibility(View.VISIBLE);

                    final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                    // No stored signature: the button reads "签名" and opens SignActivity with an
                    // empty signPicUrl, which is the value this screen sends whenever no signature
                    // is on file.
                    if (TextUtils.isEmpty(signPicUrl)) {
                        img_2.setImageResource(R.mipmap.icon_weiqianming);
                        btn_sign.setText("签名");
                        btn_sign.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                // The tap is ignored whenever Utils.isFastDoubleClick() returns
                                // true.
                                if (Utils.isFastDoubleClick()) {
                                    return;
                                }
                                // sn is read from the row when the button is tapped and is passed
                                // along with the URL.
                                long sn = rowsBean.getSn();
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", "");
                                startActivity(SignActivity.class, bundle);
                            }
                        });
                    } else {
                        // A signature exists: the icon becomes icon_yiqianming and the button
                        // reads "查看签名". It passes the URL that was captured when the row was
                        // bound.
                        img_2.setImageResource(R.mipmap.icon_yiqianming);
                        btn_sign.setText("查看签名");
                        btn_sign.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                if (Utils.isFastDoubleClick()) {
                                    return;
                                }
                                long sn = rowsBean.getSn();
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignActivity.class, bundle);
                            }
                        });
                    }
                } else if (checkMark2 == 1) {
                    //审核通过
                    img_sign.setVisibility(View.VISIBLE);
                    // checkMark 1 differs from checkMark 2 only in the learn_sign_2 status image;
                    // the signature handling that follows is the same.
                    img_sign.setImageResource(R.mipmap.learn_sign_2);
                    img_1.setImageResource(R.mipmap.icon_yishua);
                    btn_sign.setVisibility(View.VISIBLE);
                    img_2.setVisibility(View.VISIBLE);
                    final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                    if (TextUtils.isEmpty(signPicUrl)) {
                        img_2.setImageResource(R.mipmap.icon_weiqianming);
                        btn_sign.setText("签名");
                        btn_sign.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                if (Utils.isFastDoubleClick()) {
                                    return;
                                }
                                long sn = rowsBean.getSn();
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", "");
                                startActivity(SignActivity.class, bundle);
                            }
                        });
                    } else {
                        img_2.setImageResource(R.mipmap.icon_yiqianming);
                        btn_sign.setText("查看签名");
                        btn_sign.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                if (Utils.isFastDoubleClick()) {
                                    return;
                                }
                                long sn = rowsBean.getSn();
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignActivity.class, bundle);
                            }
                        });
                    }

                } else if (checkMark2 == 0) {
                    // With checkMark 0, finishMark decides. A value of 1 shows learn_sign_1 with a
                    // "签名" button, and 2 shows learn_sign_1 with "查看签名". A value of 0 hides the
                    // status image, the signature icon and the button, and any other value changes
                    // nothing.
                    finishMark = rowsBean.getFinishMark();//完成情况[0->未完成,1->手动完成,2->自动完成]
                    if (finishMark == 1) {
                        //手动完成
                        img_1.setImageResource(R.mipmap.icon_yishua);
                        img_sign.setVisibility(View.VISIBLE);
                        img_sign.setImageResource(R.mipmap.learn_sign_1);
                        img_2.setVisibility(View.VISIBLE);
                        img_2.setImageResource(R.mipmap.icon_weiqianming);
                        btn_sign.setVisibility(View.VISIBLE);
                        btn_sign.setText("签名");
                        // Unlike the checkMark branches, this button never looks at signPicUrl and
                        // always sends an empty one.
                        btn_sign.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                if (Utils.isFastDoubleClick()) {
                                    return;
                                }
                                long sn = rowsBean.getSn();
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", "");
                                startActivity(SignActivity.class, bundle);
                            }
                        });

                    } else if (finishMark == 2) {
                        //自动完成
                        img_1.setImageResource(R.mipmap.icon_yishua);
                        img_sign.setVisibility(View.VISIBLE);
                        img_sign.setImageResource(R.mipmap.learn_sign_1);
                        img_2.setVisibility(View.VISIBLE);
                        img_2.setImageResource(R.mipmap.icon_yiqianming);
                        btn_sign.setVisibility(View.VISIBLE);
                        btn_sign.setText("查看签名");
                        // Here the URL is read when the button is tapped rather than when the row
                        // is bound, so it carries whatever the row holds at that moment, possibly
                        // an empty value.
                        btn_sign.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                if (Utils.isFastDoubleClick()) {
                                    return;
                                }
                                long sn = rowsBean.getSn();
                                String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignActivity.class, bundle);
                            }
                        });

                    } else if (finishMark == 0) {
                        //未完成
                        img_1.setImageResource(R.mipmap.icon_weishua);
                        // Unfinished rows get icon_weishua on img_1, and all three sign widgets
                        // are hidden.
                        img_sign.setVisibility(View.GONE);
                        img_2.setVisibility(View.GONE);
                        btn_sign.setVisibility(View.GONE);
                    }
                }
            } else {
                // Rows that are not pre-job are handled by chType. Only case 1 consults the stored
                // signMark. Cases 3 and 4 follow the pre-job logic except for the title. Case 2
                // sets nothing, not even the title, so its widgets keep whatever a recycled view
                // last showed.
                switch (chTypeNum) {
                    case 1:
                        //部颁指定类型必修或选修
                        name.setText(rowsBean.getChName());
                        // signMark is the launch extra that initCompany stored. A missing value
                        // reads as 0, which takes the no-signature branch below, and values other
                        // than 0 and 1 set no sign widgets at all.
                        long signMark = getSharedPreferences("orgId101", Context.MODE_PRIVATE)
                                .getLong("signMark", 0);
                        // With signMark 1 the logic matches the pre-job branch, except that the
                        // finishMark 1 button also passes signMark to SignActivity.
                        if (signMark == 1) {
                            //显示签名标志
                            checkMark2 = rowsBean.getCheckMark();//设置要求的 0是 不用审核,1是通过审核,2是审核不通过
                            if (checkMark2 == 2) {
                                //审核不通过-----显示签名标志，显示签名左上角图标
                                img_sign.setVisibility(View.VISIBLE);
                                img_sign.setImageResource(R.mipmap.learn_sign_3);
                                img_1.setImageResource(R.mipmap.icon_yishua);
                                btn_sign.setVisibility(View.VISIBLE);
                                img_2.setVisibility(View.VISIBLE);
                                final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                if (TextUtils.isEmpty(signPicUrl)) {
                                    img_2.setImageResource(R.mipmap.icon_weiqianming);
                                    btn_sign.setText("签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", "");
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });
                                } else {
                                    img_2.setImageResource(R.mipmap.icon_yiqianming);
                                    btn_sign.setText("查看签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", signPicUrl);
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });
                                }

                            } else if (checkMark2 == 1) {
                                //审核通过
                                img_sign.setVisibility(View.VISIBLE);
                                img_sign.setImageResource(R.mipmap.learn_sign_2);
                                img_1.setImageResource(R.mipmap.icon_yishua);
                                btn_sign.setVisibility(View.VISIBLE);
                                img_2.setVisibility(View.VISIBLE);
                                final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                if (TextUtils.isEmpty(signPicUrl)) {
                                    img_2.setImageResource(R.mipmap.icon_weiqianming);
                                    btn_sign.setText("签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", "");
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });
                                } else {
                                    img_2.setImageResource(R.mipmap.icon_yiqianming);
                                    btn_sign.setText("查看签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", signPicUrl);
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });
                                }
                            } else if (checkMark2 == 0) {
                                // finishMark is read only once checkMark is known to be 0; as in
                                // the pre-job branch, values outside 0 to 2 leave the widgets
                                // unchanged.
                                finishMark = rowsBean.getFinishMark();
                                if (finishMark == 1) {
                                    //手动完成
                                    img_1.setImageResource(R.mipmap.icon_yishua);
                                    img_sign.setVisibility(View.VISIBLE);
                                    img_sign.setImageResource(R.mipmap.learn_sign_1);
                                    img_2.setVisibility(View.VISIBLE);
                                    img_2.setImageResource(R.mipmap.icon_weiqianming);
                                    btn_sign.setVisibility(View.VISIBLE);
                                    btn_sign.setText("签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", "");
                                            bundle.putLong("signMark", signMark); // the screen uploads for signMark 1 (or 2) only
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });

                                } else if (finishMark == 2) {
                                    //自动完成
                                    img_1.setImageResource(R.mipmap.icon_yishua);
                                    img_sign.setVisibility(View.VISIBLE);
                                    img_sign.setImageResource(R.mipmap.learn_sign_1);
                                    img_2.setVisibility(View.VISIBLE);
                                    img_2.setImageResource(R.mipmap.icon_yiqianming);
                                    btn_sign.setVisibility(View.VISIBLE);
                                    btn_sign.setText("查看签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", signPicUrl);
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });

                                } else if (finishMark == 0) {
                                    //未完成
                                    img_1.setImageResource(R.mipmap.icon_weishua);
                                    img_sign.setVisibility(View.GONE);
                                    img_2.setVisibility(View.GONE);
                                    btn_sign.setVisibility(View.GONE);
                                }
                            }
                        } else if (signMark == 0) {
                            //不显示签名标志
                            checkMark2 = rowsBean.getCheckMark();//设置要求的 0是 不用审核,1是通过审核,2是审核不通过
                            // With signMark 0 no "签名" button is offered anywhere in this branch.
                            // For checkMark 2 or 1, the button appears only as "查看签名" when a
                            // signature URL exists, and is hidden otherwise.
                            if (checkMark2 == 2) {
                                img_sign.setVisibility(View.VISIBLE);
                                img_sign.setImageResource(R.mipmap.learn_sign_3);
                                img_1.setImageResource(R.mipmap.icon_yishua);
                                final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                // Empty URL: both the signature icon and the button are hidden,
                                // while the status image stays visible.
                                if (TextUtils.isEmpty(signPicUrl)) {
                                    img_2.setVisibility(View.GONE);
                                    btn_sign.setVisibility(View.GONE);
                                } else {
                                    //已有签名照片时，显示查看签名
                                    btn_sign.setVisibility(View.VISIBLE);
                                    img_2.setVisibility(View.VISIBLE);
                                    img_2.setImageResource(R.mipmap.icon_yiqianming);
                                    btn_sign.setText("查看签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", signPicUrl);
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });
                                }

                            } else if (checkMark2 == 1) {
                                //审核通过
                                img_sign.setVisibility(View.VISIBLE);
                                img_sign.setImageResource(R.mipmap.learn_sign_2);
                                img_1.setImageResource(R.mipmap.icon_yishua);
                                final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                if (TextUtils.isEmpty(signPicUrl)) {
                                    img_2.setVisibility(View.GONE);
                                    btn_sign.setVisibility(View.GONE);
                                } else {
                                    btn_sign.setVisibility(View.VISIBLE);
                                    img_2.setVisibility(View.VISIBLE);
                                    img_2.setImageResource(R.mipmap.icon_yiqianming);
                                    btn_sign.setText("查看签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", signPicUrl);
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });
                                }
                            } else if (checkMark2 == 0) {
                                //0是 不用审核
                                finishMark = rowsBean.getFinishMark();
                                // finishMark 1 shows only the learn_sign_1 status image; signing
                                // is not offered here.
                                if (finishMark == 1) {
                                    //手动完成
                                    img_1.setImageResource(R.mipmap.icon_yishua);
                                    img_sign.setVisibility(View.VISIBLE);
                                    img_sign.setImageResource(R.mipmap.learn_sign_1);
                                    img_2.setVisibility(View.GONE);
                                    btn_sign.setVisibility(View.GONE);

                                } else if (finishMark == 2) {
                                    //自动完成
                                    img_1.setImageResource(R.mipmap.icon_yishua);
                                    img_sign.setVisibility(View.VISIBLE);
                                    img_sign.setImageResource(R.mipmap.learn_sign_1);
                                    img_2.setVisibility(View.VISIBLE);
                                    img_2.setImageResource(R.mipmap.icon_yiqianming);
                                    btn_sign.setVisibility(View.VISIBLE);
                                    btn_sign.setText("查看签名");
                                    btn_sign.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view1) {
                                            if (Utils.isFastDoubleClick()) {
                                                return;
                                            }
                                            long sn = rowsBean.getSn();
                                            String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("sn", sn);
                                            bundle.putString("signPicUrl", signPicUrl);
                                            startActivity(SignActivity.class, bundle);
                                        }
                                    });


                                } else if (finishMark == 0) {
                                    //未完成
                                    img_1.setImageResource(R.mipmap.icon_weishua);
                                    img_sign.setVisibility(View.GONE);
                                    img_2.setVisibility(View.GONE);
                                    btn_sign.setVisibility(View.GONE);
                                }
                            }
                        }
                        break;
                    case 2:
                        //岗前培训
                        break;
                    // Case 3 repeats the pre-job logic without the signMark check, and its title
                    // is the chName alone with no prefix.
                    case 3:
                        //部颁商务司
                        name.setText(rowsBean.getChName());
                        checkMark2 = rowsBean.getCheckMark();//设置要求的 0是 不用审核,1是通过审核,2是审核不通过
                        if (checkMark2 == 2) {
                            img_sign.setVisibility(View.VISIBLE);
                            img_sign.setImageResource(R.mipmap.learn_sign_3);
                            img_1.setImageResource(R.mipmap.icon_yishua);
                            btn_sign.setVisibility(View.VISIBLE);
                            img_2.setVisibility(View.VISIBLE);
                            // The URL is captured in a final local so the listener below sends the
                            // value present when the row was bound.
                            final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                            if (TextUtils.isEmpty(signPicUrl)) {
                                img_2.setImageResource(R.mipmap.icon_weiqianming);
                                btn_sign.setText("签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", "");
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });
                            } else {
                                img_2.setImageResource(R.mipmap.icon_yiqianming);
                                btn_sign.setText("查看签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", signPicUrl);
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });
                            }

                        } else if (checkMark2 == 1) {
                            //审核通过
                            img_sign.setVisibility(View.VISIBLE);
                            img_sign.setImageResource(R.mipmap.learn_sign_2);
                            img_1.setImageResource(R.mipmap.icon_yishua);
                            btn_sign.setVisibility(View.VISIBLE);
                            img_2.setVisibility(View.VISIBLE);
                            final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                            if (TextUtils.isEmpty(signPicUrl)) {
                                img_2.setImageResource(R.mipmap.icon_weiqianming);
                                btn_sign.setText("签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", "");
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });
                            } else {
                                img_2.setImageResource(R.mipmap.icon_yiqianming);
                                btn_sign.setText("查看签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", signPicUrl);
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });
                            }

                        } else if (checkMark2 == 0) {
                            // Same finishMark handling as the pre-job branch: 1 offers signing
                            // with an empty URL, 2 offers viewing with the URL read on tap, and 0
                            // hides the sign widgets.
                            finishMark = rowsBean.getFinishMark();
                            if (finishMark == 1) {
                                //手动完成
                                img_1.setImageResource(R.mipmap.icon_yishua);
                                img_sign.setVisibility(View.VISIBLE);
                                img_sign.setImageResource(R.mipmap.learn_sign_1);
                                img_2.setVisibility(View.VISIBLE);
                                img_2.setImageResource(R.mipmap.icon_weiqianming);
                                btn_sign.setVisibility(View.VISIBLE);
                                btn_sign.setText("签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", "");
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });

                            } else if (finishMark == 2) {
                                //自动完成
                                img_1.setImageResource(R.mipmap.icon_yishua);
                                img_sign.setVisibility(View.VISIBLE);
                                img_sign.setImageResource(R.mipmap.learn_sign_1);
                                img_2.setVisibility(View.VISIBLE);
                                img_2.setImageResource(R.mipmap.icon_yiqianming);
                                btn_sign.setVisibility(View.VISIBLE);
                                btn_sign.setText("查看签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", signPicUrl);
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });

                            } else if (finishMark == 0) {
                                //未完成
                                img_1.setImageResource(R.mipmap.icon_weishua);
                                img_sign.setVisibility(View.GONE);
                                img_2.setVisibility(View.GONE);
                                btn_sign.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // Case 4 is identical to case 3.
                    case 4:
                        //部颁运政司
                        name.setText(rowsBean.getChName());
                        checkMark2 = rowsBean.getCheckMark();//设置要求的 0是 不用审核,1是通过审核,2是审核不通过
                        if (checkMark2 == 2) {
                            img_sign.setVisibility(View.VISIBLE);
                            img_sign.setImageResource(R.mipmap.learn_sign_3);
                            img_1.setImageResource(R.mipmap.icon_yishua);
                            btn_sign.setVisibility(View.VISIBLE);
                            img_2.setVisibility(View.VISIBLE);
                            final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                            if (TextUtils.isEmpty(signPicUrl)) {
                                img_2.setImageResource(R.mipmap.icon_weiqianming);
                                btn_sign.setText("签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", "");
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });
                            } else {
                                img_2.setImageResource(R.mipmap.icon_yiqianming);
                                btn_sign.setText("查看签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", signPicUrl);
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });
                            }

                        } else if (checkMark2 == 1) {
                            //审核通过
                            img_sign.setVisibility(View.VISIBLE);
                            img_sign.setImageResource(R.mipmap.learn_sign_2);
                            img_1.setImageResource(R.mipmap.icon_yishua);
                            btn_sign.setVisibility(View.VISIBLE);
                            img_2.setVisibility(View.VISIBLE);
                            final String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                            if (TextUtils.isEmpty(signPicUrl)) {
                                img_2.setImageResource(R.mipmap.icon_weiqianming);
                                btn_sign.setText("签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", "");
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });
                            } else {
                                img_2.setImageResource(R.mipmap.icon_yiqianming);
                                btn_sign.setText("查看签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", signPicUrl);
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });
                            }

                        } else if (checkMark2 == 0) {
                            finishMark = rowsBean.getFinishMark();
                            if (finishMark == 1) {
                                //手动完成
                                img_1.setImageResource(R.mipmap.icon_yishua);
                                img_sign.setVisibility(View.VISIBLE);
                                img_sign.setImageResource(R.mipmap.learn_sign_1);
                                img_2.setVisibility(View.VISIBLE);
                                img_2.setImageResource(R.mipmap.icon_weiqianming);
                                btn_sign.setVisibility(View.VISIBLE);
                                btn_sign.setText("签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", "");
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });

                            } else if (finishMark == 2) {
                                //自动完成
                                img_1.setImageResource(R.mipmap.icon_yishua);
                                img_sign.setVisibility(View.VISIBLE);
                                img_sign.setImageResource(R.mipmap.learn_sign_1);
                                img_2.setVisibility(View.VISIBLE);
                                img_2.setImageResource(R.mipmap.icon_yiqianming);
                                btn_sign.setVisibility(View.VISIBLE);
                                btn_sign.setText("查看签名");
                                btn_sign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        if (Utils.isFastDoubleClick()) {
                                            return;
                                        }
                                        long sn = rowsBean.getSn();
                                        String signPicUrl = rowsBean.getSignPicUrl();//签名图片URL地址
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("sn", sn);
                                        bundle.putString("signPicUrl", signPicUrl);
                                        startActivity(SignActivity.class, bundle);
                                    }
                                });

                            } else if (finishMark == 0) {
                                //未完成
                                img_1.setImageResource(R.mipmap.icon_weishua);
                                img_sign.setVisibility(View.GONE);
                                img_2.setVisibility(View.GONE);
                                btn_sign.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }

            // spotCheckMark 1 and 2 pick cr_youcha_1 and cr_youcha_2. Any other value makes the
            // icon INVISIBLE, so it still keeps its space in the row.
            long checkMark = rowsBean.getSpotCheckMark();
            if (checkMark == 1) {
                img_youcha.setVisibility(View.VISIBLE);
                img_youcha.setImageResource(R.mipmap.cr_youcha_1);
            } else if (checkMark == 2) {
                img_youcha.setVisibility(View.VISIBLE);
                img_youcha.setImageResource(R.mipmap.cr_youcha_2);
            } else {
                img_youcha.setVisibility(View.INVISIBLE);
            }

            // Expanded rows show the photo grid and the expand_arrow image, plus the review note
            // when checkMark is 2, and they hide the "展开更多" hint. Collapsed rows hide the grid,
            // the note and the row's no-course view, and show the hint with collap_arrow.
            if (isExpanded) {
                // This empty_view is the row's own LinearLayout, which shadows the activity's list
                // empty view. It shows when the expanded row's course list is empty.
                if (rowsBean.getListCourse().size() == 0) {
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    empty_view.setVisibility(View.GONE);
                }
                //展开
                img_right.setImageResource(R.mipmap.expand_arrow);
                tv_gengduo.setVisibility(View.GONE);
                gv.setVisibility(View.VISIBLE);
                List<LearnRecordBean.RowsBean.PhotoListBean> photoList1 = rows.get(groupPosition)
                        .getPhotoList();
                // A new MyGridViewAdapter over the row's photo list is set on every bind of an
                // expanded row.
                MyGridViewAdapter adapter = new MyGridViewAdapter(SubLearnRecordActivity.this,
                        photoList1);
                gv.setAdapter(adapter);
                // checkMark 2 shows checkDesc in rl_desc, and 1 and 0 hide it. Any other value
                // leaves rl_desc as the recycled view had it.
                if (rowsBean.getCheckMark() == 2) {
                    //审核不通过，显示后台说明
                    rl_desc.setVisibility(View.VISIBLE);
                    tv_desc.setText(rows.get(groupPosition).getCheckDesc());
                } else if (rowsBean.getCheckMark() == 1) {
                    //审核通过，不显示后台说明
                    rl_desc.setVisibility(View.GONE);
                } else if (rowsBean.getCheckMark() == 0) {
                    //不需要审核，不显示后台说明
                    rl_desc.setVisibility(View.GONE);
                }
            } else {
                //关闭
                empty_view.setVisibility(View.GONE);
                // Collapsing hides only these views; the status icons and sign button set above
                // stay as bound.
                gv.setVisibility(View.GONE);
                rl_desc.setVisibility(View.GONE);
                img_right.setImageResource(R.mipmap.collap_arrow);
                tv_gengduo.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Binds one course under a row: its name, its date, the required-course marker, and a
         * continue-learning text. Tapping that text runs a permission check and then opens the
         * details screen that matches the row's pjtMark and chType.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean
                isLastChild, View convertView, ViewGroup parent) {
            // Inflated with no parent, as in getGroupView.
            if (convertView == null) {
                convertView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.item_learn_recordchild, null);
            }
            // Same tag keys as the group view, but with the real child position stored under the
            // child key.
            convertView.setTag(R.layout.item_learnrecord_parent, groupPosition);
            convertView.setTag(R.layout.item_learn_recordchild, childPosition);

            TextView tv_1 = convertView.findViewById(R.id.tv_1);
            TextView tv_2 = convertView.findViewById(R.id.tv_2);
            ImageView img_1 = convertView.findViewById(R.id.img_1);
            TextView textview = convertView.findViewById(R.id.textview);

            final LearnRecordBean.RowsBean rowsBean = rows.get(groupPosition);
            // Looked up through dataset, so the course shown is from the list that onSuccess
            // stored for this row.
            final LearnRecordBean.RowsBean.ListCourseBean listCourseBean = dataset.get(rowsBean)
                    .get(childPosition);
            tv_1.setText(listCourseBean.getCourseName());
            long creationDate = listCourseBean.getCreationDate();
            String nowtime = "";
            // Formatted as yyyy-MM-dd, whereas the group row uses slashes; a formatting error
            // leaves the date text empty.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                nowtime = sdf.format(Long.valueOf(creationDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_2.setText(nowtime);

            //muMark 必修课与选修课标志,1:必修课,2:选修课
            long muMark = listCourseBean.getMuMark();
            // img_1 is visible only for muMark 1; any other value keeps its space with INVISIBLE.
            if (muMark == 1) {
                img_1.setVisibility(View.VISIBLE);
            } else {
                img_1.setVisibility(View.INVISIBLE);
            }

            //审核标志
            long checkMark = rowsBean.getCheckMark();
            // chType is read here for visibility and read again inside the grant callback.
            long chType = rowsBean.getChType();
            // The continue text is offered only when checkMark is 0. Rows with chType 2 keep it
            // INVISIBLE even then, although the listener is still attached. Any other checkMark
            // hides the text but keeps its space.
            if (checkMark == 0) {
                if (chType == 2) {
                    //岗前培训，不显示继续学习
                    textview.setVisibility(View.INVISIBLE);
                } else {
                    textview.setVisibility(View.VISIBLE);
                }
                textview.setOnClickListener(new View.OnClickListener() {//是否有继续学习字样
                    @Override
                    public void onClick(View v) {
                        // HelpUtil.checkPermission receives this activity, 0 and a callback. The
                        // popup it returns is kept so that onRequestPermissionsResult and
                        // onDestroy can dismiss it. A course screen is started only from
                        // isGrantPermission.
                        pwPermissDesc = HelpUtil.checkPermission(SubLearnRecordActivity.this, 0,
                                new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        // pjtMark 1 rows open NewPrejobCourseDetailsActivity. They
                                        // pass the row sn as utchSn, the course sn and tcSn, and
                                        // the stored pjtMinPer, which is 0 if it was never stored.
                                        if (rowsBean.getPjtMark() == 1) {
                                            SubLearnRecordActivity.this.showLoadingDialog("正在加载");
                                            long utchSn = rowsBean.getSn();//用户课表主键
                                            long sn = listCourseBean.getSn();//机构课表主键
                                            long tcSn = listCourseBean.getTcSn();//机构课程主键
                                            SharedPreferences sharedPreferences =
                                                    getSharedPreferences("orgId101",
                                                            Context.MODE_PRIVATE);
                                            long pjtMinPer = sharedPreferences.getLong("pjtMinPer",
                                                    0);

                                            Bundle bundle = new Bundle();
                                            bundle.putLong("utchSn", utchSn);
                                            bundle.putLong("sn", sn);
                                            bundle.putLong("tcSn", tcSn);
                                            bundle.putLong("pjtMinPer", pjtMinPer);
                                            startActivity(NewPrejobCourseDetailsActivity.class,
                                                    bundle);
                                        } else {
                                            // The loading dialog is shown before chType is
                                            // checked. For a chType other than 1, 3 or 4 the
                                            // dialog appears but no screen is started.
                                            SubLearnRecordActivity.this.showLoadingDialog("正在加载");
                                            long utchSn = rowsBean.getSn();//用户课表主键
                                            long sn = listCourseBean.getSn();//机构课表主键
                                            long tcSn = listCourseBean.getTcSn();//机构课程主键
                                            long chType = rowsBean.getChType();//1部颁课程2岗前培训课程3商务部课程
                                            SharedPreferences sharedPreferences =
                                                    getSharedPreferences("orgId101", Context
                                                            .MODE_PRIVATE);
                                            // minPer and photoMark default to 0 when the
                                            // preferences do not hold them.
                                            long minPer = sharedPreferences.getLong("minPer", 0);//必修课百分比
                                            long photoMark = sharedPreferences.getLong("photoMark"
                                                    , 0);//拍照 标志
                                            // chType 1 also sends utchSn and photoMark. chType 3
                                            // and 4 send the same sn, tcSn and minPer to
                                            // NewSpecifiedAndCourseBusinessDetailsActivity.
                                            if (chType == 1) {
                                                Bundle bundle = new Bundle();
                                                bundle.putLong("utchSn", utchSn);
                                                bundle.putLong("sn", sn);
                                                bundle.putLong("tcSn", tcSn);
                                                bundle.putLong("minPer", minPer);
                                                bundle.putLong("photoMark", photoMark);
                                                startActivity(NewSpecifiedAndCourseDetailsActivity
                                                        .class, bundle);
                                            } else if (chType == 3) {
                                                Bundle bundle = new Bundle();
                                                bundle.putLong("sn", sn);
                                                bundle.putLong("tcSn", tcSn);
                                                bundle.putLong("minPer", minPer);
                                                startActivity(NewSpecifiedAndCourseBusinessDetailsActivity
                                                        .class, bundle);
                                            } else if (chType == 4) {
                                                Bundle bundle = new Bundle();
                                                bundle.putLong("sn", sn);
                                                bundle.putLong("tcSn", tcSn);
                                                bundle.putLong("minPer", minPer);
                                                startActivity(NewSpecifiedAndCourseBusinessDetailsActivity
                                                        .class, bundle);
                                            }
                                        }
                                    }
                                });
                    }
                });
            } else {
                //不隐藏 继续学习字样 占位就好
                textview.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        /**
         * Children must be selectable for a tap to reach the child-click handler set in initUi,
         * which consumes the tap.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }
}
