/*
 * Wraps the nullable in_transit_dividend_list of CashInTransit entries that fastjson parses.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

data class CashInTransitList(
        @JSONField(name = "in_transit_dividend_list") val in_transit_dividend_list: List<CashInTransit>?
)
