/*
 * Holds one row's root view and caches child lookups by id, serving both the ListView path (get,
 * which stores the holder in the row's tag) and the RecyclerView path (constructor). Callers fetch
 * children with getView and fill them in convert.
 */
package com.android.frame.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 一行的视图和它里面按 id 找过的子视图；ListView 的行和 RecyclerView 的行都用它。
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Id-to-view cache, so each id is searched with findViewById once per row.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    /**
     * 复用 convertView 里的 ViewHolder，没有时按 layoutId 新建一行
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A new row stores its holder as the view tag; the reuse branch depends on that tag being
        // a ViewHolder.
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            itemView.setTag(holder);
            return holder;
        }
        // Only rows created by this method carry a ViewHolder tag, so convertView must come from
        // the same adapter.
        return (ViewHolder) convertView.getTag();
    }

    /**
     * 行里 id 为 viewId 的视图
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // An id missing from the row caches null, which the null check treats as a miss, so that
        // id is searched again on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
