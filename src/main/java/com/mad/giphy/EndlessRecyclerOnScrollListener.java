/*
 * Watches a RecyclerView's scrolling and asks the subclass for the next page through onLoadMore
 * once the end of the list comes within visibleThreshold items of the visible window. A loading
 * flag blocks repeat requests until the adapter's item count grows past the count last seen.
 * refresh resets that count and the page number when the list starts over.
 */
package com.mad.giphy;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();
    private Context context;

    /**
     * Item count seen when the last load finished; a larger count is how the end of a load is
     * detected.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    public int visibleThreshold = 3;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private int current_page = 0;

    private RecyclerView.LayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(Context context, RecyclerView.LayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
        this.context = context;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();

        if (mLinearLayoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) mLinearLayoutManager).findFirstVisibleItemPosition();
        } else if (mLinearLayoutManager instanceof GridLayoutManager) {
            firstVisibleItem = ((GridLayoutManager) mLinearLayoutManager).findFirstVisibleItemPosition();
        }

        // If a load brings no new items the count never grows, so loading stays true and no
        // further page is requested.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // Example: with 25 items, 5 on screen and item 17 first visible, 25 - 5 = 20 <= 17 + 3, so
        // page 1 is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            current_page++;

            onLoadMore(current_page);
            loading = true;
        }
    }

    /**
     * Leaves loading as it is; with previousTotal at 0, the first nonempty count clears it.
     */
    public void refresh() {
        previousTotal = 0;
        current_page = 0;
    }

    public abstract void onLoadMore(int current_page);
}
