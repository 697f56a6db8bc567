package com.melritec.libcomment.viewmodel


/**
 * Reducer that clears the saved list snapshot.
 */
internal object ResetListStateReducer : Function1<TopicStockArticleState, TopicStockArticleState> {
    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        // Only the snapshot is cleared; the current list is left as it is.
        return state.copy(allListDataWrapper = null)
    }
}
