/*
 * Binds each points-record row from the adapter's data list: the item name, the creation time to
 * the minute and the points change.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.IntegralRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 积分记录：每行显示积分项目、时间和本次获得的积分
 */
public class IntegralRecrodApt extends ListBaseAdapter<IntegralRecordBean.RowsBean> {

    public IntegralRecrodApt(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_integral_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        IntegralRecordBean.RowsBean item = getDataList().get(position);
        TextView tvName = holder.getView(R.id.tv_integral_name);
        TextView tvDate = holder.getView(R.id.tv_integral_date);
        TextView tvPoint = holder.getView(R.id.tv_integral_point);
        tvName.setText(item.getPiName());
        // The creation date is taken as epoch milliseconds and shown in the device time zone.
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreationDate())));
        long pointNo = item.getPointNo();
        // Positive values get an explicit plus sign, while zero and negatives print as they are.
        // For example, 5 shows +5, 0 shows 0 and -3 shows -3.
        tvPoint.setText(pointNo > 0 ? "+" + pointNo : "" + pointNo);
    }
}
