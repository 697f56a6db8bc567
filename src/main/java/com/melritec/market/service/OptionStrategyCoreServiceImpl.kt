/*
 * Keeps option-strategy selection states per LifecycleOwner, caches option Security fields and
 * underlying StockDetail data, and sends updates to each state's listener. buildStrategyConfig
 * builds a state, ties its removal to ON_DESTROY, stores it and calls detachLifecycle.
 * detachLifecycle reconciles the subscriptions: option list price pushes cover the union of
 * selected counter ids, and detail and depth pushes cover each state's label. Incoming pushes are
 * merged only into entries already cached, then fanned out to states whose owner is still alive.
 * The subscriptions list, subscribedIds, pendingIds and both caches are shared across all these
 * paths, and init exposes the two caches through a registered provider bridge.
 */
package com.melritec.market.service

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.router.MarketOptionStrategyService
import com.melritec.android.mdmarket.export.router.OptionStrategyCoreService
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.global.entity.OptionChainInfoByDayV4
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getIfPresent
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.util.QuoteSubscribeUtils
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs
import app.option.OptionDetailProvider
import app.option.OptionSelectionState
import app.warrant.detail.DataCallback
import callback.RequestCallback2
import lb.push.quote.gateway.OSLQuoteDetail
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass.QuoteOptionListPrice
import lb.quote.gateway.DepthOuterClass.Depth
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse.Security
import lb.quote.gateway.QuoteDepthOuterClass.QuoteDepth
import java.lang.ref.WeakReference

/**
 * Registered under this route path so the router can return it as an OptionStrategyCoreService.
 * The instance is also the subscriber passed to QuoteDataCenter for option list price pushes.
 */
@Route(path = "/market/option_strategy/core")
class OptionStrategyCoreServiceImpl: OptionStrategyCoreService, QuoteSubscriber<QuoteOptionListPrice> {
    /**
     * Resolved and cast when the instance is constructed; init registers the OptionDetailProvider
     * bridge on it.
     */
    private val marketService = app.option.ServiceLocator.instance.optionStrategyService().get() as MarketOptionStrategyService
    
    /**
     * 订阅的买卖盘信息变动
     */
    private val depthListener: AbstractQuoteSubscriber<QuoteDepth> =
        object : AbstractQuoteSubscriber<QuoteDepth>() {
            override fun onReceiveData(quoteDepth: QuoteDepth?) {
                if (quoteDepth == null) return
                // Only counters with a cached StockDetail are handled; others are dropped. An
                // entry exists once fetchStockDetail has succeeded for a live state's label.
                if (!stockDetailCache.containsKey(quoteDepth.counterId)) return
                // 该类标的买卖盘均为空时忽略本次推送
                if (StockMarketUtils.isUsCounter(quoteDepth.counterId)) {
                    if (CollectionUtils.isEmpty(quoteDepth.askDepthsList)
                        && CollectionUtils.isEmpty(quoteDepth.bidDepthsList)
                    ) return
                }
                val stockDetail = stockDetailCache[quoteDepth.counterId] ?: return
                // Depth levels are applied only while the cached trade_status is 202. Otherwise
                // the push is ignored and no listener is notified.
                if (stockDetail.trade_status == 202) {
                    if (quoteDepth.bidDepthsList.isNotEmpty()) {
                        // Only the first cached level changes, and only when the push's sequence
                        // is newer. Example: with cached sequence 15, a push with sequence 12
                        // changes nothing, while a push with 16 replaces price and volume and
                        // stores 16. A missing cached level leaves the cache untouched.
                        val bidDepth = stockDetail.bid_depths.getOrDefault(0)
                        if (quoteDepth.sequence > (bidDepth?.sequence ?: 0L)) {
                            bidDepth?.price = quoteDepth.bidDepthsList.getOrDefault(0)?.price
                            bidDepth?.volume = quoteDepth.bidDepthsList.getOrDefault(0)?.volume ?: 0L
                            bidDepth?.sequence = quoteDepth.sequence
                        }
                    }
                    if (quoteDepth.askDepthsList.isNotEmpty()) {
                        val askDepth = stockDetail.ask_depths.getOrDefault(0)
                        if (quoteDepth.sequence > (askDepth?.sequence ?: 0L)) {
                            askDepth?.price = quoteDepth.askDepthsList.getOrDefault(0)?.price
                            askDepth?.volume = quoteDepth.askDepthsList.getOrDefault(0)?.volume ?: 0L
                            askDepth?.sequence = quoteDepth.sequence
                        }
                    }

                    // Every live state whose label matches the counter gets the same cached
                    // StockDetail object. This happens even when neither side's sequence was
                    // newer.
                    for (sub in subscriptions) {
                        if (sub.first.get() != null) {
                            if (sub.second.label == quoteDepth.counterId) {
                                sub.second.listener?.onStockDetailUpdate(stockDetail)
                            }
                        }
                    }
                }
            }

