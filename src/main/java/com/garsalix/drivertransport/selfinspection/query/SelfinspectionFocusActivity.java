/*
 * Lists the records returned for a practitioner in one chosen year, with a year picker and a query
 * button to search again. initData shows the current year and reads orgId, idcNo and userId from
 * the intent extras. requestData and the query button both call Login.pracFocusFind with those ids
 * and creditYear under request id 1. onSuccess passes the body to parseSelfCheckData, which
 * switches between the list and an empty-state view and installs a fresh SelfinsRedListAdapter.
 * Picking a year only updates creditYear and its label; the results change after the query button
 * is pressed.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.PracFocusBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionFocusActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.ac_date_query_tv_date)
    TextView acDateQueryTvDate;
    @BindView(R.id.ac_date_query_tv_query)
    TextView acDateQueryTvQuery;
    @BindView(R.id.ac_self_ins_iv)
    TextView acSelfInsIv;
    @BindView(R.id.ac_self_ins_red_list_rv)
    RecyclerView acSelfInsRedListRv;

    /**
     * The selected year as a four-digit string from getTime. It is set to the current year when
     * the activity object is created and replaced by each picker choice.
     */
    private String creditYear = getTime(new Date());

    /**
     * Ids from the launching intent, sent unchanged with every query.
     */
    private String orgId,idcNo,userId;

    @Override
    public int getLayoutId() {
        return R.layout.ac_self_ins_red_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        title.setText("重点关注名单");
        // The label adds a year suffix, while creditYear keeps only the bare year that is sent to
        // the server.
        acDateQueryTvDate.setText(creditYear+"年");
        // getExtras returns null when there are no extras, so the launching screen must supply
        // them.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
        userId = extras.getString("userId");
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // Request id 1 is the id that onSuccess and onFail handle for this screen.
        new Login().pracFocusFind(userId,orgId,creditYear,idcNo,SelfinspectionFocusActivity.this,1);
    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_date_query_tv_date, R.id.ac_date_query_tv_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.ac_date_query_tv_date:
                // Opens the year picker; the chosen year is not queried until the query button is
                // pressed.
                showDateYearpopwindow(acDateQueryTvDate);
                break;
            case R.id.ac_date_query_tv_query:
                // Sends the query again with whatever creditYear holds now, reusing request id 1
                // so that the same callbacks handle the result.
                showLoadingDialog("");
                new Login().pracFocusFind(userId,orgId,creditYear,idcNo,SelfinspectionFocusActivity.this,1);
                break;
        }
    }

    /**
     * 解析接口返回信息
     * @param json
     */
    private void parseSelfCheckData(String json) {
        PracFocusBean pracFocusBean = JSON.parseObject(json, PracFocusBean.class);
        // rows must be non-null because size is called on it. An empty list shows the empty-state
        // view instead of the list.
        List<PracFocusBean.RowsBean> rows = pracFocusBean.getRows();
        if(rows.size() > 0){
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsRedListRv.setVisibility(View.VISIBLE);
        }else{
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsRedListRv.setVisibility(View.GONE);
        }

        // A new manager and adapter replace the old ones on each response, so a query for another
        // year swaps the whole list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        acSelfInsRedListRv.setLayoutManager(mLayoutManager);
        SelfinsRedListAdapter adapter = new SelfinsRedListAdapter(this,rows);
        acSelfInsRedListRv.setAdapter(adapter);
    }


    /**
     * 日期选择
     * @param tv_time 需要选择时间存放的控件
     */
    private void showDateYearpopwindow(final TextView tv_time){
        // The callback cuts the chosen Date down to its year and updates both the label and
        // creditYear.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(SelfinspectionFocusActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择时间回调
                String time = getTime(date);
                tv_time.setText(time+"年");
                creditYear = time;
            }
        });
        timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});// 只显示年
        timePickerBuilder.setCancelText("取消");//取消按钮文字
        timePickerBuilder.setSubmitText("确定");//确认按钮文字
        timePickerBuilder.setTitleSize(20);//标题文字大小
        timePickerBuilder.setTitleText("请选择年份");//标题文字
        timePickerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(true);//是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pvTime =timePickerBuilder.build();
        // The picker always opens on the current date, not on the year held in creditYear.
        pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
        pvTime.show();
    }

    /**
     * 将日期格式化为年份
     * @param date
     * @return
     */
    public String getTime(Date date) {
        // A new formatter is built on each call. It uses the default locale and time zone, so the
        // result is the device's local year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    @Override
    public void onSuccess(String message, Call call, Response response, int requestId) {
        super.onSuccess(message, call, response, requestId);
        if (requestId == 1) {
            dismissLoadingDialog();
            parseSelfCheckData(message);
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg, String type, String result, int requestId) {
        super.onFail(errorCode, errorMsg, type, result, requestId);
        if (requestId == 1) {
            // For the year query, confirming the error dialog closes the screen; other ids only
            // show the message.
            HelpUtil.showTiShiDialog(this, result, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }
        else {
            HelpUtil.showTiShiDialog(this, result);
        }
    }

    /**
     * Renders each record as a date line plus two labelled text blocks, reading from the list
     * reference it was given.
     */
    class SelfinsRedListAdapter extends RecyclerView.Adapter<SelfinsRedListAdapter.ViewHolder>{
        private Context context;
        private List<PracFocusBean.RowsBean> lists;

        public SelfinsRedListAdapter(Context context, List<PracFocusBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder,  @SuppressLint("RecyclerView") int position) {
            // Hidden on every bind, so no row, recycled or new, shows the arrow.
            holder.rightArrow.setVisibility(View.GONE);
            // The date is appended after the prefix exactly as the bean returns it, with no
            // formatting.
            holder.date.setText("认定日期："+lists.get(position).getAssessDate());
            holder.hint1.setText("认定依据：");
            // The view named content shows getBasisContent, and the one named basisContent shows
            // getContent, each under the label set just above it.
            holder.content.setText(lists.get(position).getBasisContent());
            holder.hint2.setText("失信行为：");
            holder.basisContent.setText(lists.get(position).getContent());
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ac_self_ins_red_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView hint1;
            private TextView hint2;
            private ImageView rightArrow;
            private TextView date;
            private TextView content;
            private TextView basisContent;


            /**
             * Each row view is looked up once per holder, so rebinding a recycled row skips these
             * lookups.
             */
            public ViewHolder(View view) {
                super(view);
                rightArrow = view.findViewById(R.id.item_ac_self_ins_red_list_right_arrow_iv);
                hint1 = view.findViewById(R.id.item_ac_self_ins_red_list_hint1_tv);
                hint2 = view.findViewById(R.id.item_ac_self_ins_red_list_hint2_tv);
                date = view.findViewById(R.id.item_ac_self_ins_red_list_date_tv);
                content = view.findViewById(R.id.item_ac_self_ins_red_list_content_tv);
                basisContent = view.findViewById(R.id.item_ac_self_ins_red_list_basisContent_tv);
            }
        }
    }
}
