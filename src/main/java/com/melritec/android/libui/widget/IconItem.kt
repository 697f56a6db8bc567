package com.melritec.android.libui.widget

/**
 * One icon of a [MultiIconsView]: a drawable resource (used when positive) or else an image url,
 * with its own width and height in px (-1 when unset).
 */
data class IconItem(
    val drawableRes: Int? = null,
    val url: String? = null,
    val width: Float = -1.0f,
    val height: Float = -1.0f
)
