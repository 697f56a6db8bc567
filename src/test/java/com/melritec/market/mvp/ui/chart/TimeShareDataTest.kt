/*
 * Checks how TimeShareData.appendEntries turns one session's minute points into the chart's price
 * range, volume ceiling and average-price line, and how getEntriesByType hands that session back.
 * Each test feeds BandPoints made by point and reads the derived fields right after the call.
 */
package com.melritec.market.mvp.ui.chart

import chart.BandPoint
import chart.ChartPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The US extended-hours minute chart's range and average-price line (LbUsBeforeAfterMinuteView's data). */
@RunWith(RobolectricTestRunner::class)
class TimeShareDataTest {

    /**
     * Builds a BandPoint whose fifth and sixth values are 1.0 when avg is positive and 0.0
     * otherwise, so a point built without avg reports no average.
     */
    private fun point(price: Double, volume: Double, avg: Double = 0.0) =
        BandPoint(3, price, volume, 0.0, if (avg > 0) 1.0 else 0.0, if (avg > 0) 1.0 else 0.0, avg, 0L)

    @Test
    fun aPreMarketSessionSpansItsPricesAndThePreviousCloseAndItsAverageLineStartsAtTheFirstPrice() {
        val data = TimeShareData()
        val points: List<ChartPoint> = listOf(point(10.0, 300.0), point(10.5, 800.0, avg = 10.2), point(9.8, 100.0))
        // The level argument 2 is what the stored entries end up with, in place of the 3 that
        // point builds them with.
        data.appendEntries(points, 9.0f, Float.NaN, Float.NaN, "ST/US/AAPL", "1", 2, false)

        assertEquals(3, data.secondEntries.size)
        assertEquals(2, (data.secondEntries[0] as BandPoint).level)
        assertEquals(10.5f, data.adjustedHigh, 0.001f)
        assertEquals(9.0f, data.adjustedLow, 0.001f) // the previous close stays inside the range
        // 800 is the largest of the three volumes, 300, 800 and 100.
        assertEquals(800f, data.maxVolumeInRange, 0.001f)
        // the first minute's own price, then the reported average, which the next minute keeps
        assertEquals(listOf(10.0f, 10.2f, 10.2f), data.pricePoints)
    }

    @Test
    fun aFlatSessionIsWidenedAroundItsPriceAndAnEmptyOneResetsTheRange() {
        val data = TimeShareData()
        data.appendEntries(listOf<ChartPoint>(point(10.0, 50.0)), 10.0f, Float.NaN, Float.NaN, "ST/US/AAPL", "1", 3, false)
        // A single price of 10.0 with a previous close of 10.0 gives a range of zero height, which
        // comes out widened by 1.0 on each side: 9.0 to 11.0.
        assertEquals(11.0f, data.adjustedHigh, 0.001f)
        assertEquals(9.0f, data.adjustedLow, 0.001f)

        data.appendEntries(emptyList(), 10.0f, Float.NaN, Float.NaN, "ST/US/AAPL", "1", 3, false)
        assertEquals(0f, data.adjustedHigh, 0.001f)
        assertEquals(0f, data.adjustedLow, 0.001f)
        // The empty call also clears the entries stored by the earlier call.
        assertEquals(0, data.thirdEntries.size)
    }

    @Test
    fun theLoadedPreMarketSessionIsWhatTheChartIsGivenToDraw() {
        val data = TimeShareData()
        data.appendEntries(listOf<ChartPoint>(point(10.0, 300.0), point(10.5, 800.0)), 9.0f, Float.NaN, Float.NaN, "ST/US/AAPL", "1", 2, false)

        // Loading one session with level 2 gives one segment under type 2, holding both points.
        val segments = data.getEntriesByType(2)
        assertEquals(1, segments.size)
        assertEquals(2, segments[0].size)
    }
}
