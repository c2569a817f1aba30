/*
 * Adapts a list to a RecyclerView with the same ViewHolder the ListView adapter uses, so one
 * convert body can serve both widgets. RecyclerView creates holders through onCreateViewHolder,
 * binds them through onBindViewHolder, and subclasses fill rows in convert.
 */
package com.android.frame.adapter.recyleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * RecyclerView 适配器：每行由 layoutId 生成，子类在 convert 里填一行。
 */
public abstract class RVCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public RVCommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's root params while
        // RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder may be recycled from another row, so convert must set every view it touches.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never indexes into it.
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
