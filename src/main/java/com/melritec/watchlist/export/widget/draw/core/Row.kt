/*
 * Lays out and draws child elements side by side in a row. layout places each child to the right
 * of the previous one, widening slots to the item width set on the child or the row, tracks the
 * lowest child bottom and, for flag 8, moves children down so their bottoms line up. draw then
 * offsets children vertically inside the box it is given and draws them over the row's background.
 */
package com.melritec.watchlist.export.widget.draw.core

import android.graphics.Canvas
import android.graphics.Paint
import drawparams.RowScope
import com.melritec.common.kotlin.expansion.hasFlag
import kotlin.math.absoluteValue

class Row(
    params: RowScope
) : Group2<RowScope>(params) {
    override fun layout(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ): FloatArray {
        var startX = left
        var maxH = top
        val h = paramsRef.height()
        val spaceH = paramsRef.spacing()
        val align = paramsRef.align()
        // For example, with left 0, child widths 30 and 50, a row item width of 40, no child item
        // width and spacing 4, the first slot runs 0 to 40 and the second 44 to 94, leaving startX
        // at 98.
        children.forEachIndexed { index, element ->
            val dx = startX + element.params.marginLeft()
            val size = element.layout(canvas, dx, top, right, bottom, paint)
            // A slot is never narrower than either item width, even when the child measured
            // smaller.
            val cW = maxOf(size[2] - size[0], element.params.itemWidth, paramsRef.itemWidth)
            element.params.setBounds(dx, top, dx + cW, size[3])
            element.setBounds(dx, top, dx + cW, size[3])

            if (size.size > 2) {
                startX = dx + cW
            } else {
                startX = dx
            }
            // The index is always below children.size, so spacing is added after every child,
            // including the last.
            if (index < children.size) {
                startX += spaceH
            }
            startX += element.params.marginRight()

            if (size.size > 3) {
                // maxH starts at top and keeps the largest child bottom, an absolute y coordinate.
                maxH = maxOf(maxH, size[3])
            }
        }

        // 如果行靠下, 则下坐标对齐
        if (align.hasFlag(8)) {
            // With flag 8 each child is moved so its bottom sits at maxH, and laid out again only
            // if its top changes.
            children.forEach {
                val bounds = it.params.bounds()
                val cH = bounds.bottom - bounds.top
                val fixedT = maxH - cH
                if (bounds.top != fixedT) {
                    it.layout(
                        canvas,
                        bounds.left,
                        fixedT,
                        bounds.right,
                        maxH,
                        paint
                    )
                }
                it.params.setBounds(bounds.left, fixedT, bounds.right, maxH)
            }
        }

        // The right edge is startX, which includes trailing spacing and margin; a height other
        // than -1 overrides the measured bottom.
        return floatArrayOf(
            left,
            top,
            startX,
            if (h != -1f) top + h else maxH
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
        val maxH = bottom - top
        children.forEachIndexed { _, element ->
            val bounds = element.params.bounds()
            element.params.inheritFrom(paramsRef)
            // Unlike layout, align is compared for equality here, so only a value of exactly 8 or
            // 64 shifts children; for example, height 60 and child height 20 give 40 for 8 and 20
            // for 64.
            val marginTop = if (paramsRef.align() == 8)
                (maxH - bounds.height())
            else if (paramsRef.align() == 64)
                (maxH - bounds.height()).div(2)
            else 0f
            // 只要有设置大小, 且居中或者靠下, 就会手动重置y
            if (maxH != 0f && marginTop != 0f && marginTop != bounds.top.minus(top).absoluteValue) {
                val h = bounds.height()
                bounds.top = marginTop + top
                bounds.bottom = bounds.top + h
            }
            element.draw(canvas, bounds.left, bounds.top, bounds.right, bounds.bottom, paint)
        }
    }
}
