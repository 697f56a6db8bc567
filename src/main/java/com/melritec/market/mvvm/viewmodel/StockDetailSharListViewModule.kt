/*
 * Fetches the share lists for the counter in counterId through getStockShareLists, passing limit
 * along, and publishes them to shareLists. counterId must be set first; while it is null,
 * loadShareLists returns without making a request. On success a mutable copy is published, or an
 * empty list if the response or its list is null. On failure the current value is refreshed.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.global.entity.StockGroupShareListWrapper
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2

class StockDetailSharListViewModule : ViewModel() {
    var limit: Int = 3

    val shareLists: MutableLiveData<List<StockListInfo>> = MutableLiveData(ArrayList())

    var counterId: String? = null

    fun loadShareLists() {
        val counterId = this.counterId ?: return
        ApiCache.loadWithStrategy(1, MarketApi2.instance.getStockShareLists(counterId, limit), object : RequestCallback3<StockGroupShareListWrapper> {
            override fun onReqSuccess(isCache: Boolean, response: StockGroupShareListWrapper?) {
                shareLists.setLiveDataValue(response?.sharelists?.toMutableList()?:ArrayList())
            }
            override fun onReqFailed(code: Int, message: String?) {
                shareLists.refreshLiveData()
            }
        })
    }
}
