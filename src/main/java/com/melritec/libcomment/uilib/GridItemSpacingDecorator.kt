/*
 * RecyclerView decoration that spaces the cells of a GridLayoutManager grid by pxBetweenItems. For
 * each child, getItemOffsets calls computeEdges, which stores four edge flags in the decorator's
 * own fields. It then reads them through the isNot getters in the same call, so the flags hold
 * only within one getItemOffsets pass. Other layout managers get zero offsets.
 */
package com.melritec.libcomment.uilib

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemSpacingDecorator
@JvmOverloads constructor(val orientation: Int, @param:Px val pxBetweenItems: Int = 0) : RecyclerView.ItemDecoration() {

    private var startEdge = true
    private var leadingEdge = true
    private var lastSpanFlag: Boolean = false
    private var trailingEdge: Boolean = false

    // Works out which grid edges the item touches; span and row roles swap with the orientation.
    private fun computeEdges(parent: RecyclerView, view: View, position: Int, lm: GridLayoutManager) {
        // Edge rows are found by comparing the adapter position with spanCount, so this counts
        // items rather than span sizes; with no adapter the count is 0.
        val count = parent.adapter?.itemCount ?: 0
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        val spans = lm.spanCount
        val span = lp.spanIndex
        if (orientation == RecyclerView.HORIZONTAL) {
            startEdge = span == 0
            leadingEdge = position < spans
            lastSpanFlag = span == spans - 1
            trailingEdge = position >= count - spans
        } else {
            startEdge = position < spans
            leadingEdge = span == 0
            trailingEdge = span == spans - 1
            lastSpanFlag = position >= count - spans
        }
    }

    private val isNotLastSpan: Boolean
        get() = !lastSpanFlag

    private val isNotLeadingEdge: Boolean
        get() = !this.leadingEdge

    private val isNotTrailingEdge: Boolean
        get() = !this.trailingEdge

    private val isNotStartEdge: Boolean
        get() = !startEdge

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        val pos = parent.getChildAdapterPosition(view)
        // A child with no adapter position, such as one being removed, keeps the empty rect.
        if (pos == RecyclerView.NO_POSITION) return

        val lm = parent.layoutManager
        if (lm is GridLayoutManager) {
            computeEdges(parent, view, pos, lm)

            val lp = view.layoutParams as GridLayoutManager.LayoutParams
            val spans = lm.spanCount
            val span = lp.spanIndex
            // Odd spacing rounds down: 5 px gives 2 px per side, a 4 px gap along the main axis.
            val halfSpace = pxBetweenItems / 2

            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.left = if (isNotLeadingEdge) halfSpace else 0
                outRect.right = if (isNotTrailingEdge) halfSpace else 0

                // Same cross-axis split as the vertical branch below, applied to top and bottom.
                outRect.top = pxBetweenItems * span / spans
                outRect.bottom = pxBetweenItems - pxBetweenItems * (span + 1) / spans
            } else {
                outRect.top = if (isNotStartEdge) halfSpace else 0
                outRect.bottom = if (isNotLastSpan) halfSpace else 0

                // This split keeps each cross-axis gap at pxBetweenItems with flush outer edges:
                // with 12 px and 3 spans, spans 0, 1 and 2 get left/right 0/8, 4/4 and 8/0, so
                // touching sides sum to 12.
                outRect.left = pxBetweenItems * span / spans
                outRect.right = pxBetweenItems - pxBetweenItems * (span + 1) / spans
            }
        }
    }
}
