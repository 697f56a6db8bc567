/*
 * Holds one period's deps value and turns it into chart-ready year data.
 */
package com.melritec.market.mvvm.entity

data class Deps(
    val deps: String? = null,
    val year: String? = null,
    val fp_end: String? = null,
    val period: String? = null
) {
    /**
     * Wraps deps in a single ChartYearItemData flagged true and passes year, fp_end and period
     * through unchanged. A null deps still yields one item.
     */
    fun toChartCommonData() : ChartYearData{
        val chartYearItemDatas: MutableList<ChartYearItemData> = java.util.ArrayList()
        chartYearItemDatas.add(ChartYearItemData(deps, true))
        return ChartYearData(chartYearItemDatas, year, fp_end, period)
    }
}
