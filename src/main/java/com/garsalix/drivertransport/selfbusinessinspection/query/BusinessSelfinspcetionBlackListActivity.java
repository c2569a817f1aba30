/*
 * Shows one organisation's blacklist records for a chosen year and lets the user change the year
 * and query again. initData sets up the title and year label and reads orgId from the launching
 * intent. requestData and the query button both call Login.ownerBlackFind with orgId, creditYear
 * and request code 1. The reply arrives in onSuccess, which parses it with fastjson into
 * OwnerBlackBean. It then either shows a placeholder text or fills the RecyclerView through the
 * inner adapter and view holder. The year picker only changes creditYear; it does not fetch
 * anything itself.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OwnerBlackBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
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

public class BusinessSelfinspcetionBlackListActivity extends TwoBaseAty {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_black_list_tv_date)
    TextView acSelfInsBlackListTvDate;
    @BindView(R.id.ac_self_ins_black_list_tv_query)
    TextView acSelfInsBlackListTvQuery;
    @BindView(R.id.ac_self_ins_black_list_rv)
    RecyclerView acSelfInsBlackListRv;
    @BindView(R.id.ac_self_ins_iv)
    TextView acSelfInsIv;
    /**
     * Read from the intent extras in initData and sent with every query. requestData therefore
     * depends on initData having set it.
     */
    private String orgId;
    /**
     * Initialised to the current year string through getTime when the activity object is
     * constructed. After that, only the year picker changes it.
     */
    private String creditYear = getTime(new Date());
    @Override
    public int getLayoutId() {
        return R.layout.acitivity_business_self_ins_black_list;
    }

    @Override
    public void initData() {
        // The year label shows creditYear followed by the suffix 年, the same format the picker
        // callback writes.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        title.setText("黑名单");
        acSelfInsBlackListTvDate.setText(creditYear+"年");
        Bundle bundle=getIntent().getExtras();
        orgId=bundle.getString("orgId");
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        Login login=new Login();
        login.ownerBlackFind(orgId,creditYear,this,1);
    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_black_list_tv_date, R.id.ac_self_ins_black_list_tv_query})
    public void onClick(View view) {
        // Shared by the three views bound in the annotation. The query case repeats requestData's
        // call, so it sends whatever year the picker last set.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_black_list_tv_date:
                showDateYearpopwindow(acSelfInsBlackListTvDate);
                break;
            case R.id.ac_self_ins_black_list_tv_query:
                showLoadingDialog("");
                Login login=new Login();
                login.ownerBlackFind(orgId,creditYear,this,1);
                break;
        }
    }

    /**
     * 年份选择的PopWindow
     */
    private void showDateYearpopwindow(TextView tv_time) {
        // The callback formats the picked date as a year and updates both the label and
        // creditYear. No request is made here: the user must press query to see the new year's
        // data.
        TimePickerBuilder timePickerBuilder=new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time =getTime(date);
                tv_time.setText(time+"年");
                creditYear=time;

            }
        });
        // The six-element array enables only the first picker column, the year; the other five
        // columns are turned off.
        TimePickerView pvTime = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择年份")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The picker always opens at the current date, not at the year chosen last time.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Formats with the "yyyy" pattern in the default locale, returning a four-digit year with no
     * suffix. A new formatter is built on each call.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    @Override
    public void onFail(int flag, String content, String order_id, String msg, int requestCode) {
        // Lets the base class handle the failure first, then shows the returned message in a
        // dialog over this activity.
        super.onFail(flag, content, order_id, msg, requestCode);
        HelpUtil.showTiShiDialog(BusinessSelfinspcetionBlackListActivity.this, msg);
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int requestCode) {
        super.onSuccess(response, call, response1, requestCode);
        // Responses with any request code other than 1 get only the base class handling.
        if(requestCode==1){
            dismissLoadingDialog();
            OwnerBlackBean ownerBlackBean= JSON.parseObject(response,OwnerBlackBean.class);
            List<OwnerBlackBean.RowsBean> rowsBeans = ownerBlackBean.getRows();
            // An empty row list shows the acSelfInsIv text and hides the list. A non-empty list
            // does the opposite. Either way, the adapter below is still set.
            if(rowsBeans.size()>0){
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsBlackListRv.setVisibility(View.VISIBLE);
            }else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsBlackListRv.setVisibility(View.GONE);
            }
            // Each response builds a new layout manager and a new adapter. A repeated query
            // therefore replaces the previous rows entirely instead of adding to them.
            LinearLayoutManager layoutManager = new LinearLayoutManager(BusinessSelfinspcetionBlackListActivity.this);
            acSelfInsBlackListRv.setLayoutManager(layoutManager);
            SelfinsBlackListAdapter blackListAdapter = new SelfinsBlackListAdapter(BusinessSelfinspcetionBlackListActivity.this,rowsBeans);
            acSelfInsBlackListRv.setAdapter(blackListAdapter);
        }
    }


    /**
     * Presents the rows list passed in by onSuccess. It keeps that list reference as is; the row
     * count is the list's size.
     */
    class SelfinsBlackListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<OwnerBlackBean.RowsBean> lists;

        public SelfinsBlackListAdapter(Context context, List<OwnerBlackBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Rows six and seven are made visible on every bind. Reused holders therefore never
            // keep an earlier visibility state.
            holder.layout6.setVisibility(View.VISIBLE);
            holder.layout7.setVisibility(View.VISIBLE);
            holder.hint1.setText("认定日期");
            holder.content1.setText(lists.get(position).getAssessDate());
            holder.hint2.setText("失信行为");
            holder.content2.setText(lists.get(position).getContent());
            holder.hint3.setText("认定依据");
            holder.content3.setText(lists.get(position).getBasisContent());
            holder.hint4.setText("有效期");
            holder.content4.setText(lists.get(position).getExpiryDate());
            holder.hint5.setText("修复情况 ");
            // A repairState of 0 shows the first status text, and any other value shows the
            // second.
            if(lists.get(position).getRepairState()==0){
                holder.content5.setText("未修复");
            }else {
                holder.content5.setText("已修复");
            }
            holder.hint6.setText("移除时间");
                holder.content6.setText(lists.get(position).getRemoveTime());
            holder.hint7.setText("移除原因");
                holder.content7.setText(lists.get(position).getRemoveReason());

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates each row with the parent so layout params are resolved. attachToRoot is
            // false because RecyclerView adds the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfins_blacklist, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }



    /**
     * Looks up the seven label/value text view pairs and two optional rows once per holder.
     * Binding then only sets their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView hint1,hint2,hint3,hint4,hint5,hint6,hint7;
        private TextView content1,content2,content3,content4,content5,content6,content7;
        private LinearLayout layout6,layout7;


        public ViewHolder(View itemView) {
            super(itemView);
            LinearLayout layout=itemView.findViewById(R.id.item_selfins_black_layout);
            layout6=itemView.findViewById(R.id.item_selfins_black_layout6);
            layout7=itemView.findViewById(R.id.item_selfins_black_layout7);
            hint1=itemView.findViewById(R.id.item_selfins_black_tvhint1);
            hint2=itemView.findViewById(R.id.item_selfins_black_tvhint2);
            hint3=itemView.findViewById(R.id.item_selfins_black_tvhint3);
            hint4=itemView.findViewById(R.id.item_selfins_black_tvhint4);
            hint5=itemView.findViewById(R.id.item_selfins_black_tvhint5);
            hint6=itemView.findViewById(R.id.item_selfins_black_tvhint6);
            hint7=itemView.findViewById(R.id.item_selfins_black_tvhint7);
            content1=itemView.findViewById(R.id.item_selfins_black_content1);
            content2=itemView.findViewById(R.id.item_selfins_black_content2);
            content3=itemView.findViewById(R.id.item_selfins_black_content3);
            content4=itemView.findViewById(R.id.item_selfins_black_content4);
            content5=itemView.findViewById(R.id.item_selfins_black_content5);
            content6=itemView.findViewById(R.id.item_selfins_black_content6);
            content7=itemView.findViewById(R.id.item_selfins_black_content7);

        }
    }
}
