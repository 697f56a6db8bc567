/*
 * Sizes drawable bounds, loads URLs into ImageViews with Glide, tints through the skin library and
 * places a drawable on one side of a TextView. Sizing has to come before setCompoundDrawables,
 * which uses the drawable's bounds as they stand. The side is chosen with the DIRECTION_ constants
 * declared in PaintExtKt.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.melritec.common.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import skin.support.content.res.SkinCompatResources

/**
 * Floats are truncated toward zero, so 24.9 gives a bound of 24.
 */
fun Drawable.setSizeBounds(width: Float, height: Float): Drawable {
    setBounds(0, 0, width.toInt(), height.toInt())
    return this
}

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = R.drawable.common_default_place_holder) {
    // A null url does nothing and leaves whatever image the view already shows.
    url?.also {
        Glide.with(this).load(it).placeholder(placeholder).into(this)
    }
}

fun ImageView.loadRoundedImage(
    url: String?,
    radius: Int,
    @DrawableRes placeholder: Int = R.drawable.common_default_place_holder
) {
    url?.also {
        Glide.with(this).load(it).placeholder(placeholder).transform(RoundedCorners(radius)).into(this)
    }
}

fun TextView.setDrawableCompound(
    @DrawableRes resId: Int,
    drawableWidth: Float = 0f,
    drawableHeight: Float = 0f,
    @ColorRes tint: Int = 0,
    direction: Int,
) {

    val drawable = SkinCompatResources.getDrawable(context, resId)

    // Both sizes must be nonzero; width 20 with height 0 falls back to the full intrinsic size.
    if (drawableWidth != 0f && drawableHeight != 0f) {
        drawable!!.setSizeBounds(drawableWidth, drawableHeight)
    } else {
        drawable!!.setSizeBounds(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    }

    if (tint != 0) {
        // mutate keeps the tint from spreading to other drawables that share this resource's
        // state.
        drawable.mutate().setTint(SkinCompatResources.getColor(context, tint))
    }

    when (direction) {
        // Every branch replaces all four sides, so drawables set earlier on other sides are
        // removed; a direction outside the four constants changes nothing.
        DIRECTION_LEFT -> setCompoundDrawables(drawable, null, null, null)
        DIRECTION_TOP -> setCompoundDrawables(null, drawable, null, null)
        DIRECTION_RIGHT -> setCompoundDrawables(null, null, drawable, null)
        DIRECTION_BOTTOM -> setCompoundDrawables(null, null, null, drawable)
    }
}

fun TextView.setCompoundDrawableCompat(
    drawable: Drawable?,
    drawableWidth: Float = 0f,
    drawableHeight: Float = 0f,
    @ColorRes tint: Int = 0,
    direction: Int,
) {

    if (drawableWidth != 0f && drawableHeight != 0f) {
        drawable?.setSizeBounds(drawableWidth, drawableHeight)
    } else if (drawable?.bounds?.isEmpty == true) {
        drawable.setSizeBounds(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    }

    if (tint != 0) {
        drawable?.mutate()?.setTint(SkinCompatResources.getColor(context, tint))
    }

    // A null drawable clears every side, the chosen one included.
    when (direction) {
        DIRECTION_LEFT -> setCompoundDrawables(drawable, null, null, null)
        DIRECTION_TOP -> setCompoundDrawables(null, drawable, null, null)
        DIRECTION_RIGHT -> setCompoundDrawables(null, null, drawable, null)
        DIRECTION_BOTTOM -> setCompoundDrawables(null, null, null, drawable)
    }
}

fun Drawable.tintDrawable(@ColorRes colorRes: Int): Drawable {
    mutate().setTint(colorRes.skinColorFromRes())
    return this
}
