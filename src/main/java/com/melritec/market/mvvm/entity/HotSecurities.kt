/*
 * Describes a hot security and formats its identifier and audience counts into display strings.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.quoteCenter.StockMarketUtils

data class HotSecurities(
    val counter_id: String?,
    val name: String?,
    val market: String?,
    val intro: String?,
    val online_count: Int?,
    val dau: Int?
) {

    /**
     * Joins the market prefix and the uppercased market code derived from counter_id with a dot.
     */
    fun getIdAndMarket(): String {
        return "${StockMarketUtils.getMarketPrefix(counter_id)}.${StockMarketUtils.getMarketCode(
            counter_id
        ).uppercase()}"
    }

    /**
     * A null count prints as the text null, as in null/120.
     */
    fun getPeopleNum(): String {
        return "$online_count/$dau"
    }
}
