/*
 * Draws closing prices from a list of K-line bars as one filled line on the right axis of a
 * CombinedChart, with no bars and no x labels. bindKLines applies the base style, builds the line,
 * fits ranges with null bar data, attaches the line and configures the x axis with the false flag
 * before invalidating. Bars whose close is null are skipped, and the others keep their list index
 * as x.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.graphics.drawable.GradientDrawable
import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.components.YAxis
import com.melritec.android.libui.charting.data.CombinedData
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.data.LineData
import com.melritec.android.libui.charting.data.LineDataSet
import com.melritec.common.global.entity.StockKLine
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

internal class KLineChartRenderer(private val chart: CombinedChart) : BaseCombinedChartStyle() {
    /**
     * Holds a single colour, so getColor returns it for every position.
     */
    private val colors = intArrayOf(
        SkinCompatResources.getColor(chart.context, R.color.color_tip_25)
    )

    fun bindKLines(stockKLines: List<StockKLine>?) {
        chart.apply {
            applyBaseStyle(chart)

            data = CombinedData().apply {

                val line = buildLineData(chart, stockKLines)
                line.setHighlightEnabled(false)

                fitAxisRanges(chart, lineData = line, barData = null)

                setData(line)
                configureXAxis(chart, xAxis, this, false)
            }
            invalidate()
        }
    }

    override fun getExtraTopOffset(): Float = 15f

    /**
     * No period labels are shown under this chart.
     */
    override fun getXLabels(): List<String> = ArrayList()

    private fun buildLineData(chart: CombinedChart, stockKLines: List<StockKLine>?): LineData {
        val context = chart.context
        val dataSets = ArrayList<LineDataSet>()
        val entries = ArrayList<Entry>()
        stockKLines?.let {
            for ((index, value) in it.withIndex()) {
                // x is the list index, so a null close leaves a gap and later points are not
                // shifted left.
                value.close?.let { close -> entries.add(Entry(index.toFloat(), close.toFloat())) }
            }
        }

        LineDataSet(entries, "", "").apply {
            // The qualified call reaches this renderer's getColor rather than a getColor on the
            // LineDataSet receiver of apply.
            val lineColor = this@KLineChartRenderer.getColor(0)
            setAxisDependency(YAxis.AxisDependency.RIGHT)
            setDrawHorizontalHighlightIndicator(false)
            setHighlightLineWidth(0.5f)
            setHighLightColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            setLineWidth(1f)
            setColor(lineColor)
            // 渐变填充区域
            val fillDrawable = ShapeDrawables.createGradientDrawableFromRes(
                R.color.transparent,
                R.color.color_tip_25,
                null,
                GradientDrawable.Orientation.BOTTOM_TOP
            )
            setDrawFilled(true)
            setFillDrawable(fillDrawable)
            setCircleHoleColor(0x112233)
            // Both radii are zero, so points have no circle markers.
            setCircleHoleRadius(0f)
            setCircleRadius(0f)
            setCircleColor(0x112233)
            disableDashedLine()
            setDrawValues(false)

            dataSets.add(this)
        }
        return LineData(dataSets)
    }

    fun getChart(): CombinedChart {
        return chart
    }

    fun getColor(position: Int): Int {
        // The modulo keeps any non-negative position inside the one-element array.
        return colors[position % colors.size]
    }
}
