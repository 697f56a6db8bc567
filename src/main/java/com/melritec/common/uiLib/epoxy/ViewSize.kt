package com.melritec.common.uiLib.epoxy

/**
 * Width and height in px (or a LayoutParams constant such as -1) that an epoxy view is sized to.
 */
data class ViewSize(val width: Int, val height: Int) {
    val widthValue: Int get() = width
    val heightValue: Int get() = height
}
