/*
 * Groups the temp_list, pe_list and up_list history series; each is nullable and defaults to null.
 */
package com.melritec.market.mvvm.entity

data class TemperatureHistoryWrap(
        val temp_list: List<TemperatureHistoryItem>? = null,
        val pe_list: List<TemperatureHistoryItem>? = null,
        val up_list: List<TemperatureHistoryItem>? = null
)
