/*
 * Resizes items and sets their offsets in a GridLayoutManager grid using the same row and column
 * rules as VerticalGridSpacingDecoration. Here the width formula reserves two spacing units per
 * gap instead of three. The edge columns also get single inner offsets, so every horizontal gap is
 * two units wide. Spacing is converted to pixels once and cached.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VerticalGridSpacingDecoration2(spacingDp: Float = 10.0f) :
        RecyclerView.ItemDecoration() {
    /**
     * One third of the dp value; for example 10dp at density 3 gives 10px.
     */
    private val spacing: Float = spacingDp / 3
    private var spacingPx = -1

    companion object {
        private val TAG = VerticalGridSpacingDecoration2::class.java.simpleName
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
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
        // Two units per gap matches the offsets below: a neighbouring right offset plus left
        // offset is spacingPx + spacingPx.
        val itemSpacing = spacingPx * 2

        if (spanSize == spanCount) {
            val layoutParams = view.layoutParams
            layoutParams.width = parent.measuredWidth
            view.layoutParams = layoutParams
        } else {
            val layoutParams = view.layoutParams
            // Worked example: with parent 1080, itemSpacing 20 and 4 columns, (1080 - 60) / 4 =
            // 255 for one span, and 255 * 2 + 20 = 530 for two spans.
            layoutParams.width = (parent.measuredWidth - itemSpacing * (spanCount - 1)) / spanCount * spanSize + itemSpacing * (spanSize - 1)
            view.layoutParams = layoutParams
        }
        // Rows come from position / spanCount, so items spanning several columns shift the first
        // and last row detection.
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
            // Full-width items get no side offsets; the outer grid edges get 0, and each inner
            // side gets spacingPx.
            outRect.left = 0
            outRect.right = 0
        } else if (spanIndex == 0) {
            // The first column has a flush left edge and half of the two-unit gap on its right.
            outRect.left = 0
            outRect.right = spacingPx
        } else if (spanIndex == spanCount - 1) {//最后一个设置右边距
            outRect.left = spacingPx
            outRect.right = 0
        } else {
            outRect.right = spacingPx
            outRect.left = spacingPx
        }
    }
}
