/*
 * Immutable chart entry whose amount, color, name and pre are all nullable strings.
 */
package com.melritec.common.global.entity

data class CurrencyChartItem(
    val amount: String? = null,
    val color: String? = null,
    val name: String? = null,
    val pre: String? = null
)
