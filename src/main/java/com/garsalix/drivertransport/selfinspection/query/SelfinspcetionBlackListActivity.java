/*
 * Lets a user pick a credit year and query a list of blacklist records for the person named by the
 * intent's userId, orgId and idcNo, then shows the rows in a RecyclerView. initData reads those
 * identifiers from the launching intent and shows the current year. The year picker only updates
 * creditYear and its label; a request goes out when the query button is tapped or requestData
 * runs. Both send the request with type tag 1, so replies land in the type-1 branches of onSuccess
 * and onFail. onSuccess builds a fresh adapter over the returned rows each time, and shows the
 * empty-state view instead when there are none.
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
import com.garsalix.drivertransport.bean.SelfinsBlackListBean;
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

public class SelfinspcetionBlackListActivity extends TwoBaseAty {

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
     * Identifiers copied from the launching intent's extras in initData; they are passed unchanged
     * to every query.
     */
    private String orgId;
    private String idcNo;
    private String userId;
    /**
     * Four-digit year sent as the query's credit year. It starts at the year of construction,
     * which works because getTime only formats its argument, and it changes only when the user
     * confirms a year in the picker.
     */
    private String creditYear = getTime(new Date());


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        title.setText("黑名单");
        acSelfInsBlackListTvDate.setText(creditYear + "年");
        // The launching intent has to carry extras; getString yields null for any of the three
        // keys that is absent.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        idcNo = bundle.getString("idcNo");
        userId = bundle.getString("userId");

    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_black_list_tv_date, R.id.ac_self_ins_black_list_tv_query})
    public void onClick(View view) {
        // One handler serves all three bound clicks, and it tells them apart by view id.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_black_list_tv_date:
                // Picking a year only changes creditYear and the label; the results refresh only
                // on the next query tap.
                showDateYearpopwindow(acSelfInsBlackListTvDate);
                break;
            case R.id.ac_self_ins_black_list_tv_query:
                showLoadingDialog("");
                // Type tag 1 routes the reply to the type-1 branches of onSuccess and onFail.
                new Login().queryBlackList(userId, orgId, creditYear, idcNo, this, 1);
                break;
        }
    }

    @Override
    public void onFail(int status, String resultJson, String message, String infoMessage, int type) {
        super.onFail(status, resultJson, message, infoMessage, type);
        // A failed query of type 1 leaves the screen once the user confirms the prompt; a failure
        // of any other type only shows the message.
        if (type == 1) {
            HelpUtil.showTiShiDialog(this, infoMessage, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, infoMessage);
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        super.onSuccess(result, call, response, type);
        if (type == 1) {
            dismissLoadingDialog();
            // The reply is parsed into SelfinsBlackListBean, and its rows list drives both the
            // visibility switch and the adapter.
            SelfinsBlackListBean selfinsBlackListBean = JSON.parseObject(result, SelfinsBlackListBean.class);
            List<SelfinsBlackListBean.RowsBean> rowsBeans = selfinsBlackListBean.getRows();
            // With zero rows, the acSelfInsIv placeholder is shown and the list is hidden; one or
            // more rows reverse that.
            if (rowsBeans.size() > 0) {
                acSelfInsBlackListRv.setVisibility(View.VISIBLE);
                acSelfInsIv.setVisibility(View.GONE);
            } else {
                acSelfInsBlackListRv.setVisibility(View.GONE);
                acSelfInsIv.setVisibility(View.VISIBLE);
            }
            // A new layout manager and adapter are set on each successful reply, so a second query
            // replaces the earlier rows instead of adding to them.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acSelfInsBlackListRv.setLayoutManager(linearLayoutManager);
            SelfinsBlackListAdapter selfinsBlackListAdapter = new SelfinsBlackListAdapter(this, rowsBeans);
            acSelfInsBlackListRv.setAdapter(selfinsBlackListAdapter);
        }
    }

    @Override
    public void requestData() {
        // Sends the same request as the query button, using whatever creditYear holds at the time.
        showLoadingDialog("");
        new Login().queryBlackList(userId, orgId, creditYear, idcNo, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_ins_black_list;
    }


    //将日期转换为年份
    public String getTime(Date date) {
        // The pattern yyyy keeps only the year, so every date within one year formats to the same
        // four digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }


    private void showDateYearpopwindow(final TextView tv_time) {
        // The listener runs when the user confirms a choice; it writes the formatted year to both
        // the label passed in and creditYear.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String period = getTime(date);
                tv_time.setText(period + "年");
                creditYear = period;
            }
        });

        //弹出时间选择器，根据需求配置
        pvTime.setType(new boolean[]{true, false, false, false, false, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        pvTime.setTitleText("请选择年份");
        // Tapping outside the picker dismisses it without changing creditYear.
        pvTime.setOutSideCancelable(true);
        // Cyclic wheels wrap around past the ends of the year range.
        pvTime.isCyclic(true);
        pvTime.setTextColorCenter(Color.parseColor("#767676"));
        pvTime.setTitleColor(Color.parseColor("#767676"));
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false);
        // The type array set above enables only the first column, the year, so the user picks a
        // year and nothing finer.
        TimePickerView pickerView = pvTime.build();
        Calendar calendar = Calendar.getInstance();
        // The picker always opens on the current date, not on the last year chosen.
        pickerView.setDate(calendar);//设置为当前时间
        pickerView.show();
    }

    /**
     * Adapter over the rows of one reply; it holds the rows list it is given and reads from it on
     * every bind.
     */
    class SelfinsBlackListAdapter extends RecyclerView.Adapter<SelfinsBlackListAdapter.ViewHolder> {
        private Context context;
        private List<SelfinsBlackListBean.RowsBean> lists;

        public SelfinsBlackListAdapter(Context context, List<SelfinsBlackListBean.RowsBean> rows) {
            this.context = context;
            this.lists = rows;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Cached views of one item layout, looked up once per holder so that binding needs no
             * further findViewById calls.
             */
            private TextView assessDate, content, basisContent, expiryDate, repairState;

            public ViewHolder(View itemView) {
                super(itemView);
                assessDate = itemView.findViewById(R.id.item_vehicle_vio_list_tv_time);
                content = itemView.findViewById(R.id.item_self_black_list_tv_content);
                basisContent = itemView.findViewById(R.id.item_self_vehicle_vio_tv_num);
                expiryDate = itemView.findViewById(R.id.item_self_black_list_tv_expired_time);
                repairState = itemView.findViewById(R.id.item_self_black_list_tv_repair);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Each row shows its assess date after a fixed label, then its content, basis, expiry
            // date and repair state.
            holder.assessDate.setText("认定日期：" + lists.get(position).getAssessDate());
            holder.content.setText(lists.get(position).getContent());
            holder.basisContent.setText(lists.get(position).getBasisContent());
            holder.expiryDate.setText(lists.get(position).getExpiryDate());
            // A repair state of 0 shows the not-repaired label; any other value shows the repaired
            // label.
            if (lists.get(position).getRepairState() == 0) {
                holder.repairState.setText("未修复");
            } else {
                holder.repairState.setText("已修复");
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot set to false lets the RecyclerView attach the item
            // itself while still using the parent's layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_self_black_list, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }
}
