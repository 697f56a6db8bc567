/*
 * Holds two screen index limits, which default to 4 and 8.
 */
package com.melritec.android.mdmarket.export.market

data class ScreenLoaderConfig(
        val firstScreenMaxIndex: Int = 4,
        val secondScreenMaxIndex: Int = 8,
)
