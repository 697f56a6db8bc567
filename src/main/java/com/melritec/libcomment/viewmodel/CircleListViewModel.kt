package com.melritec.libcomment.viewmodel

import app.event2.KeyPairMatcher
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.withState
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.util.FeedListUpdater
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1

/**
 * The community's recommended feed (CircleListFragment): featured and topped boxes plus the
 * article list, paged by next_params. A page is loaded cache first (RequestCallback2 drops a network
 * failure once the cache has answered) and merged by LoadResultReducer; likes, follows, votes,
 * bookmarks, badges and deletions are applied to the lists in place.
 */
class CircleListViewModel(initialState: CircleListState) : RequestViewModel<CircleListState>(initialState) {

    /** True while a page request is out; LoadResultReducer clears it. */
    var isLoading = false

    /** Orders the featured boxes by what the user has already seen (hot events). */
    val hotEventHelper = HotEventDataHelper()

    fun fetchList(isLoadMore: Boolean = false, showLoading: Boolean = true) {
        if (isLoading) return
        isLoading = true
        withState(this) { state ->
            if (showLoading) setState { copy(dataRequest = Loading(dataRequest())) }
            // A fresh load sends no cursor, so the first page is asked for.
            val params: Map<String, Any> = if (isLoadMore) {
                JsonUtils.jsonToHashMap(JsonUtils.objectToJson(state.nextParams))
            } else {
                hashMapOf()
            }
            @Suppress("UNCHECKED_CAST")
            ApiCache.loadWithStrategy(
                if (isLoadMore) 1 else 0,
                SocialApi.instance.getFeaturedActivities(true, !isLoadMore && state.list.isEmpty(), 20, params) as RequestCall<Any?>,
                RequestCallback2(Ref.BooleanRef(), this, CircleListState::dataRequest as KProperty1<MavericksState, *>, isLoadMore, this)
            )
        }
    }

    fun addArticle(article: Article) = setState {
        if (FeedListUpdater.containsArticle(article, list)) this else copy(list = listOf(article) + list)
    }

    /** The new post's animation has run: the list goes back to its top. */
    fun handleTopicAnimCompleted() = setState { copy(needToTop = true) }

    fun clearNewRecommendCount() = setState { copy(newRecommendCount = 0, needToTop = false) }

    fun removeArticle(articleId: String) = setState {
        copy(
            list = list.filter { it.id != articleId },
            featured = FeedListUpdater.removeArticleFromFeatured(featured, articleId),
            topped = FeedListUpdater.removeArticleFromFeatured(topped, articleId)
        )
    }

    fun removeComment(commentId: String) = setState {
        copy(list = FeedListUpdater.removeCommentFromArticles(list, commentId))
    }

    fun dismissAd(id: String?) = setState {
        copy(
            featured = FeedListUpdater.removeBannerFromFeatured(featured, id),
            topped = FeedListUpdater.removeBannerFromFeatured(topped, id)
        )
    }

    /** A reason picked on an ad's feedback tags dismisses that ad. */
    fun onAdTagSelected(ad: SocialAdPopup?) = dismissAd(ad?.id)

    /** The user's feedback on a recommended post, for the recommendation engine. */
    fun onArticleAction(articleId: String, articleType: Int, algoId: String?, reason: String?) {
        app.community.api.SocialApi.api.reportAlgoFeedback(articleId, articleType, algoId ?: "", reason ?: "")
            .enqueue(object : RequestCallback3<Any?> {
                override fun onReqFailed(code: Int, message: String?) {}
            })
    }

    fun onHotEventsBoxVisible(featured: TopicActivityFeatured) {
        hotEventHelper.recordExposure(featured.id, featured.updated_at)
    }

    /** Applies a state change of the reducer classes beside this view model (load, failure, likes ...). */
    fun dispatchState(reducer: (CircleListState) -> CircleListState) = setState(reducer)

    fun toggleLike(id: String, liked: Boolean, likeCount: Int?) = withState(this, UpdateLikeReducer(id, liked, likeCount, this))

    fun updateCommentCount(id: String, count: Int) = withState(this, UpdateCommentsCountReducer(id, count, this))

    fun updateBadges(memberId: String?, wearBadges: List<BadgeItem>?) {
        if (memberId == null || wearBadges == null) return
        withState(this, UpdateWearBadgesReducer(memberId, wearBadges, this))
    }

    fun updateArticle(article: Article) = setState {
        copy(list = list.map { if (it.id == article.id) article else it })
    }

    /** A followed container changes what is recommended: the feed is loaded again. */
    fun updateContainer(container: Container) = fetchList(showLoading = false)

    fun updateFollow(memberId: String?, following: Boolean) {
        memberId ?: return
        withState(this, TopicActivityViewModel2.MemberFollowUpdate(memberId, following, this))
    }

    fun updateBookmark(bookmarkEvent: KeyPairMatcher) =
        withState(this, TopicActivityViewModel2.BookmarkArticlesUpdate(bookmarkEvent, this))

    fun updateHotEventTargets(target: TopicActivityFeaturedTarget?, showTargetsCount: Int) {
        target ?: return
        withState(this, TopicActivityViewModel2.FeaturedTargetUpdate(target, showTargetsCount, this))
    }

    fun updateVote(voteWrapper: TopicVoteDisRunWrapper) =
        withState(this, TopicActivityViewModel2.TopicVoteUpdate(voteWrapper, this))
}
