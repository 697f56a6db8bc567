/*
 * Draws one short horizontal line per pager page, centred in the view, and paints the current
 * page's line in the selected colour. The page count is read from the pager's adapter on every
 * draw. currentPage is updated by setViewPager, setCurrentItem and onPageSelected, and each of
 * them calls invalidate.
 */
package com.melritec.common.uiLib.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.melritec.common.kotlin.extends_.intDpToPx

/**
 * A row of short lines under a ViewPager, one per page, centred; the current page's line is drawn
 * in the selected colour and follows the pager's page changes.
 */
class LinePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val lineWidth = 12.intDpToPx()
    private val gapWidth = 4.intDpToPx()
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 2.intDpToPx()
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeWidth = 2.intDpToPx()
    }
    private var viewPager: ViewPager? = null
    private var currentPage = 0

    fun setViewPager(pager: ViewPager?) {
        // Unhooks from the previous pager first, so the old pager no longer moves this indicator.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        currentPage = pager?.currentItem ?: 0
        pager?.addOnPageChangeListener(this)
        invalidate()
    }

    fun setCurrentItem(item: Int) {
        viewPager?.currentItem = item
        currentPage = item
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.count ?: 0
        // No pager, no adapter or an empty adapter draws nothing.
        if (count == 0) return
        // With three pages, 12dp lines and 4dp gaps: 3*12 + 2*4 = 44dp. x starts at half of the
        // view width minus that, which centres the row.
        val total = count * lineWidth + (count - 1) * gapWidth
        var x = (width - total) / 2f
        val y = height / 2f
        for (i in 0 until count) {
            canvas.drawLine(x, y, x + lineWidth, y, if (i == currentPage) selectedPaint else unselectedPaint)
            x += lineWidth + gapWidth
        }
    }

    /**
     * Only a completed page selection moves the highlight; scroll progress is ignored.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
