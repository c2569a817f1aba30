/*
 * Fills each row of a popup list with a role name, setting the row's role text view from the list
 * given to the constructor.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.RoleNameBean;

import java.util.List;

public class PopWindowRoleApt extends CommonAdapter<RoleNameBean> {

    private List<RoleNameBean> mList;
    public PopWindowRoleApt(Context context, List<RoleNameBean> mList, int layoutId) {
        super(context, mList, layoutId);
        this.mList = mList;
    }


    @Override
    public void convert(ViewHolder holder, RoleNameBean item, int position) {
        TextView mTxName = (TextView) holder.getView(R.id.txName_role);
        // The name is looked up by position in the constructor's list rather than taken from item,
        // so that list must stay in step with the adapter's data.
        mTxName.setText(mList.get(position).getName());

    }
}
