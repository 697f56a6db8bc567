/*
 * Keeps a group of horizontal scroll views at one shared offset. bindScrollView hooks each view so
 * that scrolling it stores the x in scrollX and moves every bound view to that x, and a relayout
 * restores the stored x. The companion object holds a state and an offset shared by all
 * controllers.
 */
package com.melritec.wealth.util

import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.mvp.ui.adapter.OnSyncContentScrollListener
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView

class SyncScrollController {

    private val scrollViews = mutableListOf<SyncHorizontalScrollView>()
    private var scrollX = 0
    private var contentScrollListener: OnSyncContentScrollListener? = null

    fun bindScrollView(scrollView: SyncHorizontalScrollView?) {
        if (scrollView == null) return
        // A view bound twice stays in the list only once.
        if (!scrollViews.contains(scrollView)) {
            scrollViews.add(scrollView)
        }
        scrollView.setOnMyScrollChangeListener { scrollX, scrollY, oldScrollX, oldScrollY ->
            handleScroll(scrollX, scrollY, oldScrollX, oldScrollY)
        }
        scrollView.syncLayoutListener = {
            scrollView.scrollTo(this@SyncScrollController.scrollX, 0)
        }
        // Moves the new view, and all others, to the current offset at once.
        syncScrollViews(this@SyncScrollController.scrollX)
    }

    fun clearScrollViews() {
        scrollViews.clear()
    }

    fun getScrollX() = scrollX

    fun getContentScrollListener() = contentScrollListener

    fun removeScrollView(scrollView: SyncHorizontalScrollView?) {
        if (scrollView == null) return
        scrollViews.remove(scrollView)
    }

    /**
     * Only stores the offset; views move on the next sync or on relayout.
     */
    fun setScrollX(value: Int) {
        scrollX = value
    }

    fun setContentScrollListener(listener: OnSyncContentScrollListener?) {
        contentScrollListener = listener
    }

    fun syncScrollViews(scrollX: Int): Boolean {
        // Returns false when no view is bound, which handleScroll uses to skip the listener.
        if (CollectionUtils.isEmpty(scrollViews)) return false
        val scrollViewCount = scrollViews.size
        for (i in 0 until scrollViewCount) {
            scrollViews[i]?.scrollTo(scrollX, 0)
        }
        return true
    }

    private fun handleScroll(x: Int, y: Int, oldX: Int, oldY: Int) {
        scrollX = x
        // The source view is also scrolled, to the x it already has; y is dropped because only the
        // horizontal offset is shared.
        if (syncScrollViews(x)) {
            contentScrollListener?.onScroll(x)
        }
    }

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_SCROLLING = 1

        // SCROLL_STATE_SCROLLING while a synced view is touched, shared by every synced view
        private var syncState = SCROLL_STATE_IDLE

        fun setSyncState(state: Int) {
            syncState = state
        }

        fun getSyncState() = syncState

        // 值未变化时才通知监听
        var sharedScrollX = 0
            set(value) {
                // Example: setting 120 and then 120 again calls the listener with 120.
                val isScrollStop = field == value
                field = value
                if (isScrollStop) {
                    sharedSyncListener?.invoke(value)
                }
            }

        var sharedSyncListener: ((Int) -> Unit)? = {}
            set(value) {
                field = value
                // Setting 0 here runs the setter above, so if the offset was already 0 the new
                // listener is called once with 0.
                sharedScrollX = 0
            }
    }
}
