/*
 * A RecyclerView decoration adds spacing between the cells of a StaggeredGridLayoutManager. For
 * each child, getItemOffsets takes the adapter position and calls updateEdgeFlags, which uses span
 * index, span count and item count to decide which grid edges the child touches; only the left and
 * top insets are then set from those flags. The four edge flags are fields rewritten for every
 * child, so they describe only the last measured view. Children with no adapter position, or under
 * another layout manager, get no offset.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridEpoxyItemSpacingDecorator @JvmOverloads constructor(
    val orientation: Int, @Px pxBetweenHorizontal: Int = 0, @Px pxBetweenVertical: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * Returns the horizontal spacing between each item in the RecyclerView
     */
    @Px
    val horizontalSpacing: Int = pxBetweenHorizontal
    /**
     * Returns the vertical spacing between each item in the RecyclerView
     */
    @Px
    val verticalSpacing: Int = pxBetweenVertical

    private var isLeftEdge = true

    private var isTopEdge = true

    private var isRightEdge = false

    private var isBottomEdge = false

    private fun updateEdgeFlags(
        parent: RecyclerView, view: View, position: Int,
        layoutManager: StaggeredGridLayoutManager
    ) {
        val adapter = parent.adapter
        val itemCount =
            adapter?.itemCount
                ?: 0
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanCount = layoutManager.spanCount
        val spanIndex = lp.spanIndex
        // The same span and position tests feed swapped flags in each orientation; for example,
        // span 0 marks the left edge when horizontal but the top edge when vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            isLeftEdge = spanIndex == 0
            isTopEdge = position < spanCount
            isRightEdge = spanIndex == spanCount - 1
            isBottomEdge = position >= itemCount - spanCount
        } else {
            isLeftEdge = position < spanCount
            isTopEdge = spanIndex == 0
            isBottomEdge = spanIndex == spanCount - 1
            isRightEdge = position >= itemCount - spanCount
        }
    }

    private val isNotRightEdge: Boolean
        get() = isRightEdge.not()

    private val isNotTopEdge: Boolean
        get() = isTopEdge.not()

    private val isBottomEdgeFlag: Boolean
        get() = isBottomEdge

    private val isNotLeftEdge: Boolean
        get() = isLeftEdge.not()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Reset to original state
        outRect.setEmpty()

        // Get the position of the view within its adapter. If it's no longer bound to any adapter (animation)
        // getChildAdapterPosition returns -1 so we want to ignore that case
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val layoutManager = parent.layoutManager
        if (layoutManager !is StaggeredGridLayoutManager) {
            return
        }
        updateEdgeFlags(parent, view, position, layoutManager)
        // For vertical orientation, spanCount 2 and spacing 8, position 0 in span 0 gets no inset,
        // while position 3 in span 1 gets left 8 (span not 0) and top 8 (position is at least
        // spanCount).
        outRect.left = if (isNotTopEdge) horizontalSpacing else 0
        outRect.top = if (isNotLeftEdge) verticalSpacing else 0
    }
}
