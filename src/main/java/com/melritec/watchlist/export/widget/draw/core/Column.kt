/*
 * Lays out and draws child elements stacked top to bottom inside a column. layout must run before
 * draw: it places each child below the previous one, stores each child's box both in its params
 * and in its own bounds, then shifts children for right alignment or single-child vertical
 * centring. draw reads those params bounds back, offsets each child horizontally for centre or
 * right alignment within the box it is given, and draws it over the column's background.
 */
package com.melritec.watchlist.export.widget.draw.core

import android.graphics.Canvas
import android.graphics.Paint
import drawparams.ColumnScope
import com.melritec.common.kotlin.expansion.hasFlag
import kotlin.math.max

class Column(
    params: ColumnScope
) : Group2<ColumnScope>(params) {
    override fun layout(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ): FloatArray {
        val w = paramsRef.width()
        val align = paramsRef.align()
        val spaceV = paramsRef.spacing()

        var startY = top
        var maxW = 0f
        // Children are placed one after another; for example, with top 10, heights 20 and 30, no
        // margins and spacing 5, the first lands at 10 to 30, the second at 35 to 65, and startY
        // ends at 70.
        children.forEachIndexed { index, element ->
            val dy = startY + element.params.marginTop()
            val size = element.layout(canvas, left, dy, right, bottom, paint)
            val cH = size[3] - size[1]
            element.params.setBounds(left, dy, size[2], dy + cH)
            element.setBounds(left, dy, size[2], dy + cH)

            // maxW keeps the largest right edge a child returned, an absolute x coordinate rather
            // than a width.
            if (size.size > 2) {
                maxW = max(maxW, size[2])
            }
            if (size.size > 3) {
                startY = dy + cH
            } else {
                startY = dy
            }
            startY += element.params.marginBottom()

            // The index is always below children.size, so spacing follows every child, the last
            // one included.
            if (index < children.size) {
                startY += spaceV
            }

        }
        // 给容器设置了h, 会被覆盖
        val maxH = if (paramsRef.height() > 0f) paramsRef.height() else startY

        // 行靠右
        children.forEach {
            val bounds = it.params.bounds()
            val cW = bounds.right - bounds.left

            // 如果是靠右, 以列的最大宽度为准
            if (align.hasFlag(4)) {
                // The child is laid out again only when it does not already end at maxW, so
                // unchanged children are not re-measured.
                if (bounds.left != maxW - cW) {
                    it.layout(
                        canvas,
                        maxW - cW,
                        bounds.top,
                        maxW,
                        bounds.bottom,
                        paint
                    )
                }
            }
            // 如果行数为1, 高度以容器为准
            val fixedT = if (children.size == 1 && align.hasFlag(64)) {
                // With one child and flag 64 the child is centred in maxH, for example maxH 100
                // and child height 40 give a top of top + 30.
                top + (maxH - (bounds.bottom - bounds.top)) / 2
            } else bounds.top
            val fixedB = if (children.size == 1 && align.hasFlag(64)) {
                top + maxH - (maxH - (bounds.bottom - bounds.top)) / 2
            } else bounds.bottom
            // With flag 4 a child's bounds are rewritten to end at maxW; otherwise they keep their left.
            val fixedL = if (align.hasFlag(4)) maxW - cW else bounds.left
            it.params.setBounds(fixedL, fixedT, fixedL + cW, fixedB)
            it.setBounds(fixedL, fixedT, fixedL + cW, fixedB)

        }

        // 如果给了w, 以给定的为准
        val finalW = if (w == -2f) {
            // A width of -2 stretches to the right bound passed in, any other value except -1 is
            // taken as an offset from left, and -1 uses the widest child's right edge.
            right
        } else if (w != -1f) {
            w + left
        } else {
            maxW
        }
        // The bottom is startY, which already includes the trailing spacing, unless a positive
        // height was set.
        return floatArrayOf(
            left,
            top,
            finalW,
            if (paramsRef.height() > 0f) top + maxH else startY
        ).also {
            setBounds(it[0], it[1], it[2], it[3])
        }
    }

    override fun draw(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
        paramsRef.background()?.let {
            it.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            if (canvas != null) {
                it.draw(canvas)
            }
        }
        val maxW = right - left
        children.forEachIndexed { _, element ->
            val bounds = element.params.bounds()
            element.params.inheritFrom(paramsRef)
            // For example, with a box 100 wide and a child 40 wide, flags 32 or 64 give an offset
            // of 30 and flag 4 gives 60.
            val marginLeft = if (paramsRef.align().hasFlag(32)
                || paramsRef.align().hasFlag(64)
            ) (maxW - bounds.width()) / 2
            else if (paramsRef.align().hasFlag(4)) maxW - bounds.width()
            else 0f
            // 只要有设置大小, 且居中或者居右靠右, 就会手动重置x
            if (maxW != 0f && marginLeft != 0f && marginLeft != bounds.left - left) {
                val cW = bounds.width()
                bounds.left = marginLeft + left
                bounds.right = bounds.left + cW
            }
            element.draw(canvas, bounds.left, bounds.top, bounds.right, bounds.bottom, paint)
        }
    }
}
