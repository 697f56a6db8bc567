/*
 * Shows a chart tooltip that lists, for the highlighted x index, each indicator's title, color
 * swatch and formatted value, headed by the x-axis label. Items are split once at construction
 * into type 1 and type 2 lists. refreshContent turns them into IndicatorEntity rows, inflates one
 * row view per entry, and widens the container to fit the widest row before the base class lays it
 * out. When the renderer's markerAutoHide is set, each refresh reschedules a single runnable that
 * clears the highlight 3000 ms later. Drawing pins the marker to the chart edge opposite the touch
 * point.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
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
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.ChartItem
import com.melritec.market.mvvm.entity.IndicatorEntity
import kotlin.math.min

class MarkerViewCustom(
        context: Context,
        val chartDataData: ChartData,
        val chartViewProxy: DeepDataChartRenderer
) : MarkerView(context, R.layout.market_deep_data_marker_view) {

    private val titleView: TextView = findViewById(R.id.tv_title)
    private val itemsLayout: LinearLayout = findViewById(R.id.ll_items)

    /**
     * Type 1 and type 2 items, fixed in init. Both are null when chartDataData.items is null, and
     * refreshContent then adds no rows from them.
     */
    private val primaryItems: List<ChartItem>?
    private val secondaryItems: List<ChartItem>?

    private val dismissRunnable = Runnable {
        clearHighlight(this)
    }

    private fun clearHighlight(mv: MarkerViewCustom) {
        // Passing null removes the current highlight on the chartView inherited from the base
        // MarkerView.
        mv.chartView.highlightValue(null)
    }

    // use_left_y_axis == 2 selects the right axis, anything else the left one
    private fun getYAxis(item: ChartItem) = if (item.use_left_y_axis == 2) {
        chartViewProxy.chart.axisRight
    } else {
        chartViewProxy.chart.axisLeft
    }

    init {
        primaryItems = chartDataData.items?.filter { it.type == 1 }
        secondaryItems = chartDataData.items?.filter { it.type == 2 }
        // The container starts empty; rows are only added in refreshContent.
        itemsLayout.removeAllViews()
    }

    override fun refreshContent(e: Entry, index: Int, highlight: Highlight?) {
        // Rows are collected in a fixed order: unstacked type 1 items, then stacked type 1 items,
        // then type 2 items.
        val indicatorItems = ArrayList<IndicatorEntity>()
        // i counts within the unstacked subset, so the color index starts at 0 here and again at 0
        // for the stacked pass below.
        primaryItems?.filter { it.stack.isNullOrEmpty() }?.forEachIndexed { i, chartIndicator ->
            val indicatorItem = IndicatorEntity(
                    chartViewProxy.getBarColor(chartIndicator.style?.color, i),
                    chartIndicator.title,
                    value = if (chartIndicator.key_data?.is_range == true) {
                        // Range items show both bounds as "[low,high]", each formatted against the
                        // item's own axis. If nothing is found at index, the row's value is null.
                        chartIndicator.values?.getOrDefault(index)?.let {
                            "[${
                                chartViewProxy.valueFormatter.getFormattedValue(
                                    chartViewProxy.parseValue(it.value),
                                    -1,
                                    getYAxis(chartIndicator)
                                )
                            },${
                                chartViewProxy.valueFormatter.getFormattedValue(
                                    chartViewProxy.parseValue(it.value_ceiling),
                                    -1,
                                    getYAxis(chartIndicator)
                                )
                            }]"
                        }
                    } else {
                        // A missing value still goes through parseValue and keeps the row, unlike
                        // type 2 items, which are skipped.
                        chartViewProxy.valueFormatter.getFormattedValue(
                            chartViewProxy.parseValue(chartIndicator.values?.getOrDefault(index)?.value),
                            -1,
                            getYAxis(chartIndicator)
                        )
                    }
            )
            indicatorItems.add(indicatorItem)
        }
        primaryItems?.filter { !it.stack.isNullOrEmpty() }?.forEachIndexed { i, chartIndicator ->
            val indicatorItem = IndicatorEntity(
                    chartViewProxy.getStackColor(chartIndicator.style?.color, i),
                    chartIndicator.title,
                    value = chartViewProxy.valueFormatter.getFormattedValue(
                            chartViewProxy.parseValue(chartIndicator.values?.getOrDefault(index)?.value),
                            -1,
                            getYAxis(chartIndicator)
                    )
            )
            indicatorItems.add(indicatorItem)
        }
        secondaryItems?.forEachIndexed { i, chartIndicator ->
            chartIndicator.values?.getOrDefault(index)?.value?.let {
                val indicatorItem = IndicatorEntity(
                        chartViewProxy.getLineColor(chartIndicator.style?.color, i),
                        chartIndicator.title,
                        value = chartViewProxy.valueFormatter.getFormattedValue(
                                chartViewProxy.parseValue(it),
                                -1,
                                getYAxis(chartIndicator)
                        )
                )
                indicatorItems.add(indicatorItem)
            }
        }
        val xAxis = chartViewProxy.chart.xAxis
        // The title is left null when the x-axis uses any other formatter.
        titleView.text = (xAxis.valueFormatter as? DeepDataChartRenderer.XAxisLabelFormatter)
                ?.formatAxisLabel(index.toFloat(), index, xAxis)

        var maxWidth = 0

        // The container is cleared on every refresh so rows from the previous highlight don't
        // accumulate.
        itemsLayout.removeAllViews()
        indicatorItems.forEach {
            val itemBinding = MarketDeepDataMarkerItemViewBinding.inflate(
                    LayoutInflater.from(context), null, false
            )
            itemBinding.markerView.background = ShapeDrawables.createColorRoundDrawable(it.color, 6.toPx())
            itemBinding.primaryText.text = it.title
            itemBinding.secondaryText.text = it.value

            // The title part is capped at the TextView's maxWidth while the value part is not. For
            // example, padding 10 plus text 200 with maxWidth 150 counts as 150; with a 90 px
            // value the row needs 150 + 6.toPx() + 90.
            val primaryTextSize = min(
                    itemBinding.primaryText.paddingLeft +
                            itemBinding.primaryText.paint.measureText(itemBinding.primaryText.text.toString())
                            .toInt(),
                    itemBinding.primaryText.maxWidth
            )

            val secondaryTextSize = +itemBinding.secondaryText.paddingLeft +
                    itemBinding.secondaryText.paint.measureText(itemBinding.secondaryText.text.toString())

            val width = (primaryTextSize + 6.toPx() + secondaryTextSize).toInt()
            // The container is sized to the widest row, so every row shares that width.
            maxWidth = maxOf(width, maxWidth)
            itemsLayout.addView(itemBinding.root)

        }
        val laParams = itemsLayout.layoutParams
        laParams.width = maxWidth
        itemsLayout.layoutParams = laParams

        // This is called after the rows and width are set, so the base class measures the updated
        // content.
        super.refreshContent(e, index, highlight)

        if (chartViewProxy.markerAutoHide){
            TaskExecutor.instance.apply {
                // Cancelling first keeps only one pending hide, so the marker disappears 3000 ms
                // after the latest refresh, not the first.
                removeCallback(dismissRunnable)
                postDelayed(dismissRunnable, 3000)
            }
        }
    }

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        var offsetX = 0
        chartView.apply {
            // In the left half of the chart the marker goes to the right edge, otherwise to the
            // left, keeping it off the touched point. For example, chart width 1000, marker width
            // 300 and x 200 give offset 700. y is not used, so the marker always sits at the top.
            offsetX = if (x <= (width / 2f)) {
                width - this@MarkerViewCustom.width
            } else {
                0
            }

        }
        // Saving and restoring keeps the translation from affecting later drawing on the same
        // canvas.
        val saveId = canvas.save()
        canvas.translate(offsetX.toFloat(), 0f)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    override fun getOffset(): MPPointF {
        // Centers the marker horizontally on the point and places it above it. For example, width
        // 200 and height 80 give (-100, -80).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
