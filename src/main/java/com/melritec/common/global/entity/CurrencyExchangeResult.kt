/*
 * Lists source and target currency codes plus an optional ok flag.
 */
package com.melritec.common.global.entity

data class CurrencyExchangeResult(val source_currencys: List<String>?, val target_currencys: List<String>?, val ok: Boolean?)
