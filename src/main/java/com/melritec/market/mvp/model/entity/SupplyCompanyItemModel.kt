/*
 * Holds one company's figures as nullable strings, plus a mutable show flag that defaults to
 * false.
 */
package com.melritec.market.mvp.model.entity

data class SupplyCompanyItemModel (
        val counter_id: String?,
        val counter_name: String?,
        val ratio: String?,
        val roe: String?,
        val revenue: String?,
        val profit: String?,
        var show: Boolean? = false
)
