package com.melritec.market.mvvm.entity

/**
 * usePercent defaults false; is_range null means a time period, not a range.
 */
data class DeepChartDataItemValueEntity(
        val key: String? = null, // 数据字段名称：上涨、下降、净流出
        val name: String? = null, // 数据字段名称：上涨、下降、净流出
        val value: Value? = null, // 数值、百分比没有单位
        val usePercent: Boolean = false, // 是否使用百分比
        val is_range: Boolean? = null // 是否统计范围 true是范围； false/null 表示时间段
)
