/*
 * Calls onLoadMore when a NestedScrollView's position first reaches the bottom of its last child.
 * It passes a page counter that grows by one per call, along with the item count of the given
 * layout manager. The atEnd flag makes it fire only on arriving at the end, not on every scroll
 * event while staying there.
 */
package com.zenvibex.fartringtones;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Calls onLoadMore once each time the scroll view reaches the end of its content.
 */
public abstract class EndlessScrollListener implements NestedScrollView.OnScrollChangeListener {

    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private boolean atEnd = false;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = v.getChildAt(v.getChildCount() - 1);
        // The end counts as reached once scrollY is at least the content height minus the viewport
        // height, e.g. 1500 − 800 = 700.
        boolean end = content != null && scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight();
        if (end && !atEnd) {
            currentPage++;
            onLoadMore(currentPage, layoutManager.getItemCount());
        }
        atEnd = end;
    }

    public abstract void onLoadMore(int currentPage, int totalItemsCount);
}
