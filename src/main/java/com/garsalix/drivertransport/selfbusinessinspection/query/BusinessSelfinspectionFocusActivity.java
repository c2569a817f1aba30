/*
 * Shows an organisation's key-focus list for one chosen year. initData takes the organisation id
 * from the launching intent and labels the current year. The year picker changes only the stored
 * year and its label. A query, from either requestData or the query button, sends both values to
 * Login.ownerFocusFind with request id 1. The reply comes back through onSuccess or onFail tagged
 * with that id: a success is parsed into OwnerFocusBean rows and handed to the inner adapter,
 * which draws one card per row, and a failure shows a message whose confirm closes the screen.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OwnerFocusBean;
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

public class BusinessSelfinspectionFocusActivity extends TwoBaseAty {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_date_query_tv_date)
    TextView acDateQueryTvDate;
    @BindView(R.id.ac_date_query_tv_query)
    TextView acDateQueryTvQuery;
    @BindView(R.id.ac_self_ins_red_list_rv)
    RecyclerView acSelfInsRedListRv;
    @BindView(R.id.ac_self_ins_iv)
    TextView acSelfInsIv;
    /**
     * Holds the four-digit year string that the picker and the query share. It starts at the
     * current year because getTime formats new Date() with the yyyy pattern while the instance is
     * built, which works because getTime reads no other field.
     */
    private String creditYear=getTime(new Date());
    /**
     * Holds the organisation id sent with every query. It is null until initData copies it from
     * the intent extras.
     */
    private String orgId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_business_self_ins_red_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        title.setText("重点关注名单");
        // The label is the year plus the 年 suffix, the same form the picker writes, so the label
        // and creditYear stay in step.
        acDateQueryTvDate.setText(creditYear+"年");
        // The activity must be started with extras that contain an "orgId" string.
        orgId=getIntent().getExtras().getString("orgId");
    }

    @OnClick({R.id.img_back,R.id.ac_date_query_tv_date,R.id.ac_date_query_tv_query})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_date_query_tv_date:
                // Picking a year only updates creditYear and this label. Nothing is reloaded until
                // the query button is pressed.
                showDateYearpopwindow(acDateQueryTvDate);
                break;
            case R.id.ac_date_query_tv_query:
                // The loading dialog opens before the request, and onSuccess closes it when
                // request id 1 succeeds.
                showLoadingDialog("");
                // Request id 1 is the tag that onSuccess and onFail check to route this reply.
                new Login().ownerFocusFind(orgId, creditYear, this, 1);
                break;
        }
    }

    @Override
    public void onFail(int requestCode, String message, String message1, String message2, int requestId) {
        super.onFail(requestCode, message, message1, message2, requestId);
        // A failed list query leaves nothing to show, so confirming the dialog finishes the
        // activity. A failure with any other id only shows the message.
        if(requestId==1){
            HelpUtil.showTiShiDialog(this, message2, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }else{
            HelpUtil.showTiShiDialog(this, message2);
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int requestId) {
        super.onSuccess(response, call, response1, requestId);
        // A success with any other request id is ignored here, and the loading dialog stays open.
        if(requestId==1){
            dismissLoadingDialog();
            parseSelfCheckData(response);
        }
    }

    private void parseSelfCheckData(String response) {
        // The whole response body is parsed into OwnerFocusBean, and its rows list drives both the
        // visibility switch and the adapter.
        OwnerFocusBean jsonObj = JSON.parseObject(response, OwnerFocusBean.class);
        List<OwnerFocusBean.RowsBean> rows = jsonObj.getRows();
        // With zero rows, the acSelfInsIv placeholder becomes VISIBLE and the list GONE. With one
        // or more rows it is the other way round.
        if(rows.size()>0){
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsRedListRv.setVisibility(View.VISIBLE);
        }else{
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsRedListRv.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are built on every successful query, replacing the
        // previous ones. Re-querying another year therefore swaps in the new rows instead of
        // appending them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acSelfInsRedListRv.setLayoutManager(layoutManager);
        SelfinsRedListAdapter sra = new SelfinsRedListAdapter(this, rows);
        acSelfInsRedListRv.setAdapter(sra);
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // This is the same request the query button makes, using whatever orgId and creditYear
        // hold at that moment.
        new Login().ownerFocusFind(orgId, creditYear, this, 1);
    }
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerBuilder builder = new TimePickerBuilder(BusinessSelfinspectionFocusActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time+"年");
                creditYear=time;
            }
        });
        // The six flags are year, month, day, hour, minute and second, and only the first is true,
        // so the wheel shows a single year column.
        builder .setType(new boolean[]{true, false, false, false, false, false});
        builder .setCancelText("取消");
        builder .setSubmitText("确定");
        builder .setTitleSize(20);
        builder .setTitleText("请选择年份");
        builder .setOutSideCancelable(true);
        // The year wheel wraps around at its ends instead of stopping.
        builder .isCyclic(true);
        builder .setTextColorCenter(Color.parseColor("#767676"));
        builder .setTitleColor(Color.parseColor("#767676"));
        builder .setSubmitColor(Color.parseColor("#1F80C4"));
        builder .setCancelColor(Color.parseColor("#1F80C4"));
        builder .isCenterLabel(false);
        TimePickerView pvTime = builder .build();
        // The wheel opens on today's date rather than on creditYear, so after a pick it starts
        // from the current year again.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
    /**
     * Creates a new SimpleDateFormat on each call, so no formatter instance is shared;
     * SimpleDateFormat is not thread safe. Only the year digits of the date are returned, using
     * the default locale and time zone.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * The adapter keeps the list reference it is given, and getItemCount reads that list's size.
     */
    class SelfinsRedListAdapter extends RecyclerView.Adapter<SelfinsRedListAdapter.ViewHolder> {
        private Context context;
        private List<OwnerFocusBean.RowsBean> lists;
        public SelfinsRedListAdapter(Context context, List<OwnerFocusBean.RowsBean> lists ) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @NonNull
        @Override
        public SelfinsRedListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_ac_self_ins_red_list, parent, false);
            return new SelfinsRedListAdapter.ViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(@NonNull SelfinsRedListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // The arrow is hidden because no item click handling is set up in this adapter.
            holder.rightArrow.setVisibility(View.GONE);
            holder.date.setText("认定日期："+lists.get(position).getAssessDate());
            holder.hint1.setText("认定依据：");
            // The view stored in content shows getBasisContent under 认定依据, and the view stored in
            // basisContent shows getContent under 失信行为, so the holder field names do not match the
            // getters.
            holder.content.setText(lists.get(position).getBasisContent());
            holder.hint2.setText("失信行为：");
            holder.basisContent.setText(lists.get(position).getContent());

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView rightArrow;
            private TextView date;
            private TextView hint1;
            private TextView content;
            private TextView hint2;
            private TextView basisContent;
            /**
             * The six child views are looked up once per holder, so binding a row does no
             * findViewById calls.
             */
            public ViewHolder(View view) {
                super(view);
                this.rightArrow = view.findViewById(R.id.red_list_iv_right_arrow);
                this.hint1 = view.findViewById(R.id.item_accident_hint_1);
                this.hint2 = view.findViewById(R.id.item_accident_hint_2);
                this.date = view.findViewById(R.id.item_accident_date);
                this.content = view.findViewById(R.id.item_accident_address);
                this.basisContent = view.findViewById(R.id.item_accident_number);
            }
        }
    }

}
