/*
 * Shows a paged list of per-company monthly learning statistics for the organisation and channel
 * passed in the launching intent, optionally filtered by a month chosen in a year-month picker.
 * Pull-to-refresh and load-more both reset or advance firstIndex and call onrefreshData, whose
 * list request answers in onSuccess with id 1, where the page either replaces or extends the
 * adapter's rows. Each row's detail button opens a second picker whose chosen month sends a
 * statistics request with id 2, and its success reloads the list. Because onSuccess reads the
 * shared firstIndex to choose between replacing and appending, it must be set before each list
 * request.
 */
package com.garsalix.drivertransport.learning.condition;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.LearningConditionitemBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class CompanyLearningConditionActivity extends TwoBaseAty {
    @BindView(R.id.img_learnback)
    ImageView img_learnback;
    @BindView(R.id.tv_serach)
    TextView tv_serach;
    @BindView(R.id.tv_condition1)
    TextView tv_condition1;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.lv_condition)
    LRecyclerView lv_condition;


    private LearningConditionAdatper learningConditionAdatper;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    /**
     * Row offset of the next page, not a page number: it starts at 1 and advances by pageSize, so
     * successive loads ask from 1, 11, 21. A value of 1 also tells onSuccess to replace rather
     * than append.
     */
    private long firstIndex = 1;
    /**
     * Rows asked for per page; a response with fewer rows than this marks the list as having no
     * more data.
     */
    private long pageSize = 10;
    /**
     * Taken from the intent in initData and sent unchanged with every list request.
     */
    private String orgId;
    private String channelId;

    @Override
    public int getLayoutId() {
        return 2131492964;
    }

    /**
     * @explain 标题状态栏的处理
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Expects the launching intent to carry extras with orgId and channelId; both are read
        // before initUi so the first refresh at the end of initUi already has them.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        channelId = bundle.getString("channelId");
        initUi();
    }

    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_condition.setLayoutManager(layoutManager);
        learningConditionAdatper = new LearningConditionAdatper(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(learningConditionAdatper);
        lv_condition.setAdapter(lRecyclerViewAdapter1);
        lv_condition.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        // Footer texts cover loading, everything loaded, and a network failure with tap to retry.
        lv_condition.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_condition.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess clear the adapter and replace its rows with the
                // new first page.
                firstIndex = 1;
                onrefreshData();
            }
        });

        lv_condition.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the offset by one page before requesting, e.g. 1 becomes 11, so
                // onSuccess appends because firstIndex is no longer 1.
                firstIndex += pageSize;
                onrefreshData();
            }
        });
        //空布局点击刷新
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_condition.refresh();
            }
        });
        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View vh, int position) {
                // Ignores rapid repeat taps so the user screen is not opened twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The position indexes the adapter's own data list, whose rows were filled by
                // onSuccess.
                LearningConditionitemBean.RowsBean rowsBean = learningConditionAdatper.getDataList().get(position);
                long sn = rowsBean.getSn();
                Bundle bundle = new Bundle();
                bundle.putLong("sn", sn);
                startActivity(UnitLearningConditionActivitySeeuserActivity.class, bundle);
            }
        });
        // Starts the first load through the list's refresh.
        lv_condition.refresh();
    }
    /**
     * Requests one company's statistics for a year-month string in the picker's yyyy-MM form;
     * callback id 2 routes the answer to the second branch of onSuccess and onFail, which close
     * the loading dialog opened here.
     */
    private void initrealtimestatistics(String orgId,String statYm) {
        showLoadingDialog("");
        Login login = new Login();
        login.getRealtimestatistics(orgId,statYm,this,2);
    }
    /**
     * 刷新请求
     */
    private void onrefreshData() {
        // The filter box holds either nothing or the month picked in showDateYearpopwindow as
        // yyyy-MM; an empty box is sent as an empty string so the list is not filtered by month.
        String serachdata = tv_condition1.getText().toString().trim();
        if (TextUtils.isEmpty(serachdata)){
            Login login = new Login();
            // Callback id 1 marks this as a list request for onSuccess.
            login.getLearningConditionlist("", "", orgId, "", channelId, firstIndex, pageSize, this, 1);

        }else {
            Login login = new Login();
            login.getLearningConditionlist("", "", orgId, serachdata, channelId, firstIndex, pageSize, this, 1);

        }
    }

    @OnClick({R.id.img_learnback, R.id.tv_serach, R.id.tv_condition1})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_learnback:
                finish();
                break;
            case R.id.tv_serach:
                // Shows the loading dialog, which onSuccess closes for id 1, then restarts the
                // list's refresh and also requests a page with the current filter.
                showLoadingDialog("");
                lv_condition.refresh();
                onrefreshData();
                break;
            case R.id.tv_condition1:
                showDateYearpopwindow();
                break;
        }
    }
    /**
     * 选择月份作为列表筛选条件
     */
    private void showDateYearpopwindow(){
        // Each pattern ends in a space; Double.parseDouble ignores surrounding whitespace, so a
        // month text of "05 " parses to 5.0 and is cast to 5.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        SimpleDateFormat formatter2 = new SimpleDateFormat("MM ");
        SimpleDateFormat formatter3 = new SimpleDateFormat("dd ");
        Calendar startDate = Calendar.getInstance();
        startDate.set(2008, 0, 1);
        Calendar selectedDate = Calendar.getInstance();
        Date now = new Date();
        String yearText = formatter.format(now);
        double ymdouble = Double.parseDouble(yearText);
        int ymdoubleint = (int) ymdouble;
        String monthText = formatter2.format(now);
        double mdouble = Double.parseDouble(monthText);
        int mdoubleint = (int) mdouble;
        String dayText = formatter3.format(now);
        double dodouble = Double.parseDouble(dayText);
        int doint = (int) dodouble;
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one: month 5 is set as index 4. The end
        // bound is today, so no month after the current one can be picked.
        endDate.set(ymdoubleint, mdoubleint - 1, doint);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timedata = new SimpleDateFormat("yyyy-MM").format(date);
                // The chosen month only fills the filter box; the list is reloaded when the search
                // button is tapped.
                tv_condition1.setText(timedata+"");
            }
        });
        // Only the year and month wheels are shown.
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        pvTime.setOutSideCancelable(true);
        pvTime.isCyclic(false);
        pvTime.setDate(selectedDate);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setTextColorCenter(Color.parseColor("#767676"));
        pvTime.setTitleColor(Color.parseColor("#767676"));
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false);
        TimePickerView pickerView = pvTime.build();
        // The picker opens on the current date.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();

    }
    /**
     * 选择月份后统计该公司的学习情况
     */
    private void showDateYearpopwindow1(String orgId,String orgName){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        SimpleDateFormat formatter2 = new SimpleDateFormat("MM ");
        SimpleDateFormat formatter3 = new SimpleDateFormat("dd ");
        Calendar startDate = Calendar.getInstance();
        startDate.set(2008, 0, 1);
        Calendar selectedDate = Calendar.getInstance();
        Date now = new Date();
        String yearText = formatter.format(now);
        double ymdouble = Double.parseDouble(yearText);
        int ymdoubleint = (int) ymdouble;
        String monthText = formatter2.format(now);
        double mdouble = Double.parseDouble(monthText);
        int mdoubleint = (int) mdouble;
        String dayText = formatter3.format(now);
        double dodouble = Double.parseDouble(dayText);
        int doint = (int) dodouble;
        Calendar endDate = Calendar.getInstance();
        endDate.set(ymdoubleint, mdoubleint - 1, doint);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timedata = new SimpleDateFormat("yyyy-MM").format(date);
                // Uses the orgId parameter from the tapped row, which shadows the activity's own
                // orgId field.
                initrealtimestatistics(orgId,timedata);
            }
        });
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("统计");
        pvTime.setTitleSize(15);
        pvTime.setTitleText(orgName);
        pvTime.setOutSideCancelable(true);
        pvTime.isCyclic(false);
        pvTime.setDate(selectedDate);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setTextColorCenter(Color.parseColor("#767676"));
        pvTime.setTitleColor(Color.parseColor("#282828"));
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false);
        pvTime.isDialog(true);
        TimePickerView pickerView = pvTime.build();
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String msg, Call call, Response response, int id) {
        // The callback id tells the two requests apart: 1 is the list, 2 is the statistics.
        if (id == 1) {
            dismissLoadingDialog();
            //解析获取到的json数据
            LearningConditionitemBean learningConditionitemBean = JSON.parseObject(msg, LearningConditionitemBean.class);
            if (learningConditionitemBean != null) {
                try {
                    //获取数据列表
                    if (learningConditionitemBean.getRows() != null && learningConditionitemBean.getRows().size() > 0) {
                        lv_condition.setVisibility(View.VISIBLE);
                        // A first page replaces the adapter's rows; any later page is appended
                        // after them.
                        if (firstIndex == 1) {
                            learningConditionAdatper.clear();
                            //给适配器中填充内容
                            learningConditionAdatper.setDataList(learningConditionitemBean.getRows());
                        } else {
                            learningConditionAdatper.addAll(learningConditionitemBean.getRows());
                        }
                        // A short page means there is nothing beyond it, e.g. 7 rows with pageSize
                        // 10 stops further load-more.
                        if (learningConditionitemBean.getRows().size() < pageSize) {
                            //已经等于全部数据
                            lv_condition.setNoMore(true);
                        }
                    } else {
                        //没有数据加载
                        if (firstIndex == 1) {
                            // An empty first page shows the empty view and drops old rows; an
                            // empty later page only marks the end of the list.
                            lv_condition.setEmptyView(empty_view);
                            learningConditionAdatper.clear();
                        } else {
                            lv_condition.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                //告诉控件加载完成，状态重置，否则不能进行下拉加载的操作
                lv_condition.refreshComplete((learningConditionitemBean.getRows() != null ? learningConditionitemBean.getRows().size() : 0));
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (id == 2) {
            /**
             * 再次刷新列表
             */
            dismissLoadingDialog();
            // After the statistics succeed, the list is reloaded from its first page.
            lv_condition.refresh();
            onrefreshData();
        }
        // The parent handler runs after both branches.
        super.onSuccess(msg, call, response, id);
    }

    @Override
    public void onFail(int id, String msg, String response, String ex, int equestCode) {
        super.onFail(id, msg, response, ex, equestCode);
        // Only the statistics request, code 2, closes the loading dialog here; a failure of either
        // request shows ex in a prompt dialog.
        if (equestCode == 2) {
            dismissLoadingDialog();

        }
        HelpUtil.showTiShiDialog(this, ex);

    }

    /**
     * 内部  RecyclerAdatper 的适配器
     */
    public class LearningConditionAdatper extends ListBaseAdapter<LearningConditionitemBean.RowsBean> {

        public LearningConditionAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return 2131493693;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Fills one row from the bean at this position; the detail listener is set anew on
            // each bind so it always refers to the current row.
            final LearningConditionitemBean.RowsBean rowsBean = getDataList().get(position);
            TextView tv_companyname = holder.getView(R.id.tv_companyname);
            TextView tv_detail = holder.getView(R.id.tv_detail);
            TextView tv_date = holder.getView(R.id.tv_date);
            TextView tv_date1 = holder.getView(R.id.tv_date1);
            TextView tv_tj1 = holder.getView(R.id.tv_tj1);
            TextView tv_tj2 = holder.getView(R.id.tv_tj2);
            TextView tv_tj3 = holder.getView(R.id.tv_tj3);
            TextView tv_tj4 = holder.getView(R.id.tv_tj4);
            tv_companyname.setText(rowsBean.getOrgName());
            long creationDate = rowsBean.getCreationDate();
            // A creation time of 0 or less sets the date to empty so a recycled row does not keep
            // another row's date.
            if (creationDate > 0) {
                Date date = new Date(creationDate);
                try {
                    SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
                    tv_date.setText(fmt.format(date));
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }else {
                tv_date.setText("");
            }
            tv_date1.setText(rowsBean.getStatYm());
            long finishNo = rowsBean.getFinishNo();
            if (finishNo == 0) {
                tv_tj2.setText("0人");
            } else {
                tv_tj2.setText(finishNo+"人");
            }
            long unfinishNo = rowsBean.getUnfinishNo();
            if (unfinishNo == 0) {
                tv_tj3.setText("0人");
            } else {
                tv_tj3.setText(unfinishNo+"人");
            }
            // Total is finished plus unfinished, e.g. 3 and 2 show "5人".
            long l = finishNo + unfinishNo;
            if (l == 0) {
                tv_tj1.setText("0人");
            } else {
                tv_tj1.setText(l+"人");
            }
            double tper = rowsBean.getTper();
            // tper is shown as a percentage as it stands, e.g. 62.5 shows "62.5%".
            if (tper == 0.0) {
                tv_tj4.setText("0.0%");
            } else {
                tv_tj4.setText(tper + "%");
            }
            tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores rapid repeat taps so only one picker opens.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Name and id come from the row captured at bind time, not from the activity's
                    // fields.
                    String orgName = rowsBean.getOrgName();
                    String orgId = rowsBean.getOrgId();
                    showDateYearpopwindow1(orgId,orgName);
                }
            });
        }
    }
}
