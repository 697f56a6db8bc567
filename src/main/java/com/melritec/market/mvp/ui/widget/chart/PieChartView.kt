/*
 * Converts a float array into pie segments, each covering its share of 360 degrees and starting at
 * -90 degrees, which is the top of the circle on a Canvas. setData rebuilds the inherited segment
 * list and notifies the observer. onDrawEmpty paints a plain circle in the line colour.
 */
package com.melritec.market.mvp.ui.widget.chart

import android.graphics.Canvas
import appcontext.AppContextHolder
import com.melritec.common.uiLib.chart.circle.AbstractCircleChart
import com.melritec.common.uiLib.chart.circle.SegmentData
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class PieChartView : AbstractCircleChart() {
    private val lineColor: Int

    init {
        lineColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.line_color)
    }

    fun setData(datas: FloatArray, total: Float, colors: IntArray) {
        mColors = colors
        mCircleEntryList.clear()
        // A zero total would divide by zero, so the list is left empty and the observer is still
        // notified.
        if (total == 0f) {
            mObserver?.onDataChanged()
            return
        }
        var startAngle = -90f
        for (data in datas) {
            // For example, 25 of a total of 100 spans 90 degrees, from -90 to 0, and the next
            // segment starts at 0.
            val endAngle = data / total * 360f + startAngle
            mCircleEntryList.add(SegmentData(startAngle, endAngle))
            startAngle = endAngle
        }
        mObserver?.onDataChanged()
    }

    override fun onDrawEmpty(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
        mPaint.color = lineColor
        canvas?.drawCircle(centerX, centerY, radius, mPaint)
    }
}
