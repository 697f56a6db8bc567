/*
 * Turns a list of ProfitPieItem shares into slice arcs for the AbstractCircleChart base, and draws
 * a single line-coloured circle when there is nothing to show.
 */
package com.melritec.wealth.mvp.widget

import android.graphics.Canvas
import android.graphics.Color
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.uiLib.chart.circle.AbstractCircleChart
import com.melritec.common.uiLib.chart.circle.SegmentData
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.ProfitPieItem
import skin.support.content.res.SkinCompatResources
import kotlin.math.absoluteValue

class WealthProfitCircleProxy : AbstractCircleChart() {

    fun initData(datas: List<ProfitPieItem>?) {
        // A null list leaves the previous slices in place and does not notify the observer.
        datas?.run {
            // Holds the first item with a non-zero share; if every share is zero, the slices are
            // cleared instead.
            val noDataCase = this.find { it.pre.toFloat().absoluteValue != 0F }
            if (noDataCase != null) {
                mColors = this.indices.map { Color.parseColor(this[it].color) }.toIntArray()
                val total = this.map { it.pre.toFloat().absoluteValue }.sum().let { if (it == 0F) 1F else it }
                // Each slice spans |pre| / total × 360 degrees. Example: shares 30, -10 and 60
                // give a total of 100 and arcs of 108, 36 and 216 degrees.
                val lengthList = this.map { it.pre.toFloat().absoluteValue / total * 360F }
                mCircleEntryList.clear()
                // Slices start at the top of the circle and follow each other clockwise
                var sum = -90F
                lengthList.forEach {
                    val item = SegmentData(sum, sum + it)
                    sum += it
                    mCircleEntryList.add(item)
                }
                mObserver?.onDataChanged()
            } else {
                mCircleEntryList.clear()
                mObserver?.onDataChanged()
            }
        }
    }

    /**
     * Draws the whole circle in the skinned line colour, with mPieWidth passed as the radius.
     */
    override fun onDrawEmpty(canvas: Canvas?, mPieChartCenterX: Float, mPieChartCenterY: Float, mPieWidth: Float) {
        mPaint.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.line_color)
        canvas?.drawCircle(mPieChartCenterX, mPieChartCenterY, mPieWidth, mPaint)
    }
}
