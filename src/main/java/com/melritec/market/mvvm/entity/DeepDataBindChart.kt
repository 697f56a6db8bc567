/*
 * Describes what a factor is bound to: an indicator key or a chart, named by kind.
 */
package com.melritec.market.mvvm.entity

data class DeepDataBindChart constructor(
    val kind: String? = null,// 类型
    val counter_id: String? = null,
    val key: String? = null,// 指标key
    val chart_id: String? = null,
) {
    /**
     * These are the candidate kind values, but nothing here enforces them.
     */
    companion object {
        const val TYPE_KEY = "key"
        const val TYPE_CHART = "chart"
    }
}
