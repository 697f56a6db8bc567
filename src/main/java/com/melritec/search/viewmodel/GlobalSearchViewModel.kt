/*
 * Backs a global search screen: it holds LiveData for each result category (news, stocks, topics,
 * users, institutions, share lists, help) plus search history, hot lists, shortcuts and suggestion
 * data. Each network load runs in viewModelScope on the IO dispatcher, awaits its call, then
 * switches to Main and hands the response and this view model to a per-category updater. Paging
 * uses the last item already held in a list as the cursor for the next request. Every query reads
 * the current value of searchKeyword, so it must be set before any search or load-more call.
 * Search history is kept in AppCache as one string under a key built from the account phone.
 */
package com.melritec.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FundApi
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdmarket.export.entity.MarketShortCut
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem
import com.melritec.android.mdmarket.export.entity.MarketTabHotListBean
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.SearchInstitution
import com.melritec.common.global.entity.SearchSignalData
import com.melritec.common.global.entity.SearchSignalItem
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.hasNonEmptyList
import com.melritec.common.kotlin.extends_.lastOrNull
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.mvvm.LockedLiveData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.MainTabHelper
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.core.cache.AppCache
import com.melritec.core.network.App2
import com.melritec.search.R
import com.melritec.search.entity.SearchDolphinResult
import com.melritec.search.entity.SearchHelpResult
import com.melritec.search.entity.SearchNewsInfo
import com.melritec.search.entity.SearchQuestionResult
import com.melritec.search.entity.SearchTopic
import com.melritec.search.entity.SearchTopicTag
import com.melritec.search.entity.StockSearchRecommend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.api.SearchApi
import java.util.UUID
import appcontext.AppContextHolder

class GlobalSearchViewModel : ViewModel() {
    /**
     * Joined with the account phone in cacheKey; with no account or no phone the key is this
     * prefix alone, so those sessions share one history.
     */
    private val cacheKeyPrefix = "search_key_2.0.0"
    private val searchApi = App2.getInstance().getService(SearchApi::class.java)
    private val marketExportSearchApi = App2.getInstance().getService<com.melritec.search.export.api.SearchApi>(
            com.melritec.search.export.api.SearchApi::class.java)
    /**
     * Generated once per view model instance, so it stays fixed for as long as the screen's view
     * model lives.
     */
    val sessionId = UUID.randomUUID().toString()
    /**
     * Read from MainTabHelper on every access rather than stored.
     */
    val currentTabDescription: String
        get() = MainTabHelper.getTabTitle()
    var shortCutItems = MutableLiveData<List<MarketShortCutItem>>()
    var stockRecommends = MutableLiveData<List<StockSearchRecommend>>()
    var featuredTopics = MutableLiveData<TopicActivityFeaturedWrapper>()
    var searchKeyword = MutableLiveData<String>()
    var initialLoading = MutableLiveData(true)
    val searchLoading = MutableLiveData(false)
    val newsList = MutableLiveData(arrayListOf<SearchNewsInfo>())
    val newsStatus = LockedLiveData(false)
    val stockList = MutableLiveData(arrayListOf<Stock>())
    val stockStatus = LockedLiveData(false)
    val topicList = MutableLiveData(arrayListOf<SearchTopic>())
    val topicStatus = LockedLiveData(false)
    val userList = MutableLiveData(arrayListOf<SearchUser>())
    val userStatus = LockedLiveData(false)
    val institutionList = MutableLiveData(arrayListOf<SearchInstitution>())
    val institutionStatus = LockedLiveData(false)
    val stockListInfoList = MutableLiveData(arrayListOf<StockListInfo>())
    val stockListStatus = LockedLiveData(false)
    val topicTagList = MutableLiveData(arrayListOf<SearchTopicTag>())
    var tabDescription = MutableLiveData<String>()
    var searchHistory = MutableLiveData<List<String>>()
    var helpText = MutableLiveData<String>()
    var signalData = MutableLiveData<SearchSignalData>()
    val hotListData = LockedLiveData<MarketTabHotListBean>()
    val hotWordsArray = MutableLiveData(emptyArray<String>())
    val signalItems = MutableLiveData<List<SearchSignalItem>>()
    val shortcutTitle = MutableLiveData<String>()
    val dolphinResult = MutableLiveData<SearchDolphinResult?>()
    val helpList = MutableLiveData<List<SearchHelpResult>>()
    val questionList = MutableLiveData<List<SearchQuestionResult>>()
    val signalStatus = LockedLiveData(false)
    /**
     * Recomputed on each access, so logging into another account switches reads and writes to that
     * account's history.
     */
    private val cacheKey: String
        get() {
            val accountService = RouterTable.openAccountService().holder().get()
            val phone = accountService?.phone ?: ""
            return "$cacheKeyPrefix$phone"
        }
    /**
     * Kept so a new main search can cancel one still running.
     */
    private var searchJob: Job? = null
    /**
     * showNetworkError shows a toast only while this is true and then resets it, so a run of
     * failures gives at most one toast each time it is set.
     */
    internal var networkErrorPending = false
    internal val hotAllTag = "ib_hot_all"
    /**
     * Help paging index; each page holds 20 items, so pageIndex 2 requests offset 40.
     */
    internal var pageIndex = 0

