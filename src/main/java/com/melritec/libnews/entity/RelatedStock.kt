/*
 * Extends Stock with an update time and an optional overnight quote, parcelable through Parcelize.
 */
package com.melritec.libnews.entity

import com.melritec.common.global.entity.Stock
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedStock(
    var updateTime: Long? = null,

    var overnight_price: RelatedStockOvernightPrice? = null,
) : Stock()
