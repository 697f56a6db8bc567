/*
 * Holds two nullable strings, x and y, each null by default.
 */
package com.melritec.market.mvvm.entity

data class ScreenerSearchResultMultiValues(
    val x: String? = null,
    val y: String? = null,
)
