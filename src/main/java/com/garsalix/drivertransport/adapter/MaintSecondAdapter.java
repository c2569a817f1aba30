/*
 * Renders each cell of a module grid with its name and an icon loaded by Glide, which shows a
 * loading image until the icon is ready.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.bumptech.glide.Glide;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.AppModule;

import java.util.List;

/**
 * 首页管理模块的宫格：每格显示模块图标和名称
 */
public class MaintSecondAdapter extends CommonAdapter<AppModule.RowsBean> {

    private final Context context;
    private final List<AppModule.RowsBean> mList;

    public MaintSecondAdapter(Context context, List<AppModule.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, AppModule.RowsBean item, int position) {
        ImageView itemImage = holder.getView(R.id.item_image);
        TextView itemName = holder.getView(R.id.item_name);
        String iconUrl = mList.get(position).getIconUrl();
        // Name and icon come from the constructor's list at this position.
        itemName.setText(mList.get(position).getModuleName());
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(context).load(iconUrl).placeholder(R.mipmap.lazy_loading).into(itemImage);
        } else {
            // An empty icon address still issues a Glide request with a null model, so the cell's
            // previous load is replaced and the placeholder appears.
            Glide.with(context).load((String) null).placeholder(R.mipmap.lazy_loading).into(itemImage);
        }
    }
}
