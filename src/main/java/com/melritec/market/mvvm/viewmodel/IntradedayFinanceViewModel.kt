/*
 * Fetches intraday financing settings and a ranked, paged list for a market and publishes each
 * result through LiveData. Trade config and rank config go through ApiCache, and rank config is
 * also kept per market in a companion map, so any instance can reuse it without a request.
 * loadRankList picks the offset and, on a fresh load, stores the current sort. RankListCallback
 * drops responses whose sort no longer matches that stored sort, then replaces or appends items,
 * hands counter ids to an optional lambda and sets loadingLiveData. A fresh load must run before
 * any load-more so the stored sort matches the one the load-more sends.
 */
package com.melritec.market.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.FundApi
import callback.RequestCallback3
import com.melritec.android.mdmarket.export.entity.DayFinanceTradeConfig
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.HttpManager
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankConfig
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankItem
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankList

class IntradedayFinanceViewModel : ViewModel() {
    /**
     * Companion state lives beyond one view model, so the rank-config map is shared by every
     * instance, and nothing shown here ever removes an entry.
     */
    companion object {
        // market to rank config
        val rankConfigCache = HashMap<String, DayFinanceRankConfig>()
        /**
         * Serves both as the request limit and as the full-page test: a page of exactly 50 items
         * keeps loadingLiveData true.
         */
        val pageSize = 50
    }

    val rankApi: MarketApi2 = HttpManager.getInstance().getService(MarketApi2::class.java)
    val tradeConfigApi: FundApi = HttpManager.getInstance().getService(FundApi::class.java)
    val tradeConfigLiveData = MutableLiveData<DayFinanceTradeConfig>()
    val rankConfigLiveData = MutableLiveData<DayFinanceRankConfig>()
    val rankItemsLiveData = MutableLiveData<ArrayList<DayFinanceRankItem>>()
    /**
     * Starts true, and after each accepted page it means the last page was full, so more may
     * follow.
     */
    val loadingLiveData = MutableLiveData<Boolean>(true)

    /**
     * These hold the sort of the latest fresh load, and every RankListCallback compares its own
     * sort against them.
     */
    var sortIndicator: String? = ""
    var order: String? = ""

    fun loadTradeConfig(market: String) {
        ApiCache.loadWithStrategy(
            1,
            tradeConfigApi.getDayTradeConfig(market),
            object : RequestCallback3<DayFinanceTradeConfig?> {
                override fun onReqSuccess(isCache: Boolean, data: DayFinanceTradeConfig?) {
                    super.onReqSuccess(data)
                    data?.let {
                        tradeConfigLiveData.setLiveDataValue(it)
                    }
                }
            }
        )
    }

    fun loadRankConfig(market: String) {
        // On a cache hit the stored config is published at once and no request is made.
        if (rankConfigCache.containsKey(market)) {
            rankConfigLiveData.setLiveDataValue(rankConfigCache[market])
            return
        }
        ApiCache.loadWithStrategy(
            1,
            rankApi.getDayFinancingRankConfig(market),
            object : RequestCallback3<DayFinanceRankConfig?> {
                override fun onReqSuccess(isCache: Boolean, data: DayFinanceRankConfig?) {
                    super.onReqSuccess(isCache, data)
                    data?.let {
                        // The config is stored before it is published, so later calls for the same
                        // market take the cache path above.
                        rankConfigCache[market] = it
                        rankConfigLiveData.setLiveDataValue(rankConfigCache[market])
                    }
                }
            }
        )
    }

    fun loadRankList(
        market: String,
        keys: ArrayList<String>,
        sortIndicator: String,
        order: String,
        isLoadMore: Boolean,
        call: ((List<String>) -> Unit)? = null
    ) {
        val lastValues = rankItemsLiveData.value
        // For example, with 100 items loaded a load-more asks from offset 100, while a fresh load
        // always uses offset 0 and replaces the list on success.
        val offset = if (isLoadMore) lastValues?.size ?: 0 else 0
        // Only fresh loads change the current sort, so a load-more sent with other sort values
        // gets its response dropped by the callback.
        if (!isLoadMore) {
            this.sortIndicator = sortIndicator
            this.order = order
        }
        rankApi.getDayFinancingRankLists(
            market,
            keys.toTypedArray(),
            sortIndicator, order,
            offset,
            pageSize
        ).enqueue(RankListCallback(sortIndicator, this, order, isLoadMore, call))
    }


    class RankListCallback(
        private val sortIndicator: String,
        private val model: IntradedayFinanceViewModel,
        private val order: String,
        private val isLoadMore: Boolean,
        private val call: ((List<String>) -> Unit)?
    ) : RequestCallback3<DayFinanceRankList?> {
        override fun onReqSuccess(data: DayFinanceRankList?) {
            super.onReqSuccess(data)
            // A response for a sort other than the current one is stale and is dropped.
            if (!TextUtils.equals(sortIndicator, model.sortIndicator)
                || !TextUtils.equals(order, model.order)
            ) {
                return
            }
            data?.let {
                if (isLoadMore) {
                    // A new list is built from the old items plus the new page (50 + 50 = 100), so
                    // observers receive a new instance.
                    model.rankItemsLiveData.value = ArrayList<DayFinanceRankItem>(model.rankItemsLiveData.value).apply {
                        addAll(it.lists)
                    }
                } else {
                    model.rankItemsLiveData.value = ArrayList<DayFinanceRankItem>(it.lists)
                }
                call?.let { f->
                    f(it.lists.map { item ->
                        item.counter_id
                    })
                }
                // For example, 50 items gives true and 37 gives false, which marks the end of the
                // list.
                model.loadingLiveData.setLiveDataValue(it.lists.size == pageSize)
            }
        }
    }
}
