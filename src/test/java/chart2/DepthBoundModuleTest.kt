/*
 * Three depth points are bound, and the test checks that the x bounds come from the prices and the
 * y bounds from the cumulative volumes.
 */
package chart2

import chart.RatioPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The depth chart's bounds: prices across, cumulative volumes up. */
@RunWith(RobolectricTestRunner::class)
class DepthBoundModuleTest {

    @Test
    fun theBoundsSpanThePricesAndTheCumulativeVolumesButNotTheSecondValue() {
        val module = DepthBoundModule()
        module.resetRanges(2)
        // price, single-level volume, cumulative volume
        listOf(RatioPoint(Date(), 2, 0, 10.0, 5.0, 300.0, 0),
            RatioPoint(Date(), 2, 0, 10.5, 999.0, 120.0, 0),
            RatioPoint(Date(), 2, 0, 9.5, -7.0, 450.0, 1)).forEachIndexed { i, point -> module.bindData(i, point, null) }

        assertEquals(9.5f, module.xMin.value, 0.001f)
        assertEquals(10.5f, module.xMax.value, 0.001f)
        // yMin is 120 and yMax is 450, so neither 999 nor −7 from the single-level volumes enters
        // the y range.
        assertEquals(120f, module.yMin.value, 0.001f)
        assertEquals(450f, module.yMax.value, 0.001f)
    }
}
