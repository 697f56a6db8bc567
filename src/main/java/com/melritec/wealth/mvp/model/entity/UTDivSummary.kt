/*
 * Pairs a dividend total, its currency and the latest date with the list of dividend records.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * div_cash_infos is var, so the whole list can be replaced after parsing.
 */
data class UTDivSummary(@JSONField(name = "lastest_date") val lastest_date: String,
                        @JSONField(name = "total_div_cash") val total_div_cash: String,
                        @JSONField(name = "currency") val currency: String,
                        @JSONField(name = "div_cash_infos") var div_cash_infos: List<UTDivItem>)
