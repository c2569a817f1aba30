/*
 * Feeds a GridView of images given as address strings. Picasso loads each one into a reused cell
 * and shows a loading image first.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garsalix.drivertransport.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 维护记录里的附件图片宫格：每格按地址显示一张图片
 */
public class StandImgAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> urlList;

    public StandImgAdapter(Context context, List<String> urlList) {
        this.mContext = context;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        // A null list counts as having no cells.
        return urlList == null ? 0 : urlList.size();
    }

    @Override
    public Object getItem(int position) {
        return urlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A cell is inflated only when the grid offers no recycled view.
            convertView = View.inflate(mContext, R.layout.gridlayoutspecified, null);
        }
        ImageView imageView = convertView.findViewById(R.id.imageview_specified);
        // Picasso cancels any earlier load into the same image view, so a recycled cell does not
        // show a late-arriving old image.
        Picasso.with(mContext).load(urlList.get(position)).placeholder(R.mipmap.lazy_loading).into(imageView);
        return convertView;
    }
}
