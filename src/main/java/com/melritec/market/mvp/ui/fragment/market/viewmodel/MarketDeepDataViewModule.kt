/*
 * Loads paged deep-data stock items for a scope and splits each page into items updated within 30
 * days of the server's current time and older ones, publishing both lists as LiveData. A refresh
 * clears the page cursor and replaces both lists, while later pages are appended to copies of the
 * current values. When a page has no items, a separate request fills topStocksLiveData with up to
 * three items.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.DeepDataStockItem
import com.melritec.market.mvvm.entity.LatestDeepData
import java.util.ArrayList

class MarketDeepDataViewModule : ViewModel() {

    /**
     * Cursor from the last successful response; null requests the first page.
     */
    private var nextPage: String? = null
    /**
     * Both callbacks of loadStocks set this to true, and nothing here sets it back to false.
     */
    var loading: Boolean = false
    val latestMonthLiveData = MutableLiveData<List<DeepDataStockItem>?>()
    val olderLiveData = MutableLiveData<List<DeepDataStockItem>?>()
    val topStocksLiveData = MutableLiveData<List<DeepDataStockItem>?>()
    /**
     * Starts true; after a response it is true only when the next cursor is non-empty.
     */
    val hasMoreLiveData = MutableLiveData<Boolean>(true)

    private fun loadTopStocks(scope: String?) {
        ApiCache.loadWithStrategy(
            1,
            MarketApi2.instance.getRandomStockDeepData(scope),
            object : RequestCallback3<LatestDeepData?> {
                override fun onReqSuccess(isCache: Boolean, result: LatestDeepData?) {
                    result?.list?.let {
                        // Keeps at most the first three items; a null list publishes nothing.
                        val infos = if (it.size > 3) it.subList(0, 3) else it
                        topStocksLiveData.setLiveDataValue(infos)
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                    topStocksLiveData.refreshLiveData()
                }
            })

    }


    private fun splitByMonth(
        result: LatestDeepData?,
        latestOneMonthList: MutableList<DeepDataStockItem>,
        oneMonthAgoList: MutableList<DeepDataStockItem>
    ) {
        if (result != null) {
            // The cutoff subtracts 2,592,000, treating both timestamps as seconds. Example: a
            // current_time of 3,000,000 gives 408,000, so an item updated at 408,001 goes to the
            // latest list and one at exactly 408,000 goes to the older list. A null result leaves
            // both lists empty.
            val oneMonthAgo = result.current_time.toLongOrZero() - 30 * 24 * 60 * 60
            result.list?.forEach {
                if (it.updated_at.toLongOrZero() > oneMonthAgo) {
                    latestOneMonthList.add(it)
                } else {
                    oneMonthAgoList.add(it)
                }
            }
        }
    }

    fun loadStocks(scope: String?, refresh: Boolean) {
        if (refresh) nextPage = null
        ApiCache.loadWithStrategy(
            1,
            MarketApi2.instance.getLatestStockDeepData(scope, 20, nextPage),
            object : RequestCallback3<LatestDeepData?> {

                override fun onReqSuccess(isCache: Boolean, result: LatestDeepData?) {
                    loading = true
                    nextPage = result?.next
                    hasMoreLiveData.setLiveDataValue(!nextPage.isNullOrEmpty())
                    val latestOneMonthList = ArrayList<DeepDataStockItem>()
                    val oneMonthAgoList = ArrayList<DeepDataStockItem>()
                    splitByMonth(result, latestOneMonthList, oneMonthAgoList)
                    if (refresh) {
                        latestMonthLiveData.setLiveDataValue(latestOneMonthList)
                        olderLiveData.setLiveDataValue(oneMonthAgoList)
                    } else {
                        // Copying emits a new list instance instead of changing the one observers
                        // already hold.
                        val latestList = latestMonthLiveData.value?.toMutableList() ?: ArrayList()
                        latestList.addAll(latestOneMonthList)
                        val olderList = olderLiveData.value?.toMutableList() ?: ArrayList()
                        olderList.addAll(oneMonthAgoList)
                        latestMonthLiveData.setLiveDataValue(latestList)
                        olderLiveData.setLiveDataValue(olderList)
                    }

                    // An empty or missing page, including a later one, triggers the top-stocks
                    // fallback.
                    if (result?.list.isNullOrEmpty()) {
                        loadTopStocks(scope)
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                    loading = true
                    latestMonthLiveData.refreshLiveData()
                    olderLiveData.refreshLiveData()
                }
            })
    }
}
