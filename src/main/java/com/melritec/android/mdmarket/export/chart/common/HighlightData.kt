package com.melritec.android.mdmarket.export.chart.common

/**
 * What the chart marker shows for one x position: its title lines and one row per series (a
 * colour dot, solid or dashed, the series label and its value).
 */
open class HighlightData(
    val titles: List<String?>,
    val items: List<Item>
) {
    class Item(
        val label: CharSequence?,
        val value: CharSequence?,
        val color: Int? = null,
        val dashBorder: Boolean = false
    )
}

/** The shareholder chart's marker data: the same rows as every chart marker. */
typealias ChartHighlightData = HighlightData
