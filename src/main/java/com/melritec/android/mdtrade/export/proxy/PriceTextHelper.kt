/*
 * Drawing and value helpers for price text: the slope between two points, colored drawing of span
 * segments on a Canvas, and a check that rejects placeholder or zero values.
 */
package com.melritec.android.mdtrade.export.proxy

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import com.melritec.core.uitls.NumberUtils

object PriceTextHelper {

    /**
     * 计算斜率
     */
    fun slope(startX: Float?, startY: Float?, endX: Float?, endY: Float?): Float {
        // Any null coordinate or equal x values gives 0 instead of dividing; x holds the rise and
        // y the run, so (0,0) to (2,4) gives 4 / 2 = 2.
        if (startX == null || startY == null || endX == null || endY == null) return 0f
        val x = endY - startY
        val y = endX - startX
        return if (y == 0f) 0f else x / y
    }

    /**
     * 绘制富文本颜色
     */
    fun drawSpannedText(spannableString: SpannableString, textPaint: Paint, canvas: Canvas?, x: Float, y: Float) {
        if (canvas == null) return
        var positionX = x
        var nexTransition = 0
        while (nexTransition < spannableString.length) {
            // Segments end where a CharacterStyle span starts or stops; each is drawn at positionX
            // in its first ForegroundColorSpan's color, and the paint color is then restored for
            // the caller.
            val tempNexTransition = spannableString.nextSpanTransition(nexTransition, spannableString.length, CharacterStyle::class.java)
            val textWidth = textPaint.measureText(spannableString, nexTransition, tempNexTransition)
            val style = spannableString.getSpans(nexTransition, tempNexTransition, ForegroundColorSpan::class.java)
            if (style.isNotEmpty()) {
                val color = textPaint.color
                textPaint.color = style[0].foregroundColor
                canvas.drawText(spannableString, nexTransition, tempNexTransition, positionX, y, textPaint)
                textPaint.color = color
            } else {
                canvas.drawText(spannableString, nexTransition, tempNexTransition, positionX, y, textPaint)
            }
            positionX += textWidth
            nexTransition = tempNexTransition
        }
    }

    /**
     * 判断数据（防止空和"--"）
     */
    fun isValidValue(value: String?): Boolean {
        // False for null, empty, "--" or any value that parses to 0f, so "0" and "0.00" also count
        // as invalid.
        return value != "--" && NumberUtils.parseFloat(value) != 0f && value != null && !TextUtils.isEmpty(value)
    }

}
