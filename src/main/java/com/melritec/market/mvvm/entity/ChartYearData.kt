/*
 * Groups one year's item data with its year, fp_end and period strings, all optional.
 */
package com.melritec.market.mvvm.entity

data class ChartYearData(val datas: List<ChartYearItemData>? = null,
                         val year: String? = null,
                         val fp_end: String? = null,
                         val period: String? = null)
