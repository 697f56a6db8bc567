/*
 * Builds a CombinedChart on the Robolectric application and binds ChartData through
 * DeepDataChartRenderer. It then reads back the chart's data sets, both axes' state and the
 * renderer's indicators. The first test mixes a bar item with a right-axis line item. The second
 * gives each axis one line, to check that each axis's range fits only its own values.
 */
package com.melritec.market.mvvm.ui.widget

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.ChartItem
import com.melritec.market.mvvm.entity.Value
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A deep-data chart of the stock page: bar items (type 1) and line items (type 2) land on the axis
 * their item names, bars grow from zero, percent values are fractions, and the legend lists each
 * series with its description.
 */
@RunWith(RobolectricTestRunner::class)
class DeepDataChartRendererTest {

    @Test
    fun barsAndLinesGoToTheirAxesAndTheLegend() {
        val chart = CombinedChart(RuntimeEnvironment.getApplication())
        val renderer = DeepDataChartRenderer(chart)
        // The bar item (type 1) has no axis set and is expected on the left axis. The line item
        // sets use_left_y_axis to 2 and is expected on the right. Its "12%" should become 0.12.
        renderer.bind(
            ChartData(
                items = listOf(
                    ChartItem(
                        title = "Revenue", description = "Total revenue", type = 1,
                        values = mutableListOf(Value(date = "1700000000000", value = "10"), Value(date = "1710000000000", value = "-5"))
                    ),
                    ChartItem(
                        title = "Margin", type = 2, use_left_y_axis = 2,
                        values = mutableListOf(Value(value = "12%"), Value(value = "8%"))
                    )
                )
            )
        )

        val data = chart.data
        assertEquals("Revenue", data.barData.dataSets.single().label)
        val line = data.lineData.dataSets.single()
        assertEquals(YAxis.AxisDependency.RIGHT, line.axisDependency)
        // "12%" is read as the fraction 0.12, not as 12.
        assertEquals(0.12f, line.getEntryForIndex(0).y, 1e-6f)
        assertTrue(chart.axisLeft.isEnabled && chart.axisRight.isEnabled)
        // The left axis must reach down to the bar value of −5 as well as up to 10, since bars
        // grow from zero.
        assertTrue(chart.axisLeft.axisMinimum <= -5f && chart.axisLeft.axisMaximum >= 10f)
        assertEquals(
            listOf("Revenue" to "Total revenue", "Margin" to null),
            renderer.getIndicators()!!.map { it.title to it.description }
        )
    }

    @Test
    fun eachAxisFitsItsOwnLines() {
        val chart = CombinedChart(RuntimeEnvironment.getApplication())
        DeepDataChartRenderer(chart).bind(
            ChartData(
                items = listOf(
                    ChartItem(title = "Price", type = 2, values = mutableListOf(Value(value = "10"), Value(value = "20"))),
                    ChartItem(title = "Volume", type = 2, use_left_y_axis = 2, values = mutableListOf(Value(value = "1000"), Value(value = "2000")))
                )
            )
        )

        // Price spans 10 to 20 on the left, and the left maximum is 21. Volume spans 1000 to 2000
        // on the right, and the right minimum is 900. Both match a pad of a tenth of each axis's
        // own range.
        assertEquals(21f, chart.axisLeft.axisMaximum, 1e-3f)
        assertEquals(900f, chart.axisRight.axisMinimum, 1e-3f)
    }
}
