/*
 * An overnight quote that carries a raw change string and derives a signed percent form from it.
 */
package com.melritec.libnews.entity

import com.melritec.common.global.entity.OvernightPrice
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedStockOvernightPrice(
    val change: String? = null,
) : OvernightPrice() {
    val changePercent: String?
        get() = change?.let {
            StockMarketUtils.formatSignedPercent2(it.trim().replace("%", "").toDoubleOrDefault())
        }

}