            override fun accept(cmd: Int): Boolean {
                // Only pushes with command code 104 reach onReceiveData above.
                return cmd == 104
            }

        }

    /**
     * 订阅的标的信息变动
     */
    private val quoteDetailListener: QuoteSubscriber<OSLQuoteDetail.QuoteDetail> =
        object : QuoteSubscriber<OSLQuoteDetail.QuoteDetail> {
            // No work on subscribe or unsubscribe; all handling is in onReceiveData.
            override fun onSubscribe() {

            }

            override fun onUnSubscribe() {

            }

            override fun onReceiveData(oslQuoteDetail: OSLQuoteDetail.QuoteDetail?) {
                if (oslQuoteDetail == null) return

                // Detail pushes with any status other than 202 only update trade_status; last_done
                // in the cache stays as last fetched.
                if (!stockDetailCache.containsKey(oslQuoteDetail.counterId)) return
                val stockDetail = stockDetailCache[oslQuoteDetail.counterId] ?: return
                if (oslQuoteDetail.tradeStatus == 202) {
                    stockDetail.last_done = oslQuoteDetail.lastDone
                }
                // trade_status is written on every push, so the depth listener's 202 check always
                // sees the latest status received here.
                stockDetail.trade_status = oslQuoteDetail.tradeStatus
                for (sub in subscriptions) {
                    if (sub.first.get() != null) {
                        if (sub.second.label == oslQuoteDetail.counterId) {
                            sub.second.listener?.onStockDetailUpdate(stockDetail)
                        }
                    }
                }
            }

            override fun accept(cmd: Int): Boolean {
                // Accepts command code 102 only.
                return cmd == 102
            }
        }
    /**
     * Each entry pairs a weakly held owner with the state it registered. Every loop skips entries
     * whose owner was collected, and removeOwnerSubscription purges them. addSubscription keeps at
     * most one entry per live owner.
     */
    private val subscriptions = arrayListOf<Pair<WeakReference<LifecycleOwner>, OptionSelectionState>>()
    /**
     * Option counter ids currently subscribed for list price pushes. detachLifecycle replaces the
     * set with the union of live states' selectedCounterIds.
     */
    private val subscribedIds = arrayListOf<String>()
    /**
     * Option fields keyed by counterId. requestSecurities fills it, each accepted price push
     * rewrites the entry, and ids that are unsubscribed are removed.
     */
    private val securityCache = hashMapOf<String, Security>()
    /**
     * Underlying details keyed by counter id. An entry appears once fetchStockDetail succeeds, and
     * detachLifecycle removes entries whose key is no longer any live state's label, together with
     * their detail and depth subscriptions.
     */
    private val stockDetailCache = hashMapOf<String, StockDetail>()
    private val logger: IVolcengineService = ServiceLocator.getVolcengineService()


    private fun removeOwnerSubscription(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner ?: return
        // Drops this owner's entry and every entry whose owner has been collected.
        // unsubscribeStale then releases option ids that no remaining live state selects.
        subscriptions.removeAll { it.first.get() == null || (it.first.get() != null && it.first.get() == lifecycleOwner) }
        unsubscribeStale()
    }

