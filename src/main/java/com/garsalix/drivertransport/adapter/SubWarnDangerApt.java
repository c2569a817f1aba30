/*
 * Binds WarningDangerBean rows through ListBaseAdapter and SuperViewHolder: each row of
 * item_warndanger shows getLoopholeItem() in tv_danger and getLiNo() in tv_num.
 */
package com.garsalix.drivertransport.adapter;

import android.widget.TextView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.WarningDangerBean;

public class SubWarnDangerApt extends ListBaseAdapter<WarningDangerBean.RowsBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_warndanger;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tvDanger = holder.getView(R.id.tv_danger);
        TextView tvNum = holder.getView(R.id.tv_num);
        String loophole = getDataList().get(position).getLoopholeItem();
        long licNo = getDataList().get(position).getLiNo();
        tvDanger.setText(loophole);
        // TextView.setText has no long overload, so the number is appended to "" to get its
        // decimal text, e.g. 42 becomes "42".
        tvNum.setText(licNo+"");
    }

    protected SubWarnDangerApt() {
        super(null);
    }
}
