/*
 * Loads paged short-selling records for a counter and publishes them through LiveData for a screen
 * to observe. There are two parallel flows: loadShortSells fills shortSellData and hasMore, and
 * loadShortSellDetails fills shortSellDetailData and hasMoreDetail. Each flow calls a US endpoint
 * or a general one, depending on StockMarketUtils.isUsCounter. US responses arrive as
 * UsShortSellData and are mapped into ShortSellData by the companion converters, so both branches
 * feed the same append helper, and the US sources value is published separately. Each page is
 * reversed in place, then either replaces the held list or, when loadMore is true, is appended to
 * it.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.ShortSellData
import com.melritec.market.mvp.model.entity.UsShortSellData
import java.util.ArrayList
import java.util.Collections

class ShortSellViewModel : ViewModel() {

    val shortSellData = MutableLiveData<List<ShortSellData>>()

    val shortSellDetailData = MutableLiveData<List<ShortSellData>>()

    /**
     * Starts as true before any page arrives, while hasMoreDetail starts with no value.
     */
    val hasMore = MutableLiveData<Boolean>(true)

    val hasMoreDetail = MutableLiveData<Boolean>()

    /**
     * Only the US branch of loadShortSells sets this.
     */
    val sources = MutableLiveData<Int?>()

    val detailSources = MutableLiveData<Int?>()





    private fun appendPage(loadMore: Boolean, shortSellDataList: List<ShortSellData>?, pageSize: String) {
        if (loadMore) {
            // The held list is cast and mutated in place, then set again so observers see the
            // grown list. If nothing has been loaded yet, the list is null, addAll is skipped and
            // the value stays null.
            val list = shortSellData.value as MutableList<ShortSellData>?
            list?.addAll(Collections.unmodifiableList(shortSellDataList))
            shortSellData.setLiveDataValue(list)
            // The page is short when it holds fewer rows than pageSize, as parsed by
            // parseIntOrZero. With pageSize "5", a page of 3 rows gives 3 < 5, so hasMore becomes
            // false, while a page of 5 rows keeps it true.
            if ((shortSellDataList?.size ?: 0) < pageSize.parseIntOrZero()) {
                hasMore.setLiveDataValue(false)
            } else {
                hasMore.setLiveDataValue(true)
            }
        } else {
            // A first load replaces the list but leaves hasMore as it was.
            shortSellData.setLiveDataValue(shortSellDataList)
        }

    }



    private fun appendDetailPage(loadMore: Boolean, shortSellDataList: List<ShortSellData>?, pageSize: String) {
        if (loadMore) {
            val list = shortSellDetailData.value as MutableList<ShortSellData>?
            list?.addAll(Collections.unmodifiableList(shortSellDataList ?: ArrayList()))
            shortSellDetailData.setLiveDataValue(list)
            if ((shortSellDataList?.size ?: 0) < pageSize.parseIntOrZero()) {
                hasMoreDetail.setLiveDataValue(false)
            } else {
                hasMoreDetail.setLiveDataValue(true)
            }
        } else {
            shortSellDetailData.setLiveDataValue(shortSellDataList)
        }

    }


    /**
     * Passes lastTimeStamp and pageSize unchanged to the endpoint and binds the request to
     * lifecycleOwner. The result comes back through ApiCache's default strategy.
     */
    fun loadShortSells(counterId: String?, lastTimeStamp: String, pageSize: String = DEFAULT_PAGE_SIZE, loadMore: Boolean = false, lifecycleOwner: LifecycleOwner) {
        if (StockMarketUtils.isUsCounter(counterId)) {
            ApiCache.loadWithDefaultStrategy(MarketApi2.instance.getUsShortTrades(counterId, lastTimeStamp, pageSize).bindLifecycle(lifecycleOwner), object : RequestCallback3<FPageResult<UsShortSellData>> {
                override fun onReqSuccess(isCache: Boolean, result: FPageResult<UsShortSellData>?) {
                    super.onReqSuccess(isCache, result)
                    if (result == null) return
                    // Reverses the rows in place before they are mapped, so the appended page is
                    // in the opposite order from the response.
                    result.list?.reverse()
                    val list = toShortSellList(result.list)
                    appendPage(loadMore, list, pageSize)
                    // Sources is published only after the list has been updated.
                    sources.setLiveDataValue(result.sources)
                }

                // On failure the held list and hasMore are left untouched.
                override fun onReqFailed(code: Int, message: String?) {
                    super.onReqFailed(code, message)
                }
            })
        } else {
            ApiCache.loadWithDefaultStrategy(MarketApi2.instance.getShortTrades(counterId, lastTimeStamp, pageSize).bindLifecycle(lifecycleOwner), object : RequestCallback3<FPageResult<ShortSellData>> {
                override fun onReqSuccess(isCache: Boolean, result: FPageResult<ShortSellData>?) {
                    super.onReqSuccess(isCache, result)
                    if (result == null) return
                    result.list.reverse()
                    appendPage(loadMore, result.list, pageSize)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    super.onReqFailed(code, message)
                }
            })
        }
    }




    fun loadShortSellDetails(counterId: String?, lastTimeStamp: String, pageSize: String = DEFAULT_PAGE_SIZE, loadMore: Boolean = false, lifecycleOwner: LifecycleOwner) {
        if (StockMarketUtils.isUsCounter(counterId)) {
            ApiCache.loadWithDefaultStrategy(MarketApi2.instance.getUsShortPositions(counterId, lastTimeStamp, pageSize).bindLifecycle(lifecycleOwner), object : RequestCallback3<FPageResult<UsShortSellData>> {
                override fun onReqSuccess(isCache: Boolean, result: FPageResult<UsShortSellData>?) {
                    super.onReqSuccess(isCache, result)
                    if (result == null) return
                    result.list?.reverse()
                    // Unlike loadShortSells, detailSources is published before the list.
                    detailSources.setLiveDataValue(result.sources)
                    val list = toDetailedShortSellList(result.list)
                    appendDetailPage(loadMore, list, pageSize)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    super.onReqFailed(code, message)
                }
            })
        } else {
            ApiCache.loadWithDefaultStrategy(MarketApi2.instance.getShortPositions(counterId, lastTimeStamp, pageSize).bindLifecycle(lifecycleOwner), object : RequestCallback3<FPageResult<ShortSellData>> {
                override fun onReqSuccess(isCache: Boolean, result: FPageResult<ShortSellData>?) {
                    super.onReqSuccess(isCache, result)
                    if (result == null) return
                    result.list?.reverse()
                    appendDetailPage(loadMore, result.list, pageSize)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    super.onReqFailed(code, message)
                    // Only this failure path changes state: it clears the detail list to empty by
                    // assigning value directly.
                    shortSellDetailData.value = ArrayList()
                }
            })
        }
    }

    companion object {
        /**
         * Page sizes are strings because they go to the API as strings and are parsed only for the
         * hasMore check.
         */
        const val DEFAULT_PAGE_SIZE = "5"

        const val MAX_PAGE_SIZE = "100"



        /**
         * A null or empty input gives a new empty list, and null elements are skipped. The field
         * nus_amount becomes amount and close becomes cost.
         */
        fun toShortSellList(originalDataList: List<UsShortSellData>?): List<ShortSellData>? {
            if (originalDataList.isNullOrEmpty()) return ArrayList()
            val list = ArrayList<ShortSellData>()
            originalDataList.forEach {
                it?.let {
                    val data = ShortSellData()
                    data.timestamp = it.timestamp
                    data.rate = it.rate
                    data.amount = it.nus_amount
                    data.cost = it.close
                    data.total_amount = it.total_amount
                    list.add(data)
                }
            }
            return list
        }

        /**
         * Works like toShortSellList, except that current_shares_short becomes amount and
         * days_to_cover and avg_daily_share_volume are also copied.
         */
        fun toDetailedShortSellList(originalDataList: List<UsShortSellData>?): List<ShortSellData>? {
            if (originalDataList.isNullOrEmpty()) return ArrayList()
            val list = ArrayList<ShortSellData>()
            originalDataList.forEach {
                it?.let {
                    val data = ShortSellData()
                    data.timestamp = it.timestamp
                    data.rate = it.rate
                    data.amount = it.current_shares_short
                    data.cost = it.close
                    data.total_amount = it.total_amount
                    data.days_to_cover = it.days_to_cover
                    data.avg_daily_share_volume = it.avg_daily_share_volume
                    list.add(data)
                }
            }
            return list
        }



    }
}
