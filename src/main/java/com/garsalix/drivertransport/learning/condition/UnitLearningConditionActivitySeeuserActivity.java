/*
 * Shows a paged, filterable list of users with their learning progress for the sn passed in the
 * Intent, ten rows at a time. initData reads sn, fills the status spinner and stores its mark in
 * shared preferences, then initUi wires the pull-to-refresh list and starts the first refresh.
 * Each refresh or load-more calls onrefreshData, which sends sn, the stored mark, the three text
 * fields and the paging window through Login with request id 1. Replies come back through
 * onSuccess, onFail, onFailure and onError, which either fill the adapter or roll the window back,
 * and firstIndex is the state they all share.
 */
package com.garsalix.drivertransport.learning.condition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.LearningConditionSeeUserBean;
import com.garsalix.drivertransport.bean.UserStatusBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UnitLearningConditionActivitySeeuserActivity extends TwoBaseAty{


    @BindView(R.id.img_learnback)
    ImageView img_learnback;
    @BindView(R.id.tv_serach)
    TextView tv_serach;

    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_condition)
    LRecyclerView lv_condition;

    @BindView(R.id.sp_condition)
    Spinner sp_condition;

    @BindView(R.id.ed_condition)
    EditText ed_condition;
    @BindView(R.id.ed_condition1)
    EditText ed_condition1;
    @BindView(R.id.ed_condition2)
    EditText ed_condition2;

    /**
     * Row adapter wrapped by lRecyclerViewAdapter; onSuccess replaces or appends its data.
     */
    private LearningConditionSeeuserAdatper learningConditionSeeuserAdatper;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * 1-based start of the page being asked for. It moves in steps of pageSize, so pages start at
     * 1, 11, 21 with the default of 10; refresh sets it to 1, load-more adds pageSize and
     * onPageFailed takes a step back.
     */
    private long firstIndex = 1;
    /**
     * Rows per request; a reply with fewer rows than this ends paging.
     */
    private long pageSize = 10;
    private LearnConditonmarkApt learnConditonmarkApt;
    /**
     * Read from the Intent extras in initData and sent with every list request.
     */
    private long sn;

    /**
     * Spinner options, each pairing the mark sent to the server with its label.
     */
    ArrayList<UserStatusBean> userStatuslist= new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 2131493270;
    }

    /**
     * Left empty: the list is loaded by the refresh that initUi starts.
     */
    @Override
    public void requestData() {

    }

    /**
     * 初始化ui样式
     */
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_condition.setLayoutManager(layoutManager);
        learningConditionSeeuserAdatper = new LearningConditionSeeuserAdatper(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(learningConditionSeeuserAdatper);
        lv_condition.setAdapter(lRecyclerViewAdapter1);
        // 设置底部加载颜色
        lv_condition.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        // 设置底部加载文字提示
        lv_condition.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Pull-to-refresh starts again from the first page.
        lv_condition.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                onrefreshData();
            }
        });

        // Load-more moves the window forward one page before asking, e.g. firstIndex 1 becomes 11.
        lv_condition.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex = firstIndex + pageSize;
                onrefreshData();
            }
        });
        // Tapping the empty view retries by refreshing the list.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_condition.refresh();
            }
        });
        // Starts the first load as soon as the list is wired.
        lv_condition.refresh();
    }

    /**
     * Builds one list request from the current screen state. It reads mark from preferences, not
     * from the spinner, so a spinner change only takes effect on the next request.
     */
    private void onrefreshData() {

        SharedPreferences sp = getSharedPreferences("UnitLearningConditionActivitySeeuserActivity", MODE_PRIVATE);
        // Falls back to 2, the same mark initData stores and the mark of the spinner's first
        // option.
        long mark = sp.getLong("mark", 2L);
        String condition = ed_condition.getText().toString().trim();
        String condition1 = ed_condition1.getText().toString().trim();
        String condition2 = ed_condition2.getText().toString().trim();
        // The text fields go in the order ed_condition1, ed_condition, ed_condition2; id 1 tags
        // the reply so the callbacks below only act on this request.
        new Login().getLearningConditionSeeuserlist(sn,mark,condition1, condition, condition2,firstIndex, pageSize, this, 1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The Intent must carry extras: a null bundle throws at the next line, and a missing sn
        // key reads as 0.
        Bundle bundle=getIntent().getExtras();
        sn=bundle.getLong("sn");

        // Each touch listener makes the cursor visible again on press and returns false, so the
        // EditText still handles the touch itself.
        ed_condition.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ed_condition.setCursorVisible(true);//再次点击显示光标
                }
                return false;
            }
        });
        ed_condition1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ed_condition1.setCursorVisible(true);//再次点击显示光标
                }
                return false;
            }
        });
        ed_condition2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ed_condition2.setCursorVisible(true);//再次点击显示光标
                }
                return false;
            }
        });

                    // Clearing first keeps the four options from doubling if initData runs again.
                    // The order sets spinner positions: position 0 is mark 2, and mark 0 stands
                    // for all users.
                    userStatuslist.clear();
                    userStatuslist.add(new UserStatusBean(2, "未完成人员"));
                    userStatuslist.add(new UserStatusBean(1, "完成人员"));
                    userStatuslist.add(new UserStatusBean(3, "未参与人员"));
                    userStatuslist.add(new UserStatusBean(0, "全部"));
                    learnConditonmarkApt = new LearnConditonmarkApt(this, userStatuslist, 2131493313);
                    sp_condition.setAdapter(learnConditonmarkApt);
                    SharedPreferences sp = getSharedPreferences("UnitLearningConditionActivitySeeuserActivity", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // Resets the stored mark to 2 each time the screen opens, so a mark left from
                    // an earlier visit is not sent; this matches position 0, selected below.
                    editor.putLong("mark", 2);
                    editor.commit();
                    sp_condition.setSelection(0, true);
                    // A selection only writes the new mark to preferences and does not reload the
                    // list, which waits for a search, refresh or load-more.
                    sp_condition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            UserStatusBean trandpotrstatus = learnConditonmarkApt.getItem(position);
                            long mark = trandpotrstatus.getMark();
                            SharedPreferences sp = getSharedPreferences("UnitLearningConditionActivitySeeuserActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putLong("mark", mark);
                            editor.commit();
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

        // Runs last so the first refresh it starts already has sn and the stored mark.
        initUi();
    }


    /**
     * Back closes the screen; search shows a loading dialog, refreshes the list and sends a
     * request with the current filters.
     */
    @Override
    @OnClick({R.id.img_learnback, R.id.tv_serach})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_learnback:
                finish();
                break;
            case R.id.tv_serach:
                showLoadingDialog("");
                lv_condition.refresh();
                onrefreshData();
                break;

        }
    }

    @Override
    public void onSuccess(String response, Call call, Response response2, int id) {
        // Only replies tagged 1 are handled here; every reply still reaches the base class
        // afterwards.
        if (id == 1) {
            dismissLoadingDialog();
            LearningConditionSeeUserBean learningDownloadEntry = JSON.parseObject(response, LearningConditionSeeUserBean.class);
            if (learningDownloadEntry != null) {
                try {
                    if (learningDownloadEntry.getRows() != null && learningDownloadEntry.getRows().size() > 0) {
                        lv_condition.setVisibility(View.VISIBLE);

                        // The first page replaces the rows and later pages append, e.g. with 10
                        // rows shown a second page of 4 makes 14.
                        if (firstIndex == 1) {
                            learningConditionSeeuserAdatper.clear();
                            learningConditionSeeuserAdatper.setDataList(learningDownloadEntry.getRows());
                        } else {
                            learningConditionSeeuserAdatper.addAll(learningDownloadEntry.getRows());
                        }

                        // A short page, say 7 rows against pageSize 10, means the server has
                        // nothing more.
                        if (learningDownloadEntry.getRows().size() < pageSize) {
                            lv_condition.setNoMore(true);
                        }

                    } else {
                        // An empty first page shows the empty view and drops old rows; an empty
                        // later page just ends paging.
                        if(firstIndex==1){
                            lv_condition.setEmptyView(empty_view);
                            learningConditionSeeuserAdatper.clear();
                        }else{
                            lv_condition.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ends the refresh or load-more state with the count received, 0 when rows is
                // null.
                lv_condition.refreshComplete(learningDownloadEntry.getRows()!=null?learningDownloadEntry.getRows().size():0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        }
        super.onSuccess(response, call, response2, id);
    }

    /**
     * Each failure callback passes to the base class first, then rolls back paging for request 1.
     */
    @Override
    public void onFail(int code, String result, String data, String msg, int id) {
        super.onFail(code, result, data, msg, id);
        if (id == 1) {
            onPageFailed();
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        if (id == 1) {
            onPageFailed();
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int id) {
        super.onError(result, call, response, id);
        if (id == 1) {
            onPageFailed();
        }
    }

    // A failed page is asked for again by the next load; the list stops showing it as loading.
    private void onPageFailed() {
        // Only load-more pages are rolled back: 11 returns to 1, so the next load-more asks for 11
        // again, while a failed first page keeps 1.
        if (firstIndex > 1) {
            firstIndex = firstIndex - pageSize;
        }
        // Clears the loading state with no rows added.
        lv_condition.refreshComplete(0);
    }

    /**
     * Binds one row with name, plate number, phone, progress and status text.
     */
    public class LearningConditionSeeuserAdatper extends ListBaseAdapter<LearningConditionSeeUserBean.RowsBean> {
        public LearningConditionSeeuserAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return 2131493694;
        }
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            LearningConditionSeeUserBean.RowsBean learningConditionSeeUserBean=getDataList().get(position);
            TextView tv_item_name=holder.getView(R.id.tv_item_name);
            TextView tv_item_plate_no=holder.getView(2131300302);
            TextView tv_item_phone=holder.getView(2131300303);
            TextView tv_item_speed=holder.getView(2131300304);
            TextView tv_item_status=holder.getView(2131300305);
            tv_item_name.setText(learningConditionSeeUserBean.getUserName());
            tv_item_plate_no.setText(learningConditionSeeUserBean.getPlateNo());
            tv_item_phone.setText(learningConditionSeeUserBean.getUserMobile());
            //学时计算
            long setChLength = learningConditionSeeUserBean.getSetChLength();
            // Progress reads actual/required, e.g. 3/10; when actual is 0 both branches give the
            // same text.
            long ActualChLength = learningConditionSeeUserBean.getActualChLength();
            if (ActualChLength == 0){
                tv_item_speed.setText(0 +"/"+setChLength);
            }else{
                tv_item_speed.setText(ActualChLength+"/" + setChLength);
            }
            //finishMark 完成标记 1：已完成人员；2：未完成人员；3：未参与人员
            long  finishMark = learningConditionSeeUserBean.getFinishMark();
            // Only marks 1, 2 and 3 set a status text; any other value sets none.
            if (finishMark == 1){
                tv_item_status.setText("已完成人员");
            }
            else if (finishMark == 2){
                tv_item_status.setText("未完成人员");
            }
            else if (finishMark == 3){
                tv_item_status.setText("未参与人员");
            }

        }
    }
    /**
     * Spinner adapter showing each option's status label.
     */
    public class LearnConditonmarkApt extends CommonAdapter<UserStatusBean> {

        private final List<UserStatusBean> mList;

        public LearnConditonmarkApt(Context context, List<UserStatusBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, UserStatusBean trandpotrstatus, int pos) {

            TextView checkbox_poupwindows_item_item_item_tv_name = (TextView) holder.getView(R.id.checkbox_poupwindows_item_item_item_tv_name);
            // Reads the label from the kept list by position rather than from the item passed in;
            // here both come from the same list.
            checkbox_poupwindows_item_item_item_tv_name.setText(mList.get(pos).getStatus());


        }
    }
}
