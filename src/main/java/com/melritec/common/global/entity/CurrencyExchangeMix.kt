/*
 * Bundles the max, min and accurate conversions for one key and currency.
 */
package com.melritec.common.global.entity

data class CurrencyExchangeMix(val key: String, val currency: String, val max: CurrencyExchangeBean?,
                               val min: CurrencyExchangeBean?, val accurate: CurrencyExchangeBean?) {
    /**
     * Empty when max or its to_amount is null.
     */
    val toAmount: String
        get() = max?.to_amount ?: ""

}
