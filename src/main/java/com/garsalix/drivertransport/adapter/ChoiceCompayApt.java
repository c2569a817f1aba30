/*
 * Shows each company dictionary row's dname in that row's tv_phonename text view.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CompanyDictBean;

import java.util.List;

public class ChoiceCompayApt extends CommonAdapter<CompanyDictBean.RowsBean> {
    /**
     * This is the same list passed to super. convert indexes it by position rather than using t,
     * so both must refer to the same list.
     */
    private final List<CompanyDictBean.RowsBean> mList;

    public ChoiceCompayApt(Context mContext, List<CompanyDictBean.RowsBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
        this.mList = mList;
    }

    @Override
    public void convert(ViewHolder holder, CompanyDictBean.RowsBean t, int position) {

        TextView tv_phoneName = (TextView) holder.getView(R.id.tv_phonename);
        tv_phoneName.setText(mList.get(position).getDname());

    }
}
