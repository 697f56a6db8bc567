/*
 * Hands its canvas and touches to a TopicStockKlineDrawProxy and registers itself with it, so the
 * proxy's invalidations redraw this view.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineDrawProxy

/**
 * The topic stock chart's canvas: drawing and touches go to its [TopicStockKlineDrawProxy].
 */
class TopicMinutesChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var drawProxy: TopicStockKlineDrawProxy? = null

    fun setDrawProxy(proxy: TopicStockKlineDrawProxy) {
        drawProxy = proxy
        proxy.attachChart(this)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawProxy?.draw(canvas, width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Falls back to the View's own handling when there is no proxy or the proxy declines the
        // event.
        return drawProxy?.onTouchEvent(event, width) == true || super.onTouchEvent(event)
    }
}
