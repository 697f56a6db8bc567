/*
 * Turns one loaded page into the next state, wrapping the page in Success so that it both feeds
 * the merge and becomes dataRequest. On load-more, the current list, featured and topped are kept.
 * On refresh, they come from the page alone. Pinned and next_params are always taken from the
 * page.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper

/**
 * Reducer applied when a page of articles has loaded.
 * Merges new articles into the existing list (deduplicating by id) and updates pagination
 * metadata, featured, topped, pinned and list count fields.
 */
class ArticlesLoadedStateReducer(
    val parseResult: TopicActivityFeaturedWrapper?,
    val isLoadMore: Boolean
) : Function1<TopicStockArticleState, TopicStockArticleState> {

    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        val async = Success(parseResult)
        val newWrapper = async()
        val mArticles: MutableList<Article> = newWrapper?.articles?.toMutableList() ?: mutableListOf()

        if (isLoadMore) {
            // Old items go first, so distinctBy keeps the existing copy on a duplicate id: list
            // [A,B] plus page [B,C] gives [A,B,C].
            mArticles.addAll(0, state.list)
        }
        val articlesList = mArticles.distinctBy { it.id }

        // Only a type-0 refresh resets the count, using the raw page size before deduplication;
        // other cases keep the stored count.
        val all4QueryListCount = if (state.articleType == 0 && !isLoadMore) {
            newWrapper?.articles?.size ?: 0
        } else {
            state.allListCount
        }

        return state.copy(
            list = articlesList,
            next_params = newWrapper?.next_params ?: TopicActivityFeaturedNextPage(),
            featured = if (isLoadMore) state.featured else (newWrapper?.featured ?: listOf()),
            topped = if (isLoadMore) state.topped else (newWrapper?.topped ?: listOf()),
            pinned = newWrapper?.pinned,
            allListCount = all4QueryListCount,
            noMoreData = newWrapper?.isEmpty() == true,
            dataRequest = async as Async<TopicActivityFeaturedWrapper>
        )
    }
}
