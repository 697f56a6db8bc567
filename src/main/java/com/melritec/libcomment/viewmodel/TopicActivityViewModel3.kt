/*
 * Holds one member's paged activity feed in state and keeps that feed in step with changes made
 * elsewhere. loadActivities either fetches the first page or uses tailMark as a cursor for the
 * next page. It passes Loading, then Success or Fail, through a single reducer that replaces or
 * extends the list. Most other methods read the current list, hand it to FeedListUpdater, and
 * write the returned list back with setState. setMemberId and setFilter must run before loading,
 * because the request reads memberId, action and kind from state.
 */
package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import callback.RequestCallback3
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.CollectionSelectedWrapper
import com.melritec.android.mdcomment.export.entity.ProfileActivityWrapper
import com.melritec.android.mdcomment.export.entity.TopicActivity
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.insertAt
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.util.FeedListUpdater
import app.event2.KeyPairMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopicActivityViewModel3(initialState: ProfileActivityState) :
    RequestViewModel<ProfileActivityState>(initialState) {

    /**
     * Stays true until the reducer in loadActivities first runs; it decides which ApiCache
     * strategy number a load uses.
     */
    private var loading = true

    /**
     * A null id is stored as an empty string, so the request always gets a non-null member id.
     */
    fun setMemberId(memberId: String?) {
        setState {
            copy(memberId = memberId ?: "")
        }
    }

    /**
     * Changing the filter drops the cursor, the list and the end flag, and marks the request as
     * Loading, so the next loadActivities starts from the first page.
     */
    fun setFilter(action: String?, kind: String) {
        setState {
            copy(action = action, kind = kind, tailMark = null, noMoreData = false, list = emptyList(), dataRequest = Loading())
        }
    }

    fun loadActivities(isRefresh: Boolean = true, loadSuccessCallback: (() -> Unit)? = null) {

        // MvRx applies queued setState blocks before it runs withState blocks, so the state read
        // below already has tailMark cleared for a refresh.
        if (isRefresh) {
            setState {
                copy(tailMark = null)
            }
        }

        withState { state ->
            if (!isRefresh && state.tailMark.isNullOrEmpty() && state.list.isNotEmpty()) {
                loadSuccessCallback?.invoke()
                return@withState
            }
            // Kept as a lambda and only called when ApiCache.loadWithStrategy is invoked; page
            // size is 20 in both branches.
            val request = {
                if (isRefresh || state.tailMark.isNullOrEmpty()) {
                    SocialApi.api.getProfileActivities(state.memberId, state.action, state.kind,
                            20)
                } else {
                    SocialApi.api.getProfileActivitiesPaged(
                            state.memberId,
                            state.action,
                            state.kind,
                            20,
                            state.tailMark
                    )
                }
            }
            // One reducer serves Loading, Success and Fail. Every call, Loading included, sets
            // loading to false.
            val reducer: ProfileActivityState.(Async<ProfileActivityWrapper>) -> ProfileActivityState = { result ->
                loading = false
                if (result.complete) {
                    // Fires for each completed result, Success or Fail, and not for Loading.
                    loadSuccessCallback?.invoke()
                }
                if (result is Success) {
                    val data = result()
                    // A refresh replaces the list. Load-more appends, so 20 items plus a page of
                    // 20 gives 40.
                    val newList = if (isRefresh) {
                        data?.activities ?: emptyList()
                    } else {
                        list.toMutableList().apply {
                            addAll(data?.activities ?: emptyList())
                        }
                    }
                    // An empty or missing page, or one without a next tail mark, ends paging; a
                    // full page with a tail mark never sets noMoreData, so one extra request is
                    // needed to learn the end.
                    val noMoreData = data?.activities.isNullOrEmpty() || data?.next_params?.tail_mark.isNullOrEmpty()
                    copy(tailMark = data?.next_params?.tail_mark, noMoreData = noMoreData, list = newList, dataRequest = result)
                } else {
                    // Loading and Fail keep the current list and cursor, so a failed load-more can
                    // be retried from the same tailMark.
                    copy(
                        tailMark = tailMark,
                        noMoreData = false,
                        list = list,
                        dataRequest = result
                    )
                }
            }
            // Must be read before the next line, because reducing Loading sets loading to false.
            // Only the first load passes strategy 3; later loads pass 0.
            val firstLoad = loading
            setState { reducer(Loading()) }
            var fromCache = false // 是否是缓存
            ApiCache.loadWithStrategy(if (firstLoad) 3 else 0, request(), object : RequestCallback3<ProfileActivityWrapper> {
                override fun onReqFailed(code: Int, message: String?) {
                    // Once a cached result has been delivered, a later failure is ignored and the
                    // cached list stays on screen. A non-cache success sets fromCache back to
                    // false.
                    if (fromCache) return
                    setState { reducer(Fail(MvRxResponseError(code, message ?: ""))) }
                }

                override fun onReqSuccess(isCache: Boolean, result: ProfileActivityWrapper) {
                    fromCache = isCache
                    setState { reducer(Success(result)) }
                }
            })
        }
    }


    /**
     * Does not empty the list. It only turns off needAnim on Article targets. Other targets are
     * kept as they are, and null targets stay null.
     */
    fun clearActivities() {
        setState {
            copy(list = list.map { activity ->
                activity.copy(targets = activity.targets?.toMutableList()?.map {
                    if (it is Article) {
                        it.copy(needAnim = false)
                    } else {
                        it
                    }
                } )
            })
        }
    }

    fun removeArticle(articleId: String) {
        setState {
            val newList = FeedListUpdater.removeArticleActivities(list, articleId)
            copy(list = newList)
        }
    }

    /**
     * Requests one item of kind "2" with an empty action and keeps only total_count. A null body
     * leaves featureTotalCount unchanged. The state update is switched back to the main thread.
     */
    fun loadMemberCount(memberId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = SocialApi.api.getProfileActivities(
                memberId,
                "",
                "2",
                1
            ).await()

            response.body?.run { total_count }?.let {
                withMain {
                    setState {
                        copy(featureTotalCount = it)
                    }
                }
            }

        }
    }

    /**
     * The work of finding and dropping the item is done by FeedListUpdater; the new list is
     * written back with setState.
     */
    fun removeActivityById(id: String) {
        withState {
            val newList = FeedListUpdater.removeCommentActivity(it.list, id)
            setState {
                copy(list = newList)
            }
        }
    }

    /**
     * Rebuilds the activity from the article: topic_type 1 becomes "CreatePost", and any other
     * value becomes "CreateTweet".
     */
    fun updateArticleActivity(article: Article) {
        val activity = TopicActivity(
                article.id,
                if (article.topic_type == 1) "CreatePost" else "CreateTweet",
                0,
                article.published_at,
                null,
                article.author?.let { listOf(it) },
                null,
                null,
                null,
                listOf(article)
        )
        withState {
            // Matches the first activity whose first target is an Article with the same id.
            // Activities whose first target is not an Article never match.
            val index = it.list.indexOfFirst { activity2 ->
                activity2.targets?.getOrDefault(0)?.let { target ->
                    target as? Article
                }?.id == activity.id
            }
            // If the article is not in the feed, nothing changes; this method never inserts.
            if (index < 0) {
                return@withState
            }
            setState {
                // The item is replaced in place, and needToTop is cleared so the list does not
                // scroll.
                copy(list = list.replaceAt(index, activity), needToTop = false)
            }
        }
    }


    /**
     * Builds the activity the same way as updateArticleActivity and always inserts it at index 0,
     * even if the article is already in the list.
     */
    fun prependArticle(article: Article) {
        val activity = TopicActivity(
                article.id,
                if (article.topic_type == 1) "CreatePost" else "CreateTweet",
                0,
                article.published_at,
                null,
                article.author?.let { listOf(it) },
                null,
                null,
                null,
                listOf(article)
        )
        setState {
            // needToTop asks the screen to scroll up to the new item; resetActivities clears it
            // once handled.
            copy(list = list.insertAt(0, activity), needToTop = true)
        }
    }

    fun resetActivities() {
        setState {
            copy(needToTop = false)
        }
    }

    /**
     * Changes the like state of a comment inside activities. updateLike does the same for
     * articles.
     */
    fun updateLikeStatus(id: String, liked: Boolean, likeCount: Int?) {
        withState {
            val newActivities = FeedListUpdater.setCommentLikedInActivities(it.list, id, liked, likeCount)
            setState { copy(list = newActivities) }
        }
    }

    fun updateCommentsCount(id: String, commentsCount: Int) {
        withState {
            val newActivities =  FeedListUpdater.setArticleCommentCount(it.list, id, commentsCount)
            setState { copy(list = newActivities) }
        }
    }

    fun updateLike(id: String, liked: Boolean, likeCount: Int?) {
        withState {
            val newActivities = FeedListUpdater.setArticleLikedInActivities(it.list, id, liked, likeCount)
            setState { copy(list = newActivities) }
        }
    }

    /**
     * secondKey is used as the id of the bookmarked item, and enabled is the new bookmark state.
     */
    fun applyBookmark(bookmarkEvent: KeyPairMatcher) {
        withState {
            val newList = FeedListUpdater.setActivityBookmarked(it.list, bookmarkEvent.secondKey, bookmarkEvent.enabled)
            setState { copy(list = newList) }
        }
    }

    fun updateFollowing(member_id: String?, following: Boolean) {
        // A null member id is a no-op.
        member_id ?: return
        withState {
            val newActivities = FeedListUpdater.updateActivityFollowing(it.list, member_id, following)
            setState {
                copy(list = newActivities)
            }
        }
    }

    /**
     * Only called from addToCollections, after the server has accepted the change, so the list
     * never shows collections the server rejected.
     */
    private fun updateTopicCollections(topicId: String, topicCollections: List<CollectionInfo>) {
        withState {
            val newActivities = FeedListUpdater.setArticleCollections(it.list, topicId, topicCollections)
            setState {
                copy(list = newActivities)
            }
        }
    }

    /**
     * A null wrapper or an empty selection is a no-op. Otherwise it sends every selected
     * collection id together with the single article id as an "add" request. On success it mirrors
     * the selection into the local list; on failure it shows the server's message.
     */
    fun addToCollections(data: CollectionSelectedWrapper?) {
        data ?: return
        val collect = data.selectedList
        if (collect.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val response = SocialApi.api.updateCollectionTopics(
                collect.map { it.id }.toTypedArray(),
                arrayOf(data.articleId),
                "add",
                false
            ).await()

            if (response.isSuccessWithData()) {
                updateTopicCollections(data.articleId, collect)
            } else {
                ToastUtils.showWarnToast(response?.reResult?.message)
            }
        }
    }

    /**
     * FeedListUpdater decides which activities the vote result applies to; the returned list
     * replaces the current one.
     */
    fun applyVoteResult(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        withState {
            val newActivities = FeedListUpdater.updateActivityVotes(it.list, topicVoteDisRunWrapper)
            setState {
                copy(list = newActivities)
            }
        }
    }
}
