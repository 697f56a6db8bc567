/*
 * Data holder for one field row of a statement; every property is a nullable string except level,
 * which defaults to -1.
 */
package com.melritec.market.mvvm.entity

data class StatementfieldModel(
        var name: String? = null,
        var id: String? = null,
        var level: Int = -1,
        var display_order: String? = null,
        var value: String? = null,
        var yoy: String? = null,
        var fp_end: String? = null,
        var report_txt: String? = null,
        var value_type: String? = null,
        var year: String? = null,
)
