/*
 * Builds a two-page SyncScrollViewPager in a Robolectric activity, laid out at 400 by 200. It
 * feeds onInterceptTouchEvent a down and then a move 200 px to the left, to see whether the pager
 * claims the drag. The answer depends on the static sync state in SyncScrollController, so the
 * test sets that state and the teardown puts it back to idle.
 */
package com.melritec.wealth.mvp.widget

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.melritec.wealth.util.SyncScrollController
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** A sideways drag turns the wealth page, except while a synced holdings row is being dragged. */
@RunWith(RobolectricTestRunner::class)
class SyncScrollViewPagerTest {

    private fun pager(): SyncScrollViewPager {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = SyncScrollViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        // pages are made only once the pager is in a window
        activity.setContentView(pager)
        // Exact 400 by 200 specs give the pager a real size, so a sideways drag can turn a page.
        pager.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        pager.layout(0, 0, 400, 200)
        return pager
    }

    private fun dragTakenByPager(pager: SyncScrollViewPager): Boolean {
        val t = SystemClock.uptimeMillis()
        // Down at x 300, then a move to x 100 ten ms later: a 200 px drag to the left, well past
        // the touch slop.
        pager.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, 100f, 0))
        // Only the move's result counts; the down event just starts the gesture.
        return pager.onInterceptTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f, 100f, 0))
    }

    @After
    fun resetState() = SyncScrollController.setSyncState(SyncScrollController.SCROLL_STATE_IDLE)

    @Test
    fun rowDragKeepsThePage() {
        assertTrue(dragTakenByPager(pager()))
        // The same drag, made while a synced row is scrolling, must be left to the row.
        SyncScrollController.setSyncState(SyncScrollController.SCROLL_STATE_SCROLLING)
        assertFalse(dragTakenByPager(pager()))
    }
}
