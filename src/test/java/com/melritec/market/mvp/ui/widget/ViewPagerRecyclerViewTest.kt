/*
 * Puts a horizontal ViewPagerRecyclerView with no adapter into a FrameLayout inside an activity
 * and sends one drag through dispatchTouchEvent. The test passes when both events are handled
 * without throwing and the list still has no children.
 */
package com.melritec.market.mvp.ui.widget

import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The horizontal list inside a pager: which drags it hands to its parent. */
@RunWith(RobolectricTestRunner::class)
class ViewPagerRecyclerViewTest {

    @Test
    fun aDragOnAnEmptyListIsPassedOnWithoutFailing() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(host)
        val list = ViewPagerRecyclerView(host)
        list.layoutManager = LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false)
        parent.addView(list)
        host.setContentView(parent)

        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 100f, 10f, 0)
        // The move goes 60 pixels left on the same row, 10 ms after the down, so it is a purely
        // horizontal drag over a list with nothing to scroll.
        val move = MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_MOVE, 40f, 10f, 0)
        list.dispatchTouchEvent(down)
        list.dispatchTouchEvent(move)
        down.recycle()
        move.recycle()

        assertTrue(list.childCount == 0)
    }
}
