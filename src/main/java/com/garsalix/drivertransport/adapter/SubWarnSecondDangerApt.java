/*
 * Uses the same item_warndanger layout as the loophole list, but for WarningSecondDangerBean rows:
 * tv_danger shows the getOrgName() value and tv_num shows getLiNo() as decimal text.
 */
package com.garsalix.drivertransport.adapter;

import android.widget.TextView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.WarningSecondDangerBean;

public class SubWarnSecondDangerApt extends ListBaseAdapter<WarningSecondDangerBean.RowsBean>{

    @Override
    public int getLayoutId() {
        return R.layout.item_warndanger;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tvDanger = holder.getView(R.id.tv_danger);
        TextView tvNum = holder.getView(R.id.tv_num);
        // Rows are read by position from getDataList() of ListBaseAdapter; no list is held in this
        // class.
        String orgName = getDataList().get(position).getOrgName();
        long liNo = getDataList().get(position).getLiNo();
        tvDanger.setText(orgName);
        tvNum.setText(liNo+"");
    }

    protected SubWarnSecondDangerApt() {
        super(null);
    }
}
