package com.melritec.libnews.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi as CommunityApi
import app.event2.KeyPairMatcher
import app.news.api.NewsApi
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.DolphinArticleWrapper
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.manager.ConfigManager
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.ApiResponse2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The research (dolphin) tab of the feed: the research account's social profile, its collections,
 * its articles (one account, or the configured list of accounts) and the stocks it tracks.
 * The account is the remote config "research_tab_account"; the accounts of the multi-account page
 * are "research_tab_Multiple_accounts".
 */
class DolphinViewModel : ViewModel() {
    private val memberSocial = MutableLiveData<MemberSocial?>()
    private val collectionList = MutableLiveData<CopyOnWriteArrayList<CollectionInfo>>()

    /** Null until the first page arrives, so the list shows neither empty nor error view before. */
    private val articleList = MutableLiveData<CopyOnWriteArrayList<Article>>()

    /** True once the last page is in: the research list then finishes its footer and stops paging. */
    private val noMoreData = MutableLiveData(false)
    private val loadError = MutableLiveData<Boolean>()
    private val stockList = MutableLiveData<List<TopicStockSecurity>>()

    /** The visited ids of the stock pages loaded so far; empty once a page comes back empty. */
    private val nextPageKey = MutableLiveData<String?>()
    private var nextParams: Map<String, Any>? = null

    fun memberSocialLiveData(): LiveData<MemberSocial?> = memberSocial
    fun collectionListLiveData(): LiveData<CopyOnWriteArrayList<CollectionInfo>> = collectionList
    fun articleListLiveData(): LiveData<CopyOnWriteArrayList<Article>> = articleList
    fun loadingLiveData(): LiveData<Boolean> = noMoreData
    fun loadErrorLiveData(): LiveData<Boolean> = loadError
    fun getStockList(): LiveData<List<TopicStockSecurity>> = stockList
    fun getNextPageKey(): LiveData<String?> = nextPageKey

    private fun accountId(): String = ConfigManager.getInstance().getStringValue("research_tab_account") ?: ""

    /** A refresh skips the cache (strategy 0); otherwise a cached profile may answer first (4). */
    fun loadMemberSocial(owner: LifecycleOwner?, refresh: Boolean) {
        ApiCache.loadWithStrategy(
            if (refresh) 0 else 4,
            SocialApi.instance.getMemberSocialProfile(accountId()).bindLifecycle(owner),
            object : RequestCallback3<MemberSocial> {
                override fun onReqSuccess(isCache: Boolean, data: MemberSocial?) {
                    memberSocial.value = data
                }
            })
    }

    fun loadCollections() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = SocialApi.instance.getMemberCollections(accountId()).await()
            withContext(Dispatchers.Main) {
                // A failed load keeps the collections shown before.
                if (result.isSuccess()) {
                    collectionList.value = CopyOnWriteArrayList(result.body?.collections ?: emptyList())
                }
            }
        }
    }

    /** The research account's own articles, paged by the next_params the server returns. */
    fun loadArticles(isRefresh: Boolean) {
        loadPage(isRefresh) { params ->
            NewsApi.api.getProfileTopics(accountId(), PAGE_SIZE, params).await()
        }
    }

    /** The articles of every configured research account, merged by the server. */
    fun loadAccountList(isRefresh: Boolean) {
        val ids = ConfigManager.getInstance().getListConfig("research_tab_Multiple_accounts") ?: emptyList()
        loadPage(isRefresh) { params ->
            NewsApi.api.getDolphinTopics(ids.toTypedArray(), PAGE_SIZE, params).await()
        }
    }

    private fun loadPage(
        isRefresh: Boolean,
        request: suspend (Map<String, Any>) -> ApiResponse2<DolphinArticleWrapper>
    ) {
        if (isRefresh) nextParams = null
        viewModelScope.launch(Dispatchers.IO) {
            val result = request(nextParams ?: emptyMap())
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    val page = result.body?.articles ?: emptyList()
                    val list = if (isRefresh) CopyOnWriteArrayList() else CopyOnWriteArrayList(articleList.value ?: emptyList())
                    list.addAll(page)
                    nextParams = result.body?.next_params
                    loadError.value = false
                    noMoreData.value = page.isEmpty() || nextParams.isNullOrEmpty()
                    articleList.value = list
                } else {
                    noMoreData.value = false
                    loadError.value = true
                    // The list observers rebuild on an empty list only when nothing was loaded.
                    if (articleList.value == null) articleList.value = CopyOnWriteArrayList()
                }
            }
        }
    }

    /** The stocks the research account has written about, paged by the ids already visited. */
    fun loadStockList(isRefresh: Boolean) {
        val visited = if (isRefresh) emptyArray() else
            (nextPageKey.value ?: "").split(",").mapNotNull { it.toIntOrNull() }.toTypedArray()
        viewModelScope.launch(Dispatchers.IO) {
            val result = CommunityApi.api.getTopicViews("Member", accountId(), 0, false, visited, PAGE_SIZE).await()
            withContext(Dispatchers.Main) {
                if (!result.isSuccess()) {
                    loadError.value = true
                    return@withContext
                }
                val page = result.body?.topic_securities ?: emptyList()
                stockList.value = if (isRefresh) page else (stockList.value ?: emptyList()) + page
                nextPageKey.value = if (page.isEmpty()) "" else
                    result.body?.meta?.visited?.joinToString(",") ?: ""
                loadError.value = false
            }
        }
    }

    fun updateLikeState(articleId: String?, liked: Boolean, likeCount: Int) {
        replaceArticle(articleId) { article ->
            article.copy(likes_count = likeCount).also { it.scopes?.isLiked = liked }
        }
    }

    fun updateCommentCount(articleId: String?, count: Int) {
        replaceArticle(articleId) { it.copy(comments_count = count) }
    }

    /** A bookmark event names the article by its second key. */
    fun updateBookmark(event: KeyPairMatcher) {
        replaceArticle(event.secondKey) { article ->
            article.copy().also { it.scopes?.isBookmarked = event.enabled }
        }
    }

    /** Replaces the article with a changed copy, so the list's models see a new item and rebind. */
    private fun replaceArticle(articleId: String?, change: (Article) -> Article) {
        val list = articleList.value ?: return
        val index = list.indexOfFirst { it.id == articleId }
        if (index < 0) return
        list[index] = change(list[index])
        articleList.value = list
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
