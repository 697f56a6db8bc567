/*
 * Describes one entry of an IPORecordDetail timeline, with each field bound by fastjson @JSONField
 * to the same-named JSON key.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

data class IPORecordTimeline(@JSONField(name = "name") val name: String,
                             @JSONField(name = "light") val light: Boolean,
                             @JSONField(name = "time") val time: String,
                             @JSONField(name = "desc") val desc: String)
