/*
 * Holds one fastjson-mapped entry pairing a display_name label with its key.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

data class BillRecordNew(@JSONField(name = "display_name") val display_name: String, @JSONField(name = "key") val key: String)
