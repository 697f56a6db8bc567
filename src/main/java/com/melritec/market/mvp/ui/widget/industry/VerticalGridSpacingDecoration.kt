/*
 * Sizes and spaces the items of a GridLayoutManager grid. On each getItemOffsets call it resizes
 * the item's width from the parent's measured width, then sets the outer offsets. Offsets are zero
 * on the grid's outer edges, doubled beside the edges and single in between. The pixel spacing is
 * computed once from the first view's display metrics and cached.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VerticalGridSpacingDecoration(spacingDp: Float =10.0f) :
        RecyclerView.ItemDecoration() {
    /**
     * Stored as a third of the dp value, so three units approximate the full spacing; for example
     * 10dp gives 3.33dp, which is 10px at density 3, and an itemSpacing of 30px.
     */
    private val spacing: Float = spacingDp / 3
    /**
     * A value of -1 means not yet computed.
     */
    private var spacingPx = -1

    companion object {
        private val TAG = VerticalGridSpacingDecoration::class.java.simpleName
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
        // The cast throws if the RecyclerView uses any other layout manager.
        val gridLayoutManager = parent.layoutManager as GridLayoutManager
        val spanSizeLookup = gridLayoutManager.spanSizeLookup
        outRect.setEmpty()
        //此itemview可占用的列数 即满屏展示4个 如果此itemview占2列 则此值为2
        val spanSize = spanSizeLookup.getSpanSize(childAdapterPosition)
        // 列数
        val spanCount = gridLayoutManager.spanCount
        //Item当前所在列
        val spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount)
        //行数
        val ceil =
                Math.ceil(parent.adapter!!.itemCount.toDouble() / spanCount).toInt()
        //Item在第几行
        val curRow = childAdapterPosition / spanCount
        if (spacingPx < 0) {
            val metrics: DisplayMetrics = view.resources.displayMetrics
            // 间隔等同于6、7，一般列表间距为10dp
            spacingPx =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, metrics).toInt()
        }
        val itemSpacing = spacingPx * 3

        if (spanSize == spanCount) {
            val layoutParams = view.layoutParams
            layoutParams.width = parent.measuredWidth
            view.layoutParams = layoutParams
        } else {
            val layoutParams = view.layoutParams
            // Worked example: with parent 1080, itemSpacing 30 and 4 columns, (1080 - 90) / 4 =
            // 247 by integer division for one span, and 247 * 2 + 30 = 524 for two spans.
            layoutParams.width = (parent.measuredWidth - itemSpacing * (spanCount - 1)) / spanCount * spanSize + itemSpacing * (spanSize - 1)
            view.layoutParams = layoutParams
        }
        // Rows come from position / spanCount, which assumes one span per item; with a single row
        // the curRow == 0 branch wins, so the lone row gets a bottom offset.
        if (curRow == 0) {
            outRect.top = 0
            outRect.bottom = spacingPx * 2
        } else if (curRow == ceil - 1) {
            outRect.top = spacingPx * 2
            outRect.bottom = 0
        } else {
            outRect.top = spacingPx
            outRect.bottom = spacingPx
        }
        //第一个设置左边距
        if (spanSize == spanCount) {
            // Full-width items get no side offsets; the first column keeps its left edge flush,
            // and the last column keeps its right edge flush.
            outRect.left = 0
            outRect.right = 0
        } else if (spanIndex == 0) {
            outRect.left = 0
            outRect.right = spacingPx * 2
        } else if (spanIndex == spanCount - 1) {//最后一个设置右边距
            outRect.left = spacingPx * 2
            outRect.right = 0
        } else {
            outRect.right = spacingPx
            outRect.left = spacingPx
        }
    }
}
