/*
 * Keeps a newest-first list of trades for one counter in LiveData, filled from paged requests
 * (requestTradeList into TradesCallback) and from pushed updates (quoteCallback). updateCounterId
 * must be called first: counterId starts empty, which blocks subscribing and makes every paged
 * response for a non-empty counter be dropped. Both sources share sequenceIds to skip trades
 * already added. Each update sets count and state, so observers see how many items arrived and
 * whether they were pushed, appended or a refresh. loadHotSecurities works on its own, loading a
 * hot list and the quotes for its counters.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.lastOrNull
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.market.api.LiveTradingApi
import com.melritec.market.api.MarketApi
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.Trade
import com.melritec.market.mvvm.entity.HotSecurities
import com.melritec.market.util.TradeSessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lb.quote.gateway.GetTradesRequestOuterClass.GetTradesRequest
import lb.quote.gateway.GetTradesResponseOuterClass.GetTradesResponse
import lb.quote.gateway.QuoteTradesOuterClass.QuoteTrades
import lb.quote.gateway.QuoteTradesOuterClass.QuoteTrades.QuoteTrade
import lb.quote.gateway.SubscribeTypeOuterClass.SubscribeType

class LiveTradingViewModel : ViewModel() {
    /**
     * The list is changed in place and then re-emitted; paged responses keep it sorted by
     * sequence_id descending, while pushes are inserted at the front.
     */
    val trades = MutableLiveData<ArrayList<Trade>>(ArrayList())
    /**
     * Sequence ids of every trade added so far, from either source; it is cleared only when a
     * refresh response succeeds.
     */
    val sequenceIds = HashSet<Long>()
    val count = MutableLiveData(0) //上拉加载时返回的条数
    /**
     * Set to STATE_RECEIVED on a push, and to STATE_REFRESH or STATE_APPEND on a paged success or
     * failure, by the request's refresh flag.
     */
    var state: Int = TradeState.STATE_APPEND

    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    object TradeState {
        const val STATE_RECEIVED: Int = 1
        const val STATE_APPEND: Int = 2
        const val STATE_REFRESH: Int = 3
    }

    /**
     * Only messages with command code 108 are accepted, and data for any counter other than the
     * current one is ignored.
     */
    val quoteCallback = object : AbstractQuoteSubscriber<QuoteTrades>() {
        override fun onReceiveData(data: QuoteTrades?) {
            if (data != null && TextUtils.equals(data.counterId, this@LiveTradingViewModel.counterId)) {
                state = TradeState.STATE_RECEIVED

                val items = convertTrades(data.tradesList)
                // New trades go to index 0 without re-sorting, then refreshLiveData re-emits the
                // changed list.
                trades.value?.addAll(0, items)
                trades.refreshLiveData()
                // This is zero when every pushed trade was already known.
                count.setLiveDataValue(items.size)
            }
        }

        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 108
        }
    }

    /**
     * Runs on Dispatchers.IO. It awaits the hot list, collects its non-empty counter ids in order
     * and requests quotes for them. It then passes call the raw list and one cached Stock per id;
     * ids with no cached stock are skipped, so stocks can be shorter than the list.
     */
    fun loadHotSecurities(location: String, call: (List<HotSecurities>?, List<Stock>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            var hotSecurities = LiveTradingApi.instance.getHotSecurities(location).await()
            var counterIds = arrayListOf<String>()
            hotSecurities?.apply {
                body?.list?.forEach {
                    it.counter_id?.also {
                        if (it.isNotEmpty()) {
                            counterIds.add(it)
                        }
                    }
                }
            }

            // Makes one quote parameter per id, each with index and last_line_no at 0.
            var params = Array(counterIds.size) {
                StockQuoteParam().apply {
                    counter_id = counterIds[it]
                    index = 0
                    last_line_no = 0
                }
            }

            QuoteDataCenter.getInstance().fetchStockQuotes(params.asList()) {
                var stocks = arrayListOf<Stock>()
                counterIds.forEach {
                    QuoteDataCenter.getInstance().getCachedStock(it)?.apply {
                        // The cached stock's counter_id is overwritten with the id it was looked
                        // up by.
                        counter_id = it
                    }?.let { stock -> stocks.add(stock) }
                }
                call(hotSecurities.body?.list, stocks)
            }
        }
    }

    /**
     * Empty until updateCounterId runs; subscribeTrades and unsubscribeTrades do nothing while it
     * is empty.
     */
    private var counterId: String = ""
    private fun subscribeTrades() {
        if (counterId.isEmpty()) {
            return
        }
        QuoteDataCenter.getInstance().subscribeTrades(counterId, quoteCallback)
    }

    private fun unsubscribeTrades() {
        if (counterId.isEmpty()) {
            return
        }
        QuoteDataCenter.getInstance().unsubscribeTrades(counterId, quoteCallback)
    }

    /**
     * Pages from the last item's sequence_id, which is the lowest after a sorted paged response.
     * On an empty list it sends 0, the same as a first-page request. The response is dropped
     * unless counterId matches the current one.
     */
    fun loadMore(counterId: String) {
        val sequenceId = trades.value?.lastOrNull()?.sequence_id ?: 0
        fetchTrades(counterId, sequenceId)
    }

    /**
     * Used for pushes. A trade is skipped if its sequence id was seen before, including earlier in
     * the same batch, and each kept id is recorded.
     */
    private fun convertTrades(tradeList: List<QuoteTrade>): ArrayList<Trade> {
        return ArrayList<Trade>().apply {
            for (t in tradeList) {
                if (!sequenceIds.contains(t.sequenceId)) {
                    val tempTrade = Trade().apply {
                        price = t.price
                        direction = t.direction
                        amount = t.amount
                        sequence_id = t.sequenceId
                        timestamp = t.timestamp
                        trade_type = t.tradeType

                        isOutShowAnimate = false
                        isDetailShowAnimate = false
                    }
                    add(tempTrade)
                    sequenceIds.add(t.sequenceId)
                }
            }
        }
    }

    /**
     * Applies one paged response; refresh decides whether the dedupe set and the list are cleared
     * first and which state is reported.
     */
    class TradesCallback(private val refresh: Boolean, private val model: LiveTradingViewModel) : QuoteWSCallback<GetTradesResponse> {
        override fun onQuoteWSSuccess(result: GetTradesResponse) {
            val items = ArrayList<Trade>()
            if (refresh) {
                //去重集合，刷新时需要清理
                model.sequenceIds.clear()
            }
            result.tradesList?.let {
                for (t in it) {
                    if (!model.sequenceIds.contains(t.sequenceId)) {
                        model.sequenceIds.add(t.sequenceId)
                        items.add(Trade(t))
                    }
                }
            }

            // The count of trades not seen before, taken after any refresh clearing.
            model.count.setLiveDataValue(items.size)
            model.state = if (refresh) TradeState.STATE_REFRESH else TradeState.STATE_APPEND
            if (items.isNotEmpty()) {
                model.trades.value?.apply {
                    if (refresh) {
                        clear()
                    }
                    addAll(items)
                    // Sorts descending by sequence_id, so an appended page lands after newer
                    // trades; for example, ids 9, 7, 8 become 9, 8, 7.
                    sortWith { o1, o2 ->
                        when {
                            o1.sequence_id > o2.sequence_id -> -1
                            o1.sequence_id < o2.sequence_id -> 1
                            else -> 0
                        }
                    }
                }
                // Re-assigning the same list makes LiveData notify observers of the in-place
                // change.
                model.trades.value = model.trades.value
            } else {
                // Reached when the response had no trades or only known ones; the refresh flag is
                // passed on to setListValue.
                model.count.setLiveDataValue(0)
                model.trades.setListValue(listOf(), refresh)
            }
        }

        override fun onQuoteWSFail(statusCode: Int, msg: String?) {
            model.volcengineService.e("QuoteScribeLog", "LiveTradingViewModel getTrades fail $statusCode $msg")
            // State follows the request kind, just as on success.
            model.state = if (refresh) TradeState.STATE_REFRESH else TradeState.STATE_APPEND
            model.count.setLiveDataValue(0)
            // A failed page still sends an update so observers can stop loading; the list is kept.
            model.trades.setListValue(listOf(), false)
        }
    }

    private fun fetchTrades(counterId: String, lastId: Long, refresh: Boolean = false) {
        requestTradeList(counterId, lastId, refresh)
    }

    /**
     * Asks for up to 100 trades for counterId from lastId, across pre-market, post-market, night
     * and regular sessions; 0 is passed for the first page.
     */
    fun requestTradeList(counterId: String, lastId: Long, refresh: Boolean = false) {
        volcengineService.e("QuoteScribeLog", "LiveTradingViewModel requestTradeList")
        val requestParams = GetTradesRequest.newBuilder().apply {
            count = 100
            this.counterId = counterId
            lastSequenceId = lastId
            addSubType(SubscribeType.PRE_TRADE)
            addSubType(SubscribeType.POST_TRADE)
            addSubType(SubscribeType.NIGHT_TRADE)
            addSubType(SubscribeType.TRADE)
            tradeType = TradeSessionUtils.mapSessionToPosition(100)
        }.build()

        val callback = TradesCallback(refresh, this)
        // Results for a counter other than the current one are dropped after a switch.
        MarketApi2.instance.getTradesPb(requestParams).enqueue(object : QuoteWSCallback<GetTradesResponse> {
            override fun onQuoteWSSuccess(result: GetTradesResponse) {
                // counterId here is the argument captured when the request was made, compared with
                // the field when the response arrives.
                if (TextUtils.equals(counterId, this@LiveTradingViewModel.counterId)) {
                    callback.onQuoteWSSuccess(result)
                }
            }

            override fun onQuoteWSFail(statusCode: Int, msg: String?) {
                if (TextUtils.equals(counterId, this@LiveTradingViewModel.counterId)) {
                    callback.onQuoteWSFail(statusCode, msg)
                }
            }
        })
    }

    /**
     * Stops the push subscription for the current counter; nothing happens if none was set.
     */
    override fun onCleared() {
        volcengineService.e("QuoteScribeLog", "LiveTradingViewModel onCleared")
        unsubscribeTrades()
    }

    /**
     * Order matters. unsubscribeTrades reads the field, so it must run before the field changes,
     * or the old subscription would stay. The new counter is then subscribed, and a refresh from
     * sequence id 0 replaces the list and the dedupe set when it succeeds.
     */
    fun updateCounterId(counterId: String) {
        volcengineService.e("QuoteScribeLog", "LiveTradingViewModel updateTransaction")
        unsubscribeTrades()
        this.counterId = counterId
        subscribeTrades()
        fetchTrades(counterId, 0L, true)
    }
}
