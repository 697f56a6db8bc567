/*
 * Record of one price level with nullable count, volume and text price.
 */
package com.melritec.common.quoteCenter.entity

data class Depth(
    val price_level: Int?,
    val count: Int?,
    val volume: Int?,
    val price: String?
)
