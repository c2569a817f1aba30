/*
 * Base for RecyclerView lists that keep their own data in mDataList. Subclasses give the row
 * layout and bind one position. setDataList replaces the rows, addAll appends a page and clear
 * empties the list, and each sends the matching change notice.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类：子类给出条目布局 getLayoutId() 并在 onBindItemHolder 里绑定第 position 条数据
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter; setDataList and addAll copy entries in rather than keep the caller's
     * collection.
     */
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the single layout from getLayoutId, and viewType is not consulted.
        View itemView = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * 用新数据替换全部条目（第一页）
     */
    public void setDataList(Collection<T> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加条目（加载更多）
     */
    public void addAll(Collection<T> list) {
        if (list == null) {
            return;
        }
        // Position of the first new row. For example, appending 5 rows to 10 inserts positions 10
        // to 14.
        int lastIndex = mDataList.size();
        // addAll returns false for an empty collection, so no insert notice is sent.
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
