/*
 * Keeps the state of a followed-activity feed: the activity list, the featured and topped boxes,
 * paging params and the request status, and changes it as events arrive. fetchActivities loads a
 * page through ApiCache and either replaces the list or appends to it. The other methods patch the
 * current list in place, mostly through FeedListUpdater helpers, so likes, counts, follows, stars
 * and local posts show without a refetch. Every change goes through setState with copy. Some
 * methods first read a withState snapshot and then write the result. markLatestRead keeps a
 * private lastActivityId outside the state so the same head activity is reported only once.
 */
package com.melritec.libcomment.viewmodel

import callback.RequestCallback3
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.TopicActivity
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowMeta
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.dataCenter.SocialNoticeCenter
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.CommunityStatusSummary
import com.melritec.common.kotlin.extends_.insertAt
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.util.FeedListUpdater
import app.event2.KeyPairMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.community.api.SocialApi

internal class TopicActivityViewModel(
    initialState: CircleFollowListState
) : RequestViewModel<CircleFollowListState>(initialState) {

    /**
     * Id of the head activity last reported by markLatestRead. It lives outside MvRx state, so it
     * is not reset by state copies.
     */
    private var lastActivityId: String? = null

    fun prependArticle(article: Article) {
        // topic_type 1 maps to "CreatePost"; any other value maps to "CreateTweet".
        val type = if (article.topic_type == 1) "CreatePost" else "CreateTweet"
        // The activity reuses the article id as its own id. markLatestRead and
        // replaceArticleActivity depend on this to recognise locally built entries.
        val activity = TopicActivity(
            id = article.id,
            action = type,
            created_at = article.published_at,
            actors = article.author?.let { listOf(it) },
            targets = listOf(article)
        )

        setState {
            // needToTop = true asks the UI to scroll to the new head item. clearFeatured sets it
            // back to false.
            copy(list = list.insertAt(0, activity), needToTop = true)
        }
    }

    /**
     * Rebuilds the list inside the reducer. Non-Article targets and activities with null targets
     * pass through unchanged.
     */
    fun refreshArticleTargets() = setState {
        val newList: List<TopicActivity> = list.toMutableList().map { activity ->
            val targets = activity.targets?.toMutableList()?.map { target ->
                if (target is Article) {
                    // Every loaded article loses its animation flag once the new post's animation
                    // has run; nothing here sets it back to true.
                    target.copy(needAnim = false)
                } else {
                    target
                }
            }
            activity.copy(targets = targets)
        }
        copy(list = newList)
    }

    /**
     * The list is computed from the withState snapshot and then written back with setState.
     */
    fun removeActivity(id: String) = withState { state ->
        val list = FeedListUpdater.removeCommentFromActivities(state.list, id)
        setState {
            copy(list = list)
        }
    }

    /**
     * Computed inside the reducer, so it filters the latest list rather than a snapshot.
     */
    fun removeArticle(articleId: String) = setState {
        copy(list = FeedListUpdater.removeArticleActivities(list, articleId))
    }

    fun fetchActivities(
        isLoadMore: Boolean = false,
        forceRefresh: Boolean = true
    ) = withState { state ->
        val call = state.next_params?.takeIf {
            isLoadMore
        }?.let {
            val json = JsonUtils.objectToJson(it)
            JsonUtils.jsonToHashMap(json)
        }.let {
            SocialApi.api.getFollowActivities(true, 25, it)
        }

        // Resets noMoreData so an earlier end-of-list does not stay set while the new request
        // runs.
        setState {
            copy(noMoreData = false, dataRequest = Loading())
        }

        // forceRefresh xor true is the negation of forceRefresh: the default true passes false,
        // and forceRefresh = false passes true.
        ApiCache.loadWithCachePreference(forceRefresh xor true, call, object : RequestCallback3<TopicActivityFollowWrapper> {
            // Records whether the latest success came from the cache. A failure after a cached
            // success is then ignored, so the cached data stays on screen instead of showing Fail.
            private var isFromCache = false

            override fun onReqFailed(code: Int, message: String?) {
                if (isFromCache) return

                setState {
                    copy(noMoreData = false, dataRequest = Fail(MvRxResponseError(code, message ?: "")))
                }
            }

            override fun onReqSuccess(isCache: Boolean, wrapper: TopicActivityFollowWrapper) {
                this.isFromCache = isCache

                // The reducer is submitted to the computation executor rather than run inline in
                // the callback.
                TaskExecutor.computation.submit(Runnable {
                    // 在线程中执行耗时操作，不直接修改状态
                    setState {
                        val data = Success(wrapper)
                        // noMoreData is true when the page has null or empty activities.
                        // next_params falls back to an empty TopicActivityFollowMeta. On
                        // load-more, featured and topped keep their current values; on a refresh
                        // they are replaced, with empty lists if absent.
                        copy(
                            dataRequest = data,
                            list = data()?.activities.orEmpty().let { activities ->
                                if (isLoadMore) {
                                    // Load-more appends the page to the current list. A refresh
                                    // replaces the list with just this page.
                                    list.toMutableList().also { it.addAll(activities) }
                                } else activities
                            },
                            noMoreData = data()?.activities.isNullOrEmpty(),
                            next_params = data()?.next_params ?: TopicActivityFollowMeta(),
                            featured = (
                                if (isLoadMore) featured
                                else data()?.featured.orEmpty()),
                            topped = (
                                if (isLoadMore) topped
                                else data()?.topped ?: emptyList())

                        )
                    }
                })
            }
        })
    }

    fun followMember(memberId: String?) {
        // A null member id does nothing: no state change and no request.
        if (memberId == null) return

        // The member is removed from both people boxes before the request is sent. The callback
        // ignores the result, so the boxes stay changed whatever the server answers.
        withState { state ->
            val topped = FeedListUpdater.removeMemberFromPeopleBox(
                state.topped,
                memberId
            )
            val featured = FeedListUpdater.removeMemberFromPeopleBox(
                state.featured,
                memberId
            )

            setState {
                copy(topped = topped, featured = featured)
            }
        }

        // This is the fully qualified export SocialApi, not the imported app.community SocialApi
        // used elsewhere in the class.
        com.melritec.android.mdcomment.export.api.SocialApi.instance.removeFollow(memberId)
            .enqueue(object : RequestCallback3<Any> {
                override fun onReqSuccess(result: Any?) {}
            })
    }

    fun subscribeCommunityStatus(callback: (CommunityStatusSummary) -> Unit) {
        SocialNoticeCenter.getInstance().fetchSummary(callback)
    }

    fun clearFeatured() {
        // Only needToTop changes; featured is left as it is.
        setState { copy(needToTop = false) }
    }

    fun toggleStar(container: Container) {
        // A null is_star counts as not starred, so it flips to true.
        val star = container.is_star != true
        setState {
            // Only the first "HashtagsBox" entry and its first target with a matching container id
            // are changed. If either is missing, the state is returned unchanged.
            val hashtagsBox = featured.firstOrNull { it.type == "HashtagsBox" }
            val target = hashtagsBox?.targets?.firstOrNull {
                it.container != null && it.container?.id == container.id
            }
            if (hashtagsBox == null || target == null) {
                this
            } else {
                copy(
                    featured = featured.replaceAt(
                        featured.indexOf(hashtagsBox),
                        hashtagsBox.copy(
                            targets = hashtagsBox.targets!!.replaceAt(
                                hashtagsBox.targets!!.indexOf(target),
                                target.copy(container = target.container!!.copy(is_star = star))
                            )
                        )
                    )
                )
            }
        }
    }

    fun replaceArticleActivity(article: Article) {
        val type = if (article.topic_type == 1) "CreatePost" else "CreateTweet"
        val activity = TopicActivity(
            id = article.id,
            action = type,
            created_at = article.published_at,
            actors = article.author?.let { listOf(it) },
            targets = listOf(article)
        )
        // Finds the activity whose first target is an Article with this id. If none matches, the
        // state is left alone. needToTop = false keeps the list from scrolling on an edit.
        withState { state ->
            val index = state.list.indexOfFirst {
                (it.targets?.safeGet(0) as? Article)?.id == activity.id
            }

            if (index >= 0 && state.list.isNotEmpty()) {
                setState {
                    copy(list = list.replaceAt(index, activity), needToTop = false)
                }
            }
        }
    }

    fun updateCommentsCount(id: String, commentsCount: Int) {
        // Writes the new comment count into matching articles and stores the resulting list.
        withState { state ->
            val activities = FeedListUpdater.setArticleCommentCount(
                state.list,
                id,
                commentsCount
            )
            setState { copy(list = activities) }
        }
    }

    fun updateLikeCount(id: String, liked: Boolean, likeCount: Int?) {
        // likeCount may be null; it is passed through to FeedListUpdater as is.
        withState { state ->
            val activities = FeedListUpdater.setArticleLikedInActivities(
                state.list,
                id,
                liked,
                likeCount
            )
            setState { copy(list = activities) }
        }
    }

    fun updateWearBadges(member_id: String?, wearBadges: List<BadgeItem>?) {
        if (member_id == null) return

        // A null member id returns before any state is read.
        withState { state ->
            val list = FeedListUpdater.setWearBadgesOnActivities(
                state.list,
                member_id,
                wearBadges
            )
            setState { copy(list = list) }
        }
    }

    /**
     * secondKey is used as the id of the item to update, and enabled as its new bookmark flag.
     */
    fun onBookmarkChanged(bookmarkEvent: KeyPairMatcher) = withState { state ->
        val list = FeedListUpdater.setActivityBookmarked(
            state.list,
            bookmarkEvent.secondKey,
            bookmarkEvent.enabled
        )
        setState {
            copy(list = list)
        }
    }

    /**
     * Returns early on an empty list. It also returns when the head entry is one built by
     * prependArticle or replaceArticleActivity, since there the first Article target id equals the
     * activity id.
     */
    fun markLatestRead() = withState { state ->
        val activityGroup = state.list.firstOrNull() ?: return@withState
        val target = activityGroup.targets?.firstOrNull()
        if (target is Article && target.id == activityGroup.id) {
            return@withState
        }

        // The id is stored before the request finishes. A failed request is therefore not retried
        // until a different activity reaches the head. For example, heads A, A, B send two
        // requests: one for A and one for B.
        if (activityGroup.id != lastActivityId) {
            lastActivityId = activityGroup.id

            viewModelScope.launch(Dispatchers.IO) {
                SocialApi.api.setProfileActivity(activityGroup.id).await()
            }
        }
    }

    /**
     * Applies the vote result to matching activities and stores the new list.
     */
    fun updateVote(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) = withState { state ->
        val list = FeedListUpdater.updateActivityVotes(
            state.list, topicVoteDisRunWrapper
        )
        setState {
            copy(list = list)
        }
    }

    fun updateLikeStatus(id: String, liked: Boolean, likeCount: Int?) = withState { state ->
        val list = FeedListUpdater.setTopicLiked(
            state.list, id, liked, likeCount
        )
        setState {
            copy(list = list)
        }
    }

    /**
     * Updates the follow flag in the list, featured and topped together so all three views agree.
     * A null id does nothing.
     */
    fun updateFollowStatus(member_id: String?, following: Boolean) {
        if (member_id == null) return

        withState { state ->
            val list = FeedListUpdater.updateActivityFollowing(
                state.list, member_id, following
            )
            val featured = FeedListUpdater.setPeopleBoxFollowing(
                state.featured, member_id, following
            )
            val topped = FeedListUpdater.setPeopleBoxFollowing(
                state.topped, member_id, following
            )
            setState { copy(list = list, featured = featured, topped = topped) }
        }
    }

}
