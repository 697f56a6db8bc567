/*
 * Turns one yield record into chart data: dps becomes an item flagged false, yield an item flagged
 * true, and year, fp_end and period pass through unchanged.
 */
package com.melritec.market.mvvm.entity

data class Yield(val dps: String? = null,
                 val `yield`: String? = null,
                 val year: String? = null,
                 val fp_end: String? = null,
                 val period: String? = null) {

    fun toChartCommonData(): ChartYearData {
        val data = mutableListOf<ChartYearItemData>()
        data.add(ChartYearItemData(dps, false))
        data.add(ChartYearItemData(`yield`, true))
        return ChartYearData(data, year, fp_end, period)
    }
}