    /**
     * Returns a new Security with the push's present values copied in. The cached message itself
     * is never edited, because protobuf messages are immutable and only builders change.
     */
    private fun mergeQuoteIntoSecurity(
        security: Security,
        item: QuoteOptionListPrice
    ): Security {
        val field = security.field.toBuilder()
        val securityBuilder = security.toBuilder()
        // A tradeStatus of 0 counts as absent and keeps the cached value. The status is set before
        // the branch, so it applies to both paths.
        if (item.tradeStatus != 0) {
            field.tradeStatus = item.tradeStatus
        }
        // 盘前盘后 时
        if (item.quoteSrc == 22) {
            // On this path, values go into the first extended snapshot and the extended depth
            // lists instead of the main fields. A missing snapshot starts empty and is appended at
            // the end.
            val extendQutoes = security.field.extendQuotes.toBuilder()
            val snapshotbuilder: OptionFieldsResponse.ExtendSnapshot.Builder =
                if (extendQutoes.snapshotsList.isEmpty()) {
                    OptionFieldsResponse.ExtendSnapshot.newBuilder()
                } else {
                    security.field.extendQuotes.getSnapshots(0).toBuilder()
                }
            // lastDone and totalBalance use a plain length check here, while the other path uses
            // StringHelper2.isEmpty.
            if (item.lastDone.length > 0) {
                snapshotbuilder.lastDone = item.lastDone
            }
            // 卖
            if (!StringHelper2.isEmpty(item.askPrice)) {
                val depthBuilder: Depth.Builder = Depth.newBuilder()
                depthBuilder.price = item.askPrice
                depthBuilder.volume = item.askVolume
                // Only level 0 is kept in sync: it is appended when the list is empty and replaced
                // otherwise. Deeper cached levels stay as they were.
                if (extendQutoes.askDepthsList.isEmpty()) {
                    extendQutoes.addAskDepths(depthBuilder.build())
                } else {
                    extendQutoes.setAskDepths(0, depthBuilder.build())
                }
            }
            // 买
            if (!StringHelper2.isEmpty(item.bidPrice)) {
                val depthBuilder: Depth.Builder = Depth.newBuilder()
                depthBuilder.price = item.bidPrice
                depthBuilder.volume = item.bidVolume
                if (extendQutoes.bidDepthsList.isEmpty()) {
                    extendQutoes.addBidDepths(depthBuilder.build())
                } else {
                    extendQutoes.setBidDepths(0, depthBuilder.build())
                }
            }
            // 成交量
            if (item.totalAmount > 0L) {
                snapshotbuilder.amount = item.totalAmount
            }
            // 成交额
            if (item.totalBalance.length > 0) {
                snapshotbuilder.balance = item.totalBalance
            }
            if (extendQutoes.snapshotsList.isEmpty()) {
                extendQutoes.addSnapshots(snapshotbuilder.build())
            } else {
                extendQutoes.setSnapshots(0, snapshotbuilder.build())
            }
            field.extendQuotes = extendQutoes.build()
            // Only the field is replaced; every other Security property comes from the cached
            // message.
            return security.toBuilder()
                .setField(field.build())
                .build()
        } else {
            // Each value overwrites the cached one only when present. Empty strings and
            // non-positive amounts or open interest keep what the last fetch or push set. Example:
            // a push with lastDone set and high empty changes only lastDone.
            if (!StringHelper2.isEmpty(item.lastDone)) {
                field.lastDone = item.lastDone
            }
            if (!StringHelper2.isEmpty(item.open)) {
                field.open = item.open
            }
            if (!StringHelper2.isEmpty(item.high)) {
                field.high = item.high
            }
            if (!StringHelper2.isEmpty(item.low)) {
                field.low = item.low
            }
            // 成交量
            if (item.totalAmount > 0L) {
                field.amount = item.totalAmount
            }
            // 成交额
            if (!StringHelper2.isEmpty(item.totalBalance)) {
                field.balance = item.totalBalance
            }
           // 未平仓合约
            if (item.openInterest > 0L) {
                field.openInterest = item.openInterest
            }

            // 隐含波动率
            if (!StringHelper2.isEmpty(item.impliedVolatility)) {
                field.impliedVolatility = item.impliedVolatility
            }
            // Same level-0 rule as above, applied to the main ask and bid depth lists.
            if (!StringHelper2.isEmpty(item.askPrice)) {
                val depthBuilder: Depth.Builder = Depth.newBuilder()
                depthBuilder.price = item.askPrice
                depthBuilder.volume = item.askVolume
                if (field.askDepthsList.isEmpty()) {
                    field.addAskDepths(depthBuilder.build())
                } else {
                    field.setAskDepths(0, depthBuilder.build())
                }
            }
            // 买
            if (!StringHelper2.isEmpty(item.bidPrice)) {
                val depthBuilder: Depth.Builder = Depth.newBuilder()
                depthBuilder.price = item.bidPrice
                depthBuilder.volume = item.bidVolume
                if (field.bidDepthsList.isEmpty()) {
                    field.addBidDepths(depthBuilder.build())
                } else {
                    field.setBidDepths(0, depthBuilder.build())
                }
            }
            securityBuilder.field = field.build()
            return securityBuilder.build()
        }
    }

