/*
 * Measures text width, font ascent and line height by setting a text size on one shared Paint and
 * reading the result back. Each call therefore overwrites that Paint's text size before it reads.
 */
package com.melritec.common.kotlin.expansion

import android.graphics.Paint
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.textLineHeight

//获取文字宽度
private val textPaint = Paint()

fun String?.measureTextWidth(textSize: Float): Float {
    // Null or empty strings return 0 without touching the Paint.
    if (this.isNullOrEmpty()) return 0f
    val textPaint = textPaint
    textPaint.textSize = textSize
    return textPaint.measureText(this)
}


fun Float.measureFontHeight(): Float {
    val textPaint = textPaint
    textPaint.textSize = this
    return textPaint.defaultTextAscent
}

fun Float.measureFontSpacing(): Float {
    val textPaint = textPaint
    textPaint.textSize = this
    return textPaint.textLineHeight
}
