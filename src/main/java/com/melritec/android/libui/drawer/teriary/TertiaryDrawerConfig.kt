/*
 * Supplies drawer settings; only min and max tops must be implemented, while the others default to
 * off, zero or a 5dp peek.
 */
package com.melritec.android.libui.drawer.teriary

import com.melritec.common.kotlin.extends_.intDpToPx

interface TertiaryDrawerConfig {
    fun isDraggable(): Boolean = false

    fun getHoverTop(): Int = 0

    fun getHoverTop2(): Int = 0

    fun getPeekHeight(): Int = 5.intDpToPx().toInt()

    fun getMinTop(): Int

    fun getMaxTop(): Int
}
