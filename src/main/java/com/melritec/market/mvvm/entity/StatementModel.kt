/*
 * Data holder for one statement period: year, period, end date, report text and field rows.
 */
package com.melritec.market.mvvm.entity

data class StatementModel(
        var ff_year: String? = null,
        var ff_period: String? = null,
        var fields: List<StatementfieldModel>? = null,
        var fp_end: String? = null,
        var report_txt: String? = null
)
