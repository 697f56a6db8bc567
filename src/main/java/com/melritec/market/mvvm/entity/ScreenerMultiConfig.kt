/*
 * Groups a stage name with its stage items; both default to null.
 */
package com.melritec.market.mvvm.entity

data class ScreenerMultiConfig(
    val stage_name: String? = null,
    var stage_items: List<ScreenerMultiConfigStageItem>? = null,
)
