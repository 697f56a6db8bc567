/*
 * Pairs the entries with a timestamp; a zero timestamp is shown as "--".
 */
package com.melritec.market.mvp.ui.widget.stockDetail.stats

data class FocusJsonData(
        val data: List<DataItem>,
        val timestamp: Long
)
