package com.melritec.android.libui.treeview.widget.layout

import android.content.Context
import android.graphics.Point
import android.view.View
import com.melritec.android.libui.treeview.widget.TreeLine
import com.melritec.android.libui.treeview.widget.TreeNode
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Lays a tree out from left to right: one column per level (spaceParentToChild dp apart), one row
 * per leaf (spacePeerToPeer dp apart), each parent centred on its children. defaultLine connects
 * nodes whose adapter draws no line of its own.
 */
open class TreeLayoutManager(
    context: Context?,
    spaceParentToChild: Int,
    spacePeerToPeer: Int,
    val defaultLine: TreeLine?
) {
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private val parentToChild = (spaceParentToChild * density).roundToInt()
    private val peerToPeer = (spacePeerToPeer * density).roundToInt()

    /** Places each node's (measured) view; returns the size of the whole tree. */
    fun layout(root: TreeNode<*>, viewOf: (TreeNode<*>) -> View?): Point {
        val columnWidths = mutableListOf<Int>()
        fun measureColumns(node: TreeNode<*>, depth: Int) {
            if (columnWidths.size <= depth) columnWidths.add(0)
            columnWidths[depth] = max(columnWidths[depth], viewOf(node)?.measuredWidth ?: 0)
            node.children.forEach { measureColumns(it, depth + 1) }
        }
        measureColumns(root, 0)
        val columnX = IntArray(columnWidths.size)
        for (i in 1 until columnX.size) {
            columnX[i] = columnX[i - 1] + columnWidths[i - 1] + parentToChild
        }
        var nextTop = 0
        var bottom = 0
        var minTop = 0
        fun place(node: TreeNode<*>, depth: Int): Int {
            val view = viewOf(node)
            val height = view?.measuredHeight ?: 0
            val centerY = if (node.children.isEmpty()) {
                (nextTop + height / 2).also { nextTop += height + peerToPeer }
            } else {
                val centers = node.children.map { place(it, depth + 1) }
                (centers.first() + centers.last()) / 2
            }
            val top = centerY - height / 2
            view?.layout(columnX[depth], top, columnX[depth] + view.measuredWidth, top + height)
            bottom = max(bottom, top + height)
            minTop = min(minTop, top)
            return centerY
        }
        place(root, 0)
        if (minTop < 0) {
            fun shift(node: TreeNode<*>) {
                viewOf(node)?.offsetTopAndBottom(-minTop)
                node.children.forEach { shift(it) }
            }
            shift(root)
            bottom -= minTop
        }
        return Point(columnX.last() + columnWidths.last(), bottom)
    }
}
