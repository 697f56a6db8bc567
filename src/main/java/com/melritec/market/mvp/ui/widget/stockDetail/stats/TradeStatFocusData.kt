/*
 * Wraps the payload with an index; the highlight view reads only json_data.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.stats

data class TradeStatFocusData(
        val index: Int,
        val json_data: FocusJsonData
)
