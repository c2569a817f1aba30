/*
 * Shows a paged list of pre-job training courses for the organization passed in the intent. From
 * that list the user can start a course, take its exam, view a signature, open a certificate or
 * buy a training plan. Each network call goes through Login with an integer tag, and onSuccess and
 * onFail branch on that tag: tag 1 loads list pages, tag 3 fetches price and balance, tag 7 lists
 * plans and tag 4 follows a free purchase. A purchase runs from the buy click to tag 3, then
 * checkPlanPre, then tag 7, and ends in buyPrejob either directly or through a plan-picker popup
 * that sets ipvSn. requestData re-reads the intent extras into fields, and the row adapter reads
 * those fields together with allChNo and creationDate.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.DailyPriceBean;
import com.garsalix.drivertransport.bean.JobCompleBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PrejobPlanBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceFindBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 岗前培训课程
 */
public class SubPreJobTrainingActivity1 extends TwoBaseAty {

    /**
     * These view fields are filled by the generated view binder and stay null until binding has
     * run.
     */
    @BindView(R.id.tv_comple)
    ImageView tv_comple;
    @BindView(R.id.re_comple)
    RelativeLayout re_comple;
    @BindView(R.id.lv_job)
    LRecyclerView lv_job;
    @BindView(R.id.tv_goumai)
    TextView tv_goumai;
    /**
     * The list is given this wrapper rather than the inner adapter. After each page arrives,
     * notifyDataSetChanged is called on the wrapper.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private PrejobLearningHomeApt prejobLearningHomeApt;
    /**
     * firstIndex is the start offset sent with each list request. It is 1 for the first page and
     * grows by pageSize for each further page, e.g. 1, 11, 21 with pageSize 10. The other ints are
     * copied from the intent extras in requestData and passed on to the course screens.
     */
    private int firstIndex = 1, pageSize = 10, mark, pjtMinPer, photoMark, signMark, faceRecgMark;
    /**
     * Request type for the course list. requestData sets it before every list request.
     */
    private int rtype = 1;
    private String orgId;
    private String forbidHour;
    private String photoUrl;
    private int userType;
    /**
     * ipvSn holds the serial of the chosen plan, and an empty value means no plan has been picked
     * yet. It is cleared on resume and when the popup is cancelled.
     */
    private String ipvSn = "", userId = "";
    /**
     * Both values come from the tag 3 reply. buyPrejob compares pjtPrice with zero to choose
     * between the free path and the paid path.
     */
    private float pjtPrice,balance;
    /**
     * A new countdown is created with each plan popup. onDestroy cancels it if one exists.
     */
    private TimeCount time;
    /**
     * Read from the StaticData preferences in initData and sent with the free-purchase request.
     */
    private String adId  = "";
    /**
     * Each row being bound overwrites this with its own creation date. The certificate link
     * therefore uses the date of the row bound last.
     */
    private long creationDate;

    @BindView(R.id.ac_sub_pre_job_training_tv_cert)
    TextView acSubPreJobTrainingTvCert;
    @BindView(R.id.ac_sub_pre_job_training_ll_record)
    LinearLayout acSubPreJobTrainingLlRecord;

    @Override
    public int getLayoutId() {
        return R.layout.ac_sub_pre_job_training;
    }

