/*
 * Shows the line list fetched for the last three months and, when a line is chosen, opens the
 * employee screen with the waybill context and closes the host activity. initData reads ftId,
 * orgId, examType and dateStr from the arguments and the user id from the logged-in user.
 * requestData then sends the list request with callback id 1, and onSuccess parses the JSON into
 * rows and either fills the RecyclerView through LineApt or shows the hint view. A row click and
 * the next button send the same bundle, but a row click first stores the chosen line's name and sn
 * in the fragment's fields, and the next button reuses that otlSn. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView.
 */
package com.garsalix.drivertransport.fragment.freightroute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.drivertransport.bean.SysCommonLineBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 运单路线
 */
public class NormalLineFgt extends TwoBaseFgt {
    /**
     * Bound by the ButterKnife binding, which also sends its clicks to onViewClicked.
     */
    @BindView(R.id.fg_goods_type_normal_tv_next)
    TextView fgGoodsTypeTvNext;
    @BindView(R.id.fg_goods_type_normal_rv)
    RecyclerView fgGoodsTypeNormalRv;
    @BindView(R.id.fg_goods_type_tv_hint)
    TextView fgGoodsTypeTvHint;
    private long ftId = 0L;
    private String orgId = "";
    /**
     * Never assigned in this class, so "" is what gets forwarded to the next screen.
     */
    private String userPostStr = "";
    private String examType;
    private String dataName = "";
    private String weatherName = "";
    private String itemDesc = "";
    private String itemName = "";
    /**
     * Sn of the last clicked row; stays 0L until a row click sets it.
     */
    private long otlSn = 0L;
    private String lineName = "";
    private String userId = "";

    private String dateStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.fg_goods_type_two;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen on the view returned here, before any @BindView field is used.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Clearing unbinder after the call keeps a second onDestroyView from unbinding again,
        // which the binding would reject with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void initData() {
        // Assumes user info is present; getUserInfo().getData() is dereferenced without checks.
        userId = UserManger.getUserInfo().getData().getUserId();
        // With no arguments the fields keep their defaults; a missing key makes getString return
        // null, replacing the "" default.
        if (getArguments() != null) {
            ftId = getArguments().getLong("ftId");
            orgId = getArguments().getString("orgId");
            examType = getArguments().getString("examType");
            dateStr = getArguments().getString("dateStr");
        }
    }

    @Override
    public void requestData() {
        sysCommonLines();
    }

    /**
     * 运单路线列表
     */
    private void sysCommonLines() {
        // Going back three months clamps the day to the target month's length, so a start on day
        // 31 lands on the last day of a shorter month.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MONTH, - 3);
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String beginDate = s.format(now.getTime());
        // The window ends today; both ends use yyyy-MM-dd in the default time zone.
        String endDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Id 1 is what onSuccess checks to recognise this response, and this fragment receives the
        // callback.
        new Login().sysCommonLines(orgId, userId, examType, beginDate, endDate, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // The null check skips a response that arrives after onDestroyView cleared the bound
        // views.
        if (id == 1 && fgGoodsTypeNormalRv != null) {
            SysCommonLineBean sysCommonLineBean = JSON.parseObject(result, SysCommonLineBean.class);
            List<SysCommonLineBean.RowsBean> rows = sysCommonLineBean.getRows();
            // Null or empty rows hide the list and show the hint text instead.
            if (rows != null && rows.size() != 0) {
                fgGoodsTypeNormalRv.setVisibility(View.VISIBLE);
                fgGoodsTypeTvHint.setVisibility(View.GONE);
                // Each successful response builds a new layout manager and adapter, replacing any
                // earlier list.
                LinearLayoutManager layout = new LinearLayoutManager(getContext());
                fgGoodsTypeNormalRv.setLayoutManager(layout);
                LineApt lineApt = new LineApt(getContext(), rows);
                fgGoodsTypeNormalRv.setAdapter(lineApt);
            } else {
                fgGoodsTypeNormalRv.setVisibility(View.GONE);
                fgGoodsTypeTvHint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFail(int errorCode, String errorInfo, String requestStr, String queueStr, int id) {
        super.onFail(errorCode, errorInfo, requestStr, queueStr, id);
    }

    /**
     * Non-static inner class, so row clicks can write the fragment's lineName and otlSn and call
     * its startActivity.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private Context context;
        private List<SysCommonLineBean.RowsBean> lists;

        public LineApt(Context context, List<SysCommonLineBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public LineApt.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself; the parent
            // still supplies the layout params.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_line, parent, false);
            LineApt.ViewHolder viewHolder = new LineApt.ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            SysCommonLineBean.RowsBean rowsBean = lists.get(position);
            holder.tvLineName.setText(rowsBean.getItemName());
            String comments = HelpUtil.judgeStrNull(rowsBean.getComments());
            // The goods section is hidden for every line row.
            holder.llGoods.setVisibility(View.GONE);
            holder.tvWeather.setText(comments);
            // Both branches set background, divider and name colour, so a recycled holder never
            // keeps the previous row's highlight.
            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.layout_blue);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.layout_while);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            // A new listener is set on every bind and captures the row bound at that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored in fragment fields so onViewClicked can later reuse otlSn.
                    lineName = rowsBean.getItemName();
                    otlSn = rowsBean.getSn();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ftId", ftId);
                    bundle.putString("orgId", orgId);
                    bundle.putString("userPostStr", userPostStr);
                    bundle.putString("examType", examType);
                    bundle.putLong("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putLong("otlSn", otlSn);
                    bundle.putLong("data", 0);
                    bundle.putLong("freight", 1L);
                    bundle.putString("signPicUrl", "");
                    bundle.putString("dateStr", dateStr);
                    bundle.putString("postName", "");
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                    // finish() removes the host activity, so going back from the next screen skips
                    // this list.
                    getActivity().finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // lists is never null here because onSuccess builds the adapter only for non-empty
            // rows.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvLineName;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per inflated item and reused on each bind.
                tvLineName = (TextView) itemView.findViewById(R.id.tv_line_name);
                TextView tvExtra = (TextView) itemView.findViewById(R.id.tv_extra);
                tvWeather = (TextView) itemView.findViewById(R.id.tv_weather);
                llLayoutItem = (LinearLayout) itemView.findViewById(R.id.ll_layout_item);
                llGoods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
                viewLine = itemView.findViewById(R.id.view_line);
            }

        }
    }


    /**
     * Unlike a row click, this passes itemName as the line name. otlSn is whatever a row click
     * last stored, or 0L if none.
     */
    @OnClick(R.id.fg_goods_type_normal_tv_next)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putLong("ftId", ftId);
        bundle.putString("orgId", orgId);
        bundle.putString("userPostStr", userPostStr);
        bundle.putString("examType", examType);
        bundle.putLong("otlSn", otlSn);
        bundle.putString("lineName", itemName);
        bundle.putLong("otlSn", otlSn);
        bundle.putLong("data", 0);
        bundle.putLong("freight", 1L);
        bundle.putString("signPicUrl", "");
        bundle.putString("dateStr", dateStr);
        bundle.putString("postName", "");
        startActivity(DoublePrevControlEmployeeActivity.class, bundle);
        // Same hand-off as a row click: opens the next screen, then finishes the host activity.
        getActivity().finish();
    }
}
