// Stands in for LRecyclerView (com.github.jdsjlzx): a RecyclerView with pull-to-refresh, load-more and an empty view.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LRecyclerViewAdapter wrapAdapter;
    private View emptyView;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private int hintColor = Color.GRAY;
    private int footerBackgroundColor = Color.TRANSPARENT;

    /** How far the list is pulled down at its top, in pixels; a release past the threshold refreshes. */
    private int pullDistance;
    private float lastTouchY;
    private final int refreshThreshold;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshThreshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    static View newStateView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapAdapter != null) {
            wrapAdapter.attach(this);
            wrapAdapter.registerAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        checkEmpty();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** The view shown instead of the list while the wrapped adapter holds no items. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    /** Footer texts while loading and at the end; nothing here reports a failed load, so noNetWork is not shown. */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        this.loadingHint = loading;
        this.noMoreHint = noMore;
        updateFooter();
    }

    /** Colour resources of the load indicator, the hint text and the footer background (the footer is text only). */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        this.hintColor = ContextCompat.getColor(getContext(), hintColor);
        this.footerBackgroundColor = ContextCompat.getColor(getContext(), backgroundColor);
        updateFooter();
    }

    /** Shows the refresh header, scrolls to the top and asks the listener for fresh data. */
    public void refresh() {
        refreshing = true;
        loadingMore = false;
        noMore = false;
        pullDistance = 0;
        scrollToPosition(0);
        updateHeader();
        updateFooter();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** Ends the running refresh or load; pageSize is the number of items it brought. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingMore = false;
        updateHeader();
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        updateFooter();
    }

    private void checkEmpty() {
        if (emptyView == null || wrapAdapter == null) {
            return;
        }
        boolean empty = wrapAdapter.getInnerItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    void bindHeader(View view) {
        TextView header = (TextView) view;
        int height;
        if (refreshing) {
            // The header is one line of fixed text. The library's refresh header also draws an
            // arrow and a progress indicator.
            header.setText("正在刷新...");
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (pullDistance > 0) {
            header.setText(pullDistance >= refreshThreshold ? "释放立即刷新" : "下拉刷新");
            height = pullDistance;
        } else {
            height = 0;
        }
        setStateViewHeight(header, height);
    }

    void bindFooter(View view) {
        TextView footer = (TextView) view;
        footer.setTextColor(hintColor);
        footer.setBackgroundColor(footerBackgroundColor);
        // Below a filled list the footer stays in place, so scrolling to it asks for the next page.
        boolean shown = wrapAdapter != null && wrapAdapter.getInnerItemCount() > 0
                && (loadingMore || noMore || loadMoreListener != null);
        footer.setText(noMore && !loadingMore ? noMoreHint : loadingHint);
        setStateViewHeight(footer, shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    private static void setStateViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    private void updateHeader() {
        ViewHolder holder = findViewHolderForAdapterPosition(0);
        if (holder != null && holder.getItemViewType() == LRecyclerViewAdapter.TYPE_REFRESH_HEADER) {
            bindHeader(holder.itemView);
        }
    }

    private void updateFooter() {
        if (wrapAdapter == null) {
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(wrapAdapter.getItemCount() - 1);
        if (holder != null && holder.getItemViewType() == LRecyclerViewAdapter.TYPE_FOOTER) {
            bindFooter(holder.itemView);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastTouchY;
                lastTouchY = ev.getRawY();
                if (refreshListener != null && !refreshing && !canScrollVertically(-1)
                        && (dy > 0 || pullDistance > 0)) {
                    pullDistance = Math.max(0, pullDistance + (int) (dy / 2));
                    updateHeader();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullDistance >= refreshThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refresh();
                } else if (pullDistance > 0) {
                    pullDistance = 0;
                    updateHeader();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Asks for the next page once the footer shows, unless a load runs or there is no more. */
    private void checkLoadMore() {
        if (loadMoreListener == null || wrapAdapter == null || refreshing || loadingMore || noMore
                || wrapAdapter.getInnerItemCount() == 0) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // The end of the list is only found through a LinearLayoutManager or a subclass of it. The
        // library also detects the end of a staggered grid; with one, this stub never asks for
        // more.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= wrapAdapter.getItemCount() - 1) {
            loadingMore = true;
            updateFooter();
            loadMoreListener.onLoadMore();
        }
    }
}
