/*
 * Turns allocation items into consecutive pie segments, each spanning an arc proportional to its
 * position_ratio share of the summed ratios. Segments start at -90 degrees, each beginning where
 * the previous one ended. Observers are notified after a rebuild, and onDrawEmpty paints a gray
 * full circle.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.uiLib.chart.circle.AbstractCircleChart
import com.melritec.common.uiLib.chart.circle.SegmentData
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.mvp.model.entity.AssetAllocationListItem
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class AssetAllocationChart : AbstractCircleChart() {
    var context: Context = AppContextHolder.get()

    fun initData(datas: List<AssetAllocationListItem>) {
        mColors = StockDetailUtils.getSkinColors()
        mCircleEntryList.clear()
        var totalValue = 0.0
        datas.forEach { data ->
            totalValue += data.position_ratio.toDoubleOrDefault()
        }
        val totalRatio = totalValue.toFloat()
        // The list was already cleared, so a zero total leaves no segments and skips both the
        // division and the observer call.
        if (totalRatio == 0f) return
        var lastRotateAngle = -90f
        datas.forEachIndexed { _, data ->
            val usage = NumberUtils.parseFloat(data.position_ratio)
            // For ratios 30 and 70, the segments run from -90 to 18 and from 18 to 270.
            val rotateAngle = (usage / totalRatio) * 360f + lastRotateAngle
            val circleEntry = SegmentData(lastRotateAngle, rotateAngle)
            lastRotateAngle = rotateAngle
            mCircleEntryList.add(circleEntry)
        }
        mObserver?.onDataChanged()
    }

    override fun onDrawEmpty(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
        mPaint.color = Color.parseColor("#d8d8d8")
        canvas?.drawCircle(centerX, centerY, radius, mPaint)
    }

}
