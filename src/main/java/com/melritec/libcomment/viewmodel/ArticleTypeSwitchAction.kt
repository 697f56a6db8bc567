package com.melritec.libcomment.viewmodel


/**
 * Action triggered when the user switches between article types.
 * For type 0 the saved list snapshot is cleared; otherwise a snapshot of the current list is saved.
 */
internal class ArticleTypeSwitchAction(
    val articleType: Int,
    val viewModel: TopicStockArticleViewModel
) : Function1<TopicStockArticleState, Unit> {

    override fun invoke(state: TopicStockArticleState) {
        // Type 0 is the full list, so its saved snapshot is discarded rather than kept.
        if (articleType == 0) {
            viewModel.updateState(ResetListStateReducer)
            return
        }
        // Saves the state captured when the action ran, before the switch changes the list.
        viewModel.updateState(RestoreStateReducer(
            state = state
        ))
    }
}
