/*
 * Shows the logged-in user's payment records in a paged list with pull-to-refresh and load-more.
 * Both gestures adjust the firstIndex offset and call requestData, which asks for one page for the
 * current user id. onSuccess parses the reply, replaces the rows when firstIndex is 1 and appends
 * them otherwise, then tells the list whether more pages remain. The inner adapter formats each
 * record's description, amount, number, payment method and time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PayRecordBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class PayRecordActivity extends TwoBaseAty {
    @BindView(R.id.lv_pay)
    LRecyclerView lv_pay;
    @BindView(R.id.empty_view)
    View empty_view;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private PayRecordAdatper payRecordAdatper;
    /**
     * Offset of the first requested record, starting at 1. Pull-to-refresh resets it to 1 and
     * load-more adds pageSize, giving 1, 11, 21 for pages of 10.
     */
    private long firstIndex=1;
    /**
     * Records per request; a reply shorter than this marks the last page.
     */
    private long pageSize=10;
    @BindView(R.id.img_payback)
    ImageView img_payback;
    @Override
    public int getLayoutId() {
        return R.layout.item_call;
    }

    /**
     * Always gives two decimal places with at least one integer digit: 12.5 becomes 12.50 and
     * 0.004 becomes 0.00.
     */
    private String getTwoDecimal(double num) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(num);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initUi();
    }



    @OnClick(R.id.img_payback)
    @Override
    public void onClick(View V) {
        switch (V.getId()) {
            case R.id.img_payback:
                finish();
                break;
        }
    }
    /**
     * The record adapter is wrapped in LRecyclerViewAdapter before being set on the list, and
     * onSuccess notifies that wrapper after each reply.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        lv_pay.setLayoutManager(linearLayoutManager);
        payRecordAdatper = new PayRecordAdatper(PayRecordActivity.this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(payRecordAdatper);
        lv_pay.setAdapter(lRecyclerViewAdapter1);
        lv_pay.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        lv_pay.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //设置下拉刷新
        lv_pay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex=1;
                requestData();

            }
        });
        //设置上拉加载
        lv_pay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the offset one page forward before requesting, so the reply is appended
                // rather than replacing the list.
                firstIndex+=pageSize;
                requestData();

            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view retries from the first page through the refresh listener.
                lv_pay.refresh();
            }
        });
        // Starts the first load through the refresh listener, which sets firstIndex to 1 and calls
        // requestData.
        lv_pay.refresh();
    }

    @Override
    public void onSuccess(String tag, Call call, Response response, int id) {
        if (id == 1) {
            LogUtils.e("测试","onSuccess: "+tag);
            PayRecordBean payRecordBean = JSON.parseObject(tag, PayRecordBean.class);
            if(payRecordBean!=null){
                try {
                    if(payRecordBean.getRows()!=null&&payRecordBean.getRows().size()>0){
                        lv_pay.setVisibility(View.VISIBLE);
                        // Offset 1 means a fresh first page, so the old rows are dropped; any
                        // later offset appends, as after load-more.
                        if (firstIndex == 1) {
                            payRecordAdatper.clear();
                            payRecordAdatper.setDataList(payRecordBean.getRows());
                        } else {
                            payRecordAdatper.addAll(payRecordBean.getRows());
                        }
                        // For example, 7 rows against a page size of 10 means no further page
                        // exists, so load-more stops.
                        if (payRecordBean.getRows().size() < pageSize) {
                            lv_pay.setNoMore(true);
                        }
                    }else {
                        // No rows on the first page shows the empty view and clears the old rows;
                        // no rows on a later page only ends paging.
                        if(firstIndex==1){
                            lv_pay.setEmptyView(empty_view);
                            payRecordAdatper.clear();
                        }else {
                            lv_pay.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both branches and after any caught exception, so the indicator stops
                // even when rows are missing. The count is the number of rows just received, or 0
                // when there are none.
                lv_pay.refreshComplete(payRecordBean.getRows()!=null?payRecordBean.getRows().size():0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        }
        super.onSuccess(tag, call, response, id);
    }

    @Override
    public void requestData() {
        // Without stored user data no request is sent, so the list keeps its current state.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if(userInfo==null){
            return;
        }
        String userId = userInfo.getUserId();
        Login login = new Login();
        login.getPayrecordData(userId,firstIndex,pageSize,this,1);
    }

    public class PayRecordAdatper extends ListBaseAdapter<PayRecordBean.RowsBean> {
        private String dateStr;
        public PayRecordAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pay_record;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Each position reads its record from the adapter's data list, which setDataList or
            // addAll fills in onSuccess.
            PayRecordBean.RowsBean rowsBean = getDataList().get(position);
            long timerecord = rowsBean.getUpdateDate();//记录时间
            BigInteger billNo = rowsBean.getSn();//记录号/单号

            long tWay = rowsBean.getTWay();//1:支付宝付款；2:微信付款；3:余额付款；4:管理员人工操作
            double amount = rowsBean.getAmount();//记录金额
            String billDesc = rowsBean.getBillDesc();//记录描述


            TextView tvpayzhiding = (TextView) holder.getView(R.id.tv_payzhiding);
            TextView tvtotalmoney = (TextView) holder.getView(R.id.tv_totalmoney);
            TextView amountnumebr = (TextView) holder.getView(R.id.tv_amountnumebr);
            TextView payupdate = (TextView) holder.getView(R.id.tv_payupdate);
            TextView tvpayzhifu = (TextView) holder.getView(R.id.tv_payzhifu);
            TextView payrecordupdate = (TextView) holder.getView(R.id.tv_payrecordupdate);


            if(TextUtils.isEmpty(billDesc)){
                tvpayzhiding.setText("");
            }else {
                tvpayzhiding.setText(billDesc);
            }
            tvtotalmoney.setText(getTwoDecimal(amount)+"元");
            amountnumebr.setText(billNo+"");
            payupdate.setText("付款成功");
            // Values 1 to 4 map to the payment method labels named in the comment above; other
            // values set no text.
            if(tWay==1){
                tvpayzhifu.setText("支付宝付款");
            }else if(tWay==2){
                tvpayzhifu.setText("微信付款");
            }else if(tWay==3){
                tvpayzhifu.setText("余额付款");
            }else if(tWay==4){
                tvpayzhifu.setText("管理员人工操作");
            }
            // A positive updateDate is treated as milliseconds since the epoch and shown as date
            // and time; zero or a negative value shows empty text.
            if(timerecord>0){
                Date date = new Date(timerecord);
                try {
                    dateStr = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                payrecordupdate.setText(dateStr);
            }else {
                payrecordupdate.setText("");
            }
        }
    }
}
