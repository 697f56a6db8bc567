/*
 * One dated value with currency, ceiling and period changes; all default to null.
 */
package com.melritec.market.mvvm.entity

data class Value(
    val currency: String? = null,
    val date: String? = null,
    val month_on_month: String? = null,
    val value: String? = null,
    val value_ceiling: String? = null,
    val year_on_year: String?= null
)
