/*
 * Builds a TertiaryDrawerLayout with one full-size content view and a fixed config, moves it by
 * switchToState or by slow synthetic drags, and checks where the content's top comes to rest. In a
 * 1000px layout the top is 1000 minus the height shown, so HOVER puts it at 400 and HOVER_2 at
 * 800. A listener records every reported state and counts onDrawerClosed calls; settle runs queued
 * work and the scroll before each assertion.
 */
package com.melritec.android.libui.drawer.teriary

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The trade panel's drawer: its three resting states and where a drag lets it settle. */
@RunWith(RobolectricTestRunner::class)
class TertiaryDrawerLayoutTest {
    /**
     * Filled in the order the listener reports states; JUnit makes a new instance for each test,
     * so each test starts with an empty list.
     */
    private val states = mutableListOf<DrawerState?>()
    /**
     * The test expects this to be 1 after a drag to FILL, with the earlier drag that closed the
     * drawer not counted.
     */
    private var pulledThrough = 0

    /** A 1000px layout: HOVER shows 600px, HOVER_2 200px, under 250px shown closes, within 50px of the top fills. */
    private fun drawer(): Pair<TertiaryDrawerLayout, View> {
        val layout = TertiaryDrawerLayout(RuntimeEnvironment.getApplication())
        val content = View(layout.context)
        layout.addView(content, FrameLayout.LayoutParams(-1, -1))
        layout.setContentHeightProxy(object : TertiaryDrawerConfig {
            override fun isDraggable() = true
            override fun getHoverTop() = 600
            override fun getHoverTop2() = 200
            override fun getMinTop() = 250
            override fun getMaxTop() = 50
        })
        layout.addDrawerListener(object : TertiaryDrawerListener {
            override fun onStateChanged(viewState: DrawerState?) {
                states.add(viewState)
            }

            override fun onDrawerClosed() {
                pulledThrough++
            }
        })
        // 500 by 1000; the content starts with its top at 1000, fully below the visible area.
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 500, 1000)
        return layout to content
    }

    private fun settle(layout: TertiaryDrawerLayout) {
        // Two seconds of main looper time let queued work run, and computeScroll is called by hand
        // because nothing draws the view here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        layout.computeScroll()
        layout.computeScroll()
    }

    /** A slow drag (60px a second) from y to y + dy. */
    private fun drag(layout: TertiaryDrawerLayout, y: Float, dy: Float) {
        // Every event shares one down time; the ten moves each go dy/10 further at 500 ms steps,
        // so a 300px drag takes 5 s.
        val down = SystemClock.uptimeMillis()
        var t = down
        layout.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, 250f, y, 0))
        for (i in 1..10) {
            t += 500
            layout.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, 250f, y + dy * i / 10, 0))
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, t + 500, MotionEvent.ACTION_UP, 250f, y + dy, 0))
        settle(layout)
    }

    @Test
    fun switchesBetweenItsStates() {
        val (layout, content) = drawer()
        // Nothing is shown before the first state switch.
        assertEquals(1000, content.top)

        layout.switchToState(DrawerState.HOVER)
        settle(layout)
        // HOVER shows 600 of the 1000px, so the top is at 400.
        assertEquals(400, content.top)
        layout.switchToState(DrawerState.HOVER_2)
        settle(layout)
        assertEquals(800, content.top)
        layout.switchToState(DrawerState.CLOSE)
        settle(layout)

        assertEquals(1000, content.top)
        assertEquals(true, layout.isClosed())
        // The starting position reports no state, so only the three switches appear.
        assertEquals(listOf(DrawerState.HOVER, DrawerState.HOVER_2, DrawerState.CLOSE), states)
    }

    @Test
    fun releasedDrawerSettlesByItsRules() {
        val (layout, content) = drawer()
        // Starts the drags from HOVER, with the top at 400.
        layout.switchToState(DrawerState.HOVER)
        settle(layout)

        drag(layout, 450f, 300f)   // released at 700: nearest is HOVER_2 (800)
        assertEquals(800, content.top)
        drag(layout, 850f, 20f)    // released at 820: only 180px shown, under the 250px minimum
        assertEquals(1000, content.top)

        // Back to HOVER by a switch; this is the fourth reported state.
        layout.switchToState(DrawerState.HOVER)
        settle(layout)
        drag(layout, 450f, -370f)  // released at 30, within 50px of the top: fills, pulled through
        assertEquals(0, content.top)
        assertEquals(1, pulledThrough)
        assertEquals(listOf(DrawerState.HOVER, DrawerState.HOVER_2, DrawerState.CLOSE, DrawerState.HOVER, DrawerState.FILL), states)
    }
}
