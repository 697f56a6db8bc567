/*
 * Measures and draws one text element with an optional icon and background for a widget canvas,
 * using the element's TextScope params. layout sizes the element from params or from measured
 * text, icon and padding. draw then sets up the shared Paint (color, size, tabular figures),
 * paints the background and places text and icon by the align flags. fitTextSize is reached only
 * from draw, and only when the params give a size that is not fixed. draw writes color, size and
 * font features onto the passed Paint, so those settings stay on it after the call.
 */
package com.melritec.watchlist.export.widget.draw.core

import android.graphics.Canvas
import android.graphics.Paint
import drawparams.TextScope
import com.melritec.common.kotlin.expansion.hasFlag
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.textLineHeight
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.spToPx
import com.melritec.common.kotlin.extends_.withCanvas
import kotlin.math.max

/**
 * 核心模板控件-文本
 */

class TextElement(var content: String, params: TextScope) : Element<TextScope>(params) {

    /**
     * Shrinks by 0.5sp per recursive step until the widest line plus any icon and drawablePadding
     * fits paramsRef.width. It stops before a step would reach zero or below, so text too wide to
     * fit keeps the last positive size. Example: width 100, icon 20, padding 4 leaves
     * 76 for the text.
     */
    private fun fitTextSize(paint: Paint, textsize: Float): Float {
        paint.textSize = textsize
        // Multi-line content is measured line by line, and the widest line decides the fit, so a
        // long string split by newlines can keep a larger size.
        val maxTextWidth = if (content.contains("\n")) {
            content.split("\n").maxOf { paint.measureText(it) }
        } else {
            paint.measureText(content)
        }

        var iconWidth = 0
        paramsRef.icon?.let { icon ->
            icon.bounds?.let { bounds ->
                iconWidth = bounds.width()
            }
        }

        val width: Float = if (iconWidth != 0) (iconWidth + paramsRef.drawablePadding) else 0F

        // A width of -1 means the width follows the content, so there is no box to fit into and
        // the size is kept.
        return if (paramsRef.width == -1F) {
            textsize
        } else {
            // Each recursive call sets paint.textSize again, so when the recursion ends the paint
            // holds the returned size.
            if (paramsRef.width - width < maxTextWidth && textsize - 0.5f.spToPx() > 0f) {
                fitTextSize(paint, textsize - 0.5f.spToPx())
            } else {
                textsize
            }
        }
    }

    override fun layout(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint,
    ): FloatArray {
        // 应用宽、高
        val width = paramsRef.width
        val height = paramsRef.height
        val defaultRadius = 0F

        // When both width and height are positive, they are used as given and nothing is measured.
        if (width > defaultRadius && height > defaultRadius) {
            return floatArrayOf(left, top, left + width, top + height)
        }

        // A textSize of 0 leaves the paint's current size in place for measuring.
        if (paramsRef.textSize != defaultRadius) {
            paint.textSize = paramsRef.textSize
        }

        val textLineHeight = paint.textLineHeight
        // Measures the whole content as one string, ignoring newlines, and the height below counts
        // only one line.
        val textWidth = paint.measureText(content)

        var iconWidth = 0
        paramsRef.icon?.let { icon ->
            icon.bounds?.let { bounds ->
                iconWidth = bounds.width()
            }
        }

        val width2 = if (iconWidth != 0) (iconWidth + paramsRef.drawablePadding) else defaultRadius

        // The padding array is read as left, top, right, bottom; a null array gives zero on every
        // side.
        val paddingLeft = paramsRef.padding?.get(0) ?: defaultRadius
        val paddingTop = paramsRef.padding?.get(1) ?: defaultRadius
        val paddingRight = paramsRef.padding?.get(2) ?: defaultRadius
        val paddingBottom = paramsRef.padding?.get(3) ?: defaultRadius

        // Example with width -1: text width 50, icon 20, drawablePadding 4 and horizontal padding
        // 6 and 6 give 50 + 24 + 12 = 86.
        val textHeight = if (height == -1F) textLineHeight + paddingTop + paddingBottom else height
        //宽度跟内容走
        val textWidth2 = if (width == -1F) textWidth + width2 + paddingLeft + paddingRight else width

        // The right and bottom arguments are not used; the box is anchored at left and top.
        return floatArrayOf(left, top, left + textWidth2, top + textHeight)
    }

