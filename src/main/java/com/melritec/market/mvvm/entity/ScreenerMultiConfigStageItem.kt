/*
 * Describes one stage item by name, type and two icon URLs, with a changeable selected flag
 * starting false.
 */
package com.melritec.market.mvvm.entity

data class ScreenerMultiConfigStageItem(
    val multi_name: String? = null,
    val multi_type: Int? = null,
    val multi_light_icon_url: String? = null,
    val multi_dark_icon_url: String? = null,
    var selected: Boolean = false,
)
