/*
 * Extends RecyclerView with a scroll listener that calls onLoadMore on its ILoadMoreListener when
 * a downward scroll leaves the last row visible. The isLoading flag is set before that call and
 * cleared only by setLoadingFinish, so further scrolls do not ask again. If the owner never clears
 * it, no more pages are requested.
 */
package com.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks its listener for the next page once the last row is shown. One request
 * runs at a time: the owner calls setLoadingFinish when the page has arrived.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private ILoadMoreListener mLoadMoreListener;
    private boolean isLoading = false;

    public LoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 keeps upward scrolls and zero-distance scroll callbacks from triggering.
                // The flag is set before calling the listener, so the listener is not asked again
                // while its page is loading.
                if (dy > 0 && !isLoading && mLoadMoreListener != null && isLastRowShown()) {
                    isLoading = true;
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private boolean isLastRowShown() {
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null) {
            return false;
        }
        // Only a LinearLayoutManager or a subclass can answer. For example, with 20 items
        // (positions 0 to 19), the check passes once position 19 is at least partly visible. With
        // an empty adapter both sides are -1, so the comparison is true.
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    public void setLoadMoreListener(ILoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    public void setLoadingFinish() {
        isLoading = false;
    }
}
