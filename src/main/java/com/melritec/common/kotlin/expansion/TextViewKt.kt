/*
 * Extensions that fit a TextView's text to a width and attach a tinted compound drawable on one
 * side. setAdaptiveText and setAdaptiveTextSize apply, in pixels, the size chosen by fitTextSize.
 * fitTextSize measures the content with one shared Paint and shrinks the size one unit at a time
 * until it fits. setCompoundDrawableWithTint sizes the drawable, can tint it through skin
 * resources, and places it by a DIRECTION_ constant.
 */
package com.melritec.common.kotlin.expansion

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import com.melritec.common.kotlin.extends_.setSizeBounds
import skin.support.content.res.SkinCompatResources

/**
 * These are the values for the direction parameter of setCompoundDrawableWithTint; any other value
 * sets no drawable.
 */
const val DIRECTION_LEFT = 1
const val DIRECTION_TOP = 2
const val DIRECTION_RIGHT = 3
const val DIRECTION_BOTTOM = 4
/**
 * 提供文字计算方法。
 */
private val measurePaint = Paint()

fun TextView.setAdaptiveText(
    maxWidth: Float, height: Float = -2F,
    maxTextSize: Float,
    minTextSize: Float = maxTextSize * 0.7F,
    maxLine: Int = 1,
    content: String
) {
    this.setAdaptiveTextSize(maxWidth, height, maxTextSize, minTextSize, maxLine, content)
    text = content
}


fun TextView.setAdaptiveTextSize(
    maxWidth: Float, height: Float = -2F,
    maxTextSize: Float,
    minTextSize: Float = maxTextSize * 0.7F,
    maxLine: Int = 1,
    content: String
): Float {
    // maxLine only sets the line limit. The fit allows two lines only when height is positive, and
    // the default -2 skips the height check.
    val size =
        fitTextSize(height, maxWidth, minTextSize, maxTextSize, content)
    setMaxLines(maxLine)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    return size
}


/**
 * 计算使字符串在限定宽度内显示的文字大小
 *
 * @param measureHeight 限定高度，大于0时按高度判断是否可显示两行
 * @param maxWidth 最大宽度
 * @param minTextSize 最小字体
 * @param maxTextSize 最大字体
 * @param content 内容
 * @return 适合的字体大小
 */
private fun fitTextSize(
    measureHeight: Float,
    maxWidth: Float,
    minTextSize: Float,
    maxTextSize: Float,
    content: String
): Float {
    val theMeasurePaint = measurePaint
    theMeasurePaint.textSize = maxTextSize
    // 查看是否要有文字高度的匹配
    if (measureHeight > 0) {
        // Two lines are allowed when the line spacing at this size is under half the height, and
        // the text may then span twice maxWidth.
        val need2Lines =
            maxTextSize.measureFontSpacing() < (measureHeight - 0) / 2
        if ((if (need2Lines) {
                theMeasurePaint.measureText(content) > 2 * maxWidth
            } else {
                theMeasurePaint.measureText(content) > maxWidth
            }) && maxTextSize > minTextSize
        ) {
            return fitTextSize(
                measureHeight,
                maxWidth, minTextSize, maxTextSize - 1, content
            )
        }
    } else {
        // Each retry lowers the size by 1, so the result can dip below minTextSize. With max 20
        // and min 13.5, text still too wide at 14 stops at 13.
        if (theMeasurePaint.measureText(content) > maxWidth && maxTextSize > minTextSize) {
            return fitTextSize(
                measureHeight,
                maxWidth, minTextSize, maxTextSize - 1, content
            )
        }
    }
    return maxTextSize
}

fun TextView.setCompoundDrawableWithTint(
    drawable: Drawable?,
    drawableWidth: Float = 0F,
    drawableHeight: Float = 0F,
    @ColorRes tint: Int = Color.TRANSPARENT,
    direction: Int
) {
    when {
        // A zero width or height keeps the drawable's current bounds and uses its intrinsic size
        // only when no bounds are set.
        drawableWidth == 0F || drawableHeight == 0F ->
            //不合法
            drawable?.apply {
                if (this.bounds?.isEmpty == true) {
                    setSizeBounds(
                        drawable.intrinsicWidth.toFloat(),
                        drawable.intrinsicHeight.toFloat()
                    )
                }
            }
        drawable != null -> {
            drawable.setSizeBounds(drawableWidth, drawableHeight)
        }
    }
    // Color.TRANSPARENT means no tint, and mutate keeps the tint from reaching drawables that
    // share the same state.
    if (tint != Color.TRANSPARENT && drawable != null) {
        drawable.mutate()?.setTint(SkinCompatResources.getColor(context, tint))
    }
    // setCompoundDrawables replaces all four sides, so drawables on the other sides are cleared.
    when (direction) {
        DIRECTION_LEFT -> {
            setCompoundDrawables(drawable, null, null, null)
        }
        DIRECTION_TOP -> {
            setCompoundDrawables(null, drawable, null, null)

        }
        DIRECTION_RIGHT -> {
            setCompoundDrawables(null, null, drawable, null)

        }
        DIRECTION_BOTTOM -> {
            setCompoundDrawables(null, null, null, drawable)

        }
    }
}