    /**
     * Sets the status bar colour and loads adId before initUi builds the list and starts its first
     * refresh.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences spf = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = spf.getString("adId","");
        initUi();
    }

    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_job.setLayoutManager(layoutManager);
        prejobLearningHomeApt = new PrejobLearningHomeApt(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(prejobLearningHomeApt);
        lv_job.setAdapter(lRecyclerViewAdapter1);
        lv_job.setFooterViewColor(R.color.app_right, R.color.h1, android.R.color.white);
        lv_job.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Pull-to-refresh resets the offset to 1, so the tag 1 handler replaces the list instead
        // of appending to it.
        lv_job.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        // Load-more moves the offset forward by one page. The tag 1 handler then merges the new
        // rows with those already shown.
        lv_job.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex += pageSize;
                requestData();
            }
        });
        // Starts the list's refresh, which the refresh listener above turns into the first
        // request.
        lv_job.refresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles the four views that the binder wires to this method.
     */
    @Override
    @OnClick({R.id.ac_title_tv_back, R.id.tv_goumai, R.id.ac_sub_pre_job_training_tv_cert, R.id.ac_sub_pre_job_training_ll_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_title_tv_back://返回
                finish();
                break;
            case R.id.tv_goumai:
                // Quick repeat taps are ignored, so the purchase chain is not started twice.
                if (Utils.isFastClicker())
                    return;


                // Starts the purchase flow. The tag 3 reply stores balance and price and then
                // calls checkPlanPre.
                new Login().getUserpjobtraining(orgId, userId, SubPreJobTrainingActivity1.this, 3);

                break;
            case R.id.ac_sub_pre_job_training_tv_cert:
                // The certificate address carries the user id, the organization id and
                // creationDate, formatted as yyyy-MM-dd HH:mm:ss, as the query parameters a, b and
                // c.
                String certUrl = AppInterfaceConfig.BASE_URL + "app/course/preCert?a=" + userId + "&b=" + orgId + "&c=" + HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm:ss");
                Bundle bundle = new Bundle();
                bundle.putString("certUrl", certUrl);
                startActivity(AdministratorcertificateActivity.class,bundle);
                break;
            case R.id.ac_sub_pre_job_training_ll_record:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time is only set after a plan popup has been shown, so it can be null here. Cancelling
        // it stops later ticks from rebuilding the popup's list.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Each resume starts a list refresh plus a direct request at the current offset, and clears
     * any plan chosen earlier.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lv_job.refresh();
        ipvSn = "";
        requestData();
    }

    /**
     * Branches on the tag given with each request. Tag 1 also closes the loading dialog that
     * requestData opened.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int tag) {
        super.onSuccess(result, call, response, tag);
        // Tag 1 is a page of course rows. An empty first page shows tv_goumai as the empty view
        // and clears the adapter. An empty later page only marks the list as finished.
        if (tag == 1) {
            dismissLoadingDialog();
            SpecifiedLearnIngHomeBean bean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            if (bean != null) {
                try {
                    if (bean.getRows() == null || bean.getRows().size() <= 0) {
                        if (firstIndex == 1) {
                            lv_job.setEmptyView(tv_goumai);
                            prejobLearningHomeApt.clear();
                        } else {
                            lv_job.setNoMore(true);
                        }
                    } else {
                        // The certificate entry stays visible only if every loaded row has
                        // finishMark 2 and checkMark 1.
                        acSubPreJobTrainingTvCert.setVisibility(View.VISIBLE);
                        // A later page is checked, ordered and summed together with the rows
                        // already loaded.
                        List<SpecifiedLearnIngHomeBean.RowsBean> rows = new ArrayList<>();
                        if (firstIndex != 1) {
                            rows.addAll(prejobLearningHomeApt.getDataList());
                        }
                        rows.addAll(bean.getRows());
                        // Rows with checkMark 2 (review not passed) are moved after all the
                        // others, and each group keeps its order. For example, marks 2, 1, 0 come
                        // out as 1, 0, 2.
                        List<SpecifiedLearnIngHomeBean.RowsBean> rowsBeanList = new ArrayList<>();
                        List<SpecifiedLearnIngHomeBean.RowsBean> rowsBeanListA = new ArrayList<>();
                        // allChNo is recomputed on every page as the sum of chNo over the first
                        // three rows of the reordered list, and stays 0 when there are fewer than
                        // three rows. For example, 8 + 8 + 8 = 24, which turns on the day limits
                        // in the row buttons.
                        allChNo = 0;
                        for (int a = 0; a < rows.size(); a++) {
                            if (rows.get(a).getFinishMark() != 2 || rows.get(a).getCheckMark() != 1) {
                                acSubPreJobTrainingTvCert.setVisibility(View.GONE);
                            }
                            if (rows.get(a).getCheckMark() == 2) {
                                rowsBeanListA.add(rows.get(a));
                            } else {
                                rowsBeanList.add(rows.get(a));
                            }
                        }
                        for (int i = 0; i < rowsBeanListA.size(); i++) {
                            rowsBeanList.add(rowsBeanListA.get(i));
                        }
                        if (rowsBeanList.size() >= 3) {
                            allChNo = (int) (rowsBeanList.get(0).getChNo() + rowsBeanList.get(1).getChNo() + rowsBeanList.get(2).getChNo());
                        }

                        prejobLearningHomeApt.setDataList(rowsBeanList);
                        // A page shorter than pageSize is taken as the last one. For example, 7
                        // rows with pageSize 10 sets the no-more state.
                        if (bean.getRows().size() < pageSize) {
                            lv_job.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    // Any error while building the list is printed, and the refresh below is still
                    // completed.
                    e.printStackTrace();
                }
                // refreshComplete gets the number of rows in this page only, or 0 when the page
                // had none, not the size of the merged list.
                lv_job.refreshComplete(bean.getRows() != null ? bean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (tag == 2) {
            // Tag 2 is a completion flag. Value 1 shows the banner with the completed image and
            // value 0 shows it with the not-completed image. Any other value leaves the banner as
            // it was.
            JobCompleBean bean1 = JSON.parseObject(result, JobCompleBean.class);
            int a = (int) bean1.getData();
            if (a == 1) {
                re_comple.setVisibility(View.VISIBLE);
                tv_comple.setImageResource(R.mipmap.sy_yiwanc);
            } else if (a == 0) {
                re_comple.setVisibility(View.VISIBLE);
                tv_comple.setImageResource(R.mipmap.jh_weiwanc);
            }
        } else if (tag == 3) {
            // Tag 3 stores the balance and the plan price, then moves straight on to the plan
            // lookup.
            DailyPriceBean bean = JSON.parseObject(result, DailyPriceBean.class);
            DailyPriceBean.DataBean dataBean = bean.getData();
            balance = dataBean.getBalance();
            pjtPrice = dataBean.getPjtPrice();

            checkPlanPre();

        } else if (tag == 4) {
            // Tag 4 answers the free purchase. The list is refreshed and requested again so that
            // it shows the state after the purchase.
            dismissLoadingDialog();
            lv_job.refresh();
            requestData();
        } else if (tag == 5) {
            // When tag 5 returns true, buyPrejob treats the plan as free whatever pjtPrice is.
            UserVipCheckBean bean2 = JSON.parseObject(result, UserVipCheckBean.class);
            checkResult = bean2.isResult();
        } else if (tag == 6) {
            TrainingIndvPriceFindBean bean2 = JSON.parseObject(result, TrainingIndvPriceFindBean.class);
            List<TrainingIndvPriceFindBean.RowsBean> rows = bean2.getRows();
            if (rows != null) {
                rows.size();
            }
        } else if (tag == 7) {
            // Tag 7 lists the plans. With none, a notice is shown. With exactly one, its serial is
            // bought at once. With several, the picker popup lets the user choose.
            PrejobPlanBean planBean = JSON.parseObject(result, PrejobPlanBean.class);
            List<PrejobPlanBean.RowsBean> rows = planBean.getRows();

            if (rows.size() == 0) {
                HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "当前企业暂无岗前培训计划！");
            } else if (rows.size() == 1) {
                ipvSn = rows.get(0).getIppvSn()+"";

                buyPrejob();
            } else if (rows.size() > 1) {
                showPopwindow(rows);
            }

        }
    }

    /**
     * Defaults to false. Only a tag 5 reply sets it, and a failed tag 5 request sets it back to
     * false.
     */
    private boolean checkResult;

    /**
     * 检查岗前培训 计划
     */
    private void checkPlanPre() {
        // The plan lookup uses rtype 1 for userType 0 and 2 for any other type. This local shadows
        // the field, so the list request's rtype is not changed.
        int rtype = 1;
        if (userType == 0) {
            rtype = 1;
        } else {
            rtype = 2;
        }
        new Login().courseOrgTPlanFindPjtPlan(orgId, rtype+"", this, 7);
    }

    /**
     * A failed tag 2 request hides the completion banner, and a failed tag 5 request clears
     * checkResult. For every other tag, the raw result text is shown in a dialog.
     */
    @Override
    public void onFail(int code, String ncode, String message, String result, int tag) {
        super.onFail(code, ncode, message, result, tag);
        if (tag == 2) {
            re_comple.setVisibility(View.GONE);
        } else if (tag == 5) {
            checkResult = false;
        } else {
            HelpUtil.showTiShiDialog(this, result);
        }
    }

    // 自定义 结束时间 间隔时间
    class TimeCount extends CountDownTimer {
        /**
         * This countdown redraws the plan list: onTick rebuilds it with an adapter of type 1
         * (item_prejob_plan_time rows) and onFinish with type 0. It is started from the popup's
         * confirm button, with 500 ms as both the total and the interval.
         */
        private RecyclerView rvPrejobPlan;
        private List<PrejobPlanBean.RowsBean> formlist;

        public TimeCount(RecyclerView rvPrejobPlan, List<PrejobPlanBean.RowsBean> formlist, long millisInFuture, long countDownInterval) {
            //millisInFuture 倒计时总时间（如60S,120s等） ，countDownInterval 渐变时间（每次倒计1s）
            super(millisInFuture, countDownInterval);// 例如 60s,间隔1s 就传 60000,1000
            this.rvPrejobPlan = rvPrejobPlan;
            this.formlist = formlist;
        }

        /**
         * 间隔时间 必须重写
         */
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // A new adapter is built on each call. The selection survives the swap only through
            // the choosed flags kept in the row beans.
            LinearLayoutManager layoutManager = new LinearLayoutManager(SubPreJobTrainingActivity1.this);
            rvPrejobPlan.setLayoutManager(layoutManager);
            PrejobPlanAdapter adapter = new PrejobPlanAdapter(SubPreJobTrainingActivity1.this, formlist, 1);
            rvPrejobPlan.setAdapter(adapter);
        }

        /**
         * 结束时间 必须重写
         */
        @Override
        public void onFinish() {
            // Going back to type 0 restores the selectable rows. Binding a chosen row there sets
            // ipvSn again.
            LinearLayoutManager layoutManager = new LinearLayoutManager(SubPreJobTrainingActivity1.this);
            rvPrejobPlan.setLayoutManager(layoutManager);
            PrejobPlanAdapter adapter = new PrejobPlanAdapter(SubPreJobTrainingActivity1.this, formlist, 0);
            rvPrejobPlan.setAdapter(adapter);
        }
    }

