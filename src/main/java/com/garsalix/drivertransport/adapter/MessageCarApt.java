/*
 * Shows one vehicle per row by writing its plate number into the row's text view.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CarBean;

import java.util.List;

/**
 * 我的车辆列表：每行显示车牌号
 */
public class MessageCarApt extends CommonAdapter<CarBean.RowsBean> {

    private List<CarBean.RowsBean> mList;

    public MessageCarApt(Context context, List<CarBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, CarBean.RowsBean item, int position) {
        TextView tvPlateNo = holder.getView(R.id.tv_plate_no);
        // Takes the plate from the constructor's list at this position; the superclass renders
        // rows from that same list.
        tvPlateNo.setText(mList.get(position).getPlateNo());
    }
}
