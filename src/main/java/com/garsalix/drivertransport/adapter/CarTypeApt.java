/*
 * Lists vehicle organization types as radio-button rows, each labelled with the row's ftName.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.VehicleOrgTypeBean;

import java.util.List;

public class CarTypeApt extends CommonAdapter<VehicleOrgTypeBean.RowsBean> {
    /**
     * This is the same list given to the superclass. convert reads the label from it by position
     * instead of using t, so the two must stay the same list.
     */
    private final List<VehicleOrgTypeBean.RowsBean> mList;
    /**
     * Overwritten on every convert, so it only ever refers to the most recently bound row's
     * button.
     */
    private RadioButton tv_cartype;

    public CarTypeApt(Context mContext, List<VehicleOrgTypeBean.RowsBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
        this.mList = mList;
    }

    @Override
    public void convert(ViewHolder holder, VehicleOrgTypeBean.RowsBean t, int position) {
        tv_cartype = (RadioButton) holder.getView(R.id.tv_operateType);
        tv_cartype.setText(mList.get(position).getFtName());
    }
}
