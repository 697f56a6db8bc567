/*
 * Draws a row of coloured bars laid end to end, each scaled against a maximum, with a centred
 * percentage label on top. setData turns raw amounts into width fractions and a total percentage,
 * and onDraw consumes them. Nothing is drawn before the first setData call.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class StatisticsPercentView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private lateinit var mColors: IntArray
    private lateinit var percentDatas: FloatArray
    private var totalPercent: Float = 0f
    private val paint: Paint = Paint().configurePaint(textSize = 14.intSpToPx())
    private val textOffset: Float = paint.defaultTextAscent
    private val textColor: Int = SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.text_color_1)
    private var sum = 0f

    /**
     * Each value becomes datas[i] / maxAmount, and the label is sum * 100 / totalAmount; for
     * example [30, 20] with max 50 and total 200 gives fractions [0.6, 0.4] and 25. A total of
     * zero or less clears the bars and leaves the label at 0.
     */
    fun setData(datas: FloatArray, maxAmount: Float, totalAmount: Float, colors: IntArray) {
        if (totalAmount <= 0) {
            percentDatas = floatArrayOf()
            totalPercent = 0f
        } else {
            this.mColors = colors
            sum = 0f
            val count = datas.size
            val percentDatas = FloatArray(count)
            for (i in 0 until count) {
                sum += datas[i]
                percentDatas[i] = datas[i] / maxAmount
            }
            this.percentDatas = percentDatas
            totalPercent = sum * 100f / totalAmount
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Colours cycle by index when there are fewer colours than bars, and zero-width bars are
        // skipped without advancing the x position.
        if (::percentDatas.isInitialized) {
            var end = 0F
            val count = percentDatas.size
            for (i in 0 until count) {
                if (percentDatas[i] != 0F) {

                    paint.color = mColors[i % mColors.size]
                    canvas.drawRect(end, 0F, end + width * percentDatas[i], height.toFloat(), paint)
                    end += width * percentDatas[i]
                }
            }

            // The label is formatted to 2 places by NumberUtils and then centred horizontally,
            // with its baseline shifted from mid-height by the paint's precomputed text offset.
            val sTotal = NumberUtils.formatNumber(totalPercent, 2) + "%"
            paint.color = textColor
            canvas.drawText(sTotal, 0, sTotal.length, (width - paint.measureText(sTotal)) / 2, (height + textOffset) / 2, paint)
        }
    }
}
