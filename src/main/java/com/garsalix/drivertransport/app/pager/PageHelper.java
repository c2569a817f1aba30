/*
 * Pages through an in-memory list kept by reference. The navigation methods move a 1-based cursor
 * that is clamped between the first and last pages, and currentList copies out the slice for the
 * current page.
 */
package com.garsalix.drivertransport.app.pager;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地分页：把一个列表按 pageSize 分页，页码从 1 开始，翻页不会越过首页和尾页
 */
public class PageHelper<T> {

    private final List<T> data;
    private final int pageSize;
    private int currentPage = 1;

    public PageHelper(List<T> data, int pageSize) {
        this.data = data;
        this.pageSize = pageSize;
    }

    /**
     * 总页数（至少 1 页）
     */
    public int getPageNum() {
        if (pageSize <= 0 || data.size() == 0) {
            return 1;
        }
        // Rounds up. For example, 23 items with pageSize 10 give (23 + 9) / 10 = 3 pages.
        return (data.size() + pageSize - 1) / pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 当前页的数据
     */
    public List<T> currentList() {
        if (pageSize <= 0) {
            return new ArrayList<>(data);
        }
        // Both bounds are clamped to the list size. Page 3 of those 23 items covers indices 20 to
        // 23, and a cursor left past the end after the list shrank yields an empty page.
        int from = Math.min((currentPage - 1) * pageSize, data.size());
        int to = Math.min(from + pageSize, data.size());
        return new ArrayList<>(data.subList(from, to));
    }

    public void headPage() {
        currentPage = 1;
    }

    public void lastPage() {
        currentPage = getPageNum();
    }

    public void nextPage() {
        if (currentPage < getPageNum()) {
            currentPage++;
        }
    }

    public void prePage() {
        if (currentPage > 1) {
            currentPage--;
        }
    }
}
