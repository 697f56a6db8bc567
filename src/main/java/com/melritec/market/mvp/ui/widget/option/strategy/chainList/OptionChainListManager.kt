/*
 * Keeps the option chain list of a strategy panel: it holds the strike rows, switches between list
 * containers, fetches option field snapshots and merges pushed quotes into them. Strike prices
 * come from bridge.viewModel, either through the observer set up in init or through setExpireDate.
 * They pass through the current strategy process to build itemList, and each container gets this
 * manager as its dataHost, which exposes itemList, the field lists and findSecurity. Securities
 * fetched in unsubscribeCounters are stored in securityMap, and onReceiveData patches those
 * entries with pushed prices and rebinds the matching visible row. One container is current at a
 * time; the others stay cached in containerMap, hidden.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.util.DataPrintSwitch
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.global.entity.OptionChainInfoByDayV4
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.formatDecimal
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.kotlin.extends_.runWhenAlive
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.quoteCenter.util.QuoteSubscribeUtils
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.logMessage
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.OptionFieldSortManager
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategies
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView
import com.melritec.market.mvp.ui.widget.option.strategy.isNotBasic
import com.melritec.market.mvp.ui.widget.option.strategy.isNotNeutral
import app.warrant.detail.DataCallback
import app.option.OptionDetailProvider
import kotlin.math.ceil
import kotlin.math.max
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass.QuoteOptionListPrice
import lb.quote.gateway.DepthOuterClass.Depth
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse.ExtendSnapshot
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse.Security
import profile.PageEventChain
import price.PriceFormatter
import unnamed.setVisibleOrGone
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class OptionChainListManager(private val group: ViewGroup, private val bridge: StrategyHost) :
    StrategyView, OptionChainDataHost, QuoteSubscriber<QuoteOptionListPrice> {
    /**
     * Cache of created containers, one per ContainerType, so switching back to a type reuses and
     * shows its existing container instead of building a new one.
     */
    private val containerMap: MutableMap<ContainerType, OptionChainListContainer> =
        HashMap<ContainerType, OptionChainListContainer>()
    private var currentContainer: OptionChainListContainer? = null
    private var currentType: ContainerType? = null
    /**
     * Ids currently subscribed to QuoteDataCenter; subscribeCounters replaces this list and
     * onDestroy unsubscribes it.
     */
    private val counterIds: MutableList<String> = ArrayList()
    /**
     * The rows shown by the containers. Rows with count 0 are strike rows whose values[0] is the
     * strike price, and resetStrategy keeps one row with count 1 for the current price.
     */
    private val itemList: MutableList<OptionChainItem> = ArrayList()
    private val strikePriceList: MutableList<StrikePriceInfo> = ArrayList()
    private var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    private val fieldList: MutableList<OptionFieldSortBean> = ArrayList()
    private val rightFieldList: MutableList<OptionFieldSortBean> = ArrayList()
    /**
     * Latest Security per counterId. It is filled by the field fetch and updated by pushes, and it
     * is concurrent because pushes and fetch callbacks both write it.
     */
    private val securityMap = ConcurrentHashMap<String, Security>()
    /**
     * Set by clearSelection to block repeated resets until the 60 second delay clears it.
     */
    private var refreshing = false
    /**
     * Once set by onDestroy, onReceiveData ignores every push.
     */
    private var destroyed = false
    /**
     * Handed to containers and to the strategy calculator under the "option_chain" key. It ignores
     * the counterId for stock details and resolves securities through findSecurity.
     */
    private val callback: OptionDetailProvider = object : OptionDetailProvider {
        override fun getStockDetail(counterId: String?): StockDetail? = bridge.getStockDetail()

        override fun getSecurity(counterId: String?): Security? = findSecurity(counterId)
    }
    /**
     * Builds a container by reflection, so every ContainerType.clazz must declare a constructor
     * taking (ViewGroup, StrategyHost); otherwise getDeclaredConstructor throws. The dataHost and
     * secondaryCallback are set before onCreate runs, and registerContainer then makes the new
     * container the current one.
     */
    private fun createContainer(type: ContainerType){
        val clazz=type.clazz
        val ctor = clazz.getDeclaredConstructor(ViewGroup::class.java, StrategyHost::class.java)
        val container = ctor.newInstance(group, bridge) as OptionChainListContainer
        container.dataHost= this
        container.secondaryCallback = callback
        container.onCreate()
        registerContainer(type, container)
    }
    init {
        // The visible and right-side field lists are filled before the first container is created
        // in the next step.
        fieldList.updateList(OptionFieldSortManager.getInstance().visibleFields)
        rightFieldList.updateList(OptionFieldSortManager.getInstance().reversedShownFields)
        createContainer(bridge.initialContainerType)
        bridge.strategyType.process.attachBridge(this)
        // Each non-null chain result repeats the steps of setExpireDate's callback: store the
        // strikes, hand them to the strategy, rebuild and center the list, then refresh the
        // strategy title and empty state. A null result leaves the list unchanged.
        bridge.viewModel.observe(
            bridge.lifecyclerOwner
        ) { v: OptionChainDataListV4? ->
            logMessage("测试期权链","result是否为空:${v==null}")
            if (v != null) {
                strikePriceList.updateList(v.strike_price)
                bridge.strategyType.process.setStrikePrices(strikePriceList)
                updateChainList(v.strike_price, true)
                bridge.updateStrategyList(bridge.strategyType.process.getTitle())
                bridge.showEmpty()
            }
        }
    }
    /**
     * Ids whose field fetch is in flight. unsubscribeCounters uses it to avoid requesting the same
     * id twice; both success and failure remove them.
     */
    private val requestingIds = HashSet<String>()
    /**
     * Stays true until the first fetch that returns securities, so the page-event chain is started
     * and ended only once.
     */
    private var firstRequest = true

    /**
     * Returns the subscribed ids that are absent from the new list, minus the current container's
     * selected ids, because selected contracts must keep receiving quotes. Example: counterIds
     * [A,B,C], new [B], selected [C] gives [A].
     */
    private fun filterUnsubscribedIds(needSubscribeCounterIds: List<String>): MutableList<String> {
        val list = mutableListOf<String>()
        for (i in counterIds.indices) {
            if (!needSubscribeCounterIds.contains(counterIds[i])){
                list.add(counterIds[i])
            }
        }
        currentContainer?.selectedCounterIds?.let { list.removeAll(it) }
        return list
    }
    /**
     * Drops every cached security and sets the stock's prev_close to its last_done before
     * re-laying out the list. Rows then fall back to QuoteDataCenter's cached fields until new
     * data arrives.
     */
    private fun resetQuoteState() {
        securityMap.clear()
        bridge.getStockDetail()?.let { it.prev_close = it.last_done }
        currentContainer?.refreshListChange(false)
        currentContainer?.onScrollIdle()
    }
    /**
     * The strategy process turns the stock detail and strikes into rows. With scrollToCenter,
     * refreshChain re-lays out the list and scrolls to the price. Without it, the list is
     * refreshed in place and onScrollIdle runs 100 ms later, after the RecyclerView has had time
     * to lay out.
     */
    private fun updateChainList(dataList: List<StrikePriceInfo>?, scrollToCenter: Boolean) {
        val list = bridge.strategyType.process.buildStrikeItems(bridge.getStockDetail(), dataList)
        currentContainer?.refreshPriceColors()
        itemList.updateList(list)
        bridge.refreshView()
        if (scrollToCenter) {
            refreshChain()
        } else {
            currentContainer?.refreshListChange(false)
            currentContainer?.recyclerView?.postDelayed({ currentContainer?.onScrollIdle() }, 100)
        }
    }
    private fun updateSecurities(list: MutableList<Security>?) {
        // Securities that arrive while itemList is empty are dropped rather than cached.
        if (CollectionUtils.isEmpty(list) || CollectionUtils.isEmpty(itemList)) {
            return
        }
        for (security in list!!) {
            // Null entries in the response are skipped; a later entry with the same counterId
            // overwrites an earlier one.
            security?.apply { securityMap[counterId] = this }
        }
    }
    private fun registerContainer(type: ContainerType, container: OptionChainListContainer) {
        containerMap[type] = container
        currentContainer = container
        currentType = type
    }

    /**
     * Rebinds one visible row in place, without notifying the adapter. It does nothing while the
     * list is scrolling, for an out-of-range index, without an adapter, or when the row has no
     * bound holder (it is off screen).
     */
    private fun refreshItemAt(index: Int, type: Int) {
        if (currentContainer?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        if (index < 0 || index >= itemList.size) return
        if (currentContainer?.recyclerView?.adapter == null) return
        val holder =
            currentContainer?.recyclerView?.findViewHolderForAdapterPosition(index) as BaseViewHolder?
        val item = itemList[index]
        holder?.let { currentContainer?.bindItem(it, item) }
    }

    fun getBridge(): StrategyHost = bridge
    fun getGroup(): ViewGroup = group

    /**
     * Builds a new Security from the cached one with the pushed fields applied; it never mutates
     * the input. A field is copied only when the push carries a value: a non-empty string or a
     * positive number. So an empty or zero field keeps the old value instead of clearing it.
     */
    private fun mergeQuoteIntoSecurity(
        security: Security,
        quote: QuoteOptionListPrice,
    ): Security {
        val field = security.field.toBuilder()
        val builder = security.toBuilder()
        // A tradeStatus of 0 counts as absent and keeps the cached status.
        if (quote.tradeStatus != 0) {
            field.tradeStatus = quote.tradeStatus
        }
        // For quoteSrc 22, the push is written into the first extended snapshot and the first
        // extended ask/bid depth; the main field's prices are left untouched apart from
        // tradeStatus.
        if (quote.quoteSrc==22){
            val eq = security.field.extendQuotes.toBuilder()
            // Reuses the first existing snapshot when there is one, so fields not in this push
            // survive; otherwise it starts an empty one.
            val snapshot = if (eq.snapshotsList.isEmpty()){
                ExtendSnapshot.newBuilder()
            }else{
                security.field.extendQuotes.getSnapshots(0).toBuilder()
            }
            if (quote.totalAmount > 0) {
                snapshot.amount = quote.totalAmount
            }
            if (quote.totalBalance.isNotEmpty()) {
                snapshot.balance = quote.totalBalance
            }

            if (quote.lastDone.isNotEmpty()) {
                snapshot.lastDone = quote.lastDone
            }
            if (!StringHelper2.isEmpty(quote.askPrice)) {
                val askDepth = Depth.newBuilder().apply {
                    price = quote.askPrice
                    volume = quote.askVolume
                }
                // Only level 0 of the book is replaced; when no level exists yet, one is appended.
                // Deeper levels are kept as they were.
                if (eq.askDepthsList.isEmpty()){
                    eq.addAskDepths(askDepth.build())
                }else{
                    eq.setAskDepths(0,askDepth.build())
                }
            }
            if (!StringHelper2.isEmpty(quote.bidPrice)) {
                val bidDepth = Depth.newBuilder().apply {
                    price = quote.bidPrice
                    volume = quote.bidVolume
                }
                if (eq.bidDepthsList.isEmpty()){
                    eq.addBidDepths(bidDepth.build())
                }else{
                    eq.setBidDepths(0,bidDepth.build())
                }
            }
            // The snapshot is stored back at index 0, or added if the list was empty, so at most
            // the first snapshot is ever written.
            if (eq.snapshotsList.isEmpty()){
                eq.addSnapshots(snapshot.build())
            }else{
                eq.setSnapshots(0,snapshot.build())
            }
            field.extendQuotes = eq.build()
            return security.toBuilder().setField(field.build()).build()
        }else{
            // For any other source, the push updates the main field's prices, volumes, open
            // interest, implied volatility and level-0 depth, with the same keep-if-empty rule.
            if (!StringHelper2.isEmpty(quote.lastDone)) {
                field.lastDone = quote.lastDone
            }
            if (!StringHelper2.isEmpty(quote.open)) {
                field.open = quote.open
            }
            if (!StringHelper2.isEmpty(quote.high)) {
                field.high = quote.high
            }
            if (!StringHelper2.isEmpty(quote.low)) {
                field.low = quote.low
            }
            if (quote.totalAmount > 0) {
                field.amount = quote.totalAmount
            }
            if (!StringHelper2.isEmpty(quote.totalBalance)) {
                field.balance = quote.totalBalance
            }
            if (quote.openInterest > 0) {//持仓量
                field.openInterest = quote.openInterest
            }
            if (!StringHelper2.isEmpty(quote.impliedVolatility)) {//隐波
                field.impliedVolatility = quote.impliedVolatility
            }
            if (!StringHelper2.isEmpty(quote.askPrice)) {
                val askDepth = Depth.newBuilder().apply {
                    price = quote.askPrice
                    volume = quote.askVolume
                }
                if (field.askDepthsList.isEmpty()){
                    field.addAskDepths(askDepth.build())
                }else{
                    field.setAskDepths(0,askDepth.build())
                }
            }
            if (!StringHelper2.isEmpty(quote.bidPrice)) {
                val bidDepth = Depth.newBuilder().apply {
                    price = quote.bidPrice
                    volume = quote.bidVolume
                }
                if (field.bidDepthsList.isEmpty()){
                    field.addBidDepths(bidDepth.build())
                }else{
                    field.setBidDepths(0,bidDepth.build())
                }
            }
            return builder.setField(field.build()).build()
        }
    }

    /**
     * Only counterIds already in securityMap are merged; a push for an id that was never fetched
     * updates nothing. The row refresh happens only while the list is idle and the lifecycle owner
     * is alive.
     */
    override fun onReceiveData(item: QuoteOptionListPrice?) {
        if (destroyed||item==null) return
        if (itemList.isEmpty()) return
        val counterId = item.counterId
        if (securityMap.containsKey(counterId)) {
            val security = securityMap[counterId]
            if (security != null) {
                securityMap[counterId] = mergeQuoteIntoSecurity(security, item)
            }
        }
        if (currentContainer?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

        runWhenAlive(bridge.lifecyclerOwner) {
            // The container maps the counterId to an adapter position. -1 means the row is not in
            // the current list, and that push is only logged.
            var pos=currentContainer?.findPositionByCounterId(counterId)?: -1
            if (pos != -1) {
                this.refreshItemAt(pos, 0)
            }else{
                logMessage("测试期权链推送",counterId)
            }
        }
    }

    override fun getItems(): MutableList<OptionChainItem> = itemList

    /**
     * Only command code 107 is routed to this subscriber.
     */
    override fun accept(cmdCode: Int): Boolean = cmdCode == 107

    /**
     * The support flag is ignored; it always rebuilds the rows without recentering.
     */
    override fun setCallSupport(support: Boolean) {
        handleData(false)
    }

    /**
     * Centers the list on the first strike above the current price. Example: strikes 9,10,11,12
     * and price 10.5 give index 2; with 8 rows visible, pos = max(0, 2 - 4) = 0 is scrolled to the
     * top before the container scrolls to index 2.
     */
    override fun refreshChain() {
        //找到比当前价格大的第一个行权价
        var price = PriceFormatter.formatPricePair(bridge.getStockDetail()).first.toFloat()
        var index = itemList.indexOfFirst { it.strikeInfo?.price.toFloat() > price }
        val recyclerView = currentContainer?.recyclerView ?: return
        val layoutManager = recyclerView.layoutManager ?: return

        val linearLayoutManager = layoutManager as LinearLayoutManager
        var screenVisibleCount=linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()
        val scrollToCenterItem = {
            var pos=max(0, index - ceil(screenVisibleCount.toFloat() / 2).toInt())
            linearLayoutManager.scrollToPositionWithOffset(pos,0)
            currentContainer?.let {
                    it.scrollToPosition(index)
                }
            }
        currentContainer?.refreshListChange(false)
        // A count of 0 means the list has not been laid out yet. The count is then measured again
        // in a post, after layout, before scrolling.
        if (screenVisibleCount==0){
            currentContainer?.recyclerView?.post {
                screenVisibleCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()
                scrollToCenterItem()
            }
        }else{
            scrollToCenterItem()
        }
    }

    /**
     * Loads strikes for the chosen expiry and standard attribute. A null result clears
     * strikePriceList and rebuilds an empty chain, unlike the init observer, which skips nulls.
     */
    override fun setExpireDate(date: OptionChainDataListV4.ExpireDate) {
        bridge.viewModel.loadStrikePrices(
            bridge.counterId, date.expire_date, date.standard_attr, bridge.lifecyclerOwner
        ) { v:OptionChainInfoByDayV4? ->
            strikePriceList.updateList(v?.strike_price)
            bridge.strategyType.process.setStrikePrices(strikePriceList)
            updateChainList(v?.strike_price,true)
            bridge.updateStrategyList(bridge.strategyType.process.getTitle())
            bridge.showEmpty()
        }
    }

    /**
     * After the base class applies the direction, the container reloads its data.
     */
    override fun setDirection(direction: OptionDirection) {
        super<StrategyView>.setDirection(direction)
        currentContainer?.onDataChanged()
    }

    override fun getFieldList(): MutableList<OptionFieldSortBean> = fieldList

    override fun getSubscriberContext(): Context? = group.context

    /**
     * Non-neutral strategies use the T container when OptionFieldSortManager's layoutType is 0;
     * every other case uses the PAR container. It switches only when the type changes, then
     * re-attaches this manager and the strike list to the new strategy, re-registers the data
     * callback and rebuilds the list centered.
     */
    override fun setStrategyType(strategy: OptionStrategyType) {
        val type =
            if (strategy.isNotNeutral()) {
                if (OptionFieldSortManager.getInstance().layoutType==0){
                    ContainerType.T_CONTAINER
                }else{
                    ContainerType.PAR_CONTAINER
                }
            } else ContainerType.PAR_CONTAINER
        if (type != currentType) setChainListType(type)
        // 再注册数据监听
        strategy.process.attachBridge(this)
        strategy.process.setStrikePrices(strikePriceList)
        strategy.calculate.registerCustomDataBridge(callback, "option_chain")
        currentContainer?.onResume()
        handleData(true)
    }

    /**
     * Moves the current-price row (count 1) so it sits just before the first strike at or above
     * the price. Example: rows [9,10,P,11,12] with price 11.5 give insertIndex 4. P is removed
     * from index 2, giving [9,10,11,12], and reinserted at index 3, before 12.
     */
    override fun resetStrategy() {
        val sd = bridge.getStockDetail() ?: return
        val (first, _) = PriceFormatter.formatPricePair(sd)
        currentContainer?.refreshPriceColors()
        if (itemList.isEmpty()) return
        val p = first.toFloat()
        // When no strike reaches the price, insertIndex is the last index; the later reinsertion
        // uses size instead, which appends the row at the end.
        val insertIndex =
            itemList.indexOfFirst { it.count == 0 && it.values[0].toFloat() >= p }.let { if (it == -1) itemList.size - 1 else max(0, it) }
        val firstDataIndex = itemList.indexOfFirst { it.count == 1 }
        // If the row is already at insertIndex or directly before it, nothing moves. Basic
        // strategies then rebind only that row, and other strategies redraw the view.
        if (insertIndex != firstDataIndex && insertIndex != firstDataIndex + 1) {
            val oldSize = itemList.size
            if (firstDataIndex != -1) {
                itemList.removeAt(firstDataIndex)
            }
            // The new row stores the stock's last_done in expiryDate and prev_close in
            // underlyingSymbol.
            val item =
                OptionChainItem().also { it.expiryDate = sd.last_done;it.underlyingSymbol = sd.prev_close;it.count = 1 }
            val idx = itemList.indexOfFirst { it.count == 0 && it.values[0].toFloat() >= p }.let { if (it == -1) itemList.size else max(0, it) }
            if (idx != -1) itemList.add(idx, item)

            // A changed size means the row did not exist before, so the adapter needs a full list
            // refresh; a plain move only needs onViewReady.
            if (oldSize != itemList.size) currentContainer?.refreshListChange(false)
            else
                currentContainer?.onViewReady()
            currentContainer?.updateArrowVisibility()
        } else {
            if (bridge.strategyType.isNotBasic()) {
                currentContainer?.onViewReady()
            } else {
                refreshItemAt(firstDataIndex, 1)
            }
        }
    }
    /**
     * Reloads both field lists from OptionFieldSortManager and refreshes every cached container,
     * including hidden ones, so they match when shown.
     */
    override fun dismissDialog() {
        fieldList.updateList(OptionFieldSortManager.getInstance().visibleFields)
        rightFieldList.updateList(OptionFieldSortManager.getInstance().reversedShownFields)
        for ((_, container) in containerMap) {
            container.onRefresh()
        }
    }


    /**
     * Trade data goes to every cached container, not just the visible one.
     */
    override fun showTradeData2(data: OptionStrategyTradeData?) {
        for ((_, container) in containerMap) {
            container.onTradeDataChanged(data)
        }
    }

    /**
     * Resets the quote state at most once per 60 seconds; calls made while refreshing is set
     * return at once. The flag is cleared by a delayed task bound to the lifecycle owner.
     */
    override fun clearSelection() {
        if (refreshing) return
        refreshing = true
        resetQuoteState()
        // 锁定60秒
        runDelayed(bridge.lifecyclerOwner, 60_000L) {
            refreshing = false
        }
    }
    /**
     * Re-attaches this manager to the strategy process and re-registers the "option_chain" data
     * callback, then redraws only when rows exist.
     */
    override fun hidePanel() {
        super<StrategyView>.hidePanel()
        bridge.strategyType.process.attachBridge(this)
        PageEventChain.addEvent(PageEventChain.getChainListKey(),"OptionChainListManager_onNavigationResume_start")
        bridge.strategyType.calculate.registerCustomDataBridge(callback, "option_chain")
        if (!itemList.isEmpty()) {
            currentContainer?.onViewReady()
            currentContainer?.onScrollIdle()
        }
    }

    /**
     * Drops the container's subscriptions and the "option_chain" callback before
     * OptionStrategies.execute runs.
     */
    override fun refreshView2() {
        currentContainer?.clearSubscriptions()
        bridge.strategyType.calculate.clearCustomDataBridge("option_chain")
        OptionStrategies.execute()
    }

    /**
     * Width goes to every cached container so a hidden one has the right item width when it
     * becomes current.
     */
    override fun setWidth(width: Float) {
        super<StrategyView>.setWidth(width)
        for ((_, container) in containerMap) {
            container.setItemWidth(width)
        }
    }

    /**
     * The destroyed flag is set first so pushes arriving during teardown are ignored. The map is
     * cleared before onDestroy is called on the current container.
     */
    override fun onDestroy() {
        destroyed = true
        QuoteDataCenter.getInstance().unsubscribe(counterIds, this)
        counterIds.clear()
        containerMap.clear()
        currentContainer?.onDestroy()
        currentContainer = null
        currentType = null
    }

    override fun onSubscribe() {
        logMessage("测试长连接","onSubscribe")
    }

    override fun onUnSubscribe() {
        logMessage("测试长连接","onUnSubscribe")
    }

    override fun showProgress() {
        currentContainer?.refreshListChange(false)
    }

    /**
     * A fetched or pushed security in securityMap takes priority; otherwise the quote center's
     * cached option fields are used. A null or empty id returns null.
     */
    override fun findSecurity(counterId: String?): Security? {
        if (counterId.isNullOrEmpty()) return null
        val security = securityMap[counterId]
        return if (security == null) {
            QuoteDataCenter.getInstance().getCachedOptionFields(counterId)
        } else {
            security
        }
    }

    override fun getRightFieldList(): MutableList<OptionFieldSortBean> = rightFieldList
    /**
     * The requested type is applied only when it matches the type the strategy and layout setting
     * call for; any other request is ignored. The old container is hidden, then the target is
     * shown and resumed, or created when first needed.
     */
    override fun setChainListType(type: ContainerType) {
        val target =
            if (bridge.strategyType.isNotNeutral()) {
                if (OptionFieldSortManager.getInstance().layoutType==0){
                    ContainerType.T_CONTAINER
                }else{
                    ContainerType.PAR_CONTAINER
                }
            }  else ContainerType.PAR_CONTAINER
        if (target!=type){
            return
        }
        currentContainer?.getContentView().setVisibleOrGone(false)
        if (containerMap.containsKey(type)) {
            currentContainer = containerMap[type]
            currentType = type
            currentContainer?.getContentView().setVisibleOrGone(true)
            currentContainer?.onResume()
            refreshChain()
        } else {
            createContainer(type)
            refreshChain()
        }
        currentContainer?.onDataChanged()
    }

    /**
     * The new ids plus the selected ids already subscribed become the stored list; subscribed ids
     * in neither group are unsubscribed. Example: counterIds [A,B,C], ids [B,D], selected [C]
     * unsubscribes A and stores [B,D,C].
     */
    override fun subscribeCounters(ids: MutableList<String>) {
        volcengineService.logEvent("QuoteScribeLog", "OptionChainListManager subscribeOptionChain")
        val unsubscribeIds=filterUnsubscribedIds(ids)
        val retainedIds = counterIds.filter { it !in ids && it !in unsubscribeIds }
        QuoteDataCenter.getInstance().unsubscribe(unsubscribeIds, this)
        counterIds.updateList(ids + retainedIds)
        // The stored list is replaced before subscribing, so onDestroy unsubscribes the latest set
        // together with the retained selected ids.
        QuoteDataCenter.getInstance().subscribe(counterIds, this)
    }
    override fun handleData(scrollToCenter: Boolean) {
        updateChainList(strikePriceList,scrollToCenter)
        bridge.updateStrategyList(bridge.strategyType.process.getTitle())
        bridge.showEmpty()
    }

    /**
     * True only when options and the strategy are enabled, the stock's trade status counts as
     * tradeable, and the panel is visible.
     */
    override fun hasData(): Boolean =
        if (!(OptionStrategyPrefs.isOptionEnabled() && bridge.isStrategyEnabled())) false
        else if(OptionStrategyPrefs.isTradeable(bridge.getStockDetail()?.trade_status)&&bridge.isPanelVisible()) true
        else false

    override fun refreshData() {
        val stock = bridge.getStockDetail() ?: return
        val lastEg = stock.last_done!!
        val newPrice = (java.lang.Float.parseFloat(lastEg) + (Math.random() - 0.5f) * 3).formatDecimal(2)
        stock.last_done = newPrice
        resetStrategy()
    }

    /**
     * Despite its name, this method fetches option field snapshots for ids that have neither a
     * fetch in flight nor an entry in securityMap. A securityMap entry is fetched again only after
     * it is cleared, for example by clearSelection.
     */
    override fun unsubscribeCounters(ids: MutableList<String>) {
        // 过滤掉已在请求中或已加载到 securityMap 的 id
        val toRequest = ids.filter { it !in requestingIds && !securityMap.containsKey(it) }
        if (toRequest.isEmpty()) return
        if (firstRequest){
            PageEventChain.addEvent(PageEventChain.getChainListKey(),"开启请求期权链数据")
        }
        requestingIds.addAll(toRequest.toSet())
        DataPrintSwitch.logSwitch("请求期权链数据_请求长度:" + toRequest.size, type = DataPrintSwitch.SwitchType.OPTION_CHAIN)
        // The same panel-visible-and-option-enabled flag is passed for both authorization
        // arguments of fetchOptionFields.
        val authorization: Boolean = bridge.isPanelVisible() && OptionStrategyPrefs.isOptionEnabled()
        QuoteDataCenter.getInstance().fetchOptionFields(
            QuoteSubscribeUtils.getOptionQuoteFields(), toRequest, false, authorization,authorization,
            object : DataCallback<OptionFieldsResponse?>() {
                override fun onSuccess(data: OptionFieldsResponse?) {
                    requestingIds.removeAll(toRequest.toSet())
                    DataPrintSwitch.logSwitch("请求期权链数据成功_返回长度:" + (data?.securitiesList?.size ?: 0), type = DataPrintSwitch.SwitchType.OPTION_CHAIN)
                    // An empty or null response returns before firstRequest is cleared, so the
                    // page-event chain stays open until a response carries securities.
                    if (data == null || CollectionUtils.isEmpty(data.securitiesList)) return
                    updateSecurities(data.securitiesList)

                    currentContainer?.onViewReady()

                    if (this@OptionChainListManager.firstRequest) {
                        PageEventChain.addEvent(PageEventChain.getChainListKey(),"期权链数据请求成功")
                        // The chain is ended in a post, which runs after the list has handled the
                        // new data.
                        currentContainer?.recyclerView?.post {
                            PageEventChain.addEvent(PageEventChain.getChainListKey(),"期权链数据渲染完成")
                            PageEventChain.endChain(PageEventChain.getChainListKey())
                        }
                    }
                    this@OptionChainListManager.firstRequest = false
                }

                // On failure the ids are released from requestingIds, so a later call can request
                // them again.
                override fun onFailure(reason: String?, code: Int) {
                    super.onFailure(reason, code)
                    DataPrintSwitch.logSwitch("请求期权链数据失败_请求长度:" + toRequest.size, type = DataPrintSwitch.SwitchType.OPTION_CHAIN)
                    requestingIds.removeAll(toRequest.toSet())
                }
            })
    }
}
