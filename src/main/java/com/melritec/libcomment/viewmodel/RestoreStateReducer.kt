package com.melritec.libcomment.viewmodel

import kotlin.jvm.functions.Function1

/**
 * Reducer that saves a snapshot of the given state's featured items, paging parameters and list.
 */
internal class RestoreStateReducer(
    val state: TopicStockArticleState
) : Function1<TopicStockArticleState, TopicStockArticleState> {

    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        // Fields come from the captured state, not the incoming one, so updates made after capture
        // are not saved.
        return state.copy(
            allListWrapper = TopicStockArticleAllListWrapper(
                this.state.featured,
                this.state.nextParams,
                this.state.list,
                this.state.allListPosition,
                this.state.allListOffset
            )
        )
    }
}
