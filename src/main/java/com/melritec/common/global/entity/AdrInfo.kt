/*
 * Serializable pair of a required counter id and rate, which fastjson binds to the JSON keys
 * counter_id and rate.
 */
package com.melritec.common.global.entity

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class AdrInfo(@JSONField(name = "counter_id") val adrCounterId: String,
                   @JSONField(name = "rate")
                   val adrRate: String) : Serializable
