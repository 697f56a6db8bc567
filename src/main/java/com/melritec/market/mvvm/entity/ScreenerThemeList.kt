/*
 * Holds an optional list of ScreenerTheme items, null by default.
 */
package com.melritec.market.mvvm.entity

data class ScreenerThemeList(
    val items: List<ScreenerTheme>? = null
)
