/*
 * Lists the current user's unfinished thematic-learning topics and opens one on tap. onResume
 * sends the query each time the screen becomes visible, so the list refreshes after returning from
 * a topic. onSuccess keeps only the rows with finishMark at most 1 in topicList. The item click
 * reads from that same list, packs the row's fields into a Bundle and a comma-joined preference
 * string, and then starts ThematiclearningActivity.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.ThematicLearnRecordBean;
import com.garsalix.drivertransport.http.Course;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 专题学习（待办）：首页待办 taskType 4 打开。列出本人未完成的专题学习（与专题学习记录同一查询），
 * 点一行进入 ThematiclearningActivity，参数与专题学习记录页相同。
 */
public class AlltopicsActivity extends TwoBaseAty {

    @BindView(R.id.img_allback)
    ImageView img_allback;
    @BindView(R.id.lv_alltopics)
    ListView lv_alltopics;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * The same list object is cleared and refilled on every response, and list positions from the
     * item click index into it directly.
     */
    private final List<ThematicLearnRecordBean.RowsBean> topicList = new ArrayList<>();
    /**
     * Read from the extras in initData and passed on unchanged in both the Bundle and the
     * preference string.
     */
    private String rolename = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_alltopics;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        rolename = getIntent().getExtras().getString("rolename");
        // The empty view appears whenever the adapter has no rows, including when every returned
        // topic is already finished.
        lv_alltopics.setEmptyView(empty_view);
        lv_alltopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a double tap opening the topic screen twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                ThematicLearnRecordBean.RowsBean bean = topicList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("orgId", bean.getOrgId());
                bundle.putLong("stId", bean.getStId());
                // This screen always passes -1 for position; the same -1 is the seventh value in
                // the preference string below.
                bundle.putLong("position", -1);
                bundle.putLong("uschSn", bean.getSn());
                bundle.putString("orgName", bean.getOrgName());
                bundle.putString("adId", bean.getAdId());
                bundle.putString("rolename", rolename);
                bundle.putLong("tmenuMark", bean.getTmenuMark());
                bundle.putLong("qmenuMark", bean.getQmenuMark());
                bundle.putLong("peMenuMark", bean.getPeMenuMark());
                bundle.putLong("emenuMark", bean.getEmenuMark());
                bundle.putString("iconUrl2", bean.getIconUrl2());
                bundle.putLong("finishMark", bean.getFinishMark());
                bundle.putLong("chNo", bean.getChNo());
                // The topic's context for the signature screen, in the order the Find tab saves it to "ThematicData".
                getSharedPreferences("ThematicData", MODE_PRIVATE).edit().putString("thematicStr", bean.getOrgId() + "," + rolename + ","
                        + bean.getStId() + "," + bean.getOrgName() + "," + bean.getIconUrl2() + "," + bean.getAdId() + ",-1,0," + bean.getTmenuMark() + ","
                        + bean.getQmenuMark() + "," + bean.getPeMenuMark() + "," + bean.getEmenuMark() + ",0,0," + bean.getSn() + ",").commit();
                // The preference is written with commit(), which stores it synchronously, before
                // the next screen is started. The string holds fifteen comma-separated values in a
                // fixed order with a trailing comma, for example orgId, then rolename, then stId
                // first.
                startActivity(ThematiclearningActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The 1 is the request code onSuccess checks; the query is sent again on every resume, not
        // only the first time.
        new Course().findByCond(UserManger.getUserInfo().getData().getUserId(), 12L, this, 1);
    }

    @OnClick(R.id.img_allback)
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            List<ThematicLearnRecordBean.RowsBean> rows = JSON.parseObject(result, ThematicLearnRecordBean.class).getRows();
            // The list is cleared even when rows is null, so a response with no rows leaves an
            // empty list and shows the empty view.
            topicList.clear();
            if (rows != null) {
                // A finishMark above 1 counts as finished, as on the record screen.
                for (ThematicLearnRecordBean.RowsBean row : rows) {
                    if (row.getFinishMark() <= 1) {
                        topicList.add(row);
                    }
                }
            }
            // A fresh adapter is set on each response, which also rebinds the rows already
            // visible.
            lv_alltopics.setAdapter(new TopicApt(topicList));
        }
    }

    /**
     * Uses the layout of the thematic-learning record rows, but every row it shows is unfinished.
     */
    public class TopicApt extends CommonAdapter<ThematicLearnRecordBean.RowsBean> {

        public TopicApt(List<ThematicLearnRecordBean.RowsBean> list) {
            super(AlltopicsActivity.this, list, R.layout.item_thematic_learn_record);
        }

        /**
         * The status and action texts are fixed strings because onSuccess lets only unfinished
         * rows through. The hours text appends 学时 to chNo, so a chNo of 4 shows "4学时".
         */
        @Override
        public void convert(ViewHolder holder, ThematicLearnRecordBean.RowsBean item, int position) {
            ((TextView) holder.getView(R.id.thematic_course_name)).setText(item.getStName());
            ((TextView) holder.getView(R.id.tv_course_study_chNo)).setText(item.getChNo() + "学时");
            ((TextView) holder.getView(R.id.tv_course_study_date)).setText("创建日期：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getCreationDate()));
            ((TextView) holder.getView(R.id.tv_carCourse_studyStatus)).setText("未完成");
            ((TextView) holder.getView(R.id.tv_carCourse_option)).setText("学习");
        }
    }
}
