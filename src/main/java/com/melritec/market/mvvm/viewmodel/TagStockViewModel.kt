/*
 * Loads paged securities for a tag and exposes them through LiveData. loadStocks calls
 * getTagSecurities with the page and 20 in a viewModelScope coroutine on Dispatchers.IO. It then
 * switches to Main to replace or extend stockList and store the next page number.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.core.network.HttpManager
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvvm.entity.NoQuoteStock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TagStockViewModel : ViewModel() {
    val stockApi: MarketApi2 = HttpManager.getInstance().getService(MarketApi2::class.java)
    val tagApi: MarketApi3 = HttpManager.getInstance().getService(MarketApi3::class.java)

    var tag = ""
    val stockList: MutableLiveData<ArrayList<NoQuoteStock>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val page: MutableLiveData<Int> = MutableLiveData()

    init {
        // Starts with an empty list so that addAll on the first page has a list to add to.
        stockList.value = arrayListOf()
    }

    fun loadStocks(tag: String, page: Int) {
        this.tag = tag
        viewModelScope.launch(Dispatchers.IO) {
            val response = tagApi.getTagSecurities(tag, page, 20).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    // Page 1 starts a fresh list; later pages append to what earlier calls
                    // collected.
                    if (page == 1) {
                        stockList.value?.clear()
                    }
                    // an empty page keeps the same page number for the next request
                    this@TagStockViewModel.page.value = if (response.body?.list?.size == 0) page else page + 1
                    response.body?.list?.let { stockList.value?.addAll(it) }
                    stockList.refreshLiveData()
                }
                // Set to true after every response, whether it succeeded or not.
                this@TagStockViewModel.loading.value = true
            }
        }
    }
}
