package com.android.frame.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 不滚动的列表：把适配器的每一行都作为子视图放进 LinearLayout（默认竖排），
 * 适配器数据变化时重建；可放在 ScrollView 里。
 */
public class LinearListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter mAdapter;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout defaults to horizontal, so vertical is forced unless the XML sets
        // android:orientation itself.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering stops the old adapter's data changes from rebuilding this view.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Rebinds rows that already exist; rows built later are bound in setupChildren.
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i), i);
        }
    }

    /**
     * 没有行时显示 emptyView，有行时隐藏它
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyStatus();
    }

    /**
     * 让第 position 行出现在屏幕上（外层可滚动时滚过去）
     */
    public void setSelection(final int position) {
        // Posting waits until layout has run, so the child's size is known when the rectangle is
        // requested.
        post(new Runnable() {
            @Override
            public void run() {
                if (position < 0 || position >= getChildCount()) {
                    return;
                }
                View child = getChildAt(position);
                child.requestRectangleOnScreen(new Rect(0, 0, child.getWidth(), child.getHeight()), true);
            }
        });
    }

    private void setupChildren() {
        // Every change rebuilds all rows with a null convertView, so no row is reused and each one
        // is created again by the adapter.
        removeAllViews();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View child = mAdapter.getView(i, null, this);
                bindClick(child, i);
                addView(child);
            }
        }
        updateEmptyStatus();
    }

    private void bindClick(View child, final int position) {
        // Disabled rows and rows built while no listener or adapter is set get no click handler.
        if (mOnItemClickListener == null || mAdapter == null || !mAdapter.isEnabled(position)) {
            return;
        }
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecked at click time, so setting the listener to null silences rows that were
                // bound before.
                if (mOnItemClickListener != null && mAdapter != null) {
                    mOnItemClickListener.onItemClick(LinearListView.this, v, position, mAdapter.getItemId(position));
                }
            }
        });
    }

    private void updateEmptyStatus() {
        // A null adapter counts as empty.
        boolean empty = mAdapter == null || mAdapter.isEmpty();
        if (mEmptyView != null) {
            // Visibility changes only when an empty view is set; then the list itself hides while
            // empty.
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
