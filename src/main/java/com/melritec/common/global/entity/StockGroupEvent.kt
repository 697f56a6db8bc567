package com.melritec.common.global.entity

/**
 * Description: 自选股列表事件
 */
data class StockGroupEvent(val groupId: String?, val sortRuleChange: Boolean = false)
