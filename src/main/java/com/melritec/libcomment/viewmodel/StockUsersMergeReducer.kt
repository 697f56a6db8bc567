/*
 * Combines the bodies of the three stock user responses into one StockKeySpeakerUsersWrapper, so
 * it can only be built once all three fetches have returned.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.core.network.ApiResponse2
import com.melritec.libcomment.entity.StockActiveSpeakerWrapper
import com.melritec.libcomment.entity.StockDarenWrapper
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper
import com.melritec.libcomment.entity.StockMasterWrapper

/**
 * Reducer that merges the fetched master, speaker, and daren data into state.
 */
internal class StockUsersMergeReducer(
    private val masterResult: ApiResponse2<StockMasterWrapper>,
    private val speakerResult: ApiResponse2<StockActiveSpeakerWrapper>,
    private val darenResult: ApiResponse2<StockDarenWrapper>
) : Function1<TopicStockArticleState, TopicStockArticleState> {

    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        // The whole stockKeySpeakerUsers field is replaced, with master, speaker and daren passed
        // in that constructor order.
        return state.copy(
            stockKeySpeakerUsers = StockKeySpeakerUsersWrapper(
                masterResult.body,
                speakerResult.body,
                darenResult.body
            )
        )
    }
}
