/*
 * Pairs a date and time with a mutable value list whose elements may also be null.
 */
package com.melritec.market.mvvm.entity

data class DeepChartDataItemEntity(
        val date: String? = null,
        val time: String? = null,
        val values: MutableList<DeepChartDataItemValueEntity?>? = null
)
