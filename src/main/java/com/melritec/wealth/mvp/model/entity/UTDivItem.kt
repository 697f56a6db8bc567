/*
 * Holds one dividend record parsed from JSON, with every value kept as a string.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Each field is read from the JSON key named in its annotation, and only currency can be
 * reassigned after parsing.
 */
data class UTDivItem(@JSONField(name = "counter_id") val counter_id: String,
                     @JSONField(name = "div_method") val div_method: String,
                     @JSONField(name = "date") val date: String,
                     @JSONField(name = "amount") val amount: String,
                     @JSONField(name = "name") val name: String,
                     @JSONField(name = "currency") var currency: String)
