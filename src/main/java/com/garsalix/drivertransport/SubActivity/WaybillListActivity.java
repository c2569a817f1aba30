/*
 * Shows the current user's freight orders (waybills) in a list, filtered by a time range chosen
 * from a spinner, and lets the user accept an order or open its detail screen. The query goes
 * through Login with tag 1, and marking an order as accepted goes through Login with tag 2. Both
 * responses come back through onSuccess, which branches on that tag: tag 1 fills the RecyclerView
 * adapter or shows the no-data image, and tag 2 opens WaybillDetailActivity. The fields beginTime,
 * endTime and userId are shared by initData, the spinner listener and the query. currentSn links
 * the accept button to the later tag 2 response.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.SysFreightQueryBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//接单记录
public class WaybillListActivity extends BaseAty {

    /**
     * Both are "yyyy-MM-dd HH:mm:ss" strings sent as the query's range. The "全部" (all) spinner
     * option sets both to empty strings and sends them that way.
     */
    private String beginTime = "";
    private String endTime = "";
    private String orgId = "";
    /**
     * Set in initData from the logged-in user. Every query sends it.
     */
    private String userId = "";
    /**
     * Set when an accept button is tapped and read when the tag 2 response arrives. It holds only
     * the most recently tapped order, so if a second accept is tapped before the first response,
     * the detail screen opens for the later order.
     */
    private long currentSn;//操作的运单Id
    @BindView(R.id.tv_nodata)
    ImageView tvNodata;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_waybill_rv)
    RecyclerView acWaybillRv;
    @BindView(R.id.ac_waybill_sp)
    Spinner acWaybillSp;

    /**
     * The status is sent as a string. The trailing 2 matches the w == 2 branch of onSuccess, which
     * opens the detail for currentSn.
     */
    private void sysFreightFmark(long sn, int i) {
        new Login().sysFreightFmark(sn + "", i + "", WaybillListActivity.this, 2);
    }

    /**
     * Uses whatever userId and time range are current when called. The trailing 1 matches the w ==
     * 1 branch of onSuccess.
     */
    private void sysFreightQuery() {
        new Login().sysFreightQuery("", userId, beginTime, endTime, "1", "100", this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_waybill_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("接单记录");
        // Read from the "StaticData" preferences and defaults to an empty string when absent.
        orgId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // The index order here is the order the switch in onItemSelected depends on: positions 0
        // to 4 mean 6, 12, 36 and 60 months back, then no range.
        String[] spinnerItems = {"最近半年", "最近一年", "最近三年", "最近五年", "全部"};
        //默认加载最近半年的数据
        Calendar calendar = Calendar.getInstance();
        // Calendar.add moves back whole months and clamps the day. Starting on the 31st, six
        // months back in a 30-day month gives the 30th, at the same time of day.
        calendar.add(Calendar.MONTH, -6);
        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        //建立数据源
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerItems);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        acWaybillSp.setAdapter(adapter);

        // Each selection rebuilds the range from the current moment, so endTime is always "now" at
        // selection time, and then queries again.
        acWaybillSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Calendar calendar = Calendar.getInstance();

                // Example: choosing position 2 sets beginTime to the same day and time 36 months
                // earlier and endTime to now. Position 4 clears both strings instead of computing
                // dates.
                switch (position) {
                    case 0:
                        calendar.add(Calendar.MONTH, -6);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 1:
                        calendar.add(Calendar.MONTH, -12);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 2:
                        calendar.add(Calendar.MONTH, -36);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 3:
                        calendar.add(Calendar.MONTH, -60);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 4:
                        beginTime = "";
                        endTime = "";
                        break;
                }
                // Runs for every position, including the cleared range of position 4.
                sysFreightQuery();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    @OnClick({R.id.ac_white_title_iv_back})
    public void onClick(View view) {
        // Only the back arrow is bound to this method, so any other id falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // onResume below also queries, so the list refreshes each time the screen comes back to
        // the foreground, for example after returning from the detail screen.
        sysFreightQuery();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sysFreightQuery();
    }

    @Override
    public void onSuccess(String response, Call call, Response response2, int w) {
        super.onSuccess(response, call, response2, w);
        // w is the tag passed to the Login call that produced this response.
        if (w == 1) {
            //数据源
            List<SysFreightQueryBean.RowsBean> rowsBeans = JSON.parseObject(response, SysFreightQueryBean.class).getRows();
            // A null or empty row list clears the list and shows the no-data view.
            if (rowsBeans != null && rowsBeans.size() > 0) {
                tvNodata.setVisibility(View.GONE);
                // A new layout manager and adapter are created on every response, replacing the
                // previous list wholesale rather than updating it.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acWaybillRv.setLayoutManager(layoutManager);
                WaybillAdapter waybillAdapter = new WaybillAdapter(this, rowsBeans);
                acWaybillRv.setAdapter(waybillAdapter);
            } else {
                // Removing the adapter clears rows left over from an earlier query that did return
                // data.
                acWaybillRv.setAdapter(null);
                tvNodata.setVisibility(View.VISIBLE);
            }
        } else if (w == 2) {
            Bundle bundle = new Bundle();
            // currentSn was stored when the accept button was tapped, before the dialog and the
            // request.
            bundle.putLong("freightSn", currentSn);
            startActivity(WaybillDetailActivity.class, bundle);
        }

    }

    /**
     * Keeps the same list passed from onSuccess rather than a copy. Each row's listeners capture
     * that row's item.
     */
    private class WaybillAdapter extends RecyclerView.Adapter<WaybillAdapter.ViewHolder> {
        private Context context;
        private List<SysFreightQueryBean.RowsBean> lists;

        public WaybillAdapter(Context context, List<SysFreightQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            // The list is never null here, because onSuccess only creates this adapter with a
            // non-empty list.
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            SysFreightQueryBean.RowsBean item = lists.get(position);
            // Status codes are compared as strings, so a numeric 2 and the text "2" both match "2"
            // below.
            String fmark = item.getFmark() + "";
            String puMark = item.getPuMark() + "";

            // The release date is read as milliseconds and formatted for the row header.
            holder.tvCreateDate.setText(HelpUtil.getTime(new Date(item.getReleaseDate()), "yyyy.MM.dd HH:mm:ss"));


            //发布公司名称没值则隐藏
            if (TextUtils.isEmpty(item.getOrgName())) {
                holder.tvOrgName.setVisibility(View.GONE);
            } else {
                holder.tvOrgName.setVisibility(View.VISIBLE);
            }
            holder.tvOrgName.setText("发布公司：" + item.getOrgName());
            holder.tvGoodsName.setText("货物名称：" + item.getGoodsName());
            holder.tvFinishDate.setText("完成日期：" + HelpUtil.getTime(new Date(item.getReleaseDate()), "yyyy年MM月dd日"));

            // Holders are reused across rows, so every status-dependent view is first reset to its
            // default. Without this, a row rebound after showing a completed order would keep the
            // green backgrounds and the finish date.
            holder.tvAcceptBill.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvFinishDate.setVisibility(View.GONE);
            holder.LeftLineView.setBackground(holder.leftLineDefaultBg);
            holder.llItemBg.setBackground(holder.itemDefaultBg);

            //接单、已确认、已出发、已完成
            if (fmark.equals("1")) {
                holder.tvAcceptBill.setVisibility(View.VISIBLE);
            } else {
                holder.tvStatus.setVisibility(View.VISIBLE);
                if (fmark.equals("2")) {
                    holder.tvStatus.setText("已确认");
                    holder.tvStatus.setTextColor(Color.parseColor("#FF701A"));
                } else if (fmark.equals("3")) {
                    holder.tvStatus.setText("已出发");
                    holder.tvStatus.setTextColor(Color.parseColor("#FF701A"));
                } else if (fmark.equals("4")) {
                    holder.tvFinishDate.setVisibility(View.VISIBLE);
                    holder.tvStatus.setText("已完成");
                    holder.tvStatus.setTextColor(Color.parseColor("#23B267"));
                    holder.LeftLineView.setBackground(new ColorDrawable(Color.parseColor("#23B267")));
                    holder.llItemBg.setBackground(new ColorDrawable(Color.parseColor("#E9F7F0")));
                }
            }

            // puMark "1" labels the freight count per ton (吨). Any other value labels it per trip
            // (趟).
            if (puMark.equals("1")) {
                holder.tvGoodsWeight.setText("计价 (吨)：" + item.getFreightCount());
            } else {
                holder.tvGoodsWeight.setText("计价 (趟)：" + item.getFreightCount());
            }

            // Tapping the row itself opens the detail screen directly, without changing the
            // order's status.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("freightSn", item.getSn());
                    startActivity(WaybillDetailActivity.class, bundle);
                }
            });
            holder.tvAcceptBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sn is stored before the dialog so that the tag 2 response can open the
                    // detail for this order. Cancelling leaves it set but sends no request.
                    currentSn = item.getSn();
                    HelpUtil.showTiShiDialog(WaybillListActivity.this, "是否确认接单", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            sysFreightFmark(item.getSn(), 2);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });

        }

        @Override
        public WaybillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with false gives the row correct layout params without attaching
            // it, because RecyclerView attaches the row itself.
            View v = LayoutInflater.from(context).inflate(R.layout.item_waybill, parent, false);
            return new ViewHolder(v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvCreateDate;
            private TextView tvAcceptBill;
            private TextView tvStatus;
            private TextView tvOrgName;
            private TextView tvGoodsName;
            private TextView tvGoodsWeight;
            private TextView tvFinishDate;
            private View LeftLineView;
            private LinearLayout llItemBg;
            private Drawable leftLineDefaultBg;
            private Drawable itemDefaultBg;

            public ViewHolder(View view) {
                super(view);

                tvCreateDate = view.findViewById(R.id.tv_create_date);
                tvAcceptBill = view.findViewById(R.id.tv_accept_bill);
                tvStatus = view.findViewById(R.id.tv_status);
                tvOrgName = view.findViewById(R.id.tv_org_name);
                tvGoodsName = view.findViewById(R.id.tv_goods_name);
                tvGoodsWeight = view.findViewById(R.id.tv_goods_weight);
                tvFinishDate = view.findViewById(R.id.tv_finish_date);
                LeftLineView = view.findViewById(R.id.left_line_view);
                llItemBg = view.findViewById(R.id.ll_item_bg);
                // The original backgrounds are captured once, before any bind changes them, so
                // onBindViewHolder can restore them when a recycled row shows a different status.
                leftLineDefaultBg = LeftLineView.getBackground();
                itemDefaultBg = llItemBg.getBackground();
            }
        }
    }
}
