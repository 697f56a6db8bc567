/*
 * Fills and places a chart marker for a bar chart of graded history data. When a bar is
 * highlighted, refreshContent finds the history item at the entry's index and builds one row per
 * grade, using the helper's colors and formatted percentages. It sets the title from the x-axis
 * formatter and the description from the analyst count, then sizes the row column to fit. draw
 * pins the marker to the chart edge opposite the touch point. If the helper's markerAutoHide is
 * set, a delayed task clears the highlight after three seconds.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.android.libui.charting.charts.BarLineChartBase
import com.melritec.android.libui.charting.components.MarkerView
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.highlight.Highlight
import com.melritec.android.libui.charting.utils.MPPointF
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.market.R
import com.melritec.market.databinding.MarketDeepDataMarkerItemViewBinding
import com.melritec.market.mvp.model.entity.InstitutionalViewE
import com.melritec.market.mvvm.entity.IndicatorEntity
import kotlin.math.min

internal class MarkerViewCustom(
        context: Context,
        val histories: List<InstitutionalViewE>,
        val chartViewProxy: InstitutionalBarChartHelper
) : MarkerView(context, R.layout.market_stock_detail_chart_mark_view) {
    private val titleView: TextView = this.findViewById(R.id.tv_title)
    private val descView: TextView = this.findViewById(R.id.tv_dec)
    private val titleLayout: LinearLayout = this.findViewById(R.id.ll_title)
    private val itemsLayout: LinearLayout = this.findViewById(R.id.ll_items)
    /**
     * One shared instance, so removeCallback can cancel an earlier posting before a new one;
     * passing null to highlightValues clears every highlight.
     */
    private val clearHighlightTask: Runnable = Runnable { chartView.highlightValues(null) }

    init {
        // Empties the row column so only the rows built in refreshContent are shown.
        itemsLayout.removeAllViews()
    }

    override fun refreshContent(e: Entry, entryIndex: Int, highlight: Highlight?) {
        // When no history item is found for the index, nothing below runs and the marker keeps its
        // previous content.
        val hist = histories.getOrDefault(entryIndex)
        if (hist != null) {
            val entities = mutableListOf<IndicatorEntity>()
            val colors = chartViewProxy.colors.toList()
            GradeLegendFactory.createGradeLegends(hist, colors).forEachIndexed { i, it ->
                val color = colors.getOrDefault(i) ?: 0
                // The helper parses the legend's percent text into a number, and the chart's value
                // formatter turns that number back into display text.
                entities.add(IndicatorEntity(color, it.key, value = chartViewProxy.valueFormatter.getFormattedValue(chartViewProxy.parsePercentValue(it.value), -1, null)))
            }
            val xAxis = (chartView as? BarLineChartBase<*>)?.xAxis
            // The title is null unless the chart is a BarLineChartBase whose x-axis formatter is a
            // StockAxisFormatter.
            titleView.text = (xAxis?.valueFormatter as? StockAxisFormatter)?.formatAxisLabel(entryIndex.toFloat(), entryIndex, xAxis)
            val total = hist.total
            // With no total, the description keeps whatever text it had before.
            if (total != null) {
                descView.text = resources.getString(R.string.stock_grade_analysts_count) + " " + total
            }
            itemsLayout.removeAllViews()
            var maxw = 0
            entities.forEach {
                val cell = MarketDeepDataMarkerItemViewBinding.inflate(LayoutInflater.from(context), null, false)
                cell.markerView.background = ShapeDrawables.createColorRoundDrawable(it.color, 6.toPx())
                cell.primaryText.text = it.title
                cell.secondaryText.text = it.value
                // Estimated row width is 6 converted px for the color chip, plus the primary text
                // (padding plus measured width, capped at maxWidth), plus the secondary text's
                // padding and measured width. For example, with a 18 px chip, a 120 px primary
                // text capped at 100, and a 40 px secondary text, the row is 158 px.
                maxw = Math.max((6.toPx() + min(cell.primaryText.paddingLeft + cell.primaryText.paint.measureText(cell.primaryText.text.toString()).toInt(), cell.primaryText.maxWidth) + cell.secondaryText.paddingLeft + cell.secondaryText.paint.measureText(cell.secondaryText.text.toString())).toInt(), maxw);
                itemsLayout.addView(cell.root)
            }
            // titleLayout.measuredWidth is only read after this base refresh.
            super.refreshContent(e, entryIndex, highlight)
            val params = itemsLayout.layoutParams
            // The column takes whichever is wider, the widest row or the title.
            params.width = Math.max(maxw, titleLayout.measuredWidth);
            itemsLayout.layoutParams = params
            if (chartViewProxy.markerAutoHide) {
                // Clear the highlight again after three seconds
                TaskExecutor.instance.let {
                    it.removeCallback(clearHighlightTask)
                    it.postDelayed(clearHighlightTask, 3000)
                }
            }
        }
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // A touch in the left half puts the marker against the right edge, and any other touch
        // puts it at x 0. For example, with a 1000 px chart, a 300 px marker and posX 200, the
        // offset is 700. posY is not used.
        val offsetX = if (posX <= chartView.width / 2f) chartView.width - width else 0
        // Saving and restoring the canvas keeps the translation from affecting later chart
        // drawing.
        val size = canvas.save()
        canvas.translate(offsetX.toFloat(), 0f)
        draw(canvas)
        canvas.restoreToCount(size)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
