/*
 * Dims this layout with a translucent dark foreground and cuts clear holes over chosen views so
 * they stand out. setMask records each view's bounds when the mask turns on and installs the
 * foreground drawable. onDrawForeground then draws that foreground into an offscreen layer and
 * erases the hole shapes from it, with rounded corners when a radius is set.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.market.R
import skin.support.widget.SkinCompatLinearLayout

/**
 * 蒙版遮罩
 */
class MaskLinearLayout: SkinCompatLinearLayout {

    private var masked = false
    private var cornerRadius = 0f
    private val maskPaint = Paint().configurePaint(paintColor = R.color.transparent)
    /**
     * Each entry holds x, y, width and height in this layout's coordinates. The entries are
     * captured once when the mask turns on and are not updated if the views later move.
     */
    private val holeRects: MutableList<IntArray> = ArrayList<IntArray>()
    private val maskDrawable = ColorDrawable(Color.parseColor("#8f000000"))

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    //视图相对于本布局的位置和尺寸: x, y, 宽, 高
    private fun getViewBounds(view: View): IntArray {
        // Returns x, y, width and height. The x and y are relative to this layout's position on
        // screen, matching this layout's canvas coordinates.
        val target = IntArray(4)
        val location = intArrayOf(0, 0)
        val origin = intArrayOf(0, 0)
        getLocationOnScreen(origin)
        view.getLocationOnScreen(location)
        target[0] = location[0] - origin[0]
        target[1] = location[1] - origin[1]
        // Uses measured sizes, so the views must already have been measured when setMask is
        // called.
        target[2] = view.measuredWidth
        target[3] = view.measuredHeight
        return target
    }

    fun setMask(mask: Boolean = true, radius: Float = 0f, vararg views: View) {
        this.cornerRadius = radius
        // Only a change of state acts, so a second setMask(true) keeps the first captured bounds.
        // The corner radius is updated on every call.
        if (masked != mask && mask) {
            holeRects.clear()
            views.forEach {
                holeRects.add(getViewBounds(it))
            }
            foreground = maskDrawable
            invalidate()
        } else if (masked != mask && !mask) {
            foreground = null
            invalidate()
        }
        masked = mask
    }

    override fun onDrawForeground(canvas: Canvas) {
        if (holeRects.isEmpty()) {
            super.onDrawForeground(canvas)
            return
        }
        // The offscreen layer confines SRC_OUT to the foreground pixels. With the transparent mask
        // paint, SRC_OUT clears the foreground inside each hole shape and leaves the content
        // beneath visible.
        val saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        super.onDrawForeground(canvas)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        holeRects.forEach { rect ->
            if (cornerRadius > 0f) {
                canvas.drawRoundRect((rect[0]).toFloat(), rect[1].toFloat(), (rect[0] + rect[2]).toFloat(), (rect[1] + rect[3]).toFloat(), cornerRadius, cornerRadius, maskPaint)
            } else {
                canvas.drawRect(rect[0].toFloat(), rect[1].toFloat(), (rect[0] + rect[2]).toFloat(), (rect[1] + rect[3]).toFloat(), maskPaint)
            }
        }
        // Cleared so no other use of the paint inherits the transfer mode.
        maskPaint.xfermode = null
        canvas.restoreToCount(saveCount)
    }

}
