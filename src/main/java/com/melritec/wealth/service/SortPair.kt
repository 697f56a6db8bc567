/*
 * Holds a sort column name and an order value, read through getters.
 */
package com.melritec.wealth.service

data class SortPair(private val column: String, private val order: Int) {
    fun getColumnName(): String = column
    fun getOrderValue(): Int = order
}
