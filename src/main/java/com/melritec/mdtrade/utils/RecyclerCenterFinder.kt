package com.melritec.mdtrade.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 通用的 RecyclerView 居中 item 查找工具。
 * 计算 RecyclerView 水平中心与每个 item 中心的距离，返回距离最短的那个 view。
 */
object RecyclerCenterFinder {

    /**
     * @param recyclerView  目标 RecyclerView，依赖其 LayoutManager 的 decorated 坐标
     * @param parentWidth 容器宽度，用于计算中心线位置
     * @return 距离容器水平中心最近的 child View，如果找不到返回 null
     */
    fun findCenterChild(recyclerView: RecyclerView, parentWidth: Int): View? {
        // Only children currently attached to the RecyclerView are compared, so off-screen items
        // never count.
        val childCount = recyclerView.childCount
        if (childCount == 0) return null
        val lm = recyclerView.layoutManager ?: return null
        // For example, a parentWidth of 1080 puts the centre line at 540.
        val containerCenter = parentWidth / 2f
        var nearest: View? = null
        var minDist = Float.MAX_VALUE
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            // Decorated edges include the item decorations, so the centre takes the inset area
            // into account.
            val childCenter = (lm.getDecoratedLeft(child) + lm.getDecoratedRight(child)) / 2f
            val dist = abs(childCenter - containerCenter)
            // A strict comparison means that on a tie the child with the lower index wins.
            if (dist < minDist) {
                minDist = dist
                nearest = child
            }
        }
        return nearest
    }
}
