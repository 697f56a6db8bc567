/*
 * One sort option: id, sortBy key, des text and a nullable checked flag.
 */
package com.melritec.market.mvvm.entity

data class SupplySort(
        val id: String?,
        val sortBy: String?,
        val des: String?,
        var isChecked: Boolean?
)
