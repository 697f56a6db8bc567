/*
 * Holds a history timeline payload that fastjson builds through the annotated constructor: lists
 * of timestamps, closes and volumes whose elements may be null, plus one x_timestamp value.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import com.alibaba.fastjson.annotation.JSONCreator
import com.alibaba.fastjson.annotation.JSONField

data class HistoryTimeLineInfo @JSONCreator constructor(
    @JSONField(name = "timestamps")
    val timestamps: MutableList<Long?>,
    @JSONField(name = "closes")
    val closes: MutableList<String?>,
    @JSONField(name = "volumes")
    val volumes: MutableList<String?>,
    @JSONField(name = "x_timestamp")
    val x_timestamp: Long
)
