/*
 * Lists an organisation's red-list records for a chosen year. creditYear starts as the current
 * year, a year-only picker replaces it, and the query button or requestData sends it with the
 * intent's orgId through Login.ownerRedFind as request type 1. A successful response is parsed
 * into rows, and visibility switches between the list and the placeholder text. A new adapter is
 * then attached that shows each row as five fixed labels beside its values. A failure of that
 * request shows a dialog that closes the screen on confirm.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.garsalix.drivertransport.bean.OwnerRedBean;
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

public class BusinessSelfinspectionRedListActivity extends TwoBaseAty {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_selfInsRedList_tvDate)
    TextView acSelfInsRedListTvDate;
    @BindView(R.id.ac_selfInsRedList_tvQuery)
    TextView acSelfInsRedListTvQuery;
    @BindView(R.id.ac_selfIns_iv)
    TextView acSelfInsIv;//无记录时显示占位图
    @BindView(R.id.ac_selfInsRedList_rv)
    RecyclerView acSelfInsRedListRv;
    /**
     * Plain four-digit year sent with the query; the "年" suffix is added only to the label text.
     */
    private String creditYear = getTime(new Date());
    private String orgId;

    /**
     * Confirming a year updates the label and creditYear but sends nothing; a new query happens
     * only on the query button.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String string = getTime(date);
                tv_time.setText(string + "年");
                creditYear = string;
            }
        });

        timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setTitleText("请选择年份");
        timePickerBuilder.setOutSideCancelable(true);
        timePickerBuilder.isCyclic(true);
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项文字颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.isCenterLabel(false);

        // The wheel starts at the current year each time, whatever year was chosen before.
        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Keeps only the year of the date, formatted in the default time zone; used both for the
     * initial year and for each picked year.
     */
    public String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String time;
        time = sdf.format(date);

        return time;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        title.setText("红名单");
        acSelfInsRedListTvDate.setText(creditYear + "年");
        // Must be read before any query, because requestData and the query button both pass orgId
        // to the server.
        orgId = getIntent().getExtras().getString("orgId");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_businessselfinspection_redlist;
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // The last argument, 1, is the request type that onSuccess and onFail check to recognise
        // this response.
        new Login().ownerRedFind(orgId, creditYear, this, 1);
    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_selfInsRedList_tvDate, R.id.ac_selfInsRedList_tvQuery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfInsRedList_tvDate:
                showDateYearpopwindow(acSelfInsRedListTvDate);
                break;
            // Re-queries with the current creditYear, showing the loading dialog that onSuccess
            // later dismisses.
            case R.id.ac_selfInsRedList_tvQuery:
                showLoadingDialog("");
                new Login().ownerRedFind(orgId, creditYear, this, 1);
                break;
        }
    }

    @Override
    public void onFail(int flag, String code, String des, String msg, int requestType) {
        super.onFail(flag, code, des, msg, requestType);
        // Only the red-list request ends the screen after its error dialog; other request types
        // just show the message.
        if (requestType == 1) {
            HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    @Override
    public void onSuccess(String s, Call call, Response response, int requestType) {
        super.onSuccess(s, call, response, requestType);
        if (requestType == 1) {
            dismissLoadingDialog();
            OwnerRedBean ownerRedBean = JSON.parseObject(s, OwnerRedBean.class);
            List<OwnerRedBean.RowsBean> rows = ownerRedBean.getRows();
            // Unlike the rating screen, an empty result does not return early. The adapter below
            // is still attached with zero rows while the RecyclerView stays hidden.
            if (rows.size() > 0) {
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsRedListRv.setVisibility(View.VISIBLE);
            } else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsRedListRv.setVisibility(View.GONE);
            }

            // A fresh layout manager and adapter are attached on every successful response, so the
            // previous year's rows are replaced, not appended to.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acSelfInsRedListRv.setLayoutManager(layoutManager);
            SelfinsRedListAdapter selfinsRedListAdapter = new SelfinsRedListAdapter(this, rows);
            acSelfInsRedListRv.setAdapter(selfinsRedListAdapter);
        }
    }

    /**
     * Adapter over the rows list passed in. It reads item count and row data from that same list
     * reference each time, with one item layout per row.
     */
    class SelfinsRedListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<OwnerRedBean.RowsBean> lists;

        public SelfinsRedListAdapter(Context context, List<OwnerRedBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            // Returns the size of the list given to the constructor, which is zero when the server
            // returned no rows.
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Labels are fixed text and only the content views change per row. Each row shows its
            // occur time, basis, content, assess date and expiry date in that order.
            holder.hint1.setText("发生时间：");
            holder.content1.setText(lists.get(position).getOccurTime());
            holder.hint2.setText("认定依据：");
            holder.content2.setText(lists.get(position).getBasisContent());
            holder.hint3.setText("认定情况：");
            holder.content3.setText(lists.get(position).getContent());
            holder.hint4.setText("认定日期：");
            holder.content4.setText(lists.get(position).getAssessDate());
            holder.hint5.setText("有效期止：");
            holder.content5.setText(lists.get(position).getExpiryDate());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, so the RecyclerView itself adds the item to the
            // parent.
            View view = LayoutInflater.from(context).inflate(R.layout.item_businesselfinhome, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    /**
     * Caches the item layout's five label and five value TextViews, so onBindViewHolder does not
     * repeat the findViewById lookups for each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout parent;
        private TextView hint1, hint2, hint3, hint4, hint5;
        private TextView content1, content2, content3, content4, content5;

        public ViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.item_businesselfhome_parent);
            hint1 = itemView.findViewById(R.id.item_businesselfhome_hint1);
            hint2 = itemView.findViewById(R.id.item_businesselfhome_hint2);
            hint3 = itemView.findViewById(R.id.item_businesselfhome_hint3);
            hint4 = itemView.findViewById(R.id.item_businesselfhome_hint4);
            hint5 = itemView.findViewById(R.id.item_businesselfhome_hint5);
            content1 = itemView.findViewById(R.id.item_businesselfhome_content1);
            content2 = itemView.findViewById(R.id.item_businesselfhome_content2);
            content3 = itemView.findViewById(R.id.item_businesselfhome_content3);
            content4 = itemView.findViewById(R.id.item_businesselfhome_content4);
            content5 = itemView.findViewById(R.id.item_businesselfhome_content5);
        }
    }
}