    /**
     * Runs after an owner is removed. Ids that no live state selects leave subscribedIds, their
     * price pushes are cancelled for this subscriber, and their cached Security is dropped, so a
     * later selection fetches fresh fields.
     */
    private fun unsubscribeStale() {
        logger.e("QuoteScribeLog", "OptionStrategyCoreServiceImpl deleteUnscribeList")
        val ids = findUnsubscribedIds()
        subscribedIds.removeAll(ids.toSet())
        QuoteDataCenter.getInstance().unsubscribeOptionListPrice(ids, this)
        for (id in ids) {
            securityCache.remove(id)
        }
    }

    /**
     * Reads selectedCounterIds of live states only, so ids held only by collected owners count as
     * unused. Example: subscribedIds [A, B, C] with live selections [A] and [C] returns [B].
     */
    private fun findUnsubscribedIds(): List<String> {
        val currentKeys = hashSetOf<String>()
        for (sub in subscriptions) {
            if (sub.first.get() != null) {
                currentKeys.addAll(sub.second.selectedCounterIds)
            }
        }
        val unscribeList = arrayListOf<String>()
        for (id in subscribedIds) {
            if (!currentKeys.contains(id)) {
                unscribeList.add(id)
            }
        }
        return unscribeList
    }

    /**
     * Null entries are skipped; a repeated counterId overwrites the earlier entry.
     */
    private fun cacheSecurities(list: List<Security?>) {
        if (!CollectionUtils.isEmpty(list)) {
            for (s in list) {
                if (s != null) {
                    securityCache.put(s.counterId, s)
                }
            }
        }
    }

    /**
     * If the owner already has a live entry, the new state is ignored. Repeated calls for one
     * owner therefore keep the first listener and selection.
     */
    private fun addSubscription(lifecycleOwner: LifecycleOwner?, builder: OptionSelectionState) {
        lifecycleOwner ?: return
        val target =
            subscriptions.firstOrNull { it.first.get() != null && it.first.get() == lifecycleOwner }
        if (target != null) {
            return
        }
        subscriptions.add(Pair(WeakReference(lifecycleOwner), builder))
    }

    /**
     * Ids with a fields request in flight, so overlapping calls never request them twice. Ids are
     * cleared on success and on failure result codes.
     */
    private val pendingIds = hashSetOf<String>()
    /**
     * Requests fields only for ids neither cached nor pending. If none remain, the owner's
     * listener gets the cached Securities of all its selected ids at once. Example: ids [A, B],
     * with A cached and B pending, requests nothing and delivers whatever the cache holds.
     */
    private fun requestSecurities(lifecycleOwner: LifecycleOwner, ids: List<String>) {
        val notExistIds = arrayListOf<String>()
        for (id in ids) {
            if (!pendingIds.contains(id) && !securityCache.containsKey(id)) {
                notExistIds.add(id)
            }
        }
        if (notExistIds.isEmpty()) {
            val target =
                subscriptions.firstOrNull { (it.first.get() != null && it.first.get() == lifecycleOwner) }
            if (target != null) {
                val state = target.second
                val list = arrayListOf<Security>()
                for (id in state.selectedCounterIds) {
                    securityCache[id]?.let { list.add(it) }
                }
                state.listener?.onSecuritiesUpdated(list)
            }
            return
        }
        pendingIds.addAll(notExistIds.toSet())
        // The response is matched back to this owner through the captured lifecycleOwner. If the
        // owner's entry was removed meanwhile, the fields are still cached but no listener is
        // called.
        QuoteDataCenter.getInstance().requestOptionFields(
            QuoteSubscribeUtils.getOptionQuoteFields(),
            notExistIds,
            true,
            OptionStrategyPrefs.isOptionEnabled(),
            OptionStrategyPrefs.isOptionEnabled(),
            object : DataCallback<OptionFieldsResponse>() {
                override fun onResultCode(failMessage: String?, failCode: Int) {
                    super.onResultCode(failMessage, failCode)
                    pendingIds.removeAll(notExistIds.toSet())
                }

                override fun onSuccess(netData: OptionFieldsResponse?) {
                    // On an empty or null response the ids leave pendingIds, so later calls
                    // can request them again.
                    pendingIds.removeAll(notExistIds.toSet())
                    if (netData == null ||
                        CollectionUtils.isEmpty(netData.securitiesList)
                    ) {
                        return
                    }
                    cacheSecurities(netData.securitiesList)
                    val target =
                        subscriptions.firstOrNull { (it.first.get() != null && it.first.get() == lifecycleOwner) }
                    if (target != null) {
                        val state = target.second
                        val list = arrayListOf<Security>()
                        // The listener receives every selected id that is cached, not only the ids
                        // in this response.
                        for (id in state.selectedCounterIds) {
                            securityCache[id]?.let { list.add(it) }
                        }
                        state.listener?.onSecuritiesUpdated(list)
                    }
                }
            }
        )
    }

