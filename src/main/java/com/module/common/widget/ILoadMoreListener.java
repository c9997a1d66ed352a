package com.module.common.widget;

/**
 * Told by LoadMoreRecyclerView when the list has been scrolled to its last row.
 */
public interface ILoadMoreListener {
    void onLoadMore();
}
