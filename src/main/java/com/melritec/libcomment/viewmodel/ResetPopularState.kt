/*
 * Reducer that starts a fresh load for the chosen popular mode. It clears featured items and
 * articles, restores a default next-page cursor, resets noMoreData and marks the request Loading.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Loading
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage

internal class ResetPopularState(
        private val popular: Boolean
) : (CommonContainerListState)->CommonContainerListState {
    override fun invoke(setState: CommonContainerListState) = setState.copy(
            popular = popular, featured = emptyList(), list = emptyList(), page = TopicActivityFeaturedNextPage(),
            noMoreData = false, async = Loading(null)
    )
}
