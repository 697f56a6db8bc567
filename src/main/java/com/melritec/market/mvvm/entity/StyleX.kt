/*
 * Holds two nullable string settings for legend position and stand style.
 */
package com.melritec.market.mvvm.entity

data class StyleX(
    val legend_position: String? = null,
    val stand_style: String? = null
)
