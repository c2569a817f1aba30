/*
 * Feeds a GridView with one photo per cell from a learning record's photo list. It reuses the cell
 * views the GridView hands back and loads each address with Glide.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.LearnRecordBean;

import java.util.List;

/**
 * 学习记录里的抓拍照片宫格：每格显示一张照片
 */
public class MyGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<LearnRecordBean.RowsBean.PhotoListBean> photoList;

    public MyGridViewAdapter(Context context, List<LearnRecordBean.RowsBean.PhotoListBean> photoList) {
        this.mContext = context;
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid, and getItem and getView are then never called.
        return photoList == null ? 0 : photoList.size();
    }

    @Override
    public Object getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new cell is inflated only when there is no recycled view to reuse.
            convertView = View.inflate(mContext, R.layout.gridlayoutspecified, null);
        }
        ImageView imageView = convertView.findViewById(R.id.imageview_specified);
        LearnRecordBean.RowsBean.PhotoListBean bean = photoList.get(position);
        if (!TextUtils.isEmpty(bean.getUrl())) {
            Glide.with(mContext).load(bean.getUrl()).placeholder(R.mipmap.ic_default_load).into(imageView);
        } else {
            // Setting the default image directly also overwrites the photo left in a recycled
            // cell.
            imageView.setImageResource(R.mipmap.ic_default_load);
        }
        return convertView;
    }
}
