package com.melritec.android.libui.drawer.teriary

import com.melritec.common.kotlin.extends_.intDpToPx

interface TertiaryDrawerConfig {
    val isDraggable:Boolean
        get() = false

    val hoverTop:Int
        get() = 0

    val hoverTop2:Int
        get() = 0

    /**
     * Default peek height is 5dp converted to pixels.
     */
    val peekHeight:Int
        get() = 5.intDpToPx.toInt()

    /**
     * Implementers must supply minTop and maxTop; the other values have defaults.
     */
    val minTop:Int

    val maxTop:Int
}
