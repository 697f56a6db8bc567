package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * des: 汇总数据
 */
data class ProfitSummary(
        @JSONField(name = "currency")
        val currency: String,
        @JSONField(name = "last_update_at")
        val last_update_at: Long,
        @JSONField(name = "earnings_amount")
        val earnings_amount: String,
        @JSONField(name = "earnings_rate")
        val earnings_rate: String,
        @JSONField(name = "pie_chart")
        var pie_chart: List<ProfitPieItem>?,
        @JSONField(name = "currency_chart")
        var currency_chart: List<ProfitPieItem>?
)