    override fun draw(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
        val color: Int = paramsRef.textColor
        val textSize = paramsRef.textSize
        val tabular = paramsRef.isTabular
        val bg = paramsRef.background

        //应用颜色
        if (color != 0) {
            // A color of 0 keeps whatever color the paint already had.
            paint.color = color
        }
        //应用字体大小
        if (textSize == 0f) {
            // A size of 0 gets a 12dp default and is never fitted.
            paint.textSize = intDpToPx(12).toFloat()
        } else {
            if (paramsRef.isFixedTextSize) {
                paint.textSize = textSize
            } else {
                paint.textSize = fitTextSize(paint, textSize)
            }
        }

        // 如果需要tnum 设置为tnum，否则设置为默认
        if (tabular) {
            // "tnum" is the OpenType feature for tabular figures, which gives every digit the same
            // advance width.
            paint.fontFeatureSettings = "tnum"
        } else {
            // Cleared explicitly because the Paint is shared and would otherwise keep tnum from an
            // earlier element.
            paint.fontFeatureSettings = null
        }

        // 计算文字高度
        val textHeight = paint.defaultTextAscent

        var iconWidth = 0
        var iconHeight = 0
        val icon = paramsRef.icon
        icon?.bounds?.let { bounds ->
            iconWidth = bounds.width()
            // A missing icon or null bounds leave both sizes at 0, so there is no offset and no
            // vertical shift for the icon.
            iconHeight = bounds.height()
        }
        val bgRect = params.rect

        //间距
        val space = paramsRef.drawablePadding.toFloat()

        val align = paramsRef.align

        bg?.let {
            if (bg.bounds.isEmpty) {
                // Bounds are set only while empty, so the background keeps the rect it had on its
                // first draw.
                bg.setBounds(bgRect.left.toInt(), bgRect.top.toInt(), bgRect.right.toInt(), bgRect.bottom.toInt())
            }
            canvas?.let { bg.draw(it) }
        }

        //图标偏移量
        val offset: Float = if (iconWidth != 0) (iconWidth + space) else 0F

        // 绘制文字和图标
        canvas?.withCanvas {
            // Branch order decides precedence: flag 2 is checked before 64, 1 and 4, and if none
            // of them is set nothing is drawn, though the background already was.
            when {
                // 文字、图片顶部对齐
                align.hasFlag(2) -> {
                    when {
                        // 水平居中
                        align.hasFlag(32) -> {
                            // Text and icon are centered as a pair. Example: left 0, right 200,
                            // offset 24 put the text anchor at 88 and the icon at 112.
                            drawText(content, (left + right) / 2f - offset / 2f, top, paint, 7)
                            drawDrawable(icon, (left + right) / 2f + offset / 2f, top, 7)
                        }

                        // 靠右
                        align.hasFlag(4) -> {
                            drawText(content, right, top, paint, 3)
                            drawDrawable(icon, right, top, 3)
                        }

                        // 靠左
                        else -> {
                            drawText(content, left, top, paint, 2)
                            drawDrawable(icon, left, top, 2)
                        }
                    }
                }

                // 水平居中和垂直居中
                align.hasFlag(64) -> {
                    drawText(content, (left + right) / 2f - offset / 2f, (top + bottom) / 2f, paint, 1)
                    drawDrawable(icon, (left + right) / 2f + offset / 2f, (top + bottom) / 2f, 1)
                }

                // 文字、图片靠左
                align.hasFlag(1) -> {
                    when {
                        // 文字、图片均底部对齐
                        align.hasFlag(8) -> {
                            // The y value moves up by half of how much the icon is taller than the
                            // text ascent. Example: icon 30, ascent 20 gives bottom - 5; an icon
                            // shorter than the ascent gives no shift.
                            val y = bottom - (max(iconHeight.toFloat(), textHeight) - textHeight) / 2f
                            drawText(content, left, y, paint, 4)
                            // The icon x is left plus the text width plus space, so it sits beside
                            // the text.
                            icon?.let { drawDrawable(it, left + paint.measureText(content) + space, y - textHeight / 2f, 8) }

                        }
                        // 文字、图片均垂直居中
                        align.hasFlag(16) -> {
                            // Both text and icon use the plain vertical middle, with no adjustment
                            // for icon height.
                            val y = (top + bottom) / 2
                            drawText(content, left, y, paint, 9)
                            icon?.let { drawDrawable(it, left + paint.measureText(content) + space, y, 8) }

                        }
                        // 文字、图片均顶部对齐
                        else -> {
                            // Mirrors the bottom case: a taller icon pushes the text down by half
                            // the difference.
                            val y = top + (max(iconHeight.toFloat(), textHeight) - textHeight) / 2f
                            drawText(content, left, y, paint, 2)
                            icon?.let { drawDrawable(it, left + paint.measureText(content) + space, y + textHeight / 2f, 8) }

                        }
                    }
                }

                // 文字、图片靠右
                align.hasFlag(4) -> {
                    when {
                        // 文字、图片均底部对齐
                        align.hasFlag(8) -> {
                            val y = bottom - (max(iconHeight.toFloat(), textHeight) - textHeight) / 2f
                            // The text anchor sits one offset left of right, which leaves room for
                            // the icon that is anchored at right itself.
                            drawText(content, right - offset, y, paint, 5)
                            icon?.let { drawDrawable(it, right, y - textHeight / 2f, 9) }
                        }

                        // 文字、图片均垂直居中
                        align.hasFlag(16) -> {
                            val y = (top + bottom) / 2
                            drawText(content, right - offset, y, paint, 9)
                            icon?.let { drawDrawable(it, right, y, 8) }
                        }

                        // 文字、图片均顶部对齐
                        else -> {
                            val y = top + (max(iconHeight.toFloat(), textHeight) - textHeight) / 2f
                            drawText(content, right - offset, y, paint, 3)
                            icon?.let { drawDrawable(it, right, y + textHeight / 2f, 8) }
                        }
                    }
                }
            }
        }
    }
}
