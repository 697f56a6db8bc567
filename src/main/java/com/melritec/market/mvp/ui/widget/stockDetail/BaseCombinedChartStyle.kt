package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.a_2
import com.melritec.android.libui.charting.components.i_2
import com.melritec.android.libui.charting.components.j_2
import com.melritec.android.libui.charting.data.l_2
import com.melritec.android.libui.charting.data.n_2
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.market.R
import com.melritec.market.mvvm.ui.widget.AxisLabelFormatter

abstract class BaseCombinedChartStyle {

    protected fun applyBaseStyle(chart: CombinedChart) {
        chart.description.g(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setScaleEnabled(false)
        chart.setDrawValueAboveBar(false)
        chart.setNoDataText("")
        chart.setScaleXEnabled(false)
        chart.setHighlightFullBarEnabled(false)
        chart.setExtraTopOffset(getExtraTopOffset())
        chart.setExtraBottomOffset(1f)
        chart.setMinOffset(0f)
        chart.setDrawOrder(arrayOf(CombinedChart.a_2.BAR, CombinedChart.a_2.LINE))
        chart.legend.g(false)
        // Overrides the false set above, so value labels end up above the bars.
        chart.setDrawValueAboveBar(true)
        chart.axisLeft.g(false)
        chart.axisRight.g(false)
    }

    protected fun styleLeftAxis(chart: CombinedChart) {
        val ctx = chart.context
        val yl = chart.axisLeft
        yl.m0(true)
        yl.l0(false)
        yl.V0(true)
        yl.g1(skin.support.content.res.SkinCompatResources.getColor(chart.context, R.color.line_color))
        yl.h1(0.5f)
        yl.h(skin.support.content.res.SkinCompatResources.getColor(ctx, R.color.text_color_2))
        yl.i(10f)
        yl.w0(5, true)
        yl.s0(skin.support.content.res.SkinCompatResources.getColor(ctx, R.color.color_neutral_colour_70))
        yl.u0(0.5f)
        yl.r(2f, 8f, 0f)
        yl.l(-5f)
        yl.k(0f)
        yl.a1(j_2.b_2.INSIDE_CHART)
        yl.g(true)
        yl.A0 { value, index, axis -> "" }
    }

    protected fun configureXAxis(chart: CombinedChart, xAxis: i_2, data: l_2, showLabel: Boolean = true) {
        val labels = getXLabels()
        //x
        xAxis.G0(i_2.a_2.BOTTOM)
        xAxis.q0(1f)
        xAxis.l(5f)
        xAxis.v0(labels.size)
        xAxis.i(10f)
        xAxis.h(skin.support.content.res.SkinCompatResources.getColor(chart.context, R.color.text_color_2))
        xAxis.m0(false)
        xAxis.l0(false)
        xAxis.A0(LabelFormatter(showLabel, labels))
        // Half a slot of padding each side keeps the first and last bars from being clipped, e.g.
        // two entries at x 0 and 1 span -0.5 to 1.5.
        val xMax = data.x() + 0.5f
        xAxis.j0(-0.5f)
        xAxis.g0(xMax)
    }

    /**
     * Resets both y axes to zero, then widens each to cover every data set bound to it; bars are
     * handled after lines so they can still pull the range down to zero.
     */
    protected fun fitAxisRanges(
        chart: CombinedChart,
        lineData: n_2?,
        barData: com.melritec.android.libui.charting.data.a_2?
    ) {
        chart.axisLeft.j0(0f)
        chart.axisLeft.H = 0f
        chart.axisRight.j0(0f)
        chart.axisRight.H = 0f
        //linedata分开来
        lineData?.q()?.forEach {
            val axis = if (it.E0() == j_2.a_2.LEFT) {
                chart.axisLeft
            } else {
                chart.axisRight
            }

            // pad the line data range by 10% on both ends
            val yMaxOffset = (lineData.z() - lineData.B()) * 0.1f

            var min = lineData.B() - yMaxOffset
            var max = lineData.z() + yMaxOffset
            // A zero bound is treated as unset, so an axis whose real bound is zero is not merged
            // with it.
            if (axis.y() != 0f) {
                min = minOf(min, axis.y())
            }
            axis.j0(min)

            if (axis.w() != 0f) {
                max = maxOf(max, axis.w())
            }
            axis.g0(max)
        }
        //bar 单独
        barData?.q()?.forEach {
            val axis = if (it.E0() == j_2.a_2.LEFT) {
                chart.axisLeft
            } else {
                chart.axisRight
            }
            // Bars always include zero so they grow from the baseline.
            axis.j0(minOf(minOf(it.q0(), 0f), axis.y()))
            axis.g0(maxOf(maxOf(it.l0(), 0f), axis.w()))
        }
    }

    abstract fun getExtraTopOffset(): Float
    abstract fun getXLabels(): List<String>

    /**
     * Shows the label at the entry index, or blank when labels are hidden or the index is out of
     * range.
     */
    class LabelFormatter(
            private val showLabel: Boolean,
            private val labels: List<String>
    ) : AxisLabelFormatter {
        override fun b(
                value: Float,
                index: Int,
                axis: a_2?
        ): String {
            return if (showLabel) {
                labels.getOrNull(index) ?: ""
            } else {
                ""
            }
        }
    }
}
