/*
 * Bundles coordinate data, previous-period prices, a line type code and an optional unsupported
 * value that defaults to 0; each getter returns one field.
 */
package com.melritec.market.mvp.ui.widget.chart

data class ContrastPriceData(
    val coordinates: List<ContrastTimeData>,
    val prev_data: List<ContrastTimePrice>,
    val line_type: Int,
    val unsupported: Int? = 0
) {
    val coordinateList: List<ContrastTimeData>
        get() = coordinates

    val lineTypeValue: Int
        get() = line_type

    val prevDataList: List<ContrastTimePrice>
        get() = prev_data

    val unsupportedValue: Int?
        get() = unsupported
}
