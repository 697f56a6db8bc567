/*
 * Prepares one page result for the list state: each article in the wrapper has its media payload
 * parsed, and then the result is dispatched to the request view model as a LoadResultReducer.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.libcomment.util.MediaPayloadParser

class ApplyResultRunnable(
    private val result: Any?,
    private val requestViewModel: CircleListViewModel,
    private val isLoadMore: Boolean,
    private val viewModel: CircleListViewModel
    ) : Runnable {
    override fun run() {
        // A null result skips parsing, but the reducer is still dispatched.
        val data = result as TopicActivityFeaturedWrapper?
        data?.articles?.forEach {
            MediaPayloadParser.parseMediaPayload(it)
        }
        requestViewModel.dispatchState(LoadResultReducer(data, isLoadMore, viewModel))
    }
}
