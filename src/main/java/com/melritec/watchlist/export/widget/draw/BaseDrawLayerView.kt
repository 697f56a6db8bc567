package com.melritec.watchlist.export.widget.draw

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melritec.common.kotlin.extends_.configurePaint

/**
 * A view that draws its content with the draw DSL instead of child views: a subclass gives the
 * builder (getLayerBuilder), rebuildLayer runs it again after the data changed, refreshLayerRect
 * measures the view again. mLayerHeight, when set, is the view's height; a tap runs the click of
 * the element under it (and the consume callback hears whether an element took the tap; else the
 * view's own click listener has it).
 */
abstract class BaseDrawLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    protected var mLayerHeight = 0f

    private val layer = DrawDsl.ContainerBuilder()

    private val paint = Paint().configurePaint()

    private var downClick: (() -> Unit)? = null

    private var consumedListener: ConsumedListener? = null

    init {
        layer.setBridge(object : DrawDsl.ContainerBuilder.Bridge {
            override val width: Float
                get() = this@BaseDrawLayerView.width.toFloat()
            override val height: Float
                get() = this@BaseDrawLayerView.height.toFloat()
        })
    }

    fun setOnLayerClickEventConsumeCallback(listener: ConsumedListener?) {
        consumedListener = listener
    }

    abstract fun getLayerBuilder(): DrawDsl.ContainerBuilder.() -> Unit

    fun rebuildLayer() {
        getLayerBuilder().invoke(layer)
        invalidate()
    }

    fun refreshLayerRect() {
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val bounds = layer.measureBounds()
        val contentWidth = (bounds[2] - bounds[0]).toInt() + paddingLeft + paddingRight
        val contentHeight = if (mLayerHeight > 0f) mLayerHeight.toInt() else (bounds[3] - bounds[1]).toInt()
        setMeasuredDimension(
            resolveSize(contentWidth, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        layer.draw(canvas, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downClick = layer.findClickAt(event.x, event.y)
                consumedListener?.onConsumed(downClick != null)
                if (downClick == null) return super.onTouchEvent(event)
                return true
            }
            MotionEvent.ACTION_UP -> {
                val click = downClick ?: return super.onTouchEvent(event)
                downClick = null
                if (click === layer.findClickAt(event.x, event.y)) click.invoke()
                return true
            }
            MotionEvent.ACTION_CANCEL -> downClick = null
        }
        return downClick != null || super.onTouchEvent(event)
    }
}
