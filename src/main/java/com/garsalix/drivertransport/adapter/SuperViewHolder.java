/*
 * RecyclerView holder that caches child views by resource id in a SparseArray, so getView runs
 * findViewById only the first time an id is found and returns the cached view after that.
 */
package com.garsalix.drivertransport.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SuperViewHolder extends RecyclerView.ViewHolder{
    private SparseArray<View> views;
    public SuperViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * 按id获取view，并缓存查找结果
     */
    public <T  extends View> T getView(int resId){
        View view = views.get(resId);
        // A null result is stored too, but it reads back as a miss, so an absent id is searched
        // for again on each call.
        if (view==null){
            view = itemView.findViewById(resId);
            views.put(resId,view);
        }
        // The cast is unchecked; if T is wrong, a ClassCastException is thrown where the caller
        // assigns the result.
        return (T)view;
    }
}
