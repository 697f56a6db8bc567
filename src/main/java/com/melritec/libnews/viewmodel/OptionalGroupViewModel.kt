/*
 * Loads the news feed for one watchlist group. selectGroup stores the group and its counter ids,
 * then a throttled call starts launchRefresh, which fetches a live list and a page of featured
 * articles in parallel on IO and publishes them through LiveData. A refresh replaces the article
 * list; a non-refresh call appends the next page using the nextParams saved from the last
 * response. Only the newest refresh job runs, and results are dropped if the group changed in the
 * meantime.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import app.account.AppPreferences
import app.watchlist.WatchListRouter
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.throttle
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.watchlist.export.router.WatchListManagerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * @Description: 自选股分组新闻ViewModel
 */
class OptionalGroupViewModel : ViewModel() {

    private val watchListManager: WatchListManagerService =
        WatchListRouter.instance.getManagerService().get() as WatchListManagerService

    private var groupId: String? = null
    var counterIds: List<String>? = null
        private set
    private var refreshJob: Job? = null
    /**
     * Paging cursor passed to the featured request as next_params. It is cleared on refresh and
     * replaced after each fetch for the current group.
     */
    private var nextParams: HashMap<String, Any> = hashMapOf()

    val liveEntities = MutableLiveData<List<LiveEntity>>()
    val articles = MutableLiveData<List<Article>>()
    val emptyState = MutableLiveData(false)
    val noMoreState = MutableLiveData(false)
    val refreshFinished = MutableLiveData(false)

    /**
     * selectGroup reaches launchRefresh only through throttle(300L, viewModelScope), never
     * directly.
     */
    private val debouncedRefresh = throttle<Boolean>(300L, viewModelScope) { launchRefresh(it) }

    fun selectGroup(groupId: String?, isRefresh: Boolean) {
        // A null id returns before anything changes, so the previous group, its counter ids and
        // the feed stay as they were.
        this.groupId = groupId ?: return
        // Null when the group is not found; launchRefresh then uses an empty array.
        counterIds = watchListManager.findGroupById(groupId)?.counter_ids
        debouncedRefresh(isRefresh)
    }

    fun prependArticles(articles: List<Article>?) {
        val newArticles: List<Article> = articles ?: return
        val curList = this.articles.value?.toMutableList() ?: mutableListOf()
        curList.addAll(0, newArticles)
        this.articles.setLiveDataValue(curList)
    }

    private fun launchRefresh(isRefresh: Boolean) {
        // Cancelling the prior job keeps an older request from overwriting the results of the
        // newer one.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.Main) {
            if (isRefresh) nextParams.clear()

            // Captured now so the check after the awaits can tell whether selectGroup switched
            // groups while requests were in flight.
            val groupId: String = groupId ?: return@launch
            val counterIds: Array<String> = counterIds?.toTypedArray() ?: arrayOf()

            val liveDeferred = async(Dispatchers.IO) {
                // Live items are fetched only on refresh and only when the group has counters;
                // otherwise the deferred yields null.
                if (isRefresh && counterIds.isNotEmpty()) {
                    LiveApi.api.getLiveList(
                        kind = 4,
                        counter_ids = counterIds,
                        size = 20,
                        cacheKeySuffix = "watchlist-feed"
                    ).await()
                } else {
                    null
                }
            }
            val featuredDeferred = async(Dispatchers.IO) {
                fetchFeatured(groupId, counterIds)
            }

            // An unsuccessful response counts as null, so liveEntities keeps its previous value.
            val liveList = liveDeferred.await()?.takeIf { it.isRealSuccessFul() }?.body
            val featured = featuredDeferred.await()

            liveList?.let { this@OptionalGroupViewModel.liveEntities.setLiveDataValue(it.lives) }

            // 避免切换的时候写入数据
            if (groupId == this@OptionalGroupViewModel.groupId) {
                val curList = articles.value
                // Empty state shows only when the fetch failed and nothing is already displayed.
                if (featured == null && curList.isNullOrEmpty()) {
                    this@OptionalGroupViewModel.emptyState.setLiveDataValue(true)
                } else {
                    this@OptionalGroupViewModel.emptyState.setLiveDataValue(false)
                    if (isRefresh) {
                        // A failed refresh sets the current list again, so the articles stay and
                        // observers still end the refresh.
                        this@OptionalGroupViewModel.articles.setLiveDataValue(if (featured != null) featured.articles ?: arrayListOf() else curList)
                    } else {
                        // Load-more appends the new page; if no list was ever set, nothing is
                        // published.
                        curList?.toMutableList()?.let { newList ->
                            newList.addAll(featured?.articles ?: arrayListOf())
                            this@OptionalGroupViewModel.articles.setLiveDataValue(newList)
                        }
                    }
                }
                // Also true when the fetch failed, since featured is then null.
                noMoreState.setLiveDataValue(featured?.articles.isNullOrEmpty())
                // A JSON round trip turns next_params into a HashMap; a null result leaves an
                // empty map.
                nextParams = JsonUtils.jsonToHashMap(JsonUtils.objectToJson(featured?.next_params))
                    ?: hashMapOf()
            }

            // Sent for every refresh, including failed ones and stale groups, so observers can
            // always end their refresh.
            if (isRefresh) this@OptionalGroupViewModel.refreshFinished.setLiveDataValue(true)
        }
    }

    private suspend fun fetchFeatured(
        groupId: String,
        counterIds: Array<String>
    ): TopicActivityFeaturedWrapper? {
        val showImportantNews =
            AppPreferences.getBooleanPrefixed("key_follow_news_important", false)
        return suspendCancellableCoroutine {
            // The cache suffix is built from the sorted, de-duplicated counter ids plus the group
            // id, joined and hashed. For example, ["B","A"] with group "g" joins to "A, B, g", so
            // the same counters in any order share one cache entry.
            ApiCache.loadWithStrategy(
                1,
                SocialApi.instance.getSlugPostArticles(
                    slug = "stock_news",
                    counter_ids = counterIds,
                    has_derivatives = true,
                    market = null,
                    important_only = showImportantNews,
                    limit = 50,
                    next_params = nextParams,
                    filter_pins = true,
                    cacheKeySuffix = "follow_drawer_news" + (counterIds.toSortedSet() + groupId).joinToString().hashCode()
                ),
                object : RequestCallback3<TopicActivityFeaturedWrapper> {
                    override fun onReqSuccess(
                        isFromCache: Boolean,
                        result: TopicActivityFeaturedWrapper
                    ) {
                        // Only the first callback resumes. After resume the continuation is no
                        // longer active, so a later callback, or any callback after cancellation,
                        // is ignored.
                        if (it.isActive) it.resume(result)
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        if (it.isActive) it.resume(null)
                    }
                }
            )
        }
    }

    override fun onCleared() {
        refreshJob?.cancel()
    }
}
