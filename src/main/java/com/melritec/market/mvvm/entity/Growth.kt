/*
 * Holds one period's growth figures as nullable strings and reshapes them into year-based chart
 * data.
 */
package com.melritec.market.mvvm.entity

import java.util.ArrayList

data class Growth(
    val dps: String? = null,
    val growth_chg: String? = null,
    val year: String? = null,
    val fp_end: String? = null,
    val period: String? = null
) {

    companion object {
        const val INFINITY = "infinity"
    }

    /**
     * Builds a two-item list, growth_chg flagged true first and dps flagged false second, then
     * passes year, fp_end and period through unchanged.
     */
    fun toChartCommonData(): ChartYearData {
        val list = ArrayList<ChartYearItemData>()
        list.add(ChartYearItemData(growth_chg, true))
        list.add(ChartYearItemData(dps, false))
        return ChartYearData(list, year, fp_end, period)
    }
}
