/*
 * Bridges quote subscriptions that a JavaScript page requests to QuoteDataCenter and pushes each
 * update back to the page. subscribe picks a path by request name, registers a listener with
 * QuoteDataCenter and records it in subscriptions under a key built from callback, type tag and
 * ids, so a repeated request is ignored. Each listener drops null data, unsubscribes its own
 * request once the BridgeCall is suspended, and otherwise passes the protobuf to pushToWebView,
 * which wraps it as Base64 in JSON for the page's callback. setCall must run first for pushes to
 * reach the page.
 */
package com.melritec.market.util

import android.util.Base64
import com.melritec.common.kotlin.extends_.joinListWithComma
import com.melritec.common.quoteCenter.MarketTimeListener
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.market.mvvm.entity.JsBridgeSubscribeQuote
import lb.push.quote.gateway.OSLQuoteDetail
import lb.push.quote.gateway.QuoteMarketTimeOuterClass
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import lb.quote.gateway.MarketTimeOuterClass
import lb.quote.gateway.QuoteListOuterClass
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class QuoteSubscribeBridge() {

    companion object {
        /**
         * Values matched against JsBridgeSubscribeQuote.name by subscribe and unsubscribe to
         * choose a path.
         */
        const val watchlistName = "watchlist"
        const val detailName = "detail"
        const val marketTimeName = "marketTime"
        /** 订阅、取消订阅 自选拆分 */
        // 列表
        const val optionListType = "option_list"
        const val listType = "list"
        // 详情
        const val optionDetailType = "option_detail"
        const val stockDetailType = "stock_detail"

        /**
         * Tag for market-time entries, the only kind whose SubscribeInfo holds a
         * MarketTimeListener and no QuoteSubscriber or counter ids.
         */
        const val marketTimeType="market_time"
    }

    /**
     * Host web view and suspend flag; while null, listeners still fire but no page is reached,
     * because every web view access goes through call?.
     */
    private var call: BridgeCall? = null
    /**
     * Active subscriptions keyed by callback, type tag and ids; a key's presence is what makes a
     * repeated subscribe a no-op and what lets unsubscribe find the listener instance to hand back
     * to QuoteDataCenter.
     */
    private val subscriptions = HashMap<String, SubscribeInfo>()

    /**
     * Everything needed to deregister one entry: subscriber and counterIds for quote entries,
     * marketTimeWatcher and marketList for market-time entries, with subscribeType telling
     * unsubscribeAll which QuoteDataCenter call and cast to use.
     */
    private data class SubscribeInfo(
        val subscriber: QuoteSubscriber<*>?,
        val counterIds: List<String>?,
        val subscribeType: String,
        val marketList: List<String>?,
        val marketTimeWatcher: MarketTimeListener?
     )

    /**
     * Detail key per id, e.g. callback "cb" and option id "X" give "cb_option_detail_X".
     */
    private fun buildKey(prefix: String, key: String): String = "${prefix}_${key}"

    /**
     * Watchlist key over a whole id group; sorting makes it independent of request order, so
     * callback "cb", type "list" and ids [B, A] give "cb_list_A,B", and unsubscribing needs the
     * same id set, since [A] alone gives "cb_list_A" and matches nothing.
     */
    private fun buildSubscriptionKey(callback:String, typeKey: String, ids: List<String>): String =
        if (ids.isEmpty()) "${callback}_${typeKey}" else "${callback}_${typeKey}_${ids.sorted().joinToString(",")}"

    /**
     * Sends one update to the page: the protobuf bytes are Base64-encoded without line breaks and
     * sent as JSON with cmdCode, data, callback and name to the JavaScript function named by
     * callback.
     */
    private fun pushToWebView(pushData: Any, cmdCode: Int, name: String, callback: String, handler: CompletionHandler<ByteArray>?) {
        // A suspended host gets nothing; the listeners also check this flag and unsubscribe
        // themselves.
        if (call?.isSuspended == true) return
        // Only the five quote message types the listeners produce are serialized; anything else
        // returns without a push.
        val bodyBytes = when (pushData) {
            is QuoteListOuterClass.QuoteList -> pushData.toByteArray()
            is QuoteOptionListPriceOuterClass.QuoteOptionListPrice -> pushData.toByteArray()
            is OSLQuoteDetail.QuoteDetail -> pushData.toByteArray()
            is QuoteOptionPriceOuterClass.QuoteOptionPrice -> pushData.toByteArray()
            is QuoteMarketTimeOuterClass.QuoteMarketTime -> pushData.toByteArray()
            else -> return
        }
        val dataStr = Base64.encodeToString(bodyBytes, Base64.NO_WRAP)
        val resultJson = JSONObject().apply {
            put("cmdCode", cmdCode)
            put("data", dataStr)
            put("callback", callback)
            put("name", name)
        }
        // The page is asked first whether it defines the callback, and the JSON is sent only from
        // inside that answer's lambda.
        call?.webView?.hasJavascriptMethod(callback) { hasJs ->
            invokeJsCallback(callback, resultJson, hasJs)
        }
    }

    /**
     * Drops the push silently when the page has no function by the callback's name.
     */
    private fun invokeJsCallback(callback: String, resultJson: JSONObject, hasJavascriptMethod: Boolean) {
        if (hasJavascriptMethod) {
            call?.webView?.callHandler(callback, arrayOf(resultJson))
        }
    }

    /**
     * Subscribes each id on its own, splitting options from stocks with StockMarketUtils.isOp; ids
     * already subscribed for this callback are skipped, and a null or empty id list does nothing.
     */
    private fun subscribeDetail(data: JsBridgeSubscribeQuote, handler: CompletionHandler<ByteArray>?) {
        val conterIds = data.counterIds
        if (conterIds.isNullOrEmpty()) {
            return
        }
        conterIds.forEach { id ->
            if (StockMarketUtils.isOp(id)) {
                // Option detail key; unsubscribeDetail rebuilds the same string to find this
                // entry.
                val key = buildKey(data.callback, "${optionDetailType}_${id}")
                if(subscriptions.containsKey(key)){
                    return@forEach
                }else {
                    val detailListener: QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> =
                        object : QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> {
                            override fun onSubscribe() {

                            }

                            override fun onUnSubscribe() {

                            }

                            override fun onReceiveData(pushData: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
                                if (pushData == null) {
                                    return
                                }
                                // A suspended host unsubscribes every id of the original request,
                                // not only this one, and the push is dropped.
                                if (call?.isSuspended == true) {
                                    unsubscribeDetail(data)
                                    return
                                }
                                pushToWebView(
                                    pushData,
                                    106,
                                    data.name,
                                    data.callback,
                                    handler
                                )
                            }

                            // Matches cmdCode 106, the same code stamped on the JSON this listener
                            // sends.
                            override fun accept(cmdCode: Int): Boolean {
                                return cmdCode == 106
                            }
                        }
                    QuoteDataCenter.getInstance()
                        .subscribeOptionPriceById(id, detailListener)
                    // Recorded after registration; the stored listener instance is what
                    // unsubscribeOptionPriceById later receives.
                    subscriptions[key] =
                        SubscribeInfo(detailListener, listOf(id), optionDetailType, null, null)
                }
            } else {
                // Stock detail path, same as the option path but with QuoteDetail pushes under
                // cmdCode 102.
                val key = buildKey(data.callback, "${stockDetailType}_${id}")
                if(subscriptions.containsKey(key)){
                    return@forEach
                }else {
                    val detailListener: QuoteSubscriber<OSLQuoteDetail.QuoteDetail> =
                        object : QuoteSubscriber<OSLQuoteDetail.QuoteDetail> {
                            override fun accept(cmdCode: Int): Boolean {
                                return cmdCode == 102
                            }

                            override fun onSubscribe() {

                            }

                            override fun onUnSubscribe() {

                            }

                            override fun onReceiveData(pushData: OSLQuoteDetail.QuoteDetail?) {
                                if (pushData == null) return
                                if (call?.isSuspended == true) {
                                    unsubscribeDetail(data)
                                    return
                                }
                                pushToWebView(
                                    pushData,
                                    102,
                                    data.name,
                                    data.callback,
                                    handler
                                )
                            }
                        }
                    QuoteDataCenter.getInstance()
                        .subscribeQuoteDetailById(id, detailListener)
                    subscriptions[key] =
                        SubscribeInfo(detailListener, listOf(id), stockDetailType, null, null)
                }
            }

        }
    }

    /**
     * Subscribes a group of ids as at most two list subscriptions, one for options and one for
     * stocks, each keyed by its sorted id set and pushing under its own cmdCode, 107 for options
     * and 103 for stocks.
     */
    private fun subscribeWatchlist(data: JsBridgeSubscribeQuote, handler: CompletionHandler<ByteArray>?) {
        val listener: QuoteSubscriber<QuoteListOuterClass.QuoteList> =
            object : QuoteSubscriber<QuoteListOuterClass.QuoteList> {

                override fun onSubscribe() {

                }

                override fun onUnSubscribe() {

                }

                override fun onReceiveData(pushData: QuoteListOuterClass.QuoteList?) {
                    if (pushData == null) return
                    // On suspension both halves of this request, options and stocks, are
                    // unsubscribed together.
                    if (call?.isSuspended == true) {
                        unsubscribeWatchlist(data)
                        return
                    }
                    pushToWebView(
                        pushData,
                        103,
                        data.name,
                        data.callback,
                        handler
                    )
                }

                override fun accept(cmdCode: Int): Boolean {
                    return cmdCode == 103
                }
            }
        // Listener for the option half; built up front even when no option ids are present, in
        // which case it is never registered.
        val optionListener: QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> =
            object : QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> {

                override fun onSubscribe() {

                }

                override fun onUnSubscribe() {

                }

                override fun onReceiveData(pushData: QuoteOptionListPriceOuterClass.QuoteOptionListPrice?) {
                    if (pushData == null) return
                    if (call?.isSuspended == true) {
                        unsubscribeWatchlist(data)
                        return
                    }
                    pushToWebView(
                        pushData,
                        107,
                        data.name,
                        data.callback,
                        handler
                    )
                }

                override fun accept(cmdCode: Int): Boolean {
                    return cmdCode == 107
                }
            }

        // 期权与正股分开订阅
        val ids = data.counterIds
        if (ids.isNullOrEmpty()) return
        val optionIds = mutableListOf<String>()
        val stockIds = mutableListOf<String>()
        // Example: ids [A, O] with O an option give optionIds [O] and stockIds [A], so keys
        // "cb_option_list_O" and "cb_list_A".
        ids.forEach { id ->
            if (StockMarketUtils.isOp(id)) {
                optionIds.add(id)
            } else {
                stockIds.add(id)
            }
        }

        // 期权
        if(optionIds.isNotEmpty()){
            val key = buildSubscriptionKey(data.callback, optionListType, optionIds)
            if(subscriptions.containsKey(key)) {
                // An existing option key leaves the stock half of the request to be handled below.
            }else {
                // The entry is stored before subscribing; the key comes from the sorted ids while
                // the stored list keeps request order.
                subscriptions[key] =
                    SubscribeInfo(
                        optionListener,
                        optionIds,
                        optionListType,
                        null,
                        null
                    )
                QuoteDataCenter.getInstance().subscribeOptionListPriceWithOwner(optionIds, optionListener, null)

            }
        }
        // 正股
        if(stockIds.isNotEmpty()){
            val key = buildSubscriptionKey(data.callback, listType, stockIds)
            if (subscriptions.containsKey(key)) {
                // A duplicate stock group ends the call; the option half above has already been
                // handled by then.
                return
            }else {
                subscriptions[key] = SubscribeInfo(listener, stockIds,  listType, null, null)
                QuoteDataCenter.getInstance().subscribeQuoteListWithOwner(stockIds, listener, null)

            }
        }
    }

    /**
     * Removes detail entries id by id, so a subset of an earlier request can be dropped; ids with
     * no entry for this callback are skipped.
     */
    private fun unsubscribeDetail(data: JsBridgeSubscribeQuote) {
        val counterIds = data.counterIds
        if (counterIds.isNullOrEmpty()) return
        counterIds.forEach { id ->
            val optionKey = buildKey(data.callback, "${optionDetailType}_$id")
            val stockKey = buildKey(data.callback, "${stockDetailType}_$id")
            // The id is classified again with isOp, so it must fall on the same side as when
            // subscribed for its key to be found.
            if (StockMarketUtils.isOp(id)) {
                val subscriptionInfo = subscriptions[optionKey]
                if (subscriptionInfo != null) {
                    // The cast matches because option_detail keys are only ever stored with a
                    // QuoteOptionPrice subscriber.
                    QuoteDataCenter.getInstance().unsubscribeOptionPriceById(
                        id,
                        subscriptionInfo.subscriber as QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice>
                    )
                    subscriptions.remove(optionKey)
                }
            } else {
                val subscriptionInfo = subscriptions[stockKey]
                if (subscriptionInfo != null) {
                    QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(
                        id,
                        subscriptionInfo.subscriber as QuoteSubscriber<OSLQuoteDetail.QuoteDetail>
                    )
                    subscriptions.remove(stockKey)
                }
            }
        }
    }

    /**
     * Undoes subscribeWatchlist by rebuilding both group keys from the same split; a half is
     * removed only when its id set matches the subscribed one exactly.
     */
    private fun unsubscribeWatchlist(data: JsBridgeSubscribeQuote) {
        val counterIds = data.counterIds
        if (counterIds.isNullOrEmpty()) return
        val optionIds = mutableListOf<String>()
        val stockIds = mutableListOf<String>()
        counterIds.forEach { id ->
            if (StockMarketUtils.isOp(id)) {
                optionIds.add(id)
            } else {
                stockIds.add(id)
            }
        }
        if (optionIds.isNotEmpty()) {
            val key = buildSubscriptionKey(data.callback, optionListType, optionIds)
            val subscriptionInfo = subscriptions[key]
            if (subscriptionInfo != null) {
                QuoteDataCenter.getInstance().unsubscribeOptionListPrice(optionIds,
                    subscriptionInfo.subscriber as QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice>
                )
                subscriptions.remove(key)
            }
        }
        if (stockIds.isNotEmpty()) {
            val key = buildSubscriptionKey(data.callback, listType, stockIds)
            val subscriptionInfo = subscriptions[key]
            if (subscriptionInfo != null) {
                QuoteDataCenter.getInstance().unsubscribeQuoteList(stockIds,
                    subscriptionInfo.subscriber as QuoteSubscriber<QuoteListOuterClass.QuoteList>
                )
                subscriptions.remove(key)
            }
        }
    }

    /**
     * Deregisters every recorded entry with the QuoteDataCenter call matching its subscribeType:
     * each id of a detail entry, the whole id list of a list entry, or the market-time listener,
     * then empties the map.
     */
    fun unsubscribeAll() {
        subscriptions.forEach { entry ->
            val subscriptionInfo = entry.value
            when(subscriptionInfo.subscribeType){
                optionListType-> QuoteDataCenter.getInstance().unsubscribeOptionListPrice(subscriptionInfo.counterIds, subscriptionInfo.subscriber as QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice>)
                listType->QuoteDataCenter.getInstance().unsubscribeQuoteList(subscriptionInfo.counterIds, subscriptionInfo.subscriber as QuoteSubscriber<QuoteListOuterClass.QuoteList>)
                optionDetailType->subscriptionInfo.counterIds?.forEach { id ->
                    QuoteDataCenter.getInstance().unsubscribeOptionPriceById(id,subscriptionInfo.subscriber as QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> )
                }
                stockDetailType->subscriptionInfo.counterIds?.forEach { id ->
                    QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(id,subscriptionInfo.subscriber as QuoteSubscriber<OSLQuoteDetail.QuoteDetail> )
                }
                marketTimeType ->QuoteDataCenter.getInstance().removeMarketTimeListener(subscriptionInfo.marketTimeWatcher)
            }
        }
        // Cleared once after the loop rather than removed inside it, since removing from a HashMap
        // while iterating it with forEach throws ConcurrentModificationException.
        subscriptions.clear()
    }

    /**
     * Registers one MarketTimeListener per callback and id list; counterIds are used only for the
     * key and stored as marketList.
     */
    fun subscribeMarketTime(
        data: JsBridgeSubscribeQuote,
        handler: CompletionHandler<ByteArray>?
    ){

        // A null counterIds becomes the text "null" in this template, e.g. "cb_market_time_null";
        // unsubscribeMarketTime builds the same key, so both must receive the same ids.
        val marketTimeKey = "${data.callback}_${marketTimeType}_${data.counterIds?.joinListWithComma()}"
        if (subscriptions.containsKey(marketTimeKey)) return

        val marketTimeListener= object : MarketTimeListener {

            override fun onMarketTimeUpdate(marketTime: MarketTimeOuterClass.MarketTime?) {

            }

            override fun onMarketTimePush(pushData: QuoteMarketTimeOuterClass.QuoteMarketTime?) {
                if (pushData == null) {
                    return
                }
                // When suspended, the listener removes itself through unsubscribeMarketTime with
                // the original request.
                if (call?.isSuspended == true) {
                    unsubscribeMarketTime(data,handler)
                    return
                }
                // Market-time pushes go out under cmdCode 101.
                pushToWebView(
                    pushData,
                    101,
                    data.name,
                    data.callback,
                    handler
                )

            }

        }

        // As in the other subscribe paths, a repeated request with the same key was ignored above.
        QuoteDataCenter.getInstance().addMarketTimeListener(marketTimeListener)

        // Stored with no subscriber or counterIds; unsubscribeAll reaches it by the market_time
        // type and removes marketTimeWatcher.
        subscriptions[marketTimeKey] = SubscribeInfo(
            null,
            null,
            marketTimeType,
            data.counterIds,
            marketTimeListener
        )

    }

    /**
     * Dispatches by request name; an unrecognized name subscribes nothing.
     */
    fun subscribe(data: JsBridgeSubscribeQuote, handler:CompletionHandler<ByteArray>?){
        when(data.name){
            watchlistName->subscribeWatchlist(data, handler)
            detailName->subscribeDetail(data, handler)
            marketTimeName->subscribeMarketTime(data, handler)
        }

    }

    /**
     * Removes the listener recorded under the same key subscribeMarketTime built; an unknown key
     * does nothing.
     */
    fun unsubscribeMarketTime(
        data: JsBridgeSubscribeQuote,
        handler: CompletionHandler<ByteArray>?
    ){
        val marketTimeKey = "${data.callback}_${marketTimeType}_${data.counterIds?.joinListWithComma()}"
        val subscriptionInfo = subscriptions[marketTimeKey]
        if (subscriptionInfo != null){
            QuoteDataCenter.getInstance().removeMarketTimeListener(subscriptionInfo.marketTimeWatcher)
            subscriptions.remove(marketTimeKey)
        }
    }

    /**
     * Handles only watchlist and detail names; market-time entries are removed through
     * unsubscribeMarketTime or unsubscribeAll.
     */
    fun unsubscribe(data: JsBridgeSubscribeQuote, handler: CompletionHandler<*>?) {
        when(data.name) {
            watchlistName->{
                unsubscribeWatchlist(data)
            }
            detailName->{
                unsubscribeDetail(data)
            }
        }
    }

    /**
     * Sets the host whose web view receives pushes and whose isSuspended flag stops them;
     * listeners read it on every push, so a later replacement takes effect at once.
     */
    fun setCall(call: BridgeCall) {
        this.call = call
    }

}