    /**
     * Opens a full-screen, focusable popup listing the plans as type 0 rows. When a row marked as
     * chosen is bound, its serial is written to ipvSn. Until that happens, the confirm button
     * plays the countdown instead of buying.
     */
    private void showPopwindow(List<PrejobPlanBean.RowsBean> rows) {
        // Every entry in the formName preferences is removed before each popup. commit writes the
        // change at once.
        SharedPreferences spf = getSharedPreferences("formName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.clear();
        editor.commit();
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_prejob_plan, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        RecyclerView rvPrejobPlan = contentView.findViewById(R.id.rv_prejob_plan);
        TextView tvPlanConfirm = contentView.findViewById(R.id.tv_plan_confirm);
        TextView tvPlanCancel = contentView.findViewById(R.id.tv_plan_cancel);
        //定义布局管理器对象,相关属性设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPrejobPlan.setLayoutManager(layoutManager);
        PrejobPlanAdapter adapter = new PrejobPlanAdapter(this, rows, 0);
        rvPrejobPlan.setAdapter(adapter);
        // The timer is only started from the confirm button, and it replaces the timer of any
        // earlier popup.
        time = new TimeCount(rvPrejobPlan, rows, 500, 500);
        tvPlanConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ipvSn stays empty until a chosen row has been bound. A confirm without a
                // selection therefore redraws the list briefly and returns without buying.
                if (TextUtils.isEmpty(ipvSn)){
                    time.start();
                    return;
                }
                buyPrejob();
                mPopWindow.dismiss();

            }
        });
        tvPlanCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing ipvSn here means a later purchase does not reuse the plan chosen in
                // this popup.
                ipvSn = "";
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Adapter for the plan picker. Type 0 shows selectable rows styled as chosen or not chosen.
     * Any other type shows every row in the timed style with the item_prejob_plan_time layout.
     */
    class PrejobPlanAdapter extends RecyclerView.Adapter<PrejobPlanAdapter.ViewHolder> {

        private Context context;
        private int type;
        private List<PrejobPlanBean.RowsBean> lists;

        public PrejobPlanAdapter(Context context, List<PrejobPlanBean.RowsBean> lists, int type) {
            this.context = context;
            this.lists = lists;
            this.type = type;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);

        }

        @Override
        public void onBindViewHolder(SubPreJobTrainingActivity1.PrejobPlanAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            holder.tvPlanVersion.setText(lists.get(position).getVerNo());
            holder.tvPlanName.setText(lists.get(position).getVerDesc());
            // An OrgAddMark of 1 labels the plan as uploaded by the company. Any other value
            // labels it as uploaded by the platform.
            if (lists.get(position).getOrgAddMark()==1){
                holder.tvPlanType.setText("企业上传");
            }else {
                holder.tvPlanType.setText("平台上传");
            }
            if (type == 0) {
                if (lists.get(position).isChoosed()) {
                    // The selection reaches the activity's ipvSn only here, while a chosen row is
                    // being bound. Tapping a row only changes the flags and triggers a rebind.
                    ipvSn = lists.get(position).getIppvSn()+"";
                    holder.ivChoose.setImageResource(R.mipmap.sy_xuanzk);
                    holder.itemLl.setBackgroundResource(R.drawable.bg_plan_choose);
                } else {
                    holder.ivChoose.setImageResource(R.mipmap.wxuanzk);
                    holder.itemLl.setBackgroundResource(R.drawable.bg_plan);
                }
            } else {
                holder.ivChoose.setImageResource(R.mipmap.sy_xuanzk2);
                holder.itemLl.setBackgroundResource(R.drawable.bg_plan_time);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap marks only this row as chosen and clears every other row. The full
                    // rebind then applies the styles and updates ipvSn.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChoosed(true);
                        } else {
                            lists.get(i).setChoosed(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public SubPreJobTrainingActivity1.PrejobPlanAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
           // The layout depends on the adapter-wide type rather than the view type, because
           // getItemViewType returns the default for every row.
           if (type == 0) {
               View contentView = LayoutInflater.from(context).inflate(R.layout.item_prejob_plan, viewGroup, false);
               SubPreJobTrainingActivity1.PrejobPlanAdapter.ViewHolder holder = new SubPreJobTrainingActivity1.PrejobPlanAdapter.ViewHolder(contentView);
               return holder;
           } else {
               View contentView = LayoutInflater.from(context).inflate(R.layout.item_prejob_plan_time, viewGroup, false);
               SubPreJobTrainingActivity1.PrejobPlanAdapter.ViewHolder holder = new SubPreJobTrainingActivity1.PrejobPlanAdapter.ViewHolder(contentView);
               return holder;
           }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout itemLl;
            private TextView tvPlanVersion;
            private TextView tvPlanName;
            private TextView tvPlanType;
            private ImageView ivChoose;

            public ViewHolder(View view) {
                super(view);
                tvPlanVersion = view.findViewById(R.id.tv_prejob_plan_version);
                tvPlanType = view.findViewById(R.id.tv_prejob_plan_type);
                tvPlanName = view.findViewById(R.id.tv_prejob_plan_name);
                itemLl = view.findViewById(R.id.item_ll);
                ivChoose = view.findViewById(R.id.iv_plan);
            }
        }
    }

    /**
     * Sum of chNo over the first three rows, set by the tag 1 handler. At 24 or more, rows 1 and 2
     * are held back by days. At exactly 72, row 2 waits 4 days instead of 2.
     */
    private int allChNo = 0;

    /**
     * Binds one course row: its status tags, its progress percentage, and its study, exam or
     * signature buttons. The buttons use the activity fields that requestData copies from the
     * intent extras.
     */
    public class PrejobLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {
        public PrejobLearningHomeApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.it_specified_learn_two;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final SpecifiedLearnIngHomeBean.RowsBean rowsBean = getDataList().get(position);
            TextView xueshi = (TextView) holder.getView(R.id.tv_xueshi);//学时
            TextView tv_nr = (TextView) holder.getView(R.id.tv_nr);//课程名称
            TextView tv_sts = (TextView) holder.getView(R.id.tv_sts);//学习状态  已完成 未完成
            TextView tv_sign = (TextView) holder.getView(R.id.tv_sign);//签名状态 已签名 未签名
            TextView tv_check = (TextView) holder.getView(R.id.tv_check);//审核状态
            TextView tv_cover = (TextView) holder.getView(R.id.tv_cover);//抽查状态 通过抽查 未通过抽查
            TextView courseCat = (TextView) holder.getView(R.id.item_course_cat_tv_stats);
            TextView itemCourseCatIvBcg = (TextView) holder.getView(R.id.item_course_cat_iv_bcg);
            RelativeLayout bntExam = (RelativeLayout) holder.getView(R.id.item_prejob_learning_gh_xxks);
            RelativeLayout bntStudy = (RelativeLayout) holder.getView(R.id.item_prejob_learning_rl_kkxxxx);
            TextView tvApplyExam = (TextView) holder.getView(R.id.tv_use_exam);//申请考试
            TextView item_specified_learn_tv_bcg = (TextView) holder.getView(R.id.item_specified_learn_tv_bcg);//学习进度

            final String finishName = rowsBean.getChName();//课程名称
            final int chNo = (int) rowsBean.getChNo();//学时
            int finishMark = (int) rowsBean.getFinishMark();//0是未完成
            int spotCheckMark = (int) rowsBean.getSpotCheckMark();//抽查状态 1通过 2未通过
            int checkMark = (int) rowsBean.getCheckMark();//审核状态 2审核未通过
            int qpMark = (int) rowsBean.getDiffQpmark();
            final int qpSn = (int) rowsBean.getQpSn();
            final String signUrl = rowsBean.getSignPicUrl();
            String signPicUrl = HelpUtil.judgeStrNull(rowsBean.getSignPicUrl());
            creationDate = rowsBean.getCreationDate();
            tvApplyExam.setVisibility(View.GONE);
            // A chNo of 0 shows the hours label without a number.
            if (chNo == 0) {
                xueshi.setText("学时");
            } else {
                xueshi.setText(chNo + "学时");
            }
            if (finishName == null) {
                tv_nr.setText("");
            } else {
                tv_nr.setText(finishName);
            }
            // Both study click handlers of this row share this bundle. The row's own ids are added
            // to it at click time.
            final Bundle bundle = new Bundle();
            bundle.putInt("Mark", mark);
            bundle.putInt("pjtMinPer", pjtMinPer);
            bundle.putString("orgId", orgId);//企业id
            bundle.putString("chName", finishName);
            bundle.putString("forbidHour", forbidHour);
            bundle.putInt("signMark", signMark);
            bundle.putInt("faceRecgMark", faceRecgMark);//人脸识别控制
            bundle.putString("photoUrl", photoUrl);
            bundle.putInt("photoMark", photoMark);
            bntStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Rows must be done in order: a row opens only when the row above it has
                    // finishMark 2. Row 0 is never blocked by this check.
                    if (position != 0 && getDataList().get(position - 1).getFinishMark() != 2) {
                        HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "请先完成上一级培训");
                        return;
                    }
                    // Day limits are counted from the first row's start date using judgeDays up to
                    // now. Only rows 1 and 2 are checked; row 1 needs at least 1 day and row 2
                    // needs a days. For example, with a start on day D and a = 2, tapping row 2 on
                    // day D+1 shows a prompt to continue on D+2.
                    long startTime = getDataList().get(0).getStartDate();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar today = Calendar.getInstance();
                    today.setTimeInMillis(startTime);
                    if (allChNo >= 24) {
                        int a = 2;
                        if (allChNo == 72) {
                            a = 4;
                        }
                        if (position == 1) {
                            int days = HelpUtil.judgeDays(new Date(getDataList().get(0).getStartDate()), new Date());
                            if (days < 1) {
                                today.add(Calendar.DATE, 1);
                                String endTime = simpleDateFormat.format(today.getTime());
                                HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "已完成今日岗前培训进度，请于" + endTime + "继续学习");
                                return;
                            }
                        } else if (position == 2) {
                            int days = HelpUtil.judgeDays(new Date(getDataList().get(0).getStartDate()), new Date());
                            if (days < a) {
                                today.add(Calendar.DATE, a);
                                String endTime = simpleDateFormat.format(today.getTime());
                                HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "已完成今日岗前培训进度，请于" + endTime + "继续学习");
                                return;
                            }
                        }
                    }
                    int sn1 = (int) rowsBean.getSn();
                    int otpSn1 = HelpUtil.judgeIntNull(rowsBean.getOtpSn());
                    int actualChLength1 = (int) rowsBean.getActualChLength();
                    int miNo = (int) rowsBean.getMiNo();
                    // The course screen receives the larger of miNo and setChLength. For example,
                    // miNo 40 and setChLength 45 gives 45.
                    if (miNo > rowsBean.getSetChLength()) {
                        miNo = (int) rowsBean.getMiNo();
                    } else {
                        miNo = (int) rowsBean.getSetChLength();
                    }
                    int checkMark1 = (int) rowsBean.getCheckMark();
                    int finishMark1 = (int) rowsBean.getFinishMark();
                    int chNo1 = (int) rowsBean.getChNo();
                    bundle.putInt("sn", sn1);
                    bundle.putInt("otpSn", otpSn1);
                    bundle.putInt("actualChLength", actualChLength1);
                    bundle.putInt("setChLength", miNo);
                    bundle.putInt("chNo", chNo1);
                    bundle.putInt("checkMark", checkMark1);//审核状态
                    bundle.putInt("finishMark", finishMark1);//课程状态
                    bundle.putInt("qpSn", qpSn);
                    startActivity(ChildPreJobTrainingActivity.class, bundle);
                }
            });
            tvApplyExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    int sn1 = (int) rowsBean.getSn();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orgId", orgId);
                    bundle1.putInt("qpSn", qpSn);
                    bundle1.putInt("learnsn", sn1);
                    bundle1.putInt("faceRecgMark", faceRecgMark);
                    bundle1.putString("photoUrl", photoUrl);
                    bundle1.putInt("examType", 1);//岗前
                    startActivity(PrejobApplyExamActivity.class, bundle1);
                }
            });
            // For an unfinished row, progress is actualChLength divided by the larger of miNo and
            // setChLength, rounded down to a whole percent. It is capped at 99%, so 100% only
            // appears in the completed branch. For example, 30 of 45 gives 66%, and a zero on
            // either side gives 0%.
            if (finishMark == 0) {//未完成
                int actualChLength = (int) rowsBean.getActualChLength();
                int setChLength = (int) rowsBean.getMiNo();
                if (setChLength > rowsBean.getSetChLength()) {
                    setChLength = (int) rowsBean.getMiNo();
                } else {
                    setChLength = (int) rowsBean.getSetChLength();
                }

                if (actualChLength == 0 || setChLength == 0) {
                    item_specified_learn_tv_bcg.setText("0%");
                    item_specified_learn_tv_bcg.setTextColor(getResources().getColor(R.color.app_orange));
                } else {
                    float proNum = ((float) actualChLength / (float) setChLength);//计算当前学习学时数和应学学时数的百分比
                    if (proNum >= 1) {
                        item_specified_learn_tv_bcg.setText("99%");
                        item_specified_learn_tv_bcg.setTextColor(getResources().getColor(R.color.app_orange));
                    } else {
                        int proNumInt = (int) (proNum * 100);
                        item_specified_learn_tv_bcg.setText(proNumInt + "%");
                        item_specified_learn_tv_bcg.setTextColor(getResources().getColor(R.color.app_orange));
                    }
                }
                tv_sign.setVisibility(View.GONE);
                tv_sts.setText("未完成");
                tv_sts.setBackgroundResource(R.drawable.biaoqian_weiwancheng);
                itemCourseCatIvBcg.setBackgroundResource(R.color.yellow);
                tv_check.setVisibility(View.GONE);
                courseCat.setText("学习");//底部按钮
                // In the unfinished state, the bottom button makes the same order and day checks
                // as the study button and opens the same course screen.
                bntExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastClicker()) {
                            return;
                        }
                        if (position != 0 && getDataList().get(position - 1).getFinishMark() != 2) {
                            HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "请先完成上一级培训");
                            return;
                        }
                        long startTime = getDataList().get(0).getStartDate();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar today = Calendar.getInstance();
                        today.setTimeInMillis(startTime);

                        Log.e("测试", "onClick: " + simpleDateFormat.format(today.getTime()));
                        if (allChNo >= 24) {
                            int a = 2;
                            if (allChNo == 72) {
                                a = 4;
                            }
                            if (position == 1) {
                                int days = HelpUtil.judgeDays(new Date(getDataList().get(0).getStartDate()), new Date());
                                if (days < 1) {
                                    today.add(Calendar.DATE, 1);
                                    String endTime = simpleDateFormat.format(today.getTime());
                                    HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "已完成今日岗前培训进度，请于" + endTime + "继续学习");
                                    return;
                                }
                            } else if (position == 2) {
                                int days = HelpUtil.judgeDays(new Date(getDataList().get(0).getStartDate()), new Date());
                                if (days < a) {
                                    today.add(Calendar.DATE, a);
                                    String endTime = simpleDateFormat.format(today.getTime());
                                    HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "已完成今日岗前培训进度，请于" + endTime + "继续学习");
                                    return;
                                }
                            }
                        }
                        int sn1 = (int) rowsBean.getSn();
                        int otpSn1 = HelpUtil.judgeIntNull(rowsBean.getOtpSn());
                        int actualChLength1 = (int) rowsBean.getActualChLength();
                        int miNo = (int) rowsBean.getMiNo();
                        if (miNo > rowsBean.getSetChLength()) {
                            miNo = (int) rowsBean.getMiNo();
                        } else {
                            miNo = (int) rowsBean.getSetChLength();
                        }
                        int checkMark1 = (int) rowsBean.getCheckMark();
                        int finishMark1 = (int) rowsBean.getFinishMark();
                        int chNo1 = (int) rowsBean.getChNo();
                        bundle.putInt("sn", sn1);
                        bundle.putInt("otpSn", otpSn1);
                        bundle.putInt("actualChLength", actualChLength1);
                        bundle.putInt("setChLength", miNo);
                        bundle.putInt("chNo", chNo1);
                        bundle.putInt("checkMark", checkMark1);//审核状态
                        bundle.putInt("finishMark", finishMark1);//课程状态
                        bundle.putInt("qpSn", qpSn);
                        startActivity(ChildPreJobTrainingActivity.class, bundle);
                    }
                });
            } else {//已完成
                // Any finishMark other than 0 is treated as completed here and shows 100% with the
                // sign-status tag.
                final int learnSn = (int) rowsBean.getSn();
                item_specified_learn_tv_bcg.setText("100%");
                item_specified_learn_tv_bcg.setTextColor(getResources().getColor(R.color.ok_color));
                tv_sts.setText("已完成");
                tv_sts.setBackgroundResource(R.drawable.biaoqian_yiwancheng);
                if (TextUtils.isEmpty(signUrl)) {
                    tv_sign.setText("未签名");
                    tv_sign.setBackgroundResource(R.drawable.biaoqian_weiqianming);
                } else {
                    tv_sign.setText("已签名");
                    tv_sign.setBackgroundResource(R.drawable.biaoqian_yiwancheng);
                }
                tv_sign.setVisibility(View.VISIBLE);
                // An exam is offered when qpMark is 1 or qpSn is positive. A finishMark of 1
                // labels the button as starting the exam, and other completed values label it as
                // viewing the exam.
                if (qpMark == 1 || qpSn > 0) {//显示考试
                    if (finishMark == 1) {
                        courseCat.setText("开始考试");
                    } else {
                        courseCat.setText("查看考试");
                    }
                    bntExam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            int sn1 = (int) rowsBean.getSn();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("orgId", orgId);
                            bundle1.putInt("qpSn", qpSn);
                            bundle1.putInt("learnsn", sn1);
                            bundle1.putInt("faceRecgMark", faceRecgMark);
                            bundle1.putString("photoUrl", photoUrl);
                            bundle1.putInt("examType", 1);//岗前
                            startActivity(DailyTrainingExaminationItemActivity.class, bundle1);
                        }
                    });
                } else {//显示签名
                    // Otherwise the button opens the signature screen. A signMark below 2 is sent
                    // as 1, and anything else as 2.
                    courseCat.setText("查看签名");
                    bntExam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("sn", learnSn);
                            bundle1.putInt("signMark", signMark < 2 ? 1 : 2);
                            bundle1.putString("signPicUrl", signPicUrl);
                            startActivity(SignActivity.class, bundle1);
                        }
                    });
                }

                // A checkMark of 2 shows the tag for a failed review with a yellow badge. Values 0
                // and 1 hide the tag and use the ok colour.
                if (checkMark == 0 || checkMark == 1) {//审核状态
                    tv_check.setVisibility(View.GONE);
                    itemCourseCatIvBcg.setBackgroundResource(R.color.ok_color);
                } else if (checkMark == 2) {
                    tv_check.setVisibility(View.VISIBLE);
                    tv_check.setText("审核未通过");
                    tv_check.setBackgroundResource(R.drawable.biaoqian_weiwancheng);
                    itemCourseCatIvBcg.setBackgroundResource(R.color.yellow);
                }


            }
            // A spotCheckMark of 1 means the spot check passed and 2 means it failed. Any other
            // value hides the tag but keeps its space with INVISIBLE.
            if (spotCheckMark == 1) {
                tv_cover.setVisibility(View.VISIBLE);
                tv_cover.setText("通过抽查");
                tv_cover.setBackgroundResource(R.drawable.biaoqian_yiwancheng);
            } else if (spotCheckMark == 2) {
                tv_cover.setVisibility(View.VISIBLE);
                tv_cover.setText("未通过抽查");
                tv_cover.setBackgroundResource(R.drawable.biaoqian_weiwancheng);
            } else {
                tv_cover.setVisibility(View.INVISIBLE);
            }


        }
    }

    /**
     * Re-reads every extra on each call, so the row handlers and the purchase handlers always use
     * the intent's values. When the stored user has no data object, it returns before showing the
     * loading dialog or sending anything.
     */
    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        pjtMinPer = bundle.getInt("pjtMinPer");
        mark = bundle.getInt("Mark");
        orgId = bundle.getString("orgId");
        photoMark = bundle.getInt("photoMark");
        forbidHour = bundle.getString("forbidHour");
        faceRecgMark = bundle.getInt("faceRecgMark");//人脸识别控制
        signMark = bundle.getInt("signMark");
        // photoUrl is read from the personphotoUrl extra.
        photoUrl = bundle.getString("personphotoUrl");
        userType = bundle.getInt("userType");
        LoginUserBean.DataBean bean = UserManger.getUserInfo().getData();
        if (bean == null) {
            return;
        }
        userId = bean.getUserId();
        showLoadingDialog("正在加载");

        // The list request uses rtype 1 for userType 0 and 6 for any other type.
        if (userType == 0) {
            rtype = 1;
        } else {
            rtype = 6;
        }

        // Requests pageSize rows starting at firstIndex. The reply comes back to onSuccess with
        // tag 1.
        new Login().getSpecifiedLearningTwo(orgId, userId, rtype, 1, firstIndex, pageSize, this, 1);

    }

    /**
     * When checkResult is true, the price is forced to 0. A price of 0 sends the purchase directly
     * with ipvSn and waits for tag 4. A positive price opens the payment screen with the price,
     * the balance and the plan serial. A negative price does nothing.
     */
    private void buyPrejob() {
        if (checkResult) {
            pjtPrice = 0;
        }
        if (pjtPrice == 0) {
            // Only the free path has the quick-tap guard, so a repeat tap here cannot send a
            // second purchase request.
            if (Utils.isFastClicker()) {
                return;
            }
            showLoadingDialog("");
            new Login().appCourseByPreForApp(adId, userId, orgId, 2, "APP", 0, "", "YOUR_WECHAT_APP_ID", ipvSn, this, 4);
        }else if (pjtPrice > 0){
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putFloat("pjtPrice", pjtPrice);
            bundle.putFloat("balance",balance);
            bundle.putString("sn", ipvSn);
            startActivity(PrejobPaymentActivity.class, bundle);
        }
    }


}
