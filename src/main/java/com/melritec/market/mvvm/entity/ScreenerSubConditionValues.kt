/*
 * Holds a condition's limits: min and max as strings, equal and not_equal lists, and a multi_type
 * integer.
 */
package com.melritec.market.mvvm.entity

data class ScreenerSubConditionValues(
        val min: String? = null,
        val max: String? = null,
        val equal: List<ScreenerConditionEqual>? = null,
        val not_equal: List<ScreenerConditionEqual>? = null,
        val multi_type: Int? = null
)
