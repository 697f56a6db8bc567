package com.melritec.libcomment.viewmodel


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
            allListDataWrapper = TopicStockArticleAllListWrapper(
                this.state.featured,
                this.state.next_params,
                this.state.list,
                this.state.noMoreData,
                this.state.dataRequest
            )
        )
    }
}
