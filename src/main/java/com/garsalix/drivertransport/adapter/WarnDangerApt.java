/*
 * Shows WarningDangerBean rows through CommonAdapter. Each row writes getLoopholeItem() into
 * tv_danger and getLiNo() into tv_num. This is the same binding SubWarnDangerApt does through
 * ListBaseAdapter and SuperViewHolder.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.WarningDangerBean;

import java.util.List;

public class WarnDangerApt extends CommonAdapter<WarningDangerBean.RowsBean> {
    /**
     * The caller's list object, read by position in convert rather than through the item argument.
     */
    private final List<WarningDangerBean.RowsBean> mList;

    public WarnDangerApt(Context context, List<WarningDangerBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        mList=list;
    }

    @Override
    public void convert(ViewHolder holder, WarningDangerBean.RowsBean item, int position) {
        TextView tvDanger = holder.getView(R.id.tv_danger);
        TextView tvNum = holder.getView(R.id.tv_num);
        String loophole = mList.get(position).getLoopholeItem();
        long licNo = mList.get(position).getLiNo();
        tvDanger.setText(loophole);
        // The long is appended to "" because setText has no long overload, e.g. 42 becomes "42".
        tvNum.setText(licNo+"");
    }
}
