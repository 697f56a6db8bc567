/*
 * Holds an optional market and code pair identifying a shareholder's stock.
 */
package com.melritec.market.mvvm.entity

data class CompanyShareHolderStock(
        val market: String? = null,
        val code: String? = null
)
