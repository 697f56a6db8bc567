/*
 * Fills its bounds with a rounded rectangle painted by a bitmap shader whose tile modes decide
 * whether the bitmap repeats or stretches its edge pixels. The shader is attached once at
 * construction, and onBoundsChange keeps the drawn rectangle equal to the bounds, so nothing is
 * drawn until bounds are set.
 */
package com.melritec.android.libui.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class TiledRoundRectBitmapDrawable(private val bitmap: Bitmap,
                                   private val cornerRadius:Float,
                                   private val tileX:Shader.TileMode,
                                   private val tileY:Shader.TileMode):Drawable() {

    /**
     * By default the bitmap repeats horizontally and its edge pixels stretch vertically.
     */
    constructor(bitmap: Bitmap,cornerRadius: Float):this(bitmap,cornerRadius,Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect= RectF()
    init {
        paint.shader = BitmapShader(bitmap,tileX,tileY)
    }
    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect,cornerRadius,cornerRadius,paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.run {
            this.alpha = alpha
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.run {
            this.colorFilter = colorFilter
        }
    }


    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Reports translucent when the bitmap has an alpha channel or setAlpha has lowered the
        // paint below 255.
        return if(bitmap ==null || bitmap.hasAlpha() || paint.alpha <0xFF){
            PixelFormat.TRANSLUCENT
        }else{
            PixelFormat.OPAQUE
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        rect.set(bounds)
    }
}
