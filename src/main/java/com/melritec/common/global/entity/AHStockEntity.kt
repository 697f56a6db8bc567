package com.melritec.common.global.entity

import java.io.Serializable

/**
 * AH 溢价数据
 */
data class AHStockEntity(
        var aPrice: String? = "",               //A 股股价
        var hPrice: String? = "",               //H 股股价
        var aPriceRate: String = "",            //A 股股价涨幅
        var hPriceRate: String = "",            //h 股股价涨跌幅
        var premium: String = "",               //AH 股溢价
        var priceDiff: String = "",             //AH 股价差，a-h
        var fx: String? = "",                   //汇率
        var valid: Boolean = false,
        var time: Long = 0L
) : Serializable
