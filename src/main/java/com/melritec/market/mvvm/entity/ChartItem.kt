/*
 * Holds one chart series with its values and display settings; every field is nullable and
 * defaults to null.
 */
package com.melritec.market.mvvm.entity

data class ChartItem(
        val counter_id: String? = null,
        val description: String? = null,
        val id: String? = null,
        val is_quarter: Boolean? = null,
        val key: String? = null,
        val key_data: KeyData? = null,
        val stack: String? = null,
        val style: Style? = null,
        val title: String? = null,
        val type: Int? = null,
        val use_left_y_axis: Int? = null,
        var values: MutableList<Value>? = null
)
