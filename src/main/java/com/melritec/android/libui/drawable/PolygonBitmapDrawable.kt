/*
 * Paints a bitmap clipped to a regular polygon, scaled to cover the canvas and centered with any
 * overflow cropped. Each draw rebuilds the shader matrix and the polygon path from the canvas
 * size. It then fills that path with a new bitmap shader on the inherited paint, so both shared
 * fields hold values only for the current call.
 */
package com.melritec.android.libui.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PolygonBitmapDrawable(bitmap: Bitmap, val sides: Int = 6) : BitmapDrawable(bitmap) {
    private val path = Path()
    private val matrix = Matrix()

    /**
     * Uses the larger of the two scale factors so the bitmap covers w by h, splitting the overflow
     * evenly; e.g. a 200x100 bitmap on a 100x100 canvas gives scale 1 and dx -50.
     */
    private fun applyCenterCropMatrix(w: Float, h: Float) {
        matrix.set(null)
        var dx = 0f
        var dy = 0f
        val scale: Float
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

    private fun buildPolygonPath(width: Float, height: Float) {
        path.reset()

        // 设定多边形起点横坐标和半径
        val centerX = width / 2
        val radius = min(width, height) / 2

        // The first vertex is at the top center, and the polygon's center is (centerX, radius);
        // with six sides, i=1 gives 60 degrees, placing the next vertex 60 degrees clockwise on
        // screen.
        path.moveTo(centerX, 0f)
        for (i in 1..sides) {
            // 角度先按整数除法计算，再换算为弧度
            val angle = i * 360 / sides * Math.PI
            path.lineTo(
                centerX + sin(angle / 180).toFloat() * radius,
                radius - cos(angle / 180).toFloat() * radius
            )
        }
        path.close()
    }

    override fun draw(canvas: Canvas) {
        // Saves the canvas before drawing and restores it to this level afterwards.
        val saveCount = canvas.save()

        applyCenterCropMatrix(canvas.width.toFloat(), canvas.height.toFloat())
        buildPolygonPath(canvas.width.toFloat(), canvas.height.toFloat())
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapShader.setLocalMatrix(matrix)
        paint.shader = bitmapShader
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        canvas.drawPath(path, paint)
        canvas.restoreToCount(saveCount)
    }
}
