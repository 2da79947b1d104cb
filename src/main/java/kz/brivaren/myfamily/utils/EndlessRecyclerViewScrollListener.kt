package kz.brivaren.myfamily.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the grid is scrolled near its end. The first page (1) is taken as
 * already loaded; no page is asked for again until the item count grows. Whoever asks for a reload
 * calls resetState, so the reload's rows are taken as page 1 whatever their count. A smaller item
 * count (a list emptied by a pull to refresh, or its reload) starts over from page 1 too.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: GridLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * How many items before the end the next page is asked for: a few rows of the grid.
     */
    private val visibleThreshold = 5 * layoutManager.spanCount
    private var currentPage = 1
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // A smaller count is a reload: it starts over, and its rows are taken as page 1 just below.
        if (totalItemCount < previousTotalItemCount) resetState()
        // The page asked for has arrived once the count has grown.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    /** Starts over from page 1 when a reload is asked for: its rows are the next to arrive. */
    fun resetState() {
        currentPage = 1
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
