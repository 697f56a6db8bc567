/*
 * Pairs an algorithm code with the list of k-line bars it carries.
 */
package com.melritec.market.mvp.model.data.bean

data class KlineResponse(
    val algorithm: Int,
    val klines: List<KlineItem>
)
