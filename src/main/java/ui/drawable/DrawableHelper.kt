package ui.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.core.graphics.drawable.DrawableCompat
import skin.support.content.res.SkinCompatResources

/**
 * Rounded backgrounds in the current skin's colours, and icon tinting. Corner radii are in pixels,
 * in the order top-left, top-right, bottom-right, bottom-left.
 */
object DrawableHelper {

    @JvmStatic
    @JvmOverloads
    fun createCornerDrawable(
        context: Context,
        defaultColorRes: Int,
        rects: FloatArray,
        strokeWidthPx: Int = 0,
        strokeColorRes: Int = 0
    ): Drawable = GradientDrawable().apply {
        setColor(SkinCompatResources.getColor(context, defaultColorRes))
        cornerRadii = floatArrayOf(rects[0], rects[0], rects[1], rects[1], rects[2], rects[2], rects[3], rects[3])
        if (strokeWidthPx > 0 && strokeColorRes != 0) {
            setStroke(strokeWidthPx, SkinCompatResources.getColor(context, strokeColorRes))
        }
    }

    @JvmStatic
    fun createCornerDrawable(
        context: Context,
        colorRes: Int,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ): Drawable = createCornerDrawable(context, colorRes, floatArrayOf(topLeft, topRight, bottomRight, bottomLeft))

    /** A fill with a border: [strokeColorRes] draws the [strokeWidthPx] wide edge. */
    @JvmStatic
    fun createBorderDrawable(
        context: Context,
        fillColorRes: Int,
        rects: FloatArray,
        strokeWidthPx: Int,
        strokeColorRes: Int
    ): Drawable = createCornerDrawable(context, fillColorRes, rects, strokeWidthPx, strokeColorRes)

    /**
     * A page background that darkens the band under the status bar: a shadow fading from the top
     * edge to transparent, as tall as the status bar; the rest stays clear.
     */
    @JvmStatic
    fun createStatusBarShadowDrawable(context: Context): Drawable {
        val shadow = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0x33000000, Color.TRANSPARENT))
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        return LayerDrawable(arrayOf<Drawable>(shadow)).apply {
            setLayerGravity(0, Gravity.TOP)
            setLayerHeight(0, height)
        }
    }

    /** Tints the drawable itself (mutated first, so other users of the same resource keep their colour). */
    @JvmStatic
    fun tint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable.mutate(), color)
    }
}
