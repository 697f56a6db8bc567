/*
 * Holds year-on-year and month-on-month flags, both on by default and changeable in place.
 */
package com.melritec.market.mvvm.entity

data class DeepChartDataItemValueSwitch constructor(
    var year_on_year_open: Boolean = true, // 同比开关
    var month_on_month_open: Boolean = true // 环比开关
)
