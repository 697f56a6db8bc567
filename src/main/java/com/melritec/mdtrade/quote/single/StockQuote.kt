/*
 * Keeps one stock's StockDetail as the snapshot, loading it from the network and updating it from
 * pushed quote details. Only a successful network load sets data, and pushes are ignored until
 * then. A push whose trade status differs from a stored special-session status triggers another
 * load. Watcher calls from loadData and from pushes are made directly rather than posted to the
 * main thread as the inherited depth listener does. A failed load uploads a tracking record and
 * leaves data unchanged.
 */
package com.melritec.mdtrade.quote.single

import app.warrant.detail.DataCallback
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteLatencyChecker
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.util.QuoteMapper
import com.melritec.common.utils.trackdata.TrackDataUtils
import com.melritec.core.network.TrackLogData
import lb.push.quote.gateway.OSLQuoteDetail

open class StockQuote(counterId: String?, iQuoteDataWatcher: QuoteCallback?) :
    AbstractQuoteDepth<StockDetail>(counterId, iQuoteDataWatcher),
    QuoteSubscriber<OSLQuoteDetail.QuoteDetail> {

    override fun getLastDone(): String? {
        return data?.last_done ?: ""
    }


    override fun getMarketPrice(): String? {
        return data?.market_price
    }

    override fun getBidDepths(): List<StockBidAskDepths>? {
        return data?.bid_depths
    }

    override fun getAskDepths(): List<StockBidAskDepths>? {
        return data?.ask_depths
    }

    override fun getPreClose(): String? {
        return data?.prev_close ?: ""
    }

    override fun getPretradeClose(): String? {
        return data?.pretrade_close ?: ""
    }

    override fun getOvernightPreclose(): String? {
        return data?.overnightPreclose ?: ""
    }

    override fun getTradeStatus(): Int {
        return data?.trade_status ?: 0
    }

    override fun isLatency(): Boolean {
        // Before any detail loads, QuoteLatencyChecker decides for this counterId; afterwards the
        // detail's own flag does.
        if (data == null) {
            return QuoteLatencyChecker.getInstance().isDelayed(counterId)
        }
        return data?.isLatency() ?: false
    }

    override fun subscribe() {
        QuoteDataCenter.getInstance().subscribeQuoteDetailById(counterId, this)
    }

    override fun unsubscribe() {
        QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(counterId, this)
    }

    override fun loadData() {
        QuoteDataCenter.getInstance()
            .getStockDetail(counterId, object : DataCallback<StockDetail>() {

                // Cached and incremental results are dropped, so data stays null until onSuccess
                // delivers a detail.
                override fun onCached(cache: StockDetail?) {
                }

                override fun onSuccess(netData: StockDetail?) {
                    super.onSuccess(netData)
                    dispatchStockDetail(netData)
                }

                override fun onUpdate(packageData: StockDetail?) {
                }

                override fun onError(trackLogData: TrackLogData?, cache: StockDetail?) {
                    // Tags the log with the cached detail's counter id and tpl; with no cache both
                    // print as null, giving "ci:null tpl:null".
                    val stringBuffer = StringBuffer().append("ci:").append(cache?.counter_id).append(" ").append("tpl:").append(cache?.tpl)
                    if (trackLogData != null) {
                        trackLogData.setResponseUploadData(stringBuffer.toString())
                    }
                    TrackDataUtils.upload(trackLogData)
                }

            })
    }

    private fun dispatchStockDetail(stockDetail: StockDetail?) {
        if (stockDetail != null) {
            data = stockDetail
            watcher?.onStockDetailLoaded(stockDetail)
        }
    }

    override fun onSubscribe() {

    }

    override fun onUnSubscribe() {

    }

    override fun onReceiveData(oslQuoteDetail: OSLQuoteDetail.QuoteDetail?) {
        // The data != null check drops pushes that arrive before the first successful load.
        if (oslQuoteDetail != null && data != null && oslQuoteDetail.counterId == counterId) {
            if (oslQuoteDetail.tradeStatus != (data?.trade_status
                    ?: 0)
            ) {
                // Tests the stored old status: if it is a special-session status and the push
                // carries a different one, the full detail is reloaded, and the push is still
                // merged below.
                if (StockMarketUtils.isSpecialSessionStatus(data?.trade_status
                        ?: 0)
                ) {
                    loadData()
                }
            }
            QuoteMapper.fillStockDetailFromQuote(oslQuoteDetail, data)
            watcher?.onQuoteDetailUpdated(oslQuoteDetail)
        }
    }

    override fun accept(cmdCode: Int): Boolean {
        return cmdCode == 102
    }

    companion object {
        private val TAG = StockQuote::class.java.simpleName
    }

}
