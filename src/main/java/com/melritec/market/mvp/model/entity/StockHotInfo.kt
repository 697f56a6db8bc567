/*
 * Hot-item events with their update time; next_params must be non-null, unlike the other fields.
 */
package com.melritec.market.mvp.model.entity

import java.util.HashMap

data class StockHotInfo(
    val updated_at: String?,
    val events: List<HotItemEntry>?,
    val next_params: HashMap<String, Any>,
)
