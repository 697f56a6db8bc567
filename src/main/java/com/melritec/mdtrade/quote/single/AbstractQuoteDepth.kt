/*
 * Listens for depth pushes for one counter through OptionDepthManager and relays them to a
 * QuoteCallback on the main thread, leaving snapshot fields, quote subscription and loading to
 * subclasses. subscribeDepth registers depthListener and unsubscribeDepth removes that same
 * instance, so the two calls pair on one object. Each push is filtered by counterId. Each
 * non-empty side then posts its full list, and also posts its first entry when the push's sequence
 * is newer than that side's last one.
 */
package com.melritec.mdtrade.quote.single

import com.melritec.common.kotlin.extends_.postToMain
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.core.uitls.CollectionUtils
import quote.depth.OptionDepthManager
import lb.quote.gateway.QuoteDepthOuterClass

abstract class AbstractQuoteDepth<T>(
    protected var counterId: String?, protected var watcher: QuoteCallback?
) : QuoteSnapshot {

    fun subscribeDepth() {
        OptionDepthManager.subscribeOptionDepth(counterId, depthListener)
    }

    fun unsubscribeDepth() {
        OptionDepthManager.unsubscribeOptionDepth(counterId, depthListener)
    }

    abstract fun subscribe()

    abstract fun unsubscribe()

    abstract fun loadData()

    val depthListener =
        object : AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth>() {
            override fun accept(cmdCode: Int): Boolean {
                return cmdCode == 104
            }

            override fun onReceiveData(data: QuoteDepthOuterClass.QuoteDepth?) {
                if (data != null && data.counterId == counterId) {
                    // One sequence value serves both sides, but each side keeps its own high-water
                    // mark, so a push carrying both lists can advance both.
                    val sequence = data.sequence
                    if (!CollectionUtils.isEmpty(data.askDepthsList)) {
                        postToMain { watcher?.onDepthsLoaded(data.askDepthsList) }

                        val depth = data.askDepthsList[0]

                        // For non-option counters only a top-level first entry counts as an
                        // update; a non-top-level entry skips only this block.
                        if (StockMarketUtils.isOp(data.counterId) || depth.priceLevel == 1) {
                            // Strictly greater: with askSequence at 0 a push with sequence 5 posts
                            // its entry and stores 5, then a later push with 5 or 3 posts only the
                            // full list.
                            if (sequence > askSequence) {
                                askSequence = sequence
                                postToMain { watcher?.onDepthUpdated(depth) }
                            }
                        }
                    }

                    if (!CollectionUtils.isEmpty(data.bidDepthsList)) {
                        postToMain { watcher?.onDepthsUpdated(data.bidDepthsList) }

                        val depth = data.bidDepthsList[0]

                        // Same rule as the ask side: a non-top-level entry skips only this
                        // block.
                        if (StockMarketUtils.isOp(data.counterId) || depth.priceLevel == 1) {
                            if (sequence > bidSequence) {
                                bidSequence = sequence
                                postToMain { watcher?.onDepthReceived(depth) }
                            }
                        }
                    }
                }
            }
        }

    protected var data: T? = null
    /**
     * Both start at 0, so the first qualifying push with a positive sequence passes the newer-than
     * check.
     */
    protected var bidSequence: Long = 0
    protected var askSequence: Long = 0
}
