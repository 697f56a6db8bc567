/*
 * Holds a condition id with min and max bounds as strings; only multi_type is read-only.
 */
package com.melritec.market.mvvm.entity

data class ScreenerMainConditionRequest(
    var id: String? = null,
    var min: String? = null,
    var max: String? = null,
    val multi_type: Int? = null,
)
