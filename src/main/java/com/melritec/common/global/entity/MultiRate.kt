/*
 * Pairs an AccountRate for spec_exchanges with a list of currencies, and either may be null.
 */
package com.melritec.common.global.entity

data class MultiRate(
    val spec_exchanges: AccountRate?,
    val currencies: List<Currency>?
)
