/*
 * Holds nullable string fields and wraps them into a one-item ChartYearData for charting.
 */
package com.melritec.market.mvvm.entity

data class Cash(
        val div_cash: String? = null,
        val year: String? = null,
        val fp_end: String? = null,
        val period: String? = null
) {
    fun toChartCommonData(): ChartYearData {
        val data = ArrayList<ChartYearItemData>()
        // The only item carries div_cash with its flag set to true, while year, fp_end and period
        // pass through unchanged.
        data.add(ChartYearItemData(div_cash, true))
        return ChartYearData(data, year, fp_end, period)
    }
}
