/*
 * Holds a nullable broker list plus its update string, read by fastjson from "last_updated".
 */
package com.melritec.common.global.entity

import com.alibaba.fastjson.annotation.JSONField

data class AllStockBroker(
    @JSONField(name = "last_updated")
    val last_update: String,
    val brokers: List<ReStockBroker>?
)
