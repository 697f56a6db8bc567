package com.melritec.libcomment.viewmodel


/**
 * Action triggered when a counter is selected: stores slug, sort order and counterId,
 * then loads the data for that counter.
 */
internal class SelectCounterAction(
    val counterId: String?,
    val viewModel: TopicStockArticleViewModel,
    val slug: String,
    val sort: Int
) : Function1<TopicStockArticleState, Unit> {

    override fun invoke(state: TopicStockArticleState) {
        // Without a counter id nothing is stored or loaded.
        if (counterId == null) return
        viewModel.updateState(SlugSortStateReducer(
            sort = sort,
            counterId = counterId,
            slug = slug
        ))
        // Slug, sort and id are stored first so the loads that follow can read them from state.
        viewModel.loadForCounter(counterId)
        viewModel.loadArticles(isRefresh = true)
    }
}
