/*
 * Pages through supply-chain top entries for market, splitting the first page into a short
 * firstPage head and a displayItems remainder. loadSuppliers requests page with pageSize on IO,
 * then on Main either resets (page 1) or appends to allItems and displayItems. It then refreshes
 * allItems and advances page. Callers set market, pageSize and firstPageSize before the first
 * call, and setting page back to 1 restarts the list.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvvm.entity.MarketSupply
import com.melritec.market.mvvm.entity.SupplyMarket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

class SuppliersDetailViewModel : ViewModel() {
    val allItems = MutableLiveData<ArrayList<MarketSupply>?>(null)
    val displayItems = MutableLiveData<ArrayList<MarketSupply>>(arrayListOf())
    var hasMore = false
    /**
     * Holds a subList view over the first page's response list, not a copy.
     */
    var firstPage: List<MarketSupply>? = null
    var market: SupplyMarket? = null
    var page = 1
    var pageSize = 0
    var firstPageSize = 0

    fun loadSuppliers() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = MarketApi3.instance.getSupplyChainsTopList(market?.code, page, pageSize).await()
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData()) {
                    val newData = result.body?.list as ArrayList<MarketSupply>
                    hasMore = newData.size < pageSize
                    // allItems starts as null, so the list is created on the first successful
                    // response.
                    if (allItems.value == null) {
                        allItems.value = ArrayList()
                    }
                    if (page == 1) {
                        allItems.value?.clear()
                        allItems.value?.addAll(newData)
                        // the first page shows at most 10 items
                        val firstCount = min(if (firstPageSize > newData.size) newData.size else firstPageSize, 10)
                        firstPage = newData.subList(0, firstCount)
                        // displayItems is mutated in place and never re-set here.
                        displayItems.value?.clear()
                        if (firstCount < newData.size){
                            displayItems.value?.addAll(newData.subList(firstCount, newData.size))
                        }
                    } else {
                        allItems.value?.addAll(newData)
                        displayItems.value?.addAll(newData)
                    }
                    allItems.refreshLiveData()
                    // page advances only after a successful response, so after a failure the next
                    // call requests the same page.
                    page++
                }
            }
        }
    }
}
