/*
 * Provides the base for drawable elements: layout measures and places an element, setBounds
 * records the resulting box, hitTest maps a touch point inside that box to the click action in the
 * element's params, and recycle2 clears the box and params before handing the element back to
 * DrawCorePool.
 */
package com.melritec.watchlist.export.widget.draw.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import drawparams.DrawParams
import com.melritec.watchlist.export.widget.draw.DrawCorePool
import com.melritec.watchlist.export.widget.draw.DrawDsl.ContainerBuilder

/**
 * 分: 测量, 绘画
 * 需要被recycle
 */
abstract class Element<T: DrawParams>(val params: T): ContainerBuilder() {

    private val bounds = RectF() // 分离布局, 这里只用来记录边界, params里面log返回的框

    protected val paramsRef get() = params

    /**
     * Subclasses return absolute left, top, right and bottom coordinates in indices 0 to 3, and
     * containers read the array that way.
     */
    abstract fun layout(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ): FloatArray

    protected fun resetBounds() {
        bounds.set(0f, 0f, 0f, 0f)
    }

    open fun hitTest(x: Float, y: Float): ((() -> Unit)?) {
        // Edges count as inside, so a point exactly on the border still returns the click action.
        return if (x < bounds.left || y < bounds.top
            || x > bounds.right || y > bounds.bottom) null
        else params.onClick()
    }


    open fun draw(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {  }

    /**
     * Bounds and params are cleared before the element goes back to the pool, so a reused instance
     * starts empty.
     */
    open fun recycle2() {
        resetBounds()
        params.reset()
        DrawCorePool.recycle(this)
    }

    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        bounds.set(left, top, right, bottom)
    }

}
