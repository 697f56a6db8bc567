package com.melritec.common.uiLib.chart.minutes

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * A chart view that draws through a [MinutesChartView2] proxy: the proxy lays its geometry out in
 * the padded area on every size change or refresh and draws it, and touches go to the proxy's
 * gesture detector when it makes one.
 */
class MinutesChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), DisallowInterceptListener {

    private var drawProxy: MinutesChartView2? = null
    private var gestureDetector: GestureDetector? = null

    /** Binds the proxy to this view; it asks for a refresh through [Refresher]. */
    fun setDrawProxy(proxy: MinutesChartView2) {
        drawProxy = proxy
        gestureDetector = proxy.createGestureDetector(context)
        proxy.bindChart(object : Refresher(this) {
            override fun onRefresh() {
                layoutProxy()
                invalidate()
            }
        }, this)
        layoutProxy()
        invalidate()
    }

    /** Lays the proxy out again and redraws, as a refresh of the proxy does. */
    fun refresh() {
        layoutProxy()
        invalidate()
    }

    private fun layoutProxy() {
        val proxy = drawProxy ?: return
        proxy.calculate(
            (width - paddingLeft - paddingRight).toFloat(),
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (height - paddingBottom).toFloat()
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutProxy()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProxy?.drawChart(canvas, paddingTop.toFloat(), (height - paddingBottom).toFloat(), 0f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val detector = gestureDetector ?: return super.onTouchEvent(event)
        return detector.onTouchEvent(event)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * What a proxy holds of its chart view: a refresh (lay out again and redraw) and the view's
     * invalidate and message queue.
     */
    abstract class Refresher(private val view: View) {
        abstract fun onRefresh()

        fun refresh() {
            onRefresh()
        }

        fun invalidate() {
            view.invalidate()
        }

        fun post(action: Runnable): Boolean = view.post(action)

        fun postDelayed(action: Runnable, delayMillis: Long): Boolean = view.postDelayed(action, delayMillis)

        fun removeCallbacks(action: Runnable): Boolean = view.removeCallbacks(action)
    }
}
