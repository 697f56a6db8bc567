package com.melritec.libcomment.viewmodel


/**
 * Reducer that stores the selected slug, counterId and sort order.
 */
internal class SlugSortStateReducer(
    val slug: String?,
    val counterId: String,
    val sort: Int
) : Function1<TopicStockArticleState, TopicStockArticleState> {

    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        // A null slug overwrites any previously stored slug.
        return state.copy(slug = slug ?: "", counterId = counterId, sort = sort)
    }
}
