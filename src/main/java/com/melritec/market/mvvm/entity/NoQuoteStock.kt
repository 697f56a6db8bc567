/*
 * Holds nullable text fields; only the stock field is a var, so it can be reassigned after
 * construction.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.global.entity.Stock

data class NoQuoteStock(
        val counter_id: String?,
        val logo: String?,
        val name: String?,
        val intro: String?,
        val code: String?,
        val market: String?,
        var stock: Stock?
)
