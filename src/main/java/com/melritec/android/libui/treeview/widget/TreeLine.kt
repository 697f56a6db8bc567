package com.melritec.android.libui.treeview.widget

/**
 * Draws the connector between a parent node and one of its children.
 */
abstract class TreeLine {
    abstract fun draw(drawInfo: DrawInfo)
}

/**
 * A straight connector from the middle of the parent's right edge to the middle of the child's
 * left edge.
 */
class StraightLine(private val color: Int = 0xFFCCCCCC.toInt(), private val width: Float = 2f) : TreeLine() {
    override fun draw(drawInfo: DrawInfo) {
        val from = drawInfo.fromView
        val to = drawInfo.toView
        drawInfo.paint.color = color
        drawInfo.paint.strokeWidth = width
        drawInfo.canvas.drawLine(
            from.right.toFloat(), (from.top + from.bottom) / 2f,
            to.left.toFloat(), (to.top + to.bottom) / 2f, drawInfo.paint
        )
    }
}
