/*
 * Paints a bitmap center-cropped to the canvas and clipped to a rounded rectangle. Each draw
 * recomputes the scale matrix from the canvas size and passes it to a new bitmap shader on the
 * inherited paint.
 */
package com.melritec.android.libui.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable

class RadiusBitmapDrawable(bitmap: Bitmap, val radius: FloatArray):BitmapDrawable(bitmap) {
    private val matrix = Matrix()

    private fun applyCenterCropMatrix(w: Float, h: Float) {
        matrix.set(null)
        var dx = 0f
        var dy = 0f
        val scale: Float
        // This cross-multiplied aspect test is true when the bitmap is relatively wider than the
        // canvas, so it is scaled to the height and shifted left by half the extra width.
        if (bitmap.width * h > bitmap.height * w) {
            scale = h / bitmap.height.toFloat()
            dx = (w - bitmap.width * scale) * 0.5f

        } else {
            scale = w / bitmap.width.toFloat()
            dy = (h - bitmap.height * scale) * 0.5f
        }
        matrix.setScale(scale, scale)
        matrix.postTranslate(dx, dy)
    }

    override fun draw(canvas: Canvas) {
        applyCenterCropMatrix(canvas.width.toFloat(), canvas.height.toFloat())
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapShader.setLocalMatrix(matrix)
        paint.shader = bitmapShader
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // Insets the rectangle 2 pixels from each canvas edge; only radius[0] is read, for both
        // corner radii.
        val padding = 2f
        val rectF = RectF(padding, padding, canvas.width.toFloat() - padding, canvas.height.toFloat() - padding)
        canvas.drawRoundRect(rectF, radius[0], radius[0], paint)
    }
}
