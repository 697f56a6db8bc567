/*
 * Watches live quotes for the stock holdings in wealth summaries and tells the host when they
 * change. refreshHoldings collects the counter id of every holding and passes the ids to
 * subscribeQuotes. subscribeQuotes replaces the watched set subQuoteList, requests the stock
 * fields once and subscribes the new set through quoteCallback. Updates arrive both through the
 * QuoteDataCenter stock listener and through quoteCallback. Each update is checked against
 * subQuoteList before notifyQuoteChange is called. start registers this object as a stock
 * listener, and stop removes it and unsubscribes every watched counter.
 */
package com.melritec.wealth.service.quote

import android.text.TextUtils
import app.warrant.detail.CacheCallback
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.global.entity.WealthSummary
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.uitls.CollectionUtils
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.QuoteListOuterClass

class StockHoldQuoteProvider(quoteHost: QuoteHost?) : AbstractQuoteProvider(quoteHost), QuoteSubListener {
    /**
     * Used here only to log each holdings refresh.
     */
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * Counter ids currently subscribed. subscribeQuotes replaces the whole set, and every incoming
     * update is filtered against it.
     */
    private val subQuoteList: HashSet<String> = hashSetOf()

    override fun onSymbolUpdated(counterId:String?) {
        // Ignores null ids and counters outside the current watched set.
        if(counterId== null || !subQuoteList.contains(counterId)){
            return
        }
        notifyQuoteChange()
    }

    /**
     * Reported to the host as onQuoteGet, not onQuoteChange.
     */
    override fun onRefresh3() {
        notifyQuoteGet()
    }

    override fun start() {
        QuoteDataCenter.getInstance().addStockListener(this)
    }

    /**
     * subQuoteList is not cleared here, so getSubQuoteList still returns the old counters after
     * stop.
     */
    override fun stop() {
        QuoteDataCenter.getInstance().removeStockListener(this)
        QuoteDataCenter.getInstance().unsubscribeQuoteList(subQuoteList.toList(), quoteCallback)
    }

    override fun refreshHoldings(list: List<WealthSummary>) {
        // Empty input leaves the existing subscriptions untouched.
        if (list.isEmpty()) {
            return
        }
        val holdList = mutableListOf<StockHold>()
        // Flattens the holdings of every summary, skipping null entries, missing stockhold
        // summaries and null holdings lists.
        list.forEach {
            it?.apply {
                this.stockholdSummary?.apply {
                    holdings?.let {
                        holdList.addAll(it)
                    }
                }
            }
        }
        // When no holdings are found, the early return keeps the previous counters subscribed
        // instead of clearing them.
        if (holdList.isEmpty())
            return
        val counterIds = ArrayList<String>()
        // Holdings with an empty counter id are dropped; duplicate ids stay in the list here but
        // collapse in subQuoteList.
        for (item in holdList) {
            if (!TextUtils.isEmpty(item.counter_id)) {
                counterIds.add(item.counter_id)
            }
        }
        volcengineService.e("QuoteScribeLog", "StockHoldQuoteProvider refreshHoldQuote")
        subscribeQuotes(counterIds)
    }

    /**
     * Returns early on an empty list, which also keeps the old watched set.
     */
    fun subscribeQuotes(stockCounterList: List<String>) {
        if (CollectionUtils.isEmpty(stockCounterList)) {
            return
        }
        // Replaces rather than extends the watched set; counters dropped from the new list stop
        // passing the filters and are unsubscribed here.
        val droppedCounters = subQuoteList.filter { !stockCounterList.contains(it) }
        if (droppedCounters.isNotEmpty()) {
            QuoteDataCenter.getInstance().unsubscribeQuoteList(droppedCounters, quoteCallback)
        }
        // Cleared only after the dropped counters are computed, because that filter reads the old
        // contents.
        subQuoteList.clear()
        val list = ArrayList<StockQuoteParam>()
        var index = 1
        for (counterId in stockCounterList) {
            if (!TextUtils.isEmpty(counterId)) {
                val param = StockQuoteParam()
                param.counter_id = counterId
                param.last_line_no = 0
                list.add(param)
                if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                    param.index = index
                    index++
                } else {
                    param.index = 0
                }
                // subQuoteList is a set, so a counter listed twice is subscribed once.
                subQuoteList.add(counterId)
            }
        }
        // Only onSuccess acts, telling the host that quotes were fetched; failures and cached or
        // update responses are ignored.
        QuoteDataCenter.getInstance().requestStockFields(subQuoteList.toList(), object : CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> {
            override fun onResultCode(failMessage: String?, failCode: Int) {

            }

            override fun onCached(response: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {

            }

            override fun onUpdate(response: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {

            }

            override fun onSuccess(response: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
                notifyQuoteGet()
            }
        })
        // Subscribes the whole new set, including counters that were already subscribed before
        // this call.
        QuoteDataCenter.getInstance().subscribeQuoteList(subQuoteList.toList(), quoteCallback)

    }

    /**
     * Returns the live set itself, so callers see later replacements made by subscribeQuotes.
     */
    override fun getSubQuoteList(): Set<String> {
        return subQuoteList
    }

    /**
     * A clear from the data center is reported as a fetch, so the host reloads its quotes.
     */
    override fun onClear() {
        notifyQuoteGet()
    }

    /**
     * The same object is passed to every subscribe and unsubscribe call in this class.
     */
    private val quoteCallback = object : QuoteSubscriber<QuoteListOuterClass.QuoteList> {
        override fun onReceiveData(result: QuoteListOuterClass.QuoteList?) {
            // Null results and counters that are no longer watched are ignored.
            if (result != null && subQuoteList.contains(result.counterId)) {
                notifyQuoteChange()
            }
        }

        override fun onSubscribe() = Unit
        override fun onUnSubscribe() = Unit
        override fun accept(cmdCode: Int): Boolean = cmdCode == 103

    }

}
