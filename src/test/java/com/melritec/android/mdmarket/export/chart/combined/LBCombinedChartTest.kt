/*
 * Feeds LBCombinedChart twelve line points and twelve bar points, checks that it keeps a
 * five-point window, and then moves that window with swipes. setChartData must show the latest
 * five points before any layout: the first visible line entry has y 7, so points 7 to 11 are
 * shown. The chart is laid out at 500 by 300 px. Every window change is recorded through
 * onRangeChangeListener, including the one made by the data call.
 */
package com.melritec.android.mdmarket.export.chart.combined

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.mdmarket.export.chart.common.HighlightData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The deep-data chart shows five points at a time; a slow drag moves the window one point, a fling a page. */
@RunWith(RobolectricTestRunner::class)
class LBCombinedChartTest {

    /**
     * Sends a down, ten evenly spaced moves stepMillis apart, and an up, all at y 100 and all
     * through dispatchTouchEvent. With 500 ms steps the 100 px drag lasts 5.5 s. With 10 ms steps
     * the 300 px swipe lasts 110 ms, which the test treats as a fling.
     */
    private fun swipe(view: View, fromX: Float, toX: Float, stepMillis: Long) {
        val down = SystemClock.uptimeMillis()
        var t = down
        view.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, fromX, 100f, 0))
        for (i in 1..10) {
            t += stepMillis
            view.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, 100f, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, t + stepMillis, MotionEvent.ACTION_UP, toX, 100f, 0))
    }

    @Test
    fun swipesMoveTheVisibleWindow() {
        val chart = LBCombinedChart(RuntimeEnvironment.getApplication())
        val ranges = mutableListOf<IntRange>()
        chart.onRangeChangeListener = { ranges.add(it) }
        chart.setChartData(
            listOf((0 until 12).map { Entry(it.toFloat(), it.toFloat()) }),
            listOf((0 until 12).map { BarEntry(it.toFloat(), it.toFloat()) }),
            (0 until 12).map { "Q$it" },
            (0 until 12).map { HighlightData(listOf("Q$it"), emptyList()) }
        )
        assertEquals(5, chart.lineData.getDataSetByIndex(0).entryCount)
        assertEquals(7f, chart.lineData.getDataSetByIndex(0).getEntryForIndex(0).y)
        chart.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 500, 300)

        swipe(chart, 200f, 300f, 500)  // slow drag to the right: one point earlier
        assertEquals(6f, chart.lineData.getDataSetByIndex(0).getEntryForIndex(0).y)
        swipe(chart, 400f, 100f, 10)   // fling to the left: a page later, up to the last point

        // The first range comes from setChartData, the second from the drag and the third from the
        // fling, which stops at the end of the data instead of moving a full page.
        assertEquals(listOf(7..12, 6..11, 7..12), ranges)
    }
}
