/*
 * One hot-list entry: stock data, a timestamp, the alert type and reason, and a post, each of
 * which may be null.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.android.mdcomment.export.entity.Article

data class HotItemEntry(
    val stock: StockHotItemEntry?,
    val timestamp: String?,
    val alert_type: String?,
    val alert_reason: String?,
    val post: Article?
)
