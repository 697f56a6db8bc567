/*
 * Draws a filled, anti-aliased circle in one color, with a diameter given in dp and converted to
 * pixels. The intrinsic width and height both report that pixel diameter, so a layout that uses
 * them gets a box that exactly holds the circle.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class CircleDrawable(color: Int, diameterDp: Int, density: Float) : Drawable() {
    private val paint: Paint = Paint()
    private val diameterPx: Int

    init {
        paint.color = color
        paint.isAntiAlias = true
        // The result truncates toward zero, so 10 dp at density 2.75 gives 27.5, stored as 27 px.
        this.diameterPx = (diameterDp * density).toInt()
    }

    override fun draw(canvas: Canvas) {
        // 计算圆心坐标
        val centerX = diameterPx / 2f
        val centerY = diameterPx / 2f

        // 绘制圆形
        canvas.drawCircle(centerX, centerY, diameterPx / 2f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return diameterPx
    }

    override fun getIntrinsicHeight(): Int {
        return diameterPx
    }
}
