package com.melritec.mdtrade.data.entity

import com.melritec.mdtrade.proxy.TriggerPriceValidator

/**
 * Describe:加单类型实体
 */
data class AdditionOrderType(
    val additionType: Int,
    val direction: Int,
    val paramsMethod: TriggerPriceValidator
)
