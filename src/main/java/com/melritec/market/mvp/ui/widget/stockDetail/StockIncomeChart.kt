package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.i_2
import com.melritec.android.libui.charting.components.j_2
import com.melritec.android.libui.charting.data.BarEntry
import com.melritec.android.libui.charting.data.a_2
import com.melritec.android.libui.charting.data.b_2
import com.melritec.android.libui.charting.data.l_2
import com.melritec.android.libui.charting.formatter.e_2
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean

class StockIncomeChart(
    private val chart: CombinedChart,
    private val barColor: Int
) {
    private var usesPercent: Boolean = false
    /**
     * Wider x padding used when a side axis is enabled, leaving room for its labels.
     */
    private val offsetFactor = 0.8f
    /**
     * Adds a percent sign only when the start value carried one.
     */
    private fun formatValue(value: Float): String {
        val formattedValue = NumberUtils.formatNumber(value.toString())
        return if (usesPercent) "$formattedValue%" else formattedValue
    }

    // only every other y-axis label is shown
    private val valueFormatter = e_2 { value, index, _ ->
        if (index % 2 == 0) formatValue(value) else ""
    }

    /**
     * Null counts as zero. A non-numeric string other than a percent sign is left to the toFloat
     * helper.
     */
    private fun parsePercent(value: String?): Float {
        if (value == null) return 0f

        return value.replace("%", "").toFloat()
    }

    /**
     * Two bars only: start value at x 0 and end value at x 1.
     */
    private fun buildBarData(data: StockHistoryIncomeBean): a_2 {
        val dataSets = mutableListOf<e3.a_2>()

        val barValues = mutableListOf<BarEntry>()
        val startVal = parsePercent(data.startValue)
        barValues.add(BarEntry(0f, startVal))
        val endVal = parsePercent(data.endValue)
        barValues.add(BarEntry(1f, endVal))

        val barDataSet = b_2(barValues, data.title)
        barDataSet.i0(data.title)
        barDataSet.y1(barColor)
        barDataSet.G0(j_2.a_2.LEFT) // Use either LEFT or RIGHT axis
        barDataSet.C(true)
        barDataSet.c(false)
        com.melritec.market.R(barColor)
        barDataSet.t(10f)
        barDataSet.l1 { value, _, _, _ ->
            formatValue(value)
        }
        dataSets.add(barDataSet)
        return a_2(dataSets).apply {
            // Bar width of 0.3 of each x slot.
            U(0.3f)
        }

    }

    /**
     * Label order must match bar x positions, start then end.
     */
    private fun buildXLabels(data: StockHistoryIncomeBean): List<String> {
        val labels = mutableListOf<String>()
        labels.add(DateUtils.YearMonthDay(data.startTime))
        labels.add(DateUtils.YearMonthDay(data.endTime))
        return labels
    }

    private fun styleYAxis(yAxis: j_2) {
        val context = chart.context
        yAxis.m0(true)
        yAxis.l0(false)
        yAxis.h(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_2))
        yAxis.i(10f)
        yAxis.w0(5, true)
        yAxis.s0(skin.support.content.res.SkinCompatResources.getColor(context, R.color.line_color))
        yAxis.u0(0.5f)
        yAxis.l(-5f)
        yAxis.k(0f)
        yAxis.a1(j_2.b_2.INSIDE_CHART)
        yAxis.A0(valueFormatter)
    }

    private fun styleXAxis(xAxis: i_2, data: StockHistoryIncomeBean, combinedData: l_2) {
        val labels = buildXLabels(data)
        xAxis.G0(i_2.a_2.BOTTOM)
        xAxis.q0(1f)
        xAxis.l(5f)
        xAxis.v0(labels.size)
        xAxis.i(10f)
        xAxis.h(skin.support.content.res.SkinCompatResources.getColor(chart.context, R.color.text_color_2))
        xAxis.m0(false)
        xAxis.l0(false)
        xAxis.A0 { value, _, _ ->
            val index = value.toInt()
            // The index comes from truncating the axis value, so -0.5 becomes 0 and still maps to
            // the start label.
            return@A0 if (index < labels.size) labels.getOrNull(index) ?: "" else ""
        }
        // Example: left axis enabled and two bars give a range of -0.8 to 1.8.
        val xMin = if (chart.axisLeft.f()) -offsetFactor else -0.5f
        // Uses combinedData's x maximum, so bar data must already be set on it.
        val xMax = combinedData.x() + if (chart.axisRight.f()) offsetFactor else 0.5f
        xAxis.j0(xMin)
        xAxis.g0(xMax)
    }

    /**
     * Same zero-including rule as the shared style, but only the left axis is reset first.
     */
    private fun fitBarAxisRange(barData: a_2) {
        chart.axisLeft.j0(0f)
        chart.axisLeft.H = 0f
        barData.q()?.forEach {
            val axis = if (it.E0() == j_2.a_2.LEFT) {
                chart.axisLeft
            } else {
                chart.axisRight
            }
            axis.j0(minOf(minOf(it.q0(), 0f), axis.y()))
            axis.g0(maxOf(maxOf(it.l0(), 0f), axis.w()))
        }
    }

    fun bindData(data: StockHistoryIncomeBean) {
        // Percent mode follows the start value alone; the end value is parsed without the sign
        // either way.
        usesPercent = data.startValue?.contains("%") == true

        chart.apply {
            description.g(false)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setScaleEnabled(false)
            setHighlightPerTapEnabled(false)
            setDrawValueAboveBar(true)
            setHighlightFullBarEnabled(false)
            setHighlightFullBarEnabled(false)
            setExtraTopOffset(20f)//top
            setExtraBottomOffset(1f)//bottom
            setMinOffset(0f)
            viewPortHandler.U(0f, 0f, 0f, 0f)
            setDrawOrder(
                arrayOf(
                    CombinedChart.a_2.BAR,

                    )
            )
            legend.g(false)
            axisLeft.g(true)
            axisRight.g(false)

            val yAxis = axisLeft
            styleYAxis(yAxis)

            // Set early, then set again when the x axis is styled after the data exists.
            val xMin = if (chart.axisLeft.f()) -offsetFactor else -0.5f
            xAxis.j0(xMin)
            val combinedData = l_2()

            val barData = buildBarData(data)
            // Must run before styleXAxis, which reads the x range from combinedData.
            fitBarAxisRange(barData)
            combinedData.b0(barData)

            val xAxis = chart.xAxis
            styleXAxis(xAxis, data, combinedData)
            chart.data = combinedData
            chart.invalidate()
        }

    }
}
