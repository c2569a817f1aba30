/*
 * Shows a GridView of photos whose items may be any SpecifiedPhotoBean.RowsBean subtype. Each cell
 * gets one image loaded by Glide, with a default image shown while loading or when there is no
 * address.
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
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;

import java.util.List;

/**
 * 学习照片宫格：每格显示一张照片
 */
public class MyGridViewrecordAdapter<T extends SpecifiedPhotoBean.RowsBean> extends BaseAdapter {

    private final Context mContext;
    /**
     * Held as given, so the grid reflects later changes once the caller notifies the adapter.
     */
    private final List<T> photoList;

    public MyGridViewrecordAdapter(Context context, List<T> photoList) {
        this.mContext = context;
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        return photoList == null ? 0 : photoList.size();
    }

    @Override
    public Object getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Cells are inflated only when the GridView has none to recycle; the same image view
            // is then rebound.
            convertView = View.inflate(mContext, R.layout.gridlayoutspecified, null);
        }
        ImageView imageView = convertView.findViewById(R.id.imageview_specified);
        String url = photoList.get(position).getUrl();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).placeholder(R.mipmap.ic_default_load).into(imageView);
        } else {
            // An empty address sets the default image, so a recycled cell drops its old photo.
            imageView.setImageResource(R.mipmap.ic_default_load);
        }
        return convertView;
    }
}
