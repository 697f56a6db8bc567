/*
 * Serializable price-level entry listing broker strings; price_level defaults to 0 and brokers to
 * null.
 */
package com.melritec.common.global.entity

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class StockBrokerInfo(

    @JSONField(name = "price_level")
    val price_level: Int = 0,

    @JSONField(name = "brokers")
    val brokers: List<String>? = null
) : Serializable
