package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import callback.RequestCallback2
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivitySolicitArticleWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.util.FeedListUpdater

/**
 * A solicit-article subject's posts (CommonSolicitArticleListFragment), paged by the server's
 * tail_mark; the page's switch picks the filter (type).
 */
class CommonSolicitArticleListViewModel(initialState: CommonSolicitArticleListState) : RequestViewModel<CommonSolicitArticleListState>(initialState) {

    companion object {
        const val PAGE_SIZE = 20
    }

    fun setup(type: Int, id: String) = setState { copy(type = type, id = id) }

    /** The switch's filter: the list and paging are cleared, so the old results never mix with the new. */
    fun setSelectType(type: Int) = setState {
        copy(type = type, list = emptyList(), tail_mark = null, noMoreData = false)
    }

    fun loadData() = loadMore(false)

    /**
     * A page of the subject's posts: load-more asks from the last page's tail_mark and appends it
     * (repeats dropped); otherwise it replaces the list and the pinned posts.
     */
    fun loadMore(isLoadMore: Boolean) = withState {
        val call = SocialApi.api.getSubjectTopics(it.id, it.type, PAGE_SIZE, if (isLoadMore) it.tail_mark else null)
        setState { copy(dataRequest = Loading(), noMoreData = false) }
        ApiCache.loadWithStrategy(0, call, object : RequestCallback2<TopicActivitySolicitArticleWrapper> {
            override fun onReqFailed(code: Int, message: String?) {
                setState { copy(dataRequest = Fail(MvRxResponseError(code, message ?: ""), null)) }
            }

            override fun onReqSuccess(result: TopicActivitySolicitArticleWrapper) {
                setState {
                    val articles = if (isLoadMore) list + result.articles.orEmpty() else result.articles.orEmpty()
                    copy(
                        dataRequest = Success(result),
                        list = articles.distinctBy { article -> article.id },
                        topped = if (isLoadMore) topped else result.pins.orEmpty(),
                        tail_mark = result.meta?.tail_mark,
                        noMoreData = result.isEmpty()
                    )
                }
            }
        })
    }

    /** A post just made in this subject goes on top, and the list scrolls up to it. */
    fun insertTopicArticle(article: Article) = setState {
        if (FeedListUpdater.containsArticle(article, list)) this else copy(list = listOf(article) + list, needToTop = true)
    }

    /** A deleted post of this list leaves it, and the page hears of it (its post count). */
    fun deleteTopic(articleId: String) = setState {
        if (list.none { it.id == articleId }) this else copy(list = list.filter { it.id != articleId }, isDelete = true)
    }

    fun onTopicAnimDone() = setState { copy(needToTop = true) }

    fun resetNeedToTop() = setState { copy(needToTop = false) }

    fun updateLikeState(id: String, liked: Boolean, likeCount: Int?) = setState {
        copy(list = FeedListUpdater.setArticleLiked(list, id, liked, likeCount))
    }

    fun updateCommentCount(id: String?, commentsCount: Int) = setState {
        copy(list = FeedListUpdater.updateArticleCommentsCount(list, id, commentsCount))
    }

    fun deleteComment(commentId: String) = setState {
        copy(list = FeedListUpdater.removeCommentFromArticles(list, commentId))
    }

    fun updateVote(wrapper: TopicVoteDisRunWrapper) = setState {
        copy(list = FeedListUpdater.updateArticleVotes(list, wrapper))
    }

    fun updateFollow(memberId: String?, following: Boolean) = setState {
        copy(list = FeedListUpdater.setArticleAuthorFollowing(list, memberId, following))
    }
}
