/*
 * Groups nullable drawing settings for one chart line and its point markers; colors and types stay
 * raw strings.
 */
package com.melritec.market.mvvm.entity

data class Style(
    val color: String? = null,
    val label_hide: Boolean? = null,
    val line_type: String? = null,
    val line_width: Int? = null,
    val point_border_color: String? = null,
    val point_border_width: Int? = null,
    val point_symbol: String? = null,
    val point_color: String? = null,
    val point_symbol_size: Int? = null,
    val smooth: Boolean? = null
)
