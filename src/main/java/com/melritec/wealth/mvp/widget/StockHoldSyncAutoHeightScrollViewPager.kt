package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.melritec.android.libui.viewpager.AutoHeightViewPager
import com.melritec.wealth.util.SyncScrollController

/**
 * The holdings overview's market pager: as high as its current page, and, like
 * [SyncScrollViewPager], it does not take a move while a synced holdings row is being dragged.
 */
class StockHoldSyncAutoHeightScrollViewPager(context: Context, attrs: AttributeSet?) :
    AutoHeightViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (SyncScrollController.getSyncState() == SyncScrollController.SCROLL_STATE_SCROLLING) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
