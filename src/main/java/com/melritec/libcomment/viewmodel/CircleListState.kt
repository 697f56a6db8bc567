/*
 * Immutable screen state for a recommended-article feed, holding featured and topped entries, an
 * algorithm id, next-page parameters, the loaded articles and the latest request. It implements
 * ListState, so generic list code reads its list, loading flag and request status without knowing
 * the wrapper type.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.mvvm.ListState

/**
 * All fields are defaulted, so the initial state needs no arguments; nextParams starts as a fresh
 * TopicActivityFeaturedNextPage rather than null.
 */
data class CircleListState(
        val newRecommendCount: Int = -1,
        val needToTop: Boolean = false,
        val featured: List<TopicActivityFeatured> = emptyList(),
        val topped: List<TopicActivityFeatured> = emptyList(),
        val algoId: String? = null,
        val nextParams: TopicActivityFeaturedNextPage = TopicActivityFeaturedNextPage(),
        override val list: List<Article> = emptyList(),
        val noMoreData: Boolean = false,
        val dataRequest: Async<TopicActivityFeaturedWrapper?> = Uninitialized
) : ListState {

    override val isLoading: Boolean
        get() = noMoreData

    /**
     * The cast is unchecked: generics are erased at runtime, so it always succeeds and only widens
     * the declared type for ListState.
     */
    override val async: Async<Any>
        get() = dataRequest as Async<Any>
}
