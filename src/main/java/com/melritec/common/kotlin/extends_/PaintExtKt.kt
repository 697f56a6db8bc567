/*
 * Draws chart shapes on a Canvas and sets up Paint: a scoped painter wrapper, bars with optional
 * half-circle caps, and paint setup with skin-aware colors. Text ascent and line height are cached
 * per text size in process-wide maps. The cached value therefore depends only on textSize, not on
 * the typeface or on the text measured.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

internal const val DIRECTION_LEFT = 1
internal const val DIRECTION_TOP = 2
internal const val DIRECTION_RIGHT = 3
internal const val DIRECTION_BOTTOM = 4

internal const val DEFAULT_DIRECTION = DIRECTION_LEFT

fun Canvas?.withCanvas(builder: CanvasPainter.() -> Unit) {
    // A null canvas skips the builder.
    this?.also { CanvasPainter(it).builder() }
}

fun Canvas.drawRoundedBar(
    x: Float,
    y: Float,
    barWidth: Float,
    width: Float = 0f,
    height: Float = 0f,
    includingArc: Boolean = false,
    paint: Paint,
    corners: Float = 0f
) {
    when {
        // Width is checked first: a nonzero width draws a horizontal bar centred on y and ignores
        // height, and when both are zero nothing is drawn.
        width != 0f -> {
            val top = y - (barWidth / 2F)
            val bottom = y + (barWidth / 2F)
            // A negative width extends left of x, so the rect is flipped to keep left below right.
            val rect = if (width > 0F) {
                RectF(x, top, x + width, bottom)
            } else {
                RectF(x + width, top, x, bottom)
            }
            drawRoundRect(rect, corners, corners, paint)
            if (includingArc) {
                // The cap centre sits 1px back inside the bar's end, so x 10 with width 50 puts it
                // at 59.
                val xPoint = x + width - if (width > 0F) 1 else -1
                val direction = if (width > 0F) DIRECTION_BOTTOM else DIRECTION_RIGHT
                drawRoundArc(xPoint, y, barWidth / 2f, direction, paint)
            }
        }
        height != 0f -> {
            val left = x - (barWidth / 2F)
            val right = x + (barWidth / 2F)
            val rect = if (height > 0F) {
                // A positive height grows upward from y, because screen y increases downward.
                RectF(left, y - height, right, y)
            } else {
                RectF(left, y, right, y - height)
            }
            drawRoundRect(rect, corners, corners, paint)
            if (includingArc) {
                val yPoint = y - height + if (height > 0F) 1 else -1
                val direction = if (height > 0F) DIRECTION_LEFT else DIRECTION_TOP
                drawRoundArc(x, yPoint, barWidth / 2f, direction, paint)
            }
        }
    }
}

fun Canvas.drawRoundArc(x: Float, y: Float, radius: Float, direction: Int, paint: Paint) {
    // Start and sweep angles of the half circle drawn for each direction value
    val (startAngle, sweepAngle) = when (direction) {
        // Angles run clockwise from 3 o'clock, so LEFT draws the upper half, TOP the lower half,
        // RIGHT the left half and BOTTOM the right half.
        DIRECTION_LEFT -> floatArrayOf(-180f, 180f)
        DIRECTION_TOP -> floatArrayOf(0f, 180f)
        DIRECTION_RIGHT -> floatArrayOf(-90f, -180f)
        DIRECTION_BOTTOM -> floatArrayOf(-90f, 180f)
        else -> floatArrayOf(0f, 0f)
    }
    drawArc(
        x - radius, y - radius, x + radius, y + radius, startAngle, sweepAngle, true, paint
    )
}

/**
 * These maps are keyed only by textSize and are never cleared.
 */
private val ascentCache = HashMap<Float, Float>()
private val textWidthCache = HashMap<Float, LruCache<String, Float>>()
private val lineHeightCache = HashMap<Float, Float>()

val Paint.defaultTextAscent: Float
    get() = getTextAscent(text = "资产")


fun Paint.getTextAscent(text: String): Float {
    // The first text measured at a given size fixes the cached ascent, and later calls with other
    // text return it.
    return ascentCache.getOrPut(textSize) {
        val rect = Rect()
        getTextBounds(text, 0, text.length, rect)
        -(rect.bottom + rect.top).toFloat()
    }
}

val Paint.textLineHeight: Float
    get() {
        return lineHeightCache.getOrPut(textSize) {
            val metrics = fontMetrics
            // With top -40 and bottom 10, the line height is 50.
            metrics.bottom - metrics.top
        }
    }

fun Paint.configurePaint(
    style: Paint.Style = Paint.Style.FILL,
    textSize: Float = 0f,
    strokeWidth: Float = 0f,
    @ColorRes paintColor: Int = 0,
    autoTheme: Boolean = true,
): Paint {
    return this.apply {
        isAntiAlias = true

        this.style = style

        // A zero argument leaves the paint's current text size or stroke width unchanged.
        if (textSize != 0f) {
            this.textSize = textSize
        }

        if (strokeWidth != 0f) {
            this.strokeWidth = strokeWidth
        }

        if (paintColor != 0) {
            // autoTheme resolves the color through the skin library so it follows the current
            // skin; otherwise the plain resource color is used.
            color = if (autoTheme) {
                SkinCompatResources.getColor(AppContextHolder.getContext(), paintColor)
            } else {
                ContextCompat.getColor(AppContextHolder.getContext(), paintColor)
            }
        }
    }
}


fun Paint.measureTextWidth(content: String): Float {
    return this.measureText(content)
}
