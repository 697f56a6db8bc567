/*
 * Holds two paged article feeds for one stock, a content-choice feed and a stock-opinion topic
 * feed, each with its own list, empty and loading LiveData. Each load sends the current paging
 * params with its request. Its success handler stores the response's next_params as the params for
 * the next non-refresh call, and a refresh clears them to start over. Like, comment-count and
 * follow changes are applied to the loaded lists through the lazily obtained comment build
 * service.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.api.MarketApi2

class StockDetailDeepDataArticlesViewModel : ViewModel() {
    /**
     * CommentServiceFactory is itself the initializer function, so the service is fetched on first
     * use.
     */
    private val commentService: CommentBuildService by lazy(CommentServiceFactory)

    /**
     * Paging params for loadArticles; each success replaces the map with a new one instead of
     * mutating it.
     */
    private var articleParams: HashMap<String, Any>? = hashMapOf()
    private var opinionParams: HashMap<String, Any>? = hashMapOf()
    var stockSymbol: String? = null
    val articles = MutableLiveData<List<Article>>(mutableListOf())
    val articlesEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val articlesLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is a mutable list because loadOpinionArticles clears it and appends to it in place.
     */
    val opinionArticles = MutableLiveData<MutableList<Article>>(mutableListOf())
    val opinionEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val opinionLoading: MutableLiveData<Boolean> = MutableLiveData(false)


    var includeFollowing: Boolean = true

    fun loadOpinionArticles(refresh: Boolean = true) {
        // A refresh empties the paging params so the request starts from the first page. The cache
        // strategy code also differs between refresh and paging calls.
        if (refresh) {
            opinionParams?.clear()
        }
        ApiCache.loadWithStrategy(
            if (refresh) 0 else 3,
            SocialApi.instance.getSlugTopicArticles(
                "stock_opinion",
                arrayOf(stockSymbol ?: ""),
                0,
                false,
                20,
                opinionParams
            ),
            object : RequestCallback3<TopicActivityFeaturedWrapper?> {
                override fun onReqSuccess(
                    isCache: Boolean,
                    result: TopicActivityFeaturedWrapper?
                ) {
                    opinionLoading.setLiveDataValue(false)
                    val newArticles = result?.articles ?: mutableListOf()
                    if (refresh) {
                        // The list is edited in place, which LiveData does not notice, so
                        // refreshLiveData follows.
                        this@StockDetailDeepDataArticlesViewModel.opinionArticles.value?.clear()
                    }
                    this@StockDetailDeepDataArticlesViewModel.opinionArticles.value?.addAll(
                        newArticles
                    )
                    this@StockDetailDeepDataArticlesViewModel.opinionArticles.refreshLiveData()
                    // Emptiness reflects only this page, so a paging call that returns nothing
                    // also sets it.
                    this@StockDetailDeepDataArticlesViewModel.opinionEmpty.setLiveDataValue(
                        newArticles.isEmpty()
                    )
                    // next_params is converted into a HashMap through a JSON round trip and
                    // becomes the params for the next paging call.
                    opinionParams = JsonUtils.jsonToHashMap(
                        JsonUtils.objectToJson(
                            result?.next_params
                        )
                    )
                }

                override fun onReqFailed(code: Int, message: String) {
                    opinionLoading.setLiveDataValue(true)
                }
            })
    }

    fun loadArticles(refresh: Boolean = true) {
        if (refresh) {
            articleParams?.clear()
        }
        ApiCache.loadWithStrategy(
            if (refresh) 1 else 0,
            MarketApi2.instance.getContentChoices(
                stockSymbol, includeFollowing, 20, articleParams
            ),
            object : RequestCallback3<TopicActivityFeaturedWrapper?> {
                override fun onReqSuccess(
                    isCache: Boolean,
                    result: TopicActivityFeaturedWrapper?
                ) {
                    articlesLoading.setLiveDataValue(false)
                    val newArticles = result?.articles ?: mutableListOf()
                    // Unlike the opinion feed, this path builds a new list: a refresh replaces it,
                    // and paging appends to a copy. For example, 20 loaded plus 20 new publishes a
                    // 40-item list.
                    if (refresh) {
                        articles.setLiveDataValue(newArticles)
                    } else {
                        val new = articles.value?.toMutableList()
                        new?.addAll(newArticles)
                        articles.setLiveDataValue(new)
                    }
                    articlesEmpty.setLiveDataValue(newArticles.isEmpty())
                    articleParams = JsonUtils.jsonToHashMap(
                        JsonUtils.objectToJson(
                            result?.next_params
                        )
                    )
                }

                override fun onReqFailed(code: Int, message: String) {
                    articlesLoading.setLiveDataValue(true)
                }
            })
    }

    fun updateLikeState(articleId: String?, liked: Boolean, likeCount: Int?) {
        val list = articles.value ?: return
        // The current list is passed as is, and the list the service returns is published.
        articles.setLiveDataValue(commentService.updateArticleLike(list, articleId, liked, likeCount))
    }

    fun updateCommentCount(articleId: String?, commentsCount: Int) {
        val list = articles.value ?: return
        // The service receives a mutable copy of the list.
        articles.setLiveDataValue(commentService.updateArticleCommentCount(list.toMutableList(), articleId, commentsCount))
    }

    fun updateMemberFollowing(memberId: String?, following: Boolean) {
        // Without a member id there is nothing to filter.
        if (memberId.isNullOrEmpty()) {
            return
        }
        articles.value?.let {
            if (it.isNotEmpty()) {
                // Empty lists are left untouched. Non-empty ones are replaced with the service's
                // result for that member and following state.
                commentService.filterArticlesByMember(it, memberId, following).also {
                    articles.setLiveDataValue(it.toMutableList())
                }
            }
        }
        opinionArticles.value?.let {
            if (it.isNotEmpty()) {
                commentService.filterArticlesByMember(it, memberId, following).also {
                    // The result is copied into a MutableList to match the type of
                    // opinionArticles, which in-place paging depends on.
                    opinionArticles.setLiveDataValue(it.toMutableList())
                }
            }
        }
    }
}
