/*
 * Immutable holder for one stock's code, name, counter_id and market, compared by value.
 */
package com.melritec.search.entity

data class RecognizeStockItem(

    val code: String,
    val name: String,
    val counter_id: String,
    val market: String
)
