package com.melritec.wealth.mvp.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melritec.wealth.mvp.model.entity.CountryNameInfo

/**
 * The letter groups of the country / district list: a band with the group's letter above each
 * entry that starts a group (its `top`), and the band of the group at the top of the list pinned
 * over it, pushed up by the next group's band. The pinned letter is [getFloatText], which the
 * page's index bar follows while the list scrolls. Each row's entry is its view's tag (the page's
 * bindData sets it), as with libui's GroupCodeDecoration for quick adapters.
 */
class CountryCodeDecoration(
        private val headerHeight: Int,
        backgroundColor: Int,
        textSize: Int,
        textColor: Int
) : RecyclerView.ItemDecoration() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        this.textSize = textSize.toFloat()
    }
    private var floatText: String? = null

    /** The letter of the group pinned at the top, or null before the list is drawn. */
    fun getFloatText(): String? = floatText

    private fun itemOf(view: View?): CountryNameInfo? = view?.tag as? CountryNameInfo

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val item = itemOf(view) ?: return
        outRect.top = if (item.top) headerHeight else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val item = itemOf(child) ?: continue
            if (item.top) drawHeader(c, parent, child.top - headerHeight, item.indexTag)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        val item = itemOf(parent.getChildAt(0)) ?: return
        floatText = item.indexTag
        var top = 0
        val next = itemOf(parent.getChildAt(1))
        if (next != null && next.top) {
            top = minOf(0, parent.getChildAt(1).top - headerHeight * 2)
        }
        drawHeader(c, parent, top, floatText)
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int, text: String?) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + headerHeight).toFloat(), backgroundPaint)
        if (text == null) return
        val metrics = textPaint.fontMetrics
        val baseline = top + (headerHeight - metrics.bottom - metrics.top) / 2f
        c.drawText(text, left + headerHeight / 2f, baseline, textPaint)
    }
}
