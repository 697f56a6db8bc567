package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.melritec.wealth.util.SyncScrollController

/**
 * ViewPager of the wealth tabs whose pages hold synced horizontal rows: while a synced row is being
 * dragged, the pager leaves the move to the row instead of turning the page.
 */
class SyncScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (SyncScrollController.getSyncState() == SyncScrollController.SCROLL_STATE_SCROLLING) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
