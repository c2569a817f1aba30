/*
 * Shows next-level entries of a StrationCityBean as list rows, putting each NextListBean's
 * getNextAdName() into the text_name TextView of the layout passed to the constructor.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.StrationCityBean;

import java.util.List;

public class StrationCityApt extends CommonAdapter<StrationCityBean.DataBean.NextListBean> {

    private final List<StrationCityBean.DataBean.NextListBean> mList;

    public StrationCityApt(Context context, List<StrationCityBean.DataBean.NextListBean> list, int layoutId) {
        super(context, list, layoutId);
        mList=list;
    }

    @Override
    public void convert(ViewHolder holder, StrationCityBean.DataBean.NextListBean item, int position) {
        TextView textName = holder.getView(R.id.text_name);
        // The text comes from mList by position; mList is final and points at the list object
        // given at construction, so that same object must be updated for changes to show.
        textName.setText(mList.get(position).getNextAdName());

    }
}
