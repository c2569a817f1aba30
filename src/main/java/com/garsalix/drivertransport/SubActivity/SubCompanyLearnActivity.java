/*
 * Pages through the organization's courses using a row offset, firstIndex, which the refresh and
 * load-more listeners, onResume and onSuccess all share. When the offset is 1, the next reply
 * replaces the list; a larger offset makes it append. Every load goes out with requestCode 1 and
 * comes back through the TwoBaseAty callbacks. CourseApt draws each row from the current list and,
 * on tap, packs the course plus this screen's extras and stored preferences into a Bundle.
 * checkUtchSn sends the course sn to the server and opens the learning screen with that Bundle
 * only when the reply's result flag is true.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CommonBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.specifiedLearning.business.SubCourseLearnBusinessItemActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业培训：首页学习 20100007 打开（extras orgId、minPer、faceRecgMark、photoMark 等）。列出企业发布的培训课程
 * （与企业安全培训“企业发布”同一查询，rtype 6），显示学时、进度和完成情况；点“学习”先核对该课程是否已分配学时
 * （sysOrgChbillFindByUtchSn），通过后进入课程学习。
 */
public class SubCompanyLearnActivity extends TwoBaseAty {

    /**
     * initData and onSuccess use these views directly, so they must be bound before initData runs.
     */
    TextView tvNodata;
    ImageView imgBusinesssafeback;
    View empty_view;
    LRecyclerView lv_course;

    private CourseApt courseApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Offset of the first row requested; onSuccess treats 1 as a fresh first page.
     */
    private long firstIndex = 1;
    /**
     * Rows per request; a reply with fewer rows than this ends paging.
     */
    private final long pageSize = 15;
    private String orgId = "";
    private String userId = "";
    private String photoUrl = "";
    /**
     * These flags are not read on this screen except to be copied into the Bundle for the learning
     * screen.
     */
    private long minPer;
    private long faceRecgMark;
    private long photoMark;
    private long signMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_company_learn;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry extras; otherwise getExtras returns null and the next
        // line throws.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        minPer = extras.getLong("minPer");
        faceRecgMark = extras.getLong("faceRecgMark");
        photoMark = extras.getLong("photoMark");
        // Missing preference values fall back to 0 for signMark and an empty string for photoUrl.
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        signMark = preferences.getLong("signMark", 0);
        photoUrl = preferences.getString("personphotoUrl", "");
        // The logged-in user's info must already be loaded.
        userId = UserManger.getUserInfo().getData().getUserId();

