/*
 * Binds each SexBean to a list row by writing its getSex() text into the tv_city TextView of the
 * layout passed to the constructor.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.SexBean;

import java.util.List;

public class SexApt extends CommonAdapter<SexBean> {
    private List<SexBean> mList;

    public SexApt(Context context, List<SexBean> list, int layoutId) {
        super(context, list, layoutId);
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, SexBean item, int position) {
        TextView tvCity = holder.getView(R.id.tv_city);
        // Reads the row from mList by position, not from the item argument, so mList must stay
        // index-aligned with the adapter's rows.
        tvCity.setText(mList.get(position).getSex());
    }
}
