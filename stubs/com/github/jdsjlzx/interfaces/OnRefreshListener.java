// Stands in for LRecyclerView's refresh listener (com.github.jdsjlzx): called when the list is refreshed.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
