/*
 * Lists year-month choices in a popup, one per row, using the text from getSetYm as it is.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CheckDateBean;

import java.util.List;

/**
 * 选择年月的弹窗：每行显示一个年月
 */
public class PopWindowDateApt extends CommonAdapter<CheckDateBean.RowsBean> {

    private List<CheckDateBean.RowsBean> mList;

    public PopWindowDateApt(Context context, List<CheckDateBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, CheckDateBean.RowsBean item, int position) {
        TextView textView = holder.getView(R.id.tv_date);
        // The position indexes the same list that was given to the superclass, so each row shows
        // its own entry.
        textView.setText(mList.get(position).getSetYm());
    }
}
