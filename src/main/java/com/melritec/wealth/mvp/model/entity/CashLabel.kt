/*
 * Holds per-currency cash figures parsed from JSON, mapping snake_case keys to properties through
 * fastjson JSONField names.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Figures stay strings; only both request amounts and the fund request count are nullable.
 */
data class CashLabel(
    val currency: String,
    @JSONField(name = "ipo_request_amount") val ipoRequestAmount: String?,
    @JSONField(name = "fund_request_amount") val funRequestAmount: String?,
    @JSONField(name = "frozen_count") val frozenCount: String,
    @JSONField(name = "outstanding_count") val outstandingCount: String,
    @JSONField(name = "ipo_request_count") val ipoRequestCount: String,
    @JSONField(name = "fund_request_count") val fundRequestCount: String?,
)
