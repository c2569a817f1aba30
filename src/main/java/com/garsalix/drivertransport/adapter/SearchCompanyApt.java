/*
 * Lists company search results, one organisation name per row.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.SeachHoleCompanyBean;

import java.util.List;

/**
 * 搜索企业的结果列表：每行显示企业名称
 */
public class SearchCompanyApt extends CommonAdapter<SeachHoleCompanyBean.RowsBean> {

    /**
     * The same list the superclass holds, kept so convert can index it.
     */
    private List<SeachHoleCompanyBean.RowsBean> mList;

    public SearchCompanyApt(Context context, List<SeachHoleCompanyBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, SeachHoleCompanyBean.RowsBean item, int position) {
        TextView textView = holder.getView(R.id.tv_pop_result);
        // Looks up the name in the constructor's list at this position; the superclass counts its
        // rows from that same list.
        textView.setText(mList.get(position).getOrgName());
    }
}
