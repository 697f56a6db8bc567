/*
 * Post-processes a featured response on a worker thread, notifies CommentViewModel, then
 * dispatches ApplyFeaturedSuccessReducer.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.libcomment.util.MediaPayloadParser

internal class FeaturedSuccessTask(
    private val result: Any?,
    private val viewModel: RequestViewModel,
    private val state: CommonArticleListState,
    private val commentViewModel: CommentViewModel,
    private val isLoadMore: Boolean,
) : Runnable {
    override fun run() {
        // Any other result type throws ClassCastException here; null passes through as an empty
        // response.
        val featured = result as TopicActivityFeaturedWrapper?
        if (state.type == "Topic") {
            // Only Topic lists have the media payload of each article parsed before it reaches
            // state.
            featured?.articles?.forEach {
                MediaPayloadParser.parseMediaPayload(it)
            }
        }
        // CommentViewModel receives the raw page before merging and deduplication; it may be null.
        commentViewModel.onArticlesLoaded(state.slug, featured?.articles)

        viewModel.dispatchState(ApplyFeaturedSuccessReducer(featured, isLoadMore))
    }
}
