/*
 * Fills each popup row with the phrase from getLoopholeLevelname of the matching DangerBean.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.DangerBean;

import java.util.List;

/**
 * 路况/隐患常用语弹窗：每行显示一条常用语
 */
public class PopWindowDangerApt extends CommonAdapter<DangerBean> {

    private List<DangerBean> mList;

    public PopWindowDangerApt(Context context, List<DangerBean> list, int layoutId) {
        super(context, list, layoutId);
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, DangerBean item, int position) {
        TextView textView = holder.getView(R.id.tv_loophole_type_name);
        // Indexes mList, the list the superclass also renders, so each row position matches its
        // entry.
        textView.setText(mList.get(position).getLoopholeLevelname());
    }
}
