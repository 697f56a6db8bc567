/*
 * Adds a fixed gap after every RecyclerView item except the last and, when a color is given,
 * paints that gap as a solid bar. getItemOffsets reserves the gap (below each item for vertical
 * lists, to the right for horizontal ones), and onDraw fills the same strip using one shared Rect
 * and Paint, so both must skip the same item. Instances come only from the companion factories,
 * which fix the orientation.
 */
package com.melritec.common.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class CommItemDecoration private constructor(private val orientation: Int, @ColorInt private val color: Int?, space: Int) : RecyclerView.ItemDecoration() {
    /**
     * Gap size in pixels; a space of zero or less keeps this default, so createVertical(c, 0)
     * still gives a 1px gap.
     */
    private var spacing: Int = 1
    private val bounds: Rect = Rect(0, 0, 0, 0)
    private val paint: Paint = Paint()


    init {
        if (space > 0) {
            spacing = space
        }
        // A null color leaves the paint at 0, but onDraw returns before drawing, so only the gaps
        // appear.
        paint.color = color ?: 0
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // The final adapter item is skipped so no divider is drawn after it, matching getItemOffsets.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == lastPosition) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bar starts just past the child's right margin, inside the gap that
            // getItemOffsets added.
            val left = child.right + params.rightMargin
            val right = left + spacing
            bounds.set(left, top, right, bottom)
            canvas.drawRect(bounds, paint)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == lastPosition) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + spacing
            bounds.set(left, top, right, bottom)
            canvas.drawRect(bounds, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter ?: return
        // With 5 items, position 4 matches itemCount - 1 and keeps an empty rect, so no gap
        // follows the last item.
        if (adapter.itemCount - 1 == parent.getChildAdapterPosition(view)) {
            return
        }
        if (orientation == VERTICAL) {
            // Indexed assignment calls Rect.set(left, top, right, bottom), so this sets bottom =
            // spacing; the other branch sets right = spacing.
            outRect[0, 0, 0] = spacing
        } else {
            outRect[0, 0, spacing] = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        color ?: return
        if (orientation == VERTICAL) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

    companion object {
        private const val HORIZONTAL = 0
        private const val VERTICAL = 1

        fun createHorizontal(@ColorInt color: Int?, width: Int): CommItemDecoration {
            return CommItemDecoration(HORIZONTAL, color, width)
        }

        fun createVertical(@ColorInt color: Int?, height: Int): CommItemDecoration {
            return CommItemDecoration(VERTICAL, color, height)
        }
    }
}