    private fun fetchStockDetail(counterId: String) {
        // On success, caches the detail under counterId and sends it to every live state with that
        // label. A null result leaves no entry, so the next detachLifecycle for that label fetches
        // and subscribes again.
        QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail>() {
            override fun onSuccess(netData: StockDetail?) {
                super.onSuccess(netData)
                if (netData != null) {
                    stockDetailCache[counterId] = netData
                    for (sub in subscriptions) {
                        if (sub.first.get() != null) {
                            if (sub.second.label == counterId) {
                                sub.second.listener?.onStockDetailUpdate(netData)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun buildStrategyConfig(build: OptionSelectionState.() -> Unit) {
        // The caller's block fills in a fresh state, including its lifecycleOwner. With a null
        // owner, addSubscription and detachLifecycle return early and nothing is registered.
        val state = OptionSelectionState()
        state.build()

        val lifecycleOwner = state.lifecycleOwner
        // Declared first as a var so the lambda can remove itself on ON_DESTROY before the owner's
        // entry and its unused option ids are released.
        var observer: LifecycleEventObserver? = null
        observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                val element = observer
                if (element != null && lifecycleOwner != null) {
                    lifecycleOwner.lifecycle.removeObserver(element)
                }
                removeOwnerSubscription(lifecycleOwner)
            }
        }
        lifecycleOwner?.lifecycle?.addObserver(observer)

        addSubscription(lifecycleOwner, state)
        // Reconciles subscriptions right after the state is stored, so its selected ids and its
        // label are subscribed at once.
        detachLifecycle(lifecycleOwner)
    }


    override fun attachLifecycle(lifecycleOwner: LifecycleOwner?) {
        // Removes the owner's entry and any collected entries, then unsubscribes option ids no
        // longer selected. Stock details are released only by a later detachLifecycle.
        removeOwnerSubscription(lifecycleOwner)
    }

    /**
     * @return 是否接受cmdcode
     */
    override fun accept(cmdCode: Int): Boolean {
        // Only command code 107 reaches onReceiveData below.
        return cmdCode == 107
    }

    override fun onSubscribe() {

    }

    override fun onUnSubscribe() {

    }

    override fun onReceiveData(item: QuoteOptionListPrice?) {
        if (item == null) return
        val counterId = item.counterId ?: return
        // Pushes for ids without a cached Security are dropped, so a push that arrives before
        // requestSecurities' response is lost.
        if (!securityCache.containsKey(counterId)) {
            return
        }
        val security = securityCache[counterId] ?: return
        val newSecurity = mergeQuoteIntoSecurity(security, item)
        securityCache[counterId] = newSecurity
        // Every live state that selects this id receives the merged Security.
        for (sub in subscriptions) {
            if (sub.first.get() != null) {
                if (sub.second.selectedCounterIds.contains(counterId)) {
                    sub.second.listener?.onSecurityUpdated(newSecurity)
                }
            }
        }
    }

    override fun getOptionDateList(
        counterId: String,
        date: String,
        owner: LifecycleOwner,
        call: (OptionChainDataListV4?) -> Unit,
        onError: ((code: Int, message: String?) -> Unit)?
    ) {
        // The standard-attribute argument is the counter id plus a fixed suffix. On failure,
        // onError gets the code and message when it is given; otherwise call receives null, so
        // that caller cannot tell a failure from an empty result.
        MarketApi3.instance.getOptionChainDateListV4(counterId, date, "${counterId}_standard_attr").bindLifecycle(owner)
            .enqueue(object : RequestCallback2<OptionChainDataListV4> {
                override fun onReqSuccess(result: OptionChainDataListV4?) {
                    call.invoke(result)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    if (onError != null) {
                        onError(code, message)
                    } else {
                        call.invoke(null)
                    }
                }
            })
    }

    override fun getOptionList(
        counterId: String,
        date: String,
        standardAttr: String,
        owner: LifecycleOwner,
        call: (OptionChainInfoByDayV4?) -> Unit,
        onError: ((code: Int, message: String?) -> Unit)?
    ) {
        // Same failure handling as getOptionDateList, with standardAttr passed through as given.
        MarketApi3.instance.getOptionChainListV4(counterId, date, standardAttr).bindLifecycle(owner)
            .enqueue(object : RequestCallback2<OptionChainInfoByDayV4> {
                override fun onReqSuccess(result: OptionChainInfoByDayV4?) {
                    call.invoke(result)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    if (onError != null) {
                        onError(code, message)
                    } else {
                        call.invoke(null)
                    }
                }
            })
    }

    override fun detachLifecycle(lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner == null) return
        // Recomputes subscriptions from every live state, not only this owner's. keySet is the
        // union of selected option ids and labelSet the union of labels.
        val keySet = hashSetOf<String>()
        val labelSet = hashSetOf<String>()
        for (sub in subscriptions) {
            if (sub.first.get() != null) {
                keySet.addAll(sub.second.selectedCounterIds)
                labelSet.add(sub.second.label)
            }
        }
        logger.e("QuoteScribeLog", "OptionStrategyCoreServiceImpl updateSubscribeList")

        // 退订已经没有被订阅的期权列表标的
        val unscribeList = arrayListOf<String>()
        for (id in subscribedIds) {
            if (!keySet.contains(id)) {
                unscribeList.add(id)
            }
        }
        // The unsubscribe call is made even when unscribeList is empty.
        QuoteDataCenter.getInstance().unsubscribeOptionListPrice(unscribeList, this)

        // 发起订阅新的期权列表标的
        val subscribeList = arrayListOf<String>()
        // Example: with subscribedIds [A, B] and live selections {B, C}, A is unsubscribed and its
        // Security dropped, C is fetched and subscribed, and subscribedIds becomes {B, C}.
        for (id in keySet) {
            if (!subscribedIds.contains(id)) {
                subscribeList.add(id)
            }
        }
        for (id in unscribeList) {
            securityCache.remove(id)
        }
        subscribedIds.clear()
        subscribedIds.addAll(keySet)

        // Only new ids are passed. When none are new, requestSecurities answers this owner's
        // listener at once from the cache.
        requestSecurities(lifecycleOwner, subscribeList)
        QuoteDataCenter.getInstance().subscribeOptionListPrice(subscribeList, this)


        // 退订已经没有被订阅的标的详情
        val unscribeInfoMap = linkedMapOf<String, StockDetail>()
        for ((key, value) in stockDetailCache.entries) {
            if (!labelSet.contains(key)) {
                unscribeInfoMap[key] = value
            }
        }
        for (key in unscribeInfoMap.keys) {
            QuoteDataCenter.getInstance().unsubscribeQuoteDetailById(key, quoteDetailListener)
            QuoteDataCenter.getInstance().unsubscribeDepth(key, depthListener)
            stockDetailCache.remove(key)
        }

        val target = subscriptions.firstOrNull {
            (it.first.get() != null && it.first.get() == lifecycleOwner)
        }
        // If the owner has no live entry, its label is neither notified nor fetched.
        if (target == null) {
            return
        }
        val state = target.second
        val label = state.label
        // A cached label is already subscribed, so every live state with that label is notified
        // from the cache and no new subscription is made.
        if (stockDetailCache.containsKey(label)) {
            stockDetailCache[label]?.let {
                for (sub in subscriptions) {
                    if (sub.first.get() != null) {
                        if (sub.second.label == label) {
                            sub.second.listener?.onStockDetailUpdate(it)
                        }
                    }
                }
            }
            return
        }
        // Otherwise the detail is fetched and detail and depth pushes are subscribed. Both
        // listeners ignore pushes until the fetch fills stockDetailCache.
        fetchStockDetail(label)
        QuoteDataCenter.getInstance().subscribeQuoteDetailById(label, quoteDetailListener)
        QuoteDataCenter.getInstance().subscribeDepth(label, depthListener)
    }

    override fun init(context: Context?) {
        // The context is not used. The bridge lets the market service read this instance's two
        // caches; null or empty ids return null without touching the caches.
        marketService.registerBridge(object : OptionDetailProvider {
            override fun getSecurity(counterId: String?): Security? {
                if (counterId.isNullOrEmpty()) {
                    return null
                }
                return securityCache.getIfPresent(counterId)
            }

            override fun getStockDetail(counterId: String?): StockDetail? {
                if (counterId.isNullOrEmpty()) {
                    return null
                }
                return stockDetailCache.getIfPresent(counterId)
            }
        })
    }
}
