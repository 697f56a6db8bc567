/*
 * Shows one card per market, each holding a nested list of that market's indices, and sends live
 * index updates to the right card. Each bind builds a fresh GlobalIndexListItemAdapter and
 * registers it under the market code taken from the market's first index. refreshIndex looks up
 * that code to forward a single StockIndex. Every child adapter shares one expand-state map, so
 * expansion survives rebinds.
 */
package com.melritec.market.mvvm.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemGlobalIndexListBinding
import com.melritec.market.mvp.model.entity.MarketStockIndex
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlin.math.min

/**
 * An itemLimit of -1 shows every market; any other value caps the card count.
 */
class GlobalIndexListAdapter constructor(
        data: ArrayList<MarketStockIndex>? = ArrayList(),
        private val itemLimit: Int = -1
) : BaseBindingAdapter<MarketItemGlobalIndexListBinding, MarketStockIndex>(data) {

    /**
     * Market code to the child adapter built on its latest bind; a rebind of the same market
     * replaces the entry.
     */
    private val itemAdapters = HashMap<String, GlobalIndexListItemAdapter>()
    /**
     * This one map is handed to every child adapter as showMap, so they all read and write the
     * same states.
     */
    private val expandStates = HashMap<String, Boolean>()

    override fun getItemCount(): Int {
        return if (itemLimit == -1) {
            super.getItemCount()
        } else {
            min(itemLimit, super.getItemCount())
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_global_index_list
    }

    /**
     * Asks each registered child adapter to report exposure; this does not redraw anything.
     */
    fun refreshAllAdapters() {
        if (itemAdapters.size > 0) {
            itemAdapters.values.forEach {
                it.reportExposure()
            }
        }
    }

    override fun onBindItem(binding: MarketItemGlobalIndexListBinding?, item: MarketStockIndex?, position: Int, holder: BaseViewHolder?) {
        if (item == null) {
            return
        }

        val market = item.market
        // A new child adapter is created on every bind, which is why the registry below is
        // overwritten each time.
        val itemAdapter = GlobalIndexListItemAdapter(market, item.stockIndices as ArrayList<StockIndex>, 4)
        itemAdapter.showMap = expandStates
        binding?.rvIndex?.adapter = itemAdapter

        // A card is registered, and gets its title and icon, only when its first index has a
        // counter id; otherwise refreshIndex can never reach it.
        if (item.stockIndices[0] != null && !TextUtils.isEmpty(item.stockIndices[0].counter_id)) {
            val titleString = StockMarketUtils.getCountryFullName(item.stockIndices[0].counter_id)
            val marketCode = StockMarketUtils.getMarketCode(item.stockIndices[0].counter_id)
            itemAdapters[marketCode!!] = itemAdapter

            binding?.tvMarket?.text = titleString
            binding?.tvMarket?.paint?.isFakeBoldText = true
            binding?.ivMarket?.setImageResource(
                    StockMarketUtils.getMarketIconResByCounter(StockMarketUtils.getMarketCode(item.stockIndices[0].counter_id))
            )
        }


    }

    @JvmName("getItemLimit")
    fun getItemLimit(): Int {
        return itemLimit
    }

    /**
     * Routes by the market code of the counter id; an update for a market with no registered card
     * is ignored.
     */
    fun refreshIndex(stockIndex: StockIndex?) {
        if (stockIndex != null && !TextUtils.isEmpty(stockIndex.counter_id)) {
            val code = StockMarketUtils.getMarketCode(stockIndex.counter_id)
            val itemAdapter = itemAdapters[code]
            itemAdapter?.let {
                itemAdapter.refreshItem(stockIndex)
            }
        }
    }
}
