/*
 * Keeps listed quote items' last prices current, using quote-detail pushes rather than quote
 * lists. start subscribes the counterIds with the activity as owner, and stop unsubscribes them.
 * Each pushed QuoteDetail writes its own lastDone directly into the matching items. pause requests
 * stock fields, and every cache, package or network response is posted to the main thread and
 * written through updateLastDone in the base class.
 */
package com.melritec.mdtrade.quote.multi

import android.content.Context
import androidx.activity.ComponentActivity
import app.warrant.detail.CacheCallback
import com.melritec.common.kotlin.extends_.runOnMainThread
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.uitls.CollectionUtils
import lb.push.quote.gateway.OSLQuoteDetail.QuoteDetail
import lb.quote.gateway.GetStocksFieldsResponseOuterClass

class VAListQuotePresenter(iMultiQuoteProvide: MultiQuoteProvider?, activity: ComponentActivity?) :
    MultiQuoteBase(iMultiQuoteProvide, activity), QuoteSubscriber<QuoteDetail> {

    /**
     * Used only in stop, to write a log entry.
     */
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /** 用接口返回的 lastDone 更新各标的的最新价 */
    private fun applyStockFields(stocksFieldsResponse: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
        // As long as quoteDatas is non-empty, onPricesRefreshed fires once even for a null
        // response. A null lastDone becomes "". Any per-item filtering is left to updateLastDone.
        if(!CollectionUtils.isEmpty(quoteDatas)){
            stocksFieldsResponse?.securitiesList?.forEach { std ->
                val counterId = std?.counterId
                updateLastDone(counterId, std?.field?.lastDone ?:"")
            }
            provider?.onPricesRefreshed()
        }
    }

    override fun start() {
        if (CollectionUtils.isEmpty(counterIds)) {
            return
        }
        val data = QuoteDataCenter.getInstance()
        // Must be paired with stop using the same ids and owner.
        data.subscribeQuoteDetailWithOwner(counterIds?.toList(),this, activity)
    }

    override fun accept(cmdCode: Int): Boolean {
        // Only messages with command code 102 are routed to onReceiveData.
        return cmdCode ==102
    }

    override fun pause() {
        if (CollectionUtils.isEmpty(counterIds)) {
            return
        }
        val data = QuoteDataCenter.getInstance()
        // Cache, package and network responses are all applied, each deferred through
        // runOnMainThread; a later response overwrites an earlier one.
        data.requestStockFields(counterIds?.toList(), object : CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> {

            override fun onSuccess(netData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
                runOnMainThread {
                    applyStockFields(netData)
                }
            }

            override fun onUpdate(packageData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
                runOnMainThread {
                    applyStockFields(packageData)
                }
            }

            override fun onCached(cache: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
                runOnMainThread {
                    applyStockFields(cache)
                }
            }

            // On failure nothing is updated, so earlier values remain.
            override fun onResultCode(failMessage: String?, failCode: Int) {
            }
        })

    }

    override fun getSubscriberContext(): Context? {
        return activity
    }

    override fun stop() {
        // An empty or null list returns before logging, unlike StockListQuotePresenter.stop, which
        // proceeds on an empty list.
        if (CollectionUtils.isEmpty(counterIds)) {
            return
        }
        volcengineService.e("VAListQuotePresenter", "unSubscribeQuoteDetail")
        QuoteDataCenter.getInstance().unsubscribeQuoteDetailWithOwner(counterIds?.toList(), this, activity)
    }

    override fun onSubscribe() {

    }

    override fun onUnSubscribe() {

    }

    override fun onReceiveData(oslDetail: QuoteDetail?) {
        quoteDatas.takeUnless { CollectionUtils.isEmpty(it) }?:return
        oslDetail?:return
        // Items with an option leg strategy are skipped. Each matching item gets the pushed
        // lastDone, or "" when it is null, and its own provider callback.
        quoteDatas.forEach { item ->
            if (item?.getCounterId() == oslDetail.counterId && item?.getOptionLegStrategy() == null) {
                item?.setLastDone(oslDetail.lastDone ?: "")
                provider?.onCounterPriceUpdated(item?.getCounterId()?:"")
            }
        }
    }

}
