/*
 * Cycles a list position through six fixed colors.
 */
package com.melritec.libnews.feature.live.viewmodel

import android.graphics.Color

object ColorPalette {
    private val hexColors = arrayOf(
        "#7F5CFF",
        "#28C2ED",
        "#FFBB53",
        "#FC6EBC",
        "#2AD390",
        "#FF625E"
    )

    /**
     * Position 7 wraps to index 1; negative positions fail and return null.
     */
    fun colorAt(position: Int) = try {
        Color.parseColor(hexColors[position % hexColors.size])
    } catch (e: Throwable) {
        null
    }
}
