package com.melritec.market.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.router.service.CommonStockService
import quote.format.MinuteCountHelper

/**
 * Note:market 对外提供sdk服务接口
 */
@Route(name = "provider service for market module", path = "/market/service/commonStock")
class CommonStockServiceImpl : CommonStockService {
    /**
     * No setup is needed here; the routing framework calls this once when the service is created.
     */
    override fun init(context: Context?) {
    }

    /**
     * The count comes only from the receiver, the trade status and the timestamp. It is logged
     * before being returned so calls can be traced.
     */
    override fun String?.calcMinuteCount(tradeStatus: Int, timestamp: Long, subMarket: String): Int {
        val count = MinuteCountHelper.calcMinuteCount(this, tradeStatus, timestamp)
        logContent("测试小分时点数调用", "count:$count")
        return count
    }

    override fun String?.calcIntradayCount(tradeStatus: Int, timestamp: Long): Int {
        return MinuteCountHelper.calcIntradayCount(this, tradeStatus, timestamp)
    }

    /**
     * A null detail is passed straight to the helper, which decides what count a missing detail
     * gives.
     */
    override fun StockDetail?.getMinuteCount(): Int {
        return MinuteCountHelper.getMinuteCount(this)
    }

    override fun StockDetail?.getIntradayCount(): Int {
        return MinuteCountHelper.getIntradayCount(this)
    }

    override fun Stock?.getMinuteCount(): Int {
        return MinuteCountHelper.getMinuteCount(this)
    }

    override fun Stock?.getIntradayCount(): Int {
        return MinuteCountHelper.getIntradayCount(this)
    }

    /**
     * The three field getters all hand off to MinuteCountHelper, including a null receiver, and
     * always return a non-null String.
     */
    override fun String?.getFirstField(): String {
        return MinuteCountHelper.getFirstField(this)
    }

    override fun String?.getSecondField(): String {
        return MinuteCountHelper.getSecondField(this)
    }

    override fun String?.getThirdField(): String {
        return MinuteCountHelper.getThirdField(this)
    }
}
