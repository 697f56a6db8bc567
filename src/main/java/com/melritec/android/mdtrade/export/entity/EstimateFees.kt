package com.melritec.android.mdtrade.export.entity

/**
 * 订单费用计算
 *
 * */
public data class EstimateFees(
        var commission: String?,
        var platform: String?,
        var third: String?,
        var total_fee: String?)
