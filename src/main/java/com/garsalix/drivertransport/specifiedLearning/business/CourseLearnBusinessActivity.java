/*
 * Shows a paged, searchable list of business courses. Both requestData and the search click send
 * the course supermarket request with request code 1, and onSuccess fills or extends the adapter
 * from the parsed CourseSuperBean. Paging uses firstIndex as a start position that begins at 1 and
 * grows by pageSize on each load-more. onSuccess treats firstIndex == 1 as a fresh first page.
 * requestData copies the intent's orgId and readInterval into the CourseLearnBusinessActivity
 * preferences, and the search click reads them back from there, so searching relies on requestData
 * having run; onResume makes sure it has.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseSuperAdatper;
import com.garsalix.drivertransport.bean.CourseSuperBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：业务课程学习
 */
public class CourseLearnBusinessActivity extends TwoBaseAty {
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_course)
    LRecyclerView lv_course;
    @BindView(R.id.ed_course)
    EditText ed_course;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.img_delet)
    ImageView img_delet;
    @BindView(R.id.img_businesssafeback)
    ImageView img_businesssafeback;
    /**
     * Start position of the next page, not a page number: it is 1 on refresh, then 11, 21 and so
     * on as load-more adds pageSize. onSuccess compares it to 1 to choose between replacing and
     * appending.
     */
    private long firstIndex = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the list as having no
     * more.
     */
    private long pageSize = 10;
    private CourseSuperAdatper courseSuperAdatper;
    /**
     * Wraps courseSuperAdatper; it is the adapter set on lv_course, carries the item click
     * listener, and is notified after each response.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_courselearn_business;
    }

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_course.setLayoutManager(linearLayoutManager);
        courseSuperAdatper = new CourseSuperAdatper(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(courseSuperAdatper);
        lv_course.setAdapter(lRecyclerViewAdapter1);
        lv_course.setFooterViewColor(R.color.common_theme2, R.color.common_theme, android.R.color.white);
        lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page so that onSuccess replaces the rows instead
                // of appending them.
                firstIndex = 1;
                requestData();
            }
        });
        lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by one page: with pageSize 10, the second request starts at 11.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries by refreshing the list.
                lv_course.refresh();
            }
        });
        //点击课程条目
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores rapid repeated taps so the detail screen is not opened twice.
                if (Utils.isFastClicker()) return;
                showLoadingDialog("");
                // position indexes straight into the inner adapter's data list, and the course's
                // tcSn is passed to the detail screen under the key "tcsn".
                long tcSn = courseSuperAdatper.getDataList().get(position).getTcSn();
                Bundle bundle = new Bundle();
                bundle.putLong("tcsn", tcSn);
                startActivity(SpecifiedLearningCourseDetailsRecordActivity.class, bundle);
            }
        });
        // Starts the first load once the list, listeners and adapters are wired up.
        lv_course.refresh();
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initUi();
        //搜索框的监听
        ed_course.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (s.length() == 0) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ed_course.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_course.setCursorVisible(true);// 再次获得光标
                }
                // Returning false leaves the touch to EditText's own handling, so focus and the
                // keyboard still work; the listener only restores the cursor.
                return false;
            }
        });


    }


    @Override
    @OnClick({R.id.tv_search, R.id.img_delet, R.id.img_businesssafeback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Refreshes the list, then builds the request from the stored orgId and
                // readInterval and the trimmed query, starting at the current firstIndex.
                lv_course.refresh();
                LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
                // Without a logged-in user no request is sent.
                if (userInfo == null) {
                    return;
                }
                String userId = userInfo.getUserId();
                SharedPreferences returnSp = getSharedPreferences("CourseLearnBusinessActivity", Context.MODE_PRIVATE);
                long readInterval = returnSp.getLong("readInterval", 0);
                String orgId = returnSp.getString("orgId", "");
                // With no stored orgId there is nothing to query, so the empty view is shown and
                // the refresh is closed with zero rows.
                if (TextUtils.isEmpty(orgId)) {
                    lv_course.setEmptyView(empty_view);
                    lv_course.refreshComplete(0);
                    return;
                }
                String trim = ed_course.getText().toString().trim();
                // A blank or all-space query sends an empty keyword; otherwise the trimmed text is
                // sent as the keyword.
                if (TextUtils.isEmpty(trim)) {
                    //课程超市
                    Login login1 = new Login();
                    login1.getPreJobTrainingandcoursesupermaket(userId, orgId, "", (long) 2, readInterval, firstIndex, pageSize, this, 1);
                } else {
                    //课程超市
                    Login login2 = new Login();
                    login2.getPreJobTrainingandcoursesupermaket(userId, orgId, trim, (long) 2, readInterval, firstIndex, pageSize, this, 1);
                }
                break;
            case R.id.img_delet:
                // Clears the query only; the list is not reloaded until the next search or
                // refresh.
                ed_course.setText("");
                img_delet.setVisibility(View.GONE);
                break;
            case R.id.img_businesssafeback:
                finish();
                break;
        }
    }


    @Override
    protected void onResume() {
        // Each return to the screen reloads from the current firstIndex and saves the intent
        // extras again for the search path.
        lv_course.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void onSuccess(String string, Call call, Response response, int requestCode) {
        // Only request code 1, the course list request sent by requestData and the search click,
        // is handled here; other codes go straight to the superclass.
        if (requestCode == 1){
            CourseSuperBean parse = JSON.parseObject(string, CourseSuperBean.class);
            if (parse != null){
                try {
                    if (parse.getRows() != null && parse.getRows().size() > 0){
                        lv_course.setVisibility(View.VISIBLE);
                        // firstIndex 1 means a refresh or first load, so old rows are replaced;
                        // any later page is appended.
                        if (firstIndex == 1){
                            courseSuperAdatper.clear();
                            courseSuperAdatper.setDataList(parse.getRows());
                        }else{
                            courseSuperAdatper.addAll(parse.getRows());
                        }
                        // A short page ends paging: 7 rows against a pageSize of 10 sets no-more.
                        if (parse.getRows().size() < pageSize){
                            lv_course.setNoMore(true);
                        }
                    }else{
                        // An empty first page shows the empty view and clears stale rows, while an
                        // empty later page just ends paging.
                        if (firstIndex == 1){
                            lv_course.setEmptyView(empty_view);
                            courseSuperAdatper.clear();
                        }else{
                            lv_course.setNoMore(true);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Runs after the try block, so the loading indicator is closed with the row count
                // even if updating the list threw.
                lv_course.refreshComplete(parse.getRows() != null ? parse.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        }
        super.onSuccess(string, call, response, requestCode);
    }


    @Override
    public void requestData() {
        // On every call, reads orgId, readInterval and Mark from the launching intent's extras and
        // saves them to the CourseLearnBusinessActivity preferences, where the search click reads
        // them back.
        Bundle extras = getIntent().getExtras();
        long readInterval = extras.getLong("readInterval");
        long aLong = extras.getLong("Mark");
        String orgId = extras.getString("orgId");

        SharedPreferences sharedPreferences = getSharedPreferences("CourseLearnBusinessActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("orgId", orgId);
        edit.putLong("readInterval", readInterval);
        edit.putLong("Mark", aLong);
        // commit writes synchronously, so the values are stored before the request below is built.
        edit.commit();

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUserId();
        // An empty orgId shows the empty view and ends the refresh with zero rows instead of
        // sending a request.
        if (TextUtils.isEmpty(orgId)) {
            lv_course.setEmptyView(empty_view);
            lv_course.refreshComplete(0);
            return;
        }
        String trim = ed_course.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            //课程超市
            Login login1 = new Login();
            login1.getPreJobTrainingandcoursesupermaket(userId, orgId, "", (long) 2, readInterval, firstIndex, pageSize, this, 1);
        } else {
            //课程超市
            Login login2 = new Login();
            login2.getPreJobTrainingandcoursesupermaket(userId, orgId, trim, (long) 2, readInterval, firstIndex, pageSize, this, 1);
        }
    }

}
