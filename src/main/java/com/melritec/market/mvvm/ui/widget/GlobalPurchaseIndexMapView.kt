/*
 * Shows a global index map fetched from MarketApi2 and keeps its counters live from quote pushes.
 * loadData requests the map with a dark-mode flag, drops items from disabled markets, copies the
 * panel size onto each item and hands the items to the adapter. The first successful response also
 * loads the background image and attaches the adapter, and the items' counter ids are subscribed
 * once per view. A quote listener registered at construction refreshes matching counters while the
 * view is attached and visible; detaching cancels any pending request and removes that listener.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.MarketViewGlobalMarketIndexMapBinding
import com.melritec.market.mvvm.adapter.GlobalIndexAdapter
import com.melritec.market.mvvm.entity.GlobalIndexData
import com.melritec.market.mvvm.entity.GlobalIndexItemData
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView
import callback.RequestCallback2

class GlobalPurchaseIndexMapView(context: Context?, attrs: AttributeSet?) : BaseFeatureView(context, attrs) {
    private val binding: MarketViewGlobalMarketIndexMapBinding
    private val adapter: GlobalIndexAdapter = GlobalIndexAdapter()
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * Kept so onReload can cancel a request still in flight.
     */
    private var indexRequest: RequestCall<GlobalIndexData>? = null

    private val refreshInterval = 10 * 60L
    private var lastRefreshTime = System.currentTimeMillis()
    
    //维护当前订阅的Code
    private val subscribedCounterIds = HashSet<String>()
    private var quoteListener: QuoteSubListener? = null
    /**
     * Becomes true after the first subscription and blocks every later one.
     */
    private var subscribed = false
    private val accountService: AccountService
    
    /**
     * 背景图加载
     */
    private var backgroundLoaded = false
    
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.market_view_global_market_index_map, this, false)
        // Resolved at construction because loadData reads isDarkMode for both the request and the
        // fallback drawable.
        accountService = RouterTable.openAccountService().build().get() as AccountService
        addView(binding.root)
        registerListeners()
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
                // Only subscribed ids reach the adapter, which refreshes by counter id.
                if (subscribedCounterIds.contains(counterId)) {
                    adapter.refreshCounter(counterId)
                }
            }

            override fun onRefresh3() {
            }

            override fun getSubQuoteList(): MutableSet<String> {
                return subscribedCounterIds
            }

            override fun onClear() {

            }
        }
        QuoteDataCenter.getInstance().addStockQuoteListener(quoteListener)
    }


    /**
     * 订阅合约
     */
    private fun subscribeItems(datas: List<GlobalIndexItemData>) {
        if (CollectionUtils.isEmpty(datas)) {
            return
        }
        // Items from later responses are not subscribed, even if their counter ids differ from the
        // first set.
        if (subscribed) {//只订阅一次
            return
        }
        val stockQuoteParams = ArrayList<StockQuoteParam>()
        for (data in datas) {
            val counterId = data.counter_id
            if (TextUtils.isEmpty(counterId)) {
                continue
            }
            subscribedCounterIds.add(data.counter_id)
            val param = StockQuoteParam()
            param.counter_id = counterId
            param.last_line_no = 0
            param.index = 0
            stockQuoteParams.add(param)
        }
        val results = subscribedCounterIds.toTypedArray()
        // Once the snapshot callback runs, the adapter is re-attached and marked as shown if it
        // holds any items.
        QuoteDataCenter.getInstance().fetchStockQuotes(stockQuoteParams) {
            if (adapter.data.size != 0) {
                binding.recyclerView.adapter = adapter
                adapter.setIndexShowed(true)
            }
        }
        
        volcengineService.e(
                "QuoteScribeLog",
                "GlobalPurchaseIndexMapView subscribeData"
        )
        QuoteDataCenter.getInstance().subscribeStocks(*results)
        // Set only after a non-empty list; an empty or null list returns earlier and leaves a
        // later call free to subscribe.
        subscribed = true
    }

    override fun getModuleName(): String {
        return "指数地图"
    }

    override fun loadData() {

        // The request flag is 1 in dark mode and 0 otherwise.
        indexRequest = MarketApi2.getGlobalIndexMap(if (accountService.isDarkMode) 1 else 0)
        indexRequest?.enqueue(object : RequestCallback2<GlobalIndexData> {

            override fun onReqSuccess(result: GlobalIndexData?) {
                // A null or empty response returns early and leaves the adapter's current items in
                // place.
                if (result?.items == null || result.items.isEmpty()) {
                    return
                }
                // 过滤未启用的市场
                val validItems = result.items.filter { item ->
                    val market = StockMarketUtils.getNormalizedMarket(item.counter_id)
                    ConfigManager.getInstance().isMarketEnabledCached(market)
                }
                // The filtered list replaces result.items before the panel size is copied, so only
                // kept items receive it.
                result.items = validItems
                for (data in result.items) {
                    data.panel_width = result.panel_width
                    data.panel_height = result.panel_height
                }
                adapter.setNewData(result.items)
                // The background and adapter are attached on the first successful response only;
                // later responses just replace the data.
                if (!backgroundLoaded) {
                    backgroundLoaded = true
                    val drawableRes = if (accountService.isDarkMode) {
                        R.mipmap.market_ic_global_bg_night
                    } else {
                        R.mipmap.market_ic_global_bg
                    }
                    // The fallback drawable passed here is chosen by the current dark-mode
                    // setting.
                    Glide.with(context).load(result.background).x(drawableRes).into(binding.ivBackground)
                    binding.recyclerView.setAdapter(adapter)
                }
                // Subscription runs after the adapter has the items, so the snapshot callback's
                // size check sees them.
                subscribeItems(result.items)
            }

            // Failures are ignored, and the previous data stays on screen.
            override fun onReqFailed(code: Int, message: String?) {

            }
        })
    }

    override fun isTrackable(): Boolean {
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onReload()
        // The request is cancelled before the quote listener is removed; counter subscriptions are
        // not released here.
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteListener)
    }

    override fun onReload() {
        // Cancels only a request that exists and has not already been cancelled.
        indexRequest?.takeIf {
            !it.isCanceled
        }?.cancel()
    }
}
