/*
 * Shows global stock indices grouped by market in a recycler list and keeps them live from quote
 * pushes. Construction inflates the layout, attaches the adapter, registers a quote listener and
 * an index-config listener, then loads the filtered index list from AppConfigManager, subscribes
 * its counter ids and builds the grouped list. The data path runs through reloadIndices,
 * subscribeQuotes, buildMarketList and getStockIndexMapByMarket: indices are bucketed by
 * normalized market, disabled markets are dropped, and the buckets are sorted by the configured
 * market order before reaching the adapter. Per-symbol pushes refresh one row, and bulk pushes
 * rebuild the list, in both cases only while attached and visible.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewGlobalMarketListIndexBinding
import com.melritec.market.mvp.model.entity.MarketStockIndex
import com.melritec.market.mvp.ui.fragment.market.utils.MarketConfigHolder
import com.melritec.market.mvvm.adapter.GlobalIndexListAdapter
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView

class GlobalPurchaseIndexListView(context: Context?, attrs: AttributeSet?) : BaseFeatureView(context, attrs) {
    private val binding: MarketViewGlobalMarketListIndexBinding
    private val adapter: GlobalIndexListAdapter = GlobalIndexListAdapter()
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    //维护当前订阅的Code
    private val subscribedCounterIds = HashSet<String>()
    /**
     * Grouped, sorted market buckets given to the adapter; buildMarketList clears and refills this
     * same list instead of replacing it.
     */
    private val stockIndexMarkets: ArrayList<MarketStockIndex> = arrayListOf()
    /**
     * Flat index list from AppConfigManager, replaced wholesale on every reload and read by both
     * subscribing and grouping.
     */
    private val stockIndices: ArrayList<StockIndex> = arrayListOf()
    private var quoteListener: QuoteSubListener? = null
    private var indexUpdateListener: AppConfigManager.StockIndexListener? = null
    
    private val refreshInterval = 5 * 60L
    private var lastRefreshTime = System.currentTimeMillis()
    
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.market_view_global_market_list_index, this, false)
        addView(binding.root)
        initView()
    }
    
    
    /**
     * Shared gate for push-driven redraws, so nothing is rebuilt while the view is detached or
     * hidden.
     */
    private fun refreshFromPush() {
        if (isDetached() || !isVisibleState()) {
            return
        }
        refreshAdapter()
    }
    
    /**
     * 注册监听
     */
    private fun registerListeners() {
        quoteListener = object : QuoteSubListener {

            override fun onSymbolUpdated(counterId: String) {
                if (isDetached() || !isVisibleState()) {
                    return
                }
                // Ignores ids this view never subscribed, then refreshes only the first index
                // whose counter_id matches and returns, so a counter listed in two markets updates
                // just one row.
                if (subscribedCounterIds.contains(counterId)) {
                    for (index in 0 until stockIndexMarkets.size) {
                        val marketStockIndex = stockIndexMarkets[index]
                        if (marketStockIndex.stockIndices != null) {
                            for (stockIndex in marketStockIndex.stockIndices) {
                                if (!TextUtils.isEmpty(counterId) && counterId == stockIndex.counter_id) {
                                    adapter.refreshIndex(stockIndex)
                                    return
                                }
                            }
                        }
                    }
                }
            }

            override fun onRefresh3() {
                refreshFromPush()
            }

            // Returns the live set itself, so the quote center sees ids added by later reloads
            // without re-registration.
            override fun getSubQuoteList(): MutableSet<String> {
                return subscribedCounterIds
            }

            override fun onClear() {

            }
        }
        QuoteDataCenter.getInstance().addStockQuoteListener(quoteListener)
        
        // Index configuration changes trigger a full reload: new list, new subscriptions, rebuilt
        // rows.
        indexUpdateListener = AppConfigManager.StockIndexListener {
            // 监听到指数更新，重新加载指数数据
            reloadIndices()
        }
        AppConfigManager.getInstance().addStockIndexListener(indexUpdateListener)
    }
    
    /**
     * 重新加载指数数据
     */
    private fun reloadIndices() {
        // Order matters: indices must be replaced before subscribing and grouping, since both read
        // stockIndices. subscribedCounterIds is not cleared here, so ids from earlier loads stay
        // in the set.
        stockIndices.clear()
        stockIndices.addAll(AppConfigManager.getInstance().getFilteredStockIndices())
        subscribeQuotes()
        refreshAdapter()
    }

    /**
     * 刷新Adpter
     */
    private fun refreshAdapter() {
        // If stockIndices is empty, buildMarketList returns early and the adapter receives the
        // previous stockIndexMarkets unchanged.
        buildMarketList()
        adapter.setNewData(stockIndexMarkets)
    }

    private fun buildMarketList() {
        if (CollectionUtils.isEmpty(stockIndices)) {
            return
        }
        val stockIndexMapByMarket: List<MarketStockIndex> = getStockIndexMapByMarket()
        val allMarkets = ArrayList<String>()
        for (marketStockIndex in stockIndexMapByMarket) {
            allMarkets.add(marketStockIndex.market)
        }
        // Copy of the configured market order, used only for membership and position in the
        // comparator below.
        val finalMarketList = ArrayList<String>(MarketConfigHolder.MarketConfig.getMarketOrder())
        stockIndexMarkets.clear()
        stockIndexMarkets.addAll(stockIndexMapByMarket)
        // Markets found in the market order sort by their position there. Markets outside that
        // order go after the listed ones and keep their first-seen order among themselves.
        stockIndexMarkets.sortWith(Comparator { o1, o2 ->
            val in1 = finalMarketList.contains(o1.market)
            val in2 = finalMarketList.contains(o2.market)
            // Example: with order [A, B] and first-seen buckets [C, B, A], the result is [A, B,
            // C]; C, not in the order, sorts last.
            if (in1 && in2) {
                finalMarketList.indexOf(o1.market) - finalMarketList.indexOf(o2.market)
            } else if (in1) -1 else if (in2) 1 else 0
        })
    }

    /**
     * 订阅合约
     */
    private fun subscribeQuotes() {
        if (CollectionUtils.isEmpty(stockIndices)) {
            return
        }
        val stockQuoteParams = ArrayList<StockQuoteParam>()
        for (stockIndex in stockIndices) {
            val counterId = stockIndex.counter_id
            if (TextUtils.isEmpty(counterId)) {
                continue
            }
            // Ids accumulate across calls, so the set can outgrow the current index list.
            subscribedCounterIds.add(stockIndex.counter_id)
            val param = StockQuoteParam()
            param.counter_id = counterId
            param.last_line_no = 0
            param.index = 0
            stockQuoteParams.add(param)
        }
        volcengineService.e(
                "QuoteScribeLog",
                "GlobalPurchaseIndexListView subscribeData"
        )
        // Snapshot of the whole accumulated set, so earlier ids are subscribed again along with
        // the new ones.
        val results = subscribedCounterIds.toTypedArray()
        // The snapshot callback goes through refreshFromPush, so it redraws only while attached
        // and visible.
        QuoteDataCenter.getInstance().fetchStockQuotes(stockQuoteParams) { refreshFromPush() }
        QuoteDataCenter.getInstance().subscribeStocks(*results)
    }

    /**
     * 取消订阅合约
     */
    private fun unsubscribeQuotes() {
        if (CollectionUtils.isEmpty(subscribedCounterIds)) {
            return
        }
        volcengineService.e(
                "QuoteScribeLog",
                "GlobalPurchaseIndexListView unSubQuoteList"
        )
        // Unsubscribes every id held, but the set itself is kept.
        val results = subscribedCounterIds.toTypedArray()
        QuoteDataCenter.getInstance().unsubscribeWsQuotes(*results)
    }


    /**
     * 将原始的指数数据按照市场归类
     */
    private fun getStockIndexMapByMarket(): List<MarketStockIndex> {
        // LinkedHashMap keeps markets in first-seen order, which the stable sort in
        // buildMarketList preserves for markets outside the configured order.
        val stockIndexMap = LinkedHashMap<String, ArrayList<StockIndex>?>()
        for (stockIndex in stockIndices) {
            val counterId = stockIndex.counter_id
            // The enabled check uses this result, while the bucket key below is the result passed
            // again through normalizeMarket.
            var market = StockMarketUtils.getNormalizedMarket(counterId)
            // 过滤未启用的市场
            if (!ConfigManager.getInstance().isMarketEnabledCached(market)) {
                continue
            }

            // 统一市场编码，后续使用
            market = StockMarketUtils.normalizeMarket(market)
            val stockIndices: ArrayList<StockIndex>
            if (stockIndexMap.containsKey(market)) {
                stockIndices = stockIndexMap[market] ?: ArrayList()
            } else {
                stockIndices = ArrayList()
                stockIndexMap[market] = stockIndices
            }
            stockIndices.add(stockIndex)
        }
        val stockIndexList = ArrayList<MarketStockIndex>()
        val iterator = stockIndexMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Each bucket becomes one MarketStockIndex built from its index list and market key.
            stockIndexList.add(MarketStockIndex(entry.value, entry.key))
        }
        return stockIndexList
    }

    /**
     * 初始化View的数据
     */
    private fun initView() {
        // The adapter is attached and listeners registered before the first reload, so the initial
        // data and any early push both have a target.
        binding.recyclerView.setAdapter(adapter)
        registerListeners()
        reloadIndices()
        
    }


    override fun getModuleName() = "指数列表"

    /**
     * Rebuilds now, then asks every inner adapter to redraw after 500 ms.
     */
    override fun loadData() {
        refreshAdapter()
        TaskExecutor.postDelayed( {
            adapter.refreshAllAdapters()
        }, 500)
    }

    override fun isTrackable(): Boolean {
        return false
    }

    override fun trackShow() {
        adapter.refreshAllAdapters()
    }

    /**
     * registerListeners runs only from initView, so after this teardown the view receives no
     * further pushes or index updates.
     */
    override fun onReload() {
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteListener)
        AppConfigManager.getInstance().removeStockIndexListener(indexUpdateListener)
        unsubscribeQuotes()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onReload()
    }
}
