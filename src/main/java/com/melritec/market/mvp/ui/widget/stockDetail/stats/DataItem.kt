/*
 * One titled numeric entry with a color string; the highlight view shows title and value.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.stats

data class DataItem(
        val color: String,
        val title: String,
        val value: Double
)
