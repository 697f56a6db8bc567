/*
 * Bundles a lock flag, an integer type and optional agreement data, all mutable with empty
 * defaults.
 */
package com.melritec.market.mvvm.entity

data class StockScoreAgreementCache(
    var lock: Boolean = false,
    var type: Int = 0,
    var data: StockScoreAgreementData? = null
)
