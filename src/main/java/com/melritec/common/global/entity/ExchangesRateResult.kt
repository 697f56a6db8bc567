/*
 * Maps string keys to SpecExchanges groups, and the whole map may be null.
 */
package com.melritec.common.global.entity

data class ExchangesRateResult(val universal_exchanges: Map<String, SpecExchanges>?)
