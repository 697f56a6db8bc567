/*
 * Declares, as an ARouter provider, the market-status contract other modules call: subscriptions
 * bound to a LifecycleOwner, direct lookups of a market's status, day status and update time, and
 * entry points that take market-time push and gateway messages. Every status callback here has the
 * same (String, Int, Long) shape.
 */
package com.melritec.android.mdmarket.export.router

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import common.view.widget.BooleanResultCallback
import lb.push.quote.gateway.QuoteMarketTimeOuterClass
import lb.quote.gateway.MarketTimeOuterClass
import stock.share.ui.StockNameListener

/**
 * 市场行情服务
 */
interface MarketQuoteService : IProvider {
    /**
     * Same parameters as subscribeMarketStatus plus initCallback, which defaults to false, so
     * existing callers compile without passing it.
     */
    fun subMarketStatus(
        markets: Array<String>,
        owner: LifecycleOwner,
        initCallback: Boolean = false,
        call: (String, Int, Long) -> Unit
    )

    /**
     * 订阅市场状态
     * @param markets 市场
     */
    fun subscribeMarketStatus(
        markets: Array<String>,
        owner: LifecycleOwner,
        call: (String, Int, Long) -> Unit
    )


    /**
     * 判断市场是否还在交易
     * @param markets 市场
     */
    fun isMarketOpen(vararg markets: String): Boolean

    /**
     * 获取市场状态
     * @param market 市场
     */
    fun getMarketStatus(market: String): Int

    /**
     * 消费市场时间推送
     */
    fun updateSubMarketTime(subMarketTime: QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime)

    /**
     * 更新市场时间
     */
    fun updateMarketTime(marketTime: MarketTimeOuterClass.MarketTime)

    /**
     * 监听市场信息
     */
    fun observeMarketTime(call: (String, Int, Long) -> Unit)

    /**
     * 监听市场信息
     */
    fun observeMarketStatus(call: (String, Int, Long) -> Unit)

    /**
     * 请求市场时间
     */
    fun requestMarketTime(market: String)

    /**
     * 获取市场日状态
     */
    fun getMarketDayStatus(market: String): Int

    /**
     * 获取市场更新时间
     */
    fun getMarketUpdateTime(market: String): Long

    /**
     * 为标的注册监听
     */
    fun registerCounterListener(counterId: String, listener: BooleanResultCallback) : StockNameListener

    /**
     * Only counterId and stockName are required; desc, year and period default to null and may be
     * left out together or one by one via named arguments.
     */
    fun gotoOnePictureKnowFinancial(
        counterId: String,
        stockName: String,
        desc: String? = null,
        year: Int? = null,
        period: Int? = null
    )
}
