package listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Told how far a page's list scrolled (dy), so that the host can react to it, e.g. fold its
 * header; forcePostEvent asks the host to pass the position on even when it has not changed.
 */
interface OnPageScrollListener {
    fun onScroll(recyclerView: RecyclerView?, dy: Int, forcePostEvent: Boolean?)
}
