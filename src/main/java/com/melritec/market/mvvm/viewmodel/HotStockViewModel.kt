/*
 * Pages hot stock events into one shared list. Each loadHotStocks call queries the API on the IO
 * dispatcher with the cursor kept in hotInfo. On success it appends the returned events to
 * hotItems and stores the response as the new hotInfo, so the next call continues from there. Each
 * call also returns its own LiveData, which reports either an error message or null with the event
 * count for that request.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvvm.LockedLiveData
import com.melritec.core.network.ApiResponse2
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.HotItemEntry
import com.melritec.market.mvp.model.entity.StockHotInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotStockViewModel : ViewModel() {
    val hotItems = MutableLiveData<MutableList<HotItemEntry>>()
    var hotInfo = MutableLiveData<StockHotInfo>()
    val pageType = LockedLiveData(TYPE_LOADED)

    /**
     * Falls back to an empty string when the response has no reResult or no message.
     */
    private val ApiResponse2<*>.errorMessage: String
        get() = reResult?.message ?: ""

    fun loadHotStocks(market: String, date: String?): MutableLiveData<Pair<String?, Int>> {
        val liveData = MutableLiveData<Pair<String?, Int>>()
        // Read before launching, so the cursor matches the page requested now; with no hotInfo yet
        // the query starts from an empty map.
        val nextParam = hotInfo.value?.next_params ?: emptyMap()
        viewModelScope.launch {
            // An empty market means querying all supported markets
            val p = withContext(Dispatchers.IO) {
                MarketApi2.instance.queryStockEvents(
                    10,
                    nextParam,
                    pageType.value ?: TYPE_LOADED,
                    date, if (market.isEmpty()) ConfigManager.getInstance().enabledMarkets.toTypedArray() else arrayOf(market)
                ).await()
            }
            if (p.isSuccessWithData()) {
                val result = p.body!!
                liveData.value = Pair(null, result.events?.size ?: 0)
                val list = hotItems.value ?: mutableListOf()
                // A null hotInfo marks the first page, so any items still in the list are dropped
                // instead of appended to.
                if (hotInfo.value == null) {
                    list.clear()
                }
                list.addAll(result.events ?: emptyList())
                hotItems.setLiveDataValue(list)
                hotInfo.value = result
            } else {
                liveData.value = Pair(p.errorMessage, 0)
            }
        }
        return liveData
    }

    companion object {
        val TYPE_NONE = 0
        val TYPE_NEXT = 1
        val TYPE_LOADED = 2
    }
}
