/*
 * Draws a 240-degree gauge arc with a colored fill proportional to temperature, plus a pointer
 * bitmap rotated to the end of the fill. setTemperature stores the value and invalidates, and
 * onDraw then derives the sweep and color from it. onLayout sizes the pointer rectangle
 * beforehand. Both paint colors, the arc colors and the pointer bitmap come from skin resources
 * and the account's dark mode flag, and applySkin refreshes them together. All geometry is
 * computed from width alone, so the drawing assumes a square area.
 */
package com.melritec.android.libui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.melritec.android.libui.R
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatView

class TemperatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatView(context, attrs, defStyleAttr) {

    private val accountService = RouterTable.openAccountService().route().service().get() as AccountService
    private val bitmapPaint = Paint()

    /**
     * The night or day pointer artwork is chosen once here from the account's dark mode flag, and
     * applySkin repeats the choice.
     */
    private var pointerBitmap: Bitmap = BitmapFactory.decodeResource(resources, if (accountService.isDarkMode()) R.mipmap.ui_temperature_view_pointer_night else R.mipmap.ui_temperature_view_pointer)

    private val pointerRect = RectF()
    private val arcBackgroundPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 12.0f
        color = SkinCompatResources.getColor(context, R.color.front_bg_color)
    }
    private val arcForegroundPaint = Paint().apply {
        style = Paint.Style.STROKE
    }

    private var arcColors = TemperatureColors(context)

    private var temperature = 0.0f

    private fun getArcForegroundColor() = arcColors.colorForTemperature(temperature)

    override fun applySkin() {
        super.applySkin()
        // The bitmap is decoded again because the chosen resource depends on isDarkMode at
        // skin-change time.
        pointerBitmap = BitmapFactory.decodeResource(resources, if (accountService.isDarkMode()) R.mipmap.ui_temperature_view_pointer_night else R.mipmap.ui_temperature_view_pointer)
        arcBackgroundPaint.color = SkinCompatResources.getColor(context, R.color.front_bg_color)
        // A fresh TemperatureColors is needed because an instance keeps the colors it resolved
        // when it was built.
        arcColors = TemperatureColors(context)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // For width 250 the stroke is 40 and the half stroke is 20; insetting the arc's bounds by
        // half the stroke keeps the thick line inside the view.
        val strokeWidth: Float = width / 6.25f
        val halfStroke: Float = strokeWidth / 2
        var color: Int

        canvas.save()
        arcBackgroundPaint.strokeWidth = strokeWidth
        // Angles run clockwise from the right-hand axis, so starting at 150 and sweeping 240 gives
        // an arc open at the bottom that ends at 30 degrees.
        canvas.drawArc(
            halfStroke, halfStroke, width - halfStroke, width - halfStroke, 150f, 240f, false, arcBackgroundPaint)


        arcForegroundPaint.strokeWidth = strokeWidth
        color = getArcForegroundColor()
        arcForegroundPaint.color = color
        // The fill is a fraction of the 240-degree track, so temperature 50 sweeps 120 degrees.
        val arcSwipeAngle = (240f * (temperature / 100f))
        canvas.drawArc(
            halfStroke, halfStroke, width - halfStroke, width - halfStroke, 150f, arcSwipeAngle, false, arcForegroundPaint)
        canvas.restore()

        canvas.save()
        val centerX = width / 2f
        val centerY = width / 2f
        // The pointer rectangle points left from the center, at 180 degrees; turning it by -30
        // lines it up with the arc start at 150, and the second rotation moves it to the end of
        // the fill.
        canvas.rotate(-30f, centerX, centerY)
        canvas.rotate(arcSwipeAngle, centerX, centerY)
        canvas.drawBitmap(pointerBitmap, null, pointerRect, bitmapPaint)
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The pointer is a bar 4% of width tall running from the left edge to the center; for
        // width 250 it spans x 0 to 125 and y 120 to 130.
        val height = width.toFloat() * 0.04f
        pointerRect.left = 0.0f
        pointerRect.right = width.toFloat() / 2f
        val centerY = width.toFloat() / 2f
        pointerRect.top = centerY - height / 2.0f
        pointerRect.bottom = pointerRect.top + height
    }

    /**
     * This only triggers a redraw; color and sweep are recomputed in onDraw.
     */
    fun setTemperature(temperature: Float) {
        this.temperature = temperature
        invalidate()
    }
}
