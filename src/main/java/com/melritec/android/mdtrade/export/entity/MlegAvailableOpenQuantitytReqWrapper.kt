package com.melritec.android.mdtrade.export.entity

/**
 * 期权组合可开数量及其请求时间
 */
data class MlegAvailableOpenQuantitytReqWrapper(
    var mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?,
    var reqTime: Long,
)
