/*
 * A LinearLayoutManager whose smooth scrolls bring the target item's start edge to the start of
 * the list. Each smoothScrollToPosition call builds a new scroller aimed at the requested
 * position.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class NewsPlayLinearLayoutManager(
    context: Context?,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = StartSnapSmoothScroller(recyclerView.context).apply { targetPosition = position }
        startSmoothScroll(scroller)
    }

    private inner class StartSnapSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * This preference applies only to vertical scrolling; horizontal scrolls keep
         * LinearSmoothScroller's default.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
