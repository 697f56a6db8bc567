/*
 * Keeps one option's detail as the snapshot, filling it from a cached or network detail request
 * and then merging pushed price messages into it. loadData stores each result in data and posts it
 * to the watcher only when its counterId matches this instance. subscribe and unsubscribe register
 * this object for price pushes, while depth pushes go through the inherited depthListener. Each
 * price push is merged and reported inside one main-thread post, so push updates to data happen on
 * the main thread.
 */
package com.melritec.mdtrade.quote.single

import app.warrant.detail.DataCallback
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.kotlin.extends_.postToMain
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.util.QuoteMapper
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.MarketService
import lb.push.quote.gateway.QuoteOptionPriceOuterClass.QuoteOptionPrice
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse

class OptionQuote(counterId: String?, iQuoteDataWatcher: QuoteCallback) :
    AbstractQuoteDepth<OptionDetailResponse>(counterId, iQuoteDataWatcher),
    QuoteSubscriber<QuoteOptionPrice> {

    private val marketService: MarketService =
        RouterTable.openMarketService().get() as MarketService

    override fun getLastDone(): String? {
        // A missing detail gives an empty string rather than null, as getPreClose does;
        // getMarketPrice yields null instead.
        return data?.lastDone ?: ""
    }

    override fun getMarketPrice(): String? {
        return data?.extendQuote?.lastDone
    }

    override fun getBidDepths(): List<StockBidAskDepths>? {
        return QuoteMapper.toBidAskDepths(data?.bidDepthsList)
    }

    override fun getAskDepths(): List<StockBidAskDepths>? {
        return QuoteMapper.toBidAskDepths(data?.askDepthsList)
    }

    override fun getPreClose(): String? {
        return data?.prevClose ?: ""
    }

    /**
     * This getter and getOvernightPreclose are fixed at an empty string, whatever data holds.
     */
    override fun getPretradeClose(): String? {
        return ""
    }

    override fun getOvernightPreclose(): String? {
        return ""
    }

    override fun getTradeStatus(): Int {
        return data?.tradeStatus ?: 0
    }

    /**
     * Always false for options, even before any detail has loaded.
     */
    override fun isLatency(): Boolean {
        return false
    }

    override fun subscribe() {
        QuoteDataCenter.getInstance().subscribeOptionPriceById(counterId, this)
    }

    override fun unsubscribe() {
        QuoteDataCenter.getInstance().unsubscribeOptionPriceById(counterId, this)
    }

    override fun loadData() {
        QuoteDataCenter.getInstance()
            .getOptionDetail(counterId, object : DataCallback<OptionDetailResponse>() {
                override fun onSuccess(netData: OptionDetailResponse) {
                    super.onSuccess(netData)
                    data = netData
                    dispatchQuoteDetail(data)
                }

                // A cached detail is stored and dispatched like a network one, so the watcher can
                // receive onOptionDetailLoaded for both the cached and the network result.
                override fun onCached(cache: OptionDetailResponse) {
                    super.onCached(cache)
                    data = cache
                    dispatchQuoteDetail(data)
                }
            })
    }

    private fun dispatchQuoteDetail(quoteDetail: OptionDetailResponse?) {
        if (quoteDetail != null && quoteDetail.counterId == counterId) {
            postToMain {
                watcher?.onOptionDetailLoaded(quoteDetail)
            }
        }
    }

    override fun onSubscribe() {

    }

    override fun onUnSubscribe() {

    }

    override fun onReceiveData(t: QuoteOptionPrice?) {
        if (t != null) {
            postToMain {
                // The current data, which is still null before loadData returns, goes into
                // mergeOptionDetail, and the result replaces data.
                data = marketService.mergeOptionDetail(t, data)
                watcher?.onOptionPriceUpdated(t)
            }
        }
    }

    override fun accept(cmdCode: Int): Boolean {
        return cmdCode == 106
    }
}