        lv_course.setLayoutManager(new LinearLayoutManager(this));
        courseApt = new CourseApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(courseApt);
        lv_course.setAdapter(lRecyclerViewAdapter);
        lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Returns to the first page, so the reply clears the old rows instead of
                // appending.
                firstIndex = 1;
                requestData();
            }
        });
        lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // firstIndex is a row offset: 1, 16, 31, ...
                firstIndex += pageSize;
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        // Sends orgId, userId, the fixed 6 and 0, the offset and the page size; the reply returns
        // to this activity's onSuccess or onFail with requestCode 1.
        new Login().getSpecifiedLearningTwo(orgId, userId, 6, 0, firstIndex, pageSize, this, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Progress changes while learning, so the list reloads on every return.
        firstIndex = 1;
        requestData();
    }

    /**
     * Finishes the screen; it takes no View, so it is separate from the View.OnClickListener
     * method declared in the base class.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            SpecifiedLearnIngHomeBean bean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            // Counts only this reply's rows; a missing rows array counts as 0.
            int size = bean.getRows() == null ? 0 : bean.getRows().size();
            // Offset 1 means a refresh or first load, so earlier rows are dropped; any other
            // offset appends, e.g. offset 16 adds rows 16 to 30 below the first 15.
            if (firstIndex == 1) {
                courseApt.clear();
            }
            if (size > 0) {
                courseApt.addAll(bean.getRows());
            }
            // Emptiness is judged on the whole list, so an empty later page keeps earlier rows and
            // leaves the no-data views hidden.
            boolean empty = courseApt.getDataList().isEmpty();
            tvNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
            empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
            lv_course.refreshComplete(size);
            // A full page of 15 keeps load-more on, while a page of 7 ends it. A last page of
            // exactly 15 ends paging only after the following load returns 0 rows.
            if (size < pageSize) {
                lv_course.setNoMore(true);
            }
            lRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        if (requestCode == 1) {
            // Stops the loading indicator; the list keeps the rows it already had.
            lv_course.refreshComplete(0);
        }
        // Shown for a failure on any requestCode, after the base has closed the loading dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * The course is entered only once the server confirms it is paid for (its hours assigned);
     * otherwise the server's message is shown.
     */
    private void checkUtchSn(final Bundle bundle) {
        // The course sn is sent as a decimal string with request code 10; the tapped row's Bundle
        // is captured and forwarded unchanged.
        new Login().sysOrgChbillFindByUtchSn(bundle.getLong("sn") + "", new com.android.frame.http.HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int flag) {
                CommonBean commonBean = JSON.parseObject(result, CommonBean.class);
                // Only a true result flag opens the course; a false one shows the server's message
                // instead.
                if (commonBean.isResult()) {
                    startActivity(SubCourseLearnBusinessItemActivity.class, bundle);
                } else {
                    HelpUtil.showTiShiDialog(SubCompanyLearnActivity.this, commonBean.getMsg());
                }
            }

            @Override
            public void onFail(int status, String errorCode, String errorMsg, String msg, int flag) {
                HelpUtil.showTiShiDialog(SubCompanyLearnActivity.this, msg);
            }

            @Override
            public void onFailure(Call call, String errorMsg, int flag) {
                HelpUtil.showTiShiDialog(SubCompanyLearnActivity.this, errorMsg);
            }

            // Error replies and unparseable replies show nothing and do not open the course.
            @Override
            public void onError(String errorMsg, Call call, Response response, int flag) {
            }

            @Override
            public void onParseFail() {
            }
        }, 10);
    }

    /**
     * Binds each course row and wires its study button, reading the outer activity's fields.
     */
    public class CourseApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {

        public CourseApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.business_item_specified_learninghome_a;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final SpecifiedLearnIngHomeBean.RowsBean item = getDataList().get(position);
            // The required hours are the larger of miNo and setChLength.
            final long setChLength = Math.max(item.getMiNo(), item.getSetChLength());
            TextView tvName = holder.getView(R.id.course_learn_name);
            TextView tvLesson = holder.getView(R.id.course_learn_lesson);
            TextView tvProgress = holder.getView(R.id.item_course_progress);
            TextView tvFinish = holder.getView(R.id.item_finish_status);
            TextView tvDate = holder.getView(R.id.item_course_date);
            tvName.setText(item.getChName());
            // The label shows chNo, while progress is measured against setChLength.
            tvLesson.setText(item.getChNo() + "学时");
            // Begin and end dates are millisecond timestamps formatted in the device's default
            // time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            tvDate.setText(format.format(new Date(item.getBeginDate())) + "  —  " + format.format(new Date(item.getEndDate())));
            if (item.getFinishMark() == 0) {
                tvFinish.setText("未完成");
                tvFinish.setBackgroundResource(R.mipmap.item_notcomnection);
                // Integer percent of hours done: 45 of 60 gives 4500 / 60 = 75, 59 of 60 truncates
                // to 98, 90 of 60 is capped at 100, and a required length of 0 shows 0 instead of
                // dividing by zero.
                long percent = setChLength == 0 ? 0 : Math.min(100, item.getActualChLength() * 100 / setChLength);
                tvProgress.setText(percent + "%");
            } else {
                tvFinish.setText("已完成");
                tvFinish.setBackgroundResource(R.mipmap.item_comnection);
                // A finished course shows 100% whatever its hours.
                tvProgress.setText("100%");
            }
            // A new listener is set on every bind and captures this row's item and setChLength, so
            // a recycled view opens the course it currently shows.
            holder.getView(R.id.course_btn_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early when Utils.isFastClicker reports a repeated tap.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // sn and learnsn both carry the course sn, and setChLength is the larger value
                    // computed above.
                    bundle.putLong("photoMark", photoMark);
                    bundle.putLong("sn", item.getSn());
                    bundle.putString("chName", item.getChName());
                    bundle.putLong("setChLength", setChLength);
                    bundle.putLong("checkMark", item.getCheckMark());
                    bundle.putLong("finishMark", item.getFinishMark());
                    bundle.putLong("faceRecgMark", faceRecgMark);
                    bundle.putString("photoUrl", photoUrl);
                    bundle.putString("orgId", orgId);
                    bundle.putLong("chNo", item.getChNo());
                    bundle.putLong("otpSn", item.getOtpSn());
                    bundle.putLong("minPer", minPer);
                    bundle.putString("signPicUrl", item.getSignPicUrl());
                    bundle.putLong("signMark", signMark);
                    bundle.putLong("learnsn", item.getSn());
                    bundle.putLong("qpSn", item.getQpSn());
                    // The screen is not opened here; checkUtchSn opens it only after the server
                    // check passes.
                    checkUtchSn(bundle);
                }
            });
        }
    }
}
