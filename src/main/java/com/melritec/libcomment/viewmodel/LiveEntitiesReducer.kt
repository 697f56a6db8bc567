/*
 * Copies the live items from a live-summary request into state.lives.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.melritec.android.mdnews.export.entity.LiveItemWrapEntity

internal object LiveEntitiesReducer : (CommonArticleListState, Async<LiveItemWrapEntity>) -> CommonArticleListState {
    override fun invoke(call: CommonArticleListState, it: Async<LiveItemWrapEntity>): CommonArticleListState {
        // Loading and Fail leave lives unchanged through a plain copy; a Success with null data
        // clears lives to an empty list.
        return if (it is Success) {
            val data = it()
            val liveData = data?.lives ?: emptyList()
            call.copy(
                lives = liveData
            )
        } else {
            call.copy()
        }
    }

}
