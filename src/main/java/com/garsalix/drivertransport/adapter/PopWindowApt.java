/*
 * Lists the user's organisations in a popup, one organisation name per row.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.LoginUserBean;

import java.util.List;

/**
 * 选择单位的弹窗：每行显示单位名称
 */
public class PopWindowApt extends CommonAdapter<LoginUserBean.DataBean.CurUserOrgBean> {

    private List<LoginUserBean.DataBean.CurUserOrgBean> mList;

    public PopWindowApt(Context context, List<LoginUserBean.DataBean.CurUserOrgBean> list, int layoutId) {
        super(context, list, layoutId);
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, LoginUserBean.DataBean.CurUserOrgBean item, int position) {
        TextView textView = holder.getView(R.id.tv_pot);
        // Reads the name from the constructor's list at this position. The superclass was given
        // the same list, so rows and entries line up.
        textView.setText(mList.get(position).getOrgName());
    }
}
