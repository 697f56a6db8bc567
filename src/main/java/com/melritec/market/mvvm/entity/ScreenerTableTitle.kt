/*
 * Pairs a nullable title name with a non-null supportOrder flag that defaults to false.
 */
package com.melritec.market.mvvm.entity

data class ScreenerTableTitle(
        val name: String? = null,
        val supportOrder: Boolean = false
)
