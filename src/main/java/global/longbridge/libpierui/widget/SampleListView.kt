/*
 * Draws a flat list directly onto a canvas. onDraw gives each element of mData, in order from the
 * top, a band of getItemHeight() and passes that band to the subclass's drawItem. Nothing is drawn
 * until mData has been assigned.
 */
package global.longbridge.libpierui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

abstract class SampleListView<T>(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    lateinit var mData: ArrayList<T>

    override fun onDraw(canvas: Canvas) {
        if (::mData.isInitialized) {
            var drawTop = 0f
            var drawBottom = getItemHeight()
            mData.forEach {
                drawItem(canvas, width.toFloat(), drawTop, drawBottom, it)
                drawTop = drawBottom
                drawBottom += getItemHeight()
            }
        }
    }

    abstract fun getItemHeight(): Float

    abstract fun drawItem(canvas: Canvas?, width: Float, topY: Float, bottomY: Float, data: T)
}
