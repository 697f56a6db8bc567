/*
 * Keeps a stock search screen's keyword, paged stock results and a per-account search history in
 * LiveData. searchStocks queries the search API with the current keyword and a code/score cursor,
 * then either replaces or extends stocks. loadMore derives that cursor from the last stock shown.
 * History lives in AppCache under an account-specific key and is rewritten as JSON on each
 * addHistory. Every history change also bumps refreshVersion so observers can react.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.insertAt
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.cache.AppCache
import com.melritec.core.network.HttpManager
import com.melritec.core.uitls.JsonUtils
import com.melritec.search.export.api.SearchApi

class DynamicStockSearchHoriViewModel:ViewModel() {
    /**
     * Search service built once from the shared HttpManager and reused for every page request.
     */
    private val searchAPI= HttpManager.getInstance().getService(SearchApi::class.java)
    companion object{
        private const val SEARCH_KEY_PREFIX = "stock_search_key_1.0.0"
    }
    /**
     * History is stored per account: the key is the prefix followed by the account's phone, or the
     * bare prefix when no account service is available.
     */
    private fun buildCacheKey(): String {
        val service = RouterTable.account().service().get()
        return "$SEARCH_KEY_PREFIX${if (service != null) service.phone else ""}"
    }
    /**
     * Counter that grows by one after each history load, clear or add, giving observers a signal
     * even when the list content is equal.
     */
    val refreshVersion = MutableLiveData(0)
    private fun incrementVersion() {
        refreshVersion.value = refreshVersion.value!! + 1
    }
    fun clearHistory() {
        AppCache.putStringAsync(buildCacheKey(), "")
        history.value = emptyList()
        incrementVersion()
    }
    val history: MutableLiveData<List<String>> = MutableLiveData(emptyList())
    val keyword: MutableLiveData<String?> = MutableLiveData(null)
    val stocks: MutableLiveData<List<Stock>> = MutableLiveData(emptyList())
    val noResults: MutableLiveData<Boolean> = MutableLiveData(false)
    var searching = MutableLiveData(false)
    fun clearResults() {
        stocks.value = emptyList()
        noResults.value = false
    }
    /**
     * 刷新历史记录
     */
    fun loadHistory() {
        AppCache.getObjectAsync<List<String>?>(buildCacheKey(),
            object : AppCache.ResultCallback<List<String>?> {
                override fun accept(result: List<String>?) {
                    history.value = result ?: emptyList()
                    incrementVersion()
                }
            })
    }

    /**
     * 搜索加载更多，需要把上次搜索到的股票和这次搜索到的股票拼接起来
     */
    fun searchStocks(code: String, score: String) {
        // Nothing is requested until keyword holds a value.
        val keyword = this.keyword.value ?: return
        searching.value = true
        viewModelScope.launchRequest {
            val level = RouterTable.account().service().get()?.level
            val result = searchAPI
                .getSecuritiesSearch(keyword, "quote_horizontal", level, code, score)
                .await()
            withMain {
                if (result.isSuccessWithData()) {
                    var r_list = result.body?.product_list?.toList() ?: emptyList()
                    // An empty score marks a first page, which replaces the list; any other score
                    // means a continuation whose results are appended.
                    val s_list = if (score.isEmpty()) {
                        r_list
                    } else {
                        stocks.value?.appendAll(r_list)
                    }
                    stocks.value = s_list

                    // Reflects only this response, so a follow-up page that returns nothing sets
                    // it true while earlier stocks remain.
                    noResults.value = r_list.isEmpty()
                } else {
                    noResults.value = false
                }
                searching.value = false
            }
        }
    }

    /**
     * Uses the last stock's code and score as the cursor, for example code "00700" with score 12.5
     * gives searchStocks("00700", "12.5"); an empty list starts a fresh search.
     */
    fun loadMore() {
        val l = this.stocks.value ?: return
        if (l.isNotEmpty()) {
            l.last().let {
                searchStocks(it.code, "${it.score}")
            }
        }else{
            searchStocks("", "")
        }
    }

    /**
     * An existing key is removed first, so re-adding it moves it to the front instead of
     * duplicating it.
     */
    fun addHistory(searchKey: String) {
        if(history.value?.contains(searchKey)!!){
            val list = history.value?.toMutableList()?.apply {
                val index = indexOf(searchKey)
                if (index != -1) {
                    removeAt(index)
                }
            }
            history.value = list
        }
        // Inserting at the front of a 15-entry list gives 16 entries, and removing index 15 drops
        // the oldest so at most 15 remain.
        history.value = (history.value?.insertAt(0, searchKey) ?: emptyList()).let {
            if (it.size > 15) it.toMutableList().apply { removeAt(15) } else it
        }
        // The capped list is persisted as JSON under the same per-account key that loadHistory
        // reads.
        AppCache.putStringAsync(buildCacheKey(), JsonUtils.objectToJson(history.value))
        incrementVersion()
    }
}
