/*
 * Shows a user's learning records as an expandable list. requestData stores the extras orgId,
 * userId and minPer in the "userIdandorgid" preferences, shows a loading dialog and asks Login for
 * the records with request code 1. onSuccess parses the reply into rows, maps each row to its
 * course list and gives both to the inner adapter, which draws one group per row and one child per
 * course. Expanding a group makes its view bind again, and each such bind fetches that row's
 * photos into the group's grid. Leaving by the back key or the back image clears the whole
 * preferences file, so the stored ids last only while this screen is open.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.MyGridViewrecordAdapter;
import com.garsalix.drivertransport.bean.LearnRecordBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.ShowGridView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学习记录
 */
public class UnfinishLearnRecordActivity extends TwoBaseAty  {

   /**
    * These fields are filled when the layout is bound and set back to null on unbind, so they are
    * valid only between those two points.
    */
   @BindView(R.id.record_lv)ExpandableListView record_lv;
    @BindView(R.id.empty_view)View empty_view;
    @BindView(R.id.img_recordback)ImageView img_recordback;
    /**
     * Replaced with a new instance on every successful load, and null until the first reply
     * arrives.
     */
    private MyExpandableListViewAdapter adapter;



    private void initUi() {
        // The default group arrow is removed because each group layout draws its own expand_img,
        // switched between up and down icons in getGroupView.
        record_lv.setGroupIndicator(null);
        // The empty view shows while the list has no groups, including before any adapter is set.
        record_lv.setEmptyView(empty_view);
        record_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {

                // Returning true consumes the click, so tapping a course does nothing;
                // isChildSelectable returning true is what lets clicks reach this listener.
                return true;
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(UnfinishLearnRecordActivity.this, Color.parseColor("#1F80C4"));
        initUi();
    }
    //手机返回键值监听
    @Override
    public void onBackPressed() {
        // Clears every key in the file, not only the three written in requestData, and commit
        // writes synchronously before the activity goes back.
        SharedPreferences userIdandorgid_sp = getSharedPreferences("userIdandorgid", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = userIdandorgid_sp.edit();
        edit1.clear().commit();
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unfinishlearrecord;
    }


    @OnClick({ R.id.img_recordback})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_recordback:
                // Same clearing as the back key, so both ways out leave the preferences empty.
                SharedPreferences userIdandorgid_sp = getSharedPreferences("userIdandorgid", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = userIdandorgid_sp.edit();
                edit1.clear().commit();
                finish();
                break;
        }
    }

    @Override
    public void requestData() {

        // The extras are written to preferences, where they stay until the screen is left by one
        // of the two back paths.
        Bundle extras = getIntent().getExtras();
        String orgId = extras.getString("orgId");
        String userId = extras.getString("userId");
        long minPer = extras.getLong("minPer");
        SharedPreferences userIdandorgid_sp = getSharedPreferences("userIdandorgid", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = userIdandorgid_sp.edit();
        edit1.putLong("minPer", minPer);
        edit1.putString("orgId", orgId);
        edit1.putString("userId", userId);
        edit1.commit();
        // The dialog is dismissed in onSuccess for request code 1.
        showLoadingDialog("正在加载");
        Login login = new Login();
        // The final 1 is the request code that onSuccess switches on to recognise this reply.
        login.getrRecordLearning(userId, orgId, this, 1);

    }

    @Override
    public void onSuccess(String s, Call call, Response response, int requestCode) {

        switch (requestCode) {
            case 1:
                dismissLoadingDialog();

                List<LearnRecordBean.RowsBean> rows;
                // The key is the row object and the value its course list; the adapter looks
                // children up by row, so each row must be found again by that same key.
                Map<LearnRecordBean.RowsBean, List<LearnRecordBean.RowsBean.ListCourseBean>> dataset = new HashMap<>();
                LearnRecordBean learnRecordBean = JSON.parseObject(s, LearnRecordBean.class);
                rows = learnRecordBean.getRows();
                // For example a reply with three rows yields three map entries, each row paired
                // with its own listCourse, while the list keeps the server order for group
                // positions.
                for (int i = 0; i < rows.size(); i++) {
                    List<LearnRecordBean.RowsBean.ListCourseBean> listCourse = rows.get(i).getListCourse();
                    dataset.put(rows.get(i), listCourse);
                }
                // A fresh adapter is built per reply, so a reload replaces the old groups
                // completely instead of merging with them.
                adapter = new MyExpandableListViewAdapter(UnfinishLearnRecordActivity.this, rows, dataset);
                record_lv.setAdapter(adapter);
                break;
            default:
                break;
        }
        // The base handler runs after the list is filled, for every request code.
        super.onSuccess(s, call, response, requestCode);
    }
    @Override
    public void onFail(int requestCode, String url, String e, String message, int response) {
        super.onFail(requestCode, url, e, message, response);
        // The failure message is shown in a prompt dialog after the base class has handled the
        // failure.
        HelpUtil.showTiShiDialog(this,message);
    }
    /**
     * Groups come from rows by position and children from dataset through the row at that
     * position, so the two collections must stay in step.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private List<LearnRecordBean.RowsBean> rows;
        private Map<LearnRecordBean.RowsBean, List<LearnRecordBean.RowsBean.ListCourseBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<LearnRecordBean.RowsBean> rows, Map<LearnRecordBean.RowsBean,
                List<LearnRecordBean.RowsBean.ListCourseBean>> dataset) {
            this.rows = rows;
            this.dataset = dataset;
        }

        @Override
        public int getGroupCount() {
            // Counted from the map rather than the list; the two agree while every row is a
            // distinct key.
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int i) {
            return dataset.get(rows.get(i)).size();
        }

        @Override
        public Object getGroup(int i) {
            // Returns the group's course list, not the row itself.
            return dataset.get(rows.get(i));
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(rows.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int i) {
            // Positions serve as ids, which is why hasStableIds reports false.
            return i;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Inflated only when the list offers no recycled view; a recycled view still shows the
            // last group drawn into it, so the code below sets the views it relies on.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_recordgroup, null);

            }

            // The layout ids serve as tag keys; a child position of -1 marks this view as a group
            // header.
            convertView.setTag(R.layout.item_recordgroup, Integer.valueOf(groupPosition));
            convertView.setTag(R.layout.item_recordchild, Integer.valueOf(-1));

            ImageView expand_img = convertView.findViewById(R.id.expand_img);
            TextView record_chnname = convertView.findViewById(R.id.chnname_tv);
            TextView zuijin_tv = convertView.findViewById(R.id.zuijin_tv);
            TextView hour_tv = convertView.findViewById(R.id.hour_tv);
            TextView hour_timetv = convertView.findViewById(R.id.hour_timetv);
            ImageView jia_iv = convertView.findViewById(R.id.jia_iv);
            ImageView qiandao_iv = convertView.findViewById(R.id.qiandao_iv);
            ImageView shang_iv = convertView.findViewById(R.id.shang_iv);
            ImageView xia_iv = convertView.findViewById(R.id.xia_iv);
            TextView shangban_tv = convertView.findViewById(R.id.shangban_tv);
            TextView kai_tv = convertView.findViewById(R.id.kai_tv);
            RelativeLayout rl_record_shenghe = convertView.findViewById(R.id.rl_record_shenghe);//班主任审核
            TextView tv_shenghedesc = convertView.findViewById(R.id.tv_shenghedesc);//班主任审核说明
            ShowGridView grid_record = convertView.findViewById(R.id.grid_record);
            LinearLayout empty = convertView.findViewById(R.id.emptyView);
            grid_record.setClickable(false);// 设置item不可被点击
            grid_record.setPressed(false);//设置item不会呈现选中效果
            grid_record.setEnabled(false);
            final LearnRecordBean.RowsBean rowsBean = rows.get(groupPosition);
            // 岗前培训
            if (rowsBean.getPjtMark()==1){
                record_chnname.setText("岗前培训"+" · "+rowsBean.getChName());
            }else {
                record_chnname.setText( rowsBean.getChName() );
            }

            long creationDate = rowsBean.getCreationDate();
            String newtime = "";
            try {
                // creationDate is epoch milliseconds formatted in the device time zone, so
                // 86400000 gives 1970/01/02 in UTC; if formatting throws, the label shows only its
                // prefix with an empty date.
                newtime = new SimpleDateFormat("yyyy/MM/dd").format(Long.valueOf(creationDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
            zuijin_tv.setText("最近学习时间: " + newtime);
            hour_tv.setText(rowsBean.getChNo()+ "学时");
            // For example an actual length of 30 and a set length of 45 show as "30分钟/45分钟".
            hour_timetv.setText(rowsBean.getActualChLength() + "分钟/" + rowsBean.getSetChLength() + "分钟");
            // checkMark picks the review state: 2 shows the failed-review icon, 1 the passed icon,
            // and both show a signature icon with a "view signature" link; 0 falls through to
            // finishMark.
            if (rowsBean.getCheckMark() == 2) {
                //班主任审核 统计
                shang_iv.setVisibility(View.VISIBLE);
                shang_iv.setImageResource(R.mipmap.course_shensu);//未通过
                //签名审核
                jia_iv.setImageResource(R.mipmap.course_wanc);//勾
                qiandao_iv.setVisibility(View.VISIBLE);
                qiandao_iv.setImageResource(2131623969);
                kai_tv.setVisibility(View.VISIBLE);
                kai_tv.setText("查看签名");
                kai_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止重复点击
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        String signPicUrl = rowsBean.getSignPicUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        // The row's signature image URL is passed under the key "signPicUrl".
                        startActivity(SignCourseActivity.class, bundle);
                    }
                });
            } else if (rowsBean.getCheckMark() == 1) {
                shang_iv.setVisibility(View.VISIBLE);
                shang_iv.setImageResource(R.mipmap.course_tongguo);//通过
                //勾
                jia_iv.setImageResource(R.mipmap.course_wanc);
                qiandao_iv.setVisibility(View.VISIBLE);
                qiandao_iv.setImageResource(2131623969);
                kai_tv.setVisibility(View.VISIBLE);
                kai_tv.setText("查看签名");
                kai_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        String signPicUrl = rowsBean.getSignPicUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignCourseActivity.class, bundle);
                    }
                });
            } else if (rowsBean.getCheckMark() == 0) {
                // With no review yet, finishMark 1 shows the tick and an icon with no link, 2 also
                // shows the signature link, and 0 shows the not-finished icon and hides the
                // others.
                if (rowsBean.getFinishMark() == 1) {
                    //勾
                    jia_iv.setImageResource(R.mipmap.course_wanc);
                    //第一个
                    shang_iv.setVisibility(View.VISIBLE);
                    shang_iv.setImageResource(R.mipmap.course_bjs);
                    //第二个
                    qiandao_iv.setVisibility(View.VISIBLE);
                    qiandao_iv.setImageResource(2131623970);
                    kai_tv.setVisibility(View.GONE);
                } else if (rowsBean.getFinishMark() == 2) {
                    //勾
                    jia_iv.setImageResource(R.mipmap.course_wanc);
                    //第一个
                    shang_iv.setVisibility(View.VISIBLE);
                    shang_iv.setImageResource(R.mipmap.course_bjs);
                    //第二个
                    qiandao_iv.setVisibility(View.VISIBLE);
                    qiandao_iv.setImageResource(2131623969);
                    kai_tv.setVisibility(View.VISIBLE);
                    kai_tv.setText("查看签名");
                    kai_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastDoubleClick()) {
                                return;
                            }
                            String signPicUrl = rowsBean.getSignPicUrl();
                            Bundle bundle = new Bundle();
                            bundle.putString("signPicUrl", signPicUrl);
                            startActivity(SignCourseActivity.class, bundle);
                        }
                    });

                } else if (rowsBean.getFinishMark() == 0) {
                    //勾  未完成
                    jia_iv.setImageResource(R.mipmap.course_weiwc);
                    shang_iv.setVisibility(View.GONE);
                    qiandao_iv.setVisibility(View.GONE);
                    kai_tv.setVisibility(View.GONE);
                }
            }
            // spotCheckMark 1 means picked for spot check and 2 not picked; any other value hides
            // the icon with INVISIBLE, which keeps its space in the layout.
            if (rowsBean.getSpotCheckMark() == 1) {
                xia_iv.setVisibility(View.VISIBLE);
                xia_iv.setImageResource(R.mipmap.course_beichou);//抽中
            } else if (rowsBean.getSpotCheckMark() == 2) {
                xia_iv.setVisibility(View.VISIBLE);
                xia_iv.setImageResource(R.mipmap.course_weic);//未抽中
            } else {
                xia_iv.setVisibility(View.INVISIBLE);
            }
            // The expanded state is drawn into the group view itself: the photo grid and, for a
            // failed review, the review note appear under the header.
            if (isExpanded == true) { //判断isExpanded就可以控制是按下还是关闭
                // The empty placeholder stands in for a group with no courses.
                if (rowsBean.getListCourse().size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.GONE);
                }
                expand_img.setImageResource(R.mipmap.record_up);
                shangban_tv.setVisibility(View.GONE);
                grid_record.setVisibility(View.VISIBLE);
                // A network request is made on each bind of an expanded group, keyed by the row's
                // sn.
                initphotodata(rows.get(groupPosition).getSn(), grid_record);
                // Only checkMark 2 shows the review panel, with checkDesc as its note.
                if (rowsBean.getCheckMark() == 2) {
                    rl_record_shenghe.setVisibility(View.VISIBLE);
                    tv_shenghedesc.setText(rows.get(groupPosition).getCheckDesc());
                } else if (rowsBean.getCheckMark() == 1) {
                    rl_record_shenghe.setVisibility(View.GONE);
                } else if (rowsBean.getCheckMark() == 0) {
                    rl_record_shenghe.setVisibility(View.GONE);
                }
            } else {
                // Collapsing hides everything the expanded branch revealed and shows shangban_tv
                // instead.
                empty.setVisibility(View.GONE);
                grid_record.setVisibility(View.GONE);
                rl_record_shenghe.setVisibility(View.GONE);
                expand_img.setImageResource(R.mipmap.record_down);

                shangban_tv.setVisibility(View.VISIBLE);

            }
            return convertView;

        }

        /**
         * Each response gives the grid a new adapter over its own list of the returned rows, so an
         * empty response leaves the grid empty.
         */
        private void initphotodata(long sn, ShowGridView grid_specified) {
            // Fetches course/userTcPhoto/find/{sn} relative to the base URL, tagged with this
            // adapter; errors go only to the default handler, so the grid keeps whatever it showed
            // before.
            OkGoUtil.getInstance();
            ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/find/" + sn)
                    .tag(this))
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            String jsonRz = s;
                            SpecifiedPhotoBean photoBean = JSON.parseObject(jsonRz, SpecifiedPhotoBean.class);
                            List<SpecifiedPhotoBean.RowsBean> rows = photoBean.getRows();
                            ArrayList<SpecifiedPhotoBean.RowsBean> photos = new ArrayList<>(rows);
                            // The new adapter wraps a list owned by this grid alone.
                            MyGridViewrecordAdapter<SpecifiedPhotoBean.RowsBean> photoBeanMyGridrecordAdapter = new MyGridViewrecordAdapter<>(UnfinishLearnRecordActivity.this, photos);
                            grid_specified.setAdapter(photoBeanMyGridrecordAdapter);
                        }
                    });

        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_recordchild, null);
            }

            convertView.setTag(R.layout.item_recordgroup, groupPosition);
            convertView.setTag(R.layout.item_recordchild, childPosition);

            TextView record_biaoti = convertView.findViewById(R.id.record_biaoti);
            TextView time_tv = convertView.findViewById(R.id.time_tv);
            ImageView iv_record_biaoti = convertView.findViewById(R.id.iv_record_biaoti);
            final LearnRecordBean.RowsBean rowsBean = rows.get(groupPosition);
            // The course is looked up through the row key in the map, as getChild does.
            LearnRecordBean.RowsBean.ListCourseBean listCourseBean = dataset.get(rowsBean).get(childPosition);
            record_biaoti.setText(listCourseBean.getCourseName());
            long creationDate = listCourseBean.getCreationDate();
            String newtime = "";
            try {
                // Course dates use dashes, for example "1970-01-02", unlike the slashes in the
                // group header.
                newtime = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(creationDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
            time_tv.setText(newtime);
            // muMark 1 shows the title icon; any other value makes it INVISIBLE, so the title
            // stays aligned.
            if (listCourseBean.getMuMark() == 1) {
                iv_record_biaoti.setVisibility(View.VISIBLE);
            } else {
                iv_record_biaoti.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            // Must stay true for the list to deliver child clicks to the listener set in initUi.
            return true;
        }
    }
}