    /**
     * Not tracked in searchJob, so overlapping load-more calls run side by side and none cancels
     * another.
     */
    private fun loadSearchInstitutions(score: String?, id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = searchApi.searchInstitutions(searchKeyword.value, score, id)
            val response = call.await()
            withContext(Dispatchers.Main) { GlobalSearchInstitutionUpdater(response, this@GlobalSearchViewModel, score) }
        }
    }

    private fun loadSearchNews(score: String?, publish_at_timestamp: String?, id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = searchApi.searchNews(searchKeyword.value, score, publish_at_timestamp, id)
            val response = call.await()
            withContext(Dispatchers.Main) { GlobalSearchNewsUpdater(response, score, this@GlobalSearchViewModel) }
        }
    }

    /**
     * The cast assumes the router returns a non-null AccountService; its level is sent with the
     * query.
     */
    private fun loadSearchStocks(code: String?, score: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val accountService = RouterTable.openAccountService().holder().get() as AccountService
            val level = accountService.level
            val call = marketExportSearchApi.getSecuritiesSearch(searchKeyword.value, "main_search", level, code, score)
            val response = call.await()
            withContext(Dispatchers.Main) { GlobalSearchStockUpdater(response, this@GlobalSearchViewModel, score) }
        }
    }

    private fun loadSearchTopics(score: String?, created_at_timestamp: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = searchApi.searchSocialTopics(searchKeyword.value, score, created_at_timestamp)
            val response = call.await()
            withContext(Dispatchers.Main) { GlobalSearchTopicUpdater(response, this@GlobalSearchViewModel, score) }
        }
    }

    private fun loadSearchUsers(score: String?, id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = searchApi.searchUsers(searchKeyword.value, score, id)
            val response = call.await()
            withContext(Dispatchers.Main) { GlobalSearchUserUpdater(response, this@GlobalSearchViewModel, score) }
        }
    }

    private fun loadSearchStockLists(score: String?, id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = searchApi.searchShareLists(searchKeyword.value, score, id)
            val response = call.await()
            withContext(Dispatchers.Main) {
                shareListSearchTask(response, this@GlobalSearchViewModel, score)
            }
        }
    }

    /**
     * A null stock is sent as an empty string.
     */
    private fun recordSearchKey(stock: String? = null) {
        viewModelScope.launch(Dispatchers.IO) { SearchSignalLoader(stock ?: "", this@GlobalSearchViewModel)() }
    }

    /**
     * Always stops the loading state, even when no toast is shown.
     */
    internal fun showNetworkError() {
        searchLoading.value = false
        if (networkErrorPending) {
            networkErrorPending = false
            val message = AppContextHolder.get().getString(R.string.common_network_error)
            ToastUtils.showCenterToast(message)
        }
    }

    /**
     * Mutates the given list in place, dropping every element that equals one already in newsList,
     * and returns the same instance; null stays null. Example: newsList [A, B] and data [B, C]
     * leaves data as [C].
     */
    internal fun removeKnownNews(data: MutableList<SearchNewsInfo>?): List<SearchNewsInfo>? {
        data?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                if (newsList.value?.contains(element) == true) {
                    iterator.remove()
                }
            }
        }
        return data
    }

    /**
     * Requests 20 help items starting at offset pageIndex * 20.
     */
    private fun loadHelpPage() {
        viewModelScope.launch(Dispatchers.IO) {
            val call = searchApi.searchHelpCenter(searchKeyword.value, 20, pageIndex * 20)
            val response = call.await()
            withContext(Dispatchers.Main) { SearchHelpUpdater(response, this@GlobalSearchViewModel)() }
        }
    }

    /**
     * The index grows before the load, so the first call here requests offset 20, the page after
     * index 0.
     */
    fun loadMoreHelp() {
        pageIndex++
        loadHelpPage()
    }

    /**
     * Loading is set on the main thread before the request starts; showNetworkError and
     * resetSearchResults turn it off.
     */
    fun startSearch() {
        searchLoading.value = true
        runMainSearch()
    }

    /**
     * Terms longer than 100 characters are ignored. A term already in history is neither moved nor
     * recorded again. A new term goes first, followed by at most 14 older ones, so the list never
     * exceeds 15; with 15 stored, the oldest drops out.
     */
    fun addSearchHistory(stock: String) {
        if (stock.length > 100) {
            return
        }
        val list: List<String> = searchHistory.getValue() ?: mutableListOf()
        if (!list.contains(stock)) {
            val newList = mutableListOf(stock)
            newList.addAll(list.take(14))
            searchHistory.value = newList
            // If building or storing the joined string runs out of memory, the whole history is
            // cleared rather than left half written.
            try {
                AppCache.putStringAsync(cacheKey, newList.joinToString("⊙"))
            } catch (ignored: OutOfMemoryError) {
                clearSearchHistory()
            }
            // Only new terms are recorded through SearchSignalLoader.
            recordSearchKey(stock)
        }
    }

    /**
     * Requests the rank list with argument "0" and passes the result to HotListMarketSorter on
     * Main.
     */
    fun loadHotList() {
        viewModelScope.launch(Dispatchers.IO) {
            val call = searchApi.getLbRank("0")
            val response = call.await()
            withContext(Dispatchers.Main) { HotListMarketSorter(response, this@GlobalSearchViewModel)() }
        }
    }

    /**
     * Cancelling the active job means an older response is not handed to the updater after a new
     * search has begun, because withContext checks cancellation on entry.
     */
    private fun runMainSearch() { //主搜
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val accountService = RouterTable.openAccountService().holder().get() as AccountService
            val level = accountService.level
            val call = searchApi.searchContainer(searchKeyword.value, "main_search", level)
            val response = call.await()
            withContext(Dispatchers.Main) { GlobalSearchContainerUpdater(response, this@GlobalSearchViewModel) }
        }
    }

    /**
     * With an empty or unset list both cursors become empty strings rather than null.
     */
    fun loadMoreInstitutionsFromCurrent() {
        val id: String? = institutionList.getValue()?.lastOrNull()?.id ?: ""
        val score: String? = institutionList.getValue()?.lastOrNull()?.score ?: ""
        loadSearchInstitutions(score, id)
    }

    fun loadMoreNewsFromCurrent() {
        // The news cursor is the last item's score (converted to text), publish timestamp and id.
        val score: String? = newsList.getValue()?.lastOrNull()?.score?.toString() ?: ""
        val publishAtTimestamp: String? = newsList.getValue()?.lastOrNull()?.publish_at_timestamp ?: ""
        val id: String? = newsList.getValue()?.lastOrNull()?.id ?: ""
        loadSearchNews(score, publishAtTimestamp, id)
    }

    fun loadMoreStockListsFromCurrent() {
        val id: String? = stockListInfoList.getValue()?.lastOrNull()?.id ?: ""
        val score: String? = stockListInfoList.getValue()?.lastOrNull()?.score ?: ""
        loadSearchStockLists(score, id)
    }

    fun loadMoreStocksFromCurrent() {
        // Stocks page by the last item's code and score, in that argument order.
        val score: String? = stockList.getValue()?.lastOrNull()?.score?.toString() ?: ""
        val code: String? = stockList.getValue()?.lastOrNull()?.code ?: ""
        loadSearchStocks(code, score)
    }

    fun loadMoreTopicsFromCurrent() {
        val score: String? = topicList.getValue()?.lastOrNull()?.score ?: ""
        // Topics page by score and creation timestamp; the local named id holds the timestamp.
        val id: String? = topicList.getValue()?.lastOrNull()?.created_at_timestamp ?: ""
        loadSearchTopics(score, id)
    }

    fun loadMoreUsersFromCurrent() {
        val score: String? = userList.getValue()?.lastOrNull()?.score ?: ""
        val id: String? = userList.getValue()?.lastOrNull()?.id ?: ""
        loadSearchUsers(score, id)
    }

    /**
     * Gives each list a fresh instance and clears the error flag; it neither cancels searchJob nor
     * clears searchKeyword.
     */
    fun resetSearchResults() {
        dolphinResult.setLiveDataValue(null)
        newsList.value = arrayListOf()
        stockList.value = arrayListOf()
        topicList.value = arrayListOf()
        userList.value = arrayListOf()
        institutionList.value = arrayListOf()
        stockListInfoList.value = arrayListOf()
        topicTagList.value = arrayListOf()
        networkErrorPending = false
        searchLoading.value = false
    }

    /**
     * Starts the signal and shortcut requests together on IO and waits for both. If the signal
     * list has entries whose visibility is false, those are published to signalItems and the
     * shortcut title is left alone. Otherwise a random title from shortcut group 2 is published,
     * or an empty string when that group or its items are missing. Example: signals [visible,
     * hidden] publish just the hidden one.
     */
    fun loadShortcutTitle() {
        viewModelScope.launch(Dispatchers.Main) {
            val signalCall = async(Dispatchers.IO) { loadSearchSignalsTask() }
            val shortCutCall = async(
                    Dispatchers.IO) { loadMarketShortCutsTask() }
            val signalResult = signalCall.await()
            val shortCutResult = shortCutCall.await()
            if (signalResult.hasNonEmptyList()) {
                val signalList = signalResult.body?.list?.filter { !it.visibility }
                if (signalList?.isNotEmpty() == true) {
                    signalItems.value = signalList.toList()
                    return@launch
                }
            }
            // Group 2 feeds the title here, while loadShortcutItems uses group 1.
            val shortcutGroup = shortCutResult.body?.list?.firstOrNull { it.group == 2 }
            val shortcutItems = shortcutGroup?.marketShortCutItems
            val randomTitle = shortcutItems?.randomOrNull()?.title
            shortcutTitle.value = randomTitle ?: ""
        }
    }

    /**
     * An empty stored string leaves searchHistory unchanged; otherwise the string is split on the
     * same separator used when saving.
     */
    fun loadSearchHistory() {
        AppCache.getObjectAsync(cacheKey, object : AppCache.ResultCallback<String> {
            override fun accept(value: String) {
                if (value.length > 0) {
                    searchHistory.value = value.split("⊙")
                }
            }
        })
    }

    /**
     * Fetches the "FeaturedPage" ad-space items through SocialApi and passes them to
     * TopicActivityFeaturedUpdater on Main.
     */
    fun loadFeaturedTopics() {
        viewModelScope.launch(Dispatchers.IO) {
            val call = SocialApi.instance.getAdspaceItems("FeaturedPage")
            val response = call.await()
            withContext(Dispatchers.Main) { TopicActivityFeaturedUpdater(response, this@GlobalSearchViewModel)() }
        }
    }

    /**
     * Requests hot words with argument 1 and passes them to StockRecommendUpdater on Main.
     */
    fun loadStockRecommends() {
        viewModelScope.launch(Dispatchers.IO) {
            val call = searchApi.getHotWords(1)
            val response = call.await()
            withContext(Dispatchers.Main) { StockRecommendUpdater(response, this@GlobalSearchViewModel)() }
        }
    }

    /**
     * Loads the menu list through ApiCache, sending the account level; the same cast assumption as
     * loadSearchStocks applies.
     */
    fun loadShortcutItems() {
        val accountService = RouterTable.openAccountService().holder().get() as AccountService
        val level = accountService.level
        ApiCache.loadWithDefaultStrategy(FundApi.getMineMenuList(10, level), object : RequestCallback3<FPageResult<MarketShortCut>> {
            // Whether the result came from cache or network, the first group-1 entry's items are
            // published; with no list or no such group, the old value stays.
            override fun onReqSuccess(cache: Boolean, pageResult: FPageResult<MarketShortCut>?) {
                val shortCuts = pageResult?.list ?: return
                val category = shortCuts.firstOrNull { it.group == 1 }
                category?.let { shortCutItems.value = it.marketShortCutItems }
            }

            // Failures are ignored, leaving shortCutItems as it was.
            override fun onReqFailed(code: Int, message: String) {}
        })
    }

    /**
     * The stored empty string is skipped by loadSearchHistory, so the history also stays empty
     * after a reload.
     */
    fun clearSearchHistory() {
        AppCache.putStringAsync(cacheKey, "")
        searchHistory.value = ArrayList()
    }
}
