/*
 * Holds a broker's Chinese, English and Hong Kong names, its market and its broker numbers, read
 * from fastjson keys.
 */
package com.melritec.common.global.entity

import com.alibaba.fastjson.annotation.JSONField

data class ReStockBroker(
    @JSONField(name = "name_cn") val name_cn: String,
    @JSONField(name = "name_en") val name_en: String,
    @JSONField(name = "name_hk") val name_hk: String,
    @JSONField(name = "market") val market: String,
    @JSONField(name = "broker_nos") val broker_nos: List<String>?
)
