/*
 * Turns a list of legend fractions into consecutive ring segments starting at the top of the
 * circle, and draws a grey disc when there is nothing to show. setData replaces the palette and
 * segment list, then notifies the observer so the base chart redraws.
 */
package com.melritec.market.mvp.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import com.melritec.common.uiLib.chart.circle.AbstractCircleChart
import com.melritec.common.uiLib.chart.circle.SegmentData
import com.melritec.market.mvp.model.entity.SimpleLegendBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class DonutChartView : AbstractCircleChart() {

    fun setData(data: List<SimpleLegendBean>?, colors: IntArray? = null) {
        if (colors == null || colors.isEmpty()) {
            mColors = StockDetailUtils.getColorArray()
        } else {
            mColors = colors
        }
        mCircleEntryList.clear()
        var startAngel = -90F
        data?.forEach {
            // Holds the segment's absolute end angle, not its span: from -90 with valueFloat 0.25
            // it is 0, which then becomes the next segment's start.
            val sweepAngel = startAngel + 360F * it.valueFloat
            val segment = SegmentData(startAngel, sweepAngel)
            mCircleEntryList.add(segment)
            startAngel = sweepAngel
        }
        mObserver?.onDataChanged()
    }

    override fun onDrawEmpty(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
        mPaint.color = Color.parseColor("#d8d8d8")
        canvas?.drawCircle(centerX, centerY, radius, mPaint)
    }
}
