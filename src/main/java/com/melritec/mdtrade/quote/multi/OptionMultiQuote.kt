/*
 * Keeps the last-done price of option rows current from two sources. The first is live option
 * list-price pushes (command 107), subscribed in start and removed in stop. The second is a
 * one-off option fields request sent from pause. Both apply their results inside runDelayed,
 * writing lastDone into matching rows that have no option leg strategy. Pushes notify the provider
 * once per updated row, while a fields response notifies it once in total. The remote flag
 * isOptionsOvernight decides whether extended-session prices are used.
 */
package com.melritec.mdtrade.quote.multi

import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.quoteCenter.util.QuoteSubscribeUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import app.warrant.detail.CacheCallback
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.utils.AppUtils2
import com.melritec.core.uitls.CollectionUtils
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass
import lb.quote.gateway.OptionFieldsResponseOuterClass
import lb.quote.gateway.QuoteSrcOuterClass

class OptionMultiQuote(iMultiQuoteProvide: MultiQuoteProvider?,activity: ComponentActivity?) : MultiQuoteBase(iMultiQuoteProvide,activity), QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> {

    private fun applyFieldsResponse(optionFieldsResponse: OptionFieldsResponseOuterClass.OptionFieldsResponse?) {
        // If there are no rows, or the response is null or has zero securities, nothing is written
        // and the provider is not notified.
        if (CollectionUtils.isEmpty(quoteDatas) || (optionFieldsResponse?.securitiesCount ?: 0) <= 0) {
            return
        }
        optionFieldsResponse?.securitiesList?.forEach {
            val counterID = it?.counterId
            val lastDone = resolveLastDone(it!!)
            // A null result is written as an empty string, so it overwrites any price the row held
            // before.
            updateLastDone(counterID,lastDone?:"")
        }
        // Called once after every security has been applied, whether or not any row matched.
        provider?.onPricesRefreshed()
    }

    //交易状态满足、扩展行情首条lastDone非空且开关开启时取扩展行情的lastDone，否则取lastDone
    private fun resolveLastDone(data: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security): String? {
        var last_done: String? = null
        // Example: during an extended session, with a first snapshot lastDone of "1.25" and the
        // flag on, the result is "1.25". If the flag is off, or the snapshot list is empty or its
        // lastDone is empty, the result is field.lastDone.
        if (StockMarketUtils.isExtendedSession(data.field.tradeStatus) && data.field.extendQuotes != null) {
            if (!TextUtils.isEmpty(data.field.extendQuotes.snapshotsList.getOrNull(0)?.lastDone)) {
                val checkSession= RemoteFeatureConfig.isOptionsOvernight
                if (checkSession){
                    last_done = data.field.extendQuotes.snapshotsList.getOrNull(0)?.lastDone
                } else {
                    last_done = data.field.lastDone
                }
            } else {
                last_done = data.field.lastDone

            }
        } else {
            last_done = data.field.lastDone

        }
        return last_done
    }

    override fun getSubscriberContext(): Context? {
        return activity
    }

    override fun accept(cmdCode: Int): Boolean {
        return cmdCode == 107
    }

    /**
     * Does nothing until updateDatas has supplied at least one counter id.
     */
    override fun start() {
        if (CollectionUtils.isEmpty(counterIds)){
            return
        }
        QuoteDataCenter.getInstance().subscribeOptionListPriceWithOwner(counterIds.toList(), this, activity)
    }

    /**
     * Unsubscribes for the current ids even when the set is empty.
     */
    override fun stop() {
        QuoteDataCenter.getInstance().unsubscribeOptionListPriceWithOwner(counterIds.toList(), this, activity)
    }

    override fun pause() {
        // Sends one request for the current ids and passes the overnight flag for both flag
        // arguments. Only onSuccess is acted on; cached results, updates and error codes are
        // ignored.
        QuoteDataCenter.getInstance().requestOptionFields(QuoteSubscribeUtils.getOptionQuoteFields(), counterIds.toList(), false,
            RemoteFeatureConfig.isOptionsOvernight, RemoteFeatureConfig.isOptionsOvernight, object : CacheCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse?> {
            override fun onSuccess(data: OptionFieldsResponseOuterClass.OptionFieldsResponse?) {
                runDelayed {
                    applyFieldsResponse(data)
                }
            }

            override fun onCached(optionFieldsResponse: OptionFieldsResponseOuterClass.OptionFieldsResponse?) {

            }

            override fun onUpdate(optionFieldsResponse: OptionFieldsResponseOuterClass.OptionFieldsResponse?) {
            }

            override fun onResultCode(errorMsg: String?, code: Int) {

            }
        })
    }

    override fun onSubscribe() {

    }

    override fun onUnSubscribe() {

    }

    override fun onReceiveData(quoteOptionPrice: QuoteOptionListPriceOuterClass.QuoteOptionListPrice?) {
        runDelayed {
            if (!CollectionUtils.isEmpty(quoteDatas)) {
                quoteOptionPrice?.let { optionPriceData ->
                    if (!optionPriceData?.lastDone.isNullOrEmpty()) {
                        // The session check applies only to the OPRA AVS source. For example, an
                        // AVS push during an extended session is dropped when the overnight flag
                        // is off, while pushes from other sources are always applied.
                        if (optionPriceData?.quoteSrc == QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_OPRA_AVS.number) {
                            val checkSession = RemoteFeatureConfig.isOptionsOvernight
                            if (!checkSession && StockMarketUtils.isExtendedSession(optionPriceData?.tradeStatus ?: 0)) {
                                return@runDelayed
                            }
                        }
                        // The provider is notified once for each matching row, so two rows with
                        // the same counter id produce two callbacks.
                        quoteDatas?.forEach {
                            if (it.getCounterId() == optionPriceData?.counterId && it.getOptionLegStrategy() == null) {
                                it?.setLastDone(optionPriceData?.lastDone ?: "")
                                provider?.onCounterPriceUpdated(it?.getCounterId() ?: "")
                            }
                        }
                    }
                }

            }

        }
    }


}
