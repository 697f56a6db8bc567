/*
 * Holds an optional name and code pair, both defaulting to null.
 */
package com.melritec.market.mvvm.entity

data class IndustryMapMarket(
        val name: String? = null,
        val code: String? = null)
