/*
 * Shows star supply-chain cards in a snapping list inside a skinnable vertical layout, hidden
 * until the first successful load. loadData fetches through ApiCache; on success the list is
 * replaced and the adapter refreshed. Then counterIds is rebuilt from each item's counter_id plus
 * each supply's first company, and quotes for those ids are fetched once. start and stop subscribe
 * and unsubscribe those ids and register quoteDataWatcher, which redraws the whole adapter on
 * updates. Tapping the more label and dragging the jelly layout both run the same tracking.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.loader.DataLoader
import callback.RequestCallback3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.MarketAllNewFragment
import com.melritec.market.mvp.ui.widget.MarketSupplyView
import com.melritec.market.mvvm.entity.StarSupply
import global.melritec.libpierui.card.CardLinearLayout
import global.longbridge.libpierui.scroll.JellyLayout
import global.longbridge.libpierui.widget.RightDragToOpenView
import skin.support.widget.SkinCompatLinearLayout

/**
 * 行情页-全部-牛人供应链
 */
class MarketAllStarSupplyChainView(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int
) : SkinCompatLinearLayout(context, attrs, defStyleAttr), DataLoader {

    /**
     * Built once in setupQuoteWatcher during init; the same instance is passed to both add and
     * remove so the quote center can match it.
     */
    var quoteDataWatcher: QuoteSubListener? = null
    /**
     * The adapter is given this list at construction, so loads change it in place with clear and
     * addAll.
     */
    var itemList = mutableListOf<StarSupply>()
    var itemAdapter = SupplyChainItemAdapter(itemList)
    /**
     * Ids of the shown items and their first supply companies, rebuilt after each successful load;
     * being a set, an id seen twice is kept once.
     */
    private val counterIds = hashSetOf<String>()
    /**
     * Ids passed to the last start(), kept apart from counterIds so stop() still has them after a
     * reload.
     */
    private val subscribedIds = hashSetOf<String>()
    /**
     * Read-only view of counterIds that the watcher uses both as its subscription list and as the
     * filter for updates.
     */
    val counterIdSet: Set<String> get() = counterIds
    private val recycler_view: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val jelly_layout: JellyLayout by lazy { findViewById<JellyLayout>(R.id.jelly_layout) }
    private val tv_to_chains: TextView by lazy { findViewById<TextView>(R.id.tv_to_chains) }
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.market_layout_market_all_star_supply_chain, this, true)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // Snaps the list to a single item when a scroll settles.
        PagerSnapHelper().attachToRecyclerView(recycler_view)
        recycler_view.adapter = itemAdapter
        tv_to_chains.setOnClickListener {
            onMoreClick()
        }
        // 右滑拖拽触发更多
        jelly_layout.setLeftView(View(context))
        val rightDragToOpenView = RightDragToOpenView(context)
        // The reached callback runs onMoreClick, so a drag and a tap on the label report the same
        // events.
        jelly_layout.setRightView(rightDragToOpenView.bindJellyLayout(jelly_layout).withReachedCallback {
            onMoreClick()
        })
        // counterIds is still empty here, so this start() subscribes nothing.
        setupQuoteWatcher()
        // Stays hidden until onReqSuccess gets a non-null result.
        this.visibility = View.GONE
    }

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    /**
     * Adds each item's own counter_id and, per supply, only the first company's counter_id;
     * supplies with no companies or a null id add nothing, so two items with three supplies each
     * give at most 8 ids.
     */
    private fun getAllCounterIdSet() {
        counterIds.clear()
        // Clearing first means an empty load leaves no ids, so getQuote and start then do nothing.
        if (CollectionUtils.isEmpty(itemList)) return
        for (item in itemList) {
            counterIds.add(item.counter_id)
            item.supplies?.forEach {
                val supplyCount = it.companies?.firstOrNull()?.counter_id
                if (supplyCount != null) {
                    counterIds.add(supplyCount)
                }
            }
        }
    }

    /**
     * One-off fetch for every non-blank id, with last_line_no and index zero; the callback redraws
     * all cards, not just changed rows.
     */
    private fun getQuote() {
        if (!CollectionUtils.isEmpty(counterIds)) {
            val param: MutableList<StockQuoteParam> = arrayListOf()
            counterIds.forEach {
                if (!TextUtils.isEmpty(it)) {
                    param.add(StockQuoteParam().apply {
                        counter_id = it
                        last_line_no = 0
                        index = 0
                    })
                }
            }
            QuoteDataCenter.getInstance().fetchStockQuotes(param) {
                itemAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupQuoteWatcher() {
        quoteDataWatcher = object : QuoteSubListener {

            override fun onSymbolUpdated(counterId: String) {
                // Updates for counters this view doesn't show are ignored.
                if (counterIdSet.contains(counterId)) {
                    itemAdapter.notifyDataSetChanged()
                }
            }

            override fun onRefresh3() {
                itemAdapter.notifyDataSetChanged()
            }

            override fun getSubQuoteList(): Set<String> {
                return counterIdSet
            }

            override fun onClear() {
            }
        }
        start()
    }

    /**
     * Subscribes and adds the listener only when ids exist; subscribedIds is a set, so two calls
     * without stop keep one entry per id.
     */
    override fun start() {
        if (counterIds.isNotEmpty()) {
            volcengineService.log("QuoteScribeLog","MarketAllStarSupplyChainView bindWs")
            QuoteDataCenter.getInstance().subscribeStocks(*counterIds.toTypedArray())
            subscribedIds.addAll(counterIds)
            QuoteDataCenter.getInstance().addStockQuoteListener(quoteDataWatcher)
        }
    }

    /**
     * Unsubscribes the ids that start() subscribed, even if a later load has replaced the id
     * set since then.
     */
    override fun stop() {
        if (subscribedIds.isNotEmpty()) {
            volcengineService.log("QuoteScribeLog","MarketAllStarSupplyChainView unbindWs")
            QuoteDataCenter.getInstance().unsubscribeWsQuotes(*subscribedIds.toTypedArray())
            subscribedIds.clear()
            QuoteDataCenter.getInstance().removeStockQuoteListener(quoteDataWatcher)
        }
    }

    /**
     * Submits the request from the computation executor using the default cache strategy; failures
     * are dropped, leaving the view as it was.
     */
    override fun loadData() {
        TaskExecutor.COMPUTATION_EXECUTOR.submit {
            ApiCache.loadWithDefaultStrategy(
                MarketApi2.getStarSupplyChainsPaged(
                    1,
                    5,
                    ""
                ), object : RequestCallback3<FPageResult<StarSupply>> {
                    override fun onReqFailed(code: Int, msg: String?) {
                    }

                    override fun onReqSuccess(
                        isCache: Boolean,
                        result: FPageResult<StarSupply>?
                    ) {
                        // A null result changes nothing, so visibility and cards stay as before;
                        // isCache is not consulted, so cached and fresh results are applied alike.
                        if (result == null) return
                        this@MarketAllStarSupplyChainView.visibility = View.VISIBLE
                        itemList.clear()
                        itemList.addAll(result.list)
                        // Cards are redrawn before ids are rebuilt, so they first show without new
                        // quotes until getQuote's callback redraws them.
                        itemAdapter.notifyDataSetChanged()
                        getAllCounterIdSet()
                        getQuote()
                    }
                })
        }
    }

    /**
     * Only the listener is removed here; subscriptions stay until stop() runs.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteDataWatcher)
    }

    /**
     * Only reports tracking, and only when context is non-null.
     */
    fun onMoreClick() {
        context?.let {
            TrackReporter.trackClick("supplychain", "more")
            LbTrackerManager.reportBehaviorDefault("20117", 60)
        }
    }

    /**
     * Binds each StarSupply into the row's MarketSupplyView and wires its tracking callbacks.
     */
    inner class SupplyChainItemAdapter(data: MutableList<StarSupply>?) :
        BaseQuickAdapter<StarSupply, BaseViewHolder>(
            R.layout.market_item_list_all_star_supply_chain,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: StarSupply?) {
            if (item == null) return
            val marketSupplyView = helper.getView<MarketSupplyView>(R.id.market_supply_view)
            val rootView = helper.getView<CardLinearLayout>(R.id.market_root_view)
            // Styles the card from its adapter position using the fragment's shared helper.
            MarketAllNewFragment.applyTabLayout(helper.layoutPosition, rootView)
            marketSupplyView.setData(item)
            // A new listener is set on each bind, replacing the one from the view's previous item.
            marketSupplyView.setClickListener(object : MarketSupplyView.SupplyClickListener {
                override fun onCounterSelected(counterId: String?) {
                    LbTrackerManager.reportBehaviorWithDetail(
                        "20117",
                        62,
                        counterId
                    )
                }

                override fun onCounterClick(counterId: String?) {
                    // layoutPosition is read at click time and made 1-based, so the first card
                    // reports card-1.
                    TrackReporter.trackCounterClick("supplychain", "card-${helper.layoutPosition + 1}", counterId)
                    LbTrackerManager.reportBehaviorWithDetail(
                        "20117",
                        63,
                        counterId
                    )
                }

                // Unlike the other two callbacks, this reports the name rather than the counter
                // id.
                override fun onCounterNameClick(counterId: String?, name: String?) {
                    LbTrackerManager.reportBehaviorWithDetail(
                        "20117",
                        61,
                        name
                    )
                }
            })
        }

    }
}
