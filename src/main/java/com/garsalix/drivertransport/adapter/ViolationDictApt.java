/*
 * Fills a list with ViolationDictBean rows, putting each row's getDname() into the text_name
 * TextView of the layout passed to the constructor.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.ViolationDictBean;

import java.util.List;

public class ViolationDictApt extends CommonAdapter<ViolationDictBean.RowsBean> {

    private final List<ViolationDictBean.RowsBean> mList;

    public ViolationDictApt(Context context, List<ViolationDictBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        mList=list;
    }

    @Override
    public void convert(ViewHolder holder, ViolationDictBean.RowsBean item, int position) {
        TextView tvName = holder.getView(R.id.text_name);
        // The row comes from mList by position, not from item; mList is the caller's list object
        // and must hold at least as many rows as the adapter reports.
        tvName.setText(mList.get(position).getDname());

    }
}
