/*
 * Exposes quote-format helpers to other modules through the ARouter provider at
 * /market/service/commonStock, behind the CommonStockService interface. Every override is an
 * extension on a nullable receiver. Each one passes that receiver, with any arguments, to one
 * top-level function from quote.format and returns the result unchanged.
 */
package com.melritec.market.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.router.service.CommonStockService
import quote.format.calcIntradayCount
import quote.format.calcMinuteCount
import quote.format.getFirstField
import quote.format.getIntradayCount
import quote.format.getMinuteCount
import quote.format.getSecondField
import quote.format.getThirdField

/**
 * Note:market 对外提供sdk服务接口
 */
@Route(name = "provider service for market module", path = "/market/service/commonStock")
class CommonStockServiceImpl : CommonStockService {
    /**
     * Empty because this provider holds no state to set up when ARouter creates it.
     */
    override fun init(context: Context?) {
    }

    override fun String?.getTradeSessionStatus(tradeStatus: Int, timestamp: Long, subMarket: String): Int {
        val count = this.calcMinuteCount(tradeStatus, timestamp)
        // Writes one log entry under a fixed tag on every call, then returns the same count.
        logContent("测试小分时点数调用", "count:$count")
        return count
    }

    override fun String?.getSessionStatus(tradeStatus: Int, timestamp: Long): Int {
        return this.calcIntradayCount(tradeStatus, timestamp)
    }

    override fun StockDetail?.getDetailMarketCode(): Int {
        return this.getMinuteCount()
    }

    override fun StockDetail?.getDetailStatus(): Int {
        return this.getIntradayCount()
    }

    override fun Stock?.getStockMarketCode(): Int {
        return this.getMinuteCount()
    }

    override fun Stock?.getStockStatus(): Int {
        return this.getIntradayCount()
    }

    /**
     * The three string methods below each return one field of the receiver, using getFirstField,
     * getSecondField and getThirdField in turn.
     */
    override fun String?.toCounterMarketCode(): String {
        return this.getFirstField()
    }

    override fun String?.getMarketCode(): String {
        return this.getSecondField()
    }

    override fun String?.toSimpleCounterId(): String {
        return this.getThirdField()
    }
}
