/*
 * Positions the marker beside the highlight rect that a combined chart's bar or line sub-renderer
 * reports, rather than beside the raw touch x. If the renderer is not a CombinedChartRenderer, has
 * no sub-renderers or yields no rect, it uses the base class's posX-based placement. Once a rect
 * is found, it uses the same right-then-left-then-pinned rule as the base class, with the rect's
 * edges in place of posX.
 */
package com.melritec.android.mdmarket.export.chart.combined

import android.content.Context
import android.graphics.RectF
import com.melritec.android.libui.charting.charts.CombinedChart
import com.melritec.android.libui.charting.renderer.CombinedChartRenderer
import com.melritec.android.libui.charting.renderer.BarChartRenderer
import com.melritec.android.libui.charting.renderer.LineChartRenderer
import com.melritec.android.mdmarket.export.chart.common.HighlightData
import com.melritec.android.mdmarket.export.chart.common.LBNormalMarkerView

class LBCombinedMarkerView(context: Context, highlightDataList: List<HighlightData>?) :
    LBNormalMarkerView(context, highlightDataList) {

    override fun computeOffsetX(posX: Float): Float? {
        val renderer = chartView.renderer
        val barRenderer = renderer as? CombinedChartRenderer ?: return super.computeOffsetX(posX)
        val drawDataSets = barRenderer.subRenderers ?: return super.computeOffsetX(posX)
        if (drawDataSets.isEmpty()) {
            return super.computeOffsetX(posX)
        }
        val combinedChart = chartView as? CombinedChart
        val barData = combinedChart?.barData
        // True when there is no bar data or it has no sets. In that case bar renderers are skipped
        // and only a line renderer's rect can be used.
        var findCandleStickDataSet = barData?.dataSets?.isEmpty() ?: true
        var rect: RectF? = null
        // The first qualifying renderer in subRenderers order wins. A line renderer qualifies in
        // every case, but a bar renderer qualifies only when bar data has sets.
        for (s in drawDataSets) {
            if (findCandleStickDataSet.not() && s is BarChartRenderer) {
                rect = s.highlightRect
                break
            }
            if (s is LineChartRenderer) {
                rect = s.highlightRect
                break
            }
        }
        // A null rect (nothing matched) means the placement falls back to the touch x.
        rect ?: return super.computeOffsetX(posX)

        // Example with chart width 1000, marker width 300 and markerMargin 60: rect.right 500
        // gives 860 < 1000, so x is 560. With rect.right 700 and rect.left 650, 1060 fails and
        // 650-60-300 = 290 > 0, so x is 290. Otherwise the marker is pinned to x 700.
        return when {
            rect!!.right + markerMargin + getWidth() < chartView.width -> rect!!.right + markerMargin
            rect!!.left - markerMargin - getWidth() > 0 -> rect!!.left - markerMargin - getWidth()
            else -> (chartView.width - getWidth()).toFloat()
        }
    }
}
