/*
 * Keeps the last price of each listed quote item current for the owning activity. start subscribes
 * to quote-list pushes for counterIds, and stop releases that subscription, so the two must be
 * called in pairs with the same ids. Each push does not carry the price itself: it makes the class
 * re-read the cached stock fields for the pushed counter and choose a price by trade status. pause
 * requests stock fields once and, on network success, rewrites every eligible item from the cache.
 * The quoteDatas, counterIds and provider used here come from MultiQuoteBase.
 */
package com.melritec.mdtrade.quote.multi

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import app.warrant.detail.CacheCallback
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.uitls.CollectionUtils
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.QuoteListOuterClass

class StockListQuotePresenter(iMultiQuoteProvide: MultiQuoteProvider?, activity: ComponentActivity?) : MultiQuoteBase(iMultiQuoteProvide, activity), QuoteSubscriber<QuoteListOuterClass.QuoteList> {

    /**
     * Used only in stop, to write a log entry.
     */
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /** 根据交易状态选出当前最合适的最新价：夜盘成交价 > marketPrice > lastDone */
    private fun pickLastPrice(security: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security): String =
        when {
            // The null check on overnightPrice guards the dereference on the next line. When
            // overnightPrice is null or its lastDone is empty, the chain falls through to
            // marketPrice and then to lastDone, which may itself be empty.
            StockMarketUtils.isStatus207(security.field.tradeStatus)
                    && security.field.overnightPrice != null
                    && !TextUtils.isEmpty(security.field.overnightPrice.lastDone) ->
                security.field.overnightPrice.lastDone
            StockMarketUtils.isTradableStatus(security.field.tradeStatus, true)
                    && !TextUtils.isEmpty(security.field.marketPrice) ->
                security.field.marketPrice
            else -> security.field.lastDone
        }

    override fun start() {
        if (CollectionUtils.isEmpty(counterIds)) {
            return
        }
        // The activity is passed as the subscription owner, and stop must unsubscribe the same ids
        // with the same owner.
        QuoteDataCenter.getInstance().subscribeQuoteListWithOwner(counterIds!!.toMutableList(), this, activity)
    }

    override fun accept(cmdCode: Int): Boolean {
        // Only messages with command code 103 are routed to onReceiveData.
        return cmdCode == 103
    }

    override fun pause() {
        if (CollectionUtils.isEmpty(counterIds)) {
            return
        }
        counterIds?.let {
            // Only onSuccess acts on the result. Cached and package responses, and failures,
            // change nothing, so prices stay as they were until the network answers.
            QuoteDataCenter.getInstance().requestStockFields(it.toMutableList(), object : CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> {
                override fun onSuccess(netData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
                    // The netData argument is ignored here. Prices are read per item from the data
                    // center's stock-field cache instead.
                    applyCachedPrices()
                }

                override fun onUpdate(packageData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {}

                override fun onCached(cache: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {}

                override fun onResultCode(failMessage: String?, failCode: Int) {}
            })
        }
    }

    override fun getSubscriberContext(): Context? {
        return activity
    }

    override fun stop() {
        // A null list skips the unsubscribe, but an empty list still logs and unsubscribes, unlike
        // the emptiness check in start.
        counterIds?:return
        volcengineService.e("QuoteScribeLog", "StockListQuotePresenter unbindWS")
        QuoteDataCenter.getInstance().unsubscribeQuoteListWithOwner(counterIds!!.toMutableList(),this, activity)
    }

    override fun onSubscribe() {

    }

    override fun onUnSubscribe() {

    }

    override fun onReceiveData(t: QuoteListOuterClass.QuoteList?) {
        quoteDatas.takeUnless { CollectionUtils.isEmpty(it) }?:return
        t?:return
        // If no cached fields exist for the pushed counterId, the push is dropped. Items with an
        // option leg strategy keep their price. Each matching item triggers a separate provider
        // callback, which receives "" if the item's id is null.
        QuoteDataCenter.getInstance().getCachedStockFields(t.counterId)?.let { std ->
            quoteDatas.forEach { item ->
                if (item?.getCounterId() == std.counterId && item?.getOptionLegStrategy() == null) {
                    item?.setLastDone(pickLastPrice(std))
                    provider?.onCounterPriceUpdated(item?.getCounterId() ?: "")
                }
            }
        }
    }

    private fun applyCachedPrices() {
        quoteDatas.takeUnless { CollectionUtils.isEmpty(it) }?:return
        quoteDatas?.forEach { item ->
            val std = QuoteDataCenter.getInstance().getCachedStockFields(item?.getCounterId()) ?: return@forEach
            // Items without cached fields are skipped by return@forEach. Option counters and
            // strategy items keep their current price.
            if (!StockMarketUtils.isOp(item?.getCounterId()) && item?.getOptionLegStrategy() == null) {
                item?.setLastDone(pickLastPrice(std))
            }
        }
        // This is called once per pass, even when no item was changed.
        provider?.onPricesRefreshed()
    }
}
