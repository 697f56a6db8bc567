/*
 * A picture and name pair; both are nullable and need null checks.
 */
package com.melritec.market.mvvm.entity

data class QuoteProduct(val pic: String?, val name: String?)
