/*
 * Wraps an array of conversion records under one result field.
 */
package com.melritec.common.global.entity

data class CurrencyExchangeList(val result: Array<CurrencyExchangeBean>)
