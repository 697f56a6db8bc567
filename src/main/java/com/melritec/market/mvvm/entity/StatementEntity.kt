/*
 * Groups optional StatementModel rows with nullable currency, report and empty_fields values.
 */
package com.melritec.market.mvvm.entity

data class StatementEntity(
    var currency: String? = null,
    var report: String? = null,
    var list: List<StatementModel>? = null,
    var empty_fields: List<String>? = null,
)
