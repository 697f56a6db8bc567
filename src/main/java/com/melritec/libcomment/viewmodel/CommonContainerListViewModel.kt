package com.melritec.libcomment.viewmodel

import callback.RequestCallback3
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.util.FeedListUpdater
import app.community.api.SocialApi

/**
 * A container's article list (CommonContainerListFragment): a container's posts, or a hashtag's
 * when the page is no container, newest or popular first. Its like, follow, comment-count and
 * vote updaters (UpdateLikeState.ContainerList, UpdateFollowState, UpdateCommentsCount,
 * UpdateVoteState) hand their list reducers to [dispatchState].
 */
class CommonContainerListViewModel(initialState: CommonContainerListState) : RequestViewModel<CommonContainerListState>(initialState) {

    companion object {
        const val PAGE_SIZE = 20
    }

    /** Applies a state change of the reducers beside this view model. */
    fun dispatchState(reducer: (CommonContainerListState) -> CommonContainerListState) = setState(reducer)

    /** The page's container (or hashtag), content type and sort, then its first page. */
    fun initArgs(type: Int, id: String?, isContainer: Boolean, popular: Boolean) {
        setState { copy(type = type, id = id, isContainer = isContainer, popular = popular) }
        loadData(isLoadMore = false, loadHot = true)
    }

    /** Another sort: the list and paging are cleared, so the old results never mix with the new. */
    fun switchPopular(popular: Boolean) = setState {
        copy(popular = popular, featured = emptyList(), list = emptyList(), next_params = TopicActivityFeaturedNextPage(), noMoreData = false)
    }

    /**
     * A page of posts: load-more appends it after the list (repeats dropped) from the last page's
     * next_params; otherwise it replaces the list, and with [loadHot] the topped boxes too. A cached
     * page answers first; a network failure after it is dropped.
     */
    fun loadData(isLoadMore: Boolean = false, loadHot: Boolean = false) = withState {
        val params = if (isLoadMore) JsonUtils.jsonToHashMap(JsonUtils.objectToJson(it.next_params)) else HashMap()
        val cacheKey = if (isLoadMore || it.id.isNullOrEmpty()) "ignore" else "${it.id}_${it.type}_${it.popular}"
        val call = if (it.isContainer) {
            SocialApi.api.getContainerArticles(it.id, it.type, it.popular, PAGE_SIZE, params, cacheKey)
        } else {
            SocialApi.api.getHashtagArticles(it.id, it.type, it.popular, PAGE_SIZE, params, cacheKey)
        }
        setState { copy(dataRequest = Loading(), noMoreData = false) }
        var isCacheData = false
        ApiCache.loadWithStrategy(if (isLoadMore) 0 else 3, call, object : RequestCallback3<TopicActivityFeaturedWrapper> {
            override fun onReqFailed(code: Int, message: String?) {
                if (isCacheData) return
                setState { copy(dataRequest = Fail(MvRxResponseError(code, message ?: ""), null)) }
            }

            override fun onReqSuccess(isCache: Boolean, result: TopicActivityFeaturedWrapper) {
                isCacheData = isCache
                setState {
                    val articles = if (isLoadMore) list + result.articles.orEmpty() else result.articles.orEmpty()
                    copy(
                        dataRequest = Success(result),
                        list = articles.distinctBy { article -> article.id },
                        featured = if (isLoadMore) featured else result.featured.orEmpty(),
                        topped = if (loadHot) result.topped.orEmpty() else topped,
                        next_params = result.next_params ?: TopicActivityFeaturedNextPage(),
                        noMoreData = result.isEmpty()
                    )
                }
            }
        })
    }

    /** A post just made on this page goes on top, and the list scrolls up to it. */
    fun addArticle(article: Article) = setState {
        if (FeedListUpdater.containsArticle(article, list)) this else copy(list = listOf(article) + list, needToTop = true)
    }

    fun removeArticle(articleId: String) = setState {
        copy(list = list.filter { it.id != articleId })
    }

    /** The new post's animation has run: the list goes back to its top. */
    fun onTopicAnimCompleted() = setState { copy(needToTop = true) }

    fun resetNeedToTop() = setState(ResetStateLambda)

    fun onCommentDeleted(commentId: String) = setState {
        copy(list = FeedListUpdater.removeCommentFromArticles(list, commentId))
    }

    fun updateArticleLike(id: String, liked: Boolean, likeCount: Int?) = withState(UpdateLikeState.ContainerList(id, liked, likeCount, this))

    fun updateCommentCount(id: String?, commentsCount: Int) {
        id ?: return
        withState(UpdateCommentsCount(id, commentsCount, this))
    }

    fun updateVote(wrapper: TopicVoteDisRunWrapper) = withState(UpdateVoteState(wrapper, this))

    fun updateFollowState(memberId: String?, following: Boolean) {
        memberId ?: return
        withState(UpdateFollowState(memberId, following, this))
    }
}
