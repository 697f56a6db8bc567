/*
 * Shared base for deal presenters that show the top bid and ask of a counter's depth book.
 * subscribeDeal registers depthSubscriber with OptionDepthManager. Each accepted push is posted to
 * the main thread and passed to onDepthUpdate. That method filters by the page's counter id,
 * checks the price level, drops stale sequence numbers for each side, updates the sell and bid
 * prices in the view model and notifies the watcher. It then hands the whole message to the page.
 * lastAskSequence and lastBidSequence persist across messages for the presenter's lifetime.
 */
package com.melritec.mdtrade.quote.deal

import android.content.Context
import android.text.TextUtils
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.postToMain
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.common.quoteCenter.util.QuoteMapper
import com.melritec.core.uitls.CollectionUtils
import lb.quote.gateway.QuoteDepthOuterClass
import quote.depth.OptionDepthManager

abstract class StockDealDepthBase(
    stockDealViewModel: StockDealViewModel,
    iDealStockInterface: DealPageContract,
    iDealStockDataWatcher: DealStockDataWatcher
) : DealQuoteHandler(stockDealViewModel, iDealStockInterface, iDealStockDataWatcher) {
    /**
     * The marks start at 0, so a first message with sequence 0 is ignored on that side. Ask and
     * bid keep separate marks, so a message with asks only leaves the bid mark where it was.
     */
    private var lastBidSequence = 0L
    private var lastAskSequence = 0L
    override fun subscribeDeal(counterId: String?) {
        OptionDepthManager.subscribeOptionDepth(counterId, depthSubscriber)
    }

    override fun refreshDeal(counterId: String?) {
        OptionDepthManager.unsubscribeOptionDepth(counterId, depthSubscriber)
    }

    /**
     * A property, so the same instance goes to both subscribe and unsubscribe; it takes its
     * context from the page's host activity.
     */
    private val depthSubscriber: AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> = object :
        AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth>() {
        override fun onReceiveData(data: QuoteDepthOuterClass.QuoteDepth?) {
            postToMain {
                onDepthUpdate(data)
            }
        }

        override fun accept(cmdCode: Int): Boolean {
            // Returns true only for command code 104.
            return cmdCode == 104
        }

        override fun getSubscriberContext(): Context? {
            return iDealStockInterface.hostActivity
        }
    }

    fun onDepthUpdate(data: QuoteDepthOuterClass.QuoteDepth?) {
        if (data == null || TextUtils.isEmpty(data.counterId) || TextUtils.isEmpty(
                iDealStockInterface.counterId
            )
        ) {
            return
        }
        // Exact string match; pushes for any other counter are ignored.
        if (data.counterId != iDealStockInterface.counterId) {
            return
        }
        //处理数据--依据counterId来
        val sequence = data.sequence
        if (!CollectionUtils.isEmpty(data.askDepthsList)) {
            val askDepth = data.askDepthsList[0]
            // a non-top-level depth ends the whole update
            if (!StockMarketUtils.isUkCounter(data.counterId) && askDepth.priceLevel != 1) {
                return
            }
            // Strictly greater: with lastAskSequence 7, a message with sequence 7 or 6 is skipped,
            // while sequence 8 is applied and stored.
            if (sequence > lastAskSequence) {
                lastAskSequence = sequence
                stockDealViewModel.setSellOnePrice(askDepth.price)
                iDealStockDataWatcher.onQuoteChanged(QuoteMapper.toBidAskDepth(askDepth))
            }
        }
        if (!CollectionUtils.isEmpty(data.bidDepthsList)) {
            val bidDepth = data.bidDepthsList[0]
            // This return can come after the ask side was already applied, and it also skips
            // updateQuoteDepth.
            if (!StockMarketUtils.isUkCounter(data.counterId) && bidDepth.priceLevel != 1) {
                return
            }
            if (sequence > lastBidSequence) {
                lastBidSequence = sequence
                stockDealViewModel.setBidPrice(bidDepth.price)
                iDealStockDataWatcher.onDepthChanged(QuoteMapper.toBidAskDepth(bidDepth))
            }
        }
        // Reached even when both sides were stale or both lists were empty, so the page gets every
        // matching message whatever its sequence.
        iDealStockInterface.updateQuoteDepth(data)
    }

}
