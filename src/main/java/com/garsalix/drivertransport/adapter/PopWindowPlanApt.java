/*
 * Shows learning plans in a popup list, writing each plan's name into its row.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.SpecifiedLearningBusinessBean;

import java.util.List;

/**
 * 选择学习计划的弹窗：每行显示计划名称
 */
public class PopWindowPlanApt extends CommonAdapter<SpecifiedLearningBusinessBean.RowsBean> {

    private List<SpecifiedLearningBusinessBean.RowsBean> mList;

    public PopWindowPlanApt(Context context, List<SpecifiedLearningBusinessBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, SpecifiedLearningBusinessBean.RowsBean item, int position) {
        TextView textView = holder.getView(R.id.tv_plan_name);
        // Uses mList, the list passed to the superclass, so each position maps straight to the
        // plan shown.
        textView.setText(mList.get(position).getPlanName());
    }
}
