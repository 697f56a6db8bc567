package com.melritec.market.mvvm.entity

/**
 * Return indicator data entity
 */
data class ReturnIndicator(
    //指标名称
    val name: String? = null,
    //指标key
    val key: String? = null
) {
    //是否被选中
    var selected: Boolean = false
}
