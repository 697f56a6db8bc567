/*
 * Builder collects the settings, and build hands the builder itself to the decoration, which reads
 * them on every pass. getItemOffsets reserves a gap of the thickness on each side that gets a
 * line, and onDraw paints a rectangle into that gap for each laid-out child; both apply the same
 * first and last rules, so lines and gaps match.
 */
package com.melritec.common.kotlin.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the items of a list: a line (or, with color 0, a gap) of the given thickness
 * after every item but the last, inset by the start and end padding. Orientation 0 lays the
 * dividers out for a horizontal list, anything else for a vertical one. The first and last lines
 * are off unless turned on (a line before the first item, one after the last).
 */
class RecyclerViewItemDecoration private constructor(private val b: Builder) : RecyclerView.ItemDecoration() {

    /**
     * Takes b.color once; only setDividerColor keeps the paint and b.color in step afterwards.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = b.color }
    private val horizontal get() = b.orientation == 0

    /** Draws the dividers in this colour from now on (a skin change). */
    fun setDividerColor(color: Int) {
        // onDraw checks b.color for 0, so setting 0 here stops the drawing while the gaps from
        // getItemOffsets remain.
        b.color(color)
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A child without an adapter position, such as one being removed, gets no space reserved.
        if (position == RecyclerView.NO_POSITION) return
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        // The thickness is truncated to whole pixels here, e.g. 1.5 reserves 1 px, while onDraw
        // paints the full 1.5 px.
        val before = if (position == 0 && b.firstLineVisible) b.thickness.toInt() else 0
        val after = if (!last || b.lastLineVisible) b.thickness.toInt() else 0
        if (horizontal) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Colour 0 leaves only the gaps; a thickness of 0 or less draws nothing.
        if (b.color == 0 || b.thickness <= 0f) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (horizontal) {
                // Here the start and end padding trim the line's top and bottom, e.g. height 100,
                // paddingStart 8, paddingEnd 8 and no view padding give a line from 8 to 92.
                val top = parent.paddingTop + b.paddingStart
                val bottom = parent.height - parent.paddingBottom - b.paddingEnd
                if (position == 0 && b.firstLineVisible) {
                    // The first line ends at the item's left margin edge and reaches thickness
                    // pixels to its left, into the reserved gap.
                    val right = (child.left - params.leftMargin).toFloat()
                    c.drawRect(right - b.thickness, top, right, bottom, paint)
                }
                // Same last-item rule as getItemOffsets: with 5 items, positions 0 to 3 always get
                // a line, position 4 only when lastLineVisible.
                if (position < count - 1 || b.lastLineVisible) {
                    val left = (child.right + params.rightMargin).toFloat()
                    c.drawRect(left, top, left + b.thickness, bottom, paint)
                }
            } else {
                // Here the padding trims left and right: width 400, paddingStart 16, paddingEnd 16
                // and no view padding span 16 to 384.
                val left = parent.paddingLeft + b.paddingStart
                val right = parent.width - parent.paddingRight - b.paddingEnd
                if (position == 0 && b.firstLineVisible) {
                    val bottom = (child.top - params.topMargin).toFloat()
                    c.drawRect(left, bottom - b.thickness, right, bottom, paint)
                }
                if (position < count - 1 || b.lastLineVisible) {
                    val top = (child.bottom + params.bottomMargin).toFloat()
                    c.drawRect(left, top, right, top + b.thickness, paint)
                }
            }
        }
    }

    /** The callers name each setting in several ways; each name sets the same value. */
    class Builder(@Suppress("unused") private val context: Context) {
        /**
         * 0 means no line is drawn, though the gaps still come from thickness.
         */
        internal var color = 0
        internal var thickness = 0f
        /**
         * Inset along the line's length: from the top in horizontal lists, from the left in
         * vertical ones.
         */
        internal var paddingStart = 0f
        internal var paddingEnd = 0f
        internal var firstLineVisible = false
        internal var lastLineVisible = false
        /**
         * Defaults to RecyclerView.VERTICAL, which is not 0, so a list counts as vertical unless
         * orientation(0) is called.
         */
        internal var orientation = RecyclerView.VERTICAL

        fun color(color: Int) = apply { this.color = color }
        fun setColor(color: Int) = color(color)
        fun lineColor(color: Int) = color(color)
        fun withColor(color: Int) = color(color)
        fun setDividerColor(color: Int) = color(color)

        fun thickness(thickness: Number) = apply { this.thickness = thickness.toFloat() }
        fun height(thickness: Number) = thickness(thickness)
        fun width(thickness: Number) = thickness(thickness)
        fun setWidth(thickness: Number) = thickness(thickness)
        fun lineHeight(thickness: Number) = thickness(thickness)
        fun withHeight(thickness: Number) = thickness(thickness)
        fun dividerHeight(thickness: Number) = thickness(thickness)
        fun setDividerHeight(thickness: Number) = thickness(thickness)
        fun setDividerWidth(thickness: Number) = thickness(thickness)
        fun spacing(thickness: Number) = thickness(thickness)
        fun setSpace(thickness: Number) = thickness(thickness)
        fun setSpacing(thickness: Number) = thickness(thickness)

        fun paddingStart(padding: Number) = apply { this.paddingStart = padding.toFloat() }
        fun paddingLeft(padding: Number) = paddingStart(padding)
        fun startPadding(padding: Number) = paddingStart(padding)
        fun leftMargin(padding: Number) = paddingStart(padding)
        fun marginLeft(padding: Number) = paddingStart(padding)
        fun marginStart(padding: Number) = paddingStart(padding)
        fun setStartMargin(padding: Number) = paddingStart(padding)
        fun setMarginLeft(padding: Number) = paddingStart(padding)

        fun paddingEnd(padding: Number) = apply { this.paddingEnd = padding.toFloat() }
        fun paddingRight(padding: Number) = paddingEnd(padding)
        fun rightMargin(padding: Number) = paddingEnd(padding)
        fun marginRight(padding: Number) = paddingEnd(padding)
        fun marginEnd(padding: Number) = paddingEnd(padding)
        fun setEndMargin(padding: Number) = paddingEnd(padding)
        fun setMarginRight(padding: Number) = paddingEnd(padding)

        fun firstLineVisible(visible: Boolean) = apply { this.firstLineVisible = visible }
        fun firstShow(visible: Boolean) = firstLineVisible(visible)
        fun lastLineVisible(visible: Boolean) = apply { this.lastLineVisible = visible }
        fun lastShow(visible: Boolean) = lastLineVisible(visible)

        /** 0 for a horizontal list, 1 for a vertical one. */
        fun orientation(orientation: Int) = apply { this.orientation = orientation }
        fun setOrientation(orientation: Int) = orientation(orientation)
        fun type(orientation: Int) = orientation(orientation)

        /**
         * The decoration keeps this builder, not a copy, so setters called after build change that
         * decoration's gaps and lines, though not its paint colour.
         */
        fun build() = RecyclerViewItemDecoration(this)
        fun create() = build()
    }
}
