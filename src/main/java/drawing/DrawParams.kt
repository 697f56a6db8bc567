/*
 * Holds mutable parameters for a drawn element: preset size, margins, drawable, callback, points,
 * bounds and an optional parent. reset restores the initializer defaults, including -1 for width
 * and height, and clears bounds in place. Scope subclasses extend it with their own fields.
 */
package drawing

import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 *    绘制参数
 */
open class DrawParams {
    // 预设宽高
    var width: Float = -1f
    var height: Float = -1f

    // 上下左右偏移
    var marginLeft = 0f
    var marginTop = 0f
    var marginRight = 0f
    var marginBottom = 0f

    // 可以设置的属性
    var drawable: Drawable? = null
    var callback: (() -> Unit)? = null

    var points: FloatArray? = null

    var parent: DrawParams? = null
    val bounds = RectF()

    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        bounds.set(left, top, right, bottom)
    }

    fun attachParent(params: DrawParams) {
        parent = params
    }

    open fun reset() {
        width = -1f
        height = -1f
        marginLeft = 0f
        marginTop = 0f
        marginRight = 0f
        marginBottom = 0f
        drawable = null
        callback = null
        points = null
        bounds.set(0f, 0f, 0f, 0f)
    }
}
