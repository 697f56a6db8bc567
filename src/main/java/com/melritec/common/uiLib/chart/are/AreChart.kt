/*
 * A view that does no drawing itself: onDraw hands the canvas to a DrawProxy, which requests
 * redraws through the observer registered in setDrawProxy.
 */
package com.melritec.common.uiLib.chart.are

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.melritec.common.uiLib.drawableview.BaseCustomView

class AreChart (context: Context?, attrs: AttributeSet?) : BaseCustomView(context, attrs) {

    private var paint: Paint? = null
    private var drawProxy: DrawProxy? = null

    init {
        // With a software layer, the canvas handed to the proxy is not hardware accelerated.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        initPaint()
    }

    private fun initPaint() {
        paint = Paint()
        paint?.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        drawProxy?.draw(canvas)
    }

    fun setDrawProxy(proxy: DrawProxy) {
        drawProxy = proxy
        drawProxy?.attachObserver(object : DrawProxy.Observer2{
            override fun onInvalidate() {
                invalidate()
            }

            override fun onClear() = Unit

        })
    }
}
