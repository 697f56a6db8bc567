/*
 * Holds one category name and its ETF stocks, both nullable.
 */
package com.melritec.market.mvvm.entity

data class EtfCategory(
    val category_name: String?=null,
    val items: List<EtfStock>?=null,
)
