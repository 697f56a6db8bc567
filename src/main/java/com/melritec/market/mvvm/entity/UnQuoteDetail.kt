/*
 * Groups product and tag lists, four URLs and text fields; every field, and each list element, may
 * be null.
 */
package com.melritec.market.mvvm.entity

data class UnQuoteDetail(
    val products: ArrayList<QuoteProduct?>?,
    val tags: ArrayList<QuoteTag?>?,
    val quote_url: String?,
    val financial_url: String?,
    val dividend_url: String?,
    val rule_url: String?,
    val name: String?,
    val desc: String?,
    val notice: String?,
    val profile: String?,
    val icon: String?
)
