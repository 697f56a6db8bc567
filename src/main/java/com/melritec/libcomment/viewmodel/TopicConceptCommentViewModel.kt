/*
 * Manages a paged list of topic articles for one target. setTarget stores the target and fetches
 * the first page. fetchArticles requests a page and merges it into state, and the next_params of
 * each response becomes the cursor for the next page. setArticleType resets the list when the type
 * changes, and applyVoteDisRun updates the loaded list without making a request.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowMeta
import com.melritec.android.mdcomment.export.entity.TopicArticleWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.libcomment.util.FeedListUpdater
import com.melritec.libcomment.util.MediaPayloadParser

class TopicConceptCommentViewModel(
    initialState: TopicConceptCommentState
) : RequestViewModel<TopicConceptCommentState>(initialState) {

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * 加载文章列表
     */
    fun fetchArticles(isLoadMore: Boolean = false) {
        // When loading more, the reducer appends the page to list and keeps the first article for
        // each id, so ids 1,2 plus a page of 2,3 give 1,2,3.
        withState { state ->
            {
                    // A first load sends an empty tail mark instead of the stored cursor, so the
                    // list is replaced rather than extended.
                    val tailMark = if (isLoadMore) state.meta.tail_mark else ""
                    // Type 5 is sent as article type 0 with container_topic set to true; all other
                    // types are sent unchanged.
                    val articleType = if (state.articleType == 5) 0 else state.articleType
                    SocialApi.instance.getTopicArticleList(
                        typeType = state.targetType,
                        targetId = state.targetId,
                        article_type = articleType,
                        container_topic = state.articleType == 5,
                        limit = PAGE_SIZE,
                        tail_mark = tailMark,
                    )
            }.executeRequest(
                parser = {
                    it?.articles?.forEach { data -> MediaPayloadParser.parseMediaPayload(data) }
                    it
                },
                reducer = { response: Async<TopicArticleWrapper> ->
                    val articles = response()?.articles ?: emptyList()
                    // 加载更多时拼接上一页的数据，并筛除ID相同的feed
                    val merged = if (isLoadMore) list + articles else articles
                    val addedFeeds = merged.distinctBy { it.id }
                    val response1 = response()
                    copy(
                        meta = response1?.next_params ?: TopicActivityFollowMeta(),
                        list = addedFeeds,
                        noMoreData = response is Success && response1?.articles.isNullOrEmpty(),
                        dataRequest = response
                    )
                }
            )
        }
    }

    /**
     * 设置文章列表类型
     * @param articleType 文章类型
     */
    fun setArticleType(articleType: Int) {
        // Choosing the current type again does nothing. A new type clears the list and cursor and
        // marks the request as Loading, but it does not fetch; a later fetchArticles call must
        // load the first page.
        withState { state ->
            if (state.articleType == articleType) return@withState
            setState {
                copy(
                    articleType = articleType,
                    meta = TopicActivityFollowMeta(),
                    list = emptyList(),
                    noMoreData = false,
                    dataRequest = Loading(null)
                )
            }
        }
    }

    /**
     * 设置目标对象
     * @param targetType 目标类型
     * @param targetId 目标id
     */
    fun setTarget(targetId: String?, targetType: String?) {
        setState {
            copy(
                targetId = targetId,
                targetType = targetType
            )
        }

        // MvRx applies queued setState calls before it runs a withState block, so this first-page
        // fetch sees the new target.
        fetchArticles()
    }

    /**
     * 应用到feed列表
     */
    fun applyVoteDisRun(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        withState {
            // The new list is built from a state snapshot and then written back by a separate
            // setState that changes only list.
            val newList = FeedListUpdater.updateArticleVotes(it.list, topicVoteDisRunWrapper)
            setState { copy(list = newList) }
        }
    }
}
