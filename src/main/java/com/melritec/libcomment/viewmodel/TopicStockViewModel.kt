/*
 * Loads a paged list of topic securities for the market and counter id held in LiveData, and
 * exposes the list, end-of-data, error and completion flags to observers. loadStocks starts one
 * coroutine on the IO dispatcher, picks one of two endpoints by sortType, and hands a successful
 * body to handleResponse on the main thread. handleResponse merges pages into securities and
 * stores the meta visited ids, which the next non-refresh load sends back to fetch the following
 * page. resetAndLoad clears this paging state before a refreshing load, and checkMasterCommentator
 * chains two cached requests to report whether a counter has either kind of speaker.
 */
package com.melritec.libcomment.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.entity.TopicStockListMeta
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.android.mdcomment.export.entity.TopicStockViewDataWrapper
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.entity.StockActiveSpeakerWrapper
import com.melritec.libcomment.entity.StockMasterWrapper
import com.melritec.libcomment.util.StockDataCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicStockViewModel : ViewModel() {
    /**
     * Page size passed to both list endpoints.
     */
    private val pageSize = 8
    val market = MutableLiveData<String?>(null)
    val counterId = MutableLiveData<String?>(null)
    val sortType = MutableLiveData(0)
    /**
     * Paging cursor: the visited ids from the last response's meta, sent back on non-refresh loads
     * and cleared on refresh.
     */
    private val visitedIds = MutableLiveData<List<Int>>(emptyList())
    val securities = MutableLiveData<List<TopicStockSecurity>?>()
    val noMoreData = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    val errorState = MutableLiveData(false)
    val loadCompleted = MutableLiveData(false)
    var priceLine: TopicStockPriceLine? = null
        private set
    private var loadJob: Job? = null

    /**
     * Runs on the main thread; a null wrapper changes nothing, and a null topic_securities leaves
     * the list and noMoreData untouched while the visited ids are still replaced.
     */
    private fun handleResponse(refresh: Boolean, data: TopicStockViewDataWrapper?) {
        data ?: return
        if (data.topic_securities != null) {
            data.topic_securities?.forEach {
                // Entries whose target holds this type string carry a profile, so the target JSON
                // is parsed into a User.
                if (it.target?.contains("type.googleapis.com/lb.social.service.CommonProfile") == true) {
                    it.user = JsonUtils.fromJson(it.target, User::class.java)
                }
            }

            // Refresh replaces the list, otherwise the page is appended: 8 existing items plus a
            // page of 8 gives 16.
            val tList = securities.value?.toMutableList() ?: mutableListOf()
            if (refresh) tList.clear()
            val list = data.topic_securities ?: emptyList()
            tList.addAll(list)
            securities.postValue(tList)
            // An empty page is treated as the end of the data.
            noMoreData.postValue(list.isEmpty())
        }
        val m: TopicStockListMeta? = data.meta
        val ids: List<Int> = m?.visited ?: emptyList()
        visitedIds.postValue(ids)
    }

    /**
     * Runs two requests in sequence, stockholders then active speakers; the listener fires only
     * when both succeed, and a failure of either drops the result without a call.
     */
    fun checkMasterCommentator(counterId: String, hasMasterCommentatorListener: (Boolean) -> Unit) {
        ApiCache.loadWithStrategy(
            4,
            SocialApi.api.getStockholders(counterId),
            MasterCommentatorCallback(counterId, hasMasterCommentatorListener)
        )
    }

    private class MasterCommentatorCallback(
        private val counterId: String,
        val listener: (Boolean) -> Unit
    ) :
        RequestCallback3<StockMasterWrapper> {
        override fun onReqSuccess(isCache: Boolean, t: StockMasterWrapper?) {
            ApiCache.loadWithStrategy(
                4,
                SocialApi.api.getActiveSpeakers(counterId),
                ActiveSpeakerCallback(listener, t)
            )
        }

        override fun onReqFailed(code: Int, message: String) {
        }
    }

    private class ActiveSpeakerCallback(
        private val listener: (Boolean) -> Unit,
        private val wrapper: StockMasterWrapper?
    ) :
        RequestCallback3<StockActiveSpeakerWrapper> {
        override fun onReqSuccess(isCache: Boolean, t: StockActiveSpeakerWrapper?) {
            // The result is true when either list is non-empty, e.g. no profiles but one active
            // speaker gives true.
            val hasStockMaster = !(wrapper?.profiles.isNullOrEmpty())
            val hasActiveSpeaker = !(t?.active_speakers.isNullOrEmpty())
            listener.invoke(hasStockMaster || hasActiveSpeaker)
        }

        override fun onReqFailed(code: Int, message: String) {
        }
    }

    /**
     * Sets values directly, so it must be called on the main thread; the refreshing load then
     * cancels any load still running.
     */
    fun resetAndLoad(attitude: Int) {
        loading.value = true
        sortType.value = attitude
        visitedIds.value = emptyList()
        noMoreData.value = false
        errorState.value = false
        securities.value = null
        loadStocks(true)
    }

    private fun fetchPriceLine(counterId: String) {
        // The price line is fetched once and kept for the life of the view model.
        if (priceLine != null) return
        priceLine = StockDataCache.getInstance().getPriceLine(counterId, true)
    }

    /**
     * A non-refresh call while a load is active returns that job rather than starting another, so
     * repeated paging triggers collapse into one request; a refresh cancels it and starts over.
     */
    fun loadStocks(fromRefresh: Boolean = false): Job {
        val current = loadJob
        if (!fromRefresh && current?.isActive == true) return current
        current?.cancel()
        return viewModelScope.launch(Dispatchers.IO) {
            // Without market or counter id the load ends without a request and without setting
            // errorState or loadCompleted.
            if (TextUtils.isEmpty(market.value) || TextUtils.isEmpty(counterId.value)) {
                loading.postValue(false)
                return@launch
            }
            loading.postValue(true)
            fetchPriceLine(counterId.value!!)
            if (fromRefresh) visitedIds.postValue(emptyList())
            // Refresh sends no visited ids so the first page comes back.
            val visitedIdList =
                if (!fromRefresh && !visitedIds.value.isNullOrEmpty()) visitedIds.value!!.toTypedArray() else null

            // sort types 3 and 4 are always requested with sort 0
            val bullish = sortType.value!! == 3
            // For example sortType 2 sends sort 2 with bullish false, while sortType 3 sends sort
            // 0 with bullish true.
            val evaluation = sortType.value!! == 4
            val sort = if (!bullish && !evaluation) sortType.value!! else 0

            // Type 4 uses the separate endpoint with sort 0 and its flag set to true.
            val result = if (evaluation) {
                SocialApi.api.getTopicViews(
                    market.value!!,
                    counterId.value!!,
                    0,
                    true,
                    visitedIdList,
                    pageSize
                ).await()
            } else {
                SocialApi.api.getTopicViewsSorted(
                    market.value!!,
                    counterId.value!!,
                    sort,
                    bullish,
                    false,
                    visitedIdList,
                    pageSize
                ).await()
            }
            loading.postValue(false)
            // loadCompleted is posted after both success and failure, so observers can stop
            // progress indicators either way.
            if (result.isSuccessWithData()) {
                withContext(Dispatchers.Main) { handleResponse(fromRefresh, result.body) }
                errorState.postValue(false)
            } else errorState.postValue(true)
            loadCompleted.postValue(true)
        }.also { loadJob = it }
    }
}
